/*
 * Maps one Composite topology object onto a persistence-capable record whose public fields are the
 * stored columns, with typed getters that throw AttributeNotSetException on null fields and has
 * methods that test for null. The persistJdo methods compute naming GUIDs for an incoming
 * Composite and look for an existing record, first among the JDOs already in the JdoUpdateMap
 * batch and then in the store. They then create, update in place, morph or replace a record, and
 * updateJdoByObj queues every attribute change into that shared batch, which one
 * updatePersistentStore call writes. Lookup, key-matching and field-by-field comparison methods
 * support that flow. The second half implements the JDO PersistenceCapable contract directly:
 * static tables describe the 35 managed fields, and the jdoGet/jdoSet accessors and the
 * replace/provide methods pass field access through the attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.process;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.ModelObjectImpl;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

public class CompositeJdo extends BaseJdo implements Composite, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(CompositeJdo.class);
    
    /**
     * Model interface name returned by getClassName and used in log and exception messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Composite";

    /**
     * Returns the model interface name rather than this JDO class's name, so messages built from
     * it name the Composite type.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // Common attributes
    public long            version_;
    /**
     * Primary key. The Guid-taking constructor builds it from the GUID and the context's version,
     * and a morph copies the old record's key in. It is field 27 in the JDO tables and the only
     * field copied to and from CompositeJdoKey.
     */
    public String          pk_;
    /**
     * Soft-delete flag. persistJdo queues false to bring a deleted record back, and queues true on
     * a record of an unrelated class that a new CompositeJdo replaces.
     */
    public boolean         deleted_;
    /**
     * Id of the run that last touched the record. persistJdo queues a runId update only when it
     * differs from the current request's run id.
     */
    public long            runId_;
    /**
     * A lower number means a stronger request: a request whose number is lower than or equal to
     * this value may overwrite attributes, and only a strictly lower one replaces the stored
     * priority.
     */
    public int             priority_;
    /**
     * Stored as a GUID string and parsed on each getCmdbSource call, so a malformed value only
     * shows up when it is read.
     */
    public  String         cmdbSource_;
    /**
     * Either the session's user name or "system", set once by the Guid-taking constructor.
     */
    public String          createdBy_;
    /**
     * Boxed so that it can be null. getLastModifiedTime unboxes it, while getAllAttributes reads
     * it through jdoGetlastModifiedTime_ and so can pass a null on.
     */
    public           Long  lastModifiedTime_;
    /**
     * Starts equal to createdBy in the Guid-taking constructor.
     */
    public String          lastModifiedBy_;
    /**
     * Generated from compositeName by getDisplayName the first time it is read while null.
     */
    public String          displayName_;
	
    // Composite attributes
    public String          type_;
    /**
     * Source of the display name. generateDisplayName throws while it is null.
     */
    public String          compositeName_;
    /**
     * GUID string of the object this one points to, queued with Contains as the relationship
     * class. It is not parsed on write, so setRoot(String) can store any text, and getRoot later
     * reports a malformed value as unset.
     */
    public String          root_;
    public String          definition_;
    public String          name_;
    /**
     * Holds GUID strings of the members, not model objects, in insertion order.
     */
    public List            members_;
    public String          managedSystemName_;
    /**
     * Filled from the request context by the Guid-taking constructor. updateJdoByObj can replace
     * it with the incoming object's own value.
     */
    public String          contextIp_;
    /**
     * Written from the incoming object on every update whatever the overwrite flag, without
     * purifying.
     */
    public String          objectType_;
    /**
     * In updateJdoByObj the stored format takes precedence over the request's format.
     */
    public String          bidiFormat_;
    public String          CDMSource_;
    public String          label_;
    /**
     * Integer and Long fields use null for "not set", and the has* methods test exactly that. The
     * primitive fields always hold a value.
     */
    public                 Integer  bidiFlag_;
    /**
     * Purified with purifyBlob on update instead of purifyString with a limit.
     */
    public String          description_;
    /**
     * GUID in string form. It is parsed again on every getGuid call, and is the query parameter in
     * getJdoByGuidInternal and versionedJdoExists.
     */
    public String          guid_;
    public                 Integer  adminState_;
    /**
     * The incoming object's token, not this field, keys stknGuidMap in persistJdo.
     */
    public String          sourceToken_;
    public                 Long  lastLifecycleStateTime_;
    public                 Long  lastAuditTime_;
    public                 Integer  lifecycleState_;
    /**
     * Held as the owner JDO itself, unlike root, which is stored as a GUID string.
     */
    public OrganizationalEntityJdo          primaryOwner_;
    public String          assetID_;
    public String          assetTag_;
    public String          CICategory_;
    public                 Integer  lastAuditState_;


    /**
     * Builds a new JDO for the context's version. A null guid gets a freshly generated unique id.
     * Any exception is logged and swallowed, which can leave the object only partly filled.
     */
    public CompositeJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // The fresh id from IdGenerator goes through constructGuid, so a caller that
                // passes null still gets a GUID set.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set first, because the primary key is built from getGuid() and the
            // version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // version_ takes the same ctx.getVersion() value that went into the primary key, so
            // key and version field agree.
            setVersion(ctx.getVersion());
            // Run id, priority and context IP describe the request that created the record. Later
            // requests change runId and priority only through updates that persistJdo queues.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // Written explicitly even though a new boolean field already starts false.
            setDeleted(false);
            // createdBy is the session user only for a regular user, otherwise "system".
            // lastModifiedBy starts equal to it.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Construction time in milliseconds since the epoch, boxed into a Long by the setter.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // Steps after the failing one are skipped. Example: a null ctx throws at
            // ctx.getVersion() after setGuid has run, so the GUID is set while pk_, the version
            // and the rest keep their defaults.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * JDO needs a no-arg constructor to create instances of persisted rows. Nothing is set here.
     */
    public CompositeJdo() {
        // Fields keep their Java defaults: null references, false for deleted, and zero for
        // version, runId and priority. A state manager or jdoReplaceField fills them later.
        super();
    } 

    // Accessors

    public long getVersion() {
        return version_;
    }
    public void setVersion(long version) {
        version_ = version;
    }
    public String getPk() {
        return pk_;
    }
    public void setPk(String pk) {
        pk_ = pk;
    }
    public boolean getDeleted() {
        return deleted_;
    }
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }
    /**
     * Only the in-memory flag changes. Nothing is queued in a JdoUpdateMap, unlike the deleted
     * updates that persistJdo queues.
     */
    public void delete() {
        deleted_ = true;
    }
        
    /**
     * deleted is set before the GUID is read. If the GUID is unset, the object stays marked
     * deleted while the exception propagates and the set is not updated.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
    	
    	deleted_ = true;		
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    
    }

    public void undelete() {
        deleted_ = false;
    }
    public long getRunId() {
        return runId_;       
    }
    public void setRunId(long id) {
        runId_ = id;
    }
    public int getPriority() {
        return priority_;
    }

    public void setPriority(int priority) {
        priority_ = priority;
    }
	
    /**
     * Unlike the other getters, an unset value gives null rather than AttributeNotSetException. A
     * malformed stored value is logged and rethrown.
     */
    public  Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) { return null; }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                     new Object[] { cmdbSource_ }) );
            throw ex;
        }
    }
    public  void setCmdbSource(Guid cmdbSource) {
        // cmdbSource must not be null. Calling toString on null throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }
    public long getLastModifiedTime() {
        // The stored Long is unboxed, so it must be set. The Guid-taking constructor sets it
        // unless an earlier step there throws. The no-arg constructor does not set it.
        return lastModifiedTime_;
    }
    public String getLastModifiedBy()  {
        return lastModifiedBy_;
    }
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    public void setLastModifiedTime(long time) {
        // Boxed so the field can also be null, as it is on instances made by the no-arg
        // constructor.
        lastModifiedTime_ = new Long(time);
    }
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated lazily. When this JDO is attached to a persistence manager,
     * the generated name is also written through to the store. Detached instances only keep it in
     * memory. Throws when compositeName is unset.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if ( ! hasDisplayName() ) {
            displayName_ = generateDisplayName();
            // This class's own jdoGetPersistenceManager gives null when no state manager is
            // attached, and that null is what separates the detached case from the attached one.
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
                                              getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
	
	 /**
     * @return String
     */
    public String getType() throws AttributeNotSetException {
        // The pattern of the String attributes: get throws on null, set stores the value as given
        // without purifying, and has tests for null. Purifying and BiDi transformation happen only
        // when updateJdoByObj queues values.
        if (type_ == null) { throw new AttributeNotSetException(); } 
        return type_;
    } 

    /**
     * @param type (OPTIONAL)
     */
    public void setType(String type) {
        type_ = type;
    } 

    public boolean hasType() {
        return type_ != null;
    }
    
    /**
     * @return String
     */
    public String getCompositeName() throws AttributeNotSetException {
        if (compositeName_ == null) { throw new AttributeNotSetException(); } 
        return compositeName_;
    } 

    /**
     * @param compositeName (OPTIONAL)
     */
    public void setCompositeName(String compositeName) {
        compositeName_ = compositeName;
    } 

    public boolean hasCompositeName() {
        return compositeName_ != null;
    }
    
    /**
     * @return ModelObject
     */
    public ModelObject getRoot() throws AttributeNotSetException {
        // A malformed stored GUID is logged and reported as AttributeNotSetException, the same
        // exception as an unset root.
        if (root_ == null) { throw new AttributeNotSetException(); }
        try {
            // The result is built from the stored GUID string alone, and each call returns a new
            // object.
            return new ModelObjectImpl(new Guid(root_));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                     new Object[] { root_ }) );
            throw new AttributeNotSetException();
        }          
    }

    /**
     * @param mo (OPTIONAL)
     */
    public void setRoot(ModelObject mo) {
        // A model object without a GUID leaves root_ unchanged; the error is logged.
        try {root_ = mo.getGuid().toString();} catch (AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
    }

    public void setRoot(String s) {
        // Stored without a format check. getRoot later reports a malformed value as
        // AttributeNotSetException.
        root_ = s;
    }

    public boolean hasRoot() {
        return root_ != null;
    }
    
    /**
     * @return String
     */
    public String getDefinition() throws AttributeNotSetException {
        if (definition_ == null) { throw new AttributeNotSetException(); } 
        return definition_;
    } 

    /**
     * @param definition (OPTIONAL)
     */
    public void setDefinition(String definition) {
        definition_ = definition;
    } 

    public boolean hasDefinition() {
        return definition_ != null;
    }
    
    /**
     * @return String
     */
    public String getName() throws AttributeNotSetException {
        if (name_ == null) { throw new AttributeNotSetException(); } 
        return name_;
    } 

    /**
     * @param name (OPTIONAL)
     */
    public void setName(String name) {
        name_ = name;
    } 

    public boolean hasName() {
        return name_ != null;
    }
    
    /**
     * @return ModelObject[]
     */
    public ModelObject[] getMembers() throws AttributeNotSetException {
        // Stored GUID strings are turned back into model objects in list order. One malformed
        // entry fails the whole call after the entire list is logged. An empty list gives an empty
        // array.
        if (members_ == null) {
            throw new AttributeNotSetException();
        } 
        ModelObject[] result = new ModelObject[members_.size ()];
        Iterator iter = members_.iterator ();
        try {
            for (int i = 0; iter.hasNext(); i++) {
                // Each entry must be a String. The cast runs before the GUID is parsed.
                result[i] = new ModelObjectImpl(new Guid((String)iter.next()));
            } 
            return result;
        } catch (GuidFormatException ex ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                      new Object[] {members_}) );
            throw new AttributeNotSetException();
        }
    }

    /**
     * @param members (OPTIONAL)
     */
    public void setMembers(ModelObject[] members) {
        // Replaces the list. Entries without a GUID are logged and skipped, so the result can be
        // shorter than the input. Duplicates are kept. A null array throws NullPointerException.
        members_ = new Vector();
        // A null entry throws NullPointerException at getGuid. Only AttributeNotSetException is
        // caught per entry.
        for (int i = 0; i < members.length; i++) {
            try {members_.add (members[i].getGuid().toString());} catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
    } 

    /**
     * Strings are stored as given, without a GUID format check. Duplicates are kept.
     */
    public void setMembers(String[] members) {
        members_ = new Vector();
        for (int i = 0; i < members.length; i++) {
            // Example: {"g1", "g1"} stores two equal entries, and getMembers then returns two
            // objects for the same GUID.
            members_.add (members[i]);
        }
    } 

    public boolean hasMembers() {
        return members_ != null;
    }

    /**
     * The list is created on first use. A GUID already present, or an object without a GUID, gives
     * false and adds nothing.
     */
    public boolean addMembers (ModelObject obj)
    {
        if (members_ == null)
            members_ = new Vector();
        try {
            // Example: adding objects with GUIDs g1, g1 and g2 returns true, false, true and
            // leaves the list as [g1, g2]. The GUID is parsed twice on the adding path.
            if (members_.contains (obj.getGuid().toString())) {
                return false;
            } else {
                members_.add (obj.getGuid().toString());
                return true;
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }

    /**
     * A null list is replaced by an empty one even though nothing is removed, so hasMembers
     * becomes true. Only the first matching entry is removed.
     */
    public boolean removeMembers (ModelObject obj)
    {
        if (members_ == null)
            members_ = new Vector();
        try {
            if (!members_.contains (obj.getGuid().toString())) {
                return false;
            } else {
                members_.remove (obj.getGuid().toString());
                return true;
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return false;
        }
    }
    
    /**
     * @return String
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (managedSystemName_ == null) { throw new AttributeNotSetException(); } 
        return managedSystemName_;
    } 

    /**
     * @param managedSystemName (OPTIONAL)
     */
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    } 

    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }
    
    /**
     * @return String
     */
    public String getContextIp() throws AttributeNotSetException {
        if (contextIp_ == null) { throw new AttributeNotSetException(); } 
        return contextIp_;
    } 

    /**
     * @param contextIp (OPTIONAL)
     */
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    } 

    public boolean hasContextIp() {
        return contextIp_ != null;
    }
    
    /**
     * @return String
     */
    public String getObjectType() throws AttributeNotSetException {
        if (objectType_ == null) { throw new AttributeNotSetException(); } 
        return objectType_;
    } 

    /**
     * @param objectType (OPTIONAL)
     */
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    } 

    public boolean hasObjectType() {
        return objectType_ != null;
    }
    
    /**
     * @return String
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (bidiFormat_ == null) { throw new AttributeNotSetException(); } 
        return bidiFormat_;
    } 

    /**
     * @param bidiFormat (OPTIONAL)
     */
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    } 

    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }
    
    /**
     * @return String
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) { throw new AttributeNotSetException(); } 
        return CDMSource_;
    } 

    /**
     * @param cdmSource (OPTIONAL)
     */
    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    } 

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }
    
    /**
     * @return String
     */
    public String getLabel() throws AttributeNotSetException {
        if (label_ == null) { throw new AttributeNotSetException(); } 
        return label_;
    } 

    /**
     * @param label (OPTIONAL)
     */
    public void setLabel(String label) {
        label_ = label;
    } 

    public boolean hasLabel() {
        return label_ != null;
    }
    
    /**
     * @return int
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) { throw new AttributeNotSetException(); } 
        return bidiFlag_.intValue();
    } 

    /**
     * @param bidiFlag (OPTIONAL)
     */
    public void setBidiFlag(int bidiFlag) {
        // Zero is a set value here: setBidiFlag(0) makes hasBidiFlag true. Only null means unset,
        // and the same holds for the other Integer and Long attributes.
        bidiFlag_ = new Integer(bidiFlag);
    } 

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }
    
    /**
     * @return String
     */
    public String getDescription() throws AttributeNotSetException {
        if (description_ == null) { throw new AttributeNotSetException(); } 
        return description_;
    } 

    /**
     * @param description (OPTIONAL)
     */
    public void setDescription(String description) {
        description_ = description;
    } 

    public boolean hasDescription() {
        return description_ != null;
    }
    
    /**
     * guid_ is parsed on every call. A malformed value is logged and reported as
     * AttributeNotSetException.
     */
    public Guid getGuid() 
        throws AttributeNotSetException 
    {
        if (guid_ == null) { throw new AttributeNotSetException(); } 
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
                     new Object[] { guid_ }) );
            throw new AttributeNotSetException();
        }    
    }

    /**
     * Only guid_ changes. pk_ keeps the value it was built from, and nothing is queued in a
     * JdoUpdateMap.
     */
    public void setGuid(Guid guid) {
        // The guid argument must not be null.
        guid_ = guid.toString();
    }

    public  boolean hasGuid() {
        return guid_ != null;
    } 
    
    public  int getAdminState()
        throws AttributeNotSetException 
    {
        if (adminState_ == null) { throw new AttributeNotSetException(); } 
        return adminState_.intValue();
    } 

    public  void setAdminState(int adminState
       ) {
        adminState_ = new Integer(adminState);
    } 

    public  boolean hasAdminState() 
    {
        return adminState_ != null;
    }

    public String getSourceToken()
        throws AttributeNotSetException 
    {
        if (sourceToken_ == null) { throw new AttributeNotSetException(); } 
        return sourceToken_;
    } 

    public void setSourceToken(String sourceToken
       ) {
        sourceToken_ = sourceToken;
    } 

    public boolean hasSourceToken() 
    {
        return sourceToken_ != null;
    }

    public long getLastLifecycleStateTime()
        throws AttributeNotSetException 
    {
        if (lastLifecycleStateTime_ == null) { throw new AttributeNotSetException(); } 
        return lastLifecycleStateTime_.longValue();
    } 

    public void setLastLifecycleStateTime(long lastLifecycleStateTime
       ) {
        lastLifecycleStateTime_ = new Long(lastLifecycleStateTime);
    } 

    public boolean hasLastLifecycleStateTime() 
    {
        return lastLifecycleStateTime_ != null;
    }

    public long getLastAuditTime()
        throws AttributeNotSetException 
    {
        if (lastAuditTime_ == null) { throw new AttributeNotSetException(); } 
        return lastAuditTime_.longValue();
    } 

    public void setLastAuditTime(long lastAuditTime
       ) {
        lastAuditTime_ = new Long(lastAuditTime);
    } 

    public boolean hasLastAuditTime() 
    {
        return lastAuditTime_ != null;
    }

    public  int getLifecycleState()
        throws AttributeNotSetException 
    {
        if (lifecycleState_ == null) { throw new AttributeNotSetException(); } 
        return lifecycleState_.intValue();
    } 

    public  void setLifecycleState(int lifecycleState
       ) {
        lifecycleState_ = new Integer(lifecycleState);
    } 

    public  boolean hasLifecycleState() 
    {
        return lifecycleState_ != null;
    }

    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException 
    {
        if (primaryOwner_ == null) { throw new AttributeNotSetException(); } 
        // Returns the stored JDO itself, not a copy, so changes made through the result reach the
        // same owner object.
        return primaryOwner_;

    } 

    public void setPrimaryOwner(OrganizationalEntity primaryOwner
       ) {
        // Only JDO owners can be stored. Any other OrganizationalEntity throws ClassCastException,
        // while null clears the owner.
        primaryOwner_ = (OrganizationalEntityJdo)primaryOwner;
    } 

    public boolean hasPrimaryOwner() 
    {
        return primaryOwner_ != null;
    }

    public String getAssetID()
        throws AttributeNotSetException 
    {
        if (assetID_ == null) { throw new AttributeNotSetException(); } 
        return assetID_;
    } 

    public void setAssetID(String assetID
       ) {
        assetID_ = assetID;
    } 

    public boolean hasAssetID() 
    {
        return assetID_ != null;
    }

    public String getAssetTag()
        throws AttributeNotSetException 
    {
        if (assetTag_ == null) { throw new AttributeNotSetException(); } 
        return assetTag_;
    } 

    public void setAssetTag(String assetTag
       ) {
        assetTag_ = assetTag;
    } 

    public boolean hasAssetTag() 
    {
        return assetTag_ != null;
    }

    public String getCICategory()
        throws AttributeNotSetException 
    {
        if (CICategory_ == null) { throw new AttributeNotSetException(); } 
        return CICategory_;
    } 

    public void setCICategory(String ciCategory
       ) {
        CICategory_ = ciCategory;
    } 

    public boolean hasCICategory() 
    {
        return CICategory_ != null;
    }

    public  int getLastAuditState()
        throws AttributeNotSetException 
    {
        if (lastAuditState_ == null) { throw new AttributeNotSetException(); } 
        return lastAuditState_.intValue();
    } 

    public void setLastAuditState(int lastAuditState
       ) {
        lastAuditState_ = new Integer(lastAuditState);
    } 

    public  boolean hasLastAuditState() {
        return lastAuditState_ != null;
    }

    // JDO Methods

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
           // Returns the rows of this class at the context's version. excludeSubclass is passed
           // through unchanged.
           PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(com.seldelor.topomgr.jdo.topology.process.CompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
   
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, also limited to the current request's run id.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.process.CompositeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
        // Collection is done by BaseJdo.gcJdo for this class at the context's version. This method
        // adds nothing of its own.
        gcJdo(com.seldelor.topomgr.jdo.topology.process.CompositeJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Only attributes that are set are included, except deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy, which are always put. cmdbSource and createdBy may be
     * null values.
     */
    public Map getAllAttributes() {
        // 13 is only an initial capacity. Up to 32 keys can be put and the map grows as needed.
        // pk, runId and priority are never included.
        Map attributes = new HashMap(13);

        // Boxed because the map holds objects. Both keys are put even on a fresh instance, as
        // false and 0.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // A malformed cmdbSource is logged and the key is left out.
        try {attributes.put("cmdbSource", getCmdbSource());} catch (GuidFormatException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex); }
        try {
            // The has test comes first, so the getter cannot throw for null here. The catch can
            // still fire for root, members and guid, whose getters also throw on a malformed
            // stored GUID.
            if (hasType()) {
                attributes.put("type", getType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCompositeName()) {
                attributes.put("compositeName", getCompositeName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRoot()) {
                // root goes in as a ModelObject built from the stored GUID, not as the raw string,
                // and a malformed value leaves the key out.
                attributes.put("root", getRoot());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDefinition()) {
                attributes.put("definition", getDefinition());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasMembers()) {
                // members goes in as a ModelObject array. One malformed entry leaves the whole key
                // out.
                attributes.put("members", getMembers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put without a has test, so a no-arg instance puts a null value under createdBy.
        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasGuid()) {
                // The value is a parsed Guid. A malformed guid_ is logged and the key is left out.
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Read through the static accessor as a Long, so an unset time goes in as null instead of
        // failing the way getLastModifiedTime would on unboxing.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The hasDisplayName guard means reading attributes never generates or writes a display
        // name.
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Put without a has test, like createdBy, so it can be a null value.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasLastLifecycleStateTime()) {
                attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLastAuditTime()) {
                attributes.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLifecycleState()) {
                attributes.put("lifecycleState", new Integer(getLifecycleState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPrimaryOwner()) {
                // The value is the owner JDO itself, not a GUID.
                attributes.put("primaryOwner", getPrimaryOwner());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAssetID()) {
                attributes.put("assetID", getAssetID());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAssetTag()) {
                attributes.put("assetTag", getAssetTag());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCICategory()) {
                attributes.put("CICategory", getCICategory());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLastAuditState()) {
                attributes.put("lastAuditState", new Integer(getLastAuditState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }

    /**
     * The display name is the compositeName passed through purifyString with 192. Example:
     * compositeName "payroll" gives purifyString("payroll", 192). Throws when compositeName is
     * unset.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";

        String compositeName = "";
        compositeName = compositeName+getCompositeName();
        name += compositeName;

        // 192 is the limit updateJdoByObj also uses when it stores compositeName.
        return purifyString(name, 192);
    }




    /**
     * This method persists the Composite and its relationships to DB
     *
     * @returns CompositeJdo existing or newly-created
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static CompositeJdo persistJdo(Composite obj,TopologyActionContext ctx)
    	throws AccessException, MissingKeyException {
    	
    	// A fresh source-token map is passed and then discarded. Use persistJdo2 when the
    	// token-to-GUID results are needed.
    	return persistJdo (obj, new HashMap(), ctx);
    }
    
    /**
     * This method persists the Composite and its relationships to DB
     *
     * @returns CompositeJdo existing or newly-created
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static CompositeJdo persistJdo(Composite obj, Map stknGuidMap,TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
    			 	
    	// Computes the naming GUID candidates for obj, and correlates them only when GUID aliasing
    	// is enabled. Any failure in guid computation, merging or correlation is logged and
    	// reported as a MissingKeyException, so nothing is persisted from a null or partial
    	// guidMap.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    // Filled by computeGuidResults for its own use. Nothing in this method reads it
	    // afterwards.
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
		try {
			// guidMap holds the naming results from which getTopGuid and getMasterGuid later take
			// this object's GUIDs.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			// Correlation runs before anything is looked up, so findJdo and the recursive persists
			// all see the correlated results.
			if (Props.getTopomgrGuidAliasing()) {
			    correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Catching Throwable turns even errors into a MissingKeyException with the same
			// localized message that was logged.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
    		
    	// All changes of the whole object graph are collected first and written to the store in
    	// one updatePersistentStore call.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	// processedObjs starts empty and the recursive persists share it, so each object is
    	// handled once per top-level call.
    	CompositeJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    			
    	// If the core persist throws, this line is never reached and nothing queued so far is
    	// written. The returned jdo can be null, and the store update still runs.
    	updatePersistentStore(updateMap,ctx);
    	    	
    	log_.debug("Updating GUIDs");
    	// Alias GUID updates run after the store update, using the same guidMap computed above.
    	if (Props.getTopomgrGuidAliasing()) {
    	    // Runs only after the store update, so alias changes refer to records already written.
    	    updateGuids(guidMap);
    	}
    	log_.debug("Updating GUIDs - done");    	
    	
    	return jdo;    	
    }

    /**
     * This is the core persist step, and every change goes into updateMap rather than the store.
     * The existing JDO is found by top GUID, first among JDOs already in this batch and then in
     * the store. The result is one of four outcomes: a new JDO, an in-place update, a morph from a
     * superclass JDO, or a replacement of a JDO of an unrelated class.
     */
    public static CompositeJdo persistJdo(Composite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                                                 Map stknGuidMap)
        throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo throws MissingKeyException when no top GUID can be derived for obj.
        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

        // Null means neither the batch nor the store holds a record for this object.
        if( existingJdo == null) {
        	
        	 // Construct the Guid for the object

            Guid masterGuid = getTopGuid(guidMap,obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
        
            // The new JDO takes the naming-derived top GUID and the context's version, run id,
            // priority and context IP.
            CompositeJdo jdo = new CompositeJdo(masterGuid,ctx);
            try {
                // Objects with a source token map token to GUID, and a later object with the same
                // token replaces the earlier GUID. Objects without a token are collected into one
                // Set under the empty-string key. So the map's values are Guid for real tokens and
                // Set for that one key.
                if (obj.hasSourceToken()) {
                    // Example: objects A and B both with token "t1", then C without a token, leave
                    // the map as {"t1": B's GUID, "": {C's GUID}}.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else { 
		            if(stknGuidMap.containsKey("")) {
		                Set guidSet = (Set)stknGuidMap.get("");
				 		guidSet.add(masterGuid);
				 		stknGuidMap.remove("");
				 		stknGuidMap.put("",guidSet);
				 	} else {
				 		Set guidSet = new HashSet();
				 		guidSet.add(masterGuid);
				 		stknGuidMap.put("",guidSet);
				 	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The JDO is registered as new before its attributes are processed. This makes it
            // visible to findJdo, which scans updateMap, during recursive persists and in the
            // lookup at the end of this method.
            updateMap.add(jdo, new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // overwrite is true because a brand-new JDO has no earlier values to protect.
            // updateNow is false, so values only go into updateMap.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, true);
    		
        } else {
            // The existing JDO joins the batch with no change of its own, so findJdo can find it
            // among updateMap's JDOs.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
                if (obj.hasSourceToken()) {
                    // Same bookkeeping as the new-object branch, using the existing record's GUID
                    // rather than a naming-derived one.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey("")) {
                 		Set guidSet = (Set)stknGuidMap.get("");
				 		guidSet.add(existingJdo.getGuid());
				 		stknGuidMap.remove("");
				 		stknGuidMap.put("",guidSet);
				 	} else {
				 		Set guidSet = new HashSet();
				 		guidSet.add(existingJdo.getGuid());
				 		stknGuidMap.put("",guidSet);
				 	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A deleted JDO is always overwritten. Otherwise a lower or equal request priority
            // number wins. Example: stored 5 and request 3 overwrite and lower the priority to 3.
            // Request 5 overwrites and keeps 5. Request 7 only fills attributes that are still
            // null.
            boolean overwrite = (existingJdo.getDeleted() ||
                                 ctx.getRequestContext().getPriority() <=
                                 existingJdo.getPriority());
            // Persisting a deleted object brings it back by queueing deleted = false.
            if (existingJdo.getDeleted() ) {
                updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            } 
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                    // Only a strictly lower number replaces the stored priority. An equal one
                    // leaves it, though it still allows overwriting.
                    updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                                              new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing JDO is this class or a subclass, so it is updated in place.
            if (CompositeJdo.class.isAssignableFrom(
                           existingJdo.getClass())) {
                ((CompositeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
                                          processedObjs,updateMap,stknGuidMap, false, overwrite);
                // Records that the current run touched the object. No update is queued when the
                // run id is already equal.
                if (  existingJdo.getRunId()!= ctx.getRequestContext().getRunId() ) {
                    updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                              new Long(ctx.getRequestContext().getRunId())));
                }
            }  else if (existingJdo.getClass().isAssignableFrom(
                                 CompositeJdo.class)) {
                // Reached when the existing record's class is a superclass of CompositeJdo, so it
                // lacks this class's fields and has to be replaced by a CompositeJdo carrying its
                // data.
                log_.debug("Need to morph - Object exists with super class " +
                           existingJdo.getClass());
                CompositeJdo jdo;
                try {                
                    // The constructor builds a fresh primary key from the GUID and the context's
                    // version, and the next line replaces it.
                    jdo = new CompositeJdo(existingJdo.getGuid(), ctx);
                    // The morphed JDO keeps the old primary key instead of the one its constructor
                    // built.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without the old record's GUID no replacement can be built, so the persist
                    // fails here.
                    throw new MissingKeyException();                    
                }
                // The copy runs before updateJdoByObj. With overwrite false, the null checks there
                // then see the copied values, and only attributes still unset after the copy are
                // taken from obj.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,
                                  stknGuidMap, false, overwrite);

            } else {
                log_.debug("Want class CompositeJdo, got " +
                           existingJdo.getClass().getName());
                // The JDO is of an unrelated class. It is marked deleted, and a new CompositeJdo
                // with the same GUID takes its place.
                updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));                
                try {
                    // The replacement reaches updateMap only through the updates that
                    // updateJdoByObj queues with it as the target.
                    CompositeJdo jdo = new CompositeJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, 
                                   stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // An unset GUID on the old record is only logged. The deleted update queued
                    // above stays in the batch.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                    
                }
            }
        }

        // The object is looked up again through the batch, so the caller gets a JDO that updateMap
        // holds for this GUID. When nothing is found, findJdoTest runs only for its mismatch
        // logging, and null is returned.
        BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
        // The instanceof test also maps a null lookup to null.
        CompositeJdo objToReturn = (foundJdo instanceof CompositeJdo) ? (CompositeJdo)foundJdo : null;
        if ((objToReturn == null) || ( ! (objToReturn instanceof CompositeJdo) )) {
            findJdoTest (obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
               new Object[] {"CompositeJdo"}));
        }
        // Callers can get null here even though updates for the object were queued.
        return objToReturn;
    }

    // Persists the object and returns the source-token-to-GUID map filled along the way
    public static Map persistJdo2(Composite obj,TopologyActionContext ctx)
    	throws AccessException, MissingKeyException {
	    	
    	// The returned map holds Guid values for source tokens, and a Set of GUIDs under the
    	// empty-string key for objects without a token.
    	Map stknGuidMap = new HashMap();
    	// The map is handed on to every persistOther call below, so tokens of related objects
    	// persisted along the way can land in it too.
    	persistJdo(obj,stknGuidMap,ctx);
    	
    	return stknGuidMap;
    }
    
    public static BaseJdo getJdoByGuid(Composite obj,TopologyActionContext ctx) {
                  
        try {
            // hasGuid is tested first, so getGuid runs only on an object that reports a GUID.
            if ( ! obj.hasGuid() || (obj.getGuid() == null) ) {
            	return null;
            }            
            // Goes through the alias resolution in getJdoByGuid(Guid) rather than querying the
            // store directly.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }      
    }

    /**
     * Looks up by naming rules only, without the batch. A failure in naming gives null. No master
     * GUID but a top GUID gives null, meaning not stored yet. Neither GUID gives
     * MissingKeyException.
     */
    public static BaseJdo getJdo(Composite obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {			
			// Unlike persistJdo, no correlateGuids step runs here, even when GUID aliasing is on.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		} 
		
		// Construct the Guid for the object            
		Guid masterGuid = getMasterGuid(guidMap,obj);
		if(masterGuid == null) {
		    if (getTopGuid(guidMap, obj) == null) {
		        throw new MissingKeyException();
		    } else {
		        return null;
		    }
		}
            
        try {
            // The store is queried by the master GUID directly, without GuidAliasing.findMaster.
            return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

            
    public static BaseJdo getJdoByGuid(Guid guid,TopologyActionContext ctx) {        
        try {           
            // The GUID is resolved to its master alias first. An unknown GUID or any exception
            // gives null, so this method never throws.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
            	log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo not found : " + guid);
            	return null;
            }
            
            return getJdoByGuidInternal(master, ctx);                          
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }


    protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx) {        
        try {             
            // The query matches only rows of the context's version. The GUID is bound as a
            // parameter. The version is a long, so it is concatenated into the filter without
            // quoting.
            String filter = 
                        "guid_ == param1 && version_ == " + ctx.getVersion();
            // One entry per parameter declared in paramDecl, in the same order.
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                            CompositeJdo.class, ctx.getPersistenceManager());
            if (result != null) {
            	log_.debug(OBJECT_CLASS_NAME + " found : " + guid);
                return result;                
            } else {
            	// An empty result is logged at debug level and reported as null, the same as a
            	// failed query.
            	log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.CompositeJdo not found - " + filter);
            	return null;
            }               
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * The batch is searched by exact top GUID, and the store by master GUID. Batch JDOs without a
     * GUID are logged and skipped. A missing top GUID throws MissingKeyException.
     */
    public static BaseJdo findJdo(Composite obj, List guidMap, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
        throws MissingKeyException {
        	
        Guid guid = getTopGuid(guidMap,obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                      new Object[] {obj}));
            throw new MissingKeyException();
        }
            
        log_.debug ("Looking for object " + obj + " with GUID " + guid);
        // Example: with JDOs for g1 and g2 in the batch and an object whose top GUID is g2, the g2
        // JDO is returned without a store query.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j;

            j = (BaseJdo)iter.next();
            try {
                // A batch JDO with a malformed GUID also lands in the catch, because getGuid
                // reports that as unset.
                if ( ! j.getGuid().equals(guid) ) {
                    continue;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                continue;
            }
            log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
        }
                    
        // Reached only when no batch JDO has the top GUID.
        Guid masterGuid = getMasterGuid(guidMap,obj);
	    if(masterGuid == null) {
	        // A top GUID without a master GUID means the object is not stored yet, so a new record
	        // is made.
	        return null;
	    }
            
        return (BaseJdo)getJdoByGuidInternal (masterGuid, ctx);
    }

    public static BaseJdo findJdo
        (Composite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Set only when findSpecificJdo threw. A plain null result returns null without an
        // exception.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // The caught exception is dropped. A new one carrying only the class name is thrown.
            missingKey = true; // If still can't find, then throw
        }
        if (missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        } else {
            return null;
        }
    }



    /**
     * Matching is done by key attributes (type and root), only against CompositeJdo entries of the
     * batch. Then naming-based lookup in the store follows. The key map is cleared even when
     * matching throws.
     */
    public static BaseJdo findSpecificJdo
        (Composite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	Map objKeys = null;
            
        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are built once and compared with every CompositeJdo in the batch.
            objKeys = getJdoKeys (obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j;
        
                j = (BaseJdo)iter.next();
                // Batch entries of other JDO classes never match, whatever their GUID.
                if ( ! (j instanceof CompositeJdo) ) {
                    continue;
                }
                if ( ((CompositeJdo)j).sameJdo
                     (obj, objKeys, ctx, updateMap) ) {
                    return j;
                }
            }
            // With no match by keys, the naming-based store lookup decides. getJdo can throw
            // MissingKeyException, which passes on after the finally block.
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if ( objKeys != null ) {
                // Clearing runs even when sameJdo or getJdo throws, so the key map never outlives
                // the call.
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;   
    }

    public static BaseJdo findJdoTest
        (Composite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }        
    }        

    /**
     * Diagnostic variant of findSpecificJdo. sameJdoTest logs every key mismatch it finds.
     */
    public static BaseJdo findSpecificJdoTest
        (Composite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j;
            
            j = (BaseJdo)iter.next();
            if (j instanceof Composite ) {
                if ( ((CompositeJdo)j).sameJdoTest 
                     (obj, ctx, updateMap) ) {
                    return j;
                }
            }
        }
        // The same naming-based store lookup that findSpecificJdo uses.
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;        
    }

    /**
     * Both type and root must be present in objKeys and equal to this JDO's latest value, which is
     * a queued update if one exists, otherwise the field. A key missing from objKeys counts as no
     * match.
     */
    public boolean sameJdo(Composite obj, Map objKeys, TopologyActionContext ctx, 
                               JdoUpdateMap updateMap )
    {
        
        boolean notSame = false;
        if ( ! notSame ) {
            if ( objKeys.get("type") != null ) {
                // Example: keys {type "A", root g1} against a JDO whose latest type is "A" and
                // latest root is g1 give true. A latest type "B" gives false without the root
                // being checked.
                String objVal = (String)objKeys.get("type");
                String jdoVal = (String)findLatestValue (this, "type", 
                                 type_, updateMap);
                if ( ! stringCompare (objVal, jdoVal) ) {
                    notSame = true;
                }
             } else {
                 notSame = true;                 
             }
        }
    
        if ( ! notSame ) {
            if ( objKeys.get("root") != null ) {
                Guid objVal = (Guid)objKeys.get("root");
                // An unset or unparsable stored root leaves the default null. A queued root update
                // can still supply the value.
                Guid defaultVal = null;
                try {
                    defaultVal = 
                        getRoot().getGuid();
                } catch (AttributeNotSetException ex) { }
                Guid jdoVal = 
                    (Guid)findLatestValue (this, "root", defaultVal, updateMap);
                // root keys are compared as parsed Guids, while type keys go through
                // stringCompare.
                if ( ! objVal.equals(jdoVal) ) {
                    notSame = true;
                }
             } else {
                 notSame = true;                 
             }
        }
    
        if ( ! notSame ) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Unlike sameJdo, a key that obj does not have is skipped rather than treated as a mismatch.
     * Each mismatch is logged with a new Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest(Composite obj, TopologyActionContext ctx, 
                               JdoUpdateMap updateMap )
        throws MissingKeyException 
    {
        boolean notSame = false;

        if ( ! notSame ) {
            try {
                if (obj.hasType()) {
                    // type is purified with 192 to match the form updateJdoByObj queues for it.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue (this, "type", type_, updateMap);
                    if ( ! stringCompare (objVal, jdoVal) ) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal,
                                 objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                          new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
                   notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasRoot()) {
                // A root object without its own GUID throws here, and the catch below counts that
                // as a mismatch.
                Guid objVal = obj.getRoot().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getRoot().getGuid();
                } catch (AttributeNotSetException ex) {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "root", defaultVal,
                                                    updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                          "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal,
                                 objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                      new Object[] { OBJECT_CLASS_NAME, "root" }), new Exception());
               notSame = true;
        }
        
    
        if ( ! notSame ) {
            return true;
        } else {
            return false;
        }
    }

   
     /**
      * Builds the match keys: type purified with 192, and root as a Guid. An attribute that is
      * unset, or that fails to read, is left out of the map, and sameJdo then reports no match.
      */
     public static Map getJdoKeys
         (Composite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if ( obj.hasType() ) {
                
                // Purified the way updateJdoByObj stores type, so a stored value and the incoming
                // raw value can compare equal.
                keys.put ("type", purifyString 
                         (obj.getType(), 192));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                      new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());
               
        }

        try {
            if ( obj.hasRoot() ) {
                
                // The key is the GUID of the object's root. A root without a GUID throws
                // AttributeNotSetException and leaves root out.
                keys.put ("root", obj.getRoot().getGuid());
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                      new Object[] { OBJECT_CLASS_NAME, "root" }), new Exception());
               
        }
    
        return keys;
    }

    /**
     * Compares current fields only, ignoring queued updates. Both sides must have type and root.
     * Types must be exactly equal and roots must resolve to equal GUIDs. A null argument or an
     * unparsable root gives false.
     */
    public boolean similarJdo(CompositeJdo obj) {

        
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            // Plain String equals, without purifying, since both sides are stored values.
            if ((type_ != null) && (obj.type_ != null)) {
                if (!(type_.equals(obj.type_))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if ((root_ != null) && (obj.root_ != null)) {
                    // Both roots are parsed again. A malformed one throws and counts as not
                    // similar.
                    if (!(getRoot().getGuid().equals(obj.getRoot().getGuid()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }
        
    /**
     * Copies attributes from the incoming model object into this JDO. Every change is queued in
     * updateMap. Fields are written directly only when updateNow is true. An attribute is taken
     * only when obj has it and this JDO's field is still null or overwrite is true. An attribute
     * that obj lacks never clears a stored value. Failures on one attribute are logged and that
     * attribute is skipped. Any other exception ends the method as a MissingKeyException, and
     * updates queued before the failure stay in updateMap.
     */
    public void updateJdoByObj(Composite obj, List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException {

        // Guards against re-entry through recursive persists. obj is only added to processedObjs
        // further down, after type, root and compositeName. So a recursive persist reached through
        // the root does not yet see it as processed. From definition onward, re-entry returns here
        // at once.
        if (processedObjs.contains (obj)) {
            return;
        }
    
        String strVal;
        Guid guid;
    
        try {

	        // The format comes from this JDO's stored bidiFormat first, then from the request,
	        // then from the fixed fallback below.
	        String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request flag is read before obj is changed below. The "bidiFlag != 3" tests in
            // the attribute blocks use this value, not obj's own flag.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
	        // This writes into the caller's object. Afterwards obj always has a bidiFormat and a
	        // bidiFlag of 3. So the bidiFormat and bidiFlag blocks below always have a value, and
	        // the stored flag becomes 3 whenever it is unset or overwrite is true.
	        obj.setBidiFormat(bidiFormat);
	        obj.setBidiFlag(3);

            try {
                // Example: stored type "A", incoming "B". With overwrite false nothing is queued
                // and "A" stays. With overwrite true "B" is queued after purifying.
                if (obj.hasType() && (type_ == null || overwrite)) {
                    // Strings are passed through purifyString with 192, the same limit used for
                    // the type key in getJdoKeys. Any BiDi transformation is applied to the
                    // purified value.
                    strVal = purifyString(obj.getType(), 192);
                    // The transformation uses the format just set on obj. It is skipped whenever
                    // the request's flag is 3.
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "type");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "type",strVal));
                    // Every call to updateJdoByObj in this file passes false, so fields change
                    // only when updateMap is applied.
                    if (updateNow) {
                        type_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasRoot() && 
            	    (root_ == null || overwrite)) {

            	    // A root without its own GUID is persisted first so that a GUID exists to
            	    // store. That persist also adds its own updates to updateMap.
            	    if (!obj.getRoot().hasGuid()) {
		                // persistOther persists the root and returns its JDO. A null result fails
		                // at getGuid, and the outer catch turns that into a MissingKeyException.
		                BaseJdo bj = persistOther(obj.getRoot(), guidMap,ctx,processedObjs,updateMap,stknGuidMap);
		                guid = bj.getGuid();
		            } else {
		                guid = obj.getRoot().getGuid();
		            }
                
	                // The root is kept as a GUID string, with Contains as the relationship class.
	                updateMap.add (this, new JdoGuidUpdate (this, "root", guid.toString(), Contains.class, false));
		            if (updateNow) {
		                // setRoot(String) stores the string without parsing.
		                setRoot(guid.toString());
	                }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasCompositeName() && 
                    (compositeName_ == null || overwrite)) {
                    // Same purify-then-transform sequence as type. This value also feeds
                    // generateDisplayName.
                    strVal = purifyString(obj.getCompositeName(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "compositeName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "compositeName",strVal));
                    if (updateNow) {
                        compositeName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            // Add object to list of already processed objects
		
		
	        processedObjs.add (obj);	
		
		
            try {
                if (obj.hasDefinition() && 
                    (definition_ == null || overwrite)) {
                    // Same pattern as compositeName. From here on the object is already in
                    // processedObjs.
                    strVal = purifyString(obj.getDefinition(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "definition");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "definition",strVal));
                    if (updateNow) {
                        definition_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasName() && 
                    (name_ == null || overwrite)) {
                    // Same pattern as definition.
                    strVal = purifyString(obj.getName(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "name",strVal));
                    if (updateNow) {
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
           // The member list is rebuilt from scratch from obj's current array. Null entries are
           // warned about and skipped. Duplicates are kept. An empty array yields an empty list,
           // and writing it replaces any existing members.
           try {
                if (obj.hasMembers()) {
                    // Each entry becomes a GUID string. Entries with their own GUID are used as
                    // they are, without a lookup.
                    ModelObject[] array = obj.getMembers();
                    List newSet = new Vector();

		           BaseJdo bj = null;

                    // Build the member GUID set from scratch out of the
                    // object's current members, persisting those without a GUID.

                    if (array != null) {
                    	// Example: [m1 with GUID g1, null, m3 without GUID] warns once and yields
                    	// [g1, GUID of the persisted m3].
                    	for(int i=0;i<array.length;i++) {
                    	    if (array[i] == null) {
                    	        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.ModelObject"}));
                    	    }
                    		else if(!array[i].hasGuid()) {
                    			// Members without a GUID are persisted even when members_ is then
                    			// left unchanged (members_ already set and overwrite false), so
                    			// their updates reach updateMap in either case.
                    			bj = persistOther(array[i], guidMap,ctx,processedObjs,updateMap,stknGuidMap);                            
                    			newSet.add(bj.getGuid().toString());
                    		} else {
                    			newSet.add(array[i].getGuid().toString());
                    		}
                    	}
                    }
                    	
                    // Example: stored [g1] and incoming [g2]. With overwrite true the whole list
                    // [g2] is queued and nothing is merged with g1. With overwrite false [g1]
                    // stays.
                    if(members_ == null || overwrite) {       
                        // Members are stored as GUID strings with MemberOf as the relationship
                        // class.
                        updateMap.add(this, 
                                      new JdoGuidArrayUpdate(this, "members", 
                             (String[])newSet.toArray (new String[0]), MemberOf.class, true));       		
                        if (updateNow) {
                            log_.debug("Updating Now members");
                            // members_ takes the newSet Vector itself, so later changes to newSet
                            // would show in this JDO.
                            members_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
		
            try {
                if (obj.hasManagedSystemName() && 
                    (managedSystemName_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getManagedSystemName(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "managedSystemName",strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasContextIp() && 
                    (contextIp_ == null || overwrite)) {
                    // Replaces the request IP that the constructor stored when overwriting is
                    // allowed or the field is still null.
                    strVal = purifyString(obj.getContextIp(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "contextIp",strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                // objectType is written whenever obj has one, whatever the overwrite flag or
                // current value. It is not purified or BiDi-transformed. Errors here are ignored
                // without logging.
                if(obj.hasObjectType()) {
                    // getObjectType is called again when updateNow is true, so the field and the
                    // queued value come from two reads of obj.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",obj.getObjectType()));        	            
                    if(updateNow) {
                        objectType_ = obj.getObjectType(); 
                    }
                }
            } catch (AttributeNotSetException ex) {
                // Do nothing - no logging
            }
 	        
            try {
                // Always true on the obj side, because bidiFormat was set on obj above.
                if (obj.hasBidiFormat() && 
                    (bidiFormat_ == null || overwrite)) {
                    // The format value itself is also purified, and transformed when the request's
                    // flag is not 3.
                    strVal = purifyString(obj.getBidiFormat(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "bidiFormat",strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasCDMSource() && 
                    (CDMSource_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getCDMSource(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "CDMSource",strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasLabel() && 
                    (label_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getLabel(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "label",strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                // obj's flag is always 3 here, because of the setBidiFlag call above.
                if (obj.hasBidiFlag() && 
                    (bidiFlag_ == null || overwrite)) {
                    // The queued flag is always 3, taken from obj after the setBidiFlag call
                    // above.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag",new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag()); 
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasDescription() && 
                    (description_ == null || overwrite)) {
                	// description goes through purifyBlob rather than purifyString with the 192
                	// argument the other strings use.
                	strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        // The transformation is applied to the purifyBlob result.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description",strVal));
                    if (updateNow) {
                        description_ = strVal; 
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    // Integer and Long attributes are queued boxed, with no purifying or BiDi
                    // step.
                    updateMap.add (this, new  JdoPrimitiveUpdate(this, "adminState",
                                       new Integer (obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer (obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
		
            try {
                if (obj.hasSourceToken() && 
                    (sourceToken_ == null || overwrite)) {
                    // Only this field is written. stknGuidMap is filled from the token in
                    // persistJdo, not here.
                    strVal = purifyString(obj.getSourceToken(), 192);
                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "sourceToken",strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite)) {
                    // Same boxed pattern as adminState.
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
                                       new Long (obj.getLastLifecycleStateTime())));
                    if (updateNow) {
                        lastLifecycleStateTime_ = new Long (obj.getLastLifecycleStateTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
		
            try {
                // Same boxed pattern as adminState.
                if (obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite)) {
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "lastAuditTime",
                                       new Long (obj.getLastAuditTime())));
                    if (updateNow) {
                        lastAuditTime_ = new Long (obj.getLastAuditTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                // Same boxed pattern as adminState.
                if (obj.hasLifecycleState() && (lifecycleState_ == null || overwrite)) {
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "lifecycleState",
                                       new Integer (obj.getLifecycleState())));
                    if (updateNow) {
                        lifecycleState_ = new Integer (obj.getLifecycleState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if ( obj.hasPrimaryOwner()) {
                    // The owner is persisted whenever obj has one, even if primaryOwner_ is then
                    // kept. If the result is not an OrganizationalEntityJdo, the
                    // ClassCastException reaches the outer catch and becomes a
                    // MissingKeyException.
                    BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap,ctx,processedObjs,updateMap, stknGuidMap);
                    if (primaryOwner_ == null || overwrite) {
                        // The owner is held as the JDO object itself, with Owns as the
                        // relationship class, unlike root and members, which are GUID strings.
                        updateMap.add (this, new JdoObjectUpdate (this, "primaryOwner", bj, false, Owns.class, false));
                        if (updateNow) {
                            primaryOwner_ = (OrganizationalEntityJdo)bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasAssetID() && (assetID_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getAssetID(), 192);
		    if (obj.hasBidiFormat() &&
		        bidiFlag != 3) {
		        log_.debug("BiDi Transf of" + "assetID");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "assetID",strVal));
                    if (updateNow) {
                        assetID_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasAssetTag() && (assetTag_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getAssetTag(), 192);
		    if (obj.hasBidiFormat() &&
		        bidiFlag != 3) {
		        log_.debug("BiDi Transf of" + "assetTag");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "assetTag",strVal));
                    if (updateNow) {
                        assetTag_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                if (obj.hasCICategory() && (CICategory_ == null || overwrite)) {
                    // Same purify-then-transform pattern as the other strings.
                    strVal = purifyString(obj.getCICategory(), 192);
		    if (obj.hasBidiFormat() &&
		        bidiFlag != 3) {
		        log_.debug("BiDi Transf of" + "CICategory");
		        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		    } 	        

                    updateMap.add (this, new JdoPrimitiveUpdate(this, "CICategory",strVal));
                    if (updateNow) {
                        CICategory_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
            try {
                // Same boxed pattern as adminState. This is the last attribute handled.
                if (obj.hasLastAuditState() && (lastAuditState_ == null || overwrite)) {
                    updateMap.add (this, new JdoPrimitiveUpdate(this, "lastAuditState",
                                       new Integer (obj.getLastAuditState())));
                    if (updateNow) {
                        lastAuditState_ = new Integer (obj.getLastAuditState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
 	        
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // A MissingKeyException from a recursive persistOther passes through as is. Any other
            // exception is replaced by one with a generic message.
            if (ex instanceof MissingKeyException) {
            	throw (MissingKeyException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies only non-null fields, so the target keeps its own value wherever this JDO has none.
     * deleted, version, pk, runId, priority and cmdbSource are not copied. A target that is not a
     * CompositeJdo is logged and left unchanged.
     */
    public void copyJdo
        (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
            
        if ( ! (copyToJdo instanceof CompositeJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        CompositeJdo jdo = (CompositeJdo)copyToJdo;
        try {
            if (type_ != null) {
                // Assignments go to the target's fields directly, not through the jdoSet
                // accessors, so no state manager is told of them.
                jdo.type_ = type_;
            }
            if (root_ != null) {
                jdo.root_ = root_;
            }
            if (compositeName_ != null) {
                jdo.compositeName_ = compositeName_;
            }
            if (definition_ != null) {
                jdo.definition_ = definition_;
            }
            if (name_ != null) {
                jdo.name_ = name_;
            }
			if (members_ != null) {                
                // The list reference itself is assigned, so both JDOs then share one members list,
                // and a change through either shows in both.
                jdo.members_ = members_;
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
            if(objectType_ != null) {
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
            // The GUID is copied as well, so the target takes this record's identity when this one
            // has a GUID.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null) {
                // The boxed time is shared between the two records, which is harmless since Long
                // values cannot change.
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
            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }
            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = lastAuditTime_;
            }
            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = lifecycleState_;
            }
            if (primaryOwner_ != null) {
                jdo.primaryOwner_ = primaryOwner_;
            }
            if (assetID_ != null) {
                jdo.assetID_ = assetID_;
            }
            if (assetTag_ != null) {
                jdo.assetTag_ = assetTag_;
            }
            if (CICategory_ != null) {
                jdo.CICategory_ = CICategory_;
            }
            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = lastAuditState_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
    }


	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	 throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }
	
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws AttributeNotSetException {
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted flag. Attribute values are left as they are.
        undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

        return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already seen returns an empty result. This stops endless recursion through
        // primaryOwner references and keeps a repeated pair from adding differences twice.
        if (refMap.get(this, o) != null) {
            // The empty result is a new object, not the one stored for the pair, so nothing gets
            // recorded twice.
            return new ObjectCompareResults(this,o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this,o);
        // Recorded before any field is compared, so a cycle back to this pair stops at the check
        // above.
        refMap.put(this, o, results);
        CompositeJdo obj;
        // An argument that is not a CompositeJdo gives a result with no nested differences.
        try {
            // A cast failure returns the result already stored in refMap, which stays empty.
            obj = (CompositeJdo)o;
        } catch (Exception ex) {
            return results;
        }

        ArrayCompareResults arrayCmp;

        // Each field counts as different when exactly one side is null, or when both are set and
        // unequal. Two nulls are equal. contextIp, objectType, CDMSource, cmdbSource, displayName,
        // deleted, version, pk, runId and priority are not compared.
        if (this.type_ != null || obj.type_ != null) {
            if (this.type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
            } else if (obj.type_ == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(this.type_, null));
            } else if (!this.type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "type");
                results.addNestedResults("type", new PrimitiveCompareResults(this.type_, obj.type_));
            }
        }

        if (this.compositeName_ != null || obj.compositeName_ != null) {
            if (this.compositeName_ == null) {
                results.addNestedResults("compositeName", new PrimitiveCompareResults(null, obj.compositeName_));
            } else if (obj.compositeName_ == null) {
                results.addNestedResults("compositeName", new PrimitiveCompareResults(this.compositeName_, null));
            } else if (!this.compositeName_.equals(obj.compositeName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "compositeName");
                results.addNestedResults("compositeName", new PrimitiveCompareResults(this.compositeName_, obj.compositeName_));
            }
        }

        if (this.root_ != null || obj.root_ != null) {
            if (this.root_ == null) {
                // root is compared as raw strings, not parsed GUIDs, unlike similarJdo.
                results.addNestedResults("root", new PrimitiveCompareResults(null, obj.root_));
            } else if (obj.root_ == null) {
                results.addNestedResults("root", new PrimitiveCompareResults(this.root_, null));
            } else if (!this.root_.equals(obj.root_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "root");
                results.addNestedResults("root", new PrimitiveCompareResults(this.root_, obj.root_));
            }
        }

        if (this.definition_ != null || obj.definition_ != null) {
            if (this.definition_ == null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(null, obj.definition_));
            } else if (obj.definition_ == null) {
                results.addNestedResults("definition", new PrimitiveCompareResults(this.definition_, null));
            } else if (!this.definition_.equals(obj.definition_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "definition");
                results.addNestedResults("definition", new PrimitiveCompareResults(this.definition_, obj.definition_));
            }
        }

        if (this.name_ != null || obj.name_ != null) {
            if (this.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
            } else if (!this.name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "name");
                results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
            }
        }

        // Members are compared as sets of GUID strings, so order and repeats are ignored. Example:
        // [a, b] against [b, a, a] gives no difference. Entries only on the left are recorded as
        // (guid, null), entries only on the right as (null, guid).
        arrayCmp = new ArrayCompareResults();
        Collection left = this.members_;
        Collection right = obj.members_;
        // A null list and an empty list count as equal.
        if ((left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // Both empty - nothing to compare
        } else {
            if (left != null) {
                for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                    String jdoLeft;
                    jdoLeft = (String)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                            String jdoRight;
                            jdoRight = (String)rightIter.next();
                            if ( jdoLeft.equals(jdoRight)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("Guid - Diff = " + "members" + ", left missing");
                        // Each unmatched left GUID is recorded once per occurrence, so [a, a]
                        // against [] gives two left entries.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                for (Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                    String jdoRight;
                    jdoRight = (String)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        for (Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                            String jdoLeft;
                            jdoLeft = (String)leftIter.next();
                            if ( jdoRight.equals(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("Guid - Diff = " + "members" + ", right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The members key is added only when at least one GUID differs.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("members", arrayCmp);
        }

        if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (this.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
            } else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
        }

        if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (this.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
            } else if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }

        if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (this.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
            } else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }

        if (this.label_ != null || obj.label_ != null) {
            if (this.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
            } else if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }

        if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (this.bidiFlag_ == null) {
                // Integer equals compares values, so two separately boxed 3s count as equal.
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
            } else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }

        if (this.description_ != null || obj.description_ != null) {
            if (this.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
            } else if (!this.description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }

        // A differing GUID is recorded like any other field, so comparing two distinct records
        // always lists guid.
        if (this.guid_ != null || obj.guid_ != null) {
            if (this.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
            } else if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }

        if (this.adminState_ != null || obj.adminState_ != null) {
            if (this.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
            } else if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }

        // Two records that differ only in when they were last modified still count as different
        // here.
        if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (this.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
            } else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (this.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
            } else if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
        }

        if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (this.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
            } else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        if (this.lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
            if (this.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            } else if (obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, null));
            } else if (!this.lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
            }
        }

        if (this.lastAuditTime_ != null || obj.lastAuditTime_ != null) {
            if (this.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
            } else if (obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, null));
            } else if (!this.lastAuditTime_.equals(obj.lastAuditTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, obj.lastAuditTime_));
            }
        }

        if (this.lifecycleState_ != null || obj.lifecycleState_ != null) {
            if (this.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
            } else if (obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, null));
            } else if (!this.lifecycleState_.equals(obj.lifecycleState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, obj.lifecycleState_));
            }
        }

        // Owners are compared deeply by recursion with the same refMap. includeDynamic and
        // includeDeep are only passed on here.
        if (this.primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
        } else if (this.primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(this.primaryOwner_, null));
        } else if (this.primaryOwner_ != null || obj.primaryOwner_ != null) {
            ObjectCompareResults r;
            // The owner's own compareJdo receives the same refMap, so a path back to this pair
            // ends with an empty result.
            r = this.primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
            if (r.isEmpty() == false) {
                results.addNestedResults("primaryOwner", r);
            }
        }

        if (this.assetID_ != null || obj.assetID_ != null) {
            if (this.assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
            } else if (obj.assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, null));
            } else if (!this.assetID_.equals(obj.assetID_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, obj.assetID_));
            }
        }

        if (this.assetTag_ != null || obj.assetTag_ != null) {
            if (this.assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
            } else if (obj.assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, null));
            } else if (!this.assetTag_.equals(obj.assetTag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, obj.assetTag_));
            }
        }

        if (this.CICategory_ != null || obj.CICategory_ != null) {
            if (this.CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
            } else if (obj.CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, null));
            } else if (!this.CICategory_.equals(obj.CICategory_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, obj.CICategory_));
            }
        }

        if (this.lastAuditState_ != null || obj.lastAuditState_ != null) {
            if (this.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
            } else if (obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, null));
            } else if (!this.lastAuditState_.equals(obj.lastAuditState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.CompositeJdo - Diff = " + "lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, obj.lastAuditState_));
            }
        }

        return results;
    }

    /**
     * True when any row with this GUID exists at a version other than 0, whatever the context's
     * version is.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Example: rows for this GUID at versions 0 and 3 give true, and a row only at version 0
        // gives false.
        String filter = 
                        "guid_ == guidParam && version_ != 0";
            String paramDecl = "java.lang.String guidParam";
            List paramList = new Vector();
            // The raw guid_ string is bound, so no GUID parsing happens here.
            paramList.add(guid_); 
            return runQuerySingle(filter, paramDecl, paramList, CompositeJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    static Class class$(String className) {
        try {
            // Loads by name at class initialization. A missing class becomes NoClassDefFoundError
            // and fails initialization of CompositeJdo.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-arg constructor leaves every field at its default until the state manager fills
        // them.
        CompositeJdo result = new CompositeJdo();
        result.jdoStateManager = sm;
        // Nonzero, so the static getters ask the state manager for fields it does not report as
        // loaded.
        result.jdoFlags = 1;
        // Only the primary key comes from oid, which must be a CompositeJdoKey or the cast fails.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CompositeJdo result = new CompositeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in a fixed sorted order. Each index is that field's number in the replace,
     * provide and copy switches below, and pk_ at 27 is the key field.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "CICategory_", "adminState_", "assetID_", "assetTag_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "compositeName_", "contextIp_", "createdBy_", "definition_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "members_", "name_", "objectType_", "pk_", "primaryOwner_", "priority_", "root_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * One type per name, in the same order. Boxed fields use their wrapper class, and deleted_,
     * priority_, runId_ and version_ use primitive TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Long"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per entry of jdoFieldNames, in the same order. members_, pk_ and primaryOwner_
     * carry values different from the other fields, and members_ and primaryOwner_ are also the
     * two whose static getters skip the jdoFlags test.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 24, 26, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so null is registered as the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and field numbers equal indexes into jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // The tables are declared above this block, so Java initializes them before it runs. The
        // registered instance comes from the no-arg constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CompositeJdo());
    }

    /**
     * Matches the 35 entries in each of the three tables.
     */
    protected static int jdoGetManagedFieldCount() { return 35; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns a field number into a table index. It is 0 here,
        // so the two are equal.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index means the number belongs to no field of this class.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Strings come back through replacingStringField, the boxed Integer and Long fields and
        // members_ through replacingObjectField with a cast, and the primitive fields through
        // their typed methods.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CICategory_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: assetID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: assetTag_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: compositeName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: definition_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // deleted_ is primitive, so the state manager supplies a boolean directly.
        case 12: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 13: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The List from the state manager replaces the field, the same way as any other object
        // field.
        case 24: members_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 28: primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 29: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 30: root_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 31: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 32: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 33: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 34: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Numbers past 34 have no field here.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are replaced in the order given. An invalid number throws after the earlier ones
        // were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Same numbering as jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Each case hands the current field value to the state manager through the typed provided
        // method that matches the field's type.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, assetID_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, compositeName_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, definition_);
        return;
        case 12: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, lastLifecycleStateTime_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, members_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 27: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 28: jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
        return;
        case 29: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 30: jdoStateManager.providedStringField(this, fieldNumber, root_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 32: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 33: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 34: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    protected void jdoCopyField(CompositeJdo objPC, int fieldNumber) {
        // Copies one field directly from objPC, without the state manager. Numbering as in
        // jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CICategory_ = objPC.CICategory_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: assetID_ = objPC.assetID_;
        return;
        case 4: assetTag_ = objPC.assetTag_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: compositeName_ = objPC.compositeName_;
        return;
        case 9: contextIp_ = objPC.contextIp_;
        return;
        case 10: createdBy_ = objPC.createdBy_;
        return;
        case 11: definition_ = objPC.definition_;
        return;
        case 12: deleted_ = objPC.deleted_;
        return;
        case 13: description_ = objPC.description_;
        return;
        case 14: displayName_ = objPC.displayName_;
        return;
        case 15: guid_ = objPC.guid_;
        return;
        case 16: label_ = objPC.label_;
        return;
        case 17: lastAuditState_ = objPC.lastAuditState_;
        return;
        case 18: lastAuditTime_ = objPC.lastAuditTime_;
        return;
        case 19: lastLifecycleStateTime_ = objPC.lastLifecycleStateTime_;
        return;
        case 20: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 21: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 22: lifecycleState_ = objPC.lifecycleState_;
        return;
        case 23: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 24: members_ = objPC.members_;
        return;
        case 25: name_ = objPC.name_;
        return;
        case 26: objectType_ = objPC.objectType_;
        return;
        case 27: pk_ = objPC.pk_;
        return;
        case 28: primaryOwner_ = objPC.primaryOwner_;
        return;
        case 29: priority_ = objPC.priority_;
        return;
        case 30: root_ = objPC.root_;
        return;
        case 31: runId_ = objPC.runId_;
        return;
        case 32: sourceToken_ = objPC.sourceToken_;
        return;
        case 33: type_ = objPC.type_;
        return;
        case 34: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-CompositeJdo argument fails here with ClassCastException.
        CompositeJdo other = (CompositeJdo) obj;
        // Both objects must share one state manager, the same reference.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        // Checked after the comparison, so two unmanaged objects pass the first test and fail
        // here.
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        // Copies the listed fields in order from the other object into this one.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the object is unmanaged, and getDisplayName relies on this null.
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        // Delegates to the state manager, and gives null while unmanaged.
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // The status queries answer false while no state manager is attached.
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
        // Does nothing while unmanaged.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Does nothing while unmanaged.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The state manager decides the flags that the static getters and setters test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialized copy has no state manager and its accessors read and write
     * fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient too, so it is 0 after deserialization.
     */
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing manager decides whether sm replaces it.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // The permission check applies only to the first assignment and only when a security
            // manager is installed.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        CompositeJdoKey o = (CompositeJdoKey) oid;
        // Field 27 is pk_, the only key field.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 27);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        CompositeJdoKey o = (CompositeJdoKey) oid;
        // Copies the key from the field itself, without the state manager.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        CompositeJdoKey o = (CompositeJdoKey) oid;
        // Hands the key from oid to the consumer as field 27.
        fc.storeStringField(jdoInheritedFieldCount + 27, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        CompositeJdoKey o = (CompositeJdoKey) oid;
        // Sets the key field directly. jdoNewInstance uses this for new instances.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The string key becomes a CompositeJdoKey.
        return new CompositeJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        // An empty key object, whose pk_ is filled later by the copy methods.
        return new CompositeJdoKey();
    }

    public final static String jdoGetCDMSource_(CompositeJdo objPC) {
        // Reads go straight to the field when jdoFlags is 0 or negative, when no state manager is
        // attached, or when the state manager reports the field loaded. Only otherwise does
        // getStringField supply the value, given the current field value as well. CDMSource_ is
        // field 0.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(CompositeJdo objPC, String val) {
        // Writes go straight to the field only when jdoFlags is exactly 0, so a negative value
        // reads directly in the getter but still goes to the state manager here.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The field is not assigned here. setStringField receives the old and the new value, and
        // the write is left to the state manager.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetCICategory_(CompositeJdo objPC) {
        // Field 1, CICategory_. Same read path as jdoGetCDMSource_, through getStringField.
        if (objPC.jdoFlags <= 0) return objPC.CICategory_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CICategory_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CICategory_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
    }

    public final static void jdoSetCICategory_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CICategory_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CICategory_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
    }

    public final static Integer jdoGetadminState_(CompositeJdo objPC) {
        // Field 2, adminState_. The boxed value comes through getObjectField and is cast back to
        // Integer.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(CompositeJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        // Boxed fields are handed to the state manager through setObjectField.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static String jdoGetassetID_(CompositeJdo objPC) {
        // Field 3, assetID_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.assetID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.assetID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
    }

    public final static void jdoSetassetID_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    public final static String jdoGetassetTag_(CompositeJdo objPC) {
        // Field 4, assetTag_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.assetTag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.assetTag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.assetTag_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
    }

    public final static void jdoSetassetTag_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.assetTag_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    public final static Integer jdoGetbidiFlag_(CompositeJdo objPC) {
        // Field 5, bidiFlag_. Boxed Integer through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(CompositeJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(CompositeJdo objPC) {
        // Field 6, bidiFormat_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(CompositeJdo objPC) {
        // Field 7, cmdbSource_, still the raw GUID string at this level.
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcompositeName_(CompositeJdo objPC) {
        // Field 8, compositeName_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.compositeName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.compositeName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.compositeName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.compositeName_);
    }

    public final static void jdoSetcompositeName_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.compositeName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.compositeName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.compositeName_, val);
    }

    public final static String jdoGetcontextIp_(CompositeJdo objPC) {
        // Field 9, contextIp_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(CompositeJdo objPC) {
        // Field 10, createdBy_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_, val);
    }

    public final static String jdoGetdefinition_(CompositeJdo objPC) {
        // Field 11, definition_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.definition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.definition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.definition_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.definition_);
    }

    public final static void jdoSetdefinition_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.definition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.definition_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.definition_, val);
    }

    public final static boolean jdoGetdeleted_(CompositeJdo objPC) {
        // Field 12, deleted_. A primitive boolean through getBooleanField.
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(CompositeJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        // The boolean goes to the state manager through setBooleanField, with old and new values.
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(CompositeJdo objPC) {
        // Field 13, description_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_);
    }

    public final static void jdoSetdescription_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(CompositeJdo objPC) {
        // Field 14, displayName_. Reading through here never generates a name, unlike
        // getDisplayName.
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(CompositeJdo objPC) {
        // Field 15, guid_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_);
    }

    public final static void jdoSetguid_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(CompositeJdo objPC) {
        // Field 16, label_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_);
    }

    public final static void jdoSetlabel_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, val);
    }

    public final static Integer jdoGetlastAuditState_(CompositeJdo objPC) {
        // Field 17, lastAuditState_. Boxed Integer through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.lastAuditState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastAuditState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditState_);
    }

    public final static void jdoSetlastAuditState_(CompositeJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditState_, val);
    }

    public final static Long jdoGetlastAuditTime_(CompositeJdo objPC) {
        // Field 18, lastAuditTime_. Boxed Long through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.lastAuditTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastAuditTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.lastAuditTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastAuditTime_);
    }

    public final static void jdoSetlastAuditTime_(CompositeJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastAuditTime_, val);
    }

    public final static Long jdoGetlastLifecycleStateTime_(CompositeJdo objPC) {
        // Field 19, lastLifecycleStateTime_. Boxed Long through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.lastLifecycleStateTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastLifecycleStateTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.lastLifecycleStateTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastLifecycleStateTime_);
    }

    public final static void jdoSetlastLifecycleStateTime_(CompositeJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.lastLifecycleStateTime_, val);
    }

    public final static String jdoGetlastModifiedBy_(CompositeJdo objPC) {
        // Field 20, lastModifiedBy_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(CompositeJdo objPC) {
        // Field 21, lastModifiedTime_. getAllAttributes reads through here, so the value may be
        // null.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(CompositeJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_, val);
    }

    public final static Integer jdoGetlifecycleState_(CompositeJdo objPC) {
        // Field 22, lifecycleState_. Boxed Integer through getObjectField.
        if (objPC.jdoFlags <= 0) return objPC.lifecycleState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lifecycleState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.lifecycleState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lifecycleState_);
    }

    public final static void jdoSetlifecycleState_(CompositeJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.lifecycleState_, val);
    }

    public final static String jdoGetmanagedSystemName_(CompositeJdo objPC) {
        // Field 23, managedSystemName_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(CompositeJdo objPC, String val) {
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

    public final static List jdoGetmembers_(CompositeJdo objPC) {
        // Field 24, members_. There is no jdoFlags test here, so with a state manager attached an
        // unloaded list is always fetched through getObjectField.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.members_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.members_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.members_);
    }

    public final static void jdoSetmembers_(CompositeJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.members_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.members_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.members_, val);
    }

    public final static String jdoGetname_(CompositeJdo objPC) {
        // Field 25, name_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_);
    }

    public final static void jdoSetname_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(CompositeJdo objPC) {
        // Field 26, objectType_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.objectType_, val);
    }

    public final static String jdoGetpk_(CompositeJdo objPC) {
        // Field 27, pk_, the key field. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.pk_);
    }

    public final static void jdoSetpk_(CompositeJdo objPC, String val) {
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

    public final static OrganizationalEntityJdo jdoGetprimaryOwner_(CompositeJdo objPC) {
        // Field 28, primaryOwner_. Like members_, there is no jdoFlags test, and the owner JDO
        // comes through getObjectField.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.primaryOwner_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.primaryOwner_;
        return (OrganizationalEntityJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_);
    }

    public final static void jdoSetprimaryOwner_(CompositeJdo objPC, OrganizationalEntityJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.primaryOwner_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.primaryOwner_, val);
    }

    public final static int jdoGetpriority_(CompositeJdo objPC) {
        // Field 29, priority_. A primitive int through getIntField.
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 29, objPC.priority_);
    }

    public final static void jdoSetpriority_(CompositeJdo objPC, int val) {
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

    public final static String jdoGetroot_(CompositeJdo objPC) {
        // Field 30, root_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.root_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.root_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.root_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 30, objPC.root_);
    }

    public final static void jdoSetroot_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.root_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.root_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 30, objPC.root_, val);
    }

    public final static long jdoGetrunId_(CompositeJdo objPC) {
        // Field 31, runId_. A primitive long through getLongField.
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_);
    }

    public final static void jdoSetrunId_(CompositeJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(CompositeJdo objPC) {
        // Field 32, sourceToken_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 32)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(CompositeJdo objPC, String val) {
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

    public final static String jdoGettype_(CompositeJdo objPC) {
        // Field 33, type_. Same String read path.
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 33)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.type_);
    }

    public final static void jdoSettype_(CompositeJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.type_, val);
    }

    public final static long jdoGetversion_(CompositeJdo objPC) {
        // Field 34, version_, the last entry in the tables. A primitive long through getLongField.
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 34)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 34, objPC.version_);
    }

    public final static void jdoSetversion_(CompositeJdo objPC, long val) {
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

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization leaves out the transient jdoStateManager, jdoFlags and attrPrios_.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class always reports itself as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-String ids are turned into strings first. A null o becomes the string "null" through
	 * String.valueOf.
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
        // A pair already compared returns a new empty result and no fields are compared again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo records the pair in refMap itself. The put below stores the same result
        // object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Only the transient field changes. Nothing is queued or persisted.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    /**
     * Null unless set earlier in the same object's lifetime, and always null after
     * deserialization.
     */
    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Tests the same null that getAttrPrios would return.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(Composite obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        // updateNow false and overwrite true: every attribute the object has is queued, whatever
        // this record already stores.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
