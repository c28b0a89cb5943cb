package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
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
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable
{
    private static Logger log_;
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.cdm.CDMQuery";
      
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
    public String name_;
    public String query_;
    public Boolean filterScope_;
    public String user_;
    public List attributes_;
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
    static Class class$Ljava$util$List;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$discovery$cdm$CDMQueryJdo;
    private static final long serialVersionUID;

    // JDO metadata: field names, types and flags, registered with the JDO implementation
    static {
        // Keep this value fixed: changing it stops previously serialized instances from
        // deserializing.
        serialVersionUID = -509119459666135682L;
        log_ = LogFactory.getLogger( CDMQueryJdo.class );
        // The three arrays are parallel: entry i of jdoFieldNames, jdoFieldTypes and jdoFieldFlags
        // describes the same field. Names are sorted, with uppercase "CDMSource_" ahead of the
        // lowercase names. A new field must go in at the same index in all three arrays.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "attributes_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "filterScope_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "name_", "objectType_", "pk_", "priority_", "query_", "roles_", "runId_",
                "sourceToken_", "user_", "version_"};
        // Each class token is looked up once and cached in its class$ field. The primitive fields
        // deleted_, priority_, runId_ and version_ use primitive class tokens, which is why their
        // getters need no null check.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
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
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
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
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // One flag per field, in the same order as jdoFieldNames. The length must stay equal to
        // the other two arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21,
                24, 21, 21, 10, 21, 21, 21, 21};
        // Registration builds one instance through the no-arg constructor, so that constructor
        // runs during class initialization. The superclass argument is null because nothing in
        // this class assigns it.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$cdm$CDMQueryJdo != null
                ? class$Lcom$collation$topomgr$jdo$discovery$cdm$CDMQueryJdo
                : (class$Lcom$collation$topomgr$jdo$discovery$cdm$CDMQueryJdo = class$("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CDMQueryJdo());
    }
    
    /**
     * Returns the model interface name, not this persistence class's name.
     */
    @Override
    public String getClassName()
    {
      return OBJECT_CLASS_NAME;
    }
 
    /**
     * Builds a new object with identity, version, run data and audit fields taken from the action
     * context. A null guid gets a freshly generated one. Any exception, including one from a null
     * actx, is logged and not rethrown. The object can then come back with only the fields set
     * before the failure.
     */
    public CDMQueryJdo(Guid guid, TopologyActionContext actx)
    {      
      super();  
       jdoSetattrPrios_(this, null);
       String createBy;
       try
       {
         if (guid == null) {
           guid = constructGuid(IdGenerator.generateUniqueId());
         }
         setGuid(guid);
         
         // The pk combines the guid with the context version, so it must be built after setGuid
         // and from the same version that is stored below.
         String resultPk = constructPk(getGuid(), actx.getVersion());
         
         setPk(resultPk);
         setVersion(actx.getVersion());
         
         setRunId(actx.getRequestContext().getRunId());
         setPriority(actx.getRequestContext().getPriority());
         
         setDeleted(false);       
            
         // Only a regular user in an existing session is recorded by name. Other users and a
         // missing session are recorded as "system".
         if ((actx.getSessionContext() != null) && (actx.getSessionContext().isRegularUser())) {
       	  createBy = actx.getSessionContext().getUserName();  
         }
         else
         {
           createBy = "system";
         }
        
         setCreatedBy(createBy);
         // A new object starts with its last modifier equal to its creator.
         setLastModifiedBy(getCreatedBy());
        
        setLastModifiedTime(System.currentTimeMillis());
        // Runs last, after attrPrios has been reset to null and the other fields are set.
        this.setAttrPrioCache();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }
    }
    /**
     * No-argument constructor, used to instantiate this class reflectively
     * and for the JDO class registration.
     */
    public CDMQueryJdo(){
    	 jdoSetattrPrios_(this, null);
    	 this.setAttrPrioCache();
    }
    @Override
    public long getVersion()
    {
      return jdoGetversion_(this);
    }
    
    public void setVersion(long version)
    {
      jdoSetversion_(this, version);
    }
    
    @Override
    public String getPk()
    {
     return jdoGetpk_(this);
    }
    
    public void setPk(String pk)
    {
      jdoSetpk_(this, pk);
    }
    
    @Override
    public boolean getDeleted()
    {
      return jdoGetdeleted_(this);
    }
    
    public void setDeleted(boolean deleted)
    {
      jdoSetdeleted_(this, deleted);
    }
    
    /**
     * Sets deleted flag to true.
     */
    @Override
    public void delete()
    {
        jdoSetdeleted_(this, true);   
    }
    
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {         
      // The flag is set before getGuid runs. If the guid is unset or unparseable,
      // AttributeNotSetException is thrown with the object already marked deleted, and nothing is
      // added to the set.
      jdoSetdeleted_(this, true);
      removedGuidSet.add(this.getGuid());
      log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }
    
    /**
     * Undeletes the obj by setting the deleted flag to false.
     */
    @Override
    public void undelete()
    {
        jdoSetdeleted_(this,false);
    }
    
    @Override
    public long getRunId() {
    	return jdoGetrunId_(this);
    }
    
    @Override
    public void setRunId(long id) {
    	jdoSetrunId_(this, id);
    }
    
    @Override
    public int getPriority() {
    	return jdoGetpriority_(this);
    }
    
    @Override
    public void setPriority(int priority) {
    	jdoSetpriority_(this, priority);
    }
   
    public String getCreatedBy()
    {
      return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime()
    {
      // Precondition: setLastModifiedTime must have run. Instances from the no-arg constructor
      // have no value here, and the unboxing throws NullPointerException.
      return jdoGetlastModifiedTime_(this).longValue();
    }
    @Override
    public String getLastModifiedBy()
    {
      return jdoGetlastModifiedBy_(this);
    }
    public void setCreatedBy(String createdBy)
    {
      jdoSetcreatedBy_(this, createdBy);
    }
    @Override
    public void setLastModifiedTime(long time)
    {
      jdoSetlastModifiedTime_(this, new Long(time));
    }
    @Override
    public void setLastModifiedBy(String lastModifiedBy)
    {
      jdoSetlastModifiedBy_(this, lastModifiedBy);
    }
    
    @Override
    public String getDisplayName() throws AttributeNotSetException
    {
     
      // A missing display name is generated on first read and kept. The in-memory value is set
      // before the persistent copy is updated. If that update fails, the generated name stays on
      // this object while the caller gets AttributeNotSetException.
      if (!hasDisplayName()) {
        try
        {
          String newDisplayName = generateDisplayName();
          jdoSetdisplayName_(this, newDisplayName);
          // Only attached objects have a PersistenceManager. Detached or transient objects keep
          // the generated name in memory only.
          if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
            updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), jdoGetdisplayName_(this));
          }
        } catch (Exception ex) {
          log_.error("Unable to set displayname to the generated displayname:  " + ex);
          ex.printStackTrace();
          throw new AttributeNotSetException();
        }
      }
      return jdoGetdisplayName_(this);
    }
    
    @Override
    public void setDisplayName(String displayName)
    {
      jdoSetdisplayName_(this, displayName);
    }
    
    @Override
    public boolean hasDisplayName()
    {
      return jdoGetdisplayName_(this) != null;
    }
    
    @Override
    public void setAttrPrios(String attrPrios) {
   	 jdoSetattrPrios_(this, attrPrios);
     }
   
    @Override
    public String getAttrPrios() {
   	 return jdoGetattrPrios_(this);
     }
   
    @Override
    public boolean hasAttrPrios()
    {
      boolean hasAttrPrios = false;
      if ( jdoGetattrPrios_(this) != null){
   	   hasAttrPrios = true;
      }
      return hasAttrPrios;
    }
    
    /**
     * Like the other optional getters, this throws AttributeNotSetException for an unset value.
     * Use hasName first to test without an exception.
     */
    public String getName()
      throws AttributeNotSetException
    {
      if (jdoGetname_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetname_(this);
    }
    
    public void setName(String name)
    {
      jdoSetname_(this, name);
    }
    
    public boolean hasName()
    {
      return jdoGetname_(this) != null;
    }
        
    public String getQuery()
      throws AttributeNotSetException
    {
      if (jdoGetquery_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetquery_(this);
    }
    
    public void setQuery(String query)
    {
      jdoSetquery_(this, query);
    }
    
    public boolean hasQuery()
    {
      return jdoGetquery_(this) != null;
    }
    
    public boolean getFilterScope()
      throws AttributeNotSetException
    {
      if (jdoGetfilterScope_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetfilterScope_(this).booleanValue();
    }
    
    public void setFilterScope(boolean filterScope)
    {
      // Stored boxed so that null can mean "never set", which hasFilterScope and getFilterScope
      // rely on.
      jdoSetfilterScope_(this, new Boolean(filterScope));
    }
    
    public boolean hasFilterScope()
    {
      return jdoGetfilterScope_(this) != null;
    }
    
    public String getUser()
      throws AttributeNotSetException
    {
      if (jdoGetuser_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetuser_(this);
    }
    
    public void setUser(String user)
    {
      jdoSetuser_(this, user);
    }
    
    public boolean hasUser()
    {
      return jdoGetuser_(this) != null;
    }
    
    /**
     * Returns a new array on each call, so resizing or reassigning it does not change the stored
     * list. The elements themselves are shared. An empty list gives a zero-length array, not an
     * exception.
     */
    public CDMAttribute[] getAttributes()
      throws AttributeNotSetException
    {
      if (jdoGetattributes_(this) == null) {
        throw new AttributeNotSetException();
      }
      CDMAttribute[] r = new CDMAttribute[jdoGetattributes_(this).size()];
      Iterator iter = jdoGetattributes_(this).iterator();
      int i = 0;
      while (iter.hasNext())
      {
        r[i] = ((CDMAttribute)iter.next());
        i++;
      }
      return r;
    }
    
    public void setAttributes(CDMAttribute[] attributes)
    {
      // The old list is replaced before the loop. A null argument therefore throws
      // NullPointerException after the attributes have already been cleared. Duplicates in the
      // array are kept, unlike with addAttributes.
      jdoSetattributes_(this, (List)new Vector());
      for (int i = 0; i < attributes.length; i++) {
        jdoGetattributes_(this).add(attributes[i]);
      }
    }
    
    public boolean hasAttributes()
    {
      return jdoGetattributes_(this) != null;
    }
    
    /**
     * Duplicates are judged by equals. Returns true only when the element was actually appended. A
     * null list is created first, so hasAttributes is true afterwards even if nothing was added.
     */
    public boolean addAttributes(CDMAttribute obj)
    {
      boolean retval = false;
      if (jdoGetattributes_(this) == null) {
        jdoSetattributes_(this, (List)new Vector());
      }
      if (!jdoGetattributes_(this).contains(obj))
      {
        jdoGetattributes_(this).add(obj);
        retval = true;
      }
      return retval;
    }
    
    public boolean removeAttributes(CDMAttribute obj)
    {
      boolean retval = false;
      // A null list is replaced with an empty one even when nothing is removed, so hasAttributes
      // turns true after any call.
      if (jdoGetattributes_(this) == null) {
        jdoSetattributes_(this, (List)new Vector());
      }
      if (jdoGetattributes_(this).contains(obj))
      {
        // List.remove(Object) drops only the first equal element. Duplicates added through
        // setAttributes can remain.
        jdoGetattributes_(this).remove(obj);
        retval = true;
      }
      return retval;
    }
    
    /**
     * Roles follow the same rules as attributes: a fresh array per call, and
     * AttributeNotSetException when never set.
     */
    public Role[] getRoles()
      throws AttributeNotSetException
    {
      if (jdoGetroles_(this) == null) {
        throw new AttributeNotSetException();
      }
      Role[] r = new Role[jdoGetroles_(this).size()];
      Iterator iter = jdoGetroles_(this).iterator();
      int i = 0;
      while (iter.hasNext())
      {
        r[i] = ((Role)iter.next());
        i++;
      }
      return r;
    }
    
    public void setRoles(Role[] roles)
    {
      // Same order as setAttributes: the list is cleared before the array is read, so a null array
      // leaves an empty role list and then throws.
      jdoSetroles_(this, (List)new Vector());
      for (int i = 0; i < roles.length; i++) {
        jdoGetroles_(this).add(roles[i]);
      }
    }
    
    public boolean hasRoles()
    {
      return jdoGetroles_(this) != null;
    }
    
    /**
     * Adds only when no equal role is present. Returns whether the list changed.
     */
    public boolean addRoles(Role obj)
    {
      boolean retval = false;
      if (jdoGetroles_(this) == null) {
        jdoSetroles_(this, (List)new Vector());
      }
      if (!jdoGetroles_(this).contains(obj))
      {
        jdoGetroles_(this).add(obj);
        retval = true;
      }
      return retval;
    }
    
    public boolean removeRoles(Role obj)
    {
      boolean retval = false;
      // As in removeAttributes, a null list becomes an empty one, making hasRoles true.
      if (jdoGetroles_(this) == null) {
        jdoSetroles_(this, (List)new Vector());
      }
      if (jdoGetroles_(this).contains(obj))
      {
        jdoGetroles_(this).remove(obj);
        retval = true;
      }
      return retval;
    }
    
    public String getManagedSystemName()
      throws AttributeNotSetException
    {
      if (jdoGetmanagedSystemName_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetmanagedSystemName_(this);
    }
    
    public void setManagedSystemName(String managedSystemName)
    {
      jdoSetmanagedSystemName_(this, managedSystemName);
    }
    
    public boolean hasManagedSystemName()
    {
      return jdoGetmanagedSystemName_(this) != null;
    }
    
    @Override
    public String getObjectType()
      throws AttributeNotSetException
    {
      if (jdoGetobjectType_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetobjectType_(this);
    }
    
    @Override
    public void setObjectType(String objectType)
    {
      jdoSetobjectType_(this, objectType);
    }
    
    @Override
    public boolean hasObjectType()
    {
      return jdoGetobjectType_(this) != null;
    }
    
    public byte[] getExtendedAttributes()
      throws AttributeNotSetException
    {
      if (jdoGetextendedAttributes_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetextendedAttributes_(this);
    }
    
    public void setExtendedAttributes(byte[] extendedAttributes)
    {
      jdoSetextendedAttributes_(this, extendedAttributes);
    }
    
    public boolean hasExtendedAttributes()
    {
      return jdoGetextendedAttributes_(this) != null;
    }
    
    public int getBidiFlag()
      throws AttributeNotSetException
    {
      if (jdoGetbidiFlag_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetbidiFlag_(this).intValue();
    }
    
    public void setBidiFlag(int bidiFlag)
    {
      jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }
    
    public boolean hasBidiFlag()
    {
      return jdoGetbidiFlag_(this) != null;
    }
        
    public String getDescription()
      throws AttributeNotSetException
    {
      if (jdoGetdescription_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetdescription_(this);
    }
    
    public void setDescription(String description)
    {
      jdoSetdescription_(this, description);
    }
    
    public boolean hasDescription()
    {
      return jdoGetdescription_(this) != null;
    }

    /**
     * Stored as a string and parsed on each read. An unparseable value is logged and then reported
     * as AttributeNotSetException, the same as a missing one.
     */
    @Override
    public Guid getCmdbSource() throws AttributeNotSetException
    {
      if (jdoGetcmdbSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      try
      {
        return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetcmdbSource_(this) }));
      }
      throw new AttributeNotSetException();
    }

    @Override
    public void setCmdbSource(Guid guid)
    {
      // guid must not be null: toString is called on it directly.
      jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource()
    {
      return jdoGetcmdbSource_(this) != null;
    }

    @Override
    public Guid getGuid()
      throws AttributeNotSetException
    {
      if (jdoGetguid_(this) == null) {
        throw new AttributeNotSetException();
      }
      try
      {
        // A fresh Guid is parsed on each call, so callers get equal but distinct instances.
        return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
      }
      throw new AttributeNotSetException();
    }
    
    public void setGuid(Guid guid)
    {
      // guid must not be null. The constructor supplies a generated one before calling this.
      jdoSetguid_(this, guid.toString());
    }
    
    public boolean hasGuid()
    {
      return jdoGetguid_(this) != null;
    }
    
    @Override
    public String getCDMSource()
      throws AttributeNotSetException
    {
      if (jdoGetCDMSource_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetCDMSource_(this);
    }
    
    @Override
    public void setCDMSource(String cdmSource)
    {
      jdoSetCDMSource_(this, cdmSource);
    }
    
    public boolean hasCDMSource()
    {
      return jdoGetCDMSource_(this) != null;
    }
    
    public int getAdminState()
      throws AttributeNotSetException
    {
      if (jdoGetadminState_(this) == null) {
        throw new AttributeNotSetException();
      }
      // Stored boxed so that null can mean "unset". A stored value is returned unboxed.
      return jdoGetadminState_(this).intValue();
    }
    
    public void setAdminState(int adminState)
    {
      jdoSetadminState_(this, new Integer(adminState));
    }
    
    public boolean hasAdminState()
    {
      return jdoGetadminState_(this) != null;
    }
        
    public String getSourceToken()
      throws AttributeNotSetException
    {
      if (jdoGetsourceToken_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetsourceToken_(this);
    }
    
    public void setSourceToken(String sourceToken)
    {
      jdoSetsourceToken_(this, sourceToken);
    }
    
    public boolean hasSourceToken()
    {
      return jdoGetsourceToken_(this) != null;
    }
    
    public String getContextIp()
      throws AttributeNotSetException
    {
      if (jdoGetcontextIp_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetcontextIp_(this);
    }
    
    public void setContextIp(String contextIp)
    {
      jdoSetcontextIp_(this, contextIp);
    }
    
    public boolean hasContextIp()
    {
      return jdoGetcontextIp_(this) != null;
    }
    
    @Override
    public String getLabel()
      throws AttributeNotSetException
    {
      if (jdoGetlabel_(this) == null) {
        throw new AttributeNotSetException();
      }
      return jdoGetlabel_(this);
    }
    
    @Override
    public void setLabel(String label)
    {
      jdoSetlabel_(this, label);
    }
    
    @Override
    public boolean hasLabel()
    {
      return jdoGetlabel_(this) != null;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public String getBidiFormat()
            throws AttributeNotSetException
    {
        // An unset and a null bidiFormat are treated the same: the getter throws, and
        // hasBidiFormat returns false.
        if (jdoGetbidiFormat_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: setBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public void setBidiFormat(String _bidiFormat)
    {
        jdoSetbidiFormat_(this, _bidiFormat);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: hasBidiFormat
    //
    ///////////////////////////////////////////////////////////////////////////
    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getAll
    //
    ///////////////////////////////////////////////////////////////////////////
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(CDMQueryJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, additionally passing the run id of the current request.
        return BaseJdo.getAllWithRunId(CDMQueryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: gcJdo
    //
    ///////////////////////////////////////////////////////////////////////////
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to BaseJdo for this class at the context's version.
        BaseJdo.gcJdo(CDMQueryJdo.class, ctx.getVersion(), ctx);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getAllAttributes
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public Map getAllAttributes()
    {
        // Only attributes that are set get an entry. The keys deleted, version, lastModifiedBy,
        // createdBy and lastModifiedTime are always present. A getter that throws is logged and
        // its key is skipped, and the remaining attributes are still collected.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try
        {
            if (hasName())
            {
                m.put("name", getName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasQuery())
            {
                m.put("query", getQuery());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasFilterScope())
            {
                m.put("filterScope", new Boolean(getFilterScope()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasUser())
            {
                m.put("user", getUser());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAttributes())
            {
                m.put("attributes", getAttributes());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: generateDisplayName
    //
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public String generateDisplayName()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName())
        {
            str = str + getName();
        } else
        {
            attrNotSet = true;
        }
        if (attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set");
            // Rule 0 tests the same name attribute, so an unset or empty name always ends in
            // AttributeNotSetException.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else
        {
            name = name + str;
        }
        return purifyString(name, 192);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: generateDisplayNameWithNamingRule0
    //
    ///////////////////////////////////////////////////////////////////////////
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasName())
        {
            str = str + getName();
        } else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else
        {
            name = name + str;
        }
        return name;
    }


    /////////////////////////////////////////////////////////////////////
    // persistJdo
    //
    // Persists the object with a fresh source token to GUID map.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext)");
        CDMQueryJdo returnValue = null;
        // The source token map starts empty for this call and is not visible to the caller
        // afterwards. Use persistJdo3 to share a map across calls.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext)");
        return returnValue;
    }

    /////////////////////////////////////////////////////////////////////
    // persistJdo
    //
    // Computes the GUIDs, merges multiple masters if enabled, persists
    // the object and writes the collected updates to the store.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Any failure in GUID computation, merging or aliasing is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            /* merge checks only run when reconciliation enhancements and merging are enabled */
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                /* Capture all involved master Ci's */
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging only happens when the object resolves to two or more master objects.
                // With zero or one master, the list is left untouched.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    /* Convert multiple masterGuids to a list of jdo's, as this will be needed to
                     * potentially merge the transient jdo's.
                     */
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // The index is kept aligned with masterGuids. A lookup can yield null, and
                        // such entries are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    /* Determine which of the masters should become the single durable master */
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    /* Remove this durable master from list, as remaining list will contain transient Ci's */
                    masterJdos.remove(durableJdo);
                    /* Ensure GUID list contains durable master at front */
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    /* Put at front of list */
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    /* Now merge what ever other transient Ci's exist for this object into the durable one */
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each transient master is merged into the durable one. The resulting
                            // changes go into updateMap and are written together with the object's
                            // own updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // Aliasing is correlated before persisting and written through updateGuids after
                // the store update, both guarded by the same property.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // This call only collects updates into updateMap. The next line writes them, together with
        // any merge updates gathered above, so the two calls must stay in this order.
        CDMQueryJdo jdo = CDMQueryJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The raw connection is only used when GUID aliasing is on. It is closed in finally
            // even if updateGuids fails, and a failure while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            } finally
            {
                try
                {
                    conn.close();
                } catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.cdm.CDMQuery, Map, TopologyActionContext)");
        return jdo;
    }


    ///////////////////////////////////////////////////////////////////////////
    // Method: persistJdo
    //
    // This method looks up the object via its GUID(s).
    // If the object already exists (or a superclass of this object), then
    //
    // (1) the update map is updated
    // (2) variables are updated
    //
    // otherwise if the object does not exist in the JDO store, then
    //
    // (3) A new JDO is created via its constructor
    // (4) The update map is updated
    // (5) Variables are updated
    //
    ///////////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo(CDMQuery obj, List guidMap,
                                         TopologyActionContext ctx, Set processedObjs,
                                         JdoUpdateMap updateMap,
                                         Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // This stays null for a newly created object. It is only filled from an existing object
        // that has attribute priorities.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        ///////////////////////////////////////////////////////////////////////
        // Step (1):
        //
        // Get the Jdo by GUID match
        //
        // If not found then create a new one via its JDO persistor constructor,
        // then set with the incoming Ci's data.
        //
        ///////////////////////////////////////////////////////////////////////

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {

            // A new object is keyed by its top GUID. Without one, MissingKeyException is thrown
            // before updateMap or stknGuidMap is touched.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            ///////////////////////////////////////////////////////////////////
            // Step (1.1)
            //
            // Create a new persistor
            //
            ///////////////////////////////////////////////////////////////////
            CDMQueryJdo jdo = new CDMQueryJdo(masterGuid, ctx);
            // update stkn-guid map
            try
            {
                // The stknGuidMap values are of two types: a source token maps to a single Guid,
                // while all objects without a token share the empty-string key, whose value is a
                // Set of GUIDs. Anything reading this map must handle both types.
                if (obj.hasSourceToken())
                {
                    // A repeated source token overwrites the GUID stored for it earlier, so the
                    // last object persisted with that token wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else
                {
                    //object don't have source token
                    //add to a default entry
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        // Put on a HashMap replaces the value for an existing key, so removing
                        // first does not change the result. The same Set instance is stored back
                        // with the new GUID added.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            ///////////////////////////////////////////////////////////////////
            // Step (1.2)
            //
            // Set as a new Ci in the store
            //
            ///////////////////////////////////////////////
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {

                /////////////////////////////////////////////
                // Step (1.2.1)
                //
                // Populate the attributes
                //
                /////////////////////////////////////////////
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // The JdoNewUpdate added above stays in updateMap when this exception propagates.
                throw ex;
            }

        }

        ///////////////////////////////////////////////////////////////////////
        // Step (2)
        //
        // an object with the same guid already exists in the JDO store
        //
        ///////////////////////////////////////////////////////////////////////
        else
        {

            ///////////////////////////////////////////////////////////////////
            // Step (2.0)
            //
            // No matter what happens we will set this existing JDO
            // for update.
            //
            ///////////////////////////////////////////////////////////////////
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            ///////////////////////////////////////////////////////////////////
            // Prioritization:
            // If the attrPrios field is set for existingJdo, pass it
            // down through updateJdoByObj.
            ///////////////////////////////////////////////////////////////////
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Update the stknGuidMap
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else
                {
                    //object don't have source token
                    //add to a default entry
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Finding a deleted object again revives it by clearing its deleted flag.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority only moves down. A request priority of 2 against a stored 5
            // writes 2, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            ///////////////////////////////////////////////////////////////////
            // Step (2.1)
            //
            // The existing object is of this class or a subclass of it.
            //
            ///////////////////////////////////////////////////////////////////
            if (CDMQueryJdo.class.isAssignableFrom(existingJdo.getClass()))
            {

                /////////////////////////////////////////////
                // Step (2.1.1)
                //
                // Populate the attributes
                //
                /////////////////////////////////////////////
                try
                {
                    ((CDMQueryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in this branch. A morphed object (Step 2.2) gets no
                // runId update here.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }


            }

            ///////////////////////////////////////////////////////////////////
            // Step (2.2)
            //
            // The topology object by GUID was found, but of a different
            // class other than this static object method.
            //
            // (1) We have a CDMQueryJdo (in this class method) object.
            // (2) We have found a entry by GUID.
            // (3) The existing object is a superclass.
            //
            ///////////////////////////////////////////////////////////////////
            else if (existingJdo.getClass().isAssignableFrom(CDMQueryJdo.class))
            {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ///////////////////////////////////////////////
                // Step (2.2.1)
                //
                // Create a new object via its real
                // class, set the PK and the GUID
                //
                ///////////////////////////////////////////////
                CDMQueryJdo jdo;
                try
                {
                    // The new instance reuses the old GUID and primary key, so the morphed object
                    // keeps the same identity in the store.
                    jdo = new CDMQueryJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                ///////////////////////////////////////////////
                // Step (2.2.2)
                //
                // (1)  Copy Old to New
                //
                ///////////////////////////////////////////////
                existingJdo.copyJdo(jdo, updateMap);
                ///////////////////////////////////////////////
                // Step (2.2.3)
                //
                // (1)  "kill" old version
                //
                ///////////////////////////////////////////////
                morphJdo(existingJdo, jdo, updateMap);
                ///////////////////////////////////////////////
                // Step (2.2.4)
                //
                // (1)  recall updateJdoByObj
                //
                ///////////////////////////////////////////////
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }

            ////////////////////////////////////////////////////////////////
            // Step (2.3)
            //
            // The existing object's class is unrelated to this class;
            // only an error is logged.
            //
            ////////////////////////////////////////////////////////////////
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                           new Object[] {existingJdo.getGuid().toString(), "CDMQueryJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////
        // Step (3):
        //
        // Last thing...go back to the JDO store and get the object, return
        // the complete object.
        //
        ///////////////////////////////////////////////////////////////////////

        CDMQueryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // When the stored object's class is unrelated (Step 2.3), the cast below fails, and
            // the catch turns that into a GuidExistsException carrying the existing object's GUID.
            // If that GUID is itself unset, the error is only logged and null is returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CDMQueryJdo) bjdo;
        } catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // On a null result the caller gets null after findJdoTest runs and error Jdo.E.6 is
        // logged. No exception is thrown.
        if ((objToReturn == null) || !(objToReturn instanceof CDMQueryJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"CDMQueryJdo"}));
        }
        return objToReturn;

    }

    /////////////////////////////////////////////////////////////////////
    // persistJdo3
    //
    // Persists the object using the supplied source token to GUID map.
    /////////////////////////////////////////////////////////////////////
    public static CDMQueryJdo persistJdo3(CDMQuery obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext, Map");
        CDMQueryJdo returnValue = null;
        // Same as the three-argument persistJdo, except that the caller supplies the stknGuidMap
        // and receives the entries added to it.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.cdm.CDMQuery, TopologyActionContext, Map");
        return returnValue;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Method: getJdoByGuid
    //
    // This method returns the JDO by looking up the GUID. If a GUID is
    // not present, then it will return null.
    //
    ///////////////////////////////////////////////////////////////////////////
    public static BaseJdo getJdoByGuid(CDMQuery obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object has no GUID or the GUID cannot be read. The lookup
            // itself is only reached with a non-null GUID.
            if ((!obj.hasGuid()) || (obj.getGuid() == null))
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns null when GUIDs cannot be computed, when there is a top GUID but no master GUID, or
     * when the lookup fails. MissingKeyException is thrown only when neither GUID exists.
     */
    public static BaseJdo getJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {

            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) throw new MissingKeyException();

            return null;

        } else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        // retrieve the connection from the persistence manager
        Connection conn = null;
        try
        {
            conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            // Aliased GUIDs resolve to their master. The query below uses the master, so an alias
            // finds the same row as its master.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if ( master == null )
            {
                log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
        }             
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
    	try
        {
            // The version comes straight from the context into the filter, while the GUID is bound
            // as the string parameter param1.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add((String) guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result =
            runQuerySingle(filter, paramDecl, paramList,
                    CDMQueryJdo.class, ctx.getPersistenceManager());
            
            if ( result != null )
            {
                log_.debug("com.seldelor.platform.model.discovery.cdm.CDMQuery found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo not found - " + filter);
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
     * Finds the jdo corresponding to the supplied model object.
     *
     * Requires a GUID map in order to perform the GUID-based lookups.  The
     * GUID map provides both the GUID corresponding to the topology as well
     * as the GUID of the master object.
     *
     * <ol>
     * <li>Lookup the GUID for the topology.
     * <li>Lookup existing JDO with the GUID.
     * <li>Lookup master GUID for topology.
     * <li>Lookup existing JDO with master GUID.
     * <li>Return null.
     * </ol>
     *
     * @param obj the object that you are trying to find the JDO for.
     * @param guidMap list of guids provided in the discovery model.
     * @param ctx
     * @return the jdo
     */
    public static BaseJdo findJdo(CDMQuery obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // get the GUID from the map. ...
        Guid guid = getTopGuid(guidMap, obj);
        // A model object without a topology GUID can't be looked up at all, so this is raised as a
        // missing key.
        if ( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        // Look for this jdo in the update map
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Pending JDOs in the update map are checked before the database and are matched
                // on the topology GUID, not on the master GUID.
                if ( j.getGuid().equals(guid) == false )
                    continue;

                // We found it.
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                // A pending JDO whose GUID is not set is logged and skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } // end try
        }

        // Find the master GUID...
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID there is nothing to query, so the result is null rather than an
        // exception.
        if ( masterGuid == null )
            return null;

        // Now query with the master GUID
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        boolean missingKey = false;
		try
		{
	    	// Look for this jdo in the update map
	    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	        if ( jdo != null )
	            return jdo;
		} catch (MissingKeyException mkex)
		{
			// The failure is remembered here and rethrown outside the try, with this model class
			// name as the message.
			missingKey = true;
		}
		if (missingKey)
		{
			throw new MissingKeyException("com.seldelor.platform.model.discovery.cdm.CDMQuery");
		}

    	return null;
    }
    /**
     * Finds the jdo corresponding to the supplied model object.
     * <ol>
     * <li>Lookup existing JDO with the given key values.
     * <li>Return null.
     * </ol>
     */
    public static BaseJdo findSpecificJdo(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
        Map objKeys = null;
    	try
    	{
        Set updatedJdos = updateMap.getJdos();
	        // Keys are computed once and reused for every candidate in the loop.
	        objKeys = getJdoKeys(obj, ctx, updateMap);

	        Iterator iter = updatedJdos.iterator();
	        while ( iter.hasNext() )
	        {
	            BaseJdo j = (BaseJdo) iter.next();
	
	            // Check that the jdo matches the model object.  If so, return it.
	            if ( j instanceof CDMQueryJdo )
	            {
	                if ( ((CDMQueryJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true )
	                    return j;
	            }
	        }
	
	        // Now try to get the JDO from the DB
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if ( jdo != null )
	            return jdo;
	
	        return null;
        }
        finally
        {
            // The key map is cleared on every exit, including when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    public static BaseJdo findJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {	
    	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if ( jdo != null )
            return jdo;

        return null;
    }

    /**
     * Finds the jdo corresponding to the supplied model object.
     */
    public static BaseJdo findSpecificJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException
    {
    	Set updatedJdos = updateMap.getJdos(); 
	    
	    Iterator iter = updatedJdos.iterator();
	    while ( iter.hasNext() )
	    {
	        BaseJdo j = (BaseJdo) iter.next();
	
	        // Check that the jdo matches the model object.  If so, return it.
	        if ( j instanceof CDMQuery )
	        {
        	    if ( ((CDMQueryJdo)j).sameJdoTest(obj, ctx, updateMap) == true )
        	        return j;
	        }
	    }
	
	    // Now try to get the JDO from the DB
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if ( jdo != null )
	    	return jdo;
	
	    return null;
    }

    /**
     * Compares the jdo keys to the model object keys to see if they are the same.
     * @return  True if same, else false.
     * @param   model object keys
     */
	public boolean sameJdo(CDMQuery obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		if (!notSame)
		{
			// The name is the only natural key. A model object without a name never matches any
			// JDO, so each one with no name is treated as a new object.
			if (objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				// no natural keys means these represent two different objects
				notSame = true;
			}
		}

		if (notSame)
		{
			return false;
		}

		return true;
	}

    /*
     *  Check that the jdo and the model object are the same
     *
     *  @return    True if same, else false.
     *  @param    model object
     */
	public boolean sameJdoTest(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				// Unlike sameJdo, a model object without a name is reported as the same as this
				// JDO. Only a differing name, or a failure to read the name, makes it different.
				if (obj.hasName())
				{
					// Purified with the same limit of 192 as in getJdoKeys, so both comparison
					// paths see the same normalized name.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
                        			// The new Exception is passed only so the log entry carries a
                        			// stack trace of where the mismatch was found.
                        			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// There was a problem getting the AttributeValue from the model object
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", "name"}), new Exception());
				notSame = true;
			}
		}

		if (notSame)
		{
			return false;
		}

		return true;
	}

    /**
     * Stores the properties used for comparison in HashMap.
     * Typically used in findJdo. 
     */
    public static Map getJdoKeys(CDMQuery obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	Map keys = new HashMap(13, .75f);
	
    	// name
    	try
    	{
    		// The name is put into the map only when it is set. Leaving it out makes sameJdo
    		// return false for every candidate.
    		if (obj.hasName())
    		{
    			keys.put("name", purifyString(obj.getName(), 192));
			}
    	}
    	catch (AttributeNotSetException ex)
    	{
    		// There was a problem getting the AttributeValue from the model object
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		// When the name can't be read it is left out of the map, so the object then matches
    		// nothing in the update map.
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.cdm.CDMQuery", "name"}), new Exception());
    	}

    	return keys;
    }

    /**
     * Checks if two BaseJdo objects are similar.  This method is used to check if
     * two jdo objects with different guids represent different real objects.
     *
     * @param obj the object to compare to.
     * @return true if similar
     */
    public boolean similarJdo(CDMQueryJdo obj)
    {
        if ( obj == null ) return false;

        boolean notSimilar = false;
        if ( notSimilar == false )
        {
            // name
            if ( (jdoGetname_(this) != null) && (jdoGetname_(obj) != null) )
            {
                if ( jdoGetname_(this).equals(jdoGetname_(obj)) == false )
                    notSimilar = true;
            }
            else
                notSimilar = true; // at least one has no name
        }

        if ( notSimilar == false )
        {
            return true;
       	}
       	else
       	{
       		return false;
       	}
   }

  /**
   * Copies the fields of a CDMQuery into the JDO update map, applying BiDi
   * handling and attribute prioritization.
   */
  public void updateJdoByObj(CDMQuery obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {

    //*** Attribute Prioritization

    //-----------------------------
    // the map of attributes that were set
    // by this update
    //-----------------------------
    // <key = lower-cased attribute name><value = data source id>
    //-----------------------------
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

    //-----------------------------
    // the list of class names
    //-----------------------------
    ArrayList classNames = updateMap.getClassNames();

    //-----------------------------
    // add the class of this object to the
    // list of class types (strings)
    //-----------------------------
    classNames.add("com.seldelor.platform.model.discovery.cdm.CDMQuery");

    //-----------------------------
    // mss guid
    //-----------------------------
    Guid mssGuid = ctx.getMssGuid();

    //-----------------------------
    // this is the data source id that corresponds to this
    // mss guid
    //-----------------------------
    int incomingDataSourceId = -99999;

    //-----------------------------
    // attributes and data sources in the db
    //-----------------------------
    HashMap attrsAndDataSourcesInDb = new HashMap();

    //-----------------------------
    // initialize
    //-----------------------------
    if (apc_ != null)
      {
      //-----------------------------
      // calculate datasource id
      //-----------------------------
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

      //-----------------------------
      // use attr prioritization class to parse the
      // incoming string from the database
      //-----------------------------
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

    // This check comes after the class name is appended to classNames. A repeated object therefore
    // still adds its class name once more before returning without writing anything.
    if (processedObjs.contains(obj))
      {
      // already processed
      return;
      }

    try
      {
      //--- Used only for BiDi ---
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The format already stored on this JDO wins over every other source. The object's own
      // format (flag 2), automatic detection (flag 1) and the request context's format are each
      // used only while bidiFormat is still null.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      //--------------------------
      if (obj.hasBidiFlag()) {
        final int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) { // BIDI-SPEC: complex expressions should not be fully trusted, use only if this.format is not present
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // This is reached when obj has no flag or a flag other than 1 to 4. A missing context format
      // then switches transformation off, even if this JDO holds a stored format. That stored
      // format is still written back to obj below.
      if (!endLookup) { // nothing found in the object flag
        final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // Only a format that passes verification is left on obj; any other value, including one the
      // caller supplied, is cleared. Transformation can still run with a null format when the flag
      // is 2 and neither this JDO nor obj carries a format.
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else { // in case the original object had a "bogus" bidiFormat value
        obj.setBidiFormat(null);
      }
      //--------------------------

      try
        {
        if (obj.hasName())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getName(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of name");
            // The normalization is given the attribute name and class name along with the chosen
            // format.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          // When apc_ is null, every attribute obj has set is written. Otherwise
          // checkPrioritization compares the incoming data source with the one recorded in the
          // database for this attribute.
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "name";
            // Keys in attrsThatWereSet are lower-cased, for example "managedSystemName" becomes
            // "managedsystemname", to match the key form noted above.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        // A field whose getter reports it unset is logged and skipped. The remaining fields are
        // still processed.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      // obj is marked as processed only here, after the name has been handled but before the
      // nested attributes and roles go through persistOther with the same set. A nested call that
      // reaches obj again therefore returns at the processed check instead of recursing.
      processedObjs.add(obj);
      try
        {
        if (obj.hasQuery())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getQuery(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of query");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "query", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "query");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "query", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "query";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasFilterScope())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "filterScope");

          if (shouldWrite)
            {
            // filterScope is not a string, so it gets no purifying and no BiDi transformation.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "filterScope", new Boolean(obj.getFilterScope())));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "filterScope";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasUser())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getUser(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of user");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "user", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "user";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasAttributes())
          {
          //--------------------------
          // make new list of objects to persist
          //--------------------------
          CDMAttribute[] array = obj.getAttributes();
          List newSet = new Vector();
          // A null array produces an empty list, so an empty attributes update is still written if
          // prioritization allows it. Null elements are skipped with a warning and leave no gap in
          // the list.
          if (array != null)
            {
            for( int i=0; i<array.length; i++)
              {
              if (array[i] == null)
                {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.discovery.cdm.CDMAttribute"}));
                }
              else
                {
                try
                  {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The result of persistOther must be a CDMAttributeJdo. Any other type throws
                  // ClassCastException, which the outer catch turns into a MissingKeyException.
                  newSet.add((CDMAttributeJdo) bj);
                  }
                catch (GuidExistsException ex)
                  {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  // A duplicate GUID stops the whole update. The inner catch only handles
                  // AttributeNotSetException, so this passes to the outer catch, which rethrows it
                  // unchanged. Entries already added to updateMap are not removed.
                  throw ex;
                  }
                }
              }
            }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "attributes");

          if (shouldWrite)
            {
            //add information to the map
            updateMap.add(this, new JdoArrayUpdate(this, "attributes", newSet.toArray(new CDMAttribute[0]), false, null, false));

            String tmp = "attributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }
          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasRoles())
          {
          //--------------------------
          // make new list of objects to persist
          //--------------------------
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null)
            {
            for( int i=0; i<array.length; i++)
              {
              if (array[i] == null)
                {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                }
              else
                {
                try
                  {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  // The result of persistOther must be a RoleJdo. Any other type ends in a
                  // MissingKeyException from the outer catch.
                  newSet.add((RoleJdo) bj);
                  }
                catch (GuidExistsException ex)
                  {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                  }
                }
              }
            }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");

          if (shouldWrite)
            {
            //add information to the map
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));

            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }
          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasManagedSystemName())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getManagedSystemName(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasObjectType())
          {
          // objectType bypasses prioritization and is not recorded in attrsThatWereSet, so it is
          // always written when set and leaves no trace in attrPrios.
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasExtendedAttributes())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");

          byte[] newByte = new byte[1];
          if (shouldWrite)
            {
            // The array is cloned, so later changes to obj's array do not reach the queued update.
            // If the getter returns null, clone throws NullPointerException, which the outer catch
            // turns into a MissingKeyException.
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      {
        // The flag is forced to 3 on obj before it is persisted, so the block below always finds a
        // flag and stores 3. Flag 3 is one of the values that turns transformation off, so a later
        // pass over the same object skips the BiDi step.
        obj.setBidiFlag(3);
      }

      try
        {
        if (obj.hasBidiFlag())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasDescription())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyBlob(obj.getDescription());

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasCmdbSource())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");

          if (shouldWrite)
            {
            // cmdbSource is written as the string form of its Guid through a GUID update, not as a
            // primitive value.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasCDMSource())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getCDMSource(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasAdminState())
          {
          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");

          if (shouldWrite)
            {
            // adminState is an int, so it skips purifying and BiDi transformation.
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasSourceToken())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getSourceToken(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasContextIp())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getContextIp(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        if (obj.hasLabel())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getLabel(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      try
        {
        // By this point obj's format holds the value chosen above, or null if it failed
        // verification. The format string itself also goes through normalization when
        // transformation is on.
        if (obj.hasBidiFormat())
          {
          //--------------------------
          // get the value
          //--------------------------
          String strVal = purifyString(obj.getBidiFormat(), 192);

          //--------------------------
          // BiDi
          //--------------------------
          if (bidiTransform) {// transform data
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
          }

          //--------------------------
          // add information to the map for the case: spec supplied by user
          //--------------------------
          boolean shouldWrite = true;
          if (apc_ != null)
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");

          if (shouldWrite)
            {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            //-----------------------
            // add information to the map
            //-----------------------
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);

            }

          }
        }
      catch (AttributeNotSetException ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      // overwrite the lastModifiedTime when the context asks for it
      try
        {
        // Any failure while stamping the time is only logged and does not stop the rest of the
        // update.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
          {
          log_.info("Set lastModifiedTime to current time.");

          // get the current system time and command the objects last modified time attribute to be
          // that reading
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));

          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          // This entry keeps its mixed-case key and stores the time as a String, while every other
          // entry stores a lower-cased key and an Integer data source id.
          attrsThatWereSet.put("lastModifiedTime", tmp);
          }
        }
      catch (Exception ex)
        {

        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

      //*** Attribute Prioritization

      //--------------------------
      // update the attribute prioritization
      //--------------------------
      try
        {
        // This must run after every attribute block so that attrsThatWereSet is complete.
        // attrPrios is written only when both features are enabled, apc_ is set, and the built
        // string is non-null. Failures here are only logged.
        if (recFeaturesEnabled && recAttrPrioEnabled)
          {
          String attrPriosTmp = null;

          if (apc_ != null)
            {
            // build the string that represents attribute prioritization
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
            }

          if (attrPriosTmp != null)
            {
            // add attr prios to map
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));

            }
          }
        }
      catch (Exception ex)
        {

        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg += " attrPrios";
        log_.error(errorMsg, ex);
        }

      //*** End of Attribute Prioritization
      }
    catch (Exception ex)
      {

      // Any other exception, including runtime ones from the casts or clone above, is reported to
      // the caller as a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
        throw (MissingKeyException)ex;
      else if (ex instanceof GuidExistsException)
        throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

    }

    /**
     * Copies this JDO to the object passed in.  If the desired object is not another
     * JDO instance of this class it will not be copied.
     * Only attributes that are set (not null) are copied. If an exception occurs mid-copy, 
     * the object may not be completely copied.
     *
     * @param copyToJdo the jdo instance to copy data into.
     */
    @Override
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // A null target also fails this check. Either way the target is left untouched, and only
        // the error log shows that nothing was copied.
        if( !(copyToJdo instanceof CDMQueryJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        // The instanceof check above ensures this cast cannot throw.
        CDMQueryJdo jdo = (CDMQueryJdo) copyToJdo;
        try {
            // A null here means "not set", so it is skipped instead of copied. A null on this
            // object never clears a value already held by the target, which makes this an overlay
            // rather than a full replace.
            if( jdoGetname_( this ) != null )
                jdoSetname_( jdo, jdoGetname_( this ) );
            if( jdoGetquery_( this ) != null )
                jdoSetquery_( jdo, jdoGetquery_( this ) );
            if( jdoGetfilterScope_( this ) != null )
                jdoSetfilterScope_( jdo, jdoGetfilterScope_( this ) );
            if( jdoGetuser_( this ) != null )
                jdoSetuser_( jdo, jdoGetuser_( this ) );
            if( jdoGetattributes_( this ) != null )
                jdoSetattributes_( jdo, jdoGetattributes_( this ) );
            if( jdoGetroles_( this ) != null )
                jdoSetroles_( jdo, jdoGetroles_( this ) );
            if( jdoGetmanagedSystemName_( this ) != null )
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            if( jdoGetobjectType_( this ) != null )
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            if( jdoGetdisplayName_( this ) != null )
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            if( jdoGetextendedAttributes_( this ) != null )
                jdoSetextendedAttributes_( jdo, jdoGetextendedAttributes_( this ) );
            if( jdoGetbidiFlag_( this ) != null )
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            if( jdoGetlastModifiedBy_( this ) != null )
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            if( jdoGetdescription_( this ) != null )
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            if( jdoGetcmdbSource_( this ) != null )
                jdoSetcmdbSource_( jdo, jdoGetcmdbSource_( this ) );
            if( jdoGetcreatedBy_( this ) != null )
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            // The guid is copied like any other attribute when it is set, so the target ends up
            // carrying this object's guid.
            if( jdoGetguid_( this ) != null )
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            if( jdoGetCDMSource_( this ) != null )
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            if( jdoGetadminState_( this ) != null )
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            if( jdoGetsourceToken_( this ) != null )
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            if( jdoGetcontextIp_( this ) != null )
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            if( jdoGetlabel_( this ) != null )
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            if( jdoGetbidiFormat_( this ) != null )
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            if( jdoGetlastModifiedTime_( this ) != null )
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
        } catch( Exception ex ) {
            // The exception is logged and not rethrown, so the caller gets no signal that the copy
            // failed. Fields before the failing one stay copied and later ones are never reached,
            // leaving the target partly updated.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
    }

    /**
     * Removes all references to this jdo from associated objects.
     *
     * @param ctx
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx ) {
        // no references
    }
    
    /**
     * Removes references to this jdo from associated objects.  This will only
     * remove references to jdos in the removedGuidSet, not all references. 
     * Any existing references in this jdo to 
     * jdos that in the removedGuidSet will also be removed.
     *
     * @param ctx
     * @param removedGuidSet
     *
     * @throws AttributeNotSetException
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
        // no references
    }

    /**
     * Marks all objects relating to this one as being deleted and performs custom actions
     * that should be done only when an object is being properly deleted.  (Normal delete
     * methods can be done in order to reconcile so these special methods were created to
     * handle UI deletes.)
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx ) {
        // no references
    }
    
    /**
     * Marks all objects relating to this one as being deleted and performs custom actions
     * that should be done only when an object is being properly deleted.  (Normal delete
     * methods can be done in order to reconcile so these special methods were created to
     * handle UI deletes.)
     *
     * @param ctx
     *
     * @param removedGuidSet
     *
     * @throws AttributeNotSetException
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
        // no references
    }
    
    /**
     * Restores this object by undeleting it.
     */
    @Override
    public void restoreJdo( TopologyActionContext ctx ) {
        // Restoring only clears the deleted state. This class keeps no references, as the empty
        // removeJdoRefs and deleteJdoRefs methods show, so there is nothing else to bring back.
        undelete( );
    }
    
    /**
     * Compares the JDOs based on their object state, using a new reference map.
     *
     * @param o The JDO to compare against this.
     *
     * @return An object that contains the differences.
     */
    @Override
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
        // A new TwoDimensionalMap is built on every call, so nothing recorded during one
        // comparison carries over into the next. Callers that need a shared map across calls must
        // use the four-argument overload.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

  /**
   * Compares this query with o field by field and returns a result that holds one nested entry for
   * each field that differs. An empty result means no difference was found. refMap is shared with
   * every nested comparison so that each pair of objects is compared once.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean bCompareDynamic, boolean bDeepCompare,
      TwoDimensionalMap refMap) {
    // This pair is already being compared or has been compared, further up the same walk. A fresh
    // result with no entries is returned instead of the stored one. This ends cycles between
    // nested objects and keeps their differences from being reported twice.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);
      
    ObjectCompareResults ret = new ObjectCompareResults(this, o);
    // Recorded before any nested comparison starts, so an attribute or role that leads back to
    // this same pair stops at the check above.
    refMap.put(this, o, ret);
    CDMQueryJdo other;
    try {
      // A null o passes the cast. Any other class throws, and ret is returned with no field
      // entries. The pair stays recorded in refMap either way.
      other = (CDMQueryJdo) o;
    }
    catch (Exception e) {
      return ret;
    }
    // Rule for every scalar field below: nothing is recorded when both sides are null. An entry is
    // recorded when exactly one side is null, or when both are set and equals() is false. Only the
    // last case writes a debug line.
    PrimitiveCompareResults pcp;
    // check for null before compare
    // name
    if ((jdoGetname_(this) != null) || (jdoGetname_(other) != null)) {
      if (jdoGetname_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetname_(other));
        ret.addNestedResults("name", pcp);
      }
      else if (jdoGetname_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetname_(this), null);
        ret.addNestedResults("name", pcp);
      }
      else if (!jdoGetname_(this).equals(jdoGetname_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = name");
        pcp = new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(other));
        ret.addNestedResults("name", pcp);
      }
    } // end name
    // query
    if ((jdoGetquery_(this) != null) || (jdoGetquery_(other) != null)) {
      if (jdoGetquery_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetquery_(other));
        ret.addNestedResults("query", pcp);
      }
      else if (jdoGetquery_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetquery_(this), null);
        ret.addNestedResults("query", pcp);
      }
      else if (!jdoGetquery_(this).equals(jdoGetquery_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = query");
        pcp = new PrimitiveCompareResults(jdoGetquery_(this), jdoGetquery_(other));
        ret.addNestedResults("query", pcp);
      }
    } // end query
    // filterScope
    if ((jdoGetfilterScope_(this) != null) || (jdoGetfilterScope_(other) != null)) {
      if (jdoGetfilterScope_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetfilterScope_(other));
        ret.addNestedResults("filterScope", pcp);
      }
      else if (jdoGetfilterScope_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetfilterScope_(this), null);
        ret.addNestedResults("filterScope", pcp);
      }
      else if (!jdoGetfilterScope_(this).equals(jdoGetfilterScope_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = filterScope");
        pcp = new PrimitiveCompareResults(jdoGetfilterScope_(this), jdoGetfilterScope_(other));
        ret.addNestedResults("filterScope", pcp);
      }
    } // end filterScope
    // user
    if ((jdoGetuser_(this) != null) || (jdoGetuser_(other) != null)) {
      if (jdoGetuser_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetuser_(other));
        ret.addNestedResults("user", pcp);
      }
      else if (jdoGetuser_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetuser_(this), null);
        ret.addNestedResults("user", pcp);
      }
      else if (!jdoGetuser_(this).equals(jdoGetuser_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = user");
        pcp = new PrimitiveCompareResults(jdoGetuser_(this), jdoGetuser_(other));
        ret.addNestedResults("user", pcp);
      }
    } // end user
    // attributes
    ArrayCompareResults acp = new ArrayCompareResults();
    // Attributes are compared as unordered collections in two passes. The first pass pairs and
    // compares elements; the second pass only looks for right elements that have no partner. Each
    // pass calls similarJdo up to left size times right size; for example, 10 and 10 elements give
    // up to 100 calls per pass.
    Iterator iterLeft;
    CDMAttributeJdo jdoLeft;
    Iterator iterRight;
    CDMAttributeJdo jdoRight;
    ObjectCompareResults r;
    boolean matchFound;
    Collection left = jdoGetattributes_(this);
    Collection right = jdoGetattributes_(other);
    // When both collections are null or empty, no attributes entry is produced at all.
    if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {
      if (left != null) {
        // Each left element is paired with the first right element that similarJdo accepts. Two
        // left elements can pair with the same right element, and later similar right elements are
        // never compared.
        for (iterLeft = left.iterator(); iterLeft.hasNext();) {
          jdoLeft = (CDMAttributeJdo) iterLeft.next();
          matchFound = false;
          if (right != null) {
            for (iterRight = right.iterator(); iterRight.hasNext();) {
              jdoRight = (CDMAttributeJdo) iterRight.next();
              // similarJdo decides which elements are the same item, and compareJdo then finds
              // what differs between them. A pair that matches with no differences adds nothing.
              if (jdoLeft.similarJdo(jdoRight)) {
                // The same flags and refMap are passed down, so visited pairs are shared across
                // the whole tree of nested objects.
                r = jdoLeft.compareJdo(jdoRight, bCompareDynamic, bDeepCompare, refMap);
                if (!r.isEmpty()) {
                  acp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              } // match
            } // right
          } // right not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, left missing");
            // A left element with no similar right element is recorded as present on this side
            // only.
            r = new ObjectCompareResults(jdoLeft, null);
            acp.addNestedResultsLeft(r);
          } // match not found
        } // left
      } // left not null
      // This pass does not compare again, so matched pairs are counted once. The test here is
      // called on the right element, so the two passes agree only when similarJdo gives the same
      // answer in both directions.
      if (right != null) {
        for (iterRight = right.iterator(); iterRight.hasNext();) {
          jdoRight = (CDMAttributeJdo) iterRight.next();
          matchFound = false;
          if (left != null) {
            for (iterLeft = left.iterator(); iterLeft.hasNext();) {
              jdoLeft = (CDMAttributeJdo) iterLeft.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              } // match
            } // left
          } // left not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, right missing");
            // A right element with no similar left element is recorded as present on the other
            // side only.
            r = new ObjectCompareResults(null, jdoRight);
            acp.addNestedResultsRight(r);
          } // match not found
        } // over right
      } // end right not null
    } // end either left or right is not empty
    // The attributes entry is added only when at least one match, left-only or right-only result
    // was collected.
    if (!acp.isEmpty()) {
      ret.addNestedResults("attributes", acp);
    }
    // roles
    ArrayCompareResults rcp = new ArrayCompareResults();
    Iterator iterLeft1;
    RoleJdo jdoLeft1;
    Iterator iterRight1;
    RoleJdo jdoRight1;
    // Roles follow the same two-pass matching as attributes, using RoleJdo elements and their own
    // iterators.
    Collection left1 = jdoGetroles_(this);
    Collection right1 = jdoGetroles_(other);
    if (((left1 != null) && (left1.size() != 0)) || ((right1 != null) && (right1.size() != 0))) {
      if (left1 != null) {
        for (iterLeft1 = left1.iterator(); iterLeft1.hasNext();) {
          jdoLeft1 = (RoleJdo) iterLeft1.next();
          // matchFound is carried over from the attributes section and must be reset for each
          // element here, or a stale true would hide a left-only role.
          matchFound = false;
          if (right1 != null) {
            for (iterRight1 = right1.iterator(); iterRight1.hasNext();) {
              jdoRight1 = (RoleJdo) iterRight1.next();
              if (jdoLeft1.similarJdo(jdoRight1)) {
                // A nested role comparison that reaches a pair already in refMap returns an empty
                // result, which is then left out.
                r = jdoLeft1.compareJdo(jdoRight1, bCompareDynamic, bDeepCompare, refMap);
                if (!r.isEmpty()) {
                  rcp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              } // match
            } // right1
          } // right1 not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, left missing");
            r = new ObjectCompareResults(jdoLeft1, null);
            rcp.addNestedResultsLeft(r);
          } // match not found
        } // left1
      } // left1 not null
      if (right1 != null) {
        for (iterRight1 = right1.iterator(); iterRight1.hasNext();) {
          jdoRight1 = (RoleJdo) iterRight1.next();
          matchFound = false;
          if (left1 != null) {
            for (iterLeft1 = left1.iterator(); iterLeft1.hasNext();) {
              jdoLeft1 = (RoleJdo) iterLeft1.next();
              if (jdoRight1.similarJdo(jdoLeft1)) {
                matchFound = true;
                break;
              } // match
            } // left1
          } // left1 not null
          if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, right missing");
            r = new ObjectCompareResults(null, jdoRight1);
            rcp.addNestedResultsRight(r);
          } // match not found
        } // over right1
      } // end right1 not null
    } // end either left1 or right1 is not empty
    if (!rcp.isEmpty()) {
      ret.addNestedResults("roles", rcp);
    }
    // managedSystemName
    if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(other) != null)) {
      if (jdoGetmanagedSystemName_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(other));
        ret.addNestedResults("managedSystemName", pcp);
      }
      else if (jdoGetmanagedSystemName_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null);
        ret.addNestedResults("managedSystemName", pcp);
      }
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = managedSystemName");
        pcp = new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(other));
        ret.addNestedResults("managedSystemName", pcp);
      }
    } // end managedSystemName
    // bidiFlag
    if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(other) != null)) {
      if (jdoGetbidiFlag_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetbidiFlag_(other));
        ret.addNestedResults("bidiFlag", pcp);
      }
      else if (jdoGetbidiFlag_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetbidiFlag_(this), null);
        ret.addNestedResults("bidiFlag", pcp);
      }
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFlag");
        pcp = new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(other));
        ret.addNestedResults("bidiFlag", pcp);
      }
    } // end bidiFlag
    // lastModifiedBy
    if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(other) != null)) {
      if (jdoGetlastModifiedBy_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(other));
        ret.addNestedResults("lastModifiedBy", pcp);
      }
      else if (jdoGetlastModifiedBy_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null);
        ret.addNestedResults("lastModifiedBy", pcp);
      }
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedBy");
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(other));
        ret.addNestedResults("lastModifiedBy", pcp);
      }
    } // end lastModifiedBy
    // description
    if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(other) != null)) {
      if (jdoGetdescription_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetdescription_(other));
        ret.addNestedResults("description", pcp);
      }
      else if (jdoGetdescription_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetdescription_(this), null);
        ret.addNestedResults("description", pcp);
      }
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = description");
        pcp = new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(other));
        ret.addNestedResults("description", pcp);
      }
    } // end description
    // cmdbSource
    if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(other) != null)) {
      if (jdoGetcmdbSource_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetcmdbSource_(other));
        ret.addNestedResults("cmdbSource", pcp);
      }
      else if (jdoGetcmdbSource_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetcmdbSource_(this), null);
        ret.addNestedResults("cmdbSource", pcp);
      }
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = cmdbSource");
        pcp = new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(other));
        ret.addNestedResults("cmdbSource", pcp);
      }
    } // end cmdbSource
    // createdBy
    if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(other) != null)) {
      if (jdoGetcreatedBy_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetcreatedBy_(other));
        ret.addNestedResults("createdBy", pcp);
      }
      else if (jdoGetcreatedBy_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetcreatedBy_(this), null);
        ret.addNestedResults("createdBy", pcp);
      }
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = createdBy");
        pcp = new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(other));
        ret.addNestedResults("createdBy", pcp);
      }
    } // end createdBy
    // guid
    if ((jdoGetguid_(this) != null) || (jdoGetguid_(other) != null)) {
      if (jdoGetguid_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetguid_(other));
        ret.addNestedResults("guid", pcp);
      }
      else if (jdoGetguid_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetguid_(this), null);
        ret.addNestedResults("guid", pcp);
      }
      else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = guid");
        pcp = new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(other));
        ret.addNestedResults("guid", pcp);
      }
    } // end guid
    // adminState
    if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(other) != null)) {
      if (jdoGetadminState_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetadminState_(other));
        ret.addNestedResults("adminState", pcp);
      }
      else if (jdoGetadminState_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetadminState_(this), null);
        ret.addNestedResults("adminState", pcp);
      }
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = adminState");
        pcp = new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(other));
        ret.addNestedResults("adminState", pcp);
      }
    } // end adminState
    // sourceToken
    if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(other) != null)) {
      if (jdoGetsourceToken_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetsourceToken_(other));
        ret.addNestedResults("sourceToken", pcp);
      }
      else if (jdoGetsourceToken_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetsourceToken_(this), null);
        ret.addNestedResults("sourceToken", pcp);
      }
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = sourceToken");
        pcp = new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(other));
        ret.addNestedResults("sourceToken", pcp);
      }
    } // end sourceToken
    // label
    if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(other) != null)) {
      if (jdoGetlabel_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlabel_(other));
        ret.addNestedResults("label", pcp);
      }
      else if (jdoGetlabel_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlabel_(this), null);
        ret.addNestedResults("label", pcp);
      }
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = label");
        pcp = new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(other));
        ret.addNestedResults("label", pcp);
      }
    } // end label
    // bidiFormat
    if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(other) != null)) {
      if (jdoGetbidiFormat_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetbidiFormat_(other));
        ret.addNestedResults("bidiFormat", pcp);
      }
      else if (jdoGetbidiFormat_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetbidiFormat_(this), null);
        ret.addNestedResults("bidiFormat", pcp);
      }
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFormat");
        pcp = new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(other));
        ret.addNestedResults("bidiFormat", pcp);
      }
    } // end bidiFormat
    // lastModifiedTime
    if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(other) != null)) {
      if (jdoGetlastModifiedTime_(this) == null) {
        pcp = new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(other));
        ret.addNestedResults("lastModifiedTime", pcp);
      }
      else if (jdoGetlastModifiedTime_(other) == null) {
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null);
        ret.addNestedResults("lastModifiedTime", pcp);
      }
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(other))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedTime");
        pcp = new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(other));
        ret.addNestedResults("lastModifiedTime", pcp);
      }
    } // end lastModifiedTime
    // Entries were added in the fixed field order above, with attributes and roles between user
    // and managedSystemName.
    return ret;
  } // end compareJdo

  /**
   * Each top-level merge comparison starts with a new, empty map, so visited pairs never carry
   * over from an earlier call.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean bMergeDynamic, boolean bMergeNested) {
    return compareJdoForMerge(o, bMergeDynamic, bMergeNested, new TwoDimensionalMap());
  }

	/*
	 * Compares this query with another one field by field.
	 * 
	 * Attributes and roles are matched by similarity: matched pairs are
	 * compared recursively and only reported when they differ, while entries
	 * present on one side only are reported as left or right missing.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo rightIn, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		/* This pair has already been compared: return an empty result */
		if (refMap.get(this, rightIn) != null) return (new ObjectCompareResults(this, rightIn));

		ObjectCompareResults cmpResults = new ObjectCompareResults(this, rightIn);
		// Registering the pair before any nested compare means a cycle that leads back to this
		// same pair gets the early empty result above instead of recursing forever. Nested
		// compares share this refMap for that reason.
		refMap.put(this, rightIn, cmpResults);

		CDMQueryJdo left = this, right = null;
		CDMQueryJdo jdo = null;

		// A right side of another class makes the cast throw. The result then stays empty, so a
		// type mismatch never shows up as a data difference.
		try {
			jdo = (CDMQueryJdo)rightIn;
			right = (CDMQueryJdo)jdo;
		}
		catch (Exception e) {
			/* 
			 * If this is thrown, a diff results only in terms of class type.
			 * The comparison process is designed to return only data changes
			 */
			return cmpResults;
		}

		// Each scalar field follows one rule. Both null reports nothing. One side null reports
		// that side as null. Both set reports only when equals() is false. Only that last case
		// writes a debug line.
		if ((jdoGetname_(left) != null) || (jdoGetname_(right) != null)) {
			if (jdoGetname_(left) == null) cmpResults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(right)));
			else if (jdoGetname_(right) == null) cmpResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(left), null));
			else if (jdoGetname_(left).equals(jdoGetname_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = name");
				cmpResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(left), jdoGetname_(right)));
			}
		}
		
		if ((jdoGetquery_(left) != null) || (jdoGetquery_(right) != null)) {
			if (jdoGetquery_(left) == null) cmpResults.addNestedResults("query", new PrimitiveCompareResults(null, jdoGetquery_(right)));
			else if (jdoGetquery_(right) == null) cmpResults.addNestedResults("query", new PrimitiveCompareResults(jdoGetquery_(left), null));
			else if (jdoGetquery_(left).equals(jdoGetquery_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = query");
				cmpResults.addNestedResults("query", new PrimitiveCompareResults(jdoGetquery_(left), jdoGetquery_(right)));
			}
		}
		
		if ((jdoGetfilterScope_(left) != null) || (jdoGetfilterScope_(right) != null)) {
			if (jdoGetfilterScope_(left) == null) cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(null, jdoGetfilterScope_(right)));
			else if (jdoGetfilterScope_(right) == null) cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(jdoGetfilterScope_(left), null));
			else if (jdoGetfilterScope_(left).equals(jdoGetfilterScope_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = filterScope");
				cmpResults.addNestedResults("filterScope", new PrimitiveCompareResults(jdoGetfilterScope_(left), jdoGetfilterScope_(right)));
			}
		}
		
		if ((jdoGetuser_(left) != null) || (jdoGetuser_(right) != null)) {
			if (jdoGetuser_(left) == null) cmpResults.addNestedResults("user", new PrimitiveCompareResults(null, jdoGetuser_(right)));
			else if (jdoGetuser_(right) == null) cmpResults.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(left), null));
			else if (jdoGetuser_(left).equals(jdoGetuser_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = user");
				cmpResults.addNestedResults("user", new PrimitiveCompareResults(jdoGetuser_(left), jdoGetuser_(right)));
			}
		}
		
		// Attribute and role differences are gathered in a separate ArrayCompareResults. It is
		// attached to cmpResults only when non-empty, so unchanged collections add no entry.
		ArrayCompareResults queryResults = new ArrayCompareResults();
		Collection left_ = jdoGetattributes_(left);
		Collection right_ = jdoGetattributes_(right);
		// Null and empty collections are treated alike. If both sides are null or empty, the
		// collection adds no result.
		if (((left_ == null) || (left_.size() == 0)) && ((right_ == null) || (right_.size() == 0))) {
			/* nothing */
		}
		else {
			if (left_ != null) {
				CDMAttributeJdo jdo_ = null;
				// Each left entry is paired with the first right entry that similarJdo accepts.
				// Later similar right entries are ignored for that left entry. Two similar left
				// entries can both pair with the same right entry. The scan costs left size times
				// right size.
				for (Iterator<CDMAttributeJdo> i = left_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (right_ != null) {
						CDMAttributeJdo rightJdo_ = null;
						for (Iterator<CDMAttributeJdo> j = right_.iterator(); j.hasNext(); ) {
							rightJdo_ = j.next();
							if (jdo_.similarJdo(rightJdo_)) {
								foundFlag = true;
								// A matched pair is compared recursively with the same flags and
								// refMap. It is recorded only when that compare finds a
								// difference.
								ObjectCompareResults cmpObject_ = jdo_.compareJdoForMerge(rightJdo_, includeDynamic, includeDeep, refMap);
								if (!cmpObject_.isEmpty()) queryResults.addNestedResultsMatch(cmpObject_);
								break;
							}
						}
					}
					// A left entry with no similar right entry is recorded through
					// addNestedResultsLeft, with null on the right.
					if (!foundFlag) { // in left, not in right
						log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, left missing");
						queryResults.addNestedResultsLeft(new ObjectCompareResults(jdo_, null));
					}
				}
			}
			// This pass only finds right entries that have no similar left entry. Matched pairs
			// were already compared in the first pass, so they are not compared or recorded again
			// here. similarJdo is called here with the right entry as receiver, so the two passes
			// agree only if similarJdo gives the same answer in both directions.
			if (right_ != null) {
				CDMAttributeJdo jdo_ = null;
				for (Iterator<CDMAttributeJdo> i = right_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (left_ != null) {
						CDMAttributeJdo leftJdo_ = null;
						for (Iterator<CDMAttributeJdo> j = left_.iterator(); j.hasNext(); ) {
							leftJdo_ = j.next();
							if (jdo_.similarJdo(leftJdo_)) {
								foundFlag = true;
								break;
							}
						}
					}
					// A right entry with no similar left entry is recorded through
					// addNestedResultsRight, with null on the left.
					if (!foundFlag) { // in right, not in left
						 log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = attributes, right missing");
						 queryResults.addNestedResultsRight(new ObjectCompareResults(null, jdo_));
					}
				}
			}
		}
		if (!queryResults.isEmpty()) cmpResults.addNestedResults("attributes", queryResults);
		
		// A fresh result holder is needed here. Reusing the attribute holder would mix role
		// differences into the "attributes" entry.
		queryResults = new ArrayCompareResults();
		left_ = jdoGetroles_(left);
		right_ = jdoGetroles_(right);
		
		/* could remove the if's, but they simply 'short-circuit' subsequent checks */
		if (((left_ == null) || (left_.size() == 0)) && ((right_ == null) || (right_.size() == 0))) {
			/* nothing */
		}
		else {
			// jdo_ is shared by both role passes. Each pass reassigns it before use, so no value
			// carries over between them.
			RoleJdo jdo_ = null;

			if (left_ != null) {
				for (Iterator<RoleJdo> i = left_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (right_ != null) {
						RoleJdo rightJdo_ = null;
						for (Iterator<RoleJdo> j = right_.iterator(); j.hasNext(); ) {
							rightJdo_ = j.next();
							if (jdo_.similarJdo(rightJdo_)) {
								foundFlag = true;
								ObjectCompareResults cmpObject_ = jdo_.compareJdoForMerge(rightJdo_, includeDynamic, includeDeep, refMap);
								if (! cmpObject_.isEmpty()) queryResults.addNestedResultsMatch(cmpObject_);
								break;
							}
						}
					}
					if (!foundFlag) { // in left, not in right
						log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, left missing");
						queryResults.addNestedResultsLeft(new ObjectCompareResults(jdo_, null));
					}
				}
			}
			if (right_ != null) {
				for (Iterator<RoleJdo> i = right_.iterator(); i.hasNext(); ) {
					jdo_ = i.next();
					boolean foundFlag = false;
					if (left_ != null) {
						RoleJdo leftJdo_ = null;
						for (Iterator<RoleJdo> j = left_.iterator(); j.hasNext(); ) {
							leftJdo_ = j.next();
							if (jdo_.similarJdo(leftJdo_)) {
								foundFlag = true;
								break;
							}
						}
					}
					if (!foundFlag) { // in right, not in left
						 log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = roles, right missing");
						 queryResults.addNestedResultsRight(new ObjectCompareResults(null, jdo_));
					}
				}
			}
		}
		// Role differences follow the same rules as attributes: matched pairs only when they
		// differ, plus one-sided entries.
		if (!queryResults.isEmpty()) cmpResults.addNestedResults("roles", queryResults);
			
		if ((jdoGetmanagedSystemName_(left) != null) || (jdoGetmanagedSystemName_(right) != null)) {
			if (jdoGetmanagedSystemName_(left) == null) cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null) cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), null));
			else if (jdoGetmanagedSystemName_(left).equals(jdoGetmanagedSystemName_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = managedSystemName");
				cmpResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(left), jdoGetmanagedSystemName_(right)));
			}
		}
		
		if ((jdoGetextendedAttributes_(left) != null) || (jdoGetextendedAttributes_(right) != null)) {
			if (jdoGetextendedAttributes_(left) == null) cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(right)));
			else if (jdoGetextendedAttributes_(right) == null) cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), null));
			else if (java.util.Arrays.equals(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = extendedAttributes");
				cmpResults.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(left), jdoGetextendedAttributes_(right)));
			}
		}
		
		if ((jdoGetbidiFlag_(left) != null) || (jdoGetbidiFlag_(right) != null)) {
			if (jdoGetbidiFlag_(left) == null) cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null) cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), null));
			else if (jdoGetbidiFlag_(left).equals(jdoGetbidiFlag_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFlag");
				cmpResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(left), jdoGetbidiFlag_(right)));
			}
		}
		
		if ((jdoGetlastModifiedBy_(left) != null) || (jdoGetlastModifiedBy_(right) != null)) {
			if (jdoGetlastModifiedBy_(left) == null) cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null) cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), null));
			else if (jdoGetlastModifiedBy_(left).equals(jdoGetlastModifiedBy_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedBy");
				cmpResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(left), jdoGetlastModifiedBy_(right)));
			}
		}
		
		if ((jdoGetdescription_(left) != null) || (jdoGetdescription_(right) != null)) {
			if (jdoGetdescription_(left) == null) cmpResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null) cmpResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), null));
			else if (jdoGetdescription_(left).equals(jdoGetdescription_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = description");
				cmpResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(left), jdoGetdescription_(right)));
			}
		}
		
		if ((jdoGetcmdbSource_(left) != null) || (jdoGetcmdbSource_(right) != null)) {
			if (jdoGetcmdbSource_(left) == null) cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null) cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), null));
			else if (jdoGetcmdbSource_(left).equals(jdoGetcmdbSource_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = cmdbSource");
				cmpResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(left), jdoGetcmdbSource_(right)));
			}
		}
		
		if ((jdoGetcreatedBy_(left) != null) || (jdoGetcreatedBy_(right) != null)) {
			if (jdoGetcreatedBy_(left) == null) cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null) cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), null));
			else if (jdoGetcreatedBy_(left).equals(jdoGetcreatedBy_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = createdBy");
				cmpResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(left), jdoGetcreatedBy_(right)));
			}
		}
		
		if ((jdoGetguid_(left) != null) || (jdoGetguid_(right) != null)) {
			if (jdoGetguid_(left) == null) cmpResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null) cmpResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), null));
			else if (jdoGetguid_(left).equals(jdoGetguid_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = guid");
				cmpResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(left), jdoGetguid_(right)));
			}
		}
				
		if ((jdoGetadminState_(left) != null) || (jdoGetadminState_(right) != null)) {
			if (jdoGetadminState_(left) == null) cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null) cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), null));
			else if (jdoGetadminState_(left).equals(jdoGetadminState_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = adminState");
				cmpResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(left), jdoGetadminState_(right)));
			}
		}
	
		if ((jdoGetsourceToken_(left) != null) || (jdoGetsourceToken_(right) != null)) {
			if (jdoGetsourceToken_(left) == null) cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null) cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), null));
			else if (jdoGetsourceToken_(left).equals(jdoGetsourceToken_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = sourceToken");
				cmpResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(left), jdoGetsourceToken_(right)));
			}
		} 
	
		if ((jdoGetlabel_(left) != null) || (jdoGetlabel_(right) != null)) {
			if (jdoGetlabel_(left) == null) cmpResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null) cmpResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), null));
			else if (jdoGetlabel_(left).equals(jdoGetlabel_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = label");
				cmpResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(left), jdoGetlabel_(right)));
			}
		} 
		
		if ((jdoGetbidiFormat_(left) != null) || (jdoGetbidiFormat_(right) != null)) {
			if (jdoGetbidiFormat_(left) == null) cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null) cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), null));
			else if (jdoGetbidiFormat_(left).equals(jdoGetbidiFormat_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = bidiFormat");
				cmpResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(left), jdoGetbidiFormat_(right)));
			}
		}

		if ((jdoGetlastModifiedTime_(left) != null) || (jdoGetlastModifiedTime_(right) != null)) {
			if (jdoGetlastModifiedTime_(left) == null) cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null) cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), null));
			else if (jdoGetlastModifiedTime_(left).equals(jdoGetlastModifiedTime_(right)) == false) {
				log_.debug("com.seldelor.topomgr.jdo.discovery.cdm.CDMQueryJdo - Diff = lastModifiedTime");
				cmpResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(left), jdoGetlastModifiedTime_(right)));
			}
		}

		return cmpResults;
}

	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		// The JDOQL filter matches any stored CDMQueryJdo with this guid and a version other than
		// 0. This object itself counts if it is stored with such a version.
		String query_ = "guid_ == guidParam && version_ != 0";
		String variables_ = "java.lang.String guidParam";
		// Parameters bind by position to the declared variables, so this list must stay in step
		// with variables_.
		List<Object> parameters_ = new Vector<Object>();
		parameters_.add(jdoGetguid_(this));
		Object result_ = runQuerySingle(query_, variables_, parameters_, CDMQueryJdo.class, context.getPersistenceManager(), true);
		// Any single match is enough to return true. A null guid is passed through unchanged as
		// the parameter.
		if (result_ == null) return false;
		return true;
	}

	/**
	 * The checked ClassNotFoundException is turned into a NoClassDefFoundError, so callers
	 * resolving a class by name need no try block.
	 */
	static Class class$(String s) { try { return Class.forName(s); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

    /**
     * Creates a new instance managed by the given state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CDMQueryJdo result = new CDMQueryJdo();
        // In the JDO PersistenceCapable contract, flag value 1 is LOAD_REQUIRED. Field reads
        // therefore go through the state manager until it changes the flag.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Creates a new instance managed by the given state manager, with its key
     * fields copied from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        CDMQueryJdo result = new CDMQueryJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Only the key fields come from the object id. All other fields stay at their constructor
        // defaults until the state manager loads them.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Must equal the number of cases (0 to 28) in jdoReplaceField, jdoProvideField and
     * jdoCopyField. Relative field numbers follow field-name order, with uppercase sorting first,
     * so CDMSource_ is 0 and version_ is 28. Adding or renaming a field shifts the numbers after
     * it in every switch, in the key methods and in the accessor offsets.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }

    @Override
    public void jdoReplaceField(int fieldNumber) {
        // Turns an absolute field number into this class's relative index. For example, with an
        // inherited count of 3, field number 24 maps to index 21, which is pk_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index is a superclass field number. This class rejects it rather than passing
        // it on, and an index above 28 falls to the default case and is also rejected.
        if (i < 0) throw new IllegalArgumentException ();
        switch (i) {

            case 0:
                // String fields use the String replacing calls and primitives use the typed calls.
                // Wrapper types, lists and the byte array use the Object calls, so their casts
                // depend on the manager returning the declared type.
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 2:
                attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                attributes_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 4:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 5:
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 6:
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 7:
                contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
                return;
            case 10:
                description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 11:
                displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 12:
                extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 13:
                filterScope_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 14:
                guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 15:
                label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 16:
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 17:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 18:
                managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 19:
                name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 20:
                objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 21:
                pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 22:
                priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
                return;
            case 23:
                query_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 24:
                roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 25:
                runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
                return;
            case 26:
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 27:
                user_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 28:
                version_ = jdoStateManager.replacingLongField(this, fieldNumber);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are applied in array order. An invalid number throws after the earlier fields
        // have already been replaced, so there is no rollback. The same holds for jdoProvideFields
        // and jdoCopyFields.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoReplaceField(fieldNumbers [i]);
        }
    }

    @Override
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber,
                        CDMSource_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        adminState_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber,
                        attrPrios_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        attributes_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        bidiFlag_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, fieldNumber,
                        bidiFormat_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, fieldNumber,
                        cmdbSource_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, fieldNumber,
                        contextIp_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, fieldNumber,
                        createdBy_);
                return;
            case 9:
                jdoStateManager.providedBooleanField(this, fieldNumber,
                        deleted_);
                return;
            case 10:
                jdoStateManager.providedStringField(this, fieldNumber,
                        description_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, fieldNumber,
                        displayName_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        extendedAttributes_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        filterScope_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, fieldNumber,
                        guid_);
                return;
            case 15:
                jdoStateManager.providedStringField(this, fieldNumber,
                        label_);
                return;
            case 16:
                jdoStateManager.providedStringField(this, fieldNumber,
                        lastModifiedBy_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        lastModifiedTime_);
                return;
            case 18:
                jdoStateManager.providedStringField(this, fieldNumber,
                        managedSystemName_);
                return;
            case 19:
                jdoStateManager.providedStringField(this, fieldNumber,
                        name_);
                return;
            case 20:
                jdoStateManager.providedStringField(this, fieldNumber,
                        objectType_);
                return;
            case 21:
                jdoStateManager.providedStringField(this, fieldNumber,
                        pk_);
                return;
            case 22:
                jdoStateManager.providedIntField(this, fieldNumber,
                        priority_);
                return;
            case 23:
                jdoStateManager.providedStringField(this, fieldNumber,
                        query_);
                return;
            case 24:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        roles_);
                return;
            case 25:
                jdoStateManager.providedLongField(this, fieldNumber,
                        runId_);
                return;
            case 26:
                jdoStateManager.providedStringField(this, fieldNumber,
                        sourceToken_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, fieldNumber,
                        user_);
                return;
            case 28:
                jdoStateManager.providedLongField(this, fieldNumber,
                        version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoProvideField(fieldNumbers [i]);
        }
    }

    /**
     * Copies references, not contents. After a copy the List fields and the extendedAttributes_
     * array are shared by both instances.
     */
    protected void jdoCopyField(CDMQueryJdo other, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            case 0:
                CDMSource_ = other.CDMSource_;
                return;
            case 1:
                adminState_ = other.adminState_;
                return;
            case 2:
                attrPrios_ = other.attrPrios_;
                return;
            case 3:
                attributes_ = other.attributes_;
                return;
            case 4:
                bidiFlag_ = other.bidiFlag_;
                return;
            case 5:
                bidiFormat_ = other.bidiFormat_;
                return;
            case 6:
                cmdbSource_ = other.cmdbSource_;
                return;
            case 7:
                contextIp_ = other.contextIp_;
                return;
            case 8:
                createdBy_ = other.createdBy_;
                return;
            case 9:
                deleted_ = other.deleted_;
                return;
            case 10:
                description_ = other.description_;
                return;
            case 11:
                displayName_ = other.displayName_;
                return;
            case 12:
                extendedAttributes_ = other.extendedAttributes_;
                return;
            case 13:
                filterScope_ = other.filterScope_;
                return;
            case 14:
                guid_ = other.guid_;
                return;
            case 15:
                label_ = other.label_;
                return;
            case 16:
                lastModifiedBy_ = other.lastModifiedBy_;
                return;
            case 17:
                lastModifiedTime_ = other.lastModifiedTime_;
                return;
            case 18:
                managedSystemName_ = other.managedSystemName_;
                return;
            case 19:
                name_ = other.name_;
                return;
            case 20:
                objectType_ = other.objectType_;
                return;
            case 21:
                pk_ = other.pk_;
                return;
            case 22:
                priority_ = other.priority_;
                return;
            case 23:
                query_ = other.query_;
                return;
            case 24:
                roles_ = other.roles_;
                return;
            case 25:
                runId_ = other.runId_;
                return;
            case 26:
                sourceToken_ = other.sourceToken_;
                return;
            case 27:
                user_ = other.user_;
                return;
            case 28:
                version_ = other.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        CDMQueryJdo other = (CDMQueryJdo)obj;
        // Both objects must share the same state manager. If both managers are null, this check
        // passes and the next line throws IllegalStateException instead.
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoCopyField(other, fieldNumbers [i]);
        }
    }

    @Override
    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the object is transient. The query methods below then return null
        // or false, and the notification methods return without effect.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId() {
        // Returns null for a transient instance. Otherwise the identity comes from the state
        // manager, not from a new key built from pk_.
        if (jdoStateManager != null) return jdoStateManager.getObjectId(this);
        return null;
    }

    @Override
    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager != null) return jdoStateManager.getTransactionalObjectId(this);
        return null;
    }

    @Override
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Without a manager there is nothing to load before serialization, so the fields are
        // written as they stand.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    @Override
    public void jdoMakeDirty(String fieldName) {
        // On a transient instance the call is silently ignored, because there is no manager to
        // record the change.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    @Override
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // Refreshes the cached flags that the static accessors test. Until this runs after a
        // manager is attached, the accessors still act on the old value.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * When a manager is already attached, that manager decides what replaces it, and no permission
     * check is made. The SET_STATE_MANAGER permission is checked only when attaching to an
     * instance that has none. The method is synchronized so that two callers cannot both see a
     * null manager and attach different ones.
     */
    @Override
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager security = System.getSecurityManager();
        if (security != null) {
            security.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * Index 21 must match the pk_ case in the switches. pk_ is the only field copied into the
     * CDMQueryJdoKey identity.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm,
            Object oid) {
        ((CDMQueryJdoKey)oid).pk_ = fm.fetchStringField(21 + jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ from this instance's field without going through the state manager, so an
     * unloaded pk_ is copied as it currently stands.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(Object obj) {
        CDMQueryJdoKey oid = (CDMQueryJdoKey) obj;
        int jdoInheritedFieldCount = CDMQueryJdo.jdoInheritedFieldCount;
        oid.pk_ = this.pk_;
    }

    /**
     * Stores the key's pk_ through the consumer at pk_'s absolute field number. Like the supplier
     * variant, it depends on pk_ staying at index 21.
     */
    @Override
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm,
            Object oid) {
        CDMQueryJdoKey key = (CDMQueryJdoKey) oid;
        fm.storeStringField(21 + jdoInheritedFieldCount, key.pk_);
    }

    /**
     * Sets pk_ directly without notifying the state manager.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object obj) {
        CDMQueryJdoKey oid = (CDMQueryJdoKey) obj;
        pk_ = oid.pk_;
    }

    /**
     * The string form of the identity is handed to CDMQueryJdoKey unchanged.
     */
    public Object jdoNewObjectIdInstance(String oidStr) {
        return new CDMQueryJdoKey(oidStr);
    }

    /**
     * Returns an empty key. Its pk_ is filled in by one of the jdoCopyKeyFieldsToObjectId methods.
     */
    @Override
    public Object jdoNewObjectIdInstance() {
        return new CDMQueryJdoKey();
    }

    public static final String jdoGetCDMSource_(CDMQueryJdo instance) {
        // Reads come straight from the field whenever jdoFlags is zero or negative, meaning
        // reading is allowed without a load. A positive value means the manager may still need to
        // load the field. The matching setter uses == 0 instead, so negative flags permit direct
        // reads but still route writes through the manager.
        if (instance.jdoFlags <= 0) return instance.CDMSource_;
        if (instance.jdoStateManager == null) return instance.CDMSource_;
        int fieldNumber = 0 + jdoInheritedFieldCount;
        // If the field is already loaded the local value is current. Otherwise the manager
        // supplies the value, and it receives the current local value as well.
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.CDMSource_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.CDMSource_);
    }

    public static final void jdoSetCDMSource_(CDMQueryJdo instance, String val) {
        // Only flags of exactly zero allow a direct write. Any other value hands the change to the
        // state manager so it can track it.
        if (instance.jdoFlags == 0) {
            instance.CDMSource_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.CDMSource_ = val;
            return;
        }
        // The field itself is not assigned here. The manager gets the old and new values and sets
        // the field through jdoReplaceField, so the new value shows up only once the manager
        // applies it.
        instance.jdoStateManager.setStringField(instance, 0 + jdoInheritedFieldCount, instance.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.adminState_;
        if (instance.jdoStateManager == null) return instance.adminState_;
        int fieldNumber = 1 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.adminState_;
        return (Integer) instance.jdoStateManager.getObjectField(instance,
                fieldNumber, instance.adminState_);
    }

    /**
     * The parameter shadows the field, so the field is always reached through instance.
     */
    public static final void jdoSetadminState_(CDMQueryJdo instance, Integer adminState_) {
        if (instance.jdoFlags == 0) {
            instance.adminState_ = adminState_;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.adminState_ = adminState_;
            return;
        }
        instance.jdoStateManager.setObjectField(instance,
                1 + jdoInheritedFieldCount, instance.adminState_, adminState_);
    }

    public static final String jdoGetattrPrios_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.attrPrios_;
        if (instance.jdoStateManager == null) return instance.attrPrios_;
        int fieldNumber = 2 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.attrPrios_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.attrPrios_);
    }

    public static final void jdoSetattrPrios_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.attrPrios_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.attrPrios_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 2 + jdoInheritedFieldCount, instance.attrPrios_, val);
    }

    /**
     * Unlike the other accessors, the attributes_ getter and setter ignore jdoFlags. Whenever a
     * state manager is attached, every read is checked for loading and every write goes through
     * the manager.
     */
    public static final List jdoGetattributes_(CDMQueryJdo instance) {
        if (instance.jdoStateManager == null) return instance.attributes_;
        int fieldNumber = 3 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.attributes_;
        return (List)instance.jdoStateManager.getObjectField(instance, fieldNumber, instance.attributes_);
    }

    public static final void jdoSetattributes_(CDMQueryJdo instance, List attributes) {
        if (instance.jdoStateManager == null) {
            instance.attributes_ = attributes;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, 3 + jdoInheritedFieldCount, instance.attributes_, attributes);
    }

    public static final Integer jdoGetbidiFlag_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.bidiFlag_;
        if (instance.jdoStateManager == null) return instance.bidiFlag_;
        int fieldNumber = 4 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.bidiFlag_;
        return (Integer) instance.jdoStateManager.getObjectField(instance, fieldNumber, instance.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(CDMQueryJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.bidiFlag_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiFlag_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, 4 + jdoInheritedFieldCount,
                instance.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.bidiFormat_;
        if (instance.jdoStateManager == null) return instance.bidiFormat_;
        int fieldNumber = 5 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.bidiFormat_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.bidiFormat_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiFormat_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 5 + jdoInheritedFieldCount, instance.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.cmdbSource_;
        if (instance.jdoStateManager == null) return instance.cmdbSource_;
        int fieldNumber = 6 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.cmdbSource_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.cmdbSource_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 6 + jdoInheritedFieldCount, instance.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.contextIp_;
        if (instance.jdoStateManager == null) return instance.contextIp_;
        int fieldNumber = 7 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.contextIp_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.contextIp_);
    }

	/**
	 * Setter for the contextIp_ attribute
	 * @param contextIp_ the contextIp of the CDMQueryJdo
	 **/
	public static final void jdoSetcontextIp_(CDMQueryJdo jdo, String contextIp_){
		// Setters assign the field directly only when the flags are zero or no state manager is
		// attached. Otherwise the state manager gets both the old and the new value, and this
		// method does not assign the field itself.
		if (jdo.jdoFlags == 0){
			jdo.contextIp_ = contextIp_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.contextIp_ = contextIp_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 7,jdo.contextIp_,contextIp_);
	}


	/**
	 * Getter for the createdBy_ attribute
	 * @return the createdBy of the CDMQueryJdo
	 **/
	public static final String jdoGetcreatedBy_(CDMQueryJdo jdo){
		// Order of checks: flags first, then a missing state manager, then the loaded test. Only a
		// field that is managed and not yet loaded is fetched through getStringField, with the
		// current value passed along.
		if(jdo.jdoFlags <= 0){
			return jdo.createdBy_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.createdBy_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 8)){
			return jdo.createdBy_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 8,jdo.createdBy_);
	}

	/**
	 * Setter for the createdBy_ attribute
	 * @param createdBy_ the createdBy of the CDMQueryJdo
	 **/
	public static final void jdoSetcreatedBy_(CDMQueryJdo jdo, String createdBy_){
		if (jdo.jdoFlags == 0){
			jdo.createdBy_ = createdBy_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.createdBy_ = createdBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 8,jdo.createdBy_,createdBy_);
	}
	
	/**
	 * Getter for the deleted attribute
	 * @return the deleted attribute of this object
	 **/
	public static final boolean jdoGetdeleted_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.deleted_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.deleted_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 9)){
			return jdo.deleted_;
		}
		// Primitive fields use the typed getBooleanField, getIntField or getLongField calls, so no
		// cast or null is involved.
		return jdo.jdoStateManager.getBooleanField(jdo,jdoInheritedFieldCount + 9,jdo.deleted_);
	}
	
	/**
	 * Setter for the deleted attribute
	 * @param deleted_ the deleted attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetdeleted_(CDMQueryJdo jdo, boolean deleted_){
		if(jdo.jdoFlags == 0){
			jdo.deleted_ = deleted_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.deleted_ = deleted_;
			return;
		}
		jdo.jdoStateManager.setBooleanField(jdo,jdoInheritedFieldCount + 9,jdo.deleted_,deleted_);
	}

	/**
	 * Getter for the description attribute
	 * @return the description attribute of this object
	 **/
	public static final String jdoGetdescription_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.description_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.description_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 10)){
			return jdo.description_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 10,jdo.description_);
	}

	/**
	 * Setter for the description_ attribute
	 * @param description_ the description attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetdescription_(CDMQueryJdo jdo, String description_){
		if (jdo.jdoFlags == 0){
			jdo.description_ = description_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.description_ = description_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 10,jdo.description_,description_);
	}

	/**
	 * Getter for the displayName attribute
	 * @return the displayName attribute of this object
	 **/
	public static final String jdoGetdisplayName_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.displayName_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.displayName_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 11)){
			return jdo.displayName_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 11,jdo.displayName_);
	}

	/**
	 * Setter for the display name attribute
	 * @param displayName_ the displayName attribute of this object
	 **/
	public static final void jdoSetdisplayName_(CDMQueryJdo jdo, String displayName_){
		if (jdo.jdoFlags == 0){
			jdo.displayName_ = displayName_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.displayName_ = displayName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 11,jdo.displayName_,displayName_);
	}


	/**
	 * Gets serialized extended attributes
	 * @return the extended attributes serialized as a byte[]
	 **/
	public static final byte[] jdoGetextendedAttributes_(CDMQueryJdo jdo){
		// Unlike most getters, this one skips the flag test. Whenever a state manager is attached,
		// the loaded check and fetch always apply, whatever jdoFlags holds.
		if(jdo.jdoStateManager == null){
			return jdo.extendedAttributes_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 12)){
			return jdo.extendedAttributes_;
		}
		return (byte[])jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 12,jdo.extendedAttributes_);
	}

	/**
	 * Sets the serialized extended attributes
	 **/
	public static final void jdoSetextendedAttributes_(CDMQueryJdo jdo, byte[] extendedAttributes_){
		// Ignores jdoFlags. With a state manager attached, every write goes through
		// setObjectField, even when the flags are zero.
		if(jdo.jdoStateManager == null){
			jdo.extendedAttributes_ = extendedAttributes_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 12,jdo.extendedAttributes_,extendedAttributes_);
	}

	/**
	 * Getter for filter scope.
	 * @return the filterScope attribute of this object
	 **/
	public static final Boolean jdoGetfilterScope_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.filterScope_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.filterScope_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 13)){
			return jdo.filterScope_;
		}
		// filterScope_ is a boxed Boolean, so it goes through getObjectField and may return null.
		// deleted_ is a primitive and always yields true or false.
		return (Boolean)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 13,jdo.filterScope_);
	}

	/**
	 * Setter for filter scope.
	 * @param filterScope_ the filterScope attribute of this object
	 **/
	public static final void jdoSetfilterScope_(CDMQueryJdo jdo, Boolean filterScope_){
		if(jdo.jdoFlags == 0){
			jdo.filterScope_ = filterScope_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.filterScope_ = filterScope_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 13,jdo.filterScope_,filterScope_);
	}
	
	
	/**
	 * Getter for the guid attribute
	 **/
	public static final String jdoGetguid_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.guid_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.guid_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 14)){
			return jdo.guid_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 14,jdo.guid_);
	}

	/**
	 * Setter for the guid attribute
	 * @param guid_ the guid attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetguid_(CDMQueryJdo jdo, String guid_){
		if(jdo.jdoFlags==0){
			jdo.guid_ = guid_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.guid_ = guid_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 14,jdo.guid_,guid_);
	}


	/**
	 * Getter for the label attribute
	 **/
	public static final String jdoGetlabel_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.label_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.label_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 15)){
			return jdo.label_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 15,jdo.label_);
	}

	/**
	 * Setter for the label_ attribute
	 * @param label_ the label attribute of the CDMQueryJdo
	 **/
	public static final void jdoSetlabel_(CDMQueryJdo jdo, String label_){
		if(jdo.jdoFlags==0){
			jdo.label_ = label_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.label_ = label_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 15,jdo.label_,label_);
	}

	/**
	 * Getter for the lastModifiedBy_ attribute
	 * @return the lastModifiedBy of the CDMQueryJdo
	 **/
	public static final String jdoGetlastModifiedBy_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.lastModifiedBy_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.lastModifiedBy_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 16)){
			return jdo.lastModifiedBy_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 16,jdo.lastModifiedBy_);
	}

	/**
	 * Setter for the lastModifiedBy_ attribute
	 * @param lastModifiedBy_ the lastModifiedBy of the CDMQueryJdo
	 **/
	public static final void jdoSetlastModifiedBy_(CDMQueryJdo jdo, String lastModifiedBy_){
		if(jdo.jdoFlags==0){
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.lastModifiedBy_ = lastModifiedBy_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 16,jdo.lastModifiedBy_,lastModifiedBy_);
	}

	/**
	 * Getter for the lastModifiedTime_ attribute
	 * @return the lastModifiedTime of the CDMQueryJdo
	 **/
	public static final Long jdoGetlastModifiedTime_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.lastModifiedTime_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.lastModifiedTime_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 17)){
			return jdo.lastModifiedTime_;
		}
		// The time is a boxed Long fetched as an Object, so null is a possible result. runId_ and
		// version_ are primitive longs and use getLongField instead.
		return (Long)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 17,jdo.lastModifiedTime_);
	}

	/**
	 * Setter for the lastModifiedTime_ attribute
	 * @param lastModifiedTime_ the lastModifiedTime of the CDMQueryJdo
	 **/
	public static final void jdoSetlastModifiedTime_(CDMQueryJdo jdo, Long lastModifiedTime_){
		if(jdo.jdoFlags == 0){
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.lastModifiedTime_ = lastModifiedTime_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 17,jdo.lastModifiedTime_,lastModifiedTime_);
	}

	/**
	 * Getter for the managedSystemName_ attribute
	 **/
	public static final String jdoGetmanagedSystemName_(CDMQueryJdo jdo){
		if(jdo.jdoFlags<=0){
			return jdo.managedSystemName_;
		}
		if(jdo.jdoStateManager==null){
			return jdo.managedSystemName_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 18)){
			return jdo.managedSystemName_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 18,jdo.managedSystemName_);
	}

	/**
	 * Setter for the managedSystemName_ attribute
	 **/
	public static final void jdoSetmanagedSystemName_(CDMQueryJdo jdo, String managedSystemName_){
		if(jdo.jdoFlags==0){
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.managedSystemName_ = managedSystemName_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 18,jdo.managedSystemName_,managedSystemName_);
	}

	/**
	 * Getter for the name attribute
	 **/
	public static final String jdoGetname_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.name_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.name_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 19)){
			return jdo.name_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 19,jdo.name_);
	}

	/**
	 * Setter for the name_ attribute
	 * @param name_ the name of the CDMQueryJdo
	 **/
	public static final void jdoSetname_(CDMQueryJdo jdo, String name_){
		if(jdo.jdoFlags==0){
			jdo.name_ = name_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.name_ = name_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 19,jdo.name_,name_);
	}

	/**
	 * Getter for the objectType_ attribute
	 * @return the objectType of the CDMQueryJdo
	 **/
	public static final String jdoGetobjectType_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.objectType_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.objectType_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 20)){
			return jdo.objectType_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 20,jdo.objectType_);
	}

	/**
	 * Setter for the objectType_ attribute
	 * @param objectType_ the objectType of the CDMQueryJdo
	 **/
	public static final void jdoSetobjectType_(CDMQueryJdo jdo, String objectType_){
		if (jdo.jdoFlags ==0){
			jdo.objectType_ = objectType_;
			return;
		}
		if (jdo.jdoStateManager== null){
			jdo.objectType_ = objectType_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 20,jdo.objectType_,objectType_);
	}

	/**
	 * Getter for the pk_ attribute
	 * @return the PK of the CDMQueryJdo
	 **/
	public static final String jdoGetpk_(CDMQueryJdo jdo){
		// Reads the field directly with no flag or state manager check. It returns whatever pk_
		// holds, including null.
		return jdo.pk_;
	}

	/**
	 * Setter for the pk_ attribute
	 * @param pk_ the PK of the CDMQueryJdo
	 **/
	public static final void jdoSetpk_(CDMQueryJdo jdo, String pk_){
		// No flag test here. With a state manager present, the new key is always handed to it
		// rather than stored in pk_.
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = pk_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.pk_, pk_);
	}

	/**
	 * Getter for the priority_ attribute
	 * @return the priority of the CDMQueryJdo
	 **/
	public static final int jdoGetpriority_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.priority_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.priority_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 22)){
			return jdo.priority_;
		}
		return jdo.jdoStateManager.getIntField(jdo,jdoInheritedFieldCount + 22,jdo.priority_);
	}

	/**
	 * Setter for the priority_ attribute
	 * @param priority_ the priority of the CDMQueryJdo
	 **/
	public static final void jdoSetpriority_(CDMQueryJdo jdo, int priority_){
		if(jdo.jdoFlags ==0){
			jdo.priority_ = priority_;
			return;
		}
		if (jdo.jdoStateManager == null){
			jdo.priority_ = priority_;
			return;
		}
		jdo.jdoStateManager.setIntField(jdo,jdoInheritedFieldCount + 22,jdo.priority_,priority_);
	}

	/**
	 * Getter for the query_ attribute
	 * @return the query of the CDMQueryJdo
	 **/
	public static final String jdoGetquery_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.query_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.query_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 23)){
			return jdo.query_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 23,jdo.query_);
	}

	/**
	 * Setter for the query_ attribute
	 * @param query_ the query of the CDMQueryJdo
	 **/
	public static final void jdoSetquery_(CDMQueryJdo jdo, String query_){
		if(jdo.jdoFlags == 0){
			jdo.query_ = query_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.query_ = query_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 23,jdo.query_,query_);
	}

	/**
	 * Getter for the roles_ attribute
	 * @return the roles that are assigned to this query
	 **/
	public static final List jdoGetroles_(CDMQueryJdo jdo){
		// Like extendedAttributes_, roles_ bypasses the flag test and is fetched as a plain
		// Object, then cast to List.
		if(jdo.jdoStateManager == null){
			return jdo.roles_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 24)){
			return jdo.roles_;
		}
		return (List)jdo.jdoStateManager.getObjectField(jdo,jdoInheritedFieldCount + 24,jdo.roles_);
	}

	/**
	 * Setter for the roles_ attribute
	 * for this query
	 **/
	public static final void jdoSetroles_(CDMQueryJdo jdo, List roles_){
		// Writes to roles_ ignore jdoFlags and go to setObjectField whenever a state manager
		// exists.
		if(jdo.jdoStateManager == null){
			jdo.roles_ = roles_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 24,jdo.roles_,roles_);
	}

	/**
	 * Getter for the runId_ attribute
	 * @return the runId of the CDMQueryJdo
	 **/
	public static final long jdoGetrunId_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.runId_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.runId_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 25)){
			return jdo.runId_;
		}
		return jdo.jdoStateManager.getLongField(jdo,jdoInheritedFieldCount + 25,jdo.runId_);
	}

	/**
	 * Setter for the runId_ attribute
	 * @param runId_ the runId of the CDMQueryJdo
	 **/
	public static final void jdoSetrunId_(CDMQueryJdo jdo, long runId_){
		if(jdo.jdoFlags==0){
			jdo.runId_ = runId_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.runId_ = runId_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,jdoInheritedFieldCount + 25,jdo.runId_,runId_);
	}

	/**
	 * Getter for the sourceToken attribute
	 **/
	public static final String jdoGetsourceToken_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.sourceToken_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.sourceToken_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 26)){
			return jdo.sourceToken_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 26,jdo.sourceToken_);
	}

	/**
	 * Setter for the sourceToken_ attribute
	 * @param sourceToken_ the sourceToken of the CDMQueryJdo
	 **/
	public static final void jdoSetsourceToken_(CDMQueryJdo jdo, String sourceToken_){
		if(jdo.jdoFlags == 0){
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		if(jdo.jdoStateManager == null){
			jdo.sourceToken_ = sourceToken_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 26,jdo.sourceToken_,sourceToken_);
	}

	/**
	 * Getter for the user_ attribute
	 **/
	public static final String jdoGetuser_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.user_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.user_;
		}
		
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 27)){
			return jdo.user_;
		}
		return (String)jdo.jdoStateManager.getStringField(jdo,jdoInheritedFieldCount + 27,jdo.user_);
	}

	/**
	 * Setter for the user_ attribute
	 * @param user_ the user of the CDMQueryJdo
	 **/
	public static final void jdoSetuser_(CDMQueryJdo jdo, String user_){
		if(jdo.jdoFlags==0){
			jdo.user_ = user_;
			return;
		}
		if(jdo.jdoStateManager==null){
			jdo.user_ = user_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 27,jdo.user_,user_);
	}

	/**
	 * Getter for the version_ attribute
	 **/
	public static final long jdoGetversion_(CDMQueryJdo jdo){
		if(jdo.jdoFlags <= 0){
			return jdo.version_;
		}
		if(jdo.jdoStateManager == null){
			return jdo.version_;
		}
		if(jdo.jdoStateManager.isLoaded(jdo,jdoInheritedFieldCount + 28)){
			return jdo.version_;
		}
		return jdo.jdoStateManager.getLongField(jdo,jdoInheritedFieldCount + 28,jdo.version_);
	}

	/**
	 * Setter for the version_ attribute
	 **/
	public static final void jdoSetversion_(CDMQueryJdo jdo, long version_){
		if(jdo.jdoFlags ==0){
			jdo.version_ = version_;
			return;
		}
		if (jdo.jdoStateManager == null){
			jdo.version_ = version_;
			return;
		}
		jdo.jdoStateManager.setLongField(jdo,jdoInheritedFieldCount + 28,jdo.version_,version_);
	}

	/**
	 * jdoPreSerialize must run before defaultWriteObject. Whatever it prepares has to be in the
	 * fields by the time they are written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Only the non-transient fields are restored. The object comes back with no state manager and
	 * zero flags, so all accessors act on the fields directly.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
		stream.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
