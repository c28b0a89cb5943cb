package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * An OracleListener is a proxy of an OracleServer that responds to
 * remote client connections with connection management services.
 */
public class OracleListenerJdo
    extends BaseJdo
    implements OracleListener {


    /************************************************************
     **  STATIC DATA MEMBERS:                                  **
     ***********************************************************/
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.db.oracle.OracleListener";
    private static Logger log_ =
        LogFactory.getLogger(OracleListenerJdo.class);


    
    
    /************************************************************
     **  GENERATED CODE:                                       **
     ***********************************************************/
    public long version_;
    public java.lang.String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public java.lang.String cmdbSource_;
    public java.lang.String createdBy_;
    /**
     * These fields are stored boxed so that null can stand for "not set".
     */
    public java.lang.Long lastModifiedTime_;
    public java.lang.String lastModifiedBy_;
    public java.lang.String displayName_;
    /**
     * A null list means the relation is not set, so the matching has-method returns false. An
     * empty list means it is set with no elements. compareJdo casts the elements to BindAddressJdo
     * and OracleInstanceJdo.
     */
    public java.util.List bindAddresses_;
    public java.util.List instances_;
    public java.lang.String name_;
    /**
     * This is the server that contains this listener. The inverse side is the parent's "listeners"
     * list, which updateJdoByObj keeps in step.
     */
    public OracleServerJdo parentOracleListener_;
    public java.lang.String managedSystemName_;
    public java.lang.String contextIp_;
    public java.lang.String objectType_;
    public java.lang.String bidiFormat_;
    public java.lang.String CDMSource_;
    public java.lang.String label_;
    public java.lang.Integer bidiFlag_;
    public java.lang.String description_;
    public java.lang.String guid_;
    public java.lang.Integer adminState_;
    public java.lang.String sourceToken_;


    /************************************************************
     **  MISC ABSTRACT METHODS:                                **
     ***********************************************************/

    /**
     * Returns the class name of the object from the Model
     * package that this class implements.
     * @return  the class name of the object that this class
     *          implements.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Constructor used to supply context information for a new JDO.
     * @param guid the GUID to assign to the new object (or null
     *        to generate one).
     * @param ctx the context information to use by the Topology
     *        Manager.
     */
    public OracleListenerJdo(Guid guid, TopologyActionContext ctx) {
        // A failure anywhere in this block is logged and swallowed. Fields set before the failure
        // keep their values and the rest stay at Java defaults, so a caller always gets an object
        // back.
        try {
            // A null guid gets a newly generated unique ID.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            
            // The primary key is derived from the GUID and the version, so setGuid must run first.
            // getGuid throws AttributeNotSetException when no GUID is set.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            
            // Only a regular user's name is recorded. With no session, or with any other kind of
            // user, "system" is recorded.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
                
            // lastModifiedBy copies createdBy, so it must follow the branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }


    /**
     * Default no-args constructor for use by JDO Annotation Enhancer.
     */
    public OracleListenerJdo() {

    }





    /************************************************************
     **  TOPOLOGY MGR METHODS:                                 **
     ***********************************************************/

    /**
     * Returns the version number of this object. The version is set
     * by the Topology Manager Service on requests to create/update data
     * and is used to record versioned data in the database and the
     * topology component engines.<P>A -1 value always indicates current
     * data (not versions). A 0 value always indicates test data.
     * @return version number of this object.
     * @see #setVersion(long) setVersion
     */
    public long getVersion() {
        return version_;
    }

    
    /**
     * Sets the version number of this object. The version is set by
     * the Topology Manager Service on requests to create/update data
     * from the Topology editor to record different versions of the
     * database and topological models of the network.<P>A -1 value
     * always indicates current data (not versions). A 0 value always
     * indicates test data.
     * @param version version number of the topological data from
     *        which this object was created.
     * @see #getVersion() getVersion
     */
    public void setVersion(long version) {
        this.version_ = version;
    }


    /**
     * Returns the primary key of this object. The primary key is set
     * by the Topology Manager Service as plain text, as follows:
     * object_type guid version.
     * @return primary key of this object.
     * @see #setPk(String) setPk
     */
    public String getPk() {
        return pk_;
    }
    public void setPk(String pk) {
        pk_ = pk;
    }


    /**
     * Returns a boolean flag indicating whether the object has been
     * deleted from the topology model or not.
     * @return boolean flag indicating whether the object has been
     *         deleted from the topology model.
     * @see #undelete() undelete()
     * @see #delete() delete()
     * @see #setDeleted(boolean) setDeleted(boolean)
     */
    public boolean getDeleted() {
        return deleted_;
    }

    
    /**
     * Sets the deleted state of this object.
     * @param deleted flag indicating whether the object has been
     *        deleted.
     * @see #delete() delete()
     * @see #undelete() undelete()
     * @see #getDeleted() getDeleted()
     */
    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }


    /**
     * Marks this object as deleted.  This is a soft deletion, only
     * marking the object as deleted in the database but not actually
     * deleting its data.  It also makes no attempt to reverse the
     * soft deletion of any related objects.  It is intended primarily
     * to support reversing an 'undelete' operation.
     * @see #undelete() undelete()
     * @see #getDeleted() getDeleted()
     * @see #setDeleted(boolean) setDeleted(boolean)
     */
    public void delete() {
        deleted_ = true;
    }


    /**
     * Marks this object as deleted and add the object's guid to the 
     * guidSet to aid the propagation of the deleted attribute during
     * object morphing. This is a soft deletion, only
     * marking the object as deleted in the database but not actually
     * deleting its data.  It also makes no attempt to reverse the
     * soft deletion of any related objects.  It is intended primarily
     * to support reversing an 'undelete' operation.
     * @param removedGuidSet the set of guids of objects that have been
     *        deleted.
     * @see #undelete() undelete()
     * @see #getDeleted() getDeleted()
     * @see #setDeleted(boolean) setDeleted(boolean)
     */
    public void delete(Set removedGuidSet) 
                                     throws AttributeNotSetException {
        // The flag is set before the GUID is read. When no GUID is set, AttributeNotSetException
        // is thrown with the object already marked deleted and nothing added to the set.
        deleted_ = true;

        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Marks this object as not deleted.  This is the reverse of the
     * {@link #delete() delete} method.  It only reverses the soft
     * deletion of this object, and does not restore deleted data, or
     * perform any attempt to reverse the soft deletion of any related
     * objects.
     * @see #delete() delete()
     * @see #getDeleted() getDeleted()
     * @see #setDeleted(boolean) setDeleted(boolean)
     */
    public void undelete() {
        deleted_ = false;
    }


    /**
     * Returns the unique run ID for the Activity data entry session
     * for which this object was loaded.
     * @return unique run ID for the Activity data entry session for
     *         which this object was loaded.
     * @see #setRunId(long) setRunId
     */
    public long getRunId() {
        return runId_;
    }

    
    /**
     * Sets the unique run ID for the Activity data entry session for
     * which this object was loaded.
     * @param id unique run ID for the Activity data entry session for
     *        which this object was loaded.
     * @see #getRunId() getRunId
     */
    public void setRunId(long id) {
        this.runId_ = id;
    }


    /**
     * Returns the priority assigned to the Activity data entry session
     * for which this object was loaded.
     * @return priority assigned to the Activity data entry session for
     *         which this object was loaded.
     * @see #setPriority(int) setPriority
     */
    public int getPriority() {
        return priority_;
    }
    
    
    /**
     * Sets the priority assigned to the Activity data entry session for
     * which this object was loaded.
     * @param priority priority assigned to the Activity data entry session
     *        for which this object was loaded.
     * @see #getPriority() getPriority
     */
    public void setPriority(int priority) {
        this.priority_ = priority;
    }


    /**
     * Returns Guid of the CMDB to which the managed database instance
     * is sourced from.
     * @return Guid of the CMDB to which the managed database instance
     *         is sourced from.
     * @see #setCmdbSource(Guid) setCmdbSource
     * @throws GuidFormatException the current guid value can not be parsed
     *         into a valid guid string.
     */
    public Guid getCmdbSource()
        throws GuidFormatException {
        
        // Unlike the other getters, an unset value returns null instead of throwing. A malformed
        // string is logged and rethrown.
        if (cmdbSource_ == null)
            return null;
        
        try {
            return new Guid(cmdbSource_);
        }
        catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.2", new Object[]
                       {cmdbSource_}));
            throw ex;
        }
    }


    /**
     * Sets the GUID Of the CMDB to which the managed database instance
     * is sourced from.
     * @param cmdbSource Guid of the CMDB to which the managed database
     *        instance is sourced from.
     * @see #getCmdbSource() getCmdbSource
     */
    public void setCmdbSource(Guid cmdbSource) {
        // A null argument throws NullPointerException, so this cannot clear the value.
        this.cmdbSource_ = cmdbSource.toString();
    }


    /**
     * Returns the username of the Activity entry which created this
     * entry.
     * @return username of the Activity entry which created this entry.
     */
    public java.lang.String getCreatedBy() {
        return createdBy_;
    }
    

    /**
     * Returns the system time (in milliseconds since midnight, January
     * 1, 1970 UTC) of when this entry was last modified in the database.
     * @return system time (in milliseconds since midnight, January 1,
     *         1970 UTC).
     */
    public long getLastModifiedTime() {
        // Unboxes the stored Long, so this needs the time to have been set. After the no-arg
        // constructor it throws NullPointerException until a value is assigned.
        return lastModifiedTime_;
    }


    /**
     * Returns the user name of the Activity entry which last modified
     * this entry in the database.
     * @return user name of the Activity entry which last modified this
     *         entry in the database.
     */
    public java.lang.String getLastModifiedBy() {
        return lastModifiedBy_;
    }


    /**
     * Sets the username of the Activity entry which created this entry.
     * @param createdBy user name of the Activity entry which created
     *        this entry.
     */
    public void setCreatedBy(java.lang.String createdBy) {
        this.createdBy_ = createdBy;
    }


    /**
     * Sets the system time (in milliseconds since midnight, January 1,
     * 1970 UTC) when this entry was last modified in the database.
     * @param lastModifiedTime system time (in milliseconds since 
     *        midnight,January 1, 1970 UTC) when this entry was last
     *        modified in the database.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        // The time is stored boxed, so that copyJdo and compareJdo can treat null as "not set".
        this.lastModifiedTime_ = new Long(lastModifiedTime);
    }


    /**
     * Sets the user name of the Activity entry which last modified this
     * entry in the database.
     * @param lastModifiedBy user name of the Activity entry which last 
     *        modified this entry in the database.
     */
    public void setLastModifiedBy(java.lang.String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }


    /**
     * Returns the human-readable name of this object as stored
     * in the persistent object store.
     * @return String containing the human-readable name of this
     *         object as stored in the persistent object store.
     * @see #setDisplayName(String) setDisplayName
     * @see #hasDisplayName() hasDisplayName
     * @see #generateDisplayName() generateDisplayName
     * @see #getName() getName
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getDisplayName()
        throws AttributeNotSetException {
        
        // The display name is generated on first use. It is kept on this object and, when the
        // object is attached to a PersistenceManager, also written to the store through
        // updatePersistentObjectJdoName. A detached object keeps it in memory only.
        // AttributeNotSetException from generateDisplayName propagates.
        if (! hasDisplayName()) {
            displayName_ = generateDisplayName();

            if(((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(
                    ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
            }
        }

        return displayName_;
    }
    

    /**
     * Sets the human-readable name of this object to be stored
     * in the persistent object store.
     * @param displayName String containing the  human-readable
     *        name of this object as stored in the persistent object
     *        store.
     * @see #getDisplayName() getDisplayName
     * @see #hasDisplayName() hasDisplayName
     * @see #generateDisplayName() generateDisplayName
     * @see #getName() getName
     */
    public void setDisplayName(java.lang.String displayName) {
        this.displayName_ = displayName;
    }


    /**
     * Returns a Boolean value indicating whether the <I>displayName
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>displayName
     *         </I> attribute of this object is currently set or not.
     * @see #getDisplayName() getDisplayName
     * @see #setDisplayName(String) setDisplayName
     * @see #generateDisplayName() generateDisplayName
     * @see #getName() getName
     */
    public boolean hasDisplayName() {
        return displayName_ != null;
    }


    /**
     * Return the 'one-ended' relationship with a list of BindAddress
     * transfer objects.
     * @return 'one-ended' relationship with a list of BindAddress
     *         transfer objects.
     * @see #setBindAddresses(BindAddress[])
     * @see #hasBindAddresses()
     * @see #addBindAddresses(BindAddress)
     * @see #removeBindAddresses(BindAddress)
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public BindAddress[] getBindAddresses()
        throws AttributeNotSetException {

        // An unset relation throws, while an empty list gives an empty array.
        if (bindAddresses_ == null)
            throw new AttributeNotSetException();

        // A new array is built on each call. Changing the array does not change the list, but the
        // elements themselves are shared.
        BindAddress[] addresses = 
            new BindAddress[bindAddresses_.size()];

        Iterator iter = bindAddresses_.iterator();
        int i=0;
        while(iter.hasNext()) {
            addresses[i] = (BindAddress)iter.next();
            i++;
        }

        return addresses;
    }


    /**
     * Set the 'one-ended' relationship with a list of BindAddress
     * transfer objects.
     * @param bindAddresses the collection of one-ended BindAddress
     *        transfer objects to set for this relationship.
     * @see #getBindAddresses()
     * @see #hasBindAddresses()
     * @see #addBindAddresses(BindAddress)
     * @see #removeBindAddresses(BindAddress)
     */
    public void setBindAddresses(BindAddress[] bindAddresses) {
        
        // Replaces the whole list. Duplicates are kept, unlike addBindAddresses, and a null array
        // throws NullPointerException.
        bindAddresses_ = new Vector();

        for(int i=0; i<bindAddresses.length; i++)
            bindAddresses_.add(bindAddresses[i]);
    }


    /**
     * Returns a Boolean value indicating whether the 'one-ended'
     * relationship with a list of BindAddress transfer objects is
     * currently set or not.
     * @return Boolean value indicating whether the 'one-ended'
     *         relationship with a list of BindAddress transfer objects
     *         is currently set or not.
     * @see #getBindAddresses()
     * @see #setBindAddresses(BindAddress[])
     * @see #addBindAddresses(BindAddress)
     * @see #removeBindAddresses(BindAddress)
     */
    public boolean hasBindAddresses() {
        return (bindAddresses_ != null);
    }


    /**
     * Add a single BindAddress to the 'one-ended' relationship with a
     * list of BindAddress objects.
     * @param obj the single BindAddress object to add to this
     *        relationship.
     * @return true if the item was added, false if it was already
     *         in the list.
     */
    public boolean addBindAddresses(BindAddress obj) {
        
        if (bindAddresses_ == null)
            bindAddresses_ = new Vector();

        // Duplicates are judged by equals, through contains.
        if (! bindAddresses_.contains(obj)) {
            bindAddresses_.add(obj);
            return true;
        }
            
        return false;
    }


    /**
     * Remove a single BindAddress from the 'one-ended' relationship
     * with a list of BindAddress objects returning a boolean value
     * indicating whether the item was previously in the list or not.
     * @param obj the single BindAddress object to remove from this
     *        relationship.
     * @return boolean value indicating whether the item was previously
     *         in the list or not.
     */
    public boolean removeBindAddresses(BindAddress obj) {

        // Removing from an unset relation leaves an empty list, so hasBindAddresses returns true
        // afterwards even though nothing was removed.
        if (bindAddresses_ == null)
            bindAddresses_ = new Vector();

        if (bindAddresses_.contains(obj)) {
            bindAddresses_.remove(obj);
            return true;
        }
        
        return false;
    }


    /**
     * Return the 'one-ended' relationship with a list of OracleInstance
     * transfer objects.
     * @return 'one-ended' relationship with a list of OracleInstance
     *         transfer objects.
     * @see #setInstances(OracleInstance[])
     * @see #hasInstances()
     * @see #addInstances(OracleInstance)
     * @see #removeInstances(OracleInstance)
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public OracleInstance[] getInstances()
        throws AttributeNotSetException {

        // The same rules as getBindAddresses apply: unset throws, empty gives an empty array, and
        // each call returns a new array.
        if (instances_ == null)
            throw new AttributeNotSetException();

        OracleInstance[] result = 
            new OracleInstance[instances_.size()];

        Iterator iter = instances_.iterator();
        int i=0;
        while(iter.hasNext()) {
            result[i] = (OracleInstance)iter.next();
            i++;
        }

        return result;
    }


    /**
     * Set the 'one-ended' relationship with a list of OracleInstance
     * transfer objects.
     * @param instances the collection of one-ended OracleInstance
     *        transfer objects to set for this relationship.
     * @see #getInstances()
     * @see #hasInstances()
     * @see #addInstances(OracleInstance)
     * @see #removeInstances(OracleInstance)
     */
    public void setInstances(OracleInstance[] instances) {
        
        // Replaces the whole list, keeping duplicates. A null array throws NullPointerException.
        instances_ = new Vector();

        for(int i=0; i<instances.length; i++)
            instances_.add(instances[i]);
    }


    /**
     * Returns a Boolean value indicating whether the 'one-ended'
     * relationship with a list of OracleInstance transfer objects is
     * currently set or not.
     * @return Boolean value indicating whether the 'one-ended'
     *         relationship with a list of OracleInstance transfer objects
     *         is currently set or not.
     * @see #getInstances()
     * @see #setInstances(OracleInstance[])
     * @see #addInstances(OracleInstance)
     * @see #removeInstances(OracleInstance)
     */
    public boolean hasInstances() {
        return (instances_ != null);
    }


    /**
     * Add a single OracleInstance to the 'one-ended' relationship with a
     * list of OracleInstance objects.
     * @param obj the single OracleInstance object to add to this
     *        relationship.
     * @return true if the item was added, false if it was already
     *         in the list.
     */
    public boolean addInstances(OracleInstance obj) {
        
        if (instances_ == null)
            instances_ = new Vector();

        if (! instances_.contains(obj)) {
            instances_.add(obj);
            return true;
        }
            
        return false;
    }


    /**
     * Remove a single OracleInstance from the 'one-ended' relationship
     * with a list of OracleInstance objects returning a boolean value
     * indicating whether the item was previously in the list or not.
     * @param obj the single OracleInstance object to remove from this
     *        relationship.
     * @return boolean value indicating whether the item was previously
     *         in the list or not.
     */
    public boolean removeInstances(OracleInstance obj) {

        // Removing from an unset relation leaves an empty list, so hasInstances returns true
        // afterwards.
        if (instances_ == null)
            instances_ = new Vector();

        if (instances_.contains(obj)) {
            instances_.remove(obj);
            return true;
        }
        
        return false;
    }


    /**
     * Returns the human-readable -- but not very descriptive --
     * name assigned to this object (for instance "RDBMS23").
     * @return String containing the human-readable -- but not very
     *         descriptive -- name assigned to this object (for
     *         instance "RDBMS23").
     * @see #setName(String) setName
     * @see #hasName() hasName
     * @see #getDisplayName() getDisplayName
     * @see #generateDisplayName() generateDisplayName
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getName()
        throws AttributeNotSetException {

        if (name_ == null)
            throw new AttributeNotSetException();

        return name_;
    }


    /**
     * Sets the human-readable -- but not very descriptive --
     * name assigned to this object (for instance "RDBMS23").
     * @param name String containing the  human-readable -- but
     *        not very descriptive -- name assigned to this object
     *        (for instance "RDBMS23").
     * @see #getName() getName
     * @see #hasName() hasName
     * @see #getDisplayName() getDisplayName
     * @see #generateDisplayName() generateDisplayName
     */
    public void setName(java.lang.String name) {
        this.name_ = name;
    }


    /**
     * Returns a Boolean value indicating whether the <I>name
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>name
     *         </I> attribute of this object is currently set or not.
     * @see #getName() getName
     * @see #setName(String) setName
     * @see #getDisplayName() getDisplayName
     * @see #generateDisplayName() generateDisplayName
     */
    public boolean hasName() {
        return name_ != null;
    }


    /**
     * Returns the parent of this object from the relationship
     * container (listeners).
     * @return OracleServer this object is contained by.
     * @see #setParent(OracleServer) setParent
     * @see #hasParent() hasParent
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public OracleServer getParent()
        throws AttributeNotSetException {
        
        if (parentOracleListener_ == null)
            throw new AttributeNotSetException();

        return (OracleServer)parentOracleListener_;
    }


    /**
     * Sets the parent of this object from the relationship
     * container (listeners).
     * @param parent the parent of this object from the relationship
     *        container (listeners).
     * @see #getParent() getParent
     * @see #hasParent() hasParent
     */
    public void setParent(OracleServer parent) {
        // A parent that is not an OracleServerJdo throws ClassCastException. A null argument
        // clears the relation.
        parentOracleListener_ = (OracleServerJdo)parent;
    }


    /**
     * Returns a Boolean value indicating whether the <I>parent
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>parent
     *         </I> attribute of this object is currently set or not.
     * @see #getParent() getParent
     * @see #setParent(OracleServer) setParent
     */
    public boolean hasParent() {
        return parentOracleListener_ != null;
    }


    /**
     * Returns the human-readable management name of the listener that
     * appears as defined to the database.
     * @return String containing the human-readable management name of
     *         the listener that appears as defined to the database.
     * @see #setManagedSystemName(String) setManagedSystemName
     * @see #hasManagedSystemName() hasManagedSystemName
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getManagedSystemName()
        throws AttributeNotSetException {

        if (managedSystemName_ == null)
            throw new AttributeNotSetException();

        return managedSystemName_;
    }


    /**
     * Sets the human-readable management name of the listener that
     * appears as defined to the database.
     * @param managedSystemName String containing the human-readable
     *        management name of the listener that appears as defined
     *        to the database.
     * @see #getManagedSystemName() getManagedSystemName
     * @see #hasManagedSystemName() hasManagedSystemName
     */
    public void setManagedSystemName(java.lang.String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }


    /**
     * Returns a Boolean value indicating whether the <I>managedSystemName
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>managedSystemName
     *         </I> attribute of this object is currently set or not.
     * @see #getManagedSystemName() getManagedSystemName
     * @see #setManagedSystemName(String) setManagedSystemName
     */
    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }


    /**
     * Returns the IP Address of the device for which this entry for 
     * this object was found using this discovery method.
     * @return String containing the IP Address of the device for which 
     *         this entry for this object was found using this discovery 
     *         method.
     * @see #setContextIp(String) setContextIp
     * @see #hasContextIp() hasContextIp
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getContextIp()
        throws AttributeNotSetException {

        if (contextIp_ == null)
            throw new AttributeNotSetException();

        return contextIp_;
    }


    /**
     * Sets the IP Address of the device for which this entry for this 
     * object was found using this discovery method.
     * @param contextIp String containing the IP Address of the device 
     *        for which this entry for this object was found using this 
     *        discovery method.
     * @see #getContextIp() getContextIp
     * @see #hasContextIp() hasContextIp
     */
    public void setContextIp(java.lang.String contextIp) {
        this.contextIp_ = contextIp;
    }


    /**
     * Returns a Boolean value indicating whether the <I>contextIp
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>contextIp
     *         </I> attribute of this object is currently set or not.
     * @see #getContextIp() getContextIp
     * @see #setContextIp(String) setContextIp
     */
    public boolean hasContextIp() {
        return contextIp_ != null;
    }


    /**
     * Returns the class name of the object from the Model
     * package that this class implements.
     * @return  the class name of the object that this class
     *          implements.
     * @see #setObjectType(String) setObjectType
     * @see #hasObjectType() hasObjectType
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getObjectType()
        throws AttributeNotSetException {
        
        if (objectType_ == null)
            throw new AttributeNotSetException();

        return objectType_;
    }

    
    /**
     * Sets the class name of the object from the Model
     * package that this class implements.
     * @param objectType the class name of the object from
     *        the Model package that this class implements.
     * @see #getObjectType() getObjectType
     * @see #hasObjectType() hasObjectType
     */
    public void setObjectType(java.lang.String objectType) {
        this.objectType_ = objectType;
    }


    /**
     * Returns a Boolean value indicating whether the <I>objectType
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>objectType
     *         </I> attribute of this object is currently set or not.
     * @see #getObjectType() getObjectType
     * @see #setObjectType(String) setObjectType
     */
    public boolean hasObjectType() {
        return objectType_ != null;
    }


    /**
     * Returns the bidirectional script of the text if any.
     * @return String containing the bidirectional script of the text if
     *         any.
     * @see #setBidiFormat(String) setBidiFormat
     * @see #hasBidiFormat() hasBidiFormat
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getBidiFormat()
        throws AttributeNotSetException {

        if (bidiFormat_ == null)
            throw new AttributeNotSetException();

        return bidiFormat_;
    }


    /**
     * Sets the bidirectional script of the text if any.
     * @param bidiFormat String containing the bidirectional script of the
     *        text if any.
     * @see #getBidiFormat() getBidiFormat
     * @see #hasBidiFormat() hasBidiFormat
     */
    public void setBidiFormat(java.lang.String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }


    /**
     * Returns a Boolean value indicating whether the <I>bidiFormat
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>bidiFormat
     *         </I> attribute of this object is currently set or not.
     * @see #getBidiFormat() getBidiFormat
     * @see #setBidiFormat(String) setBidiFormat
     */
    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }


    /**
     * Returns the name of the CMDB from the which record has been
     * sourced.
     * @return String containing the name of the CMDB from the which
     *         record has been sourced.
     * @see #setCDMSource(String) setCDMSource
     * @see #hasCDMSource() hasCDMSource
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getCDMSource()
        throws AttributeNotSetException {
        
        if (CDMSource_ == null)
            throw new AttributeNotSetException();

        return CDMSource_;
    }


    /**
     * Sets the name of the CMDB from the which record has been sourced.
     * @param cdmSource String containing the name of the CMDB from the
     *        which record has been sourced.
     * @see #getCDMSource() getCDMSource
     * @see #hasCDMSource() hasCDMSource
     */
    public void setCDMSource(java.lang.String cdmSource) {
        this.CDMSource_ = cdmSource;
    }


    /**
     * Returns a Boolean value indicating whether the <I>CDMSource
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>CDMSource
     *         </I> attribute of this object is currently set or not.
     * @see #getCDMSource() getCDMSource
     * @see #setCDMSource(String) setCDMSource
     */
    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }


    /**
     * Returns the human-readable "nick name" of this object.  The label
     * is an unvalidated, descriptive field that can be used to provide a
     * human-friendly/recognized name for the object for viewing in the
     * client web pages.  This name is <b>not</b> used in any way by the
     * backend service to identify objects, and hence there is no 
     * guarantee of uniqueness of this value across any or all of the
     * objects in the model.  It is the responsibility of CMDB sources to
     * insure unique values appropriate to the source data.
     * @return String containing the human-readable "nick name" of this
     *        object.
     * @see #setLabel(String) setLabel
     * @see #hasLabel() hasLabel
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getLabel()
        throws AttributeNotSetException {

        if (label_ == null)
            throw new AttributeNotSetException();

        return label_;
    }


    /**
     * Sets the human-readable "nick name" of this object.  The label
     * is an unvalidated, descriptive field that can be used to provide a
     * human-friendly/recognized name for the object for viewing in the
     * client web pages.  This name is <b>not</b> used in any way by the
     * backend service to identify objects, and hence there is no 
     * guarantee of uniqueness of this value across any or all of the
     * objects in the model.  It is the responsibility of CMDB sources to
     * insure unique values appropriate to the source data.
     * @param label String containing the human-readable "nick name" of
     *        this object.
     * @see #getLabel() getLabel
     * @see #hasLabel() hasLabel
     */
    public void setLabel(java.lang.String label) {
        this.label_ = label;
    }


    /**
     * Returns a Boolean value indicating whether the <I>label
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>label
     *         </I> attribute of this object is currently set or not.
     * @see #getLabel() getLabel
     * @see #setLabel(String) setLabel
     */
    public boolean hasLabel() {
        return label_ != null;
    }


    /**
     * Returns a flag that indicates how this record should be processed
     * to support bidirectional database.
     * @return int containing a flag that indicates how this record
     *         should be processed to support bidirectional database.
     * @see #setBidiFlag(int) setBidiFlag
     * @see #hasBidiFlag() hasBidiFlag
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public int getBidiFlag()
        throws AttributeNotSetException {

        if (bidiFlag_ == null)
            throw new AttributeNotSetException();

        return bidiFlag_.intValue();
    }


    /**
     * Sets a flag that indicates how this record should be processed
     * to support bidirectional database.
     * @param bidiFlag int containing a flag that indicates how this
     *        record should be processed to support bidirectional 
     *        database.
     * @see #getBidiFlag() getBidiFlag
     * @see #hasBidiFlag() hasBidiFlag
     */
    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new Integer(bidiFlag);
    }


    /**
     * Returns a Boolean value indicating whether the <I>bidiFlag
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>bidiFlag
     *         </I> attribute of this object is currently set or not.
     * @see #getBidiFlag() getBidiFlag
     * @see #setBidiFlag(int) setBidiFlag
     */
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }


    /**
     * Returns the description of this object.
     * @return String containing the description of this object.
     * @see #setDescription(String) setDescription
     * @see #hasDescription() hasDescription
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getDescription()
        throws AttributeNotSetException {
        
        if (description_ == null)
            throw new AttributeNotSetException();

        return description_;
    }


    /**
     * Sets the description of this object.
     * @param description String containing the description of this
     *        object.
     * @see #getDescription() getDescription
     * @see #hasDescription() hasDescription
     */
    public void setDescription(java.lang.String description) {
        this.description_ = description;
    }


    /**
     * Returns a Boolean value indicating whether the <I>description
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>description
     *         </I> attribute of this object is currently set or not.
     * @see #getDescription() getDescription
     * @see #setDescription(String) setDescription
     */
    public boolean hasDescription() {
        return description_ != null;
    }


    /**
     * Returns the unique identifier for this object (GUID). This is
     * guaranteed not to change when the object is versioned, and acts
     * as the unique ID by which objects are linked across versions.
     * @return GUID value of this object.
     * @see #setGuid(Guid) setGuid
     * @see #hasGuid() hasGuid
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set,
     *         or the guid string value can not be parsed because
     *         the format is badly formed.
     */
    public Guid getGuid()
        throws AttributeNotSetException {
        
        if (guid_ == null)
            throw new AttributeNotSetException();

        // A malformed GUID string is reported as AttributeNotSetException, so callers cannot tell
        // it apart from an unset GUID.
        try {
            return new Guid(guid_);
        }
        catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.2", new Object[]
                       {guid_}));
            throw new AttributeNotSetException();
        }
    }


    /**
     * Sets the unique identifier for this object (GUID). This is
     * guaranteed not to change when the object is versioned, and acts
     * as the unique ID by which objects are linked across versions.
     * @param guid GUID value of this object.
     * @see #getGuid() getGuid
     * @see #hasGuid() hasGuid
     */
    public void setGuid(Guid guid) {
        // A null argument throws NullPointerException.
        guid_ = guid.toString();
    }


    /**
     * Returns a Boolean value indicating whether the <I>guid
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>guid
     *         </I> attribute of this object is currently set or not.
     * @see #getGuid() getGuid
     * @see #setGuid(Guid) setGuid
     */
    public boolean hasGuid() {
        return guid_ != null;
    }


    /**
     * Returns the administrative state of the database.
     * @return int containing the administrative state of the database.
     * @see #setAdminState(int) setAdminState
     * @see #hasAdminState() hasAdminState
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public int getAdminState()
        throws AttributeNotSetException {

        if (adminState_ == null)
            throw new AttributeNotSetException();

        return adminState_.intValue();
    }


    /**
     * Sets the administrative state of the database.
     * @param adminState int containing the administrative state of the
     *        database.
     * @see #getAdminState() getAdminState
     * @see #hasAdminState() hasAdminState
     */
    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }


    /**
     * Returns a Boolean value indicating whether the <I>adminState
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>adminState
     *         </I> attribute of this object is currently set or not.
     * @see #getAdminState() getAdminState
     * @see #setAdminState(int) setAdminState
     */
    public boolean hasAdminState() {
        return adminState_ != null;
    }


    /**
     * Returns the token passed from the CMDB source that identifies a
     * specific management system for which this entry is relevant.
     * @return String containing the token passed from the CMDB source
     *         that identifies a specific management system for which
     *         this entry is relevant.
     * @see #setSourceToken(String) setSourceToken
     * @see #hasSourceToken() hasSourceToken
     * @throws AttributeNotSetException the required attribute
     *         or relationship of the object is not currently set.
     */
    public java.lang.String getSourceToken()
        throws AttributeNotSetException {
        
        if (sourceToken_ == null)
            throw new AttributeNotSetException();

        return sourceToken_;
    }


    /**
     * Sets the token passed from the CMDB source that identifies a
     * specific management system for which this entry is relevant.
     * @param sourceToken String containing the token passed from
     *        the CMDB source that identifies a specific management
     *        system for which this entry is relevant.
     * @see #getSourceToken() getSourceToken
     * @see #hasSourceToken() hasSourceToken
     */
    public void setSourceToken(java.lang.String sourceToken) {
        this.sourceToken_ = sourceToken;
    }


    /**
     * Returns a Boolean value indicating whether the <I>sourceToken
     * </I> attribute of this object is currently set or not.
     * @return boolean value indicating whether the <I>sourceToken
     *         </I> attribute of this object is currently set or not.
     * @see #getSourceToken() getSourceToken
     * @see #setSourceToken(String) setSourceToken
     */
    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }





    /**************************************************************
     **  JDO QUERY METHODS                                       **
     *************************************************************/

    /**
     * Returns a collection of objects representing all of the persistent
     * objects of this JDO type, optionally restricted to the specified
     * version number, and optionally deep to include any objects of
     * derived types from this JDO.
     * @param ctx TopologyActionContext object to use that contains
     *        the persistent object manager to use for this query, and
     *        the version of this query.
     * @param excludeSubclass boolean flag, specifying whether to
     *        exclude instances of any subclass JDO objects or include
     *        them in the results.
     * @return Collection of JDO objects representing the value in the
     *         persistent store.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        
        // Results are restricted to the version held by ctx.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleListenerJdo.class, ctx.getVersion(), 
                      excludeSubclass, pm);
    }



    /**
     * Returns a collection of objects representing all persisted
     * objects of this JDO type with the specified RUN ID from the
     * RequestContext member variable of the supplied
     * {@link TopologyActionContext TopologyActionContext} object.
     * @param ctx TopologyActionContext object to use that contains
     *        the persistent object manager to use for this query, the
     *        version of this query, and the RUN ID to find.
     * @param excludeSubclass boolean flag, specifying whether to
     *        exclude instances of any subclass JDO objects or include
     *        them in the results.
     * @return Collection of JDO objects representing the value in the
     *         persistent store.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run ID is taken from ctx's request context, and results are limited to ctx's
        // version.
        return getAllWithRunId(OracleListenerJdo.class, ctx.getVersion(), 
                      ctx.getRequestContext().getRunId(), excludeSubclass,
                      pm);
    }


    /**
     * Performs GC of persisted objects which is done after reading
     * in a application checkpoint.  Will delete all objects representing
     * the specified JDO type which are marked as not referenced by
     * other objects and do not have GUIDs that exist in the GUID table.
     * @param ctx TopologyActionContext object to use that contains
     *        the persistent object manager to use for this query.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleListenerJdo.class, ctx.getVersion(), ctx);
    }




    /**************************************************************
     **  MISC METHODS:                                           **
     *************************************************************/

    /**
     * Returns a Map of the attributes of this JDO class and their
     * current values.
     * @return Map of attributes and their current values.
     */
    public Map getAllAttributes() {

        // Optional attributes appear only when they are set. cmdbSource, createdBy and
        // lastModifiedBy are always present, possibly with null values. displayName appears only
        // when already set, so this method never triggers the generation and store write done by
        // getDisplayName.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            // The key is present with a null value when cmdbSource is unset. A malformed value is
            // logged and the key is left out.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch(GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.16"), ex);
        }

        try {
            if(hasBindAddresses())
                attributes.put("bindAddresses", getBindAddresses());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasInstances())
                attributes.put("instances", getInstances());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasName())
                attributes.put("name", getName());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasParent())
                attributes.put("parent", getParent());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if(hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasLabel())
                attributes.put("label", getLabel());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasDescription())
                attributes.put("description", getDescription());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasGuid())
                attributes.put("guid", getGuid());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        try {
            if(hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        // Needs lastModifiedTime to be set, because getLastModifiedTime unboxes it.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if(hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }


        try {
            if(hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }


        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }


    /**
     * Generates and returns a human-readable string containing the 
     * name of this object suitable for displaying and identifying
     * this specific object within the topology.  This name is also
     * stored within the object in the persistent object store.<P>
     * This method should only be called when an object is added to
     * the persistent object store, or when the values of any of the
     * component elements of the name changes.  It should <b>not</b>
     * be called every time the display name is needed -- the value
     * should simply be retrieved from the object in the persistent
     * object store.
     * @return a string containing the name of this object, built from
     *         the parent's display name and this object's name.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {
    
        // The format is the parent's display name, then ":", then the name, passed to purifyString
        // with 192. Example: parent "db01" and name "LISTENER" give "db01:LISTENER". getParent and
        // getName throw AttributeNotSetException when unset, so both must be set. The parent part
        // is generated again rather than read from the parent's stored display name.
        String name = "";
        String str = "";

        if(getParent() != null)
            str += ((BaseJdo)getParent()).generateDisplayName();
        name += str;

        str = "" + getName();
        name += ":" + str;
        
        return purifyString(name, 192);
    }
  

    /**
     * Method to parse a Model representation of this Topology Object type
     * and store the data into the persistent object store.  This method
     * should be used only by those objects that are directly tied to
     * Guid objects.  These would typically be persistent objects.<P>Note
     * that the 'version' member variable of the supplied Model object is
     * ignored -- this method defaults the version used when storing data
     * to that found in the TopologyActionContext object used to orchestrate
     * the action.
     * @param obj Model object from which the persistent object should be
     *            created.  Objects in the object graph that are not
     *            persistent are cached until they are needed to fill in the
     *            values of a persistent object that references them.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return JDO object of the specialy type that this method compiles
     *         the data into.
     * @exception AccessException thrown whenever an unrecoverable error 
     *            occurs while either reading or writing data to the 
     *            persistent store.
     * @exception MissingKeyException thrown whenever a Guid can not
     *            be determined for this object, and thus the standard
     *            means of mapping data from the object into the
     *            persistent store is not possible.
     */
    public static OracleListenerJdo persistJdo(OracleListener obj, 
                                               TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // The store-token map filled by this call is discarded. Use persistJdo2 to get it back.
        return persistJdo(obj, new HashMap(), ctx);
    }
     
                                   

    /**
     * Method to parse a Model representation of this Topology Object type
     * and store the data into the persistent object store.  This method
     * should be used only by those objects that are directly tied to
     * Guid objects.  These would typically be persistent objects.<P>Note
     * that the 'version' member variable of the supplied Model object is
     * ignored -- this method defaults the version used when storing data
     * to that found in the TopologyActionContext object used to orchestrate
     * the action.
     * @param obj Model object from which the persistent object should be
     *            created.  Objects in the object graph that are not
     *            persistent are cached until they are needed to fill in the
     *            values of a persistent object that references them.
     * @param stknGuidMap hash map that will be loaded with the
     *            persistent object guids as they are stored into the 
     *            database indexed by their StoreToken values.  Pass
     *            an empty hash map here if StoreToken values are not
     *            needed to connect persisted object with other external
     *            model objects from which they were created.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return JDO object of the specialy type that this method compiles
     *         the data into.
     * @exception AccessException thrown whenever an unrecoverable error 
     *            occurs while either reading or writing data to the 
     *            persistent store.
     * @exception MissingKeyException thrown whenever a Guid can not
     *            be determined for this object, and thus the standard
     *            means of mapping data from the object into the
     *            persistent store is not possible.
     */
    public static OracleListenerJdo persistJdo(OracleListener obj, 
                                               Map stknGuidMap, 
                                               TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // Generate the GUID mapping for this object
        // (will contain the GUIDs of all objects in the object graph).
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // guidMap stays null when computeGuidResults throws. The error is logged and persisting
        // continues with the null list.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try { 
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Both aliasing steps run only when GUID aliasing is enabled in Props. correlateGuids
            // runs on the list before anything is looked up or persisted. updateGuids runs only
            // after updatePersistentStore has applied the queued updates.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch(Throwable ex) {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        OracleListenerJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The queued updates are handed over in one call, only after the whole object graph has
        // been walked.
        updatePersistentStore(updateMap, ctx);

        // Update any 'old' GUIDs
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }


    /**
     * Method to parse a Model representation of this Topology Object type
     * and store the data into the persistent object store.  This method
     * should be used only by those objects that are directly tied to
     * Guid objects.  These would typically be persistent objects.<P>Note
     * that the 'version' member variable of the supplied Model object is
     * ignored -- this method defaults the version used when storing data
     * to that found in the TopologyActionContext object used to orchestrate
     * the action.
     * @param obj Model object from which the persistent object should be
     *            created.  Objects in the object graph that are not
     *            persistent are cached until they are needed to fill in the
     *            values of a persistent object that references them.
     * @param guidMap List from the NamingUtility containing all
     *            of the objects in the object graph along with their
     *            natural keys derived from the current ModelObject
     *            in which the key values exist.  The list is calcuated
     *            from only a single ModelObject and provides a lookup
     *            mechanism for finding GUIDs of objects in the graph.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param processedObjs Set of Model objects that have already been
     *            processed during the current update operation.  Should
     *            default to an empty Set.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data.
     *            Should default to an empty map.
     * @param stknGuidMap hash map that will be loaded with the
     *            persistent object guids as they are stored into the 
     *            database indexed by their StoreToken values.  Pass
     *            an empty hash map here if StoreToken values are not
     *            needed to connect persisted object with other external
     *            model objects from which they were created.
     * @return JDO object of the specific type that this method compiles
     *         the data into.
     * @exception AccessException thrown whenever an unrecoverable error 
     *            occurs while either reading or writing data to the 
     *            persistent store.
     * @exception MissingKeyException thrown whenever a Guid can not
     *            be determined for this object, and thus the standard
     *            means of mapping data from the object into the
     *            persistent store is not possible.
     * @see com.seldelor.platform.model.util.NamingUtility
     */
    public static OracleListenerJdo persistJdo(OracleListener obj,
                                               List guidMap,
                                               TopologyActionContext ctx,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap)
        throws AccessException, MissingKeyException {

        // Parse a parent, if it exists, since parent may or may not
        // exist without this object, parent relationships have implied
        // containership of the child object by the parent object.

        try {
            // The parent server is persisted first, so it is already in the update map or the
            // store when this listener's parent relation is resolved in updateJdoByObj. A failure
            // to read the parent is logged and persisting goes on without it.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, 
                    processedObjs, updateMap, stknGuidMap);
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        OracleListenerJdo jdo;

        // See if an object already exists in the persistent store.  If
        // not, create a new one.  If so, update it.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Because findJdo searches updateMap before the store, a listener already queued earlier
        // in this action takes the update branch rather than being created twice.
        if(existingJdo == null) {
            // Create a GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
            // When no GUID can be derived, this throws before anything is queued for this
            // listener. Updates already queued for the parent stay in the map.
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.
                           getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // Create the new object
            jdo = new OracleListenerJdo(masterGuid, ctx);

            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // The values in stknGuidMap are of mixed type. A source token maps to a single
                    // Guid, while the empty-string key holds a Set of Guids for every listener
                    // persisted without a source token. Example: two token-less listeners g1 and
                    // g2 leave "" mapped to {g1, g2}. A later object with an existing token
                    // replaces the earlier Guid under that token.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");

                        // The existing set is modified in place and then stored again under the
                        // same key.
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();

                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.3"), ex);
            }

            // Add the object to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            // The new object is only registered here. Its attribute values arrive through the
            // queued updates, because updateJdoByObj runs with updateNow false and with overwrite
            // true, since every field of a new object is empty.
            log_.debug("Adding object " + jdo +
                       " to updateMap with GUID " + masterGuid);

            // Add the object and all of its data to the persistent
            // objectStore
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                               updateMap, stknGuidMap, false, true);
        }
        else {
            // Mark the object as needing no operation during commit.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //Add the GUID of the under-upgrade object to the new-GUID
            //map, so subsequent objects with the same storeToken will
            //be correctly associated to this object.
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");

                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();

                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.3"), ex);
            }


            // Update the object and all of its data to the persistent
            // objectStore
            boolean overwrite =
                (existingJdo.getDeleted()) ||
               (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // overwrite, computed just above, is true when the stored object is soft-deleted or
            // when the request priority number is less than or equal to the stored one. Example:
            // stored 5 and request 3 give overwrite true. Stored 5 and request 5 also give true.
            // Stored 5 and request 7 give false unless the object was deleted, and then only
            // fields that are still null get filled.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo, "deleted", new Boolean(false)));

            // This path only ever lowers the stored priority number. Example: stored 5 and request
            // 3 queue priority 3. An equal request overwrites values but leaves the priority as it
            // is.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {

                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            if(OracleListenerJdo.class.
                isAssignableFrom(existingJdo.getClass())) {

                ((OracleListenerJdo)existingJdo).updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, overwrite);

                // Stamps the stored object with this request's run ID, so that run-ID queries such
                // as getAllWithRunId find it. No update is queued when the run ID already matches.
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId()) {

                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(
                            existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else {
                // The stored object is of a superclass type. A new OracleListenerJdo is built with
                // the same GUID and primary key, the stored values are copied into it, and
                // morphJdo swaps it in. The model values are then applied on top, still honouring
                // overwrite.
                if(existingJdo.getClass().isAssignableFrom(OracleListenerJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    try {
                        jdo = new OracleListenerJdo(existingJdo.getGuid(), ctx);
                        // Keeps the stored object's primary key instead of the one the constructor
                        // built from the GUID and the current version.
                        jdo.setPk(existingJdo.getPk());
                        
                    }
                    catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.
                                   getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // The order matters. copyJdo must run before updateJdoByObj so that the stored
                    // values are carried across first and the model values are layered over them.
                    // Reversing the order would let the copied values replace the new ones.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        false, overwrite);
                }
                else {
                    // The stored object has an unrelated type. It is queued for soft deletion, and
                    // a fresh listener with the same GUID is built from obj alone, without copying
                    // any stored values.
                    log_.debug("Want class OracleListenerJdo, got " + existingJdo.getClass().getName());
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(
                        existingJdo, "deleted", new Boolean(true)));

                    // Guess we need to create a new one potentially leaving
                    // these two objects with the same GUID -  will be a tricky
                    // situation when we issue the updates during an action commit
                    try {
                        jdo = new OracleListenerJdo(existingJdo.getGuid(), ctx);
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                        updateMap, stknGuidMap, false, overwrite);
                    
                    }
                    catch(AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.
                                   getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        // Find and return the object that was created or updated; need
        // to look it up because any 'morphing' of the object from one
        // type to another (due to reclassification) may mean the
        // type of object returned is actually different than the
        // one being stored.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OracleListenerJdo objToReturn = (foundJdo instanceof OracleListenerJdo) ?
            (OracleListenerJdo)foundJdo : null;

        // The object is looked up again instead of returning jdo, because morphing may have left a
        // different instance under this GUID. A null result only triggers the diagnostic
        // findJdoTest and an error log. The value is then returned as it is, possibly null.
        if((objToReturn == null) ||
           (! (objToReturn instanceof OracleListenerJdo))) {
           
            findJdoTest(obj, ctx, updateMap);
             log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"OracleListenerJdo"}));
        }

        return objToReturn;
    }


    /**
     * Method to parse a Model representation of this Topology Object type
     * and store the data into the persistent object store.  This method
     * should be used only by those objects that are directly tied to
     * Guid objects.  These would typically be persistent objects.<P>Note
     * that the 'version' member variable of the supplied Model object is
     * ignored -- this method defaults the version used when storing data
     * to that found in the TopologyActionContext object used to orchestrate
     * the action.
     * @param obj Model object from which the persistent object should be
     *            created.  Objects in the object graph that are not
     *            persistent are cached until they are needed to fill in the
     *            values of a persistent object that references them.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return a Map containing the persistent object guids as they are
     *            stored into the database, indexed by their StoreToken 
     *            values.  Returns back a reference to an empty Map if
     *            StoreToken values are not used within the model object.
     * @see #persistJdo(OracleListener, Map, TopologyActionContext)
     * @exception AccessException thrown whenever an unrecoverable error 
     *            occurs while either reading or writing data to the 
     *            persistent store.
     * @exception MissingKeyException thrown whenever a Guid can not
     *            be determined for this object, and thus the standard
     *            means of mapping data from the object into the
     *            persistent store is not possible.
     */
    public static Map persistJdo2(OracleListener obj, 
                                  TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // The returned map holds token-to-Guid entries, plus an entry for "" holding a Set of the
        // Guids of token-less objects.
        Map stknGuidMap = new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }
     
                                   

    /**
     * Method to retrieve the persistent JDO object that corresponds to
     * the GUID of the supplied Model object.  If the object has no
     * GUID, or the GUID was retired and merged with another GUID over
     * the course of a topology synchronization operation, then a
     * 'null' value is returned from this call.
     * @param obj Model object from which the persistent object should be
     *            created.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return Instance of the JDO object with matching GUID from the
     *         persistent store, if one exists; 'null' otherwise.
     */
    public static BaseJdo getJdoByGuid(OracleListener obj, 
                                       TopologyActionContext ctx) {
        try {
            // A model object without a GUID yields null rather than an exception.
            if(! obj.hasGuid())
                return null;

            if(obj.getGuid() == null)
                return null;

            else
                return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Looks up the persistent JDO instance for the supplied object
     * through the master GUID computed from its object graph.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data.
     *            Should default to an empty map.
     * @return Instance of the JDO object with matching GUID from the
     *         persistent store, if one exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     */
    public static BaseJdo getJdo(OracleListener obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Generate the GUID mapping for this object
        // (will contain the GUIDs of all objects in the object graph).
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try { 
            // A failure to compute GUIDs returns null, which callers treat the same as "not
            // found".
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable ex) {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if(masterGuid != null) {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch(Throwable ex) {
                log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
        else {
            // With no master GUID but a top GUID, the object is simply new and null is returned.
            // Only when neither GUID exists is it a missing key.
            if(getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            else
                return null;
        }
    }

        
    /**
     * Method to retrieve the persistent JDO object that corresponds to
     * the GUID. If the object has no GUID, or the GUID was retired and
     * merged with another GUID over the course of a topology synchronization
     * operation, then a 'null' value is returned from this call.
     * @param guid Guid of the object to find in the persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return Instance of the JDO object with matching GUID from the
     *         persistent store, if one exists; 'null' otherwise.
     */
    public static BaseJdo getJdoByGuid(Guid guid, 
                                       TopologyActionContext ctx) {
        try {

            // Check the GUID aliasing table to see if the GUID lookup
            // must be master mapped prior to looking up the JDO using
            // it.
            Guid master = GuidAliasing.findMaster(guid);

            // A GUID that GuidAliasing cannot map to a master yields null. Any exception is logged
            // and also yields null.
            if (master != null) {
                return getJdoByGuidInternal(master, ctx);
            } else {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found : " +
                    guid);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),
                       ex);
            return null;
        }
    }
       
        
    /**
     * Method to retrieve the persistent JDO object that corresponds to
     * the GUID. If the object has no GUID, or the GUID was retired and
     * merged with another GUID over the course of a topology synchronization
     * operation, then a 'null' value is returned from this call.
     * @param guid Guid of the object to find in the persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @return Instance of the JDO object with matching GUID from the
     *         persistent store, if one exists; 'null' otherwise.
     */
    protected static BaseJdo getJdoByGuidInternal(
        Guid guid, 
        TopologyActionContext ctx) {

        try {
            // The version is built into the filter text and only the GUID is a declared parameter.
            // Example: version -1 gives "guid_ == param1 && version_ == -1". The same GUID stored
            // under another version is not found.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();

            paramList.add(guid.toString());

            String paramDecl = "java.lang.String param1";

            BaseJdo result = 
                runQuerySingle(filter, paramDecl, paramList,
                    OracleListenerJdo.class, ctx.getPersistenceManager());

            if(result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleListener found : " + guid);
                return result;
            }
            else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo not found - " + filter);
                return null;
            }
        } 
        catch (Exception ex) {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Static method called to find a JDO instance matching the supplied
     * object by looking up its GUID in the current update map, and then
     * in the persistent store. Returns any JDO instance found, 'null'
     * otherwise.<p><code>MissingKeyException</code> thrown when NO information
     * exists for this object that can be used to lookup a GUID for this
     * object.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param guidMap List from the NamingUtility containing all of the
     *            objects in the object graph along with their natural
     *            keys derived from the current ModelObject in which
     *            key values exist, as returned from the NamingUtility's
     *            computeGuidResults() method.  Can be cached to avoid
     *            unnecessary repeating of this call.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data. If
     *            there are no active transactions, may be blank.
     * @return Instance of the JDO object with matching GUID found in
     *         the current update map, or the persistent store,  if one
     *         exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     * @see com.seldelor.platform.model.util.NamingUtility
     */
    public static BaseJdo findJdo(OracleListener obj, 
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top GUID identifies this object within the current action. The master GUID used for
        // the store lookup below can differ when aliasing has retired this GUID.
        Guid guid = getTopGuid(guidMap, obj);

        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.
                       getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj +
                       " with GUID " + guid);

        // Search the update map first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object "
                                   + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex) {
                 // A pending JDO whose GUID cannot be read is logged and skipped, and the search
                 // goes on.
                 log_.error(TopomgrLocalizedMessages.
                      getString("Jdo.E.3"), ex);
            }
        }
            
        // If no match in update map, try to get from the master GUID
        // from the GUID lookup table -- should snap to one of the
        // GUIDs stored in the guidMap EXCEPT if its one of the GUIDs
        // that was retired in a merging operation, and will now key
        // off of a different master GUID instead.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // A null master GUID means nothing is stored under this object's GUIDs, so null is
        // returned without querying.
        if(masterGuid != null)
            return getJdoByGuidInternal(masterGuid, ctx);
        else
            return null;
    }


    /**
     * Static method called to find a JDO instance matching the supplied
     * object by looking up its equvalent object in a the persistent store, 
     * as well as in a previous update map.  Returns any JDO instance found, 
     * 'null' otherwise.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data. If
     *            there are no active transactions, may be blank.
     * @return Instance of the JDO object with matching GUID found in
     *         the current update map, or the persistent store,  if one
     *         exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     * @see com.seldelor.platform.model.util.NamingUtility
     */
    public static BaseJdo findJdo(OracleListener obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {

        // A MissingKeyException from findSpecificJdo is replaced by a new one carrying the model
        // class name. A plain miss returns null.
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException(
                "com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
        } else
            return null;
    }


    /**
     * Static method called to find a JDO instance matching the supplied
     * object by looking up its equvalent object in a the persistent store, 
     * as well as in a previous update map.  Returns any JDO instance found, 
     * 'null' otherwise.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data. If
     *            there are no active transactions, may be blank.
     * @return Instance of the JDO object with matching GUID found in
     *         the current update map, or the persistent store,  if one
     *         exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     * @see com.seldelor.platform.model.util.NamingUtility
     */

    public static BaseJdo findSpecificJdo(OracleListener obj, 
                                             TopologyActionContext ctx,
                                             JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        Map objKeys = null;

        try {
            // Pending OracleListenerJdo instances are matched by natural keys through sameJdo
            // before falling back to a GUID lookup in the store through getJdo. The keys are
            // computed once and reused for every candidate.
            Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof OracleListenerJdo) {
                    if (((OracleListenerJdo)j).
                        sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        }
        finally {
            // Clean up any objects in the objKeys map
            if (objKeys != null) {
                // The key map is cleared on every exit path, including a MissingKeyException from
                // getJdo, so it no longer holds the resolved parent JDO.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }


    /**
     * Static method called to find a JDO instance matching the supplied
     * object by looking up its equvalent object in a the persistent store, 
     * as well as in a previous update map.  Returns any JDO instance found, 
     * 'null' otherwise.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data. If
     *            there are no active transactions, may be blank.
     * @return Instance of the JDO object with matching GUID found in
     *         the current update map, or the persistent store,  if one
     *         exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     * @see com.seldelor.platform.model.util.NamingUtility
     */

    public static BaseJdo findJdoTest(OracleListener obj, 
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Static method called to find a JDO instance matching the supplied
     * object by looking up its equvalent object in a the persistent store, 
     * as well as in a previous update map.  Returns any JDO instance found, 
     * 'null' otherwise.
     * @param obj OracleListener object to attempt to find current JDO
     *            instance for, and to match with from persistent store.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data. If
     *            there are no active transactions, may be blank.
     * @return Instance of the JDO object with matching GUID found in
     *         the current update map, or the persistent store,  if one
     *         exists; 'null' otherwise.
     * @throws MissingKeyException if not enough information can be located
     *         to either create a new GUID to apply to this object, or
     *         find an existing GUID already associated with this object.
     * @see com.seldelor.platform.model.util.NamingUtility
     */

    public static BaseJdo findSpecificJdoTest(OracleListener obj, 
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap)
        throws MissingKeyException {
    
        // Works like findSpecificJdo, but goes through sameJdoTest, which logs each key mismatch.
        // persistJdo calls it only when its final lookup returned nothing.
        Set updatedJdos = updateMap.getJdos();
            
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof OracleListener) {
                if (((OracleListenerJdo)j).
                    sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Natural-key match against a model object, using two alternative key groups. Group one needs
     * both parent and name to be equal. Group two needs managedSystemName to be equal. Either
     * group is enough. A key missing from objKeys fails its group, so a model object with neither
     * a name nor a managedSystemName never matches. Example: parent P with name "L1" against
     * parent P with name "L2" fails group one, but matches if both carry managedSystemName "m".
     * Stored values are read through findLatestValue with updateMap rather than from the fields
     * directly.
     */
    public boolean sameJdo(OracleListener obj, 
                              Map objKeys,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (! notSame) {
            if (objKeys.get("parentOracleListener") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleListener");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(
                    this, "parent", parentOracleListener_,
                    updateMap);

                if (! jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(
                    this, "name", name_,
                    updateMap);

                if (! stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame)
            // Everything is a match.
            return true;
         

        // Re-initialize
        notSame = false;

        // The second group is judged on its own. A failure in the first group does not count
        // against it.
        if (! notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(
                    this, "managedSystemName", managedSystemName_,
                    updateMap);

                if (! stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (! notSame)
            // Everything is a match.
            return true;
         

        // If all checks fail, return false.
        return false;
    }


    /**
     * Uses the same two key groups as sameJdo, with two differences. An attribute the model object
     * lacks is skipped rather than failing its group, so a model object with no parent and no name
     * matches at the first group. The parent is resolved here through OracleServerJdo.findJdo, so
     * this can throw MissingKeyException. Every mismatch is logged with a new Exception so that a
     * stack trace is recorded.
     */
    public boolean sameJdoTest(OracleListener obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        boolean notSame = false;

        if (! notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = OracleServerJdo.findJdo(obj.getParent(),
                        ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(
                        this, "parent", parentOracleListener_,
                        updateMap);

                    if (! jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "parent"}),
                    new Exception());

                notSame = true;
            }
        }

        try {
            if (! notSame) {
                if (obj.hasName()) {
                    // Uses the same purifyString call with 192 as updateJdoByObj, so the model
                    // value is prepared like the stored one.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(
                        this, "name", name_,
                        updateMap);

                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9",
              new Object[] {OBJECT_CLASS_NAME, "name"}),
              new Exception());

            notSame = true;
        }
 
        if (! notSame)
            // Everything is a match.
            return true;
         

        // Re-initialize
        notSame = false;

        try {
            if (! notSame) {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(
                        this, "managedSystemName", managedSystemName_,
                        updateMap);

                    if (! stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                            new Exception());
                    }
                }
            }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9",
              new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),
              new Exception());

            notSame = true;
        }
 
        if (! notSame)
            // Everything is a match.
            return true;
         

        // If no match, return false.
        return false;
    }


    /**
     * Builds the key map consumed by sameJdo. A key is present only for attributes obj has. A
     * parent that fails to resolve is logged and left out. A parent lookup that returns null is
     * stored as null, and sameJdo treats that the same as a missing key.
     */
    public static Map getJdoKeys(OracleListener obj, 
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent())
                keys.put("parentOracleListener",
                         OracleServerJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] {OBJECT_CLASS_NAME, "parent"}),
                new Exception());
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // Names are run through purifyString with 192, as updateJdoByObj does before
                // storing, so that the two sides are prepared alike.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9",
              new Object[] {OBJECT_CLASS_NAME, "name"}),
              new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",
                         purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.9",
              new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}),
              new Exception());
        }

        return keys;
    } 


    /**
     * Loose identity used when comparing lists of listeners. Two objects are similar when their
     * names are equal, or else when their managedSystemNames are equal. A null on either side
     * fails that check. The parent is not considered, unlike sameJdo.
     */
    public boolean similarJdo(OracleListenerJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (! notSimilar) {
            if ((name_ != null) && (obj.name_ != null)) {
                if (! name_.equals(obj.name_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

        if (! notSimilar)
            // Everything is a match.
            return true;
         

        // Re-initialize
        notSimilar = false;

        if (! notSimilar) {
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (! managedSystemName_.equals(obj.managedSystemName_))
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

        if (! notSimilar)
            // Everything is a match.
            return true;
         

        // If all checks fail, return false.
        return false;
    }



    /**
     * Method to parse a Model representation of this Topology Object type
     * and store the data into the persistent object store.  This method
     * should be used only by those objects that are directly tied to
     * Guid objects.  These would typically be persistent objects.<P>Note
     * that the 'version' member variable of the supplied Model object is
     * ignored -- this method defaults the version used when storing data
     * to that found in the TopologyActionContext object used to orchestrate
     * the action.
     * @param obj Model object from which the persistent object should be
     *            created.  Objects in the object graph that are not
     *            persistent are cached until they are needed to fill in the
     *            values of a persistent object that references them.
     * @param guidMap List from the NamingUtility containing all
     *            of the objects in the object graph along with their
     *            natural keys derived from the current ModelObject
     *            in which the key values exist.  The list is calcuated
     *            from only a single ModelObject and provides a lookup
     *            mechanism for finding GUIDs of objects in the graph.
     * @param ctx TopologyActionContext object used to orchestrate this
     *            action.
     * @param processedObjs Set of Model objects that have already been
     *            processed during the current update operation.  Should
     *            default to an empty Set initially, and passed forward
     *            if embedded in a subordinate call.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data.
     *            Should default to an empty map initially, and passed
     *            forward if embedded in a subordinate call.
     * @param stkn2GuidMap Map that will be updated with the Guid
     *            assigned to any StoreToken values during the update.
     * @param updateNow boolean flag indicating whether to update the
     *            member variables of this object as well, or to use
     *            them only to populate the update map (so that the member
     *            variables values can be used to update subordinate
     *            transfer objects or TopologyMapEntries.
     * @param overwrite boolean flag indicating whether to overwrite all
     *            values in this object that are currently set with values
     *            from the obj (true) or only leave values in the obj that
     *            have currently null values (false).
     * @exception MissingKeyException thrown whenever a Guid can not
     *            be determined for this object, and thus the standard
     *            means of mapping data from the object into the
     *            persistent store is not possible.
     */
    public void updateJdoByObj(OracleListener obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stkn2GuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException {

        // Stops a second pass over the same model object. Persisting bind addresses and instances
        // recurses through persistOther and can lead back here. The object is added to
        // processedObjs further down, after the parent and the scalar attributes but before those
        // nested lists.
        if (processedObjs.contains(obj)) {
            return;
        }

        // Two flags govern this block. With overwrite false, a value is queued only when this
        // object's field is still null. With updateNow false, only update-map entries are queued
        // and this object's fields are left as they are. objectType is the exception: it is queued
        // on every call, whatever overwrite says.
        try {
            // Update local attributes
            String bidiFormat = null;
            // A bidiFormat already stored on this object takes precedence over the request's. The
            // fixed default string is used only when both are null.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // This flag comes from the request context, not from obj. Every BiDi transformation
            // below runs only when this request value is not 3 and obj has a bidiFormat. The 3
            // written into obj on the next line does not affect that test.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // These two calls change the caller's model object. Its bidiFormat becomes the value
            // chosen above and its bidiFlag becomes 3. The bidiFormat and bidiFlag updates further
            // down then copy these overwritten values into this object, not the values the caller
            // supplied.
            obj.setBidiFormat(bidiFormat); // Overwrite bidiFormat.
            obj.setBidiFlag(3); // Overwrite bidiFlag.
            try {
                if (obj.hasParent()) {
                    OracleServerJdo parentJdo = 
                        (OracleServerJdo)OracleServerJdo.findJdo(
                            obj.getParent(), guidMap, ctx, updateMap);

                    // A parent that cannot be found leaves the parent relation untouched. When the
                    // parent is found, the JdoParentUpdate is queued even if overwrite is false
                    // and a parent is already set. Only the field assignment and the add to the
                    // parent's listeners depend on overwrite.
                    if (parentJdo != null) {
                        updateMap.add(this,
                            new JdoParentUpdate(this, "parent",
                                parentJdo, null, false));

                        if ((parentOracleListener_ == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentOracleListener");

                                parentOracleListener_ = parentJdo;
                            } 

                            // Records the inverse side of the containment. This listener is added
                            // to the parent's "listeners" list with a Contains relation.
                            updateMap.add(parentJdo,
                                new JdoArrayAddUpdate(parentJdo, "listeners",
                                    this, Contains.class, false));


                            // Load updates for old nested objects within
                            // the changed parent -- needs to update the
                            // inverse relation from its children to the
                            // parent as well - but since this is a NoOp
                            // the update won't go to the database, just
                            // update the in-memory objects.
                            List listeners = parentJdo.listeners_;
                            if (listeners != null) {
                                Iterator xlIter = listeners.iterator();
                                while(xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    updateMap.add(xlJdo,
                                        new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        } 
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasName()) {
                    if ((name_ == null) || overwrite) {
                        String strVal = purifyString(obj.getName(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofname");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "name", strVal));

                        if(updateNow)
                            name_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.
                               getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) || overwrite) {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

                        if(updateNow)
                            managedSystemName_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.
                               getString("Jdo.E.1"), ex);
            }

            // Mark the object as processed so references to it from
            // elsewhere in the model don't cause a re-processing.
            processedObjs.add(obj);
            // Every non-null element is persisted through persistOther even when the relation
            // itself will not be overwritten, so the children are stored or updated regardless.
            // Null elements are skipped with a warning, so the resulting list can be shorter than
            // the array. Example: an array of 3 with one null gives a list of 2.
            try {
                if (obj.hasBindAddresses()) {
                    BindAddress[] array = obj.getBindAddresses();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {

                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                        new Object[]
                                       {"com.seldelor.platform.model.topology.net.BindAddress"}));
                            } else {
                                BaseJdo bj = persistOther(array[i],
                                        guidMap, ctx, processedObjs, updateMap, stkn2GuidMap);
                                // persistOther must return a BindAddressJdo here. Any other type
                                // throws ClassCastException, which the outer catch turns into
                                // MissingKeyException.
                                newSet.add((BindAddressJdo)bj);
                            }
                        }
                    }

                    // With overwrite false, an existing list is kept whole. The newly built
                    // elements are not merged into it.
                    if ((bindAddresses_ == null) || (overwrite)) {
                        updateMap.add(this, new JdoArrayUpdate(this,
                            "bindAddresses", newSet.toArray(new BindAddress[0]), false,
                            AccessedVia.class, false));

                        if(updateNow) {
                            log_.debug("Updating Now bindAddresses");
                            bindAddresses_ = newSet;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }
        
            try {
                if (obj.hasInstances()) {
                    OracleInstance[] array = obj.getInstances();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {

                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.W.15",
                                        new Object[]
                                       {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance"}));
                            } else {
                                BaseJdo bj = persistOther(array[i],
                                        guidMap, ctx, processedObjs, updateMap, stkn2GuidMap);
                                // persistOther must return an OracleInstanceJdo here. Any other
                                // type ends in MissingKeyException through the outer catch.
                                newSet.add((OracleInstanceJdo)bj);
                            }
                        }
                    }

                    // The same keep-or-replace rule as for bindAddresses applies. The last
                    // argument of the array update differs from the bindAddresses one.
                    if ((instances_ == null) || (overwrite)) {
                        updateMap.add(this, new JdoArrayUpdate(this,
                            "instances", newSet.toArray(new OracleInstance[0]), false,
                            AccessedVia.class, true));

                        if(updateNow) {
                            log_.debug("Updating Now instances");
                            instances_ = newSet;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }
        
            try {
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) || overwrite) {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "contextIp", strVal));

                        if(updateNow)
                            contextIp_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            // objectType is taken on every call, ignoring overwrite, and is stored without
            // purifyString or BiDi handling. An unset value is skipped without logging.
            try {
                if (obj.hasObjectType()) {
                    updateMap.add(this,
                    new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

                    if(updateNow)
                        objectType_ = obj.getObjectType();

                }
            }
            catch(AttributeNotSetException ex) {
                    // Value not set, ignore.
            }

            try {
                if (obj.hasBidiFormat()) {
                    if ((bidiFormat_ == null) || overwrite) {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

                        if(updateNow)
                            bidiFormat_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) || overwrite) {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "CDMSource", strVal));

                        if(updateNow)
                            CDMSource_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) || overwrite) {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "label", strVal));

                        if(updateNow)
                            label_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) || overwrite) {
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

                        if(updateNow)
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) || overwrite) {
                        // The description goes through purifyBlob, with no 192 argument, unlike
                        // the other string attributes.
                        String strVal = purifyBlob(obj.getDescription());
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "description", strVal));

                        if(updateNow)
                            description_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) || overwrite) {
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

                        if(updateNow)
                            adminState_ = new Integer(obj.getAdminState());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) || overwrite) {
                        String strVal = purifyString(obj.getSourceToken(), 192);
                        if(obj.hasBidiFormat() &&
                           bidiFlag != 3) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = BiDiEngine.BiDiStringTransformation(
                                         strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "sourceToken", strVal));

                        if(updateNow)
                            sourceToken_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.
                           getString("Jdo.E.1"), ex);
            }

        }    
        catch(Exception ex) {
            // Every exception from the blocks above ends up here. MissingKeyException is rethrown
            // unchanged. Anything else is logged and replaced by a new MissingKeyException, so
            // callers see only that checked type. Updates queued before the failure remain in
            // updateMap.
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.10"), ex);

            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Method used to copy a potentially persistent object into
     * a new one for preserving the state of the current object.
     * This method is intended for use in an Object-Relational
     * based database, and does not need to be implemented for 
     * those classes in an OODBMS.  Values are substituted into
     * the supplied target object that can then be entered into
     * the update map to record the change.<P><B>WARNING!!</B>
     * Be sure to clear out any previously copied objects using
     * <code>removeJdoRefs</code> after the update map has finished
     * processing the command or JDO will attempt to persist any 
     * objects copied to the target JDO.
     * @param copyToJdo BaseJdo object to copy the values of this
     *        object into.
     * @param updateMap JdoUpdateMap derivative that is collecting the
     *            desired updates to be made to the persistent data.
     *            Used to check for dependencies in object morphing
     *            situations.
     * @see #removeJdoRefs(TopologyActionContext) removeJdoRefs()
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of another class is logged and left untouched.
        if(! (copyToJdo instanceof OracleListenerJdo)) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.11"));
            return;
        }

        OracleListenerJdo jdo = (OracleListenerJdo)copyToJdo;

        // Only non-null fields are copied, so the target keeps its own value wherever this object
        // has none. The two lists are assigned by reference, so both objects share the same
        // bindAddresses and instances lists afterwards. version, pk, deleted, runId, priority and
        // cmdbSource are not copied.
        try {
            // The parent is passed through updateMap.checkForMorphTarget rather than copied
            // directly. The cast requires the result to be an OracleServerJdo.
            if(parentOracleListener_ != null) 
            jdo.parentOracleListener_ = (OracleServerJdo)updateMap.checkForMorphTarget(parentOracleListener_);
            if(name_ != null) 
            jdo.name_ = name_;
            if(managedSystemName_ != null) 
            jdo.managedSystemName_ = managedSystemName_;
            if(bindAddresses_ != null) 
            jdo.bindAddresses_ = bindAddresses_;
            if(instances_ != null) 
            jdo.instances_ = instances_;
            if(contextIp_ != null) 
            jdo.contextIp_ = contextIp_;
            if(createdBy_ != null) 
            jdo.createdBy_ = createdBy_;
            if(objectType_ != null) 
            jdo.objectType_ = objectType_;
            if(bidiFormat_ != null) 
            jdo.bidiFormat_ = bidiFormat_;
            if(CDMSource_ != null) 
            jdo.CDMSource_ = CDMSource_;
            if(label_ != null) 
            jdo.label_ = label_;
            if(bidiFlag_ != null) 
                jdo.bidiFlag_ = bidiFlag_;
            if(description_ != null) 
            jdo.description_ = description_;
            if(guid_ != null) 
            jdo.guid_ = guid_;
            if(adminState_ != null) 
                jdo.adminState_ = adminState_;
            if(lastModifiedTime_ != null) 
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if(sourceToken_ != null) 
            jdo.sourceToken_ = sourceToken_;
            if(displayName_ != null) 
            jdo.displayName_ = displayName_;
            if(lastModifiedBy_ != null) 
            jdo.lastModifiedBy_ = lastModifiedBy_;
        }
        catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.
                       getString("Jdo.E.12"), ex);
        }
    }


    /**
     * Method used to remove all persistent object references from
     * this object.  This method is intended to be used in conjuction
     * with the <code>copyJdo</code> method to enable the optimization
     * where Topology Manager is not forced to persist or throw away
     * a copied value that is not required.
     * @param ctx TopologyActionContext object to execute this operation
     *        within.
     * @see #copyJdo(BaseJdo, JdoUpdateMap) copyJdo()
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // No persistent objects to remove.
    }

        
    /**
     * Method used to remove all persistent object references from
     * this object.  This method is intended to be used in conjuction
     * with the <code>copyJdo</code> method to enable the optimization
     * where Topology Manager is not forced to persist or throw away
     * a copied value that is not required.
     * @param ctx TopologyActionContext object to execute this operation
     *        within.
     * @param removedGuidSet set of Guids for which objects of the 
     *        removed value types no longer implement via their containment
     *        associations.
     * @see #copyJdo(BaseJdo, JdoUpdateMap) copyJdo()
     */
    public void removeJdoRefs(
        TopologyActionContext ctx, Set removedGuidSet) 
                                     throws AttributeNotSetException {
        // No persistent objects to remove.
    }

        
    /**
     * Method used to remove all persistent object references from
     * this object.  This method is intended to be used in conjuction
     * with the <code>copyJdo</code> method to enable the optimization
     * where Topology Manager is not forced to persist or throw away
     * a copied value that is not required.
     * @param ctx TopologyActionContext object to execute this operation
     *        within.
     * @see #copyJdo(BaseJdo, JdoUpdateMap) copyJdo()
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // No persistent objects to remove.
    }

        
    /**
     * Method used to remove all persistent object references from
     * this object.  This method is intended to be used in conjuction
     * with the <code>copyJdo</code> method to enable the optimization
     * where Topology Manager is not forced to persist or throw away
     * a copied value that is not required.
     * @param ctx TopologyActionContext object to execute this operation
     *        within.
     * @param removedGuidSet set of Guids for which objects of the 
     *        removed value types no longer implement via their containment
     *        associations.
     * @see #copyJdo(BaseJdo, JdoUpdateMap) copyJdo()
     */
    public void deleteJdoRefs(
        TopologyActionContext ctx, Set removedGuidSet) 
                                     throws AttributeNotSetException {
        // No persistent objects to remove.
    }

        
    /**
     * Only clears the deleted flag. Related objects are not restored.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
        // No persistent objects to restore.
    }


    /**
     * Starts a comparison with an empty cycle map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {

        // A pair already in refMap gets a fresh empty result instead of being compared again. This
        // stops cycles through the nested compareJdo calls.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // The pair is registered before any nested comparison, so a cycle that leads back to this
        // pair hits the guard above.
        refMap.put(this, o, results);

        OracleListenerJdo obj;
        // An argument of another class gives back the empty result, reporting no differences.
        try {
            obj = (OracleListenerJdo)o;
        }
        catch(Exception ex) {
            return results;
        }


        // Each left element is paired with the first right element that similarJdo accepts.
        // Matched pairs are compared in depth, and only non-empty differences are kept. Unmatched
        // items are recorded on their own side. Example: left {A, B} and right {B2, C}, with B
        // similar to B2, compares B against B2 and reports A as left-only and C as right-only.
        // When both lists are null or empty, the comparison is skipped.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = bindAddresses_;
        Collection right = obj.bindAddresses_;
        if (((left != null) && (left.size() != 0)) ||
            ((right != null) && (right.size() != 0))) {

            if (left != null) {
                Iterator leftIter = left.iterator();

                while(leftIter.hasNext()) {
                    BindAddressJdo jdoLeft =
                        (BindAddressJdo)leftIter.next();

                    boolean matchFound = false;
 
                    if (right != null) {
                        Iterator rightIter = right.iterator();
    
                        while(rightIter.hasNext()) {
                            BindAddressJdo jdoRight =
                                (BindAddressJdo)rightIter.next();
    
                        if (jdoLeft.similarJdo(jdoRight)) {
                            ObjectCompareResults r =
                                jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (! r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
    
                            matchFound = true;
    
                            break;
                        }
                    }
                }


                    if (! matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // This pass only checks for existence, because matched pairs were already compared in
            // the left pass.
            if (right != null) {
                Iterator rightIter = right.iterator();

                while(rightIter.hasNext()) {
                    BindAddressJdo jdoRight =
                        (BindAddressJdo)rightIter.next();

                    boolean matchFound = false;
 
                    if (left != null) {
                        Iterator leftIter = left.iterator();
    
                        while(leftIter.hasNext()) {
                            BindAddressJdo jdoLeft =
                                (BindAddressJdo)leftIter.next();
    
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (! matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bindAddresses, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (! arrayCmp.isEmpty())
            results.addNestedResults("bindAddresses", arrayCmp);
            

        // Instances are compared by the same pairing rules as bindAddresses.
        arrayCmp = new ArrayCompareResults();
        left = instances_;
        right = obj.instances_;
        if (((left != null) && (left.size() != 0)) ||
            ((right != null) && (right.size() != 0))) {

            if (left != null) {
                Iterator leftIter = left.iterator();

                while(leftIter.hasNext()) {
                    OracleInstanceJdo jdoLeft =
                        (OracleInstanceJdo)leftIter.next();

                    boolean matchFound = false;
 
                    if (right != null) {
                        Iterator rightIter = right.iterator();
    
                        while(rightIter.hasNext()) {
                            OracleInstanceJdo jdoRight =
                                (OracleInstanceJdo)rightIter.next();
    
                        if (jdoLeft.similarJdo(jdoRight)) {
                            ObjectCompareResults r =
                                jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (! r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
    
                            matchFound = true;
    
                            break;
                        }
                    }
                }


                    if (! matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();

                while(rightIter.hasNext()) {
                    OracleInstanceJdo jdoRight =
                        (OracleInstanceJdo)rightIter.next();

                    boolean matchFound = false;
 
                    if (left != null) {
                        Iterator leftIter = left.iterator();
    
                        while(leftIter.hasNext()) {
                            OracleInstanceJdo jdoLeft =
                                (OracleInstanceJdo)leftIter.next();
    
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (! matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = instances, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        if (! arrayCmp.isEmpty())
            results.addNestedResults("instances", arrayCmp);
            

        // For scalar attributes, a value present on one side only is reported against null, and
        // both sides null means no difference. parent, contextIp, objectType, CDMSource,
        // cmdbSource, displayName, version, pk, deleted, runId and priority are not compared.
        if ((name_ != null) || (obj.name_ != null)) {
            if (name_ == null) {
                results.addNestedResults("name",
                    new PrimitiveCompareResults(null, obj.name_));
            }
            else if (obj.name_ == null) {
                results.addNestedResults("name",
                    new PrimitiveCompareResults(name_, null));
            }
            else {
                if (! name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = name");
                    results.addNestedResults("name",
                        new PrimitiveCompareResults(name_, obj.name_));
                }
            }
        }


        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_, null));
            }
            else {
                if (! managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }
            }
        }


        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_, null));
            }
            else {
                if (! createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = createdBy");
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
        }


        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_, null));
            }
            else {
                if (! bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }
            }
        }


        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null) {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_, null));
            }
            else {
                if (! label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = label");
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, obj.label_));
                }
            }
        }


        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_, null));
            }
            else {
                if (! bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }
            }
        }


        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null) {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_, null));
            }
            else {
                if (! description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = description");
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, obj.description_));
                }
            }
        }


        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null) {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_, null));
            }
            else {
                if (! guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = guid");
                    results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
        }


        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null) {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_, null));
            }
            else {
                if (! adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = adminState");
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, obj.adminState_));
                }
            }
        }


        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else {
                if (! lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
        }


        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_, null));
            }
            else {
                if (! sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
        }


        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else {
                if (! lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleListenerJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }
        }


        return results;
    }


    /**
     * Checks whether a non-test version of the current object exists
     * in the persistent store.
     * @param ctx TopologyActionContext object to execute this operation
     *        within.
     * @return boolean flag indicating whether a versioned object with
     *         this object's GUID exists.
     */
    public boolean versionedJdoExists(
        TopologyActionContext ctx) {

        // Matches every version except 0, the test-data version according to getVersion's doc, so
        // current data at -1 counts. The raw guid_ string is used as it is stored.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList,
             OracleListenerJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    }
