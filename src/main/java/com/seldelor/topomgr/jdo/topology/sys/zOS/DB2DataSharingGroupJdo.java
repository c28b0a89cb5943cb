/*
 * Persists the DB2DataSharingGroup model interface as a JDO persistence-capable class, adding
 * eighteen managed fields to those inherited from SysplexGroupJdo. A model object enters through
 * persistJdo, which computes its guids, optionally merges duplicate master records, and then
 * creates a new instance or updates, undeletes or morphs an existing one; each change is queued in
 * a JdoUpdateMap and written later by updatePersistentStore. The find methods look in that update
 * map first and then in the store, matching on name plus parent or on managed system name.
 * Ordinary code reads and writes fields through the static jdoGet/jdoSet accessors, which defer to
 * an attached JDO StateManager, so the field offsets they use must match the static registration
 * table.
 */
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
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import java.util.Set;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2BufferPoolJdo;
import com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.ArrayCompareResults;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements PersistenceCapable so the JDO runtime can manage its state, and the
 * DB2DataSharingGroup model interface so the same instance can be returned to callers as a model
 * object. The ConfigurationItem attributes are declared and stored in this class.
 */
public class DB2DataSharingGroupJdo
    extends SysplexGroupJdo
     implements PersistenceCapable, DB2DataSharingGroup
{

    /**
     * Assigned in the static initializer before registration. Every error path in this class logs
     * through it instead of propagating the failure.
     */
    private static Logger log_;

    /**
     * Model interface name returned by getClassName. updateJdoByObj passes getClassName() to the
     * BiDi normalization of each string attribute, so this value identifies the class to that
     * handler.
     */
    static final String OBJECT_CLASS_NAME ="com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup";

    // from DB2DataSharingGroup
    public Long sysDatabaseMaxAlteredTs_;
    /**
     * Scalar persistent fields are boxed wrappers so that null can mean "not set". Each has method
     * tests for null, and each get method throws AttributeNotSetException on null instead of
     * returning 0.
     */
    public Long sysIndexesMaxAlteredTs_;

    /**
     * List-valued relationships. The setters and the add and remove methods here install a
     * java.util.Vector. The typed getters cast every element, so each element must implement the
     * matching model type or the getter fails with ClassCastException.
     */
    public List ZReportfiles_;
    public Long sysTableMaxAlteredTs_;
    public Long sysTableSpaceMaxAlteredTs_;
    public List db2bufferpool_;
    public String groupAttachName_;
    public Long sysColumnsMaxAlteredTs_;
    public List db2database_;

    // from ConfigurationItem
    public String configLastUpdate_;
    /**
     * ConfigurationItem attributes follow the same rule that null means unset. They are copied,
     * compared and merged together with the group's own attributes.
     */
    public String assetTag_;
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    /**
     * Single reference to another persistent object. setPrimaryOwner casts its model argument to
     * OrganizationalEntityJdo, so an owner that is not that JDO type fails with
     * ClassCastException.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;

    /**
     * Number of managed fields in the superclass chain. The absolute index of a local field is
     * this count plus the field's position in jdoFieldNames. For example, if SysplexGroupJdo
     * reported 40, groupAttachName_ (position 7) would be index 47.
     */
    private static int jdoInheritedFieldCount;

    /**
     * The order here must match the switch cases in jdoReplaceField, jdoProvideField and
     * jdoCopyField, and the offsets hard-coded in the static accessors. The names are sorted by
     * character code, so CICategory_ and ZReportfiles_ come before the lower-case names.
     */
    private static String[] jdoFieldNames;
    /**
     * Runs parallel to jdoFieldNames: entry i is the declared type of field i.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Flag bytes passed to the JDO runtime, one per field in the same order as the names.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Superclass that is registered with JDOImplHelper as the persistence-capable parent of this
     * class.
     */
    private static Class jdoPersistenceCapableSuperclass;


    /**
     * Lazily filled Class caches. Each use in the static initializer checks the cache for null and
     * otherwise loads the class by name through class$.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo;

    /**
     * Assigned in the static initializer rather than inline.
     */
    private static final long serialVersionUID;

    // Registers the persistent field metadata of this class with the JDO runtime
    static {
        // A fixed value keeps the serialized form of instances compatible while the field layout
        // is unchanged.
        serialVersionUID = 4907479668196333598L;
        log_ = LogFactory.getLogger (DB2DataSharingGroupJdo.class);
        // Must run before registerClass and before any accessor computes an offset. The superclass
        // count already includes all of that superclass's own ancestors.
        jdoInheritedFieldCount = SysplexGroupJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$SysplexGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"));
        // Eighteen names, matching the 18 that jdoGetManagedFieldCount adds to the superclass
        // count.
        jdoFieldNames = new String[] {"CICategory_", "ZReportfiles_", "assetID_", "assetTag_", "configLastUpdate_",
                "db2bufferpool_", "db2database_", "groupAttachName_", "lastAuditState_", "lastAuditTime_",
                "lastLifecycleStateTime_", "lifecycleState_", "primaryOwner_", "sysColumnsMaxAlteredTs_",
                "sysDatabaseMaxAlteredTs_", "sysIndexesMaxAlteredTs_", "sysTableMaxAlteredTs_",
                "sysTableSpaceMaxAlteredTs_"};
        // Lists the types in name order: the String fields, three java.util.List relationships,
        // Integer and Long wrappers, and OrganizationalEntityJdo for primaryOwner_.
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
        // One entry per name, in the same order. The values are passed to the runtime unchanged.
        jdoFieldFlags = new byte[] {21, 10, 21, 21, 21, 10, 10, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21};
        // Registers the names, types, flags, persistent superclass and a prototype instance with
        // the JDO runtime. The runtime can later create instances through the prototype's
        // jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo
                : (class$Lcom$collation$topomgr$jdo$topology$sys$zOS$DB2DataSharingGroupJdo = class$("com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new DB2DataSharingGroupJdo());
    }


    /**
     * Overrides the inherited class name so callers see the model interface name rather than this
     * JDO class.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    //---------------------------------------------------------------------------------------
    // Constructor
    //---------------------------------------------------------------------------------------
    public DB2DataSharingGroupJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception while filling the identity and audit fields is printed, logged and
        // swallowed. Construction therefore still returns an object, possibly with some of these
        // fields left unset.
        try {
            // A null guid means a fresh identity: a unique id is generated and wrapped as a Guid.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else
                setGuid(guid);

            // The primary key combines the guid with the context version, so the same guid stored
            // under another version gets a different key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context. persistJdo later compares them
            // with an existing instance's values to decide whether to update those fields.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
		    // New instances always start undeleted.
		    setDeleted(false);
		    
		    // Without a regular user session the object is created by the system
		    if ((ctx.getSessionContext() != null) &&
		    	(ctx.getSessionContext().isRegularUser())) {
    	        // Only a session that reports a regular user is credited by user name. A missing
    	        // session context or a non-regular session falls through to "system".
    	        setCreatedBy(ctx.getSessionContext().getUserName());
		    }
		    else {
		    	setCreatedBy("system");
		    }
    	    // A new object starts with last-modified-by equal to its creator and the current
    	    // wall-clock time in milliseconds.
    	    setLastModifiedBy(getCreatedBy());
    		setLastModifiedTime(System.currentTimeMillis());
    	    
    	    // Called from both constructors, so the attribute-priority cache is prepared whichever
    	    // constructor created the instance.
    	    setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
    }

    /**
     * Used by the static registration and by jdoNewInstance. It sets no guid, key or audit fields;
     * the runtime fills them through jdoReplaceField.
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
        // Reads through the mediating accessor, so an instance whose field is not yet loaded
        // fetches it from the StateManager first. A null value is reported by exception, never as
        // 0.
        if (jdoGetsysDatabaseMaxAlteredTs_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetsysDatabaseMaxAlteredTs_  (this).longValue();
    }

    /**
     * Boxes the primitive, so after this call hasSysDatabaseMaxAlteredTs returns true. No set
     * method can make the field unset again.
     */
    public void setSysDatabaseMaxAlteredTs(long a)
    {
        jdoSetsysDatabaseMaxAlteredTs_ (this, new Long (a));
    }

    public boolean hasSysDatabaseMaxAlteredTs()
    {
        return jdoGetsysDatabaseMaxAlteredTs_ (this) != null;
    }

    /**
     * Same null rule as the other timestamp getters: unset throws AttributeNotSetException.
     */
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

    /**
     * Copies the stored list into a new array in iteration order. Replacing array slots afterwards
     * does not change the stored list, but the elements are the same objects.
     */
    public ZReportFile []getZReportfiles() throws AttributeNotSetException
    {
        if (jdoGetZReportfiles_ (this) == null)
            throw new AttributeNotSetException();
        // The size is taken before iterating. Each accessor call goes through the StateManager
        // when one is attached, so the list is fetched three times.
        ZReportFile[] r = new ZReportFile[jdoGetZReportfiles_ (this).size()];
        Iterator iter = jdoGetZReportfiles_ (this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (ZReportFile)iter.next();
            i++;
        }
        return r;
    }

    /**
     * Replaces the relationship with a fresh Vector holding the array's elements in order.
     * Duplicates are kept, unlike in addZReportfiles. A null array throws NullPointerException
     * after the field has already been reset to an empty Vector.
     */
    public void setZReportfiles(ZReportFile [] a)
    {
        jdoSetZReportfiles_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetZReportfiles_ (this).add (a[i]);
        }
    }

    public boolean hasZReportfiles()
    {
        return jdoGetZReportfiles_ (this) != null;
    }

    public boolean addZReportfiles(ZReportFile  obj)
    {
        // Creates the list lazily, so the first add on an unset relationship also makes
        // hasZReportfiles true.
        if (jdoGetZReportfiles_ (this) == null)
            jdoSetZReportfiles_ (this, new Vector());

        // Duplicates are judged by equals through contains. Adding an element that is already
        // present returns false and leaves the list unchanged.
        if (!jdoGetZReportfiles_ (this).contains(obj)) {
            jdoGetZReportfiles_ (this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeZReportfiles(ZReportFile  obj)
    {
        // Removing from an unset relationship installs an empty Vector. hasZReportfiles then
        // reports true even though nothing was ever added.
        if (jdoGetZReportfiles_ (this) == null)
            jdoSetZReportfiles_ (this, new Vector());

        // Returns true only when an equal element was present. List.remove(Object) drops only the
        // first equal occurrence, so an element added twice through setZReportfiles stays in the
        // list once.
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
     * Same array-copy pattern as getZReportfiles. An unset relationship throws rather than
     * returning an empty array.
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

    public void setDb2bufferpool(Db2BufferPool [] a)
    {
        // Resets the relationship to a new Vector before copying. Passing null fails after the
        // reset, and an empty array leaves a set but empty list.
        jdoSetdb2bufferpool_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetdb2bufferpool_ (this).add (a[i]);
        }
    }

    public boolean hasDb2bufferpool()
    {
        return jdoGetdb2bufferpool_ (this) != null;
    }

    public boolean addDb2bufferpool(Db2BufferPool  obj)
    {
        // Lazy creation on first add: an unset buffer pool list becomes a Vector holding just this
        // element.
        if (jdoGetdb2bufferpool_ (this) == null)
            jdoSetdb2bufferpool_ (this, new Vector());

        // Equality-based duplicate check. The return value tells the caller whether the list
        // actually changed.
        if (!jdoGetdb2bufferpool_ (this).contains(obj)) {
            jdoGetdb2bufferpool_ (this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeDb2bufferpool(Db2BufferPool  obj)
    {
        // As with the report files, removal from an unset list leaves an empty Vector behind, so
        // hasDb2bufferpool becomes true.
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
        // Same null-means-unset rule as the other getters. An empty string counts as set and is
        // returned.
        if (jdoGetgroupAttachName_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetgroupAttachName_ (this);
    }

    public void setGroupAttachName(String a)
    {
        // Stores the value as given, including null. Passing null makes hasGroupAttachName false
        // again, unlike the primitive setters.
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
     * Returns a new Db2Database array copied in list order. Unset throws instead of returning an
     * empty array.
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

    public void setDb2database(Db2Database [] a)
    {
        // Resets the database list to a fresh Vector. Duplicates in the array are all kept.
        jdoSetdb2database_ (this, new Vector());
        for (int i = 0; i < a.length; i++) {
            jdoGetdb2database_ (this).add (a[i]);
        }
    }

    public boolean hasDb2database()
    {
        return jdoGetdb2database_ (this) != null;
    }

    public boolean addDb2database(Db2Database  obj)
    {
        // Creates the list on first add. A database that is already present (by equals) is not
        // added again and false is returned.
        if (jdoGetdb2database_ (this) == null)
            jdoSetdb2database_ (this, new Vector());

        if (!jdoGetdb2database_ (this).contains(obj)) {
            jdoGetdb2database_ (this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeDb2database(Db2Database  obj)
    {
        // Installs an empty Vector when the list is unset, then removes at most one equal element.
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
        // ConfigurationItem string attributes behave like groupAttachName: null is unset, and any
        // other value, including empty, is returned.
        if (jdoGetconfigLastUpdate_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetconfigLastUpdate_ (this);
    }

    @Override
    public void setConfigLastUpdate(String a)
    {
        // Stores the value unchanged. The trimming and BiDi normalization in updateJdoByObj happen
        // only on the persist path, not here.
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
        // The Integer field is unboxed with intValue once it is known to be non-null.
        if (jdoGetlifecycleState_ (this) == null)
            throw new AttributeNotSetException();
        return jdoGetlifecycleState_ (this).intValue();
    }

    @Override
    public void setLifecycleState(int a)
    {
        // Boxes into a new Integer, so the field is set afterwards whatever the value.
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
        // Same unset rule as the other Long timestamps on this class.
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
        // Unset throws AttributeNotSetException; otherwise the Long is unboxed.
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
        // Returns the owner JDO typed as the OrganizationalEntity model interface. Unset throws
        // instead of returning null.
        if (jdoGetprimaryOwner_ (this) == null)
            throw new AttributeNotSetException();
        return (OrganizationalEntity)jdoGetprimaryOwner_ (this);
    }

    @Override
    public void setPrimaryOwner(OrganizationalEntity a)
    {
        // The cast requires the argument to be an OrganizationalEntityJdo. A null argument passes
        // the cast and clears the owner.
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
        // The Integer field is unboxed once it is known to be set.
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
        // Delegates to the inherited query helper, using this class and the context version.
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DB2DataSharingGroupJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but the query also uses the request context's run id.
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
        // Delegates garbage collection to the inherited helper, keyed by this class and the
        // context version.
        gcJdo(DB2DataSharingGroupJdo.class, ctx.getVersion(), ctx);
    }

	@Override
	public Map getAllAttributes() {
		// Starts from the superclass map and adds only attributes that are set, under their
		// property names without the trailing underscore. Numeric values are boxed, and
		// relationships are added as typed arrays produced by the getters.
		Map attributes = super.getAllAttributes();
        // source token is not included in this map

		try { if ( hasSysDatabaseMaxAlteredTs() ) { attributes.put("sysDatabaseMaxAlteredTs", new Long(getSysDatabaseMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Each entry checks its has method first, so the catch runs only if the value becomes
		// unset between the check and the read. The exception is logged and that key is left out.
		try { if ( hasSysIndexesMaxAlteredTs() ) { attributes.put("sysIndexesMaxAlteredTs", new Long(getSysIndexesMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Stores a ZReportFile[] copy, not the live list, so callers cannot change the
		// relationship through the map.
		try { if ( hasZReportfiles() ) { attributes.put("ZReportfiles", getZReportfiles()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysTableMaxAlteredTs() ) { attributes.put("sysTableMaxAlteredTs", new Long(getSysTableMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysTableSpaceMaxAlteredTs() ) { attributes.put("sysTableSpaceMaxAlteredTs", new Long(getSysTableSpaceMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Buffer pools are exposed as a Db2BufferPool[] copy made by getDb2bufferpool.
		try { if ( hasDb2bufferpool() ) { attributes.put("db2bufferpool", getDb2bufferpool()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasGroupAttachName() ) { attributes.put("groupAttachName", getGroupAttachName()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasSysColumnsMaxAlteredTs() ) { attributes.put("sysColumnsMaxAlteredTs", new Long(getSysColumnsMaxAlteredTs())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// Databases are exposed as a Db2Database[] copy.
		try { if ( hasDb2database() ) { attributes.put("db2database", getDb2database()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasConfigLastUpdate() ) { attributes.put("configLastUpdate", getConfigLastUpdate()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasAssetTag() ) { attributes.put("assetTag", getAssetTag()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLifecycleState() ) { attributes.put("lifecycleState", new Integer(getLifecycleState())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastAuditTime() ) { attributes.put("lastAuditTime", new Long(getLastAuditTime())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasAssetID() ) { attributes.put("assetID", getAssetID()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasCICategory() ) { attributes.put("CICategory", getCICategory()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastLifecycleStateTime() ) { attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		// The owner is stored as the JDO object itself, typed as OrganizationalEntity.
		try { if ( hasPrimaryOwner() ) { attributes.put("primaryOwner", getPrimaryOwner()); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		try { if ( hasLastAuditState() ) { attributes.put("lastAuditState", new Integer(getLastAuditState())); } } catch ( AttributeNotSetException ex ) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

		// Returns the superclass map with this class's set attributes added.
		return attributes;

	}

	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		// Builds parent display name + ":" + name; for example, parent "PLEX1" and name "GRP1"
		// give "PLEX1:GRP1". If the parent or name is missing or renders empty, the naming-rule
		// chain is used instead. An empty result from that chain becomes AttributeNotSetException.
		log_.debug("generateDisplayName() start");
		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* getDisplayName() should be
		 * getParent().getDisplayName()+":"+getName()
		 * Perform the string concatenation if attributes are not null,
		 * otherwise fall back to the naming rules
		 */

		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		// for complex type attribute, append display name
		if (hasParent()) {
			// The parent's own generateDisplayName is called recursively. The parent must be a
			// BaseJdo, or the cast throws ClassCastException.
			text = "" + ((BaseJdo) getParent()).generateDisplayName();
		}
		else { attrNotSet = true; }

		//check whether text is null or an empty string
		if (!attrNotSet && text != null && !text.equals("")) {
			// continue concatenating
			name = name + text;


			// concatenate attribute name
			disabled = false;
			// Reached only when the parent rendered a non-empty name; the name attribute completes
			// the pair.
			if (hasName()) {
				text = "" + getName();
			}
			else { attrNotSet = true; }

			// check if attribute is null or empty str
			if (!attrNotSet && text != null && !text.equals("")) {
				// The colon separator appears only when both parts are non-empty. A set but empty
				// name takes the fallback branch instead.
				name = name + ":" + text;
			}
			else {
				log_.debug("attribute name not set");

				// The parent text built so far is discarded; the rule chain builds the whole name
				// from scratch.
				name = generateDisplayNameWithNamingRule0();

				// check if name is null or empty str.  if it is, throw an exception
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					// The exception carries a message, unlike the bare AttributeNotSetException
					// thrown by the getters.
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		}
		else {
			log_.debug("attribute parent not set");

			// Same fallback when the parent is unset or renders empty. Rule0 then checks the
			// parent again and normally moves on to Rule1.
			name = generateDisplayNameWithNamingRule0();

			// check if name is null or empty str.  if it is, throw an exception
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}

		// Applies purifyString with the same 192 limit used for key strings in getJdoKeys and
		// updateJdoByObj, to whichever name was produced.
		return purifyString(name,192);
	}



	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Rule0 repeats the parent:name form, but a missing piece hands off to Rule1 instead of
		// throwing. The parent's display name is computed again here.
		log_.debug("generateDisplayNameWithNamingRule0() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule0:
		 * getParent().getDisplayName()+":"+getName()
		 * Perform the string concatenation if attributes are not null
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// for complex type attribute, append display name
		if (hasParent()) {
			// A second recursive call on the parent. If the parent throws AttributeNotSetException
			// here, it propagates out of the whole naming chain.
			text = "" + ((BaseJdo) getParent()).generateDisplayName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule1
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute parent not set or null value");
				// A parent that is missing or renders empty skips straight to Rule1, so no partial
				// name is returned.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}


		// concatenate attribute name
		disabled = false;
		if (hasName()) {
			// The name attribute is rendered through string concatenation, so a non-null value is
			// used as it is.
			text = "" + getName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else {
			// check if attribute is null or empty str; if so, go to Naming Rule1
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute name not set or null value");
				// A parent present but name missing still falls to Rule1, discarding the parent
				// text.
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);

				return name;
			}
			// continue concatenate text
			name = name + ":" + text;
		}

		// Returns the full parent:name string. Any missing piece has already returned Rule1's
		// result earlier.
		return name;
	}


	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		// Rule1 uses the managed system name alone. If it is set and non-empty, it becomes the
		// whole display name.
		log_.debug("generateDisplayNameWithNamingRule1() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule1:
		 * getManagedSystemName()
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			// The value is read only after hasManagedSystemName confirms it is set, so the getter
			// cannot throw here.
			text = "" + getManagedSystemName();
		}
		else { attrNotSet = true; }


		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule2
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute managedSystemName not set or null value");
				// A missing or empty managed system name moves on to Rule2.
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}

		// Returns the managed system name as the whole display name, with no parent prefix.
		return name;
	}


	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule2:
		 * getIp().getDisplayName()+":"+getPort()
		 * Perform the string concatenation if attributes are not null
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		// for complex type attribute, append display name
		if (hasIp()) {
			// The ip object's own display-name logic is used, so its naming rules run recursively.
			// It must be a BaseJdo for the cast.
			text = "" + ((BaseJdo) getIp()).generateDisplayName();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute ip is disabled and not set");
		}
		else {
			//check whether text is null or an empty string; if so, go to Naming Rule3
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute ip not set or null value");
				// The ip is unset or renders empty, so Rule3 is tried.
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);

				return name;
			}
			// continue concatenate text
			name = name + text;
		}

		// concatenate attribute port
		disabled = false;
		if (hasPort()) {
			// The port is turned into text by concatenation with an empty string, so the number
			// appears in decimal.
			text = "" + getPort();
		}
		else { attrNotSet = true; }

		if (disabled && !disabledExist) {
			log_.debug("attribute port is disabled and not set");
		}
		else {
			// check if attribute is null or empty str; if so, go to Naming Rule3
			if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
				log_.debug("attribute port not set or null value");
				// With the ip present but the port unset, the ip text is discarded in favour of
				// Rule3.
				name = generateDisplayNameWithNamingRule3();
				log_.debug("name2=" + name);

				return name;
			}
			// continue concatenate text
			name = name + ":" + text;
		}

		// Returns the ip:port form. Any missing part has already returned Rule3's result earlier.
		return name;
	}


	private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
		// Rule3 is the last rule. It returns the managed system name, or an empty string that
		// generateDisplayName turns into AttributeNotSetException.
		log_.debug("generateDisplayNameWithNamingRule3() start");

		// declare variables
		String name = "";
		String text = "";
		boolean attrNotSet = false;

		/* Naming Rule3:
		 * getManagedSystemName()
		 */

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasManagedSystemName()) {
			text = "" + getManagedSystemName();
		}
		else { attrNotSet = true; }


		if (disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		//check whether text is null or an empty string; this is the last rule
		else if (disabled && disabledExist || attrNotSet || text == null || text.equals("")) {
			log_.debug("attribute managedSystemName not set or null value");
			// No exception is thrown here. The empty result is returned, and the checks in
			// generateDisplayName act on it.
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// continue concatenate text
			name = name + text;
		}

		// Returns either the managed system name or the empty string.
		return name;
	}



	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		// Entry point for callers without a source-token map: an empty map is created for this
		// persist and discarded afterwards.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext)");
		DB2DataSharingGroupJdo returnValue = null;
		// Delegates to the three-argument overload, which does all guid work and the store update.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext)");
		return returnValue;
	}

	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		// Top-level persist: computes guids, optionally merges duplicate masters and correlates
		// aliases, then builds the update map, writes it, and finally updates guid aliases in the
		// database.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, Map, TopologyActionContext)");

		// make sure the GUID's are computed

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Passed to the naming utility together with obj during guid computation. 13 is only the
		// initial capacity.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
           // Each entry of the returned list is a GuidResult; getGuidResult later picks the one
           // belonging to obj.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation settings are on. Otherwise the
            // computed guids are used as they are.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //reconciliation enhancements are enabled
                List masterGuids = getGuidMasters(obj, guidMap);
                // With zero or one master guid there is nothing to merge. Two or more mean the
                // same object has been stored under several identities.
                if (masterGuids != null && masterGuids.size() > 1) {
                    //there are multiple masters that need to be merged
                    ArrayList masterJdos = new ArrayList();
                    //retrieve all jdos for the guids
                    for (int i = 0; i < masterGuids.size(); i++) {
                        // Loads each master in guid order. A guid with no stored JDO adds a null
                        // entry, which the merge loop below skips.
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //determine the durable master to use and then remove it from the list
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master can be chosen, the rest of the merge is skipped and the
                    // guids stay as computed.
                    if (durableJdo != null) {
                    // Taking the durable JDO out of the list leaves only the records to fold into
                    // it.
                    masterJdos.remove(durableJdo);

                    //update the guids of the guidMap to be the durables guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Reorders obj's guid list so the durable guid comes first. For example, [g2,
                    // g1] with durable g1 becomes [g1, g2]. Removing it first keeps it from
                    // appearing twice.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //merge the transient ci into the durable.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable one, with the changes
                        // recorded in the same updateMap that the persist below uses.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            //merge the JDO's
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
			if (props.getTopomgrGuidAliasing()) {
				// Guid correlation runs only when aliasing is enabled, and it uses the guid list
				// after any durable reordering.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch ( Throwable ex ) {
			// Any Throwable from guid computation, merging or correlation is logged and replaced
			// by a MissingKeyException that carries only the message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		DB2DataSharingGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// update persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		// Runs after updatePersistentStore has written the queued changes. It then takes a raw
		// JDBC connection from the Kodo persistence manager to update the stored guid rows.
		log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()){
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				// Uses the same guid list the persist used, so the stored aliases match the guids
				// the objects were written under.
				updateGuids(guidMap, conn);
			}
			finally {
				try{
					// The connection is closed in a finally block even if updateGuids throws. A
					// failure while closing is only logged, so it cannot hide the original
					// exception.
					conn.close();
				}catch(Exception ex){
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, Map, TopologyActionContext)");
		// Returns the JDO resolved by the recursive persist, which may be null if no matching
		// instance could be found afterwards.
		return jdo;
	}

	public static DB2DataSharingGroupJdo persistJdo(DB2DataSharingGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a newly created object. For an existing one it takes the priority data
		// stored on that JDO, which updateJdoByObj parses through apc_.
		String attrPriosFromDb = null;
		// #### Persist parent for 'persist on reference
		try {
			if (obj.hasParent()) {
				// The parent is persisted first so its JDO is already in updateMap. Key resolution
				// for this object looks the parent up through SysplexJdo.findJdo with that map.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch ( AttributeNotSetException ex ) {
			// A parent that is unset only logs. A GuidExistsException stops the whole persist.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch ( GuidExistsException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw(ex);
		}

		// #### Obtain context
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// #### Find existing JDO or create new JDO
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// No JDO was found by guid in the update map or the store, so a new instance is built.
		if (existingJdo == null) {

			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top guid no identity can be assigned, so the object is refused with
			// MissingKeyException.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new  MissingKeyException();
			}

			// initialize DB2DataSharingGroupJdo
			DB2DataSharingGroupJdo jdo = new DB2DataSharingGroupJdo(masterGuid, ctx);

			try {
				// Maps the source token to the new guid. Objects without a token instead add their
				// guid to a shared set stored under the empty-string key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if ( stknGuidMap.containsKey("") ) {
					// The existing set is reused, so guids from earlier objects without a token in
					// the same persist are kept.
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}


			// ### Add to JdoUpdateMap
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			// The new JDO was registered in updateMap just above, before updateJdoByObj runs.
			// Recursive persistOther calls that reach this object again through findJdo's guid
			// scan therefore get this instance instead of creating a second one.
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


			// #### Update 'jdo' with 'obj'
			try {
				// Copies obj's attributes into the new JDO as queued updates. attrPriosFromDb is
				// still null here, so no stored priority data applies.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch ( GuidExistsException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw(ex);
			}

		} else {
			// A no-op update registers the existing JDO in the map, so later guid lookups in this
			// persist find it without querying the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			//#### Store the attrPriosFromDB as it might have been set deeper in the hierarchy
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Only priority data that is actually set on the existing JDO is carried into
				// updateJdoByObj.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					// Same source-token bookkeeping as for a new object, using the existing JDO's
					// guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

				} else if ( stknGuidMap.containsKey("") ) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Persisting an object that was marked deleted brings it back by queuing
			// deleted=false.
			if (existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

            // Priority only ever moves to a lower number. For example, existing 5 with request 3
            // queues 3, while a request of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            //The JDO may need to be morphed when the existing object is of a super class.
            if (DB2DataSharingGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// #### Update existingJdo with 'obj'
				try {
					((DB2DataSharingGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}

              //Update the runId
              if ( ((BaseJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId() ) {
                  // The run id is refreshed only when it differs, so repeated persists within one
                  // run queue nothing extra.
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
               }

            } else if (existingJdo.getClass().isAssignableFrom(DB2DataSharingGroupJdo.class)) {
               // Reached when the stored JDO is a superclass, for example a plain SysplexGroupJdo.
               // A DB2DataSharingGroupJdo with the same guid and primary key replaces it, after
               // copying the stored fields across.
               log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
               DB2DataSharingGroupJdo jdo;
               try {
                  // The replacement reuses the existing guid and primary key, so it takes over the
                  // stored identity instead of creating a new one.
                  jdo = new DB2DataSharingGroupJdo(existingJdo.getGuid(), ctx);
                  jdo.setPk(existingJdo.getPk());
               } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  // A failure to read the existing guid or key stops the morph and is reported as
                  // a missing key.
                  throw new MissingKeyException();
               }

               //Copy the existing JDO into the new one
               existingJdo.copyJdo(jdo, updateMap);

               //Add to JdoUpdateMap
               morphJdo(existingJdo, jdo, updateMap);
   
				// #### Update 'jdo' with 'obj'
				try {
					// The morphed JDO receives obj's values after the copy, so incoming values are
					// applied on top of the copied stored values.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch ( GuidExistsException ex ) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}
   
            } else {
					try {
	               // The stored JDO is of an unrelated class, so the error is only logged. No
	               // update is queued for obj, and the lookup below decides what is returned.
	               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DB2DataSharingGroupJdo", existingJdo.getClass().getName() }));
					} catch ( AttributeNotSetException ex ) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
            }
         }

        DB2DataSharingGroupJdo objToReturn = null;
        BaseJdo bjdo  = null;
        try{
    		// Looks the object up again so the caller gets the instance now registered in
    		// updateMap. After a morph, that is the new JDO rather than the superclass instance.
    		bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (DB2DataSharingGroupJdo) bjdo;
        } catch (ClassCastException ex){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
			} catch ( AttributeNotSetException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch ( GuidExistsException iex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw(iex);
			}

     	}

     	if(objToReturn == null || !(objToReturn instanceof DB2DataSharingGroupJdo)){
     		// When nothing suitable was found, the test lookup is run to log which key failed to
     		// match, before the error is recorded.
     		findJdoTest(obj, ctx, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
    			new Object[] {"DB2DataSharingGroupJdo"}));

     	}

		// The return value may be null. Callers must check it.
		return objToReturn;

	}

   // END: Class Variables

   // BEGIN: Persist Methods

   /**
    * Handles the persisting of JDO objects into the database.
    * persistJdo3() serves as a pass-through to persistJdo().
    *
    * @param obj the object to persist
    * @param ctx the context the action will run in
    * @param updateStknGuidMap the map of stkn guids
    * @return the updated JdoObject.
    * @exception AccessException if a problem occurred with security
    * @exception MissingKeyException if a key that needs to be used is missing
    * @exception GuidExistsException if the guid of the object already exists
    */
   public static DB2DataSharingGroupJdo persistJdo3(DB2DataSharingGroup obj, TopologyActionContext ctx, Map updateStknGuidMap) 
         throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext, Map");
      DB2DataSharingGroupJdo returnValue = null;
      
      // Passes the caller's map through to persistJdo, so the caller sees the source-token entries
      // after the call.
      returnValue = persistJdo(obj, updateStknGuidMap, ctx);
      
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext, Map");
      return returnValue;
   }
   // END: Persist Methods

   // BEGIN: Get/Find Jdo methods

   /**
    * Retrieves a JDO object retrieving the GUID from the object.
    * 
    * @param obj the object to retrieve.
    * @param ctx the context the action will run in
    * @return the JDO or null
    */
   public static BaseJdo getJdoByGuid(DB2DataSharingGroup obj, TopologyActionContext ctx) 
   {
      try  {
   	   // An object without a guid cannot be looked up this way and yields null instead of an
   	   // exception.
   	   if (!obj.hasGuid() || obj.getGuid() == null) 
   	   {
   		return null;
   	   }
         // Delegates to the inherited guid lookup.
         return getJdoByGuid(obj.getGuid(), ctx);
      } 
      catch (AttributeNotSetException ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

    /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo getJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
   {
      /* 
       * Compute the GUID results for the object
       * and then look for the master GUID.
      */
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         // Guids are computed from scratch, since this path has no precomputed map. Any failure
         // gives null rather than an exception.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } 
      catch (Throwable ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      } 

      // The master guid identifies the stored record, while the top guid only shows that the keys
      // were sufficient.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) 
      {
         // No top Guid means a key is missing; otherwise the object is not stored yet.
         if (getTopGuid(guidMap, obj) == null)
         {
            // No top guid means obj lacks the attributes needed to name it, so the lookup cannot
            // even be attempted.
            throw new MissingKeyException();
         }
         else
         {
            // A top guid but no master means obj can be named but has not been stored yet.
            return null;
         }
      }

      // We've got the GUID, go pull back the JDO
      try 
      {
         // Any failure in the store lookup is logged and reported as null.
         return getJdoByGuidInternal(masterGuid, ctx);
      } 
      catch (Throwable ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      } 
   }

   /**
    * Specifically for DB2DataSharingGroup.
    * We have already computed a guidMap for the purpose of naming service 
    * interaction. We use the top guid in this map to look for the JDO in
    * the update map. If it is not found there, the master guid of the map
    * is used to retrieve the JDO via getJdoByGuidInternal.
    *
    * @param obj the object we are looking for in the data store.
    * @param guidMap the computed guid results for obj
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findJdo(DB2DataSharingGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
   {
      /* 
       * Get the GUID by just looking at this object.
       * We must have one.
      */
      Guid guid = getTopGuid(guidMap, obj);
 
      // If we didn't find the top guid then log the error.
      if (guid == null) 
      {
         // A top guid is required here. Without one, neither the map scan nor the store lookup is
         // attempted.
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      //Check the updateMap first to see if we just created this object
      Set updatedJdos = updateMap.getJdos();
      // Objects created or changed earlier in this persist are found by guid before the store is
      // queried. This is how a JDO registered just before updateJdoByObj is seen by recursive
      // calls.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try
        {
          // The first JDO with an equal guid wins. JDOs whose guid is unset are logged and
          // skipped.
          if (j.getGuid().equals(guid))
          {
           log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
           return j;
          }
        }
        catch (AttributeNotSetException ex)
        {
          // If guid isn't set move onto next
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      // With no master guid the object is not stored yet, so null tells persistJdo to create it.
      if (masterGuid == null) {
         return null;
      }

      // We've got the Master GUID, go pull back the JDO
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */

   public static BaseJdo findJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      /*-------------------------------------------------------
        | is this obj a DB2DataSharingGroup?
        *------------------------------------------------------*/
      boolean missingKey = false;

      try {
         // Tries a match on this class's keys first; a non-null result ends the search.
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         // A missing key is remembered but not fatal, because the superclass lookup may still
         // succeed on its own keys.
         missingKey = true;
         // keep trying; don't return
      }
      /*-------------------------------------------------------
        | is this obj a SysplexGroup?
        *------------------------------------------------------*/
      try {
         // Falls back to SysplexGroupJdo's keys. Its result is returned even when the specific
         // lookup returned null without an exception.
         return SysplexGroupJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         /*-------------------------------------------------------
           | key was missing for both SysplexGroup and this one
           *------------------------------------------------------*/
         if (missingKey) {
            /*-------------------------------------------------------
              | throw a new MissingKeyException
              *------------------------------------------------------*/
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup");
         } else {
            /*-------------------------------------------------------
              | return null because key was missing for super
              *------------------------------------------------------*/
            return null;
         }
      }
   }

   /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findSpecificJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      // Declared outside the try so the finally block can clear the map whatever path the lookup
      // takes.
      Map objKeys = null;
      try {

         /* 
          * Pull across all Jdos in the transaction map
         */

         Set updatedJdos = updateMap.getJdos();

         /*-------------------------------------------------------
           | keys for obj
           *------------------------------------------------------*/
         objKeys = getJdoKeys(obj, ctx, updateMap);

         // Only JDOs of this class that match on either key set count. JDOs of other classes in
         // the map are skipped.
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) 
         {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof DB2DataSharingGroupJdo) && (((DB2DataSharingGroupJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) 
            {
               return j;
            }
         }

         /* Object which were
          * created/modified in the updateMap didn't match this object.
          * Attempt to search the database.
         */

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         // No match in the update map, so the lookup falls back to guid-based retrieval from the
         // store.
         if (jdo != null) 
         {
            return jdo;
         }
         
         return null;

      } finally {
         if (objKeys != null) {
            // The key map is built for this one lookup and is emptied before the method returns.
            objKeys.clear();
            objKeys = null;
         }
      }

   }

   /**
    * Finds the persistent version of the specified object.
    * It will find a non-null jdo if there is a jdo of
    * type obj that's keys match those of obj.
    *
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      // Diagnostic counterpart of findJdo: both steps use the Test variants, which log each key
      // mismatch.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      // Unlike findJdo, a MissingKeyException from either step propagates.
      jdo = SysplexGroupJdo.findJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      return null;
   }

   /**
    * This findSpecificJdoTest will find a jdo in the update map or
    * the db which has ** identical aggregated keys ** to the specified
    * object 'obj'.
    * It does not find related objects which might be attached to the
    * jdo returned.
    * 
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findSpecificJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      /*-------------------------------------------------------
        | Pull across all Jdos in the transaction map
        *------------------------------------------------------*/
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) 
      {
         BaseJdo j = (BaseJdo) iter.next();
         // The candidate's sameJdoTest logs the first differing key of each key set, so every JDO
         // that fails to match leaves errors in the log.
         if ((j instanceof DB2DataSharingGroup) && (((DB2DataSharingGroupJdo) j).sameJdoTest(obj, ctx, updateMap))) 
         {
            return j;
         }
      }

      /*-------------------------------------------------------
        | Object which were
        | created/modified in the updateMap didn't match this object.
        | Attempt to search the database.
        *------------------------------------------------------*/
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      // Falls back to the same store lookup that findSpecificJdo uses.
      if (jdo != null) 
      {
         return jdo;
      }
         
      return null;

   }

   /**
    * Returns whether the object matches this JDO on either of its key sets
    * (name and parent, or managed system name), using the latest values
    * of this JDO from the update map.
    *
    * @param obj object to check
    * @param objKeys table of keys for obj 
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return boolean return True if the object is the same as this jdo
    */
   public boolean sameJdo(DB2DataSharingGroup obj, Map objKeys, 
                          TopologyActionContext ctx, JdoUpdateMap updateMap) {

      /*-------------------------------------------------------
        | iteration over all keys
        *------------------------------------------------------*/
      boolean notSame = false;
      // The first key set requires both name and parent. A missing or different value in either
      // moves on to the second set.
      if (!notSame) {
      
         /*-------------------------------------------------------
           | Non-Relational KEY
           *------------------------------------------------------*/
         if (objKeys.get("name") != null) {
            // The map already holds the purified name, so the comparison uses the same cleaned
            // form that was stored.
            String objVal = (String)objKeys.get("name");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            String jdoVal = (String)findLatestValue(this, "name", SysplexGroupJdo.jdoGetname_(this), updateMap);
            // Compared against the latest value, taking queued updates in updateMap into account,
            // so a rename earlier in this persist is honoured.
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            // A name that is absent from objKeys counts as a mismatch, not a wildcard.
            notSame = true;
         }
      }
      if (!notSame) {
      
         /*-------------------------------------------------------
           | RELATIONAL KEY
           *------------------------------------------------------*/
         if (objKeys.get("parentSysplexGroup") != null) {
            // The parent is compared as a JDO reference, resolved earlier by getJdoKeys through
            // SysplexJdo.findJdo.
            BaseJdo objVal = (BaseJdo)objKeys.get("parentSysplexGroup");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SysplexGroupJdo.jdoGetparentSysplexGroup_(this), updateMap);
            // A parent changed earlier in this persist is honoured because the latest value is
            // taken from updateMap.
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      // For example, name "GRP1" with the same parent matches here, and the managed system name is
      // never checked.
      if (!notSame) {
         return true;
      }
      // Resets the flag so the second key set is judged on its own.
      notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | Non-Relational KEY
           *------------------------------------------------------*/
         if (objKeys.get("managedSystemName") != null) {
            // The second key set is the managed system name alone, compared by its purified value.
            String objVal = (String)objKeys.get("managedSystemName");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            notSame = true;
         }
      }
      // Either key set matching is enough; both failing gives false.
      if (!notSame) {
         return true;
      }
      return false;
   }

   /**
    * Returns whether the object matches this JDO on either of its key sets,
    * using the latest values of this JDO from the update map.
    * This version tests the ** identical aggregated keys ** to the specified
    * object 'obj' and logs each mismatch.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return boolean return True if the object is the same as this jdo
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public boolean sameJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, 
                              JdoUpdateMap updateMap) throws MissingKeyException
   {

      // Unlike sameJdo, a name absent from obj is not a mismatch here. An object with neither name
      // nor parent therefore matches the first key set.
      boolean notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
         try {
            // The name is read and purified from obj directly, not taken from a precomputed key
            // map.
            if (obj.hasName()) {
               String objVal = obj.getName();
               /*-------------------------------------------------------
                 | chop the string to the maximum length
                 *------------------------------------------------------*/
               objVal = purifyString(objVal, 192);
                 /*-------------------------------------------------------
                    | get the most recent version of the object.
                    *------------------------------------------------------*/
               String jdoVal = (String)findLatestValue(this, "name", SysplexGroupJdo.jdoGetname_(this), updateMap);
               // Logs the JDO value and the object value with a fresh exception, so the log
               // records a stack trace for each mismatch.
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "name"}), new Exception());
            notSame = true;
         }
      }
      try {
         // The parent is compared only when the name matched and obj has a parent.
         if (!notSame && obj.hasParent()) {
      
            /*-------------------------------------------------------
              | RELATIONAL KEY
              *------------------------------------------------------*/
            BaseJdo objVal = SysplexJdo.findJdo(obj.getParent(), ctx, updateMap);
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SysplexGroupJdo.jdoGetparentSysplexGroup_(this), updateMap);
            // The parent JDO is looked up again through SysplexJdo.findJdo and compared with the
            // latest parent value.
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "parent"}), new Exception());
         notSame = true;
      }
      // The first key set matched, so the managed system name is not examined.
      if (!notSame) {
         return true;
      }
      notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
         try {
            // If obj has no managed system name, notSame stays false and the method returns true.
            if (obj.hasManagedSystemName()) {
               String objVal = obj.getManagedSystemName();
               /*-------------------------------------------------------
                 | chop the string to the maximum length
                 *------------------------------------------------------*/
               objVal = purifyString(objVal, 192);
                 /*-------------------------------------------------------
                    | get the most recent version of the object.
                    *------------------------------------------------------*/
               String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }
      if (!notSame) {
         return true;
      }
      return false;
   }

   /**
    * Returns a map of unique JDO keys for the object passed in.  The mapping 
    * is key field name to key field value.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return Map 
    */
   public static Map getJdoKeys(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Builds the key map used by sameJdo. Each key is added only when obj provides it, and each
      // failure is logged without stopping the others.
      Map keys = new HashMap(13);
      try {
         /*-------------------------------------------------------
           | ATTRIBUTE KEY
           *------------------------------------------------------*/
         if (obj.hasName()) {
            String objVal = obj.getName();
            objVal = purifyString(objVal, 192);
            // Stored in purified form so it compares equal to the purified values written by
            // updateJdoByObj.
            keys.put("name", objVal);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "name"}), new Exception());
      }
      try {
         /*-------------------------------------------------------
           | RELATIONAL KEY
           *------------------------------------------------------*/
         if (obj.hasParent()) {
            // Resolves the parent's JDO through the update map and the store. A missing parent key
            // leaves this entry out.
            keys.put("parentSysplexGroup", SysplexJdo.findJdo(obj.getParent(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         /*-------------------------------------------------------
           | ATTRIBUTE KEY
           *------------------------------------------------------*/
         if (obj.hasManagedSystemName()) {
            String objVal = obj.getManagedSystemName();
            objVal = purifyString(objVal, 192);
            // Cleaned with the same 192 limit as the name.
            keys.put("managedSystemName", objVal);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "managedSystemName"}), new Exception());
      }
      // The map may be empty, in which case sameJdo matches on neither key set.
      return keys;
   }

   // END: Get/Find Jdo method

   // BEGIN: sameAs/similarTo

   /**
    * Returns whether this Jdo is similar to another Jdo, matching either
    * on ip and port or on managed system name.
    *
    * @param obj the Jdo to compare with this one
    * @return boolean return True if the Jdos are similar.
    */
   public boolean similarJdo(DB2DataSharingGroupJdo obj) {
      // Null never counts as similar.
      if (obj == null) {
         return false;
      }

      boolean notSimilar = false;
            if (!notSimilar) {
         /*-------------------------------------------------------
           | INSTANCE
           *------------------------------------------------------*/
      
         /*-------------------------------------------------------
           | NULL CHECK
           *------------------------------------------------------*/
         if ((AppServerClusterJdo.jdoGetip_(this) != null) &&
             (AppServerClusterJdo.jdoGetip_(obj) != null)) {
      
            /*-------------------------------------------------------
              | compare the ip objects
              *------------------------------------------------------*/
            if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj))) {
               // The ip objects are compared by their own similarJdo, not by equality.
               notSimilar = true;
            }
         } else {
            // An ip missing on either side counts as not similar on the first criterion.
            notSimilar = true;
         }
      }
            if (!notSimilar) {
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
      
         if ((AppServerClusterJdo.jdoGetport_(this) != null) &&
             (AppServerClusterJdo.jdoGetport_(obj) != null)) {
         // Ports are compared by equals on the stored values.
         if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj))) {
            notSimilar = true;

         }
         } else {
            notSimilar = true;
         }
      }
      // For example, similar ips and equal ports return true without looking at the managed system
      // name.
      if (!notSimilar) {
         return true;
      }
      // Resets the flag so the managed system name is judged on its own.
      notSimilar = false;
            if (!notSimilar) {
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
      
         if ((AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null) &&
             (AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null)) {
         // Both names must be set and equal. A name unset on either side fails this criterion.
         if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj))) {
            notSimilar = true;

         }
         } else {
            notSimilar = true;
         }
      }
      // Either criterion matching is enough; both failing returns false.
      if (!notSimilar) {
         return true;
      }
      return false;
   }
   // END: sameAs/similarTo

    /**
     * Update this JDO based on the values in the passed object
     */
    public void updateJdoByObj(DB2DataSharingGroup obj,  List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException
    {
        // Shared across the whole persist: each attribute written is recorded here, keyed by its
        // lower-case name, with the data source id that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The model class name is added each time this method runs, before the priority checks,
        // which receive this list.
        ArrayList classNames = updateMap.getClassNames();
        // Set classNames for classname DB2DataSharingGroup to which this object refers
        // in the class model
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup");
        // The context's mss guid is turned into a data source id below, but only when apc_ is
        // present.
        Guid mssGuid = ctx.getMssGuid();
        // Placeholder until a data source is resolved
        int incomingDataSourceId = -99999;
       
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            // Without apc_, the data source id stays at its initial value, priority checks are
            // skipped, and every set attribute is written.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already in processedObjs is skipped, so a cycle of references between objects
        // does not recurse forever.
        if (processedObjs.contains(obj))
        {
            // We've already processed this object...no need to do more so return
            return;
        }
        
        // check for errors
        try
        {

    // Handle bidi
    String bidiFormat = null;
    // Set once the bidi flag has decided the format, so the request context is not consulted.
    boolean endLookup = false;
    // Assume full bidi transformation unless told otherwise
    boolean bidiTransform = true;
    // A format already stored on this JDO takes precedence over any format on the incoming object.
    if (hasBidiFormat())
    {
        // Then someone has previously set this
        bidiFormat = getBidiFormat();
    }
    if (obj.hasBidiFlag())
    {
        int bidiFlag = obj.getBidiFlag();       
        // Flag 2 keeps an existing format, and otherwise uses the format carried by obj, if any.
        if (bidiFlag == 2)
        {
            endLookup = true;
            // Can override format if not already set
            if (bidiFormat == null && obj.hasBidiFormat())
            {
                // Then we have a format available on incoming object
                bidiFormat = obj.getBidiFormat();
            }
        }
        else if ( bidiFlag == 1 )
        {
            // Flag 1 keeps an existing format. Without one, the BiDi engine tries to detect a
            // format from obj.
            endLookup = true;
            // Attempt to guess format and if found pass it along
            if (bidiFormat == null)
            {
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
        }
        else if ( bidiFlag == 3 || bidiFlag == 4)
        {
            // No transformation for these flags
            endLookup = true;
            // Flags 3 and 4 turn normalization off for every string attribute processed below.
            bidiTransform = false;
        }   
    }
    // No flag, or a flag value not handled above, defers to the request context.
    if (!endLookup)
    {
        // The flag did not decide it, so fall back to the request context
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
            // With no context format, normalization is turned off even if this JDO already has a
            // format.
            bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
            // Then we have a value so pass it along.
            bidiFormat = ctxBidiFormat;
        }
    }
    // at this point we have all the information necessary to possibly transform
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
        // Only a format that the BiDi engine accepts is kept on obj. Otherwise obj's format is
        // cleared to null.
        obj.setBidiFormat(bidiFormat);
    }
    else
    {
        // No valid format so null it out
        obj.setBidiFormat(null);
    }

    // The superclass update runs after obj's bidi format has been set, so inherited string
    // attributes see the same format. It runs before this class's own attributes.
    log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Call superclass's update.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

  
  try{
      // Only attributes set on obj are considered. An unset attribute leaves the stored value
      // untouched; it is never cleared.
      if (obj.hasSysDatabaseMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              // The priority check decides whether this data source may overwrite the value for
              // this attribute name. A false result skips the write and the bookkeeping.
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysDatabaseMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysDatabaseMaxAlteredTs", new Long(obj.getSysDatabaseMaxAlteredTs())));
                  String tmp = "sysDatabaseMaxAlteredTs";
                  // Recorded in lower case; for example, "sysDatabaseMaxAlteredTs" is recorded as
                  // "sysdatabasemaxalteredts".
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Same write pattern as the other timestamps: set on obj, allowed by priority, then queued
      // as a primitive update.
      if (obj.hasSysIndexesMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysIndexesMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysIndexesMaxAlteredTs", new Long(obj.getSysIndexesMaxAlteredTs())));
                  String tmp = "sysIndexesMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
    // The whole list is replaced as a unit. It is rebuilt from obj's array rather than merged with
    // the stored list.
    if (obj.hasZReportfiles()){
        ZReportFile [] array = obj.getZReportfiles();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            // A null element is logged as a warning and left out, so the new list may be shorter
            // than the array.
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
                }
            else
                try {
                    // Each element is persisted or found first, and the resulting JDO goes into
                    // the list. This happens even when the priority check below rejects the write.
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    // The cast requires persistOther to have returned a ZReportFileJdo.
                    newSet.add((ZReportFileJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportfiles");
        }
        
        if (shouldWrite){
                // Queued as an array update that carries the AppliesTo relation class, whereas
                // buffer pools and databases below use Contains.
                updateMap.add(this, new JdoArrayUpdate(this, "ZReportfiles", (ZReportFile[])newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true));
                String tmp = "ZReportfiles";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      // Same write pattern as the other timestamp attributes.
      if (obj.hasSysTableMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysTableMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableMaxAlteredTs", new Long(obj.getSysTableMaxAlteredTs())));
                  String tmp = "sysTableMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Written only when set on obj and allowed by priority.
      if (obj.hasSysTableSpaceMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysTableSpaceMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysTableSpaceMaxAlteredTs", new Long(obj.getSysTableSpaceMaxAlteredTs())));
                  String tmp = "sysTableSpaceMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
    // Replaces the buffer pool list with the JDOs resolved from obj's array. An empty array queues
    // an empty list.
    if (obj.hasDb2bufferpool()){
        Db2BufferPool [] array = obj.getDb2bufferpool();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            // Null buffer pools are logged and skipped instead of failing the persist.
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool"}));
                }
            else
                try {
                    // A GuidExistsException while persisting a buffer pool is logged and rethrown,
                    // which stops this update.
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    newSet.add((Db2BufferPoolJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "db2bufferpool");
        }
        
        if (shouldWrite){
                // Queued with the Contains relation class.
                updateMap.add(this, new JdoArrayUpdate(this, "db2bufferpool", (Db2BufferPool[])newSet.toArray(new Db2BufferPool[0]), false, Contains.class, false));
                String tmp = "db2bufferpool";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      // String attributes are cleaned to the 192 limit before any BiDi normalization, so
      // normalization works on the limited value.
      if (obj.hasGroupAttachName()){
            String strVal = obj.getGroupAttachName();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        // Normalization uses the attribute name, this class's model name and the
                        // format chosen above.
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of groupAttachName");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "groupAttachName",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "groupAttachName");
          }
          if (shouldWrite){
                  // The queued value is the cleaned, and possibly normalized, string, not the raw
                  // value from obj.
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "groupAttachName", strVal));
                  String tmp = "groupAttachName";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Same pattern as the other timestamps.
      if (obj.hasSysColumnsMaxAlteredTs()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sysColumnsMaxAlteredTs");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "sysColumnsMaxAlteredTs", new Long(obj.getSysColumnsMaxAlteredTs())));
                  String tmp = "sysColumnsMaxAlteredTs";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
    // Same list-replacement pattern as the buffer pools, for the databases.
    if (obj.hasDb2database()){
        Db2Database [] array = obj.getDb2database();  
        List newSet = new Vector();
        if (array != null) {
            for (int i=0; i < array.length; i++) {
            if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Database"}));
                }
            else
                try {
                    // Each database is persisted or found first; the cast below requires a
                    // Db2DatabaseJdo back.
                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        
                    newSet.add((Db2DatabaseJdo)bj);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
            }
        }
        boolean shouldWrite = true;
        if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "db2database");
        }
        
        if (shouldWrite){
                // Queued with the Contains relation class, like the buffer pools.
                updateMap.add(this, new JdoArrayUpdate(this, "db2database", (Db2Database[])newSet.toArray(new Db2Database[0]), false, Contains.class, false));
                String tmp = "db2database";
                tmp = tmp.toLowerCase();
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp,tmpInt);
            } 
    }
 }catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }

  try{
      // ConfigurationItem string attributes go through the same cleaning and BiDi steps as
      // groupAttachName.
      if (obj.hasConfigLastUpdate()){
            String strVal = obj.getConfigLastUpdate();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of configLastUpdate");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "configLastUpdate",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Cleaned to the 192 limit and normalized when BiDi transformation is on.
      if (obj.hasAssetTag()){
            String strVal = obj.getAssetTag();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetTag");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "assetTag",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Stored as an Integer update. Integer values are not cleaned or normalized.
      if (obj.hasLifecycleState()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                  String tmp = "lifecycleState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // A Long update, gated only by presence on obj and priority.
      if (obj.hasLastAuditTime()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                  String tmp = "lastAuditTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Same string pipeline as the other ConfigurationItem strings.
      if (obj.hasAssetID()){
            String strVal = obj.getAssetID();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of assetID");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "assetID",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // Same cleaning and normalization as the other strings.
      if (obj.hasCICategory()){
            String strVal = obj.getCICategory();
                        // String cleaning.  Remove nulls
                        strVal = purifyString(strVal, 192);
                        if (bidiTransform)
                        {
                            log_.debug("BiDi Transf of CICategory");
                            // Transform value before setting the value on the object
                            strVal =
                                BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                                                                    "CICategory",
                                                                                    getClassName(),
                                                                                    bidiFormat);
                        }

          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // A Long update, like lastAuditTime.
      if (obj.hasLastLifecycleStateTime()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                  String tmp = "lastLifecycleStateTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
    // The owner is persisted or found through persistOther before the priority check, so it is
    // stored even if the reference is not written.
    if (obj.hasPrimaryOwner()){

            BaseJdo bj = null;
                
                try {
                    // The cast requires the persisted owner to be an OrganizationalEntityJdo.
                    bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    } catch (GuidExistsException e) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                    throw e;
                    }
        
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
          }
          if (shouldWrite){
                  // Queued as an object update rather than an array update, with no relation
                  // class.
                  updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
                  String tmp = "primaryOwner";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
  try{
      // An Integer update, like lifecycleState.
      if (obj.hasLastAuditState()){
          
          boolean shouldWrite = true;
          if (apc_ != null) {
              shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
          }
          if (shouldWrite){
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                  String tmp = "lastAuditState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp,tmpInt);
              } 
      }
  } catch (AttributeNotSetException eIgnore)
  {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),eIgnore);
  }
        } // try
        catch(Exception e)
        {
            // Any failure in the whole update is logged. A MissingKeyException or
            // GuidExistsException is rethrown as it is; anything else becomes a new
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),e);
            
            // Rethrow MissingKeyException and GuidExistsException.  Otherwise, throw a new MissingKeyException.
            if (e instanceof MissingKeyException)
                throw (MissingKeyException)e;
            else
                if (e instanceof GuidExistsException){
                    throw (GuidExistsException) e;
                }
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    } // end update

   /**
    * Copies every attribute that is set on this jdo onto the given jdo.
    *
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
	{
      // Inherited fields are copied first. If the target has the wrong class, only those inherited
      // fields end up copied.
      super.copyJdo(copyToJdo, updateMap);

      // The target must be of this class; otherwise only the error is logged.
      if (!(copyToJdo instanceof DB2DataSharingGroupJdo)) 
	  {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	  	 return;
      }

      DB2DataSharingGroupJdo copyToConcrete = (DB2DataSharingGroupJdo)copyToJdo;

      try 
	  {

		 // Only non-null fields are copied, so a field already set on the target is not cleared by
		 // an unset field here.
		 if (jdoGetsysDatabaseMaxAlteredTs_(this) != null)
		    jdoSetsysDatabaseMaxAlteredTs_(copyToConcrete, jdoGetsysDatabaseMaxAlteredTs_(this));

		 if (jdoGetsysIndexesMaxAlteredTs_(this) != null)
		    jdoSetsysIndexesMaxAlteredTs_(copyToConcrete, jdoGetsysIndexesMaxAlteredTs_(this));

		 // The list is passed to the target's setter as is, without building a new Vector as the
		 // public setters do.
		 if (jdoGetZReportfiles_(this) != null)
		    jdoSetZReportfiles_(copyToConcrete, jdoGetZReportfiles_(this));

		 if (jdoGetsysTableMaxAlteredTs_(this) != null)
		    jdoSetsysTableMaxAlteredTs_(copyToConcrete, jdoGetsysTableMaxAlteredTs_(this));

		 if (jdoGetsysTableSpaceMaxAlteredTs_(this) != null)
		    jdoSetsysTableSpaceMaxAlteredTs_(copyToConcrete, jdoGetsysTableSpaceMaxAlteredTs_(this));

		 if (jdoGetdb2bufferpool_(this) != null)
		    jdoSetdb2bufferpool_(copyToConcrete, jdoGetdb2bufferpool_(this));

		 if (jdoGetgroupAttachName_(this) != null)
		    jdoSetgroupAttachName_(copyToConcrete, jdoGetgroupAttachName_(this));

		 if (jdoGetsysColumnsMaxAlteredTs_(this) != null)
		    jdoSetsysColumnsMaxAlteredTs_(copyToConcrete, jdoGetsysColumnsMaxAlteredTs_(this));

		 if (jdoGetdb2database_(this) != null)
		    jdoSetdb2database_(copyToConcrete, jdoGetdb2database_(this));

		 if (jdoGetconfigLastUpdate_(this) != null)
		    jdoSetconfigLastUpdate_(copyToConcrete, jdoGetconfigLastUpdate_(this));

		 if (jdoGetassetTag_(this) != null)
			jdoSetassetTag_(copyToConcrete, jdoGetassetTag_(this));
		 
		 if (jdoGetlifecycleState_(this) != null)
		    jdoSetlifecycleState_(copyToConcrete, jdoGetlifecycleState_(this));

		 if (jdoGetlastAuditTime_(this) != null)
		    jdoSetlastAuditTime_(copyToConcrete, jdoGetlastAuditTime_(this));

		 if (jdoGetassetID_(this) != null)
		    jdoSetassetID_(copyToConcrete, jdoGetassetID_(this));

		 if (jdoGetCICategory_(this) != null)
		    jdoSetCICategory_(copyToConcrete, jdoGetCICategory_(this));

		 if (jdoGetlastLifecycleStateTime_(this) != null)
		    jdoSetlastLifecycleStateTime_(copyToConcrete, jdoGetlastLifecycleStateTime_(this));

		 // The owner is first passed through updateMap.checkForMorphTarget, so the reference can
		 // be redirected to the owner's morph target in this update map.
		 if (jdoGetprimaryOwner_(this) != null)
		    jdoSetprimaryOwner_(copyToConcrete, (OrganizationalEntityJdo) updateMap.checkForMorphTarget(jdoGetprimaryOwner_(this)));

		 if (jdoGetlastAuditState_(this) != null)
		    jdoSetlastAuditState_(copyToConcrete, jdoGetlastAuditState_(this));
		
      }
      catch (Exception e) 
	  {
	 	 // A failure part-way through is logged and not rethrown, leaving the target partly
	 	 // copied.
	 	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
      }
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
    */
   public void removeJdoRefs(TopologyActionContext ctx)
   {
      // Adds nothing to the inherited behaviour.
      super.removeJdoRefs(ctx);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext)
    */
   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
   }

   /**
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext, java.util.Set)
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Restores this jdo by undeleting it.
    * 
    * @param ctx The current action context.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
      // Restoring only clears the deleted state; other fields are not reloaded.
      undelete();
   }

   /**
    * Compares this jdo with the given one, starting with an empty reference map.
    * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean)
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
	   // Starts with an empty visited map, so the comparison can detect cycles.
	   return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

	@Override
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo base,  boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap visitedObjs ) {
		//pair already visited: stop here to prevent circular refs
		if( visitedObjs.get(this, base) != null ) {
			// A pair already in the visited map returns an empty result instead of recursing
			// again.
			return new com.seldelor.comparison.ObjectCompareResults(this, base);
		}
		
		// Inherited fields are compared first; this class's differences are added as nested
		// results.
		com.seldelor.comparison.ObjectCompareResults cp = super.compareJdo(base,includeDynamic,includeDeep,visitedObjs);
		DB2DataSharingGroupJdo inst=null;
		try
		{
			inst = (DB2DataSharingGroupJdo) base;
		}
		catch(Exception exc)
		{
			// Comparing with a JDO of another class gives just the superclass result.
			return cp;
		}
		
		// A field is skipped when it is unset on both sides. Set on one side only, it is reported
		// with null on the other. Set on both, it is reported only when the values are not equal.
		if(jdoGetsysDatabaseMaxAlteredTs_(this)!=null||jdoGetsysDatabaseMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysDatabaseMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysDatabaseMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysDatabaseMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysDatabaseMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysDatabaseMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysDatabaseMaxAlteredTs_(this).equals(jdoGetsysDatabaseMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysDatabaseMaxAlteredTs");
			        cp.addNestedResults("sysDatabaseMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysDatabaseMaxAlteredTs_(this), jdoGetsysDatabaseMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysIndexesMaxAlteredTs_(this)!=null||jdoGetsysIndexesMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysIndexesMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysIndexesMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysIndexesMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysIndexesMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysIndexesMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysIndexesMaxAlteredTs_(this).equals(jdoGetsysIndexesMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysIndexesMaxAlteredTs");
			        cp.addNestedResults("sysIndexesMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysIndexesMaxAlteredTs_(this), jdoGetsysIndexesMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysTableMaxAlteredTs_(this)!=null||jdoGetsysTableMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysTableMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysTableMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysTableMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysTableMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysTableMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysTableMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysTableMaxAlteredTs_(this).equals(jdoGetsysTableMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableMaxAlteredTs");
			        cp.addNestedResults("sysTableMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysTableMaxAlteredTs_(this), jdoGetsysTableMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetsysTableSpaceMaxAlteredTs_(this)!=null||jdoGetsysTableSpaceMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysTableSpaceMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysTableSpaceMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysTableSpaceMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysTableSpaceMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysTableSpaceMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysTableSpaceMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysTableSpaceMaxAlteredTs_(this).equals(jdoGetsysTableSpaceMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableSpaceMaxAlteredTs");
			        cp.addNestedResults("sysTableSpaceMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysTableSpaceMaxAlteredTs_(this), jdoGetsysTableSpaceMaxAlteredTs_(inst)));
		         }
		}
		// Array/Collections
		com.seldelor.comparison.ArrayCompareResults acr = new com.seldelor.comparison.ArrayCompareResults();
		// Buffer pools are matched by similarJdo rather than by equality or position.
		java.util.Collection arr1 = jdoGetdb2bufferpool_(this);
		java.util.Collection arr2 = jdoGetdb2bufferpool_(inst);
		// Treats a null list and an empty list the same: nothing is reported.
		if((arr1==null||arr1.size()==0)&&(arr2==null||arr2.size()==0))
		{
		  //	both empty: nothing to compare
		}
		else
		{
		  if(arr1!=null)
			{
			  for(java.util.Iterator rtd1 = arr1.iterator();rtd1.hasNext();)
			  {
			    boolean found=false;
			    Db2BufferPoolJdo a1 = (Db2BufferPoolJdo)rtd1.next();
				if(arr2!=null)
				  for(java.util.Iterator rtd2 = arr2.iterator();rtd2.hasNext();)
				  {
				    Db2BufferPoolJdo a2 = (Db2BufferPoolJdo)rtd2.next();	
				    // The first similar element on the right is compared deeply, and only a
				    // non-empty difference is recorded as a match. For example, {A, B} against
				    // {A2, C} with A similar to A2 compares A with A2, reports B as left missing
				    // and C as right missing.
				    if(a1.similarJdo(a2))
				    {
					  com.seldelor.comparison.ObjectCompareResults r = a1.compareJdo(a2,includeDynamic,includeDeep,visitedObjs);
					  if(!r.isEmpty())
					    acr.addNestedResultsMatch(r);
					  found=true;
					  break;
					}
				  }
				if(!found)
                {					
				  log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, left missing");
				  // An element with no similar partner on the right is reported as left only.
				  acr.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(a1,null));
				}
			  }
			 }
		   if(arr2!=null)
			{
			  for(java.util.Iterator rtd2 = arr2.iterator();rtd2.hasNext();)
			  {
			    boolean found=false;
			    Db2BufferPoolJdo a2 = (Db2BufferPoolJdo)rtd2.next();			
				if(arr1!=null)
				  for(java.util.Iterator rtd1 = arr1.iterator();rtd1.hasNext();)
				  {
				    Db2BufferPoolJdo a1 = (Db2BufferPoolJdo)rtd1.next();	
				    // The right-hand pass only checks for existence. Deep differences were already
				    // collected in the left pass.
				    if(a2.similarJdo(a1))
				    {
					  found=true;
					  break;
					}
				  }				  
				if(!found)
				{
				  log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, right missing");
				  acr.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,a2));
				}
			  }
			 }
			
		}
		// The collection result is added only when something differed.
		if(!acr.isEmpty())
		  cp.addNestedResults("db2bufferpool",acr);
		if(jdoGetgroupAttachName_(this)!=null||jdoGetgroupAttachName_(inst)!=null)
		{			
			if(jdoGetgroupAttachName_(this)==null)
				cp.addNestedResults("groupAttachName",new PrimitiveCompareResults(null,jdoGetgroupAttachName_(inst)));
			else
			  if(jdoGetgroupAttachName_(inst)==null)
				cp.addNestedResults("groupAttachName",new PrimitiveCompareResults(jdoGetgroupAttachName_(this),null)); 
			  else
		         if(!jdoGetgroupAttachName_(this).equals(jdoGetgroupAttachName_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = groupAttachName");
			        cp.addNestedResults("groupAttachName",
                           new PrimitiveCompareResults(jdoGetgroupAttachName_(this), jdoGetgroupAttachName_(inst)));
		         }
		}
		if(jdoGetsysColumnsMaxAlteredTs_(this)!=null||jdoGetsysColumnsMaxAlteredTs_(inst)!=null)
		{			
			if(jdoGetsysColumnsMaxAlteredTs_(this)==null)
				cp.addNestedResults("sysColumnsMaxAlteredTs",new PrimitiveCompareResults(null,jdoGetsysColumnsMaxAlteredTs_(inst)));
			else
			  if(jdoGetsysColumnsMaxAlteredTs_(inst)==null)
				cp.addNestedResults("sysColumnsMaxAlteredTs",new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this),null)); 
			  else
		         if(!jdoGetsysColumnsMaxAlteredTs_(this).equals(jdoGetsysColumnsMaxAlteredTs_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysColumnsMaxAlteredTs");
			        cp.addNestedResults("sysColumnsMaxAlteredTs",
                           new PrimitiveCompareResults(jdoGetsysColumnsMaxAlteredTs_(this), jdoGetsysColumnsMaxAlteredTs_(inst)));
		         }
		}
		if(jdoGetconfigLastUpdate_(this)!=null||jdoGetconfigLastUpdate_(inst)!=null)
		{			
			if(jdoGetconfigLastUpdate_(this)==null)
				cp.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null,jdoGetconfigLastUpdate_(inst)));
			else
			  if(jdoGetconfigLastUpdate_(inst)==null)
				cp.addNestedResults("configLastUpdate",new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this),null)); 
			  else
		         if(!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = configLastUpdate");
			        cp.addNestedResults("configLastUpdate",
                           new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(inst)));
		         }
		}
		if(jdoGetassetTag_(this)!=null||jdoGetassetTag_(inst)!=null)
		{			
			if(jdoGetassetTag_(this)==null)
				cp.addNestedResults("assetTag",new PrimitiveCompareResults(null,jdoGetassetTag_(inst)));
			else
			  if(jdoGetassetTag_(inst)==null)
				cp.addNestedResults("assetTag",new PrimitiveCompareResults(jdoGetassetTag_(this),null)); 
			  else
		         if(!jdoGetassetTag_(this).equals(jdoGetassetTag_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetTag");
			        cp.addNestedResults("assetTag",
                           new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(inst)));
		         }
		}
		if(jdoGetlifecycleState_(this)!=null||jdoGetlifecycleState_(inst)!=null)
		{			
			if(jdoGetlifecycleState_(this)==null)
				cp.addNestedResults("lifecycleState",new PrimitiveCompareResults(null,jdoGetlifecycleState_(inst)));
			else
			  if(jdoGetlifecycleState_(inst)==null)
				cp.addNestedResults("lifecycleState",new PrimitiveCompareResults(jdoGetlifecycleState_(this),null)); 
			  else
		         if(!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lifecycleState");
			        cp.addNestedResults("lifecycleState",
                           new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(inst)));
		         }
		}
		if(jdoGetlastAuditTime_(this)!=null||jdoGetlastAuditTime_(inst)!=null)
		{			
			if(jdoGetlastAuditTime_(this)==null)
				cp.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null,jdoGetlastAuditTime_(inst)));
			else
			  if(jdoGetlastAuditTime_(inst)==null)
				cp.addNestedResults("lastAuditTime",new PrimitiveCompareResults(jdoGetlastAuditTime_(this),null)); 
			  else
		         if(!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditTime");
			        cp.addNestedResults("lastAuditTime",
                           new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(inst)));
		         }
		}
		if(jdoGetassetID_(this)!=null||jdoGetassetID_(inst)!=null)
		{			
			if(jdoGetassetID_(this)==null)
				cp.addNestedResults("assetID",new PrimitiveCompareResults(null,jdoGetassetID_(inst)));
			else
			  if(jdoGetassetID_(inst)==null)
				cp.addNestedResults("assetID",new PrimitiveCompareResults(jdoGetassetID_(this),null)); 
			  else
		         if(!jdoGetassetID_(this).equals(jdoGetassetID_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetID");
			        cp.addNestedResults("assetID",
                           new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(inst)));
		         }
		}
		if(jdoGetCICategory_(this)!=null||jdoGetCICategory_(inst)!=null)
		{			
			if(jdoGetCICategory_(this)==null)
				cp.addNestedResults("CICategory",new PrimitiveCompareResults(null,jdoGetCICategory_(inst)));
			else
			  if(jdoGetCICategory_(inst)==null)
				cp.addNestedResults("CICategory",new PrimitiveCompareResults(jdoGetCICategory_(this),null)); 
			  else
		         if(!jdoGetCICategory_(this).equals(jdoGetCICategory_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = CICategory");
			        cp.addNestedResults("CICategory",
                           new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(inst)));
		         }
		}
		if(jdoGetlastLifecycleStateTime_(this)!=null||jdoGetlastLifecycleStateTime_(inst)!=null)
		{			
			if(jdoGetlastLifecycleStateTime_(this)==null)
				cp.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null,jdoGetlastLifecycleStateTime_(inst)));
			else
			  if(jdoGetlastLifecycleStateTime_(inst)==null)
				cp.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this),null)); 
			  else
		         if(!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastLifecycleStateTime");
			        cp.addNestedResults("lastLifecycleStateTime",
                           new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(inst)));
		         }
		}
		// Owner set on the other side only: reported as missing on this side.
		if(jdoGetprimaryOwner_(this)==null && jdoGetprimaryOwner_(inst)!=null)
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner");
			cp.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(null,jdoGetprimaryOwner_(inst)));
		}
		else if(jdoGetprimaryOwner_(this)!=null && jdoGetprimaryOwner_(inst)==null)
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner");
			cp.addNestedResults("primaryOwner",new com.seldelor.comparison.ObjectCompareResults(jdoGetprimaryOwner_(this),null));
		}
		else if(jdoGetprimaryOwner_(this)!=null || jdoGetprimaryOwner_(inst)!=null)
		{
			// Reached only when both owners are set, because both one-sided cases were handled
			// above. The owners are compared recursively with the same visited map.
			com.seldelor.comparison.ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(inst),includeDynamic,includeDeep,visitedObjs);
			if(!r.isEmpty())
				cp.addNestedResults("primaryOwner",r);
		}
		if(jdoGetlastAuditState_(this)!=null||jdoGetlastAuditState_(inst)!=null)
		{			
			if(jdoGetlastAuditState_(this)==null)
				cp.addNestedResults("lastAuditState",new PrimitiveCompareResults(null,jdoGetlastAuditState_(inst)));
			else
			  if(jdoGetlastAuditState_(inst)==null)
				cp.addNestedResults("lastAuditState",new PrimitiveCompareResults(jdoGetlastAuditState_(this),null)); 
			  else
		         if(!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(inst)))
		         {
					log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditState");
			        cp.addNestedResults("lastAuditState",
                           new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(inst)));
		         }
		}
		// Returns the superclass result with this class's field differences nested inside.
		return cp;
	}

	
	@Override
	public  com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo vinst, boolean includeDynamic,boolean includeDeep )
	{
		// Starts the merge comparison with an empty reference map.
		return this.compareJdoForMerge( vinst, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

    /**
     * compare a JDO to determine if they should be merged and what the differences are.
     *
     * @param rhs_ is the other JDO to compare
     * @param compareDynamic is a flag to indicate if we should compare those attributes
     *        that are dynamic
     * @param compareDepends is a flag to indicate if we should compare objects that
     *        we depend on
     * @param refMap is passed to prevent seeing loops during comparisons
     */
    @Override
    public ObjectCompareResults compareJdoForMerge( BaseJdo rhs_,
                                                    boolean compareDynamic,
                                                    boolean compareDepends,
                                                    TwoDimensionalMap refMap )
    {
        // A pair already in the reference map returns an empty result, which stops loops between
        // mutually referencing objects.
        if( refMap.get( this, rhs_ ) != null )
        {
            return new ObjectCompareResults( this, rhs_ );
        }
        // The merge comparison collects inherited field differences first.
        ObjectCompareResults results = super.compareJdoForMerge( rhs_,
                                                     compareDynamic,
                                                     compareDepends,
                                                     refMap );
        DB2DataSharingGroupJdo rhs;
        try
        {
            rhs = (DB2DataSharingGroupJdo)rhs_;
        } catch( Exception ex )
        {
            // Against a different class, only the superclass differences are returned.
            return results;
        }
        // Same three-way null handling as in compareJdo: unset on both sides is skipped, unset on
        // one side is reported, and unequal values are reported with both sides.
        if( jdoGetsysDatabaseMaxAlteredTs_( this ) != null
         || jdoGetsysDatabaseMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysDatabaseMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysDatabaseMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysDatabaseMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysDatabaseMaxAlteredTs_( this ).equals(
                    jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysDatabaseMaxAlteredTs" );
                results.addNestedResults( "sysDatabaseMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysDatabaseMaxAlteredTs_( this ),
                        jdoGetsysDatabaseMaxAlteredTs_( rhs ) ) );
            }
        }
        if( jdoGetsysIndexesMaxAlteredTs_( this ) != null
         || jdoGetsysIndexesMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysIndexesMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysIndexesMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysIndexesMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysIndexesMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysIndexesMaxAlteredTs_( this ).equals(
                    jdoGetsysIndexesMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysIndexesMaxAlteredTs" );
                results.addNestedResults( "sysIndexesMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysIndexesMaxAlteredTs_( this ),
                        jdoGetsysIndexesMaxAlteredTs_( rhs ) ) );
            }
        }
        // Unlike compareJdo, this comparison covers the report files and the databases as well as
        // the buffer pools.
        ArrayCompareResults arrayResults = new ArrayCompareResults();
        Collection zReportfiles = jdoGetZReportfiles_( this );
        Collection zReportfiles_ = jdoGetZReportfiles_( rhs );
        // Nothing is reported when both sides are null or empty.
        if( ( zReportfiles != null && zReportfiles.size() != 0 )
         || ( zReportfiles_ != null && zReportfiles_.size() != 0 ) )
        {
            if( zReportfiles != null )
            {
            // loop through all of lhs
                for( Iterator iter = zReportfiles.iterator();
                     iter.hasNext(); )
                {
                    ZReportFileJdo lhs = (ZReportFileJdo)iter.next();
                    boolean found = false;
                    if( zReportfiles_ != null )
                    {
                        for( Iterator iter_ = zReportfiles_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            ZReportFileJdo rhsJdo = (ZReportFileJdo)iter_.next();
                            // Each left element takes the first similar right element. The
                            // right-hand loop stops as soon as found is set.
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                // A deep merge comparison is recorded only when it found
                                // differences.
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = ZReportfiles, left missing" );
                        // Left elements with no similar counterpart are reported on their own.
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            if( zReportfiles_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = zReportfiles_.iterator();
                     iter_.hasNext(); )
                {
                    ZReportFileJdo rhsJdo = (ZReportFileJdo)iter_.next();
                    boolean found = false;
                    if( zReportfiles != null )
                    {
                        for( Iterator iter = zReportfiles.iterator();
                             !found && iter.hasNext(); )
                        {
                            ZReportFileJdo lhs = (ZReportFileJdo)iter.next();
                            // The reverse pass only reports right elements that have no similar
                            // left element; it does not compare again.
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = ZReportfiles, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        // The report-file result is attached only if non-empty. A new ArrayCompareResults is made
        // for each collection.
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "ZReportfiles", arrayResults );
        }
        if( jdoGetsysTableMaxAlteredTs_( this ) != null
         || jdoGetsysTableMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysTableMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysTableMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysTableMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysTableMaxAlteredTs_( this ).equals(
                    jdoGetsysTableMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableMaxAlteredTs" );
                results.addNestedResults( "sysTableMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableMaxAlteredTs_( this ),
                        jdoGetsysTableMaxAlteredTs_( rhs ) ) );
            }
        }
        if( jdoGetsysTableSpaceMaxAlteredTs_( this ) != null
         || jdoGetsysTableSpaceMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysTableSpaceMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysTableSpaceMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableSpaceMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysTableSpaceMaxAlteredTs_( this ).equals(
                    jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysTableSpaceMaxAlteredTs" );
                results.addNestedResults( "sysTableSpaceMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysTableSpaceMaxAlteredTs_( this ),
                        jdoGetsysTableSpaceMaxAlteredTs_( rhs ) ) );
            }
        }
        arrayResults = new ArrayCompareResults();
        Collection db2bufferpool = jdoGetdb2bufferpool_( this );
        Collection db2bufferpool_ = jdoGetdb2bufferpool_( rhs );
        // Same two-pass matching for the buffer pools.
        if( ( db2bufferpool != null && db2bufferpool.size() != 0 )
         || ( db2bufferpool_ != null && db2bufferpool_.size() != 0 ) )
        {
            if( db2bufferpool != null )
            {
            // loop through all of lhs
                for( Iterator iter = db2bufferpool.iterator();
                     iter.hasNext(); )
                {
                    Db2BufferPoolJdo lhs = (Db2BufferPoolJdo)iter.next();
                    boolean found = false;
                    if( db2bufferpool_ != null )
                    {
                        for( Iterator iter_ = db2bufferpool_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            Db2BufferPoolJdo rhsJdo = (Db2BufferPoolJdo)iter_.next();
                            // Buffer pools are paired by their own similarJdo.
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, left missing" );
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            if( db2bufferpool_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = db2bufferpool_.iterator();
                     iter_.hasNext(); )
                {
                    Db2BufferPoolJdo rhsJdo = (Db2BufferPoolJdo)iter_.next();
                    boolean found = false;
                    if( db2bufferpool != null )
                    {
                        for( Iterator iter = db2bufferpool.iterator();
                             !found && iter.hasNext(); )
                        {
                            Db2BufferPoolJdo lhs = (Db2BufferPoolJdo)iter.next();
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2bufferpool, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "db2bufferpool", arrayResults );
        }
        if( jdoGetgroupAttachName_( this ) != null
         || jdoGetgroupAttachName_( rhs ) != null
          )
        {
            if( jdoGetgroupAttachName_( this ) == null )
            {
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetgroupAttachName_( rhs ) ) );
            } else if( jdoGetgroupAttachName_( rhs ) == null )
            {
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        jdoGetgroupAttachName_( this ),
                        null ) );
            } else
            if( !jdoGetgroupAttachName_( this ).equals(
                    jdoGetgroupAttachName_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = groupAttachName" );
                results.addNestedResults( "groupAttachName",
                    new PrimitiveCompareResults(
                        jdoGetgroupAttachName_( this ),
                        jdoGetgroupAttachName_( rhs ) ) );
            }
        }
        if( jdoGetsysColumnsMaxAlteredTs_( this ) != null
         || jdoGetsysColumnsMaxAlteredTs_( rhs ) != null
          )
        {
            if( jdoGetsysColumnsMaxAlteredTs_( this ) == null )
            {
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetsysColumnsMaxAlteredTs_( rhs ) ) );
            } else if( jdoGetsysColumnsMaxAlteredTs_( rhs ) == null )
            {
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysColumnsMaxAlteredTs_( this ),
                        null ) );
            } else
            if( !jdoGetsysColumnsMaxAlteredTs_( this ).equals(
                    jdoGetsysColumnsMaxAlteredTs_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = sysColumnsMaxAlteredTs" );
                results.addNestedResults( "sysColumnsMaxAlteredTs",
                    new PrimitiveCompareResults(
                        jdoGetsysColumnsMaxAlteredTs_( this ),
                        jdoGetsysColumnsMaxAlteredTs_( rhs ) ) );
            }
        }
        arrayResults = new ArrayCompareResults();
        Collection db2database = jdoGetdb2database_( this );
        Collection db2database_ = jdoGetdb2database_( rhs );
        // Same two-pass matching for the databases.
        if( ( db2database != null && db2database.size() != 0 )
         || ( db2database_ != null && db2database_.size() != 0 ) )
        {
            if( db2database != null )
            {
            // loop through all of lhs
                for( Iterator iter = db2database.iterator();
                     iter.hasNext(); )
                {
                    Db2DatabaseJdo lhs = (Db2DatabaseJdo)iter.next();
                    boolean found = false;
                    if( db2database_ != null )
                    {
                        for( Iterator iter_ = db2database_.iterator();
                             !found && iter_.hasNext(); )
                        {
                            Db2DatabaseJdo rhsJdo = (Db2DatabaseJdo)iter_.next();
                            // Databases are paired by their own similarJdo, and each pair is
                            // compared for merge with the shared reference map.
                            if( lhs.similarJdo( rhsJdo ) )
                            {
                                ObjectCompareResults r =
                                    lhs.compareJdoForMerge( rhsJdo, compareDynamic, compareDepends, refMap );
                                if( !r.isEmpty() )
                                {
                                    arrayResults.addNestedResultsMatch( r );
                                }
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2database, left missing" );
                        arrayResults.addNestedResultsLeft(
                            new ObjectCompareResults( lhs, null ) );
                    }
                }
            }
            if( db2database_ != null )
            {
            // for any in the rhs not found in lhs
                for( Iterator iter_ = db2database_.iterator();
                     iter_.hasNext(); )
                {
                    Db2DatabaseJdo rhsJdo = (Db2DatabaseJdo)iter_.next();
                    boolean found = false;
                    if( db2database != null )
                    {
                        for( Iterator iter = db2database.iterator();
                             !found && iter.hasNext(); )
                        {
                            Db2DatabaseJdo lhs = (Db2DatabaseJdo)iter.next();
                            if( rhsJdo.similarJdo( lhs ) )
                            {
                                found = true;
                            }
                        }
                    }
                    if( !found )
                    {
                        log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = db2database, right missing" );
                        arrayResults.addNestedResultsRight(
                            new ObjectCompareResults( null, rhsJdo ) );
                    }
                }
            }
        }
        if( !arrayResults.isEmpty() )
        {
            results.addNestedResults( "db2database", arrayResults );
        }
        if( jdoGetconfigLastUpdate_( this ) != null
         || jdoGetconfigLastUpdate_( rhs ) != null
          )
        {
            if( jdoGetconfigLastUpdate_( this ) == null )
            {
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetconfigLastUpdate_( rhs ) ) );
            } else if( jdoGetconfigLastUpdate_( rhs ) == null )
            {
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_( this ),
                        null ) );
            } else
            if( !jdoGetconfigLastUpdate_( this ).equals(
                    jdoGetconfigLastUpdate_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = configLastUpdate" );
                results.addNestedResults( "configLastUpdate",
                    new PrimitiveCompareResults(
                        jdoGetconfigLastUpdate_( this ),
                        jdoGetconfigLastUpdate_( rhs ) ) );
            }
        }
        if( jdoGetassetTag_( this ) != null
         || jdoGetassetTag_( rhs ) != null
          )
        {
            if( jdoGetassetTag_( this ) == null )
            {
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetassetTag_( rhs ) ) );
            } else if( jdoGetassetTag_( rhs ) == null )
            {
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        jdoGetassetTag_( this ),
                        null ) );
            } else
            if( !jdoGetassetTag_( this ).equals(
                    jdoGetassetTag_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetTag" );
                results.addNestedResults( "assetTag",
                    new PrimitiveCompareResults(
                        jdoGetassetTag_( this ),
                        jdoGetassetTag_( rhs ) ) );
            }
        }
        if( jdoGetlifecycleState_( this ) != null
         || jdoGetlifecycleState_( rhs ) != null
          )
        {
            if( jdoGetlifecycleState_( this ) == null )
            {
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlifecycleState_( rhs ) ) );
            } else if( jdoGetlifecycleState_( rhs ) == null )
            {
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        jdoGetlifecycleState_( this ),
                        null ) );
            } else
            if( !jdoGetlifecycleState_( this ).equals(
                    jdoGetlifecycleState_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lifecycleState" );
                results.addNestedResults( "lifecycleState",
                    new PrimitiveCompareResults(
                        jdoGetlifecycleState_( this ),
                        jdoGetlifecycleState_( rhs ) ) );
            }
        }
        if( jdoGetlastAuditTime_( this ) != null
         || jdoGetlastAuditTime_( rhs ) != null
          )
        {
            if( jdoGetlastAuditTime_( this ) == null )
            {
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastAuditTime_( rhs ) ) );
            } else if( jdoGetlastAuditTime_( rhs ) == null )
            {
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditTime_( this ),
                        null ) );
            } else
            if( !jdoGetlastAuditTime_( this ).equals(
                    jdoGetlastAuditTime_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditTime" );
                results.addNestedResults( "lastAuditTime",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditTime_( this ),
                        jdoGetlastAuditTime_( rhs ) ) );
            }
        }
        if( jdoGetassetID_( this ) != null
         || jdoGetassetID_( rhs ) != null
          )
        {
            if( jdoGetassetID_( this ) == null )
            {
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetassetID_( rhs ) ) );
            } else if( jdoGetassetID_( rhs ) == null )
            {
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        jdoGetassetID_( this ),
                        null ) );
            } else
            if( !jdoGetassetID_( this ).equals(
                    jdoGetassetID_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = assetID" );
                results.addNestedResults( "assetID",
                    new PrimitiveCompareResults(
                        jdoGetassetID_( this ),
                        jdoGetassetID_( rhs ) ) );
            }
        }
        if( jdoGetCICategory_( this ) != null
         || jdoGetCICategory_( rhs ) != null
          )
        {
            if( jdoGetCICategory_( this ) == null )
            {
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetCICategory_( rhs ) ) );
            } else if( jdoGetCICategory_( rhs ) == null )
            {
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        jdoGetCICategory_( this ),
                        null ) );
            } else
            if( !jdoGetCICategory_( this ).equals(
                    jdoGetCICategory_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = CICategory" );
                results.addNestedResults( "CICategory",
                    new PrimitiveCompareResults(
                        jdoGetCICategory_( this ),
                        jdoGetCICategory_( rhs ) ) );
            }
        }
        if( jdoGetlastLifecycleStateTime_( this ) != null
         || jdoGetlastLifecycleStateTime_( rhs ) != null
          )
        {
            if( jdoGetlastLifecycleStateTime_( this ) == null )
            {
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastLifecycleStateTime_( rhs ) ) );
            } else if( jdoGetlastLifecycleStateTime_( rhs ) == null )
            {
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_( this ),
                        null ) );
            } else
            if( !jdoGetlastLifecycleStateTime_( this ).equals(
                    jdoGetlastLifecycleStateTime_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastLifecycleStateTime" );
                results.addNestedResults( "lastLifecycleStateTime",
                    new PrimitiveCompareResults(
                        jdoGetlastLifecycleStateTime_( this ),
                        jdoGetlastLifecycleStateTime_( rhs ) ) );
            }
        }
        // The owner is handled as an object reference. One-sided cases are reported directly.
        if( jdoGetprimaryOwner_( this ) == null
         && jdoGetprimaryOwner_( rhs ) != null
          )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner" );
            results.addNestedResults( "primaryOwner",
               new ObjectCompareResults(
                   null,
                   jdoGetprimaryOwner_( rhs ) ) );
        } else if( jdoGetprimaryOwner_( this ) != null
                && jdoGetprimaryOwner_( rhs ) == null
                 )
        {
            log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = primaryOwner" );
            results.addNestedResults( "primaryOwner",
               new ObjectCompareResults(
                   jdoGetprimaryOwner_( this ),
                   null ) );
        } else
        if( jdoGetprimaryOwner_( this ) != null
         || jdoGetprimaryOwner_( rhs ) != null
          )
        {
            // Both owners are set here, so the owner's own merge comparison is called with the
            // shared reference map.
            ObjectCompareResults r = jdoGetprimaryOwner_( this ).compareJdoForMerge( jdoGetprimaryOwner_( rhs ), compareDynamic, compareDepends, refMap );
            if( !r.isEmpty() )
            {
                results.addNestedResults( "primaryOwner", r );
            }
        }
        if( jdoGetlastAuditState_( this ) != null
         || jdoGetlastAuditState_( rhs ) != null
          )
        {
            if( jdoGetlastAuditState_( this ) == null )
            {
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        null,
                        jdoGetlastAuditState_( rhs ) ) );
            } else if( jdoGetlastAuditState_( rhs ) == null )
            {
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditState_( this ),
                        null ) );
            } else
            if( !jdoGetlastAuditState_( this ).equals(
                    jdoGetlastAuditState_( rhs ) ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo - Diff = lastAuditState" );
                results.addNestedResults( "lastAuditState",
                    new PrimitiveCompareResults(
                        jdoGetlastAuditState_( this ),
                        jdoGetlastAuditState_( rhs ) ) );
            }
        }
        // Returns the superclass result together with every difference found for this class's
        // fields.
        return results;
    }

    /** version check
     * @param ctx TopologyActionContext
     * @return boolean indicates whether versioned instance exists
     */
    @Override
    public boolean versionedJdoExists (TopologyActionContext ctx) {

        // JDOQL filter: the same guid stored under any version other than 0.
        String qString = "guid_ == guidParam && version_ != 0";
        String paramString = "java.lang.String guidParam";
        java.util.List values = new Vector ();
        // The guid is read through the static accessor declared on AppServerClusterJdo and bound
        // as the only query parameter.
        values.add (AppServerClusterJdo.jdoGetguid_ (this));

        // True when the single-result query returns any row for this class.
        return null != (Object)runQuerySingle (qString, paramString, values,
            DB2DataSharingGroupJdo.class, ctx.getPersistenceManager (), true);
    }

    static Class class$(String className) {
        try {
            // Resolves a class by name for the lazy Class caches. A missing class is raised as
            // NoClassDefFoundError.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Under the JDO constants, jdoFlags 1 is LOAD_REQUIRED, so the first field read on this
        // new instance goes to the StateManager.
        DB2DataSharingGroupJdo result = new DB2DataSharingGroupJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;

        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DB2DataSharingGroupJdo result = new DB2DataSharingGroupJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Also copies the key fields from the object id, so the instance knows its identity before
        // any field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Eighteen local fields on top of the superclass total. This must agree with the length of
        // jdoFieldNames.
        return 18 + com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.jdoGetManagedFieldCount ();
    }

    public void jdoReplaceField(int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            // An index below the inherited count belongs to an ancestor and is delegated there.
            super.jdoReplaceField(index);
            return;
        }
        // The local position is index minus the inherited count. For example, with 40 inherited
        // fields, index 47 is case 7, groupAttachName_.
        switch (index - jdoInheritedFieldCount) {
        case 0:
            // String fields are read through the string-typed callback; the other fields through
            // the object callback.
            CICategory_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 1:
            ZReportfiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 2:
            assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 3:
            assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 4:
            configLastUpdate_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 5:
            db2bufferpool_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 6:
            db2database_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 7:
            groupAttachName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 8:
            lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            return;

        case 9:
            lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 10:
            lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 11:
            lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            return;

        case 12:
            primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
            return;

        case 13:
            sysColumnsMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 14:
            sysDatabaseMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 15:
            sysIndexesMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 16:
            sysTableMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 17:
            sysTableSpaceMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        default:
            // An index beyond the last local field is rejected.
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            // Each index is handled separately, so a mix of inherited and local indices works.
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            // Provides ancestor fields through the superclass, in the same way as jdoReplaceField.
            super.jdoProvideField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            // Hands the current raw field value to the StateManager; case numbers match
            // jdoReplaceField.
            jdoStateManager.providedStringField(this, index, CICategory_);
            return;

        case 1:
            jdoStateManager.providedObjectField(this, index, ZReportfiles_);
            return;

        case 2:
            jdoStateManager.providedStringField(this, index, assetID_);
            return;

        case 3:
            jdoStateManager.providedStringField(this, index, assetTag_);
            return;

        case 4:
            jdoStateManager.providedStringField(this, index, configLastUpdate_);
            return;

        case 5:
            jdoStateManager.providedObjectField(this, index, db2bufferpool_);
            return;

        case 6:
            jdoStateManager.providedObjectField(this, index, db2database_);
            return;

        case 7:
            jdoStateManager.providedStringField(this, index, groupAttachName_);
            return;

        case 8:
            jdoStateManager.providedObjectField(this, index, lastAuditState_);
            return;

        case 9:
            jdoStateManager.providedObjectField(this, index, lastAuditTime_);
            return;

        case 10:
            jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
            return;

        case 11:
            jdoStateManager.providedObjectField(this, index, lifecycleState_);
            return;

        case 12:
            jdoStateManager.providedObjectField(this, index, primaryOwner_);
            return;

        case 13:
            jdoStateManager.providedObjectField(this, index, sysColumnsMaxAlteredTs_);
            return;

        case 14:
            jdoStateManager.providedObjectField(this, index, sysDatabaseMaxAlteredTs_);
            return;

        case 15:
            jdoStateManager.providedObjectField(this, index, sysIndexesMaxAlteredTs_);
            return;

        case 16:
            jdoStateManager.providedObjectField(this, index, sysTableMaxAlteredTs_);
            return;

        case 17:
            jdoStateManager.providedObjectField(this, index, sysTableSpaceMaxAlteredTs_);
            return;

        default:
            // Any local position outside 0 to 17 is rejected.
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(DB2DataSharingGroupJdo original, int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            // Copying inherited fields is delegated so each class copies only its own fields.
            super.jdoCopyField(original, index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            CICategory_ = original.CICategory_;
            return;

        case 1:
            // Copies the reference; both instances then point at the same list object.
            ZReportfiles_ = original.ZReportfiles_;
            return;

        case 2:
            assetID_ = original.assetID_;
            return;

        case 3:
            assetTag_ = original.assetTag_;
            return;

        case 4:
            configLastUpdate_ = original.configLastUpdate_;
            return;

        case 5:
            db2bufferpool_ = original.db2bufferpool_;
            return;

        case 6:
            db2database_ = original.db2database_;
            return;

        case 7:
            groupAttachName_ = original.groupAttachName_;
            return;

        case 8:
            lastAuditState_ = original.lastAuditState_;
            return;

        case 9:
            lastAuditTime_ = original.lastAuditTime_;
            return;

        case 10:
            lastLifecycleStateTime_ = original.lastLifecycleStateTime_;
            return;

        case 11:
            lifecycleState_ = original.lifecycleState_;
            return;

        case 12:
            primaryOwner_ = original.primaryOwner_;
            return;

        case 13:
            sysColumnsMaxAlteredTs_ = original.sysColumnsMaxAlteredTs_;
            return;

        case 14:
            sysDatabaseMaxAlteredTs_ = original.sysDatabaseMaxAlteredTs_;
            return;

        case 15:
            sysIndexesMaxAlteredTs_ = original.sysIndexesMaxAlteredTs_;
            return;

        case 16:
            sysTableMaxAlteredTs_ = original.sysTableMaxAlteredTs_;
            return;

        case 17:
            sysTableSpaceMaxAlteredTs_ = original.sysTableSpaceMaxAlteredTs_;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object object, int[] fields) {
        DB2DataSharingGroupJdo original = (DB2DataSharingGroupJdo)object;
        // Both instances must be managed by the same StateManager, or the copy is refused.
        if (original.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        // Copying requires an attached StateManager. A transient pair is refused even when both
        // StateManagers are null.
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(original, fields[i]);
        }
    }

	public static final java.lang.String jdoGetCICategory_ (DB2DataSharingGroupJdo instance) {
        // Under the JDO constants, a flags value of 0 or -1 means the field may be read directly,
        // with no StateManager call.
        if (instance.jdoFlags <= 0) {
            return instance.CICategory_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.CICategory_;
        }
        // A field that is already loaded is returned directly. Otherwise the StateManager supplies
        // the value, loading it if needed.
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 0)) {
            return instance.CICategory_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CICategory_);
    }

	public static final void jdoSetCICategory_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        // Flags 0 permits a direct write. Any other value routes the change through the
        // StateManager.
        if (instance.jdoFlags == 0) {
            instance.CICategory_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.CICategory_ = newValue;
            return;
        }
        // Passes both the old and the new value, leaving it to the StateManager to record the
        // change and set the field.
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CICategory_, newValue);
    }

	public static final java.util.List jdoGetZReportfiles_ (DB2DataSharingGroupJdo instance) {
        // List fields skip the flags fast path. Whenever a StateManager is attached, it decides
        // whether the value is loaded.
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.ZReportfiles_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 1)) {
            return instance.ZReportfiles_;
        }
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.ZReportfiles_);
    }

	public static final void jdoSetZReportfiles_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.ZReportfiles_ = newValue;
            return;
        }
        // Relationship writes always go to the StateManager when one is attached, even for a newly
        // created instance.
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.ZReportfiles_, newValue);
    }

	public static final java.lang.String jdoGetassetID_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.assetID_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.assetID_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 2)) {
            return instance.assetID_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.assetID_);
    }

	public static final void jdoSetassetID_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.assetID_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.assetID_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.assetID_, newValue);
    }

	public static final java.lang.String jdoGetassetTag_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.assetTag_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.assetTag_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 3)) {
            return instance.assetTag_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 3, instance.assetTag_);
    }

	public static final void jdoSetassetTag_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.assetTag_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.assetTag_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 3, instance.assetTag_, newValue);
    }

	public static final java.lang.String jdoGetconfigLastUpdate_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.configLastUpdate_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.configLastUpdate_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 4)) {
            return instance.configLastUpdate_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.configLastUpdate_);
    }

	public static final void jdoSetconfigLastUpdate_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.configLastUpdate_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.configLastUpdate_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.configLastUpdate_, newValue);
    }

	public static final java.util.List jdoGetdb2bufferpool_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.db2bufferpool_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) {
            return instance.db2bufferpool_;
        }
        // Same mediated read for the buffer pool list, at local offset 5.
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 5, instance.db2bufferpool_);
    }

	public static final void jdoSetdb2bufferpool_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.db2bufferpool_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 5, instance.db2bufferpool_, newValue);
    }

	public static final java.util.List jdoGetdb2database_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.db2database_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) {
            return instance.db2database_;
        }
        // Same mediated read for the database list, at local offset 6.
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 6, instance.db2database_);
    }

	public static final void jdoSetdb2database_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.db2database_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 6, instance.db2database_, newValue);
    }

	public static final java.lang.String jdoGetgroupAttachName_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.groupAttachName_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.groupAttachName_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 7)) {
            return instance.groupAttachName_;
        }
        // Offset 7 matches groupAttachName_'s position in jdoFieldNames.
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.groupAttachName_);
    }

	public static final void jdoSetgroupAttachName_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.groupAttachName_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.groupAttachName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.groupAttachName_, newValue);
    }

	public static final java.lang.Integer jdoGetlastAuditState_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditState_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastAuditState_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 8)) {
            return instance.lastAuditState_;
        }
        // Integer fields use the object callbacks, at offset 8.
        return (java.lang.Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 8, instance.lastAuditState_);
    }

	public static final void jdoSetlastAuditState_ (DB2DataSharingGroupJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditState_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastAuditState_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 8, instance.lastAuditState_, newValue);
    }

	public static final java.lang.Long jdoGetlastAuditTime_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditTime_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastAuditTime_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 9)) {
            return instance.lastAuditTime_;
        }
        return (java.lang.Long)stateManager.getObjectField(instance, jdoInheritedFieldCount + 9, instance.lastAuditTime_);
    }

	public static final void jdoSetlastAuditTime_ (DB2DataSharingGroupJdo instance, java.lang.Long newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditTime_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastAuditTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 9, instance.lastAuditTime_, newValue);
    }

	public static final java.lang.Long jdoGetlastLifecycleStateTime_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastLifecycleStateTime_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastLifecycleStateTime_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 10)) {
            return instance.lastLifecycleStateTime_;
        }
        return (java.lang.Long)stateManager.getObjectField(instance, jdoInheritedFieldCount + 10, instance.lastLifecycleStateTime_);
    }

	public static final void jdoSetlastLifecycleStateTime_ (DB2DataSharingGroupJdo instance, java.lang.Long newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastLifecycleStateTime_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastLifecycleStateTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 10, instance.lastLifecycleStateTime_, newValue);
    }

	public static final java.lang.Integer jdoGetlifecycleState_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lifecycleState_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lifecycleState_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 11)) {
            return instance.lifecycleState_;
        }
        return (java.lang.Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 11, instance.lifecycleState_);
    }

	public static final void jdoSetlifecycleState_ (DB2DataSharingGroupJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.lifecycleState_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lifecycleState_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 11, instance.lifecycleState_, newValue);
    }

	/**
	 * The owner reference skips the flags check, like the list fields, and asks the StateManager
	 * whenever one is attached.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.primaryOwner_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 12)) {
            return instance.primaryOwner_;
        }
        return (OrganizationalEntityJdo)stateManager.getObjectField(instance, jdoInheritedFieldCount + 12, instance.primaryOwner_);
    }

	public static final void jdoSetprimaryOwner_(DB2DataSharingGroupJdo jdo, OrganizationalEntityJdo primaryOwner)
	{
		// Without a StateManager the reference is stored directly. Otherwise the change goes
		// through setObjectField at offset 12.
		if (jdo.jdoStateManager == null)
		{
			jdo.primaryOwner_ = primaryOwner; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.primaryOwner_, primaryOwner);
	}

	public static final Long jdoGetsysColumnsMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		// Same fast paths as the other scalar getters: permissive flags, no StateManager, or a
		// loaded field.
		if (jdo.jdoFlags <= 0) return jdo.sysColumnsMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysColumnsMaxAlteredTs_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) return jdo.sysColumnsMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysColumnsMaxAlteredTs_);
	}

	public static final void jdoSetsysColumnsMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysColumnsMaxAlteredTs)
	{
		// A direct write is allowed only when flags is 0. Otherwise the StateManager handles the
		// write at offset 13.
		if (jdo.jdoFlags == 0)
		{
			jdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysColumnsMaxAlteredTs_ = sysColumnsMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.sysColumnsMaxAlteredTs_, sysColumnsMaxAlteredTs);
	}

	public static final Long jdoGetsysDatabaseMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysDatabaseMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysDatabaseMaxAlteredTs_;
		// Offset 14 matches sysDatabaseMaxAlteredTs_ in the sorted name table, not the order the
		// fields are declared in.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) return jdo.sysDatabaseMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysDatabaseMaxAlteredTs_);
	}

	public static final void jdoSetsysDatabaseMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysDatabaseMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysDatabaseMaxAlteredTs_ = sysDatabaseMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.sysDatabaseMaxAlteredTs_, sysDatabaseMaxAlteredTs);
	}

	public static final Long jdoGetsysIndexesMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysIndexesMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysIndexesMaxAlteredTs_;
		// Offset 15, the sysIndexesMaxAlteredTs_ entry.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) return jdo.sysIndexesMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.sysIndexesMaxAlteredTs_);
	}

	public static final void jdoSetsysIndexesMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysIndexesMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysIndexesMaxAlteredTs_ = sysIndexesMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.sysIndexesMaxAlteredTs_, sysIndexesMaxAlteredTs);
	}

	public static final Long jdoGetsysTableMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysTableMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysTableMaxAlteredTs_;
		// Offset 16, the sysTableMaxAlteredTs_ entry.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) return jdo.sysTableMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.sysTableMaxAlteredTs_);
	}

	public static final void jdoSetsysTableMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysTableMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysTableMaxAlteredTs_ = sysTableMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysTableMaxAlteredTs_ = sysTableMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.sysTableMaxAlteredTs_, sysTableMaxAlteredTs);
	}

	public static final Long jdoGetsysTableSpaceMaxAlteredTs_(DB2DataSharingGroupJdo jdo)
	{
		if (jdo.jdoFlags <= 0) return jdo.sysTableSpaceMaxAlteredTs_;
		if (jdo.jdoStateManager == null) return jdo.sysTableSpaceMaxAlteredTs_;
		// Offset 17, the last local field, so jdoGetManagedFieldCount counts this class's 18
		// fields.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) return jdo.sysTableSpaceMaxAlteredTs_;
		return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysTableSpaceMaxAlteredTs_);
	}

	public static final void jdoSetsysTableSpaceMaxAlteredTs_(DB2DataSharingGroupJdo jdo, Long sysTableSpaceMaxAlteredTs)
	{
		if (jdo.jdoFlags == 0)
		{
			jdo.sysTableSpaceMaxAlteredTs_ = sysTableSpaceMaxAlteredTs; return;
		}
		if (jdo.jdoStateManager == null)
		{
			jdo.sysTableSpaceMaxAlteredTs_ = sysTableSpaceMaxAlteredTs; return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.sysTableSpaceMaxAlteredTs_, sysTableSpaceMaxAlteredTs);
	}

	private void writeObject(ObjectOutputStream stream)
	throws IOException
	{
		// jdoPreSerialize lets the StateManager load every field before default serialization, so
		// the stream does not hold unloaded values.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException
	{
		// Reads the fields back with default deserialization. The restored copy has no
		// StateManager attached.
		stream.defaultReadObject();
	}
}
