package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager;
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
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import javax.jdo.spi.JDOPermission;

public class JBossMessageCacheJdo extends BaseJdo implements JBossMessageCache, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(JBossMessageCacheJdo.class);
    /**
     * Model interface name returned by getClassName; updateJdoByObj passes getClassName() to each
     * BiDi normalization call, and the same text is added as a literal to the update map's
     * class-name list that the prioritization checks read.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache";
    // persistent fields
    public long version_;
    
    /**
     * Key field, built by constructPk from the guid and the context version; it is the only field
     * copied between this object and its object-id key, and its getter never consults the state
     * manager.
     */
    public String pk_;
    
    /**
     * Soft-delete flag: delete() sets it, undelete() and restoreJdo clear it, and persistJdo
     * queues a reset to false when an incoming object matches a deleted row.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the row; persistJdo queues an update when an
     * existing row's value differs from the current request's run id.
     */
    public long runId_;
    /**
     * Request priority; persistJdo only ever lowers it, queuing the request's value when that
     * value is numerically smaller than the stored one.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so it can hold null; getAllAttributes and both compare methods read the raw Long,
     * while getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Per-attribute data-source record; updateJdoByObj rebuilds it through
     * apc_.buildAttrPrioString, and persistJdo reads it back as attrPriosFromDb before the next
     * update of the same row. Both constructors start it at null.
     */
    public String attrPrios_;
    /**
     * Optional attributes from here on are boxed or reference types: null means unset, the
     * matching has* method tests for null, and the get* method turns null into
     * AttributeNotSetException.
     */
    public Long highMemoryMark_;
    /**
     * Single related object; updateJdoByObj persists it through persistOther and links it with
     * relation class Uses, and both compare methods recurse into it with the shared pair map.
     */
    public JBossPersistenceManagerJdo JBossPersistenceManager_;
    public Integer instance_;
    public Long maxMemoryMark_;
    
    
    /**
     * Related roles; setRoles and the lazy creators in addRoles and removeRoles put a Vector here,
     * copyJdo hands the same list reference to its target, and the compare methods pair entries
     * with RoleJdo.similarJdo.
     */
    public List roles_;
    
    public String managedSystemName_;
    public String objectType_;
    /**
     * updateJdoByObj queues a clone of the incoming array; compareJdoForMerge compares contents
     * with Arrays.equals, while compareJdo leaves this field out.
     */
    public byte[] extendedAttributes_;
    /**
     * updateJdoByObj sets the incoming object's flag to 3 after deciding on normalization, so the
     * value it queues for this field is that 3.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid kept as its string form; getCmdbSource parses it back on each call and reports a
     * malformed string the same way as an unset one.
     */
    public String cmdbSource_;
    /**
     * String form of the guid; getJdoByGuidInternal and versionedJdoExists query on this field,
     * and getGuid parses it into a Guid on each call.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * A format already stored here takes precedence over the incoming object's format in
     * updateJdoByObj's BiDi decision.
     */
    public String bidiFormat_;
    /**
     * Offset added to each local field index to form the absolute field number used with the state
     * manager; it is never assigned in this class, so it keeps its default of 0 and each field
     * number equals its index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Parallel tables registered with JDOImplHelper: entry i of names, types and flags describes
     * local field i, and the same i is the case label in jdoReplaceField, jdoProvideField and
     * jdoCopyField and the offset in each static accessor. Names sort with uppercase first, so
     * CDMSource_ is 0 and version_ is 27; inserting a field shifts every later index in all of
     * these places.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so it is null after construction and after deserialization; while it is null
     * every accessor reads and writes the raw field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Controls the accessor shortcuts: getters skip the state manager when it is 0 or negative,
     * setters only when it is 0. jdoNewInstance sets it to 1, which sends unloaded reads and all
     * writes through the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Cached Class objects, filled through class$ the first time the static initializer needs each
     * type and reused after that.
     */
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo;
    private static final long serialVersionUID = 3837478703763092266L;
    static {
        // Order here fixes every field index; for example guid_ is 13 and pk_ is 22, matching the
        // case labels in the switches and the offsets in jdoGetguid_ and jdoSetpk_.
        jdoFieldNames = new java.lang.String[] {"CDMSource_", "JBossPersistenceManager_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "highMemoryMark_", "instance_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxMemoryMark_", "objectType_", "pk_", "priority_", "roles_", "runId_", "sourceToken_", "version_"};
        // Types in the same order as the names; primitive fields use boolean.class, int.class and
        // long.class, which must agree with the typed replacing and provided calls for those
        // indices in the switches below.
        jdoFieldTypes = new java.lang.Class[] {class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossPersistenceManagerJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), boolean.class, class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$L$B!=null?class$L$B:(class$L$B=class$("[B")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$Integer!=null?class$Ljava$lang$Integer:(class$Ljava$lang$Integer=class$("java.lang.Integer")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$Long!=null?class$Ljava$lang$Long:(class$Ljava$lang$Long=class$("java.lang.Long")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), int.class, class$Ljava$util$List!=null?class$Ljava$util$List:(class$Ljava$util$List=class$("java.util.List")), long.class, class$Ljava$lang$String!=null?class$Ljava$lang$String:(class$Ljava$lang$String=class$("java.lang.String")), long.class};
        // One flag byte per field in the same order, passed unchanged to registerClass.
        jdoFieldFlags = new byte[] {21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 10, 21, 21, 21};
        // Registers the field tables together with a prototype built by the no-arg constructor,
        // from which the JDO runtime creates managed instances through jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo!=null?class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo:(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$JBossMessageCacheJdo=class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new JBossMessageCacheJdo());
    }
    /**
     * Reports the model interface name rather than this implementation class's name.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    // constructors
    public JBossMessageCacheJdo(Guid guid, TopologyActionContext ctx)
    {
        // Runs while jdoFlags is still 0, so the write goes straight to the field.
        jdoSetattrPrios_(this,null);
        try
        {
            // A null guid marks a brand-new object, which gets a guid built from IdGenerator's
            // unique id; otherwise the supplied guid is kept.
            if (guid == null)
            {
                // constructGuid wraps the generated id; its format is decided by the base class.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The pk depends on the guid set just above and on the context version, so the guid
            // must be assigned first; getGuid throws if no guid was stored.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            // Version, run id and priority all come from the context; a missing request context
            // throws here, and the catch below then skips every later step.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session whose user is a regular user is credited as creator; no session, or
            // any other kind of session, records the string system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext()
                .isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                // The literal system marks objects created without a regular user session.
                setCreatedBy("system");
            }
            // The object starts with lastModifiedBy equal to createdBy and lastModifiedTime equal
            // to the construction time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Failures are logged rather than thrown, so the caller still receives the object,
            // with every field after the failing step left at its default value.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }
    /**
     * Used by class registration and by jdoNewInstance; it assigns no guid, pk or version, which
     * the state manager or the caller must supply.
     */
    public JBossMessageCacheJdo()
    {
        jdoSetattrPrios_(this,null);
        setAttrPrioCache();
    }
    public long getVersion()
    {
        return jdoGetversion_(this);
    }
    public void setVersion(long version)
    {
        jdoSetversion_(this,version);
    }
    public String getPk()
    {
        // Reads through jdoGetpk_, which returns the raw field even when a state manager is
        // attached.
        return jdoGetpk_(this);
    }
    public void setPk(String pk)
    {
        jdoSetpk_(this,pk);
    }
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }
    public void setDeleted(boolean deleted)
    {
        jdoSetdeleted_(this,deleted);
    }
    /**
     * Marks the row deleted without recording its guid anywhere; the Set overload also records it.
     */
    public void delete()
    {
        jdoSetdeleted_(this,true);
    }
    /**
     * The flag is set before getGuid runs, so an unset or malformed guid throws
     * AttributeNotSetException with the object already marked deleted and nothing added to the
     * set.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    {
        jdoSetdeleted_(this,true);
        // The set collects guids of removed objects for the caller; the same guid added twice
        // leaves one entry.
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    /**
     * Clears the flag only; restoreJdo delegates here.
     */
    public void undelete()
    {
        jdoSetdeleted_(this,false);
    }
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }
    public void setRunId(long id)
    {
        jdoSetrunId_(this,id);
    }
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }
    public void setPriority(int priority)
    {
        jdoSetpriority_(this,priority);
    }
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }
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
        jdoSetcreatedBy_(this,createdBy);
    }
    /**
     * Boxed so the field can also hold null, which copyJdo and the compare methods treat as unset.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
        jdoSetlastModifiedTime_(this,new Long(lastModifiedTime));
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }
    /**
     * Fills an unset display name lazily from generateDisplayName; later calls return the stored
     * value without regenerating it.
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        if (!hasDisplayName())
        {
            try
            {
                // The generated name is stored on this object first, then written through to the
                // store for this guid when the object is attached to a persistence manager.
                jdoSetdisplayName_(this,generateDisplayName());
                if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                {
                    // Passing the stored value rather than the local result means a state manager
                    // that changes the value on write is honoured.
                    updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),getGuid(),jdoGetdisplayName_(this));
                }
            }
            catch (Exception ex)
            {
                // Any failure here, including an unset guid, is logged and reported to the caller
                // as AttributeNotSetException.
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        // Returns the stored name, which after a successful generation is the generated one.
        return jdoGetdisplayName_(this);
    }
    public void setDisplayName(String displayName)
    {
        jdoSetdisplayName_(this,displayName);
    }
    /**
     * Only tests for null; unlike getDisplayName it never triggers generation.
     */
    public boolean hasDisplayName()
    {
        return jdoGetdisplayName_(this) != null;
    }
    /**
     * Normally written by updateJdoByObj through a queued update rather than by callers directly.
     */
    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this,attrPrios);
    }
    public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }
    /**
     * Same shape as every optional getter below: null becomes AttributeNotSetException, so callers
     * test has* first, as getAllAttributes does; a stored value such as 524288 is returned unboxed
     * as 524288L.
     */
    public long getHighMemoryMark() throws AttributeNotSetException
    {
        if (jdoGethighMemoryMark_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGethighMemoryMark_(this);
    }
    public void setHighMemoryMark(long highMemoryMark)
    {
        jdoSethighMemoryMark_(this,new Long(highMemoryMark));
    }
    public boolean hasHighMemoryMark()
    {
        return jdoGethighMemoryMark_(this) != null;
    }
    /**
     * Returns the stored object cast to the model interface; the reference itself is returned,
     * with no copy made here.
     */
    public JBossPersistenceManager getJBossPersistenceManager() throws AttributeNotSetException
    {
        if (jdoGetJBossPersistenceManager_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return (JBossPersistenceManager)jdoGetJBossPersistenceManager_(this);
    }
    /**
     * The argument must be the persistent implementation class: any other implementation of the
     * model interface fails the cast with ClassCastException, and null clears the relation.
     */
    public void setJBossPersistenceManager(JBossPersistenceManager persistenceManager)
    {
        jdoSetJBossPersistenceManager_(this,((JBossPersistenceManagerJdo)persistenceManager));
    }
    public boolean hasJBossPersistenceManager()
    {
        return jdoGetJBossPersistenceManager_(this) != null;
    }
    /**
     * instance is the first matching key, so whether it is set decides the first test in sameJdo
     * and sameJdoTest.
     */
    public int getInstance() throws AttributeNotSetException
    {
        if (jdoGetinstance_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetinstance_(this);
    }
    public void setInstance(int instance)
    {
        jdoSetinstance_(this,new Integer(instance));
    }
    public boolean hasInstance()
    {
        return jdoGetinstance_(this) != null;
    }
    public long getMaxMemoryMark() throws AttributeNotSetException
    {
        if (jdoGetmaxMemoryMark_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmaxMemoryMark_(this);
    }
    public void setMaxMemoryMark(long maxMemoryMark)
    {
        jdoSetmaxMemoryMark_(this,new Long(maxMemoryMark));
    }
    public boolean hasMaxMemoryMark()
    {
        return jdoGetmaxMemoryMark_(this) != null;
    }
    /**
     * Returns a new array in list order, so callers may change the array without touching the
     * stored list; the Role elements themselves are shared.
     */
    public Role[] getRoles() throws AttributeNotSetException
    {
        
        if (jdoGetroles_(this) == null)
        {
          throw new AttributeNotSetException();
        }
        // The size is read once to size the array before iterating the same list.
        Role[] roleArray = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while(iter.hasNext())
        {
           // Each element is cast to Role; a list holding anything else throws ClassCastException
           // here.
           roleArray[i] = (Role)iter.next();
           i++;
        }
        return roleArray;
    }
    public boolean hasRoles()
    {
        return jdoGetroles_(this) != null;
    }

    /**
     * Replaces any existing list with a new empty Vector and then appends each role, keeping
     * duplicates and array order.
     */
    public void setRoles(Role[] roles)
    {
        
         // A null array throws NullPointerException at roles.length after this reset has already
         // emptied the list.
         jdoSetroles_(this,new Vector<Role>());
    	 for(int i =0; i<roles.length; i++)
		    {
			     // Appends through the getter, so a managed instance adds to whatever list the
			     // state manager returns for the field.
			     jdoGetroles_(this).add(roles[i]);
			}
    
    }
    // Returns false if the role is already in the list.
    public boolean addRoles(Role obj)
    {       
        // Creates the list on first use; contains relies on Role.equals, so adding the same role
        // twice returns true and then false with one entry kept.
        if(jdoGetroles_(this)==null)
           jdoSetroles_(this,new Vector<Role>());
        // A null role is accepted once, since contains and add both handle null in a Vector.
        if (!jdoGetroles_(this).contains(obj))
        {
            jdoGetroles_(this).add(obj);
            return true;
        }
        
        return false;
        
    }
    
    // Returns false if the role is not in the list.
    public boolean removeRoles(Role obj)
    {

        // An unset list is replaced with an empty one before the lookup, so removing from an unset
        // list returns false and leaves roles set but empty.
        if(jdoGetroles_(this)==null)
           jdoSetroles_(this,new Vector<Role>());

        // Membership uses Role.equals, the same test addRoles uses.
        if (jdoGetroles_(this).contains(obj))
        {        
            // List.remove(Object) drops only the first equal element, though addRoles never adds a
            // second one.
            jdoGetroles_(this).remove(obj);
            return true;
        }
        
        return false;
        
    }
    /**
     * Second matching key after instance; getJdoKeys and updateJdoByObj purify it to 192 before it
     * is compared or stored.
     */
    public String getManagedSystemName() throws AttributeNotSetException
    {
        if (jdoGetmanagedSystemName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }
    public void setManagedSystemName(String managedSystemName)
    {
        jdoSetmanagedSystemName_(this,managedSystemName);
    }
    public boolean hasManagedSystemName()
    {
        return jdoGetmanagedSystemName_(this) != null;
    }
    public String getObjectType() throws AttributeNotSetException
    {
        if (jdoGetobjectType_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }
    public void setObjectType(String objectType)
    {
        jdoSetobjectType_(this,objectType);
    }
    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }
    /**
     * Returns the stored array itself, so changes by the caller reach this object's field.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException
    {
        if (jdoGetextendedAttributes_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }
    /**
     * Stores the caller's array reference; updateJdoByObj, in contrast, clones before queuing.
     */
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
        jdoSetextendedAttributes_(this,extendedAttributes);
    }
    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }
	public int getBidiFlag() throws AttributeNotSetException
    {
        if (jdoGetbidiFlag_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag)
    {
        jdoSetbidiFlag_(this,new Integer(bidiFlag));
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }
    public String getDescription() throws AttributeNotSetException
    {
        if (jdoGetdescription_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }
    public void setDescription(String description)
    {
        jdoSetdescription_(this,description);
    }
    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }
    /**
     * Parses the stored string on each call, so each call returns a new Guid; a string the Guid
     * constructor rejects is logged and reported as unset, like a null one.
     */
    public Guid getCmdbSource() throws AttributeNotSetException
    {
        if (jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            // GuidFormatException is the only parse failure handled; it is turned into
            // AttributeNotSetException below.
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * A null guid throws NullPointerException at toString, so this setter cannot clear the value.
     */
    public void setCmdbSource(Guid guid)
    {
        jdoSetcmdbSource_(this,guid.toString());
    }
    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }
    /**
     * Same parsing as getCmdbSource; the constructor's pk, delete(Set) and every guid lookup
     * depend on this succeeding.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            return new Guid(jdoGetguid_(this));
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores the string form; a null guid throws NullPointerException, which the main
     * constructor's catch would log.
     */
    public void setGuid(Guid guid)
    {
        jdoSetguid_(this,guid.toString());
    }
    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }
    public String getCDMSource() throws AttributeNotSetException
    {
        if (jdoGetCDMSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }
    public void setCDMSource(String cdmSource)
    {
        jdoSetCDMSource_(this,cdmSource);
    }
    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }
    public int getAdminState() throws AttributeNotSetException
    {
        if (jdoGetadminState_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }
    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this,new Integer(adminState));
    }
    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }
    /**
     * The raw token returned here is what persistJdo uses as its stknGuidMap key, while
     * updateJdoByObj stores a purified and possibly normalized copy.
     */
    public String getSourceToken() throws AttributeNotSetException
    {
        if (jdoGetsourceToken_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this,sourceToken);
    }
    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }
    public String getContextIp() throws AttributeNotSetException
    {
        if (jdoGetcontextIp_(this) == null)
        {
          throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }
    public void setContextIp(String contextIp)
    {    
         jdoSetcontextIp_(this,contextIp);
    }
    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }
    public String getLabel() throws AttributeNotSetException
    {
        if (jdoGetlabel_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }
    public void setLabel(String label)
    {
        jdoSetlabel_(this,label);
    }
    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }
    /**
     * updateJdoByObj overwrites the incoming object's value with the chosen format before this
     * attribute is written.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this,bidiFormat);
    }
    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }
    
    // class methods
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossMessageCacheJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    /**
     * Same as getAll but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossMessageCacheJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }
    /**
     * Delegates to the base-class gcJdo for this class and the context version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(JBossMessageCacheJdo.class,ctx.getVersion(),ctx);
    }

 /**
    * Get all attributes that are SET in this object.
    * This needed for copying attributes between different objects.
    * @return a Map containing all attributes.
    * The keys are Strings that correspond to the attribute name in the model object interfaces.
    */
    @Override
    public Map getAllAttributes() {
        // The initial capacity only sizes the map; up to 24 keys can be added, and the map grows
        // as needed.
        Map attributes = new HashMap( 13 );

        // deleted and version are always present; pk, runId, priority and attrPrios are never put
        // in this map.
        attributes.put( "deleted", new Boolean(getDeleted()) );


        attributes.put( "version", new Long(getVersion()) );


            // Each optional attribute is added only after its has* test passes; if the getter
            // throws anyway the key is skipped and the error logged, and the remaining keys are
            // still collected.
            try {
        if (hasHighMemoryMark()) {
            attributes.put( "highMemoryMark", new Long(getHighMemoryMark()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasJBossPersistenceManager()) {
            attributes.put( "JBossPersistenceManager", getJBossPersistenceManager() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasInstance()) {
            attributes.put( "instance", new Integer(getInstance()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasMaxMemoryMark()) {
            attributes.put( "maxMemoryMark", new Long(getMaxMemoryMark()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        // roles is stored as the fresh Role array from getRoles, not as the internal list.
        if (hasRoles()) {
            attributes.put( "roles", getRoles() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasManagedSystemName()) {
            attributes.put( "managedSystemName", getManagedSystemName() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasObjectType()) {
            attributes.put( "objectType", getObjectType() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        // Because hasDisplayName is tested first, getDisplayName here returns the stored name and
        // never triggers generation or a write to the store.
        if (hasDisplayName()) {
            attributes.put( "displayName", getDisplayName() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasExtendedAttributes()) {
            attributes.put( "extendedAttributes", getExtendedAttributes() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasBidiFlag()) {
            attributes.put( "bidiFlag", new Integer(getBidiFlag()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        // lastModifiedBy, createdBy and lastModifiedTime are put unconditionally, so their values
        // may be null.
        attributes.put( "lastModifiedBy", getLastModifiedBy() );


            try {
        if (hasDescription()) {
            attributes.put( "description", getDescription() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasCmdbSource()) {
            // cmdbSource and guid are parsed into Guid objects, so a malformed stored string drops
            // that key and logs an error.
            attributes.put( "cmdbSource", getCmdbSource() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        attributes.put( "createdBy", getCreatedBy() );


            try {
        if (hasGuid()) {
            attributes.put( "guid", getGuid() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasCDMSource()) {
            attributes.put( "CDMSource", getCDMSource() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasAdminState()) {
            attributes.put( "adminState", new Integer(getAdminState()) );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasSourceToken()) {
            attributes.put( "sourceToken", getSourceToken() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasContextIp()) {
            attributes.put( "contextIp", getContextIp() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasLabel()) {
            attributes.put( "label", getLabel() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
        if (hasBidiFormat()) {
            attributes.put( "bidiFormat", getBidiFormat() );
          }
            }
            catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


        // Read through the raw accessor to keep the Long, possibly null, instead of unboxing it.
        attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );

        return attributes;
    }

    /**
    * Generates the display name for this object.
    */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;


          log_.debug("temporary hack");
          boolean disabled = false;


	// The same 192 argument is used for managedSystemName and the other short strings in
	// updateJdoByObj and getJdoKeys.
	return purifyString(name, 192);
    }

    /**
     * Naming rule 0: the name is the decimal text of instance, for example instance 3 gives "3".
     * If instance is unset or yields empty text, the result comes entirely from rule 1 instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


	  //generating displayName0 for CI com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo.
          disabled = false;

            //For the Property instance
            if (hasInstance())
            {
                // Concatenating with the empty string turns the unboxed int into its decimal text.
                text = "" + getInstance();
            }
            else //attribute not set
            {
                attrNotSet = true;
            }

            // disabled is false at this point, so this branch is skipped and the else branch
            // decides.
            if (disabled && ! disabledExist)
            {
               log_.debug("attribute instance is disabled and not set");
            }
            else
            {
              //if the attribute is disabled or notSet or the property value is null or empty
                if ( (disabled && disabledExist) ||
                   attrNotSet ||
                   text == null || text.equals("") )
	        {

              log_.debug("attribute instance not set or null value");

                      // fall back to the next naming rule
                      name = generateDisplayNameWithNamingRule1();
                      log_.debug("name0=" + name);
		      
                      // The rule-1 result is returned as it is, without appending anything from
                      // this rule.
                      return name;
                }
                else //otherwise continue
                {
                    name = name + text;
                }
            }



        return name;
    }

    /**
     * Naming rule 1, the last fallback: the name is managedSystemName as given; when it is unset
     * or empty the method logs at info level and returns the empty string rather than throwing.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


	  //generating displayName1 for CI com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo.
          disabled = false;

            //For the Property managedSystemName
            if (hasManagedSystemName())
            {
                text = "" + getManagedSystemName();
            }
            else //attribute not set
            {
                attrNotSet = true;
            }

            if (disabled && ! disabledExist)
            {
               log_.debug("attribute managedSystemName is disabled and not set");
            }
            else
            {
              //if the attribute is disabled or notSet or the property value is null or empty
                if ( (disabled && disabledExist) ||
                   attrNotSet ||
                   text == null || text.equals("") )
	        {

              log_.debug("attribute managedSystemName not set or null value");

            // Nothing is appended in this case, so name stays empty.
            log_.info("unexpected error: cannot generate displayName");
                }
                else //otherwise continue
                {
                    name = name + text;
                }
            }



        // Returns the unpurified value; only generateDisplayName applies purifyString.
        return name;
    }

    /**
    * Persist the supplied JBossMessageCache object searching for existing
    * matches in the repository.
    * Insert it into the database if there are no matches and update the existing
    * match if one is found.
    * @param obj JBossMessageCache object to persist
    * @param ctx TopologyActionContext to use
    * @return JBossMessageCacheJdo object corresponding to the object that was persisted
    * @exception AccessException Thrown if the operation cannot be carried out because of a JDO exception
    * @exception MissingKeyException Thrown if there is not enough information to create a valid Guid for this object
    * @exception GuidExistsException Thrown if the guid of the new object already exists
    */
    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {


        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext)" );
        JBossMessageCacheJdo returnValue = null;
        // A fresh source-token map is used and dropped after the call; callers that need the
        // token-to-guid mapping use the Map overload.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext)" );
     return returnValue;
    }


    /**
     * Persist the supplied JBossMessageCache objects searching for existing
     * matches in the repository.
     * Insert them into the database if there are no matches and update the existing
     * matches if found.
     * @param obj JBossMessageCache object to persist
     * @param stknGuidMap a Map that maps source tokens to Guids
     * @param ctx TopologyActionContext used to identify the context
     * @return JBossMessageCacheJdo object corresponding to the object that was persisted
     * @exception AccessException Thrown if the operation cannot be carried out because of a JDO exception
     * @exception MissingKeyException Thrown if there is not enough information to create a valid Guid for this object
     * @exception GuidExistsException Thrown if the guid of the new object already exists
     */
    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, Map, TopologyActionContext)" );
        // The naming utility computes a GuidResult for the object and for the objects it depends
        // on.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults.
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        JBossMessageCacheJdo jdo;
        // Collects every change queued during this call, including merges and recursive persists;
        // nothing reaches the store until updatePersistentStore runs after the inner persistJdo
        // returns.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            // Merging needs both reconciliation switches on props, and acts only when
            // getGuidMasters reports more than one existing master for the object.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // A single master, or none, skips the merge block entirely.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i keeps masterJdos aligned with masterGuids; a guid with no row
                        // yields a null entry, which the merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // find durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The survivor is removed from the candidates so the loop below merges only
                    // the other rows into it.
                    masterJdos.remove(durableJdo);
                    // reset guidResults
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removal uses Guid equality; if the survivor's guid was not in the list, it
                    // is simply inserted at the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge attributes for each transient primary guid into properties
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // With guid aliasing on, the computed guids are correlated for the context version
            // before any lookup.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);   
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The inner overload performs the lookup and queues all changes; processedObjs starts
        // empty, so each object in the graph is handled once per top-level call.
        jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        // Flushes the queued updates together with the source-token mappings gathered during this
        // call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid updates use the persistence manager's JDBC connection, which the finally block
            // closes even when updateGuids throws; a failure to close is only logged.
            Connection conn =
                (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                }catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, Map, TopologyActionContext)" );
        return jdo;
    }

    public static JBossMessageCacheJdo persistJdo( JBossMessageCache obj,
                                                    List guidMap,
                                                    TopologyActionContext ctx,
                                                    Set processedObjs,
                                                    JdoUpdateMap updateMap,
                                                    Map stknGuidMap )
    throws AccessException, MissingKeyException, GuidExistsException {


        // Stays null for a new row; for an existing row it carries the stored attrPrios into
        // updateJdoByObj so prioritization can compare data sources.
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();
        BaseJdo existingJdo;

        // see if we have an Jdo for this
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No match was found in the pending map or the store, so a new row is created under the
        // top guid.
        if ( existingJdo == null )
        {
            // Without a top guid the object cannot be keyed, and MissingKeyException is thrown
            // before anything is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The constructor sets pk, version, run id, priority and creator for the new row from
            // the context.
            JBossMessageCacheJdo jdo = new JBossMessageCacheJdo(masterGuid, ctx);
            // correlate source token to guid Map
            try {
                // Source tokens map one-to-one to guids, so a later object with the same token
                // replaces the earlier guid; objects without a token are pooled as a Set under the
                // empty-string key, for example two such objects with guids G1 and G2 leave that
                // key holding {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    masterGuid);
                } else {
                    // The Set is created on the first token-less object and extended in place
                    // after that.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // A token that reports set but cannot be read is logged, and the object is still
                // persisted without a token mapping.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // mark jdo for insert
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // The new row was registered in updateMap just above, before updateJdoByObj runs, so
            // recursive persists that reach this object through findJdo find it in the pending map
            // instead of creating a duplicate.
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex) {

                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {

            // set the item up for update
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // The no-op entry just queued makes the existing row tracked in updateMap, so
            // findJdo's pending-map scan, including the lookup at the end of this method, finds
            // it.
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                                   attrPriosFromDb);
                    }
                }
            }

            // correlate source token to guid Map
            try {
                // Same token bookkeeping as for a new row, using the existing row's guid.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Rediscovering a deleted row revives it by queuing deleted set to false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves downward: with request priority 2 and stored 5, an update to 2
            // is queued, while request priority 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Same class or a subclass: the row is updated in place, and its runId is then brought
            // up to the current request's if it differs.
            if (JBossMessageCacheJdo.class.isAssignableFrom(existingJdo.getClass())) {


                try {
                    ( (JBossMessageCacheJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex1) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
                    throw ex1;
                }
                // The run-id update is queued after the attribute updates, so it lands even when
                // no attribute changed.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(JBossMessageCacheJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JBossMessageCacheJdo jdo;
                try {
                    // The constructor derives a pk from the current version; setPk then overrides
                    // it with the existing pk so the replacement keeps the same key.
                    jdo = new JBossMessageCacheJdo( existingJdo.getGuid(), ctx );
                    // An unreadable guid or pk on the old row aborts the replacement with
                    // MissingKeyException.
                    jdo.setPk( existingJdo.getPk());

                }
                catch (AttributeNotSetException ex3) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
            	    throw new MissingKeyException();
                }
                // copy the required data from old jdo to new jdo
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo runs after copyJdo so the replacement already holds the old values when
                // it takes the old row's place.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException gee) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            } else {
                // A row of an unrelated class under the same guid is only logged and left
                // unchanged; the lookup below then decides what is returned.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(), "JBossMessageCacheJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }

        }

        // get Jdo again to return
        JBossMessageCacheJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The object is looked up again so that the new, replaced or existing row is returned
            // from the pending map; a row of another class fails the cast.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossMessageCacheJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A type clash whose guid is readable becomes a GuidExistsException, which is
            // rethrown; if a guid cannot be read the error is only logged, and the method goes on
            // with a null result.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException subEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), subEx);
            }
            catch (GuidExistsException subEx) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), subEx);

                throw subEx;
            }
        }
        // On a null result findJdoTest reruns the key matching, logging each mismatch, before the
        // failure itself is logged; the null is still returned.
        if ((objToReturn == null) || ( ! (objToReturn instanceof JBossMessageCacheJdo) ))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossMessageCacheJdo"}));
        }
        // Callers must handle a null return, which is possible after a type clash with an
        // unreadable guid.
        return objToReturn;
    }

  public static JBossMessageCacheJdo persistJdo3( JBossMessageCache obj, TopologyActionContext ctx, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException {


        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext, Map" );
        JBossMessageCacheJdo returnValue = null;
        // Same as persistJdo(obj, map, ctx) with the arguments in another order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache, TopologyActionContext, Map" );
     return returnValue;
    }

    /**
     * Get the JDO based on the input model obj. Assumes obj is not null
     * @param obj the model object
     * @param ctx The ctx to use to get the PM
     * @return the JBossMessageCacheJdo
     */
    public static BaseJdo getJdoByGuid(JBossMessageCache obj, TopologyActionContext ctx) {
        // Uses the guid already on the model object, resolved through the alias table by the Guid
        // overload; an unset guid gives null rather than an exception.
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get the Jdo based on the input model obj, computing its Guid with the
     * naming utility.
     * @param obj the model object
     * @param ctx The ctx to use to get the PM
     * @param updateMap the JdoUpdateMap
     * @return a BaseJdo if found, otherwise null
     */
    public static BaseJdo getJdo(JBossMessageCache obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try {
            // Any failure computing the guids is logged and treated as not found.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);   
            return null;
        }
        // No master guid but a top guid means the object is new, so null is returned; neither guid
        // means the object cannot be keyed, and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null; // no existing master
            }
        }
        try {
            // Query failures are logged and mapped to null as well, so callers cannot tell a store
            // error from a missing row.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);            
            return null;
        }
    }
    /**
     * Determine the JBossMessageCache jdo from the specified guid.
     *
     * @param guid Unique Id associated with this node
     * @param ctx The ctx to use to get the PM
     * @return a BaseJdo if found, otherwise null
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // The connection comes from the persistence manager and is closed in the finally block on
        // every path.
        java.sql.Connection conn = null;
        try {
            // get connection
            conn =
                (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();
            // The guid may be an alias: findMaster maps it to its master for the context version,
            // and the row is then fetched by that master guid; no master means null.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo not found : " + guid);
                return null;
            }
            // get the jdo for the master guid
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            // Errors while closing are logged and never replace the result.
            try {
                conn.close();
            }catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Internal method to determine the JBossMessageCache jdo from the specified guid.
     *
     * @param guid Unique Id associated with this node
     * @param ctx The ctx to use to get the PM
     * @return a BaseJdo if found, otherwise null
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The guid is a bound parameter while the version is concatenated as a number: version
            // 7 gives the filter guid_ == param1 && version_ == 7.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

                // runQuerySingle targets this class with the context's persistence manager; any
                // exception is logged and mapped to null below.
                BaseJdo result = runQuerySingle(
                   filter,
                   paramDecl,
                   paramList,
                   JBossMessageCacheJdo.class,
                   ctx.getPersistenceManager()); 

                if (result != null) {
                    log_.debug( "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache found : " + guid );
                    return result;
                }
                else {
                    log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo not found - " + filter );
                    return null;
                }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

   public static BaseJdo findJdo(JBossMessageCache obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException {
      // The top guid identifies the object within this call; without one MissingKeyException is
      // thrown before any lookup.
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Pending objects are searched first so rows created or replaced earlier in this call, not
      // yet in the store, are found; any class with that guid matches here, which lets persistJdo
      // detect a type clash.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
               if (!j.getGuid().equals(guid)) {
                  continue;
               }

               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            } catch (AttributeNotSetException ex) {
               // A pending object whose guid cannot be read is logged and skipped.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
      }

      // Only then is the store queried, by master guid; no master means a new object and null.
      Guid masterGuid = getMasterGuid(guidMap, obj);

      if (masterGuid == null) {
         return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Returns a match from findSpecificJdo, or null when there is none.
    */
   public static BaseJdo findJdo(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      BaseJdo jdo = null;
      boolean missingKey = false;

      try {
         jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }

      // A missing-key failure is rethrown with the model class name as its message instead of the
      // original exception.
      if (missingKey) {
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
      }

      return null;
   }

   public static BaseJdo findSpecificJdo(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      Map objKeys = null;
      try {
         Set updatedJdos = updateMap.getJdos();
         // Keys are extracted once from the model object and reused for each pending candidate.
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only pending instances of this class are compared, with sameJdo, which matches on
            // instance or managedSystemName.
            if (j instanceof JBossMessageCacheJdo &&
                     ((JBossMessageCacheJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
               return j;
            }
         }

         // With no pending match, the store is searched through getJdo by master guid.
         BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null) {
            return jdo;
         }

         return null;
      } finally {
         // The key map is cleared in the finally block, on both the return and the exception path.
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   public static BaseJdo findJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      // Diagnostic search used when persistJdo ends without a row: same order as findJdo, but
      // sameJdoTest logs every key mismatch with a stack trace.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }

      return null;
   }
   public static BaseJdo findSpecificJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      // Scans the same pending objects as findSpecificJdo before falling back to getJdo.
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof JBossMessageCache && ((JBossMessageCacheJdo) j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
         }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) {
         return jdo;
      }

      return null;
   }
   // Same object if the instance key matches, otherwise if the managedSystemName key matches.
   public boolean sameJdo(JBossMessageCache obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // notSame starts false for each key, so the test below alone decides the first key.
      boolean notSame = false;

      if (!notSame) {

            if (objKeys.get("instance") != null) {
               Integer objVal = (Integer) objKeys.get("instance");
               // findLatestValue receives this row, the attribute name, its stored value and
               // updateMap, so a value queued earlier in this call can take part in the match; a
               // key missing from objKeys counts as no match for that key only.
               Integer jdoVal = (Integer) findLatestValue(this, "instance", jdoGetinstance_(this), updateMap);
               if (jdoVal == null || !jdoVal.equals(objVal)) {
                  notSame = true;
               }
            } else {
               notSame = true;
            }

      }

      if (!notSame) {
         return true;
      }

      // notSame is reset so the second key is judged on its own: incoming instance 2 and
      // managedSystemName srvA against a row with instance 3 and srvA fail the first test, pass
      // this one, and give true.
      notSame = false;

      if (!notSame) {

            if (objKeys.get("managedSystemName") != null) {
               String objVal = (String) objKeys.get("managedSystemName");
               String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
               // stringCompare decides equality for the name; the incoming value was already
               // purified to 192 by getJdoKeys.
               if (!stringCompare(objVal, jdoVal)) {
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
   public boolean sameJdoTest(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

      boolean notSame = false;

      if (!notSame) {
               try {

               // Unlike sameJdo, an incoming object without instance leaves notSame false, so the
               // method returns true at the next check without looking at managedSystemName.
               if (obj.hasInstance()) {
                  int objVal = obj.getInstance();
                  Integer jdoVal = (Integer) findLatestValue(this, "instance", jdoGetinstance_(this), updateMap);
                  if (jdoVal == null || jdoVal.intValue() != objVal) {

                     notSame = true;
                     // The new Exception is logged only to capture the call stack of the mismatch.
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", jdoVal, Integer.valueOf(objVal)}), new Exception());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "instance"}), new Exception() );
               // An instance that reports set but cannot be read counts as a mismatch, and the
               // name key is tried next.
               notSame = true;
            }

      }

      if (!notSame) {
         return true;
      }

      // Reset so the name key is judged independently of the instance result.
      notSame = false;

      if (!notSame) {
               try {

               if (obj.hasManagedSystemName()) {
                  // Purified the same way as in getJdoKeys and updateJdoByObj so stored and
                  // incoming names compare alike.
                  String objVal = com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                  String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {

                     notSame = true;
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", jdoVal, objVal}), new Exception());
                  }
               }
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "managedSystemName"}), new Exception() );
               notSame = true;
            }

      }

      if (!notSame) {
         return true;
      }

      return false;
   }
   public static Map getJdoKeys(JBossMessageCache obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // Returns at most two entries, instance and managedSystemName, omitting any the object
      // lacks; an empty map makes sameJdo return false for every candidate.
      Map keys = new HashMap(13);

      try {
         if (obj.hasInstance()) {
            keys.put("instance", new Integer(obj.getInstance()));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "instance"}), new Exception() );
      }

      try {
         if (obj.hasManagedSystemName()) {
            // The name is stored purified to 192, the form updateJdoByObj writes, so matching
            // compares like with like.
            keys.put("managedSystemName", com.ibm.cdb.topomgr.jdo.BaseJdo.purifyString(obj.getManagedSystemName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", "managedSystemName"}), new Exception() );
      }

      return keys;
   }
   public boolean similarJdo(JBossMessageCacheJdo obj) {

      // Compares the stored fields of two rows directly, without updateMap or purification; a null
      // argument is never similar.
      if (obj == null) {
         return false;
      }

      boolean notSimilar = false;

      if (!notSimilar) {
            // Either key matching makes the rows similar; a key null on either side counts as not
            // matching, and equality is Integer.equals.
            if (jdoGetinstance_(this) != null && jdoGetinstance_(obj) != null) {
               if (!jdoGetinstance_(this).equals(jdoGetinstance_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
      }

      if (!notSimilar) {
         return true;
      }

      // Reset so the name key is judged on its own; here equality is String.equals rather than
      // stringCompare.
      notSimilar = false;

      if (!notSimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
               if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
                  notSimilar = true;
               }
            } else {
               notSimilar = true;
            }
      }

      if (!notSimilar) {
         return true;
      }

      return false;
   }

	/**
	 * The updateJdoByObj method instantiates updates on this object based on
	 * the provided application data object.
	 *
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext context, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, java.lang.String attrPriosFromDb) 
		throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
	{
		// records each attribute that was set (also when set to null) together with its data source
		java.util.HashMap attrsThatWereSet=updateMap.getAttrsThatWereSet();

	    // classNames and attrsThatWereSet come from updateMap, so every object persisted in this
	    // call shares them; this class name is appended each time the method runs.
	    java.util.ArrayList classNames=updateMap.getClassNames();
	    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
	    Guid mssGuid=context.getMssGuid();
	    // This value is kept as the data-source id when apc_ is null, and is then what
	    // attrsThatWereSet records for each written attribute.
	    int incomingDataSourceId=-99999;
	    //using attrPriosFromDb as returned from getObjects and get the info whether the attribute was set and from which ds it was set for that attribute
	    java.util.HashMap attrsAndDataSourcesInDb=new java.util.HashMap();
	    // With apc_ present, the incoming data source comes from the context's guid, and the
	    // stored attrPrios string is parsed into per-attribute sources; attrPriosFromDb is null
	    // for new rows.
	    if (apc_!=null){
	      incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
	      attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
	    }

		//
		// check to see if this guy has been processed,
		// if so return
		//
		if (processedObjs.contains(obj))
		{
			// this guy has been processed
			return;
		}
		
			try
			{
			    // The early return above tests the model object against processedObjs; it is added
			    // only after instance and managedSystemName are queued and before any related
			    // object is persisted, so a cycle back to this object stops there.
			    String objBiDiFormat = null;
			
			    boolean doBiDiFormatNormalization = true;
			    boolean validValue = false;
			
			    //
			    // start with checking for a BiDiFormat to use for this object's attributes.  Bidi format will be set
			    // further below to be either the resolved BiDiFormat or null.
			    //
			    if (this.hasBidiFormat()) {
			        // BiDi decision order: first the format already stored on this row, then the
			        // incoming bidiFlag, then the request context's format.
			        objBiDiFormat = this.getBidiFormat();
			    }
			
			    // Do the attribute normalization checks based on the incoming obj bidiFlag.
			    //
			    if (obj.hasBidiFlag()) {
			        int bidiFlag = obj.getBidiFlag();
			        // Flag 2 uses the incoming object's own format only when the row has none.
			        if ( bidiFlag == 2 ) {
			        	validValue = true;
			            if (objBiDiFormat == null) {
			                if (obj.hasBidiFormat()) {
			                    objBiDiFormat = obj.getBidiFormat();
			                }
			            }
			        } else if (bidiFlag == 1 ) {
			        	// Flag 1 auto-detects a format from the incoming object when the row has
			        	// none.
			        	validValue = true;
			            if ( objBiDiFormat == null ) {
			                objBiDiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			            }
			        } else if (bidiFlag == 3 || bidiFlag == 4) {
			        	// Flags 3 and 4 turn normalization off; any other value, or no flag, falls
			        	// through to the context check below.
			        	validValue = true;
			        	doBiDiFormatNormalization = false;
			        }
			    }
			
			    // Do the attribute normalization checks based on the context bidiFormat IFF bidiFlag gave no decision.
			    //
			    if ( validValue == false ) { //no bidiFlag or an unknown value
			        // Without a context format nothing is normalized; with one it is used only if
			        // no format was found so far, so no flag, no stored format and context format
			        // F gives normalization with F.
			        String context_bidiFormat = context.getRequestContext().getBidiFormat();
			        if ( context_bidiFormat == null ) { //if no context bidiFormat, then no normalization
			            doBiDiFormatNormalization = false;
			        } else if (objBiDiFormat == null) { //obj bidiFormat not set, force normalization
			            objBiDiFormat = context_bidiFormat;
			        } //else, do nothing because the objBiDiFormat is used
			    }
			
			    // The chosen format is written back onto the incoming model object, or cleared
			    // when absent or rejected by verifyBiDiFormatValue; the bidiFormat step near the
			    // end writes whatever remains there.
			    if ( (objBiDiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(objBiDiFormat)) ) {
			        obj.setBidiFormat(objBiDiFormat);
			    }
			    else {
			        obj.setBidiFormat(null);
			    }
		
				//
				// handle field instance
				//
			    try
			    {
			        // Pattern for each attribute: skip it if unset; if apc_ exists,
			        // checkPrioritization decides whether this data source may write it; if so,
			        // queue the update and record the lowercased name with the source id in
			        // attrsThatWereSet, for example instance mapped to incomingDataSourceId.
			        if (obj.hasInstance())
			        {
				        	// Without apc_ every set attribute is written.
				        	boolean shouldWrite=true;
						    if (apc_!=null){
							    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"instance");
				        	}
				        	if (shouldWrite){
							    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "instance", new java.lang.Integer(obj.getInstance())));
							    java.lang.String tmp = "instance";
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					// An attribute that reports set but cannot be read is logged and skipped; the
					// remaining attributes are still processed.
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field managedSystemName
				//
			    try
			    { 

				    if (obj.hasManagedSystemName())
				    {
				    	// get String value and purify it before the BiDi transformation
				    	String strVal = obj.getManagedSystemName();
						// Purified to 192 before normalization, the same as getJdoKeys, so later
						// key matching sees the same text.
						strVal = purifyString(strVal, 192);

				        // implement BiDi normalization if suitable
				        if (doBiDiFormatNormalization == true) {
				        	log_.debug("BiDi Transf of managedSystemName");
				        	// Normalization receives the attribute name and the model class name
				        	// along with the chosen format.
				        	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), objBiDiFormat);
				        }
				        	boolean shouldWrite=true;
	        				if (apc_!=null){
				        	    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"managedSystemName");
				        	}
				        	if (shouldWrite){
						    	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "managedSystemName", strVal));
							    java.lang.String tmp = "managedSystemName";
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    }
				    }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				// add the object to processedObjs now so that cycles/backreferences
				// to this object are not followed again
				processedObjs.add(obj);

				//
				// handle field highMemoryMark
				//
			    try
			    {
			        // Numeric attributes are queued boxed, with no purification or normalization.
			        if (obj.hasHighMemoryMark())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"highMemoryMark");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "highMemoryMark", new java.lang.Long(obj.getHighMemoryMark())));
						    java.lang.String tmp = "highMemoryMark";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }

				//
				// handle relation JBossPersistenceManager
				//
			    try
			    {
	
    				// Related object: persisted first, then linked to this row if prioritization
    				// allows.
    				if (obj.hasJBossPersistenceManager())
    				{
                	    	com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
	            	        try
	            	        {
	            	            // The related object is persisted or found before the priority
	            	            // check, so it exists even when this row's link to it is not
	            	            // written; a GuidExistsException from it is logged and rethrown.
	            	            bj = (JBossPersistenceManagerJdo) persistOther(obj.getJBossPersistenceManager(),guidMap,context,processedObjs,updateMap,stknGuidMap);
	            	        }
	            	        catch (com.ibm.cdb.topomgr.GuidExistsException ex)
	            	        {
	      						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	            	            throw ex;
	            	        }
	            	        
                	    	// The priority check for the link uses the attribute name with its
                	    	// capital letters, while attrsThatWereSet records it lowercased.
                	    	boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"JBossPersistenceManager");
                	    }
                	    if (shouldWrite){
	    				    // Queued as an object update with relation class Uses, linking this
	    				    // row to the persisted related object.
	    				    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "JBossPersistenceManager", bj, false, Uses.class, false));
                	    java.lang.String tmp = "JBossPersistenceManager";
                	    tmp=tmp.toLowerCase();
                	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
                	    attrsThatWereSet.put(tmp,tmpInt);
                	    }
    				}
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field maxMemoryMark
				//
			    try
			    {
	
			        // Same pattern as highMemoryMark.
			        if (obj.hasMaxMemoryMark())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"maxMemoryMark");
                	    }
                	    if (shouldWrite){
        				
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "maxMemoryMark", new java.lang.Long(obj.getMaxMemoryMark())));
						    java.lang.String tmp = "maxMemoryMark";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle relations roles
				//
				try
				{
				    // The role list is rebuilt from the incoming array and replaces the stored
				    // list as a whole.
				    if (obj.hasRoles())
				    {
						com.seldelor.platform.model.topology.process.Role[] array = obj.getRoles();
						java.util.List newSet = new java.util.Vector();
						if (array != null)
						{
							for (int i = 0; i < array.length; ++i)
							{
								
								// Null entries are warned about and left out, so [R1, null, R2]
								// queues two roles.
								if (array[i] == null)
								{
									log_.warning(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
								}
								else
								{
									com.ibm.cdb.topomgr.jdo.BaseJdo bj = null;
									try
									{
									    // Each role is persisted recursively and its row added to
									    // the new list; the result of persistOther is cast to
									    // RoleJdo.
									    bj = persistOther(array[i],guidMap,context,processedObjs,updateMap,stknGuidMap);
									    newSet.add((com.seldelor.topomgr.jdo.topology.process.RoleJdo) bj);
									}
									catch (com.ibm.cdb.topomgr.GuidExistsException ex)
									{
	      								log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
										throw ex;
									}
								}
							}
						}
						
                	    // As with the single related object, the roles are already persisted when
                	    // this check runs.
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"roles");
                	    }
                	    if (shouldWrite){
						    // Queued as one array update with ControlsAccess as the relation
						    // class; an empty incoming array queues an empty list.
						    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "roles", newSet.toArray(new com.seldelor.platform.model.topology.process.Role[0]), false, com.seldelor.platform.model.topology.relation.ControlsAccess.class, true));
						    java.lang.String tmp = "roles";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);

                	    }
				    }
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				}

		
				//
				// handle field objectType
				//
			    try
			    {
			        // objectType skips the priority check and is not recorded in attrsThatWereSet,
			        // so it is written whenever present.
			        if (obj.hasObjectType())
			        {
						    	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // handle field extended attributes
			    //
			    try
			    {
			        // A set but unreadable array is logged and skipped like any other attribute.
			        if (obj.hasExtendedAttributes())
			        {
			        		boolean shouldWrite=true;
			        		// The one-byte initial value is replaced by the clone before use.
			        		byte[] newByte = new byte[1];
			        		if (apc_!=null){
			        			shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
			        		}
				    		if (shouldWrite){
				    			// Cloning keeps later changes to the caller's array out of the
				    			// queued update.
				    			newByte = (byte[])obj.getExtendedAttributes().clone();
						    	updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
							    java.lang.String tmp = "extendedAttributes";
							    tmp=tmp.toLowerCase();
							    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
							    attrsThatWereSet.put(tmp,tmpInt);
						    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // set the object bidiFlag to 3 since at this point, all BiDi attributes have been normalized
			    //
			    obj.setBidiFlag(3);
	
			    //
				// handle field bidiFlag
				//
			    try
			    {
			        // The value queued here is the 3 just set on the model object, whatever flag
			        // the caller sent.
			        if (obj.hasBidiFlag())
			        {
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
                	    }
                	    if (shouldWrite){
				    	
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
						    java.lang.String tmp = "bidiFlag";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field description
				//
			    try
			    {
	
			        if (obj.hasDescription())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getDescription();
						// Descriptions go through purifyBlob with no 192 argument, unlike the
						// short string attributes.
						strVal = purifyBlob(strVal);
					
				        if (doBiDiFormatNormalization == true) {
				        	log_.debug("BiDi Transf of description");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), objBiDiFormat);
				        }
					
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "description", strVal));
	                	    java.lang.String tmp = "description";
	                	    tmp=tmp.toLowerCase();
	                	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
	                	    attrsThatWereSet.put(tmp,tmpInt);
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
		
				//
				// handle field cmdbSource
				//
			    try
			    {
			        // Queued as a guid update, not a primitive one.
			        if (obj.hasCmdbSource())
			        {
            	 	    boolean shouldWrite=true;
    			    	if (apc_!=null){
    				    	shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
            	    	}
            	    	if (shouldWrite){
							// The incoming Guid is queued in string form; an
							// AttributeNotSetException from getCmdbSource skips it.
							updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
					    	java.lang.String tmp = "cmdbSource";
					    	tmp=tmp.toLowerCase();
					    	java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	attrsThatWereSet.put(tmp,tmpInt);
            	    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field CDMSource
				//
			    try
			    {
	
			        if (obj.hasCDMSource())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getCDMSource();
						// Same purify-then-normalize steps as managedSystemName; sourceToken,
						// contextIp, label and bidiFormat below follow them too.
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of CDMSource");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), objBiDiFormat);
				        }
				        boolean shouldWrite=true;
				    	if (apc_!=null){
				    		shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
				    	}
				    	if (shouldWrite){
				        	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "CDMSource", strVal));
				    		java.lang.String tmp = "CDMSource";
				    		tmp=tmp.toLowerCase();
				    		java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
				    		attrsThatWereSet.put(tmp,tmpInt);
				    	}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field adminState
				//
			    try
			    {
			        // Same pattern as the other numeric attributes.
			        if (obj.hasAdminState())
			        {
			         	    boolean shouldWrite=true;
	    				if (apc_!=null){
	    					shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
	    				}
	    				if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
					    	    java.lang.String tmp = "adminState";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
				        }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field sourceToken
				//
			    try
			    {
	
			        if (obj.hasSourceToken())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getSourceToken();
						// The stored token is the purified and possibly normalized text, while
						// persistJdo keys stknGuidMap with the raw token from the model object.
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of sourceToken");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), objBiDiFormat);
				        }
					boolean shouldWrite=true;
    					if (apc_!=null){
    						shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
    					}
    					if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "sourceToken", strVal));
					    	    java.lang.String tmp = "sourceToken";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
					    	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field contextIp
				//
			    try
			    {
	
			        if (obj.hasContextIp())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getContextIp();
						// Purified and normalized the same way as the other short strings.
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of contextIp");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), objBiDiFormat);
				        }
					boolean shouldWrite=true;
				    	if (apc_!=null){
				    		shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
				    	}
				    	if (shouldWrite){
				        	    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "contextIp", strVal));
					    	    java.lang.String tmp = "contextIp";
					    	    tmp=tmp.toLowerCase();
					    	    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					    	    attrsThatWereSet.put(tmp,tmpInt);
					    	   }
			            }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				//
				// handle field label
				//
			    try
			    {
	
			        if (obj.hasLabel())
			        {
			        	// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getLabel();
						// Same purify-then-normalize steps as the other short strings.
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of label");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), objBiDiFormat);
				        }
                	    boolean shouldWrite=true;
        			    if (apc_!=null){
        				    shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
                	    }
                	    if (shouldWrite){
						    updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "label", strVal));
						    java.lang.String tmp = "label";
						    tmp=tmp.toLowerCase();
						    java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
						    attrsThatWereSet.put(tmp,tmpInt);
						  
                	    }
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
				
				//
				// handle field bidiFormat
				//
			    try
			    {
	
			        if (obj.hasBidiFormat())
			        {
						// get String value and purify it before the BiDi transformation
			        	String strVal = obj.getBidiFormat();
						// The format string itself is normalized with the chosen format when
						// normalization is on.
						strVal = purifyString(strVal, 192);
					
				        if (doBiDiFormatNormalization == true) {
							log_.debug("BiDi Transf of bidiFormat");
				    		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), objBiDiFormat);
				        }
				       	boolean shouldWrite=true;
        				if (apc_!=null){
        					shouldWrite=apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
        				}
           				if (shouldWrite){
						        	updateMap.add( this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					   	    java.lang.String tmp = "bidiFormat";
					   	    tmp=tmp.toLowerCase();
							java.lang.Integer tmpInt=new java.lang.Integer (incomingDataSourceId);
					   	    attrsThatWereSet.put(tmp,tmpInt);
            			}
			        }
			    }
			    catch (com.seldelor.platform.model.AttributeNotSetException ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
	
			    //
			    // handle the lastModifiedTime
			    //
			    try
			    {
				    // Only when the context asks for it; otherwise the stored lastModifiedTime is
				    // left as it is.
				    boolean updateTimestamp = context.getUpdateTimestamp();
				    if (updateTimestamp )
				    {
				    	// set the lastModifiedTime to the current time so it can be stamped in the DB
				    	log_.info("Set lastModifiedTime to current time.");
				    	long timeMillis = System.currentTimeMillis();
					    // The primitive long is boxed into the update.
					    updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					    java.lang.Long tmpTime=new java.lang.Long(timeMillis);
					    java.lang.String tmp=tmpTime.toString();
					    // Recorded under the camel-case key with the time as a decimal string,
					    // unlike the lowercase keys with Integer source ids above; for example
					    // 1700000000000 is stored as that string.
					    attrsThatWereSet.put("lastModifiedTime",tmp);
				    }
			    }
			    catch (Exception ex)
			    {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    }
				
			    // store the attribute priorities
			    try
				{
					// attrPrios is rebuilt only with both reconciliation switches on and apc_
					// present, from the stored sources, the attributes written here and the
					// incoming source id.
					if (recFeaturesEnabled && recAttrPrioEnabled){
						java.lang.String attrPriosTmp=null;
						if (apc_!=null){
							attrPriosTmp=apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);	
						}
						if (attrPriosTmp!=null){
							// A null result from buildAttrPrioString leaves the stored attrPrios
							// as it is.
							updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));	
						}
					}
				}
				catch (Exception ex)
				{
					// A failure is logged with the attribute name appended and does not abort the
					// update.
					java.lang.String errorMsg=com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg=errorMsg+" attrPrios";
					log_.error(errorMsg,ex);
				}
			    

            }
			catch (Exception ex)
			{
				//
				// any exception raised while performing the update,
				// including runtime exceptions, is logged and reported
				// as a MissingKeyException unless it already is a
				// MissingKeyException or GuidExistsException
				//
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
				
				// A MissingKeyException or GuidExistsException keeps its type, so callers can tell
				// a guid clash from other failures.
				if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
				{
					throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
				}
				else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
				{
					throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
				}
				else
				{

					// Every other failure, runtime ones included, reaches the caller as
					// MissingKeyException.
					throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
				}
			}
	}		

    /****************************************************************************************************
     * Function: copyJdo
     *
     * Copies every non-null attribute of this JDO into another JDO.
     *
     * @param copyToJdo - JDO to copy to
     * @param updateMap - JDO update map
     ****************************************************************************************************
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // A target of another class is logged and left untouched.
        if (!(copyToJdo instanceof JBossMessageCacheJdo)) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        JBossMessageCacheJdo jdo = (JBossMessageCacheJdo) copyToJdo;

        try
        {
            // Only non-null values are copied, so a target field keeps its own value where this
            // row's is null; pk, version, runId, priority, deleted and attrPrios are not copied
            // here, and persistJdo sets pk separately before calling this.
            if(this.jdoGetinstance_(this) != null)
                jdo.jdoSetinstance_(jdo, this.jdoGetinstance_(this));
            if(this.jdoGetmanagedSystemName_(this) != null)
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            if(this.jdoGethighMemoryMark_(this) != null)
                jdo.jdoSethighMemoryMark_(jdo, this.jdoGethighMemoryMark_(this));
            if(this.jdoGetJBossPersistenceManager_(this) != null)
                jdo.jdoSetJBossPersistenceManager_(jdo, this.jdoGetJBossPersistenceManager_(this));
            if(this.jdoGetmaxMemoryMark_(this) != null)
                jdo.jdoSetmaxMemoryMark_(jdo, this.jdoGetmaxMemoryMark_(this));
            // The roles list is handed over by reference, not cloned here, as is the byte array of
            // extendedAttributes.
            if(this.jdoGetroles_(this) != null)
                jdo.jdoSetroles_(jdo, this.jdoGetroles_(this));
            if(this.jdoGetobjectType_(this) != null)
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            if(this.jdoGetdisplayName_(this) != null)
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            if(this.jdoGetextendedAttributes_(this) != null)
                jdo.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
            if(this.jdoGetbidiFlag_(this) != null)
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            if(this.jdoGetlastModifiedBy_(this) != null)
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
            if(this.jdoGetdescription_(this) != null)
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            if(this.jdoGetcmdbSource_(this) != null)
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
            if(this.jdoGetcreatedBy_(this) != null)
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            // The guid is copied as well, so the target ends up with this row's identity.
            if(this.jdoGetguid_(this) != null)
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
            if(this.jdoGetCDMSource_(this) != null)
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            if(this.jdoGetadminState_(this) != null)
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            if(this.jdoGetsourceToken_(this) != null)
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            if(this.jdoGetcontextIp_(this) != null)
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            if(this.jdoGetlabel_(this) != null)
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            if(this.jdoGetbidiFormat_(this) != null)
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            if(this.jdoGetlastModifiedTime_(this) != null)
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
        }
        catch(Exception ex)
        {
            // A failure part-way is logged, leaving the fields copied before it in place.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /****************************************************************************************************
     * Function: removeJdoRefs
     *
     * This type has no references to remove; does nothing.
     *
     * @param ctx - topology action context
     ****************************************************************************************************
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    /****************************************************************************************************
     * Function: removeJdoRefs
     *
     * This type has no references to remove; does nothing.
     *
     * @param ctx - topology action context
     * @param removedGuidSet - set of guids that will be removed
     ****************************************************************************************************
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

  /****************************************************************************************************
   * Function: deleteJdoRefs
   *
   * This type has no references to delete; does nothing.
   *
   * @param ctx - topology action context
   ****************************************************************************************************
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  /****************************************************************************************************
   * Function: deleteJdoRefs
   *
   * This type has no references to delete; does nothing.
   *
   * @param ctx - topology action context
   * @param removedGuidSet - set of guids that will be removed
   ****************************************************************************************************
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
  {
  }

  /****************************************************************************************************
   * Function: restoreJdo
   *
   * Restores this previously deleted object.
   *
   * @param ctx - topology action context
   ****************************************************************************************************
   */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
      // Only clears the deleted flag; related objects are not touched.
      undelete();
    }

    /****************************************************************************************************
     * Function: compareJdo
     * 
     * Compares the contents of this Jdo object and the given Jdo object.
     *
     * @param obj - object to compare to
     * @param includeDynamic - true if dynamic attributes should be compared; else false
     * @param includeDeep - true if deep comparison should be performed; else false
     * @return results of the comparison
     ****************************************************************************************************
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with an empty pair map.
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /****************************************************************************************************
     * Function: compareJdo
     * 
     * Compares the contents of this Jdo object and the given Jdo object.
     *
     * @param obj - object to compare to
     * @param includeDynamic - true if dynamic attributes should be compared; else false
     * @param includeDeep - true if deep comparison should be performed; else false
     * @param comparedJdos - map of JDO pairs already compared (to prevent infinite recursion)
     * @return results of the comparison
     ****************************************************************************************************
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedJdos)
    {
        // Guard against cycles: if this pair was already compared, return an empty result. ------
        if(comparedJdos.get(this, obj) != null)
        {
            return new ObjectCompareResults(this, obj);
        }
        
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        // The result is stored before any nested comparison, so a cycle that reaches this pair
        // again gets an empty result instead of recursing.
        comparedJdos.put(this, obj, results);
        
        JBossMessageCacheJdo tObj;
        try
        {
            tObj = (JBossMessageCacheJdo) obj;
        }
        catch(Exception ex) // class cast exception, NOT same objects
        {
            // Comparing with a row of another class yields an empty result, which reads the same
            // as no differences.
            return results;
        }

        // Compare primitives: highMemoryMark -----------------------------------------------
        if((jdoGethighMemoryMark_(this) != null) || (jdoGethighMemoryMark_(tObj) != null))
        {
            if(jdoGethighMemoryMark_(this) == null)
            {
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(null, jdoGethighMemoryMark_(tObj)));
            }
            else 
                if(jdoGethighMemoryMark_(tObj) == null)
            {
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(jdoGethighMemoryMark_(this), null));
            }
            else 
                if(!(jdoGethighMemoryMark_(this).equals(jdoGethighMemoryMark_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = highMemoryMark");
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(jdoGethighMemoryMark_(this), jdoGethighMemoryMark_(tObj)));
            }
        }
        // Compare single depth objects: JBossPersistenceManager ----------------------------
        if((jdoGetJBossPersistenceManager_(this) == null) && (jdoGetJBossPersistenceManager_(tObj) != null))
        {
            // One side null records the whole other object instead of recursing into it.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
            results.addNestedResults("JBossPersistenceManager", 
                new ObjectCompareResults(null, jdoGetJBossPersistenceManager_(tObj)));
        }
        else
            if((jdoGetJBossPersistenceManager_(this) != null) && (jdoGetJBossPersistenceManager_(tObj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
            results.addNestedResults("JBossPersistenceManager", 
                new ObjectCompareResults(jdoGetJBossPersistenceManager_(this), null));
        }
        else 
            if((jdoGetJBossPersistenceManager_(this) != null) || (jdoGetJBossPersistenceManager_(tObj) != null))
        {
            // Reached only when both references are set, because the one-sided null cases were
            // handled above and both null fails this test; the nested result is kept only if
            // non-empty.
            ObjectCompareResults r = jdoGetJBossPersistenceManager_(this).
                compareJdo(jdoGetJBossPersistenceManager_(tObj), includeDynamic, includeDeep, comparedJdos);            
            if(!r.isEmpty())
                results.addNestedResults("JBossPersistenceManager", r);
        }

        // Compare primitives: instance -----------------------------------------------------
        if (this.jdoGetinstance_(this) != null || this.jdoGetinstance_(tObj) != null)
        {
            if (this.jdoGetinstance_(this) == null )
            {
            results.addNestedResults("instance",
                    new PrimitiveCompareResults(null,this.jdoGetinstance_(tObj)));
            }
            else if(this.jdoGetinstance_(tObj) == null)
            {
                results.addNestedResults("instance",
                        new PrimitiveCompareResults(this.jdoGetinstance_(this), null));
            }
            else if(!(this.jdoGetinstance_(this).equals(this.jdoGetinstance_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = instance");
                results.addNestedResults("instance",
                        new PrimitiveCompareResults(this.jdoGetinstance_(this), this.jdoGetinstance_(tObj)));
            }
        }

        // Compare primitives: maxMemoryMark -----------------------------------------------
        if (this.jdoGetmaxMemoryMark_(this) != null || this.jdoGetmaxMemoryMark_(tObj) != null)
        {
            if (this.jdoGetmaxMemoryMark_(this) == null )
            {
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(null,this.jdoGetmaxMemoryMark_(tObj)));
            }
            else if(this.jdoGetmaxMemoryMark_(tObj) == null)
            {
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(this.jdoGetmaxMemoryMark_(this), null));
            }
            else if(!(this.jdoGetmaxMemoryMark_(this).equals(this.jdoGetmaxMemoryMark_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = maxMemoryMark");
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(this.jdoGetmaxMemoryMark_(this), this.jdoGetmaxMemoryMark_(tObj)));
            }
        }

        // Compare compound direct: roles ----------------------------------------------------
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Roles are paired by RoleJdo.similarJdo; both lists null or empty gives no roles entry.
        Collection thisRoles = this.jdoGetroles_(this);
        Collection tObjRoles = this.jdoGetroles_(tObj);
        if((thisRoles != null && thisRoles.size() != 0) || (tObjRoles != null && tObjRoles.size() != 0))
        {
            if(thisRoles != null)
            {
                // First pass: each left role is compared with its first similar right role and
                // unmatched left roles are recorded, so left {R1, R2} against right {R2', R3},
                // with R2 similar to R2', gives a match entry if they differ and R1 as missing on
                // the right.
                for(Iterator i = thisRoles.iterator(); i.hasNext();)
                {
                    RoleJdo jdoLeft = (RoleJdo) i.next(); 
                    boolean matchFound = false;
                    if(tObjRoles != null)
                    {
                        for(Iterator j = tObjRoles.iterator(); j.hasNext();)
                        {
                            RoleJdo jdoRight = (RoleJdo) j.next();
                           if(jdoLeft.similarJdo(jdoRight))                            
                            {
                                ObjectCompareResults r = 
                                    (jdoLeft).compareJdo(jdoRight, includeDynamic, includeDeep, comparedJdos);
                                if(!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // Second pass only records right roles with no similar left role, R3 in the example,
            // so matched pairs are reported once.
            if(tObjRoles != null)
            {
                for(Iterator j = tObjRoles.iterator(); j.hasNext();)
                {
                    RoleJdo jdoRight = (RoleJdo) j.next();
                    boolean matchFound = false;
                    if(thisRoles != null)
                    {
                        for(Iterator i = thisRoles.iterator(); i.hasNext();)
                        {
                            RoleJdo jdoLeft = (RoleJdo) i.next();                    
                            if(jdoRight.similarJdo(jdoLeft))                            
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        // The roles entry is added only when at least one match, left or right result was
        // recorded.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("roles", arrayCmp);        

        
        // Compare primitives: managedSystemName -----------------------------------------------
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(tObj) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null )
            {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(tObj)));
            }
            else if(this.jdoGetmanagedSystemName_(tObj) == null)
            {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if(!(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(tObj)));
            }
        }

        // Compare primitives: bidiFlag -----------------------------------------------------
        if((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(tObj) != null))
        {
            if(jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(tObj)));
            }
            else 
                if(jdoGetbidiFlag_(tObj) == null)
            {
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else 
                if(!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(tObj)));
            }
        }
        // Compare primitives: lastModifiedBy -----------------------------------------------------
        if((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(tObj) != null))
        {
            if(jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(tObj)));
            }
            else 
                if(jdoGetlastModifiedBy_(tObj) == null)
            {
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else 
                if(!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(tObj)));
            }
        }
        // Compare primitives: description -----------------------------------------------------
        if((jdoGetdescription_(this) != null) || (jdoGetdescription_(tObj) != null))
        {
            if(jdoGetdescription_(this) == null)
            {
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(tObj)));
            }
            else 
                if(jdoGetdescription_(tObj) == null)
            {
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else 
                if(!(jdoGetdescription_(this).equals(jdoGetdescription_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = description");
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(tObj)));
            }
        }
        // Compare primitives: cmdbSource -----------------------------------------------------
        if((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(tObj) != null))
        {
            if(jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(tObj)));
            }
            else 
                if(jdoGetcmdbSource_(tObj) == null)
            {
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else 
                if(!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(tObj)));
            }
        }
        // Compare primitives: createdBy -----------------------------------------------------
        if((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(tObj) != null))
        {
            if(jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(tObj)));
            }
            else 
                if(jdoGetcreatedBy_(tObj) == null)
            {
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else 
                if(!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = createdBy");
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(tObj)));
            }
        }
        // Compare primitives: guid -----------------------------------------------------
        if((jdoGetguid_(this) != null) || (jdoGetguid_(tObj) != null))
        {
            if(jdoGetguid_(this) == null)
            {
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(tObj)));
            }
            else 
                if(jdoGetguid_(tObj) == null)
            {
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else 
                if(!(jdoGetguid_(this).equals(jdoGetguid_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = guid");
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(tObj)));
            }
        }
        // Compare primitives: adminState -----------------------------------------------------
        if((jdoGetadminState_(this) != null) || (jdoGetadminState_(tObj) != null))
        {
            if(jdoGetadminState_(this) == null)
            {
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(tObj)));
            }
            else 
                if(jdoGetadminState_(tObj) == null)
            {
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else 
                if(!(jdoGetadminState_(this).equals(jdoGetadminState_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = adminState");
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(tObj)));
            }
        }
        // Compare primitives: sourceToken -----------------------------------------------------
        if((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(tObj) != null))
        {
            if(jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(tObj)));
            }
            else 
                if(jdoGetsourceToken_(tObj) == null)
            {
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else 
                if(!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(tObj)));
            }
        }
          // Compare primitives: label -----------------------------------------------------
        if((jdoGetlabel_(this) != null) || (jdoGetlabel_(tObj) != null))
        {
            if(jdoGetlabel_(this) == null)
            {
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(tObj)));
            }
            else 
                if(jdoGetlabel_(tObj) == null)
            {
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else 
                if(!(jdoGetlabel_(this).equals(jdoGetlabel_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = label");
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(tObj)));
            }
        }

           // Compare primitives: bidiFormat -----------------------------------------------------
        if((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(tObj) != null))
        {
            if(jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(tObj)));
            }
            else 
                if(jdoGetbidiFormat_(tObj) == null)
            {
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else 
                if(!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(tObj)));
            }
        }
        
        // Compare primitives: lastModifiedTime -----------------------------------------------------
        if((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(tObj) != null))
        {
            if(jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(tObj)));
            }
            else 
                if(jdoGetlastModifiedTime_(tObj) == null)
            {
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else 
                if(!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(tObj)));
            }
        }
        // The result covers only the fields checked above; extendedAttributes, objectType,
        // displayName, CDMSource, contextIp, attrPrios, pk, version, runId, priority and deleted
        // are not compared here.
        return results;
    }

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for any row with this guid whose version is not 0, this row included when its own
		// version is non-zero; a row at version 3 makes it true.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String decl = "java.lang.String guidParam";
		List params = new Vector();
		params.add(jdoGetguid_(this));
		// The guid is bound as a parameter read from the raw field.
		BaseJdo result = this.runQuerySingle(filter, decl, params, JBossMessageCacheJdo.class, ctx.getPersistenceManager(), true);
		if(result != null){return true;}
		return false;
	}

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh pair map, as compareJdo does.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,boolean includeDynamic, boolean includeDeep, TwoDimensionalMap cmpres) {
        // this pair is already being compared further up the graph
        if (null != cmpres.get(this, obj)) {
            // Same cycle guard as compareJdo: a pair already being compared yields an empty
            // result.
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults ret = new ObjectCompareResults(this, obj);
        // Stored before recursion so a cycle back to this pair stops.
        cmpres.put(this, obj, ret);
        JBossMessageCacheJdo that;
        try {
            that = (JBossMessageCacheJdo)obj;
        } catch (Exception e) {
            return ret;
        }
        {
            if (jdoGethighMemoryMark_(this) != null || jdoGethighMemoryMark_(that) != null) {
                if (jdoGethighMemoryMark_(this) == null) {
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(null, jdoGethighMemoryMark_(that)));
                }
                else if (jdoGethighMemoryMark_(that) == null) {
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(jdoGethighMemoryMark_(this), null));
                }
                else if (!(jdoGethighMemoryMark_(this).equals(jdoGethighMemoryMark_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = highMemoryMark");
                    ret.addNestedResults("highMemoryMark", new PrimitiveCompareResults(jdoGethighMemoryMark_(this), jdoGethighMemoryMark_(that)));
                }
            }
        }
        {
            // Nested objects recurse through compareJdoForMerge and share the same pair map.
            Object nestedThis = jdoGetJBossPersistenceManager_(this);
            Object nestedThat = jdoGetJBossPersistenceManager_(that);
            if (nestedThis == null && nestedThat != null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
                ret.addNestedResults("JBossPersistenceManager", new ObjectCompareResults(null, nestedThat));
            }
            else if (nestedThis != null && nestedThat == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
                ret.addNestedResults("JBossPersistenceManager", new ObjectCompareResults(nestedThis, null));
            }
            else if (nestedThis != null || nestedThat != null) {
                ObjectCompareResults msgTemp = jdoGetJBossPersistenceManager_(this).compareJdoForMerge(jdoGetJBossPersistenceManager_(that), includeDynamic, includeDeep, cmpres);
                if(!msgTemp.isEmpty()){
                	ret.addNestedResults("JBossPersistenceManager", msgTemp);
                }
            }
        }
        {
            if (jdoGetinstance_(this) != null || jdoGetinstance_(that) != null) {
                if (jdoGetinstance_(this) == null) {
                    ret.addNestedResults("instance", new PrimitiveCompareResults(null, jdoGetinstance_(that)));
                }
                else if (jdoGetinstance_(that) == null) {
                    ret.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), null));
                }
                else if (!(jdoGetinstance_(this).equals(jdoGetinstance_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = instance");
                    ret.addNestedResults("instance", new PrimitiveCompareResults(jdoGetinstance_(this), jdoGetinstance_(that)));
                }
            }
        }
        {
            if (jdoGetmaxMemoryMark_(this) != null || jdoGetmaxMemoryMark_(that) != null) {
                if (jdoGetmaxMemoryMark_(this) == null) {
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(null, jdoGetmaxMemoryMark_(that)));
                }
                else if (jdoGetmaxMemoryMark_(that) == null) {
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(jdoGetmaxMemoryMark_(this), null));
                }
                else if (!(jdoGetmaxMemoryMark_(this).equals(jdoGetmaxMemoryMark_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = maxMemoryMark");
                    ret.addNestedResults("maxMemoryMark", new PrimitiveCompareResults(jdoGetmaxMemoryMark_(this), jdoGetmaxMemoryMark_(that)));
                }
            }
        }
        ArrayCompareResults arrCmp;
        {
            arrCmp = new ArrayCompareResults();
            Collection col1 = jdoGetroles_(this);
            Collection col2 = jdoGetroles_(that);
            // Same role pairing as compareJdo, with nested roles compared through
            // compareJdoForMerge.
            if (((col1 == null || col1.size() == 0)) && ((col2 == null || col2.size() == 0))) {
                //Ignore this case, both are empty
            }
            else {
                if (col1 != null) {
                    for (Iterator i1 = col1.iterator(); i1.hasNext(); ) {
                        RoleJdo m1 = (RoleJdo)i1.next();
                        boolean found = false;
                        if (col2 != null) {
                            for (Iterator i2 = col2.iterator(); i2.hasNext(); ) {
                                RoleJdo m2 = (RoleJdo)i2.next();
                                if (m1.similarJdo(m2)) {
                                    ObjectCompareResults msgTemp = m1.compareJdoForMerge(m2, includeDynamic, includeDeep, cmpres);
                                    if(!msgTemp.isEmpty()){
                                    	arrCmp.addNestedResultsMatch(msgTemp);
                                    }
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, left missing");
                            arrCmp.addNestedResultsLeft(new ObjectCompareResults(m1, null));
                        }
                    }
                }
                if (col2 != null) {
                    for (Iterator i2 = col2.iterator(); i2.hasNext(); ) {
                        RoleJdo m2 = (RoleJdo)i2.next();
                        boolean found = false;
                        if (col1 != null) {
                            for (Iterator i1 = col1.iterator(); i1.hasNext(); ) {
                                RoleJdo m1 = (RoleJdo)i1.next();
                                if (m2.similarJdo(m1)) {
                                    found = true;
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, right missing");
                            arrCmp.addNestedResultsRight(new ObjectCompareResults(null, m2));
                        }
                    }
                }
            }
            if(!arrCmp.isEmpty()){
            	ret.addNestedResults("roles", arrCmp);
            }
        }
        {
            if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null) {
                if (jdoGetmanagedSystemName_(this) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)));
                }
                else if (jdoGetmanagedSystemName_(that) == null) {
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
                }
                else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = managedSystemName");
                    ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)));
                }
            }
        }
        {
            if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(that) != null) {
                if (jdoGetextendedAttributes_(this) == null) {
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(that)));
                }
                else if (jdoGetextendedAttributes_(that) == null) {
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
                }
                else if (!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = extendedAttributes");
                    ret.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)));
                }
            }
        }
        {
            if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null) {
                if (jdoGetbidiFlag_(this) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)));
                }
                else if (jdoGetbidiFlag_(that) == null) {
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
                }
                else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFlag");
                    ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)));
                }
            }
        }
        {
            if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null) {
                if (jdoGetlastModifiedBy_(this) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)));
                }
                else if (jdoGetlastModifiedBy_(that) == null) {
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
                }
                else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedBy");
                    ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)));
                }
            }
        }
        {
            if (jdoGetdescription_(this) != null || jdoGetdescription_(that) != null) {
                if (jdoGetdescription_(this) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(that)));
                }
                else if (jdoGetdescription_(that) == null) {
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
                }
                else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = description");
                    ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)));
                }
            }
        }
        {
            if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null) {
                if (jdoGetcmdbSource_(this) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)));
                }
                else if (jdoGetcmdbSource_(that) == null) {
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
                }
                else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = cmdbSource");
                    ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)));
                }
            }
        }
        {
            if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null) {
                if (jdoGetcreatedBy_(this) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)));
                }
                else if (jdoGetcreatedBy_(that) == null) {
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
                }
                else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = createdBy");
                    ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)));
                }
            }
        }
        {
            if (jdoGetguid_(this) != null || jdoGetguid_(that) != null) {
                if (jdoGetguid_(this) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(that)));
                }
                else if (jdoGetguid_(that) == null) {
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
                }
                else if (!(jdoGetguid_(this).equals(jdoGetguid_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = guid");
                    ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)));
                }
            }
        }
        {
            if (jdoGetadminState_(this) != null || jdoGetadminState_(that) != null) {
                if (jdoGetadminState_(this) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)));
                }
                else if (jdoGetadminState_(that) == null) {
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
                }
                else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = adminState");
                    ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)));
                }
            }
        }
        {
            if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null) {
                if (jdoGetsourceToken_(this) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)));
                }
                else if (jdoGetsourceToken_(that) == null) {
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
                }
                else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = sourceToken");
                    ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)));
                }
            }
        }
        {
            if (jdoGetlabel_(this) != null || jdoGetlabel_(that) != null) {
                if (jdoGetlabel_(this) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(that)));
                }
                else if (jdoGetlabel_(that) == null) {
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
                }
                else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = label");
                    ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)));
                }
            }
        }
        {
            if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null) {
                if (jdoGetbidiFormat_(this) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)));
                }
                else if (jdoGetbidiFormat_(that) == null) {
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
                }
                else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFormat");
                    ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)));
                }
            }
        }
        {
            if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null) {
                if (jdoGetlastModifiedTime_(this) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)));
                }
                else if (jdoGetlastModifiedTime_(that) == null) {
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
                }
                else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedTime");
                    ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)));
                }
            }
        }
        // Apart from extendedAttributes, covers the same fields as compareJdo.
        return ret;
    }

	/**
	 * Resolves a class by name for the static Class caches.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// Turning the checked exception into NoClassDefFoundError makes class initialization
			// fail when a listed type cannot be found.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the length of jdoFieldNames and the number of switch cases, 28.
		return 28;
	}

	public PersistenceCapable jdoNewInstance(StateManager paramStateManager, Object paramObject) {
		// Built through the no-arg constructor while jdoFlags is still 0, so its attrPrios write
		// goes straight to the field.
		JBossMessageCacheJdo localJBossMessageCacheJdo = new JBossMessageCacheJdo(
		);
		// Only after construction are the flags set to 1 and the state manager attached; the pk is
		// then filled from the object id.
		localJBossMessageCacheJdo.jdoFlags = 1;
		localJBossMessageCacheJdo.jdoStateManager = paramStateManager;
		localJBossMessageCacheJdo.jdoCopyKeyFieldsFromObjectId(paramObject);
		return localJBossMessageCacheJdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager paramStateManager) {
		// Same as the overload above, but with no key copied from an object id.
		JBossMessageCacheJdo localJBossMessageCacheJdo = new JBossMessageCacheJdo(
		);
		localJBossMessageCacheJdo.jdoFlags = 1;
		localJBossMessageCacheJdo.jdoStateManager = paramStateManager;
		return localJBossMessageCacheJdo;
	}

  public void jdoReplaceField(int fieldNumber) {
    // fieldNumber is absolute, so the inherited count is subtracted first; with
    // jdoInheritedFieldCount 0, field 13 replaces guid_.
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      throw new IllegalArgumentException();
    }
    switch (index) {
    // Cases follow jdoFieldNames order: strings use replacingStringField, primitives the typed
    // calls, and boxed, array and List fields replacingObjectField.
    case 0: this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 1: this.JBossPersistenceManager_ = ((JBossPersistenceManagerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 2: this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 3: this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 4: this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 5: this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 6: this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 7: this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 8: this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 9: this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber); return;
    case 10: this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 11: this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 12: this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 13: this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 14: this.highMemoryMark_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 15: this.instance_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 16: this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 17: this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 18: this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 19: this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 20: this.maxMemoryMark_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 21: this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 22: this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 23: this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber); return;
    case 24: this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 25: this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber); return;
    case 26: this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 27: this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber); return;
    }
    // An index above 27 falls through the switch and is rejected here.
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] argFieldNumbers)
  {
    // Applies jdoReplaceField to each number in order; a bad number aborts with the earlier fields
    // already replaced.
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoReplaceField(argFieldNumbers[i]);
  }

  public void jdoProvideField(int fieldNumber)
  {
    // Inverse of jdoReplaceField: hands the current raw value to the state manager, with the same
    // index rules.
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      throw new IllegalArgumentException();
    }
    switch (index) {
    case 0: this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_); return;
    case 1: this.jdoStateManager.providedObjectField(this, fieldNumber, this.JBossPersistenceManager_); return;
    case 2: this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_); return;
    case 3: this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_); return;
    case 4: this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_); return;
    case 5: this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_); return;
    case 6: this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_); return;
    case 7: this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_); return;
    case 8: this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_); return;
    case 9: this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_); return;
    case 10: this.jdoStateManager.providedStringField(this, fieldNumber, this.description_); return;
    case 11: this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_); return;
    case 12: this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_); return;
    case 13: this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_); return;
    case 14: this.jdoStateManager.providedObjectField(this, fieldNumber, this.highMemoryMark_); return;
    case 15: this.jdoStateManager.providedObjectField(this, fieldNumber, this.instance_); return;
    case 16: this.jdoStateManager.providedStringField(this, fieldNumber, this.label_); return;
    case 17: this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_); return;
    case 18: this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_); return;
    case 19: this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_); return;
    case 20: this.jdoStateManager.providedObjectField(this, fieldNumber, this.maxMemoryMark_); return;
    case 21: this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_); return;
    case 22: this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_); return;
    case 23: this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_); return;
    case 24: this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_); return;
    case 25: this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_); return;
    case 26: this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_); return;
    case 27: this.jdoStateManager.providedLongField(this, fieldNumber, this.version_); return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] argFieldNumbers)
  {
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoProvideField(argFieldNumbers[i]);
  }

  protected void jdoCopyField(JBossMessageCacheJdo obj, int index)
  {
    // Copies raw references from another instance with no state manager calls, so roles_ and
    // extendedAttributes_ end up shared.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      throw new IllegalArgumentException();
    }
    switch (i) {
    case 0: this.CDMSource_ = obj.CDMSource_; return;
    case 1: this.JBossPersistenceManager_ = obj.JBossPersistenceManager_; return;
    case 2: this.adminState_ = obj.adminState_; return;
    case 3: this.attrPrios_ = obj.attrPrios_; return;
    case 4: this.bidiFlag_ = obj.bidiFlag_; return;
    case 5: this.bidiFormat_ = obj.bidiFormat_; return;
    case 6: this.cmdbSource_ = obj.cmdbSource_; return;
    case 7: this.contextIp_ = obj.contextIp_; return;
    case 8: this.createdBy_ = obj.createdBy_; return;
    case 9: this.deleted_ = obj.deleted_; return;
    case 10: this.description_ = obj.description_; return;
    case 11: this.displayName_ = obj.displayName_; return;
    case 12: this.extendedAttributes_ = obj.extendedAttributes_; return;
    case 13: this.guid_ = obj.guid_; return;
    case 14: this.highMemoryMark_ = obj.highMemoryMark_; return;
    case 15: this.instance_ = obj.instance_; return;
    case 16: this.label_ = obj.label_; return;
    case 17: this.lastModifiedBy_ = obj.lastModifiedBy_; return;
    case 18: this.lastModifiedTime_ = obj.lastModifiedTime_; return;
    case 19: this.managedSystemName_ = obj.managedSystemName_; return;
    case 20: this.maxMemoryMark_ = obj.maxMemoryMark_; return;
    case 21: this.objectType_ = obj.objectType_; return;
    case 22: this.pk_ = obj.pk_; return;
    case 23: this.priority_ = obj.priority_; return;
    case 24: this.roles_ = obj.roles_; return;
    case 25: this.runId_ = obj.runId_; return;
    case 26: this.sourceToken_ = obj.sourceToken_; return;
    case 27: this.version_ = obj.version_; return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object obj, int[] argFieldNumbers)
  {
    JBossMessageCacheJdo o = (JBossMessageCacheJdo)obj;
    // Both instances must share the same state manager, and it must be non-null; the cast rejects
    // other classes before either check.
    if (o.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    // Two unmanaged instances pass the first check and fail here, before any field is copied.
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoCopyField(o, argFieldNumbers[i]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    // Each status query below returns a neutral null or false when no state manager is attached,
    // and otherwise asks the state manager.
    return this.jdoStateManager == null ? null : 
      this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
	  return this.jdoStateManager == null ? null : 
		  this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    return this.jdoStateManager == null ? null : 
      this.jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isDirty(this);
  }
  
  public boolean jdoIsNew()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize()
  {
    // A transient object has nothing to prepare, so serialization proceeds directly.
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.preSerialize(this);
  }
  
  public void jdoMakeDirty(String fieldName)
  {
    // Without a state manager there is no change to track, so nothing happens.
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    // The state manager decides the new flags, which then steer the accessor shortcuts.
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
  {
    // An attached state manager decides through replacingStateManager what the new value is.
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    }
    else
    {
      // A first assignment requires JDOPermission.SET_STATE_MANAGER when a security manager is
      // installed; the method is synchronized so two replacements cannot interleave.
      SecurityManager security = System.getSecurityManager();
      if (security != null) {
        security.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      this.jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
    // pk_ is the only key field, at index 22; with jdoInheritedFieldCount 0 the supplier is asked
    // for field 22.
    o.pk_ = fm.fetchStringField(22 + jdoInheritedFieldCount);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid)
  {
    // Copies pk_ into the object id; an id of another type fails the cast.
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
    o.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
			// Pushes the id's pk to the consumer at the same field number as its sibling method.
			fm.storeStringField(22 + jdoInheritedFieldCount,o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object objectId)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)objectId;
    // Sets pk_ directly, bypassing jdoSetpk_; jdoNewInstance relies on this to seed the key before
    // any managed access.
    this.pk_ = o.pk_;
  }

  public Object jdoNewObjectIdInstance(String oid)
  {
    // Builds a key from its string form; parsing is left to the key class.
    return new JBossMessageCacheJdoKey(oid);
  }

  public Object jdoNewObjectIdInstance() {
    // An empty key, filled later by the copy methods above.
    return new JBossMessageCacheJdoKey();
  }
  public static final String jdoGetCDMSource_(JBossMessageCacheJdo objPC)
  {
    // Accessor pattern for most fields: read the field directly when jdoFlags is 0 or negative,
    // when no state manager is attached, or when the field is loaded; otherwise ask the state
    // manager, passing the current value.
    if (objPC.jdoFlags <= 0) {
      return objPC.CDMSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.CDMSource_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
  }

  public static final void jdoSetCDMSource_(JBossMessageCacheJdo objPC, String val)
  {
    // Setter pattern: write directly when jdoFlags is 0 or no state manager is attached; otherwise
    // the state manager receives both old and new value.
    if (objPC.jdoFlags == 0) {
      objPC.CDMSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.CDMSource_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
  }

  public static final JBossPersistenceManagerJdo jdoGetJBossPersistenceManager_(JBossMessageCacheJdo objPC)
  {
    // This accessor and its setter skip the jdoFlags shortcut, as do those for extendedAttributes_
    // and roles_: with a state manager attached, reads depend only on isLoaded.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.JBossPersistenceManager_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
      return objPC.JBossPersistenceManager_;
    return (JBossPersistenceManagerJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JBossPersistenceManager_);
  }

  public static final void jdoSetJBossPersistenceManager_(JBossMessageCacheJdo objPC, JBossPersistenceManagerJdo val)
  {
    // Writes always go through setObjectField once a state manager is attached, whatever jdoFlags
    // holds.
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.JBossPersistenceManager_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JBossPersistenceManager_, val);
  }

  public static final Integer jdoGetadminState_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.adminState_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.adminState_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
      return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
  }

  public static final void jdoSetadminState_(JBossMessageCacheJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.adminState_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.adminState_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
  }

  public static final String jdoGetattrPrios_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.attrPrios_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.attrPrios_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
      return objPC.attrPrios_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.attrPrios_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.attrPrios_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_, val);
  }

  public static final Integer jdoGetbidiFlag_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFlag_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFlag_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
      return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(JBossMessageCacheJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFlag_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFormat_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFormat_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
      return objPC.bidiFormat_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFormat_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFormat_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
  }

  public static final String jdoGetcmdbSource_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.cmdbSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.cmdbSource_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6))
      return objPC.cmdbSource_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.cmdbSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.cmdbSource_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
  }

  public static final String jdoGetcontextIp_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.contextIp_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.contextIp_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7))
      return objPC.contextIp_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
  }

  public static final void jdoSetcontextIp_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.contextIp_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.contextIp_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
  }

  public static final String jdoGetcreatedBy_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.createdBy_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.createdBy_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8))
      return objPC.createdBy_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
  }

/*
 * Static field accessors: they read or write the field directly unless a state
 * manager is attached, in which case the access goes through it.
 */
public static final void jdoSetcreatedBy_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.createdBy_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.createdBy_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 8, x.createdBy_, s);
}
public static final boolean jdoGetdeleted_(JBossMessageCacheJdo x) {
	// Same rules as the longer getters, folded into one condition.
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 9)))) {
	  return x.deleted_;
	}
	return x.jdoStateManager.getBooleanField(x, jdoInheritedFieldCount + 9, x.deleted_);
}
public static final void jdoSetdeleted_(JBossMessageCacheJdo x, boolean s) {
	if (x.jdoFlags == 0) {
	  x.deleted_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.deleted_ = s;
	  return;
	}
	x.jdoStateManager.setBooleanField(x, jdoInheritedFieldCount + 9, x.deleted_, s);
}
public static final String jdoGetdescription_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 10)))) {
	  return x.description_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 10, x.description_);
}
public static final void jdoSetdescription_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.description_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.description_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 10, x.description_, s);
}
public static final String jdoGetdisplayName_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 11)))) {
	  return x.displayName_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 11, x.displayName_);
}
public static final void jdoSetdisplayName_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.displayName_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.displayName_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 11, x.displayName_, s);
}
public static final byte[] jdoGetextendedAttributes_(JBossMessageCacheJdo x) {
	// No jdoFlags shortcut here, as for the related object and roles.
	if (x.jdoStateManager == null) {
	  return x.extendedAttributes_;
	}
	if ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 12))) {
	  return x.extendedAttributes_;
	}
	return (byte[])x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 12, x.extendedAttributes_);
}
public static final void jdoSetextendedAttributes_(JBossMessageCacheJdo x, byte[] s) {
	if (x.jdoStateManager == null) {
	  x.extendedAttributes_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 12, x.extendedAttributes_, s);
}
public static final String jdoGetguid_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 13)))) {
	  return x.guid_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 13, x.guid_);
}
public static final void jdoSetguid_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.guid_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.guid_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 13, x.guid_, s);
}
public static final Long jdoGethighMemoryMark_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 14)))) {
	  return x.highMemoryMark_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 14, x.highMemoryMark_);
}
public static final void jdoSethighMemoryMark_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.highMemoryMark_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.highMemoryMark_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 14, x.highMemoryMark_, s);
}
public static final Integer jdoGetinstance_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 15)))) {
	  return x.instance_;
	}
	return (Integer)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 15, x.instance_);
}
public static final void jdoSetinstance_(JBossMessageCacheJdo x, Integer s) {
	if (x.jdoFlags == 0) {
	  x.instance_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.instance_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 15, x.instance_, s);
}
public static final String jdoGetlabel_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 16)))) {
	  return x.label_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 16, x.label_);
}
public static final void jdoSetlabel_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.label_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.label_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 16, x.label_, s);
}
public static final String jdoGetlastModifiedBy_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 17)))) {
	  return x.lastModifiedBy_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 17, x.lastModifiedBy_);
}
public static final void jdoSetlastModifiedBy_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.lastModifiedBy_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.lastModifiedBy_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 17, x.lastModifiedBy_, s);
}
public static final Long jdoGetlastModifiedTime_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 18)))) {
	  return x.lastModifiedTime_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 18, x.lastModifiedTime_);
}
public static final void jdoSetlastModifiedTime_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.lastModifiedTime_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.lastModifiedTime_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 18, x.lastModifiedTime_, s);
}
public static final String jdoGetmanagedSystemName_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 19)))) {
	  return x.managedSystemName_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 19, x.managedSystemName_);
}
public static final void jdoSetmanagedSystemName_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.managedSystemName_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.managedSystemName_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 19, x.managedSystemName_, s);
}
public static final Long jdoGetmaxMemoryMark_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 20)))) {
	  return x.maxMemoryMark_;
	}
	return (Long)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 20, x.maxMemoryMark_);
}
public static final void jdoSetmaxMemoryMark_(JBossMessageCacheJdo x, Long s) {
	if (x.jdoFlags == 0) {
	  x.maxMemoryMark_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.maxMemoryMark_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 20, x.maxMemoryMark_, s);
}
public static final String jdoGetobjectType_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 21)))) {
	  return x.objectType_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 21, x.objectType_);
}
public static final void jdoSetobjectType_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.objectType_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.objectType_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 21, x.objectType_, s);
}
public static final String jdoGetpk_(JBossMessageCacheJdo x) {
	// The key field is always read directly, never through the state manager.
	return x.pk_;
}
public static final void jdoSetpk_(JBossMessageCacheJdo x, String s) {
	// Writes still route through an attached state manager, regardless of jdoFlags.
	if (x.jdoStateManager == null) {
	  x.pk_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 22, x.pk_, s);
}
public static final int jdoGetpriority_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 23)))) {
	  return x.priority_;
	}
	return x.jdoStateManager.getIntField(x, jdoInheritedFieldCount + 23, x.priority_);
}
public static final void jdoSetpriority_(JBossMessageCacheJdo x, int s) {
	if (x.jdoFlags == 0) {
	  x.priority_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.priority_ = s;
	  return;
	}
	x.jdoStateManager.setIntField(x, jdoInheritedFieldCount + 23, x.priority_, s);
}
public static final List jdoGetroles_(JBossMessageCacheJdo x) {
	// Returns the live list, not a copy, so setRoles, addRoles and removeRoles change the list
	// this returns.
	if (x.jdoStateManager == null) {
	  return x.roles_;
	}
	if ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 24))) {
	  return x.roles_;
	}
	// An unloaded list is fetched from the state manager with the current value passed along.
	return (List)x.jdoStateManager.getObjectField(x, jdoInheritedFieldCount + 24, x.roles_);
}
public static final void jdoSetroles_(JBossMessageCacheJdo x, List s) {
	if (x.jdoStateManager == null) {
	  x.roles_ = s;
	  return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 24, x.roles_, s);
}
public static final long jdoGetrunId_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 25)))) {
	  return x.runId_;
	}
	return x.jdoStateManager.getLongField(x, jdoInheritedFieldCount + 25, x.runId_);
}
public static final void jdoSetrunId_(JBossMessageCacheJdo x, long s) {
	if (x.jdoFlags == 0) {
	  x.runId_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.runId_ = s;
	  return;
	}
	x.jdoStateManager.setLongField(x, jdoInheritedFieldCount + 25, x.runId_, s);
}
public static final String jdoGetsourceToken_(JBossMessageCacheJdo x) {
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 26)))) {
	  return x.sourceToken_;
	}
	return x.jdoStateManager.getStringField(x, jdoInheritedFieldCount + 26, x.sourceToken_);
}
public static final void jdoSetsourceToken_(JBossMessageCacheJdo x, String s) {
	if (x.jdoFlags == 0) {
	  x.sourceToken_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.sourceToken_ = s;
	  return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 26, x.sourceToken_, s);
}
public static final long jdoGetversion_(JBossMessageCacheJdo x) {
	// Index 27 is the last entry; getVersion and the main constructor go through these accessors.
	if ((x.jdoFlags <= 0) || (x.jdoStateManager == null) || ((x.jdoStateManager.isLoaded(x, jdoInheritedFieldCount + 27)))) {
	  return x.version_;
	}
	return x.jdoStateManager.getLongField(x, jdoInheritedFieldCount + 27, x.version_);
}
public static final void jdoSetversion_(JBossMessageCacheJdo x, long s) {
	if (x.jdoFlags == 0) {
	  x.version_ = s;
	  return;
	}
	if (x.jdoStateManager == null) {
	  x.version_ = s;
	  return;
	}
	x.jdoStateManager.setLongField(x, jdoInheritedFieldCount + 27, x.version_, s);
}
private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
   // jdoPreSerialize runs first so an attached state manager can prepare the fields before default
   // serialization writes them; the transient state manager and flags are not written.
   this.jdoPreSerialize();
   stream.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException {
   // Default deserialization leaves jdoStateManager null and jdoFlags 0, so the copy behaves as an
   // unmanaged object whose accessors touch fields directly.
   stream.defaultReadObject();
}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports false, whatever state the object is in.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf before parsing, so null becomes the text
	 * "null" and 42 becomes "42".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
