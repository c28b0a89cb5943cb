package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.LogicalConnection;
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

public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection
{

    private  static Logger log_ = LogFactory.getLogger(LogicalConnectionJdo.class);
    
    /**
     * Names the model interface, not this class, and getClassName reports this name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.LogicalConnection";
    public String getClassName() {
        return LogicalConnectionJdo.OBJECT_CLASS_NAME;
    }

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

    public String toIp_;

    public Integer toPort_;

    public String fromIp_;

    public Integer fromPort_;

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
     * A null guid gets a freshly generated one. Any exception in the body is logged and swallowed,
     * so construction always completes. Fields after the failing step keep their defaults, for
     * example a null ctx leaves pk and version unset.
     */
    public LogicalConnectionJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        // attrPrios starts null before setAttrPrioCache runs at the end of construction.
        this.jdoSetattrPrios_(this, null);
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            // The key is built from the guid, so the guid must already be set here.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's name is recorded; sessionless and non-regular callers are
            // recorded as "system".
            if (ctx.getSessionContext () != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // Must follow setCreatedBy, since a new object starts as last modified by its creator.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache ();
        }
        catch(Exception e) {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by class registration and leaves guid, pk, version and lastModifiedTime unset.
     */
    public LogicalConnectionJdo()
    {
        super ();
        this.jdoSetattrPrios_(this, null);
        setAttrPrioCache ();
    }

    public long getVersion() {
        return this.jdoGetversion_(this);
    }

    public void setVersion(long version) {
        this.jdoSetversion_(this, version);
    }

    public String getPk() {
        return this.jdoGetpk_(this);
    }

    public void setPk(String pk) {
        this.jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        return this.jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        this.jdoSetdeleted_(this, deleted);
    }

    public void delete() {
        this.jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If getGuid throws, the object stays marked
     * deleted and nothing is added to the set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        this.jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    public void undelete() {
        this.jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return this.jdoGetrunId_(this);
    }
    public void setRunId(long id) {
        this.jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return this.jdoGetpriority_(this);
    }

    public void setPriority(int priority) {
        this.jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return this.jdoGetcreatedBy_(this);
    }

    /**
     * Unlike the other getters there is no "not set" check. A null lastModifiedTime_ throws
     * NullPointerException on unboxing, not AttributeNotSetException.
     */
    public long getLastModifiedTime() {
        return this.jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return this.jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        this.jdoSetcreatedBy_(this, createdBy);
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * The display name is generated on first read when none is stored. For an object attached to a
     * persistence manager, the generated name is also written through
     * updatePersistentObjectJdoName.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        if (!this.hasDisplayName ()) {
            try {
                // The name is stored before the update call. If that update fails, the name stays
                // in memory but the caller still gets AttributeNotSetException.
                this.jdoSetdisplayName_(this, generateDisplayName());
                if (((PersistenceCapable) this).jdoGetPersistenceManager ()!=null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager (), getGuid(), jdoGetdisplayName_(this));
                }
            } catch(Exception e) {
                log_.error("Unable to set displayname to the generated displayname:  "+e);
                e.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName)
    {
        this.jdoSetdisplayName_(this, displayName);
    }


    public boolean hasDisplayName()
    {
        return jdoGetdisplayName_(this) != null;
    }

    public void setAttrPrios(String attrPrios)
    {
        this.jdoSetattrPrios_(this, attrPrios);
    }

    public String getAttrPrios()
    {
        return this.jdoGetattrPrios_(this);
    }
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;

        if (this.jdoGetattrPrios_(this)!=null) {
            hasAttrPrios = true;
        }

        return hasAttrPrios;
    }

    /**
     * Pattern for the optional attributes below: get throws AttributeNotSetException while the
     * field is null, and has* tests that same null.
     */
    public String getToIp() throws AttributeNotSetException
    {
        if(this.jdoGettoIp_(this)==null)
            throw new AttributeNotSetException();
        return jdoGettoIp_(this);
    }

    public void setToIp(String toIp)
    {
        this.jdoSettoIp_(this, toIp);
    }


    public boolean hasToIp()
    {
        return jdoGettoIp_(this) != null;
    }

    public int getToPort() throws AttributeNotSetException
    {
        if(this.jdoGettoPort_(this)==null)
            throw new AttributeNotSetException();
        return jdoGettoPort_(this).intValue();
    }

    public void setToPort(int toPort)
    {
        this.jdoSettoPort_(this, new Integer(toPort));
    }


    public boolean hasToPort()
    {
        return jdoGettoPort_(this) != null;
    }

    public String getFromIp() throws AttributeNotSetException
    {
        if(this.jdoGetfromIp_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetfromIp_(this);
    }

    public void setFromIp(String fromIp)
    {
        this.jdoSetfromIp_(this, fromIp);
    }


    public boolean hasFromIp()
    {
        return jdoGetfromIp_(this) != null;
    }

    public int getFromPort() throws AttributeNotSetException
    {
        if(this.jdoGetfromPort_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetfromPort_(this).intValue();
    }

    public void setFromPort(int fromPort)
    {
        this.jdoSetfromPort_(this, new Integer(fromPort));
    }


    public boolean hasFromPort()
    {
        return jdoGetfromPort_(this) != null;
    }

    /**
     * Returns a new array in list order, so changing the array does not change the stored roles.
     */
    public Role[] getRoles() throws AttributeNotSetException
    {
        if(this.jdoGetroles_(this)==null)
            throw new AttributeNotSetException();
        Role[] roles = new Role[this.jdoGetroles_(this).size()];
        Iterator iter = this.jdoGetroles_(this).iterator();
        int i = 0;
        while(iter.hasNext()) {
            roles[i] = (Role)iter.next();
            i++;
        }
        return roles;
    }

    /**
     * Replaces any existing list and keeps duplicates, unlike addRoles. A null array throws only
     * after the old list has already been replaced by an empty one.
     */
    public void setRoles(Role[] roles)
    {
        this.jdoSetroles_(this, new Vector<>());
        for (int i=0; i<roles.length; ++i) {
            this.jdoGetroles_(this).add(roles[i]);
        }
    }


    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }

    /**
     * Duplicates are judged by equals. Returns true only when the role was actually added.
     */
    public boolean addRoles(Role obj)
    {
        if(this.jdoGetroles_(this)== null)
            this.jdoSetroles_(this, new Vector<>());

        if(!this.jdoGetroles_(this).contains(obj))
        {
            this.jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * A missing list is replaced by an empty one, so hasRoles becomes true even when nothing was
     * removed.
     */
    public boolean removeRoles(Role obj)
    {
        if(this.jdoGetroles_(this)== null)
            this.jdoSetroles_(this, new Vector<>());

        if(this.jdoGetroles_(this).contains(obj))
        {
            this.jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }


    public String getManagedSystemName() throws AttributeNotSetException
    {
        if(this.jdoGetmanagedSystemName_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName)
    {
        this.jdoSetmanagedSystemName_(this, managedSystemName);
    }


    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }

    public String getObjectType() throws AttributeNotSetException
    {
        if(this.jdoGetobjectType_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }

    public void setObjectType(String objectType)
    {
        this.jdoSetobjectType_(this, objectType);
    }


    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }

    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if(this.jdoGetextendedAttributes_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        this.jdoSetextendedAttributes_(this, extendedAttributes);
    }


    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException
    {
        if(this.jdoGetbidiFlag_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        this.jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }


    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException
    {
        if(this.jdoGetdescription_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }

    public void setDescription(String description)
    {
        this.jdoSetdescription_(this, description);
    }


    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Stored as a String. A value that does not parse as a Guid is logged and reported as "not
     * set", so hasCmdbSource can be true while this getter throws.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if(this.jdoGetcmdbSource_(this)==null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(this.jdoGetcmdbSource_(this));
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{
                jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * The Guid is stored as its string form; a null guid throws NullPointerException.
     */
    public void setCmdbSource(Guid guid)
    {
        this.jdoSetcmdbSource_(this, guid.toString());
    }


    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Same parse rule as getCmdbSource: an unparsable stored value surfaces as
     * AttributeNotSetException.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if(this.jdoGetguid_(this)==null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(this.jdoGetguid_(this));
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{ jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid)
    {
        this.jdoSetguid_(this, guid.toString());
    }


    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }

    public String getCDMSource() throws AttributeNotSetException
    {
        if(this.jdoGetCDMSource_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }

    public void setCDMSource(String CDMSource)
    {
        this.jdoSetCDMSource_(this, CDMSource);
    }


    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException
    {
        if(this.jdoGetadminState_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState)
    {
        this.jdoSetadminState_(this, new Integer(adminState));
    }


    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException
    {
        if(this.jdoGetsourceToken_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken)
    {
        this.jdoSetsourceToken_(this, sourceToken);
    }


    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException
    {
        if(this.jdoGetcontextIp_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp)
    {
        this.jdoSetcontextIp_(this, contextIp);
    }


    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }

    public String getLabel() throws AttributeNotSetException
    {
        if(this.jdoGetlabel_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetlabel_(this);
    }

    public void setLabel(String label)
    {
        this.jdoSetlabel_(this, label);
    }


    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException
    {
        if(this.jdoGetbidiFormat_(this)==null)
            throw new AttributeNotSetException();
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String bidiFormat)
    {
        this.jdoSetbidiFormat_(this, bidiFormat);
    }


    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Limited to objects of the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager ();
        return getAll(LogicalConnectionJdo.class, ctx.getVersion (), excludeSubclass, pm);
    }

    /**
     * Limited to the context's version and to the run id of its request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager ();
        return getAllWithRunId(LogicalConnectionJdo.class, ctx.getVersion(),
                                    ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Collection is scoped to this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo (LogicalConnectionJdo.class, ctx.getVersion (), ctx);
    }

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

    static Class class$Ljava$util$List;

    static Class class$Lcom$collation$topomgr$jdo$topology$net$LogicalConnectionJdo;

    private static final long serialVersionUID;

    static
    {

        // Fixed so that serialized instances stay readable. Changing it breaks deserialization of
        // previously written objects.
        serialVersionUID = -3027763579772959372L;
        // Field numbers are the indexes into this array. Names are in plain String order, so the
        // upper-case "CDMSource_" sorts before every lower-case name. jdoFieldTypes and
        // jdoFieldFlags must keep exactly the same 28-slot order. A new field has to go into all
        // three arrays at its sorted position.
        jdoFieldNames = (new String[] {
            "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "fromIp_", "fromPort_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", 
            "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "toIp_", "toPort_", "version_"
        });
        // Parallel to jdoFieldNames. For example, slot 8 (deleted_) is Boolean.TYPE, slot 11
        // (extendedAttributes_) is byte[], and slots 21, 23 and 27 (priority_, runId_, version_)
        // are primitive int, long and long. The boxed Integer and Long slots are the ones whose
        // getters can report "not set".
        jdoFieldTypes = (new Class[] {
            class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Boolean.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$L$B != null ? class$L$B : (class$L$B = class$("[B")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Long != null ? class$Ljava$lang$Long : (class$Ljava$lang$Long = class$("java.lang.Long")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), Integer.TYPE, 
            class$Ljava$util$List != null ? class$Ljava$util$List : (class$Ljava$util$List = class$("java.util.List")), Long.TYPE, class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), Long.TYPE
        });
        // Parallel to jdoFieldNames, written as rows of 10, 10 and 8. Only slots 11, 20 and 22
        // (extendedAttributes_, pk_, roles_) differ from the common value.
        jdoFieldFlags = (new byte[] {
            21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 
            21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 
            24, 21, 10, 21, 21, 21, 21, 21
        });
        // Registration builds an instance with the no-argument constructor while the class is
        // still initialising. That constructor must therefore work without any context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$net$LogicalConnectionJdo != null ? class$Lcom$collation$topomgr$jdo$topology$net$LogicalConnectionJdo : (class$Lcom$collation$topomgr$jdo$topology$net$LogicalConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LogicalConnectionJdo());
    }
}
