package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericFirewall;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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

import kodo.runtime.KodoPersistenceManager;

public class GenericFirewallJdo extends GenericComputerSystemJdo implements PersistenceCapable, GenericFirewall {
    private static Logger log_ = LogFactory.getLogger(GenericFirewallJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.GenericFirewall";
    /**
     * Indices below the inherited count belong to the superclasses. This class declares no fields,
     * so every valid index is below it.
     */
    private static int jdoInheritedFieldCount = GenericComputerSystemJdo.jdoGetManagedFieldCount();
    private static Class jdoPersistenceCapableSuperclass = GenericComputerSystemJdo.class;
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes = new Class[0];
    private static byte[] jdoFieldFlags = new byte[0];

    static {
        // Register this persistence-capable class with the JDO implementation helper.
        JDOImplHelper.registerClass(GenericFirewallJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass, new GenericFirewallJdo());
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a GenericFirewallJdo object that is not deleted and takes its
     * version, runId and priority from the given context.
     * 
     * @param guid    the unique id, or null to generate a new one
     * @param ctx     the current transaction
     */
    public GenericFirewallJdo(Guid guid, TopologyActionContext ctx) {
        // Failures are logged and swallowed, so the object can come back with only some fields
        // set.
        try {
            if(guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The pk is built from guid and version, so the guid must be set before this line.
            setPk(constructPk(getGuid(),ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            /* Set createdBy and lastModifiedBy */
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                 setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                 // if there is no session or it's a user that's not regular, then it's a system user
                 setCreatedBy("system");
            }
            // A new object starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);              
        }
    }

    public GenericFirewallJdo() {
        // Used by JDO.  Created stubs will not have the guid or version set.
        setAttrPrioCache();
    }

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(GenericFirewallJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(GenericFirewallJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(GenericFirewallJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * The display name comes from the first rule that yields a non-empty string. The rules, in
     * order, are: name; signature; manufacturer:model:serialNumber, only when VMID is unset;
     * systemBoardUUID; primaryMACAddress; hostSystem display name:VMID; managedSystemName; and
     * finally a partial VMID:manufacturer:model:serialNumber. The result goes through purifyString
     * with the same 192 limit used for the name key.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        
        log_.debug("temporary hack");
        temp3 = false;
        if (hasName()  )
            temp1 = "" + getName();
        else
            temp2 = true;

        if(temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute name not set");

            name = generateDisplayNameWithNamingRule0();
            
            // Throwing here means this method never returns an empty display name.
            if((name==null)||(name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name += temp1;
        }
        	
        return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasName()  )
            temp1 = "" + getName();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute name is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
        }
        else {
            name += temp1;
        }
        
        return name;
    }
    
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasSignature()  )
            temp1 = "" + getSignature();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute signature is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute signature not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
        }
        else {
            name += temp1;
        }
        
        return name;
    }
    
    /**
     * Rule 2 is skipped whenever VMID is set, and rule 3 is used instead. Otherwise manufacturer,
     * model and serialNumber must all be set and non-empty; for example "M", "X1" and "42" give
     * "M:X1:42". If any one is missing, rule 3 is used.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        // VMID is disabled for this rule: if it is present, the next rule is used
        temp3 = true;
        temp4 = false;
        if (hasVMID()  )
            temp4 = true;

        if( temp3 && !temp4)
            log_.debug("attribute VMID is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        else {
            name += temp1;
        }
        
        temp3 = false;
        if (hasManufacturer()  )
            temp1 = "" + getManufacturer();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute manufacturer is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute manufacturer not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        else {
            name += temp1;
        }
        
        temp3 = false;
        if (hasModel()  )
            temp1 = "" + getModel();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute model is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute model not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        else {
            name += ":" + temp1;
        }
        
        temp3 = false;
        if (hasSerialNumber()  )
            temp1 = "" + getSerialNumber();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute serialNumber is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute serialNumber not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        else {
            name += ":" + temp1;
        }
        
        return name;
    }
    
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasSystemBoardUUID()  )
            temp1 = "" + getSystemBoardUUID();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute systemBoardUUID is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute systemBoardUUID not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
        }
        else {
            name += temp1;
        }
        
        return name;
    }
    
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasPrimaryMACAddress()  )
            temp1 = "" + getPrimaryMACAddress();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute primaryMACAddress is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute primaryMACAddress not set or null value");
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4="+name);
        }
        else {
            name += temp1;
        }
        
        return name;
    }
    
    /**
     * Rule 5 needs both the host system's own display name and the VMID; host "h1" and VMID "v1"
     * give "h1:v1". If either is missing, rule 6 is used. An AttributeNotSetException from the
     * host's display name propagates out of the whole chain.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule5() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasHostSystem()  )
            temp1 = "" + ((BaseJdo)getHostSystem()).generateDisplayName();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute hostSystem is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute hostSystem not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5="+name);
            return name;
        }
        else {
            name += temp1;
        }
        
        temp3 = false;
        if (hasVMID()  )
            temp1 = "" + getVMID();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute VMID is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            name = generateDisplayNameWithNamingRule6();
            log_.debug("name5="+name);
            return name;
        }
        else {
            name += ":" + temp1;
        }
        
        return name;
    }
    
    private String generateDisplayNameWithNamingRule6() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule6() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasManagedSystemName()  )
            temp1 = "" + getManagedSystemName();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule7();
            log_.debug("name6="+name);
        }
        else {
            name += temp1;
        }
        
        return name;
    }
    
    /**
     * This is the last rule. It joins VMID, manufacturer, model and serialNumber with ":". temp2
     * is never reset, so once one attribute is unset every later one is skipped. With VMID "v1"
     * set and manufacturer unset, the result is "v1" even if model is set. An empty result makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule7() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule7() start");
        String name = "";
        String temp1 = "";
        boolean temp2 = false;
        boolean temp3 = false;
        boolean temp4 = false;
        
        temp3 = false;
        temp4 = false;
        if (hasVMID()  )
            temp1 = "" + getVMID();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute VMID is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute VMID not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += temp1;
        }
        
        temp3 = false;
        if (hasManufacturer()  )
            temp1 = "" + getManufacturer();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute manufacturer is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute manufacturer not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + temp1;
        }
        
        temp3 = false;
        if (hasModel()  )
            temp1 = "" + getModel();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute model is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute model not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + temp1;
        }
        
        temp3 = false;
        if (hasSerialNumber()  )
            temp1 = "" + getSerialNumber();
        else
            temp2 = true;

        if( temp3 && !temp4)
            log_.debug("attribute serialNumber is disabled and not set");
        else if(( temp3 && temp4)||temp2||(temp1==null)||(temp1.equals(""))) {
            log_.debug("attribute serialNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name += ":" + temp1;
        }
        
        return name;
    }
    
    /**
     * Create a new GenericFirewallJdo from a GenericFirewall and store it in the
     * database. The returned object is a connected JDO object, and any changes
     * to it cause the database to be updated.
     * 
     * @param obj
     *            the GenericFirewall - an object received from an crawler
     * @param ctx
     *            the current transaction
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static GenericFirewallJdo persistJdo(GenericFirewall obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericFirewall, TopologyActionContext)");
	GenericFirewallJdo returnValue = null;
	// A new map is passed, so the source-token mappings made by this call are not returned to the
	// caller.
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericFirewall, TopologyActionContext)");
	return returnValue;
    }


    /**
     * Create a new GenericFirewallJdo from a GenericFirewall and store it in the
     * database. The returned object is a connected JDO object, and any changes
     * to it cause the database to be updated.
     * 
     * @param obj
     *            the GenericFirewall - an object received from an crawler
     * @param stknGuidMap
     *            Map of sourceToken to GUID mappings
     * @param ctx
     *            the current transaction
     * @throws AccessException
     * @throws MissingKeyException
     */
    public static GenericFirewallJdo persistJdo(GenericFirewall obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    	// Any failure in guid computation, merging or correlation is logged and reported as a
    	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.GenericFirewall, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	try{
            guidMap = namingUtil.computeGuidResults(obj,dependencyMap, ctx.getVersion());
	    if ( props.getReconciliationEnhancementsEnabled() && 
		 props.getReconciliationMergeEnabled() ) {
		// determine the master guids for this JDO
                List masterGuids = getGuidMasters(obj, guidMap);
                // if there are multiple masters for this JDO, then merging between
                // them is needed to determine the winner
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Reached only when reconciliation merge is enabled and there is more than one
                    // master guid. One durable master is chosen, its guid is put first in the
                    // object's guid list, and every other master is merged into it through
                    // updateMap.
                    ArrayList masterJdos = new ArrayList();
                    // convert the master guids into their respective JDO objects
                    for ( int i = 0; i < masterGuids.size(); i++ ) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // now we have all the master jdos, so we can start doing
                    // the merge
                    BaseJdo durableJdo = (BaseJdo) MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo != null){
                    // remove the durable from the list of masterJdos for merging
                    masterJdos.remove(durableJdo);								
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable guid in the list
                    // exactly once.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    for ( int i = 0; i < masterJdos.size(); i ++){
                        // merge each transient JDO into the durable one
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null){
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			    }
			}
                    }
		    }
		}
	    if ( props.getTopomgrGuidAliasing() ) {
		correlateGuids( guidMap,ctx.getVersion() );
		    }
	}
	catch(Throwable ex){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
        GenericFirewallJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Queued updates are written to the store only after the whole object has been processed
        // into updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
	log_.debug("Updating GUIDs");
	if ( props.getTopomgrGuidAliasing() ) {
	    // Guid aliases are written over the Kodo manager's JDBC connection. It is closed in
	    // finally, and a failure to close is only logged.
	    Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
	    try {
		updateGuids( guidMap, conn );
	    } finally {
		try {
		   conn.close();
		} catch (  Exception ex ) {
		    log_.error( "Unexpected error", ex );
		}
	    }
	    }  
	log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.GenericFirewall, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * This is the core persist step. It reuses the JDO found in updateMap or the store, or else
     * creates one under the top guid. On every path the JDO is put into updateMap before
     * updateJdoByObj runs, so a findJdo during that update returns this same instance.
     */
    public static GenericFirewallJdo persistJdo(GenericFirewall obj,List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo;
        // Find the entry in the guidMap that has the master guid.  If there
        // is no entry, then generate an exception, otherwise use the jdo
        // representing the master
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid the object cannot be identified, so nothing is created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            GenericFirewallJdo jdo = new GenericFirewallJdo(masterGuid,ctx);
            
            try{
		if ( obj.hasSourceToken() ) {	
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
		} else if (stknGuidMap.containsKey("")) {
		    Set guidSet = (Set)stknGuidMap.get("");
		    guidSet.add(masterGuid);
		    stknGuidMap.remove("");
		    stknGuidMap.put("", guidSet);
		} else {
                    Set guidSet = new HashSet();
		    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
		}
            } catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
	    
		// Add this JDO to the map as a new entry.
		updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
	    try {
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	    } catch (GuidExistsException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		throw ex;
	    }
        }
        else {
			// Add the existing JDO to the update map.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			if(null != existingJdo && existingJdo.hasAttrPrios()) {		
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (null != attrPriosFromDb) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			
            try{
		// Same source-token bookkeeping as for a new JDO: a token maps to one guid, and token-less
		// objects collect in the Set under the empty-string key.
		if ( obj.hasSourceToken() ) {	
		    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
		} else if (stknGuidMap.containsKey("")) {
		    Set guidSet = (Set)stknGuidMap.get("");
		    guidSet.add(existingJdo.getGuid());
		    stknGuidMap.remove("");
		    stknGuidMap.put("", guidSet);
		} else {
                    Set guidSet = new HashSet();
		    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
		}
            } catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // it's necessary to undelete any object that may be in the soft-deleted state.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // A request priority with a lower value than the existing one replaces it.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
            
            // The existing JDO is this class or a subclass, so it is updated in place and stamped
            // with the current run id. A new JDO already gets the run id from its constructor.
            if (GenericFirewallJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
			    ((GenericFirewallJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch (GuidExistsException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    throw ex;
			}
            
                // Record the current run id on the existing jdo
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));                    
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(GenericFirewallJdo.class)) {
                // this object needs to morph
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The existing JDO is of a superclass. A GenericFirewallJdo with the same guid and
                // pk takes its place. copyJdo runs before the incoming update, so values from obj
                // are applied on top of the copied state.
                GenericFirewallJdo jdo;
                 try{
                     jdo = new GenericFirewallJdo(existingJdo.getGuid(),ctx);
                     jdo.setPk(existingJdo.getPk());
                 }catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                 }
                existingJdo.copyJdo(jdo, updateMap);
                // In order to ensure we don't have two jdos with the same guid, we add the new jdo to the 
                // updates as a morphed update.
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
            
            }
            else {
                    try{
                    	// The guid belongs to an unrelated class. This is only logged, and the
                    	// lookup below then fails the cast and reports a guid conflict.
                    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"GenericFirewallJdo",existingJdo.getClass().getName()}));
                    }catch(AttributeNotSetException ex){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                	}
            }
        }
        GenericFirewallJdo objToReturn = null;
	BaseJdo bjdo = null;
	// Look up the JDO that resulted from processing this object, either in the
	// updateMap or in the persistent store.
	try{
	    // Looked up again because the morph path replaces existingJdo. The result is whatever JDO
	    // now holds the guid in updateMap or the store.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (GenericFirewallJdo)bjdo;
	} catch (ClassCastException cce) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
	    // We got a hit, but it wasn't of the right type, so report a guid conflict.
	    try{
		bjdo.getGuid();
		throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
	    }catch(AttributeNotSetException ex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    }catch(GuidExistsException ex2){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex2);
		throw ex2;
		}
	}

        // A null result can be returned. It is reported through findJdoTest and Jdo.E.6 rather
        // than thrown.
        if ((objToReturn == null) || !(objToReturn instanceof GenericFirewallJdo)) {
	    // verification lookup that reports mismatching objects
	    findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"GenericFirewallJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Create a new GenericFirewallJdo from a GenericFirewall and store it in the
     * database. The returned object is a connected JDO object, and any changes
     * to it cause the database to be updated.
     * 
     * @param obj
     *            the GenericFirewall - an object received from an crawler
     * @param ctx
     *            the current transaction
     * @throws AccessException
     * @throws MissingKeyException
     * @param sourceTokenGuidMap
     *            The map used to track where guids are used.  This is needed
     *            for topomgrs that reuse the same ctx, but generate objects
     *            that do not know the guids, but ones on objects in their
     *            maps.
     */
    public static GenericFirewallJdo persistJdo3(GenericFirewall obj, TopologyActionContext ctx, Map sourceTokenGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.GenericFirewall, TopologyActionContext, Map");
	GenericFirewallJdo returnValue = null;
	returnValue = persistJdo(obj, sourceTokenGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.GenericFirewall, TopologyActionContext, Map");
	return returnValue;
    }

   /**
    * Returns a JDO matching the given CI, based on CI GUID, or null if the
    * CI has no GUID.
    */
    public static BaseJdo getJdoByGuid(GenericFirewall obj, TopologyActionContext ctx) {
        try {
            // A CI without a guid returns null without a store lookup.
            if(!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // ignore not set exception on get and return null instead
            return null;
        }
    }    
    
    /**
     * Returns a JDO matching the given CI. The lookup is done using the
     * master guid computed by the naming utility.
     *
     * @param obj
     *            The CI for which we need a JDO.
     * @param ctx
     *            The context in which to perform this work.
     * @param updateMap
     *            The update map.
     * @return The JDO matching the given CI, or null if no matching JDO is
     *         found.
     * @throws MissingKeyException
     *            if no top guid can be computed for the CI.
     */ 
     public static BaseJdo getJdo(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	 // The store is searched by master guid only. If the naming utility gives a top guid but no
	 // master guid, null is returned and the object counts as new. If it gives neither,
	 // MissingKeyException is thrown. Failures in naming or lookup also return null.
	 NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         HashMap dependencyMap = new HashMap(13);
         List guidMap = null;
	 try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	 } catch( Throwable th) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),th);
	     return null;
	 }
         Guid masterGuid = getMasterGuid(guidMap, obj);
	 if ( masterGuid == null ) {
	     if (getTopGuid(guidMap, obj) == null) {
		 // No keys to identify the object.
		 throw new MissingKeyException();
	     } else {
		 return null;
		}
		}
	 try{
	     return getJdoByGuidInternal(masterGuid, ctx);
	 } catch (Throwable th) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),th);
	     return null;
	 }
    } 
    
    /**
     * Returns a JDO matching the given CI. The updateMap is checked looking for
     * the JDO of the top guid.  If there is no such JDO, the JDO of the master
     * guid is looked up in the persistent store.
     *
     * @param obj
     *            The CI for which we need a JDO.
     * @param guidMap
     *            The result of calling the naming utility on the given CI.
     * @param ctx
     *            The context in which to perform this work.
     * @param updateMap
     *            The update map.
     * @return The JDO matching the given CI, or null if no matching JDO is
     *         found.
     */ 
    public static BaseJdo findJdo(GenericFirewall obj, List guidMap, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
         // updateMap is searched by top guid first, so repeated calls in one transaction update
         // the same in-memory instance. Only then is the store searched by master guid. A JDO in
         // updateMap without a guid is logged and skipped.
         Guid guid = getTopGuid(guidMap, obj);
	 if (guid == null) {
	     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	     throw new MissingKeyException();
	 }
         
         // Search in the updates for an existing entry
         // so that we get the same object being updated!
         log_.debug("Looking for object " + obj + " with GUID " + guid);
         Set updatedJdos = updateMap.getJdos();
         for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
             BaseJdo j = (BaseJdo)iter.next();
             try {
                 if (j.getGuid().equals(guid)) {
                     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);                    
                     return j;            
                 }
             } catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
             }
         }

		// We need to search by the masterGuid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
		 
		if ( masterGuid == null ) 
           return null;
        else
           return getJdoByGuidInternal(masterGuid, ctx);
    } 

    /**
     * Looks to find an existing CI object that matches this object.
     *
     * Algorithm - search through CI class, then search through super classes (if
     * any).
     * @param obj
     *            The object used to match the CI.
     * @param ctx
     *            The transaction in which to perform the search.
     * @return The matching JDO, or null if none is found.
     */
    public static BaseJdo findJdo(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	// This class is searched first, then the superclass. MissingKeyException naming this class is
	// thrown only when both searches lack keys. If only one of them lacks keys, the result is the
	// match or null.
	boolean missingKey = false;
	try{
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	} catch(MissingKeyException mkex) {
	    // If no keys, then continue searching...
	    missingKey = true;
	}

	// If no keys, then continue searching...
	try{
	    return GenericComputerSystemJdo.findJdo(obj, ctx, updateMap );
	} catch( MissingKeyException mkex) {
	    // Adjust the missing key class before continuing
	    if (missingKey) {
		throw new MissingKeyException( OBJECT_CLASS_NAME );
	    } else {
		return null;
		}
		}
	    }
    

    /**
     * Looks to find an existing CI object of this class that matches this object,
     * first in the update map and then by guid.
     *
     * @param obj
     *            The object used to match the CI.
     * @param ctx
     *            The transaction in which to perform the search.
     * @return The matching JDO, or null if none is found.
     */
    public static BaseJdo findSpecificJdo(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Map objKeys = null;

	// objKeys is cleared in finally on every exit, including a match or an exception.
	try{
	    Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only JDOs of this class are compared; other entries in updateMap are skipped.
                if(j instanceof GenericFirewallJdo) {
                	if (((GenericFirewallJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    		return j;            
                	}
                }
            }

	    BaseJdo jdo = getJdo(obj, ctx, updateMap );
	    if (jdo != null) {
		return jdo;
	    }
            
    	} finally {
        	if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
        	}
    	}
        return null;
    }
    
    
    /**
     * Looks to find an existing CI object that matches this object.
     * This is the test implementation of this method, used only as a
     * debug/verification method: it reports mismatches and continues.
     *
     * Algorithm - search through CI class, then search through super classes (if
     * any).
     * @param obj
     *            The object used to match the CI.
     * @param ctx
     *            The context within which to perform this check.
     * @return The matching JDO, or null if none is found.
     */
    public static BaseJdo findJdoTest(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) return jdo; 

	// If no keys, then continue searching...
	return GenericComputerSystemJdo.findJdoTest(obj, ctx, updateMap );
    }
    
    /**
     * Looks to find an existing CI object of this class that matches this object.
     * This is the test implementation of this method, used only as a
     * debug/verification method: it reports mismatches and continues.
     *
     * @param obj
     *            The object used to match the CI.
     * @param ctx
     *            The context within which to perform this check.
     * @return The matching JDO, or null if none is found.
     */
    public static BaseJdo findSpecificJdoTest(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof GenericFirewall) {
                if (((GenericFirewallJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;            
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo; 

        return null;
    }

    /**
     * Returns true if these two CIJdos are equivalent.
     * @param obj the CI used for the lookup
     * @return true if and only if these two CIJdos match
     */
    public boolean sameJdo(GenericFirewall obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;

	if(!notSame) {
	    if(objKeys.get("name")!=null){ 
		String objVal = (String) objKeys.get("name");
		String jdoVal = (String) findLatestValue(this, "name", ComputerSystemJdo.jdoGetname_(this), updateMap);

		if(!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else 
		notSame = true;
	}


	if (!notSame) return true;

	return false;
    }

    /**
     * Returns true if these two CIJdos are equivalent, logging any mismatch.
     * @param obj the CI used for the lookup
     * @return true if and only if these two CIJdos match
     */
    public boolean sameJdoTest(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	boolean notSame = false;

	if(!notSame) {
	    try{
               if(obj.hasName()) {
                  String objVal = purifyString(obj.getName(), 192);
                  String jdoVal = (String) findLatestValue(this, "name", ComputerSystemJdo.jdoGetname_(this), updateMap);
                  if(!stringCompare(objVal, jdoVal)) {
		      notSame = true;
		      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.GenericFirewall", jdoVal, objVal}), new Exception());
		  }
		}
	    } catch(AttributeNotSetException ex){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.GenericFirewall","name"}), new Exception());
		notSame = true;
	    }
	}


	if (!notSame) return true;

	return false;
    }

    /**
     * Returns the key attribute values of the given GenericFirewall that are
     * used to match it against existing JDOs.
     *
     * @param obj
     *            The object used to match the CI.
     */
    public static Map getJdoKeys(GenericFirewall obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // name is the only key. It is stored purified to 192 so that it compares like stored
        // names. An unset name leaves the map empty, which sameJdo treats as no match.
        Map keys = new HashMap(13);

	try{
          if(obj.hasName()) {
	    keys.put("name", purifyString(obj.getName(), 192));
          }
        }catch(AttributeNotSetException ex){
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.GenericFirewall","name"}), new Exception());
        }

	return keys;
    }

    /**
     * Returns true if these two CIJdos are equivalent for any one of the
     * naming rules of the class.
     * @param obj the GenericFirewallJdo used for the lookup
     * @return true if and only if these two CIJdos match
     */
    public boolean similarJdo(GenericFirewallJdo obj) {
	if(obj==null) return false;
	
	boolean notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetsignature_(this);
       	Object objValue = ComputerSystemJdo.jdoGetsignature_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	// The flag is reset between groups, so a failed group does not stop the next group from
	// matching.
	notSimilar = false;

	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetVMID_(this);
       	Object objValue = ComputerSystemJdo.jdoGetVMID_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetserialNumber_(this);
       	Object objValue = ComputerSystemJdo.jdoGetserialNumber_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetmanufacturer_(this);
       	Object objValue = ComputerSystemJdo.jdoGetmanufacturer_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetmodel_(this);
       	Object objValue = ComputerSystemJdo.jdoGetmodel_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetsystemBoardUUID_(this);
       	Object objValue = ComputerSystemJdo.jdoGetsystemBoardUUID_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetprimaryMACAddress_(this);
       	Object objValue = ComputerSystemJdo.jdoGetprimaryMACAddress_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetVMID_(this);
       	Object objValue = ComputerSystemJdo.jdoGetVMID_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  // Host systems are compared with their own similarJdo, not with equals, and only after the
	  // VMIDs have matched.
	  if (!notSimilar) {
       	if ((ComputerSystemJdo.jdoGethostSystem_(this) == null)||(ComputerSystemJdo.jdoGethostSystem_(obj)==null)) notSimilar = true;
       	else if (!ComputerSystemJdo.jdoGethostSystem_(this).similarJdo(ComputerSystemJdo.jdoGethostSystem_(obj))) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetmanagedSystemName_(this);
       	Object objValue = ComputerSystemJdo.jdoGetmanagedSystemName_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
	notSimilar = false;
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetVMID_(this);
       	Object objValue = ComputerSystemJdo.jdoGetVMID_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetserialNumber_(this);
       	Object objValue = ComputerSystemJdo.jdoGetserialNumber_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetmanufacturer_(this);
       	Object objValue = ComputerSystemJdo.jdoGetmanufacturer_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) {
       	Object thisValue = ComputerSystemJdo.jdoGetmodel_(this);
       	Object objValue = ComputerSystemJdo.jdoGetmodel_(obj);
       	if ((thisValue == null)||(objValue==null)) notSimilar = true;
       	else if (!thisValue.equals(objValue)) notSimilar = true;
	  }
	  if (!notSimilar) return true;
        return false;

    }
    
    /**
     * Updates this JDO from the given GenericFirewall.  The bidi format of the
     * object is resolved first, then the generic update of the super class is run.
     * @param obj
     *            The GenericFirewall object that creates this GenericFirewallJdo object.
     * @param guidMap
     *            The result of the naming utility for the object.
     * @param ctx
     *            The current transaction.
     * @param processedObjs
     *            The objects that have already been processed - this
     *            allows us to avoid an infinite loop.
     * @param updateMap
     *            The update map.
     * @param stknGuidMap
     *            The map of sourceToken to GUID mappings.
	 * @param attrPriosFromDb
	 *             The list of data sources for existing attributes.
     */
    public void updateJdoByObj(GenericFirewall obj,List guidMap,TopologyActionContext ctx,Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
	// This runs before the processedObjs check, so a duplicate object adds this class name to the
	// list again.
	classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		// This value stays as it is when apc_ is null, and attrPriosFromDb is then not parsed.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if(null != apc_) {
			// Get the data source id for the incoming object
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			
			// Create a map containing the attributes currently in the db along with their data source ids
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

        // It may be possible to have two updates that add this object - perhaps
        // there are duplicates.  If so, we need to process the object only once.
        if (processedObjs.contains(obj)) return;

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // A format already stored on this JDO takes precedence over one from the object or the
            // request.
            if (hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format, flag 1 detects one automatically, and
                // flags 3 and 4 turn transformation off. Any other flag, or none, falls back to
                // the request context below.
                if ( bidiFlag == 2 ) { 
                    // use the format given on the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat() ) {
                        bidiFormat = obj.getBidiFormat();
                    }

                } else if ( bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null )
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if ( bidiFlag == 3 ||
                            bidiFlag == 4 ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Could not find explicit info for bidi for object, so now use topomgr 
            if ( !endLookup ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no format in the request context, no transformation is done.
                if( ctxBidiFormat == null ) {
                    bidiTransform = false;
                // If we have a format on the object, then use that rather than
                // the request context
                } else if (bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                 }
            }
          
            // Preserve bidiFormat only if it is valid.
            if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
                obj.setBidiFormat( bidiFormat );
            } else {
                obj.setBidiFormat( null );
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The super update runs only after obj's bidi format has been settled.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }catch(Exception ex){
            // Any other exception is rethrown as MissingKeyException, so callers deal with only
            // the two declared types.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            // All other exceptions must be mapped to something, so use MissingKey for now.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * This method copies the attribute values from this JDO object into the copyToJdo object, and,
     * for any values in that object that is found in the updateMap, copies that attribute value.
     * 
     * @param copyToJdo The JDO to which to copy this object.
     * @param updateMap The update map with values to search.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The super copy runs before the type check, so inherited attributes are copied even when
        // copyToJdo is another class.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof GenericFirewallJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        // This class has no additional properties to copy.

        GenericFirewallJdo jdo = (GenericFirewallJdo)copyToJdo;
    }

    /**
     * Call the super removeJdoRefs() method to get the generic behavior.
     * 
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Call the super removeJdoRefs() method to get the generic behavior.
     * @param ctx
     * @param removedGuidSet
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Call the super deleteJdoRefs() method to get the generic behavior.
     * 
     * @param ctx
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Call the super deleteJdoRefs() method to get the generic behavior.
     * @param ctx
     * @param removedGuidSet
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Called in ObjectCompareResults class to compare two objects
     * This method allows the sub class to override this method and to 
     * customize comparision codes.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
	return compareJdo(o,includeDynamic,includeDeep,new TwoDimensionalMap());	
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	// A pair already recorded in refMap gets an empty result instead of a second comparison. This
	// stops comparisons of JDOs that refer back to each other from revisiting the same pair.
	if ( refMap.get(this, o) != null ) return new ObjectCompareResults(this, o);
	// Always call the super method first.  This ensures that the base is compared before
	// the new, extending definitions.
	ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
	try {
		GenericFirewallJdo obj = (GenericFirewallJdo)o;
		// This class has no attributes of its own to compare; the super call
		// takes care of the attributes common to both objects.
	} catch (Exception ex) {
	    // Not handling right now, but could if needed.
	}
	return results;
    }

   /**
    * Compares this object to the given one for attribute equality that matters for merge.
    * 
    * @param o 	The other object to compare.
    * @param includeDynamic	Passed on to the super class comparison.
    * @param includeDeep 	Passed on to the super class comparison.
    * @return	The ObjectCompareResults instance which can be used to determine
    *			were the differences are in the JDOs.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
	return compareJdoForMerge(o,includeDynamic,includeDeep,new TwoDimensionalMap());	
   }
    
   public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
	// Same refMap check as in compareJdo.
	if ( refMap.get(this, o) != null ) {
	    return new ObjectCompareResults(this, o);
	}
	// Always call the super method first.  This ensures that the base is compared before
	// the new, extending definitions.
	ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
	try {
		GenericFirewallJdo obj = (GenericFirewallJdo)o;
		// This class has no attributes of its own to compare; the super call
		// takes care of the attributes common to both objects.
	} catch (Exception ex) {
	    // Not handling right now, but could if needed.
	}
	return results;
    }


        public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored row with this guid whose version is not 0.
        String filterStr = "guid_ == guidParam && version_ != 0";
        String declStr = "java.lang.String guidParam";
        List params = new Vector();
        params.add(ComputerSystemJdo.jdoGetguid_(this));

            Object result = runQuerySingle( filterStr, declStr, params, GenericFirewallJdo.class, ctx.getPersistenceManager(), true);
        if (result != null) {
            return true;
        }

        return false;
    }

    //  Start of Kodo generated code

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        GenericFirewallJdo jdo = new GenericFirewallJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        GenericFirewallJdo jdo = new GenericFirewallJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // this class declares no managed fields of its own
        return 0 + GenericComputerSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Only inherited indices are valid here; any index at or above jdoInheritedFieldCount is
     * rejected.
     */
    public void jdoReplaceField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(GenericFirewallJdo jdo, int i) {
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] is) {
        GenericFirewallJdo jdo = (GenericFirewallJdo) o;
        // Fields may be copied only between instances that share the same non-null state manager.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            jdoCopyField(jdo, is[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs first so that persistent fields are loaded before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
    
    private static final long serialVersionUID = 4705817810164483345L;
}
