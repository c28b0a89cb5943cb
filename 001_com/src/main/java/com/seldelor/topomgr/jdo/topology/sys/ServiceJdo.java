package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Persistence-capable implementation of a topology service, holding the
 * persisted fields and their accessors.
 */
public class ServiceJdo
    extends BaseJdo
    implements PersistenceCapable, Service
{
    private static Logger log_;
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Service";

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
    public List serviceAccessPoints_;
    public String vendorName_;
    public ServiceAccessPointJdo primarySAP_;
    public String productVersion_;
    public ComputerSystemJdo host_;
    public String productName_;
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

    // JDO enhancement metadata
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo;
    private static final long serialVersionUID;

    static {
        // Changing this value makes previously serialized ServiceJdo instances fail to
        // deserialize.
        serialVersionUID = 2435640317745770397L;
        log_ = LogFactory.getLogger(ServiceJdo.class);
        // Names are in alphabetical order, not declaration order. jdoFieldTypes and jdoFieldFlags
        // are read by the same index, so a field added or moved here must go at the same position
        // in all three arrays.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "guid_", "host_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_",
                "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_",
                "pk_", "primaryOwner_", "primarySAP_", "priority_", "productName_", "productVersion_", "runId_",
                "serviceAccessPoints_", "sourceToken_", "vendorName_", "version_"};
        // Each type matches the name at the same index. For example, index 10 "deleted_" is
        // boolean.class, 28 "priority_" is int.class, and 31 "runId_" and 35 "version_" are
        // long.class. Each Class is resolved on first use and cached in its static field.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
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
                class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ComputerSystemJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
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
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceAccessPointJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo")),
                int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Holds exactly one entry per field name, 36 in all, in the same order as jdoFieldNames.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 24, 26, 26, 21, 21, 21, 21, 10, 21, 21, 21};
        // The instance registered here comes from the no-arg constructor, so that constructor must
        // work without a TopologyActionContext or guid.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$ServiceJdo = class$("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServiceJdo());
    }

    /**
     * Returns the model interface name, equal to OBJECT_CLASS_NAME, not the name of this class.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.sys.Service";
    }

    public ServiceJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception from these steps is logged and not rethrown, so the steps after the
        // failing one do not run.
        try {
            // A null guid gets a freshly generated unique id. A given guid is used as is.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The guid must be set first, because the pk is built from getGuid() and the context
            // version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The user name is recorded only when there is a session and it belongs to a regular
            // user. Otherwise the creator is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // This must follow setCreatedBy, so that a new object starts with lastModifiedBy equal
            // to createdBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field unset. This constructor is also the one used for class registration in
     * the static block.
     */
    public ServiceJdo() {
    }

    // Begin get/set methods
    public long getVersion() {
        return jdoGetversion_(this);
    }
    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }
    public String getPk() {
        return jdoGetpk_(this);
    }
    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }
    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }
    /**
     * Only marks the object as deleted. Nothing is removed from the store here.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }
    /**
     * Needs a non-null set and a guid. getGuid() throws AttributeNotSetException when no guid is
     * set, and in that case the deleted flag is already true.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + 
                   "to removedGuidSet.");
    }
    public void undelete() {
        jdoSetdeleted_(this, false);
    }
    public long getRunId() {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }
    public int getPriority() {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source gives null rather than an exception.
        if (jdoGetcmdbSource_(this) == null) {
            return null;
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex) {
            // A stored value that is not a valid Guid is logged with its raw text and the
            // GuidFormatException is rethrown.
            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                                                               new Object[] { 
                                                                   jdoGetcmdbSource_(this) }));
            throw ex;
        }
    }

    public void setCmdbSource(Guid cmdbSource) {
        // Stored as the Guid's string form. A null argument fails on toString().
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long time) {
        // Boxed because the persisted field is a Long object.
        jdoSetlastModifiedTime_(this, new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    // Generates and persists a display name when none is set yet
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // Reading has side effects. The first call with no name generates one and stores it, and
        // later calls return that stored name.
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            // Only an attached instance also updates the persistent object's name by guid. An
            // instance with no persistence manager keeps the generated name in memory only.
            if (jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(jdoGetPersistenceManager(),
                                              getGuid(),
                                              jdoGetdisplayName_(this));
        }
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }
    public boolean hasDisplayName() {
        // Checks the raw field, so unlike getDisplayName it never generates a name.
        return jdoGetdisplayName_(this) != null;
    }

    //Methods for 'propertyName' : 'serviceAccessPoints' 
    public ServiceAccessPoint[] getServiceAccessPoints()
        throws AttributeNotSetException
    {
        // A list that was never set throws, while a set but empty list yields a zero-length array.
        if (jdoGetserviceAccessPoints_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is a copy, so changing it does not change the stored list. It is sized before
        // iterating, so the list must not change during the copy.
        ServiceAccessPoint[] accessPoints =
            new ServiceAccessPoint[jdoGetserviceAccessPoints_(this).size()];
        Iterator iter = jdoGetserviceAccessPoints_(this).iterator();

        int i = 0;
        while (iter.hasNext()) {
            accessPoints[i] = (ServiceAccessPoint)iter.next();
            i++;
        }
        return accessPoints;
    }

    public void setServiceAccessPoints(ServiceAccessPoint[] accessPoints) {
        // Always replaces the stored list with a new Vector. A null array fails on length.
        // Duplicates in the array are kept, unlike with addServiceAccessPoints.
        jdoSetserviceAccessPoints_(this, new Vector());
        for (int i = 0; i < accessPoints.length; i++) {
            jdoGetserviceAccessPoints_(this).add(accessPoints[i]);
        }
    }

    public boolean hasServiceAccessPoints() {
        return jdoGetserviceAccessPoints_(this) != null;
    }

    public boolean addServiceAccessPoints(ServiceAccessPoint obj) {
        // The list is created on first add, so an empty list after this means "set but empty".
        if (jdoGetserviceAccessPoints_(this) == null) {
            jdoSetserviceAccessPoints_(this, new Vector());
        }
        // Duplicates are skipped by equals(). The return value is true only when the element was
        // actually added.
        if (!jdoGetserviceAccessPoints_(this).contains(obj)) {
            jdoGetserviceAccessPoints_(this).add(obj);
            return true;
        }
        return false;
    }
    public boolean removeServiceAccessPoints(ServiceAccessPoint obj) {
        // Removing from an unset list still creates an empty one. After such a call
        // hasServiceAccessPoints() is true even though nothing was removed.
        if (jdoGetserviceAccessPoints_(this) == null) {
            jdoSetserviceAccessPoints_(this, new Vector());
        }
        if (jdoGetserviceAccessPoints_(this).contains(obj)) {
            jdoGetserviceAccessPoints_(this).remove(obj);
            return true;
        }
        return false;
    }

    //Methods for 'propertyName' : 'vendorName' 
    public String getVendorName()
        throws AttributeNotSetException
    {
        // Like the other optional attributes below, an unset value throws
        // AttributeNotSetException. Callers test with hasVendorName() first.
        if (jdoGetvendorName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetvendorName_(this);
    }

    public void setVendorName(String vendorName) {
        // Passing null unsets the attribute, so hasVendorName() turns false again.
        jdoSetvendorName_(this, vendorName);
    }

    public boolean hasVendorName() {
        return jdoGetvendorName_(this) != null;
    }

    //Methods for 'propertyName' : 'primarySAP' 
    public ServiceAccessPoint getPrimarySAP()
        throws AttributeNotSetException
    {
        if (jdoGetprimarySAP_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprimarySAP_(this);
    }

    public void setPrimarySAP(ServiceAccessPoint primarySAP) {
        // Accepts only ServiceAccessPointJdo instances. Any other ServiceAccessPoint
        // implementation throws ClassCastException, and null passes through as unset.
        jdoSetprimarySAP_(this, (ServiceAccessPointJdo)primarySAP);
    }

    public boolean hasPrimarySAP() {
        return jdoGetprimarySAP_(this) != null;
    }

    //Methods for 'propertyName' : 'productVersion' 
    public String getProductVersion()
        throws AttributeNotSetException
    {
        if (jdoGetproductVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetproductVersion_(this);
    }

    public void setProductVersion(String productVersion) {
        jdoSetproductVersion_(this, productVersion);
    }

    public boolean hasProductVersion() {
        return jdoGetproductVersion_(this) != null;
    }

    //Methods for 'propertyName' : 'host' 
    public ComputerSystem getHost()
        throws AttributeNotSetException
    {
        if (jdoGethost_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethost_(this);
    }

    public void setHost(ComputerSystem host) {
        // Accepts only ComputerSystemJdo instances. Any other ComputerSystem throws
        // ClassCastException, and null unsets the host.
        jdoSethost_(this, (ComputerSystemJdo)host);
    }

    public boolean hasHost() {
        return jdoGethost_(this) != null;
    }

    //Methods for 'propertyName' : 'productName' 
    public String getProductName()
        throws AttributeNotSetException
    {
        if (jdoGetproductName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetproductName_(this);
    }

    public void setProductName(String productName) {
        jdoSetproductName_(this, productName);
    }

    public boolean hasProductName() {
        return jdoGetproductName_(this) != null;
    }

    //Methods for 'propertyName' : 'name' 
    public String getName()
        throws AttributeNotSetException
    {
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    public void setName(String name) {
        jdoSetname_(this, name);
    }

    public boolean hasName() {
        return jdoGetname_(this) != null;
    }

    //Methods for 'propertyName' : 'managedSystemName' 
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    //Methods for 'propertyName' : 'contextIp' 
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    //Methods for 'propertyName' : 'objectType' 
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    //Methods for 'propertyName' : 'bidiFormat' 
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    //Methods for 'propertyName' : 'CDMSource' 
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    //Methods for 'propertyName' : 'label' 
    public String getLabel()
        throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    //Methods for 'propertyName' : 'bidiFlag' 
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        // Stored as an Integer so that an unset flag can be told apart from 0. The getter throws
        // instead of returning a default.
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        // Boxing here means the flag can only be set, never unset, through this setter.
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    //Methods for 'propertyName' : 'description' 
    public String getDescription()
        throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

}
