/*
 * Persists process Document objects as JDO records and reads them back. Each of the nine Document
 * attributes sits in a nullable wrapper field, so null means "not set". The static persistJdo
 * entry point works out GUIDs with the naming utility and looks for a matching record, first among
 * pending updates and then in the store. It then creates, reuses, morphs or replaces that record,
 * and updateJdoByObj queues each attribute change in a JdoUpdateMap that updatePersistentStore
 * writes in one pass. URI-based key matching, fixedPath similarity and a field-by-field compareJdo
 * support lookup and diffing.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/**
 * The persistent fields are public so that copyJdo and compareJdo can read and write them directly
 * on another instance; each has/get pair keys off a null check of the matching field.
 */
public class DocumentJdo extends LogicalContentJdo implements Document {

    private static Logger log_ = LogFactory.getLogger(DocumentJdo.class);
    /**
     * Returned by getClassName and passed as the message of the MissingKeyException that findJdo
     * throws when both the specific and the parent lookups lack a key.
     */
    final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.process.Document";

    /**
     * Elements are Document references: setImports and addImports store what callers pass, while
     * updateJdoByObj queues DocumentJdo instances produced by persistOther; getImports casts every
     * element back to Document.
     */
    public List imports_;
    /**
     * Boxed types let null stand for "attribute not set", which the has methods, getAllAttributes,
     * copyJdo and the overwrite checks in updateJdoByObj all rely on.
     */
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Typed as the JDO class, not the interface, so setPrimaryOwner casts its argument and
     * compareJdo can call compareJdo on it directly.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    
    /**
     * Lets shared code identify the model interface this record implements without reflection on
     * the JDO class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the request in ctx: a null guid gets a freshly generated one, and
     * the run id, priority and context IP come from the request context. Any exception is logged
     * and swallowed, so the object is returned with whichever fields were set before the failure.
     */
    public DocumentJdo(Guid guid, TopologyActionContext ctx)  {
        
        super();
        
        // The guid must be set before the primary key, because the key is built from getGuid()
        // together with the context version.
        try{
        
        // get guid 
        if(guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
        else setGuid(guid);

        // set pk
        setPk(constructPk(getGuid(), ctx.getVersion()));

        // set version, reqContext, createdBy, lastModifiedBy, lastModifiedTime, contextIp
        setVersion(ctx.getVersion());

        // Run id and priority are copied from the request; persistJdo later compares this priority
        // with that of later requests to decide whether they may overwrite attributes.
        setRunId(ctx.getRequestContext().getRunId());
        
        setPriority(ctx.getRequestContext().getPriority());

        setContextIp(ctx.getRequestContext().getContextIp());

        // A fresh record starts live; persistJdo undeletes existing records that carry deleted =
        // true.
        setDeleted(false);

        // The session context may be null (for example, for internal calls), so it is checked
        // before isRegularUser; any non-regular or missing session is recorded as "system".
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
        } else {
            setCreatedBy("system");
        }

        // At creation the last modifier is the creator, so both audit fields agree until a later
        // update.
        setLastModifiedBy(getCreatedBy());

        // Wall-clock milliseconds since the epoch, taken when the object is built, not when the
        // store is updated.
        setLastModifiedTime( System.currentTimeMillis());
        
        }catch(Exception ex){
            
            // The failure is not rethrown, so callers such as persistJdo go on with the object
            // even if, say, the request context was missing.
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.0"), ex);
        }
    }

    /**
     * JDO persistence-capable classes need a no-argument constructor; this one leaves every
     * attribute null, so every has method returns false.
     */
    public DocumentJdo() { super(); }
    
    /* ---------------------------------------------------------------------------------------- */
    /*                           getters / setters                                              */
    /* ---------------------------------------------------------------------------------------- */

    /*
     * Class variable imports
     */

    /**
    * Get the imports attribute.
    * @return the imports
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public com.seldelor.platform.model.topology.process.Document[] getImports()
        throws AttributeNotSetException
    {
        // An unset list throws, but an empty list returns a zero-length array, so callers can tell
        // "never set" apart from "set to nothing".
        if(imports_ == null) throw new AttributeNotSetException();

        // The array is sized from the list first and then filled in iteration order; an element
        // that is not a Document would raise ClassCastException here.
        com.seldelor.platform.model.topology.process.Document[] result =
            new com.seldelor.platform.model.topology.process.Document[imports_.size()];

        Iterator iter = imports_.iterator();
        int i = 0;
        
        while(iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.process.Document)iter.next();
            i++;
        }

        return result;
    }

    /**
     * Set imports attribute.
     * @param documents the imports attribute.
     */
    public void setImports(com.seldelor.platform.model.topology.process.Document[] 
                           documents) {
        // Replaces any earlier list with a new Vector holding the same references; duplicates in
        // the array are kept, unlike addImports, and a null array throws NullPointerException at
        // documents.length.
        imports_ = new Vector<>();
        for(int i = 0; i < documents.length; i++) {
            imports_.add(documents[i]);
        }
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasImports() {
        // True even for an empty list, matching getImports, which then returns an empty array.
        return(imports_ != null);
    }


    /**
     * Add an element to imports.
     * @param obj the object to add.
     * @return was <code>obj</code> newly added.
     * @see #removeImports
     */
    public boolean addImports(com.seldelor.platform.model.topology.process.Document obj) {
        // Creates the list on first use; contains relies on equals, so adding an equal document
        // twice returns false the second time and leaves one copy.
        if(imports_ == null) imports_ = new Vector<>();

        if(!imports_.contains(obj)) {
            imports_.add(obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Remove an element from imports.
     * @param obj the object to remove.
     * @return was <code>obj</code> already set.
     * @see #addImports
     */
    public boolean removeImports(com.seldelor.platform.model.topology.process.Document obj) {
        // Calling this on an unset attribute creates an empty list and returns false, after which
        // hasImports reports true; List.remove(Object) drops only the first equal element.
        if(imports_ == null) imports_ = new Vector<>();

        if(imports_.contains(obj)) {
            imports_.remove(obj);
            return true;
        } else {
            return false;
        }
    }


    /*
     * Class variable lastLifecycleStateTime
     */

    /**
    * Get the lastLifecycleStateTime attribute.
    * @return the lastLifecycleStateTime
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        // The null check comes before unboxing, which would otherwise throw NullPointerException
        // on an unset value.
        if(lastLifecycleStateTime_ == null) throw new AttributeNotSetException();

        return lastLifecycleStateTime_.longValue();
    }

    /**
     * Set lastLifecycleStateTime attribute.
     * @param value the lastLifecycleStateTime attribute.
     */
    public void setLastLifecycleStateTime(long value) {
        // Any long value is accepted and boxed; there is no setter path back to null, so once set
        // the attribute stays set.
        lastLifecycleStateTime_  = new Long(value);
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasLastLifecycleStateTime() {
        // Reports whether the boxed field holds a value, which is the same condition
        // getLastLifecycleStateTime checks before it throws.
        return(lastLifecycleStateTime_ != null);
    }


    /*
     * Class variable lastAuditTime
     */

    /**
    * Get the lastAuditTime attribute.
    * @return the lastAuditTime
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        // Same guard-then-unbox pattern as the other numeric getters; the boxed field is never
        // handed to callers.
        if(lastAuditTime_ == null) throw new AttributeNotSetException();

        return lastAuditTime_.longValue();
    }

    /**
     * Set lastAuditTime attribute.
     * @param value the lastAuditTime attribute.
     */
    public void setLastAuditTime(long value) {
        // Stores a new boxed value, replacing any earlier one; copyJdo and compareJdo read the
        // boxed field directly.
        lastAuditTime_  = new Long(value);
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasLastAuditTime() {
        return(lastAuditTime_ != null);
    }


    /*
     * Class variable lifecycleState
     */

    /**
    * Get the lifecycleState attribute.
    * @return the lifecycleState
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public int getLifecycleState()
        throws AttributeNotSetException
    {
        // Unset state throws instead of returning a default such as 0, so 0 remains a valid
        // lifecycle state.
        if(lifecycleState_ == null) throw new AttributeNotSetException();

        return lifecycleState_.intValue();
    }

    /**
     * Set lifecycleState attribute.
     * @param value the lifecycleState attribute.
     */
    public void setLifecycleState(int value) {
        // Any int value is accepted; no range is checked here.
        lifecycleState_  = new Integer(value);
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasLifecycleState() {
        return(lifecycleState_ != null);
    }


    /*
     * Class variable primaryOwner
     */

    /**
    * Get the primaryOwner attribute.
    * @return the primaryOwner
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public com.seldelor.platform.model.topology.process.OrganizationalEntity 
        getPrimaryOwner() throws AttributeNotSetException
    {
        // The field is already an OrganizationalEntityJdo, so the cast to the interface always
        // succeeds when the field is non-null.
        if(primaryOwner_ == null) throw new AttributeNotSetException();

        return (com.seldelor.platform.model.topology.process.OrganizationalEntity)primaryOwner_;
    }

    /**
     * Set primaryOwner attribute.
     * @param value the primaryOwner attribute.
     */
    public void setPrimaryOwner(com.seldelor.platform.model.topology.process.OrganizationalEntity value) {
        // Passing an OrganizationalEntity that is not an OrganizationalEntityJdo throws
        // ClassCastException; passing null clears the attribute.
        primaryOwner_  = (OrganizationalEntityJdo)value;
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasPrimaryOwner() {
        return(primaryOwner_ != null);
    }


    /*
     * Class variable assetID
     */

    /**
    * Get the assetID attribute.
    * @return the assetID
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public String getAssetID()
        throws AttributeNotSetException
    {
        // Strings are returned as stored; any purification or bidi transformation happened in
        // updateJdoByObj, not here.
        if(assetID_ == null) throw new AttributeNotSetException();

        return assetID_;
    }

    /**
     * Set assetID attribute.
     * @param value the assetID attribute.
     */
    public void setAssetID(String value) {
        // Null clears the attribute, so hasAssetID returns false afterwards; unlike
        // updateJdoByObj, no length limit is applied.
        assetID_  = value;
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasAssetID() {
        return(assetID_ != null);
    }


    /*
     * Class variable assetTag
     */

    /**
    * Get the assetTag attribute.
    * @return the assetTag
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public String getAssetTag()
        throws AttributeNotSetException
    {
        if(assetTag_ == null) throw new AttributeNotSetException();

        return assetTag_;
    }

    /**
     * Set assetTag attribute.
     * @param value the assetTag attribute.
     */
    public void setAssetTag(String value) {
        // Direct assignment with no purification, so values set here can be longer than those
        // queued by updateJdoByObj.
        assetTag_  = value;
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasAssetTag() {
        return(assetTag_ != null);
    }


    /*
     * Class variable CICategory
     */

    /**
    * Get the CICategory attribute.
    * @return the CICategory
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public String getCICategory()
        throws AttributeNotSetException
    {
        if(CICategory_ == null) throw new AttributeNotSetException();

        return CICategory_;
    }

    /**
     * Set CICategory attribute.
     * @param value the CICategory attribute.
     */
    public void setCICategory(String value) {
        // Assigns as given; null makes hasCICategory false.
        CICategory_  = value;
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasCICategory() {
        return(CICategory_ != null);
    }


    /*
     * Class variable lastAuditState
     */

    /**
    * Get the lastAuditState attribute.
    * @return the lastAuditState
    * @exception AttributeNotSetException Gets thrown when trying to access a
    * required attribute that hasn't yet been set or has been cleared.
    */
    public int getLastAuditState()
        throws AttributeNotSetException
    {
        if(lastAuditState_ == null) throw new AttributeNotSetException();

        return lastAuditState_.intValue();
    }

    /**
     * Set lastAuditState attribute.
     * @param value the lastAuditState attribute.
     */
    public void setLastAuditState(int value) {
        // Boxes the int; compareJdo later compares the boxed values with equals.
        lastAuditState_  = new Integer(value);
    }

    /**
     * Has-attribute-set query.
     * @return whether the attribute is set.
     */
    public boolean hasLastAuditState() {
        return(lastAuditState_ != null);
    }


    /* ---------------------------------------------------------------------------------------- */
    /*                           class queries                                                  */
    /* ---------------------------------------------------------------------------------------- */


    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Queries every DocumentJdo at the context version; excludeSubclass is forwarded so
        // subclasses can be left out.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DocumentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, 
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Narrows the class query to records stamped with the current request's run id, which
        // persistJdo refreshes on reused records.
        return getAllWithRunId(DocumentJdo.class, ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void  gcJdo(TopologyActionContext ctx) {
        // Delegates to the shared collector with this class and the context version.
        gcJdo(DocumentJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Extends the parent's map with only the attributes that are set, under names without the
     * trailing underscore; numeric values are boxed and imports go in as a Document array from
     * getImports.
     */
    public Map getAllAttributes() {

        Map m = super.getAllAttributes();
        
        try {
            // Each has check guards its getter on the same null test, so a catch block is reached
            // only if the field changes between the two calls.
            if(hasImports())
                m.put("imports", getImports());
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasLastLifecycleStateTime())
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasLastAuditTime())
                m.put("lastAuditTime", new Long(getLastAuditTime()));
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasLifecycleState())
                m.put("lifecycleState", new Integer(getLifecycleState()));
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            // The owner is put in as the JDO object itself, not as a copy or a key.
            if(hasPrimaryOwner())
                m.put("primaryOwner", getPrimaryOwner());
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasAssetID())
                m.put("assetID", getAssetID());
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasAssetTag())
                m.put("assetTag", getAssetTag());
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasCICategory())
                m.put("CICategory", getCICategory());
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        try {
            if(hasLastAuditState())
                m.put("lastAuditState", new Integer(getLastAuditState()));
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * The display name is the URI alone: "" + getURI() turns a null URI into the text "null". An
     * unset URI throws AttributeNotSetException to the caller. For example, a URI of "docs/a.xsd"
     * yields "docs/a.xsd" after purifyString with the 192 limit.
     */
    public String generateDisplayName()
        throws AttributeNotSetException {

        String name = "";

        String uri = "";
        uri = "" + getURI();
        name += uri;

        return purifyString(name, 192);
    }

    /* ---------------------------------------------------------------------------------------- */
    /*                           persistence and retrieval                                      */
    /* ---------------------------------------------------------------------------------------- */

    public static DocumentJdo persistJdo(Document obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException {

        // Convenience overload: the source-token map is created and then dropped, so only the
        // returned record is visible to the caller.
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static DocumentJdo persistJdo(Document obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException {

        // Top-level persist: compute GUID results once, run the recursive persist into a single
        // update map, write that map, then apply GUID aliasing if the property enables it.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap =new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing GUIDs, including errors, is only logged; guidMap may
            // then still be null when it reaches the recursive persistJdo and findJdo.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if(com.seldelor.platform.util.Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
        }

        // Collects every queued change for this document and for any objects reached through
        // persistOther; nothing reaches the store until updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        DocumentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The write must follow the recursive call so that nested documents and owners queued
        // during it are stored in the same pass.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // GUID updates run after the store write, and only under the same aliasing property that
        // gated correlateGuids.
        if(com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive persist used by the public overloads and by persistOther. It finds any existing
     * record, then either creates a new DocumentJdo or reuses, morphs or replaces the existing
     * one. Each case queues its changes in updateMap and records source-token-to-GUID pairs in
     * stknGuidMap.
     */
    public static DocumentJdo persistJdo(Document obj, List guidMap, 
                                     TopologyActionContext ctx, Set processedObjs, 
			                         JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // See if an matching object already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if(existingJdo == null) {

            // persist a new jdo object 
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to create a record under, so creation is
            // refused.
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", 
                                                                        new Object[] {obj}));
                throw new MissingKeyException();
            }

            DocumentJdo jdo = new DocumentJdo(masterGuid, ctx);

            // put the sourceToken/guid entry into the map
            try{
                // Objects with a source token map token to GUID; tokenless ones are gathered into
                // one Set under the "" key. For example, two tokenless documents with GUIDs G1 and
                // G2 leave "" mapped to {G1, G2}. The remove and put re-insert the same set.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if(stknGuidMap.containsKey(""))  {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(masterGuid);
                       stknGuidMap.remove("");
                       stknGuidMap.put("", s);
                    } else {
                       Set s = new HashSet();
                       s.add(masterGuid);
                       stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // A failure reading the source token only skips the map entry; the new record is
                // still queued and filled.
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
            }


            // add the new jdo object to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new jdo was added to updateMap before updateJdoByObj, so a nested reference back
            // to this document (for example, through imports) finds it in findJdo instead of
            // creating a second record. The update then runs with overwrite true, so every
            // attribute the object provides is queued.
            log_.debug("Adding object "+ jdo + 
                                            " to updateMap with GUID " + masterGuid);

            // update the new jdo with the contents of the object
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {

            // Add it to the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // put the sourceToken/guid entry into the map
            try {
                // Same token bookkeeping as for new records, but with the existing record's GUID,
                // so callers of persistJdo2 see the GUID actually stored.
                if(obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if(stknGuidMap.containsKey(""))  {
                       Set s = (Set)stknGuidMap.get("");
                       s.add(existingJdo.getGuid());
                       stknGuidMap.remove("");
                       stknGuidMap.put("", s);
                    } else {
                       Set s = new HashSet();
                       s.add(existingJdo.getGuid());
                       stknGuidMap.put("", s);
                    }
                }  
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
            }

            // overwrite if the existing record is deleted 
            // or the priority of the request population is higher
            boolean overwrite = (existingJdo.getDeleted() || 
                                 (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

            // Overwrite holds for a deleted record or when the request priority value is less than
            // or equal to the stored one. For example, request 2 against stored 5 overwrites and
            // lowers the priority to 2, while request 5 against stored 2 only fills unset
            // attributes. A deleted record is also queued to be undeleted.
            if(existingJdo.getDeleted()) { // undelete restore priority
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Strictly lower values only; equal priorities leave the field as is, so the priority
            // number never rises through this path.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // only degrade priority on the object
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }



            // existing object is of this class or a subclass
            if(DocumentJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // get jdo by GUID and update it with the object - SAME CLASS
                ((DocumentJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // In the same-class case the record is stamped with the current run id, which
                // getAllWithRunId filters on; the morph and replace branches build new objects
                // whose run id the constructor already set.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(DocumentJdo.class)) {

                // create a specific object - morphing down
                log_.debug("Need to morph - Object exists with super " +
                                                "class " + existingJdo.getClass());

                // The existing record belongs to a superclass of DocumentJdo, so a DocumentJdo is
                // built with the same GUID to take its place.
                DocumentJdo jdo = null;
                try {
                    jdo = new DocumentJdo(existingJdo.getGuid(), ctx);
                    // Copying the primary key keeps the replacement on the stored key instead of
                    // the one the constructor derived from the GUID and version.
                    jdo.setPk(existingJdo.getPk()); // copy existing PK
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
                    // Failure to read the GUID or key leaves nothing to morph onto, so the request
                    // stops with MissingKeyException.
                    throw new MissingKeyException();
                }

                // copy the attributes over
                existingJdo.copyJdo(jdo, updateMap);

                // Attributes are copied before morphJdo and before updateJdoByObj, so the
                // request's values are applied on top of the inherited ones.
                morphJdo(existingJdo, jdo, updateMap);

                // update the object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            } else {

                // The stored class is neither a subclass nor a superclass: the old record is
                // queued as deleted and a new DocumentJdo with the same GUID is built and filled
                // from the request.
                log_.debug("Want class DocumentJdo, got " + existingJdo.getClass().getName());

                // that's it, just delete the record
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // create new object and set it up anyway
                try {
                    DocumentJdo jdo = new DocumentJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
                }

            }
        }

        // get the object in the updateMap
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The result is looked up again in updateMap by top GUID, and only a DocumentJdo is
        // returned; any other match yields null.
        DocumentJdo objToReturn = (foundJdo instanceof DocumentJdo) ? (DocumentJdo) foundJdo : null;

        if(objToReturn == null || !(objToReturn instanceof DocumentJdo)) {
            // findJdoTest is called for its logging: sameJdoTest reports which key failed to match
            // before the generic error is logged and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", 
                                                                    new Object[] {"DocumentJdo"}));
        }

        return objToReturn;

    }
    public static Map persistJdo2(Document obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException {

        // Returns the source-token map filled during the persist instead of the record, so callers
        // learn the GUID assigned to each submitted object.
        Map stknGuidMap =new HashMap();

        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(Document obj, TopologyActionContext ctx) {

        try {
            // A missing or null GUID yields null without a store lookup; an
            // AttributeNotSetException from the model object is logged and also yields null.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Store-only lookup: it does not scan updateMap. Any failure computing GUIDs returns null
        // instead of throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap =new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            // No top GUID means the object lacks identifying keys, which is an error. A top GUID
            // with no master GUID means the object is identifiable but not yet stored, so null is
            // returned.
            if(getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                // found a top guid, but couldn't find a master, so this must not exist
                return null;
            }
        }

        try {
            // Errors from the store lookup are logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.4"), ex);
        }

        return null;
    }

    public static BaseJdo findJdo(Document obj, List guidMap, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Every lookup needs a top GUID; without one, MissingKeyException is thrown after logging
        // the object.
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", 
                                                                    new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+ obj + 
                                        " with GUID " + guid);

        // Linear scan of pending jdos, returning the first whose GUID equals the top GUID
        // regardless of class; a jdo whose GUID cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+ j + 
                                                    " for object "+ obj + 
                                                    " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex);
            }
        }

        // Falls back to the store only when a master GUID exists; null means no stored record
        // matches.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    public static BaseJdo findJdo(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Tries the URI-based specific lookup, then the parent's. MissingKeyException is raised
        // only if both lookups hit it; if only the parent throws, the result is null, and a
        // specific match is returned even if the parent would have thrown.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return LogicalContentJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if(missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        Map objKeys = null;
        try {
            // The keys are computed once from the object and reused for every pending DocumentJdo,
            // which sameJdo compares by URI against each jdo's latest value.
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
    
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof DocumentJdo) {
                    DocumentJdo djdo = (DocumentJdo) j;
                    if(djdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            // When no pending jdo matches, the store is searched through GUID computation in
            // getJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
        }
        finally {
            // Clearing in finally empties the key map whether the method returns or throws.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    public static BaseJdo findJdoTest(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Same order as findJdo (specific, then parent) but through the Test variants, which log
        // why keys fail to match; exceptions are not caught here.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }

        return LogicalContentJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Filters on the Document interface and then casts to DocumentJdo; a non-JDO
            // implementation of Document in updateMap would throw ClassCastException.
            if(j instanceof com.seldelor.platform.model.topology.process.Document) {
                DocumentJdo djdo = (DocumentJdo)j;
                if(djdo.sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Matches only on URI: the object's purified URI from objKeys is compared with this jdo's
     * latest URI, taken from a pending update in updateMap if one exists and otherwise from URI_.
     * Missing URI in objKeys means no match. For example, objKeys {"URI" to "a.xsd"} against a
     * pending URI "a.xsd" returns true.
     */
    public boolean sameJdo(Document obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;


        if(!notSame) { // URI
            if(objKeys.get("URI") != null) {
                String objVal = (String)objKeys.get("URI");
                String jdoVal = (String)findLatestValue(this, "URI", URI_, updateMap);
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(!notSame) return true;

        // a unique key did not match or was not found
        return false;
    }

    public boolean sameJdoTest(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Uses the same 192 limit as getJdoKeys and generateDisplayName, so both sides of a
        // comparison go through the same purifyString step.
        final int V = 192;

        boolean notSame = false;

        if(!notSame) {
            try {
                // Unlike sameJdo, an object with no URI counts as a match because notSame stays
                // false; only a differing or unreadable URI fails.
                if (obj.hasURI()) {
                    String objVal = purifyString(obj.getURI(), V);

                    String jdoVal = (String)findLatestValue(this, "URI", URI_, updateMap);
                    
                    if(!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception supplies a stack trace, so the log shows which caller
                        // hit the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                                                        "Jdo.E.8", new Object[] {   "com.seldelor.platform.model.topology.process.Document", 
		                                                                            jdoVal,
		                                                                            objVal}), 
		                    new Exception());
                    }
	            }
            } catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                                new Object[] { "com.seldelor.platform.model.topology.process.Document", "URI"}),
                new Exception());
                // An unreadable URI is treated as a mismatch after both messages are logged.
                notSame = true;
            }
        }

        if(!notSame) return true;

        // a unique key did not match or could not be read
        return false;
    }

    /**
     * Builds the matching keys for sameJdo; the map holds "URI" only when the object has one, and
     * an unreadable URI is logged and left out, so sameJdo then reports no match.
     */
    public static Map getJdoKeys(Document obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        final int V = 192;

        Map keys = new HashMap(13);

        try {
            if (obj.hasURI()) {
                keys.put("URI", purifyString(obj.getURI(), V));
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", 
                            new Object[] { "com.seldelor.platform.model.topology.process.Document", "URI"}),
            new Exception());
        }

        return keys;
    }

    /**
     * Used by compareJdo to pair up imports: two jdos are similar only if both fixedPath_ values
     * are non-null and equal, so a null argument or a null path on either side gives false.
     */
    public boolean similarJdo(DocumentJdo obj) {

        if(obj == null) {
            return false;
        }

        boolean notSimilar = false;

        // fixedPath
        if(!notSimilar) {
            // determine if they are the same
            if((fixedPath_ != null) && (obj.fixedPath_ != null)) {
                if(!fixedPath_.equals(obj.fixedPath_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) return true;

        // not all uniques were similar
        return false;
    }

    /**
     * Queues into updateMap a change for each attribute the object provides, but only where this
     * jdo's field is unset or overwrite is true; updateNow also writes the value into the field at
     * once. Referenced documents and owners are persisted first through persistOther.
     * Per-attribute read failures are logged and skipped.
     */
    public void updateJdoByObj(Document obj, 
                               List guidMap, TopologyActionContext ctx, 
                               Set processedObjs, JdoUpdateMap updateMap, 
                               Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException {

        // Returning early on an object already in processedObjs stops repeat work when references
        // loop back to a document.
        if(processedObjs.contains(obj)) return;

        try {

        // The bidi format is chosen from this jdo, then the request, then a fixed fallback, and
        // written back onto the object so later steps and the parent see the same format.
        String bidiFormat = null;
        if(hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        } else {
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        
        if(bidiFormat == null) bidiFormat = "ILYNN";
        
        // bidiFlag is read from the request before the object's flag is set to 3, so the transform
        // checks below depend on the request, not on that assignment.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        // Call parent's update
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                             updateMap, stknGuidMap, updateNow, overwrite);

        // attribute var imports, update type=DocumentJdo

        try {
            // Nulls in the array are skipped with a warning; every other element is persisted
            // through persistOther before the overwrite check, so referenced documents are stored
            // even when this list is left unchanged. The cast requires persistOther to return a
            // DocumentJdo.
            if(obj.hasImports()) {

                // get the BaseJdo Objects
                com.seldelor.platform.model.topology.process.Document[] array = obj.getImports();
                List newSet = new Vector();
                if(array != null) {
                    for(int i = 0; i < array.length; i++) {
                        if(array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Document"}));
                            continue;
                        }
                        BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        newSet.add((DocumentJdo)bj);
                    }
                }

                // The whole list is replaced, not merged: the queued JdoArrayUpdate carries the
                // new elements together with the Imports relation class.
                if((imports_ == null) || overwrite){
                    updateMap.add(this, new JdoArrayUpdate(this, "imports", 
                                                           newSet.toArray(new 
                                                                          com.seldelor.platform.model.topology.process.Document[0]), 
                                                           false, com.seldelor.platform.model.topology.relation.Imports.class, false));
                    if(updateNow) {
                        log_.debug("Updating Now imports");
                        // Only immediate updates change the field; otherwise the value exists only
                        // in updateMap until the store write, which is why findLatestValue
                        // consults updateMap.
                        imports_ = newSet;
                    }
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        // attribute var lastLifecycleStateTime, update type=Long

        try {
            if(obj.hasLastLifecycleStateTime()) {

                // Scalars follow one rule: queue when the field is unset or overwrite is set. For
                // example, a stored lastLifecycleStateTime with overwrite false keeps the stored
                // time even if the object carries a new one.
                if((lastLifecycleStateTime_ == null) || overwrite)  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if(updateNow) lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        // attribute var lastAuditTime, update type=Long

        try {
            if(obj.hasLastAuditTime()) {

                if((lastAuditTime_ == null) || overwrite)  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if(updateNow) lastAuditTime_ = new Long(obj.getLastAuditTime());
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        // attribute var lifecycleState, update type=Integer

        try {
            if(obj.hasLifecycleState()) {

                if((lifecycleState_ == null) || overwrite)  {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if(updateNow) lifecycleState_ = new Integer(obj.getLifecycleState());
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        // attribute var primaryOwner, update type=OrganizationalEntity

        try {
            if(obj.hasPrimaryOwner()) {

                // The owner is persisted before the overwrite check, so it is stored even when
                // this reference is not updated.
                OrganizationalEntityJdo bj = (OrganizationalEntityJdo) 
                      persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, 
                                   updateMap, stknGuidMap);

                if((primaryOwner_ == null) || overwrite)  {
                    updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
                    if(updateNow) primaryOwner_ = (OrganizationalEntityJdo)bj;
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }


        // attribute var assetID, update type=String

        try {
            if(obj.hasAssetID()) {

                if((assetID_ == null) || overwrite)  {
                    // Strings are first limited by purifyString with 192, then bidi-transformed
                    // when the object has a format and the request flag differs from 3; the
                    // transformed text is not limited again.
                    String strVal = purifyString(obj.getAssetID(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofassetID");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); 
                    } 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if(updateNow) assetID_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }


        // attribute var assetTag, update type=String

        try {
            if(obj.hasAssetTag()) {

                if((assetTag_ == null) || overwrite)  {
                    // Same purify-then-transform sequence as assetID, with the same 192 limit and
                    // flag check.
                    String strVal = purifyString(obj.getAssetTag(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofassetTag");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); 
                    } 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if(updateNow) assetTag_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }


        // attribute var CICategory, update type=String

        try {
            if(obj.hasCICategory()) {

                if((CICategory_ == null) || overwrite)  {
                    // Same rule as the other strings: the overwrite check comes first, then
                    // purifyString, then the optional bidi transform.
                    String strVal = purifyString(obj.getCICategory(), 192);
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofCICategory");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null); 
                    } 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if(updateNow) CICategory_ = strVal;
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }


        // attribute var lastAuditState, update type=Integer

        try {
            if(obj.hasLastAuditState()) {

                if((lastAuditState_ == null) || overwrite)  {
                    // Like the other numeric attributes, the getter is called again for the
                    // immediate update, so both reads must give the same value.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if(updateNow) lastAuditState_ = new Integer(obj.getLastAuditState());
                }
            }
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.1"), ex);
        }

        } catch(Exception ex) {

            // Any other exception, including runtime errors such as a failed cast of a
            // persistOther result, is logged and turned into MissingKeyException; an original
            // MissingKeyException is rethrown unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3"));
        }
    }


    /* ---------------------------------------------------------------------------------------- */
    /*                           copyJdo                                                        */
    /* ---------------------------------------------------------------------------------------- */

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // The parent copies its fields first; for a target that is not a DocumentJdo only those
        // parent fields are copied, and an error is logged.
        super.copyJdo(copyToJdo, updateMap);

        if(!(copyToJdo instanceof DocumentJdo)) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.11"));
            return;
        }

        // get as the implementation class
        DocumentJdo jdo = (DocumentJdo)copyToJdo;

        // Only non-null fields are copied, so the target keeps its own value wherever this one is
        // unset; references are shared, including the imports list object itself.
        try {
            // set var imports
            if(imports_ != null) jdo.imports_ = imports_;

            // set var lastLifecycleStateTime
            if(lastLifecycleStateTime_ != null) jdo.lastLifecycleStateTime_ = 
                                                    lastLifecycleStateTime_;

            // set var lastAuditTime
            if(lastAuditTime_ != null) jdo.lastAuditTime_ = lastAuditTime_;

            // set var lifecycleState
            if(lifecycleState_ != null) jdo.lifecycleState_ = lifecycleState_;

            // set var primaryOwner
            if(primaryOwner_ != null) jdo.primaryOwner_ = primaryOwner_;

            // set var assetID
            if(assetID_ != null) jdo.assetID_ = assetID_;

            // set var assetTag
            if(assetTag_ != null) jdo.assetTag_ = assetTag_;

            // set var CICategory
            if(CICategory_ != null) jdo.CICategory_ = CICategory_;

            // set var lastAuditState
            if(lastAuditState_ != null) jdo.lastAuditState_ = lastAuditState_;

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString( "Jdo.E.12"), ex);
        }
    }


    /* ---------------------------------------------------------------------------------------- */
    /*                           removeJdoRefs                                                      */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * This is called when removing the jdo object.
     *
     * @param ctx - the context the encapsulates the user, transaction context, 
     * and persistence manager
     */
    public void removeJdoRefs(TopologyActionContext ctx)  {

        // Adds nothing to the parent's reference removal; both overloads delegate unchanged.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)  {

        // Delegates unchanged to the parent's delete handling; this class has no Document-specific
        // references to clear here.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /* ---------------------------------------------------------------------------------------- */
    /*                           restoreJdo                                                      */
    /* ---------------------------------------------------------------------------------------- */

    /**
     * This is called when restoring the jdo object.
     *
     * @param ctx - the context the encapsulates the user, transaction context, 
     * and persistence manager
     */
    public void restoreJdo(TopologyActionContext ctx) {

        // Restoring only clears the deleted state; ctx is not used and attributes are left as they
        // are.
        undelete();
    }

    /* ---------------------------------------------------------------------------------------- */
    /*                           compareJdo                                                     */
    /* ---------------------------------------------------------------------------------------- */

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh pair map for a top-level comparison; nested calls pass the same map down.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the parent fields, then each Document attribute. A pair already in refMap returns
     * an empty result, which stops endless recursion through cyclic imports or owners.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // if the objects have already been compared, then return
        if(refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        // call parent's compare
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        // cast the object to the correct type
        DocumentJdo obj = null;
        try {
            // A non-DocumentJdo argument makes the cast fail, so only the parent's differences are
            // returned.
            obj = (DocumentJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // parameter/variable "imports_" with leftName "imports_"

        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Collection left = imports_;
        Collection right = obj.imports_;

        // Null and empty lists count as equal, so a never-set list and a cleared one give no
        // difference.
        if( (left == null || left.size() == 0) && (right == null || right.size() == 0)) {
            // both collections are empty so no difference at this level
        } else {
            boolean matchFound;
            // elements are paired up with similarJdo

            // First step is to find matches for the left side
            if(left != null) {

                // Each left element is paired with the first right element sharing its fixedPath
                // and compared deeply. For example, left {A(p1), B(p2)} against right {A2(p1),
                // C(p3)} pairs A with A2, reports B as left-only and, in the second pass, C as
                // right-only.
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    DocumentJdo jdoLeft = (DocumentJdo) leftIter.next();
                    matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            DocumentJdo jdoRight = (DocumentJdo) rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                matchFound = true;
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                break;
                            }
                        }//over second collection
                    }

                    if(!matchFound) {
                        //If we could not find a similar then we will consider a left
                        //object difference
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                                       "Diff = imports, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }//over left collection
            }

            // Second step is to find nomatches for the right side
            if(right != null) {

                // The second pass only finds right-only elements; matched pairs were already
                // compared in the first pass.
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext()) {
                    DocumentJdo jdoRight = (DocumentJdo) rightIter.next();
                    matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            DocumentJdo jdoLeft = (DocumentJdo) leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }//over left collection
                    }

                    if(!matchFound) {
                        //If we could not find a similar then we will consider a
                        //right object different. This should work since if both collections are different we will
                        // have generated Match Pairs and Left side differences.
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                                       "Diff = imports, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }//over right
            }
        }//else of checking both collection sizes are not 0

        // The imports entry is added only when something differed, so equal lists leave no trace
        // in the results.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("imports", arrayCmp);
        }

        // parameter/variable "lastLifecycleStateTime_" with leftName "lastLifecycleStateTime_"

        if((lastLifecycleStateTime_ != null) || (obj.lastLifecycleStateTime_ != null))  { 
            // Numeric and string fields follow one pattern: a value on only one side is reported
            // with null for the other, and two values are reported only when equals fails.
            if(lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            } else if(obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
            } else if(!lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
            }
        }

        // parameter/variable "lastAuditTime_" with leftName "lastAuditTime_"

        if((lastAuditTime_ != null) || (obj.lastAuditTime_ != null))  { 
            if(lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
            } else if(obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
            } else if(!lastAuditTime_.equals(obj.lastAuditTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
            }
        }

        // parameter/variable "lifecycleState_" with leftName "lifecycleState_"

        if((lifecycleState_ != null) || (obj.lifecycleState_ != null))  { 
            if(lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
            } else if(obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
            } else if(!lifecycleState_.equals(obj.lifecycleState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
            }
        }

        // parameter/variable "primaryOwner_" with leftName "primaryOwner_"

        if((primaryOwner_ == null) && (obj.primaryOwner_ != null)) {
            // One-sided owners are reported as object-level differences without a nested
            // comparison.
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                       "Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
        }  else if((primaryOwner_ != null) && (obj.primaryOwner_ == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                       "Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
        } else if((primaryOwner_ != null) || (obj.primaryOwner_ != null)) { 
            // Reached only when both owners are set, because the one-sided cases come first; the
            // deep compare shares refMap and adds a nested result only if it is non-empty.
            ObjectCompareResults r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
            if(!r.isEmpty()) {
                results.addNestedResults("primaryOwner", r);
            }
        }

        // parameter/variable "assetID_" with leftName "assetID_"

        if((assetID_ != null) || (obj.assetID_ != null))  { 
            // Strings are compared with equals after the null checks, so case and whitespace
            // differences count.
            if(assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
            } else if(obj.assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
            } else if(!assetID_.equals(obj.assetID_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
            }
        }

        // parameter/variable "assetTag_" with leftName "assetTag_"

        if((assetTag_ != null) || (obj.assetTag_ != null))  { 
            if(assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
            } else if(obj.assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
            } else if(!assetTag_.equals(obj.assetTag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
            }
        }

        // parameter/variable "CICategory_" with leftName "CICategory_"

        if((CICategory_ != null) || (obj.CICategory_ != null))  { 
            if(CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
            } else if(obj.CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
            } else if(!CICategory_.equals(obj.CICategory_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
            }
        }

        // parameter/variable "lastAuditState_" with leftName "lastAuditState_"

        if((lastAuditState_ != null) || (obj.lastAuditState_ != null))  { 
            if(lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
            } else if(obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
            } else if(!lastAuditState_.equals(obj.lastAuditState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.DocumentJdo - " +
                                               "Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for this record's GUID with any non-zero version and returns true when a
     * single result is found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // guid_ is bound to the declared String parameter; version_ != 0 leaves out records at
        // version 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList, DocumentJdo.class, ctx.getPersistenceManager(), true) != null);
    }
}
