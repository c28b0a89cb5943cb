/*
 * Turns a web static content module model object into its persisted record and keeps that record
 * in step with later reports of the same object. The public persistJdo entry asks the naming
 * utility for guid results, can merge several stored matches into one durable record and alias
 * guids, then runs a recursive persist that saves the parent first, finds or creates the record,
 * and queues every change in one JdoUpdateMap that updatePersistentStore applies afterwards.
 * Lookups scan the records already queued in that map before going to the store, matching either
 * on parent, fileName and name together or on managedSystemName alone. Display names are built
 * from the same attributes, and the lower half holds the persistence plumbing for the one field
 * added here, content_, whose absolute field number is offset by the superclass's managed field
 * count.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.WebStaticContentModule;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record for a web static content module: it adds one persisted field, the content
 * reference, to the SoftwareModuleJdo fields and implements the model interface itself, so the
 * record can be handed wherever a WebStaticContentModule is expected.
 */
public class WebStaticContentModuleJdo extends SoftwareModuleJdo
    implements WebStaticContentModule, PersistenceCapable
{
    /**
     * Reports the model interface name, the same value as OBJECT_CLASS_NAME, rather than the name
     * of this persistent class.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.web.WebStaticContentModule";
    }

    /**
     * Builds a new record for the current request. A null guid gets a freshly generated one, while
     * a given guid is kept, which is how the morph path in persistJdo reuses an existing record's
     * identity.
     */
    public WebStaticContentModuleJdo(Guid guid, TopologyActionContext context)
    {
        super();
        try {
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is derived from the guid and the context version, so the guid must
            // be set on the line above before this call.
            this.setPk(constructPk(this.getGuid(), context.getVersion()));
            this.setVersion(context.getVersion());
            this.setRunId(context.getRequestContext().getRunId());
            this.setPriority(context.getRequestContext().getPriority());
            this.setDeleted(false);
            // A missing session context or a non-regular user both fall back to "system" as
            // creator.
            if (context.getSessionContext() != null && context.getSessionContext().isRegularUser()) {
                this.setCreatedBy(context.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // At creation the last modifier is the creator, and the modification time is taken
            // from the local clock in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"),
                       ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block, which need an instance without
     * a guid, version or request data.
     */
    public WebStaticContentModuleJdo()
    {
        super();
        this.setAttrPrioCache();
    }

    /**
     * Reads through jdoGetcontent_ so that a managed instance can load the field on demand; unlike
     * hasContent it turns an unset reference into AttributeNotSetException.
     */
    public LogicalContent getContent()
        throws AttributeNotSetException
    {
        if (jdoGetcontent_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontent_(this);
    }

    public void setContent(LogicalContent newValue)
    {
        // The cast means the argument must already be a LogicalContentJdo; passing another
        // LogicalContent implementation throws ClassCastException.
        jdoSetcontent_(this, (LogicalContentJdo)newValue);
    }

    public boolean hasContent()
    {
        return jdoGetcontent_(this) != null;
    }

    /**
     * Delegates to the inherited getAll with this class and the context version; excludeSubclass
     * is passed through unchanged.
     */
    public static java.util.Collection getAll(
	TopologyActionContext context,
	boolean excludeSubclass
    )
    {
        PersistenceManager pm = context.getPersistenceManager();
	return getAll(
	    WebStaticContentModuleJdo.class, context.getVersion(),
	    excludeSubclass, pm
	);
    }

    /**
     * Same as getAll but also narrows the query to the run id of the current request.
     */
    public static java.util.Collection getAllWithRunId(
	TopologyActionContext context,
	boolean excludeSubclass
    )
    {
        PersistenceManager pm = context.getPersistenceManager();
	return getAllWithRunId(
	    WebStaticContentModuleJdo.class, context.getVersion(),
	    context.getRequestContext().getRunId(), excludeSubclass, pm
	);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context version.
     */
    public static void gcJdo(
	TopologyActionContext context
    )
    {
	gcJdo(
	    WebStaticContentModuleJdo.class,
	    context.getVersion(),
	    context
	);
    }

    public java.util.Map getAllAttributes(){
        // Starts from the inherited attribute map and adds "content" only when it is set, so an
        // unset content leaves no key rather than a null value.
        java.util.Map m = super.getAllAttributes();
        try {
            if (this.hasContent()) {
                m.put("content", this.getContent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                           "Jdo.E.1"
                       ), ex);
        }
        return m;
    }

    /**
     * Prefers the bare fileName as display name; only when it is unset or empty does it fall back
     * to rule 0 and, through it, to rule 1. An empty result from the fallbacks becomes
     * AttributeNotSetException. Example: fileName "index.html" gives "index.html" without any
     * fallback.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String str0 = "";  // final displayName
        String str1 = "";  // temporarily store each displayName component
        boolean attrNotSetFlag = false;  // flag to indicate if atribute is set

        // immplementation to ingnore disabled flag topologymorph file.
        log_.debug("temporary hack");
        boolean disabledFlag = false;
        disabledFlag = false;

        // check if fileName is set and not disable
        if(this.hasFileName()) {
            str1 = str1 + this.getFileName();
        } else {
            attrNotSetFlag = true;
        }

        if (!attrNotSetFlag && str1 != null && !str1.equals("")) {
            str0 = str0 + str1;
        } // end fileName

        else {
            log_.debug(
                "attribute fileName not set"
            );

            // use next naming rule to generate displayName
            str0 = generateDisplayNameWithNamingRule0();

            // if unable to generate a displayName, throw exception
            if(str0 == null || str0.equals("")) {
                log_.debug(
                    "name is null or empty str.  throw AttributeNotSetException"
                );

                throw new AttributeNotSetException(
                    "DisplayName cannot be generated."
                );
            }
        }

        // The result goes through purifyString with 192, the same argument used on the key strings
        // in getJdoKeys and sameJdoTest.
        return purifyString(str0, 192);
    }

    /**
     * Rule 0 joins the parent's display name, fileName and name with ":"; as soon as one of them
     * is unset or empty the partial result is dropped and rule 1 is returned instead. Example:
     * parent "srv1", fileName "a.html", name "docs" give "srv1:a.html:docs".
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String str0 = "";  // final displayName
        String str1 = "";  // temporarily store each displayName component
        boolean attrNotSetFlag = false;  // flag to indicate if atribute is set

        // immplementation to ingnore disabled flag topologymorph file.
        boolean disabledFlag = false;
        boolean disabledExist = false;
        disabledFlag = false;

        // check if parent is set and not disable
        if(this.hasParent()) {
            // The parent's own display name is generated recursively, and the parent must be a
            // BaseJdo at runtime or the cast throws ClassCastException.
            str1 = str1 + ((com.ibm.cdb.topomgr.jdo.BaseJdo)this.getParent()).generateDisplayName();
        } else {
            attrNotSetFlag = true;
        }

        // implementation where attribute can be enabled/disabled
        if((disabledFlag && !disabledExist) ) {
            log_.debug(
                "attribute parent is disabled and not set"
            );
        } else if((disabledFlag && disabledExist)
                   || attrNotSetFlag
                   || str1 == null
                   || str1.equals("")) {

            log_.debug(
                "attribute parent not set or null value"
            );
            // A missing parent skips the remaining components entirely; rule 1 alone decides the
            // name.
            str0 = generateDisplayNameWithNamingRule1();

            log_.debug(
                 "name0=" + str0
            );
            return str0;
        } else {
            str0 = str0 + str1;
        }  //end parent

        // check if fileName is set and not disable
	disabledFlag = false;

        if(this.hasFileName()) {
            // Each component overwrites str1 rather than appending, so only the current attribute
            // is tested for emptiness.
            str1 = "" + this.getFileName();
        } else {
            attrNotSetFlag = true;
        }

        // implementation where attribute can be enabled/disabled
        if((disabledFlag && !disabledExist)) {
            log_.debug(
                "attribute fileName is disabled and not set"
            );
        } else if((disabledFlag && disabledExist)
                   || attrNotSetFlag
                   || str1 == null
                   || str1.equals("")) {

            log_.debug(
                "attribute fileName not set or null value"
            );
            // Whatever was already built from the parent is discarded here, not returned as a
            // partial name.
            str0 = generateDisplayNameWithNamingRule1();

            log_.debug(
                 "name0=" + str0
            );
            return str0;
        } else {
            // Components after the first are separated by ":".
            str0 = str0 + ":" + str1;
        } // end fileName

        // check if name is set and not disable
	disabledFlag = false;

        if(this.hasName()) {
            str1 = "" + this.getName();
        } else {
            attrNotSetFlag = true;
        }

        // implementation where attribute can be enabled/disabled
        if((disabledFlag && !disabledExist)) {
            log_.debug(
                "attribute name is disabled and not set"
            );
        } else if((disabledFlag && disabledExist)
                   || attrNotSetFlag
                   || str1 == null
                   || str1.equals("")) {

            log_.debug(
                "attribute name not set or null value"
            );
            // Same fallback for a missing name: the whole name comes from rule 1, not a two-part
            // prefix.
            str0 = generateDisplayNameWithNamingRule1();

            log_.debug(
                 "name0=" + str0
            );
            return str0;
        } else {
           str0 = str0 + ":" + str1;
        } // end name

        return str0;
    }

    /**
     * Rule 1 uses managedSystemName alone and returns "" when it is unset or empty;
     * generateDisplayName then turns that empty string into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String str0 = "";  // final displayName
        String str1 = "";  // temporarily store each displayName component
        boolean attrNotSetFlag = false;  // flag to indicate if atribute is set

        // immplementation to ingnore disabled flag topologymorph file.
        boolean disabledFlag = false;
        boolean disabledExist = false;
        disabledFlag = false;

        // check if managedSystemName is set and not disable
        if(this.hasManagedSystemName()) {
            str1 = "" + this.getManagedSystemName();
        } else {
            attrNotSetFlag = true;
        }

        // implementation where attribute can be enabled/disabled
        if((disabledFlag && !disabledExist) ) {
            log_.debug(
                "attribute managedSystemName is disabled and not set"
            );
            return  str0;
        } else if((disabledFlag && disabledExist)
                   || attrNotSetFlag
                   || str1 == null
                   || str1.equals("")) {

            // The failure is only logged here; the empty string is the signal passed back to the
            // callers.
            log_.debug(
                "attribute managedSystemName not set or null value"
            );
            log_.info(
                "unexpected error: cannot generate displayName"
            );
        } else {
            str0 = str0 + str1;
        }

        return str0;
    }

    //  Methods supporting the persistance of Java objects
    
    public static WebStaticContentModuleJdo persistJdo(
	WebStaticContentModule obj, TopologyActionContext context
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, TopologyActionContext)"
        );
	WebStaticContentModuleJdo returnValue = null;

	// Starts the persist with an empty source-token map that is not returned, so callers needing
	// the token-to-guid mapping use persistJdo3 or the Map overload instead.
	returnValue = persistJdo(obj, new java.util.HashMap(), context);

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, TopologyActionContext)"
        );
        return returnValue;
    }

    /**
     * Main persist entry. It computes guid results, optionally reconciles several stored masters
     * into one, optionally correlates guid aliases, runs the recursive persist that queues
     * changes, writes the queued changes to the store and finally updates guids over a direct
     * connection. stknGuidMap is filled along the way with source token to guid entries.
     */
    public static WebStaticContentModuleJdo persistJdo(
	WebStaticContentModule obj, Map stknGuidMap, TopologyActionContext context
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, Map, TopologyActionContext)"
        );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        List guidMap = null;
        // Initial capacity only; the map is filled by computeGuidResults.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);

        // One update map collects every change for this call, including merge changes, so they are
        // all applied together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {  
            // The resulting list is handed down to every nested persist and lookup call for this
            // object graph.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());

            // Reconciliation merging runs only when both properties are enabled.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // BEGIN RECONCILIATION-MERGE
                // get potential master guids
                List masterGuids = getGuidMasters(obj, guidMap);
                // A single master or none needs no merge; two or more mean several stored records
                // match the incoming object.
                if((masterGuids != null) && (masterGuids.size() > 1)) {   //  if we have more than one master Guid here it means there is ambiguity

                    // look up the jdo for each master guid and collect them into a list

                    ArrayList masterJdos = new ArrayList();
                    
                    com.seldelor.platform.model.Guid aMasterGuid;
                    for(int i=0; i < masterGuids.size(); i++){
                        aMasterGuid = (Guid)masterGuids.get(i); 
                        // Entries are added at the same index as their guid; a lookup that finds
                        // nothing leaves null, which the merge loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, context));
                    }

                    // When no durable record can be chosen, nothing is merged and the guid list is
                    // left in its computed order.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null){
                    // The survivor is taken out of the list so the loop merges only the other
                    // records into it.
                    masterJdos.remove(durableJdo);

                    // set durable guid at top so later logic deals with this properly
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at the front keeps the durable guid in the list
                    // just once.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i=0; i < masterJdos.size(); i++){
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null){
                            // Merge changes are queued in the same update map rather than written
                            // immediately, so they land in the store together with this object's
                            // own updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, context);
                        }
                    }                    
                    }
                }
            }
                // END RECONCILIATION-MERGE

            if (props.getTopomgrGuidAliasing()) {
                // Guid correlation runs only when guid aliasing is enabled, and any failure in
                // this try block is turned into MissingKeyException.
                correlateGuids(guidMap, context.getVersion());
            }
        } catch (Throwable t) {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"
                ), t
            );
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // A fresh processed set is passed so the recursion can track which model objects it has
        // already handled in this call.
        WebStaticContentModuleJdo jdo = persistJdo(obj, guidMap, context, new java.util.HashSet(), updateMap, stknGuidMap);
	// Nothing has reached the store before this point; every create, update, merge and morph was
	// only queued in updateMap.
	updatePersistentStore(updateMap, context, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
	    // The cast requires the persistence manager to be that particular implementation; any
	    // other manager fails here with ClassCastException.
	    java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)context.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ee) {
                    log_.error("Unexpected error", ee);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, Map, TopologyActionContext)"
        );
        return jdo;
    }

    /**
     * Recursive persist step for one model object: the parent is handled first, then the record is
     * found or created, the source token mapping is recorded, flags and priority are corrected,
     * and the attributes are copied through updateJdoByObj. The record registered in updateMap for
     * this object is then returned.
     */
    public static WebStaticContentModuleJdo persistJdo(
	WebStaticContentModule obj, List guidMap,
        TopologyActionContext context, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        try {
            // Persisting the parent first puts its record into updateMap, where getJdoKeys can
            // later find it for the parent key. An unset parent is logged and skipped, but
            // GuidExistsException is rethrown.
            if (obj.hasParent()) {
                persistOther(
                    obj.getParent(), guidMap,
                    context, processedObjs, updateMap, stknGuidMap
                );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
        } catch (GuidExistsException ee) {
             log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ee
            );
            throw ee;
        }
	context.getAuditLog();
	context.getPersistenceManager();
        String attrPriosFromDb = null;
        // Looks in updateMap by top guid first and only then in the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, context, updateMap);
	if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record cannot be created without a top guid, so the object is rejected with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[] {
                            obj
                        }
                    )
                );
                throw new MissingKeyException();
            }


            // The new record takes the top guid computed for the object.
            WebStaticContentModuleJdo jdo = new WebStaticContentModuleJdo(masterGuid, context);


            // add token/guid mapping to GuidLookupResults
            try {               
                // Objects with a source token map that token to a single Guid, while tokenless
                // objects are collected into a Set kept under the "" key, so map values are of
                // mixed types. Example: two tokenless objects with guids G1 and G2 leave "" mapped
                // to {G1, G2}.
                if(obj.hasSourceToken()) {      
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else{
                    if (stknGuidMap.containsKey("")) {
                        Set s;
                        s = (Set) stknGuidMap.get("");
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
            } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                "Jdo.E.3"
                ), ex);
            }

            // Registering the new record before updateJdoByObj lets nested lookups during the
            // update find it in updateMap instead of creating a second record with the same guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(
                    obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb
                );
            } catch (GuidExistsException ee) {
                log_.error(
                    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"
                    ), ee
                );
                throw ee;
            }
	} else {
            // The no-op entry registers the existing record in updateMap so later lookups in this
            // call find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));            
            if(existingJdo != null && existingJdo.hasAttrPrios()){
                // The stored attribute priorities are handed to updateJdoByObj, which uses them to
                // decide per attribute whether the incoming data may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if( attrPriosFromDb!= null){
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            // add token/guid mapping to GuidLookupResults
            try {            
                if(obj.hasSourceToken()) {      
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else{      
                    if (stknGuidMap.containsKey("")) {
                        Set s;
                        s = (Set) stknGuidMap.get("");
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
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                "Jdo.E.3"
                ), ex);
            }

            // Reporting an object that was marked deleted brings it back by queueing
            // deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to a smaller number. Example: stored 5 and request 3 queue
            // priority 3; a request of 7 leaves 5 in place.
            if (context.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(context.getRequestContext().getPriority())));
            }
        // Three cases follow: a record of this class or a subclass is updated in place, a record
        // of a superclass is morphed into this class, and any other class is only logged, leaving
        // the object's attributes unwritten.
        if (WebStaticContentModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try {
		   ((WebStaticContentModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ee) {
		   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
		      "Jdo.E.1"
		   ), ee);
		   throw ee;
		}

		// Set runId
		if (existingJdo.getRunId() != context.getRequestContext().getRunId()) {
		       updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(context.getRequestContext().getRunId())));
		}

	    } else if (existingJdo.getClass().isAssignableFrom(WebStaticContentModuleJdo.class)) {
		//  morph from super to sub type
		log_.debug(
                    "Need to morph - Object exists with super class " + existingJdo.getClass()
                );

		WebStaticContentModuleJdo jdo;
		try {
		    // The morphed record reuses the existing guid and primary key, so it replaces the
		    // superclass record rather than adding a second identity.
		    jdo = new WebStaticContentModuleJdo(existingJdo.getGuid(), context);
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ee) {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
			"Jdo.E.3"
		    ), ee);
		    // A record without a readable guid cannot be morphed, so the error is reported as
		    // MissingKeyException.
		    throw new MissingKeyException();
		}

		// Existing field values are copied into the new instance first, then morphJdo is handed
		// both instances and the update map, and only then are the incoming attributes applied on
		// top.
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);


            try {
                jdo.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ee) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                "Jdo.E.1"
                ), ee);
                throw ee;
            }


	    } else {
                try {
		    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
			"Jdo.E.19",
			new Object[] {existingJdo.getGuid().toString(),
                            "WebStaticContentModuleJdo", existingJdo.getClass().getName()}
		    ));
                }
                catch (AttributeNotSetException ex ) {
                   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                "Jdo.E.3"
                ), ex);
                 }
	   }
       }

        WebStaticContentModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again after all updates so that the instance returned is the one
            // now registered in updateMap, such as a morphed record.
            bjdo = findJdo(obj, guidMap, context, updateMap);
            objToReturn = (WebStaticContentModuleJdo)bjdo;
        }
        catch( java.lang.ClassCastException cce)
        {
             // The registered record is of another class; the code raises GuidExistsException
             // carrying the existing record.
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                "Jdo.E.3"
                ), cce);
             try
             {
             bjdo.getGuid();
             throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
             }
             catch( AttributeNotSetException iex)
             {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                 "Jdo.E.3"
                 ), iex);
             }
             catch( GuidExistsException iie)
             {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                 "Jdo.E.3"
                 ), iie);
                 throw iie;
             }
       }

	// On a missing result findJdoTest repeats the lookup with error logging for each key that
	// fails to match, as a diagnostic; null is still returned to the caller.
	if (objToReturn == null || (!(objToReturn instanceof WebStaticContentModuleJdo))) {
	    findJdoTest(obj, context, updateMap);
	    log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
		    "Jdo.E.6",
                    new Object[] {"WebStaticContentModuleJdo"}
                )
            );
	}

        return objToReturn;
    }

    /**
     * Same as the Map overload of persistJdo with the parameters in a different order; the
     * caller's stknGuidMap receives the source token mappings.
     */
    public static WebStaticContentModuleJdo persistJdo3(
	WebStaticContentModule obj, TopologyActionContext context, Map stknGuidMap
    )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, TopologyActionContext, Map"
        );
	WebStaticContentModuleJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, context);

        log_.debug(
            "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.WebStaticContentModule, TopologyActionContext, Map"
        );
        return returnValue;
    }

    /**
     * Uses the guid already stored on the model object, with no naming computation; an unset or
     * null guid gives null.
     */
    public static BaseJdo getJdoByGuid(WebStaticContentModule obj, TopologyActionContext context)
    {
        try {
        if(obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), context);
        } else {
            return null;
       }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"
                ), ex
            );
            return null;
        }
    }

    /**
     * Looks up the stored record by the master guid from freshly computed guid results. No master
     * but a top guid returns null without touching the store; neither guid throws
     * MissingKeyException, and lookup errors are logged and give null.
     */
    public static BaseJdo getJdo(WebStaticContentModule obj,
	TopologyActionContext context,
	JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        List guidMap = null;
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        BaseJdo returnValue = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, context.getVersion());
        } catch (Throwable t) {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"
                ), t
            );
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return returnValue;
            }
        }
        try {
            returnValue = getJdoByGuidInternal(masterGuid, context);
        } catch (Throwable t) {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"
                ), t
            );
        }
        return returnValue;
    }

    /**
     * Finds a record by guid: a linear scan of the records already in updateMap by top guid, then
     * the store by master guid. A missing top guid throws MissingKeyException, and a missing
     * master guid returns null.
     */
    public static BaseJdo findJdo(WebStaticContentModule obj,
                                         List guidMap,
                                         TopologyActionContext context,
                                         JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] {
                        obj
                    }
                )
            );
            throw new MissingKeyException();
        }

        log_.debug(
            "Looking for object " + obj + " with GUID " + guid
        );
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
		// A record whose guid cannot be read is logged and skipped so the scan continues with the
		// others.
		if (j.getGuid().equals(guid)) {
                log_.debug(
                    "Found jdo " + j + " for object " + obj + " with GUID " + guid
                );
                return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(
		    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"
                    ), ex
                );
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, context);
    }

    /**
     * Tries the key match for this class first and then the inherited lookup. A
     * MissingKeyException from both is rethrown with the model class name, while one only from the
     * inherited lookup gives null. Example: the first lookup throws and the inherited one finds a
     * record, which is returned.
     */
    public static BaseJdo findJdo(WebStaticContentModule obj,
                                         TopologyActionContext context,
                                         JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        BaseJdo jdo1 = null;
        BaseJdo jdo2 = null;
	boolean missingKey = false;
	try {
	    jdo1 = findSpecificJdo(obj, context, updateMap);
	    if (jdo1 != null) {
                return jdo1;
            }
	}
	catch(MissingKeyException mkex)
	{
	    missingKey = true;
	}
        try {
            jdo2 = SoftwareModuleJdo.findJdo(obj, context, updateMap);
        } catch(MissingKeyException mkex) {
	    if (missingKey) {
	       throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebStaticContentModule");
	    }
	    else {
		    return null;
	    }
        }
        return jdo2;
    }

    /**
     * Scans the records of this class already in updateMap for one whose keys match, then falls
     * back to a store lookup by guid through getJdo.
     */
    public static BaseJdo findSpecificJdo(WebStaticContentModule obj,
                                         TopologyActionContext context,
                                         JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are computed once and reused for every candidate in the scan.
            objKeys = getJdoKeys(obj, context, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof WebStaticContentModuleJdo) {
                    if (((WebStaticContentModuleJdo)j).sameJdo(obj, objKeys, context, updateMap)) {
                        return j;
                    }
                }
            }
            // BEGIN JDO CACHE SEARCH
            BaseJdo jdo = getJdo(obj, context, updateMap);
            if (jdo != null) {
                return jdo;
            }
            //  END JDO CACHE SEARCH
            return null;
        } finally {
            // if exception thrown, this will destroy the objKeys hashmap if one exists
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo, used when persistJdo ends without a result; it uses
     * sameJdoTest, which logs each mismatching key.
     */
    public static BaseJdo findJdoTest(WebStaticContentModule obj,
                                         TopologyActionContext context,
                                         JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        BaseJdo jdo1 = null;
        BaseJdo jdo2 = null;
        jdo1 = findSpecificJdoTest(obj, context, updateMap);
        if (jdo1 != null) {
            return jdo1;
        }
        jdo2 = SoftwareModuleJdo.findJdoTest(obj, context, updateMap);
        return jdo2;
    }

    /**
     * Same search order as findSpecificJdo, but each candidate is compared with sameJdoTest
     * instead of precomputed keys.
     */
    public static BaseJdo findSpecificJdoTest(WebStaticContentModule obj,
                                         TopologyActionContext context,
                                         JdoUpdateMap updateMap
    )
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebStaticContentModule) {
                if (((WebStaticContentModuleJdo)j).sameJdoTest(obj, context, updateMap)) {
                    return j;
                }
            }
        }

        // BEGIN JDO CACHE SEARCH
        BaseJdo jdo = getJdo(obj, context, updateMap);
        if (jdo != null) {
            return jdo;
        }
        //  END JDO CACHE SEARCH

        return null;
    }

    /**
     * Matches this record against the object's keys with two alternative key sets: parent,
     * fileName and name must all be present and equal, or else managedSystemName must be present
     * and equal. A key missing from objKeys counts as a mismatch for its set.
     */
    public boolean sameJdo(WebStaticContentModule obj, Map objKeys, TopologyActionContext context, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("parentSoftwareModule") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
                // findLatestValue receives both the stored field and the update map, so values
                // queued earlier in this call take part in the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(
                    this,
                    "parent",
                    SoftwareModuleJdo.jdoGetparentSoftwareModule_(this),
                    updateMap
                );
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(
                    this,
                    "fileName",
                    SoftwareModuleJdo.jdoGetfileName_(this),
                    updateMap
                );
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(
                    this,
                    "name",
                    SoftwareModuleJdo.jdoGetname_(this),
                    updateMap
                );
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        // The primary key set matched, so the alternate set is not consulted.
        if (!notSame) {
            return true;
        }


        // Resetting the flag starts the alternate key set independently. Example: parent P,
        // fileName "a" and name "b" against a record with name "c" fail the first set, but a
        // shared managedSystemName "m1" still gives true.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(
                    this,
                    "managedSystemName",
                    SoftwareModuleJdo.jdoGetmanagedSystemName_(this),
                    updateMap
                );
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Diagnostic form of sameJdo that computes keys inline and logs every mismatch with a stack
     * trace. Unlike sameJdo, an attribute the object does not have is not compared, so an object
     * with none of parent, fileName and name set matches at the first check.
     */
    public boolean sameJdoTest(WebStaticContentModule obj, TopologyActionContext context, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent key is the record found for the parent, compared against this
                    // record's stored parent reference.
                    BaseJdo objVal =
                        AppServerJdo.findJdo(obj.getParent(), context, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                    SoftwareModuleJdo.jdoGetparentSoftwareModule_(this),
                                                    updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                    ), ex);
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasFileName()) {
                // The incoming string goes through purifyString with 192 before comparison, as in
                // getJdoKeys, so both lookup paths compare the same form.
                String objVal = purifyString(obj.getFileName(), 192);
                String jdoVal = (String) findLatestValue(this, "fileName",
                                                        SoftwareModuleJdo.jdoGetfileName_(this),
                                                         updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                    ), ex);
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "fileName"}), new Exception());
                notSame = true;
        }
        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal= (String) findLatestValue(this, "name",
                                               SoftwareModuleJdo.jdoGetname_(this),
                                               updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                    ), ex);
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "name"}), new Exception());
                notSame = true;
        }
        if (!notSame) {
            return true;
        }


        // The primary set failed; the alternate key managedSystemName is tried on its own.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName",
                                                        SoftwareModuleJdo.jdoGetmanagedSystemName_(this),
                                                        updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                    ), ex);
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds the lookup keys for sameJdo: the parent's record, and fileName, name and
     * managedSystemName each passed through purifyString with 192. Each key is added only when its
     * attribute is set; a failure is logged and leaves that key out, which sameJdo treats as a
     * mismatch for its key set.
     */
    public static Map getJdoKeys(
	WebStaticContentModule obj,
        TopologyActionContext context, JdoUpdateMap updateMap
    )
    {
        Map keys = new java.util.HashMap(13);
        try {
            if (obj.hasParent()) {
		keys.put(
                    "parentSoftwareModule",
                    AppServerJdo.findJdo(obj.getParent(), context, updateMap)
                );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), mkex);
        }

        try {
            if (obj.hasFileName()) {
                keys.put(
                    "fileName",
                    purifyString(obj.getFileName(), 192)
                );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "fileName"}), new Exception());
        }

        try {
            if (obj.hasName()) {
                keys.put(
                    "name",
                    purifyString(obj.getName(), 192)
                );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "name"}), new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put(
                    "managedSystemName",
                    purifyString(obj.getManagedSystemName(), 192)
                );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebStaticContentModule", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Treats two records as similar when both have a name and the names are equal; a null
     * argument, or a missing name on either side, gives false.
     */
    public boolean similarJdo(WebStaticContentModuleJdo obj)
    {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        if (!notSimilar) {

            if (SoftwareModuleJdo.jdoGetname_(this) != null
                 && SoftwareModuleJdo.jdoGetname_(obj) != null) {
                if (!SoftwareModuleJdo.jdoGetname_(this).equals(
                        SoftwareModuleJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;  
            }

		}

        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Copies the model object's attributes into queued updates on this record: resolves the bidi
     * format, lets the superclass handle the inherited attributes, then persists and links the
     * content subject to data-source prioritization. Only MissingKeyException and
     * GuidExistsException escape; any other failure is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(
	WebStaticContentModule obj, List guidMap,
	TopologyActionContext context, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb
    )
        throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Each call appends this model class name to the shared list that is later passed to
        // checkPrioritization.
        classNames.add("com.seldelor.platform.model.topology.app.web.WebStaticContentModule");

        Guid mssGuid = context.getMssGuid();
        // Keeps the placeholder id when apc_ is null; in that case no prioritization check runs
        // and every attribute is written.
        int incomingDataSourceId = -99999;
        // Get the incoming datasource
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);  
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Skip objects that were already processed
        if (processedObjs.contains(obj)) {
            return;
        }

        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        try {

            // Check if we had a BiDi format
            if (hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // Now check new bidiFlag
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 ends the lookup and falls back to the object's own format only when the
                // record has none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    // Set the bidiFormat if we don't have it yet from this object
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    // Since this flag is set, we don't need to search further up the
                    // hierarchy
                    endLookup = true;
                    // If we don't have a defined format, try to auto detect it
                    if (bidiFormat == null) {
                        // Flag 1 also ends the lookup; without any known format one is detected
                        // from the object.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4) {
                    // Flags 3 and 4 end the lookup without choosing a format.
                    endLookup = true;
                    bidiTransform = false; // Don't assume there are Hebraic characters
                }
            }

            // If we don't have endLookup just get the bidi format from the context
            if (!endLookup) {
                // Without any flag that ends the lookup, the request context supplies the format
                // only when neither the record nor earlier steps provided one.
                String ctxBidiFormat = context.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false; // Don't assume there are Hebraic characters
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that passes verification is written back to the object, and anything
            // else clears it. Example: no stored format, no flag and a context format X set X when
            // X verifies, otherwise null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are handled by the superclass before the content relation.
            super.updateJdoByObj(obj, guidMap, context, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        try {
            if (obj.hasContent()) {
                BaseJdo bj = null;
                try {
                    // The content is persisted recursively first, so bj is its own registered
                    // record; the cast requires that record to be a LogicalContentJdo.
                    bj = (LogicalContentJdo) persistOther(obj.getContent(), guidMap, context, processedObjs, updateMap, stknGuidMap);
                } catch (GuidExistsException ee) {
                    log_.error(
                        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                            "Jdo.E.1"
                        ), ee
                    );
                    throw ee;
                }

                boolean shouldWrite = true;
                if(apc_ != null) {
                    // Asks whether the incoming data source may overwrite "content" given the
                    // sources recorded in the stored priorities.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "content");
                }

                if(shouldWrite) {
                    // The link is queued, not set directly, and is tagged with the Contains
                    // relation class.
                    updateMap.add(this, new JdoObjectUpdate(this, "content", bj, false,
                    com.seldelor.platform.model.topology.relation.Contains.class, false));

                    // update attrsWereset for setting prioritization
                    String tmp = "content";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // Records which data source set this attribute, keyed by the lower-cased
                    // attribute name.
                    attrsThatWereSet.put(tmp, tmpInt);
                } // endif shouldWrite
            }  // end has content
        } catch (AttributeNotSetException ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"
                ), ex
            );
        }

        } catch (Exception ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.10"
                ), ex
            );
		// Exception translation keeps the two declared types and wraps everything else as
		// MissingKeyException.
		if (ex instanceof MissingKeyException) {
		    throw (MissingKeyException)ex;
		} else if (ex instanceof GuidExistsException) {
		    throw (GuidExistsException)ex;
		} else {
		    throw new MissingKeyException(
			com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
			    "Jdo.E.3"
		    ));
		}
        }
    }

    /**
     * Used when morphing into this class: the superclass copies its fields, and this method copies
     * content only when it is set, so a null content never overwrites the target's value.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        // A target of another class gets only the inherited fields; the error is logged and
        // nothing is thrown.
        if (!(copyToJdo instanceof WebStaticContentModuleJdo)) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                  "Jdo.E.11"
                )
            );
            return;
        }

        WebStaticContentModuleJdo jdo = (WebStaticContentModuleJdo)copyToJdo;

        try {
            if(jdoGetcontent_(this) != null) {
                jdoSetcontent_(jdo, jdoGetcontent_(this));
            }
	} catch (Exception ex) {
            log_.error(
		com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
                    "Jdo.E.12"
                ), ex
            );
        }
    }

    /**
     * Adds nothing to the inherited reference removal; content_ is not touched by these overrides.
     */
    public void removeJdoRefs(TopologyActionContext context)
    {
        super.removeJdoRefs(context);
    }

    public void removeJdoRefs(TopologyActionContext context, java.util.Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(context, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext context)
    {
        super.deleteJdoRefs(context);
    }

    public void deleteJdoRefs(TopologyActionContext context, java.util.Set deletedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(context, deletedGuidSet);
    }

    /**
     * Only clears the deleted state; references are not restored here.
     */
    public void restoreJdo(TopologyActionContext context)
    {
        this.undelete();
    }

    /**
     * Starts a comparison with an empty reference map, which the recursive overload uses to detect
     * pairs it has already seen.
     */
    public com.seldelor.comparison.ObjectCompareResults
	compareJdo(BaseJdo obj, boolean compareDynamicAttributes, boolean deep)
    {
	return compareJdo(obj, compareDynamicAttributes, deep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults
	compareJdo(BaseJdo obj, boolean compareDynamicAttributes, boolean deep, com.seldelor.platform.util.TwoDimensionalMap referenceMap)
    {
	// A pair already present in referenceMap returns a bare result instead of comparing again,
	// which stops cycles between records that refer to each other.
	if (referenceMap.get(this, obj) != null) {
	    return new com.seldelor.comparison.ObjectCompareResults(this, obj);
	}
	com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(obj, compareDynamicAttributes, deep, referenceMap);
	WebStaticContentModuleJdo jdoObj;
	try {
	    // When the other record is not of this class, only the inherited comparison is returned.
	    jdoObj = (WebStaticContentModuleJdo)obj;
	} catch (Exception ex1) {
	    return results;
	}
	// Content differences: one side unset adds a result with null on the other side, both set
	// compares the two contents recursively, and both unset adds nothing.
	if (jdoGetcontent_(this) == null &&
	    jdoGetcontent_(jdoObj) != null) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebStaticContentModuleJdo - Diff = content");
	    results.addNestedResults("content", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetcontent_(jdoObj)));
	} else if (jdoGetcontent_(this) != null &&
	    jdoGetcontent_(jdoObj) == null) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebStaticContentModuleJdo - Diff = content");
	    results.addNestedResults("content", new com.seldelor.comparison.ObjectCompareResults(jdoGetcontent_(this), null));
        } else if (jdoGetcontent_(this) != null &&
            jdoGetcontent_(jdoObj) != null) {
	    com.seldelor.comparison.ObjectCompareResults r = jdoGetcontent_(this).compareJdo(jdoGetcontent_(jdoObj), compareDynamicAttributes, deep, referenceMap);
            // The nested result is added only when it contains differences.
            if (!r.isEmpty()) {
	        results.addNestedResults("content", r);
            }
        }
	return results;
    }

	/**
	 * Merge variant with the same structure as compareJdo, calling the merge comparison on the
	 * superclass and on the content.
	 */
	public com.seldelor.comparison.ObjectCompareResults
	compareJdoForMerge(BaseJdo obj, boolean compareDynamicAttributes, boolean deep)
    {
		return compareJdoForMerge(obj, compareDynamicAttributes, deep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

	public com.seldelor.comparison.ObjectCompareResults
	compareJdoForMerge(BaseJdo obj, boolean compareDynamicAttributes, boolean deep, com.seldelor.platform.util.TwoDimensionalMap referenceMap)
    {
		if (referenceMap.get(this, obj) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, obj);
		}
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(obj, compareDynamicAttributes, deep, referenceMap);
		WebStaticContentModuleJdo jdoObj;
      	try {
			jdoObj = (WebStaticContentModuleJdo)obj;
		} catch (Exception ex) {
        	return results;
        }
		if (jdoGetcontent_(this) == null &&
	    jdoGetcontent_(jdoObj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebStaticContentModuleJdo - Diff = content");
			results.addNestedResults("content", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetcontent_(jdoObj)));
		} else if (jdoGetcontent_(this) != null &&
	    jdoGetcontent_(jdoObj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebStaticContentModuleJdo - Diff = content");
			results.addNestedResults("content", new com.seldelor.comparison.ObjectCompareResults(jdoGetcontent_(this), null));
        } else if (jdoGetcontent_(this) != null &&
            jdoGetcontent_(jdoObj) != null) {
			com.seldelor.comparison.ObjectCompareResults r = jdoGetcontent_(this).compareJdoForMerge(jdoGetcontent_(jdoObj), compareDynamicAttributes, deep, referenceMap);
			if (!r.isEmpty()) {
				results.addNestedResults("content", r);
			}
		}
		return results;
    }

    public boolean versionedJdoExists(TopologyActionContext context)
    {

        // Matches any record of this class with the same guid at a version other than 0, so the
        // method returns true only when such a versioned record exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

        Object ret = runQuerySingle(
            filter, paramDecl, paramList,
            WebStaticContentModuleJdo.class, context.getPersistenceManager(), true
        );
        if (ret != null) {
            return true;
        } else {
            return false;
        }
    }

    
    //  JDO rewritten methods below here.
    
    private static Logger log_ = LogFactory.getLogger(
	WebStaticContentModuleJdo.class
    );
    
    /**
     * Model interface name, the same string getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebStaticContentModule";
    
    // field definition, accessor and other methods

    public com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo content_;

    // The number of managed fields in the super classes
    private static int jdoInheritedFieldCount = 0;

    // The field names, types, and flags for this class
    private static String[] jdoFieldNames = {
        "content_"
    };

    /**
     * Filled in the static block, in the same order as jdoFieldNames.
     */
    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    /**
     * Set in the static block to SoftwareModuleJdo and passed to registration as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = null;

    // Cached class objects resolved by name
    static Class softwareModuleJdoClass;
    /**
     * Lazily filled class caches: each is resolved by name once, on first use in the static block.
     */
    static Class logicalContentJdoClass;
    static Class webStaticContentModuleJdoClass;

  private static final long serialVersionUID = -8313867245646486185L;



    static {
        // initialize the jdoInheritedFieldCount so that it is set
        // properly if this class extends a superclass that is also managed by the jdo enhancer
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (softwareModuleJdoClass != null ?
            softwareModuleJdoClass : (softwareModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo")));

        jdoFieldNames = new String[] {
            "content_"
        };
        jdoFieldTypes = new Class[] {
            (logicalContentJdoClass != null ?
                logicalContentJdoClass : (logicalContentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")))
        };
        jdoFieldFlags = new byte[] {
            26
        };

        // Registers the field metadata with JDOImplHelper together with a prototype from the
        // no-arg constructor, on which the JDO implementation calls jdoNewInstance to create
        // managed instances.
        JDOImplHelper.registerClass((webStaticContentModuleJdoClass != null ? webStaticContentModuleJdoClass : (webStaticContentModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.web.WebStaticContentModuleJdo"))),
                    jdoFieldNames,
                    jdoFieldTypes,
                    jdoFieldFlags,
                    jdoPersistenceCapableSuperclass,
                    new WebStaticContentModuleJdo());
    }

    /**
     * Obtains the class corresponding to a particular name.
     *
     * @param className The name of the class
     *
     * @return The corresponding class.
     */
    static Class classForName(String className)
    {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can be
        // used inside the static initializer, where checked exceptions cannot escape.
        Class clazz = null;

        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }

        return clazz;
    }

    /**
     * Instantiates a new <code>PersistenceCapable</code> instance.
     *
     * @param stateManager The state manager for the instance
     *
     * @param oid The object id whose key fields are copied into the instance
     *
     * @return A new <code>PersistenceCapable</code> instance
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
    {
        // Creates a managed instance bound to the given state manager and copies the key fields
        // from the object id into it.
        WebStaticContentModuleJdo result = new WebStaticContentModuleJdo();
        result.jdoStateManager = stateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    /**
     * Obtains a <code>PersistenceCapable</code> instance.
     *
     * @param stateManager The state manager being used
     *
     * @return The new <code>PersistenceCapable</code> instance of class <code>WebStaticContentModuleJdo</code>
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
         // Same as the other jdoNewInstance but without copying key fields.
         WebStaticContentModuleJdo result = new WebStaticContentModuleJdo();
         result.jdoStateManager = stateManager;
         result.jdoFlags = 1;

         return result;
    }

    /**
     * Gets the managed field count for this class.
     *
     * @return The managed field count for this class.
     */
    protected static int jdoGetManagedFieldCount()
    {
        // This class adds exactly one managed field, content_, on top of the superclass's count.
        return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replaces a field from the <code>StateManager</code>.
     *
     * @param absFieldNumber The absolute field number to fetch.
     */
    public void jdoReplaceField(int absFieldNumber)
    {
        // Fields are numbered absolutely across the hierarchy. Example: with 20 inherited fields,
        // absolute 20 is content_, 19 goes to the superclass, and 21 throws
        // IllegalArgumentException.
        int relFieldNumber = absFieldNumber - jdoInheritedFieldCount;

        // if relFieldNumber is negative, then it must belong to one of the superclasses.
        // call the appropriate method for the superclass
        if (relFieldNumber < 0) {
            super.jdoReplaceField(absFieldNumber);

            return;
        }

        switch (relFieldNumber) {
            case 0:
                // The state manager supplies the value that replaces the field.
                content_ = (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)jdoStateManager.replacingObjectField(this, absFieldNumber);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces a set of fields from the <code>StateManager</code>.  Each field value is accessed
     * using the <code>StateManager</code>.
     *
     * @param fields The absolute field numbers to fetch.
     */
    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Provides a field to the <code>StateManager</code>.
     *
     * @param absFieldNumber The absolute field number to store.
     */
    public void jdoProvideField(int absFieldNumber)
    {
        int relFieldNumber = absFieldNumber - jdoInheritedFieldCount;

        // if relFieldNumber is negative, then it must belong to one of the superclasses.
        // call the appropriate method for the superclass
        if (relFieldNumber < 0) {
            super.jdoProvideField(absFieldNumber);

            return;
        }

        switch (relFieldNumber) {
            case 0:
                // Hands the current field value to the state manager, for instance so it can be
                // stored.
                jdoStateManager.providedObjectField(this, absFieldNumber, content_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provides a set of fields to the <code>StateManager</code>.  Each field value is extracted and
     * passed to the <code>StateManager</code>.
     *
     * @param fields The absolute field numbers to store.
     */
    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copies a field from another instance into this one.
     *
     * @param fromInstance The instance of <code>WebStaticContentModuleJdo</code> to get the field value from
     * @param absFieldNumber The absolute field number to copy
     *
     * @exception IllegalArgumentException Thrown if the field number is incorrect.
     */
    protected void jdoCopyField(WebStaticContentModuleJdo fromInstance, int absFieldNumber)
    {
        int relFieldNumber = absFieldNumber - jdoInheritedFieldCount;

        // if relFieldNumber is negative, then it must belong to one of the superclasses.
        // call the appropriate method for the superclass
        if (relFieldNumber < 0) {
            super.jdoCopyField(fromInstance, absFieldNumber);

            return;
        }

        switch (relFieldNumber) {
            case 0:
                // Plain field copy between two instances; no state manager is consulted here.
                content_ = fromInstance.content_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copies a set of fields from another instance into this one.
     *
     * @param fromInstance The instance of <code>WebStaticContentModuleJdo</code> to get the field values from
     * @param fields The absolute field numbers to copy
     */
    public void jdoCopyFields(Object fromInstance, int[] fields)
    {
        // A source of another class fails the cast with ClassCastException.
        WebStaticContentModuleJdo casted = (WebStaticContentModuleJdo)fromInstance;

        // Both instances must share the same state manager, and that manager must exist, before
        // any field is copied.
        if (casted.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(casted, fields[i]);
        }
    }

    // jdo getters and setters to access pc fields

    public final static com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo jdoGetcontent_(
        WebStaticContentModuleJdo webStaticContentModuleJdo)
    {
        // Without a state manager the raw field is returned; with one, a loaded field is also read
        // directly, and otherwise the manager is asked to supply the value.
        if (webStaticContentModuleJdo.jdoStateManager == null) {
            return webStaticContentModuleJdo.content_;
        }

        int absFieldNumber = jdoInheritedFieldCount + 0;

        if (webStaticContentModuleJdo.jdoStateManager.isLoaded(webStaticContentModuleJdo,
                absFieldNumber)) {
            return webStaticContentModuleJdo.content_;
        }

        return (com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo)webStaticContentModuleJdo.jdoStateManager.getObjectField(webStaticContentModuleJdo,
            absFieldNumber, webStaticContentModuleJdo.content_);
    }

    public final static void jdoSetcontent_(
        WebStaticContentModuleJdo webStaticContentModuleJdo,
        com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo content_)
    {
        // Without a state manager the field is assigned directly; with one, the manager receives
        // both old and new values and performs the change.
        if (webStaticContentModuleJdo.jdoStateManager == null) {
            webStaticContentModuleJdo.content_ = content_;

            return;
        }

        webStaticContentModuleJdo.jdoStateManager.setObjectField(webStaticContentModuleJdo,
            jdoInheritedFieldCount + 0, webStaticContentModuleJdo.content_, content_);
    }

    /**
     * Serializes the fields of this object to an <code>ObjectOutputStream</code>.
     *
     * @param oos The stream to serialize the fields to
     */

  private void writeObject(
      java.io.ObjectOutputStream oos)
      throws java.io.IOException
  {
      // Call the jdoPreSerialize() method to handle unloaded/dirty fields
      jdoPreSerialize();
      // jdoPreSerialize runs first so the state manager can prepare the fields before default
      // serialization writes them.
      oos.defaultWriteObject();
  }

    /**
     * Deserializes the fields of this object from an <code>ObjectInputStream</code>.
     *
     * @param ois The stream to deserialize the fields from
     */

  private void readObject(
      java.io.ObjectInputStream ois)
      throws java.io.IOException
             , ClassNotFoundException
  {
      // Reads the fields with default deserialization only; no state manager is attached here.
      ois.defaultReadObject();
  }

}
