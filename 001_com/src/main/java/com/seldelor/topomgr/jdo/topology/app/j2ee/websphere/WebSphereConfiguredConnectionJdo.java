package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Jdo wrapper for WebSphereConfiguredConnection
 *
 * @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo
    implements PersistenceCapable, WebSphereConfiguredConnection
{

/**
 * The serialized form depends on this value. Changing it stops instances written with the current
 * value from being read back.
 */
private static final long serialVersionUID = -1991675043894444310L;
    
private static Logger            log_ = LogFactory.getLogger(WebSphereConfiguredConnectionJdo.class);

    // Name of the platform class supertype
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection";
    // lifecycle attributes
    public long               version_;
    public String               pk_;
    public boolean            deleted_;
    public long               runId_;
    public int                priority_;
    public String             createdBy_;
    /**
     * Held as a Long. setLastModifiedTime boxes the primitive it receives.
     */
    public Long               lastModifiedTime_;
    public String             lastModifiedBy_;
    
    
    /** Name of the entity **/
    public String             displayName_;
    
    /** Cached Attribute prio Object **/
    public String               attrPrios_ ;
  

    /** Handle to Jdo implementation of IpAddress **/
    public IpAddressJdo                             ipAddress_;
    
    /** port number on the host for this connection **/
    public Integer                           portNumber_;
    
    /** Handle to Jdo implementation of VirtualHost **/
    public WebSphereVirtualHostJdo                             parentWebSphereConfiguredConnection_;
    
    /** List of roles of this object **/
    public List                               roles_;
        
    
    /** Name of the ManagedSystem **/
    public String          managedSystemName_ ;

    /** class name as defined by implementor **/
    public String             objectType_;

    /** Bin Blob to store extended Attribute **/
    public byte[]                   extendedAttributes_;

    /** Integer flag to indicate bidi support **/
    public Integer                           bidiFlag_;

    /** This attribute holds a description **/
    public String             description_;

    /** cmdb source **/
    public String                cmdbSource_;

    /** guid **/
    public String                  guid_;

    /** cm data model source id **/
    public String             CDMSource_;

    /** administrative state **/
    public Integer                           adminState_;

    /** source token **/
    public String             sourceToken_;

    /** context ip **/
    public String             contextIp_;

    /** A label assigned by the user **/
    public String             label_;

    /** Bidi format **/
    public String             bidiFormat_;

    // JDO metadata and state
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so serialization never carries the state manager or the flags. The JDO runtime
     * sets them on the instance it manages.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConfiguredConnectionJdo;

    /**
     * Static initializers run in text order, so log_ above is already set when this block runs.
     * The block ends by building an instance through the no-arg constructor, so that constructor
     * must work while the class is still initializing.
     */
    static
    {
        // Persistent field names in sorted order, with their types and flags
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "ipAddress_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "parentWebSphereConfiguredConnection_", "pk_", "portNumber_",
                "priority_", "roles_", "runId_", "sourceToken_", "version_"};
        // Types follow the order of jdoFieldNames. For example, index 8 (deleted_) is
        // boolean.class and index 11 (extendedAttributes_) is the byte-array class "[B". Each
        // class$ field caches its lookup, so a repeated type such as String is resolved only once.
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
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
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
                class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), int.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), long.class};
        // Each flag lines up by index with the name in jdoFieldNames and the type in
        // jdoFieldTypes. Only extendedAttributes_, ipAddress_,
        // parentWebSphereConfiguredConnection_, pk_ and roles_ carry a different value. A new
        // field therefore needs an entry at the same sorted position in all three arrays.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 26, 24,
                21, 21, 10, 21, 21, 21};
        // jdoPersistenceCapableSuperclass is never assigned, so registration passes null for it.
        // jdoInheritedFieldCount likewise stays 0.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConfiguredConnectionJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConfiguredConnectionJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConfiguredConnectionJdo = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new WebSphereConfiguredConnectionJdo());
    }



    /**
     * Zero-arg constructor needed by the JDO implementation
     */
    public WebSphereConfiguredConnectionJdo() 
    {
        // Initialize the cached attribute priorities
        jdoSetattrPrios_(this, null);
        // This also runs during static registration, so it must not depend on state set up after
        // class initialization.
        setAttrPrioCache();
    }
    
    /**
     * Constructor which takes parameters.
     * @param guid global unique identifier
     * @param ctx topology action context containing pm, runid, priority
     */
    public WebSphereConfiguredConnectionJdo(Guid guid, TopologyActionContext ctx)
    {
        // Priorities are cleared first, so setAttrPrioCache at the end starts from no stored
        // value.
        jdoSetattrPrios_(this, null);
        try {
            if (guid == null){
                // Without a given guid, one is built from a freshly generated id. The pk below is
                // derived from whichever guid is set, so the guid must be assigned first.
                String uid = IdGenerator.generateUniqueId();
                setGuid(constructGuid(uid));
            }
            else {
                setGuid(guid);
            }
            // getGuid reads back the guid just stored. If it cannot be read, the exception skips
            // every step below.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session marked as a regular user records its user name. No session, or any
            // other kind, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Copies createdBy, so this must stay after the branch above. A new object starts with
            // creator and last modifier equal.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
        // After construction, you may set the attributes ...
    }

    public String getClassName()
    {
        // Returns the platform interface name, not the name of this Jdo class.
        return OBJECT_CLASS_NAME;
    }
    
    // lifecycle methods

    /**
     * get version
     * 
     * @return version
     */
    public long getVersion()
    {
        // Every accessor goes through the static jdoGet/jdoSet helpers rather than the field, so
        // the JDO runtime sees each read and write. Reading or assigning version_ directly would
        // bypass it.
        return jdoGetversion_(this);

    }

    /**
     * set version
     * 
     * @param version instance version
     */
    public void setVersion(long version)
    {
        jdoSetversion_(this, version);
    }

    /**
     * get pk
     * 
     * @return pk
     */
    public String getPk()
    {
        return jdoGetpk_(this);
    }

    /**
     * set pk
     * 
     * @param pk object primary key
     */
    public void setPk(String pk)
    {
        jdoSetpk_(this, pk);
    }

    /**
     * is object deleted
     * 
     * @return d true if object deleted false otherwise
     */
    public boolean getDeleted()
    {
        return jdoGetdeleted_(this);
    }

    /**
     * set value for deleted flag
     * 
     * @param d deleted flag value
     */
    public void setDeleted(boolean d)
    {
        jdoSetdeleted_(this, d);
    }

    /**
     * mark object as deleted
     */
    public void delete()
    {
        // Set this object as deleted
        jdoSetdeleted_(this, true);
    }

    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The deleted flag is set before the guid is read. If the guid cannot be read, or the set
        // is null, the object ends up marked deleted while the exception propagates and nothing is
        // added.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    
    /**
     * mark object as relived
     */
    public void undelete()
    {
        // unmark deleted flag this object
        jdoSetdeleted_(this, false);
    }

    /**
     * get cdb runid
     * 
     * @return runid
     */
    public long getRunId()
    {
        return jdoGetrunId_(this);
    }

    /**
     * set run id
     * 
     * @param id cdb runid
     */
    public void setRunId(long id)
    {
        jdoSetrunId_(this, id);
    }

    /**
     * get priority
     * 
     * @return priority
     */
    public int getPriority()
    {
        return jdoGetpriority_(this);
    }

    /**
     * set priority
     * 
     * @param priority instance priority
     */
    public void setPriority(int priority)
    {
        jdoSetpriority_(this, priority);
    }

    /**
     * get the user that created the object
     * 
     * @return value of created by
     */
    public String getCreatedBy()
    {
        return jdoGetcreatedBy_(this);
    }

    /**
     * get last modified time
     * 
     * @return value of last modified time
     */
    public long getLastModifiedTime()
    {
        return jdoGetlastModifiedTime_(this);
    }

    /**
     * get last modified by
     * 
     * @return user last modified this object
     */
    public String getLastModifiedBy()
    {
        return jdoGetlastModifiedBy_(this);
    }

    /**
     * set created by
     * 
     * @param s user who created this instance
     */
    public void setCreatedBy(String s)
    {
        jdoSetcreatedBy_(this, s);
    }

    /**
     * set last modified time
     * 
     * @param l time instance was last modified
     */
    public void setLastModifiedTime(long l)
    {
        // Stores the millisecond value given. The constructor passes System.currentTimeMillis().
        jdoSetlastModifiedTime_(this, new Long(l));
    }

    /**
     * set last modified by
     * 
     * @param s user who last modified this instance
     */
    public void setLastModifiedBy(String s)
    {
        jdoSetlastModifiedBy_(this, s);
    }

    /* MODEL METHODS */
    /**
     * get the entity display name
     */
    public String getDisplayName() throws AttributeNotSetException
    {
        // A name is generated only when none is stored. An empty string counts as stored and is
        // returned as is.
        if (!hasDisplayName()) {
            try {
                // generate a display name if one has not been set..
                jdoSetdisplayName_(this, generateDisplayName());
                // in case object is persistent,
                // update update displayname in allobjects
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                            .jdoGetPersistenceManager(),
                            this.getGuid(),
                            jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                // Any failure becomes AttributeNotSetException. If the generated name was stored
                // on this instance before the update failed, it stays. The next call then returns
                // it and does not retry the update.
                log_.error("Unable to set displayname to the "
                        + "generated displayname: " + " " + ex);
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /**
     * set the entity display name
     */
    public void setDisplayName(String a)
    {
        jdoSetdisplayName_(this, a);
    }

    /**
     * tests if a displayName has been set
     */
    public boolean hasDisplayName()
    {
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * set attr prios
     */
    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this, attrPrios);
    }

    /**
     * get attr prios
     */
    public String getAttrPrios()
    {
        return jdoGetattrPrios_(this);
    }

    /**
     * tests if a attrPrios has been set
     */
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
            hasAttrPrios = true;
        return hasAttrPrios;
    }

    public com.seldelor.platform.model.topology.net.IpAddress getIpAddress() throws AttributeNotSetException
                {
                        if (jdoGetipAddress_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetipAddress_(this);
                }
                public void setIpAddress(com.seldelor.platform.model.topology.net.IpAddress a)
                {
                        // Only an IpAddressJdo can be stored; any other IpAddress implementation
                        // fails the cast with ClassCastException. Null passes the cast and clears
                        // the link.
                        jdoSetipAddress_(this, (IpAddressJdo) a);
                }
                public boolean hasIpAddress()
                {
                        return jdoGetipAddress_(this) != null;
                }
        
                public int getPortNumber() throws AttributeNotSetException
                {
                        // The port is held as an Integer, so an unset port (null) is distinct from
                        // port 0. Only the unset case throws.
                        if (jdoGetportNumber_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetportNumber_(this).intValue();
                }
                public void setPortNumber(int a)
                {
                        jdoSetportNumber_(this, new Integer(a));
                }
                public boolean hasPortNumber()
                {
                        return jdoGetportNumber_(this) != null;
                }
        
                public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost getParent() throws AttributeNotSetException
                {
                        if (jdoGetparentWebSphereConfiguredConnection_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetparentWebSphereConfiguredConnection_(this);
                }
                public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost a)
                {
                        // Only a WebSphereVirtualHostJdo can be stored; any other
                        // WebSphereVirtualHost fails the cast. Null clears the parent link.
                        jdoSetparentWebSphereConfiguredConnection_(this, (WebSphereVirtualHostJdo) a);
                }
                public boolean hasParent()
                {
                        return jdoGetparentWebSphereConfiguredConnection_(this) != null;
                }

        public com.seldelor.platform.model.topology.process.Role[] getRoles() throws AttributeNotSetException{
    if(jdoGetroles_(this) == null){throw new AttributeNotSetException();}
    // Copies the list into a new array in iteration order. An empty list gives an empty array,
    // while a null list throws AttributeNotSetException. Every element must be a Role or the cast
    // fails.
    com.seldelor.platform.model.topology.process.Role[] r = new com.seldelor.platform.model.topology.process.Role[jdoGetroles_(this).size()];
    java.util.Iterator iter = (java.util.Iterator) jdoGetroles_(this).iterator();
    int i = 0;
    while(iter.hasNext())
    {
        r[i] = (com.seldelor.platform.model.topology.process.Role) iter.next();
        i++;
    }
    return r;
}
public void setRoles(com.seldelor.platform.model.topology.process.Role[] a)
{
    // The list is replaced before copying, so earlier roles are dropped. A null array throws after
    // the old list is gone, which leaves an empty one. Duplicates in the array are kept, unlike in
    // addRoles.
    jdoSetroles_(this, new Vector());
    for(int i=0; i < a.length ; i++)
        jdoGetroles_(this).add(a[i]);
}
public boolean hasRoles()
{
    return jdoGetroles_(this) != null;
}
public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj){

    if(jdoGetroles_(this) == null)
    {
        jdoSetroles_(this, new Vector());
    }
    // Duplicates are found with contains, which uses equals. When an equal role is already
    // present, the list is left unchanged and false is returned.
    if(!jdoGetroles_(this).contains(obj))
    {
        jdoGetroles_(this).add(obj);
        return true;
    }
    return false;
}
public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj){

    // A null list is replaced by an empty Vector even though nothing can be removed. After this
    // call hasRoles is true, and getRoles returns an empty array instead of throwing.
    if(jdoGetroles_(this) == null){
        jdoSetroles_(this, new Vector());
    }
    if(jdoGetroles_(this).contains(obj)){
        // remove drops only the first equal element. addRoles keeps at most one copy, but setRoles
        // can store several.
        jdoGetroles_(this).remove(obj);
        return true;
    }
    return false;
}

                public String getManagedSystemName() throws AttributeNotSetException
                {
                        if (jdoGetmanagedSystemName_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetmanagedSystemName_(this);
                }
                public void setManagedSystemName(String a)
                {
                        jdoSetmanagedSystemName_(this, a);
                }
                public boolean hasManagedSystemName()
                {
                        return jdoGetmanagedSystemName_(this) != null;
                }
                public String getObjectType() throws AttributeNotSetException
                {
                        if (jdoGetobjectType_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetobjectType_(this);
                }
                public void setObjectType(String a)
                {
                        jdoSetobjectType_(this, a);
                }
                public boolean hasObjectType()
                {
                        return jdoGetobjectType_(this) != null;
                }
        
                public byte[] getExtendedAttributes() throws AttributeNotSetException
                {
                        if (jdoGetextendedAttributes_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetextendedAttributes_(this);
                }
                public void setExtendedAttributes(byte[] a)
                {
                        jdoSetextendedAttributes_(this, a);
                }
                public boolean hasExtendedAttributes()
                {
                        return jdoGetextendedAttributes_(this) != null;
                }
               
                public int getBidiFlag() throws AttributeNotSetException
                {
                        if (jdoGetbidiFlag_(this) == null){ throw new AttributeNotSetException();}
                        // Held as an Integer so that unset differs from 0. Only the unset case
                        // throws.
                        return jdoGetbidiFlag_(this).intValue();
                }
                public void setBidiFlag(int a)
                {
                        jdoSetbidiFlag_(this, new Integer(a));
                }
                public boolean hasBidiFlag()
                {
                        return jdoGetbidiFlag_(this) != null;
                }
                public String getDescription() throws AttributeNotSetException
                {
                        if (jdoGetdescription_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetdescription_(this);
                }
                public void setDescription(String a)
                {
                        jdoSetdescription_(this, a);
                }
                public boolean hasDescription()
                {
                        return jdoGetdescription_(this) != null;
                }
                public Guid getCmdbSource() throws AttributeNotSetException
                {
                        if (jdoGetcmdbSource_(this) == null){ throw new AttributeNotSetException();}
                        // The value is stored as a string and parsed on every call. A string that
                        // does not parse is logged and reported as AttributeNotSetException, so
                        // hasCmdbSource can be true while this getter throws.
                        try {
                                return new Guid(jdoGetcmdbSource_(this));
                        } catch(GuidFormatException ex) {
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
                                throw new AttributeNotSetException();
                        }
                }
                public void setCmdbSource(Guid guid)
                {
                        // Stored as guid.toString(), so a null guid throws NullPointerException
                        // and nothing is stored.
                        jdoSetcmdbSource_(this, guid.toString());
                }
                public boolean hasCmdbSource()
                {
                        return jdoGetcmdbSource_(this) != null;
                }
                public Guid getGuid() throws AttributeNotSetException
                {
                        if (jdoGetguid_(this) == null){ throw new AttributeNotSetException();}
                        try {
                                // Parsed the same way as getCmdbSource. A malformed stored guid
                                // also makes delete(Set) fail and stops the constructor at its pk
                                // step.
                                return new Guid(jdoGetguid_(this));
                        } catch(GuidFormatException ex) {
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
                                throw new AttributeNotSetException();
                        }
                }
                public void setGuid(Guid guid)
                {
                        // Stored as guid.toString(), so a null guid throws NullPointerException
                        // and leaves the previous guid in place.
                        jdoSetguid_(this, guid.toString());
                }
                public boolean hasGuid(){
                        return jdoGetguid_(this) != null;
                }
                public String getCDMSource() throws AttributeNotSetException
                {
                        if (jdoGetCDMSource_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetCDMSource_(this);
                }
                public void setCDMSource(String a)
                {
                        jdoSetCDMSource_(this, a);
                }
                public boolean hasCDMSource()
                {
                        return jdoGetCDMSource_(this) != null;
                }
                
                public int getAdminState() throws AttributeNotSetException
                {
                        if (jdoGetadminState_(this) == null){ throw new AttributeNotSetException();}
                        // Held as an Integer so that unset differs from 0. Only the unset case
                        // throws.
                        return jdoGetadminState_(this).intValue();
                }
                public void setAdminState(int a)
                {
                        jdoSetadminState_(this, new Integer(a));
                }
                public boolean hasAdminState()
                {
                        return jdoGetadminState_(this) != null;
                }
                public String getSourceToken() throws AttributeNotSetException
                {
                        if (jdoGetsourceToken_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetsourceToken_(this);
                }
                public void setSourceToken(String a)
                {
                        jdoSetsourceToken_(this, a);
                }
                public boolean hasSourceToken()
                {
                        return jdoGetsourceToken_(this) != null;
                }
                public String getContextIp() throws AttributeNotSetException
                {
                        if (jdoGetcontextIp_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetcontextIp_(this);
                }
                public void setContextIp(String a)
                {
                        jdoSetcontextIp_(this, a);
                }
                public boolean hasContextIp()
                {
                        return jdoGetcontextIp_(this) != null;
                }
                public String getLabel() throws AttributeNotSetException
                {
                        if (jdoGetlabel_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetlabel_(this);
                }
                public void setLabel(String a)
                {
                        jdoSetlabel_(this, a);
                }
                public boolean hasLabel()
                {
                        return jdoGetlabel_(this) != null;
                }
                public String getBidiFormat() throws AttributeNotSetException
                {
                        if (jdoGetbidiFormat_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetbidiFormat_(this);
                }
                public void setBidiFormat(String a)
                {
                        jdoSetbidiFormat_(this, a);
                }
                public boolean hasBidiFormat()
                {
                        return jdoGetbidiFormat_(this) != null;
                }
                
                /**
                 * provide a static method to get all the instances of this type from
                 * the CDB. Java reflection can then be used to call this static method
                 * for all classes of this type.
                 *
                 * @param ctx context with handle to PersistenceManager to access the CDB and
                 * get all instances
                 * @return Collection containing instances of this type
                 */
                public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
                {
                        PersistenceManager pm = ctx.getPersistenceManager();
                        // Uses the context's version and persistence manager, so a null ctx throws
                        // NullPointerException. excludeSubclass is passed through unchanged.
                        return getAll(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
                }
   
}
