/*
 * Maps a WebLogic cluster model object onto a persistent record that holds its cluster attributes
 * and a link to its parent WebLogic domain, and lets callers find, create, update, morph, copy and
 * compare such records. persistJdo(obj, stknGuidMap, ctx) computes guids for the object graph,
 * then calls the recursive persistJdo. That call persists the parent first, looks the record up in
 * the shared JdoUpdateMap and then in the database, and either creates it, updates it in place,
 * morphs a superclass record or replaces a record of another class. Field changes are queued into
 * the JdoUpdateMap by updateJdoByObj and written only when updatePersistentStore runs at the end.
 * The processed-object set and the source-token map travel through every recursive call as shared
 * state.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

/** WebLogicCluster base JDO object
 **/
public class WebLogicClusterJdo extends AppServerClusterJdo implements WebLogicCluster {

    /**
     * One logger for all instances; failures are logged with localized message keys and mostly
     * swallowed, while lookups and morphs are traced at debug level.
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicClusterJdo.class);

    /**
     * Model interface name, not this class's name; it is returned by getClassName, inserted into
     * mismatch log messages and carried by the MissingKeyException that the key-based findJdo
     * throws.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster";

    /** WebLogicCluster class constructor **/
    public WebLogicClusterJdo(Guid guid, TopologyActionContext ctx) {
        // Every step runs inside one try, so any exception is logged rather than thrown and the
        // caller gets an object whose remaining fields are still unset.
        try {
            // A null guid means a brand-new record, so a fresh unique id is generated; persistJdo
            // passes the computed top guid or an existing record's guid instead.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid and the context version, so it must come
            // after the guid is set; a morph later overwrites it with the existing record's key.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request context; persistJdo later
            // compares the stored priority with a new request's priority to decide whether
            // incoming values may overwrite stored ones.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // createdBy is the session user's name only when a session exists and reports a
            // regular user; otherwise, including when there is no session, it is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy and a modification time
            // of the current wall clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            // The error is only logged, so a failure in, for example, reading the request context
            // leaves guid, key or version unset without the caller knowing.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /** Default constructor for JDO **/
    public WebLogicClusterJdo() {
    }

    /**
     * Reports the model interface name, so the record identifies itself by its model type rather
     * than by its persistence class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    //
    // Attributes for WebLogicCluster
    //

    /** clusterAddress JDO attribute **/
    public String clusterAddress_;

    /** multicastAddress JDO attribute **/
    public String multicastAddress_;

    /** multicastTTL JDO attribute **/
    public Integer multicastTTL_;

    /** defaultLoadAlgorithm JDO attribute **/
    public String defaultLoadAlgorithm_;

    /** multicastSendDelay JDO attribute **/
    public Integer multicastSendDelay_;

    /** name JDO attribute **/
    public String name_;

    /** clientCertProxyEnabled JDO attribute **/
    public Boolean clientCertProxyEnabled_;

    //
    // Associations for WebLogicCluster
    //

    /** parentWebLogicCluster JDO association **/
    public WebLogicDomainJdo parentWebLogicCluster_;

    /** get the object model clusterAddress  value **/
    public String getClusterAddress() throws AttributeNotSetException {
        // A null field is the "not set" marker, so the getter throws AttributeNotSetException
        // instead of returning null; callers check hasClusterAddress first.
        if(clusterAddress_ == null)
            throw new AttributeNotSetException();
        return clusterAddress_;
    }

    /** Set the attribute value **/
    public void setClusterAddress(String clusterAddress) {
        // Passing null here unsets the attribute again, and hasClusterAddress then returns false.
        clusterAddress_ = clusterAddress;
    }

    /** verify if clusterAddress attribute is set **/
    public boolean hasClusterAddress() {
        return clusterAddress_ != null;
    }

    /** get the object model multicastAddress  value **/
    public String getMulticastAddress() throws AttributeNotSetException {
        if(multicastAddress_ == null)
            throw new AttributeNotSetException();
        return multicastAddress_;
    }

    /** Set the attribute value **/
    public void setMulticastAddress(String multicastAddress) {
        multicastAddress_ = multicastAddress;
    }

    /** verify if multicastAddress attribute is set **/
    public boolean hasMulticastAddress() {
        return multicastAddress_ != null;
    }

    /** get the object model multicastTTL  value **/
    public int getMulticastTTL() throws AttributeNotSetException {
        // The int getter unboxes the stored Integer; an unset value raises
        // AttributeNotSetException rather than yielding 0.
        if(multicastTTL_ == null)
            throw new AttributeNotSetException();
        return multicastTTL_.intValue();
    }

    /** Set the attribute value **/
    public void setMulticastTTL(int multicastTTL) {
        // The int is boxed into a new Integer, so after this setter runs the attribute counts as
        // set and this setter cannot unset it.
        multicastTTL_ = new Integer(multicastTTL);
    }

    /** verify if multicastTTL attribute is set **/
    public boolean hasMulticastTTL() {
        return multicastTTL_ != null;
    }

    /** get the object model defaultLoadAlgorithm  value **/
    public String getDefaultLoadAlgorithm() throws AttributeNotSetException {
        if(defaultLoadAlgorithm_ == null)
            throw new AttributeNotSetException();
        return defaultLoadAlgorithm_;
    }

    /** Set the attribute value **/
    public void setDefaultLoadAlgorithm(String defaultLoadAlgorithm) {
        defaultLoadAlgorithm_ = defaultLoadAlgorithm;
    }

    /** verify if defaultLoadAlgorithm attribute is set **/
    public boolean hasDefaultLoadAlgorithm() {
        return defaultLoadAlgorithm_ != null;
    }

    /** get the object model multicastSendDelay  value **/
    public int getMulticastSendDelay() throws AttributeNotSetException {
        // Same contract as getMulticastTTL: unset raises AttributeNotSetException, otherwise the
        // boxed value is unboxed.
        if(multicastSendDelay_ == null)
            throw new AttributeNotSetException();
        return multicastSendDelay_.intValue();
    }

    /** Set the attribute value **/
    public void setMulticastSendDelay(int multicastSendDelay) {
        multicastSendDelay_ = new Integer(multicastSendDelay);
    }

    /** verify if multicastSendDelay attribute is set **/
    public boolean hasMulticastSendDelay() {
        return multicastSendDelay_ != null;
    }

    /** get the object model name  value **/
    public String getName() throws AttributeNotSetException {
        // name is one of the two key values used to match a record, together with the parent
        // domain, so code that relies on it calls hasName first.
        if(name_ == null)
            throw new AttributeNotSetException();
        return name_;
    }

    /** Set the attribute value **/
    public void setName(String name) {
        name_ = name;
    }

    /** verify if name attribute is set **/
    public boolean hasName() {
        return name_ != null;
    }

    /** get the object model parent value **/
    public WebLogicDomain getParent() throws AttributeNotSetException {
        // The parent is the WebLogicDomainJdo that holds this cluster; the field name says cluster
        // but it stores the domain.
        if(parentWebLogicCluster_ == null)
            throw new AttributeNotSetException();
        return parentWebLogicCluster_;
    }

    /** Set the parent association **/
    public void setParent(WebLogicDomain parent) {
        // The argument is cast to WebLogicDomainJdo, so a WebLogicDomain of any other
        // implementation throws ClassCastException; null passes the cast and clears the parent.
        parentWebLogicCluster_ = (WebLogicDomainJdo)parent;
    }

    /** verify if parent association is set **/
    public boolean hasParent() {
        return parentWebLogicCluster_ != null;
    }

    /** get the object model clientCertProxyEnabled  value **/
    public boolean getClientCertProxyEnabled() throws AttributeNotSetException {
        // Unboxes the stored Boolean; an unset flag raises AttributeNotSetException instead of
        // reading as false.
        if(clientCertProxyEnabled_ == null)
            throw new AttributeNotSetException();
        return clientCertProxyEnabled_.booleanValue();
    }

    /** Set the attribute value **/
    public void setClientCertProxyEnabled(boolean clientCertProxyEnabled) {
        clientCertProxyEnabled_ = new Boolean(clientCertProxyEnabled);
    }

    /** verify if clientCertProxyEnabled attribute is set **/
    public boolean hasClientCertProxyEnabled() {
        return clientCertProxyEnabled_ != null;
    }

    /** 
     this method will get all objects from this table  
     @param arg: TopologyActionContext
     @param arg: boolean = true to exclude objects of type inherited from this base class
     @return Collection
     **/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited generic query with this class and the context version; the
        // flag chooses whether subclass records are left out.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /** 
     this method will get all objects of runId from this table  
     @param arg: TopologyActionContext
     @param arg: boolean = true to exclude objects of type inherited from this base class
     @return Collection
     **/
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricts the result to records stamped with the current
        // request's run id.
        return getAllWithRunId(WebLogicClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection of this class's records for the context version to the
        // inherited implementation.
        gcJdo(WebLogicClusterJdo.class,ctx.getVersion(),ctx);
    }




    //
    // maintenance methods
    //

    public Map getAllAttributes() {
        // Starts from the superclass's attribute map and adds only attributes that are set, keyed
        // by name without the trailing underscore; each attribute has its own try so a failure on
        // one does not skip the rest.
        Map m = super.getAllAttributes();
        try {
            if(hasClusterAddress()) {
                m.put("clusterAddress", getClusterAddress());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasMulticastAddress()) {
                m.put("multicastAddress", getMulticastAddress());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasMulticastTTL()) {
                // Integer and boolean values are reboxed from the unboxed getter result, so map
                // values are Integer and Boolean objects.
                m.put("multicastTTL", new Integer(getMulticastTTL()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasDefaultLoadAlgorithm()) {
                m.put("defaultLoadAlgorithm", getDefaultLoadAlgorithm());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasMulticastSendDelay()) {
                m.put("multicastSendDelay", new Integer(getMulticastSendDelay()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasName()) {
                m.put("name", getName());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasParent()) {
                // The parent is put into the map as the domain record itself, not as its name or
                // guid.
                m.put("parent", getParent());
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if(hasClientCertProxyEnabled()) {
                m.put("clientCertProxyEnabled", new Boolean(getClientCertProxyEnabled()));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return m;
    }

    /**
     generateDisplayName method generates display name from the name attribute.
     @return String
     **/
    public String generateDisplayName() throws AttributeNotSetException{
        // getName throws AttributeNotSetException when name is unset, and that exception goes to
        // the caller; for name "clusterA" the result is "" + "clusterA", then passed through
        // purifyString with the 192 limit this class uses for every string attribute.
        String name = "";
        String str = "";
        str = "" + getName();
        name = name + str;
        return purifyString(name, 192);
    }

    //
    // static methods for JDO interface
    //

    public static WebLogicClusterJdo persistJdo(WebLogicCluster obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        /** create empty map to pass to recursive method **/
        return persistJdo(obj,new HashMap(),ctx);
    }

    /** 
     this is for simulating write - for create object Set JDO Action For WebLogicCluster and 
     its decendents. The map is filled with source token as Key and stored Guid as Value 
     @param arg: Object model WebLogicCluster 
     @param arg: Map where Key is source token and Value is guid of the object.
     @param arg: TopologyActionContext
     @return WebLogicClusterJdo
     **/
    public static WebLogicClusterJdo persistJdo(WebLogicCluster obj,Map stknGuidMap,TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Entry point for one top-level write: guids are computed, the graph is turned into queued
        // updates, the updates are applied, and then aliased guids are updated.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is filled only by computeGuidResults during guid computation and is
        // not used after that.
        HashMap dependencyMap = new HashMap(13); 
        List guidMap = null;
        try {
             // If guid computation throws, the error is only logged and guidMap stays null for the
             // recursive persist that follows.
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // When guid aliasing is enabled, guids are correlated before anything is persisted and
            // updated after the store has been written, so both calls use the same guidMap.
            if(Props.getTopomgrGuidAliasing()){ 
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }
        // One update map gathers every change for the object and the related objects reached by
        // recursion; nothing reaches the store until updatePersistentStore runs.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebLogicClusterJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);
        // The store is written only after the whole recursion has returned, so parent and child
        // changes are applied together from the same map.
        updatePersistentStore(updateMap,ctx);
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing()){
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        // The returned reference comes from the recursive call and is null when the final lookup
        // there did not yield a WebLogicClusterJdo.
        return jdo;
    }

    // returns jdo ref for persisting object 
    public static WebLogicClusterJdo persistJdo(WebLogicCluster obj,List guidMap,TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        // persist parent association if one exists
        try {
            // The parent domain is persisted before this cluster is looked up, so that
            // updateJdoByObj can later find the parent's record by guid among the queued updates
            // and link to it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
       
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks the record up by the object's top guid, first in the update map and then in the
        // database by master guid; null means no record exists yet.
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
        // check if obj exists - else create new
        if (existingJdo == null) {
            // The top guid becomes the new record's identity; without one the object lacks its key
            // values, so the write stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap,obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }
            // A new record takes version, run id, priority and creator from the context, as set by
            // the constructor.
            WebLogicClusterJdo jdo = new WebLogicClusterJdo(masterGuid,ctx);
            //add object to guidMap
            try {
                // The token map ties each source token to the stored guid; objects without a token
                // are collected in a Set under the empty-string key, so two tokenless clusters
                // with guids G1 and G2 leave "" mapped to {G1, G2}.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }
                else if(stknGuidMap.containsKey("")) {
                    Set s = (Set)(stknGuidMap.get(""));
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

            // Registering the new record as a new-object update before filling it lets the later
            // guid-based lookups in this call find it in the update map.
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // updateNow is false, so values are only queued and the fields stay empty until the
            // store is written; overwrite is true because a new record has nothing to keep.
            jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, false, true);
        }
        else {
            // add existingJdo to updateMap and pm to enforce noop conditions
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));            
            //add object to guidMap
            try {
                // Same token bookkeeping as for a new record, but keyed to the existing record's
                // guid so repeated writes of one object report one guid.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey("")) {
                    Set s = (Set)(stknGuidMap.get(""));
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Incoming values win when the stored record is deleted or when the request priority
            // is numerically no greater than the stored one; stored priority 5 with incoming 3
            // gives overwrite true, while incoming 7 gives false, and then only unset fields are
            // filled.
            boolean overwrite = existingJdo.getDeleted() || 
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            //if object is deleted reset to false
            if (existingJdo.getDeleted()) {
                // Writing to a deleted record undeletes it through a queued update rather than by
                // changing the field directly.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }
            // set priority to least and runId
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a strictly lower incoming priority is recorded, so the stored priority is
                // always the lowest number seen; equal priorities overwrite values but leave the
                // priority as it is.
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }
            // check the type of obj and recurse or morph
            if ( (WebLogicClusterJdo.class).isAssignableFrom(existingJdo.getClass()) ) {
                ((WebLogicClusterJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, overwrite);
                // Records of this class or a subclass are updated in place, and only in this
                // branch is the run id stamped from the request when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(WebLogicClusterJdo.class) ) {
                // The existing record's class is a superclass, for example AppServerClusterJdo, so
                // it is morphed: a WebLogicClusterJdo with the same guid and primary key takes its
                // place.
                WebLogicClusterJdo jdo;
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // do a morph by create new jdo of morphclass and then call copy.
                try {
                    // Reusing the existing guid and primary key makes the new instance stand for
                    // the same stored record; if either is unset the morph cannot proceed and
                    // MissingKeyException is thrown.
                    jdo = new WebLogicClusterJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                // Order matters: stored values are copied into the new instance first, morphJdo
                // then records the swap in the update map, and only then are incoming values
                // applied using the overwrite rule.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo,jdo,updateMap);
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, overwrite);
            }
            else {
                // The existing record belongs to an unrelated class, so it is marked deleted and a
                // fresh cluster record with the same guid is filled from the incoming object.
                log_.debug("Want class WebLogicClusterJdo, got "+existingJdo.getClass().getName());
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(true)));
                try {
                    WebLogicClusterJdo jdo = new WebLogicClusterJdo(existingJdo.getGuid(),ctx);
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, false, overwrite);
                }
                catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
         }   
         
        // The lookup is repeated after the updates so that the caller gets the record now
        // registered in the update map, which for a morph is the new instance.
        BaseJdo foundJdo = findJdo(obj,guidMap,ctx,updateMap);
        WebLogicClusterJdo objToReturn = (foundJdo instanceof WebLogicClusterJdo) ? (WebLogicClusterJdo)foundJdo : null;
        if(objToReturn == null || !(objToReturn instanceof WebLogicClusterJdo)) {
            // When no WebLogicClusterJdo is found, the test lookup is run for its diagnostic
            // logging of each mismatched key, and null is returned.
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebLogicClusterJdo"}));
        }
        return objToReturn;
    }


    /**
     * Same write as persistJdo but returns the token-to-guid map, holding token entries and the
     * empty-string set for tokenless objects.
     */
    public static Map persistJdo2(WebLogicCluster obj,TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj,stknGuidMap,ctx);
        return stknGuidMap;
    }

    /**
     * Uses only the model object's own guid; an unset or null guid yields null without a database
     * lookup.
     */
    public static BaseJdo getJdoByGuid(WebLogicCluster obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid()&&obj.getGuid()!=null) {
                return getJdoByGuid(obj.getGuid(),ctx); 
            }
            else 
                return null;
         }
         catch(AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }
         return null;
     }

    /**
     * This method will not write anything to the updatemap or persistent store
     * it will only find and return a jdo reference from the DB if guid is specified. 
     */
    public static BaseJdo getJdo(WebLogicCluster obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException{
        // Computes guids afresh and searches only the database by master guid; the update map
        // argument is not consulted here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13); 
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // No master guid but a top guid means the object is keyed but not yet stored, so null is
        // returned; no top guid at all means its keys are missing and MissingKeyException is
        // thrown.
        if(masterGuid == null) {
            if(getTopGuid(guidMap,obj) == null)
                throw new MissingKeyException(); 
            else 
                return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
    }

    /** 
     returns existing jdo object reference if it exists, else returns null
     searches the UpdateMap then the database
     second version looks up id list from guidMap
     **/
    public static BaseJdo findJdo(WebLogicCluster obj,List guidMap,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        // The top guid is required for a guid-based lookup; without it the object cannot be
        // identified and MissingKeyException is thrown.
        Guid guid = getTopGuid(guidMap,obj);
        if (guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid);
        
        // Queued records are searched first so that records created earlier in the same write are
        // found before they exist in the database; the first record with the same guid is
        // returned.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A queued record without a guid raises AttributeNotSetException, which is logged,
                // and the scan moves on to the next record.
                if (!j.getGuid().equals(guid)) continue;
                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                return j;
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // look in the database
        Guid masterGuid = getMasterGuid(guidMap,obj);
        // Without a master guid the object has no stored counterpart, so null is returned instead
        // of querying the database.
        if (masterGuid==null)
            return null;
        else 
            return getJdoByGuidInternal(masterGuid,ctx);
    }

    /**
     * Key-based lookup: tries this class first, then the superclass lookup, and throws
     * MissingKeyException only if both searches raised it; if only the superclass search raised
     * it, null is returned.
     */
    public static BaseJdo findJdo(WebLogicCluster obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        // check in specific first
        try {
            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        // check in superclass and return whatever it finds
        try { 
            return AppServerClusterJdo.findJdo(obj,ctx,updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else 
                return null;
        }
    }

    /** 
     searches for exact class match and not for subclasses
     **/
    public static BaseJdo findSpecificJdo(WebLogicCluster obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        // Builds the key map once, compares it against every queued cluster record using sameJdo,
        // and falls back to the guid-based database lookup in getJdo.
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {
            objKeys = getJdoKeys(obj,ctx,updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (!(j instanceof WebLogicClusterJdo)) 
                    continue;
                if (((WebLogicClusterJdo)j).sameJdo(obj,objKeys,ctx,updateMap) )
                    return ((BaseJdo)((WebLogicClusterJdo)j));
            }
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;
            return null;
        }
        finally {
            // The key map holds a reference to the parent's record, so it is cleared in finally
            // whether the search returns or throws.
            if (objKeys != null) { objKeys.clear(); objKeys=null; }
        }
    }

    /** 
     looks for existing jdo using getJdo(obj)
     **/
    public static BaseJdo findJdoTest(WebLogicCluster obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        // Diagnostic variant of the key-based lookup, run by persistJdo after a failed final
        // lookup; it uses sameJdoTest, which logs every mismatch it finds.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) return jdo;
        // check in superclass and return whatever it finds
        return AppServerClusterJdo.findJdoTest(obj,ctx,updateMap);
    }

    /** 
     searches for exact class match and not for subclasses
     **/
    public static BaseJdo findSpecificJdoTest(WebLogicCluster obj,TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Queued records are filtered by the model interface before the cast, and only those
            // are compared with sameJdoTest.
            if (!(j instanceof WebLogicCluster)) 
                continue;
            if (((WebLogicClusterJdo)j).sameJdoTest(obj,ctx,updateMap) ) { 
                return j;
            }    
        }
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) return jdo;
        return null;
    }


    /**
     * A match needs both key values present in objKeys and equal to this record's latest values;
     * objKeys {parent: D1, name: "c1"} against a record whose parent is D1 and name is "c1" gives
     * true, and a missing name key gives false.
     */
    public boolean sameJdo(WebLogicCluster obj, Map objKeys, TopologyActionContext ctx,JdoUpdateMap updateMap){
        boolean notSame = false;
        //logic for checking if persitant jdo value and obj value match
        // should take morphing into consideration 
        if(!notSame) {
            // check for parent association
            if(objKeys.get("parentWebLogicCluster")!= null) {
                BaseJdo objVal = (BaseJdo)(objKeys.get("parentWebLogicCluster"));
                // The stored side is whatever findLatestValue returns for "parent", given this
                // record, its current field and the update map.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",parentWebLogicCluster_,updateMap);
                if (!jdoCompare(objVal,jdoVal) ) 
                    notSame = true;
            }
            else 
                notSame = true;
        }
        if(!notSame) {
            // get Key Attributes to make sure they match
            if(objKeys.get("name")!= null) {
                String objVal = (String)(objKeys.get("name"));
                String jdoVal = (String)findLatestValue(this,"name",name_,updateMap);
                if (!stringCompare(objVal,jdoVal) ) 
                    notSame = true;
            }
            else 
                notSame = true;
        }
         
        if(!notSame) return true;
        return false;
    }

    /** 
     non-recurrsive method for finding a jdo object to match input
     return true is the object(jdo) attributes and keys match input obj 
     *** make sure you have set key attributes before changing return syntax **
     **/
    public boolean sameJdoTest(WebLogicCluster obj,TopologyActionContext  ctx,JdoUpdateMap updateMap)  throws  MissingKeyException {
        // Unlike sameJdo, a parent or name absent from the incoming object is not treated as a
        // mismatch; only values that are present are compared, and each mismatch is logged with
        // both values.
        boolean notSame = false;
        //logic for checking if persitant jdo value and obj value match
        // should take morphing into consideration
        if(!notSame) {
            // check for parent association
            try {
                if(obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)(WebLogicDomainJdo.findJdo(obj.getParent(),ctx,updateMap));
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",parentWebLogicCluster_,updateMap);
                    if (!jdoCompare(objVal,jdoVal) ) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME,"parent"}),new Exception());
               notSame = true;
            }
        }
        try {
            if(!notSame && obj.hasName()) {
                // The incoming name is purified with the same 192 limit used when it is stored, so
                // both sides are compared in the same form.
                String objVal = (purifyString(obj.getName(),192));
                String jdoVal = (String)findLatestValue(this,"name",name_,updateMap);
                if (!stringCompare(objVal,jdoVal) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {OBJECT_CLASS_NAME,jdoVal,objVal}),new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME,"name"}),new Exception());
           notSame = true;
        }

        if(!notSame) return true;
        return false;
    }

    /** 
     getJdoKeys returns a map of objects that has key attributes populated
     correctly. Need to add to this method is situations where either the 
     key attributes or keyAssociations change.
     **/
    public static Map getJdoKeys(WebLogicCluster obj,TopologyActionContext ctx,JdoUpdateMap updateMap) {
        // Key map for sameJdo: the parent entry holds the parent's record found by key-based
        // lookup, and the name entry holds the purified name.
        Map keys = new HashMap(13);
        try {
            if(obj.hasParent()) {
                // A failed or empty parent lookup leaves the parent entry null or absent, and
                // sameJdo then treats the keys as not matching.
                keys.put("parentWebLogicCluster",(BaseJdo)(WebLogicDomainJdo.findJdo(obj.getParent(),ctx,updateMap)));
            }
        }
        catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME,"parent"}),new Exception());
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        try {
            if(obj.hasName()) {
                keys.put("name",purifyString(obj.getName(),192));
            }
        }
        catch(AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {OBJECT_CLASS_NAME,"name"}),new Exception());
        }
        return keys;
    }

    /** 
     returns true if obj is equal to current jdo
     validates on object attributes; defer on database key check
     return true is the object(jdo) attributes and keys match input obj
     **/
    public boolean similarJdo(WebLogicClusterJdo obj)  {
        // Two tests are tried in turn: port equal and ip records similar, or else
        // managedSystemName equal; ports 7001 and 7001 with similar ips give true, and different
        // ports with equal managed system names also give true.
        if(obj==null)
            return false;
        boolean notSimilar = false;
        if(!notSimilar) {
            if(port_ != null && obj.port_ != null) {
                if(!port_.equals(obj.port_))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar) {
            if(ip_ != null && obj.ip_ != null) {
                if(!ip_.similarJdo(obj.ip_))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;
        // The flag is reset so that the managed-system-name test is judged on its own after the
        // port and ip test has failed.
        notSimilar = false;
        if(!notSimilar) {
            if(managedSystemName_ != null && obj.managedSystemName_ != null) {
                if(!managedSystemName_.equals(obj.managedSystemName_))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;
        return false;
    }

    /** 
     update jdo from obj. there is a similar method in each subclass of the baseJdo
     this method will not write anything to the database.
     **/
    public void updateJdoByObj(WebLogicCluster obj,List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap,boolean updateNow,boolean overwrite) throws MissingKeyException {
        // An object already in the processed set is skipped entirely, so a shared object reached
        // twice in one write is applied once.
        if (processedObjs.contains(obj)) {
            return;
        }
         
        try {
            // The BiDi format comes from this record if set, otherwise from the request, and falls
            // back to a fixed format string when both are null.
            String bidiFormat = null;
            if(this.hasBidiFormat() ){
               bidiFormat = this.getBidiFormat();
            }
            else {
               bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if(bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before the incoming object's flag is forced to 3; string
            // transforms below run only when the request flag is not 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Populate association for parentWebLogicCluster
            try {
                if (obj.hasParent()) { 
                    // The parent's record is found by guid, which works because the parent was
                    // persisted earlier and is present in the update map.
                    WebLogicDomainJdo parentJdo = (WebLogicDomainJdo)WebLogicDomainJdo.findJdo(obj.getParent(),guidMap,ctx,updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued every time; the reverse entry in the domain's
                        // clusters list is added only when this record has no parent yet or
                        // overwrite is allowed.
                        updateMap.add(this,new JdoParentUpdate(this,"parent",parentJdo,null, false));
                        if (parentWebLogicCluster_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentWebLogicCluster");
                                parentWebLogicCluster_ = parentJdo;
                            }
                            // The domain-to-cluster link is added to the domain's clusters list
                            // with the Federates relation type.
                            updateMap.add(parentJdo,new JdoArrayAddUpdate(parentJdo,"clusters",this,Federates.class, false));
                            // Each cluster already in the domain's list gets a no-op entry, so
                            // they are all registered in the update map alongside the domain.
                            List xl = parentJdo.clusters_;
                            if (xl != null) {
                                Iterator xlIter = xl.iterator();
                                while(xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                    updateMap.add(xlJdo,new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            
            //copy field attributes
            //Populate name
            try {
                // Name follows the rule used for every attribute: copy when the incoming object
                // has it and this record has none or overwrite is allowed; it is queued before the
                // superclass's fields.
                if(obj.hasName() && (name_ == null || overwrite)) {
                    String strVal = purifyString(obj.getName(),192);
                    // The BiDi transform applies only when the incoming object has a format and
                    // the request flag is not 3.
                    if(obj.hasBidiFormat()&&(bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofname");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
                    // Every caller in this class passes updateNow false, so the field itself
                    // changes only when the queued update is applied.
                    if (updateNow) { name_ = strVal; }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

            // Inherited attributes are queued between name and the remaining cluster attributes,
            // and a MissingKeyException from the superclass leaves through the outer handler.
            super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, updateNow,overwrite);
            //Populate clusterAddress
            try {
                if(obj.hasClusterAddress() && (clusterAddress_ == null || overwrite)) {
                    String strVal = purifyString(obj.getClusterAddress(),192);
                    if(obj.hasBidiFormat()&&(bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofclusterAddress");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"clusterAddress",strVal));
                    if (updateNow) { clusterAddress_ = strVal; }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //Populate multicastAddress
            try {
                if(obj.hasMulticastAddress() && (multicastAddress_ == null || overwrite)) {
                    String strVal = purifyString(obj.getMulticastAddress(),192);
                    if(obj.hasBidiFormat()&&(bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofmulticastAddress");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"multicastAddress",strVal));
                    if (updateNow) { multicastAddress_ = strVal; }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //Populate multicastTTL
            try {
                if(obj.hasMulticastTTL() && (multicastTTL_ == null || overwrite)) {
                    // Numeric and boolean attributes are queued as boxed values without purifying
                    // or BiDi transformation.
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"multicastTTL",new Integer(obj.getMulticastTTL())));
                    if (updateNow) { multicastTTL_ = new Integer(obj.getMulticastTTL()); }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //Populate defaultLoadAlgorithm
            try {
                if(obj.hasDefaultLoadAlgorithm() && (defaultLoadAlgorithm_ == null || overwrite)) {
                    String strVal = purifyString(obj.getDefaultLoadAlgorithm(),192);
                    if(obj.hasBidiFormat()&&(bidiFlag != 3)) {
                        log_.debug("BiDi Transf ofdefaultLoadAlgorithm");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"defaultLoadAlgorithm",strVal));
                    if (updateNow) { defaultLoadAlgorithm_ = strVal; }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //Populate multicastSendDelay
            try {
                if(obj.hasMulticastSendDelay() && (multicastSendDelay_ == null || overwrite)) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"multicastSendDelay",new Integer(obj.getMulticastSendDelay())));
                    if (updateNow) { multicastSendDelay_ = new Integer(obj.getMulticastSendDelay()); }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            //Populate clientCertProxyEnabled
            try {
                if(obj.hasClientCertProxyEnabled() && (clientCertProxyEnabled_ == null || overwrite)) {
                    updateMap.add(this,new JdoPrimitiveUpdate(this,"clientCertProxyEnabled",new Boolean(obj.getClientCertProxyEnabled())));
                    if (updateNow) { clientCertProxyEnabled_ = new Boolean(obj.getClientCertProxyEnabled()); }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
        }
        catch (Exception ex) {
             // Any other failure, for example a ClassCastException on the parent record, is logged
             // and rethrown as MissingKeyException, so callers see a single checked exception
             // type.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
             if(ex instanceof MissingKeyException)
                 throw (MissingKeyException)ex;
             throw new  MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }           
    }
    /** 
     copy current jdo into newly constructed jdo
     **/
    public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
        // Inherited fields are copied first; a target that is not a cluster record keeps only
        // those and the error is logged.
        super.copyJdo(copyToJdo,updateMap);
        if (!(copyToJdo instanceof WebLogicClusterJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
            
        WebLogicClusterJdo jdo = (WebLogicClusterJdo)copyToJdo;
        try {
            // set association parentWebLogicCluster
            if(parentWebLogicCluster_ != null) {
                // If the parent domain was itself morphed in this update map, the copy links to
                // the replacement parent rather than the old one.
                jdo.parentWebLogicCluster_ = (WebLogicDomainJdo)updateMap.checkForMorphTarget(parentWebLogicCluster_);
            }
            // set attribute name
            if(name_ != null ) {
                // Only non-null values are copied, so a target field stays as it is wherever this
                // record has no value.
                jdo.name_ = name_;
            }
            // set attribute clusterAddress
            if(clusterAddress_ != null ) {
                jdo.clusterAddress_ = clusterAddress_;
            }
            // set attribute multicastAddress
            if(multicastAddress_ != null ) {
                jdo.multicastAddress_ = multicastAddress_;
            }
            // set attribute multicastTTL
            if(multicastTTL_ != null ) {
                jdo.multicastTTL_ = multicastTTL_;
            }
            // set attribute defaultLoadAlgorithm
            if(defaultLoadAlgorithm_ != null ) {
                jdo.defaultLoadAlgorithm_ = defaultLoadAlgorithm_;
            }
            // set attribute multicastSendDelay
            if(multicastSendDelay_ != null ) {
                jdo.multicastSendDelay_ = multicastSendDelay_;
            }
            // set attribute clientCertProxyEnabled
            if(clientCertProxyEnabled_ != null ) {
                jdo.clientCertProxyEnabled_ = clientCertProxyEnabled_;
            }
        }
        catch (Exception ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
        }

    }

    /** method to remove references on destroy **/
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Reference cleanup for this class is entirely the superclass's, since the parent link is
        // not cleared here.
        super.removeJdoRefs(ctx);
    }

    /** method to remove references on destroy **/
    public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }

    /** method to delete references on delete **/
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // Delete-time reference handling is likewise left to the superclass.
        super.deleteJdoRefs(ctx);
    }

    /** method to delete references on delete **/
    public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx,removedGuidSet);
    }
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only undeletes this record; the context argument is not used.
        undelete();
    }

    // Compare to objects and return their diffs
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts the comparison with an empty map of pairs already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
     
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already recorded in refMap yields empty results, which keeps deep comparisons of
        // records that refer to each other from recursing forever.
        if(refMap.get(this,o) != null)
            return new ObjectCompareResults(this,o);
        ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
        WebLogicClusterJdo obj;
        try {
            // If the other record is not a cluster record, only the inherited differences are
            // returned.
            obj = (WebLogicClusterJdo)o;
        }
        catch (Exception ex) {
            return results;
        }
        // Both null means no difference, one null reports the null side, and unequal values report
        // both; a local multicastTTL of 4 against an unset one gives PrimitiveCompareResults(4,
        // null).
        if(clusterAddress_ != null || obj.clusterAddress_ != null) {
            if (clusterAddress_ == null) {
                results.addNestedResults("clusterAddress",new PrimitiveCompareResults(null,obj.clusterAddress_));
            }
            else if (obj.clusterAddress_ == null) {
                results.addNestedResults("clusterAddress",new PrimitiveCompareResults(clusterAddress_,null));
            }
            else if(!clusterAddress_.equals(obj.clusterAddress_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clusterAddress");
                results.addNestedResults("clusterAddress",new PrimitiveCompareResults(clusterAddress_,obj.clusterAddress_));
            }
        }
        if(multicastAddress_ != null || obj.multicastAddress_ != null) {
            if (multicastAddress_ == null) {
                results.addNestedResults("multicastAddress",new PrimitiveCompareResults(null,obj.multicastAddress_));
            }
            else if (obj.multicastAddress_ == null) {
                results.addNestedResults("multicastAddress",new PrimitiveCompareResults(multicastAddress_,null));
            }
            else if(!multicastAddress_.equals(obj.multicastAddress_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastAddress");
                results.addNestedResults("multicastAddress",new PrimitiveCompareResults(multicastAddress_,obj.multicastAddress_));
            }
        }
        if(multicastTTL_ != null || obj.multicastTTL_ != null) {
            if (multicastTTL_ == null) {
                results.addNestedResults("multicastTTL",new PrimitiveCompareResults(null,obj.multicastTTL_));
            }
            else if (obj.multicastTTL_ == null) {
                results.addNestedResults("multicastTTL",new PrimitiveCompareResults(multicastTTL_,null));
            }
            else if(!multicastTTL_.equals(obj.multicastTTL_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastTTL");
                results.addNestedResults("multicastTTL",new PrimitiveCompareResults(multicastTTL_,obj.multicastTTL_));
            }
        }
        if(defaultLoadAlgorithm_ != null || obj.defaultLoadAlgorithm_ != null) {
            if (defaultLoadAlgorithm_ == null) {
                results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(null,obj.defaultLoadAlgorithm_));
            }
            else if (obj.defaultLoadAlgorithm_ == null) {
                results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(defaultLoadAlgorithm_,null));
            }
            else if(!defaultLoadAlgorithm_.equals(obj.defaultLoadAlgorithm_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = defaultLoadAlgorithm");
                results.addNestedResults("defaultLoadAlgorithm",new PrimitiveCompareResults(defaultLoadAlgorithm_,obj.defaultLoadAlgorithm_));
            }
        }
        if(multicastSendDelay_ != null || obj.multicastSendDelay_ != null) {
            if (multicastSendDelay_ == null) {
                results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(null,obj.multicastSendDelay_));
            }
            else if (obj.multicastSendDelay_ == null) {
                results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(multicastSendDelay_,null));
            }
            else if(!multicastSendDelay_.equals(obj.multicastSendDelay_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = multicastSendDelay");
                results.addNestedResults("multicastSendDelay",new PrimitiveCompareResults(multicastSendDelay_,obj.multicastSendDelay_));
            }
        }
        if(name_ != null || obj.name_ != null) {
            if (name_ == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(null,obj.name_));
            }
            else if (obj.name_ == null) {
                results.addNestedResults("name",new PrimitiveCompareResults(name_,null));
            }
            else if(!name_.equals(obj.name_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = name");
                results.addNestedResults("name",new PrimitiveCompareResults(name_,obj.name_));
            }
        }
        if(clientCertProxyEnabled_ != null || obj.clientCertProxyEnabled_ != null) {
            if (clientCertProxyEnabled_ == null) {
                results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(null,obj.clientCertProxyEnabled_));
            }
            else if (obj.clientCertProxyEnabled_ == null) {
                results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(clientCertProxyEnabled_,null));
            }
            else if(!clientCertProxyEnabled_.equals(obj.clientCertProxyEnabled_)){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicClusterJdo - Diff = clientCertProxyEnabled");
                results.addNestedResults("clientCertProxyEnabled",new PrimitiveCompareResults(clientCertProxyEnabled_,obj.clientCertProxyEnabled_));
            }
        }
        return results;
    }

    /** checks whether a non-zero version of this object exists **/ 
    public boolean versionedJdoExists(TopologyActionContext ctx){
        // The JDOQL filter matches this guid in any version other than 0, with the guid bound as a
        // String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        // The record exists when the single-result query returns anything non-null.
        return (runQuerySingle(filter, paramDecl, paramList, WebLogicClusterJdo.class, ctx.getPersistenceManager(),true) != null);
    }
    
}
