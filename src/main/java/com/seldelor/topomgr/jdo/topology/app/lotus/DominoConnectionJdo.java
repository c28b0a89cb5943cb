/*
 * Stores a DominoConnection model object as a JDO row and keeps that row in step with later copies
 * of the same object. Optional attributes live in nullable public fields with get, set and has
 * methods, and most of those getters throw AttributeNotSetException instead of returning null.
 * persistJdo computes GUIDs with the naming utility and passes the parent to persistOther. It then
 * finds the object among pending JDOs in a shared JdoUpdateMap or in the store, and creates a new
 * JDO, updates the found one, morphs a superclass instance, or replaces an object of an unrelated
 * class. Changes are queued in that map and written together by updatePersistentStore, so code
 * within one batch reads pending values through findLatestValue. Lookups match pending JDOs by key
 * attributes or top GUID before querying the store by master GUID and context version, and the
 * rest implements the JDO PersistenceCapable contract over 35 fields numbered by their position in
 * jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.BlobCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.relation.Contains;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * DominoConnection JDO class
 */

public class DominoConnectionJdo extends BaseJdo implements DominoConnection, PersistenceCapable
{
    /**
     * Used as the class name in MissingKeyException and log messages; it matches what getClassName
     * returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoConnection";
    private static Logger log_ = LogFactory.getLogger(DominoConnectionJdo.class);

    /*
     * Constructors
     */
    public DominoConnectionJdo(Guid guid, TopologyActionContext tctx)
    {
        // Every step here may throw, and each later step depends on the earlier ones, so the order
        // matters: GUID first, then the pk built from it, then version and the request fields,
        // then creator and time.
        try {
            if (guid == null) {
                // A null guid is replaced by a freshly generated id wrapped through constructGuid.
                // Within this class, persistJdo always passes a non-null GUID, either the top GUID
                // or the GUID of the JDO it found.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // getGuid reads back the stored string instead of using the argument, so both branches
            // feed the same parsed value into constructPk. If that string cannot be parsed,
            // getGuid throws, and the catch below leaves pk and every later field unset.
            setPk(constructPk(getGuid(), tctx.getVersion()));
            // The version comes from the context, and getJdoByGuidInternal filters on that same
            // version. A JDO created here can therefore only be found again by a lookup made under
            // the version it was created in.
            setVersion(tctx.getVersion());
            // runId, priority and contextIp are taken from the request. In persistJdo, the stored
            // priority later decides whether a newer request may overwrite values, and the stored
            // runId decides whether it needs refreshing.
            setRunId(tctx.getRequestContext().getRunId());
            setPriority(tctx.getRequestContext().getPriority());
            setContextIp(tctx.getRequestContext().getContextIp());
            // A new object starts live. persistJdo treats a deleted row as always overwritable and
            // clears the flag again when the same object arrives later.
            setDeleted(false);
            // The session user is recorded as creator only for regular users; any other session,
            // or none, records "system".
            if (tctx.getSessionContext() != null && tctx.getSessionContext().isRegularUser())
                setCreatedBy(tctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // The last modifier starts out equal to the creator.
            setLastModifiedBy(getCreatedBy()); //lastModifiedBy is the same as the creator.
            // The modification time is set last, so if any earlier step throws, lastModifiedTime_
            // stays null on the returned object.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            // Failures are only logged, so the object can be returned with only the fields set
            // before the failure.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * This constructor sets no fields; the other constructor fills GUID, pk, version and the run
     * fields.
     */
    public DominoConnectionJdo()
    {
    }

    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.lotus.DominoConnection";
    }

    /*
     * Attributes
     */
    public long version_;
    /**
     * version_ is the version this row belongs to. Every query in this class except
     * versionedJdoExists filters on the context version, and versionedJdoExists counts any
     * non-zero version as versioned.
     */
    public long getVersion()
    { return version_; }
    public void setVersion(long version)
    { this.version_ = version; }
    
    /**
     * pk_ is the only key field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move
     * just this value between the object and its DominoConnectionJdoKey.
     */
    public String pk_;
    public String getPk()
    { return pk_; }
    public void setPk(String pk)
    { this.pk_ = pk; }
    
    /**
     * deleted_ is a soft-delete flag: the row stays in the store. persistJdo queues deleted=false
     * when an incoming object matches a deleted row, and always allows such a row to be
     * overwritten.
     */
    public boolean deleted_;
    public boolean getDeleted()
    { return deleted_; }
    public void setDeleted(boolean deleted)
    { this.deleted_ = deleted; }
    /**
     * Only flips the flag. Unlike the overload below, no GUID is recorded anywhere.
     */
    public void delete()
    { deleted_ = true; }
    /**
     * deleted_ is set before the GUID is read, so if the GUID is missing the flag is already true
     * when AttributeNotSetException is thrown and the set is left unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException
    { 
        deleted_ = true; 
        removedGuidSet.add(getGuid()); 
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    /**
     * Called by restoreJdo. It clears the flag and nothing else, because this class keeps no
     * references that need rebuilding.
     */
    public void undelete()
    { deleted_ = false; }
    
    /**
     * runId_ holds the request run that wrote the row. getAllWithRunId filters on it, and
     * persistJdo queues a new value when an in-place update comes from a different run.
     */
    public long runId_;
    public long getRunId()
    { return runId_; }
    public void setRunId(long id)
    { this.runId_ = id; }
    
    /**
     * A smaller number has higher standing. A request may overwrite fields when its priority is
     * less than or equal to this value, and lowers the stored value only when its own is strictly
     * smaller.
     */
    public int priority_;
    public int getPriority()
    { return priority_; }
    public void setPriority(int priority)
    { this.priority_ = priority; }

    /**
     * cmdbSource_ holds a GUID as text and is parsed on every read. updateJdoByObj never writes
     * it, so only setCmdbSource, copyJdo during a morph and the JDO field hooks change it.
     */
    public String cmdbSource_;
    /**
     * An unset cmdbSource returns null rather than throwing. An unparsable one is logged and its
     * GuidFormatException is thrown again.
     */
    public Guid getCmdbSource() throws GuidFormatException
    {
        if (cmdbSource_ == null)
            return null;
        
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] {cmdbSource_}));
            throw ex;
        }
    }
    /**
     * The Guid is stored as its string form, so a null argument throws NullPointerException.
     */
    public void setCmdbSource(Guid cmdbSource)
    { this.cmdbSource_ = cmdbSource.toString(); }

    /**
     * Set once by the constructor. updateJdoByObj queues no change to it, so an existing row keeps
     * its first creator, and copyJdo carries that creator onto a morph target.
     */
    public String createdBy_;
    public String getCreatedBy()
    { return createdBy_; }

    /**
     * lastModifiedTime_ is a boxed Long so that null can mean unset. getAllAttributes reads it
     * through jdoGetlastModifiedTime_ and may therefore put null into its map.
     */
    public Long lastModifiedTime_;
    /**
     * This getter unboxes the field, so it throws NullPointerException on an instance made by the
     * no-argument constructor, or by a constructor call that failed before setting the time.
     */
    public long getLastModifiedTime()
    { return lastModifiedTime_; }

    /**
     * Starts equal to the creator. updateJdoByObj queues no change to it, so it keeps that value
     * unless setLastModifiedBy is called or copyJdo overwrites it.
     */
    public String lastModifiedBy_;
    public String getLastModifiedBy()
    { return lastModifiedBy_; }

    public void setCreatedBy(String createdBy)
    { this.createdBy_ = createdBy; }

    /**
     * Stored as a new Long each time. compareJdo uses equals on it, so only the numeric value
     * matters when two rows are compared.
     */
    public void setLastModifiedTime(long time)
    { this.lastModifiedTime_ = new Long(time); }

    public void setLastModifiedBy(String lastModifiedBy)
    { this.lastModifiedBy_ = lastModifiedBy; }

    /**
     * A null displayName_ means no name has been generated yet. getAllAttributes and copyJdo pass
     * the name on only when it is non-null.
     */
    public String displayName_;
    /**
     * The display name is generated lazily on first read. If this JDO is attached to a persistence
     * manager, the generated name is also written to the stored object. A detached JDO keeps it
     * only in memory.
     */
    public String getDisplayName() throws AttributeNotSetException
    { 
        // Any non-null value suppresses generation, including one stored with setDisplayName, so a
        // name set by a caller is never replaced here.
        if(!hasDisplayName()) 
        {
            // generateDisplayName throws AttributeNotSetException when parent, connectionType,
            // source or destination is missing. In that case the exception leaves this getter and
            // displayName_ stays null.
            displayName_ = generateDisplayName(); 
            // we need to explicitly update the name attribute
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // The write-back goes to the stored object identified by GUID. getGuid can still
                // throw at this point, after displayName_ has already been set in memory, so the
                // name is then kept locally but not written back.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), 
                    getGuid(), displayName_);
            }
        }
        return displayName_; 
    }
    public void setDisplayName(String displayName)
    { this.displayName_ = displayName; }
    public boolean hasDisplayName()
    { return displayName_ != null; }

    
    /*
     * Attribute defintions
     */
    public Integer connectionType_;
    /**
     * Like every get method for an optional attribute below, this throws instead of returning a
     * default. Callers therefore test with the matching has method first, as getAllAttributes does
     * for each attribute.
     */
    public int getConnectionType() throws AttributeNotSetException
    { 
        if (connectionType_ == null)
           throw new AttributeNotSetException();
        return connectionType_.intValue(); 
    }
    /**
     * Boxing keeps null free to mean unset. connectionPriority, bidiFlag and adminState are stored
     * the same way.
     */
    public void setConnectionType(int connectionType)
    { this.connectionType_ = new Integer(connectionType); }
    public boolean hasConnectionType()
    { return connectionType_ != null; }

    /**
     * Stored after purifyString with the 192 limit, plus the optional BiDi step. It is not a key,
     * so sameJdo, getJdoKeys and similarJdo ignore it.
     */
    public String optionalNetworkAddress_;
    public String getOptionalNetworkAddress() throws AttributeNotSetException
    { 
        if (optionalNetworkAddress_ == null)
           throw new AttributeNotSetException();
        return optionalNetworkAddress_; 
    }
    public void setOptionalNetworkAddress(String optionalNetworkAddress)
    { this.optionalNetworkAddress_ = optionalNetworkAddress; }
    public boolean hasOptionalNetworkAddress()
    { return optionalNetworkAddress_ != null; }

    /**
     * destination_ is one of the four values that identify a connection. generateDisplayName
     * requires it, getJdoKeys and sameJdo match on it, and similarJdo compares it directly.
     */
    public String destination_;
    public String getDestination() throws AttributeNotSetException
    { 
        if (destination_ == null)
           throw new AttributeNotSetException();
        return destination_; 
    }
    public void setDestination(String destination)
    { this.destination_ = destination; }
    public boolean hasDestination()
    { return destination_ != null; }

    /**
     * A descriptive attribute only. updateJdoByObj purifies it to 192 and compareJdo reports
     * differences in it, but no lookup uses it.
     */
    public String sourceDomain_;
    public String getSourceDomain() throws AttributeNotSetException
    { 
        if (sourceDomain_ == null)
           throw new AttributeNotSetException();
        return sourceDomain_; 
    }
    public void setSourceDomain(String sourceDomain)
    { this.sourceDomain_ = sourceDomain; }
    public boolean hasSourceDomain()
    { return sourceDomain_ != null; }

    /**
     * Ports are held as one string, so they are purified, BiDi-handled and compared as a single
     * value rather than port by port.
     */
    public String ports_;
    public String getPorts() throws AttributeNotSetException
    { 
        if (ports_ == null)
           throw new AttributeNotSetException();
        return ports_; 
    }
    public void setPorts(String ports)
    { this.ports_ = ports; }
    public boolean hasPorts()
    { return ports_ != null; }

    /**
     * source_ is an identifying value alongside destination_. Both sides of a key match go through
     * purifyString with the same limit, so an input that purifying alters still matches its stored
     * form.
     */
    public String source_;
    public String getSource() throws AttributeNotSetException
    { 
        if (source_ == null)
           throw new AttributeNotSetException();
        return source_; 
    }
    public void setSource(String source)
    { this.source_ = source; }
    public boolean hasSource()
    { return source_ != null; }

    //one-to-one
    public DominoDomainJdo parentDominoConnection_;
    /**
     * Returns the DominoDomainJdo itself typed as the model interface. That is why
     * generateDisplayName can cast the result back to BaseJdo.
     */
    public DominoDomain getParent() throws AttributeNotSetException
    {
        if (parentDominoConnection_ == null)
            throw new AttributeNotSetException();
        return parentDominoConnection_;
    }
    /**
     * The cast means any DominoDomain that is not a DominoDomainJdo throws ClassCastException. A
     * null argument is accepted and makes hasParent false.
     */
    public void setParent(DominoDomain parent)
    { this.parentDominoConnection_ = (DominoDomainJdo) parent; }
    public boolean hasParent()
    { return parentDominoConnection_ != null; }

    /**
     * A model attribute separate from priority_. priority_ governs overwrite decisions, while
     * connectionPriority_ is only copied, listed and compared.
     */
    public Integer connectionPriority_;
    public int getConnectionPriority() throws AttributeNotSetException
    { 
        if (connectionPriority_ == null)
           throw new AttributeNotSetException();
        return connectionPriority_.intValue(); 
    }
    public void setConnectionPriority(int connectionPriority)
    { this.connectionPriority_ = new Integer(connectionPriority); }
    public boolean hasConnectionPriority()
    { return connectionPriority_ != null; }

    /**
     * Descriptive text treated like sourceDomain_: purified to 192, optionally BiDi-transformed,
     * and not used in lookups.
     */
    public String destinationDomain_;
    public String getDestinationDomain() throws AttributeNotSetException
    { 
        if (destinationDomain_ == null)
           throw new AttributeNotSetException();
        return destinationDomain_; 
    }
    public void setDestinationDomain(String destinationDomain)
    { this.destinationDomain_ = destinationDomain; }
    public boolean hasDestinationDomain()
    { return destinationDomain_ != null; }

    /**
     * content_ takes free text cleaned with purifyBlob rather than with the 192 limit that applies
     * to the shorter attributes.
     */
    public String content_;
    public String getContent() throws AttributeNotSetException
    { 
        if (content_ == null)
           throw new AttributeNotSetException();
        return content_; 
    }
    public void setContent(String content)
    { this.content_ = content; }
    public boolean hasContent()
    { return content_ != null; }

    /**
     * URI_ goes through the same purify-and-BiDi path as the other short strings and plays no part
     * in identifying the connection.
     */
    public String URI_;
    public String getURI() throws AttributeNotSetException
    { 
        if (URI_ == null)
           throw new AttributeNotSetException();
        return URI_; 
    }
    public void setURI(String URI)
    { this.URI_ = URI; }
    public boolean hasURI()
    { return URI_ != null; }

    /**
     * fixedPath_ follows the common string rule: it is filled when null or when the request may
     * overwrite.
     */
    public String fixedPath_;
    public String getFixedPath() throws AttributeNotSetException
    { 
        if (fixedPath_ == null)
           throw new AttributeNotSetException();
        return fixedPath_; 
    }
    public void setFixedPath(String fixedPath)
    { this.fixedPath_ = fixedPath; }
    public boolean hasFixedPath()
    { return fixedPath_ != null; }

    /**
     * contentType_ is independent of content_. Each is written only when the incoming object
     * carries it.
     */
    public String contentType_;
    public String getContentType() throws AttributeNotSetException
    { 
        if (contentType_ == null)
           throw new AttributeNotSetException();
        return contentType_; 
    }
    public void setContentType(String contentType)
    { this.contentType_ = contentType; }
    public boolean hasContentType()
    { return contentType_ != null; }

    /**
     * checksum_ is stored as given after purifying. This class computes no checksum.
     */
    public String checksum_;
    public String getChecksum() throws AttributeNotSetException
    { 
        if (checksum_ == null)
           throw new AttributeNotSetException();
        return checksum_; 
    }
    public void setChecksum(String checksum)
    { this.checksum_ = checksum; }
    public boolean hasChecksum()
    { return checksum_ != null; }

    /**
     * managedSystemName_ is a plain string attribute with no role in keys or display names.
     */
    public String managedSystemName_;
    public String getManagedSystemName() throws AttributeNotSetException
    { 
        if (managedSystemName_ == null)
           throw new AttributeNotSetException();
        return managedSystemName_; 
    }
    public void setManagedSystemName(String managedSystemName)
    { this.managedSystemName_ = managedSystemName; }
    public boolean hasManagedSystemName()
    { return managedSystemName_ != null; }

    /**
     * On a new object this field is filled twice: the constructor sets it directly from the
     * request's context IP, then updateJdoByObj queues the incoming object's value when the object
     * carries one.
     */
    public String contextIp_;
    public String getContextIp() throws AttributeNotSetException
    { 
        if (contextIp_ == null)
           throw new AttributeNotSetException();
        return contextIp_; 
    }
    public void setContextIp(String contextIp)
    { this.contextIp_ = contextIp; }
    public boolean hasContextIp()
    { return contextIp_ != null; }

    /**
     * Unlike the other strings, objectType_ is copied raw, without purifying or BiDi handling, and
     * it is replaced on every update regardless of priority.
     */
    public String objectType_;
    public String getObjectType() throws AttributeNotSetException
    { 
        if (objectType_ == null)
           throw new AttributeNotSetException();
        return objectType_; 
    }
    public void setObjectType(String objectType)
    { this.objectType_ = objectType; }
    public boolean hasObjectType()
    { return objectType_ != null; }

    /**
     * Once set, bidiFormat_ takes precedence over the request's format when updateJdoByObj decides
     * which format to mark the incoming object with.
     */
    public String bidiFormat_;
    public String getBidiFormat() throws AttributeNotSetException
    { 
        if (bidiFormat_ == null)
           throw new AttributeNotSetException();
        return bidiFormat_; 
    }
    public void setBidiFormat(String bidiFormat)
    { this.bidiFormat_ = bidiFormat; }
    public boolean hasBidiFormat()
    { return bidiFormat_ != null; }

    /**
     * A plain string attribute that is distinct from cmdbSource_, which holds a GUID. The two are
     * stored and copied independently.
     */
    public String CDMSource_;
    public String getCDMSource() throws AttributeNotSetException
    { 
        if (CDMSource_ == null)
           throw new AttributeNotSetException();
        return CDMSource_; 
    }
    public void setCDMSource(String CDMSource)
    { this.CDMSource_ = CDMSource; }
    public boolean hasCDMSource()
    { return CDMSource_ != null; }

    /**
     * label_ follows the common string rule, purified to 192 characters.
     */
    public String label_;
    public String getLabel() throws AttributeNotSetException
    { 
        if (label_ == null)
           throw new AttributeNotSetException();
        return label_; 
    }
    public void setLabel(String label)
    { this.label_ = label; }
    public boolean hasLabel()
    { return label_ != null; }

    public Integer bidiFlag_;
    public int getBidiFlag() throws AttributeNotSetException
    { 
        if (bidiFlag_ == null)
           throw new AttributeNotSetException();
        return bidiFlag_.intValue(); 
    }
    public void setBidiFlag(int bidiFlag)
    { this.bidiFlag_ = new Integer(bidiFlag); }
    public boolean hasBidiFlag()
    { return bidiFlag_ != null; }

    /**
     * description_ is long text and, like content_, is cleaned with purifyBlob instead of the 192
     * limit.
     */
    public String description_;
    public String getDescription() throws AttributeNotSetException
    { 
        if (description_ == null)
           throw new AttributeNotSetException();
        return description_; 
    }
    public void setDescription(String description)
    { this.description_ = description; }
    public boolean hasDescription()
    { return description_ != null; }

    /**
     * guid_ holds the GUID's string form. It is the bound parameter in getJdoByGuidInternal and
     * versionedJdoExists, while findJdo compares pending JDOs by the parsed value.
     */
    public String guid_;
    /**
     * A stored GUID string that cannot be parsed is logged and reported as
     * AttributeNotSetException, the same as a missing GUID.
     */
    public Guid getGuid() throws AttributeNotSetException
    {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] {guid_}));
            throw new AttributeNotSetException();
        }
    }
    /**
     * A null argument throws NullPointerException at toString. The constructor never passes null,
     * because it generates a GUID first.
     */
    public void setGuid(Guid guid)
    { this.guid_ = guid.toString(); }
    public boolean hasGuid()
    { return guid_ != null; }

    /**
     * adminState_ is an Integer attribute, copied from the incoming object's int value without
     * purifying.
     */
    public Integer adminState_;
    public int getAdminState() throws AttributeNotSetException
    { 
        if (adminState_ == null)
           throw new AttributeNotSetException();
        return adminState_.intValue(); 
    }
    public void setAdminState(int adminState)
    { this.adminState_ = new Integer(adminState); }
    public boolean hasAdminState()
    { return adminState_ != null; }

    /**
     * sourceToken_ records the token that an incoming object carried. persistJdo separately
     * reports token-to-GUID pairs to its caller through stknGuidMap.
     */
    public String sourceToken_;
    public String getSourceToken() throws AttributeNotSetException
    { 
        if (sourceToken_ == null)
           throw new AttributeNotSetException();
        return sourceToken_; 
    }
    public void setSourceToken(String sourceToken)
    { this.sourceToken_ = sourceToken; }
    public boolean hasSourceToken()
    { return sourceToken_ != null; }

    /**
     * Gets all okay (not temporal and not deleted) objects
     * in the current version of this class.
     * <br>If excludeSubclass is true, only getAll objects of
     * this class exactly (not subclass).
     * <br>If excludeSubclass is false, then
     * will get all objects of this class, including subclasses.
     */
    public static Collection getAll(TopologyActionContext tctx, boolean excludeSubclass)
    {
        // The persistence manager and the version both come from the context, so only rows of that
        // version are returned. The query itself is performed by the BaseJdo overload.
        PersistenceManager pm = tctx.getPersistenceManager();
        return getAll(DominoConnectionJdo.class, 
            tctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Gets all okay (not temporal and not deleted) objects in 
     * the current version of this class who have the same
     * runId as the context.
     * <br>If excludeSublcass is true, only getAll objects of
     * this class exactly (not subclass).
     * <br>If excludeSubclass is false, then
     * will get all objects of this class, including subclasses.
     */
    public static Collection getAllWithRunId(TopologyActionContext tctx, boolean excludeSubclass)
    {
        PersistenceManager pm = tctx.getPersistenceManager();
        // Adds the context's run id as a filter on top of version and class, so only rows tagged
        // with the current run are returned.
        return getAllWithRunId(DominoConnectionJdo.class, 
            tctx.getVersion(), tctx.getRequestContext().getRunId(), 
            excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext tctx)
    {
        // Passes this class and the context version to the BaseJdo collector, together with the
        // context itself.
        gcJdo(DominoConnectionJdo.class, tctx.getVersion(), tctx);
    }
    
    /**
     * Map keys are attribute names without the trailing underscore. Integer attributes are boxed,
     * GUIDs appear as Guid objects, and parent is the DominoDomainJdo object itself rather than
     * its GUID.
     */
    public Map getAllAttributes()
    {
        // Attributes that are unset are left out of the map, except cmdbSource, which is stored
        // even when it is null.
        Map attributes = new HashMap(13);
    
        // deleted and version are always present, because they are primitives and have no unset
        // state.
        attributes.put("deleted", new Boolean(getDeleted()));
    	
        attributes.put("version", new Long(getVersion()));
        
        try {
            // An unset cmdbSource still gets a key with a null value. An unparsable one is logged
            // inside getCmdbSource and again here, and in that case the key is absent.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
    
        try {
            // Integer attributes are boxed again from the int getter, so the map holds a new
            // Integer equal in value to the stored one.
            if(hasConnectionType())
                attributes.put("connectionType", new Integer(getConnectionType()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasOptionalNetworkAddress())
                attributes.put("optionalNetworkAddress", getOptionalNetworkAddress());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasDestination())
                attributes.put("destination", getDestination());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasSourceDomain())
                attributes.put("sourceDomain", getSourceDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasPorts())
                attributes.put("ports", getPorts());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasSource())
                attributes.put("source", getSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            // The value is the live parent JDO, so a consumer of this map receives a persistent
            // object reference, not a copy.
            if(hasParent())
                attributes.put("parent", getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasConnectionPriority())
                attributes.put("connectionPriority", new Integer(getConnectionPriority()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasDestinationDomain())
                attributes.put("destinationDomain", getDestinationDomain());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasContent())
                attributes.put("content", getContent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasURI())
                attributes.put("URI", getURI());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasFixedPath())
                attributes.put("fixedPath", getFixedPath());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasContentType())
                attributes.put("contentType", getContentType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasChecksum())
                attributes.put("checksum", getChecksum());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Put without a has test, so the key is present even when createdBy_ is null, as on an
        // instance made by the no-argument constructor.
        attributes.put("createdBy", getCreatedBy());
        
        try {
            if(hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasLabel())
                attributes.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasDescription())
                attributes.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            // hasGuid only checks that the string is non-null. If it cannot be parsed, getGuid
            // logs and throws, and the guid key is left out.
            if(hasGuid())
                attributes.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if(hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // Read through the JDO accessor instead of getLastModifiedTime, which would unbox. A null
        // time is therefore put as null instead of throwing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this)); 
        
        try {
            if(hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            // displayName is included only when it is already set, so building this map never
            // triggers generation of a name.
            if(hasDisplayName())
               attributes.put("displayName", getDisplayName()); 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has test, so lastModifiedBy is always a key, possibly with a null value.
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }
    
    /**
     * The name has the form parent display name, then connectionType, source and destination,
     * joined by ":" and purified to 192. For example, parent "dom1", type 2, source "srvA" and
     * destination "srvB" give "dom1:2:srvA:srvB".
     */
    public String generateDisplayName() throws AttributeNotSetException
    { 
        String name = "";
        String str = "";

        // getParent throws when no parent is set, so the name can only be generated when parent,
        // connectionType, source and destination are all present. Otherwise
        // AttributeNotSetException reaches the caller.
        if ( getParent() != null)
        {
          // Calls the parent's generateDisplayName, not getDisplayName, so the parent's part is
          // rebuilt on every call and is never stored as a side effect.
          str =  "" + ((BaseJdo)getParent()).generateDisplayName() ;
        }
        name = name + str;
        // The int type is appended as decimal digits, so type 12 contributes ":12" to the name.
        str = "" +  getConnectionType() ;
        name = name + ":" + str;
        str = "" +  getSource() ;
        name = name + ":" + str;
        str = "" +  getDestination()  ;
        name = name + ":" + str;

        // The limit applies to the joined result, not to each part, so a long parent name takes
        // space from the local parts.
        return  purifyString(name, 64 * 3);
    }

    /**
     * A fresh token-to-GUID map is used and then discarded; use persistJdo2 to get it back.
     */
    public static DominoConnectionJdo persistJdo(DominoConnection obj, TopologyActionContext tctx) 
        throws GuidExistsException, AccessException,  MissingKeyException
    {
        return persistJdo(obj, new HashMap(), tctx);
    }

    public static DominoConnectionJdo persistJdo(DominoConnection obj, Map stknGuidMap,
        TopologyActionContext tctx) throws GuidExistsException, AccessException, MissingKeyException
    {
        // The naming utility is fetched on each call. computeGuidResults derives the GUID list
        // from the model object, and that list is then shared by every nested lookup in this call.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation runs before any lookup, so findJdo and getTopGuid see the correlated
            // GUIDs. It runs only when the aliasing property is enabled.
            if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        }
        catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
		// One update map collects every change from this object and its parents, and
		// updatePersistentStore applies them in a single pass.
		JdoUpdateMap updateMap = new JdoUpdateMap();	
		// A fresh processedObjs set is passed, so within one top-level call updateJdoByObj skips a
		// model object it has already handled.
		DominoConnectionJdo jdo = persistJdo(obj, guidMap, tctx, 
			new HashSet() /*processedObjs*/, updateMap, stknGuidMap);
		updatePersistentStore(updateMap, tctx);
		log_.debug("Updating GUIDs");
		// GUID alias updates run only after the store has been written, and only when GUID
		// aliasing is enabled. Aliases are correlated before the JDOs are built, and updated
		// after.
		if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		// The result is whatever the inner persistJdo found at its final lookup, and it may be
		// null. The caller then gets null rather than an exception.
		return jdo;
    }

    /*
     * insert obj as JDO if it doesn't alredy exist.  if object exists,
     * update the fields as necessary
     */
    public static DominoConnectionJdo persistJdo(DominoConnection obj, List guidMap, TopologyActionContext tctx, 
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws GuidExistsException, AccessException, MissingKeyException
    {
        //
        // Process any parents first
        //
        try {
            // The parent is persisted first so that updateJdoByObj can find the parent's JDO in
            // updateMap when it links this object to it.
            if (obj.hasParent()) {
                // The parent goes to persistOther with the same guidMap, processedObjs, updateMap
                // and stknGuidMap, so its queued work joins this batch.
                persistOther(obj.getParent(),  guidMap, tctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that reports hasParent but cannot be read is logged and skipped. This
            // object is still persisted, without that parent.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        tctx.getAuditLog();
		tctx.getPersistenceManager();


        //
        // Check for the existence of the JDO. If not existing, then create 
        // the new object and persist it. Else update the existing JDO.
        //
        BaseJdo existingJdo = findJdo(obj, guidMap, tctx, updateMap);

        if (existingJdo == null) {
            //
            // The JDO doesnt exist so we create a new JDO
            //
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID a new row cannot be keyed, so the call fails before anything is
            // queued for this object. Work already queued for the parent stays in updateMap.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The constructor sets pk, version, runId, priority and creator from the context.
            // Attribute values come only from updateJdoByObj below, once the new JDO is registered
            // in updateMap.
            DominoConnectionJdo jdo =  new DominoConnectionJdo(masterGuid, tctx);
            try {
                // A repeated token overwrites the earlier entry, so the map keeps the GUID of the
                // last object persisted with that token.
                if (obj.hasSourceToken()) 
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    // The first token-less object creates the set and later ones add to it.
                    // Because it is a HashSet, the same GUID reported twice appears once.
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                // An unreadable token is logged and no entry is made for this object, but
                // persisting still continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
			// The new JDO is registered before updateJdoByObj runs, so its queued field updates
			// attach to an object the map already knows.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // overwrite is true for a new JDO, so every attribute that obj carries is queued.
            // updateNow is false, so this JDO's own fields stay unset until the store is written.
            jdo.updateJdoByObj(obj, guidMap, tctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
			// The existing JDO is registered even when nothing changes. This lets the findJdo call
			// at the end, and lookups by other objects in the same batch, find it in the update
			// map.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Same token bookkeeping as in the new-object branch, but keyed to the GUID of the JDO
            // that was found.
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            //
            // JDO already exists so decide whether its values may be overwritten
            //
            boolean overwrite = (existingJdo.getDeleted() 
                || tctx.getRequestContext().getPriority() <= existingJdo.getPriority());        
    
            //
            // Set the flags object setting.
            //
            if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
					"deleted", new Boolean(false)));

            // The stored priority changes only on a strictly smaller request priority. With stored
            // 5, a request at 3 stores 3, while a request at 5 overwrites fields but leaves the
            // priority at 5.
            if (tctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
					"priority", new Integer(tctx.getRequestContext().getPriority())));
    
            //
            // set the internal values for the class
            //
            if (DominoConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //existing class extends DominoConnectionJdo - no morph required.
                ((DominoConnectionJdo) existingJdo).updateJdoByObj(obj, guidMap, tctx, 
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is refreshed only in the in-place case, and only when it differs from the
                // current request.
                if (existingJdo.getRunId() != tctx.getRequestContext().getRunId()) {
					// The runId update is queued after updateJdoByObj, so it travels with the
					// attribute changes. A morph or replacement gets the current runId from its
					// constructor instead.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
						"runId", new Long(tctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DominoConnectionJdo.class)) {
                //existing object is of a super class, so morph it into this class
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                DominoConnectionJdo jdo;
                try {
                    // The constructor also stamps creator, time and run fields from this request.
                    // copyJdo then replaces creator and times with the stored values, but keeps
                    // runId, priority, version and deleted from the constructor.
                    jdo = new DominoConnectionJdo(existingJdo.getGuid(), tctx);
                    // The constructor already builds a pk from GUID and version; the stored pk is
                    // copied over it so the morphed object keeps the key of the row it replaces.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a GUID the morph target cannot be built, so the whole call fails
                    // instead of leaving the superclass object half-replaced.
                    throw new MissingKeyException();
                }
        		// copyJdo must run before morphJdo so the new JDO carries the stored values before
        		// the morph is queued. updateJdoByObj then applies the incoming values, subject to
        		// overwrite.
        		existingJdo.copyJdo(jdo, updateMap);
				// morphJdo receives the old object, its replacement and the update map, so the
				// swap is queued with the other changes instead of being done immediately.
				morphJdo(existingJdo, jdo, updateMap);
                // overwrite still comes from the stored priority. With stored 5 and a request at 7
                // it is false, so the values copied above win, and only attributes that are still
                // null after copyJdo are filled from obj.
                jdo.updateJdoByObj(obj, guidMap, tctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                //this is a class outside the hierarchy we can handle:
            	// mark the existing object as deleted, and persist a new one
				log_.debug("Want class DominoConnectionJdo, got "+existingJdo.getClass().getName());
				// The object of the unrelated class is only flagged as deleted through the update
				// map. The new JDO below reuses its GUID.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // The replacement shares the GUID but its pk comes from constructPk for the
                // current version, whereas in the morph case the old pk is copied.
                try {
                    DominoConnectionJdo jdo = new DominoConnectionJdo(existingJdo.getGuid(), tctx);
                    jdo.updateJdoByObj(obj, guidMap, tctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // If the existing object's GUID is unreadable, only the deleted flag is queued
                    // and no replacement is built. The final lookup then decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The lookup is repeated after all updates are queued, so the caller gets whichever JDO
        // now represents obj in the update map: the new one, the morph target or the existing one.
        BaseJdo foundJdo = findJdo(obj, guidMap, tctx, updateMap);
        // A JDO of any other class found by the final lookup becomes null here.
        DominoConnectionJdo objToReturn = (foundJdo instanceof DominoConnectionJdo) ? (DominoConnectionJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof DominoConnectionJdo)) {
            // A weird condition we need to act against
            findJdoTest(obj, tctx, updateMap);
            // findJdoTest runs only for its per-key logging. Its result is ignored, and the method
            // still returns null.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                new Object[] {"DominoConnectionJdo"}));
        }

        return objToReturn;
    }
    /**
     * Returns the token-to-GUID map filled during persistence, with token-less GUIDs collected as
     * a Set under "".
     */
    public static Map persistJdo2(DominoConnection obj, TopologyActionContext tctx) 
        throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        // The two-argument persistJdo is used, so GUID aliasing and the store write happen as
        // usual, and only the filled token map is handed back.
        persistJdo(obj, stknGuidMap, tctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(DominoConnection obj, TopologyActionContext tctx) 
    {
        try {
            // An object without a GUID gives null instead of an exception.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            // Delegates to the Guid overload, which resolves aliases before it queries.
            return getJdoByGuid(obj.getGuid(), tctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Unlike findJdo, this ignores pending JDOs even though it takes updateMap. It answers only
     * from the persistent store, by master GUID.
     */
    public static BaseJdo getJdo(DominoConnection obj, TopologyActionContext tctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failed GUID computation gives null here, the same result as an object that is not
            // stored, whereas persistJdo raises MissingKeyException for the same failure.
            return null;
        }
        // The two missing-GUID cases are treated differently. If neither a master nor a top GUID
        // exists, the key is missing and the method throws. If only the master is missing, the
        // object is simply not stored yet, and null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        // Query failures are logged and mapped to null, so callers cannot tell a lookup error from
        // an absent row.
        try { return getJdoByGuidInternal(masterGuid, tctx); }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext tctx)
    {
        try {
			// The given GUID may be an alias, so it is first resolved to its master through
			// GuidAliasing. An unknown GUID returns null instead of throwing.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, tctx);
        } catch (Exception ex) {
            // Failures in alias resolution or in the lookup are logged and give null, the same as
            // an unknown GUID.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext tctx)
    {
        try {
            // The query is restricted to the context's version. The GUID is bound as a parameter,
            // while the version number is written into the filter text.
            String filter = "guid_ == param1 && version_ == " + tctx.getVersion();
            // For context version 7 the filter reads guid_ == param1 && version_ == 7, and this
            // list supplies the GUID string as param1.
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString()); 
            String paramDecl = "java.lang.String param1";        

            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DominoConnectionJdo.class, tctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoConnection found : " + guid);
                return result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo not found - " + filter);
        } 
        catch (Exception ex) {
             // An exception from runQuerySingle is logged, and the method falls through to return
             // null as for a miss.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);

        }
        return null;
    }

    public static BaseJdo findJdo(DominoConnection obj, List guidMap, TopologyActionContext tctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {   
        // A top GUID is required. Without one, the object cannot be identified at all, and
        // MissingKeyException is thrown instead of returning null.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        //
        // Search the updateMap for the object
        //
        Set updatedJdos = updateMap.getJdos();
        // Pending JDOs in the update map are matched on the top GUID. The persistent store is
        // searched only afterwards, and by master GUID, so an object queued in this batch is found
        // before it has been written.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            // The first match in the set's iteration order is returned, so if two pending JDOs
            // share a GUID only one of them is ever seen here.
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // Each pending JDO's GUID is parsed and compared. One with an unreadable GUID is
                // logged and skipped rather than ending the search.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // Not in the updateMap so search the persistent store
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A null master GUID with a non-null top GUID means the object is identifiable but not yet
        // stored, so the result is null rather than an exception.
        if (masterGuid == null)
            return null;        
       return getJdoByGuidInternal(masterGuid, tctx); 
    }

    /**
     * This overload needs no guidMap: findSpecificJdo first tries key attributes and then falls
     * back to the GUID path.
     */
    public static BaseJdo findJdo(DominoConnection obj, TopologyActionContext tctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException { 
        // Let's first try for the specific JDO class 
        boolean missingKey = false; 
        try { 
            BaseJdo jdo = findSpecificJdo(obj, tctx, updateMap); 
            if (jdo != null) return jdo; 
        } catch (MissingKeyException mkex) { 
            missingKey = true; 
        } 
        // A MissingKeyException from the specific lookup is thrown again with the class name
        // attached, so callers can tell which type lacked a key.
        if (missingKey) 
            throw new MissingKeyException(OBJECT_CLASS_NAME); 
        // Null means that neither a pending JDO nor the store holds a match.
        return null; 
    } 

    public static BaseJdo findSpecificJdo(DominoConnection obj, TopologyActionContext tctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException {

       java.util.Map objKeys = null;
       try {
           Set updatedJdos = updateMap.getJdos();
           // The keys are computed once per call, including a lookup of the parent JDO, and are
           // then reused for every pending JDO.
           objKeys = getJdoKeys(obj, tctx, updateMap);
           for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
               BaseJdo j  = (BaseJdo) iter.next();
               // Pending JDOs of this class are compared by their key attributes first. Only when
               // none match is the GUID-based lookup in getJdo tried.
               if ((j instanceof DominoConnectionJdo) 
                    && ((DominoConnectionJdo) j).sameJdo(obj, objKeys, tctx, updateMap))
                   return j;
           }

           // getJdo consults only the store, so a pending JDO that has not been written and whose
           // keys did not match above is not found.
           BaseJdo jdo = getJdo(obj, tctx, updateMap);
           if (jdo != null) 
               return jdo;
       
           return null;
       } finally {
              // objKeys can hold a reference to the parent JDO; it is cleared on every exit path,
              // including exceptions.
              if (objKeys != null) {
                  objKeys.clear();
                  objKeys = null;
              }
       }

    }


    /**
     * Same order of lookups as findJdo, but a MissingKeyException from the key checks or from
     * getJdo reaches the caller unchanged instead of being rethrown with the class name.
     */
    public static BaseJdo findJdoTest(DominoConnection obj, TopologyActionContext tctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException { 

        // Let's first try for the specific JDO class 
        BaseJdo jdo = findSpecificJdoTest(obj, tctx, updateMap);
        if (jdo != null) 
            return jdo;
        
        return null; 
    } 

    /**
     * This is a diagnostic lookup. It logs, key by key, why a pending JDO did not match, then
     * falls back to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdoTest(DominoConnection obj, TopologyActionContext tctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException {

       Set updatedJdos = updateMap.getJdos();
       for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
           BaseJdo j  = (BaseJdo) iter.next();
           if ((j instanceof DominoConnection)
               && ((DominoConnectionJdo) j).sameJdoTest(obj, tctx, updateMap))
               return j;
       }

       // Falls back to the same store lookup that findSpecificJdo uses.
       BaseJdo jdo = getJdo(obj, tctx, updateMap);
       if (jdo != null) 
           return jdo;

       return null;

    }

    // sameJdo is a utility function for comparing obj and this
    public boolean sameJdo(DominoConnection obj, java.util.Map objKeys, TopologyActionContext tctx,
        JdoUpdateMap updateMap) {
        boolean notSame = false; 

        //connectionType
        if (!notSame) {
            // Integer equality is by value, so a stored 2 and an incoming 2 match even when they
            // are different Integer objects.
            if (objKeys.get("connectionType") != null) {
                Integer objVal = (Integer) objKeys.get("connectionType");
                // findLatestValue is used instead of the field alone because, when updateNow is
                // false, new values exist only as queued updates in updateMap until the store is
                // written.
                Integer jdoVal = (Integer) findLatestValue(this,
                    "connectionType", connectionType_, updateMap);
                // A pending JDO with no connectionType, either in its field or in its queued
                // updates, never matches.
                if (jdoVal == null || !jdoVal.equals(objVal))
                    notSame = true;
            } else 
                notSame = true;
        }

        //parent
        if (!notSame) {
            if (objKeys.get("parentDominoConnection") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentDominoConnection");
                // objVal is the DominoDomainJdo resolved by getJdoKeys, and jdoVal includes a
                // parent link that updateJdoByObj queued but has not yet written. jdoCompare
                // decides whether they are the same.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
                    "parent", parentDominoConnection_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }

        //destination
        if (!notSame) {
            if (objKeys.get("destination") != null) {
                String objVal = (String) objKeys.get("destination");
                String jdoVal = (String) findLatestValue(this,
                    "destination", destination_, updateMap);
                // The incoming value in objKeys was already purified by getJdoKeys, so both sides
                // of stringCompare are in stored form.
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }

        //source
        if (!notSame) {
            if (objKeys.get("source") != null) {
                String objVal = (String) objKeys.get("source");
                String jdoVal = (String) findLatestValue(this,
                    "source", source_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            } else 
                notSame = true;
        }



        // A key missing from objKeys counts as a mismatch. An incoming object without
        // connectionType, a resolvable parent, destination or source can therefore never match a
        // JDO that is pending in the update map. Checks stop at the first difference.
        return notSame ? false : true;
    }

    public boolean sameJdoTest(DominoConnection obj, TopologyActionContext tctx, 
        JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute that obj does not carry is skipped here rather than treated
        // as a mismatch. Every mismatch is logged with a stack trace, because this path runs only
        // to diagnose a failed lookup.
        boolean notSame = false;

        //connectionType
        if (!notSame) {
            try {
                if (obj.hasConnectionType()) {
                    int objVal = obj.getConnectionType();
                    Integer jdoVal = (Integer) findLatestValue(this, "connectionType", connectionType_, updateMap);
                    if (jdoVal == null || (jdoVal.intValue() != objVal)) {
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                           new Object[] { OBJECT_CLASS_NAME, jdoVal, new Integer(objVal) }), 
                           new Exception());

                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] { OBJECT_CLASS_NAME, "connectionType" }), 
                     new Exception());

                // An unreadable connectionType counts as a mismatch. Every later check is then
                // skipped by its notSame guard.
                notSame = true;
            }
        }

        //parent
        try {
            if (!notSame && obj.hasParent()) {
                // The parent lookup here can throw MissingKeyException, which is not caught and
                // leaves the method, whereas getJdoKeys only logs it.
                BaseJdo objVal = DominoDomainJdo.findJdo(obj.getParent(), tctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoConnection_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME,  jdoVal, objVal }), 
                          new Exception());

                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME,  "parent" }), 
                  new Exception());
            notSame = true;
        }

        //destination
        try {
            if (!notSame && obj.hasDestination()) {
                // The incoming value is purified with the same 192 limit used when storing, so the
                // comparison is made against the form that was written.
                String objVal = purifyString(obj.getDestination(), 64 * 3);
                String jdoVal = (String) findLatestValue(this, "destination", destination_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), 
                              new Exception());

                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "destination" }), 
                      new Exception());
            notSame = true;
        }

        //source
        try {
            if (!notSame && obj.hasSource()) {
                String objVal = purifyString(obj.getSource(), 64 * 3);

                String jdoVal = (String) findLatestValue(this, "source", source_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                         new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), 
                              new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "source" }), 
                  new Exception());
            notSame = true;
        }


        return notSame ? false : true;
    }

    /**
     * The map built here holds only the attributes that obj carries, with strings purified to 192
     * as when stored. If the parent cannot be resolved, its key is left out and sameJdo will then
     * report no match.
     */
    public static java.util.Map getJdoKeys(DominoConnection obj, 
        TopologyActionContext tctx, JdoUpdateMap updateMap) {

        java.util.Map keys = new java.util.HashMap(13);


        //connectionType
        try {
            // These key names must match the names sameJdo reads, including parentDominoConnection
            // for the parent. A key under any other name would never be compared.
            if(obj.hasConnectionType())
                keys.put("connectionType", new Integer(obj.getConnectionType()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "connectionType" }), 
                  new Exception());
        }

        //parent
        try {
            // The value stored for the parent is the resolved DominoDomainJdo, not
            // obj.getParent(). A missing parent key is logged and leaves this entry absent.
            if (obj.hasParent())
                keys.put("parentDominoConnection",
                 DominoDomainJdo.findJdo(obj.getParent(), tctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "parent" }), 
                  new Exception());
        } catch (MissingKeyException mkex) {
            // If the parent lookup returns null instead of throwing, the key is stored with a null
            // value, which sameJdo treats the same as a missing key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        //destination
        try {
            if(obj.hasDestination())
                keys.put("destination", purifyString(obj.getDestination(), 64 * 3));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "destination" }), 
                  new Exception());
        }

        //source
        try {
            if(obj.hasSource())
                keys.put("source", purifyString(obj.getSource(), 64 * 3));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { OBJECT_CLASS_NAME, "source" }), 
                  new Exception());
        }


        return keys;
    }


    // similarJdo is a utility function for comparing obj and this
    public boolean similarJdo(DominoConnectionJdo obj) {
        // A null argument is never similar. Parent is not compared, so connections with equal
        // type, destination and source under different parents count as similar.
        if (obj == null)
            return false;
        boolean notSimilar = false;

        //connectionType
        if (!notSimilar) {
            // A null value on either side counts as not similar, so two objects that both lack
            // connectionType, destination or source are never similar.
            if ((this.connectionType_ == null) || (obj.connectionType_ == null)) {
                notSimilar = true;
            } else {
                // connectionType is compared as Integer values, and destination and source with
                // String.equals, which is case-sensitive.
                if (!this.connectionType_.equals(obj.connectionType_))
                    notSimilar = true;
            }
        }

        //destination
        if (!notSimilar) {
            if ((this.destination_ == null) || (obj.destination_ == null)) {
                notSimilar = true;
            } else {
                if (!this.destination_.equals(obj.destination_))
                    notSimilar = true;
            }
        }

        //source
        if (!notSimilar) {
            if ((this.source_ == null) || (obj.source_ == null)) {
                notSimilar = true;
            } else {
                if (!this.source_.equals(obj.source_))
                    notSimilar = true;
            }
        }




        return notSimilar ? false : true;
    }


    /**
     * Each attribute follows one rule: if obj carries it and this field is null or overwrite is
     * set, a JdoPrimitiveUpdate is queued, and with updateNow the field is also assigned.
     * Attributes that obj lacks are never cleared.
     */
    public void updateJdoByObj(DominoConnection obj, List guidMap,
        TopologyActionContext  tctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
        boolean updateNow, boolean overwrite) throws MissingKeyException
    {
        //
        // See if this object has already been process, and if so then
        // dont do it again.
        //
        if (processedObjs.contains(obj))
            return;

        // Each attribute has its own try, which only logs AttributeNotSetException, so one
        // unreadable attribute does not stop the rest. This outer try handles anything else.
        try {
            String bidiFormat = null;                
            // This JDO's stored format is checked first, so a row that already has a format keeps
            // using it even when the request sends another.
            if (hasBidiFormat()) bidiFormat = getBidiFormat();
            else bidiFormat = tctx.getRequestContext().getBidiFormat();
            // When neither this JDO nor the request supplies a bidi format, this fixed format is
            // used, so the value written into obj is never null.
            if (bidiFormat == null) bidiFormat = "ILYNN";
            int  bidiFlag = tctx.getRequestContext().getBidiFlag();

            /**
             * Mark the bi-di attributes of the incoming object
             * with the chosen format and flag 3.
             */
            obj.setBidiFormat(bidiFormat);
            // The incoming object is changed here: it gets the chosen bidi format and flag 3
            // before any field is copied. The BiDi checks below compare the local bidiFlag, which
            // was read from the request context before this call, not the value now on obj. The
            // bidiFlag block further down copies the flag from obj, so it stores the value written
            // here, not the context flag.
            obj.setBidiFlag(3);

            //
            // Handle the relationship - Who is the parent of this object
            //
            try {
				if (obj.hasParent()) {
					// The parent is looked up by GUID through the shared guidMap. Because
					// persistJdo handled the parent first, the lookup can find it pending in
					// updateMap before it has been written.
					DominoDomainJdo parentJdo =
					(DominoDomainJdo) DominoDomainJdo.findJdo(obj.getParent(), guidMap, tctx, updateMap);
					// If no parent JDO is found, nothing is queued for the relationship and the
					// connection is saved without a parent link.
					if (parentJdo != null) {
						// The link is queued even when this JDO already points at the same parent,
						// so repeated persists queue it again.
						updateMap.add(this, new JdoParentUpdate(this,
							"parent", parentJdo, null, false));
						// The parent link update is always queued. Adding this object to the
						// parent's dominoConnections list, and enlisting the parent's current
						// children, happen only when no parent is set yet or overwrite is true.
						if (this.parentDominoConnection_ == null || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentDominoConnection");
								// Fields are assigned directly only when updateNow is true.
								// Otherwise the change lives only in updateMap until
								// updatePersistentStore runs, and readers within the same batch
								// must go through findLatestValue.
								this.parentDominoConnection_ = parentJdo;
							}
							// The connection is added to the parent's dominoConnections list, with
							// Contains as the relation class, through an update queued on the
							// parent.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo,
								"dominoConnections", this, Contains.class, false));
							// The list is read straight from the parent's field, so connections
							// queued for it earlier in this batch but not yet written are not in
							// it.
							java.util.List xl = parentJdo.dominoConnections_;
							if (xl != null) {
								// Each existing child of the parent is registered with a no-op
								// update, so all of them are in the same update map as the
								// parent's list change.
								for (Iterator xlIter = xl.iterator(); xlIter.hasNext(); ) {
									BaseJdo xlJdo = (BaseJdo) xlIter.next();
									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
								}
							}
						}
					}
				}
            } catch (AttributeNotSetException ex) {
                // If the incoming parent cannot be read, the error is logged and the remaining
                // attributes are still processed.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //
            // Handle values of the object
            //
            /**
             * connectionType
             *
             **/
            try {
                if (obj.hasConnectionType()) {
                    // With stored type 2 and a request whose priority number is above the stored
                    // one, overwrite is false and 2 stays. A null stored type is filled whatever
                    // the priority.
                    if (connectionType_ == null || overwrite) {
    					updateMap.add(this, new JdoPrimitiveUpdate(this, 
                            "connectionType", new Integer(obj.getConnectionType())));
                        // getConnectionType is called again for the direct assignment, so the
                        // queued value and the assigned value come from separate reads of obj.
                        if (updateNow)
                            this.connectionType_ = new Integer(obj.getConnectionType());
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * source
             *
             **/
            try {
                if (obj.hasSource()) {
                    if (source_ == null || overwrite) {
    					// String attributes are limited with purifyString at 64 * 3 = 192. They
    					// are then passed through BiDiEngine only when the context flag is not 3.
    					java.lang.String strVal = purifyString(obj.getSource(), 64 * 3);
                        // The format written into obj above normally makes this test pass, which
                        // leaves the request flag to decide whether to transform.
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofsource");
                                // The transformation receives the purified value, the format now
                                // on obj and null. Its output is queued without being purified
                                // again.
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "source", strVal));
                        if (updateNow)
    		                this.source_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * destination
             *
             **/
            try {
                if (obj.hasDestination()) {
                    if (destination_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getDestination(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofdestination");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "destination", strVal));
                        if (updateNow)
    		                this.destination_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // The object is marked processed only after the parent, connectionType, source and
            // destination have been handled. If an exception escapes before this point, obj stays
            // unmarked and a later call will process it again.
            processedObjs.add(obj);

            /**
             * optionalNetworkAddress
             *
             **/
            try {
                // From here on, each attribute is handled after obj has been marked processed, so
                // a failure in one of them does not lead to the object being processed again
                // later.
                if (obj.hasOptionalNetworkAddress()) {
                    if (optionalNetworkAddress_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getOptionalNetworkAddress(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofoptionalNetworkAddress");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "optionalNetworkAddress", strVal));
                        if (updateNow)
    		                this.optionalNetworkAddress_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * sourceDomain
             *
             **/
            try {
                if (obj.hasSourceDomain()) {
                    if (sourceDomain_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getSourceDomain(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofsourceDomain");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "sourceDomain", strVal));
                        if (updateNow)
    		                this.sourceDomain_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * ports
             *
             **/
            try {
                if (obj.hasPorts()) {
                    if (ports_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getPorts(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofports");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "ports", strVal));
                        if (updateNow)
    		                this.ports_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * connectionPriority
             *
             **/
            try {
                // Integer attributes such as connectionPriority skip purifying and BiDi and are
                // stored as the int that obj returns.
                if (obj.hasConnectionPriority()) {
                    if (connectionPriority_ == null || overwrite) {
    					updateMap.add(this, new JdoPrimitiveUpdate(this, 
                            "connectionPriority", new Integer(obj.getConnectionPriority())));
                        if (updateNow)
                            this.connectionPriority_ = new Integer(obj.getConnectionPriority());
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * destinationDomain
             *
             **/
            try {
                if (obj.hasDestinationDomain()) {
                    if (destinationDomain_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getDestinationDomain(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofdestinationDomain");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "destinationDomain", strVal));
                        if (updateNow)
    		                this.destinationDomain_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * content
             *
             **/
            try {
                if (obj.hasContent()) {
                    if (content_ == null || overwrite) {
    					// Content is purified with purifyBlob, which takes no length argument,
    					// unlike the 192-limited string attributes.
    					java.lang.String strVal = purifyBlob(obj.getContent());
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofcontent");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "content", strVal));
                        if (updateNow)
    		                this.content_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * URI
             *
             **/
            try {
                if (obj.hasURI()) {
                    if (URI_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getURI(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofURI");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "URI", strVal));
                        if (updateNow)
    		                this.URI_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * fixedPath
             *
             **/
            try {
                if (obj.hasFixedPath()) {
                    if (fixedPath_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getFixedPath(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf offixedPath");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "fixedPath", strVal));
                        if (updateNow)
    		                this.fixedPath_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * contentType
             *
             **/
            try {
                if (obj.hasContentType()) {
                    if (contentType_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getContentType(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofcontentType");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "contentType", strVal));
                        if (updateNow)
    		                this.contentType_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * checksum
             *
             **/
            try {
                if (obj.hasChecksum()) {
                    if (checksum_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getChecksum(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofchecksum");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "checksum", strVal));
                        if (updateNow)
    		                this.checksum_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * managedSystemName
             *
             **/
            try {
                if (obj.hasManagedSystemName()) {
                    if (managedSystemName_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getManagedSystemName(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofmanagedSystemName");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "managedSystemName", strVal));
                        if (updateNow)
    		                this.managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * contextIp
             *
             **/
            try {
                if (obj.hasContextIp()) {
                    if (contextIp_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getContextIp(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofcontextIp");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "contextIp", strVal));
                        if (updateNow)
    		                this.contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * objectType
             * No Conversion of value is needed as it does not support Bidi
             **/
            try {
                // objectType is written whenever obj has one, ignoring overwrite. It is not
                // purified, and an AttributeNotSetException here is dropped without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, 
                        "objectType", obj.getObjectType()));
                    if (updateNow)
        		        this.objectType_ = obj.getObjectType();
                }
            } catch (AttributeNotSetException ex) {
            }
            /**
             * bidiFormat
             *
             **/
            try {
                // The stored format is the one chosen at the top of this method: this JDO's own,
                // the request's, or the fixed fallback. With overwrite false, an existing value is
                // kept.
                if (obj.hasBidiFormat()) {
                    if (bidiFormat_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getBidiFormat(), 64 * 3);
                        // When the flag is not 3, the format string itself is also passed through
                        // BiDiStringTransformation before it is stored.
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofbidiFormat");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "bidiFormat", strVal));
                        if (updateNow)
    		                this.bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * CDMSource
             *
             **/
            try {
                if (obj.hasCDMSource()) {
                    if (CDMSource_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getCDMSource(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofCDMSource");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "CDMSource", strVal));
                        if (updateNow)
    		                this.CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * label
             *
             **/
            try {
                if (obj.hasLabel()) {
                    if (label_ == null || overwrite) {
    					java.lang.String strVal = purifyString(obj.getLabel(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf oflabel");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "label", strVal));
                        if (updateNow)
    		                this.label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * bidiFlag
             *
             **/
            try {
                // The flag copied here is the one written into obj at the top of this method, not
                // the context flag.
                if (obj.hasBidiFlag()) {
                    if (bidiFlag_ == null || overwrite) {
    					updateMap.add(this, new JdoPrimitiveUpdate(this, 
                            "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow)
                            this.bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * description
             *
             **/
            try {
                if (obj.hasDescription()) {
                    if (description_ == null || overwrite) {
    					// Description, like content, is purified with purifyBlob and has no 192
    					// limit.
    					java.lang.String strVal = purifyBlob(obj.getDescription());
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofdescription");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "description", strVal));
                        if (updateNow)
    		                this.description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * adminState
             *
             **/
            try {
                if (obj.hasAdminState()) {
                    if (adminState_ == null || overwrite) {
    					updateMap.add(this, new JdoPrimitiveUpdate(this, 
                            "adminState", new Integer(obj.getAdminState())));
                        if (updateNow)
                            this.adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            /**
             * sourceToken
             *
             **/
            try {
                if (obj.hasSourceToken()) {
                    if (sourceToken_ == null || overwrite) {
    					// The stored token is purified and possibly BiDi-transformed, while
    					// persistJdo keyed stknGuidMap by the raw token read from obj.
    					java.lang.String strVal = purifyString(obj.getSourceToken(), 64 * 3);
                        if (obj.hasBidiFormat()) {
                            if (bidiFlag != 3) {
                                log_.debug("BiDi Transf ofsourceToken");
                                strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                            }
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, 
			                "sourceToken", strVal));
                        if (updateNow)
    		                this.sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Any failure other than MissingKeyException is logged and turned into a
            // MissingKeyException, so callers only ever see that one checked type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

	/**
	 * Values are assigned straight to the target's fields, not queued in updateMap, and only
	 * non-null values are copied. Fields such as runId_, priority_, version_, deleted_ and pk_
	 * keep whatever the target already had.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// A target of another class is rejected with a log entry, and nothing is copied to it.
		if (!(copyToJdo instanceof DominoConnectionJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		DominoConnectionJdo jdo = (DominoConnectionJdo) copyToJdo;
        // The parent is passed through updateMap.checkForMorphTarget, so the copy holds whatever
        // object the update map returns for it, cast to DominoDomainJdo.
        try {
			// Handle the n:1 relationships
			if (this.parentDominoConnection_ != null)
				jdo.parentDominoConnection_ = (DominoDomainJdo) updateMap.checkForMorphTarget(this.parentDominoConnection_); 
	
			// Copy the non-derived attributes
            if (this.connectionType_ != null)
				jdo.connectionType_  = this.connectionType_;
		
			// source and destination are carried over with the type, so the target already has its
			// key values before updateJdoByObj runs.
			if (this.source_ != null)
				jdo.source_  = this.source_;
		
			if (this.destination_ != null)
				jdo.destination_  = this.destination_;
		
			if (this.optionalNetworkAddress_ != null)
				jdo.optionalNetworkAddress_  = this.optionalNetworkAddress_;
		
			if (this.sourceDomain_ != null)
				jdo.sourceDomain_  = this.sourceDomain_;
		
			if (this.ports_ != null)
				jdo.ports_  = this.ports_;
		
			if (this.connectionPriority_ != null)
				jdo.connectionPriority_  = this.connectionPriority_;
		
			if (this.destinationDomain_ != null)
				jdo.destinationDomain_  = this.destinationDomain_;
		
			if (this.content_ != null)
				jdo.content_  = this.content_;
		
			if (this.URI_ != null)
				jdo.URI_  = this.URI_;
		
			if (this.fixedPath_ != null)
				jdo.fixedPath_  = this.fixedPath_;
		
			if (this.contentType_ != null)
				jdo.contentType_  = this.contentType_;
		
			if (this.checksum_ != null)
				jdo.checksum_  = this.checksum_;
		
			if (this.cmdbSource_ != null)
				jdo.cmdbSource_  = this.cmdbSource_;
		
			if (this.managedSystemName_ != null)
				jdo.managedSystemName_  = this.managedSystemName_;
		
			if (this.contextIp_ != null)
				jdo.contextIp_  = this.contextIp_;
		
			// The stored creator replaces the one the target's constructor recorded, so a morph
			// keeps the original creator.
			if (this.createdBy_ != null)
				jdo.createdBy_  = this.createdBy_;
		
			if (this.objectType_ != null)
				jdo.objectType_  = this.objectType_;
		
			if (this.bidiFormat_ != null)
				jdo.bidiFormat_  = this.bidiFormat_;
		
			if (this.CDMSource_ != null)
				jdo.CDMSource_  = this.CDMSource_;
		
			if (this.label_ != null)
				jdo.label_  = this.label_;
		
			if (this.bidiFlag_ != null)
				jdo.bidiFlag_  = this.bidiFlag_;
		
			if (this.description_ != null)
				jdo.description_  = this.description_;
		
			// guid_ is copied even though persistJdo already built the target with the same GUID.
			// A target that was given a different GUID would have it replaced.
			if (this.guid_ != null)
				jdo.guid_  = this.guid_;
		
			if (this.adminState_ != null)
				jdo.adminState_  = this.adminState_;
		
			// The stored time replaces the constructor's current time, so the morph target carries
			// the old modification time instead of now.
			if (this.lastModifiedTime_ != null)
				jdo.lastModifiedTime_  = this.lastModifiedTime_;
		
			if (this.sourceToken_ != null)
				jdo.sourceToken_  = this.sourceToken_;
		
			// A display name that was already generated is carried over, so the target does not
			// regenerate it on its first read.
			if (this.displayName_ != null)
				jdo.displayName_ = this.displayName_;
			if (this.lastModifiedBy_ != null)
				jdo.lastModifiedBy_ = this.lastModifiedBy_;
	
		} catch (Exception ex) {
			// A failure part-way through leaves the fields copied so far on the target, while the
			// rest keep their earlier values.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}	
	}

    //no relationships that need to exclusively be destroyed.
    public void removeJdoRefs(TopologyActionContext tctx) { }

    /**
     * Both overloads are empty: removedGuidSet is left untouched and nothing is thrown, so no
     * related GUIDs are reported for removal.
     */
    public void removeJdoRefs(TopologyActionContext tctx, java.util.Set removedGuidSet)
        throws AttributeNotSetException { }

    public void deleteJdoRefs(TopologyActionContext tctx) { }

    public void deleteJdoRefs(TopologyActionContext tctx, java.util.Set removedGuidSet)
        throws AttributeNotSetException { }


    /**
     * Restoring only clears the deleted flag, because this class has no references that need
     * rebuilding.
     */
    public void restoreJdo(TopologyActionContext tctx) { undelete(); }


    /**
     * A fresh TwoDimensionalMap means each top-level comparison starts with no pairs recorded.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean compareVersionlessRelations) {
        return compareJdo(o, includeDynamic, compareVersionlessRelations, new TwoDimensionalMap());
    }

    /**
     * relResults is shared down the recursion. A pair seen before yields a new, empty
     * ObjectCompareResults, while a first-time pair gets a BlobCompareResults that collects nested
     * differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean compareVersionlessRelations, TwoDimensionalMap relResults) {
        //check if we've already compared
        if (relResults.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        //create a place to store results
        ObjectCompareResults results = new BlobCompareResults(this, o);
        //cache now to avoid recursion
        relResults.put(this, o, results);

        //prep the test object
        DominoConnectionJdo obj;
        // If o is not a DominoConnectionJdo, the cached result is returned with no nested
        // differences.
        try {
            obj = (DominoConnectionJdo) o;
        } catch (Exception ex) {
            return results;
        }

        //compare the attributes
        if (this.connectionType_ != null || obj.connectionType_ != null) {
            // Each attribute has three outcomes: only the other side is set, only this side is
            // set, or both are set and unequal. Both null or equal adds nothing. With
            // connectionType 2 here and null there, the entry is (2, null).
            if (this.connectionType_ == null) {
                results.addNestedResults("connectionType", new PrimitiveCompareResults(null, obj.connectionType_));
            } else if (obj.connectionType_ == null) {
                results.addNestedResults("connectionType", new PrimitiveCompareResults(this.connectionType_, null));
            } else if (!this.connectionType_.equals(obj.connectionType_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = connectionType");
                results.addNestedResults("connectionType",
                    new PrimitiveCompareResults(this.connectionType_, obj.connectionType_));
            }
        }
        if (this.optionalNetworkAddress_ != null || obj.optionalNetworkAddress_ != null) {
            if (this.optionalNetworkAddress_ == null) {
                results.addNestedResults("optionalNetworkAddress", new PrimitiveCompareResults(null, obj.optionalNetworkAddress_));
            } else if (obj.optionalNetworkAddress_ == null) {
                results.addNestedResults("optionalNetworkAddress", new PrimitiveCompareResults(this.optionalNetworkAddress_, null));
            } else if (!this.optionalNetworkAddress_.equals(obj.optionalNetworkAddress_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = optionalNetworkAddress");
                results.addNestedResults("optionalNetworkAddress",
                    new PrimitiveCompareResults(this.optionalNetworkAddress_, obj.optionalNetworkAddress_));
            }
        }
        if (this.destination_ != null || obj.destination_ != null) {
            if (this.destination_ == null) {
                results.addNestedResults("destination", new PrimitiveCompareResults(null, obj.destination_));
            } else if (obj.destination_ == null) {
                results.addNestedResults("destination", new PrimitiveCompareResults(this.destination_, null));
            } else if (!this.destination_.equals(obj.destination_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = destination");
                results.addNestedResults("destination",
                    new PrimitiveCompareResults(this.destination_, obj.destination_));
            }
        }
        if (this.sourceDomain_ != null || obj.sourceDomain_ != null) {
            if (this.sourceDomain_ == null) {
                results.addNestedResults("sourceDomain", new PrimitiveCompareResults(null, obj.sourceDomain_));
            } else if (obj.sourceDomain_ == null) {
                results.addNestedResults("sourceDomain", new PrimitiveCompareResults(this.sourceDomain_, null));
            } else if (!this.sourceDomain_.equals(obj.sourceDomain_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = sourceDomain");
                results.addNestedResults("sourceDomain",
                    new PrimitiveCompareResults(this.sourceDomain_, obj.sourceDomain_));
            }
        }
        if (this.ports_ != null || obj.ports_ != null) {
            if (this.ports_ == null) {
                results.addNestedResults("ports", new PrimitiveCompareResults(null, obj.ports_));
            } else if (obj.ports_ == null) {
                results.addNestedResults("ports", new PrimitiveCompareResults(this.ports_, null));
            } else if (!this.ports_.equals(obj.ports_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = ports");
                results.addNestedResults("ports",
                    new PrimitiveCompareResults(this.ports_, obj.ports_));
            }
        }
        if (this.source_ != null || obj.source_ != null) {
            if (this.source_ == null) {
                results.addNestedResults("source", new PrimitiveCompareResults(null, obj.source_));
            } else if (obj.source_ == null) {
                results.addNestedResults("source", new PrimitiveCompareResults(this.source_, null));
            } else if (!this.source_.equals(obj.source_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = source");
                results.addNestedResults("source",
                    new PrimitiveCompareResults(this.source_, obj.source_));
            }
        }
        if (this.connectionPriority_ != null || obj.connectionPriority_ != null) {
            if (this.connectionPriority_ == null) {
                results.addNestedResults("connectionPriority", new PrimitiveCompareResults(null, obj.connectionPriority_));
            } else if (obj.connectionPriority_ == null) {
                results.addNestedResults("connectionPriority", new PrimitiveCompareResults(this.connectionPriority_, null));
            } else if (!this.connectionPriority_.equals(obj.connectionPriority_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = connectionPriority");
                results.addNestedResults("connectionPriority",
                    new PrimitiveCompareResults(this.connectionPriority_, obj.connectionPriority_));
            }
        }
        if (this.destinationDomain_ != null || obj.destinationDomain_ != null) {
            if (this.destinationDomain_ == null) {
                results.addNestedResults("destinationDomain", new PrimitiveCompareResults(null, obj.destinationDomain_));
            } else if (obj.destinationDomain_ == null) {
                results.addNestedResults("destinationDomain", new PrimitiveCompareResults(this.destinationDomain_, null));
            } else if (!this.destinationDomain_.equals(obj.destinationDomain_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = destinationDomain");
                results.addNestedResults("destinationDomain",
                    new PrimitiveCompareResults(this.destinationDomain_, obj.destinationDomain_));
            }
        }
        if (this.fixedPath_ != null || obj.fixedPath_ != null) {
            if (this.fixedPath_ == null) {
                results.addNestedResults("fixedPath", new PrimitiveCompareResults(null, obj.fixedPath_));
            } else if (obj.fixedPath_ == null) {
                results.addNestedResults("fixedPath", new PrimitiveCompareResults(this.fixedPath_, null));
            } else if (!this.fixedPath_.equals(obj.fixedPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = fixedPath");
                results.addNestedResults("fixedPath",
                    new PrimitiveCompareResults(this.fixedPath_, obj.fixedPath_));
            }
        }
        if (this.contentType_ != null || obj.contentType_ != null) {
            if (this.contentType_ == null) {
                results.addNestedResults("contentType", new PrimitiveCompareResults(null, obj.contentType_));
            } else if (obj.contentType_ == null) {
                results.addNestedResults("contentType", new PrimitiveCompareResults(this.contentType_, null));
            } else if (!this.contentType_.equals(obj.contentType_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = contentType");
                results.addNestedResults("contentType",
                    new PrimitiveCompareResults(this.contentType_, obj.contentType_));
            }
        }
        if (this.checksum_ != null || obj.checksum_ != null) {
            if (this.checksum_ == null) {
                results.addNestedResults("checksum", new PrimitiveCompareResults(null, obj.checksum_));
            } else if (obj.checksum_ == null) {
                results.addNestedResults("checksum", new PrimitiveCompareResults(this.checksum_, null));
            } else if (!this.checksum_.equals(obj.checksum_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = checksum");
                results.addNestedResults("checksum",
                    new PrimitiveCompareResults(this.checksum_, obj.checksum_));
            }
        }
        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
        }
        // createdBy is compared, so identical data recorded by two different users shows up as a
        // difference.
        if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }
        if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }
        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }
        if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }
        if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
            } else if (!this.description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }
        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }
        if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
            } else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }
        // The modification time is compared, so two otherwise identical rows written at different
        // times still report a difference.
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
        }

        // lastModifiedBy starts as the creator, so it usually differs whenever createdBy does.
        if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (this.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
            } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        // Only the attributes tested above can appear among the nested results.
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext tctx)
    {
        // Any row with this GUID and a version other than 0 counts as versioned.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(this.guid_);
        // The query is not restricted to the context version, so a row with this GUID in any
        // non-zero version makes the result true.
        return runQuerySingle(filter, paramDecl, paramList, DominoConnectionJdo.class, tctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the static tables below. A missing class surfaces as
     * NoClassDefFoundError while this class is initialized.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoConnectionJdo result = new DominoConnectionJdo();
        result.jdoStateManager = sm;
        // The static jdoGet accessors read fields directly only when jdoFlags is zero or below, so
        // setting 1 makes reads on this new instance go through the state manager.
        result.jdoFlags = 1;
        // Only pk_ is filled from oid. Every other attribute stays unset until the state manager
        // replaces it.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above but without an object id, so pk_ stays null until the state
     * manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoConnectionJdo result = new DominoConnectionJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Positions in this array are the field numbers used by every switch below, and the names are
     * sorted by character code, so capitalized names come first. A new attribute must be inserted
     * at the same index here, in jdoFieldTypes and in jdoFieldFlags, and the cases renumbered.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "URI_", "adminState_", "bidiFlag_", "bidiFormat_", "checksum_", "cmdbSource_", "connectionPriority_", "connectionType_", "contentType_", "content_", "contextIp_", "createdBy_", "deleted_", "description_", "destinationDomain_", "destination_", "displayName_", "fixedPath_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "optionalNetworkAddress_", "parentDominoConnection_", "pk_", "ports_", "priority_", "runId_", "sourceDomain_", "sourceToken_", "source_", "version_" };
    /**
     * Types line up with the names by index. deleted_, priority_, runId_ and version_ use
     * primitive TYPE classes, and the rest use their wrapper or reference classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, by the same index. parentDominoConnection_ and pk_ carry values
     * that differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Left at 0, so a field number minus this count is the index into jdoFieldNames, and the key
     * hooks use field 27, which is pk_.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables with JDOImplHelper when the class loads, together with an
        // instance built by the no-argument constructor, which the helper can use to create new
        // instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoConnectionJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoConnectionJdo());
    }

    /**
     * Must equal the length of jdoFieldNames. Both are 35.
     */
    protected static int jdoGetManagedFieldCount() { return 35; }

    /**
     * Called by the state manager to load a value. The field number is mapped to an index, and the
     * matching replacing method supplies the new value, which is cast and assigned.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count, or 35 and above, are rejected with
        // IllegalArgumentException.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use replacingStringField, the wrapper fields and the parent use
        // replacingObjectField, and the primitive fields use their typed methods.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: URI_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: checksum_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: connectionPriority_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 8: connectionType_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 9: contentType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: content_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 14: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: destinationDomain_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: destination_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: fixedPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: optionalNetworkAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: parentDominoConnection_ = (DominoDomainJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 27: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: ports_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 31: sourceDomain_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 32: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: source_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are processed in array order. An invalid number stops the loop, with the earlier
        // fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of the numbered field to the state
     * manager.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, URI_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, checksum_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedObjectField(this, fieldNumber, connectionPriority_);
        return;
        case 8: jdoStateManager.providedObjectField(this, fieldNumber, connectionType_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, contentType_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, content_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 13: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, destinationDomain_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, destination_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, fixedPath_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, optionalNetworkAddress_);
        return;
        case 26: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoConnection_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, ports_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 31: jdoStateManager.providedStringField(this, fieldNumber, sourceDomain_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, source_);
        return;
        case 34: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // An invalid number throws after the earlier fields have already been provided.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field value by reference from another instance, using the same numbering.
     */
    protected void jdoCopyField(DominoConnectionJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: URI_ = objPC.URI_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: checksum_ = objPC.checksum_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: connectionPriority_ = objPC.connectionPriority_;
        return;
        case 8: connectionType_ = objPC.connectionType_;
        return;
        case 9: contentType_ = objPC.contentType_;
        return;
        case 10: content_ = objPC.content_;
        return;
        case 11: contextIp_ = objPC.contextIp_;
        return;
        case 12: createdBy_ = objPC.createdBy_;
        return;
        case 13: deleted_ = objPC.deleted_;
        return;
        case 14: description_ = objPC.description_;
        return;
        case 15: destinationDomain_ = objPC.destinationDomain_;
        return;
        case 16: destination_ = objPC.destination_;
        return;
        case 17: displayName_ = objPC.displayName_;
        return;
        case 18: fixedPath_ = objPC.fixedPath_;
        return;
        case 19: guid_ = objPC.guid_;
        return;
        case 20: label_ = objPC.label_;
        return;
        case 21: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 22: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 23: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 24: objectType_ = objPC.objectType_;
        return;
        case 25: optionalNetworkAddress_ = objPC.optionalNetworkAddress_;
        return;
        case 26: parentDominoConnection_ = objPC.parentDominoConnection_;
        return;
        case 27: pk_ = objPC.pk_;
        return;
        case 28: ports_ = objPC.ports_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: runId_ = objPC.runId_;
        return;
        case 31: sourceDomain_ = objPC.sourceDomain_;
        return;
        case 32: sourceToken_ = objPC.sourceToken_;
        return;
        case 33: source_ = objPC.source_;
        return;
        case 34: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // An argument of any other class throws ClassCastException here, before the state manager
        // checks.
        DominoConnectionJdo other = (DominoConnectionJdo) obj;
        // Copying is allowed only between instances managed by the same state manager, and only
        // when that manager is set. A different manager gives IllegalArgumentException, and none
        // gives IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null when no state manager is attached. getDisplayName relies on this to decide whether to
     * write a generated name back.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Each of these state queries asks the state manager, and falls back to null or false when
     * none is attached.
     */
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

    /**
     * Without a state manager there is nothing to load, so serialization proceeds with the fields
     * as they are.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks the named field as changed. An instance with no state manager ignores the call.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the state manager, which changes whether the static accessors read
     * fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so a deserialized copy has no state manager and flags of 0, and
     * its accessors then read and write fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two threads cannot both see a null manager and install different ones.
     * The first manager is installed after a SET_STATE_MANAGER permission check when a
     * SecurityManager exists, and later changes are delegated to the current manager.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Reads pk_ through the supplier as field 27 and stores it in the key. An oid of another class
     * throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoConnectionJdoKey o = (DominoConnectionJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 27);
    }

    /**
     * Copies pk_ from this instance into the key without going through the state manager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoConnectionJdoKey o = (DominoConnectionJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key's pk_ to the consumer as field 27.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoConnectionJdoKey o = (DominoConnectionJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 27, o.pk_);
    }

    /**
     * Used by jdoNewInstance with an oid to give a new instance its pk_.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoConnectionJdoKey o = (DominoConnectionJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form. The Object overload below converts non-strings with
     * String.valueOf before calling this.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new DominoConnectionJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoConnectionJdoKey();
    }

    /**
     * Every jdoGet accessor reads the field directly when jdoFlags is zero or below, when no state
     * manager is attached, or when the field is already loaded. Otherwise it asks the state
     * manager, passing the current value. The plain get and set methods above bypass these
     * accessors.
     */
    public final static String jdoGetCDMSource_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Setters write directly only when jdoFlags is exactly zero or no manager is attached. A
     * negative flag, which the getters treat as readable, still sends writes to the state manager
     * with the old and new values.
     */
    public final static void jdoSetCDMSource_(DominoConnectionJdo objPC, String val) {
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

    public final static String jdoGetURI_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.URI_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.URI_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.URI_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.URI_);
    }

    public final static void jdoSetURI_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.URI_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.URI_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.URI_, val);
    }

    public final static Integer jdoGetadminState_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoConnectionJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoConnectionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetchecksum_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.checksum_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.checksum_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.checksum_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.checksum_);
    }

    public final static void jdoSetchecksum_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.checksum_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.checksum_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.checksum_, val);
    }

    public final static String jdoGetcmdbSource_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoConnectionJdo objPC, String val) {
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

    public final static Integer jdoGetconnectionPriority_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.connectionPriority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.connectionPriority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.connectionPriority_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.connectionPriority_);
    }

    public final static void jdoSetconnectionPriority_(DominoConnectionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.connectionPriority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.connectionPriority_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.connectionPriority_, val);
    }

    public final static Integer jdoGetconnectionType_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.connectionType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.connectionType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.connectionType_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.connectionType_);
    }

    public final static void jdoSetconnectionType_(DominoConnectionJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.connectionType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.connectionType_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.connectionType_, val);
    }

    public final static String jdoGetcontentType_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contentType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contentType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.contentType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.contentType_);
    }

    public final static void jdoSetcontentType_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contentType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contentType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.contentType_, val);
    }

    public final static String jdoGetcontent_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.content_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.content_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.content_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.content_);
    }

    public final static void jdoSetcontent_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.content_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.content_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.content_, val);
    }

    public final static String jdoGetcontextIp_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.createdBy_, val);
    }

    /**
     * deleted_ is the only boolean field and uses the boolean state manager calls. getDeleted
     * reads the field directly instead of going through this accessor.
     */
    public final static boolean jdoGetdeleted_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoConnectionJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 13, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.description_, val);
    }

    public final static String jdoGetdestinationDomain_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.destinationDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.destinationDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.destinationDomain_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.destinationDomain_);
    }

    public final static void jdoSetdestinationDomain_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.destinationDomain_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.destinationDomain_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.destinationDomain_, val);
    }

    public final static String jdoGetdestination_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.destination_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.destination_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.destination_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.destination_);
    }

    public final static void jdoSetdestination_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.destination_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.destination_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.destination_, val);
    }

    public final static String jdoGetdisplayName_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.displayName_, val);
    }

    public final static String jdoGetfixedPath_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fixedPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fixedPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.fixedPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.fixedPath_);
    }

    public final static void jdoSetfixedPath_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fixedPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fixedPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.fixedPath_, val);
    }

    public final static String jdoGetguid_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoConnectionJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_, val);
    }

    public final static String jdoGetoptionalNetworkAddress_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.optionalNetworkAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.optionalNetworkAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.optionalNetworkAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.optionalNetworkAddress_);
    }

    public final static void jdoSetoptionalNetworkAddress_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.optionalNetworkAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.optionalNetworkAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.optionalNetworkAddress_, val);
    }

    /**
     * This accessor has no jdoFlags test, so when a state manager is attached it always checks
     * isLoaded first, even where the flags would let other fields be read directly.
     */
    public final static DominoDomainJdo jdoGetparentDominoConnection_(DominoConnectionJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoConnection_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.parentDominoConnection_;
        return (DominoDomainJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentDominoConnection_);
    }

    /**
     * The parent setter follows the same zero-flag rule as the other setters.
     */
    public final static void jdoSetparentDominoConnection_(DominoConnectionJdo objPC, DominoDomainJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoConnection_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoConnection_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.parentDominoConnection_, val);
    }

    /**
     * pk_ is field 27 and the key of the object id. Reads of it follow the general accessor rule.
     */
    public final static String jdoGetpk_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_, val);
    }

    public final static String jdoGetports_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.ports_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.ports_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.ports_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.ports_);
    }

    public final static void jdoSetports_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.ports_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.ports_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.ports_, val);
    }

    public final static int jdoGetpriority_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoConnectionJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoConnectionJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.runId_, val);
    }

    public final static String jdoGetsourceDomain_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceDomain_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceDomain_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.sourceDomain_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 31, objPC.sourceDomain_);
    }

    public final static void jdoSetsourceDomain_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceDomain_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceDomain_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 31, objPC.sourceDomain_, val);
    }

    public final static String jdoGetsourceToken_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_, val);
    }

    public final static String jdoGetsource_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.source_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.source_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.source_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.source_);
    }

    public final static void jdoSetsource_(DominoConnectionJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.source_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.source_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.source_, val);
    }

    public final static long jdoGetversion_(DominoConnectionJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_);
    }

    public final static void jdoSetversion_(DominoConnectionJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_, val);
    }

    /**
     * Java serialization calls this private hook. defaultWriteObject then writes every
     * non-transient field, so jdoStateManager, jdoFlags and attrPrios_ are left out.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so callers never treat an instance as detached, even after it has been
	 * serialized.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string key is converted with String.valueOf, so 42 becomes the key string "42", and a
	 * null argument becomes the string "null".
	 */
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
