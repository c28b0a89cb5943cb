package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * This class is used to represent an object used for implementing the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.<br>
 * <br>
 *   Persistent attributes are :<br>
 *   <nl>
 *     <li>name : <code>String</code> Attribute
 *     <li>nodeManager : WebLogicNodeManagerJdo Object
 *     <li>managedSystemName : <code>String</code> Attribute
 *     <li>contextIp : <code>String</code> Attribute
 *     <li>objectType : <code>String</code> Attribute
 *     <li>bidiFormat : <code>String</code> Attribute
 *     <li>CDMSource : <code>String</code> Attribute
 *     <li>label : <code>String</code> Attribute
 *     <li>bidiFlag : <code>int</code> Attribute
 *     <li>description : <code>String</code> Attribute
 *     <li>guid : <code>Guid</code> Attribute
 *     <li>adminState : <code>int</code> Attribute
 *   </nl>
 *   Persistent relationships are :<br>
 *   <nl>
 *     <li>parentWebLogicMachine : WebLogicDomain WebLogicDomain (Inverse to repository  -   "machines" in WebLogicDomain)
 *     <li>nodeManager : WebLogicNodeManager WebLogicMachine (OneToOne Inverse to repository  -   "parent" in WebLogicNodeManager)
 *   </nl>
 */
public class WebLogicMachineJdo extends BaseJdo implements WebLogicMachine, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(WebLogicMachineJdo.class);

    // The name of the object class as the model knows it
    static final String OBJECT_CLASS_NAME =                 "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine";

    // The following fields represent the persistent variables
    // shared in common by all objects
    public long   version_;
    public String pk_;
    public boolean  deleted_;

    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    // fieldgroup : com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine , fields : [name, nodeManager, managedSystemName, contextIp, objectType, bidiFormat, CDMSource, label, bidiFlag, description, guid, adminState]

    public String displayName_;
    // End of "shared in common" fields

    // Start of object fields
        public String name_; // Attribute
        public WebLogicDomainJdo parentWebLogicMachine_; //foreign key
    public WebLogicNodeManagerJdo nodeManager_; //foreign key
        public String managedSystemName_; // Attribute
        public String contextIp_; // Attribute
        public String objectType_; // Attribute
        public String bidiFormat_; // Attribute
        public String CDMSource_; // Attribute
        public String label_; // Attribute
        public Integer bidiFlag_; // Attribute
        public String description_; // Attribute
        public String guid_; // Attribute
        public Integer adminState_; // Attribute
    // End of object fields

    public String sourceToken_;

    /**
     * Returns the class name for this type.
     *
     * @return The fully qualified class name associated with this type.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a new object in the given context. A new guid is generated when none is supplied.
     */
    public WebLogicMachineJdo(Guid guid, TopologyActionContext ctx)
    {
        // A missing guid is replaced by a fresh unique one, and the pk is derived from the guid
        // and the context version. Any exception is logged and swallowed, leaving the object
        // partly initialised.
        try
        {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user's name is recorded; otherwise "system" is used. lastModifiedBy
            // starts equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor is for the persistence layer. It leaves every field unset, including
     * lastModifiedTime_.
     */
    public WebLogicMachineJdo()
    {
    }

    /**
     * Returns the version field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public long getVersion()
    {
        return version_;
    }

    /**
     * Sets the version field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setVersion(long version)
    {
        version_ = version;
    }

    /**
     * Returns the pk field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public String getPk()
    {
        return pk_;
    }

    /**
     * Sets the pk field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setPk(String pk)
    {
        pk_ = pk;
    }

    /**
     * Returns the deleted field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public  boolean getDeleted()
    {
        return deleted_;
    }

    /**
     * Sets the deleted field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setDeleted(boolean deleted)
    {
        deleted_ = deleted;
    }

    public void delete()              {       deleted_ = true; }
    /**
     * deleted_ is set before the guid is read. An unset guid therefore throws with the flag
     * already set and nothing added to the set.
     */
    public void delete(Set removedGuidSet)
        throws AttributeNotSetException            {       deleted_ = true;
                                                           removedGuidSet.add(getGuid());
                                                           log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
                                                  }
    public void undelete()            {       deleted_ = false; }

    /**
     * Returns the runId field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */
    public long getRunId()
    {
        return runId_;
    }

    /**
     * Sets the runId field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setRunId(long id)
    {
        runId_ = id;
    }

    /**
     * Returns the priority field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */
    public int getPriority()
    {
        return priority_;
    }

    /**
     * Sets the priority field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setPriority(int priority)
    {
        priority_ = priority;
    }

    /**
     * Returns the cmdbSource field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        // An unset cmdbSource gives null. A malformed stored string is logged and the exception
        // rethrown.
        if ( cmdbSource_ == null )
            return null;                    
        try
        {
            return new Guid(cmdbSource_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                        new Object[]{ cmdbSource_ }));
            throw ex;
        }
    }

    /**
     * Sets the cmdbSource field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
        // A null argument throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Returns the createdBy field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */
    public String getCreatedBy()
    {
        return createdBy_;
    }

    /**
     * Returns the lastModifiedTime field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */

    public long getLastModifiedTime()
    {
        // Requires lastModifiedTime_ to be set; unboxing null throws NullPointerException.
        return lastModifiedTime_.longValue();
    }

    /**
     * Returns the lastModifiedBy field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     */
    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    /**
     * Sets the createdBy field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setCreatedBy(String createdBy)
    {
        createdBy_ = createdBy;
    }

    /**
     * Sets the lastModifiedTime field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    /**
     * Sets the lastModifiedBy field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setLastModifiedBy( String lastModifiedBy )
    {
        lastModifiedBy_ = lastModifiedBy;
    }    

    /**
     * Retrieves the displayName field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the displayName field of the object
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        // The display name is generated on first read and, when the object is attached to a
        // persistence manager, also written to the stored record. This throws
        // AttributeNotSetException while name is unset.
        if (!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null)
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }

        return displayName_;
    }

    /**
     * Sets the displayName field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }

    /**
     * Tests to see whether the field is set in this object or not
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasDisplayName()
    {
        return (displayName_ != null);
    }

    /**
     * Retrieves the name field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the name field of the object
     */
    public String getName()
        throws AttributeNotSetException
    {
        if (name_ == null) throw new AttributeNotSetException();
        return name_;
    }

    /**
     * Sets the name field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setName(String name)
    {
        name_ = name;
    }

    /**
     * Tests to see whether the <code>name</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasName()
    {
        return( name_ != null );
    }   
    
    /**
     * Retrieves the parent field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the parent field of the object
     */
    public WebLogicDomain getParent()
        throws AttributeNotSetException
    {
        if (parentWebLogicMachine_ == null ) throw new AttributeNotSetException();
            return parentWebLogicMachine_;
    }

    /**
     * Sets the parent field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setParent(WebLogicDomain parent)
    {
        // A WebLogicDomain that is not a WebLogicDomainJdo throws ClassCastException.
        parentWebLogicMachine_ = (WebLogicDomainJdo)parent;
    }

    /**
     * Tests to see whether the <code>parent</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasParent()
    {
        return( parentWebLogicMachine_ != null );
    }   
    
    /**
     * Retrieves the nodeManager field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the nodeManager field of the object
     */
    public WebLogicNodeManager getNodeManager()
        throws AttributeNotSetException
    {
        if (nodeManager_ == null ) throw new AttributeNotSetException();
            return nodeManager_;
    }

    /**
     * Sets the nodeManager field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setNodeManager(WebLogicNodeManager nodeManager)
    {
        // A WebLogicNodeManager that is not a WebLogicNodeManagerJdo throws ClassCastException.
        nodeManager_ = (WebLogicNodeManagerJdo)nodeManager;
    }

    /**
     * Tests to see whether the <code>nodeManager</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasNodeManager()
    {
        return( nodeManager_ != null );
    }   
    
    /**
     * Retrieves the managedSystemName field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the managedSystemName field of the object
     */
    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (managedSystemName_ == null) throw new AttributeNotSetException();
        return managedSystemName_;
    }

    /**
     * Sets the managedSystemName field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setManagedSystemName(String managedSystemName)
    {
        managedSystemName_ = managedSystemName;
    }

    /**
     * Tests to see whether the <code>managedSystemName</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasManagedSystemName()
    {
        return( managedSystemName_ != null );
    }   
    
    /**
     * Retrieves the contextIp field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the contextIp field of the object
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if (contextIp_ == null) throw new AttributeNotSetException();
        return contextIp_;
    }

    /**
     * Sets the contextIp field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setContextIp(String contextIp)
    {
        contextIp_ = contextIp;
    }

    /**
     * Tests to see whether the <code>contextIp</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasContextIp()
    {
        return( contextIp_ != null );
    }   
    
    /**
     * Retrieves the objectType field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the objectType field of the object
     */
    public String getObjectType()
            throws AttributeNotSetException
    {
        if (objectType_ == null) throw new AttributeNotSetException();
        return objectType_;
    }

    /**
     * Sets the objectType field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setObjectType(String objectType)
    {
        objectType_ = objectType;
    }

    /**
     * Tests to see whether the <code>objectType</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasObjectType()
    {
        return (objectType_ != null);
    }

    /**
     * Retrieves the bidiFormat field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the bidiFormat field of the object
     */
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (bidiFormat_ == null) throw new AttributeNotSetException();
        return bidiFormat_;
    }

    /**
     * Sets the bidiFormat field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setBidiFormat(String bidiFormat)
    {
        bidiFormat_ = bidiFormat;
    }

    /**
     * Tests to see whether the <code>bidiFormat</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasBidiFormat()
    {
        return( bidiFormat_ != null );
    }   
    
    /**
     * Retrieves the CDMSource field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the CDMSource field of the object
     */
    public String getCDMSource()
            throws AttributeNotSetException
    {
        if (CDMSource_ == null) throw new AttributeNotSetException();
        return CDMSource_;
    }

    /**
     * Sets the CDMSource field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setCDMSource(String CDMSource)
    {
        CDMSource_ = CDMSource;
    }

    /**
     * Tests to see whether the <code>CDMSource</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasCDMSource()
    {
        return( CDMSource_ != null );
    }   
    
    /**
     * Retrieves the label field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the label field of the object
     */
    public String getLabel()
        throws AttributeNotSetException
    {
        if (label_ == null) throw new AttributeNotSetException();
        return label_;
    }

    /**
     * Sets the label field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setLabel(String label)
    {
        label_ = label;
    }

    /**
     * Tests to see whether the <code>label</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasLabel()
    {
        return( label_ != null );
    }   
    
    /**
     * Retrieves the bidiFlag field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the bidiFlag field of the object
     */
    public int getBidiFlag()
            throws AttributeNotSetException
    {
        if (bidiFlag_ == null) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    /**
     * Sets the bidiFlag field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setBidiFlag(int bidiFlag)
    {
        // The value is boxed so that null can mean unset.
        bidiFlag_ = new Integer(bidiFlag);
    }

    /**
     * Tests to see whether the <code>bidiFlag</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasBidiFlag()
    {
        return (bidiFlag_ != null);
    }

    /**
     * Retrieves the description field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the description field of the object
     */
    public String getDescription()
        throws AttributeNotSetException
    {
        if (description_ == null) throw new AttributeNotSetException();
        return description_;
    }

    /**
     * Sets the description field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setDescription(String description)
    {
        description_ = description;
    }

    /**
     * Tests to see whether the <code>description</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasDescription()
    {
        return( description_ != null );
    }   
    
    /**
     * Retrieves the guid field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the guid field of the object
     */
    public Guid getGuid()
            throws AttributeNotSetException
    {
        // A malformed stored guid is reported as AttributeNotSetException, so hasGuid returning
        // true does not guarantee a readable guid.
        if ( guid_ == null )
            throw new AttributeNotSetException();
        try
        {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                        new Object[]{ guid_ }));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Sets the guid field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setGuid(Guid guid)
    {
        // The guid is stored in its string form; a null argument throws NullPointerException.
        guid_ = guid.toString();
    }

    /**
     * Tests to see whether the <code>guid</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasGuid()
    {
        return (guid_ != null);
    }

    /**
     * Retrieves the adminState field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     *
     * @exception AttributeNotSetException if the object does not contain a valid value for this field
     * @return The value of the adminState field of the object
     */
    public int getAdminState()
            throws AttributeNotSetException
    {
        if (adminState_ == null) throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    /**
     * Sets the adminState field of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     */
    public void setAdminState(int adminState)
    {
        adminState_ = new Integer(adminState);
    }

    /**
     * Tests to see whether the <code>adminState</code> field is set in the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @return <code>true</code> if the field is set, <code>false</code> if it is not
     */
    public boolean hasAdminState()
    {
        return (adminState_ != null);
    }

    public String getSourceToken()
            throws AttributeNotSetException
    {
        if (sourceToken_ == null) throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String sourceToken)
    {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    /**
     * Retrieves all objects implementing the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object which
     *  exist in the repository at the version specified.<br>
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Results are limited to the context's version.
        PersistenceManager pm = ctx.getPersistenceManager();
        Collection ret = getAll(WebLogicMachineJdo.class, ctx.getVersion(), excludeSubclass, pm);
        return ret;
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Results are limited to the context's version and the request's run id.
        Collection ret = getAllWithRunId(WebLogicMachineJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
        return ret;
    }
 
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(WebLogicMachineJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Retrieves all the attributes of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     * <br>
     *
     * @return A Map containing all of the data for this object
     */
    public Map getAllAttributes()
    {
        // 13 is only an initial capacity. cmdbSource is put even when unset, as null.
        Map m = new HashMap(13);
        m.put("deleted",          new Boolean( getDeleted()));
        m.put("version",          new Long(    getVersion()));
        try
        {
            m.put("cmdbSource",       getCmdbSource());
        }
        catch (GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        //STRING
        try
        {
            if ( hasName() )
                m.put("name",             getName());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //SINGLEOBJECT
        try
        {
            if ( hasParent() )
                m.put("parent",           getParent());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //SINGLEOBJECT
        try
        {
            if ( hasNodeManager() )
                m.put("nodeManager",      getNodeManager());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            if ( hasManagedSystemName() )
                m.put("managedSystemName", getManagedSystemName());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            if ( hasContextIp() )
                m.put("contextIp",        getContextIp());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //OBJECTATTR
        m.put("createdBy",        getCreatedBy());

        //STRING
        try
        {
            if (hasObjectType())
                m.put("objectType", getObjectType());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            if ( hasBidiFormat() )
                m.put("bidiFormat",       getBidiFormat());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            if (hasCDMSource())
                m.put("CDMSource", getCDMSource());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            if ( hasLabel() )
                m.put("label",            getLabel());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //INT
        try
        {
            if ( hasBidiFlag() )
                m.put("bidiFlag",         new Integer(getBidiFlag()));
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //BLOB
        try
        {
            if ( hasDescription() )
                m.put("description",      getDescription());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //GUID
        try
        {
            if ( hasGuid() )
                m.put("guid",             getGuid());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //INT
        try
        {
            if ( hasAdminState() )
                m.put("adminState",       new Integer(getAdminState()));
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        //STRING
        try
        {
            if (hasSourceToken())
                m.put("sourceToken", getSourceToken());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        //STRING
        try
        {
            // The display name is included only when already set, so building the map never
            // generates or writes one.
            if ( hasDisplayName() )
                m.put("displayName",      getDisplayName());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy",   getLastModifiedBy());

        return m;
    }

    
    /**
     * Retrieves the display name of the object used to implement the <code>com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine</code> object.
     *
     * @exception AttributeNotSetException if the name is not set.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        String name = "";
        String value = "";

        // The display name is the name
        value = "" + getName();

        name+=value;

        // The display name uses the same 192 bound as the stored name.
        return purifyString(name, 192);
    }

    /*************************************************
     * Utility methods to support static data methods
     *************************************************/

    public static WebLogicMachineJdo persistJdo(WebLogicMachine obj, TopologyActionContext ctx)
            throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh map collects the source tokens and is then discarded.
        return persistJdo( obj, new HashMap(), ctx );
    }

    public static WebLogicMachineJdo persistJdo(WebLogicMachine obj, Map stknGuidMap, TopologyActionContext ctx)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if ( Props.getTopomgrGuidAliasing() )
                correlateGuids(guidMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebLogicMachineJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued updates are written in one step after the whole object graph is walked. Guid
        // aliases are updated only afterwards.
        updatePersistentStore(updateMap, ctx);
        
        
        log_.debug("Updating GUIDs");
        if ( Props.getTopomgrGuidAliasing() )
            updateGuids(guidMap);
        
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    public static WebLogicMachineJdo persistJdo(WebLogicMachine obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // persist any dependent objects
        try
        {
            // The parent domain is persisted first, so its JDO is already in the update map when
            // updateJdoByObj looks it up.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        //check that there is an existing record
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicMachineJdo jdo = null;

        if (existingJdo == null)
        {
            // Jdo not found so create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top-level guid the object cannot be identified, so it is logged and
            // rejected.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
                throw new MissingKeyException();
            }
                
            jdo = new WebLogicMachineJdo(masterGuid, ctx);

            // store fields back into stknGuidMap
            try
            {
                // stknGuidMap values have two shapes. A source token maps to one Guid, while
                // objects without a token collect their Guids in a Set under the "" key.
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(
                                obj.getSourceToken(),
                                masterGuid );
                }
                else
                {
                    if ( stknGuidMap.containsKey("") )
                    {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
                
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else
        {
            // Registering the found record with a no-op keeps it in the update map, so later
            // lookups in this pass find it there before querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // store fields into stknGuidMap
            try
            {
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(
                                obj.getSourceToken(),
                                existingJdo.getGuid() );
                }
                else
                {
                    if ( stknGuidMap.containsKey("") )
                    {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Lower priority numbers win. A deleted record, or a request whose priority is equal
            // to or lower than the stored one, may overwrite filled fields; otherwise only null
            // fields are filled. Example: stored 5 and request 3 give overwrite true, and the
            // stored priority drops to 3; request 5 gives true with no priority change; request 7
            // gives false.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            if (existingJdo.getDeleted())
            {
                // A deleted record that is seen again is scheduled to be undeleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Take over the request's priority when it is lower
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // There are three cases. A stored record of this class or a subclass is updated in
            // place. A superclass record is morphed into a new WebLogicMachineJdo that keeps its
            // guid and pk. An unrelated record is marked deleted while a new record with the same
            // guid is built.
            if (WebLogicMachineJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((WebLogicMachineJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed only on this path. New and morphed records take the request's
                // runId in the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                } // end if not same runId's
            }
            else if (existingJdo.getClass().isAssignableFrom(WebLogicMachineJdo.class))
            {
                // The existing object is of a super class, so morph it into a WebLogicMachineJdo
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // create a new object with the same guid and pk
                try
                {
                    jdo = new WebLogicMachineJdo(existingJdo.getGuid(), ctx);
                    // The constructor derives a pk from guid and version; the existing pk is set
                    // instead, so the morphed record keeps the old record's key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy all the info from the existing Jdo to the new JDO, then morph it
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Now update the missing pieces
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // The existing object is of an unrelated class
                log_.debug("Want class WebLogicMachineJdo, got "+existingJdo.getClass().getName());
                // Delete this entry.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Now create a new one
                try
                {
                    jdo = new WebLogicMachineJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);    // Updating an incomplete object!!
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The returned record comes from a fresh lookup through the update map rather than from
        // the local jdo variable.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicMachineJdo objToReturn = (foundJdo instanceof WebLogicMachineJdo) ? (WebLogicMachineJdo)foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof WebLogicMachineJdo))
        {
            // Hmmm, we should have found the object or had an exception thrown.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                        new Object[]{ "WebLogicMachineJdo" }));
        }

        return objToReturn;
    }

    /**
     * Returns the token map, where each token maps to a Guid and "" maps to a Set of Guids.
     */
    public static Map persistJdo2(WebLogicMachine obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    
    public static BaseJdo getJdoByGuid(WebLogicMachine obj, TopologyActionContext ctx)
    {
        // Without a Guid there is nothing to look up
        try
        {
            // Returns null when the object has no guid or it cannot be read.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    public static BaseJdo getJdo(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // If we aren't supplied a Guid then do some legwork to get the object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // No master guid but a top-level guid means the object is not stored yet, so null is
        // returned. With neither, the key is missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // There is no Master GUID. If there is no top level GUID
            // either, the key is missing.
            Guid guid = getTopGuid(guidMap, obj);
            if (guid != null)
                return null;
            throw new MissingKeyException();
        }
            
        BaseJdo jdo = null;
        try
        {
            jdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        return jdo;
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        try{
            // An alias is resolved to its master first; an unknown guid gives null.
            Guid master = GuidAliasing.findMaster(guid);

            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo not found : " + guid );
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }catch(Exception ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try{
            StringBuffer filter = new StringBuffer();
            // This matches the exact guid string within the context's version only. The version is
            // a long appended as text, and the guid goes in as a query parameter.
            filter.append("guid_ == param1 && version_ == ");
            filter.append(ctx.getVersion());
            final List paramList = new Vector();
            paramList.add(guid.toString());
            
            String paramDecl = "java.lang.String param1";
            
            BaseJdo result = runQuerySingle(filter.toString(), paramDecl, paramList, WebLogicMachineJdo.class, ctx.getPersistenceManager());

            if (result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo not found - " + filter.toString());
            return null;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }
    
    /**
     * Pending records in the update map are searched first by top-level guid, so objects created
     * earlier in this pass are found before they are stored. The store is queried only by master
     * guid. Records whose guid cannot be read are logged and skipped.
     */
    public static BaseJdo findJdo(WebLogicMachine obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look in the update map for the object
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            // No GUID returned!
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                if (!j.getGuid().equals(guid))
                    continue;
                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // There is no Master GUID, so there is nothing to look up
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        // First check the specific type
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            // A missing key is rethrown with the model class name as its message.
            missingKey = true;
        }

        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine");

        return null;
    }

    public static BaseJdo findSpecificJdo(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check list of jdos in our update map.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof WebLogicMachineJdo)
                {
                    if (((WebLogicMachineJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                } // end if class
            } // end for

            // Not found. Check the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
                    
            return null;
        }
        finally
        {
            // The key map is cleared on every exit, including exceptions.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First check the specific type
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
                
        return null;
    }

    public static BaseJdo findSpecificJdoTest(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Check list of jdos in our update map.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebLogicMachine)
            {
                if (((WebLogicMachineJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        // Not found. Check the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * There are two alternative identities. The first is the parent domain plus the name, both
     * present and equal; the second is managedSystemName alone. A key absent from objKeys counts
     * as a mismatch for its rule. Example: the same name under a different domain still matches
     * when managedSystemName is equal.
     */
    public boolean sameJdo(WebLogicMachine obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            // First look in the objKeys for parentWebLogicMachine
            if (objKeys.get("parentWebLogicMachine") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicMachine");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebLogicMachine_, updateMap);

                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
            {
                // No key? Not good!"
                notSame = true;
            }
        }

        if (!notSame)
        {
            // Then look in the objKeys for name
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
            {
                // No key? Not good!"
                notSame = true;
            }
        }

        if (!notSame)
            // We didn't fail any tests so we have a winner
            return true;

        notSame = false;

        if (!notSame)
        {
            // First look in the objKeys for managedSystemName
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
            {
                // No key? Not good!"
                notSame = true;
            }
        }

        if (!notSame)
            // We didn't fail any tests so we have a winner
            return true;

        return false;
    }

    /**
     * This uses the same two rules as sameJdo, but attributes the incoming object lacks are
     * skipped instead of failing. An object with neither parent nor name therefore matches on the
     * first rule. Mismatches are logged with a stack trace.
     */
    public boolean sameJdoTest(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            // Compare the parent
            try
            {
                if (obj.hasParent())
                {
                    BaseJdo objVal = (BaseJdo)WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentWebLogicMachine_, updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", jdoVal, objVal }),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "parent" }),
                        new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasName())
            {
                // Compare the name
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", jdoVal, objVal }),
                            new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "name" }),
                    new Exception());
            notSame = true;
        }

        if (!notSame)
            // We didn't fail any tests so we have a winner
            return true;

        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    // Compare the managedSystemName
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", jdoVal, objVal }),
                                new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "managedSystemName" }),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame)
            // We didn't fail any tests so we have a winner
            return true;

        return false;
    }

    /**
     * Only attributes the object has are put in. The parent entry is the domain JDO found for it
     * and may be null when none is found, which sameJdo then treats as a missing key. A
     * MissingKeyException from the domain lookup is logged, not thrown.
     */
    public static Map getJdoKeys(WebLogicMachine obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // First check the parent 
        try
        {
            if (obj.hasParent())
                keys.put("parentWebLogicMachine", (BaseJdo)WebLogicDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "parent" }),
                    new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        // Then check the string attributes

        try
        {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "name" }),
                    new Exception());
        }

        try
        {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine", "managedSystemName" }),
                    new Exception());
        }

        return keys;
    }

    /**
     * Tests to see if the fields of another jdo are similar to the current one.
     *
     * @param	obj		An <code>Object</code> to compare to this one
     * @return	whether this object is similar to the one supplied.
     */
    public boolean similarJdo(WebLogicMachineJdo obj)
    {
        // Two records are similar when their names are equal, or else when their
        // managedSystemNames are equal. Null on either side never matches, and the parent is not
        // considered.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        // WebLogicMachine complex keys and single simple attribute keys
        if (!notSimilar)
        {
            // Check the name
            if ((name_ == null) || (obj.name_ == null))
                notSimilar = true;
            else if (!(name_.equals(obj.name_)))
                notSimilar = true;
        }

        if (!notSimilar)
            // We didn't fail any tests so we have a winner
            return true;

        notSimilar = false;

        // WebLogicMachine complex keys and single simple attribute keys
        if (!notSimilar)
        {
            // Check the managedSystemName
            if ((managedSystemName_ == null) || (obj.managedSystemName_ == null))
                notSimilar = true;
            else if (!(managedSystemName_.equals(obj.managedSystemName_)))
                notSimilar = true;
        }

        if (!notSimilar)
            // We didn't fail any tests so we have a winner
            return true;

        return false;
    }

    /**
     * Updates the jdo object
     *
     * @param	obj			An <code>Object</code> to get the values from.
     * @param	guidMap		The guid map computed from the object
     * @param	ctx			The context in which the update is occurring
     * @param	processedObjs	A Set of objects that have been processed
     * @param	updateNow		A boolean saying whether the object should be updated immediately
     *							or whether the update map should be populated.
     * @param	overwrite		Whether fields already filled should be overwritten anyway.
     */
    public void updateJdoByObj(WebLogicMachine obj,
                                         List guidMap,
                                         TopologyActionContext ctx,
                                         Set processedObjs,
                                         JdoUpdateMap updateMap,
                                         Map stknGuidMap,
                                         boolean updateNow,
                                         boolean overwrite)
        throws MissingKeyException
    {
        // This guards against re-entry. The node manager's parent points back at this machine, and
        // processedObjs is filled before the node manager is persisted, so the recursive pass
        // returns here at once.
        if (processedObjs.contains(obj))
            return;

        try
        {
            String topoBidi = null;
            // Format precedence is the format already stored on this record, then the request's,
            // then a fixed default.
            if (hasBidiFormat())
                topoBidi = getBidiFormat();
            else
                topoBidi = ctx.getRequestContext().getBidiFormat();

            if (topoBidi == null)
                topoBidi = "ILYNN";

            // The transformation tests below use the request's flag, not the object's. The
            // object's bidiFormat and bidiFlag are then overwritten, so the incoming object is
            // changed in place.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            obj.setBidiFormat(topoBidi);
            obj.setBidiFlag(3);

            // First check the parent dependencies
            {
                try
                {
                    if (obj.hasParent())
                    {
                        WebLogicDomainJdo parentJdo = (WebLogicDomainJdo)WebLogicDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                        if (parentJdo != null)
                        {
                            // The parent update is queued whenever the domain is found, even
                            // without overwrite. The adjacency and the direct assignment below
                            // only happen when the parent is unset or overwrite holds.
                            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                            if ((parentWebLogicMachine_ == null) || overwrite)
                            {
                                // With updateNow false, as in every call in this class, the field
                                // changes only when the update map is applied.
                                if (updateNow)
                                {
                                    log_.debug("Updating Now parentWebLogicMachine");
                                    parentWebLogicMachine_ = parentJdo;
                                }
                                // Add this adjacency
                                updateMap.add(parentJdo,
                                            new JdoArrayAddUpdate(parentJdo, "machines", this, MemberOf.class, true));

                                // Schedule an update for every machine
                                // already pointing to the same parent
                                List machines = parentJdo.machines_;
                                // Every machine already listed in the domain gets a no-op entry,
                                // so it is part of the update map when the store is written.
                                if ( machines != null )
                                {
                                    Iterator machineIter = machines.iterator();
                                    while ( machineIter.hasNext() )
                                    {
                                        BaseJdo machineJdo = (BaseJdo) machineIter.next();
                                        // schedule a update
                                        updateMap.add( machineJdo, new JdoNoOpUpdate(machineJdo) );
                                    } // end while for machineIter
                                } // end if machines not null
                            } // end if parent not set or overwrite
                        } // end if parentJdo not null
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            } // end of parent dependencies

            // Update all the fields

                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasName() &&
                        ((name_ == null) || overwrite))
                    {
                        // Strings are purified with the same 192 limit used in getJdoKeys and
                        // sameJdoTest, so stored values and lookup keys agree.
                        String strVal = purifyString(obj.getName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofname");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow)
                            name_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasManagedSystemName() &&
                        ((managedSystemName_ == null) || overwrite))
                    {
                        String strVal = purifyString(obj.getManagedSystemName(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow)
                            managedSystemName_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
            // Add this object to the processed object list
            processedObjs.add(obj);

                // Persist the node manager and link it to this object
                try
                {
                    if (obj.hasNodeManager())
                    {
                        // Check for parent reference, and create it
                        if (obj.getNodeManager() != null)
                        {
                            try
                            {
                                // A node manager without a parent is pointed at this machine
                                // before it is persisted, which changes the caller's object. When
                                // reading the parent fails, the link is set anyway.
                                if (!obj.getNodeManager().hasParent() ||
                                    (obj.getNodeManager().getParent() == null))
                                {
                                    obj.getNodeManager().setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex)
                            {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                                // Set reference anyway.
                                obj.getNodeManager().setParent(obj);
                            }
                        }
                        // The node manager is persisted before the reference is queued, so the
                        // update carries its JDO. The cast throws ClassCastException if another
                        // type comes back.
                        BaseJdo nodeManagerJdo = (WebLogicNodeManagerJdo)persistOther(obj.getNodeManager(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((nodeManager_ == null) || overwrite)
                        {
                        updateMap.add(this, new JdoObjectUpdate(this, "nodeManager", nodeManagerJdo, true, Contains.class, false));
                        if (updateNow)
                            nodeManager_ = (WebLogicNodeManagerJdo)nodeManagerJdo;
                        }
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasContextIp() &&
                        ((contextIp_ == null) || overwrite))
                    {
                        String strVal = purifyString(obj.getContextIp(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow)
                            contextIp_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // objectType is queued whenever the object has one, without the
                    // null-or-overwrite test the other fields use. A failure to read it is dropped
                    // without logging.
                    if (obj.hasObjectType())
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                        if (updateNow)
                            objectType_ = obj.getObjectType();
                    }
                }
                catch (AttributeNotSetException ex)
                {

                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasBidiFormat() &&
                        ((bidiFormat_ == null) || overwrite))
                    {
                        String strVal = purifyString(obj.getBidiFormat(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow)
                            bidiFormat_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasCDMSource() &&
                        ((CDMSource_ == null) || overwrite))
                    {
                        String strVal = purifyString(obj.getCDMSource(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow)
                            CDMSource_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    if (obj.hasLabel() &&
                        ((label_ == null) || overwrite))
                    {
                        String strVal = purifyString(obj.getLabel(), 192);
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf oflabel");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow)
                            label_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // integer attribute
                try
                {
                    // This reads the object's flag after it was set to 3 at the start of this
                    // method.
                    if (obj.hasBidiFlag() &&
                        ((bidiFlag_ == null) || overwrite))
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow)
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // String attribute
                try
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: MT
                    if (obj.hasDescription() &&
                        ((description_ == null) || overwrite))
                    {
                        // The description goes through purifyBlob, with no limit argument, unlike
                        // the 192 limit used for the other strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow)
                            description_ = strVal;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
    
                // int attribute
                try
                {
                    if (obj.hasAdminState() &&
                        ((adminState_ == null) || overwrite))
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if (updateNow)
                            adminState_ = new Integer(obj.getAdminState());
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }     

            // other data updates
            // set sourceToken to the latest observed value
            try
            {
                if (obj.hasSourceToken() &&
                    ((sourceToken_ == null) || overwrite))
                {
                    // BiDi Indicator is IMPLICIT
                    // BiDi Transformation is enabled (when necessary)
                    // BiDi format is REGULAR
                    // Component Type: ST
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf ofsourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow)
                        sourceToken_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Any failure in the update becomes a MissingKeyException. An existing one is rethrown
            // unchanged so its message survives.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the current object information into the copy-to object
     *
     * @param	copyToJdo	An <code>Object</code> to copy the values to.
     * @param	updateMap The map of updates being performed to support future morphing
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Make sure we have the right type of object
        if (!(copyToJdo instanceof WebLogicMachineJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Only non-null source fields are copied, so the target keeps its own values elsewhere.
        // version, pk, deleted, runId, priority and cmdbSource are not copied and stay as the
        // target has them.
        WebLogicMachineJdo jdo = (WebLogicMachineJdo)copyToJdo;
        try
        {
            // Start with the parent dependencies
            if (parentWebLogicMachine_ != null)
            {
                // The parent goes through checkForMorphTarget, so it points at the replacement
                // when the domain was morphed too.
                jdo.parentWebLogicMachine_ = (WebLogicDomainJdo)updateMap.checkForMorphTarget(parentWebLogicMachine_);
            }
            // Then do all the simple String attributes
            if (name_ != null)
                jdo.name_ = name_;

            // Then do all the simple String attributes
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;

            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;

            // Then do all the dependencies
            // dependency : nodeManager of type WebLogicNodeManager
            if (nodeManager_ != null)
            {
                jdo.nodeManager_ = nodeManager_;
                if (nodeManager_ != null)
                {
                    // The node manager is re-parented to the copy through the update map.
                    updateMap.add(jdo.nodeManager_, new JdoParentUpdate(jdo.nodeManager_, "parent", jdo, null, false));
                }
            }
            // Then do all the simple String attributes
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;

            // Then do all the objectattr string attributes
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;

            // Then do all the simple String attributes
            if (objectType_ != null)
                jdo.objectType_ = objectType_;

            // Then do all the simple String attributes
            if (bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;

            // Then do all the simple String attributes
            if (CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;

            // Then do all the simple String attributes
            if (label_ != null)
                jdo.label_ = label_;

            // Then do all the simple int attributes
            if (bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;

            // Then do all the simple String attributes
            if (description_ != null)
                jdo.description_ = description_;

            // Then do all the simple Guid attributes
            if (guid_ != null)
                jdo.guid_ = guid_;

            // Then do all the simple int attributes
            if (adminState_ != null)
                jdo.adminState_ = adminState_;

            // Copy the last modified data
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            // Then do all the simple String attributes
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;

            // Then do all the simple String attributes
            if (displayName_ != null)
                jdo.displayName_ = displayName_;

            // Copy the last modified data
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;

        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    /**
     * Removes references to Jdo objects using foreign keys.
     *
     * @param	ctx			The context in which the update is occurring
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
            // Only the node manager is followed; the parent domain is left untouched.
            removeOther(nodeManager_, ctx);
    }

    /**
     * Removes references to Jdo objects using foreign keys.
     *
     * @param	ctx			The context in which the update is occurring
     * @param	removedGuidSet	The set collecting the guids of removed objects
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        removeOther(nodeManager_, ctx, removedGuidSet);
    }

    /**
     * Deletes the objects this object refers to
     *
     * @param	ctx			The context in which the update is occurring
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
            // Only the node manager is deleted along with this record; the parent domain is left
            // untouched.
            deleteOther(nodeManager_, ctx);

    }

    /**
     * Deletes the objects this object refers to
     *
     * @param	ctx			The context in which the update is occurring
     * @param	removedGuidSet	The set collecting the guids of removed objects
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleteOther(nodeManager_, ctx, removedGuidSet);
    }
    
    /**
     * Undeletes the object
     *
     * @param	ctx			The context in which the update is occurring
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Mark as undeleted
        undelete();
    }

    /**
     * Compares two Jdo objects to see if they are exactly the same
     *
     * @param	o			A Jdo object to compare against this one
     * @param	includeDynamic Does this comparison include dynamic information.
     * @param	includeDeep		Does this comparison check must the actual Jdos of this version, or does it defer to 
     *							the comparison of a new convenience object.
     * 
     * @return the results of the compare operation
     *
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two Jdo objects to see if they are exactly the same
     *
     * @param	o			A Jdo object to compare against this one
     * @param	includeDynamic Does this comparison include dynamic information.
     * @param	includeDeep		Does this comparison check must the actual Jdos of this version, or does it defer to 
     *							the comparison of a new convenience object.
     * @param refMap	A two dimensional map of the pairs already compared, to prevent infinite recursive comparisons.
     * 
     * @return the results of the compare operation
     *
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already compared returns empty results, which stops recursion through the node
        // manager back to this machine.
        if ( refMap.get(this, o) != null )
        {
            return new ObjectCompareResults(this, o);
        }

        // parent, contextIp, objectType, CDMSource and displayName are not compared.
        // includeDynamic and includeDeep only reach the node manager comparison.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        WebLogicMachineJdo obj;
        try
        {
            // Any other type returns the results without nested entries.
            obj = (WebLogicMachineJdo)o;
        }
        catch (Exception ex)
        {
            // Must be of the wrong type
            return results;
        }

        // Compare the fields

        // String attribute named name
        if ((name_ != null) || (obj.name_ != null))
        {
            if (name_ == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            }
            else if (obj.name_ == null)
            {
                results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
            }
            else if (!(name_.equals(obj.name_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
            }
        }

        // dependency comparison for nodeManager
        if (nodeManager_ == null && obj.nodeManager_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = nodeManager");
            results.addNestedResults("nodeManager", new ObjectCompareResults(null, obj.nodeManager_));
        }
        else if (nodeManager_ != null && obj.nodeManager_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = nodeManager");
            results.addNestedResults("nodeManager", new ObjectCompareResults(nodeManager_, null));
        }
        else if (nodeManager_ != null || obj.nodeManager_ != null)
        {
            // This branch is reached only when both node managers are set; differences inside it
            // are nested under "nodeManager".
            ObjectCompareResults nodeManagerResults = (nodeManager_).compareJdo(obj.nodeManager_, includeDynamic, includeDeep, refMap);
            if (!nodeManagerResults.isEmpty())
            {
                results.addNestedResults("nodeManager", nodeManagerResults);
            }
        }

        // String attribute named managedSystemName
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null))
        {
            if (managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            }
            else if (!(managedSystemName_.equals(obj.managedSystemName_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        // String attribute named createdBy
        if ((createdBy_ != null) || (obj.createdBy_ != null))
        {
            if (createdBy_ == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null)
            {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            }
            else if (!(createdBy_.equals(obj.createdBy_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        // String attribute named bidiFormat
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
        {
            if (bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            }
            else if (!(bidiFormat_.equals(obj.bidiFormat_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        // String attribute named label
        if ((label_ != null) || (obj.label_ != null))
        {
            if (label_ == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null)
            {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            }
            else if (!(label_.equals(obj.label_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        // Integer attribute named bidiFlag
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
        {
            if (bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            }
            else if (!(bidiFlag_.equals(obj.bidiFlag_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        // String attribute named description
        if ((description_ != null) || (obj.description_ != null))
        {
            if (description_ == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null)
            {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            }
            else if (!(description_.equals(obj.description_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // Guid attribute named guid
        if ((guid_ != null) || (obj.guid_ != null))
        {
            if (guid_ == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null)
            {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            }
            else if (!(guid_.equals(obj.guid_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        // Integer attribute named adminState
        if ((adminState_ != null) || (obj.adminState_ != null))
        {
            if (adminState_ == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null)
            {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            }
            else if (!(adminState_.equals(obj.adminState_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // Last modified time
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null))
        {
            if (lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        // String attribute named sourceToken
        if ((sourceToken_ != null) || (obj.sourceToken_ != null))
        {
            if (sourceToken_ == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null)
            {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            }
            else if (!(sourceToken_.equals(obj.sourceToken_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        // Last modified by
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null))
        {
            if (lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

    
        // Return the result of the comparison
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Any record with this guid at a version other than 0 counts.
        final String filter =
            "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
        final List paramList = new Vector();
        paramList.add(guid_);

        return (runQuerySingle(filter, paramDecl, paramList,
                               WebLogicMachineJdo.class,
                               ctx.getPersistenceManager(), true) != null);
    }

    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebLogicMachineJdo result = new WebLogicMachineJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebLogicMachineJdo result = new WebLogicMachineJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "nodeManager_", "objectType_", "parentWebLogicMachine_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicNodeManagerJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicDomainJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 24, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicMachineJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicMachineJdo());
    }

    protected static int jdoGetManagedFieldCount() { return 24; }

    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: nodeManager_ = (WebLogicNodeManagerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentWebLogicMachine_ = (WebLogicDomainJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, nodeManager_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentWebLogicMachine_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(WebLogicMachineJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: nodeManager_ = objPC.nodeManager_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentWebLogicMachine_ = objPC.parentWebLogicMachine_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebLogicMachineJdo other = (WebLogicMachineJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebLogicMachineJdoKey o = (WebLogicMachineJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebLogicMachineJdoKey o = (WebLogicMachineJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebLogicMachineJdoKey o = (WebLogicMachineJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebLogicMachineJdoKey o = (WebLogicMachineJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new WebLogicMachineJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebLogicMachineJdoKey();
    }

    public final static String jdoGetCDMSource_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebLogicMachineJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebLogicMachineJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebLogicMachineJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebLogicMachineJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebLogicMachineJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static WebLogicNodeManagerJdo jdoGetnodeManager_(WebLogicMachineJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nodeManager_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.nodeManager_;
        return (WebLogicNodeManagerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.nodeManager_);
    }

    public final static void jdoSetnodeManager_(WebLogicMachineJdo objPC, WebLogicNodeManagerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.nodeManager_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nodeManager_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.nodeManager_, val);
    }

    public final static String jdoGetobjectType_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static WebLogicDomainJdo jdoGetparentWebLogicMachine_(WebLogicMachineJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebLogicMachine_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentWebLogicMachine_;
        return (WebLogicDomainJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebLogicMachine_);
    }

    public final static void jdoSetparentWebLogicMachine_(WebLogicMachineJdo objPC, WebLogicDomainJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebLogicMachine_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebLogicMachine_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebLogicMachine_, val);
    }

    public final static String jdoGetpk_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebLogicMachineJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebLogicMachineJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebLogicMachineJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(WebLogicMachineJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(WebLogicMachineJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
