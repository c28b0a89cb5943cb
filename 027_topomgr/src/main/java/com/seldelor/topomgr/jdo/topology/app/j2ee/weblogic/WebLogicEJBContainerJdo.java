/*
 * Stores and updates WebLogic EJB container records in the topology store through JDO, and finds
 * and compares them. A caller passes a model object to persistJdo. That method computes its GUIDs
 * with the naming utility and persists the parent first. It then looks for an existing record,
 * first among the pending updates and then in the store, and creates, updates, converts or
 * replaces the record. Every change is queued in a JdoUpdateMap and is written only when
 * updatePersistentStore runs. The key matching (getJdoKeys, sameJdo) and the diffing (compareJdo)
 * read the seven WebLogic attributes and the name, managedSystemName and parent fields kept by the
 * superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Adds seven optional WebLogic attributes to the EJB container record. A null field means the
 * attribute was never set, so each attribute has a getter that throws, a has-method that tests for
 * null, and a setter.
 */
public class WebLogicEJBContainerJdo extends EJBContainerJdo implements WebLogicEJBContainer {
    private static Logger log_ = LogFactory.getLogger(WebLogicEJBContainerJdo.class);

    /**
     * The class name of this object.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer";

    /**
     * Returns the model interface name rather than this JDO class name.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }



    /**
     * The boolean attributes use the Boolean wrapper so that null can stand for "not set", which a
     * primitive boolean could not hold.
     */
    public Boolean keepGenerated_;
    public String javaCompilerPreClassPath_;
    public String javaCompiler_;
    public String tmpPath_;
    public Boolean verboseEJBDeploymentEnabled_;
    public String javaCompilerPostClassPath_;
    public String extraRmicOptions_;

    /**
     * Builds a new record stamped with the context's version, run id, priority, context address
     * and creator.
     */
    public WebLogicEJBContainerJdo(Guid guid, TopologyActionContext ctx) { 
        super();   
        try {

            // A null guid means the caller has no identity to reuse, so a fresh unique id is
            // generated. Morphing and replacement pass the existing record's guid so the new
            // record keeps its identity.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            // The primary key is built from the guid and the context version, so the guid must be
            // set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp( ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a session flagged as a regular user is recorded by name; a missing session or a
            // non-regular session is recorded as "system".
            if ((ctx.getSessionContext()!= null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy (ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy ("system");
            }

            // A new record starts with last-modified equal to created-by, and the time is taken in
            // epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System. currentTimeMillis());
        } catch (Exception ex) {
            // Any failure is only logged and the constructor still returns, so the fields after
            // the failing step keep their defaults.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
            
            

    /**
     * Sets no guid, key, version or attribute, so every has-method returns false until the values
     * are assigned.
     */
    public WebLogicEJBContainerJdo() { 
    }

    /**
     * Callers are expected to check hasKeepGenerated first, since an unset value throws instead of
     * defaulting to false.
     */
    public boolean getKeepGenerated() throws AttributeNotSetException {
        if (keepGenerated_ == null) {
            throw new  AttributeNotSetException();
        }

        return keepGenerated_.booleanValue();
    }
    
    /** Setter for keepGenerated
     */
    public void setKeepGenerated(boolean _value_) {
        // Boxes the primitive so the field becomes non-null and hasKeepGenerated turns true, even
        // when the value is false.
        keepGenerated_ = new Boolean(_value_);
    }

    public boolean hasKeepGenerated() {
        return (keepGenerated_ != null);
    }


    /**
     *  Access method for javaCompilerPreClassPath.
     *
     */

    public String getJavaCompilerPreClassPath() throws AttributeNotSetException {
        // Throws for an unset value rather than returning null, which keeps "unset" and "empty"
        // apart for callers.
        if (javaCompilerPreClassPath_ == null) {
            throw new AttributeNotSetException();
        }
        return javaCompilerPreClassPath_;
    }
    
    /** Setter for javaCompilerPreClassPath
     */
    public void setJavaCompilerPreClassPath(String _value_) {
        javaCompilerPreClassPath_ = _value_;
    }

    public boolean hasJavaCompilerPreClassPath() {
        return (javaCompilerPreClassPath_ != null);
    }


    /**
     *  Access method for javaCompiler.
     *
     */

    public String getJavaCompiler() throws AttributeNotSetException {
        if (javaCompiler_ == null) {
            throw new AttributeNotSetException();
        }
        return javaCompiler_;
    }
    
    /** Setter for javaCompiler
     */
    public void setJavaCompiler(String _value_) {
        javaCompiler_ = _value_;
    }

    public boolean hasJavaCompiler() {
        return (javaCompiler_ != null);
    }


    /**
     *  Access method for tmpPath.
     *
     */

    public String getTmpPath() throws AttributeNotSetException {
        if (tmpPath_ == null) {
            throw new AttributeNotSetException();
        }
        return tmpPath_;
    }
    
    /** Setter for tmpPath
     */
    public void setTmpPath(String _value_) {
        tmpPath_ = _value_;
    }

    public boolean hasTmpPath() {
        return (tmpPath_ != null);
    }

    public boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException {
        if (verboseEJBDeploymentEnabled_ == null) {
            throw new  AttributeNotSetException();
        }

        return verboseEJBDeploymentEnabled_.booleanValue();
    }
    
    /** Setter for verboseEJBDeploymentEnabled
     */
    public void setVerboseEJBDeploymentEnabled(boolean _value_) {
        verboseEJBDeploymentEnabled_ = new Boolean(_value_);
    }

    public boolean hasVerboseEJBDeploymentEnabled() {
        return (verboseEJBDeploymentEnabled_ != null);
    }


    /**
     *  Access method for javaCompilerPostClassPath.
     *
     */

    public String getJavaCompilerPostClassPath() throws AttributeNotSetException {
        if (javaCompilerPostClassPath_ == null) {
            throw new AttributeNotSetException();
        }
        return javaCompilerPostClassPath_;
    }
    
    /** Setter for javaCompilerPostClassPath
     */
    public void setJavaCompilerPostClassPath(String _value_) {
        javaCompilerPostClassPath_ = _value_;
    }

    public boolean hasJavaCompilerPostClassPath() {
        return (javaCompilerPostClassPath_ != null);
    }


    /**
     *  Access method for extraRmicOptions.
     *
     */

    public String getExtraRmicOptions() throws AttributeNotSetException {
        if (extraRmicOptions_ == null) {
            throw new AttributeNotSetException();
        }
        return extraRmicOptions_;
    }
    
    /** Setter for extraRmicOptions
     */
    public void setExtraRmicOptions(String _value_) {
        extraRmicOptions_ = _value_;
    }

    public boolean hasExtraRmicOptions() {
        return (extraRmicOptions_ != null);
    }


    /**
     * Lists all records of this class at the context's version, using the context's persistence
     * manager. excludeSubclass is passed through to the shared base query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicEJBContainerJdo. class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll but also restricted to the run id of the current request, which gives
     * the records touched by this run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicEJBContainerJdo. class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the shared garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicEJBContainerJdo. class, ctx.getVersion(), ctx);
    }

    /**
     * Extends the superclass attribute map with the attributes that are set; an unset attribute
     * gets no key at all rather than a null value.
     */
    public Map getAllAttributes() {
        Map m =  super.getAllAttributes();

        // Each attribute sits in its own try block, so a failure reading one is logged and the
        // others are still added.
        try {
            if (hasKeepGenerated()) {
                // Booleans go into the map boxed as Boolean, and strings go in unchanged.
                Boolean val = (Boolean) new Boolean (getKeepGenerated());
                m.put("keepGenerated", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasJavaCompilerPreClassPath()) {
                String val = (String) getJavaCompilerPreClassPath();
                m.put("javaCompilerPreClassPath", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasJavaCompiler()) {
                String val = (String) getJavaCompiler();
                m.put("javaCompiler", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasTmpPath()) {
                String val = (String) getTmpPath();
                m.put("tmpPath", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasVerboseEJBDeploymentEnabled()) {
                Boolean val = (Boolean) new Boolean (getVerboseEJBDeploymentEnabled());
                m.put("verboseEJBDeploymentEnabled", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasJavaCompilerPostClassPath()) {
                String val = (String) getJavaCompilerPostClassPath();
                m.put("javaCompilerPostClassPath", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtraRmicOptions()) {
                String val = (String) getExtraRmicOptions();
                m.put("extraRmicOptions", val);
            }
            
        } catch (AttributeNotSetException  ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * The display name is the name alone. If getName returns null, the string concatenation gives
     * the text "null" rather than failing.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str=  "";

        str = "" + getName();
        name += str;

        // The result passes through purifyString with 192, the same call used on names when keys
        // are built and attributes are stored.
        return purifyString(name, 192);
    }

    
    /** 
     * Copies the object into a jdo object and stores the jdo in the
     * persistence manager.
     *
     */
    public static WebLogicEJBContainerJdo persistJdo(WebLogicEJBContainer obj, TopologyActionContext ctx) throws  AccessException, MissingKeyException {
        
        // Convenience entry that starts with an empty source-token map and discards it after the
        // call; use persistJdo2 to get that map back.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist: computes the GUIDs, runs the recursive persist into one shared update
     * map, then writes the map to the store in one step.
     */
    public static WebLogicEJBContainerJdo persistJdo(WebLogicEJBContainer obj, Map stknGuidMap, TopologyActionContext ctx) throws  AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is filled by the naming utility during GUID computation and is not
        // read again here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // If GUID computation fails, the error is logged and guidMap stays null. The recursive
            // persist still runs with it, and it then depends on how getTopGuid handles a null
            // list.
            guidMap = (List)  namingUtil.computeGuidResults(obj, dependencyMap);
            // When GUID aliasing is switched on, the computed GUIDs are correlated before any
            // lookup, so the lookups below use the correlated values.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed set and update map are shared by this object and every parent or
        // related object persisted in the recursion.
        WebLogicEJBContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing has been written up to here: every create, update, delete flag and priority
        // change so far was only queued in updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
     
        // The alias GUID update runs only after the queued changes have been written.
        if (Props.getTopomgrGuidAliasing()) { updateGuids(guidMap); }

        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Recursive persist step. It finds or creates the record for obj, queues its changes, and
     * returns the record found afterwards.
     */
    public static WebLogicEJBContainerJdo persistJdo(WebLogicEJBContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        
        try {
            // The parent is persisted first so its record is already in updateMap. getJdoKeys
            // resolves the parent through AppServerJdo.findJdo when matching this object.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	 ctx.getAuditLog();
	 ctx.getPersistenceManager();
        
        // Looks up the record by top GUID among pending updates, then in the store by master GUID.
        // It throws MissingKeyException when no top GUID exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {

            // Cannot save this object if we do not have a GUID for it.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{ obj }));
                throw new MissingKeyException();
            }

            WebLogicEJBContainerJdo jdo = new  WebLogicEJBContainerJdo(masterGuid, ctx);
            try {
                // The source-token map links each source token to the record guid. Objects without
                // a token have their guids gathered in a set stored under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is queued before its attributes are filled in, so the lookup at the
            // end of this method can find it by guid in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // A brand-new record takes every attribute the object carries, so overwrite is true.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  false, true);

        } else {

            // find does not add the jdo to the update map. So do it here.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // The existing record's guid is registered in the source-token map in the same way as
            // for a new record.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Smaller priority numbers win. For example, with request priority 2 and stored
            // priority 5, overwrite is true and the stored priority drops to 2. With request
            // priority 5 and stored priority 2, overwrite is false and only unset attributes are
            // filled in. A deleted record is always overwritten.
            boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
            // A record flagged as deleted that is seen again is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.FALSE));
            }

            // Priority only moves toward smaller numbers; an equal or larger request priority
            // leaves the stored value alone.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow. A record of this class or a subclass is updated in place. A
            // record of a superclass is converted to this class. A record of an unrelated class is
            // flagged deleted and replaced by a new record with the same guid.
            if (WebLogicEJBContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                            
                ((WebLogicEJBContainerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  false, overwrite);

                // Marks the record as touched by the current run, which is what getAllWithRunId
                // filters on.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebLogicEJBContainerJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                WebLogicEJBContainerJdo jdo;
                try {
                    // The converted record reuses the old guid and primary key, so it takes the
                    // place of the stored record instead of adding a second one.
                    jdo = new WebLogicEJBContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                        
                // copy the existing jdo into the new one.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                // Applies the object's attributes after the copy, using the same overwrite rule as
                // an in-place update.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  false, overwrite);

            } else  {
                log_.debug("Want class WebLogicEJBContainerJdo, got " + existingJdo.getClass().getName() );

                // Mark for deletion
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.TRUE));


                WebLogicEJBContainerJdo jdo;
                try {
                    // The replacement record keeps the guid of the record flagged deleted; any
                    // failure here is only logged, and the method goes on to the final lookup.
                    jdo = new WebLogicEJBContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,  false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }

        }

        // Looks the record up again after all the queued work, so the caller gets whichever record
        // updateMap now holds for this guid.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicEJBContainerJdo objToReturn = 
            (foundJdo instanceof WebLogicEJBContainerJdo) ? (WebLogicEJBContainerJdo) foundJdo : null;

        // When no record of this class comes back, the diagnostic lookup is run so that key
        // mismatches are logged, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof WebLogicEJBContainerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                   new Object[]{ "WebLogicEJBContainerJdo" })); 
	}
        
        return objToReturn;
    }

    /**
     * Same persist as persistJdo, but returns the source-token map it filled: token to guid, plus
     * the set of guids under the empty-string key.
     */
    public static Map persistJdo2(WebLogicEJBContainer obj, TopologyActionContext ctx) throws  AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Returns null when the object has no guid or its guid is null; otherwise it looks the record
     * up directly by that guid.
     */
    public static BaseJdo getJdoByGuid(WebLogicEJBContainer obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid())  return null;
            if (obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * This method will tell you if a jdo already exists for the object. In case a jdo exists, 
     * this method will provide you with the jdo otherwise it will return null.
     */
    public static BaseJdo getJdo(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Store-only lookup. Unlike findJdo, it does not look at pending updates in updateMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = (List)  namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            // A failed GUID computation returns null rather than throwing, so the caller cannot
            // tell it apart from "no record".
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // EAT the exception and return null.
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // No master GUID but a top GUID means the object has an identity and no stored record, so
        // the result is null. With neither GUID, the object has no identity at all and the lookup
        // throws.
        if (masterGuid == null) {
            Guid g = getTopGuid(guidMap, obj);
            if (g == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        } 

        try { 
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }
    }

    /**
     * Try to find the obj in the updateMap specified. If that fails.
     * then call getJdo to see if there are objects already existing
     * in the system.
     */
    public static BaseJdo findJdo(WebLogicEJBContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Lookup by GUID: the top GUID is searched for among pending updates, and the master GUID
        // is then searched for in the store.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                                                   new Object[]{ obj }));

            throw new MissingKeyException();

        } else {

            log_.debug("Looking for object " + obj + " with GUID " + guid);
        	
            // Linear scan of every pending record, so a record created earlier in this run is
            // found before it reaches the store.
            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                try {
                    // A pending record whose guid cannot be read is logged and skipped, and the
                    // scan goes on.
                    if (j.getGuid().equals(guid)) {
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

            // When there is no pending match and no master GUID, the result is null rather than an
            // error, because the top GUID was already known.
            Guid masterGuid = getMasterGuid(guidMap, obj);
        
            if (masterGuid == null) {
                return null;
            } 

            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Key-based lookup that tries this class's key match first and then the superclass's match.
     */
    public static BaseJdo findJdo(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try{
	        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    	    if (jdo != null) {
        	    return jdo;
	        }
        }catch (MissingKeyException mkex) {
        	// A MissingKeyException from the specific lookup is remembered, and the superclass
        	// lookup is still tried.
        	missingKey = true;
        }
        try{
        	return EJBContainerJdo.findJdo(obj, ctx, updateMap);
        }catch (MissingKeyException mkex) {
        	// Throws only when both lookups lacked a key. If only the superclass lookup throws,
        	// the result is null.
        	if(missingKey)
        		throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer");
        }
        return null;
    }   

    /**
     * Builds the match keys once, scans pending records of this class with sameJdo, and then falls
     * back to the store lookup through getJdo.
     */
    public static BaseJdo findSpecificJdo(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if ((j instanceof WebLogicEJBContainerJdo) &&
                    (((WebLogicEJBContainerJdo) j).sameJdo(obj, objKeys, ctx, 
                                               updateMap))) {
                    return j;
                }
            }

            j = getJdo(obj, ctx, updateMap);

            if (j != null) {
                return j;
            }
                
        } finally {
            // The key map is cleared in finally, so it is released even when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
    }

    /**
     * Diagnostic version of the key lookup. It compares attributes straight from the object and
     * logs every mismatch with a stack trace; persistJdo calls it when the final lookup fails.
     */
    public static BaseJdo findJdoTest(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
          BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
	return EJBContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans the pending records like findSpecificJdo but compares with sameJdoTest, then falls
     * back to the store lookup.
     */
    public static BaseJdo findSpecificJdoTest(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if ((j instanceof WebLogicEJBContainer) &&
                (((WebLogicEJBContainerJdo) j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }
        
        j = getJdo(obj, ctx, updateMap);

        if (j != null) {
            return j;
        }

        return null;
    }

   
    /**
     * Matches on either of two key sets. Parent and name must both match, or else
     * managedSystemName alone must match. For example, if the parent matches but the name differs,
     * the method still returns true when managedSystemName matches.
     */
    public boolean sameJdo(WebLogicEJBContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            // A key missing from objKeys counts as a mismatch, so an object without a parent can
            // only match through managedSystemName.
            if (objKeys.get("parentSoftwareContainer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareContainer");
                // findLatestValue reads the value pending in updateMap for this record rather than
                // only the field, so an earlier queued change in this run is taken into account.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSoftwareContainer_, updateMap);


                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        

        // The first key set matched, so the result is true; otherwise the flag is reset and the
        // second key set is tried from scratch.
        if (!notSame) { return true; } else { notSame = false; }
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        

        if (!notSame) { return true; } else { return false; }
    }

    /**
     * Same two key sets as sameJdo, but an attribute the object lacks is skipped rather than
     * counted as a mismatch. An object with neither a parent nor a name therefore matches through
     * the first set.
     */
    public boolean sameJdoTest(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {

                    // The parent is resolved to its stored record each time, so a parent that
                    // cannot be found yields a null value in the comparison.
                    BaseJdo objVal = (BaseJdo) AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSoftwareContainer_, updateMap);


                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // Each mismatch is logged together with a new Exception, so the log shows
                        // the call path that led to the failed match.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                               new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                             jdoVal, objVal }),
                                   new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                       new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                     "parent" }),
                           new Exception());
                notSame = true;
            }
        }

        try {
            if ((!notSame) && (obj.hasName())) {
                // The object's name passes through purifyString with 192, the same as the stored
                // value, so the two strings are compared in the same form.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
            

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                           new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                         jdoVal, objVal }),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                 "name" }),
                       new Exception());
            notSame = true;
        }
        

        // The first key set matched; otherwise the flag is reset and managedSystemName alone
        // decides.
        if (!notSame) { return true; } else { notSame = false; }

        try {
            if ((!notSame) && (obj.hasManagedSystemName())) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
            

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                           new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                         jdoVal, objVal }),
                               new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                 "managedSystemName" }),
                       new Exception());
            notSame = true;
        }
        

        if (!notSame) { return true; } else { return false; }
    }  
       
    
    
    /**
     * Builds the key map used by sameJdo. Only attributes the object actually has get an entry,
     * and the strings go through the same purifyString call used when storing.
     */
    public static Map getJdoKeys(WebLogicEJBContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // The parent is keyed by its resolved record, not by the model object, so it must
                // already be findable through the pending updates or the store. persistJdo ensures
                // this by persisting the parent first.
                BaseJdo val = (BaseJdo) AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                // If the parent lookup returns null, the key is still stored with a null value.
                // sameJdo then reads null and treats the parent as missing.
                keys.put("parentSoftwareContainer", val);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                 "parent" }),
                       new Exception());
            // if there is no value then the map will never have 
            // an entry for it.
        } catch (MissingKeyException mkex) {
            // A parent with no resolvable key is logged, and the parent entry is left out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            if (obj.hasName()) {
                String val = purifyString(obj.getName(), 192);
                keys.put("name", val);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                 "name" }),
                       new Exception());
            // if there is no value then the map will never have 
            // an entry for it.
        }
        
        try {
            if (obj.hasManagedSystemName()) {
                String val = purifyString(obj.getManagedSystemName(), 192);
                keys.put("managedSystemName", val);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                                   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer",
                                                                                 "managedSystemName" }),
                       new Exception());
            // if there is no value then the map will never have 
            // an entry for it.
        }
        

        
        return keys;
    }

    /**
     * Compares two records of this class by name, or else by managedSystemName alone; the parent
     * is not compared. A field that is null on either side counts as a mismatch, and a null
     * argument gives false.
     */
    public boolean similarJdo(WebLogicEJBContainerJdo obj) {
        if (obj == null) { return false ; }

        boolean notSimilar = false;
        if (!notSimilar) {
            if ((name_ != null) && (obj.name_ != null)) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        

        // Equal names settle the match; otherwise the flag is reset and managedSystemName is
        // compared.
        if (!notSimilar) { return true; } else { notSimilar = false; }
        if (!notSimilar) {
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        

        if (!notSimilar) { return true; } else { return false; }
    }
            

    /**
     * If the object does not contain the value then leave it alone. 
     * We do not want to nullify the concept by overwriting jdo with 
     * non-existent values. If the object contains the value explicitly, 
     * then it should be updated.
     */
    public void updateJdoByObj(WebLogicEJBContainer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // An object already handled in this persist pass is skipped, which stops repeat work when
        // the same object is reached through more than one reference.
        if (processedObjs.contains(obj)) { return ; }

        try {
            
            String bidiFormat=null;
            // The bidi format is chosen in this order: the record's own format, then the request's
            // format, then the default literal.
            if(hasBidiFormat()){
                bidiFormat=getBidiFormat();
            }else{
                bidiFormat=ctx.getRequestContext().getBidiFormat();
            }

            if(bidiFormat==null)
                bidiFormat="ILYNN";

            // The request's flag is read before the object's own flag is set below, so the
            // per-attribute transformation depends on the request and not on the value written
            // into the object.
            int bidiFlag=ctx.getRequestContext().getBidiFlag(); 
            
            obj.setBidiFormat(bidiFormat); 
            obj.setBidiFlag(3);

            // The superclass fields are updated first with the same arguments and overwrite rule,
            // and the WebLogic attributes follow.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        
        try {
            if (obj.hasKeepGenerated()) {
                // The stored value is replaced only when it is still unset or overwrite is true.
                // For example, an existing TRUE with overwrite false stays TRUE even if the object
                // says false.
                if ((keepGenerated_==null) || (overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "keepGenerated", new Boolean(obj.getKeepGenerated())));
                    // With updateNow the field is also changed in memory at once; otherwise only
                    // the queued update carries the new value until the store is updated.
                    if (updateNow) {
                        keepGenerated_ = new Boolean(obj.getKeepGenerated());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if(obj.hasJavaCompilerPreClassPath()) {
                if((javaCompilerPreClassPath_==null) || (overwrite)) {
                    // String attributes pass through purifyString with 192 before being queued,
                    // matching the form used when keys are compared.
                    String strVal=purifyString(obj.getJavaCompilerPreClassPath(), 192);
                    if(obj.hasBidiFormat()){
                        // The bidi transformation runs only when the request flag is not 3, using
                        // the object's bidi format.
                        if(bidiFlag!=3){
                            log_.debug("BiDi Transf ofjavaCompilerPreClassPath");
                            strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "javaCompilerPreClassPath",strVal)); 
                    if (updateNow)
                        javaCompilerPreClassPath_= strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }




        try {
            if(obj.hasJavaCompiler()) {
                if((javaCompiler_==null) || (overwrite)) {
                    String strVal=purifyString(obj.getJavaCompiler(), 192);
                    if(obj.hasBidiFormat()){
                        if(bidiFlag!=3){
                            log_.debug("BiDi Transf ofjavaCompiler");
                            strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "javaCompiler",strVal)); 

                    if (updateNow)
                        javaCompiler_= strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }




        try {
            if(obj.hasTmpPath()) {
                if((tmpPath_==null) || (overwrite)) {
                    String strVal=purifyString(obj.getTmpPath(), 192);
                    if(obj.hasBidiFormat()){
                        if(bidiFlag!=3){
                            log_.debug("BiDi Transf oftmpPath");
                            strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "tmpPath",strVal)); 

                    if (updateNow)
                        tmpPath_= strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            // Boolean attributes are queued as boxed values with no purification or bidi handling.
            if (obj.hasVerboseEJBDeploymentEnabled()) {
                if ((verboseEJBDeploymentEnabled_==null) || (overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "verboseEJBDeploymentEnabled", new Boolean(obj.getVerboseEJBDeploymentEnabled())));
                    if (updateNow) {
                        verboseEJBDeploymentEnabled_ = new Boolean(obj.getVerboseEJBDeploymentEnabled());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }



        try {
            if(obj.hasJavaCompilerPostClassPath()) {
                if((javaCompilerPostClassPath_==null) || (overwrite)) {
                    String strVal=purifyString(obj.getJavaCompilerPostClassPath(), 192);
                    if(obj.hasBidiFormat()){
                        if(bidiFlag!=3){
                            log_.debug("BiDi Transf ofjavaCompilerPostClassPath");
                            strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                        }
                    }


                    updateMap.add(this, new JdoPrimitiveUpdate(this, "javaCompilerPostClassPath",strVal)); 

                    if (updateNow)
                        javaCompilerPostClassPath_= strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try {
            if(obj.hasExtraRmicOptions()) {
                if((extraRmicOptions_==null) || (overwrite)) {
                    String strVal=purifyString(obj.getExtraRmicOptions(), 192);
                    if(obj.hasBidiFormat()){
                        if(bidiFlag!=3){
                            log_.debug("BiDi Transf ofextraRmicOptions");
                            strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                        }
                    }


                    updateMap.add(this, new JdoPrimitiveUpdate(this, "extraRmicOptions",strVal)); 

                    if (updateNow)
                        extraRmicOptions_= strVal;
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        } catch (Exception ex) {
            // Any failure in the whole update is logged and surfaces as a MissingKeyException. An
            // existing MissingKeyException is rethrown unchanged so that its message is kept.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
        
    }

    /**
     * Copies the superclass fields and then the WebLogic attributes into the target. The target is
     * changed directly, with no updates queued for these attributes.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class is logged and left with only the superclass fields copied.
        if (!(copyToJdo instanceof WebLogicEJBContainerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } 
        
        WebLogicEJBContainerJdo jdo = (WebLogicEJBContainerJdo) copyToJdo;


        try {
            // Only non-null values are copied, so an attribute already set on the target survives
            // when the source has none.
            if (keepGenerated_ != null)  {
                jdo.keepGenerated_  = keepGenerated_;
            }
            

            if (javaCompilerPreClassPath_ != null)  {
                jdo.javaCompilerPreClassPath_  = javaCompilerPreClassPath_;
            }
            

            if (javaCompiler_ != null)  {
                jdo.javaCompiler_  = javaCompiler_;
            }
            

            if (tmpPath_ != null)  {
                jdo.tmpPath_  = tmpPath_;
            }
            

            if (verboseEJBDeploymentEnabled_ != null)  {
                jdo.verboseEJBDeploymentEnabled_  = verboseEJBDeploymentEnabled_;
            }
            

            if (javaCompilerPostClassPath_ != null)  {
                jdo.javaCompilerPostClassPath_  = javaCompilerPostClassPath_;
            }
            

            if (extraRmicOptions_ != null)  {
                jdo.extraRmicOptions_  = extraRmicOptions_;
            }
            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    

    /**
     * Adds no references of its own to remove and delegates entirely to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);
    
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.removeJdoRefs(ctx,removedGuidSet);
    
    }


    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);
    
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        super.deleteJdoRefs(ctx,removedGuidSet);
    
    }


    /**
     * Restoring only clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {

        undelete();
    }

    /**
     * Starts a comparison with an empty map of already-compared pairs.
     */
    public  ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new  TwoDimensionalMap());
    }

    public ObjectCompareResults  compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair that was already compared returns an empty result, which stops endless recursion
        // through cyclic references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults (this, o);
    
        }

        // The superclass differences are collected first, and the WebLogic attribute differences
        // are added to the same result.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebLogicEJBContainerJdo obj;

        try {
            // If the other record is not of this class, the cast fails and only the superclass
            // differences are returned.
            obj = (WebLogicEJBContainerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        

        // A pair where both values are null adds nothing. Otherwise a one-sided null, or two
        // values that differ, adds a nested entry. For example, TRUE against null gives (TRUE,
        // null), and TRUE against TRUE gives no entry.
        if ((keepGenerated_ != null) || (obj.keepGenerated_ != null)) {
            if (keepGenerated_ == null) {
                results.addNestedResults("keepGenerated", new PrimitiveCompareResults(null, obj.keepGenerated_));
            } else if (obj.keepGenerated_ == null) {
                results.addNestedResults("keepGenerated", new PrimitiveCompareResults(keepGenerated_, null));
            } else if (!keepGenerated_.equals(obj.keepGenerated_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "keepGenerated");
                results.addNestedResults("keepGenerated", new PrimitiveCompareResults(keepGenerated_, obj.keepGenerated_));
            }
        } 
        

        if ((javaCompilerPreClassPath_ != null) || (obj.javaCompilerPreClassPath_ != null)) {
            if (javaCompilerPreClassPath_ == null) {
                results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(null, obj.javaCompilerPreClassPath_));
            } else if (obj.javaCompilerPreClassPath_ == null) {
                results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(javaCompilerPreClassPath_, null));
            } else if (!javaCompilerPreClassPath_.equals(obj.javaCompilerPreClassPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "javaCompilerPreClassPath");
                results.addNestedResults("javaCompilerPreClassPath", new PrimitiveCompareResults(javaCompilerPreClassPath_, obj.javaCompilerPreClassPath_));
            }
        } 
        

        if ((javaCompiler_ != null) || (obj.javaCompiler_ != null)) {
            if (javaCompiler_ == null) {
                results.addNestedResults("javaCompiler", new PrimitiveCompareResults(null, obj.javaCompiler_));
            } else if (obj.javaCompiler_ == null) {
                results.addNestedResults("javaCompiler", new PrimitiveCompareResults(javaCompiler_, null));
            } else if (!javaCompiler_.equals(obj.javaCompiler_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "javaCompiler");
                results.addNestedResults("javaCompiler", new PrimitiveCompareResults(javaCompiler_, obj.javaCompiler_));
            }
        } 
        

        if ((tmpPath_ != null) || (obj.tmpPath_ != null)) {
            if (tmpPath_ == null) {
                results.addNestedResults("tmpPath", new PrimitiveCompareResults(null, obj.tmpPath_));
            } else if (obj.tmpPath_ == null) {
                results.addNestedResults("tmpPath", new PrimitiveCompareResults(tmpPath_, null));
            } else if (!tmpPath_.equals(obj.tmpPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "tmpPath");
                results.addNestedResults("tmpPath", new PrimitiveCompareResults(tmpPath_, obj.tmpPath_));
            }
        } 
        

        if ((verboseEJBDeploymentEnabled_ != null) || (obj.verboseEJBDeploymentEnabled_ != null)) {
            if (verboseEJBDeploymentEnabled_ == null) {
                results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(null, obj.verboseEJBDeploymentEnabled_));
            } else if (obj.verboseEJBDeploymentEnabled_ == null) {
                results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(verboseEJBDeploymentEnabled_, null));
            } else if (!verboseEJBDeploymentEnabled_.equals(obj.verboseEJBDeploymentEnabled_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "verboseEJBDeploymentEnabled");
                results.addNestedResults("verboseEJBDeploymentEnabled", new PrimitiveCompareResults(verboseEJBDeploymentEnabled_, obj.verboseEJBDeploymentEnabled_));
            }
        } 
        

        if ((javaCompilerPostClassPath_ != null) || (obj.javaCompilerPostClassPath_ != null)) {
            if (javaCompilerPostClassPath_ == null) {
                results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(null, obj.javaCompilerPostClassPath_));
            } else if (obj.javaCompilerPostClassPath_ == null) {
                results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(javaCompilerPostClassPath_, null));
            } else if (!javaCompilerPostClassPath_.equals(obj.javaCompilerPostClassPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "javaCompilerPostClassPath");
                results.addNestedResults("javaCompilerPostClassPath", new PrimitiveCompareResults(javaCompilerPostClassPath_, obj.javaCompilerPostClassPath_));
            }
        } 
        

        if ((extraRmicOptions_ != null) || (obj.extraRmicOptions_ != null)) {
            if (extraRmicOptions_ == null) {
                results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(null, obj.extraRmicOptions_));
            } else if (obj.extraRmicOptions_ == null) {
                results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(extraRmicOptions_, null));
            } else if (!extraRmicOptions_.equals(obj.extraRmicOptions_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBContainerJdo - " + "Diff = " + "extraRmicOptions");
                results.addNestedResults("extraRmicOptions", new PrimitiveCompareResults(extraRmicOptions_, obj.extraRmicOptions_));
            }
        } 
        

        return results;
    }


    /**
     * Queries the store for a record with this guid and any non-zero version, and returns true
     * when one is found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter on the guid_ and version_ fields; the guid is bound to guidParam, which is
        // declared as a String in paramDecl.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List<Object> paramList = new Vector<Object>();
        paramList.add(guid_);
        return (runQuerySingle(filter, paramDecl, paramList,  WebLogicEJBContainerJdo.class, ctx.getPersistenceManager(), true) != null);
    }


    
}
