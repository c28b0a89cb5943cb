/*
 * Maps a CICSRegion model object onto a persistent JDO record that adds six optional fields to the
 * address space record: ACB name, level, major version, release, modifier and version string.
 * Writes start at persistJdo, which computes GUID results for the object and persists its parent
 * first. It then finds any matching record in the pending JdoUpdateMap or in the store, and queues
 * new, no-op or field updates that updatePersistentStore applies in one step. Lookups work either
 * by GUID (top and master GUID) or by natural key (parent record and job name). Every managed
 * field is read and written through static jdoGet/jdoSet accessors, which defer to the JDO
 * StateManager when one is attached, and a static block registers the field tables with
 * JDOImplHelper when the class loads.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.CICSRegion;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record for one region. It inherits identity and bookkeeping (guid, pk, version, run
 * id, priority, deleted state) from AddressSpaceJdo, and its own six managed fields are numbered
 * after the inherited ones.
 */
public class CICSRegionJdo extends AddressSpaceJdo implements PersistenceCapable, CICSRegion
{
    private static final long serialVersionUID = 8824275626138514480L;

    private static Logger log_ = LogFactory.getLogger(CICSRegionJdo.class);

    /**
     * Model interface name returned by getClassName. It is also passed into the error messages,
     * and into the MissingKeyException thrown when neither lookup level can key the object.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.CICSRegion";
    @Override
	public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Managed persistent fields, where null means the attribute is not set. Code in this class
     * goes through the jdoGet/jdoSet accessors so that a StateManager can load and track the
     * values. Only the replace, provide and copy methods touch the fields directly.
     */
    public String ACBName_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    /**
     * Builds a fresh record for the request in ctx. A null guid is replaced by a newly generated
     * unique id, and the primary key is built from the guid together with the context version. Any
     * exception is logged and swallowed, which leaves the instance holding only the values set
     * before the failure.
     */
    public CICSRegionJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            
            this.setDeleted(false);
            
            // Only a regular user's session is recorded as creator; a missing session or any other
            // kind is recorded as the fixed name system. Last-modified-by starts equal to the
            // creator.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            
            this.setLastModifiedBy(getCreatedBy());    
            this.setLastModifiedTime((System.currentTimeMillis()));
    
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the class registration; it sets no guid, key
     * or version.
     */
    public CICSRegionJdo() {
    }

    
    /**
     * Each model getter returns the value only when it is set, and throws AttributeNotSetException
     * on null. Callers therefore check the matching has method first, as getAllAttributes does.
     */
    public String getACBName() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetACBName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetACBName_(this);
    }
    
    @Override
	public void setACBName(String acbName) {
        CICSRegionJdo.jdoSetACBName_(this, acbName);
    }

    public boolean hasACBName() {
        return CICSRegionJdo.jdoGetACBName_(this) != null;
    }

    /**
     * Integer attributes are boxed on set and unboxed on get. A null stored value raises
     * AttributeNotSetException before any unboxing can fail.
     */
    public int getLevel() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetlevel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetlevel_(this).intValue();
    }
    
    @Override
	public void setLevel(int level) {
        CICSRegionJdo.jdoSetlevel_(this, new Integer(level));
    }

    public boolean hasLevel() {
        return CICSRegionJdo.jdoGetlevel_(this) != null;
    }

    public int getMajorVersion() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetmajorVersion_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetmajorVersion_(this).intValue();
    }
    
    @Override
	public void setMajorVersion(int majorVersion) {
        CICSRegionJdo.jdoSetmajorVersion_(this, new Integer(majorVersion));
    }

    public boolean hasMajorVersion() {
        return CICSRegionJdo.jdoGetmajorVersion_(this) != null;
    }

    public int getRelease() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetrelease_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetrelease_(this).intValue();
    }
    
    @Override
	public void setRelease(int release) {
        CICSRegionJdo.jdoSetrelease_(this, new Integer(release));
    }

    public boolean hasRelease() {
        return CICSRegionJdo.jdoGetrelease_(this) != null;
    }

    public int getModifier() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetmodifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetmodifier_(this).intValue();
    }
    
    @Override
	public void setModifier(int modifier) {
        CICSRegionJdo.jdoSetmodifier_(this, new Integer(modifier));
    }

    public boolean hasModifier() {
        return CICSRegionJdo.jdoGetmodifier_(this) != null;
    }

    public String getVersionString() throws AttributeNotSetException {
        if (CICSRegionJdo.jdoGetversionString_(this) == null) {
            throw new AttributeNotSetException();
        }
        return CICSRegionJdo.jdoGetversionString_(this);
    }
    
    @Override
	public void setVersionString(String versionString) {
        CICSRegionJdo.jdoSetversionString_(this, versionString);
    }

    public boolean hasVersionString() {
        return CICSRegionJdo.jdoGetversionString_(this) != null;
    }

    /**
     * Returns this class's records for the context version through the shared BaseJdo query;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        
            PersistenceManager pm = ctx.getPersistenceManager();
            return BaseJdo.getAll(CICSRegionJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Same query, narrowed further to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(CICSRegionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }
    
    /**
     * Hands this class and the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(CICSRegionJdo.class, ctx.getVersion(), ctx);
    }

    @Override
	public Map getAllAttributes() {
        
        // Starts from the inherited attribute map and adds this class's set attributes under their
        // model names. An unset attribute is left out rather than stored as null, and each one
        // sits in its own try, so a failure on one still lets the rest be added.
        Map m = super.getAllAttributes();
        
        try {
            if (hasACBName()) {
                m.put("ACBName", getACBName());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLevel()) {
                m.put("level", new Integer(getLevel()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasMajorVersion()) {
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRelease()) {
                m.put("release", new Integer(getRelease()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasModifier()) {
                m.put("modifier", new Integer(getModifier()));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVersionString()) {
                m.put("versionString", getVersionString());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        return m;
    }
    
    /**
     * The display name is the job name alone, put through purifyString with the same limit of 192
     * that the key and update paths use. An unset job name surfaces as the
     * AttributeNotSetException this method declares.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        
         
        String name = "";
        String jobPart = "";
        
        jobPart += getJobName();
        
        name += jobPart;
        
        return purifyString(name, 192);
    }

    
    

    
    /**
     * Convenience entry point that supplies an empty source-token map and discards it afterwards.
     */
    public static CICSRegionJdo persistJdo(CICSRegion obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Top-level persist. It computes the GUID results once and optionally correlates aliases. It
     * then runs the recursive persist, which only queues changes, and applies all of them with
     * updatePersistentStore. Aliased GUIDs are updated last. As a side result, stknGuidMap is
     * filled with source token to GUID entries for every object persisted.
     */
    public static CICSRegionJdo persistJdo(CICSRegion obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null; 
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing switched on in Props, the computed GUIDs are correlated before
            // any record is looked up.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);       
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
    	// Every record change for this object, and for anything persisted along with it, collects
    	// here before any of it reaches the store.
    	JdoUpdateMap updateMap = new JdoUpdateMap();

        CICSRegionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
            updateMap, stknGuidMap);
            
        // Applies every queued change in one step; until this call, the records in updateMap exist
        // only in memory.
        updatePersistentStore(updateMap, ctx);
        
        log_.debug("Updating GUIDs");
        // Alias GUIDs are updated only after the store update, under the same Props switch as the
        // correlation step.
        if (Props.getTopomgrGuidAliasing()) {
             updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }


    /**
     * Recursive step that can share guidMap, processedObjs and updateMap across all objects of one
     * top-level call. It persists the parent before this record is looked up, then finds or
     * creates the record and queues its changes. Afterwards it looks the record up again. If that
     * lookup does not return a record of this class, it logs an error and returns null.
     */
    public static CICSRegionJdo persistJdo(CICSRegion obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap) 
        throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
            
      try {
    	if (obj.hasParent()) {	
        	// The parent is handed to persistOther with the same shared guidMap, processedObjs,
        	// updateMap and source-token map. A parent attribute that cannot be read is logged,
        	// and this object is still persisted.
        	persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    	}
      } catch(AttributeNotSetException ex) {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Searches the pending records first and the store second, by GUID; see findJdo with a
        // guidMap argument.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // With no existing record, the top GUID becomes the new record's guid. If there is no
            // top GUID, the object cannot be keyed and the call fails.
            Guid masterGuid = getTopGuid(guidMap, obj);
                
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            
            CICSRegionJdo jdo = new CICSRegionJdo(masterGuid, ctx);
            
            // An object with a source token maps that token to its GUID. An object without one
            // adds its GUID to a shared Set stored under the empty-string key, so several
            // token-less objects are collected together. For example, two token-less objects in
            // one call leave one Set holding both GUIDs.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new-record marker is queued ahead of the field updates that refer to the record.
            // Fields are then applied with overwrite true, since nothing is stored for this GUID
            // yet.
            updateMap.add(jdo, (new JdoNewUpdate(jdo)));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else {
            // A no-op entry registers the existing record in updateMap even if no field changes.
            // Later scans of updateMap.getJdos can then match it by GUID.
            updateMap.add(existingJdo, (new JdoNoOpUpdate(existingJdo)));
            
            try {

                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
                }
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
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } 
            
            // Lower priority numbers win. Incoming data overwrites stored fields when the record
            // is deleted, or when the request priority is equal to or lower than the stored one.
            // For example, with stored priority 5, a request at 3 overwrites and lowers the
            // priority to 3; a request at 5 overwrites with no priority change; a request at 7
            // only fills fields the record lacks.
            boolean overwrite = existingJdo.getDeleted() || 
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            
            // A deleted record that is found again is revived by queueing deleted false.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                
            }

            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                
            }
            
            // There are three cases by class. A record of this class or a subclass is updated in
            // place. A record of a superclass is morphed into this class. A record of an unrelated
            // class is marked deleted and replaced by a fresh record with the same guid.
            if (CICSRegionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((CICSRegionJdo)existingJdo).updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                
                // The run id moves to the current request, so that run-scoped queries such as
                // getAllWithRunId pick the record up.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", (new Long(ctx.getRequestContext().getRunId()))));
                }
                  
                
               
            }
            else if (existingJdo.getClass().isAssignableFrom(CICSRegionJdo.class)) {
                // Morphing builds a record of this class that reuses the old guid and primary key.
                // The old fields are copied into it, morphJdo queues the switch, and then the
                // incoming data is applied with the same overwrite rule.
                log_.debug("Need to morph - Object exists with super class " 
                    + existingJdo.getClass());
                CICSRegionJdo jdo = null;
                try {
                    jdo = new CICSRegionJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo((BaseJdo)existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else {
                log_.debug("Want class CICSRegionJdo, got " 
                    + existingJdo.getClass().getName());
                
                // The old record is retired by queueing deleted true; its replacement shares the
                // same guid.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                       
                try {
                    CICSRegionJdo jdo = new CICSRegionJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks the record up again through the same GUID path, so the result reflects what is now
        // queued for that GUID. A result that is not a CICSRegionJdo yields null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        CICSRegionJdo objToReturn = (foundJdo instanceof CICSRegionJdo) ? (CICSRegionJdo)foundJdo : null;
        
         if (objToReturn == null || ! (objToReturn instanceof CICSRegionJdo) ) {
            // Runs the diagnostic lookup for the mismatch messages its key checks log; its result
            // is discarded.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"CICSRegionJdo"}));
        }
        
        return objToReturn;
    }
    
    /**
     * Same as persistJdo, but returns the filled source-token map instead of the record.
     */
    public static Map persistJdo2(CICSRegion obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

    	Map stknGuidMap = new HashMap();
    	persistJdo(obj, stknGuidMap, ctx);
    
    	return stknGuidMap;
    }    
    
    /**
     * Resolves the record by the object's own guid attribute. An unset or null guid gives null
     * rather than an exception.
     */
    public static BaseJdo getJdoByGuid(CICSRegion obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /** Looks up the jdo by the master GUID computed for the object.
     * Throws a MissingKeyException if neither a master GUID nor a
     * top-level GUID can be computed; returns null if only the
     * top-level GUID is available.
     */
    public static BaseJdo getJdo(CICSRegion obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
        throws MissingKeyException {

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; 

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
	catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
		    
	// The master GUID is what reads from the store. The top GUID only separates two failures when
	// no master GUID exists: the object is known but not found (null), or it cannot be keyed at
	// all (MissingKeyException).
	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	
        	// If no Master GUID exists, but specific GUID can be computed,
	    // then return null (object not found)
        	
	    Guid guid = getTopGuid(guidMap, obj);

	    if (guid == null) {
    		throw new MissingKeyException();
	    }
	    
	    return null;
	}

	// get the jdo by GUID
	try {
	    // Store errors are logged and turned into null, the same result as a missing record.
	    return getJdoByGuidInternal(masterGuid, ctx);
	}
	catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	}
	
	return null;
    }


    /**
     * GUID lookup used by persistJdo. The pending set in updateMap is scanned first for a record
     * whose guid equals the top GUID, so records queued earlier in the same call are found before
     * stored copies. Only then is the store queried by master GUID. A missing top GUID throws
     * MissingKeyException; a missing master GUID returns null.
     */
    public static BaseJdo findJdo(CICSRegion obj, List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        	    
	  Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString(
		    "Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	  }
	  
	  	log_.debug("Looking for object " + obj + " with GUID " + guid);
	    
	    // check the update queue first, which will have priority
        Set updatedJdos = updateMap.getJdos();
                
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();

            // A queued record whose guid cannot be read is logged and skipped, and the scan
            // continues.
            try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " 
						+ guid);
					return j;
				}			
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
	  		
	  Guid masterGuid = getMasterGuid(guidMap, obj);
	  if (masterGuid == null) {
		return null;
	  }
	  return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Natural-key lookup that tries this class's keys first and then the address space lookup. A
     * MissingKeyException from this class alone is remembered rather than thrown. It is raised,
     * naming OBJECT_CLASS_NAME, only when the superclass lookup also lacks keys. If only the
     * superclass lacks keys, the result is null.
     */
    public static BaseJdo findJdo(CICSRegion obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) 
        throws MissingKeyException {
              
        boolean missingKey = false;
        try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
        }
        catch (MissingKeyException mkex) {
			missingKey = true;
        }

        try {
			return AddressSpaceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey == true) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        return null;
    }

    /**
     * Searches the update queue by natural key first, then
     * looks up the jdo by GUID
     */
    public static BaseJdo findSpecificJdo(CICSRegion obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException { 

		// objKeys holds the parent record and job name built for this one search. The finally
		// block clears it whether a match is found, nothing is found, or an exception escapes.
		Map objKeys = null;
		try {                                 
				// check the update queue first
                Set updatedJdos = updateMap.getJdos();
                // Keys are computed once and reused for every queued record compared below.
                objKeys = getJdoKeys(obj, ctx, updateMap); 
                
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
                    BaseJdo j = (BaseJdo)iter.next();
                    
                    // Only queued records of this class are compared, which sameJdo requires of
                    // its callers.
                    if (j instanceof CICSRegionJdo) {
                        if (((CICSRegionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                            return j;
                        }
                    }
                }
                
                // Without a queued match, falls back to the master-GUID store lookup, which can
                // itself throw MissingKeyException when no GUID can be computed.
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) {
				    return jdo;
                }
                
		        return (BaseJdo)null;
		}
		finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
    }
    /**
     * Searches for a jdo of this class first, then falls back
     * to the superclass lookup
     */
    public static BaseJdo findJdoTest(CICSRegion obj, TopologyActionContext ctx, 
        JdoUpdateMap updateMap) 
        throws MissingKeyException { 

        // Unlike findJdo, a MissingKeyException from either step propagates at once.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
		    return jdo;
		}

        return AddressSpaceJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Searches the update queue by natural key first, then
     * looks up the jdo by GUID
     */
    public static BaseJdo findSpecificJdoTest(CICSRegion obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException { 

        // check the update queue first
        Set updatedJdos = updateMap.getJdos();
        
        // Each queued record that implements CICSRegion is checked with sameJdoTest, which logs
        // every mismatch it finds.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof CICSRegion) {
                if (((CICSRegionJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
		    return jdo;
		}

		return (BaseJdo)null;
    }

    /*
    * Compares this JDO against the natural keys computed for obj
    * (parent address space and job name).
    * It is up to the callers to check that obj and jdo class match before calling this method.
    */
   public boolean sameJdo(CICSRegion obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Both keys must be present in objKeys and must match; a null parent record or an unset
		// job name counts as different. The parent is compared as records with jdoCompare, and the
		// job name with stringCompare. Each comparison uses the value findLatestValue gives for
		// this record's field with updateMap. For example, keys with parent P and job A match a
		// record under P with job A, but not one under P with job B.
		boolean notSame = false;
		 
		if (!notSame) { // check 'parentAddressSpace'(from parent) for equivalence
			if (objKeys.get("parentAddressSpace") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("parentAddressSpace"); 
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", AddressSpaceJdo.jdoGetparentAddressSpace_(this), updateMap);
				  if (!jdoCompare(objVal, jdoVal)) {
					  notSame = true;
				  }
			}else {
				notSame = true;
			}
		}
	if (!notSame) { //'jobName' check.
		if (objKeys.get("jobName") != null) {
			String objVal = (String)objKeys.get("jobName");
			String jdoVal = (String)findLatestValue(this, "jobName", AddressSpaceJdo.jdoGetjobName_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
			    notSame = true;
			}
		}else {
			notSame = true;
		}
	}
		
		if (!notSame) {
			return true;
		}else {return false;}
		
   }
   
	/**
	 * Diagnostic counterpart of sameJdo that works from obj directly. A check is skipped, not
	 * failed, when obj has no parent or no job name. Each mismatch or unreadable attribute is
	 * logged with a fresh Exception, so the log carries a stack trace. Returns true only when no
	 * check fails.
	 */
	public boolean sameJdoTest(CICSRegion obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

		boolean notSame = false;
		final String fieldName = "parent";

		if (!notSame) { // check 'parent' for equivalence
			
			try {
				if (obj.hasParent()) {
				    // The parent's record is resolved by natural key through ZOSJdo.findJdo, whose
				    // MissingKeyException propagates out of this method.
				    BaseJdo objVal = ZOSJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, fieldName,  AddressSpaceJdo.jdoGetparentAddressSpace_(this), updateMap);
				
					if (!jdoCompare(objVal, jdoVal)) {
					    notSame = true;
					    log_.error(TopomgrLocalizedMessages.getFormattedString(
					        "Jdo.E.8", 
				                new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				    }
				}
			}
			catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
					    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, fieldName}), new Exception());
			    notSame = true;
			}
		}
		
		final String fieldName2 = "jobName";

		try {        
			if (!notSame && obj.hasJobName()) {
			    // The incoming job name is purified with the same limit as in getJdoKeys, so both
			    // paths compare names in the same form.
			    String objVal = purifyString(obj.getJobName(), 192);
				String jdoVal = (String)findLatestValue(this, fieldName2, AddressSpaceJdo.jdoGetjobName_(this), updateMap);
				    
					if (!stringCompare(objVal, jdoVal)) {
		    			notSame = true;
		    			log_.error(TopomgrLocalizedMessages.getFormattedString(
					        "Jdo.E.8", 
				             new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
			    
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    		log_.error(TopomgrLocalizedMessages.getFormattedString(
					    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, fieldName2}), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		
		return false;
	}

	/**
	 * Builds the natural-key map read by sameJdo. parentAddressSpace holds the parent's record
	 * from ZOSJdo.findJdo, which may be null, and jobName holds the purified job name. A key whose
	 * attribute is unset, or whose parent lookup lacks keys, is logged and left out, which makes
	 * sameJdo report no match.
	 */
	public static Map getJdoKeys(CICSRegion obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) {
		
		Map keys = new HashMap(13);
		
		try {
			if (obj.hasParent()) {
				keys.put("parentAddressSpace", ZOSJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
 		} catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

 		try {
 			if (obj.hasJobName()) {
 				keys.put("jobName", purifyString(obj.getJobName(), 192));
 			}
  		} catch (AttributeNotSetException ex2) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex2);
 			log_.error(TopomgrLocalizedMessages.getFormattedString(
					    "Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "jobName"}), new Exception());
 		}

		return keys;

	}

    /** Compares the job name of this jdo with that of obj;
     * they are similar only if both are set and equal.
     */
	public boolean similarJdo(CICSRegionJdo obj) {
		
		if (obj == null) {
			return false;
		}
		
		// For example, job names A and A are similar, A and B are not, and A against an unset name
		// is not.
		boolean notSimilar = false;

			if (!notSimilar) {
				if (AddressSpaceJdo.jdoGetjobName_(this) != null 
				    && AddressSpaceJdo.jdoGetjobName_(obj) != null
					&& !AddressSpaceJdo.jdoGetjobName_(this).equals(AddressSpaceJdo.jdoGetjobName_(obj))) {
					notSimilar = true;
				}
				else if (AddressSpaceJdo.jdoGetjobName_(this) == null 
				    || AddressSpaceJdo.jdoGetjobName_(obj) == null) {
				    notSimilar = true;
				}
			}
		
		if (!notSimilar) {
			return true;
		} else return false;

	}
	
	/**
	 * Queues the incoming object's values onto this record, and skips an object already in
	 * processedObjs. Each of the six fields is written only when obj has it and either this record
	 * lacks it or overwrite is true. Every write is queued as a JdoPrimitiveUpdate and, when
	 * updateNow is set, is also applied to the record at once. Any exception is logged and
	 * rethrown as MissingKeyException, so callers see one checked failure type.
	 */
	public void updateJdoByObj(CICSRegion obj, List guidMap, 
		TopologyActionContext	ctx, Set processedObjs, JdoUpdateMap updateMap, 
		Map stknGuidMap, boolean updateNow, boolean overwrite) 
		throws MissingKeyException {
		    
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try {
        
        	//////////////////////////////////////////////////////
            // Current Request Context
            String bidiFormat = null;
            // The bidi format comes from this record if set, otherwise from the request, otherwise
            // a fixed default. It is stamped on obj together with flag value 3 before the
            // superclass update runs on obj.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // bidiFlag is read from the request, not from obj, so the checks below keep using the
            // request's value after obj's flag has been set to 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            
            // Sets the object's BiDi stuff, to use if needs to be
            // applied to the object's attributes when updating fields.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            //////////////////////////////////////////////////////
        
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow,
				overwrite);
		
			// Inherited fields are queued by the superclass first; this class's six fields follow.
			try {
				// For example, a stored ACB name with overwrite false is kept. With overwrite
				// true, or when no name is stored, the incoming name is purified to 192,
				// transformed by BiDiEngine when obj has a format and the request flag is not 3,
				// and then queued.
				if (obj.hasACBName() && (CICSRegionJdo.jdoGetACBName_(this) == null || overwrite)) {
                    
                    String strVal = purifyString(obj.getACBName(), 192);
                    
                    // BiDi Transformation
				    if (obj.hasBidiFormat() && bidiFlag != 3) {
				    log_.debug("BiDi Transf of" + "ACBName");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                        obj.getBidiFormat(), null);
                    }
 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "ACBName", strVal));
                    if (updateNow) {
     					CICSRegionJdo.jdoSetACBName_(this, strVal);
                    }
    
				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				// Integer fields are boxed into new Integer values and need no purifying or bidi
				// handling.
				if (obj.hasLevel() && (CICSRegionJdo.jdoGetlevel_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", (new Integer(obj.getLevel()))));
                    if (updateNow) {
    					CICSRegionJdo.jdoSetlevel_(this, new Integer(obj.getLevel()));
                    }

				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasMajorVersion() && (CICSRegionJdo.jdoGetmajorVersion_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", (new Integer(obj.getMajorVersion()))));
                    if (updateNow) {
    					CICSRegionJdo.jdoSetmajorVersion_(this, new Integer(obj.getMajorVersion()));
                    }
				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasRelease() && (CICSRegionJdo.jdoGetrelease_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", (new Integer(obj.getRelease()))));
                    if (updateNow) {
		    			CICSRegionJdo.jdoSetrelease_(this, new Integer(obj.getRelease()));
                    }
				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasModifier() && (CICSRegionJdo.jdoGetmodifier_(this) == null || overwrite)) {

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", (new Integer(obj.getModifier()))));
                    if (updateNow) {
    					CICSRegionJdo.jdoSetmodifier_(this, new Integer(obj.getModifier()));
                    }
				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				// versionString takes the same purify and bidi path as ACBName.
				if (obj.hasVersionString() && (CICSRegionJdo.jdoGetversionString_(this) == null || overwrite)) {

                    String strVal = purifyString(obj.getVersionString(), 192);
                    
                    // BiDi Transformation
				    if (obj.hasBidiFormat() && bidiFlag != 3) {
				    log_.debug("BiDi Transf of" + "versionString");
                    strVal = BiDiEngine.BiDiStringTransformation(strVal,
                        obj.getBidiFormat(), null);
                    }
 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if (updateNow) {
    					CICSRegionJdo.jdoSetversionString_(this, strVal);
                    }
    
				}
			} catch (AttributeNotSetException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
		}
		catch (Exception ex) {
                    // Besides MissingKeyException, this catch also wraps runtime errors from the
                    // field blocks or from the superclass update. A MissingKeyException is
                    // rethrown with its own message.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}




   /**
    * Copies this record's values into copyToJdo after the superclass copy; persistJdo uses this
    * when morphing a record into this class. Only non-null values are copied, so a target field
    * with no source value keeps what it had. Values are set directly on the target rather than
    * queued in updateMap. A target of another class is logged and receives only the inherited
    * fields.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	
   		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof CICSRegionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

			return;
		}
		
		CICSRegionJdo jdo = (CICSRegionJdo)copyToJdo;
		
			try {

                if (CICSRegionJdo.jdoGetACBName_(this) != null) {
                	CICSRegionJdo.jdoSetACBName_(jdo, CICSRegionJdo.jdoGetACBName_(this));
    			}
                if (CICSRegionJdo.jdoGetlevel_(this) != null) {
                	CICSRegionJdo.jdoSetlevel_(jdo, CICSRegionJdo.jdoGetlevel_(this));
    			}
                if (CICSRegionJdo.jdoGetmajorVersion_(this) != null) {
                	CICSRegionJdo.jdoSetmajorVersion_(jdo, CICSRegionJdo.jdoGetmajorVersion_(this));
    			}
                if (CICSRegionJdo.jdoGetrelease_(this) != null) {
                	CICSRegionJdo.jdoSetrelease_(jdo, CICSRegionJdo.jdoGetrelease_(this));
    			}
                if (CICSRegionJdo.jdoGetmodifier_(this) != null) {
                	CICSRegionJdo.jdoSetmodifier_(jdo, CICSRegionJdo.jdoGetmodifier_(this));
    			}
                if (CICSRegionJdo.jdoGetversionString_(this) != null) {
                	CICSRegionJdo.jdoSetversionString_(jdo, CICSRegionJdo.jdoGetversionString_(this));
    			}
    
			}
			catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
			}
   }


    /**
     * Reference removal and deletion add nothing for this class and delegate to the inherited
     * versions.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)  throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)  throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    /**
     * Restoring only clears the deleted state through the inherited undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    
    /** 
     * Compares the local attributes of this instance with those of o,
     * after the superclass comparison.
     * */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    	boolean includeDeep) {
		// A top-level comparison starts with a fresh refMap.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


	/** 
	 *  Compares the local attributes of this instance with those of o,
	 *  after the superclass comparison.
	 * */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap) {

		// circular reference handling
		if (refMap.get(this, o) != null) {
			// A pair already in refMap yields an empty result, which ends cycles through
			// references. Pairs are added to refMap by compareJdoForMerge, not here.
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,
			refMap);

		CICSRegionJdo obj = null;

		// If o is of another class, the failed cast is caught and only the inherited comparison is
		// returned.
		try {
	 	    obj = (CICSRegionJdo)o;
		}
		catch (Exception ex) {
			return results;
		}

		// Each field adds a nested result only when the two values differ. One null side gives a
		// null-versus-value result, while two equal values, or two nulls, add nothing. For
		// example, level 3 against level 4 adds a level entry holding 3 and 4.
		if (CICSRegionJdo.jdoGetACBName_(this) != null 
		    || CICSRegionJdo.jdoGetACBName_(obj) != null) {
			if (CICSRegionJdo.jdoGetACBName_(this) == null) {
		    	results.addNestedResults("ACBName", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetACBName_(obj)));
			}
			else if (CICSRegionJdo.jdoGetACBName_(obj) == null) {
		    	results.addNestedResults("ACBName", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetACBName_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetACBName_(this).equals(CICSRegionJdo.jdoGetACBName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = ACBName");
            	results.addNestedResults("ACBName", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetACBName_(this), CICSRegionJdo.jdoGetACBName_(obj)));
			}	
		}
		if (CICSRegionJdo.jdoGetlevel_(this) != null 
		    || CICSRegionJdo.jdoGetlevel_(obj) != null) {
			if (CICSRegionJdo.jdoGetlevel_(this) == null) {
		    	results.addNestedResults("level", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetlevel_(obj)));
			}
			else if (CICSRegionJdo.jdoGetlevel_(obj) == null) {
		    	results.addNestedResults("level", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetlevel_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetlevel_(this).equals(CICSRegionJdo.jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = level");
            	results.addNestedResults("level", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetlevel_(this), CICSRegionJdo.jdoGetlevel_(obj)));
			}	
		}
		if (CICSRegionJdo.jdoGetmajorVersion_(this) != null 
		    || CICSRegionJdo.jdoGetmajorVersion_(obj) != null) {
			if (CICSRegionJdo.jdoGetmajorVersion_(this) == null) {
		    	results.addNestedResults("majorVersion", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetmajorVersion_(obj)));
			}
			else if (CICSRegionJdo.jdoGetmajorVersion_(obj) == null) {
		    	results.addNestedResults("majorVersion", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetmajorVersion_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetmajorVersion_(this).equals(CICSRegionJdo.jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = majorVersion");
            	results.addNestedResults("majorVersion", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetmajorVersion_(this), CICSRegionJdo.jdoGetmajorVersion_(obj)));
			}	
		}
		if (CICSRegionJdo.jdoGetrelease_(this) != null 
		    || CICSRegionJdo.jdoGetrelease_(obj) != null) {
			if (CICSRegionJdo.jdoGetrelease_(this) == null) {
		    	results.addNestedResults("release", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetrelease_(obj)));
			}
			else if (CICSRegionJdo.jdoGetrelease_(obj) == null) {
		    	results.addNestedResults("release", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetrelease_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetrelease_(this).equals(CICSRegionJdo.jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = release");
            	results.addNestedResults("release", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetrelease_(this), CICSRegionJdo.jdoGetrelease_(obj)));
			}	
		}
		if (CICSRegionJdo.jdoGetmodifier_(this) != null 
		    || CICSRegionJdo.jdoGetmodifier_(obj) != null) {
			if (CICSRegionJdo.jdoGetmodifier_(this) == null) {
		    	results.addNestedResults("modifier", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetmodifier_(obj)));
			}
			else if (CICSRegionJdo.jdoGetmodifier_(obj) == null) {
		    	results.addNestedResults("modifier", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetmodifier_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetmodifier_(this).equals(CICSRegionJdo.jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = modifier");
            	results.addNestedResults("modifier", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetmodifier_(this), CICSRegionJdo.jdoGetmodifier_(obj)));
			}	
		}
		if (CICSRegionJdo.jdoGetversionString_(this) != null 
		    || CICSRegionJdo.jdoGetversionString_(obj) != null) {
			if (CICSRegionJdo.jdoGetversionString_(this) == null) {
		    	results.addNestedResults("versionString", new PrimitiveCompareResults(
				null, CICSRegionJdo.jdoGetversionString_(obj)));
			}
			else if (CICSRegionJdo.jdoGetversionString_(obj) == null) {
		    	results.addNestedResults("versionString", new PrimitiveCompareResults(
				CICSRegionJdo.jdoGetversionString_(this), null));
			}
			else if (!CICSRegionJdo.jdoGetversionString_(this).equals(CICSRegionJdo.jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.zOS.CICSRegionJdo" 
				    +" - Diff = versionString");
            	results.addNestedResults("versionString", new PrimitiveCompareResults(
		    	CICSRegionJdo.jdoGetversionString_(this), CICSRegionJdo.jdoGetversionString_(obj)));
			}	
		}

		return results;
    }

	public boolean versionedJdoExists(TopologyActionContext ctx) {	

		// JDOQL filter matching any record of this class with this guid and a version other than
		// zero; the guid is bound as the single String parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();
		paramList.add(AddressSpaceJdo.jdoGetguid_(this));

		// True when runQuerySingle finds such a record.
		return runQuerySingle(filter, paramDecl, paramList, 
			CICSRegionJdo.class, ctx.getPersistenceManager(), true) != null;			
	}
 
    //GENERATED CODE

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
			Object oid) {
		// Creates an instance for the StateManager with LOAD_REQUIRED flags, so each accessor asks
		// the StateManager whether a field is loaded instead of reading it directly. It also
		// copies the key fields from oid.
		CICSRegionJdo pc = new CICSRegionJdo();
		pc.jdoStateManager = jdoStateManager;
		pc.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		pc.jdoCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		// Same, but without an object id, so no key fields are copied.
		CICSRegionJdo pc = new CICSRegionJdo();
		pc.jdoStateManager = jdoStateManager;
		pc.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		return pc;
	}




	   /**
	    * Fields of this class are numbered after all inherited managed fields. With, say, 20
	    * inherited fields, ACBName_ has absolute index 20 and versionString_ has index 25. Each
	    * per-field method subtracts this count to pick its case.
	    */
	   private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.jdoGetManagedFieldCount();



	/**
	 * The three parallel tables set the relative field numbers. modifier_ is 3 and release_ is 4,
	 * which differs from their declaration order. Every switch and accessor index follows this
	 * list, so all tables and switches must change together.
	 */
	private static String[] jdoFieldNames = { "ACBName_", "level_", "majorVersion_", "modifier_", "release_", "versionString_" };
	private static Class[] jdoFieldTypes = { java.lang.String.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.Integer.class, java.lang.String.class };
	private static byte[] jdoFieldFlags =
	{ 21, 21, 21, 21, 21, 21 };
	private static Class jdoPersistenceCapableSuperclass =
		com.seldelor.topomgr.jdo.topology.sys.zOS.AddressSpaceJdo.class;

	static {
		// Registers the field tables, the superclass and a prototype instance with JDOImplHelper
		// when the class loads. A JDO implementation can then look up the metadata and create
		// instances through the prototype's jdoNewInstance.
		JDOImplHelper.registerClass(
			CICSRegionJdo.class,
			jdoFieldNames,
			jdoFieldTypes,
			jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new CICSRegionJdo());
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
	 */
	public void jdoReplaceField(int index) {
		// Indices below the inherited count belong to the superclass and are passed up the chain.
		// For this class, the StateManager supplies each new value, through the String callback
		// for strings and the object callback for Integers. An index past the six fields throws
		// IllegalArgumentException.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
			case 0 :
				this.ACBName_ =
					(java.lang.String) this.jdoStateManager.replacingStringField(
						this,
						index);
				return;
			case 1 :
				this.level_ =
					(java.lang.Integer) this.jdoStateManager.replacingObjectField(
						this,
						index);
				return;
			case 2 :
				this.majorVersion_ =
					(java.lang.Integer) this.jdoStateManager.replacingObjectField(
						this,
						index);
				return;
			case 3 :
				this.modifier_ =
					(java.lang.Integer) this.jdoStateManager.replacingObjectField(
						this,
						index);
				return;
			case 4 :
				this.release_ =
					(java.lang.Integer) this.jdoStateManager.replacingObjectField(
						this,
						index);
				return;
			case 5 :
				this.versionString_ =
					(java.lang.String) this.jdoStateManager.replacingStringField(
						this,
						index);
				return;
			default :
				throw new IllegalArgumentException();
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
	 */
	public void jdoReplaceFields(int[] indices) {
		// Replaces the listed fields in order. An invalid index stops the loop, with earlier
		// fields already replaced.
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
	 */
	public void jdoProvideField(int index) {
		// Mirror of jdoReplaceField: hands the current value of the field at index to the
		// StateManager.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
			case 0 :
				this.jdoStateManager.providedStringField(
					this,
					index,
					this.ACBName_);
				return;
			case 1 :
				this.jdoStateManager.providedObjectField(
					this,
					index,
					this.level_);
				return;
			case 2 :
				this.jdoStateManager.providedObjectField(
					this,
					index,
					this.majorVersion_);
				return;
			case 3 :
				this.jdoStateManager.providedObjectField(
					this,
					index,
					this.modifier_);
				return;
			case 4 :
				this.jdoStateManager.providedObjectField(
					this,
					index,
					this.release_);
				return;
			case 5 :
				this.jdoStateManager.providedStringField(
					this,
					index,
					this.versionString_);
				return;
			default :
				throw new IllegalArgumentException();
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
	 */
	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	/**
	 * Copies the managed field at index from inObj into this instance.
	 */
	protected void jdoCopyField(CICSRegionJdo inObj, int index) {
		// Copies one field reference from inObj with no StateManager involvement. Values are
		// shared by reference, and both field types are immutable.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(inObj, index);
			return;
		}
		switch (i) {
			case 0 :
				this.ACBName_ = inObj.ACBName_;
				return;
			case 1 :
				this.level_ = inObj.level_;
				return;
			case 2 :
				this.majorVersion_ = inObj.majorVersion_;
				return;
			case 3 :
				this.modifier_ = inObj.modifier_;
				return;
			case 4 :
				this.release_ = inObj.release_;
				return;
			case 5 :
				this.versionString_ = inObj.versionString_;
				return;
			default :
				throw new IllegalArgumentException();
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
	 */
	public void jdoCopyFields(Object inObj, int[] indices) {
		// Copying is allowed only between instances managed by the same non-null StateManager.
		// Different managers throw IllegalArgumentException, no manager throws
		// IllegalStateException, and an object of another class fails the cast.
		CICSRegionJdo inObjTyped = (CICSRegionJdo) inObj;
		if (inObjTyped.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField(inObjTyped, indices[i]);
		}
	}

	/**
	 * Reads take the field directly when the flags allow reading (READ_WRITE_OK, or READ_OK, which
	 * JDO defines as negative), when no StateManager is attached, or when the StateManager reports
	 * the field loaded. Otherwise the StateManager fetches the value. The index is the inherited
	 * count plus the field's place in jdoFieldNames.
	 */
	public static final java.lang.String jdoGetACBName_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.ACBName_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.ACBName_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 0;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.ACBName_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.String) inst.jdoStateManager.getStringField(
			inst,
			index,
			inst.ACBName_);
	}

	/**
	 * Writes go straight to the field only under READ_WRITE_OK or when no StateManager is
	 * attached. In any other state the StateManager receives both the old and the new value, so it
	 * can track the change.
	 */
	public static final void jdoSetACBName_(
		CICSRegionJdo inst,
		java.lang.String val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.ACBName_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.ACBName_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setStringField(
			inst,
			jdoInheritedFieldCount + 0,
			inst.ACBName_,
			val);
	}

	/**
	 * Same read path as the ACB name accessor, at relative index 1.
	 */
	public static final java.lang.Integer jdoGetlevel_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.level_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.level_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 1;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.level_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.Integer) inst.jdoStateManager.getObjectField(
			inst,
			index,
			inst.level_);
	}

	public static final void jdoSetlevel_(
		CICSRegionJdo inst,
		java.lang.Integer val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.level_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.level_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setObjectField(
			inst,
			jdoInheritedFieldCount + 1,
			inst.level_,
			val);
	}

	/**
	 * Relative index 2 in jdoFieldNames.
	 */
	public static final java.lang.Integer jdoGetmajorVersion_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.majorVersion_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.majorVersion_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 2;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.majorVersion_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.Integer) inst.jdoStateManager.getObjectField(
			inst,
			index,
			inst.majorVersion_);
	}

	public static final void jdoSetmajorVersion_(
		CICSRegionJdo inst,
		java.lang.Integer val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.majorVersion_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.majorVersion_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setObjectField(
			inst,
			jdoInheritedFieldCount + 2,
			inst.majorVersion_,
			val);
	}

	/**
	 * Relative index 3; modifier_ comes before release_ in jdoFieldNames.
	 */
	public static final java.lang.Integer jdoGetmodifier_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.modifier_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.modifier_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 3;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.modifier_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.Integer) inst.jdoStateManager.getObjectField(
			inst,
			index,
			inst.modifier_);
	}

	public static final void jdoSetmodifier_(
		CICSRegionJdo inst,
		java.lang.Integer val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.modifier_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.modifier_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setObjectField(
			inst,
			jdoInheritedFieldCount + 3,
			inst.modifier_,
			val);
	}

	/**
	 * Relative index 4, one after modifier_.
	 */
	public static final java.lang.Integer jdoGetrelease_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.release_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.release_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 4;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.release_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.Integer) inst.jdoStateManager.getObjectField(
			inst,
			index,
			inst.release_);
	}

	public static final void jdoSetrelease_(
		CICSRegionJdo inst,
		java.lang.Integer val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.release_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.release_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setObjectField(
			inst,
			jdoInheritedFieldCount + 4,
			inst.release_,
			val);
	}

	/**
	 * Relative index 5, the last of this class's fields.
	 */
	public static final java.lang.String jdoGetversionString_(CICSRegionJdo inst) {
		// flags allow direct read, return field
		if (inst.jdoFlags <= PersistenceCapable.READ_WRITE_OK) {
			return inst.versionString_;
		}
		// hollow instance, no stateManager, return field
		if (inst.jdoStateManager == null) {
			return inst.versionString_;
		}
		// field is loaded or dirty, return field
		int index = jdoInheritedFieldCount + 5;
		if (inst.jdoStateManager.isLoaded(inst, index)) {
			return inst.versionString_;
		}
		// State and field not loaded, use StateManager
		return (java.lang.String) inst.jdoStateManager.getStringField(
			inst,
			index,
			inst.versionString_);
	}

	public static final void jdoSetversionString_(
		CICSRegionJdo inst,
		java.lang.String val) {
		// flags allow direct write, set field
		if (inst.jdoFlags == PersistenceCapable.READ_WRITE_OK) {
			inst.versionString_ = val;
			return;
		}
		// hollow instance, no stateManager, set field
		if (inst.jdoStateManager == null) {
			inst.versionString_ = val;
			return;
		}
		// use stateManager.setXXXField()
		inst.jdoStateManager.setStringField(
			inst,
			jdoInheritedFieldCount + 5,
			inst.versionString_,
			val);
	}

    /**
     * Total managed fields for this class and its ancestors. A subclass would use it as its
     * inherited count; with 20 inherited fields it returns 26.
     */
    protected static int jdoGetManagedFieldCount() {
    	return jdoFieldNames.length +  AddressSpaceJdo.jdoGetManagedFieldCount();
    }

    private void writeObject(java.io.ObjectOutputStream o) throws java.io.IOException {
    	// The inherited jdoPreSerialize hook runs before default serialization, so the
    	// StateManager can load the fields first; readObject only restores the fields.
    	this.jdoPreSerialize();
        o.defaultWriteObject();

    }

    private void readObject(java.io.ObjectInputStream o) throws java.io.IOException, java.lang.ClassNotFoundException {
    	o.defaultReadObject();
    }


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // A top-level merge comparison starts with an empty refMap.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // The result is stored under the pair only after compareJdo returns, so a later call with
        // the same pair and refMap returns an empty result at once.
        refMap.put(this, obj, results);
        return results;
    }
}
