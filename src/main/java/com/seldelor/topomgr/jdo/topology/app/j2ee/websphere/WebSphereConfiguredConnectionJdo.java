/*
 * Persists a configured-connection record, keyed by an IP address, a port and a parent virtual
 * host, as a JDO object whose field reads and writes all pass through static jdoGet/jdoSet
 * accessors that defer to an attached StateManager. Saving starts at persistJdo(obj, ctx), which
 * computes guids, optionally merges duplicate masters and correlates aliases. The six-argument
 * persistJdo then finds or creates the jdo, and updateJdoByObj records each attribute change in
 * one shared JdoUpdateMap that updatePersistentStore receives afterwards. Lookups try that update
 * map first and then a query by master guid and version. compareJdo and compareJdoForMerge report
 * field-by-field differences.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Collection;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Jdo wrapper for WebSphereConfiguredConnection
 *
 * @see com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo
    implements PersistenceCapable, WebSphereConfiguredConnection
{

private static final long serialVersionUID = -1991675043894444310L;
    
private static Logger            log_ = LogFactory.getLogger(WebSphereConfiguredConnectionJdo.class);

    // Name of the platform class supertype
    static final String OBJECT_CLASS_NAME = 
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection";
    // lifecycle attributes
    public long               version_;
    /**
     * Primary key string, built by constructPk from the guid and version in the two-argument
     * constructor. It is the only field copied to and from WebSphereConfiguredConnectionJdoKey
     * object ids, and jdoGetpk_ returns it without consulting the state manager.
     */
    public String               pk_;
    /**
     * Soft-delete flag. delete() sets it, restoreJdo clears it, and persistJdo queues a reset to
     * false when an incoming object matches an existing jdo that carries it.
     */
    public boolean            deleted_;
    /**
     * Id of the request run that wrote this object. persistJdo queues an update for an existing
     * jdo only when this value differs from the current request's run id.
     */
    public long               runId_;
    /**
     * Stored priority. persistJdo replaces it only with a numerically smaller request priority, so
     * a stored 5 becomes 3 but never 7.
     */
    public int                priority_;
    /**
     * Set by the two-argument constructor to the session's user name for a regular user, and to
     * "system" otherwise.
     */
    public String             createdBy_;
    /**
     * Boxed so that it can be null. setLastModifiedTime boxes the long, while getLastModifiedTime
     * unboxes it and so needs the field set, which the two-argument constructor does.
     */
    public Long               lastModifiedTime_;
    /**
     * Starts equal to createdBy in the two-argument constructor; copyJdo carries it over during a
     * morph.
     */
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
    /**
     * Index i of this array equals the field number minus jdoInheritedFieldCount used by every
     * switch and accessor below. jdoInheritedFieldCount is never assigned, so it stays 0; index 20
     * is pk_, and field number 20 reaches case 20 in jdoReplaceField.
     */
    private static String[] jdoFieldNames;
    /**
     * Parallel to jdoFieldNames: entry i is the declared Java type of field i, with primitives
     * given by their primitive class.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Parallel to jdoFieldNames, one flag byte per field, handed to JDOImplHelper.registerClass;
     * this class does not read them itself.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Not assigned anywhere in this class, so registerClass receives null for it.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so a deserialized copy has none. While it is null, every accessor below reads and
     * writes the plain field directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient state byte tested by the accessors. Getters read the field directly when it is at
     * most READ_WRITE_OK (0 in the JDO interface), and setters write directly when it is exactly
     * 0. jdoNewInstance sets it to 1, which sends access through the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches. class$ resolves each one the first time the static initializer
     * needs it, and every later position of the same type reuses the cached value.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereVirtualHostJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConfiguredConnectionJdo;

    /**
     * Builds the three parallel metadata arrays, then registers them with JDOImplHelper together
     * with a prototype instance. The arrays must exist before registerClass reads them. Building
     * the prototype runs the no-argument constructor while class initialization is still in
     * progress; jdoFlags is then 0 and no state manager exists, so its writes go straight to the
     * fields.
     */
    static
    {
        // Persistent field names in sorted order, with their types and flags
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
                "extendedAttributes_", "guid_", "ipAddress_", "label_", "lastModifiedBy_", "lastModifiedTime_",
                "managedSystemName_", "objectType_", "parentWebSphereConfiguredConnection_", "pk_", "portNumber_",
                "priority_", "roles_", "runId_", "sourceToken_", "version_"};
        // Entries follow jdoFieldNames position by position. Position 11 (extendedAttributes_)
        // resolves the byte[] class from its descriptor name, and position 13 (ipAddress_)
        // resolves IpAddressJdo. The primitive fields deleted_, priority_, runId_ and version_ use
        // boolean.class, int.class and long.class instead of a cache.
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
        // One byte per field in the same order as the names, so changing the field list means
        // changing all three arrays together.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 26, 24,
                21, 21, 10, 21, 21, 21};
        // Registration lets JDOImplHelper create new instances from the prototype through
        // jdoNewInstance. The class literal is resolved through the same lazy cache as the field
        // types.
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
        // Called after attrPrios_ is cleared, the same order the two-argument constructor uses.
        setAttrPrioCache();
    }
    
    /**
     * Constructor which takes parameters.
     * @param guid global unique identifier
     * @param ctx topology action context containing pm, runid, priority
     */
    public WebSphereConfiguredConnectionJdo(Guid guid, TopologyActionContext ctx)
    {
        // Cleared first and outside the try block, so the attribute-priority field is null even if
        // the guid or context steps below fail.
        jdoSetattrPrios_(this, null);
        try {
            // A null guid gets a fresh one built from IdGenerator's next unique id, so callers
            // without a computed guid still get a keyed object.
            if (guid == null){
                long uid = IdGenerator.generateUniqueId();
                setGuid(constructGuid(uid));
            }
            else {
                setGuid(guid);
            }
            // Must follow setGuid because getGuid reads back the stored string. The version comes
            // from the context, so the same guid at two versions gives two different primary keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority both come from the request context. A null context or request
            // context raises NullPointerException, which the catch below logs instead of
            // rethrowing.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A name is used only when a session exists and reports a regular user; work without
            // such a session is attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            this.setLastModifiedBy(this.getCreatedBy());
            // Stamped with the current wall-clock milliseconds. Later stamps come from the
            // lastModifiedTime update that updateJdoByObj queues when the context asks for
            // timestamps.
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is printed and logged, and the constructor still returns normally, so
            // the object may lack its guid, key or lifecycle values.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
        // After construction, you may set the attributes ...
    }

    public String getClassName()
    {
        // Supplies the model interface name that updateJdoByObj passes to BiDi normalization for
        // each string attribute.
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
        // Like every lifecycle accessor here, goes through the static jdoGet/jdoSet helper, so a
        // managed instance's state manager sees the read or write.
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

    /**
     * Sets the flag before reading the guid. If getGuid throws AttributeNotSetException, the
     * object is already marked deleted but its guid is not added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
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
        // Unboxes the stored Long. On an instance from the no-argument constructor, which does not
        // set it, the field is null and unboxing throws NullPointerException.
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
        // Generates, stores and returns a display name on first request when none is set. Later
        // calls return the stored value without regenerating, even if parent, address or port
        // change afterwards.
        if (!hasDisplayName()) {
            try {
                // generate a display name if one has not been set..
                jdoSetdisplayName_(this, generateDisplayName());
                // in case object is persistent,
                // update update displayname in allobjects
                if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                    // Only a persistent instance has a persistence manager. For it, the stored
                    // name is also passed to updatePersistentObjectJdoName together with this
                    // object's guid.
                    updatePersistentObjectJdoName(((PersistenceCapable) this)
                            .jdoGetPersistenceManager(),
                            this.getGuid(),
                            jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                // Any failure, including AttributeNotSetException from generateDisplayName or a
                // ClassCastException from a parent that is not a BaseJdo, is logged and replaced
                // by a new AttributeNotSetException without the underlying message.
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
        // Checks only the stored field, so it never triggers generation. getAllAttributes relies
        // on this to list displayName only when it is already set.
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
                        // Each getter in this group throws AttributeNotSetException rather than
                        // returning null, so callers test the matching has method first, as
                        // getAllAttributes and updateJdoByObj do.
                        if (jdoGetipAddress_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetipAddress_(this);
                }
                public void setIpAddress(com.seldelor.platform.model.topology.net.IpAddress a)
                {
                        // The cast requires an IpAddressJdo: any other IpAddress implementation
                        // raises ClassCastException, while null is stored and clears the address.
                        jdoSetipAddress_(this, (IpAddressJdo) a);
                }
                public boolean hasIpAddress()
                {
                        return jdoGetipAddress_(this) != null;
                }
        
                public int getPortNumber() throws AttributeNotSetException
                {
                        // Unboxes only after the null check, so an unset port raises
                        // AttributeNotSetException instead of NullPointerException.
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
                        // The parent is kept in parentWebSphereConfiguredConnection_, whose field
                        // name differs from the attribute name "parent" used in queued updates and
                        // in findLatestValue calls.
                        if (jdoGetparentWebSphereConfiguredConnection_(this) == null){ throw new AttributeNotSetException();}
                        return jdoGetparentWebSphereConfiguredConnection_(this);
                }
                public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost a)
                {
                        // Same cast rule as setIpAddress: the argument must be a
                        // WebSphereVirtualHostJdo or null.
                        jdoSetparentWebSphereConfiguredConnection_(this, (WebSphereVirtualHostJdo) a);
                }
                public boolean hasParent()
                {
                        return jdoGetparentWebSphereConfiguredConnection_(this) != null;
                }

        public com.seldelor.platform.model.topology.process.Role[] getRoles() throws AttributeNotSetException{
    // An unset list throws, while an empty list yields a zero-length array.
    if(jdoGetroles_(this) == null){throw new AttributeNotSetException();}
    // Sized from the list and filled in iteration order. Every element must be a Role, or the cast
    // fails partway through the copy.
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
    // Replaces the list with a new Vector before reading the array, so a null argument leaves an
    // empty role list and then fails with NullPointerException. Duplicates in the array are kept,
    // unlike with addRoles.
    jdoSetroles_(this, new Vector());
    for(int i=0; i < a.length ; i++)
        jdoGetroles_(this).add(a[i]);
}
public boolean hasRoles()
{
    return jdoGetroles_(this) != null;
}
/**
 * Adds obj unless an equal element is already present, returning true only when the list changed.
 * The list is created on first use, so adding to an unset list works.
 */
public boolean addRoles(com.seldelor.platform.model.topology.process.Role obj){

    if(jdoGetroles_(this) == null)
    {
        jdoSetroles_(this, new Vector());
    }
    if(!jdoGetroles_(this).contains(obj))
    {
        jdoGetroles_(this).add(obj);
        return true;
    }
    return false;
}
/**
 * Returns true only if an equal element was present and removed. When no list exists it creates an
 * empty one, so hasRoles becomes true even though nothing was removed.
 */
public boolean removeRoles(com.seldelor.platform.model.topology.process.Role obj){

    if(jdoGetroles_(this) == null){
        jdoSetroles_(this, new Vector());
    }
    if(jdoGetroles_(this).contains(obj)){
        // List.remove removes only the first equal element, so a duplicate that setRoles allowed
        // stays in the list.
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
               
                /**
                 * Stored boxed like port and admin state, so an unset flag is distinguishable from
                 * every int value, including 0.
                 */
                public int getBidiFlag() throws AttributeNotSetException
                {
                        if (jdoGetbidiFlag_(this) == null){ throw new AttributeNotSetException();}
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
                /**
                 * The guid is stored as text and parsed on every call. A stored string that Guid
                 * rejects is logged and reported as AttributeNotSetException, the same signal as
                 * an unset value.
                 */
                public Guid getCmdbSource() throws AttributeNotSetException
                {
                        if (jdoGetcmdbSource_(this) == null){ throw new AttributeNotSetException();}
                        try {
                                return new Guid(jdoGetcmdbSource_(this));
                        } catch(GuidFormatException ex) {
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
                                throw new AttributeNotSetException();
                        }
                }
                public void setCmdbSource(Guid guid)
                {
                        // Stores guid.toString(), so a null argument raises NullPointerException
                        // instead of clearing the field.
                        jdoSetcmdbSource_(this, guid.toString());
                }
                public boolean hasCmdbSource()
                {
                        return jdoGetcmdbSource_(this) != null;
                }
                public Guid getGuid() throws AttributeNotSetException
                {
                        // Same parsing as getCmdbSource. persistJdo, findJdo, delete and the
                        // two-argument constructor all depend on this succeeding.
                        if (jdoGetguid_(this) == null){ throw new AttributeNotSetException();}
                        try {
                                return new Guid(jdoGetguid_(this));
                        } catch(GuidFormatException ex) {
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
                                throw new AttributeNotSetException();
                        }
                }
                public void setGuid(Guid guid)
                {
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
                        // Delegates to the inherited getAll with this class and the context's
                        // version; excludeSubclass is passed through unchanged.
                        PersistenceManager pm = ctx.getPersistenceManager();
                        return getAll(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
                }
   
    /**
     * Returns all instances of this class carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Adds the current request's run id to the lookup, so only instances stamped with that run
        // are returned.
        return getAllWithRunId(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects instances of this class for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo for this class at the context's version.
        gcJdo(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns the set of attributes and their values that are set for an object of this class.
     *
     * @return java.util.Map A Map of the attributes that have values set.
     * key:   Object (Should always be of type String)
     * value: Object (Should always be a primitive or a String)
     */
    @Override
    public Map getAllAttributes()
    {
        // Keys are attribute names without the trailing underscore. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always put, even with a null value;
        // every other attribute is put only when its has method is true. pk, runId, priority and
        // attrPrios are not included.
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // Each optional attribute sits in its own try block. A getter that fails, for example
        // getGuid on a malformed stored guid, only omits that key and logs the error.
        try
        {
            if (hasIpAddress())
            {
                m.put("ipAddress", getIpAddress());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasPortNumber())
            {
                m.put("portNumber", new Integer(getPortNumber()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasParent())
            {
                m.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                // Roles are put as the Role array copied by getRoles, not as the stored list.
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                // hasDisplayName is true only for a stored name, so this call returns it without
                // generating one.
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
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
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex)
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
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put as the raw boxed Long, bypassing getLastModifiedTime, so an unset time maps to null
        // instead of throwing.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return m;
    }

    /**
     * Creates a moniker, a human readable name, for this component.  For example, a Computer
     * system might have a moniker, "iggy".
     *
     * @return java.lang.String
     * @exception com.seldelor.platform.model.AttributeNotSetException If some attribute needed to derive the
     * display name is not set.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        // Both start empty; str keeps the text of the latest part between steps.
        String name = "";
        String str = "";
        // attrNotSet is never reset in this method, so a missing address also sends the port step
        // to the fallback. Parent "host1", no address and port 9080 give "host1:9080", produced by
        // the fallback twice.
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false;

        disabled = false;
        if (hasParent())
        {
            // The "" prefix turns a null part into the text "null", so the str != null tests below
            // hold whenever a part was fetched. The parent must be a BaseJdo for the cast.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        // A present, non-empty parent continues with the address. Otherwise the fallback names the
        // object from whichever of address and port exist.
        if (!attrNotSet && str != null && !str.equals(""))
        {
            name = name + str;
            disabled = false;
            if (hasIpAddress())
            {
                str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals(""))
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute ipAddress not set");
                // Replaces name entirely, dropping the parent prefix already appended, because the
                // fallback rebuilds the name from all three parts.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    // An empty fallback means none of parent, address or port is available, so no
                    // name can be produced.
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            disabled = false;
            if (hasPortNumber())
            {
                str = "" + getPortNumber();
            }
            else
            {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals(""))
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute portNumber not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Every successful path reaches this line, so fallback names go through the same
        // purifyString call as the full form.
        return purifyString(name, 192);
    }

    /**
     * Fallback display name built from whichever of parent, ipAddress and portNumber are set.
     * @return java.lang.String
     * @exception com.seldelor.platform.model.AttributeNotSetException If some attribute needed to derive the
     * display name is not set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // Both disabled flags stay false throughout, so each part reduces to appending it when it
        // is set and non-empty, and logging otherwise.
        boolean disabled = false;
         boolean disabledExist = false;

        disabled = false;
        if (hasParent())
        {
            // A missing part is skipped and the later parts are still appended.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }
        disabled = false;
        // Reset before each part so that a missing parent does not suppress the address. str still
        // holds the parent's text here, and attrNotSet stops it from being appended again when
        // there is no address.
        attrNotSet = false;
        if (hasIpAddress())
        {
            str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
            {
                log_.debug("attribute ipAddress is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute ipAddress not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name = name + ":" + str;
                }
        disabled = false;
        attrNotSet = false;
        // Port text comes from the int, so it is never empty when set; a port of 0 adds ":0".
        if (hasPortNumber())
        {
            str = "" + getPortNumber();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
            {
                log_.debug("attribute portNumber is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute portNumber not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name = name + ":" + str;
                }
        return name;
    }


    /**
     * Persists the specified object, WebSphereConfiguredConnection, to the underlying database.
     * Delegates to persistJdo(WebSphereConfiguredConnection, Map, TopologyActionContext) with a new,
     * empty source-token map.
     * @param obj WebSphereConfiguredConnection The WebSphereConfiguredConnection object from which to create a JDO object to persist
     * @param ctx TopologyActionContext The context to use for persisting the object
     * @exception java.rmi.AccessException Permissions are not set up to allow   update
     * @exception com.ibm.cdb.topomgr.MissingKeyException An object relationship is missing for a key
     * attribute
     * @exception com.ibm.cdb.topomgr.GuidExistsException An object corresponding to the specified guid exists
     * and cannot be added.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext)");

        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo returnValue = null;

        // A fresh map receives the source-token entries; they are not returned to this caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext)");
        return returnValue;
    }

    /* Once overloaded */
    /* This method's signature matches immediately above except for an additional argument, stknGuidMap.
     LOGIC:
     - Compute GUIDs
     - Check for merge
     - persist object, update the persistent store and update guids */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, Map stknGuidMap, TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // This map collects every change made during the call, merge results included, and
        // updatePersistentStore receives it afterwards.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Fills guidMap with the GuidResult entries for obj, computed for the context's
            // version. dependencyMap is not read again in this method.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging happens only when both reconciliation settings on props are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master guid means the incoming object matched several stored
                // objects; they are folded into one before anything is persisted.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master is loaded at the context's version. A lookup that finds
                        // nothing stores null at that index, and the merge loop skips it.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // The chosen durable jdo receives the others. If none is chosen, nothing is
                    // merged and the guid order stays as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps a single copy of the durable guid
                    // and puts it ahead of the object's other guids. For example [B, A, C] with
                    // durable A becomes [A, B, C].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining master is merged into the durable jdo through
                            // updateMap; null entries from failed lookups were filtered just
                            // above.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // With aliasing on, the computed guids are correlated at this version before the
                // six-argument persistJdo looks anything up.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Catches Throwable, so even Errors from guid computation, merging or correlation end
            // here and surface as MissingKeyException with the localized message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        WebSphereConfiguredConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The six-argument persistJdo and updateJdoByObj record changes as entries in updateMap.
        // This call passes those entries, with the source-token map, to updatePersistentStore.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // A JDBC connection is taken from the Kodo persistence manager for updateGuids and
            // closed in the finally block. A failure while closing is logged, not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try
            {
                // Runs after the store update, with the same guidMap that correlateGuids
                // processed.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, Map, TopologyActionContext)");
        return jdo;
    }

    /* Twice overloaded, the method that actually performs the work */
    /* LOGIC:
     - Persist the parent first
     - Find the JDO
     - Create the JDO if it does not exist
     - Otherwise update the existing JDO, morphing it if it is of a super class
     - checks for correctness exist
     - return the result */
    public static WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new jdo. For an existing one it holds the stored attribute-priority
        // string, which updateJdoByObj uses to decide which attributes the incoming data source
        // may overwrite.
        String attrPriosFromDb = null;

        //persist my parents

        try
        {
            if (obj.hasParent())
            {
                // The parent is persisted before this object is looked up, so the parent's jdo is
                // already in updateMap when updateJdoByObj links to it.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }

        }
        catch (AttributeNotSetException ex)
        {
            // A parent whose attributes cannot be read is logged and the object is persisted
            // without this step; a guid clash is rethrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            // not necessarily recoverable
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in updateMap for a jdo already created or touched in this call, matched by top
        // guid, then in the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);	//find existing jdo corresponding to a top-level object
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);	//get the master guid
            // No top guid means the object cannot be keyed at all, so creation is refused.
            if (masterGuid == null)
            {
                //handle error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            //object does not exist so create new jdo
            WebSphereConfiguredConnectionJdo jdo = new WebSphereConfiguredConnectionJdo(masterGuid, ctx);

            try
            {
                // With a source token, map the token to the master guid.
                if (obj.hasSourceToken())
                {
                    // Each source token maps to one guid; a later object with the same token
                    // replaces the earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Without a source token, collect the guid under the empty key.
                    if (stknGuidMap.containsKey(""))
                    {
                        // Objects without a token share one Set kept under the empty-string key.
                        // Untokened objects with guids A and B leave that key mapped to {A, B}.
                        Set s = (Set) stknGuidMap.get("");

                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();

                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Failing to read the token only loses the token-map entry; creation continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered before updateJdoByObj runs, so the lookups during the update, and the
            // re-lookup after this branch, find the new jdo in updateMap by its guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                // not necessarily recoverable
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry puts the existing jdo into updateMap, so later lookups in this call
            // find it there without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {
                // For prioritization checking

                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Include the source token in the guid map; if source token is not set, the
            // guid of the existing object is collected under an empty string.
            try
            {

                // Same token bookkeeping as for a new jdo, using the existing jdo's guid.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");

                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();

                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Prioritization: undelete an object that is marked deleted

            if (existingJdo.getDeleted())
            {
                // A matched deleted object is revived through a queued update rather than by
                // setting the field directly.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            //Prioritization:  we should update the priority as well
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Smaller numbers win: a stored 5 with request priority 3 queues 3, while request
                // priority 7 leaves 5.
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check whether the type of the existing object differs
            java.lang.Class xClass_WebSphereConfiguredConnectionJdo = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo.class;
            // The stored jdo is this class or a subclass, so it can be updated in place.
            if (xClass_WebSphereConfiguredConnectionJdo.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((WebSphereConfiguredConnectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    // not necessarily recoverable
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // A run-id update is queued only when it differs, so a jdo already stamped by this
                // run gets no extra entry.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    //update runid of object if we have not already done so.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // If the existing Jdo's class is a super class of this one, morph the existing node
                // into this type.  Otherwise log an error.
                if (existingJdo.getClass().isAssignableFrom(WebSphereConfiguredConnectionJdo.class))
                {
                    // The stored object is of a superclass. A replacement of this class is built
                    // with the same guid and primary key, the old state is copied into it,
                    // morphJdo records the swap, and only then are the incoming values applied on
                    // top.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // first create a new jdo that corresponds to our type, then copy everything over
                    WebSphereConfiguredConnectionJdo jdo;

                    try
                    {
                        jdo = new WebSphereConfiguredConnectionJdo(existingJdo.getGuid(), ctx);
                        // Reusing the existing primary key keeps the replacement on the stored
                        // object's identity instead of the key the constructor derived.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        // An object has to have a guid to be given to the persistence engine
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // Without a readable guid the replacement cannot be built, so morphing
                        // stops with MissingKeyException.
                        throw new MissingKeyException();
                    }
                    // The existing jdo's own copyJdo runs here, so its class decides which fields
                    // reach the replacement.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try
                    {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        // not necessarily recoverable
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {
                    //here, we cannot morph to just anything; we cannot merge in to just anything.  Log an error.
                    try
                    {
                        // An unrelated stored type is only logged. The re-lookup below then finds
                        // that jdo, and the cast to this class fails.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebSphereConfiguredConnectionJdo", existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        WebSphereConfiguredConnectionJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {

            // Re-finds the jdo now registered in updateMap for these guids; a found jdo of another
            // class makes the cast fail.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereConfiguredConnectionJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            //catch and throw a new guid exists exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // A cast failure becomes GuidExistsException naming the existing jdo, rethrown by
                // the inner catch. If the found jdo's guid cannot be read, the error is logged and
                // the method goes on to return null.
                bjdo.getGuid();

                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                // not necessarily recoverable
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof WebSphereConfiguredConnectionJdo))
        {
            // no exception is thrown here, only an error is logged

            findJdoTest(obj, ctx, updateMap);
            // The preceding findJdoTest call is made for its logging, since sameJdoTest logs each
            // key that differs. No exception follows, so the caller receives null.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereConfiguredConnectionJdo"}));
        }

        return objToReturn;
    }

    /** Converts a model com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection
     * object to a com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo jdo object.
     * @param obj Model object to be converted
     * @param stknGuidMap Dictionary mapping stacked GUIDs to top level GUIDs for <code>obj</code>
     * @param ctx Request execution context
     * @return A <code>WebSphereConfiguredConnectionJdo</code> object.
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static WebSphereConfiguredConnectionJdo persistJdo3 (WebSphereConfiguredConnection obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext, Map");

        WebSphereConfiguredConnectionJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered; the caller's map
        // receives the source-token entries.
        returnValue = (WebSphereConfiguredConnectionJdo) persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext, Map");

        return returnValue;
    }


    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj, TopologyActionContext ctx) {
      
        try {
            // Returns null both when the object has no guid and when its guid cannot be read.
            if (!obj.hasGuid())
                return null;
            if(obj.getGuid () == null)
                return null;
            return getJdoByGuid(obj.getGuid (),ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    public static BaseJdo getJdo(
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {

        // Unlike findJdo, failures in guid computation or in the query return null instead of
        // throwing. MissingKeyException is thrown only when neither a master nor a top guid
        // exists.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
        } catch(Throwable ex ) {

            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid (guidMap, obj);
        if (masterGuid == null) {

            Guid guid = getTopGuid(guidMap, obj);
            if(guid == null) {

                throw new MissingKeyException();
            } else {

                // A top guid without a master guid yields null rather than an exception, so there
                // is nothing to load.
                return null;
            }
        } else {

            try {
                
                return getJdoByGuidInternal (masterGuid, ctx);
            } catch(Throwable ex) {
                
                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {

        Connection conn = null;

        try
        {
                // The connection serves only GuidAliasing.findMaster and is closed in finally
                // whether or not the lookup succeeds.
                conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

                // Resolves a guid that may be an alias to its master at the context's version; the
                // query below uses the master.
                Guid master = (Guid) GuidAliasing.findMaster (guid, ctx.getVersion(), conn);

                if (master == null)
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found : " + guid);
                        return null;
                }
                else
                {
                    return getJdoByGuidInternal(master, ctx);
                }
        }
        catch ( Exception ex )
        {
                // Any failure, in the connection or the query, is logged and reported as null,
                // which the caller cannot tell apart from not found.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
                return null;
        }
        finally
        {
            try
            {
                conn.close();
            }
            catch(Exception ex)
            {
                log_.error("Unexpected error",ex);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx)
    {
        try
        {
            // The version is written into the filter text and the guid is bound as param1. For
            // version 3 the filter reads "guid_ == param1 && version_ == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion ();
            List paramList = new Vector ();
            paramList.add (guid.toString());  
            String paramDecl = "java.lang.String param1";
            // runQuerySingle returns one matching object or null, which is passed on.
            BaseJdo result = (BaseJdo) runQuerySingle (
                                filter, 
                                paramDecl,
                                paramList,
                                WebSphereConfiguredConnectionJdo.class, 
                                ctx.getPersistenceManager()
                            );

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection found : " + guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found - "+filter);
                return null;
            }
        }
        catch(Exception ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
                return null;
        }
    }
    
    public static BaseJdo findJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        
        // The top guid is the one newly created jdos carry, so it is the key for objects made
        // earlier in this same call and not yet stored.
        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        /* Attempt to find one created during this traversal */

        Set updatedJdos = updateMap.getJdos ();
        // Scans every jdo touched in this call, and the first with an equal guid wins. A jdo whose
        // guid cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator ();

        while (iter.hasNext ()) {

            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid ().equals (guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {

                log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);                
            }
        }

        /* Attempt to find one stored in the database by its master GUID */

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Without a master guid there is no stored counterpart to query, so null is returned.
        if (masterGuid == null) {

            return null;
        } else {
          
            return getJdoByGuidInternal (masterGuid, ctx);
        }
    }

    public static BaseJdo findJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        
        // A MissingKeyException from findSpecificJdo is replaced by one carrying the model class
        // name; a plain miss returns null.
        boolean missingKey = false;
        try {
            
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) {
                
                return jdo;
            }
        } catch (MissingKeyException mkex) {
                
            missingKey = true;
        }
        
        if (missingKey) {
           
            throw new MissingKeyException ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
        }

        return null;
    }
    
    public static BaseJdo findSpecificJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {

        // Keys are computed once, before the scan: jdos for the address and the parent, looked up
        // through updateMap, and the boxed port.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos ();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator ();

            while (iter.hasNext ()) {

                BaseJdo j = (BaseJdo)iter.next();

                // Only jdos of this class can match; others in updateMap are skipped.
                if (j instanceof WebSphereConfiguredConnectionJdo == false)
                    continue;

                if (((WebSphereConfiguredConnectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
                    return j;
            }
            // If no pending jdo matches the keys, the search falls back to the guid-based getJdo,
            // whose MissingKeyException propagates to findJdo.
            BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            // The key map is cleared in finally, so it holds no jdo references after the search,
            // even when an exception is thrown.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    public static BaseJdo findJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException
    {
        // Same search as findSpecificJdo, but each candidate is checked by sameJdoTest, which
        // looks up keys per candidate and logs every mismatch.
        BaseJdo jdo = (BaseJdo) findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }
    
    public static BaseJdo findSpecificJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException
    {
                Set updatedJdos = updateMap.getJdos ();
                Iterator iter = updatedJdos.iterator ();

                while ( iter.hasNext () ) {

                        BaseJdo j = (BaseJdo)iter.next();

                        if ( j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection == false )
                                continue;

                        if( ((WebSphereConfiguredConnectionJdo)j).sameJdoTest(obj, ctx, updateMap) ) {

                                return j;

                        }
                }
                BaseJdo jdo = (BaseJdo) getJdo(obj, ctx, updateMap);
                if (jdo != null)
                {
                    return jdo;
                }
                return null;
    }

    /**
     * Matches only when all three keys are present in objKeys and equal to this jdo's latest
     * values: address and parent jdos by jdoCompare, port by equals. Keys {address I, parent P,
     * port 9080} match a candidate holding I, P and 9080. A candidate with port 9443, or an
     * objKeys without a port, does not match.
     */
    public boolean sameJdo (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj, Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        boolean notSame = false;

        if (!notSame) {

            if (objKeys.get ("ipAddress") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get ("ipAddress");

                // findLatestValue receives updateMap together with the attribute name and the
                // stored field, and the address it returns is what gets compared.
                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"ipAddress",jdoGetipAddress_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame) {

            // The key is named "parentWebSphereConfiguredConnection" because getJdoKeys puts it
            // under that name, while findLatestValue gets the attribute name "parent"; both names
            // must stay in step with those methods.
            if (objKeys.get ("parentWebSphereConfiguredConnection") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereConfiguredConnection");

                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"parent",jdoGetparentWebSphereConfiguredConnection_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame) {

                if (objKeys.get("portNumber") != null)
                {
                        Integer objVal = (Integer)objKeys.get("portNumber");

                        Integer jdoVal = (Integer)findLatestValue(WebSphereConfiguredConnectionJdo.this,"portNumber",jdoGetportNumber_(WebSphereConfiguredConnectionJdo.this), updateMap);
                        // A stored null port never matches, even though the key has a value.
                        if (jdoVal == null || !jdoVal.equals(objVal)) {

                                notSame = true;
                        }
                }
                else
                    notSame = true;
        }

        if (!notSame) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Unlike sameJdo, an attribute the incoming object lacks is skipped and counts as matching.
     * Each key is looked up fresh, and a mismatch is logged with a new Exception so that the log
     * carries a stack trace.
     */
    public boolean sameJdoTest (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {

            try {

                if (obj.hasIpAddress ()) {

                    // The incoming address is resolved to its jdo through updateMap for every
                    // candidate, rather than once as in findSpecificJdo.
                    BaseJdo objVal = IpAddressJdo.findJdo (obj.getIpAddress (), ctx, updateMap);
                    
                    BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this,"ipAddress",jdoGetipAddress_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                    if (!jdoCompare(objVal,jdoVal)) {

                            notSame = true;

                            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, objVal }), new Exception ());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "ipAddress" }),new Exception());
                // An address that cannot be read counts as a mismatch.
                notSame = true;
            }
        }

        try
        {
            // The notSame test lets a failed address check skip the parent and port lookups.
            if (!notSame && obj.hasParent()) {

                BaseJdo objVal = WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap);
                
                BaseJdo jdoVal = (BaseJdo)findLatestValue (WebSphereConfiguredConnectionJdo.this, "parent", jdoGetparentWebSphereConfiguredConnection_ (WebSphereConfiguredConnectionJdo.this), updateMap);
                if (!jdoCompare(objVal,jdoVal)) {

                        notSame = true;
                        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, objVal }), new Exception ());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "parent" }),new Exception());
            notSame = true;
        }


				try {

					if (!notSame && obj.hasPortNumber ()) {

						int objVal = obj.getPortNumber ();

						Integer jdoVal = (Integer) findLatestValue (WebSphereConfiguredConnectionJdo.this, "portNumber", jdoGetportNumber_ (WebSphereConfiguredConnectionJdo.this), updateMap);
						// Compared as ints after a null check, so a stored null port is a
						// mismatch.
						if (jdoVal == null || jdoVal.intValue () != objVal) {

							notSame = true;
							log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", jdoVal, new Integer (objVal) }), new Exception ());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
					log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "portNumber" }), new Exception ());
					notSame = true;
				}


        if (!notSame) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Only attributes the object has get entries. A lookup that finds no jdo stores null under its
     * key, which sameJdo treats like an absent key. A MissingKeyException from a lookup is logged
     * and leaves that key out.
     */
    public static Map getJdoKeys (
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        Map keys = new HashMap(13);

        try {

            if (obj.hasIpAddress ()) {

                // The address key holds the resolved jdo, not the model object, so sameJdo can
                // compare it with the stored jdo.
                keys.put ("ipAddress",IpAddressJdo.findJdo(obj.getIpAddress (), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "ipAddress" }),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {

            if (obj.hasParent()) {

                keys.put ("parentWebSphereConfiguredConnection",WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "parent" }),new Exception());
        } catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {

            if (obj.hasPortNumber()) {

                // Stored boxed so that sameJdo can compare it with equals.
                keys.put("portNumber",new Integer(obj.getPortNumber()));
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", "portNumber" }),new Exception());
        }

        return keys;
    }

    /**
     * Similar means both sides have an address that IpAddressJdo.similarJdo accepts and equal
     * ports. Parent and other fields are not considered, and an unset address or port on either
     * side makes the pair dissimilar.
     */
    public boolean similarJdo (
        WebSphereConfiguredConnectionJdo obj
    ) {

        if (obj == null) {

            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {

            if (jdoGetipAddress_ (this) != null && jdoGetipAddress_ (obj) != null) {
                if (!jdoGetipAddress_ (this).similarJdo (jdoGetipAddress_ (obj)))
                        notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if (!notSimilar) {

            if (jdoGetportNumber_(this) != null && jdoGetportNumber_(obj) != null) {
                if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(obj)))
                        notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar) {

            return true;
        } else {

            return false;
        }
    }

  // Copies the attributes of a configured connection into the update map, applying
  // BiDi handling and data source prioritization to each attribute.
  public void updateJdoByObj(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // Both collections come from updateMap and are shared across the whole call. attrsThatWereSet
    // records, per lowercased attribute name, the data source that wrote it. classNames gathers a
    // class name on each call, so the priority string built at the end sees every class involved.
    HashMap attrsThatWereSet = updateMap
      .getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();

    // Added before the processedObjs check, so a repeated call for the same object still appends
    // the class name again.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
    Guid mssGuid = ctx.getMssGuid();
    // Keeps -99999 when apc_ is null. With apc_ set, the incoming data source id comes from the
    // context's mss guid, and the stored priorities are parsed from attrPriosFromDb.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already handled in this call is not written twice. Together with processedObjs.add
    // after the port step, this also stops recursion when a role leads back here.
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Picks the BiDi format, and a format already on this jdo wins. bidiFlag 2 falls back to the
      // incoming format, 1 to automatic detection, and 3 or 4 turn transformation off. With no
      // flag or another value, the request context's format is used, and a context without one
      // turns transformation off.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          endLookup = true;
          if ((bidiFormat == null) && (obj.hasBidiFormat()))
          {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if (bidiFlag == 1)
        {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }

        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          bidiTransform = false;
          endLookup = true;
        }
      }

      // Every flag branch sets endLookup, so the request context is consulted only when the flag
      // is absent or outside 1 to 4.
      if (!(endLookup))
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat != null)
        {
          if (bidiFormat == null)
          {
            bidiFormat = ctxBidiFormat;
          }
        }
        else
        {
          bidiTransform = false;
        }

      }

      // The resolved format, or null when unset or rejected by verifyBiDiFormatValue, is written
      // back onto the incoming model object. The bidiFormat step near the end then reads it from
      // there.
      if ((bidiFormat == null) || (!(BiDiEngine.verifyBiDiFormatValue(bidiFormat))))
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }

      try
      {
        // The parent link bypasses prioritization and gets no attrsThatWereSet entry.
        if (obj.hasParent())
        {
          // Uses the guidMap lookup. persistJdo persisted the parent before this call, so it can
          // be found in updateMap.
          WebSphereVirtualHostJdo parentJdo = 
            (WebSphereVirtualHostJdo)WebSphereVirtualHostJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

          if (parentJdo != null) {
            // Two updates keep both ends in step: this jdo's parent is set, and this jdo is added
            // to the parent's configuredConnections list.
            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "configuredConnections", this, Uses.class, false));
            // Every current member of the parent's list gets a no-op entry, which puts the
            // siblings into updateMap as well.
            List xl = WebSphereVirtualHostJdo.jdoGetconfiguredConnections_(parentJdo);
            if (xl != null)
            {
              Iterator xlIter = xl.iterator();
              while (xlIter.hasNext()) {
                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
              }
            }
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if (obj.hasIpAddress())
        {
          BaseJdo bj = null;
          try {
            // The address is persisted through persistOther first, so the update can point at its
            // jdo; a guid clash there aborts the whole update.
            bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
          catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            // apc_ decides per attribute whether the incoming data source may overwrite the value.
            // Without apc_, every present attribute is written.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ipAddress");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoObjectUpdate(this, "ipAddress", bj, false, Connects.class, false));
            String tmp = "ipAddress";
            // Keys in attrsThatWereSet are lowercased, so "ipAddress" is recorded as "ipaddress"
            // with the incoming data source id; every later attribute follows the same pattern.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasPortNumber())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "portNumber");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
            String tmp = "portNumber";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // Marked here, after the parent, address and port steps and before roles, so a role that
      // refers back to this object stops at the check near the top.
      processedObjs.add(obj);
      try
      {
        if (obj.hasRoles())
        {
          // Null entries are warned about and skipped, so 3 roles with one null give a 2-element
          // array. The whole list is then replaced by this array rather than merged with the
          // stored roles.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if (array != null)
          {
            for (int i = 0; i < array.length; ++i)
            {
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
              }
              else
              {
                try {
                  // Each role is persisted first, so the array holds its jdo rather than the model
                  // object.
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add((RoleJdo)bj);
                }
                catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
                }
              }
            }
          }
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
          }
          if (shouldWrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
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
      try
      {
        if (obj.hasManagedSystemName())
        {
          // Strings pass through purifyString with 192 and, when transformation is on, through
          // BiDi normalization under the attribute name and this class name, before the priority
          // check. The same sequence repeats for CDMSource, sourceToken, contextIp, label and
          // bidiFormat.
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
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

      try
      {
        // objectType is written whenever present, without a priority check and without an
        // attrsThatWereSet entry.
        if (obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try
      {
        if (obj.hasExtendedAttributes())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
          }
          byte[] newByte = new byte[1];
          if (shouldWrite) {
            // Cloned so that later changes to the caller's array cannot alter the queued value.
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

      // The incoming object's flag is overwritten with 3 here, so the block below stores 3
      // whenever the priority check allows, whatever flag arrived. The BiDi decision above has
      // already read the incoming flag.
      obj.setBidiFlag(3);

      try
      {
        if (obj.hasBidiFlag())
        {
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

      try
      {
        if (obj.hasDescription())
        {
          // description goes through purifyBlob instead of purifyString with 192.
          String strVal = purifyBlob(obj.getDescription());
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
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

      try
      {
        if (obj.hasCmdbSource())
        {
          boolean shouldWrite = true;
          if (apc_ != null) {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
          }
          if (shouldWrite) {
            // cmdbSource is queued in its string form through JdoGuidUpdate.
            updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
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

      try
      {
        if (obj.hasCDMSource())
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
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

      try
      {
        if (obj.hasAdminState())
        {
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

      try
      {
        if (obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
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

      try
      {
        if (obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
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

      try
      {
        if (obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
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

      try
      {
        if (obj.hasBidiFormat())
        {
          // The value read here is the one resolved at the start of this method and written onto
          // obj, not necessarily the one that arrived.
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if (bidiTransform)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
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

      try
      {
        // With timestamps on, the current time is queued and recorded under the exact key
        // "lastModifiedTime" with the millisecond count as a String. The other keys are lowercased
        // and hold Integer data source ids.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if (updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsThatWereSet.put("lastModifiedTime", tmp);
        }
      } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      try {
        // The attribute-priority string is rebuilt from all classes, stored priorities and
        // attributes written in this call. It is queued only when both reconciliation flags are on
        // and apc_ produced a value.
        if ((recFeaturesEnabled) && (recAttrPrioEnabled)) {
          String attrPriosTmp = null;
          if (apc_ != null) {
            attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
          }

          if (attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch (Exception ex) {
        // A failure here is logged with " attrPrios" appended and does not stop the update.
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, ex);
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException pass through unchanged; any other exception
      // from the update becomes MissingKeyException.
      if ((ex instanceof MissingKeyException))
        throw ((MissingKeyException)ex);

      if ((ex instanceof GuidExistsException))
        throw ((GuidExistsException)ex);

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

    /**
     * Copies state from this to <code>copyToJdo</code>.
     * State copied includes attributes and relationships.
     * <code>copyToJdo</code> must be of the same class or subclass of
     * this.
     * @param copyToJdo the jdo to copy to
     * @param updateMap the active map of jdo updates applying to this
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // Copies only fields that are non-null here, so a null source field leaves the target's
        // value, such as a constructor-set createdBy, in place. pk, version, runId, priority,
        // deleted and attrPrios are not copied; in persistJdo's morph path they come from the new
        // constructor and the explicit setPk.
        if(copyToJdo instanceof WebSphereConfiguredConnectionJdo == false)
        {
            // A target of another class is logged and left untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereConfiguredConnectionJdo jdo = (WebSphereConfiguredConnectionJdo)copyToJdo;

        try
        {
        if(jdoGetparentWebSphereConfiguredConnection_(this) != null)
        {
            // Related jdos are stored as updateMap.checkForMorphTarget returns them rather than
            // directly, so the morph bookkeeping in updateMap decides which object the copy points
            // to.
            jdoSetparentWebSphereConfiguredConnection_(jdo, (WebSphereVirtualHostJdo)updateMap.checkForMorphTarget(jdoGetparentWebSphereConfiguredConnection_(this)));
        }

        if(jdoGetipAddress_(this) != null)
        {
            jdoSetipAddress_(jdo, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
        }

        if(jdoGetportNumber_(this) != null)
        {
            jdoSetportNumber_(jdo, jdoGetportNumber_(this));
        }

        if(jdoGetroles_(this) != null)
        {
            jdoSetroles_(jdo, jdoGetroles_(this));
        }

        if(jdoGetmanagedSystemName_(this) != null)
        {
            jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
        }

        if(jdoGetobjectType_(this) != null)
        {
            jdoSetobjectType_(jdo, jdoGetobjectType_(this));
        }

        if(jdoGetdisplayName_(this) != null)
        {
            jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
        }

        if(jdoGetextendedAttributes_(this) != null)
        {
            jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
        }

        if(jdoGetbidiFlag_(this) != null)
        {
            jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
        }

        if(jdoGetlastModifiedBy_(this) != null)
        {
            jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
        }

        if(jdoGetdescription_(this) != null)
        {
            jdoSetdescription_(jdo, jdoGetdescription_(this));
        }

        if(jdoGetcmdbSource_(this) != null)
        {
            jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
        }

        if(jdoGetcreatedBy_(this) != null)
        {
            jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
        }

        if(jdoGetguid_(this) != null)
        {
            jdoSetguid_(jdo, jdoGetguid_(this));
        }

        if(jdoGetCDMSource_(this) != null)
        {
            jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
        }

        if(jdoGetadminState_(this) != null)
        {
            jdoSetadminState_(jdo, jdoGetadminState_(this));
        }

        if(jdoGetsourceToken_(this) != null)
        {
            jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
        }

        if(jdoGetcontextIp_(this) != null)
        {
            jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
        }

        if(jdoGetlabel_(this) != null)
        {
            jdoSetlabel_(jdo, jdoGetlabel_(this));
        }

        if(jdoGetbidiFormat_(this) != null)
        {
            jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
        }

        if(jdoGetlastModifiedTime_(this) != null)
        {
            jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        }

        }
        catch(Exception ex)
        {
            // A failure partway leaves the fields copied so far on the target; it is logged, not
            // thrown.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Removes all jdo references by an impl. Nothing to remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Removes all jdo references to Jdos being removed. Nothing to
     * remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     * @param removedGuidSet the set of guids for Jdos are about to be
     * removed.
     * @exception AttributeNotSetException thrown if there was an
     * error retrieving the Jdo references.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Cleans up all references from this Jdo to other Jdos for which
     * the association is "owned" by this Jdo. Nothing to clean up here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Removes references on an object that is about to be deleted.
     * Nothing to remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     * @param removedGuidSet the set of guids for Jdos are about to be
     * removed.
     * @exception AttributeNotSetException thrown if there was an
     * error retrieving the Jdo references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Restores a Jdo that has been previously deleted.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted flag; no other field is touched.
        undelete();
    }
    /**
     * Compares with <code>jdo</code> using a fresh reference map.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean dynamic, boolean deep )
    {
        // A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
        return compareJdo(jdo, dynamic, deep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo jdo, boolean dynamic, boolean deep )
    {
        return compareJdoForMerge(jdo, dynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Compares attributes of this jdo with <code>jdo</code>.
     *
     * For nested jdos <code>compareJdo()</code> is called recursively.
     * For jdo arrays each element is matched against a similar element
     * on the other side; unmatched elements are reported as missing.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean dynamic, boolean deep, TwoDimensionalMap twoDMap)
    {
        // A pair already in the map is being compared further up the call chain, so an empty
        // result is returned to break the cycle. For the same reason, the result is registered
        // before any nested comparison starts.
        if(twoDMap.get(this, jdo) != null)
        {
            return new ObjectCompareResults((BaseJdo)this,(BaseJdo)jdo);
        }

        ObjectCompareResults ret = new ObjectCompareResults((BaseJdo)this, (BaseJdo)jdo);
        twoDMap.put(this, jdo, ret);
        WebSphereConfiguredConnectionJdo jdo_ = null;

        try
        {
            // A cast failure returns ret with no nested entries.
            jdo_ = (WebSphereConfiguredConnectionJdo)jdo;
        }
        catch(Exception e)
        {
            // if it's not the same type then it is different.
            return ret;
        }

        // A value on only one side is reported as a nested result. When both are set, the address
        // jdos are compared recursively and reported only if they differ. The dynamic and deep
        // flags are not read here; they are only passed on to nested comparisons.
        if (( jdoGetipAddress_(this) == null )  && ( jdoGetipAddress_(jdo_) != null ))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "ipAddress");
            ret.addNestedResults("ipAddress", new ObjectCompareResults(null, (BaseJdo)jdoGetipAddress_(jdo_)));
        }
        else if (( jdoGetipAddress_(this) != null )  && ( jdoGetipAddress_(jdo_)) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "ipAddress");
            ret.addNestedResults("ipAddress", new ObjectCompareResults((BaseJdo)jdoGetipAddress_(this), null));
        }
        else if ( (jdoGetipAddress_(this) != null) || (jdoGetipAddress_(jdo_) != null ) )
        {
            ObjectCompareResults rslt = jdoGetipAddress_(this).compareJdo( jdoGetipAddress_(jdo_), dynamic, deep, twoDMap);
            if(rslt.isEmpty() == false)
            {
                ret.addNestedResults("ipAddress", rslt);
            }
        }
        // Each boxed field follows this pattern: a value on one side only is reported with null
        // for the other side, and two values are reported only when equals fails.
        if ((jdoGetportNumber_(this) != null ) || ( jdoGetportNumber_(jdo_)) != null)
        {
            if (jdoGetportNumber_(this) == null)
            {

                ret.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(jdo_)));
            }
            else if(jdoGetportNumber_(jdo_) == null)
            {
                ret.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), null));
            }
            else if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "portNumber");

                ret.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), jdoGetportNumber_(jdo_)));
            }
        }

        Collection subArr1 = null;
        Collection subArr2 = null;
        ArrayCompareResults subArrCmp = new ArrayCompareResults();
        // Roles are matched without regard to order. The first pass pairs each left role with the
        // first right role it is similarJdo to, compares that pair recursively, and reports
        // unpaired left roles; the second pass reports right roles that no left role resembles.
        // Left {R1, R2} and right {R2', R3}, with R2 similar to R2', give left-missing R1,
        // right-missing R3 and any differences of R2.
        subArr1 = (Collection)jdoGetroles_(this);
        subArr2 = (Collection)jdoGetroles_(jdo_);
        if ((subArr1 != null && subArr1.size() != 0)|| (subArr2 != null && subArr2.size() != 0))
        {
            if(subArr1 != null)
            {
                for(Iterator iter1 = subArr1.iterator(); iter1.hasNext();)
                {
                    RoleJdo jdoCmp1 = (RoleJdo)iter1.next();
                    boolean matchFound = false;
                    if(subArr2 != null)
                    {
                        for(Iterator iter2 = subArr2.iterator(); iter2.hasNext();)
                        {
                            RoleJdo jdoCmp2 = (RoleJdo)iter2.next();
                            if(jdoCmp1.similarJdo(jdoCmp2))
                            {
                                ObjectCompareResults rslt = jdoCmp1.compareJdo(jdoCmp2, dynamic, deep, twoDMap);
                                if(rslt.isEmpty() == false)
                                {
                                    subArrCmp.addNestedResultsMatch(rslt);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "roles" + ", " + "left missing");

                        subArrCmp.addNestedResultsLeft(new ObjectCompareResults(jdoCmp1, null));
                    }
                }
            }
            if(subArr2 != null)
            {
                for(Iterator iter2 = subArr2.iterator(); iter2.hasNext();)
                {
                    RoleJdo jdoCmp2 = (RoleJdo)iter2.next();
                    boolean matchFound = false;
                    if(subArr1 != null)
                    {
                        for(Iterator iter1 = subArr1.iterator(); iter1.hasNext();)
                        {
                            RoleJdo jdoCmp1 = (RoleJdo)iter1.next();
                            if(jdoCmp2.similarJdo(jdoCmp1))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "roles" + ", " + "right missing");
                        subArrCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoCmp2));
                    }
                }
            }
        }
        // The roles entry is added only when some role difference was found.
        if(subArrCmp.isEmpty() == false)
        {
            ret.addNestedResults("roles", subArrCmp);
        }
        // The fields compared after roles are managedSystemName, bidiFlag, lastModifiedBy,
        // description, cmdbSource, createdBy, guid, adminState, sourceToken, label, bidiFormat and
        // lastModifiedTime. Parent, objectType, displayName, extendedAttributes, CDMSource and
        // contextIp are not compared by this method.
        if ((jdoGetmanagedSystemName_(this) != null ) || ( jdoGetmanagedSystemName_(jdo_)) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null)
            {

                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo_)));
            }
            else if(jdoGetmanagedSystemName_(jdo_) == null)
            {
                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "managedSystemName");

                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo_)));
            }
        }

        if ((jdoGetbidiFlag_(this) != null ) || ( jdoGetbidiFlag_(jdo_)) != null)
        {
            if (jdoGetbidiFlag_(this) == null)
            {

                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo_)));
            }
            else if(jdoGetbidiFlag_(jdo_) == null)
            {
                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "bidiFlag");

                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo_)));
            }
        }

        if ((jdoGetlastModifiedBy_(this) != null ) || ( jdoGetlastModifiedBy_(jdo_)) != null)
        {
            if (jdoGetlastModifiedBy_(this) == null)
            {

                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo_)));
            }
            else if(jdoGetlastModifiedBy_(jdo_) == null)
            {
                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "lastModifiedBy");

                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo_)));
            }
        }

        if ((jdoGetdescription_(this) != null ) || ( jdoGetdescription_(jdo_)) != null)
        {
            if (jdoGetdescription_(this) == null)
            {

                ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo_)));
            }
            else if(jdoGetdescription_(jdo_) == null)
            {
                ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "description");

                ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo_)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null ) || ( jdoGetcmdbSource_(jdo_)) != null)
        {
            if (jdoGetcmdbSource_(this) == null)
            {

                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo_)));
            }
            else if(jdoGetcmdbSource_(jdo_) == null)
            {
                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "cmdbSource");

                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo_)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null ) || ( jdoGetcreatedBy_(jdo_)) != null)
        {
            if (jdoGetcreatedBy_(this) == null)
            {

                ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo_)));
            }
            else if(jdoGetcreatedBy_(jdo_) == null)
            {
                ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "createdBy");

                ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo_)));
            }
        }

        // Guids are compared as their stored strings, not as parsed Guid objects.
        if ((jdoGetguid_(this) != null ) || ( jdoGetguid_(jdo_)) != null)
        {
            if (jdoGetguid_(this) == null)
            {

                ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo_)));
            }
            else if(jdoGetguid_(jdo_) == null)
            {
                ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "guid");

                ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo_)));
            }
        }

        if ((jdoGetadminState_(this) != null ) || ( jdoGetadminState_(jdo_)) != null)
        {
            if (jdoGetadminState_(this) == null)
            {

                ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo_)));
            }
            else if(jdoGetadminState_(jdo_) == null)
            {
                ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "adminState");

                ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo_)));
            }
        }

        if ((jdoGetsourceToken_(this) != null ) || ( jdoGetsourceToken_(jdo_)) != null)
        {
            if (jdoGetsourceToken_(this) == null)
            {

                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo_)));
            }
            else if(jdoGetsourceToken_(jdo_) == null)
            {
                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "sourceToken");

                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo_)));
            }
        }

        if ((jdoGetlabel_(this) != null ) || ( jdoGetlabel_(jdo_)) != null)
        {
            if (jdoGetlabel_(this) == null)
            {

                ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo_)));
            }
            else if(jdoGetlabel_(jdo_) == null)
            {
                ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "label");

                ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo_)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null ) || ( jdoGetbidiFormat_(jdo_)) != null)
        {
            if (jdoGetbidiFormat_(this) == null)
            {

                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo_)));
            }
            else if(jdoGetbidiFormat_(jdo_) == null)
            {
                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "bidiFormat");

                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo_)));
            }
        }

        // lastModifiedTime is included, so two otherwise identical objects written at different
        // times still report a difference.
        if ((jdoGetlastModifiedTime_(this) != null ) || ( jdoGetlastModifiedTime_(jdo_)) != null)
        {
            if (jdoGetlastModifiedTime_(this) == null)
            {

                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo_)));
            }
            else if(jdoGetlastModifiedTime_(jdo_) == null)
            {
                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "lastModifiedTime");

                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo_)));
            }
        }

        return ret;
    }

	// Compares this object field by field with another one; refMap records pairs already
	// visited so that cyclic references are compared only once.
	public ObjectCompareResults compareJdoForMerge(BaseJdo bo,
            boolean compareDynamicData, boolean deepCompare,
			TwoDimensionalMap tdmap) {

		// Same cycle guard and field pattern as compareJdo, but nested address and role
		// comparisons go through compareJdoForMerge, and extendedAttributes is also compared.
		if (tdmap.get(this, bo) != null) {
            return new ObjectCompareResults(this, bo);
        }
		
		ObjectCompareResults results = null;
		results = new ObjectCompareResults(this, bo);
		tdmap.put(this, bo, results);
		
		WebSphereConfiguredConnectionJdo jdo = null;
		try {
			jdo = (WebSphereConfiguredConnectionJdo) bo;
		} catch (Exception e) {
			// A cast failure returns results with no nested entries, as in compareJdo.
			return results;
		}
		
        if ((jdoGetipAddress_(this) == null) && (jdoGetipAddress_(jdo) != null)) {
            String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress";
            log_.debug(msg);
            results.addNestedResults("ipAddress", new ObjectCompareResults(null, jdoGetipAddress_(jdo)));
        } else if ((jdoGetipAddress_(this) != null) && (jdoGetipAddress_(jdo) == null)) {
            String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress";
            log_.debug(msg);
            results.addNestedResults("ipAddress", new ObjectCompareResults(jdoGetipAddress_(this), null));

        } else if ((jdoGetipAddress_(this) != null) || (jdoGetipAddress_(jdo) != null)) {

            ObjectCompareResults result = jdoGetipAddress_(this).compareJdoForMerge(
                    jdoGetipAddress_(jdo), compareDynamicData, deepCompare, tdmap);
            if (!result.isEmpty()) {
                results.addNestedResults("ipAddress", result);
            }
        }
		if ((jdoGetportNumber_(this) != null) || (jdoGetportNumber_(jdo) != null)) {

            if (jdoGetportNumber_(this) == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(jdo)));
            } else if (jdoGetportNumber_(jdo) == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), null));
            } else if (!(jdoGetportNumber_(this).equals(jdoGetportNumber_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = portNumber";
                log_.debug(msg);
                results.addNestedResults("portNumber", new PrimitiveCompareResults(
                        jdoGetportNumber_(this), jdoGetportNumber_(jdo)));

            }
        }

		ArrayCompareResults results_roles = new ArrayCompareResults();
		Collection rolesCollection_0 = jdoGetroles_(this);
		Collection rolesCollection_1 = jdoGetroles_(jdo);
		if (((rolesCollection_0 != null) && (rolesCollection_0.size() != 0))
				|| ((rolesCollection_1 != null) && (rolesCollection_1.size() != 0))) {
			if (rolesCollection_0 != null) {
				for (Iterator iterator_roles = rolesCollection_0.iterator();
						iterator_roles.hasNext();) {
					RoleJdo jdo_left = (RoleJdo) iterator_roles.next();
					boolean matchFound = false;
					if (rolesCollection_1 != null) {
						for (Iterator rightIterator = rolesCollection_1.iterator();
								rightIterator.hasNext(); ) {
							RoleJdo jdo_right = (RoleJdo) rightIterator.next();
							// Role pairing follows the same two-pass, first-similar-match scheme
							// as compareJdo.
							boolean match = jdo_left.similarJdo(jdo_right);
							if (match) {

								ObjectCompareResults result = jdo_left.compareJdoForMerge(jdo_right, compareDynamicData, deepCompare, tdmap);
								if (!result.isEmpty()) {
									results_roles.addNestedResultsMatch(result);
									}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = roles, left missing";
						log_.debug(msg);
						results_roles.addNestedResultsLeft(new ObjectCompareResults(jdo_left, null));
					}

				}
			}
			if (rolesCollection_1 != null) {
				for (Iterator rightIterator = rolesCollection_1.iterator();
						rightIterator.hasNext();) {
					RoleJdo jdo_right = (RoleJdo) rightIterator.next();
					boolean matchFound = false;
					if (rolesCollection_0 != null) {
						for (Iterator iterator = rolesCollection_0.iterator();
								iterator.hasNext();) {
							RoleJdo jdo_left = (RoleJdo) iterator.next();
							boolean match = jdo_right.similarJdo(jdo_left);
							if (match) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = roles, right missing";
						log_.debug(msg);
						results_roles.addNestedResultsRight(new ObjectCompareResults(null, jdo_right));
					}

				}
			}
		}
		if (!results_roles.isEmpty()) {
			results.addNestedResults("roles", results_roles);
		}
        if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(jdo) != null)) {

            if (jdoGetmanagedSystemName_(this) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo)));
            } else if (jdoGetmanagedSystemName_(jdo) == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = managedSystemName";
                log_.debug(msg);
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(
                        jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));

            }
        }
        // extendedAttributes is compared as a whole, by content. A difference is reported for the
        // entire value, not per attribute.
        if ((jdoGetextendedAttributes_(this) != null) || (jdoGetextendedAttributes_(jdo) != null)) {

            if (jdoGetextendedAttributes_(this) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(jdo)));
            } else if (jdoGetextendedAttributes_(jdo) == null) {
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            } else if (!(java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = extendedAttributes";
                log_.debug(msg);
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(
                        jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(jdo)));

            }
        }
        if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(jdo) != null)) {

            if (jdoGetbidiFlag_(this) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo)));
            } else if (jdoGetbidiFlag_(jdo) == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFlag";
                log_.debug(msg);
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(
                        jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));

            }
        }
        if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(jdo) != null)) {

            if (jdoGetlastModifiedBy_(this) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo)));
            } else if (jdoGetlastModifiedBy_(jdo) == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedBy";
                log_.debug(msg);
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(
                        jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));

            }
        }
        if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(jdo) != null)) {

            if (jdoGetdescription_(this) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo)));
            } else if (jdoGetdescription_(jdo) == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else if (!(jdoGetdescription_(this).equals(jdoGetdescription_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = description";
                log_.debug(msg);
                results.addNestedResults("description", new PrimitiveCompareResults(
                        jdoGetdescription_(this), jdoGetdescription_(jdo)));

            }
        }
        if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(jdo) != null)) {

            if (jdoGetcmdbSource_(this) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo)));
            } else if (jdoGetcmdbSource_(jdo) == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = cmdbSource";
                log_.debug(msg);
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(
                        jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));

            }
        }
        if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(jdo) != null)) {

            if (jdoGetcreatedBy_(this) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo)));
            } else if (jdoGetcreatedBy_(jdo) == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = createdBy";
                log_.debug(msg);
                results.addNestedResults("createdBy", new PrimitiveCompareResults(
                        jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));

            }
        }
        if ((jdoGetguid_(this) != null) || (jdoGetguid_(jdo) != null)) {

            if (jdoGetguid_(this) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo)));
            } else if (jdoGetguid_(jdo) == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else if (!(jdoGetguid_(this).equals(jdoGetguid_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = guid";
                log_.debug(msg);
                results.addNestedResults("guid", new PrimitiveCompareResults(
                        jdoGetguid_(this), jdoGetguid_(jdo)));

            }
        }
        if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(jdo) != null)) {

            if (jdoGetadminState_(this) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo)));
            } else if (jdoGetadminState_(jdo) == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else if (!(jdoGetadminState_(this).equals(jdoGetadminState_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = adminState";
                log_.debug(msg);
                results.addNestedResults("adminState", new PrimitiveCompareResults(
                        jdoGetadminState_(this), jdoGetadminState_(jdo)));

            }
        }
        if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(jdo) != null)) {

            if (jdoGetsourceToken_(this) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo)));
            } else if (jdoGetsourceToken_(jdo) == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = sourceToken";
                log_.debug(msg);
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(
                        jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));

            }
        }
        if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(jdo) != null)) {

            if (jdoGetlabel_(this) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo)));
            } else if (jdoGetlabel_(jdo) == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else if (!(jdoGetlabel_(this).equals(jdoGetlabel_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = label";
                log_.debug(msg);
                results.addNestedResults("label", new PrimitiveCompareResults(
                        jdoGetlabel_(this), jdoGetlabel_(jdo)));

            }
        }
        if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(jdo) != null)) {

            if (jdoGetbidiFormat_(this) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo)));
            } else if (jdoGetbidiFormat_(jdo) == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFormat";
                log_.debug(msg);
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(
                        jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));

            }
        }
        // lastModifiedTime is the last field compared, as in compareJdo.
        if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(jdo) != null)) {

            if (jdoGetlastModifiedTime_(this) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo)));
            } else if (jdoGetlastModifiedTime_(jdo) == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)))) {
                String msg = "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedTime";
                log_.debug(msg);
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(
                        jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));

            }
        }
		
		return results;
	}
	/**
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext)
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches any row with this guid at a version other than 0. Rows at versions 0 and 4 give
		// true, and a row only at version 0 gives false. The extra true argument is passed to
		// runQuerySingle as given.
		String filter = "guid_ == guidParam && version_ != 0";
		String vars = "java.lang.String guidParam";
		List paramsList = new Vector();
		
		// The guid is read through the accessor, so a managed instance's state manager supplies
		// it.
		paramsList.add(this.jdoGetguid_(this));
		
		return (runQuerySingle(filter, vars, paramsList, WebSphereConfiguredConnectionJdo.class,
				ctx.getPersistenceManager(), true) != null);
	}



	/**
	 * Loads a class by name for the Class caches. A missing class becomes NoClassDefFoundError,
	 * which leaves the static initializer and fails class initialization.
	 */
	static Class class$(String className){
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
	     	throw new NoClassDefFoundError(e.getMessage());
	   	}
	}
	/**
	 * Creates a managed instance for the JDO runtime. The no-argument constructor runs first with
	 * jdoFlags 0; then the state manager and jdoFlags 1 are attached so later accessor calls go
	 * through it, and pk_ is copied from obj, which must be a WebSphereConfiguredConnectionJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj) {
	    WebSphereConfiguredConnectionJdo result = new WebSphereConfiguredConnectionJdo();
	    result.jdoStateManager = stateManager;
	    result.jdoFlags = 1;
	    result.jdoCopyKeyFieldsFromObjectId(obj);
	    return result;
	}

	/**
	 * Same, but without an object id, so pk_ stays null until the state manager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
	    WebSphereConfiguredConnectionJdo result = new WebSphereConfiguredConnectionJdo();
	    result.jdoStateManager = stateManager;
	    result.jdoFlags = 1;
	    return result;
	}
	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the length of jdoFieldNames, 27, which is also one more than the highest
		// switch case below.
		return 27;
	}

  public void jdoReplaceField(final int field_number) {

    // Field numbers are absolute; subtracting jdoInheritedFieldCount, which is 0 here, gives the
    // index into jdoFieldNames. Any number outside 0 to 26 throws IllegalArgumentException.
    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      // Each case takes the value the state manager supplies for that field, through the typed
      // replacing method that matches the field's declared type.
      CDMSource_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 1:
      adminState_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 2:
      attrPrios_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 3:
      bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 4:
      bidiFormat_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 5:
      cmdbSource_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 6:
      contextIp_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 7:
      createdBy_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 8:
      // Primitive fields use the typed boolean, int and long methods, so no boxing is involved.
      deleted_ = jdoStateManager.replacingBooleanField(this, field_number);
      return;
    case 9:
      description_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 10:
      displayName_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 11:
      extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 12:
      guid_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 13:
      ipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 14:
      label_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 15:
      lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 16:
      lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 17:
      managedSystemName_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 18:
      objectType_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 19:
      parentWebSphereConfiguredConnection_ = (WebSphereVirtualHostJdo)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 20:
      pk_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 21:
      portNumber_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 22:
      priority_ = jdoStateManager.replacingIntField(this, field_number);
      return;
    case 23:
      roles_ = (List)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 24:
      runId_ = jdoStateManager.replacingLongField(this, field_number);
      return;
    case 25:
      sourceToken_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 26:
      version_ = jdoStateManager.replacingLongField(this, field_number);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(final int[] fields) {
    // Fields are replaced one at a time in array order. An invalid number stops the loop with
    // IllegalArgumentException after the earlier fields were already replaced.
    for (int i = 0; i < fields.length; i++) {
      jdoReplaceField(fields[i]);
    }
  }

  public void jdoProvideField(final int field_number) {

    // Hands the raw field value to the state manager, bypassing the accessors so that no further
    // state-manager calls occur.
    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      jdoStateManager.providedStringField(this, field_number, CDMSource_);
      return;
    case 1:
      jdoStateManager.providedObjectField(this, field_number, adminState_);
      return;
    case 2:
      jdoStateManager.providedStringField(this, field_number, attrPrios_);
      return;
    case 3:
      jdoStateManager.providedObjectField(this, field_number, bidiFlag_);
      return;
    case 4:
      jdoStateManager.providedStringField(this, field_number, bidiFormat_);
      return;
    case 5:
      jdoStateManager.providedStringField(this, field_number, cmdbSource_);
      return;
    case 6:
      jdoStateManager.providedStringField(this, field_number, contextIp_);
      return;
    case 7:
      jdoStateManager.providedStringField(this, field_number, createdBy_);
      return;
    case 8:
      jdoStateManager.providedBooleanField(this, field_number, deleted_);
      return;
    case 9:
      jdoStateManager.providedStringField(this, field_number, description_);
      return;
    case 10:
      jdoStateManager.providedStringField(this, field_number, displayName_);
      return;
    case 11:
      jdoStateManager.providedObjectField(this, field_number, extendedAttributes_);
      return;
    case 12:
      jdoStateManager.providedStringField(this, field_number, guid_);
      return;
    case 13:
      jdoStateManager.providedObjectField(this, field_number, ipAddress_);
      return;
    case 14:
      jdoStateManager.providedStringField(this, field_number, label_);
      return;
    case 15:
      jdoStateManager.providedStringField(this, field_number, lastModifiedBy_);
      return;
    case 16:
      jdoStateManager.providedObjectField(this, field_number, lastModifiedTime_);
      return;
    case 17:
      jdoStateManager.providedStringField(this, field_number, managedSystemName_);
      return;
    case 18:
      jdoStateManager.providedStringField(this, field_number, objectType_);
      return;
    case 19:
      jdoStateManager.providedObjectField(this, field_number, parentWebSphereConfiguredConnection_);
      return;
    case 20:
      jdoStateManager.providedStringField(this, field_number, pk_);
      return;
    case 21:
      jdoStateManager.providedObjectField(this, field_number, portNumber_);
      return;
    case 22:
      jdoStateManager.providedIntField(this, field_number, priority_);
      return;
    case 23:
      jdoStateManager.providedObjectField(this, field_number, roles_);
      return;
    case 24:
      jdoStateManager.providedLongField(this, field_number, runId_);
      return;
    case 25:
      jdoStateManager.providedStringField(this, field_number, sourceToken_);
      return;
    case 26:
      jdoStateManager.providedLongField(this, field_number, version_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(final int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      jdoProvideField(fields[i]);
    }
  }

  protected void jdoCopyField(final WebSphereConfiguredConnectionJdo obj, final int field_number) {

    // Copies fields straight from obj without involving the state manager; jdoCopyFields checks
    // the preconditions first.
    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      CDMSource_ = obj.CDMSource_;
      return;
    case 1:
      adminState_ = obj.adminState_;
      return;
    case 2:
      attrPrios_ = obj.attrPrios_;
      return;
    case 3:
      bidiFlag_ = obj.bidiFlag_;
      return;
    case 4:
      bidiFormat_ = obj.bidiFormat_;
      return;
    case 5:
      cmdbSource_ = obj.cmdbSource_;
      return;
    case 6:
      contextIp_ = obj.contextIp_;
      return;
    case 7:
      createdBy_ = obj.createdBy_;
      return;
    case 8:
      deleted_ = obj.deleted_;
      return;
    case 9:
      description_ = obj.description_;
      return;
    case 10:
      displayName_ = obj.displayName_;
      return;
    case 11:
      extendedAttributes_ = obj.extendedAttributes_;
      return;
    case 12:
      guid_ = obj.guid_;
      return;
    case 13:
      ipAddress_ = obj.ipAddress_;
      return;
    case 14:
      label_ = obj.label_;
      return;
    case 15:
      lastModifiedBy_ = obj.lastModifiedBy_;
      return;
    case 16:
      lastModifiedTime_ = obj.lastModifiedTime_;
      return;
    case 17:
      managedSystemName_ = obj.managedSystemName_;
      return;
    case 18:
      objectType_ = obj.objectType_;
      return;
    case 19:
      parentWebSphereConfiguredConnection_ = obj.parentWebSphereConfiguredConnection_;
      return;
    case 20:
      pk_ = obj.pk_;
      return;
    case 21:
      portNumber_ = obj.portNumber_;
      return;
    case 22:
      priority_ = obj.priority_;
      return;
    case 23:
      roles_ = obj.roles_;
      return;
    case 24:
      runId_ = obj.runId_;
      return;
    case 25:
      sourceToken_ = obj.sourceToken_;
      return;
    case 26:
      version_ = obj.version_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(final Object obj, final int[] fields) {
    // An obj of another class fails this cast with ClassCastException before the state-manager
    // checks run.
    final WebSphereConfiguredConnectionJdo other = (WebSphereConfiguredConnectionJdo)obj;
    // Both instances must share the same state manager, and it must not be null. Two unmanaged
    // instances pass this first check and fail the second with IllegalStateException.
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

  public PersistenceManager jdoGetPersistenceManager() {
    // Every state query in this group returns a neutral answer, null or false, for an instance
    // without a state manager, and delegates to the state manager otherwise.
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize() {
    // Only managed instances are prepared; writeObject calls this before writing.
    if (jdoStateManager == null) {
      return;
    }
    jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(final String fieldName) {
    // An unmanaged instance ignores dirty marking, so its changes are not reported to any state
    // manager.
    if (jdoStateManager == null) {
      return;
    }
    jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags() {
    // Refreshes jdoFlags from the state manager, which decides whether the accessors read fields
    // directly.
    if (jdoStateManager == null) {
      return;
    }
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
    // An attached state manager decides whether it may be replaced. A first attachment instead
    // checks the SET_STATE_MANAGER permission when a SecurityManager is installed. synchronized
    // keeps two attachments from racing.
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
    } else {
      final SecurityManager s = System.getSecurityManager();
      if (s != null) {
        s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier _fm, final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    // pk_ is the only key field; its absolute number is jdoInheritedFieldCount + 20, matching its
    // position in jdoFieldNames.
    oid.pk_ = _fm.fetchStringField(jdoInheritedFieldCount + 20);
  }

  public void jdoCopyKeyFieldsToObjectId(final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    oid.pk_ = pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer _fm, final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    _fm.storeStringField(jdoInheritedFieldCount + 20, oid.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    pk_ = oid.pk_;
  }

  public Object jdoNewObjectIdInstance(final String str) {
    return new WebSphereConfiguredConnectionJdoKey(str);
  }

  public Object jdoNewObjectIdInstance() {
    return new WebSphereConfiguredConnectionJdoKey();
  }

  /**
   * Getter pattern for field 0: with jdoFlags at most 0, no state manager, or the field already
   * loaded, the field is read directly. Otherwise getStringField lets the state manager supply the
   * value, given the current one.
   */
  public static final String jdoGetCDMSource_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.CDMSource_;
    }
    if (obj.jdoStateManager == null) {
      return obj.CDMSource_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0)) {
      return obj.CDMSource_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0, obj.CDMSource_);
  }

  /**
   * Setter pattern: with jdoFlags exactly 0 or no state manager, the field is written directly.
   * Otherwise setStringField receives the old and new values, and the state manager handles the
   * field.
   */
  public static final void jdoSetCDMSource_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.CDMSource_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.CDMSource_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0, obj.CDMSource_, val);
  }

  /**
   * Boxed fields such as adminState, field 1, use getObjectField and setObjectField in the same
   * pattern.
   */
  public static final Integer jdoGetadminState_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.adminState_;
    }
    if (obj.jdoStateManager == null) {
      return obj.adminState_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1)) {
      return obj.adminState_;
    }
    return (Integer)obj.jdoStateManager.getObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1, obj.adminState_);
  }

  public static final void jdoSetadminState_(final WebSphereConfiguredConnectionJdo obj, final Integer val) {
    if (obj.jdoFlags == 0) {
      obj.adminState_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.adminState_ = val;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1, obj.adminState_, val);
  }

  /**
   * attrPrios, field 2. The constructors write it through the setter while jdoFlags is 0, so that
   * write is direct.
   */
  public static final String jdoGetattrPrios_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.attrPrios_;
    }
    if (obj.jdoStateManager == null) {
      return obj.attrPrios_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2)) {
      return obj.attrPrios_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2, obj.attrPrios_);
  }

  public static final void jdoSetattrPrios_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.attrPrios_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.attrPrios_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2, obj.attrPrios_, val);
  }

  public static final Integer jdoGetbidiFlag_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.bidiFlag_;
    }
    if (obj.jdoStateManager == null) {
      return obj.bidiFlag_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3)) {
      return obj.bidiFlag_;
    }
    return (Integer)obj.jdoStateManager.getObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3, obj.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(final WebSphereConfiguredConnectionJdo obj, final Integer val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFlag_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.bidiFlag_ = val;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.bidiFormat_;
    }
    if (obj.jdoStateManager == null) {
      return obj.bidiFormat_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4)) {
      return obj.bidiFormat_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4, obj.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFormat_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.bidiFormat_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
  }

  /**
   * cmdbSource, field 5, holds the guid text that getCmdbSource parses.
   */
  public static final String jdoGetcmdbSource_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.cmdbSource_;
    }
    if (obj.jdoStateManager == null) {
      return obj.cmdbSource_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5)) {
      return obj.cmdbSource_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5, obj.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.cmdbSource_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.cmdbSource_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
  }

  public static final String jdoGetcontextIp_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.contextIp_;
    }
    if (obj.jdoStateManager == null) {
      return obj.contextIp_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6)) {
      return obj.contextIp_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6, obj.contextIp_);
  }

  public static final void jdoSetcontextIp_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.contextIp_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.contextIp_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6, obj.contextIp_, val);
  }

   /**
    * From here the getters compare with READ_WRITE_OK instead of the literal 0. The interface
    * constant is 0, so the behaviour is the same.
    */
   public static final String jdoGetcreatedBy_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.createdBy_;
      if (obj.jdoStateManager == null)
         return obj.createdBy_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 7))
         return obj.createdBy_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 7, obj.createdBy_);
   }

   public static final void jdoSetcreatedBy_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.createdBy_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.createdBy_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 7, obj.createdBy_, newValue);
   }

   /**
    * deleted, field 8, uses the boolean variants, so no boxing occurs.
    */
   public static final boolean jdoGetdeleted_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.deleted_;
      if (obj.jdoStateManager == null)
         return obj.deleted_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 8))
         return obj.deleted_;
   
      return obj.jdoStateManager.getBooleanField(obj,
         jdoInheritedFieldCount + 8, obj.deleted_);
   }

   public static final void jdoSetdeleted_
      (WebSphereConfiguredConnectionJdo obj, boolean newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.deleted_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.deleted_ = newValue;

         return;
      }

      obj.jdoStateManager.setBooleanField(obj,
         jdoInheritedFieldCount + 8, obj.deleted_, newValue);
   }

   public static final java.lang.String jdoGetdescription_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.description_;
      if (obj.jdoStateManager == null)
         return obj.description_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 9))
         return obj.description_;

      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 9, obj.description_);
   }

   public static final void jdoSetdescription_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.description_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.description_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 9, obj.description_, newValue);
   }

   /**
    * displayName, field 10; getDisplayName writes a generated name through the setter below.
    */
   public static final java.lang.String jdoGetdisplayName_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.displayName_;
      if (obj.jdoStateManager == null)
         return obj.displayName_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 10))
         return obj.displayName_;

      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 10, obj.displayName_);
   }

   public static final void jdoSetdisplayName_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.displayName_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.displayName_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 10, obj.displayName_, newValue);
   }

   /**
    * Unlike most accessors, this getter and setter skip the jdoFlags test. With a state manager
    * attached, a read goes through it unless the field is loaded, and a write always goes through
    * it.
    */
   public static final byte[] jdoGetextendedAttributes_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.extendedAttributes_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 11))
         return obj.extendedAttributes_;

      return (byte[])
         obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 11, obj.extendedAttributes_);
   }

   public static final void jdoSetextendedAttributes_
      (WebSphereConfiguredConnectionJdo obj, byte[] newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.extendedAttributes_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 11, obj.extendedAttributes_, newValue);
   }

   /**
    * guid, field 12, holds the guid text that getGuid parses and that the query filters match as
    * guid_.
    */
   public static final String jdoGetguid_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.guid_;
      if (obj.jdoStateManager == null)
         return obj.guid_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 12))
         return obj.guid_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 12, obj.guid_);
   }

   public static final void jdoSetguid_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.guid_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.guid_ = newValue;

         return;
      }
   
      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 12, obj.guid_, newValue);
   }

   /**
    * ipAddress, field 13, follows the same state-manager-only pattern as extendedAttributes, as do
    * parent and roles.
    */
   public static final IpAddressJdo jdoGetipAddress_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.ipAddress_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 13))
         return obj.ipAddress_;

      return (com.seldelor.topomgr.jdo
         .topology.net.IpAddressJdo)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 13, obj.ipAddress_);
   }

   public static final void jdoSetipAddress_
      (WebSphereConfiguredConnectionJdo obj, IpAddressJdo newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.ipAddress_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 13, obj.ipAddress_, newValue);
   }

   public static final String jdoGetlabel_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.label_;
      if (obj.jdoStateManager == null)
         return obj.label_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 14))
         return obj.label_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 14, obj.label_);
   }

   public static final void jdoSetlabel_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.label_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.label_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 14, obj.label_, newValue);
   }

   public static final String jdoGetlastModifiedBy_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.lastModifiedBy_;
      if (obj.jdoStateManager == null)
         return obj.lastModifiedBy_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 15))
         return obj.lastModifiedBy_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
   }

   public static final void jdoSetlastModifiedBy_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.lastModifiedBy_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.lastModifiedBy_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 15, obj.lastModifiedBy_, newValue);
   }

   /**
    * lastModifiedTime, field 16, is a boxed Long read as an object field, so it can be null.
    */
   public static final Long jdoGetlastModifiedTime_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.lastModifiedTime_;
      if (obj.jdoStateManager == null)
         return obj.lastModifiedTime_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 16))
         return obj.lastModifiedTime_;

      return (java.lang.Long)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
   }

   public static final void jdoSetlastModifiedTime_
      (WebSphereConfiguredConnectionJdo obj, Long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.lastModifiedTime_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.lastModifiedTime_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 16, obj.lastModifiedTime_, newValue);
   }

   public static final String jdoGetmanagedSystemName_
           (WebSphereConfiguredConnectionJdo obj) 
   {
        if (obj.jdoFlags <= READ_WRITE_OK)
            return obj.managedSystemName_;
        if (obj.jdoStateManager == null)
            return obj.managedSystemName_;

        if (obj.jdoStateManager.isLoaded(obj,
                jdoInheritedFieldCount + 17))
            return obj.managedSystemName_;

        return (String) obj.jdoStateManager.getStringField(obj,
                jdoInheritedFieldCount + 17, obj.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_
           (WebSphereConfiguredConnectionJdo obj, String newValue)
    {
        if (obj.jdoFlags == 0) 
        {
            obj.managedSystemName_ = newValue;

            return;
        }

        if (obj.jdoStateManager == null) 
        {
            obj.managedSystemName_ = newValue;

            return;
        }

        obj.jdoStateManager.setStringField(obj,
                jdoInheritedFieldCount + 17, obj.managedSystemName_, newValue);
    }

    public static final String jdoGetobjectType_
           (WebSphereConfiguredConnectionJdo obj)
   {
        if (obj.jdoFlags <= READ_WRITE_OK)
            return obj.objectType_;
        if (obj.jdoStateManager == null)
            return obj.objectType_;

        if (obj.jdoStateManager.isLoaded(obj,
                jdoInheritedFieldCount + 18))
            return obj.objectType_;

        return (String) obj.jdoStateManager.getStringField(obj,
                jdoInheritedFieldCount + 18, obj.objectType_);
    }

    public static final void jdoSetobjectType_
        (WebSphereConfiguredConnectionJdo obj, String newValue)
    {
        if (obj.jdoFlags == 0)
        {
            obj.objectType_ = newValue;

            return;
        }

        if (obj.jdoStateManager == null)
        {
            obj.objectType_ = newValue;

            return;
        }

        obj.jdoStateManager.setStringField(obj,
                jdoInheritedFieldCount + 18, obj.objectType_, newValue);
    }

   /**
    * parent, field 19, is kept under the field name parentWebSphereConfiguredConnection_ and uses
    * the same no-flag pattern.
    */
   public static final
      WebSphereVirtualHostJdo
         jdoGetparentWebSphereConfiguredConnection_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.parentWebSphereConfiguredConnection_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 19))
         return obj.parentWebSphereConfiguredConnection_;

      return (com.seldelor.topomgr.jdo
         .topology.app.j2ee.websphere.WebSphereVirtualHostJdo
         )obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 19, obj.parentWebSphereConfiguredConnection_);
   }

   public static final void jdoSetparentWebSphereConfiguredConnection_
      (WebSphereConfiguredConnectionJdo obj, WebSphereVirtualHostJdo newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.parentWebSphereConfiguredConnection_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 19, obj.parentWebSphereConfiguredConnection_, newValue);
   }

   /**
    * The key getter reads pk_ directly in every state and never asks the state manager. The setter
    * below still routes writes through it when one is attached.
    */
   public static final java.lang.String jdoGetpk_
      (WebSphereConfiguredConnectionJdo obj)
   {
      return obj.pk_;
   }

   public static final void jdoSetpk_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.pk_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 20, obj.pk_, newValue);
   }

   public static final java.lang.Integer jdoGetportNumber_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.portNumber_;
      if (obj.jdoStateManager == null)
         return obj.portNumber_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 21))
         return obj.portNumber_;

      return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 21, obj.portNumber_);
   }

   public static final void jdoSetportNumber_
      (WebSphereConfiguredConnectionJdo obj, Integer newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.portNumber_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.portNumber_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 21, obj.portNumber_, newValue);
   }

   public static final int jdoGetpriority_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.priority_;
      if (obj.jdoStateManager == null)
         return obj.priority_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 22))
         return obj.priority_;
   
      return obj.jdoStateManager.getIntField(obj,
         jdoInheritedFieldCount + 22, obj.priority_);
   }

   public static final void jdoSetpriority_
      (WebSphereConfiguredConnectionJdo obj, int newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.priority_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.priority_ = newValue;

         return;
      }
   
      obj.jdoStateManager.setIntField(obj,
         jdoInheritedFieldCount + 22, obj.priority_, newValue);
   }

   /**
    * roles, field 23; addRoles and removeRoles call add and remove on the List this returns.
    */
   public static final java.util.List jdoGetroles_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoStateManager == null)
         return obj.roles_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 23))
         return obj.roles_;

      return (java.util.List)obj.jdoStateManager.getObjectField(obj,
         jdoInheritedFieldCount + 23, obj.roles_);
   }

   public static final void jdoSetroles_
      (WebSphereConfiguredConnectionJdo obj, java.util.List newValue)
   {
      if (obj.jdoStateManager == null)
      {
         obj.roles_ = newValue;

         return;
      }

      obj.jdoStateManager.setObjectField(obj,
         jdoInheritedFieldCount + 23, obj.roles_, newValue);
   }

   /**
    * runId, field 24, uses the long variants; persistJdo compares it with the request's run id.
    */
   public static final long jdoGetrunId_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.runId_;
      if (obj.jdoStateManager == null)
         return obj.runId_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 24))
         return obj.runId_;
   
      return obj.jdoStateManager.getLongField(obj,
         jdoInheritedFieldCount + 24, obj.runId_);
   }

   public static final void jdoSetrunId_
      (WebSphereConfiguredConnectionJdo obj, long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.runId_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.runId_ = newValue;

         return;
      }

      obj.jdoStateManager.setLongField(obj,
         jdoInheritedFieldCount + 24, obj.runId_, newValue);
   }

   public static final String jdoGetsourceToken_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.sourceToken_;
      if (obj.jdoStateManager == null)
         return obj.sourceToken_;
   
      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 25))
         return obj.sourceToken_;
   
      return (java.lang.String)obj.jdoStateManager.getStringField(obj,
         jdoInheritedFieldCount + 25, obj.sourceToken_);
   }

   public static final void jdoSetsourceToken_
      (WebSphereConfiguredConnectionJdo obj, String newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.sourceToken_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.sourceToken_ = newValue;

         return;
      }

      obj.jdoStateManager.setStringField(obj,
         jdoInheritedFieldCount + 25, obj.sourceToken_, newValue);
   }

   /**
    * version, field 26, is the last managed field; getVersion and the constructor's setVersion go
    * through this pair.
    */
   public static final long jdoGetversion_
      (WebSphereConfiguredConnectionJdo obj)
   {
      if (obj.jdoFlags <= READ_WRITE_OK)
         return obj.version_;
      if (obj.jdoStateManager == null)
         return obj.version_;

      if (obj.jdoStateManager.isLoaded(obj,
         jdoInheritedFieldCount + 26))
         return obj.version_;

      return obj.jdoStateManager.getLongField(obj,
         jdoInheritedFieldCount + 26, obj.version_);
   }

   public static final void jdoSetversion_
      (WebSphereConfiguredConnectionJdo obj, long newValue)
   {
      if (obj.jdoFlags == 0)
      {
         obj.version_ = newValue;

         return;
      }

      if (obj.jdoStateManager == null)
      {
         obj.version_ = newValue;

         return;
      }

      obj.jdoStateManager.setLongField(obj,
         jdoInheritedFieldCount + 26, obj.version_, newValue);
   }

   /**
    * Prepares the managed fields before the default serialization.
    */
   private void writeObject(ObjectOutputStream s)
      throws IOException
   {
      // jdoPreSerialize runs first, so a managed instance's state manager can prepare its fields
      // before defaultWriteObject writes the non-transient ones. jdoStateManager and jdoFlags are
      // transient and not written.
      jdoPreSerialize();

      s.defaultWriteObject();
   }

   private void readObject(ObjectInputStream s)
      throws IOException, ClassNotFoundException
   {
      // A deserialized instance has no state manager and jdoFlags 0, so its accessors work on the
      // plain fields.
      s.defaultReadObject();
   }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String arguments are converted with String.valueOf, so a null argument becomes the text
	 * "null" before the key constructor sees it.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
