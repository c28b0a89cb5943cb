package com.seldelor.topomgr.jdo.discovery.cdm;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.discovery.cdm.CDMAttribute;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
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
}
