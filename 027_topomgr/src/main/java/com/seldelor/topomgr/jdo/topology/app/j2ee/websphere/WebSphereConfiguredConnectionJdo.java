package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * The Persistent class used to represent the 
 * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection
 * Model object.
 * 
  */

public class WebSphereConfiguredConnectionJdo extends BaseJdo implements WebSphereConfiguredConnection
{
     
    /** The logger. */
    private static Logger log_ = LogFactory.getLogger(
                                            WebSphereConfiguredConnectionJdo.class);
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection";


    /**
     * These public fields are the persisted state. The query filters use guid_ and version_ by
     * name, and other JDOs read fields such as ipAddress_ directly, so renaming any of them breaks
     * those accesses.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * lastModifiedTime_ is boxed so that "unset" can be represented. getLastModifiedTime unboxes
     * it and so needs it to be set, as the context constructor does.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    public String displayName_;
    public Integer portNumber_;
    /**
     * This field stores the "parent" attribute. The key string
     * "parentWebSphereConfiguredConnection" in getJdoKeys and sameJdo has to stay in step with it.
     */
    public WebSphereVirtualHostJdo parentWebSphereConfiguredConnection_;
    public IpAddressJdo ipAddress_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;


    /**
     * Gets the fully qualified model classname.
     * 
     * @return String the model class name
     **/
    @Override
    public String getClassName() 
    {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Creates a new Jdo for the given GUID (or a freshly generated one when null)
     * and initialises it from the action context.
     **/
    public WebSphereConfiguredConnectionJdo(Guid guid, TopologyActionContext ctx) 
    {
        // Any exception here is logged and swallowed, so the caller gets an instance with every
        // field after the failing step left unset.
        try {
            if (guid == null) {
                // A null GUID gets a freshly generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set before this line because the pk is built from getGuid() and the
            // context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // createdBy is the session user only for a regular-user session. Otherwise, including
            // when there is no session, it is "system".
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // lastModifiedBy and lastModifiedTime start as the creator and the creation time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor sets nothing, so every field stays null or zero, including
     * lastModifiedTime_.
     */
    public WebSphereConfiguredConnectionJdo() { }


    @Override
    public long getVersion() 
    {
        return this.version_;
    }


    public void setVersion(long version) 
    {
        this.version_ = version;
    }


    @Override
    public String getPk() 
    {
        return this.pk_;
    }


    public void setPk(String pk) 
    {
        this.pk_ = pk;
    }


    @Override
    public boolean getDeleted() 
    {
        return this.deleted_;
    }


    public void setDeleted(boolean deleted) 
    {
        this.deleted_ = deleted;
    }


    @Override
    public void delete() 
    {
        this.deleted_ = true;
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException 
    { 
       // deleted_ is set before the GUID is read, so the flag is already true if getGuid throws
       // for a missing GUID.
       this.deleted_ = true;
       removedGuidSet.add(this.getGuid());
       log_.debug("added " + this.getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() 
    {
        this.deleted_ = false;
    }


    @Override
    public long getRunId() 
    {
        return this.runId_;
    }


    @Override
    public void setRunId(long id) 
    {
        this.runId_ = id;
    }


    @Override
    public int getPriority() 
    {
        return this.priority_;
    }


    @Override
    public void setPriority(int priority) 
    {
        this.priority_ = priority;
    }


    @Override
    public Guid getCmdbSource() throws GuidFormatException 
    {
        // An unset source returns null. A stored value that is not a valid GUID is logged and the
        // exception is rethrown.
        if (cmdbSource_ == null)
            return null;
        try {
            return new Guid(this.cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.2", new Object[] {this.cmdbSource_}));
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource) 
    {
        // The GUID is stored in its string form. A null argument throws NullPointerException.
        this.cmdbSource_ = cmdbSource.toString();
    }


    public String getCreatedBy() 
    {
        return this.createdBy_;
    }


    @Override
    public long getLastModifiedTime() 
    {
        // The value must already be set, because unboxing a null Long throws NullPointerException.
        return this.lastModifiedTime_.longValue();
    }


    @Override
    public String getLastModifiedBy() 
    {
        return this.lastModifiedBy_;
    }


    public void setCreatedBy(String createdBy) 
    {
        this.createdBy_ = createdBy;
    }


    @Override
    public void setLastModifiedTime(long lastModifiedTime) 
    {
        this.lastModifiedTime_ = new Long(lastModifiedTime);
    }


    @Override
    public void setLastModifiedBy(String lastModifiedBy) 
    {
        this.lastModifiedBy_ = lastModifiedBy;
    }




    @Override
    public String getDisplayName() throws AttributeNotSetException 
    {
        if (!hasDisplayName()) {
            // The display name is generated on first read. If the JDO is attached to a persistence
            // manager, the generated name is also written through to the store.
            this.displayName_ = generateDisplayName();
            if(((PersistenceCapable) this).jdoGetPersistenceManager() != null){
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), this.displayName_);
            }
        }

        return this.displayName_;
    }

    @Override
    public void setDisplayName(String displayName) 
    {
        this.displayName_ = displayName;
    }

    @Override
    public boolean hasDisplayName() 
    {
        return (this.displayName_ != null);
    }

    // int portNumber -> Integer portNumber
    public int getPortNumber() throws AttributeNotSetException 
    {
        // An unset value throws AttributeNotSetException rather than returning a default. The
        // other optional getters follow the same rule, so callers check hasX() first.
        if (portNumber_ == null)
            throw new AttributeNotSetException();
        return this.portNumber_.intValue();
    }

    public void setPortNumber(int portNumber) 
    {
        this.portNumber_ = new Integer(portNumber);
    }

    public boolean hasPortNumber() 
    {
        return (this.portNumber_ != null);
    }
    // WebSphereVirtualHost parent -> WebSphereVirtualHostJdo parent
    public WebSphereVirtualHost getParent() throws AttributeNotSetException 
    {
        if (parentWebSphereConfiguredConnection_ == null)
            throw new AttributeNotSetException();
        return this.parentWebSphereConfiguredConnection_;
    }

    public void setParent(WebSphereVirtualHost parent) 
    {
        // The cast requires a WebSphereVirtualHostJdo. Any other implementation of the model
        // interface throws ClassCastException.
        this.parentWebSphereConfiguredConnection_ = (WebSphereVirtualHostJdo)parent;
    }

    /**
     * For Jdo hasParent() means that a paretnt that needs it has been set.
     */
    public boolean hasParent() 
    {
        return (this.parentWebSphereConfiguredConnection_ != null);
    }

    // IpAddress ipAddress -> IpAddressJdo ipAddress
    public IpAddress getIpAddress() throws AttributeNotSetException 
    {
        if (ipAddress_ == null)
            throw new AttributeNotSetException();
        return this.ipAddress_;
    }

    public void setIpAddress(IpAddress ipAddress) 
    {
        // The cast requires an IpAddressJdo. Any other implementation throws ClassCastException.
        this.ipAddress_ = (IpAddressJdo)ipAddress;
    }

    public boolean hasIpAddress() 
    {
        return (this.ipAddress_ != null);
    }

    // String managedSystemName -> String managedSystemName
    public String getManagedSystemName() throws AttributeNotSetException 
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return this.managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) 
    {
        this.managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() 
    {
        return (this.managedSystemName_ != null);
    }

    // String contextIp -> String contextIp
    public String getContextIp() throws AttributeNotSetException 
    {
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return this.contextIp_;
    }

    public void setContextIp(String contextIp) 
    {
        this.contextIp_ = contextIp;
    }

    public boolean hasContextIp() 
    {
        return (this.contextIp_ != null);
    }


    @Override
    public String getObjectType() throws AttributeNotSetException 
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return this.objectType_;
    }

    @Override
    public void setObjectType(String objectType) 
    {
        this.objectType_ = objectType;
    }

    @Override
    public boolean hasObjectType() 
    {
        return (this.objectType_ != null);
    }



    // String bidiFormat -> String bidiFormat
    public String getBidiFormat() throws AttributeNotSetException 
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return this.bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) 
    {
        this.bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() 
    {
        return (this.bidiFormat_ != null);
    }

    // String CDMSource -> String CDMSource
    @Override
    public String getCDMSource() throws AttributeNotSetException 
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return this.CDMSource_;
    }

    @Override
    public void setCDMSource(String CDMSource) 
    {
        this.CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() 
    {
        return (this.CDMSource_ != null);
    }

    // String label -> String label
    public String getLabel() throws AttributeNotSetException 
    {
        if (label_ == null)
            throw new AttributeNotSetException();
        return this.label_;
    }

    public void setLabel(String label) 
    {
        this.label_ = label;
    }

    public boolean hasLabel() 
    {
        return (this.label_ != null);
    }

    // int bidiFlag -> Integer bidiFlag
    public int getBidiFlag() throws AttributeNotSetException 
    {
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return this.bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) 
    {
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() 
    {
        return (this.bidiFlag_ != null);
    }

    // String description -> String description
    public String getDescription() throws AttributeNotSetException 
    {
        if (description_ == null)
            throw new AttributeNotSetException();
        return this.description_;
    }

    public void setDescription(String description) 
    {
        this.description_ = description;
    }

    public boolean hasDescription() 
    {
        return (this.description_ != null);
    }

    // Guid guid -> String guid
    @Override
    public Guid getGuid() throws AttributeNotSetException 
    {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try {
            // A stored GUID string that does not parse is logged and reported as unset.
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                            "Jdo.E.2", new Object[] {guid_}));
            throw new AttributeNotSetException(); // Should never happen ...
        }
    }

    public void setGuid(Guid guid) 
    {
        // The GUID is stored in its string form. A null argument throws NullPointerException.
        this.guid_ = guid.toString();
    }

    public boolean hasGuid() 
    {
        return (this.guid_ != null);
    }

    // int adminState -> Integer adminState
    public int getAdminState() throws AttributeNotSetException 
    {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return this.adminState_.intValue();
    }

    public void setAdminState(int adminState) 
    {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() 
    {
        return (this.adminState_ != null);
    }


    // String sourceToken -> String sourceToken
    public String getSourceToken() throws AttributeNotSetException 
    {
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return this.sourceToken_;
    }

    public void setSourceToken(String sourceToken) 
    {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() 
    {
        return (this.sourceToken_ != null);
    }

/**
     * getAll method uses PM to find and return all Jdo objects of type 
     * 
     * 'WebSphereConfiguredConnectionJdo'
     *
     * @param TopologyActionContext ctx
     * @param boolean excludeSubclass
     * @return A List containing all objects of type 'com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection'
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects of the context version are returned.
        return getAll(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     * getAllWithRunId method uses PM to find and return all Jdo objects of type 
     * 'WebSphereConfiguredConnectionJdo' with the runId matching the runId from the TopologyActionContext.
     *
     * @param TopologyActionContext ctx
     * @param boolean excludeSubclass
     * @return A List containing all objects of type 'com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection'
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects of the context version that carry the request run id are returned.
        return getAllWithRunId(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * gcJdo runs the garbage collection of WebSphereConfiguredConnectionJdo objects
     * for the version of the given context.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is limited to the context version.
        gcJdo(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), ctx);
    }


    @Override
    public Map getAllAttributes() 
    {
        // Every optional attribute is added only when it is set. A failure on one attribute is
        // logged and skipped, so the map may be partial but the call does not throw for it.
        Map attributes = new HashMap(13);

        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));

        try {
            // cmdbSource is always put, with a null value when unset. A malformed value is logged
            // and the key is left out.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }

        try {
            if (hasPortNumber())
                attributes.put("portNumber", new Integer(getPortNumber()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasParent())
                attributes.put("parent", getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasIpAddress())
                attributes.put("ipAddress", getIpAddress());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // lastModifiedTime is always read and so must be set. See getLastModifiedTime.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Reading displayName can generate and store a name as a side effect. The hasDisplayName
        // check only lets that happen for names that are already set.
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }



    /*
     * Override the default name generator for WebSphereConfiguredConnectionJdo
     * Follows This Algorithm For WebSphereConfiguredConnection Naming:
     * Visits: parent, ipAddress, portNumber
     * Intercall Delimiter: : (colon)
     *
     * Display Name is set to [parent_DisplayName]:[ipAddress_DisplayName]:[portNumber]
     *
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";    
        String str = "";
        // Name contributed by parent
        if ( getParent() != null ) 
            str = "" + ( (BaseJdo)getParent() ).generateDisplayName();
        name = name + str;
        // Name contributed by ipAddress
        if ( getIpAddress() != null ) 
            str = "" + ( (BaseJdo)getIpAddress() ).generateDisplayName();
        name = name + ":" + str;
        // Name contributed by portNumber
        str = "" + getPortNumber();
        name = name + ":" + str;
        // The joined name is limited to 192 by purifyString.
        return purifyString(name, 192);
    }

    /**
     * persistJdo method will persist the necessary objects to the database using the meta-data and
     * information held within the obj paramater. In this version a GUID key map will be required.
     *
     * @param obj an object containting the relevant meta-data
     * @param ctx topology action context
     *
     * @return BaseJdo the Jdo representation of the model obj instance
     * @throws AccessException field cannot be accessed
     * @throws MissingKeyException reqired field is missing, such as a keyed attribute
     */
    public static WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // passing in an empty stknGuidMap to indicate, in this case w/o a stkn, that
        // you have no sense of a user desired master, and an arbitary selection
        // can be made.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * persistJdo method will persist the necessary objects to the database using the meta-data and
     * information held within the obj paramater. In this version a GUID key map will be required.
     *
     * @param obj an object containting the relevant meta-data
     * @param ctx topology action context
     *
     * @return BaseJdo the Jdo representation of the model obj instance
     * @throws AccessException field cannot be accessed
     * @throws MissingKeyException reqired field is missing, such as a keyed attribute
     */
    public static WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException 
        {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // The guid map drives every lookup below. Alias correlation runs only when GUID
            // aliasing is enabled. If computation or correlation throws, the guid map stays as far
            // as it got and the object is treated as not aliased.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // This should never happen - if it does treat the object as not
            // aliased to anything
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Now we need to find the relevent JDO's - if any.
        // Creat mutable objects
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // All changes are first collected in the update map. Nothing is written to the store until
        // updatePersistentStore runs.
        WebSphereConfiguredConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Now run the updateMap - this provides a bit of delayed updating so that the
        // relevent reference persistant objects are always used, even if the same object
        // before it was re-persisted.
        updatePersistentStore(updateMap, ctx);

        // Now perform GUID update
        log_.debug("Updating GUIDs");
        // GUIDs are updated only after the store update, and only under the same aliasing flag
        // that enabled correlation above.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }


    /**
     * persistJdo method will persist the necessary objects to the database using the meta-data and
     * information held within the obj paramater. In this implemtation a GUID key map may be passed in 
     * or left as null by the user. In the latter case the GUID Key Mapper will be called.
     *
     * @param obj an object containting the relevant meta-data
     * @param ctx topology action context
     *
     * @return BaseJdo the Jdo representation of the model obj instance
     * @throws AccessException field cannot be accessed
     * @throws MissingKeyException reqired field is missing, such as a keyed attribute
     */
    public static WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException 
        {
        // We are not explicitly dealing with the parent - so we persist
        // it here which will cause the parent to be written to the update map

        // persist 'parent'
        try {
            // The parent is persisted first so that its JDO is already in the update map when
            // findJdo and updateJdoByObj look it up below.
            if (obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // If at all possible we want to work out which updateMap JDO or existing JDO
        // it is we are dealing with here.

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Lookup order for this persist: a pending JDO in the update map, then the store. When a
        // JDO already exists, overwrite is true if that JDO is deleted or if the request priority
        // is numerically less than or equal to its priority, since a lower number ranks higher.
        // For example, a request with priority 2 against a stored priority of 5 overwrites every
        // field and lowers the stored priority to 2. A request with priority 5 against a stored 2
        // only fills fields that are still null.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No JDO exists, so the new one takes the top GUID of the guid map. Without a top GUID
            // the object has no usable key and persisting stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // We need to create totally new JDO
            WebSphereConfiguredConnectionJdo jdo = new WebSphereConfiguredConnectionJdo(masterGuid, ctx);

            // the internal TS sets the stknGuidMap
            try {
                    // A source token maps to exactly one GUID, and a later object with the same
                    // token replaces the entry. Objects without a token are collected under the
                    // empty-string key, whose value is a Set of GUIDs rather than a single Guid,
                    // so readers of this map must handle both value types.
                    if (obj.hasSourceToken()) {
                            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        } else {
                            if( stknGuidMap.containsKey("") ) {
                                    Set guids = (Set)stknGuidMap.get("");
                                    guids.add(masterGuid);
                                    stknGuidMap.remove("");
                                    stknGuidMap.put("", guids);
                                } else {
                                    Set guids = new HashSet();
                                    guids.add(masterGuid);
                                    stknGuidMap.put("", guids);
                                }
                        }
            } catch ( AttributeNotSetException ex ) {
                    // Shouldn't happen 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            // Write out to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A new object always overwrites because there is nothing older to keep. updateNow is
            // false, so its fields only change when the update map is applied.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else { // In this case we want to update - but do we need to Morph?
            // we still need to register with the updateMap for processedObjs to work
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // try to set the stknGuidMap in the case where a stkn is
            // passed on the object.
            try {
                if( obj.hasSourceToken() ) {
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else {
                        if( stknGuidMap.containsKey("") ) {
                                Set guids = (Set)stknGuidMap.get("");
                                guids.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("", guids);
                            } else {
                                Set guids = new HashSet();
                                guids.add(existingJdo.getGuid());
                                stknGuidMap.put("", guids);
                            }
                    }
              } catch ( AttributeNotSetException ex ) {
                    // Shouldn't happen 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
    
            // We have already found the right Jdo, but is it the right class
            // FIRST, let's determine how essentially how out of date the old
            // Jdo is
            boolean overwrite = (((BaseJdo)existingJdo).getDeleted() ||
                                (ctx.getRequestContext().getPriority() <=
                                                    existingJdo.getPriority()));
            // For now if the old object is deleted then we will reactiave it
            if (((BaseJdo)existingJdo).getDeleted()) 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // If the priority on the old object is numerically greater (ie lower)
            // then we can increase the priority as we still want new values overwritting old
            // values. This will still cause updates to take place
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
    
            // Let's get on with the dirty work
            if (WebSphereConfiguredConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Yes - we can just update the JDO we found
                ((WebSphereConfiguredConnectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Now we have done an update - lets update the runId - unless they are
                // the same id - in which case we can asume a dodgy topology model
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereConfiguredConnectionJdo.class)) {
                // We cannot update, as the class of the Jdo is too loose
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // We need to create another JDO and morph it over
                WebSphereConfiguredConnectionJdo jdo;
                // The morph target keeps the existing GUID and pk, so references and the row key
                // stay the same. copyJdo must run before morphJdo so the new instance carries the
                // old values. updateJdoByObj runs last so that incoming values replace the copied
                // ones where overwrite allows.
                try {
                    jdo = new WebSphereConfiguredConnectionJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // SHould never happen as existingJdo should have GUID
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A JDO found by GUID lookup is expected to have a GUID. Without one a morph
                    // target cannot be keyed, so this is reported as a missing key.
                    throw new MissingKeyException();
                }
                // Copy over data
                existingJdo.copyJdo(jdo, updateMap);
                // Perform morph
                morphJdo(existingJdo, jdo, updateMap);
                // update metadata
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Obviously the objects are unrelated - we can therfore delete the
                // JDO we have got and create a new one
                log_.debug("Want class WebSphereConfiguredConnectionJdo, got " + existingJdo.getClass().getName());
                // The found JDO has an unrelated class, so it is marked deleted and a new instance
                // reuses its GUID. In this branch the new instance reaches the update map only
                // through the updates that updateJdoByObj adds for it.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                // Now we are goig to be optimistic and try and make use of the same GUID
                try {
                    WebSphereConfiguredConnectionJdo jdo = new WebSphereConfiguredConnectionJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // Should never happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // At this point we should have a JDO and should return it - but to allow
        // for unforseen events lets do a sanity check
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebSphereConfiguredConnectionJdo objToReturn = (foundJdo instanceof WebSphereConfiguredConnectionJdo) ? (WebSphereConfiguredConnectionJdo)foundJdo : null;
        // The result is looked up again so the caller gets whichever instance the pending updates
        // now target, including a morphed or newly created one. When nothing is found, findJdoTest
        // repeats the search and logs each mismatching key attribute, and null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof WebSphereConfiguredConnectionJdo)) {
            // we havn't found a JDO - an there is nothing more we can do
            // Lets do a quiet test to see if we are in trouble
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.6",
                                new Object[] {"WebSphereConfiguredConnectionJdo"}));
        }
        return objToReturn;
    }

  /**
     * persistJdo2 method cretes a map of stkns from the objects being persisted
     * to the new values created/merged with.
     *
     * @param obj an object containting the relevant meta-data
     * @param ctx topology action context
     *
     * @return Map the map of stkns to GUIDs
     * @throws AccessException field cannot be accessed
     * @throws MissingKeyException reqired field is missing, such as a keyed attribute
     */
    public static Map persistJdo2(WebSphereConfiguredConnection obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // The map is filled as a side effect of persisting. See the other persistJdo for its two
        // value types.
        Map stknGuidMap = new HashMap();
        // This persisted the obj into the db, but also generates
        // the stknToGuid map at the same time.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }


    /** 
     * Get an updated reference on a JDO in persistance store, looked up by
     * the GUID of the given model object.
     *
     * @param       WebSphereConfiguredConnection   obj     - the model object whose GUID is used
     * @param       TopologyActionContext   context 
     *
     * @return      BaseJdo      jdo     - the Jdo found, or null
     **/
    public static BaseJdo getJdoByGuid(WebSphereConfiguredConnection obj, TopologyActionContext ctx) {
        try {
            // A model object without a GUID yields null instead of an exception.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /** 
     * Get an updated reference on a JDO in persistance store.
     * 
     * When building up an WebSphereConfiguredConnectionJdo to persist the best way is to 
     * get the JDO created persist it to the objectDB and then use this method 
     * to getone back out again.
     *
     * @param       WebSphereConfiguredConnection   WebSphereConfiguredConnection   - the instance of 
     *                                                      WebSphereConfiguredConnectionJdo to use as a detached parameter.
     * @param     TopologyActionContext   context 
     *
     * @return      WebSphereConfiguredConnectionJdo jdo     - the instance of WebSphereConfiguredConnectionJdo 
     *                                                      retreived by GUID.
     **/
    public static BaseJdo getJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            // This should never happen - if it does treat the object as not
            // aliased to anything
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // If GUID computation fails, the lookup reports "not found" instead of throwing.
            return null;
        }

        // A missing master GUID with a present top GUID means the object is simply not stored yet,
        // so null is returned. When both are missing the reference is dangling and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // Need to check if it is a dangling reference
            // If so then throw a MissingKeyException - if not
            // then simply assume the Jdo is not in database
            Guid topGuid =  getTopGuid(guidMap, obj);
            if (topGuid == null) throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // This should never happen - if it does treat the object as not
            // aliased to anything
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // The GUID is first resolved to its alias master, and the store is queried with the
            // master. An unknown GUID yields null.
            Guid master = GuidAliasing.findMaster(guid); 
            if (master == null) {
                // You have to cope with there not being an object
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found : "+guid);
                return null;
            } 
            return getJdoByGuidInternal(master, ctx);
        } catch ( Exception ex ) {  // maybe could get here - wont be thrown from getJdoByGuidInternal
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

        try {
            // The query is pinned to the context version, so a JDO stored under another version is
            // not found. The GUID is bound as a declared String parameter, while the version is
            // concatenated in as a numeric literal.
            String filter = "guid_ == param1 && " +
                            "version_ == " +  ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1"; 
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                                WebSphereConfiguredConnectionJdo.class, ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection found : "+guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo not found - " + filter);
                return null;
            }
        } catch ( Exception ex ) {
            // Query failures are logged and turned into null, so callers cannot tell a failed
            // query from an absent JDO.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /** Given an input object and a guidMap find the JDO if it already exists.
     *  The JDO may not exist in the database, as it may only just have been
     *  created, but will be present in the updateMap.
     *
     * @return BaseJdo Either the JDO that exists, or null.
     */
    public static BaseJdo findJdo(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending JDOs are searched first because objects created earlier in this run are not yet
        // in the store. They are matched on the top GUID, while the store search below uses the
        // master GUID.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Now we run an actual search using the common GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master GUID means the object is known not to be stored. This is a normal result,
        // not an error.
        if (masterGuid == null) return null; // definate indication not found
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * findJdo looks up the JDO matching the model object
     * @param obj the model object
     * @param ctx topology action context
     * @return the matching JDO, or null if none is found
     */
    public static BaseJdo findJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo =  findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // A missing key from the specific lookup is rethrown with this class name so the caller
        // can see which type lacked its key.
        if(missingKey){
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // The keys are resolved once, before the loop, and reused for every pending candidate.
            // Only pending JDOs of this class are compared, and if none matches the lookup falls
            // back to the store by GUID.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof WebSphereConfiguredConnectionJdo) {
                    WebSphereConfiguredConnectionJdo jdo = (WebSphereConfiguredConnectionJdo)j;
                    if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        // We have a candidate
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } finally  {	
            // The key map is cleared in every exit path, including when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys=null;
            }
        }

        return null;
    }

    /**
     * findJdoTest looks up the JDO matching the model object, logging any mismatches
     * @param obj the model object
     * @param ctx topology action context
     * @return the matching JDO, or null if none is found
     */
    public static BaseJdo findJdoTest(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        BaseJdo jdo =  findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    public static BaseJdo findSpecificJdoTest(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebSphereConfiguredConnection) {
                WebSphereConfiguredConnectionJdo jdo = (WebSphereConfiguredConnectionJdo)j;
                if (jdo.sameJdoTest(obj, ctx, updateMap)) {
                    // We have a candidate
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /** 
     * See if this Jdo is the same as the model object to determine 
     * if you can use this Jdo to update the model object
     *
     * @param       WebSphereConfiguredConnection   obj     - WebSphereConfiguredConnection model object
     
     * @return      boolean - return true if the model object matches this jdo, otherwise return false
     */
    public boolean sameJdo(WebSphereConfiguredConnection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        boolean notSame = false;

        // check field key: parent

        if ( !notSame ) {
            // All three keys (parent, portNumber and ipAddress) must be present in objKeys and
            // equal to this JDO's latest values. Any absent key, including a reference that could
            // not be resolved, makes the objects differ.
            if ( objKeys.get("parentWebSphereConfiguredConnection") != null ) { 
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebSphereConfiguredConnection");
                // findLatestValue is used so that pending updates in the map count, not only the
                // committed field value.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", this.parentWebSphereConfiguredConnection_, updateMap);
                if ( !jdoCompare(objVal, jdoVal) ) 
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        // check field key: portNumber

        if ( !notSame ) {
            if ( objKeys.get("portNumber") != null ) { 
                Integer objVal = (Integer)objKeys.get("portNumber");
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", this.portNumber_, updateMap);
                if ( ( jdoVal == null ) || !jdoVal.equals(objVal) ) 
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        // check field key: ipAddress

        if ( !notSame ) {
            if ( objKeys.get("ipAddress") != null ) { 
                BaseJdo objVal = (BaseJdo) objKeys.get("ipAddress");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ipAddress", this.ipAddress_, updateMap);
                if ( !jdoCompare(objVal, jdoVal) ) 
                    notSame = true;
            } else {
                notSame = true;
            }
        }

        // Can't do GUID check with a non-Alias Aware Obj

        if ( !notSame ) 
            return true;
        return false;
    }


    /** 
     * See if this Jdo is the same as the model object to determine 
     * if you can use this Jdo to update the model object
     * (Should return true if all field objects have local GUIDs)
     *
     * @param       WebSphereConfiguredConnection   obj     - WebSphereConfiguredConnection model object
     
     * @return      boolean - return true if the model object matches this jdo, otherwise return false
     */
    public boolean sameJdoTest(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
    {
              
         boolean notSame = false;        

        // check field key: parent

        // Tests if jdo value of a specific attribute of the jdo differs from the model value
        // This could be due to:
        // 1) expected model value not set in jdo
        // 2) expected jdo value not set in jdo
        // 3) model value differs from (non-null) jdo value

        if ( !notSame ) {
            try {
                // Unlike sameJdo, only attributes that are set on the model object are checked
                // here. Each mismatch is logged with a stack trace from a new Exception to show
                // the call path.
                if ( obj.hasParent() ) {
                    BaseJdo objVal = (BaseJdo) WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                                "parent", this.parentWebSphereConfiguredConnection_, updateMap);
                    if ( !jdoCompare(objVal, jdoVal) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }
                            ) , new Exception() );
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // Should never happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] { OBJECT_CLASS_NAME, "parent" }
                    ) , new Exception() );
                notSame = true;
            }
        }

        // check field key: portNumber

        // Tests if jdo value of a specific attribute of the jdo differs from the model value
        // This could be due to:
        // 1) expected model value not set in jdo
        // 2) expected jdo value not set in jdo
        // 3) model value differs from (non-null) jdo value

        try {
            if ( !notSame && obj.hasPortNumber() ) {
                int objVal = obj.getPortNumber();
                Integer jdoVal = (Integer)findLatestValue(this, "portNumber", this.portNumber_, updateMap);
                if ( ( jdoVal == null) || (jdoVal.intValue() != objVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] { OBJECT_CLASS_NAME, jdoVal, new Integer(objVal) }
                        ) , new Exception() );
                }
            }
        }
        catch (AttributeNotSetException ex) {
            // Cant happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "portNumber" }
                ) , new Exception() );
            notSame = true;
        }

        // check field key: ipAddress

        // Tests if jdo value of a specific attribute of the jdo differs from the model value
        // This could be due to:
        // 1) expected model value not set in jdo
        // 2) expected jdo value not set in jdo
        // 3) model value differs from (non-null) jdo value

        try {
            if ( !notSame && obj.hasIpAddress() ) {
                BaseJdo objVal = (BaseJdo) IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                                "ipAddress", this.ipAddress_, updateMap);
                if ( !jdoCompare(objVal, jdoVal) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }
                        ) , new Exception() );
                }
            }
        }
        catch (AttributeNotSetException ex) {
            // Should never happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "ipAddress" }
                ) , new Exception() );
            notSame = true;
        }

        // If this line is reached, the jdo has a GUID we can work with

        if ( !notSame ) 
            return true;
        return false;
    }

    /**
     * Given an input object and a guidMap, which may  be null, find all 
     * the contained JDOs so that they can be compaired for reuse
     *
     * @param obj the model object
     * @param ctx topology action context
     */
    public static Map getJdoKeys(WebSphereConfiguredConnection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        Map keys = new HashMap(13);

        try {
            // A key is left out when its attribute is unset or its JDO cannot be resolved. sameJdo
            // then treats that key as not matching.
            if (obj.hasParent())
                keys.put("parentWebSphereConfiguredConnection", WebSphereVirtualHostJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "parent" }
                ) , new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasPortNumber())
                keys.put("portNumber", new Integer(obj.getPortNumber()));
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "portNumber" }
                ) , new Exception() );
        }

        try {
            if (obj.hasIpAddress())
                keys.put("ipAddress", IpAddressJdo.findJdo(obj.getIpAddress(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9",
                new Object[] { OBJECT_CLASS_NAME, "ipAddress" }
                ) , new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }


    /**
     * similarJdo compair this class with another in order to eleminate duplicates
     * @param obj another class to compaire with this one
     * @return false not equal, true equal
     */
    public boolean similarJdo(WebSphereConfiguredConnectionJdo obj) 
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        // Two Jdos are similar when their portNumber values are equal
        // and their ipAddress Jdos are similar.

        if (!notSimilar) {
            // Similarity needs both portNumber values to be equal and both ipAddress JDOs to be
            // similar. If any of these four values is null the JDOs are not similar, and parent is
            // not considered.
            if (this.portNumber_ != null && obj.portNumber_ != null ) {
                // we here know the two values are non-null
                if (!this.portNumber_.equals(obj.portNumber_)) 
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (this.ipAddress_ != null && obj.ipAddress_ != null ) {
                // we here know the two values are non-null
                if (!this.ipAddress_.similarJdo(obj.ipAddress_)) 
                    notSimilar = true;
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) 
            return true;
        return false;

    }


    /**
     * updateJdoByObj update this JDO using an object
     * @param obj oibect containing New Meta-Data to update this JDO with
     */
    public void updateJdoByObj(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException 
    {

        // Each model object is applied at most once per persist run. This stops repeated visits
        // through shared references from queuing the same updates twice.
        if (processedObjs.contains(obj))
            return;

        try {
            // The bidi format is chosen in this order: the format already stored on this JDO, then
            // the request's format, then the fixed default below.
            String bidiFormat = null;
            // use the entity's bidiFormat if set, otherwise the request's
            if(hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if(bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // Only the request flag decides whether string values are transformed below. The flag
            // stamped on the model object does not take part in that decision.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            // The chosen format and flag 3 are set on the model object before the per-field copy
            // reads from it.
            obj.setBidiFlag(3);

            // set 'parent'
            try {
                if (obj.hasParent()) {
                    // The parent is only looked up here, not persisted, because persistJdo has
                    // already persisted it before this call.
                    WebSphereVirtualHostJdo parentJdo = (WebSphereVirtualHostJdo)WebSphereVirtualHostJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap); 
                    if ( parentJdo != null ) {
                        // The parent update is queued whenever the parent JDO is found, even when
                        // overwrite is false. Only the internal assignment and the back-link below
                        // depend on overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // Register internally as well
                        if ((this.parentWebSphereConfiguredConnection_ == null) || (overwrite)) {
                            if(updateNow) {
                                log_.debug("Updating Now parentWebSphereConfiguredConnection");
                                this.parentWebSphereConfiguredConnection_ = parentJdo;
                            }
                            // The parent gets a back-link to this JDO in its configuredConnections
                            // list, recorded with the Uses relation.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate (parentJdo, "configuredConnections", this, Uses.class, false));
                            // Ensure any new xlinks to the child are updated
                            List xl = ((WebSphereVirtualHostJdo)parentJdo).configuredConnections_;
                            // Every child already listed on the parent is registered with a no-op
                            // update so that it is part of the update map when the new link is
                            // applied.
                            if (xl != null) {
                                Iterator xlIter = xl.iterator();
                                while (xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasIpAddress()) {
                    // The IP address is persisted fully, not just looked up, and is linked with
                    // the Connects relation.
                    BaseJdo bj = (IpAddressJdo)persistOther(obj.getIpAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
                    // Object references and primitives share one rule: they are written only when
                    // the field is still null or overwrite is set. The exception is objectType,
                    // which is written unconditionally below.
                    if ((ipAddress_ == null) || (overwrite)) {
                        updateMap.add(this, new JdoObjectUpdate(this, "ipAddress", bj, false, Connects.class, false));
                        if(updateNow)
                            this.ipAddress_ = (IpAddressJdo)bj;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasPortNumber()) {
                    if (((portNumber_ == null) || (overwrite)) ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
                        if(updateNow)
                            this.portNumber_ = new Integer(obj.getPortNumber());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // processedObjs is marked only after the key fields (parent, ipAddress and portNumber)
            // have been queued.
            processedObjs.add(obj);
            // set 'managedSystemName'
            try {
                if (obj.hasManagedSystemName()) {
                    if (((managedSystemName_ == null) || (overwrite)) ) {
                        // String attributes pass through purifyString with a limit of 192. The
                        // bidi transformation is applied after that and only when the request flag
                        // is not 3.
                        String strVal =purifyString(obj.getManagedSystemName(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "managedSystemName"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if(updateNow)
                            this.managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'contextIp'
            try {
                if (obj.hasContextIp()) {
                    if (((contextIp_ == null) || (overwrite)) ) {
                        String strVal =purifyString(obj.getContextIp(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "contextIp"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if(updateNow)
                            this.contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'objectType'
            try {
                if (obj.hasObjectType()) {
                        // objectType ignores overwrite and is always written when set. Failures
                        // here are dropped without logging.
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                        if(updateNow)
                            this.objectType_ = obj.getObjectType();
                }
            } catch (AttributeNotSetException ex) {
            }
            // set 'bidiFormat'
            try {
                if (obj.hasBidiFormat()) {
                    if (((bidiFormat_ == null) || (overwrite)) ) {
                        String strVal =purifyString(obj.getBidiFormat(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "bidiFormat"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if(updateNow)
                            this.bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'CDMSource'
            try {
                if (obj.hasCDMSource()) {
                    if (((CDMSource_ == null) || (overwrite)) ) {
                        String strVal =purifyString(obj.getCDMSource(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "CDMSource"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if(updateNow)
                            this.CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'label'
            try {
                if (obj.hasLabel()) {
                    if (((label_ == null) || (overwrite)) ) {
                        String strVal =purifyString(obj.getLabel(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "label"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if(updateNow)
                            this.label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'bidiFlag'
            try {
                if (obj.hasBidiFlag()) {
                    if (((bidiFlag_ == null) || (overwrite)) ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                        if(updateNow)
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'description'
            try {
                if (obj.hasDescription()) {
                    if (((description_ == null) || (overwrite)) ) {
                        // description goes through purifyBlob instead, so the 192 limit used for
                        // the other strings does not apply to it.
                        String strVal = purifyBlob(obj.getDescription());
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "description"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if(updateNow)
                            this.description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'adminState'
            try {
                if (obj.hasAdminState()) {
                    if (((adminState_ == null) || (overwrite)) ) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                        if(updateNow)
                            this.adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // set 'sourceToken'
            try {
                if (obj.hasSourceToken()) {
                    if (((sourceToken_ == null) || (overwrite)) ) {
                        String strVal =purifyString(obj.getSourceToken(), 192);
                        if(obj.hasBidiFormat() && bidiFlag != 3)
                        {
                            log_.debug("BiDi Transf of" + "sourceToken"); 
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if(updateNow)
                            this.sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Shouldn't happen 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
         } catch (Exception ex) {
            // Every failure leaves this method as a MissingKeyException, so callers see a single
            // exception type whatever went wrong.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * copyJdo copies the attributes from this JDO to the other, for use of morphing
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
    {
        // Nothing is copied unless the target is of this class. That case is only logged.
        if (!(copyToJdo instanceof WebSphereConfiguredConnectionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereConfiguredConnectionJdo jdo = (WebSphereConfiguredConnectionJdo)copyToJdo;
        try {
            // Every non-null value is copied; Jdo references are redirected
            // to their morph target where the updateMap has one.
            if (parentWebSphereConfiguredConnection_ != null) {
                // Only non-null values are copied, so existing values on the target are never
                // cleared. References are redirected to their morph targets where the update map
                // has them. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not
                // copied.
                jdo.parentWebSphereConfiguredConnection_ = (WebSphereVirtualHostJdo)updateMap.checkForMorphTarget(parentWebSphereConfiguredConnection_);
            }
            if (ipAddress_ != null) {
                jdo.ipAddress_ = (IpAddressJdo)updateMap.checkForMorphTarget(ipAddress_);
            }
            if (portNumber_ != null) {
                jdo.portNumber_ = portNumber_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null) {
                jdo.createdBy_ = createdBy_;
            }
            if (objectType_ != null) {
                jdo.objectType_ = objectType_;
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ = CDMSource_;
            }
            if (label_ != null) {
                jdo.label_ = label_;
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_ != null) {
                jdo.description_ = description_;
            }
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /* TODO:
     * Remove the backward reference associated with the destination field.
     *
     * @param TopologyActionContext ctx
     */

    @Override
    public void removeJdoRefs(TopologyActionContext ctx) 
    {
    }



    /* TODO:
     * Remove the backward reference associated with the destination field.
     *
     * @param TopologyActionContext ctx
     */

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
    {
    }


    /* TODO:
     * Set the destination field to null on the Jdo's related by the 
     * relationships indicated in the deps list AND Remove the instance 
     * of this from the collection on the object of the destination field.
     *
     * @param TopologyActionContext ctx
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) 
    {
    }


    /* TODO:
     * Set the destination field to null on the Jdo's related by the 
     * relationships indicated in the deps list AND Remove the instance 
     * of this from the collection on the object of the destination field.
     *
     * @param TopologyActionContext ctx
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
    {
    }


    /*
     * Restores this Jdo by undeleting it.
     *
     * @param TopologyActionContext ctx
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) 
    {
        // Restoring only clears the deleted flag. No other field is changed.
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // refMap records each pair of objects already being compared, so cyclic references end
        // with an empty result instead of recursing forever.
        if (refMap.get(this,o) != null) {
            // This is recursive check
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        WebSphereConfiguredConnectionJdo obj;
        try {
            // If the other object is of a different class, the result is empty, which means it
            // reports no differences.
            obj = (WebSphereConfiguredConnectionJdo)o;
        } catch (Exception ex) {
            return results; // objects of different classes
        }
      
        // A difference where one side is null is recorded without a debug line. Only differences
        // between two non-null values are logged.
        if ((portNumber_ != null) || (obj.portNumber_ != null)) {
            if (portNumber_ == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(null, obj.portNumber_));
            } else if (obj.portNumber_ == null) {
                results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, null));
            } else if (!portNumber_.equals(obj.portNumber_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = portNumber");
                results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, obj.portNumber_));
            }
        }
        if ((this.ipAddress_ == null) && (obj.ipAddress_ != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(null, obj.ipAddress_));
        } else if ((this.ipAddress_ != null) && (obj.ipAddress_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = ipAddress");
            results.addNestedResults("ipAddress", new ObjectCompareResults(ipAddress_, null));
        } else if ((this.ipAddress_ != null) || (obj.ipAddress_ != null)) {
            // includeDynamic and includeDeep only take effect through this nested ipAddress
            // comparison. The nested result is attached only when it holds differences.
            ObjectCompareResults nested = this.ipAddress_.compareJdo(obj.ipAddress_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty())
                results.addNestedResults("ipAddress", nested);
        }
        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
          if (lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
          } else if (obj.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults (lastModifiedBy_, null));
          } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
          }
        }
        return results;
    }

    /**
     * Returns true if a versioned object (version other than 0) with
     * this guid exists in the entity store, returns false otherwise
     *
     * @return boolean
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This matches any non-zero version of this GUID, not just the context version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam"; 
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList, WebSphereConfiguredConnectionJdo.class, ctx.getPersistenceManager(), true) != null;
    }




}
