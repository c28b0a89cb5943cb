package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO-persisted form of a DB2 data sharing group. It adds buffer pool, database and report file
 * lists plus catalog altered timestamps to the sysplex group fields, and it carries the
 * configuration item attributes.
 */
public class DB2DataSharingGroupJdo
    extends SysplexGroupJdo
     implements PersistenceCapable, DB2DataSharingGroup
{

    /**
     * Assigned in the static block before registration, so it is available from the first
     * constructor call.
     */
    private static Logger log_;

    static final String OBJECT_CLASS_NAME ="com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup";

    // from DB2DataSharingGroup
    public Long sysDatabaseMaxAlteredTs_;
    public Long sysIndexesMaxAlteredTs_;

    public List ZReportfiles_;
    public Long sysTableMaxAlteredTs_;
    public Long sysTableSpaceMaxAlteredTs_;
    public List db2bufferpool_;
    public String groupAttachName_;
    public Long sysColumnsMaxAlteredTs_;
    public List db2database_;

    // from ConfigurationItem
    public String configLastUpdate_;
    public String assetTag_;
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;


    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo;

    private static final long serialVersionUID;

    // Registers the persistent field metadata of this class with the JDO runtime
    static {
        serialVersionUID = 4907479668196333598L;
        log_ = LogFactory.getLogger (DB2DataSharingGroupJdo.class);
        // This is read before registerClass so this class's field numbers start after those
        // managed by SysplexGroupJdo. With 10 inherited fields, CICategory_ would be field 10 and
        // sysTableSpaceMaxAlteredTs_ field 27.
        jdoInheritedFieldCount = SysplexGroupJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"));
        // Entry i of jdoFieldNames, jdoFieldTypes and jdoFieldFlags describes the same field, so
        // all three arrays must stay 18 long and in the same order. The names are sorted by
        // character code, which puts uppercase first (CICategory_, ZReportfiles_ before assetID_).
        // A new persistent field must go in at the same position in all three arrays.
        jdoFieldNames = new String[] {"CICategory_", "ZReportfiles_", "assetID_", "assetTag_", "configLastUpdate_",
                "db2bufferpool_", "db2database_", "groupAttachName_", "lastAuditState_", "lastAuditTime_",
                "lastLifecycleStateTime_", "lifecycleState_", "primaryOwner_", "sysColumnsMaxAlteredTs_",
                "sysDatabaseMaxAlteredTs_", "sysIndexesMaxAlteredTs_", "sysTableMaxAlteredTs_",
                "sysTableSpaceMaxAlteredTs_"};
        jdoFieldTypes = new Class[] {
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long"))};
        jdoFieldFlags = new byte[] {21, 10, 21, 21, 21, 10, 10, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21};
        // Registration runs once, when the class is initialised, and passes a prototype built with
        // the no-argument constructor. That constructor must therefore work without any
        // TopologyActionContext.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new DB2DataSharingGroupJdo());
    }


    @Override
    public String getClassName() {
        // Returns the model interface name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }


    //---------------------------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------------------------
    public DB2DataSharingGroupJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception here is printed and logged but not rethrown, so the caller still gets an
        // object. If ctx.getRequestContext() throws, for example, the guid and pk stay set but
        // version, runId and the audit fields that follow stay unset.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else
                setGuid(guid);

            // The pk is built from the guid, so the guid has to be assigned first, either the one
            // given or a newly generated one when guid is null.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
		    setDeleted(false);
		    
		    // Without a regular user session the object is created by the system
		    if ((ctx.getSessionContext() != null) &&
		    	(ctx.getSessionContext().isRegularUser())) {
    	        setCreatedBy(ctx.getSessionContext().getUserName());
		    }
		    else {
		    	setCreatedBy("system");
		    }
    	    // On creation the last modifier is the creator, and the modification time is the
    	    // construction time in milliseconds.
    	    setLastModifiedBy(getCreatedBy());
    		setLastModifiedTime(System.currentTimeMillis());
    	    
    	    // Both constructors end with this call, so the attribute priority cache is set up
    	    // whether the object comes from the topology context or from the JDO runtime.
    	    setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
    }

    /**
     * Used for the registration prototype and by the JDO runtime. Guid, pk, version and audit
     * fields stay unset until loaded or assigned.
     */
    public DB2DataSharingGroupJdo()
    {
        this.setAttrPrioCache();
    }

    //---------------------------------------------------------------------------------------
    // From DB2DataSharingGroup
    //---------------------------------------------------------------------------------------
    public long getSysDatabaseMaxAlteredTs() throws AttributeNotSetException
    {
        // A null field means "never set", which is kept apart from a stored 0. Callers that cannot
        // handle the exception should call hasSysDatabaseMaxAlteredTs() first. The other long and
        // int getters below follow the same rule.
        if (jdoGetsysDatabaseMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysDatabaseMaxAlteredTs_  (this).longValue();
    }

    public void setSysDatabaseMaxAlteredTs(long a)
    {
        jdoSetsysDatabaseMaxAlteredTs_ (this, new Long (a));
    }

    public boolean hasSysDatabaseMaxAlteredTs()
    {
        return jdoGetsysDatabaseMaxAlteredTs_ (this) != null;
    }

    public long getSysIndexesMaxAlteredTs() throws AttributeNotSetException
    {
        if (jdoGetsysIndexesMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysIndexesMaxAlteredTs_ (this).longValue();
    }

    public void setSysIndexesMaxAlteredTs(long a)
    {
        jdoSetsysIndexesMaxAlteredTs_  (this, new Long (a));
    }

    public boolean hasSysIndexesMaxAlteredTs()
    {
        return jdoGetsysIndexesMaxAlteredTs_ (this) != null;
    }

    public ZReportFile []getZReportfiles() throws AttributeNotSetException
    {
        if (jdoGetZReportfiles_ (this) == null)
            throw new AttributeNotSetException();
        // The result is a new array sized from the list, so resizing it does not change the stored
        // list. The elements themselves are the stored objects, not copies.
        ZReportFile[] r = new ZReportFile[jdoGetZReportfiles_ (this).size()];
        Iterator iter = jdoGetZReportfiles_ (this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (ZReportFile)iter.next();
            i++;
        }
        return r;
    }

    public void setZReportfiles(ZReportFile [] a)
    {
        // The old list is replaced by a new Vector before the loop. A null array therefore leaves
        // an empty list behind and then throws NullPointerException. Duplicates in the array are
        // kept, unlike with addZReportfiles.
        jdoSetZReportfiles_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetZReportfiles_ (this).add (a[i]);
        }
    }

    public boolean hasZReportfiles()
    {
        return jdoGetZReportfiles_ (this) != null;
    }

    /**
     * Duplicates are detected with contains(), i.e. by equals(). A second add of an equal file
     * returns false and leaves the list unchanged. The first add on an unset field creates the
     * list.
     */
    public boolean addZReportfiles(ZReportFile  obj)
    {
        if (jdoGetZReportfiles_ (this) == null)
            jdoSetZReportfiles_ (this, new Vector());

        if (!jdoGetZReportfiles_ (this).contains(obj)) {
            jdoGetZReportfiles_ (this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * On an unset field this creates an empty list and returns false, so hasZReportfiles() reports
     * true afterwards even though nothing was removed.
     */
    public boolean removeZReportfiles(ZReportFile  obj)
    {
        if (jdoGetZReportfiles_ (this) == null)
            jdoSetZReportfiles_ (this, new Vector());

        if (jdoGetZReportfiles_ (this).contains(obj)) {
            jdoGetZReportfiles_ (this).remove(obj);
            return true;
        }
        return false;
    }

    public long getSysTableMaxAlteredTs() throws AttributeNotSetException
    {
        if (jdoGetsysTableMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysTableMaxAlteredTs_ (this).longValue();
    }

    public void setSysTableMaxAlteredTs(long a)
    {
        jdoSetsysTableMaxAlteredTs_ (this, new Long (a));
    }

    public boolean hasSysTableMaxAlteredTs()
    {
        return jdoGetsysTableMaxAlteredTs_ (this) != null;
    }

    public long getSysTableSpaceMaxAlteredTs() throws AttributeNotSetException
    {
        if (jdoGetsysTableSpaceMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysTableSpaceMaxAlteredTs_ (this).longValue();
    }

    public void setSysTableSpaceMaxAlteredTs(long a)
    {
        jdoSetsysTableSpaceMaxAlteredTs_ (this, new Long (a));
    }

    public boolean hasSysTableSpaceMaxAlteredTs()
    {
        return jdoGetsysTableSpaceMaxAlteredTs_ (this) != null;
    }

    /**
     * Same copy-out rule as getZReportfiles: a fresh array, with elements shared with the stored
     * list.
     */
    public Db2BufferPool []getDb2bufferpool() throws AttributeNotSetException
    {
        if (jdoGetdb2bufferpool_ (this) == null)
            throw new AttributeNotSetException();
        Db2BufferPool[] r = new Db2BufferPool[jdoGetdb2bufferpool_ (this).size()];
        Iterator iter = jdoGetdb2bufferpool_ (this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Db2BufferPool)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list; a null array leaves it empty and throws.
     */
    public void setDb2bufferpool(Db2BufferPool [] a)
    {
        jdoSetdb2bufferpool_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetdb2bufferpool_ (this).add (a[i]);
        }
    }

    public boolean hasDb2bufferpool()
    {
        return jdoGetdb2bufferpool_ (this) != null;
    }

    /**
     * Returns false and adds nothing when an equal buffer pool is already present.
     */
    public boolean addDb2bufferpool(Db2BufferPool  obj)
    {
        if (jdoGetdb2bufferpool_ (this) == null)
            jdoSetdb2bufferpool_ (this, new Vector());

        if (!jdoGetdb2bufferpool_ (this).contains(obj)) {
            jdoGetdb2bufferpool_ (this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when unset, so hasDb2bufferpool() becomes true even if nothing was
     * removed.
     */
    public boolean removeDb2bufferpool(Db2BufferPool  obj)
    {
        if (jdoGetdb2bufferpool_ (this) == null)
            jdoSetdb2bufferpool_ (this, new Vector());

        if (jdoGetdb2bufferpool_ (this).contains(obj)) {
            jdoGetdb2bufferpool_ (this).remove(obj);
            return true;
        }
        return false;
    }

    public String getGroupAttachName() throws AttributeNotSetException
    {
        if (jdoGetgroupAttachName_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetgroupAttachName_ (this);
    }

    /**
     * Passing null clears the value, after which getGroupAttachName() throws and
     * hasGroupAttachName() returns false. The String setters below behave the same way.
     */
    public void setGroupAttachName(String a)
    {
        jdoSetgroupAttachName_  (this, a);
    }

    public boolean hasGroupAttachName()
    {
        return jdoGetgroupAttachName_ (this) != null;
    }

    public long getSysColumnsMaxAlteredTs() throws AttributeNotSetException
    {
        if (jdoGetsysColumnsMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysColumnsMaxAlteredTs_ (this).longValue();
    }

    public void setSysColumnsMaxAlteredTs(long a)
    {
        jdoSetsysColumnsMaxAlteredTs_ (this, new Long (a));
    }

    public boolean hasSysColumnsMaxAlteredTs()
    {
        return jdoGetsysColumnsMaxAlteredTs_ (this) != null;
    }

    /**
     * Same copy-out rule as the other list getters.
     */
    public Db2Database []getDb2database() throws AttributeNotSetException
    {
        if (jdoGetdb2database_ (this) == null)
            throw new AttributeNotSetException();
        Db2Database[] r = new Db2Database[jdoGetdb2database_ (this).size()];
        Iterator iter = jdoGetdb2database_ (this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (Db2Database)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the whole list; duplicates in the array are kept.
     */
    public void setDb2database(Db2Database [] a)
    {
        jdoSetdb2database_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetdb2database_ (this).add (a[i]);
        }
    }

    public boolean hasDb2database()
    {
        return jdoGetdb2database_ (this) != null;
    }

    /**
     * Returns false and adds nothing when an equal database is already present.
     */
    public boolean addDb2database(Db2Database  obj)
    {
        if (jdoGetdb2database_ (this) == null)
            jdoSetdb2database_ (this, new Vector());

        if (!jdoGetdb2database_ (this).contains(obj)) {
            jdoGetdb2database_ (this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Creates an empty list when unset, so hasDb2database() becomes true even if nothing was
     * removed.
     */
    public boolean removeDb2database(Db2Database  obj)
    {
        if (jdoGetdb2database_ (this) == null)
            jdoSetdb2database_ (this, new Vector());

        if (jdoGetdb2database_ (this).contains(obj)) {
            jdoGetdb2database_ (this).remove(obj);
            return true;
        }
        return false;
    }


    //---------------------------------------------------------------------------------------
    // From ConfigurationItem
    //---------------------------------------------------------------------------------------

    @Override
    public String getConfigLastUpdate() throws AttributeNotSetException
    {
        if (jdoGetconfigLastUpdate_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetconfigLastUpdate_ (this);
    }

    @Override
    public void setConfigLastUpdate(String a)
    {
        jdoSetconfigLastUpdate_  (this, a);
    }

    @Override
    public boolean hasConfigLastUpdate()
    {
        return jdoGetconfigLastUpdate_ (this) != null;
    }

    @Override
    public String getAssetTag() throws AttributeNotSetException
    {
        if (jdoGetassetTag_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetassetTag_ (this);
    }

    @Override
    public void setAssetTag(String a)
    {
        jdoSetassetTag_  (this, a);
    }

    @Override
    public boolean hasAssetTag()
    {
        return jdoGetassetTag_ (this) != null;
    }

    @Override
    public int getLifecycleState() throws AttributeNotSetException
    {
        if (jdoGetlifecycleState_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetlifecycleState_ (this).intValue();
    }

    @Override
    public void setLifecycleState(int a)
    {
        jdoSetlifecycleState_ (this, new Integer (a));
    }

    @Override
    public boolean hasLifecycleState()
    {
        return jdoGetlifecycleState_ (this) != null;
    }

    @Override
    public long getLastAuditTime() throws AttributeNotSetException
    {
        if (jdoGetlastAuditTime_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastAuditTime_ (this).longValue();
    }

    @Override
    public void setLastAuditTime(long a)
    {
        jdoSetlastAuditTime_ (this, new Long (a));
    }

    @Override
    public boolean hasLastAuditTime()
    {
        return jdoGetlastAuditTime_ (this) != null;
    }

    @Override
    public String getAssetID() throws AttributeNotSetException
    {
        if (jdoGetassetID_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetassetID_ (this);
    }

    @Override
    public void setAssetID(String a)
    {
        jdoSetassetID_  (this, a);
    }

    @Override
    public boolean hasAssetID()
    {
        return jdoGetassetID_ (this) != null;
    }

    @Override
    public String getCICategory() throws AttributeNotSetException
    {
        if (jdoGetCICategory_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetCICategory_ (this);
    }

    @Override
    public void setCICategory(String a)
    {
        jdoSetCICategory_  (this, a);
    }

    @Override
    public boolean hasCICategory()
    {
        return jdoGetCICategory_ (this) != null;
    }

    @Override
    public long getLastLifecycleStateTime() throws AttributeNotSetException
    {
        if (jdoGetlastLifecycleStateTime_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastLifecycleStateTime_ (this).longValue();
    }

    @Override
    public void setLastLifecycleStateTime(long a)
    {
        jdoSetlastLifecycleStateTime_ (this, new Long (a));
    }

    @Override
    public boolean hasLastLifecycleStateTime()
    {
        return jdoGetlastLifecycleStateTime_ (this) != null;
    }

    @Override
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException
    {
        if (jdoGetprimaryOwner_ (this) == null)
            throw new AttributeNotSetException();
        // The stored OrganizationalEntityJdo is returned through the interface type, not copied.
        return (OrganizationalEntity)jdoGetprimaryOwner_ (this);
    }

    @Override
    public void setPrimaryOwner(OrganizationalEntity a)
    {
        // The cast accepts null, which clears the owner. Any OrganizationalEntity that is not an
        // OrganizationalEntityJdo throws ClassCastException, and the stored owner is left
        // unchanged.
        jdoSetprimaryOwner_ (this, (OrganizationalEntityJdo)a);
    }

    @Override
    public boolean hasPrimaryOwner()
    {
        return jdoGetprimaryOwner_ (this) != null;
    }

    @Override
    public int getLastAuditState() throws AttributeNotSetException
    {
        if (jdoGetlastAuditState_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetlastAuditState_ (this).intValue();
    }

    @Override
    public void setLastAuditState(int a)
    {
        jdoSetlastAuditState_ (this, new Integer (a));
    }

    @Override
    public boolean hasLastAuditState()
    {
        return jdoGetlastAuditState_ (this) != null;
    }

    //---------------------------------------------------------------------------------------
    // getAll
    //---------------------------------------------------------------------------------------
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Selects the objects of this class at the context's version. excludeSubclass is passed
        // through to choose whether instances of subclasses are included.
        return getAll(DB2DataSharingGroupJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also restricted to the run id of the current request.
        return getAllWithRunId(DB2DataSharingGroupJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }

    //---------------------------------------------------------------------------------------
    // gcJdo
    //---------------------------------------------------------------------------------------
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates collection for this class at the context's version.
        gcJdo(DB2DataSharingGroupJdo.class, ctx.getVersion(), ctx);
    }

}
