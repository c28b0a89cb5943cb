package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.LogicalConnection;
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
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import java.util.HashSet;
import java.util.Map;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import java.util.ArrayList;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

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

    //////////////////////////
    // Persistence Methods  //
    //////////////////////////


    public java.util.Map getAllAttributes()
    {
        // Each optional attribute is read in its own try, so one AttributeNotSetException is
        // logged and the rest are still collected. Unset attributes are left out rather than
        // stored as null. deleted, version, lastModifiedBy, createdBy and lastModifiedTime are
        // always present, and primitive values are boxed.
        java.util.Map m = new java.util.HashMap(13);


        m.put( "deleted", new Boolean( getDeleted() ) );

        m.put( "version", new Long( getVersion() ) );



        try
        {
            if ( hasToIp( ) )  m.put( "toIp", getToIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasToPort( ) )  m.put( "toPort", new Integer( getToPort() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasFromIp( ) )  m.put( "fromIp", getFromIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasFromPort( ) )  m.put( "fromPort", new Integer( getFromPort() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasRoles( ) )  m.put( "roles", getRoles() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if ( hasManagedSystemName( ) )  m.put( "managedSystemName", getManagedSystemName() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasObjectType( ) )  m.put( "objectType", getObjectType() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasDisplayName( ) )  m.put( "displayName", getDisplayName() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasExtendedAttributes( ) )  m.put( "extendedAttributes", getExtendedAttributes() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasBidiFlag( ) )  m.put( "bidiFlag", new Integer( getBidiFlag() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "lastModifiedBy", getLastModifiedBy() );


        try
        {
            if ( hasDescription( ) )  m.put( "description", getDescription() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasCmdbSource( ) )  m.put( "cmdbSource", getCmdbSource() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "createdBy", getCreatedBy() );


        try
        {
            if ( hasGuid( ) )  m.put( "guid", getGuid() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasCDMSource( ) )  m.put( "CDMSource", getCDMSource() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasAdminState( ) )  m.put( "adminState", new Integer( getAdminState() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasSourceToken( ) )  m.put( "sourceToken", getSourceToken() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasContextIp( ) )  m.put( "contextIp", getContextIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasLabel( ) )  m.put( "label", getLabel() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasBidiFormat( ) )  m.put( "bidiFormat", getBidiFormat() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );

        return m;
    }


    ///////////////////////////
    // Naming rule methods   //
    ///////////////////////////

    public String generateDisplayName()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
      log_.debug("generateDisplayName() start");

      // builds fromIp:fromPort:toIp:toPort; a missing attribute falls back to naming rule 0
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if (hasFromIp() ) 
        str = "" + getFromIp(); 
      else
        attrNotSet = true;
      
      // Once attrNotSet becomes true it stays true. Every later step then also takes its else
      // branch and recomputes naming rule 0, so the returned name is wholly the rule 0 result,
      // never a mix of both rules.
      if (!attrNotSet && str != null && !str.equals("")) {
        name += str;

        disabled = false;
        if (hasFromPort() ) 
          str = "" + getFromPort(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute fromPort not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }

        disabled = false;
        if (hasToIp() ) 
          str = "" + getToIp(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute toIp not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
          return purifyString(name, 192);
        }

        disabled = false;
        if (hasToPort() ) 
          str = "" + getToPort(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute toPort not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      }
      else {
        log_.debug("attribute fromIp not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

      return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false; 
      boolean disabledExist = false;
      
      disabled = false;
      if (hasFromIp() ) 
        str = "" + getFromIp(); 
      else
        attrNotSet = true;
      
      // disabled and disabledExist stay false throughout this method, so only attrNotSet and the
      // empty check decide whether a part is appended.
      if (disabled && !disabledExist) {
        log_.debug("attribute fromIp is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute fromIp not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += str;
      
      disabled = false;
      attrNotSet = false;
      if (hasFromPort() ) 
        str = "" + getFromPort(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute fromPort is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute fromPort not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      
      disabled = false;
      attrNotSet = false;
      if (hasToIp() ) 
        str = "" + getToIp(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute toIp is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute toIp not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      
      disabled = false;
      attrNotSet = false;
      if (hasToPort() ) 
        str = "" + getToPort(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute toPort is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute toPort not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      

      return name;
    }
    
    
    //////////////////////////////////
    // Static persist and find methods
    //
    //////////////////////////////////

public static LogicalConnectionJdo persistJdo( LogicalConnection obj, com.seldelor.topomgr.context.TopologyActionContext ctx )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext)");
        LogicalConnectionJdo returnValue = null;
        // A fresh map is passed, so the source-token to guid entries collected during persistence
        // are dropped when this returns.
        returnValue = persistJdo(obj,new java.util.HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext)");
        return returnValue;
    }


    public static LogicalConnectionJdo persistJdo( LogicalConnection obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, Map, TopologyActionContext)");
        
        LogicalConnectionJdo                   returnValue = null;
        com.seldelor.platform.model.util.NamingUtility     namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap                                  dependencyMap = new java.util.HashMap(13); // will hold the "dependencies" - the objects this object depends on
        java.util.List                                     guidMap = null; // to hold the names of the object, the names of the objects it "contains", and the names of the object it is contained by
        JdoUpdateMap                                       updateMap = new JdoUpdateMap();
        
        try // attempt to get the guidMap that represents the "well known" names of an object
        {                           
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            
            // Merging of duplicate masters needs both reconciliation enhancements and
            // reconciliation merge enabled.
            if ( props.getReconciliationEnhancementsEnabled( ) && props.getReconciliationMergeEnabled( ) )            
            {
            	java.util.List masterGuids = getGuidMasters( obj, guidMap );
            	// Merging happens only when the object resolves to more than one master guid. With
            	// none or one there is nothing to merge.
            	if ( masterGuids != null && masterGuids.size() > 1 )
            	{                        				
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    for ( int i=0; i<masterGuids.size(); i++ )
                    {
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }
                    
                    // The durable jdo is taken out of masterJdos so that only the others are
                    // merged into it. Its guid is removed once from the guid list and reinserted
                    // at index 0, so it appears first without a duplicate.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    if( durableJdo!= null ) {
                    
                    masterJdos.remove(durableJdo);
                    
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );
                    
                    for ( int i=0; i< masterJdos.size(); i++ )
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // getJdoByGuidInternal results are stored unchecked, so a master guid with
                        // no jdo leaves a null entry, which is skipped here.
                        if( transientJdo!= null )
                        {
                        	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
            	}
            }        
            
            // The same flag gates updateGuids below, so guid correlation and the GUID update
            // either both run or both are skipped.
            if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure above, including in computeGuidResults or the merge, is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); // unable to identify this objects guidMap - very bad 
            throw new com.ibm.cdb.topomgr.MissingKeyException( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4") );
        }
        
        // updatePersistentStore is handed the updateMap filled by this call and by the merge
        // above, so it has to come after both.
        returnValue = persistJdo( obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );
        
        updatePersistentStore(updateMap, ctx, stknGuidMap);        

        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
          // The connection comes from the Kodo persistence manager and is closed in the finally
          // block. A failure while closing is only logged.
          java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
          try {
            updateGuids(guidMap, conn);
          }
          finally {
            try {
              conn.close();
            } catch (Exception e) {
              log_.error("Unexpected error", e);
            }
          }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, Map, TopologyActionContext)");
        
        return returnValue;
    }
    
    /*
     * Finds the matching object in the database, or creates a new persistent Jdo for it when
     * none exists. If the existing Jdo is of a superclass it is morphed into a new instance of
     * this class.
     * 
     * Once the appropriate JdoObject has been found or created this method calls updateJdoByObj
     * which sets the non-key attributes of this JdoObject.
     */
    public static LogicalConnectionJdo persistJdo( LogicalConnection obj, java.util.List guidMap,
        com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap ); // an existing JdoObject of this class or a superclass, or null

        if (existingJdo == null) {
          // A new jdo needs a top guid from guidMap. Without one nothing is created and
          // MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap, obj);
          if (masterGuid == null) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
          }
          LogicalConnectionJdo jdo = new LogicalConnectionJdo(masterGuid,  ctx);
          
          try {
            if (obj.hasSourceToken())
            {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
              // Objects without a source token share one Set of guids under the key "". Objects
              // with a token map it to a single Guid, so readers of stknGuidMap have to expect
              // both value types.
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("", s);
              }
            }
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }
          // The new jdo is registered in updateMap before updateJdoByObj runs, so updates queued
          // for it find it already present.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
          try {
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
          }
          catch (com.ibm.cdb.topomgr.GuidExistsException guidException) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
            throw guidException;
          }   	    
        }
        else {

          //if JdoObject exists with a Class that is a superclass of this object, then this object is a specific case of the found object so morph.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          // attrPriosFromDb is read only from an existing jdo and stays null for a new one. It is
          // then handed to updateJdoByObj.
          if( existingJdo != null && existingJdo.hasAttrPrios() )
          {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if( attrPriosFromDb != null )
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }

          try {
            if (obj.hasSourceToken())
            {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
              }
            }
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }

          // A rediscovered object that was marked deleted is restored by queuing deleted=false.
          if( existingJdo.getDeleted())
          {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          };

  	  	
          // Only a lower number replaces the stored priority, so this step never raises it. For
          // example, stored 5 with request 3 queues 3, while request 7 leaves 5.
          if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ){
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                new Integer(ctx.getRequestContext().getPriority())));
  	    	}

          // Same class or a subclass is updated in place. Only this branch queues the current run
          // id; a morphed object gets no runId update here.
          if (LogicalConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
        		
            try {
                    ((LogicalConnectionJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( com.ibm.cdb.topomgr.GuidExistsException guidException ) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
                    throw guidException;
            }

            //record the current run id on the existing object
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }

          } else if (existingJdo.getClass().isAssignableFrom(LogicalConnectionJdo.class)) {
            // The stored object is of a superclass. A new instance keeps its guid and pk, and
            // copyJdo and morphJdo run before the new attributes are applied.
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            LogicalConnectionJdo jdo;
            try {
              jdo = new LogicalConnectionJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
              throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( com.ibm.cdb.topomgr.GuidExistsException guidException ) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
                    throw guidException;
            }
            
          } else {
            // For an unrelated class only Jdo.E.19 is logged and nothing is updated. The re-lookup
            // below then fails its cast.
            try {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "LogicalConnectionJdo", existingJdo.getClass().getName() } ));
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
          }

        }
    
        LogicalConnectionJdo objToReturn = null;
    
        //now verify that we get the same object - just to be safe
        BaseJdo bjdo = null;
        // The object is looked up again through updateMap and cast. A different class ends in
        // GuidExistsException naming existingJdo.
        try {
          bjdo = findJdo( obj, guidMap, ctx, updateMap );
          objToReturn = (LogicalConnectionJdo)bjdo;
        }
        catch( ClassCastException ce ) {
          log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
          try {
            // If the re-found object has no guid, getGuid throws AttributeNotSetException, which
            // is logged, and the method goes on to return null instead of throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          } catch (GuidExistsException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            throw e;
          }
        }
        // After findJdoTest and the Jdo.E.6 log, null is returned, so callers must handle a null
        // result.
        if (objToReturn == null || !(objToReturn instanceof LogicalConnectionJdo)) {
                  
          findJdoTest( obj, ctx, updateMap );
          
          log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {  "LogicalConnectionJdo" } ));
        }
        
        return objToReturn;
    }

    /**
     * Delegates to the inherited persistJdo and narrows the result. The cast holds only if
     * persistJdo returns a LogicalConnectionJdo for this model type.
     */
    public static LogicalConnectionJdo
            persistJdo3
                ( LogicalConnection  obj, 
                  TopologyActionContext   ctx, 
                  Map   stknGuidMap )
             throws AccessException, 
                    MissingKeyException, 
                    GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext, Map");
        
        LogicalConnectionJdo returnValue = null;

                
        returnValue = (LogicalConnectionJdo) persistJdo ( obj, stknGuidMap, ctx );       
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext, Map");
        return returnValue;
    }
        
    public static BaseJdo
            getJdoByGuid 
                (
                LogicalConnection   obj, 
                TopologyActionContext   ctx )
    {
        try {
            // hasGuid is checked before getGuid so that an unset GUID gives null instead of an
            // AttributeNotSetException.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(
                obj.getGuid(), 
                ctx );
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }   
    
    /**
     * Database lookup by computed keys. It returns null when a top GUID exists but no master GUID
     * does, and it throws MissingKeyException only when neither can be derived.
     */
    public static BaseJdo
            getJdo 
                (
                LogicalConnection   obj, 
                TopologyActionContext   ctx,
                JdoUpdateMap  updateMap ) throws MissingKeyException 
    {   
        // Locate the GUID based on attribute keys.
        BaseJdo baseResult = null;
        Guid    findGuid = null;
                 
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure while computing GUIDs is logged and treated as "not found" rather than
            // passed to the caller.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion()); 
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // The master GUID is the one stored in the database, so it is tried first.
        findGuid = getMasterGuid(guidMap, obj);
                
        if( findGuid == null )
        {
            findGuid = getTopGuid(guidMap, obj);
            
            // A top GUID without a master means the keys are usable but nothing is stored yet, so
            // null is returned. No GUID at all means the object cannot be identified.
            if (findGuid == null)
                throw new MissingKeyException();
            else
                return null; //key not found
        }
        
        try
        {
            // Lookup errors are logged and turned into null, so callers cannot tell "absent" apart
            // from "failed".
            baseResult = getJdoByGuidInternal(findGuid, ctx);
                    
            return baseResult;
        }
        catch( Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
            return null;
        }
    }    
    
    /**
     * Resolves an arbitrary, possibly aliased GUID to its master before querying. An unknown alias
     * gives null, not an exception.
     */
    public static BaseJdo
            getJdoByGuid 
                (
                 Guid guid,
                 TopologyActionContext   ctx )
    {
        java.sql.Connection dbConn = null;
        try
        {
            // Alias resolution runs on the JDBC connection behind the Kodo persistence manager.
            // The finally block closes that connection.
            dbConn = (java.sql.Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid masterGuid = GuidAliasing.findMaster(guid, ctx.getVersion(), dbConn);
            if (masterGuid == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo not found : " + guid);
                
                return null;
            }
            else
                return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            
            return null;
        }
        finally
        {
            try
            {
                dbConn.close();
            }
            catch (Exception ex) 
            { 
                log_.error("Unexpected error", ex); 
            }
        }
    }

    /**
     * Queries by GUID without alias resolution, so the caller must already pass a master GUID.
     */
    protected static BaseJdo
            getJdoByGuidInternal
            (
             Guid guid,
             TopologyActionContext   ctx )
    {
        try
        {
            // The version is joined into the filter text, while the GUID goes in as a string
            // parameter. Only objects of the context's version can match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector ();
            // The parameter is declared as java.lang.String, so the GUID is passed in its string
            // form.
            paramList.add (guid.toString());
            String paramDecl = "java.lang.String param1";
            
            BaseJdo result = runQuerySingle(filter, 
                            paramDecl, 
                            paramList, 
                            com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo.class, 
                            ctx.getPersistenceManager());
            
            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.net.LogicalConnection found : " + guid);
                return result;
            }
            else 
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo not found - " + filter);
                
                return null;
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            
            return null;
        }
    }
  
    /**
     * Search order is pending JDOs in the update map, matched by top GUID, then the database,
     * matched by master GUID.
     */
    public static BaseJdo
            findJdo 
                (
                LogicalConnection   obj, 
                List guidMap,
                TopologyActionContext   ctx,
                JdoUpdateMap  updateMap ) throws MissingKeyException
    {   
        // Without a top GUID the object cannot be looked for at all, so this case throws instead
        // of returning null.
        Guid guid = getTopGuid(guidMap, obj);

        // If no key found, throw an exception.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                            new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug ("Looking for object " + obj + " with GUID " + guid);        
        // See if this object has already been added to the update map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try 
            {
                // A JDO whose GUID is unset raises AttributeNotSetException. It is logged and
                // skipped, and the scan goes on.
                if (!(j.getGuid().equals(guid)))
                    continue;
                else
                {
                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Not yet in the jdo map.  See if there is a copy
        // in the database.
        
        // Use the master guid to lookup in DB for existing object.
        Guid   findGuid = getMasterGuid (guidMap, obj);
        // With no master GUID there is nothing in the database to find. The object is treated as
        // new.
        if (findGuid == null)
            return null;
        
        return getJdoByGuidInternal(findGuid, ctx);
    }
    
    /**
     * Wraps findSpecificJdo and throws MissingKeyException again with the model class name as its
     * message. Every other outcome is either the found JDO or null.
     */
    public static BaseJdo
            findJdo 
                (
                 LogicalConnection obj, 
                 TopologyActionContext   ctx,
                 JdoUpdateMap  updateMap ) 
                    throws MissingKeyException
    {
        BaseJdo jdo;
        boolean missingKey = false;
        
        try
        {
            jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        
        if (missingKey)
            throw new MissingKeyException ("com.seldelor.platform.model.topology.net.LogicalConnection");
        else
            return null;
    }

    /**
     * Matches against pending JDOs by key values first, then falls back to the GUID-based database
     * lookup in getJdo.
     */
    public static BaseJdo
        findSpecificJdo 
            (
             LogicalConnection obj, 
             TopologyActionContext   ctx,
             JdoUpdateMap  updateMap ) 
                throws MissingKeyException
                {
    
        Set updatedJdos = null;
        BaseJdo jdo;
        Map objKeys = null;
        
        try
        {
        
            // See if this object has already been added to the update map.
            updatedJdos = updateMap.getJdos();
        
            // Compare keys.     
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Only LogicalConnectionJdo entries are compared. The update map can hold JDOs of
            // other types.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof LogicalConnectionJdo)
                {
                    if (((LogicalConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            
            // Not yet in the jdo map.  See if there is a copy
            // in the database.
            jdo = getJdo (obj, ctx, updateMap);
        
            if (jdo != null) 
                return jdo;
        }
        finally
        {        
            // The key map is cleared in finally so that it is emptied even when getJdo throws
            // MissingKeyException.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
                }
    
    /**
     * Unlike findJdo, this variant lets MissingKeyException from getJdo reach the caller
     * unchanged.
     */
    static public BaseJdo findJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
        
        BaseJdo jdo;
        
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    
    }
    
    static public BaseJdo findSpecificJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
                
        Set updatedJdos;
        BaseJdo jdo;
        
        // See if this object has already been added to the update map.
        updatedJdos = updateMap.getJdos();
    
        // Compare the set attributes.     
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // The check is against the model interface, but the cast is to LogicalConnectionJdo.
            // Only entries that are both pass the check and the cast.
            if (j instanceof LogicalConnection)
            {
                if (((LogicalConnectionJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        
        
        // Not yet in the jdo map.  See if there is a copy
        // in the database.
        jdo = getJdo (obj, ctx, updateMap);
    
        if (jdo != null) 
            return jdo;
    
    
        return null;
    
    }
    
    /**
     * Strict match. All four keys must be present in objKeys and equal to this JDO's latest
     * values. An absent key, for example one that could not be read in getJdoKeys, counts as a
     * mismatch.
     */
    public boolean sameJdo ( LogicalConnection obj, 
            Map objKeys, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) {
                
        // compare
        boolean notSame;
        
        notSame = false;
    
        if (!notSame) {
            // The checks run in a fixed order and stop at the first mismatch, since each block
            // first tests notSame.
            if( objKeys.get( "toIp" ) != null ) {
                String objVal;
                String jdoVal;
                
                objVal = (String) objKeys.get( "toIp" );
                // The stored field is passed through findLatestValue together with the update map,
                // and its result is what gets compared.
                jdoVal = (String) findLatestValue( 
                    this, 
                    "toIp",
                    jdoGettoIp_( this ), 
                    updateMap);
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;                
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            if( objKeys.get( "toPort" ) != null ) {
                Integer objVal;
                Integer jdoVal;
    
                objVal = (Integer) objKeys.get( "toPort" );
                jdoVal = (Integer) findLatestValue( 
                    this, 
                    "toPort",
                    jdoGettoPort_( this ), 
                    updateMap);
                
                // A null stored port never matches, even though the object key is present.
                if( jdoVal == null || !jdoVal.equals(objVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) {
            if( objKeys.get( "fromPort" ) != null ) {
                Integer objVal;
                Integer jdoVal;
    
                objVal = (Integer) objKeys.get( "fromPort" );
                jdoVal = (Integer) findLatestValue( 
                    this, 
                    "fromPort",
                    jdoGetfromPort_( this ), 
                    updateMap);
                    
                if( jdoVal == null || !jdoVal.equals(objVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if( !notSame ) {
            if( objKeys.get( "fromIp" ) != null ) {
                String objVal;
                String jdoVal;
    
                objVal = (String) objKeys.get( "fromIp" );
                jdoVal = (String) findLatestValue( 
                    this, 
                    "fromIp",
                    jdoGetfromIp_( this ), 
                    updateMap );
                
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;                    
                }
            } else {
                notSame = true;
            }
        }
    
        if (!notSame) 
            return true;
        else 
            return false;
                
    }
    
    /**
     * Lenient match. Attributes that obj has not set are skipped, so an obj with none set matches
     * any JDO. Attributes that are set must all match.
     */
    public boolean sameJdoTest ( LogicalConnection obj, 
            TopologyActionContext ctx,
            JdoUpdateMap updateMap ) throws MissingKeyException {
                
        // compare
        boolean notSame = false;
    
        try {
            if (!notSame) {
                if( obj.hasToIp() ) {
                    String objVal;
                    String jdoVal;
        
                    // The value is purified with the same 192 limit as getJdoKeys, so both match
                    // paths compare the same form of the value.
                    objVal = purifyString(obj.getToIp(), 192);
                    jdoVal = (String) findLatestValue(
                        this, 
                        "toIp",
                        jdoGettoIp_( this ), 
                        updateMap );
                    
                    if( !stringCompare(objVal, jdoVal) ) {
                        notSame = true;                
                        // The new Exception() is not thrown. It is there so the log shows a stack
                        // trace for the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                            new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                                jdoVal,
                                objVal}),
                            new Exception());
                                
                    }
                } 
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toIp"}),
                new Exception());
            // An attribute that reports itself set but cannot be read counts as a mismatch.
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasToPort()) {
                int objVal;
                Integer jdoVal;
        
                objVal = obj.getToPort();
                jdoVal = (Integer) findLatestValue(
                    this, 
                    "toPort",
                    jdoGettoPort_( this ), 
                    updateMap );
                        
                // The object's port is a primitive int. The stored Integer is compared by value
                // after the null check.
                if( jdoVal == null || jdoVal.intValue() != objVal ) {
                    notSame = true;    
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal, Integer.valueOf(objVal)}), 
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
                new Exception());
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasFromPort()) {
                int objVal;
                Integer jdoVal;
        
                objVal = obj.getFromPort();
                jdoVal = (Integer) findLatestValue(
                    this, 
                    "fromPort",
                    jdoGetfromPort_( this ), 
                    updateMap );
                        
                if( jdoVal == null || jdoVal.intValue() != objVal ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal,
                            Integer.valueOf(objVal)}), 
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
                new Exception());
            notSame = true;
        }
    
        try {
            if (!notSame && obj.hasFromIp()) {
                String objVal;
                String jdoVal;
        
                objVal = purifyString(obj.getFromIp(), 192);
                jdoVal = (String) findLatestValue(
                    this, 
                    "fromIp",
                    jdoGetfromIp_( this ), 
                    updateMap );
                        
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                            jdoVal,
                            objVal}),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
                new Exception());
            notSame = true;
        }
    
        if (!notSame) 
            return true;
        else 
            return false;
                
    }
  
    /**
     * Builds the key map that sameJdo uses. Only set attributes are added, and IP strings are
     * purified with a 192 limit.
     */
    public static Map getJdoKeys ( LogicalConnection obj, 
            TopologyActionContext ctx, 
            JdoUpdateMap updateMap ) {
                
        // The initial capacity of 13 is only a sizing hint, since at most four keys are added.
        Map keys = new HashMap( 13 );
    
        try 
        {
            if( obj.hasToIp() ) {
                keys.put( "toIp", purifyString(obj.getToIp(), 192) );
            }
        } catch( AttributeNotSetException ex ) {
            // A failed read is logged and the key is left out. As a result, sameJdo will later
            // report no match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", 
                    "toIp"}),
                        new Exception());
        }
    
        try 
        {
            if( obj.hasToPort() ) {
                keys.put( "toPort", new Integer(obj.getToPort()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "toPort"}),
                    new Exception());
        }
    
        try 
        {
            if( obj.hasFromPort() ) {
                keys.put( "fromPort", new Integer(obj.getFromPort()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromPort"}),
                    new Exception());
        }
    
        try 
        {
            if( obj.hasFromIp() ) {
                keys.put( "fromIp", purifyString(obj.getFromIp(), 192) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.net.LogicalConnection", "fromIp"}),
                    new Exception());
        }
    
        return keys;
                
    }
    
    /**
     * Compares two JDOs on their raw stored fields, without the update map or purification. A null
     * field on either side means not similar.
     */
    public boolean similarJdo (LogicalConnectionJdo obj) 
    {
        
        if (obj == null)
            return false;
        
        boolean notSimilar = false;
    
        if (! notSimilar)
        {
            // The checks stop at the first difference, and a null on either side counts as a
            // difference, so two null fields do not match.
            if ((jdoGettoIp_(this) == null) ||
                (jdoGettoIp_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGettoIp_(this).equals(jdoGettoIp_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGettoPort_(this) == null) ||
                (jdoGettoPort_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGettoPort_(this).equals(jdoGettoPort_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGetfromPort_(this) == null) ||
                (jdoGetfromPort_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGetfromPort_(this).equals(jdoGetfromPort_(obj))))
                notSimilar = true;
        }
    
        if (! notSimilar)
        {
            if ((jdoGetfromIp_(this) == null) ||
                (jdoGetfromIp_(obj) == null))
            notSimilar = true;
            else
                if (!(jdoGetfromIp_(this).equals(jdoGetfromIp_(obj))))
                notSimilar = true;
        }
    
        if (!notSimilar)
            return true;
        else 
            return false;
        
    }

/**
	 * {@inheritDoc}
	 * <P>
	 * Copies the attributes of the object passed in into the update map of
	 * this jdo object, applying BiDi normalization and attribute priority
	 * checks.
	 * </P>
	 *
	 * @param obj the object to convert
	 * @param guidMap list of guids
	 * @param ctx collxn context object
	 * @param processedObjs list of processed objects
	 * @throws MissingKeyException on error
	 * @throws GuidExistsException If the GUID already exists in the database.
	 */
	public void updateJdoByObj(LogicalConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 	throws MissingKeyException, GuidExistsException {
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.LogicalConnection");

		Guid mssGuid = ctx.getMssGuid();
		// Sentinel data source id used when there is no priority calculator. It is still recorded
		// against every written attribute in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			// get dataSourceId in integer format
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                       // call function in APC to parse attrPriosFromDb into a map of attr:dataSourceId key value pairs
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Checked after the class name has been appended and the priorities parsed, so a repeated
		// call still adds to classNames before returning with nothing written.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			String bidiFormat=null;
			boolean endLookup=false;
			boolean bidiTransform=true;
			// BiDi format precedence: the format already stored on this jdo wins. Otherwise flag 2
			// takes the object's own format, flag 1 auto-detects it, and flags 3 and 4 turn
			// normalization off. With no flag, or any other value, the request context decides; if
			// it has no format, nothing is normalized.
			if (hasBidiFormat()) bidiFormat=getBidiFormat();
			if (obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup=true;
					if (bidiFormat==null && obj.hasBidiFormat()) bidiFormat=obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup=true;
					if (bidiFormat==null) bidiFormat=BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup=true;
					bidiTransform=false;
				}
			}
			// With flag 1 or 2, bidiTransform stays true even if no format was found, so
			// normalization is then called with a null format.
			if (!endLookup) {
				String ctxBidiFormat=ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat==null) bidiTransform=false;
				else if (bidiFormat==null) bidiFormat=ctxBidiFormat;
			}
			// Runs before the attributes are copied, so the bidiFormat attribute persisted below
			// is the resolved, verified value or null, not the caller's original.
			if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) obj.setBidiFormat(bidiFormat); else obj.setBidiFormat(null);

			String strVal=null;

			try {
				if (obj.hasFromIp()) {
					strVal = purifyString(obj.getFromIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of fromIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"fromIp",getClassName(),bidiFormat);
					}

					// Without a priority calculator every attribute the object has set is written.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fromIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "fromIp", strVal));
						// Keys are lowercased attribute names mapped to the incoming data source
						// id, e.g. "CDMSource" becomes "cdmsource". buildAttrPrioString reads this
						// map at the end.
						String tmp = "fromIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				// A missing attribute is only logged; the remaining attributes are still copied.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasFromPort()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "fromPort");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "fromPort", new Integer(obj.getFromPort())));
						String tmp = "fromPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasToIp()) {
					strVal = purifyString(obj.getToIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of toIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"toIp",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "toIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "toIp", strVal));
						String tmp = "toIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasToPort()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "toPort");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "toPort", new Integer(obj.getToPort())));
						String tmp = "toPort";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			BaseJdo bj;

			// Marked processed before the roles are persisted, so a nested call from persistOther
			// that reaches this same object returns at the early check instead of recursing.
			processedObjs.add(obj);

			// Handle 1..n aggregation between Role and LogicalConnection, many Roles on
			// a LogicalConnection
			try {
				if (obj.hasRoles()) {

					Role[] array = obj.getRoles();
					List newSet = new Vector();

					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							// Null entries are logged and left out of the stored roles.
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.
									getFormattedString("Jdo.W.15",
										new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
							} else {
								try {
									bj = persistOther(array[i], guidMap, ctx, processedObjs,
											          updateMap, stknGuidMap);
									newSet.add((RoleJdo)bj);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									/* We still want to throw this out of this method */
									throw ex;
								}
							}
						}
					}

					// The priority check comes after the roles were persisted, so the Role objects
					// are saved even when the link to them is not written.
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}

					if (shouldWrite) {
						// If the array is null or holds only nulls, an empty Role array is
						// written.
						updateMap.add(this,
							new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// objectType bypasses the priority check and is not recorded in attrsThatWereSet,
				// so it takes no part in the attribute priority string.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasExtendedAttributes()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}

					byte[] newByte = new byte[1];
					if (shouldWrite) {
						// Cloned so that later changes to the caller's array do not reach the
						// stored value.
						newByte = (byte[])obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Changes the caller's object. Flags 3 and 4 make the lookup above skip normalization,
			// so an object carrying this stored flag back through this method is not normalized
			// again.
			obj.setBidiFlag(3);
			try {
				if (obj.hasBidiFlag()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasDescription()) {
					// description goes through purifyBlob rather than purifyString.
					strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCmdbSource()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}

					if (shouldWrite) {
						updateMap.add(this,
							new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCDMSource()) {
					strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasAdminState()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasSourceToken()) {
					strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {
					strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasLabel()) {
					strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFormat()) {
					strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						// When normalization is on, the format string itself is normalized with
						// that same format.
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
					}

					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}

					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Set lastModifiedTime to current time if updateTimestamp flags is true
			try {
				// Unlike the other entries, this one uses the mixed-case key "lastModifiedTime"
				// and holds the timestamp as a string, not a data source id.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {

					log_.info("Set lastModifiedTime to current time.");

					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch (Exception ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// attrPrios is written only when both flags are on, a calculator exists and it
				// returns a non-null string.
				if (recFeaturesEnabled && recAttrPrioEnabled) {

					String attrPriosTmp = null;
					// call attrPrioCalculator to build a string for the attributes priorities
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			}
			catch (Exception ex) {
				// A failure here is logged with " attrPrios" added to the message and is not
				// propagated.
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			/* MissingKey and GuidExists exceptions are rethrown as they are */
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}

			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Deep copy this object to another LogicalConnection jdo. It doesn't recursively call copyJdo on any contained jdos
	 * @param copyToJdo another LogicalConnectionJdo to copy data to
	 * @param updateMap
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of any other type is logged and left untouched.
		if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		} else {
			com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo jdo = (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) copyToJdo;			
			try {
				// Only non-null values are copied. A field that is null here keeps whatever value
				// the target already had, so the copy can overlay the target's values but never
				// clear them.
				if (this.jdoGetfromIp_(this)!=null) jdo.jdoSetfromIp_(jdo,(java.lang.String) this.jdoGetfromIp_(this));
				if (this.jdoGetfromPort_(this)!=null) jdo.jdoSetfromPort_(jdo,(java.lang.Integer) this.jdoGetfromPort_(this));
				if (this.jdoGettoIp_(this)!=null) jdo.jdoSettoIp_(jdo,(java.lang.String) this.jdoGettoIp_(this));
				if (this.jdoGettoPort_(this)!=null) jdo.jdoSettoPort_(jdo,(java.lang.Integer) this.jdoGettoPort_(this));
				// The roles list and the extendedAttributes array are handed to the target's
				// setters as the same references read from this object. No copy is made in this
				// method, and copyJdo is not called on the contained roles.
				if (this.jdoGetroles_(this)!=null) jdo.jdoSetroles_(jdo,(java.util.List) this.jdoGetroles_(this));
				if (this.jdoGetmanagedSystemName_(this)!=null) jdo.jdoSetmanagedSystemName_(jdo,(java.lang.String) this.jdoGetmanagedSystemName_(this));
				if (this.jdoGetobjectType_(this)!=null) jdo.jdoSetobjectType_(jdo,(java.lang.String) this.jdoGetobjectType_(this));
				if (this.jdoGetdisplayName_(this)!=null) jdo.jdoSetdisplayName_(jdo,(java.lang.String) this.jdoGetdisplayName_(this));
				if (this.jdoGetextendedAttributes_(this)!=null) jdo.jdoSetextendedAttributes_(jdo,(byte[]) this.jdoGetextendedAttributes_(this));
				if (this.jdoGetbidiFlag_(this)!=null) jdo.jdoSetbidiFlag_(jdo,(java.lang.Integer) this.jdoGetbidiFlag_(this));
				if (this.jdoGetlastModifiedBy_(this)!=null) jdo.jdoSetlastModifiedBy_(jdo,(java.lang.String) this.jdoGetlastModifiedBy_(this));
				if (this.jdoGetdescription_(this)!=null) jdo.jdoSetdescription_(jdo,(java.lang.String) this.jdoGetdescription_(this));
				if (this.jdoGetcmdbSource_(this)!=null) jdo.jdoSetcmdbSource_(jdo,(java.lang.String) this.jdoGetcmdbSource_(this));
				if (this.jdoGetcreatedBy_(this)!=null) jdo.jdoSetcreatedBy_(jdo,(java.lang.String) this.jdoGetcreatedBy_(this));
				if (this.jdoGetguid_(this)!=null) jdo.jdoSetguid_(jdo,(java.lang.String) this.jdoGetguid_(this));
				if (this.jdoGetCDMSource_(this)!=null) jdo.jdoSetCDMSource_(jdo,(java.lang.String) this.jdoGetCDMSource_(this));
				if (this.jdoGetadminState_(this)!=null) jdo.jdoSetadminState_(jdo,(java.lang.Integer) this.jdoGetadminState_(this));
				if (this.jdoGetsourceToken_(this)!=null) jdo.jdoSetsourceToken_(jdo,(java.lang.String) this.jdoGetsourceToken_(this));
				if (this.jdoGetcontextIp_(this)!=null) jdo.jdoSetcontextIp_(jdo,(java.lang.String) this.jdoGetcontextIp_(this));
				if (this.jdoGetlabel_(this)!=null) jdo.jdoSetlabel_(jdo,(java.lang.String) this.jdoGetlabel_(this));
				if (this.jdoGetbidiFormat_(this)!=null) jdo.jdoSetbidiFormat_(jdo,(java.lang.String) this.jdoGetbidiFormat_(this));
				if (this.jdoGetlastModifiedTime_(this)!=null) jdo.jdoSetlastModifiedTime_(jdo,(java.lang.Long) this.jdoGetlastModifiedTime_(this));
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);
			}
		}	
	}

	/**
	 * Does nothing for this jdo.
	 *
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	/**
	 * Has no effect for this jdo. removedGuidSet is not read.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}


	/**
	 * Does nothing for this jdo.
	 *
	 * @param ctx
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {

	}

	/**
	 * Has no effect for this jdo. removedGuidSet is not read.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}

	/**
	 * Restore this jdo object
	 *
	 * @param ctx
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Compare this LogicalConnectionJdo to another
	 *
	 * @param o com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo, an instance of this same jdo class
	 * @param includeDynamic
	 * @param includeDeep
	 * @return ObjectCompareResults which contains a list of diffs, if any
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with a new, empty map. Because of this, the pair
        // tracking from one call never carries over to the next.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());   
	}


    /**
     * Compares this connection with o field by field and returns one nested result per differing
     * field, keyed by field name. refMap is shared with the recursive role comparisons so that
     * each (this, o) pair is compared only once in a whole comparison tree. includeDynamic and
     * includeDeep are used here only by being passed on to the role comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // First see if we can find that pair in the referenced Map
        if (refMap.get(this,o) != null) {
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults r = new ObjectCompareResults(this,o);
        // The result is registered before any nested comparison starts, so that a role leading
        // back to this same pair stops at the check above.
        refMap.put(this, o, r);        
		com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo obj;
		// When o is not a LogicalConnectionJdo, r is returned with no nested results. Nothing
		// further is compared.
		try {
			obj= (com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo) o;
		} catch (Exception e) {
			return r;
		}
        // Each scalar field follows the same rule. If both values are null, no entry is added. If
        // only one is null, an entry is added without a debug line. If both are set and unequal
        // under equals, a debug line is logged and an entry is added. String comparison is exact,
        // so "Host" and "host" count as a difference.
        if (this.jdoGettoIp_(this)!=null || obj.jdoGettoIp_(obj)!=null) {
			if (this.jdoGettoIp_(this)==null) {
				r.addNestedResults("toIp",new PrimitiveCompareResults(null,(String) obj.jdoGettoIp_(obj)));
			} else if (obj.jdoGettoIp_(obj)==null) {
				r.addNestedResults("toIp",new PrimitiveCompareResults((String) this.jdoGettoIp_(this), null));
			} else if (!((String) this.jdoGettoIp_(this)).equals((String) obj.jdoGettoIp_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"toIp");
				r.addNestedResults("toIp", new PrimitiveCompareResults((String) this.jdoGettoIp_(this), (String) obj.jdoGettoIp_(obj)));
			}
        }
        if (this.jdoGettoPort_(this)!=null || obj.jdoGettoPort_(obj)!=null) {
			if (this.jdoGettoPort_(this)==null) {
				r.addNestedResults("toPort",new PrimitiveCompareResults(null,(Integer) obj.jdoGettoPort_(obj)));
			} else if (obj.jdoGettoPort_(obj)==null) {
				r.addNestedResults("toPort",new PrimitiveCompareResults((Integer) this.jdoGettoPort_(this), null));
			} else if (!((Integer) this.jdoGettoPort_(this)).equals((Integer) obj.jdoGettoPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"toPort");
				r.addNestedResults("toPort", new PrimitiveCompareResults((Integer) this.jdoGettoPort_(this), (Integer) obj.jdoGettoPort_(obj)));
			}
        }
        if (this.jdoGetfromIp_(this)!=null || obj.jdoGetfromIp_(obj)!=null) {
			if (this.jdoGetfromIp_(this)==null) {
				r.addNestedResults("fromIp",new PrimitiveCompareResults(null,(String) obj.jdoGetfromIp_(obj)));
			} else if (obj.jdoGetfromIp_(obj)==null) {
				r.addNestedResults("fromIp",new PrimitiveCompareResults((String) this.jdoGetfromIp_(this), null));
			} else if (!((String) this.jdoGetfromIp_(this)).equals((String) obj.jdoGetfromIp_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"fromIp");
				r.addNestedResults("fromIp", new PrimitiveCompareResults((String) this.jdoGetfromIp_(this), (String) obj.jdoGetfromIp_(obj)));
			}
        }
        if (this.jdoGetfromPort_(this)!=null || obj.jdoGetfromPort_(obj)!=null) {
			if (this.jdoGetfromPort_(this)==null) {
				r.addNestedResults("fromPort",new PrimitiveCompareResults(null,(Integer) obj.jdoGetfromPort_(obj)));
			} else if (obj.jdoGetfromPort_(obj)==null) {
				r.addNestedResults("fromPort",new PrimitiveCompareResults((Integer) this.jdoGetfromPort_(this), null));
			} else if (!((Integer) this.jdoGetfromPort_(this)).equals((Integer) obj.jdoGetfromPort_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"fromPort");
				r.addNestedResults("fromPort", new PrimitiveCompareResults((Integer) this.jdoGetfromPort_(this), (Integer) obj.jdoGetfromPort_(obj)));
			}
        }
		// A null role list and an empty one are treated alike. The "roles" entry is attached only
		// if at least one role differs.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection jdoRoleCollLeft_ = this.jdoGetroles_(this);
		Collection jdoRoleCollRight_ = obj.jdoGetroles_(obj);
		if ((jdoRoleCollLeft_!=null && jdoRoleCollLeft_.size()!=0) ||
				(jdoRoleCollRight_!=null && jdoRoleCollRight_.size()!=0)) {				
			if (jdoRoleCollLeft_!=null) { 
				Iterator jdoRoleIterLeft_ = jdoRoleCollLeft_.iterator();
                // Each left role is paired with the first right role that is similarJdo to it, and
                // only that pair is compared in depth. Its diffs go in as a match only when they
                // are not empty. A left role with no similar right role is recorded as left-only.
                while (jdoRoleIterLeft_.hasNext()) {
                    RoleJdo jdoLeft = (RoleJdo) jdoRoleIterLeft_.next();
                    boolean matchFound = false;                    
                    if (jdoRoleCollRight_!=null) {
                    	RoleJdo jdoRight;
                    	for (Iterator jdoRoleIterRight_ = jdoRoleCollRight_.iterator(); jdoRoleIterRight_.hasNext();) {
                    		jdoRight = (RoleJdo) jdoRoleIterRight_.next();
                    		// Matching is not one-to-one. For example, if left holds A and A2,
                    		// both similar to the single right role A, both find a match and
                    		// nothing is reported as extra.
                    		if (jdoLeft.similarJdo(jdoRight)) {
                    			ObjectCompareResults r1 = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                    			if (!r1.isEmpty()) {
                    				arrayCmp.addNestedResultsMatch(r1);                    			
                    			}
                    			matchFound = true;
                    			break;
                    		}
                    	}
                    }
                    if (!matchFound) {
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                    }
                }				
			}
			if (jdoRoleCollRight_!=null) { 
				Iterator jdoRoleIterRight_ = jdoRoleCollRight_.iterator();
                // This pass only looks for right roles with no similar left role. Pairs that do
                // match were already compared in depth in the first pass, so they are not compared
                // again here.
                while (jdoRoleIterRight_.hasNext()) {
                    RoleJdo jdoRight = (RoleJdo) jdoRoleIterRight_.next();
                    boolean matchFound = false;                    
                    if (jdoRoleCollLeft_!=null) {
                    	for (Iterator jdoRoleIterLeft_ = jdoRoleCollLeft_.iterator(); jdoRoleIterLeft_.hasNext();) {
                    		RoleJdo jdoLeft = (RoleJdo) jdoRoleIterLeft_.next();
                    		if (jdoRight.similarJdo(jdoLeft)) {
                    			matchFound = true;
                    			break;
                    		}
                    	}
                    }
                    if (!matchFound) {
                    	log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                    }
                }				
			}
		}
        if (!arrayCmp.isEmpty()) {
        	r.addNestedResults("roles", arrayCmp);
        }
        // objectType, displayName, extendedAttributes, CDMSource and contextIp are copied by
        // copyJdo but are not compared in this method.
        if (this.jdoGetmanagedSystemName_(this)!=null || obj.jdoGetmanagedSystemName_(obj)!=null) {
			if (this.jdoGetmanagedSystemName_(this)==null) {
				r.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,(String) obj.jdoGetmanagedSystemName_(obj)));
			} else if (obj.jdoGetmanagedSystemName_(obj)==null) {
				r.addNestedResults("managedSystemName",new PrimitiveCompareResults((String) this.jdoGetmanagedSystemName_(this), null));
			} else if (!((String) this.jdoGetmanagedSystemName_(this)).equals((String) obj.jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"managedSystemName");
				r.addNestedResults("managedSystemName", new PrimitiveCompareResults((String) this.jdoGetmanagedSystemName_(this), (String) obj.jdoGetmanagedSystemName_(obj)));
			}
        }
        if (this.jdoGetbidiFlag_(this)!=null || obj.jdoGetbidiFlag_(obj)!=null) {
			if (this.jdoGetbidiFlag_(this)==null) {
				r.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,(Integer) obj.jdoGetbidiFlag_(obj)));
			} else if (obj.jdoGetbidiFlag_(obj)==null) {
				r.addNestedResults("bidiFlag",new PrimitiveCompareResults((Integer) this.jdoGetbidiFlag_(this), null));
			} else if (!((Integer) this.jdoGetbidiFlag_(this)).equals((Integer) obj.jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"bidiFlag");
				r.addNestedResults("bidiFlag", new PrimitiveCompareResults((Integer) this.jdoGetbidiFlag_(this), (Integer) obj.jdoGetbidiFlag_(obj)));
			}
        }
        if (this.jdoGetlastModifiedBy_(this)!=null || obj.jdoGetlastModifiedBy_(obj)!=null) {
			if (this.jdoGetlastModifiedBy_(this)==null) {
				r.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,(String) obj.jdoGetlastModifiedBy_(obj)));
			} else if (obj.jdoGetlastModifiedBy_(obj)==null) {
				r.addNestedResults("lastModifiedBy",new PrimitiveCompareResults((String) this.jdoGetlastModifiedBy_(this), null));
			} else if (!((String) this.jdoGetlastModifiedBy_(this)).equals((String) obj.jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"lastModifiedBy");
				r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults((String) this.jdoGetlastModifiedBy_(this), (String) obj.jdoGetlastModifiedBy_(obj)));
			}
        }
        if (this.jdoGetdescription_(this)!=null || obj.jdoGetdescription_(obj)!=null) {
			if (this.jdoGetdescription_(this)==null) {
				r.addNestedResults("description",new PrimitiveCompareResults(null,(String) obj.jdoGetdescription_(obj)));
			} else if (obj.jdoGetdescription_(obj)==null) {
				r.addNestedResults("description",new PrimitiveCompareResults((String) this.jdoGetdescription_(this), null));
			} else if (!((String) this.jdoGetdescription_(this)).equals((String) obj.jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"description");
				r.addNestedResults("description", new PrimitiveCompareResults((String) this.jdoGetdescription_(this), (String) obj.jdoGetdescription_(obj)));
			}
        }
        if (this.jdoGetcmdbSource_(this)!=null || obj.jdoGetcmdbSource_(obj)!=null) {
			if (this.jdoGetcmdbSource_(this)==null) {
				r.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,(String) obj.jdoGetcmdbSource_(obj)));
			} else if (obj.jdoGetcmdbSource_(obj)==null) {
				r.addNestedResults("cmdbSource",new PrimitiveCompareResults((String) this.jdoGetcmdbSource_(this), null));
			} else if (!((String) this.jdoGetcmdbSource_(this)).equals((String) obj.jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"cmdbSource");
				r.addNestedResults("cmdbSource", new PrimitiveCompareResults((String) this.jdoGetcmdbSource_(this), (String) obj.jdoGetcmdbSource_(obj)));
			}
        }
        if (this.jdoGetcreatedBy_(this)!=null || obj.jdoGetcreatedBy_(obj)!=null) {
			if (this.jdoGetcreatedBy_(this)==null) {
				r.addNestedResults("createdBy",new PrimitiveCompareResults(null,(String) obj.jdoGetcreatedBy_(obj)));
			} else if (obj.jdoGetcreatedBy_(obj)==null) {
				r.addNestedResults("createdBy",new PrimitiveCompareResults((String) this.jdoGetcreatedBy_(this), null));
			} else if (!((String) this.jdoGetcreatedBy_(this)).equals((String) obj.jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"createdBy");
				r.addNestedResults("createdBy", new PrimitiveCompareResults((String) this.jdoGetcreatedBy_(this), (String) obj.jdoGetcreatedBy_(obj)));
			}
        }
        if (this.jdoGetguid_(this)!=null || obj.jdoGetguid_(obj)!=null) {
			if (this.jdoGetguid_(this)==null) {
				r.addNestedResults("guid",new PrimitiveCompareResults(null,(String) obj.jdoGetguid_(obj)));
			} else if (obj.jdoGetguid_(obj)==null) {
				r.addNestedResults("guid",new PrimitiveCompareResults((String) this.jdoGetguid_(this), null));
			} else if (!((String) this.jdoGetguid_(this)).equals((String) obj.jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"guid");
				r.addNestedResults("guid", new PrimitiveCompareResults((String) this.jdoGetguid_(this), (String) obj.jdoGetguid_(obj)));
			}
        }
        if (this.jdoGetadminState_(this)!=null || obj.jdoGetadminState_(obj)!=null) {
			if (this.jdoGetadminState_(this)==null) {
				r.addNestedResults("adminState",new PrimitiveCompareResults(null,(Integer) obj.jdoGetadminState_(obj)));
			} else if (obj.jdoGetadminState_(obj)==null) {
				r.addNestedResults("adminState",new PrimitiveCompareResults((Integer) this.jdoGetadminState_(this), null));
			} else if (!((Integer) this.jdoGetadminState_(this)).equals((Integer) obj.jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"adminState");
				r.addNestedResults("adminState", new PrimitiveCompareResults((Integer) this.jdoGetadminState_(this), (Integer) obj.jdoGetadminState_(obj)));
			}
        }
        if (this.jdoGetsourceToken_(this)!=null || obj.jdoGetsourceToken_(obj)!=null) {
			if (this.jdoGetsourceToken_(this)==null) {
				r.addNestedResults("sourceToken",new PrimitiveCompareResults(null,(String) obj.jdoGetsourceToken_(obj)));
			} else if (obj.jdoGetsourceToken_(obj)==null) {
				r.addNestedResults("sourceToken",new PrimitiveCompareResults((String) this.jdoGetsourceToken_(this), null));
			} else if (!((String) this.jdoGetsourceToken_(this)).equals((String) obj.jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"sourceToken");
				r.addNestedResults("sourceToken", new PrimitiveCompareResults((String) this.jdoGetsourceToken_(this), (String) obj.jdoGetsourceToken_(obj)));
			}
        }
        if (this.jdoGetlabel_(this)!=null || obj.jdoGetlabel_(obj)!=null) {
			if (this.jdoGetlabel_(this)==null) {
				r.addNestedResults("label",new PrimitiveCompareResults(null,(String) obj.jdoGetlabel_(obj)));
			} else if (obj.jdoGetlabel_(obj)==null) {
				r.addNestedResults("label",new PrimitiveCompareResults((String) this.jdoGetlabel_(this), null));
			} else if (!((String) this.jdoGetlabel_(this)).equals((String) obj.jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"label");
				r.addNestedResults("label", new PrimitiveCompareResults((String) this.jdoGetlabel_(this), (String) obj.jdoGetlabel_(obj)));
			}
        }
        if (this.jdoGetbidiFormat_(this)!=null || obj.jdoGetbidiFormat_(obj)!=null) {
			if (this.jdoGetbidiFormat_(this)==null) {
				r.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,(String) obj.jdoGetbidiFormat_(obj)));
			} else if (obj.jdoGetbidiFormat_(obj)==null) {
				r.addNestedResults("bidiFormat",new PrimitiveCompareResults((String) this.jdoGetbidiFormat_(this), null));
			} else if (!((String) this.jdoGetbidiFormat_(this)).equals((String) obj.jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"bidiFormat");
				r.addNestedResults("bidiFormat", new PrimitiveCompareResults((String) this.jdoGetbidiFormat_(this), (String) obj.jdoGetbidiFormat_(obj)));
			}
        }
        if (this.jdoGetlastModifiedTime_(this)!=null || obj.jdoGetlastModifiedTime_(obj)!=null) {
			if (this.jdoGetlastModifiedTime_(this)==null) {
				r.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,(Long) obj.jdoGetlastModifiedTime_(obj)));
			} else if (obj.jdoGetlastModifiedTime_(obj)==null) {
				r.addNestedResults("lastModifiedTime",new PrimitiveCompareResults((Long) this.jdoGetlastModifiedTime_(this), null));
			} else if (!((Long) this.jdoGetlastModifiedTime_(this)).equals((Long) obj.jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = "+"lastModifiedTime");
				r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults((Long) this.jdoGetlastModifiedTime_(this), (Long) obj.jdoGetlastModifiedTime_(obj)));
			}
        }
        
        return r;
    }

    /**
     * Compares this object with "o" in full and returns a detailed result set that can be
     * examined to determine whether the "this" object is the same as the "o" object.
     * @param o the object to compare itself with
     * @return a structured ObjectCompareResults, empty if there are no differences.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean topologically, boolean deep) {
        // Each top-level call starts with an empty pair map, so results from earlier comparisons
        // never suppress differences in this one.
        return compareJdoForMerge( o, topologically, deep, new TwoDimensionalMap());
    }
    
    /**
     * Overload that carries the visited-pair map through nested role comparisons, so each (this,
     * o) pair is compared at most once per top-level call. A pair seen again gets an empty result,
     * which keeps cycles between connections and roles from recursing forever.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean topologically, boolean deep, TwoDimensionalMap map) {      
    /* Start performing the comparison */
        if (map.get(this, o)==null) {
            ObjectCompareResults rc = new ObjectCompareResults(this, o);       
            // The result is registered before any field is examined. A nested comparison that
            // reaches this same pair again then takes the else branch instead of starting over.
            map.put(this, o, rc);
            
            LogicalConnectionJdo jdo;
            try {
                // A non-LogicalConnectionJdo argument fails the cast, and the method returns the
                // already registered result with no nested entries. That looks the same as "no
                // differences".
                jdo = (LogicalConnectionJdo)o;
            } catch (Exception e) {
                return rc;
            }          
            /* toIp */
            if (jdoGettoIp_(this) != null || jdoGettoIp_(jdo) != null) {
                if (jdoGettoIp_(this) == null) {
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(null, jdoGettoIp_(jdo)) );
                }         
                else if (jdoGettoIp_(jdo) == null) {
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(jdoGettoIp_(this), null) );
                }
                else if (!(jdoGettoIp_(this).equals( jdoGettoIp_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = toIp" );
                    rc.addNestedResults( "toIp", new PrimitiveCompareResults(jdoGettoIp_(this), jdoGettoIp_(jdo)) );
                }
            }
            /* toPort */
            if (jdoGettoPort_(this) != null || jdoGettoPort_(jdo) != null) {
                if (jdoGettoPort_(this) == null) {
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(null, jdoGettoPort_(jdo)) );
                }         
                else if (jdoGettoPort_(jdo) == null) {
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(jdoGettoPort_(this), null) );
                }
                else if (!(jdoGettoPort_(this).equals( jdoGettoPort_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = toPort" );
                    rc.addNestedResults( "toPort", new PrimitiveCompareResults(jdoGettoPort_(this), jdoGettoPort_(jdo)) );
                }
            }
            /* fromIp */
            if (jdoGetfromIp_(this) != null || jdoGetfromIp_(jdo) != null) {
                if (jdoGetfromIp_(this) == null) {
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(null, jdoGetfromIp_(jdo)) );
                }         
                else if (jdoGetfromIp_(jdo) == null) {
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(jdoGetfromIp_(this), null) );
                }
                else if (!(jdoGetfromIp_(this).equals( jdoGetfromIp_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = fromIp" );
                    rc.addNestedResults( "fromIp", new PrimitiveCompareResults(jdoGetfromIp_(this), jdoGetfromIp_(jdo)) );
                }
            }
            /* fromPort */
            if (jdoGetfromPort_(this) != null || jdoGetfromPort_(jdo) != null) {
                if (jdoGetfromPort_(this) == null) {
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(null, jdoGetfromPort_(jdo)) );
                }         
                else if (jdoGetfromPort_(jdo) == null) {
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(jdoGetfromPort_(this), null) );
                }
                else if (!(jdoGetfromPort_(this).equals( jdoGetfromPort_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = fromPort" );
                    rc.addNestedResults( "fromPort", new PrimitiveCompareResults(jdoGetfromPort_(this), jdoGetfromPort_(jdo)) );
                }
            }
            
            /* roles */
            ArrayCompareResults roles_acr = new ArrayCompareResults();
            Collection thisroles = jdoGetroles_(this);
            Collection jdoroles = jdoGetroles_(jdo);
            
            // A null roles collection and an empty one count the same. When neither side has
            // roles, the roles key never appears in the result.
            if ( !((thisroles == null || thisroles.size() == 0) &&
                   (jdoroles == null  || jdoroles.size() == 0)) ) {   
                // First pass: each role on this side is paired with the first similar role on the
                // other side. Only that pair is compared field by field. A role with no similar
                // partner is reported as left missing.
                if (thisroles != null) {
                    Iterator loop1Iterator = thisroles.iterator();
                    while (loop1Iterator.hasNext())  {
                        RoleJdo jdo1 = (RoleJdo) loop1Iterator.next();
                        boolean found_it = false;
                        // The label marks the if block, so breaking to it ends the scan of the
                        // other side at the first similar role. Later similar roles are not
                        // compared against jdo1.
                        loop1:
                        if (jdoroles != null) {
                            Iterator loop2Iterator = jdoroles.iterator();
                            while (loop2Iterator.hasNext())  {
                                RoleJdo jdo2 = (RoleJdo) loop2Iterator.next();
                                if (jdo1.similarJdo( jdo2))  {
                                    // Passing the shared map lets a role that leads back to this
                                    // connection stop at the recorded pair instead of recursing.
                                    ObjectCompareResults acr = jdo1.compareJdoForMerge(jdo2, topologically, deep, map);
                                    // Matched roles with no differences add nothing, so identical
                                    // role sets leave roles_acr empty.
                                    if (!acr.isEmpty()) {
                                        roles_acr.addNestedResultsMatch(acr);
                                    }
                                    found_it = true;
                                    break loop1;
                                }
                            }
                        }
                        if (!found_it) {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = roles, left missing");
                            roles_acr.addNestedResultsLeft( new ObjectCompareResults( jdo1, null ) );
                        }
                    }
                }
                // Second pass only looks for roles on the other side with no similar partner here.
                // Matched pairs were already compared in the first pass, so they are not compared
                // again.
                if (jdoroles != null) {
                    Iterator loop2Iterator = jdoroles.iterator();
                    while (loop2Iterator.hasNext())  {
                        RoleJdo jdo2 = (RoleJdo) loop2Iterator.next();      
                        boolean found_it = false;
                        // As in the first pass, the first similar role ends the scan for jdo2.
                        loop2:
                        if (thisroles != null) {
                            Iterator loop1Iterator = thisroles.iterator();
                            while (loop1Iterator.hasNext())  {
                                RoleJdo jdo1 = (RoleJdo) loop1Iterator.next();
                                if (jdo2.similarJdo( jdo1)) {
                                    found_it = true;
                                    break loop2;
                                }                   
                            }
                        }
                        if (!found_it) {
                            log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = roles, right missing");
                            roles_acr.addNestedResultsRight( new ObjectCompareResults( null, jdo2 ) );
                        }                
                    }
                }
            }
            // The roles entry is attached only when some role was missing on either side or
            // differed.
            if (!roles_acr.isEmpty()) {
                rc.addNestedResults("roles", roles_acr );
            }
            
            /* managedSystemName */
            if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)) );
                }         
                else if (jdoGetmanagedSystemName_(jdo) == null) {
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null) );
                }
                else if (!(jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = managedSystemName" );
                    rc.addNestedResults( "managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)) );
                }
            }
            /* extendedAttributes */
            if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(jdo) != null) {
                if (jdoGetextendedAttributes_(this) == null) {
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)) );
                }         
                else if (jdoGetextendedAttributes_(jdo) == null) {
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null) );
                }
                else if (!(Arrays.equals( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = extendedAttributes" );
                    rc.addNestedResults( "extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)) );
                }
            }
            /* bidiFlag */
            if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null) {
                if (jdoGetbidiFlag_(this) == null) {
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)) );
                }         
                else if (jdoGetbidiFlag_(jdo) == null) {
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null) );
                }
                else if (!(jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = bidiFlag" );
                    rc.addNestedResults( "bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)) );
                }
            }
            /* lastModifiedBy */
            if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)) );
                }         
                else if (jdoGetlastModifiedBy_(jdo) == null) {
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null) );
                }
                else if (!(jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = lastModifiedBy" );
                    rc.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)) );
                }
            }
            /* description */
            if (jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null) {
                if (jdoGetdescription_(this) == null) {
                    rc.addNestedResults( "description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)) );
                }         
                else if (jdoGetdescription_(jdo) == null) {
                    rc.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), null) );
                }
                else if (!(jdoGetdescription_(this).equals( jdoGetdescription_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = description" );
                    rc.addNestedResults( "description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)) );
                }
            }
            /* cmdbSource */
            if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null) {
                if (jdoGetcmdbSource_(this) == null) {
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)) );
                }         
                else if (jdoGetcmdbSource_(jdo) == null) {
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null) );
                }
                else if (!(jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = cmdbSource" );
                    rc.addNestedResults( "cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)) );
                }
            }
            /* createdBy */
            if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null) {
                if (jdoGetcreatedBy_(this) == null) {
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)) );
                }         
                else if (jdoGetcreatedBy_(jdo) == null) {
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null) );
                }
                else if (!(jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = createdBy" );
                    rc.addNestedResults( "createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)) );
                }
            }
            /* guid */
            if (jdoGetguid_(this) != null || jdoGetguid_(jdo) != null) {
                if (jdoGetguid_(this) == null) {
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)) );
                }         
                else if (jdoGetguid_(jdo) == null) {
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), null) );
                }
                else if (!(jdoGetguid_(this).equals( jdoGetguid_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = guid" );
                    rc.addNestedResults( "guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)) );
                }
            }
            /* adminState */
            if (jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null) {
                if (jdoGetadminState_(this) == null) {
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)) );
                }         
                else if (jdoGetadminState_(jdo) == null) {
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null) );
                }
                else if (!(jdoGetadminState_(this).equals( jdoGetadminState_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = adminState" );
                    rc.addNestedResults( "adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)) );
                }
            }
            /* sourceToken */
            if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null) {
                if (jdoGetsourceToken_(this) == null) {
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)) );
                }         
                else if (jdoGetsourceToken_(jdo) == null) {
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null) );
                }
                else if (!(jdoGetsourceToken_(this).equals( jdoGetsourceToken_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = sourceToken" );
                    rc.addNestedResults( "sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)) );
                }
            }
            /* label */
            if (jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null) {
                if (jdoGetlabel_(this) == null) {
                    rc.addNestedResults( "label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)) );
                }         
                else if (jdoGetlabel_(jdo) == null) {
                    rc.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), null) );
                }
                else if (!(jdoGetlabel_(this).equals( jdoGetlabel_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = label" );
                    rc.addNestedResults( "label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)) );
                }
            }
            /* bidiFormat */
            if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null) {
                if (jdoGetbidiFormat_(this) == null) {
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)) );
                }         
                else if (jdoGetbidiFormat_(jdo) == null) {
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null) );
                }
                else if (!(jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = bidiFormat" );
                    rc.addNestedResults( "bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)) );
                }
            }
            /* lastModifiedTime */
            if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)) );
                }         
                else if (jdoGetlastModifiedTime_(jdo) == null) {
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null) );
                }
                else if (!(jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(jdo) ))) {
                    log_.debug( "com.seldelor.topomgr.jdo.topology.net.LogicalConnectionJdo - Diff = lastModifiedTime" );
                    rc.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)) );
                }
            }
            return rc;
        } else {
            /* already being compared further up: return an empty result to stop the recursion */
            return new ObjectCompareResults(this, o);
        }
    }
    
    /**
     * Tests whether or not the current instance exists in the database in committed versions.
     * 
     * QUERY where( guid == <this> ) AND version != 0.
     *
     * @param ctx the action context supplying the persistence manager
     * @return true if the current copy exists in the database or false if it does not.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx ) {
        /* QUERY where( guid == <this> ) AND version != 0. */
        String filter = "guid_ == guidParam && version_ != 0";
        // The guid is bound as a String parameter instead of being placed in the filter text. The
        // filter keeps only rows whose version is not 0, so an instance that exists but still has
        // version 0 does not count.
        String filterParams = "java.lang.String guidParam";
        List valuesList = new Vector();
        // A null guid is still added as the parameter value. The query decides what that matches.
        valuesList.add( jdoGetguid_(this) );
        
        Object result = runQuerySingle(filter, filterParams, valuesList, LogicalConnectionJdo.class, ctx.getPersistenceManager(), true);
        // Any single result, whatever its content, means a committed version exists.
        if (result == null) {
            return false;
        } else {
            return true;
        }
    }
    // END: versionedJdoExists()

    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an Error carrying the same message, so callers
            // of class$ need not declare ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance owned by the given state manager and fills its key fields from the object
     * id o.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        LogicalConnectionJdo jdo = new LogicalConnectionJdo();
        jdo.jdoStateManager = jdoStateManager;
        /* fields must be loaded through the state manager */
        jdo.jdoFlags = 1;
        // Key fields are copied after the state manager and flags are set, so the new instance is
        // already managed when its identity is filled in.
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same as above but without an object id. Key fields stay at their defaults until the state
     * manager supplies them.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        LogicalConnectionJdo jdo = new LogicalConnectionJdo();
        jdo.jdoStateManager = jdoStateManager;
        /* fields must be loaded through the state manager */
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Under JDO this must equal the number of managed fields this class declares. It has to change
     * whenever a persistent field is added or removed.
     */
    protected static int jdoGetManagedFieldCount() {
        return 28;
    }

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers are absolute across the class hierarchy. Subtracting the inherited count
		// gives this class's own index; for example, with 5 inherited fields, field number 25 maps
		// to index 20, which is pk_.
		int i = fieldNumber - jdoInheritedFieldCount;
		// A negative index belongs to a superclass field, which this class does not handle.
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		// The indexes follow the field names in sorted order, with uppercase first, so CDMSource_
		// is 0. Adding or renaming a field shifts every later index. This switch, jdoProvideField,
		// jdoCopyField, the accessor offsets and the key offset of 20 must all stay in step.
		switch (i) {
			case 0:
				CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 3:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 5:
				cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 6:
				contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 7:
				createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 8:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				break;
			case 9:
				description_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 10:
				displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 11:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 12:
				fromIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 13:
				fromPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 14:
				guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 15:
				label_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 16:
				lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 17:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 18:
				managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 19:
				objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 20:
				pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 21:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				break;
			case 22:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 23:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			case 24:
				sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 25:
				toIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 26:
				toPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 27:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An invalid number throws partway through, leaving the
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	/**
	 * Hands the current value of one field to the state manager, using the same index mapping as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
				break;
			case 2:
				jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				break;
			case 4:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				break;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				break;
			case 8:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				break;
			case 10:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, fromIp_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, fromPort_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				break;
			case 15:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				break;
			case 16:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				break;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				break;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				break;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				break;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				break;
			case 21:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				break;
			case 23:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				break;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				break;
			case 25:
				jdoStateManager.providedStringField(this, fieldNumber, toIp_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber, toPort_);
				break;
			case 27:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Same order and failure behaviour as jdoReplaceFields: earlier fields are already provided
	 * when a later number throws.
	 */
	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies references only, so after a copy both instances share the same roles_ list and
	 * extendedAttributes_ array.
	 */
	protected void jdoCopyField(LogicalConnectionJdo src, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
			case 0:
				this.CDMSource_ = src.CDMSource_;
				break;
			case 1:
				this.adminState_ = src.adminState_;
				break;
			case 2:
				this.attrPrios_ = src.attrPrios_;
				break;
			case 3:
				this.bidiFlag_ = src.bidiFlag_;
				break;
			case 4:
				this.bidiFormat_ = src.bidiFormat_;
				break;
			case 5:
				this.cmdbSource_ = src.cmdbSource_;
				break;
			case 6:
				this.contextIp_ = src.contextIp_;
				break;
			case 7:
				this.createdBy_ = src.createdBy_;
				break;
			case 8:
				this.deleted_ = src.deleted_;
				break;
			case 9:
				this.description_ = src.description_;
				break;
			case 10:
				this.displayName_ = src.displayName_;
				break;
			case 11:
				this.extendedAttributes_ = src.extendedAttributes_;
				break;
			case 12:
				this.fromIp_ = src.fromIp_;
				break;
			case 13:
				this.fromPort_ = src.fromPort_;
				break;
			case 14:
				this.guid_ = src.guid_;
				break;
			case 15:
				this.label_ = src.label_;
				break;
			case 16:
				this.lastModifiedBy_ = src.lastModifiedBy_;
				break;
			case 17:
				this.lastModifiedTime_ = src.lastModifiedTime_;
				break;
			case 18:
				this.managedSystemName_ = src.managedSystemName_;
				break;
			case 19:
				this.objectType_ = src.objectType_;
				break;
			case 20:
				this.pk_ = src.pk_;
				break;
			case 21:
				this.priority_ = src.priority_;
				break;
			case 22:
				this.roles_ = src.roles_;
				break;
			case 23:
				this.runId_ = src.runId_;
				break;
			case 24:
				this.sourceToken_ = src.sourceToken_;
				break;
			case 25:
				this.toIp_ = src.toIp_;
				break;
			case 26:
				this.toPort_ = src.toPort_;
				break;
			case 27:
				this.version_ = src.version_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null state manager. A mismatch throws
	 * IllegalArgumentException, and no state manager at all throws IllegalStateException. Both
	 * checks run before any field is copied.
	 */
	public void jdoCopyFields(Object otherObject, int[] fields) {
		LogicalConnectionJdo other = (LogicalConnectionJdo) otherObject;
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(other, fields[i]);
		}
	}

	/**
	 * Returns null for a transient instance.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Returns null when no state manager is attached.
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * With no state manager the instance counts as neither deleted nor dirty, new, persistent or
	 * transactional.
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Does nothing for a transient instance, so serialization skips loading any fields.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Ignored when no state manager is attached, since nothing would track the change.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Keeps the current flags when no state manager is attached.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two callers cannot set the state manager at once. Once a state manager is
	 * set, the current one decides whether the replacement is allowed. Only the first assignment
	 * checks JDOPermission.SET_STATE_MANAGER against an installed security manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * The key field pk_ sits at index 20, so its absolute number is 20 plus the inherited count.
	 * If oid is not a LogicalConnectionJdoKey, the cast throws ClassCastException.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
		((LogicalConnectionJdoKey) oid).pk_ = supplier.fetchStringField(20 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((LogicalConnectionJdoKey) oid).pk_ = pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer under the same absolute field number used when the key
	 * is built.
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
		LogicalConnectionJdoKey key = (LogicalConnectionJdoKey) oid;
		consumer.storeStringField(20 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((LogicalConnectionJdoKey) oid).pk_;
	}

	/**
	 * Builds an identity from its string form, matching the single String key field pk_.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new LogicalConnectionJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new LogicalConnectionJdoKey();
	}

	public static final String jdoGetCDMSource_(LogicalConnectionJdo pc) {
		// A negative flag allows direct reads but not direct writes, so getters bypass the state
		// manager for any value up to zero while setters do so only at exactly zero.
		if (pc.jdoFlags <= 0) {
			return pc.CDMSource_;
		}
		StateManager sm = pc.jdoStateManager;
		// A non-zero flag with no state manager still falls back to the plain field value.
		if (sm == null) {
			return pc.CDMSource_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 0)) {
			return pc.CDMSource_;
		}
		// The field is not loaded yet, so the state manager supplies the value. The current field
		// value is passed along as its starting point.
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_);
	}

	public static final void jdoSetCDMSource_(LogicalConnectionJdo pc, String val) {
		// Only a zero flag permits writing the field directly. Any other value routes the write
		// through the state manager, which gets both the old and the new value so it can track the
		// change.
		if (pc.jdoFlags == 0) {
			pc.CDMSource_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		// With no state manager there is nothing to notify, so the field is written directly.
		if (sm == null) {
			pc.CDMSource_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.adminState_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.adminState_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 1)) {
			return pc.adminState_;
		}
		return (Integer) sm.getObjectField(pc, jdoInheritedFieldCount + 1, pc.adminState_);
	}

	public static final void jdoSetadminState_(LogicalConnectionJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.adminState_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.adminState_ = val;
			return;
		}
		sm.setObjectField(pc, jdoInheritedFieldCount + 1, pc.adminState_, val);
	}

	public static final String jdoGetattrPrios_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.attrPrios_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.attrPrios_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 2)) {
			return pc.attrPrios_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 2, pc.attrPrios_);
	}

	public static final void jdoSetattrPrios_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.attrPrios_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.attrPrios_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 2, pc.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.bidiFlag_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.bidiFlag_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 3)) {
			return pc.bidiFlag_;
		}
		return (Integer) sm.getObjectField(pc, jdoInheritedFieldCount + 3, pc.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(LogicalConnectionJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.bidiFlag_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(pc, jdoInheritedFieldCount + 3, pc.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.bidiFormat_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.bidiFormat_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 4)) {
			return pc.bidiFormat_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 4, pc.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.bidiFormat_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.bidiFormat_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 4, pc.bidiFormat_, val);
	}

	public static final String jdoGetcmdbSource_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.cmdbSource_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.cmdbSource_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 5)) {
			return pc.cmdbSource_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 5, pc.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.cmdbSource_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.cmdbSource_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 5, pc.cmdbSource_, val);
	}

	public static final String jdoGetcontextIp_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.contextIp_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.contextIp_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 6)) {
			return pc.contextIp_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 6, pc.contextIp_);
	}

	public static final void jdoSetcontextIp_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.contextIp_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.contextIp_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 6, pc.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.createdBy_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.createdBy_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 7)) {
			return pc.createdBy_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 7, pc.createdBy_);
	}

	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetcreatedBy_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.createdBy_ = val;
			} else {
				// createdBy_ is field count plus 7, the lowest offset used in this class.
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 7,
												   jdo.createdBy_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final boolean jdoGetdeleted_(LogicalConnectionJdo jdo) {
		// A flag of 0 or below means the field may be read directly without the state manager.
		if (jdo.jdoFlags <= 0) {
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.deleted_;
		}
		int fieldNumber = jdoInheritedFieldCount + 8;
		// A field that is already loaded is current, so no call for its value is made.
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.deleted_;
		}
		// The current field value is passed in as the fallback. The state manager returns the
		// value to use in its place.
		return jdo.jdoStateManager.getBooleanField(jdo, fieldNumber, jdo.deleted_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdeleted_(LogicalConnectionJdo jdo, boolean val) {
		// Direct writes happen only when the flag is exactly 0. A negative flag allows direct
		// reads, but writes still go through the state manager.
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = val;
		} else {
			// With no state manager, nothing tracks changes, so the field is set as is.
			if (jdo.jdoStateManager == null) {
				jdo.deleted_ = val;
			} else {
				// Both the old and the new value are passed so the state manager can see the
				// change. This method does not assign the field itself in this branch.
				jdo.jdoStateManager.setBooleanField(jdo,
													jdoInheritedFieldCount + 8,
													jdo.deleted_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetdescription_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.description_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.description_;
		}
		int fieldNumber = jdoInheritedFieldCount + 9;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.description_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.description_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdescription_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.description_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.description_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 9,
												   jdo.description_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetdisplayName_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.displayName_;
		}
		// displayName_ is field count plus 10. A change to this offset must be matched in its
		// setter.
		int fieldNumber = jdoInheritedFieldCount + 10;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.displayName_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.displayName_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdisplayName_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.displayName_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 10,
												   jdo.displayName_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final byte[] jdoGetextendedAttributes_(LogicalConnectionJdo jdo) {
		// Unlike most getters here, this one never looks at jdoFlags. Whenever a state manager is
		// attached, every read goes through the loaded check.
		if (jdo.jdoStateManager == null) {
			return jdo.extendedAttributes_;
		}
		int fieldNumber = jdoInheritedFieldCount + 11;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.extendedAttributes_;
		}
		// When the field is not loaded, the array comes back through the object-field call and
		// must be cast.
		return (byte[]) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.extendedAttributes_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetextendedAttributes_(LogicalConnectionJdo jdo, byte[] val) {
		// This setter also ignores jdoFlags. With a state manager attached, every write is handed
		// to it, even when the flags would allow a direct write.
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = val;
		} else {
			jdo.jdoStateManager.setObjectField(jdo,
											   jdoInheritedFieldCount + 11,
											   jdo.extendedAttributes_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetfromIp_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.fromIp_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.fromIp_;
		}
		int fieldNumber = jdoInheritedFieldCount + 12;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.fromIp_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.fromIp_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetfromIp_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.fromIp_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.fromIp_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 12,
												   jdo.fromIp_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Integer jdoGetfromPort_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.fromPort_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.fromPort_;
		}
		int fieldNumber = jdoInheritedFieldCount + 13;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.fromPort_;
		}
		// Ports are Integer objects, so they use the object-field calls and may be null. The cast
		// restores the type.
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.fromPort_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetfromPort_(LogicalConnectionJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.fromPort_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.fromPort_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 13,
												   jdo.fromPort_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetguid_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.guid_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.guid_;
		}
		int fieldNumber = jdoInheritedFieldCount + 14;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.guid_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.guid_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetguid_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.guid_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 14,
												   jdo.guid_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetlabel_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.label_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.label_;
		}
		int fieldNumber = jdoInheritedFieldCount + 15;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.label_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.label_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlabel_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.label_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.label_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 15,
												   jdo.label_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetlastModifiedBy_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedBy_;
		}
		int fieldNumber = jdoInheritedFieldCount + 16;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.lastModifiedBy_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.lastModifiedBy_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlastModifiedBy_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.lastModifiedBy_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 16,
												   jdo.lastModifiedBy_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Long jdoGetlastModifiedTime_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedTime_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedTime_;
		}
		int fieldNumber = jdoInheritedFieldCount + 17;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.lastModifiedTime_;
		}
		// lastModifiedTime_ is a Long, so it uses the object-field calls and may be null, unlike
		// runId_ and version_.
		return (Long) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.lastModifiedTime_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlastModifiedTime_(LogicalConnectionJdo jdo, Long val) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.lastModifiedTime_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 17,
												   jdo.lastModifiedTime_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetmanagedSystemName_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.managedSystemName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.managedSystemName_;
		}
		int fieldNumber = jdoInheritedFieldCount + 18;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.managedSystemName_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.managedSystemName_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetmanagedSystemName_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.managedSystemName_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 18,
												   jdo.managedSystemName_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetobjectType_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.objectType_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.objectType_;
		}
		int fieldNumber = jdoInheritedFieldCount + 19;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.objectType_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.objectType_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetobjectType_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.objectType_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 19,
												   jdo.objectType_, val);
			}
		}
	}


	/**
	 * Access getter for the primary key member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetpk_(LogicalConnectionJdo jdo) {
		// The primary key is returned straight from the field. The state manager is never asked,
		// even while the object is attached.
		return jdo.pk_;
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetpk_(LogicalConnectionJdo jdo, String val) {
		// Writes to the key still go to an attached state manager at offset 20, whatever jdoFlags
		// holds.
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = val;
		} else {
			// The old key value is passed along so the state manager can see the change.
			jdo.jdoStateManager.setStringField(jdo,
											   jdoInheritedFieldCount + 20,
											   jdo.pk_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final int jdoGetpriority_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.priority_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.priority_;
		}
		int fieldNumber = jdoInheritedFieldCount + 21;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.priority_;
		}
		// priority_ is a primitive int, so the int-typed calls are used and the value is never
		// null.
		return jdo.jdoStateManager.getIntField(jdo, fieldNumber, jdo.priority_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetpriority_(LogicalConnectionJdo jdo, int val) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.priority_ = val;
			} else {
				jdo.jdoStateManager.setIntField(jdo,
												jdoInheritedFieldCount + 21,
												jdo.priority_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final List jdoGetroles_(LogicalConnectionJdo jdo) {
		// Like extendedAttributes_, roles_ ignores jdoFlags. An attached state manager is always
		// consulted unless the field is already loaded.
		if (jdo.jdoStateManager == null) {
			return jdo.roles_;
		}
		int fieldNumber = jdoInheritedFieldCount + 22;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.roles_;
		}
		// Not loaded, so the list is fetched through the object-field call and cast back to List.
		return (List) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.roles_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetroles_(LogicalConnectionJdo jdo, List val) {
		// Ignores jdoFlags. Any attached state manager receives every write to roles_.
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = val;
		} else {
			jdo.jdoStateManager.setObjectField(jdo,
											   jdoInheritedFieldCount + 22,
											   jdo.roles_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final long jdoGetrunId_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runId_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.runId_;
		}
		int fieldNumber = jdoInheritedFieldCount + 23;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.runId_;
		}
		// runId_ is a primitive long, so it uses the long-typed calls and is never null.
		return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.runId_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetrunId_(LogicalConnectionJdo jdo, long val) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.runId_ = val;
			} else {
				jdo.jdoStateManager.setLongField(jdo,
												 jdoInheritedFieldCount + 23,
												 jdo.runId_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetsourceToken_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sourceToken_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sourceToken_;
		}
		int fieldNumber = jdoInheritedFieldCount + 24;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.sourceToken_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.sourceToken_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetsourceToken_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.sourceToken_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 24,
												   jdo.sourceToken_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGettoIp_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.toIp_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.toIp_;
		}
		int fieldNumber = jdoInheritedFieldCount + 25;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.toIp_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.toIp_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSettoIp_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.toIp_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.toIp_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 25,
												   jdo.toIp_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Integer jdoGettoPort_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.toPort_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.toPort_;
		}
		int fieldNumber = jdoInheritedFieldCount + 26;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.toPort_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.toPort_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSettoPort_(LogicalConnectionJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.toPort_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.toPort_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 26,
												   jdo.toPort_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final long jdoGetversion_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.version_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.version_;
		}
		int fieldNumber = jdoInheritedFieldCount + 27;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.version_;
		}
		// version_ uses the last offset in this class, 27, through the long-typed calls.
		return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.version_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetversion_(LogicalConnectionJdo jdo, long val) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.version_ = val;
			} else {
				jdo.jdoStateManager.setLongField(jdo,
												 jdoInheritedFieldCount + 27,
												 jdo.version_, val);
			}
		}
	}


	/**
	 * Custom serialization method.
	 * 
	 * @param out
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// This call comes before the default write, so anything it does to the object's state is
		// finished before the fields are copied to the stream. The flags and the state manager are
		// transient and are not written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}


	/**
	 * Custom serialization method.
	 * 
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only non-transient fields are restored. jdoStateManager stays null and jdoFlags stays 0,
		// so the copy reads and writes its fields directly.
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
