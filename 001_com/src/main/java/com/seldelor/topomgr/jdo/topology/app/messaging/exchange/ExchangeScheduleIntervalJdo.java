package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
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

public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval,
    PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(ExchangeScheduleIntervalJdo.class);
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval";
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
    public ExchangePublicFolderJdo publicFolder_;
    public Integer endHour_;
    public Integer startTimeZone_;
    public Integer endTimeZone_;
    public Integer startHour_;
    public Integer endMinute_;
    public Integer endDayOfWeek_;
    public Integer startDayOfWeek_;
    public Integer startMinute_;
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
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo;
    private static final long serialVersionUID = -709796367729699773L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // The names, types and flags arrays are index-aligned, with one entry per persistent field
        // and 33 entries each. Names are in sorted order, and CDMSource_ comes first because
        // uppercase sorts before lowercase. Adding or removing a field means editing all three
        // arrays at the same position.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "endDayOfWeek_",
                "endHour_", "endMinute_", "endTimeZone_", "extendedAttributes_", "guid_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "publicFolder_", "roles_",
                "runId_", "sourceToken_", "startDayOfWeek_", "startHour_", "startMinute_", "startTimeZone_", "version_"};
        // Each class reference is resolved on first use and stored in its static field, so later
        // entries of the same type reuse it.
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
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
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
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class};
        // Holds one flag per entry of jdoFieldNames, in the same order. It must stay the same
        // length as the names and types arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21,
                21, 24, 21, 26, 10, 21, 21, 21, 21, 21, 21, 21};
        // Registration builds an instance with the no-arg constructor while the class is still
        // initializing, so that constructor must not need a context. log_ is declared above this
        // block, so it is already set when that instance is created.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new ExchangeScheduleIntervalJdo());
    }

    /**
     * Reports the model interface name, not the name of this persistent class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a new record for the given context, and a null guid gets a freshly generated unique
     * id. Any exception, including one from a null ctx, is logged and swallowed. The fields after
     * the failing step keep their defaults.
     */
    public ExchangeScheduleIntervalJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Attribute priorities start out null before the cache is built.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from the guid, so setGuid must run first; getGuid throws if the
            // guid is missing.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Only a regular user from the session is recorded by name. A missing session or a
            // non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with the modifier equal to the creator and the modified time at
            // creation, in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
            
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }
    
    /**
     * Builds a bare instance with no guid, pk, run id or audit fields; the static registration
     * above uses it.
     */
    public ExchangeScheduleIntervalJdo() {
        super();
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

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
     * Only flags the record; unlike delete(Set), it does not record the guid anywhere.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If the guid is unset, the record stays
     * flagged when AttributeNotSetException is thrown. A guid already in the set is not added
     * twice.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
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

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes without a has-check, so lastModifiedTime_ must already be set. The no-arg
     * constructor leaves it null, and this then throws NullPointerException.
     */
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * When unset, the display name is generated on first read and then kept. If the object is
     * attached to a persistence manager, the stored name is updated too. Any failure during
     * generation is reported as AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                if (jdoGetPersistenceManager() != null)
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex); //$NON-NLS-1$
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    /**
     * getDisplayName uses this to decide whether to generate a name.
     */
    public boolean hasDisplayName() {
        return (jdoGetdisplayName_(this) != null);
    }

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }
    
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    public boolean hasAttrPrios() {
        
        boolean hasAttrPrios = false;
        
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios =  true;
        }
        return hasAttrPrios;
    }

    public ExchangePublicFolder getPublicFolder() throws AttributeNotSetException {
        if (jdoGetpublicFolder_(this) == null) throw new AttributeNotSetException();
        return jdoGetpublicFolder_(this);
    }
    
    /**
     * Accepts only ExchangePublicFolderJdo; any other implementation throws ClassCastException.
     * Null clears the link.
     */
    public void setPublicFolder(ExchangePublicFolder publicFolder) {
        jdoSetpublicFolder_(this, (ExchangePublicFolderJdo)publicFolder);
    }

    public boolean hasPublicFolder() {
        return (jdoGetpublicFolder_(this) != null);
    }

    /**
     * Like the other optional int attributes, the value is held as an Integer so that unset (null)
     * differs from 0. Reading it while unset throws AttributeNotSetException instead of returning
     * a default.
     */
    public int getEndHour() throws AttributeNotSetException {
        if (jdoGetendHour_(this) == null) throw new AttributeNotSetException();
        return jdoGetendHour_(this).intValue();
    }
    
    public void setEndHour(int endHour) {
        jdoSetendHour_(this, new Integer(endHour));
    }

    public boolean hasEndHour() {
        return (jdoGetendHour_(this) != null);
    }

    public int getStartTimeZone() throws AttributeNotSetException {
        if (jdoGetstartTimeZone_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartTimeZone_(this).intValue();
    }
    
    public void setStartTimeZone(int startTimeZone) {
        jdoSetstartTimeZone_(this, new Integer(startTimeZone));
    }

    public boolean hasStartTimeZone() {
        return (jdoGetstartTimeZone_(this) != null);
    }

    public int getEndTimeZone() throws AttributeNotSetException {
        if (jdoGetendTimeZone_(this) == null) throw new AttributeNotSetException();
        return jdoGetendTimeZone_(this).intValue();
    }
    
    public void setEndTimeZone(int endTimeZone) {
        jdoSetendTimeZone_(this, new Integer(endTimeZone));
    }

    public boolean hasEndTimeZone() {
        return (jdoGetendTimeZone_(this) != null);
    }

    public int getStartHour() throws AttributeNotSetException {
        if (jdoGetstartHour_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartHour_(this).intValue();
    }
    
    public void setStartHour(int startHour) {
        jdoSetstartHour_(this, new Integer(startHour));
    }

    public boolean hasStartHour() {
        return (jdoGetstartHour_(this) != null);
    }

    public int getEndMinute() throws AttributeNotSetException {
        if (jdoGetendMinute_(this) == null) throw new AttributeNotSetException();
        return jdoGetendMinute_(this).intValue();
    }
    
    public void setEndMinute(int endMinute) {
        jdoSetendMinute_(this, new Integer(endMinute));
    }

    public boolean hasEndMinute() {
        return (jdoGetendMinute_(this) != null);
    }

    public int getEndDayOfWeek() throws AttributeNotSetException {
        if (jdoGetendDayOfWeek_(this) == null) throw new AttributeNotSetException();
        return jdoGetendDayOfWeek_(this).intValue();
    }
    
    public void setEndDayOfWeek(int endDayOfWeek) {
        jdoSetendDayOfWeek_(this, new Integer(endDayOfWeek));
    }

    public boolean hasEndDayOfWeek() {
        return (jdoGetendDayOfWeek_(this) != null);
    }

    public int getStartDayOfWeek() throws AttributeNotSetException {
        if (jdoGetstartDayOfWeek_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartDayOfWeek_(this).intValue();
    }
    
    public void setStartDayOfWeek(int startDayOfWeek) {
        jdoSetstartDayOfWeek_(this, new Integer(startDayOfWeek));
    }

    public boolean hasStartDayOfWeek() {
        return (jdoGetstartDayOfWeek_(this) != null);
    }

    public int getStartMinute() throws AttributeNotSetException {
        if (jdoGetstartMinute_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartMinute_(this).intValue();
    }
    
    public void setStartMinute(int startMinute) {
        jdoSetstartMinute_(this, new Integer(startMinute));
    }

    public boolean hasStartMinute() {
        return (jdoGetstartMinute_(this) != null);
    }

    /**
     * Returns a new array in list order. An empty list gives an empty array, and only a null list
     * throws.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) throw new AttributeNotSetException();
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role)iter.next();
        }
        return r;
    }
    
    /**
     * Replaces the list outright and keeps duplicates as given, unlike addRoles. A null array
     * throws NullPointerException after the list has already been reset to empty.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return (jdoGetroles_(this) != null);
    }

    /**
     * Roles already present by equals are skipped; true is returned only when the role was
     * appended. The first add creates the list.
     */
    public boolean addRoles(Role role) {
        if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector());
        if (!jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).add(role);
            return true;
        }
        return false;
    }

    /**
     * A null list is replaced by an empty one, so hasRoles turns true even though nothing was
     * removed and false is returned. List.remove drops only the first equal entry, and setRoles
     * can store duplicates.
     */
    public boolean removeRoles(Role role) {
        if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector());
        if (jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).remove(role);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }
    
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }
    
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return (jdoGetobjectType_(this) != null);
    }

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }
    
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return (jdoGetextendedAttributes_(this) != null);
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }
    
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return (jdoGetbidiFlag_(this) != null);
    }

    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }
    
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * The value is stored as text and parsed into a new Guid on every call. A malformed value is
     * logged and reported as AttributeNotSetException, so callers cannot tell it from an unset
     * value.
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
                new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * The guid must not be null, because toString is called on it.
     */
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * Uses the same parsing and error reporting as getCmdbSource.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
                new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * A null guid throws NullPointerException because toString is called on it; the context
     * constructor avoids this by generating one.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }

    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    
    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }
}
