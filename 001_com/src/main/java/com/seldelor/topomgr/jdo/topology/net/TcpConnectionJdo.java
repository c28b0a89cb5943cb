package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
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

public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable,
                                                         TcpConnection {
    private static Logger log_ = LogFactory.getLogger(TcpConnectionJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.TcpConnection";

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

    public TcpPortJdo fromPort_;

    public TcpPortJdo toPort_;

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    /**
     * Left null and passed to registerClass as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Transient: this per-instance JDO state is never serialized with the object.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    /**
     * Cached Class objects, filled on first use by the ternaries in the static block, so each name
     * is resolved once.
     */
    static Class class$Ljava$lang$String;

    static Class class$Ljava$lang$Integer;

    static Class class$Ljava$util$List;

    static Class class$L$B;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo;

    static Class class$Ljava$lang$Long;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo;

    /**
     * Kept fixed so serialized instances stay compatible when this class is changed.
     */
    private static final long serialVersionUID = 260838051901424337L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // The three arrays below run in parallel: the entry at index i of jdoFieldNames,
        // jdoFieldTypes and jdoFieldFlags describes the same field, so all three must keep 27
        // entries and the same order. The names are in String order, where uppercase sorts before
        // lowercase, so "CDMSource_" comes before "adminState_".
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "endpoints_",
                "extendedAttributes_", "fromPort_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "toPort_",
                "version_"};
        // Each type must match the name at the same index. For example, index 12 is
        // extendedAttributes_ with "[B" (byte[]), and index 13 is fromPort_ with TcpPortJdo. Each
        // class is looked up once and then cached in its class$ field.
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
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpPortJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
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
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpPortJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpPortJdo")),
                long.class};
        // Each flag belongs to the field name at the same index.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 26, 21, 21, 21, 21, 21, 21, 24,
                21, 10, 21, 21, 26, 21};
        // The metadata is handed to JDOImplHelper together with a prototype built by the no-arg
        // constructor. That constructor therefore runs during class initialisation, before any
        // request context exists.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$TcpConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.net.TcpConnectionJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TcpConnectionJdo());
    }

    /*-----------------------------------------------------
      J D O  C O N S T R U C T O R S
      -----------------------------------------------------*/
    public TcpConnectionJdo(Guid guid, TopologyActionContext ctx) {
        // Builds a new connection for the version and run in ctx. Any failure is logged and not
        // rethrown, so a caller may get an instance with only the earlier steps applied.
        super();
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                // A null guid means a fresh unique id is generated.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is built from the guid, so this must come after the guid step. It uses the
            // same version that is stored on the next line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Set createdBy and lastmodifiedby based on SessionContext information
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // This copies createdBy, so it must follow the createdBy step.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Runs last, after every other field has been set.
            setAttrPrioCache();

        } catch (Exception ex) {
            // The error is printed and logged only; construction still completes.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    } //TcpConnectionJdo(Guid, TopologyActionContext)

    /**
     * Required for JDO
     */
    public TcpConnectionJdo() {
        // No-arg constructor used by JDO and by the static registration. It sets no guid, pk,
        // version or timestamps.
        super();
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    /*-----------------------------------------------------
      P U B L I C  J D O  M E T H O D S
      -----------------------------------------------------*/

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    public long getVersion() {
        return jdoGetversion_(this);
    } //getVersion()

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    } //setVersion(long)

    public String getPk() {
        return jdoGetpk_(this);
    } //getPk()

    /**
     * @param pk
     *            the pk to set
     */
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    } //setPk(String)

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    } //getDeleted()

    /**
     * @param deleted
     *            the deleted to set
     */
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    } //setDeleted(boolean)

    public void delete() {
        jdoSetdeleted_(this, true);
    } //delete()

    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read. If the guid is unset, AttributeNotSetException
        // is thrown with the object already marked deleted, and nothing is added to the set.
        // removedGuidSet must not be null.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    } //delete(Set)

    public void undelete() {
        jdoSetdeleted_(this, false);
    } //undelete()

    public long getRunId() {
        return jdoGetrunId_(this);
    } //getRunId()

    /**
     * @param id
     *            the runId to set
     */
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    } //setRunId(long)

    public int getPriority() {
        return jdoGetpriority_(this);
    } //getPriority()

    /**
     * @param priority
     *            the priority to set
     */
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    } //setPriority(int)

    /**
     * @return Returns the createdBy.
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    } //getCreatedBy()

    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    } //getLastModifiedTime()

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    } //getLastModifiedBy()

    /**
     * @param createdBy
     *            The createdBy to set.
     */
    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    } //setCreatedBy(String)

    public void setLastModifiedTime(long lastModifiedTime) {
        // The field is a Long, so the long is boxed here.
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));

    } //setLastModifiedTime(long)

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    } //setLastModifiedBy(String)

    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated lazily on first read, then kept.
        if (hasDisplayName() == false) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());

                // Update the stored name of the persistent object
                if(((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                {
                	updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }

            }
            catch (Exception ex) {
                // Any failure in generating or storing the name surfaces to callers as
                // AttributeNotSetException.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
		ex.printStackTrace();
                throw new AttributeNotSetException();
            }

        }
        return jdoGetdisplayName_(this);
    } //getDisplayName()

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    } //setDisplayName(String)

    public boolean hasDisplayName() {
        return jdoGetdisplayName_(this) != null;
    } //hasDisplayName()

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    } //setAttrPrios(String)

    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    } //getAttrPrios()

    public boolean hasAttrPrios() {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    } //hasAttrPrios()

    public TcpPort getFromPort() throws AttributeNotSetException {
        // An unset port throws AttributeNotSetException instead of returning null; call
        // hasFromPort first to test.
        if (jdoGetfromPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfromPort_(this);
    } //getFromPort()

    public void setFromPort(TcpPort fromPort) {
        // Only TcpPortJdo instances are accepted; any other TcpPort implementation gives
        // ClassCastException. Passing null clears the port.
        jdoSetfromPort_(this, (TcpPortJdo) fromPort);
    } //setFromPort(TcpPort)

    public boolean hasFromPort() {
        return jdoGetfromPort_(this) != null;
    } //hasFromPort()

    public TcpPort getToPort() throws AttributeNotSetException {
        if (jdoGettoPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettoPort_(this);
    } //getToPort()

    public void setToPort(TcpPort toPort) {
        // Only TcpPortJdo instances are accepted; passing null clears the port.
        jdoSettoPort_(this, (TcpPortJdo) toPort);
    } //setToPort(TcpPort)

    public boolean hasToPort() {
        return jdoGettoPort_(this) != null;
    } //hasToPort()

    /** Holding place for the endpoints of the connection.
     */
    public List endpoints_;

    /**
     * @return TransportEndpoint[] the endpoints_
     */
    public TransportEndpoint[] getEndpoints() throws AttributeNotSetException {
        // An unset list throws, but an empty list gives a zero-length array.
        if (jdoGetendpoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is a new copy in list order, so changing it does not change the stored list.
        TransportEndpoint[] r = new TransportEndpoint[jdoGetendpoints_(this).size()];
        Iterator iter = jdoGetendpoints_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (TransportEndpoint) iter.next();
            i++;
        }
        return r;
    } //getEndpoints()

    /**
     * @param endpoints
     *            the endpoints_ to set
     */
    public void setEndpoints(TransportEndpoint[] endpoints) {
        // The list is replaced before the loop. A null array therefore throws NullPointerException
        // after the endpoints are already reset to empty. Duplicates in the array are all kept,
        // unlike with addEndpoints.
        jdoSetendpoints_(this, new Vector());
        for (int i = 0; i < endpoints.length; i++)
            jdoGetendpoints_(this).add(endpoints[i]);
    } //setEndpoints(TransportEndpoint[])

    /**
     * @return boolean
     */
    public boolean hasEndpoints() {
        return jdoGetendpoints_(this) != null;
    } //hasEndpoints()

    /**
     * Adds the specified TransportEndpoint unless this object instance already
     * 'contains' it.
     * 
     * @param obj
     *            TransportEndpoint
     * 
     * @return boolean true if it was added
     */
    public boolean addEndpoints(TransportEndpoint obj) {
        if (jdoGetendpoints_(this) == null) {
            jdoSetendpoints_(this, new Vector());
        }
        // Duplicates are found with equals(), so an equal endpoint is not added twice.
        if (!jdoGetendpoints_(this).contains(obj)) {
            jdoGetendpoints_(this).add(obj);
            return true;
        }
        return false;
    } //addEndpoints(TransportEndpoint)

    /**
     * Removes the specified TransportEndpoint if this object instance
     * 'contains' it.
     * 
     * @param obj
     *            TransportEndpoint
     * 
     * @return boolean true if it was removed
     */
    public boolean removeEndpoints(TransportEndpoint obj) {
        // Even when nothing is removed, this leaves an empty list in place, so hasEndpoints() is
        // true after the call.
        if (jdoGetendpoints_(this) == null) {
            jdoSetendpoints_(this, new Vector());
        }
        if (jdoGetendpoints_(this).contains(obj)) {
            // Vector.remove(Object) removes only the first equal element.
            jdoGetendpoints_(this).remove(obj);
            return true;
        }
        return false;
    } //removeEndpoints(TransportEndpoint)

    /** Holding place for the Roles of the connection.
     */
    public List roles_;

    /**
     * @return Role[] the roles_
     */
    public Role[] getRoles() throws AttributeNotSetException {
        // An unset list throws, but an empty list gives a zero-length array.
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is a new copy in list order.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Role) iter.next();
            i++;
        }
        return r;
    } //getRoles()

    /**
     * @param roles
     *            the roles_ to set
     */
    public void setRoles(Role[] roles) {
        // The list is replaced before the loop, so a null array throws after the roles are reset
        // to empty. Duplicates in the array are kept.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++)
            jdoGetroles_(this).add(roles[i]);
    } //setRoles(Role[])

    /**
     * @return boolean
     */
    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    } //hasRoles()

    /**
     * Adds the specified Role unless this object instance already
     * 'contains' it.
     * 
     * @param obj
     *            Role
     * 
     * @return boolean true if it was added
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        // Duplicates are found with equals(), so an equal role is not added twice.
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    } //addRoles(Role)

    /**
     * Removes the specified Role if this object instance 'contains' it.
     * 
     * @param obj
     *            Role
     * 
     * @return boolean true if it was removed
     */
    public boolean removeRoles(Role obj) {
        // Even when nothing is removed, this leaves an empty list in place, so hasRoles() is true
        // after the call.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj)) {
            // Only the first equal role is removed.
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    } //removeRoles(Role)

    public String managedSystemName_;

    /**
     * The name of the managed system that manages the object
     *
     * @return String managedSystemName
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    } //getManagedSystemName()

    /**
     * The name of the managed system that manages the object
     *
     * @param managedSystemName
     *            the managedSystemName to set
     */
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    } //setManagedSystemName(String)

    /**
     * The name of the managed system that manages the object
     *
     * @return boolean
     */
    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    } //hasManagedSystemName()

    public String objectType_;

    /**
     * The type of the object
     *
     * @return String objectType
     */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    } //getObjectType()

    /**
     * The type of the object
     *
     * @param objectType
     *            the objectType to set
     */
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    } //setObjectType(String)

    /**
     * The type of the object
     *
     * @return boolean
     */
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    } //hasObjectType()

    public byte[] extendedAttributes_;

    /**
     * Bytes holding further attributes of the object
     *
     * @return byte[] extendedAttributes
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    } //getExtendedAttributes()

    /**
     * Bytes holding further attributes of the object
     *
     * @param extendedAttributes
     *            the extendedAttributes to set
     */
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    } //setExtendedAttributes(byte[])

    /**
     * Bytes holding further attributes of the object
     *
     * @return boolean
     */
    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    } //hasExtendedAttributes()

    /**
     * Stored as Integer so that "unset" (null) can be told apart from 0.
     */
    public Integer bidiFlag_;

    /**
     * @return int bidiFlag
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check, so an unset flag throws AttributeNotSetException
        // rather than NullPointerException.
        return jdoGetbidiFlag_(this).intValue();
    } //getBidiFlag()

    /**
     * @param bidiFlag
     *            the bidiFlag to set
     */
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    } //setBidiFlag(int)

    /**
     * @return boolean
     */
    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    } //hasBidiFlag()

    public String description_;

    /**
     * Description of the object.
     *
     * @return String description
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    } //getDescription()

    /**
     * Description of the object.
     *
     * @param description
     *            the description to set
     */
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    } //setDescription(String)

    /**
     * Description of the object.
     *
     * @return boolean
     */
    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    } //hasDescription()

    public String cmdbSource_;

    /**
     * The source of the object, stored as a guid.
     *
     * @return Guid cmdbSource
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Stored as a String and parsed into a Guid on every read.
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            // A stored value that does not parse as a Guid is logged and reported as unset.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    } //getCmdbSource()

    /**
     * The source of the object, stored as a guid.
     *
     * @param guid
     *            the cmdbSource to set
     */
    public void setCmdbSource(Guid guid) {
        // A null guid throws NullPointerException here.
        jdoSetcmdbSource_(this, guid.toString());
    } //setCmdbSource(Guid)

    /**
     * The source of the object, stored as a guid.
     *
     * @return boolean
     */
    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    } //hasCmdbSource()

    public String guid_;

    /**
     * Global identifier of the object.
     *
     * @return Guid guid
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            // A new Guid is parsed from the stored String on every call.
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex) {
            // A malformed stored guid is logged and reported as unset, the same as a missing one.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    } //getGuid()

    /**
     * Global identifier of the object.
     *
     * @param guid
     *            the guid to set
     */
    public void setGuid(Guid guid) {
        // A null guid throws NullPointerException here.
        jdoSetguid_(this, guid.toString());
    } //setGuid(Guid)

    /**
     * Global identifier of the object.
     *
     * @return boolean
     */
    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    } //hasGuid()

    public String CDMSource_;

    /**
     * The name of the CDM that created the object
     *
     * @return String CDMSource
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    } //getCDMSource()

    /**
     * The name of the CDM that created the object
     *
     * @param cDMSource
     *            the cDMSource to set
     */
    public void setCDMSource(String cDMSource) {
        jdoSetCDMSource_(this, cDMSource);
    } //setCDMSource(String)

    /**
     * The name of the CDM that created the object
     *
     * @return boolean
     */
    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    } //hasCDMSource()

    /**
     * Stored as Integer so that an unset state (null) can be told apart from 0.
     */
    public Integer adminState_;

    /**
     * Administrative status
     *
     * @return int adminState
     */
    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed only after the null check.
        return jdoGetadminState_(this).intValue();
    } //getAdminState()

    /**
     * Administrative status
     *
     * @param adminState
     *            the adminState to set
     */
    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    } //setAdminState(int)

    /**
     * Administrative status
     *
     * @return boolean
     */
    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    } //hasAdminState()

    public String sourceToken_;

    /**
     * A token used to identify the object.
     *
     * @return String sourceToken
     */
    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    } //getSourceToken()

    /**
     * A token used to identify the object.
     *
     * @param sourceToken
     *            the sourceToken to set
     */
    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    } //setSourceToken(String)

    /**
     * A token used to identify the object.
     *
     * @return boolean
     */
    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    } //hasSourceToken()

    public String contextIp_;

    /**
     * The context IP address of the object.
     *
     * @return String contextIp
     */
    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    } //getContextIp()

    /**
     * The context IP address of the object.
     *
     * @param contextIp
     *            the contextIp to set
     */
    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    } //setContextIp(String)

    /**
     * The context IP address of the object.
     *
     * @return boolean
     */
    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    } //hasContextIp()

    public String label_;

    /**
     * The label of the object
     *
     * @return String label
     */
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    } //getLabel()

    /**
     * The label of the object
     *
     * @param label
     *            the label to set
     */
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    } //setLabel(String)

    /**
     * The label of the object
     *
     * @return boolean
     */
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    } //hasLabel()

    public String bidiFormat_;

    /**
     * @return String bidiFormat
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    } //getBidiFormat()

    /**
     * @param bidiFormat
     *            the bidiFormat to set
     */
    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    } //setBidiFormat(String)

    /**
     * @return boolean
     */
    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    } //hasBidiFormat()


    /*-----------------------------------------------------
      S T A T I C  F I N D E R  M E T H O D S
      -----------------------------------------------------*/
    /***Static method to retrieve all TcpConnections (optionally excluding subclasses).**/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The class literal and the context's version select which objects are returned. Whether
        // subclasses are included is left to excludeSubclass.
        return getAll(TcpConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    } //getAll(TopologyActionContext, boolean)

    /***Static method to retrieve all TcpConnections (optionally excluding subclasses)
     ** with the run id of the current request.**/
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(TcpConnectionJdo.class, ctx.getVersion(),
                               ctx.getRequestContext()
                               .getRunId(), excludeSubclass, pm);
    } //getAllWithRunId(TopologyActionContext, boolean)

    /***Garbage-collects the versions of this jdo class.**/
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage-collects the versions of this class relative to the context's version.
        gcJdo(TcpConnectionJdo.class, ctx.getVersion(), ctx);
    } //gcJdo(TopologyActionContext)
}
