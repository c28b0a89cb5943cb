/*
 * Stores and reconciles one kind of topology resource that adds two optional integer attributes,
 * maxConcurrentTransactions and transactionTimeout, to the inherited J2EEResourceJdo state.
 * Incoming model objects enter through persistJdo. It computes GUIDs, may merge duplicate masters
 * and alias GUIDs, then creates a new instance or updates, morphs or rejects an existing one.
 * Every change is queued in a JdoUpdateMap that updatePersistentStore applies afterwards. Matching
 * uses the GUID first, then key sets of domain plus name or server plus name, built by getJdoKeys
 * and tested by sameJdo. The JDO hooks at the end route field reads and writes through the state
 * manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class OracleAppJTAResourceJdo extends J2EEResourceJdo implements OracleAppJTAResource, PersistenceCapable {
    /**
     *
     */
    private static final long serialVersionUID = -2629489258433760262L;


    /**
     * Shared static logger. Many failures in the lookup and persist paths are logged here and not
     * thrown, so the debug and error output is often the only trace of why a match or an update
     * did not happen.
     */
    private static Logger log_ = LogFactory.getLogger (OracleAppJTAResourceJdo.class);
 
    
    /**
     * Model class name that updateJdoByObj appends to updateMap.getClassNames() before its
     * prioritization checks. The three-argument findJdo also uses it as the message of the
     * MissingKeyException it raises when both lookups fail.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource";
    /**
     * Both persistent fields are boxed Integers, so null means not set. Outside the JDO hooks,
     * code reads and writes them through the static jdoGet/jdoSet accessors and not directly, so a
     * managed instance can load them on demand and record changes.
     */
    public java.lang.Integer maxConcurrentTransactions_;
    public java.lang.Integer transactionTimeout_;
    
    /**
     * Returns the same string as OBJECT_CLASS_NAME, so the two literals have to stay in step.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource";
    }


    /**
     * Builds a fresh instance for the persist path. A null guid is replaced by a newly generated
     * unique id. The primary key is derived from that GUID and ctx.getVersion(), so setGuid has to
     * run before constructPk. Any exception is printed and logged, but the constructor still
     * returns, so the steps after the failing one may not have run.
     */
    public OracleAppJTAResourceJdo (Guid guid, TopologyActionContext ctx) {
        super ();
        try {
            //check guid
            if (guid == null) {
               setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
               setGuid(guid);
            }


            setPk(constructPk(getGuid(), ctx.getVersion()));

            //context
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            // The request priority is narrowed to int. The persist path later compares the same
            // narrowed value against the stored priority.
            setPriority((int)ctx.getRequestContext().getPriority());

            //defaults
            
            setDeleted(false);
            
            // The creator is the session user name only when a session exists and belongs to a
            // regular user. Otherwise, including when there is no session context, the creator is
            // the literal system.
            if (ctx.getSessionContext() != null && 
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with lastModifiedBy equal to createdBy and a modification time
            // equal to its creation time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            /** Added to initialize attr prio information */
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Default constructor, which is needed for jdo objects
     */
    public OracleAppJTAResourceJdo () {
        /** Added to initialize attr prio information */
        setAttrPrioCache();
    }


    
    /**
     * Throws AttributeNotSetException when the stored Integer is null. Callers that do not want
     * the exception test hasMaxConcurrentTransactions first, as getAllAttributes does. The value
     * is read twice through the JDO accessor, and each read may ask the state manager to load the
     * field.
     */
    public int getMaxConcurrentTransactions () throws AttributeNotSetException {
        if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) == null) {
            throw new AttributeNotSetException();
        }
        return OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this).intValue();
    }
    
    /**
     * Boxes the int and writes it through the JDO setter, so a managed instance records the
     * change. This setter cannot put the field back to null.
     */
    public void setMaxConcurrentTransactions (int maxConcurrentTransactions) {
        OracleAppJTAResourceJdo.jdoSetmaxConcurrentTransactions_(this, new Integer(maxConcurrentTransactions));
    }
    
    /**
     * Not set means a null stored Integer, so a stored 0 still counts as set.
     */
    public boolean hasMaxConcurrentTransactions (){
        return (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) != null); 
    }



    /**
     * Same contract as getMaxConcurrentTransactions. A null field raises AttributeNotSetException;
     * no default value such as 0 is returned.
     */
    public int getTransactionTimeout () throws AttributeNotSetException {
        if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this).intValue();
    }
    
    /**
     * Writes through jdoSettransactionTimeout_, so on a managed instance the state manager
     * receives both the old and the new value.
     */
    public void setTransactionTimeout (int transactionTimeout) {
        OracleAppJTAResourceJdo.jdoSettransactionTimeout_(this, new Integer(transactionTimeout));
    }
    
    /**
     * True only when transactionTimeout_ holds a non-null Integer. This mirrors
     * hasMaxConcurrentTransactions.
     */
    public boolean hasTransactionTimeout (){
        return (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) != null); 
    }



    /**
     * Queries instances of this class at the context's version through the inherited helper.
     * excludeSubclass is passed through unchanged and decides whether subclass instances are
     * included.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJTAResourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the runId of the current request. New instances get that
     * runId in the constructor, and in-place updates queue it when it differs.
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppJTAResourceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Hands garbage collection for this class at the context's version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleAppJTAResourceJdo.class, ctx.getVersion(), ctx);
    }




    /**
     * Returns all the attributes for this object in an attribute name 
     *  to attribute value map.
     */
    public Map getAllAttributes(){
        // Call super class first
        Map attributes =   super.getAllAttributes();
        // Adds only set attributes to the superclass map, keyed by the field name without its
        // trailing underscore. The has-check guards the getter, so the catch branch is reached
        // only if the value changes between the two calls.
        try {
            if (hasMaxConcurrentTransactions()) {
                attributes.put("maxConcurrentTransactions", new Integer(getMaxConcurrentTransactions()));
            }
        } catch (AttributeNotSetException ex) {
            // Should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        try {
            if (hasTransactionTimeout()) {
                attributes.put("transactionTimeout", new Integer(getTransactionTimeout()));
            }
        } catch (AttributeNotSetException ex) {
            // Should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }
        return attributes;
    }
    
    /////////////////////
    // Naming 
    // 

    /**
     * generate String to display of this object
     * 
     * @return String to display
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Uses the name attribute alone when it is set and non-empty; otherwise it falls back to
        // the naming-rule chain and throws when the chain yields null or an empty string. For
        // example, a name of tx1 gives tx1. With name unset and managedSystemName m1, the result
        // is m1, because rules 0 and 1 both also need name and hand over to rule 2.
        log_.debug("generateDisplayName() start");
        String name = "";
        String tmp = "";
        boolean notSet = false;
        //name0 = <Attr=domain><:><Attr=name>
        //name1 = <Attr=server><:><Attr=name>
        //name2 = <Attr=managedSystemName>
        //name3 = <Attr=managedSystemName>


        //attr name
        log_.debug("temporary hack");
        boolean isAttrDisabled = false;
        
        isAttrDisabled = false;
        if (hasName()) {
            tmp += getName();
        } else {
            notSet = true;
        }
        // tmp is still empty when name is unset, and an empty name is treated the same as an unset
        // one.
        if (!notSet && tmp != null && !tmp.equals("")) {
            name += tmp;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
        // purifyString with 192 is applied only to the final choice, so every rule's output gets
        // the same treatment as name does in the key methods.
        String tmpName = purifyString(name, 192);
        return tmpName;
        
    } 
    
    /**
     * Builds the domain's display name, a colon, then name; a domain displaying D and name tx1
     * give D:tx1. If the domain is missing or renders empty, or name is missing or empty, the rule
     * is abandoned and rule 1's result is returned, so a partial D: is never returned.
     * AttributeNotSetException from the domain's own generateDisplayName propagates to the caller.
     */
    private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException   {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String tmp = "";
        boolean notSet = false;
        boolean isAttrDisabled = false;
        boolean allOtherAttrsDisabled = false;

        //attr domain
        isAttrDisabled = false;
        if (hasDomain()) {
            tmp += ((BaseJdo)getDomain()).generateDisplayName();
        } else {
            notSet = true;
        }
        // isAttrDisabled and allOtherAttrsDisabled are both fixed at false here, so only the else
        // branch runs and the test reduces to notSet or an empty value.
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute domain is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                log_.debug("attribute domain not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+name);
                return name;
            } else {
               name += tmp;
            }
        }
        
        //attr name
        isAttrDisabled = false;
        if (hasName()) {
            // tmp is reassigned, not appended, so the domain text is not repeated. notSet is not
            // cleared, but reaching this point means the domain was set.
            tmp = "" + getName();
        } else {
            notSet = true;
        }
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute name is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                 log_.debug("attribute name not set or null value");
                 name = generateDisplayNameWithNamingRule1();
                 log_.debug("name0="+name);
                 return name;
            } else {
                 name = name + ":" + tmp;
            }
        }

        return name;
    }
        

    /**
     * Same shape as rule 0, with the server's display name in place of the domain's. A server
     * displaying S and name tx1 give S:tx1, and any gap falls through to rule 2.
     */
    private String generateDisplayNameWithNamingRule1 () throws AttributeNotSetException   {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String tmp = "";
        boolean notSet = false;
        boolean isAttrDisabled = false;
        boolean allOtherAttrsDisabled = false;

        //attr server
        isAttrDisabled = false;
        if (hasServer()) {
            tmp += ((BaseJdo)getServer()).generateDisplayName();
        } else {
            notSet = true;
        }
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute server is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                log_.debug("attribute server not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1="+name);
                return name;
            } else {
               name += tmp;
            }
        }
        
        //attr name
        isAttrDisabled = false;
        if (hasName()) {
            tmp = "" + getName();
        } else {
            notSet = true;
        }
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute name is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                 log_.debug("attribute name not set or null value");
                 name = generateDisplayNameWithNamingRule2();
                 log_.debug("name1="+name);
                 return name;
            } else {
                 name = name + ":" + tmp;
            }
        }

        return name;
    }
        

    /**
     * Uses managedSystemName on its own, with no separator. If it is unset or empty, rule 3 is
     * tried.
     */
    private String generateDisplayNameWithNamingRule2 () throws AttributeNotSetException   {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String tmp = "";
        boolean notSet = false;
        boolean isAttrDisabled = false;
        boolean allOtherAttrsDisabled = false;

        //attr managedSystemName
        isAttrDisabled = false;
        if (hasManagedSystemName()) {
            tmp += getManagedSystemName();
        } else {
            notSet = true;
        }
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute managedSystemName is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                name = generateDisplayNameWithNamingRule3();
                log_.debug("name2="+name);
                return name;
            } else {
               name += tmp;
            }
        }

        return name;
    }
        

    /**
     * Checks managedSystemName again. When it is missing, the rule only logs at info level and
     * returns an empty string, which generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule3 () throws AttributeNotSetException   {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String tmp = "";
        boolean notSet = false;
        boolean isAttrDisabled = false;
        boolean allOtherAttrsDisabled = false;

        //attr managedSystemName
        isAttrDisabled = false;
        if (hasManagedSystemName()) {
            tmp += getManagedSystemName();
        } else {
            notSet = true;
        }
        if (isAttrDisabled && !allOtherAttrsDisabled) {
            log_.debug("attribute managedSystemName is disabled and not set");
            //do nothing
        } else {
            if ((isAttrDisabled && allOtherAttrsDisabled) || notSet || tmp == null || tmp.equals("")) {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
               name += tmp;
            }
        }

        return name;
    }
        

    


    /**
     * Persists one object with a fresh source-token map that is not returned. Callers that need
     * the token-to-GUID entries use persistJdo3 or the overload that takes the map.
     */
    public static OracleAppJTAResourceJdo persistJdo(OracleAppJTAResource obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, TopologyActionContext)");
        OracleAppJTAResourceJdo returnValue = null;
        Map stknGuidMap = new HashMap ();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Runs the persist in a fixed order. It computes GUID results, optionally merges duplicate
     * masters, optionally correlates aliased GUIDs, then builds and queues the object's changes.
     * It applies those changes with updatePersistentStore and only then rewrites GUIDs over a JDBC
     * connection. stknGuidMap collects source-token-to-GUID entries, plus one Set of GUIDs under
     * the empty-string key for objects that have no token.
     */
    public static OracleAppJTAResourceJdo persistJdo(OracleAppJTAResource obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      
        // Scratch map for computeGuidResults; this method does not read it afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap ();
        try  {
            // Any failure while computing GUIDs, merging or aliasing is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap  = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            //Do merge
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                // A merge happens only when more than one master GUID maps to this object. Each
                // master's stored jdo is loaded, and MergeUtility picks the durable one. The
                // durable GUID is moved to the front of the object's GUID list: [g1, g2, g3] with
                // g2 durable becomes [g2, g1, g3]. The other non-null masters are merged into it
                // as queued updates, not immediate writes.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // ArrayList.remove(Object) drops the first element equal to the durable jdo,
                    // so only the remaining masters are merged into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
          if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
          }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Each top-level persist gets a new processedObjs set, and updateJdoByObj returns at once
        // for objects already in it. Nothing reaches the store until updatePersistentStore applies
        // the queued updateMap on the next line.
        OracleAppJTAResourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore (updateMap, ctx, stknGuidMap);
        // GUID updates happen after the persist
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the context's Kodo persistence manager. It is closed in
            // finally even when updateGuids fails, and a failure while closing is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
               try {
                   conn.close();
               } catch (Exception ex) {
                   log_.error("Unexpected error",ex);
               }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Persists the parent through persistOther, then looks for a match by top GUID, first among
     * pending jdos in updateMap and then in the store by master GUID. No match creates a new
     * instance; a match of this class or a subclass is updated in place. A superclass match is
     * morphed into this class, and any other class only gets an error logged. The returned object
     * is fetched again through findJdo after all of this.
     */
    public static OracleAppJTAResourceJdo persistJdo(OracleAppJTAResource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        
        // persist the parent first
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {//does not happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx, updateMap);
        if (existingJdo == null) {
            //new jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the new instance has no identity, so MissingKeyException is
            // raised before anything is queued.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }
            OracleAppJTAResourceJdo jdo = new OracleAppJTAResourceJdo(masterGuid, ctx);
            // put sourceToken into stknGuidMap
            try{
                 // Records the GUID under the object's source token, and a later object with the
                 // same token overwrites the entry. Objects without a token share one Set under
                 // the empty-string key, which is fetched, extended and put back.
                 if(obj.hasSourceToken()){
                  stknGuidMap.put(obj.getSourceToken(), masterGuid); 
                 }else{
                     if(stknGuidMap.containsKey("")){
                         Set guids = (Set)stknGuidMap.get("");
                         guids.add(masterGuid);
                         stknGuidMap.remove("");
                         stknGuidMap.put("", guids);
                     }else{
                         Set guids = new HashSet();
                         guids.add(masterGuid);
                         stknGuidMap.put("", guids);
                     }
                 } 
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // The new instance is only queued as a JdoNewUpdate; updatePersistentStore makes it
            // persistent later. The attribute updates from updateJdoByObj are queued against the
            // same instance.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo +" to updateMap with GUID " + masterGuid);
            try {
                    // attrPriosFromDb is still null for a new instance, because there is no stored
                    // attribute priority list to pass on.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            } 
        } else {
            // The matched jdo is queued with a no-op update. Its stored attribute priority string
            // is kept in attrPriosFromDb, so that updateJdoByObj can parse which data source last
            // set each attribute.
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
            /** If jdo has attribute prios then assign whole attribute prio list to attrPriosFromDb*/
             if(existingJdo != null && existingJdo.hasAttrPrios()){
                 attrPriosFromDb = existingJdo.getAttrPrios();
                 if (attrPriosFromDb != null) {
                       log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                 }
             }
            //existing jdo            
            //update
            // put sourceToken into stknGuidMap
            try{
             if(obj.hasSourceToken()){
                  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid()); 
              }else {
                  if(stknGuidMap.containsKey("")){
                      Set guids = (Set)stknGuidMap.get("");
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("", guids);
                  }else {
                      Set guids = new HashSet();
                      guids.add(existingJdo.getGuid());
                      stknGuidMap.put("", guids);
                  }  
             }
            }catch(AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            //Make sure no longer marked as deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            //set priority
            if (ctx.getRequestContext().getPriority() < (int)existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer((int)ctx.getRequestContext().getPriority())));
            }
                
            // existingJdo is this class or a subclass of it, so it can take this class's
            // attributes directly.
            if (OracleAppJTAResourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((OracleAppJTAResourceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }   
                // runId is checked after the attribute update and queued only when it differs; a
                // stored 41 with current run 42 queues 42.
                if (existingJdo.getRunId() != (long)ctx.getRequestContext().getRunId()) {
                    // The data is from a new run: update the runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleAppJTAResourceJdo.class)) {
                // existingJdo belongs to a superclass. A new instance of this class is built with
                // the same GUID and primary key, and the superclass fields are copied into it.
                // morphJdo then moves references to it, and only after that are this class's
                // attributes applied. AttributeNotSetException while reading the GUID or key
                // becomes MissingKeyException.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //need create a version of this jdo
                OracleAppJTAResourceJdo jdo = null;
                try {
                    jdo = new OracleAppJTAResourceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                //copy
                existingJdo.copyJdo(jdo, updateMap);

                //re-points all references to this jdo to the new 
                //jdo
                morphJdo (existingJdo, jdo, updateMap);
                
                //now update!!!
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }   
            } else {
                // Another, unrelated class already holds this GUID, and only an error is logged
                // here. If the lookup below returns that jdo, the cast fails and the catch raises
                // GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                  new Object[]{existingJdo.getGuid().toString(), "OracleAppJTAResourceJdo", existingJdo.getClass().getName()})); 
                } catch (AttributeNotSetException ex) {//wont happen
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }
        
        // The result is looked up again and the local variable is not reused, so the caller gets
        // whichever jdo updateMap or the store now yields for the top GUID.
        OracleAppJTAResourceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx,updateMap);
            objToReturn = (OracleAppJTAResourceJdo)bjdo;

        } catch (ClassCastException ex) {
            // A jdo of another class found under this GUID is reported to the caller as
            // GuidExistsException carrying existingJdo.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                Guid guid = bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {//cant happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }
        // A null or wrongly typed result is logged, but null is still returned, so callers have to
        // handle null.
        if (objToReturn == null || ! (objToReturn instanceof OracleAppJTAResourceJdo)) {
            BaseJdo tst = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"OracleAppJTAResourceJdo"}));
        }
 
        return objToReturn;
    }
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered. The caller owns
     * stknGuidMap and reads the source-token results from it afterwards.
     */
    public static OracleAppJTAResourceJdo persistJdo3(OracleAppJTAResource obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, TopologyActionContext, Map");
        OracleAppJTAResourceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource, TopologyActionContext, Map");
        return returnValue;
    }

    
    /**
     * Looks up by the GUID already carried on the model object and returns null when it has none.
     * No GUIDs are computed from the object's attributes.
     */
    public static BaseJdo getJdoByGuid(OracleAppJTAResource obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }catch (AttributeNotSetException ex) { //wont happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            return null;
        }
    }

    /**
     * Computes GUID results from the object's attributes and loads the jdo stored under the master
     * GUID. No master and no top GUID raises MissingKeyException; a top GUID without a master
     * returns null. Failures while computing or loading are logged and give null.
     */
    public static BaseJdo getJdo(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try  {
        guidMap  = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } catch (Throwable ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
      }

      Guid masterGuid = getMasterGuid(guidMap,obj);
      if (masterGuid == null) {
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
     * Scans pending jdos in updateMap for the top GUID first, so an instance queued earlier in the
     * same persist but not yet stored is found. Only then does it load from the store by master
     * GUID. A missing top GUID raises MissingKeyException, while a missing master GUID just
     * returns null.
     */
    public static BaseJdo findJdo(OracleAppJTAResource obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap,obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj +" with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A pending jdo whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                if (j.getGuid().equals((Object)guid)) {
                    log_.debug("Found jdo " + j +" for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {//wont happen
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap,obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }



    /**
     * Tries this class's own key sets first, then the inherited J2EEResourceJdo lookup.
     * MissingKeyException escapes only when both lookups miss keys. If only the inherited lookup
     * misses, null is returned; if only the specific one misses, the inherited result is used.
     */
    public static BaseJdo findJdo(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    /**
     * Resolves the key values once and tests each pending jdo of this class in updateMap with
     * sameJdo. If none matches, it falls back to the GUID-based getJdo. The keys map holds the
     * domain and server jdos found for the object and is cleared in finally, whether or not a
     * match was found.
     */
    public static BaseJdo findSpecificJdo(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof OracleAppJTAResourceJdo) && ((OracleAppJTAResourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj,ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Lookup used by persistJdo when it ends without a result. It goes through sameJdoTest, which
     * logs each mismatching key, and then through the inherited findJdoTest.
     */
    public static BaseJdo findJdoTest(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
        
    }
    /**
     * Unlike findSpecificJdo, it computes no keys up front, so sameJdoTest resolves domain and
     * server again for every pending candidate before the store fallback.
     */
    public static BaseJdo findSpecificJdoTest(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if ((j instanceof OracleAppJTAResource) && ((OracleAppJTAResourceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
           return j;
       }
      }

     //If the Jdo was not found in the update map, check the db
     BaseJdo jdo = getJdo(obj,ctx, updateMap);
     if (jdo != null) return jdo;
     
     return null;
    }



    /**
     * Two key sets identify an instance: domain plus name, or server plus name. Each key is
     * compared with what findLatestValue returns for this instance from its stored field and
     * updateMap. A key missing from objKeys fails its set. For example, objKeys {server: S, name:
     * tx1} fails the first set but returns true against an instance with server S and name tx1.
     */
    public boolean sameJdo(OracleAppJTAResource obj, Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        boolean notSame = false;


        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }



        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // notSame is reset so that the second key set is judged on its own after the first one
        // failed.
        notSame = false;


        if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }



        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
        
    }


    /**
     * Uses the same two key sets as sameJdo, but an attribute absent on obj is skipped and does
     * not fail its set, so an object with neither domain nor name matches on the first set. Each
     * mismatch is logged with a new Exception to capture a stack trace. AttributeNotSetException
     * fails the set, while MissingKeyException from resolving domain or server propagates to the
     * caller.
     */
    public boolean sameJdoTest(OracleAppJTAResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
     boolean notSame = false;

     if (!notSame) {
       try {
          if (obj.hasDomain()) {
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))  {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource",
                    jdoVal, objVal}), new Exception());
            }
          }
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "domain"}), new Exception());
          notSame = true; 
       }
      }

     try {
       if ((!notSame) && obj.hasName()) {
         // The incoming name goes through purifyString with 192 before it is compared, the same
         // preparation getJdoKeys applies.
         String objVal = purifyString(obj.getName(),
                                      192);
         String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
         if (!stringCompare(objVal, jdoVal))  {
           notSame = true;
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                  "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource",
                  jdoVal, objVal}), new Exception());
         }
       }
     } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {
                  "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "name"}), new Exception());        
        notSame = true; 
     }
     
     if (!notSame) return true;
     notSame = false;


     if (!notSame) {
       try {
          if (obj.hasServer()) {
            BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))  {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource",
                    jdoVal, objVal}), new Exception());
            }
          }
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                    "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "server"}), new Exception());
          notSame = true; 
       }
      }

     try {
       if ((!notSame) && obj.hasName()) {
         String objVal = purifyString(obj.getName(),
                                      192);
         String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
         if (!stringCompare(objVal, jdoVal))  {
           notSame = true;
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                  "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource",
                  jdoVal, objVal}), new Exception());
         }
       }
     } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {
                  "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "name"}), new Exception());        
        notSame = true; 
     }
     
     if (!notSame) return true;
     
     return false; 
    }

    /**
     * Builds the key map for sameJdo: domain and server are resolved to their jdos through their
     * own findJdo, and name goes through purifyString with 192. A key that is unset or fails to
     * resolve is logged and left out. A lookup that returns null stores null, which sameJdo also
     * treats as missing, so the set needing that key cannot match.
     */
    public static Map getJdoKeys(OracleAppJTAResource obj,TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
        if (obj.hasDomain())
            keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "domain"}), new Exception());        
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
        if (obj.hasName())
            keys.put("name", purifyString(obj.getName(),
                                          192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "name"}), new Exception());        
        }
        try {
        if (obj.hasServer())
            keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "server"}), new Exception());        
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
        if (obj.hasName())
            keys.put("name", purifyString(obj.getName(),
                                          192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource", "name"}), new Exception());        
        }
        return keys;
    }
    

    /**
     * Similarity rests on name alone. Both instances need a non-null stored name and the names
     * must be equal, so a null argument or an unset name on either side gives false.
     */
    public boolean similarJdo(OracleAppJTAResourceJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;


        if (!notSimilar) {
          if ((SoftwareResourceJdo.jdoGetname_(this) != null)  && (SoftwareResourceJdo.jdoGetname_(obj) != null)) {
            if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) notSimilar = true;
          } else {
            notSimilar = true;
          }
        }

        
 
        if (!notSimilar) {
            return true;
        }

        return false;
    }
    

    /**
     * Applies the incoming object's attributes to this instance as queued updates. It settles the
     * object's bidi format, runs the superclass update, then queues this class's two integers.
     * Each integer is queued only when obj has it set and prioritization allows the incoming data
     * source. The prioritization data is prepared before the processedObjs check, and an object
     * already processed returns without queuing anything.
     */
    public void updateJdoByObj (OracleAppJTAResource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();               
        ArrayList classNames = updateMap.getClassNames();
        // This model class name is appended to updateMap's class-name list, which is the same list
        // passed to each prioritization check below.
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = ctx.getMssGuid();
        // The data source id stays -99999 when apc_ is null, and that value is what gets recorded
        // in attrsThatWereSet in that case.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        if (processedObjs.contains(obj)) {
            return;
        }


        try {
            // Bidi format: the stored one first, then the object's bidi flag, then the request context
            boolean endLookup = false;
            boolean bidi_flag_3jump = true;
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                final int value = obj.getBidiFlag(); 
                // Flag 2 takes the object's own format and flag 1 asks BiDiEngine to detect one,
                // each only when no format is stored. Flags 3 and 4 end the lookup without
                // supplying a format, and any other flag lets the request context be consulted.
                // With nothing stored and flag 3, bidiFormat stays null, so obj ends up with a
                // null format even if the request carries one.
                if (value == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) { 
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (value == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (value == 3 || 
                           value == 4) {
                    endLookup = true;
                    bidi_flag_3jump = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidi_flag_3jump = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format accepted by BiDiEngine.verifyBiDiFormatValue is kept on obj. Anything
            // else, including no format at all, is cleared to null before the superclass update
            // runs.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }
            
            // call super class's update
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs first, so inherited attributes are queued before this
            // class's two fields.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);            

            try {
                if (obj.hasMaxConcurrentTransactions()) {

                                    // shouldWrite starts true, so when apc_ is null every set
                                    // value is written.
                                    boolean shouldWrite = true;
                                    if (apc_ != null) {
                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxConcurrentTransactions");
                                    }
                                    if (shouldWrite) {
                                        updateMap.add(this, new JdoPrimitiveUpdate(this, "maxConcurrentTransactions", new Integer(obj.getMaxConcurrentTransactions())));
                                        // attrsThatWereSet is keyed by the lower-cased attribute
                                        // name, here maxconcurrenttransactions, and holds the
                                        // incoming data source id as its value.
                                        String tmp = "maxConcurrentTransactions";
                                        tmp = tmp.toLowerCase(); 
                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                        attrsThatWereSet.put(tmp, tmpInt);
                                    }
                }
            } catch (AttributeNotSetException ex) {
                //do nothing
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try {
                // transactionTimeout follows the same rule and is recorded under
                // transactiontimeout.
                if (obj.hasTransactionTimeout()) {

                                    boolean shouldWrite = true;
                                    if (apc_ != null) {
                                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "transactionTimeout");
                                    }
                                    if (shouldWrite) {
                                        updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionTimeout", new Integer(obj.getTransactionTimeout())));
                                        String tmp = "transactionTimeout";
                                        tmp = tmp.toLowerCase(); 
                                        Integer tmpInt = new Integer(incomingDataSourceId);
                                        attrsThatWereSet.put(tmp, tmpInt);
                                    }
                }
            } catch (AttributeNotSetException ex) {
                //do nothing
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type. Any other failure,
            // including a runtime exception, is reported as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }




    /**
     * Copies the superclass fields first, then this class's two integers into a target of this
     * class. Only non-null values are copied, so a null in the source leaves the target's value
     * unchanged. A target of another type still gets the inherited fields but not these two, and
     * an error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof OracleAppJTAResourceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OracleAppJTAResourceJdo jdo = (OracleAppJTAResourceJdo)copyToJdo;
        try {
            if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) != null)
                OracleAppJTAResourceJdo.jdoSetmaxConcurrentTransactions_(jdo, OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this));

            if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) != null)
                OracleAppJTAResourceJdo.jdoSettransactionTimeout_(jdo, OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this));

        } catch (Exception ex) {
            //do nothing
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }



    /**
     * This class adds only two Integer fields and no references, so removal is left entirely to
     * the superclass. The same holds for the overload with removedGuidSet.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Deletion of references is likewise done entirely by the superclass, with or without
     * removedGuidSet.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restoring only clears the deleted state through undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }


    /**
     * Starts a comparison with an empty refMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }



    /**
     * A pair already present in refMap is not compared again; a fresh result is returned instead.
     * Otherwise the superclass results gain one nested PrimitiveCompareResults per differing
     * field. A value of 30 here and null in o is reported as (30, null), and two equal values add
     * nothing. If o is not this class, the superclass results are returned unchanged.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o,includeDynamic, includeDeep, refMap);

         OracleAppJTAResourceJdo obj = null;
        try {
            obj = (OracleAppJTAResourceJdo)o;
        } catch (Exception ex) {//wont happen
            return results;
        }

       
       if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) != null || OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj) != null) {
            if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) == null) results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(null, OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj))); 
            else if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj) == null) results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this), null));
            else if (!OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this).equals(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJTAResourceJdo - Diff = maxConcurrentTransactions");
                 results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this), OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj)));
            }
        }
        if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) != null || OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj) != null) {
            if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) == null) results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj))); 
            else if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj) == null) results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this), null));
            else if (!OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this).equals(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJTAResourceJdo - Diff = transactionTimeout");
                 results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this), OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj)));
            }
        }

        return results;
    }

    /**
     * Starts a merge comparison with an empty refMap.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }



    /**
     * Applies the same field-by-field rules as compareJdo, but builds on the superclass
     * compareJdoForMerge results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic, includeDeep, refMap);

         OracleAppJTAResourceJdo obj = null;
        try {
            obj = (OracleAppJTAResourceJdo)o;
        } catch (Exception ex) {//wont happen
            return results;
        }

       
       if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) != null || OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj) != null) {
            if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this) == null) results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(null, OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj))); 
            else if (OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj) == null) results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this), null));
            else if (!OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this).equals(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJTAResourceJdo - Diff = maxConcurrentTransactions");
                 results.addNestedResults("maxConcurrentTransactions", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(this), OracleAppJTAResourceJdo.jdoGetmaxConcurrentTransactions_(obj)));
            }
        }
        if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) != null || OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj) != null) {
            if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this) == null) results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(null, OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj))); 
            else if (OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj) == null) results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this), null));
            else if (!OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this).equals(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj))) {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJTAResourceJdo - Diff = transactionTimeout");
                 results.addNestedResults("transactionTimeout", new PrimitiveCompareResults(OracleAppJTAResourceJdo.jdoGettransactionTimeout_(this), OracleAppJTAResourceJdo.jdoGettransactionTimeout_(obj)));
            }
        }

        return results;
    }
    /**
     * Runs a single-result JDOQL query for an instance of this class with this GUID and a version
     * other than 0; true means one exists. The GUID is read through the superclass JDO accessor,
     * so it is loaded first if needed.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String qryStr = "guid_ == guidParam && version_ != 0";
        String paramStr = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
        
        return (runQuerySingle(qryStr, paramStr, paramList, 
                        OracleAppJTAResourceJdo.class, 
                        ctx.getPersistenceManager(),
                        true) != null);
    }


/////////////////////////////////////
    // FOR KODO
    /////////////////////////////////////
    static Class j2eeResourceJdoClass; 
    /**
     * Cached Class objects, filled by the static block through loadClass the first time each is
     * needed.
     */
    static Class integerClass; 
    static Class oracleAppJtaResourceJdoClass; 


    
    /**
     * Turns a missing class into NoClassDefFoundError, so a failure inside the static block
     * surfaces as an Error during class initialization.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        } 
    } 


    /**
     * Creates an instance for the JDO runtime through the no-argument constructor, so
     * setAttrPrioCache still runs. It then attaches the given state manager and fills the key
     * fields from the object id. The overload below does the same without an id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid) {
        OracleAppJTAResourceJdo result = new OracleAppJTAResourceJdo (); 
        result.jdoStateManager = sm; 
        result.jdoFlags = 1; 
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result; 
    } 
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        OracleAppJTAResourceJdo result = new OracleAppJTAResourceJdo (); 
        result.jdoStateManager = sm; 
        result.jdoFlags = 1; 
        return result; 
    } 


    /**
     * Metadata for the JDO runtime, filled in the static block. jdoInheritedFieldCount is the
     * absolute index at which this class's own fields start.
     */
    private static int jdoInheritedFieldCount;
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    /**
     * Own fields plus those of J2EEResourceJdo. If the superclass manages 20, this returns 22, and
     * the own fields sit at 20 and 21.
     */
    protected static int jdoGetManagedFieldCount() {
        return 2 + J2EEResourceJdo.jdoGetManagedFieldCount();
    } 

    static { 
        // The superclass field count has to be known before registration, because every own index
        // is that count plus 0 or 1. The names, types and flags arrays run in parallel, one entry
        // per own field in index order. registerClass gives them to JDOImplHelper together with an
        // instance the runtime can use to create new ones.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null)
            ? j2eeResourceJdoClass
            : (j2eeResourceJdoClass = 
                loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")); 

        jdoFieldNames = new java.lang.String[] {
            "maxConcurrentTransactions_", 
            "transactionTimeout_"
        }; 

        jdoFieldTypes = new java.lang.Class[] {
            (integerClass != null 
                ? integerClass 
                : (integerClass = 
                loadClass("java.lang.Integer"))), 
            (integerClass != null 
                ? integerClass 
                : (integerClass = 
                loadClass("java.lang.Integer")))
        };
        jdoFieldFlags = new byte[] {
            21,
            21
        };
        javax.jdo.spi.JDOImplHelper.registerClass((oracleAppJtaResourceJdoClass != null 
                ? oracleAppJtaResourceJdoClass 
                : (oracleAppJtaResourceJdoClass = 
                    loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJTAResourceJdo"))),
                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                new OracleAppJTAResourceJdo());

} 

    /**
     * Converts the absolute index to this class's local one, and a negative result belongs to a
     * superclass. With 20 inherited fields, index 21 gives local 1, and transactionTimeout_ takes
     * the value the state manager supplies. Any index past the two own fields is rejected.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) { 
            super.jdoReplaceField(index);
            return;
        }

        switch (i) {
        case 0: 
            this.maxConcurrentTransactions_ = (Integer)this.jdoStateManager.replacingObjectField(this, index); 
            return; 
        case 1: 
            this.transactionTimeout_ = (Integer)this.jdoStateManager.replacingObjectField(this, index); 
            return; 
        } 

        throw new IllegalArgumentException();
    }
    
    
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i)  jdoReplaceField(fields[i]);
    }

    
    /**
     * Reverse of jdoReplaceField: hands the current field value to the state manager, using the
     * same index mapping.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        } 

        switch (i) { 
        case 0: 
            this.jdoStateManager.providedObjectField(this, index, this.maxConcurrentTransactions_); 
            return; 
        case 1: 
            this.jdoStateManager.providedObjectField(this, index, this.transactionTimeout_); 
            return; 
        } 

        throw new IllegalArgumentException();
    }
    
    
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; ++i) jdoProvideField(fields[i]);
    }

    
    /**
     * Copies one field from another instance, using the same index mapping as the replace and
     * provide hooks.
     */
    protected void jdoCopyField(OracleAppJTAResourceJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i) {
        case 0: 
            this.maxConcurrentTransactions_ = other.maxConcurrentTransactions_; 
            return; 
        case 1: 
            this.transactionTimeout_ = other.transactionTimeout_; 
            return; 
        }
        throw new IllegalArgumentException();
    }


    /**
     * Copying is allowed only between instances managed by the same non-null state manager. A
     * different manager raises IllegalArgumentException, and no manager raises
     * IllegalStateException.
     */
    public void jdoCopyFields(java.lang.Object obj, int[] fields) {
        OracleAppJTAResourceJdo other = (OracleAppJTAResourceJdo)obj;
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) throw new IllegalStateException();

        for (int i = 0; i < fields.length; i++) jdoCopyField(other, fields[i]);
    }

    /* ----------------------------------------------------------------------- */

    public static final Integer jdoGetmaxConcurrentTransactions_(OracleAppJTAResourceJdo obj) {
        // Returns the field directly when the instance is not managed or the field is already
        // loaded. Otherwise the state manager supplies the value, loading it on demand.
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null || obj.jdoStateManager.isLoaded(obj, OracleAppJTAResourceJdo.jdoInheritedFieldCount + 0)) return obj.maxConcurrentTransactions_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, OracleAppJTAResourceJdo.jdoInheritedFieldCount + 0, obj.maxConcurrentTransactions_);
    }
    public static final void jdoSetmaxConcurrentTransactions_(OracleAppJTAResourceJdo obj, Integer val) {
        // Unmanaged instances write the field directly. Managed ones go through the state manager
        // with the old and new values, so the change is tracked.
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.maxConcurrentTransactions_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj,  OracleAppJTAResourceJdo.jdoInheritedFieldCount + 0, obj.maxConcurrentTransactions_, val);
    }

    /**
     * Same lazy-read pattern for transactionTimeout_ at local index 1.
     */
    public static final Integer jdoGettransactionTimeout_(OracleAppJTAResourceJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null || obj.jdoStateManager.isLoaded(obj, OracleAppJTAResourceJdo.jdoInheritedFieldCount + 1)) return obj.transactionTimeout_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, OracleAppJTAResourceJdo.jdoInheritedFieldCount + 1, obj.transactionTimeout_);
    }
    /**
     * Same tracked-write pattern for transactionTimeout_ at local index 1.
     */
    public static final void jdoSettransactionTimeout_(OracleAppJTAResourceJdo obj, Integer val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.transactionTimeout_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj,  OracleAppJTAResourceJdo.jdoInheritedFieldCount + 1, obj.transactionTimeout_, val);
    }
    /**
     * jdoPreSerialize runs before default serialization, so the persistent fields can be prepared
     * before they are written.
     */
    private void writeObject(java.io.ObjectOutputStream out)
         throws java.io.IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
}
/**
 * Reads the fields back with default deserialization and does nothing more.
 */
private void readObject(java.io.ObjectInputStream in)
         throws java.io.IOException,
                java.lang.ClassNotFoundException {
    in.defaultReadObject();
}

}
