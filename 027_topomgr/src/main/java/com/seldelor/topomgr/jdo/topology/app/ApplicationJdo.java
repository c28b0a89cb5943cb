/*
 * Maps an Application topology object onto a persistent JDO record and back, as a subclass of
 * ITSystemJdo that adds an application definition, functional groups, descriptors and several
 * string attributes. Saving starts in persistJdo: GUIDs are computed for the incoming object, an
 * existing record is looked up first among JDOs already queued in a JdoUpdateMap and then in the
 * store, and the code then creates a new record, updates the existing one, morphs a superclass
 * record into this class, or replaces a record of another class. Every change is queued in the
 * shared JdoUpdateMap and written by updatePersistentStore only after the whole object graph has
 * been walked. The same processed-object set, update map and source-token map are passed through
 * every recursive call. Records are matched by three alternative key sets: name alone, containing
 * system plus name, or managed system name. Another part compares two records attribute by
 * attribute for diff reporting.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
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
 * Each instance is one versioned record of an application; the primary key comes from the GUID and
 * the context version. Attribute fields are public and are read directly by copyJdo, compareJdo
 * and similarJdo on other instances of this class.
 */
public class ApplicationJdo extends ITSystemJdo implements Application {
    /**
     * One logger shared by all instances; every error path in this class logs through it rather
     * than printing.
     */
    private static Logger log_ = LogFactory.getLogger(ApplicationJdo.class);
    /**
     * Model interface name returned by getClassName and used as the message of the
     * MissingKeyException thrown when neither key lookup in findJdo can build keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.Application";
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a fresh record for the given context. A null guid gets a newly generated unique id;
     * otherwise the passed guid is reused, which is how the morph and replace branches of
     * persistJdo keep the old identity. Any exception is logged and swallowed, so a failure part
     * way leaves a partly initialised object that the caller still receives.
     */
    public ApplicationJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            // The key is built from getGuid, so the GUID must be set on the lines above first; the
            // version is the one carried by the action context.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session whose user is a regular user is recorded as creator; a missing
            // session or a non-regular user falls through to the fixed system creator.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // Created by system
                setCreatedBy("system");
            }
            // A new record starts with last modifier equal to creator, stamped with the current
            // wall clock in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Leaves every field at its Java default, with no GUID, key, version or creator set.
     */
    public ApplicationJdo() {
    }
    
    /**
     * Stored as the concrete ApplicationDefJdo; setAppDef casts, so an ApplicationDef of any other
     * implementation class fails with ClassCastException.
     */
    public ApplicationDefJdo appDef_;
    /**
     * Raw list of FunctionalGroup elements; null means the attribute was never set, which
     * hasGroups and the overwrite checks in updateJdoByObj treat differently from an empty list.
     */
    public List groups_;
    public String vendor_;
    public String appVersion_;
    public String installationNumber_;
    /**
     * Raw list of AppDescriptor elements with the same null-versus-empty rule as groups_.
     */
    public List appDescriptors_;
    /**
     * Kept as an unparsed string; it is purified and optionally BiDi-transformed like the other
     * string attributes but never interpreted as a date.
     */
    public String licenseExpiryDate_;
    
    /**
     * Like every getter here, reports an unset attribute by throwing AttributeNotSetException
     * instead of returning null; callers check hasAppDef first when they want to avoid the
     * exception.
     */
    public ApplicationDef getAppDef() throws AttributeNotSetException {
        if(appDef_ == null) {
            throw new AttributeNotSetException();
        }
        return appDef_;
    }
    
    public void setAppDef(ApplicationDef appDef) {
        appDef_ = (ApplicationDefJdo) appDef;
    }
    
    public boolean hasAppDef() {
        return (appDef_ != null);
    }
    
    /**
     * Copies the list into a new array in iteration order, so changes to the returned array do not
     * touch groups_; an empty list gives a zero-length array, not an exception.
     */
    public FunctionalGroup[] getGroups() throws AttributeNotSetException {
        if(groups_ == null) {
            throw new AttributeNotSetException();
        }
        FunctionalGroup[] result = new FunctionalGroup[groups_.size()];
        Iterator iter = groups_.iterator();
        int i =0;
        while(iter.hasNext()) {
            result[i] = (FunctionalGroup)iter.next();
            i++;
        }
        return result;
    }
    
    /**
     * Replaces the whole list with a new Vector holding the array elements in order; unlike
     * addGroups it keeps duplicates and null elements, and a null array throws
     * NullPointerException.
     */
    public void setGroups(FunctionalGroup[] groups) {
        groups_ = new Vector();
        for(int i=0; i<groups.length; i++) {
            groups_.add(groups[i]);
        }
    }
    
    public boolean hasGroups() {
        return (groups_ != null);
    }
    
    /**
     * Creates the list on first use, then adds obj only if no element is equal to it; returns true
     * only when the list actually grew.
     */
    public boolean addGroups(FunctionalGroup obj) {
        if(groups_ == null) {
            groups_ = new Vector();
        }
        if (!groups_.contains(obj)) {
            groups_.add(obj);
            return true;
        }
        return false;
    }
    
    /**
     * An unset list is turned into an empty one before the lookup, so after this call hasGroups
     * reports true even though nothing was removed and false was returned.
     */
    public boolean removeGroups(FunctionalGroup obj) {
        if(groups_ == null) {
            groups_ = new Vector();
        }
        if(groups_.contains(obj)) {
            // Vector.remove(Object) deletes only the first equal element; addGroups keeps the list
            // free of duplicates, but setGroups does not.
            groups_.remove(obj);
            return true;
        }
        return false;
    }
    
    /**
     * Same unset rule as getAppDef: a null vendor_ throws instead of returning null.
     */
    public String getVendor() throws AttributeNotSetException {
        if(vendor_ == null) {
            throw new AttributeNotSetException();
        }
        return vendor_;
    }
    
    public void setVendor(String vendor) {
        vendor_ = vendor;
    }
    
    public boolean hasVendor() {
        return (vendor_ != null);
    }
    
    /**
     * Throws AttributeNotSetException while appVersion_ is null.
     */
    public String getAppVersion() throws AttributeNotSetException {
        if(appVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return appVersion_;
    }
    
    public void setAppVersion(String appVersion) {
        appVersion_ = appVersion;
    }
    
    public boolean hasAppVersion() {
        return (appVersion_ != null);
    }
    
    /**
     * Throws AttributeNotSetException while installationNumber_ is null.
     */
    public String getInstallationNumber() throws AttributeNotSetException {
        if(installationNumber_ == null) {
            throw new AttributeNotSetException();
        }
        return installationNumber_;
    }
    
    public void setInstallationNumber(String installationNumber) {
        installationNumber_ = installationNumber;
    }
    
    public boolean hasInstallationNumber() {
        return (installationNumber_ != null);
    }
    
    /**
     * Copies appDescriptors_ into a new array in list order; an empty list gives a zero-length
     * array.
     */
    public AppDescriptor[] getAppDescriptors() throws AttributeNotSetException {
        if(appDescriptors_ == null) {
            throw new AttributeNotSetException();
        }
        AppDescriptor[] result = new AppDescriptor[appDescriptors_.size()];
        Iterator iter = appDescriptors_.iterator();
        int i =0;
        while(iter.hasNext()) {
            result[i] = (AppDescriptor)iter.next();
            i++;
        }
        return result;
    }
    
    /**
     * Replaces the list wholesale, keeping duplicates and nulls; a null array throws
     * NullPointerException.
     */
    public void setAppDescriptors(AppDescriptor[] appDescriptors) {
        appDescriptors_ = new Vector();
        for(int i=0; i<appDescriptors.length; i++) {
            appDescriptors_.add(appDescriptors[i]);
        }
    }
    
    public boolean hasAppDescriptors() {
        return (appDescriptors_ != null);
    }
    
    /**
     * Lazily creates the list and adds obj only when no equal element is present; true means it
     * was added.
     */
    public boolean addAppDescriptors(AppDescriptor obj) {
        if(appDescriptors_ == null) {
            appDescriptors_ = new Vector();
        }
        if (!appDescriptors_.contains(obj)) {
            appDescriptors_.add(obj);
            return true;
        }
        return false;
    }
    
    /**
     * As in removeGroups, an unset list becomes an empty one even when false is returned.
     */
    public boolean removeAppDescriptors(AppDescriptor obj) {
        if(appDescriptors_ == null) {
            appDescriptors_ = new Vector();
        }
        if(appDescriptors_.contains(obj)) {
            appDescriptors_.remove(obj);
            return true;
        }
        return false;
    }
    
    /**
     * Throws AttributeNotSetException while licenseExpiryDate_ is null.
     */
    public String getLicenseExpiryDate() throws AttributeNotSetException {
        if(licenseExpiryDate_ == null) {
            throw new AttributeNotSetException();
        }
        return licenseExpiryDate_;
    }
    
    public void setLicenseExpiryDate(String licenseExpiryDate) {
        licenseExpiryDate_ = licenseExpiryDate;
    }
    
    public boolean hasLicenseExpiryDate() {
        return (licenseExpiryDate_ != null);
    }
    
    /**
     * Fetches every stored record of this class for the context's version through the context's
     * persistence manager; excludeSubclass is passed on to the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same as getAll but narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ApplicationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
    /**
     * Delegates garbage collection of records of this class, for the context's version, to the
     * inherited implementation.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ApplicationJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Starts from the inherited attribute map and adds only attributes that are set, under their
     * model names; list attributes are added as freshly copied arrays. Each attribute has its own
     * try block so one failure is logged without skipping the rest.
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();
            try {
                if(hasAppDef()) {    
                    attrs.put("appDef", getAppDef()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasGroups()) {    
                    attrs.put("groups", getGroups()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasVendor()) {    
                    attrs.put("vendor", getVendor()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasAppVersion()) {    
                    attrs.put("appVersion", getAppVersion()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasInstallationNumber()) {    
                    attrs.put("installationNumber", getInstallationNumber()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasAppDescriptors()) {    
                    attrs.put("appDescriptors", getAppDescriptors()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if(hasLicenseExpiryDate()) {    
                    attrs.put("licenseExpiryDate", getLicenseExpiryDate()); 
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        return attrs;
    }
    
    
    /**
     * Builds the display name from the name alone; string concatenation turns getName's result
     * into a String, an unset name propagates AttributeNotSetException, and the result goes
     * through purifyString with 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        str = "" + getName();
        name += str;

        return purifyString(name, 192);
    }
        
    /**
     * Convenience entry that discards the source-token map; use persistJdo2 when the token to GUID
     * mapping is needed.
     */
    public static ApplicationJdo persistJdo(Application obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Top-level save. GUID results for the whole object graph are computed once here and shared by
     * every recursive call. A failure while computing them is logged and not rethrown, so the
     * inner call then runs with whatever guidMap holds.
     */
    public static ApplicationJdo persistJdo(Application obj, Map stknGuidMap, 
        TopologyActionContext ctx) throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                // GUID aliasing, when enabled in Props, correlates the computed GUIDs before any
                // lookup so existing records can be matched under an alias.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processed-object set and update map are created here and shared by the entire
        // recursion; updateJdoByObj returns early for objects already in the set.
        ApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this call; every create, update, delete flag and link
        // queued during the recursion is applied here.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        // GUID aliases are updated only after the store write, so they describe records that now
        // exist.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }
    
    /**
     * Recursive save of one object. It finds an existing record, creates or adapts one, registers
     * it in updateMap, fills its attributes through updateJdoByObj, and finally looks the record
     * up again to return it. A MissingKeyException is thrown when no top GUID can be derived for
     * obj.
     */
    public static ApplicationJdo persistJdo(Application obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)  throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo scans updateMap before the store, so an object already handled earlier in this
        // save is found even though it has not been written yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null) {
            // The top GUID from the computed results becomes the identity of a brand new record;
            // without one the object cannot be keyed and the save stops.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The constructor stamps version, run id, priority, context IP and creator from ctx
            // onto the new record.
            ApplicationJdo jdo = new ApplicationJdo(masterGuid, ctx);
                            try {                            
                                // Records which GUID each incoming source token was saved under,
                                // so callers of persistJdo2 can map tokens back to records.
                                if (obj.hasSourceToken()) {
                                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                                } else {
                                    // Objects without a source token are collected under the empty key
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
                            } catch(AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                            }            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // A no-op entry still registers the existing record in updateMap, making it visible to
            // later findJdo scans in the same save.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                            // Source-token bookkeeping for the existing record, using the existing
                            // GUID rather than a computed one.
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
                            } catch(AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                            }            
            // Deleted objects and requests of equal or higher priority overwrite existing data
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            // Saving an object whose record was marked deleted queues an undelete, so the record
            // becomes live again when the store is updated.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // A lower number means a stronger request here: with existing priority 5, a request at
            // 3 overwrites and lowers the stored priority to 3; a request at 7 does not overwrite,
            // so only attributes still unset on the record get filled.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Same class
            if (ApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((ApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is moved to the current request only in this branch, marking the
                // record as seen by this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(ApplicationJdo.class)) {
                // Need to morph
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ApplicationJdo jdo = null;
                try {
                    jdo = new ApplicationJdo(existingJdo.getGuid(), ctx);
                    // Keeps the existing record's key rather than the one the constructor built
                    // from the GUID and the current context version.
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copying the existing attributes into the new instance must happen before
                // morphJdo queues the class change, so the morphed record starts with the old data
                // and updateJdoByObj then layers the new values on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {        
                // The existing record belongs to an unrelated class: it is flagged deleted and a
                // new ApplicationJdo with the same GUID is built and filled; the new record
                // reaches updateMap only through the updates updateJdoByObj queues against it.
                log_.debug("Want class ApplicationJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    ApplicationJdo jdo = new ApplicationJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The returned record is whatever the GUID lookup finds after all updates were queued;
        // anything that is not an ApplicationJdo becomes null and an error is logged.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        ApplicationJdo objToReturn = (foundJdo instanceof ApplicationJdo) ? (ApplicationJdo) foundJdo : null;
        if(objToReturn == null || 
            ((objToReturn instanceof ApplicationJdo) == false  )
          ) {
            // The test lookup is run only for the mismatch errors its matching logs; its result is
            // discarded.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ApplicationJdo"}));
        }
        return objToReturn;
    }

    /**
     * Runs a full save and returns the source-token map: each token maps to the GUID it was saved
     * under, and the empty-string key holds a Set of GUIDs for objects without a token.
     */
    public static Map persistJdo2(Application obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    
    
    /**
     * Direct lookup by the object's own GUID; an object without a GUID, or one whose GUID read
     * fails, yields null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(Application obj, TopologyActionContext ctx) {
        try {
            if(!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Store lookup by computed GUID, ignoring updateMap. A missing master GUID with a top GUID
     * present means no stored record can be addressed yet, so null is returned; with neither GUID
     * the object cannot be keyed and MissingKeyException is thrown. Any other failure is logged
     * and yields null.
     */
    public static BaseJdo getJdo(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * GUID-based lookup used during saving. The top GUID is searched for linearly among the JDOs
     * already in updateMap; a JDO whose GUID cannot be read is logged and skipped. Only when none
     * match is the store queried by the master GUID, and null comes back when there is no master
     * GUID.
     */
    public static BaseJdo findJdo(Application obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * Key-based lookup: application-specific keys first, then the inherited ITSystemJdo lookup. A
     * MissingKeyException is rethrown with the class name only when both lookups failed on keys;
     * if only the inherited one failed the result is null, and a record found by the inherited
     * lookup is returned even after the specific lookup failed.
     */
    public static BaseJdo findJdo(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
            return ITSystemJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if(missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }
    
    /**
     * Computes the key map once, compares it against every ApplicationJdo queued in updateMap with
     * sameJdo, and falls back to the GUID-based store lookup in getJdo. The key map is emptied in
     * the finally block whether a record was found, none was, or an exception left the method.
     */
    public static BaseJdo findSpecificJdo(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null; 
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof ApplicationJdo) {
                    if(((ApplicationJdo)j).sameJdo( obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Mirror of findJdo that uses the logging comparison sameJdoTest; a MissingKeyException from
     * either lookup propagates unchanged.
     */
    public static BaseJdo findJdoTest(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return ITSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo but matches with sameJdoTest against the model object directly, with no
     * precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof Application) &&
                (((ApplicationJdo)j).sameJdoTest(obj, ctx, updateMap))) {
                    return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) {
            return jdo;
        }
        return null;
    }
    
    
    
    
    /**
     * Returns true as soon as one of three key sets fully matches, tried in this order: name;
     * containing system plus name; managed system name. A key absent from objKeys makes its set
     * fail. For keys {name "db", managedSystemName "m1"} against a record named "web" with managed
     * system "m1", the first set fails, the second fails for lack of a containing system, and the
     * third matches, so the result is true.
     */
    public boolean sameJdo(Application obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                // The record side comes from findLatestValue, which is given this record, the
                // attribute name, the stored field and updateMap.
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if ((!stringCompare(objVal, jdoVal)) ) 
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } 
        // The flag is reset before each new key set so a failure in one set does not carry into
        // the next.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("containingSystem") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("containingSystem");
                // The containing system is compared as a resolved JDO with jdoCompare, not by
                // name.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem", containingSystem_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) 
                {
                    notSame = true;
                }
            } else
            {
                notSame = true;
            }
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if ((!stringCompare(objVal, jdoVal)) ) 
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } 
        notSame = false;
        if (!notSame)
        {
            // Last key set: the managed system name on its own.
            if (objKeys.get("managedSystemName") != null)
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if ((!stringCompare(objVal, jdoVal)) ) 
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }    
    
    /**
     * Same three key sets as sameJdo but read from the model object: names are purified with 192
     * and the containing system is resolved through ITSystemJdo.findJdo. A key the object does not
     * have is skipped rather than failing its set, so an object with no name matches on the first
     * set. Each mismatch is logged with a fresh Exception attached so the log carries a stack
     * trace, and a failing attribute read fails only its own set.
     */
    public boolean sameJdoTest(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException   {
        boolean notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasName())
                {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

                            if ((!stringCompare(objVal, jdoVal)) ) 
                            {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.Application", jdoVal, objVal}), new Exception());
                            }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "name"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } 
        notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasContainingSystem())
                {
                    // A MissingKeyException from resolving the containing system is not caught
                    // here and leaves sameJdoTest.
                    BaseJdo objVal = ITSystemJdo.findJdo(obj.getContainingSystem(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "containingSystem", containingSystem_, updateMap);

                            if (!jdoCompare(objVal, jdoVal)) 
                            {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.Application", jdoVal, objVal}), new Exception());
                            }
                            
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "containingSystem"}), new Exception());
                notSame = true;
            }
        }
        // The try covers only the if statement that follows it, since that if has no braces.
        try {
        if (!notSame)
                    if (obj.hasName())
                    {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);

                            if ((!stringCompare(objVal, jdoVal)) ) 
                            {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.Application", jdoVal, objVal}), new Exception());
                            }
                    }
        } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "name"}), new Exception());
                        notSame = true;
        }
        if (!notSame) {
            return true;
        } 
        notSame = false;
        if (!notSame)
        {
            try {
                if (obj.hasManagedSystemName())
                {
                    // Purified with 192 the same way getJdoKeys builds the managedSystemName key,
                    // so both matching paths compare the same form of the value.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                            if ((!stringCompare(objVal, jdoVal)) ) 
                            {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.Application", jdoVal, objVal}), new Exception());
                            }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }
    
    
    /**
     * Builds the key map that sameJdo reads, holding purified strings for name and managed system
     * name and the resolved JDO for the containing system. Each key is read in its own try block,
     * so a failing read only leaves that key out. The name entry is written twice with the same
     * value.
     */
    public static Map getJdoKeys(Application obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);    
        try {
            if (obj.hasName())
            {
                    keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "name"}), new Exception());
        }
            try {
        if (obj.hasContainingSystem())
        {
            // If the containing system resolves to null, a null value is stored; sameJdo treats a
            // null value the same as a missing key. A MissingKeyException from the lookup is
            // logged and the key is left out.
            keys.put("containingSystem", ITSystemJdo.findJdo((obj.getContainingSystem()), ctx, updateMap));
        }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "containingSystem"}), new Exception());
            } catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {        
        if (obj.hasName())
        {
                    keys.put("name", purifyString(obj.getName(), 192));
        }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "name"}), new Exception());
            }
                 try {
        if (obj.hasManagedSystemName())
        {
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
                 } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.Application", "managedSystemName"}), new Exception());
                 }
        return keys;
    }
    
    
    
    
    /**
     * Compares two stored records with the same three key sets as sameJdo, using the raw fields
     * and equals with no update-map lookup. A null on either side fails that set, containing
     * systems are compared through their own similarJdo, and a null argument is never similar.
     */
    public boolean similarJdo(ApplicationJdo obj) {
        if(obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((name_ == null) || (obj.name_ == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!name_.equals(obj.name_)) 
                {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if ((containingSystem_ == null) || (obj.containingSystem_ == null))
            {
                notSimilar = true;
            }
            else
            {
                // Recursion into the containing system's similarJdo, so two applications are
                // similar on this set only when their systems are similar as well.
                if (!containingSystem_.similarJdo(obj.containingSystem_)) 
                {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar)
        {
            if ((name_ == null) || (obj.name_ == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!name_.equals(obj.name_)) 
                {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar)
        {
            if ((managedSystemName_ == null) || (obj.managedSystemName_ == null))
            {
                notSimilar = true;
            }
            else
            {
                if (!managedSystemName_.equals(obj.managedSystemName_)) 
                {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }    
    
    /**
     * Queues updates that bring this record in line with obj. Objects already in processedObjs are
     * skipped at once. Attributes obj does not have are left untouched, never cleared. Referenced
     * objects are always saved recursively, but the link to them, like each string value, is
     * queued only when the local value is unset or overwrite is true. With updateNow true the
     * in-memory fields are also set immediately; persistJdo always passes false.
     */
    public void updateJdoByObj(Application obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        if(processedObjs.contains(obj)) {
            return;
        }
        try {
            String bidiFormat = null;

            // The BiDi format comes from this record when it has one, otherwise from the request,
            // otherwise from a fixed default.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            
            if (bidiFormat == null)
            {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before the flag on obj is overwritten below, and it is
            // this request value that decides whether strings get transformed.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // Writes the chosen format and a flag of 3 onto the caller's model object, so obj is
            // changed by this call.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            
            // Inherited attributes are handled first, with the same update map and overwrite
            // decision.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
            try {
                if(obj.hasAppDef())    {
                    // The definition is saved recursively before the overwrite check, so it is
                    // stored even when the link from this record is left as it is.
                    BaseJdo bj = (ApplicationDefJdo) persistOther(obj.getAppDef(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (appDef_ == null || overwrite) {
                // The link is queued under the ConfiguredUsing relation.
                updateMap.add(this, new JdoObjectUpdate(this, "appDef", bj, false, ConfiguredUsing.class, false));
                        if (updateNow) {
                              appDef_ = (ApplicationDefJdo) bj;
                        }
                    }
                }    
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasGroups())
                {
                    // Null entries are skipped with a warning, so the queued list can be shorter
                    // than the input: three groups with one null queue a two-element array.
                    FunctionalGroup[] array = obj.getGroups();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++ )
                        {
                                if (array[i] == null)
                                {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.FunctionalGroup"}));
                                }
                                else
                                {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((FunctionalGroupJdo) bj);
                                }
                        }
                    }
                    // The whole list is replaced by the new one, not merged with the existing
                    // groups, and the link uses the Contains relation.
                    if (groups_ == null || overwrite) {
                         updateMap.add(this, new JdoArrayUpdate(this, "groups", (FunctionalGroup[]) newSet.toArray(new FunctionalGroup[0]), false, Contains.class, false));
                            if (updateNow) {log_.debug("Updating Now groups");
                                groups_ = newSet;}
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // simple, overwrite
            try {
                // Present values are purified with 192 before queuing; the three string attributes
                // below follow the same steps.
                if(obj.hasVendor()) {
                    if(vendor_ == null || overwrite) {
                        String strVal = purifyString(obj.getVendor(), 192);
                        // The transform runs only when obj carries a BiDi format and the request
                        // flag read above is not 3.
                        if((obj.hasBidiFormat())&&(bidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "vendor");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "vendor", strVal));
                        if (updateNow) {
                            vendor_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // simple, overwrite
            try {
                if(obj.hasAppVersion()) {
                    if(appVersion_ == null || overwrite) {
                        String strVal = purifyString(obj.getAppVersion(), 192);
                        if((obj.hasBidiFormat())&&(bidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "appVersion");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "appVersion", strVal));
                        if (updateNow) {
                            appVersion_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // simple, overwrite
            try {
                if(obj.hasInstallationNumber()) {
                    if(installationNumber_ == null || overwrite) {
                        String strVal = purifyString(obj.getInstallationNumber(), 192);
                        if((obj.hasBidiFormat())&&(bidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "installationNumber");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "installationNumber", strVal));
                        if (updateNow) {
                            installationNumber_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasAppDescriptors())
                {
                    // Descriptors follow the same pattern as groups: null entries are skipped with
                    // a warning and each remaining element is saved recursively.
                    AppDescriptor[] array = obj.getAppDescriptors();
                    List newSet = new Vector();
                    if (array != null)
                    {
                        for (int i = 0; i < array.length; i++ )
                        {
                                if (array[i] == null)
                                {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.AppDescriptor"}));
                                }
                                else
                                {
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((AppDescriptorJdo) bj);
                                }
                        }
                    }
                    if (appDescriptors_ == null || overwrite) {
                         // Descriptor links are queued under ConfiguredUsing, unlike groups, which
                         // use Contains.
                         updateMap.add(this, new JdoArrayUpdate(this, "appDescriptors", (AppDescriptor[]) newSet.toArray(new AppDescriptor[0]), false, ConfiguredUsing.class, false));
                            if (updateNow) {log_.debug("Updating Now appDescriptors");
                                appDescriptors_ = newSet;}
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // simple, overwrite
            try {
                if(obj.hasLicenseExpiryDate()) {
                    if(licenseExpiryDate_ == null || overwrite) {
                        String strVal = purifyString(obj.getLicenseExpiryDate(), 192);
                        if((obj.hasBidiFormat())&&(bidiFlag != 3))
                        {
                            log_.debug("BiDi Transf of" + "licenseExpiryDate");
                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                        
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "licenseExpiryDate", strVal));
                        if (updateNow) {
                            licenseExpiryDate_ = strVal;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
        } catch (Exception ex) {
            // Any failure in the body is logged and surfaced as a MissingKeyException: an original
            // MissingKeyException is rethrown as is, and any other exception is replaced by a new
            // one without its cause.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Any failure is reported as a MissingKeyException
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
            
        }
    }
    
    /**
     * Copies each non-null attribute of this record onto the target, after the inherited
     * attributes; lists are shared by reference, so both records then hold the same list object.
     * Attributes unset here leave the target's values alone, and a target that is not an
     * ApplicationJdo gets only the inherited attributes and an error log.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if(copyToJdo instanceof ApplicationJdo) {
            ApplicationJdo jdo = (ApplicationJdo) copyToJdo;
        try {
        if(appDef_ != null) {
            jdo.appDef_ = appDef_;
        }
        if(groups_ != null) {
            jdo.groups_ = groups_;
        }
        if(vendor_ != null) {
            jdo.vendor_ = vendor_;
        }
        if(appVersion_ != null) {
            jdo.appVersion_ = appVersion_;
        }
        if(installationNumber_ != null) {
            jdo.installationNumber_ = installationNumber_;
        }
        if(appDescriptors_ != null) {
            jdo.appDescriptors_ = appDescriptors_;
        }
        if(licenseExpiryDate_ != null) {
            jdo.licenseExpiryDate_ = licenseExpiryDate_;
        }
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    } else {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
    }
    
    /**
     * This override and the three below only delegate to ITSystemJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

        public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    
    
    /**
     * Restoring a record consists of calling undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    

    
/**
 * Starts a comparison with an empty reference map for cycle tracking.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}
/**
 * Collects only differences. Groups are always compared, descriptors only when includeDeep is
 * true, and the string attributes by equals. If o is not an ApplicationJdo the cast fails and only
 * the inherited results are returned.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Look for self-referential cycles
    if (refMap.get(this, o) != null) {
        // Cycle!, We found ourself
        return new ObjectCompareResults(this, o);
    }
    // Inherited attributes are compared first; the attributes of this class are added as nested
    // results.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    ApplicationJdo obj = null;
    try {
        obj = (ApplicationJdo)  o;
    } catch (Exception ex) {
        // Various exception thrown for different conditions, return
        return results;
    }
    
    ArrayCompareResults arrayCmp = null;
    Collection left = null, right = null;
    // Each left group is matched to the first similar right group, which is then deep-compared;
    // unmatched groups on either side are recorded as missing. Matching is not one-to-one: with
    // left {A, B} and right {A2, C}, where A is similar to A2, A is compared with A2, B is
    // reported left-only and C right-only, and two left groups similar to A2 would both match it.
    arrayCmp = new ArrayCompareResults();
        left = groups_;
        right = obj.groups_;
        // Both lists null or empty counts as equal, so an unset list and an empty list produce no
        // difference.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = (right).iterator();
                        while(rightIter.hasNext()) {
                            FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                // Deep compare to see if they are same
                                ObjectCompareResults nestedResults = 
                                                        jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nestedResults.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch( nestedResults);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, left missing" );
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = (right).iterator();
                while(rightIter.hasNext()) {
                    FunctionalGroupJdo jdoRight = (FunctionalGroupJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = (left).iterator();
                        while(leftIter.hasNext()) {
                            FunctionalGroupJdo jdoLeft = (FunctionalGroupJdo) leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = groups, right missing" );
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("groups", arrayCmp);
        }
    
    
           // A value present on only one side is recorded with null for the other side; equal
           // values add nothing.
           if(vendor_ != null || obj.vendor_ != null) { 
        if (vendor_ == null) {
            results.addNestedResults("vendor", new PrimitiveCompareResults(null, obj.vendor_));
        } else if (obj.vendor_ == null) {
            results.addNestedResults("vendor", new PrimitiveCompareResults(vendor_, null));
        } else if (!vendor_.equals(obj.vendor_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = vendor" );
            results.addNestedResults("vendor", new PrimitiveCompareResults(vendor_, obj.vendor_));
        }}
    
    
           if(appVersion_ != null || obj.appVersion_ != null) { 
        if (appVersion_ == null) {
            results.addNestedResults("appVersion", new PrimitiveCompareResults(null, obj.appVersion_));
        } else if (obj.appVersion_ == null) {
            results.addNestedResults("appVersion", new PrimitiveCompareResults(appVersion_, null));
        } else if (!appVersion_.equals(obj.appVersion_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appVersion" );
            results.addNestedResults("appVersion", new PrimitiveCompareResults(appVersion_, obj.appVersion_));
        }}
    
    
           if(installationNumber_ != null || obj.installationNumber_ != null) { 
        if (installationNumber_ == null) {
            results.addNestedResults("installationNumber", new PrimitiveCompareResults(null, obj.installationNumber_));
        } else if (obj.installationNumber_ == null) {
            results.addNestedResults("installationNumber", new PrimitiveCompareResults(installationNumber_, null));
        } else if (!installationNumber_.equals(obj.installationNumber_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = installationNumber" );
            results.addNestedResults("installationNumber", new PrimitiveCompareResults(installationNumber_, obj.installationNumber_));
        }}
    
    // Descriptors are compared with the same similar-then-deep matching as groups, but only in
    // deep comparisons.
    if(includeDeep)
    {
        arrayCmp = new ArrayCompareResults();
            left = appDescriptors_;
            right = obj.appDescriptors_;
            if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while(leftIter.hasNext()) {
                        AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = (right).iterator();
                            while(rightIter.hasNext()) {
                                AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
                                if(jdoLeft.similarJdo(jdoRight)) {
                                    // Deep compare to see if they are same
                                    if (includeDeep) {
                                        ObjectCompareResults nestedResults = 
                                                                jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                        if(!nestedResults.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch( nestedResults);
                                        }
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if(!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, left missing" );
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null) {
                    Iterator rightIter = (right).iterator();
                    while(rightIter.hasNext()) {
                        AppDescriptorJdo jdoRight = (AppDescriptorJdo) rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = (left).iterator();
                            while(leftIter.hasNext()) {
                                AppDescriptorJdo jdoLeft = (AppDescriptorJdo) leftIter.next();
                                if(jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if(!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = appDescriptors, right missing" );
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if(!arrayCmp.isEmpty()) {
                results.addNestedResults("appDescriptors", arrayCmp);
            }
        
    }
           // Same one-sided and unequal handling as vendor, and this attribute is compared
           // regardless of includeDeep.
           if(licenseExpiryDate_ != null || obj.licenseExpiryDate_ != null) { 
        if (licenseExpiryDate_ == null) {
            results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(null, obj.licenseExpiryDate_));
        } else if (obj.licenseExpiryDate_ == null) {
            results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(licenseExpiryDate_, null));
        } else if (!licenseExpiryDate_.equals(obj.licenseExpiryDate_)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.ApplicationJdo - Diff = licenseExpiryDate" );
            results.addNestedResults("licenseExpiryDate", new PrimitiveCompareResults(licenseExpiryDate_, obj.licenseExpiryDate_));
        }}
    
    return results;
}    

/**
 * Tells whether the store holds any record with this GUID at a version other than 0, by running a
 * single-result JDOQL query through the context's persistence manager and checking the result for
 * null.
 */
public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter binding guidParam to this record's GUID; records at version 0 are excluded.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    return runQuerySingle(filter, paramDecl, paramList,  ApplicationJdo.class, ctx.getPersistenceManager(), true) != null;
}


}
