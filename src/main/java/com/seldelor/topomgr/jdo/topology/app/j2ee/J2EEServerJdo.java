/*
 * Maps a J2EE server topology object onto a JDO persistent class: two persistent fields, the
 * deployed-object list and the parent domain, are added on top of the inherited application-server
 * fields. Those fields are read and written through static jdoGet/jdoSet mediators, which go to
 * the JDO StateManager once an instance is managed. The persistJdo entry points compute GUIDs for
 * an incoming model object, can merge duplicate stored records, and find an existing JDO in the
 * update map or the store. They then create, update or morph that JDO by queuing changes in a
 * JdoUpdateMap, which is applied to the store in one step at the end. Other methods derive a
 * display name through a chain of fallback naming rules, match objects by identity keys, and
 * compare JDOs for merge.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

/**
 * 
 * Implementation class for jdo represenation for J2EEServer
 * 
 * 
 */
public class J2EEServerJdo extends com.seldelor.topomgr.jdo.topology.app.AppServerJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.J2EEServer  {
    /* logger */
    private final static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory
            .getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class);

	/**
	 * Model interface name for this JDO. getClassName returns it, updateJdoByObj adds it to the
	 * update map's class-name list used in prioritization checks, and findJdo passes it into the
	 * MissingKeyException it throws.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEServer";

    /********************************************************
     * deployedObjectsRaw attribute
     *******************************************************/
	public java.util.List deployedObjectsRaw_;
    /********************************************************
     * parentJ2EEServer attribute
     *******************************************************/
	public com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo parentJ2EEServer_;
    /**
     * Reports the model interface name rather than this JDO class's own name.
     */
    public String getClassName () { return OBJECT_CLASS_NAME; }

    /**********************************************************
     * Create a new J2EEServerJdo object with the given guid
     * (or a unique one if null) and the context's version
     *********************************************************/
    public J2EEServerJdo(com.seldelor.platform.model.Guid guid, 
                         com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Creates a new, not yet persisted instance whose identity and bookkeeping fields all come
        // from ctx.
        super();

        // Every step runs inside one try block: an exception from any setter is printed and
        // logged, and construction still finishes, with the fields set so far and the rest left at
        // their defaults.
        try {
            //generate a GUID for a new object 
            if ( guid == null ) {
                 // A null guid gets a freshly generated unique id, so persistJdo can pass either a
                 // computed master GUID or an existing JDO's GUID here.
                 setGuid( constructGuid( com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
             }else {
                setGuid(guid);
            }

            //setup pk and version
            setPk( constructPk( getGuid(), ctx.getVersion()));
            // The same ctx version is fed into constructPk just above, so the primary key and the
            // version field always agree for a newly built object.
            setVersion(ctx.getVersion());

            //setup other internal field
            setRunId( ctx.getRequestContext().getRunId());
            // Copied from the request; persistJdo later compares this priority with incoming
            // requests and lets a lower number replace it.
            setPriority( ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is recorded by name; a missing session
            // context or a non-regular user yields "system", and the last-modified user starts out
            // equal to the creator.
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                 setCreatedBy(ctx.getSessionContext().getUserName());
            else setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, so the attribute-priority cache is set up
            // whether the instance comes from persistJdo or from the JDO runtime.
            setAttrPrioCache();
        } catch ( Exception ex ) {
            ex.printStackTrace();
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration; it sets no guid, pk
     * or version, because the state manager fills fields in afterwards.
     */
    public J2EEServerJdo() {
        setAttrPrioCache();
    }
    /**********************************************************
     * Note: methods defined in com.seldelor.platform.model.topology.app.j2ee.J2EEServer.java
     *********************************************************/

	//process deployedObjectsRaw []
    public com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject [] getDeployedObjectsRaw() throws AttributeNotSetException{
        // An unset list is reported as AttributeNotSetException, while an empty list returns a
        // zero-length array, so callers can tell "never set" apart from "set to nothing".
        if ( this.jdoGetdeployedObjectsRaw_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();

        // The array is sized from the current list and filled in iteration order, so element i of
        // the result is the i-th element of the stored list.
        com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] result = new com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[this.jdoGetdeployedObjectsRaw_(this).size()];
        java.util.Iterator iter = this.jdoGetdeployedObjectsRaw_(this).iterator();
        for(int i=0; iter.hasNext(); i++){
             result[i] = (com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject)iter.next();
        }
        return result;
    }

    /**
     * Replaces the whole list: a new Vector is installed first and then filled in array order. A
     * null array throws NullPointerException after the list has already been reset to empty.
     * Duplicates are kept here, unlike addDeployedObjectsRaw.
     */
    public void setDeployedObjectsRaw( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] deployedObjects ) {
        this.jdoSetdeployedObjectsRaw_(this, new java.util.Vector() );

        for ( int i = 0; i < deployedObjects.length; i++ )  this.jdoGetdeployedObjectsRaw_(this).add( deployedObjects[i]);
    }


    /**
     * True whenever a list exists, even an empty one.
     */
    public boolean hasDeployedObjectsRaw(){
        if ( this.jdoGetdeployedObjectsRaw_(this) == null) return false;
        return true;
    }

	/**
	 * Creates the list on first use, then adds obj only when no element equal to it is present.
	 * Returns true if it was added, and false for a duplicate.
	 */
	public boolean addDeployedObjectsRaw( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject obj ){
        if ( this.jdoGetdeployedObjectsRaw_(this) == null){
             this.jdoSetdeployedObjectsRaw_(this, new java.util.Vector() );
         }

        if ( ! this.jdoGetdeployedObjectsRaw_(this).contains( obj ) ){
            this.jdoGetdeployedObjectsRaw_(this).add( obj );
            return true;
        }else{
            return false;
        }
   }

    /**
     * If no list exists yet, an empty one is created first, so the call then returns false.
     * Otherwise the first element equal to obj is removed and the call returns true.
     */
    public boolean removeDeployedObjectsRaw( com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject obj ){
        if ( this.jdoGetdeployedObjectsRaw_(this) == null ){
             this.jdoSetdeployedObjectsRaw_(this, new java.util.Vector() );
         }

        if ( this.jdoGetdeployedObjectsRaw_(this).contains( obj ) ) {
            this.jdoGetdeployedObjectsRaw_(this).remove( obj );
            return true;
        }else{
           return false;
        }
    }

	//process parent 
    public com.seldelor.platform.model.topology.app.j2ee.J2EEDomain getParent() throws com.seldelor.platform.model.AttributeNotSetException { 
        // An unset parent is reported as AttributeNotSetException rather than returned as null.
        if ( this.jdoGetparentJ2EEServer_(this) == null ) throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetparentJ2EEServer_(this);
    }

    //this is a reference attribute
    public void setParent( com.seldelor.platform.model.topology.app.j2ee.J2EEDomain parent){ 
        // The domain is cast to J2EEDomainJdo, so only the JDO form can be stored here; passing a
        // plain model domain throws ClassCastException, and null clears the parent.
        this.jdoSetparentJ2EEServer_(this, (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo)parent);
    }

    /**
     * True only when a parent domain is stored.
     */
    public boolean hasParent() { return ( this.jdoGetparentJ2EEServer_(this) != null) ; }


    /********************************************************
     * Helper methods
     ********************************************************/

	//get all J2EEServerJdo objects
    public static  java.util.Collection getAll( com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass ) {
        // Delegates to the inherited class-based getAll, using this class and the context's
        // version; excludeSubclass is passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class,
                                                         ctx.getVersion(), excludeSubclass, pm );
    }

	//get all J2EEServerJdo objects under ctx's runId
    public static  java.util.Collection getAllWithRunId( com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass ) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also narrows to the run id of the current request.
        return getAllWithRunId( com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class,
                                                                  ctx.getVersion(), 
                                                                  ctx.getRequestContext().getRunId(),
                                                                  excludeSubclass, pm );
    }

    /**
     * Perform garbage collection on this Jdo object type.
     */
     public static void gcJdo( com.seldelor.topomgr.context.TopologyActionContext ctx ) {
         // Runs the inherited garbage collection for this class at the context's version.
         gcJdo( com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class,
                                                   ctx.getVersion(),
                                                   ctx );
     }

    /**
     * Starts from the superclass attribute map and adds this class's two attributes only when they
     * are set, under the keys "deployedObjectsRaw" (as an array) and "parent"; an unset-attribute
     * exception is logged and the entry left out.
     */
    public java.util.Map getAllAttributes(){
        java.util.Map attrs = super.getAllAttributes();
        try{ if (hasDeployedObjectsRaw() ) attrs.put("deployedObjectsRaw", getDeployedObjectsRaw());}
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) { log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try{ if (hasParent() ) attrs.put("parent", getParent());}
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) { log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        return attrs;
    }

    /**
     * Builds the display name as the host's display name, then ':', then the primary SAP's display
     * name; for example host "hostA" and SAP "sapB" give "hostA:sapB". If either part is unset or
     * empty, the whole result comes from naming rule 0 instead. Rule 0 falls back to rule 1 and
     * then rule 2, and an empty final result throws AttributeNotSetException.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
    log_.debug( "generateDisplayName() start" );
    String name = "";
    String part = "";

    boolean exist = true;
    log_.debug( "temporary hack" );
    boolean disabled = false;
    boolean disabledExist = false;

    if ( disabledExist == false) {
        disabled = false;
    }

    // The host is cast to BaseJdo to reach its own generateDisplayName, so the host object
    // returned here must be a JDO.
    if(hasHost()) part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
    else exist = false;

    // A missing or empty host part abandons this naming form entirely, and the primary SAP is
    // never consulted on this path.
    if(!exist || part == null || part.equals("")) {
        log_.debug( "attribute host not set" );
        // fall back to another naming rule
        name = generateDisplayNameWithNamingRule0();

        // Rule 2 returns an empty string when nothing usable exists, so an empty result here means
        // every naming rule failed.
        if ( name==null || name.equals("")) {
          log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
          throw new com.seldelor.platform.model.AttributeNotSetException( "DisplayName cannot be generated." );
        }
     }
     else {
        // name is still empty at this point, so it now holds exactly the host part.
        name += part;

        part = "";
        exist = true;
        disabled = false;

        // Second part of the preferred form, taken from the primary SAP's own display name.
        if(hasPrimarySAP()) part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
        else exist = false;

        // Falling back here replaces the host part already in name, so a partial "host:" result is
        // never returned.
        if(!exist || part == null || part.equals("")) {
            log_.debug( "attribute primarySAP not set" );
            // fall back to another naming rule
            name = generateDisplayNameWithNamingRule0();

            if ( name==null || name.equals("")) {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new com.seldelor.platform.model.AttributeNotSetException( "DisplayName cannot be generated." );
            }
        }
        else {
            // Joins the two parts with a single colon.
            name = name + ':' + part;

        }
     }
    // Every path that returns normally goes through purifyString with 192, the same call
    // getJdoKeys applies to names.
    return purifyString(name, 192);

}

    // naming rule 0
private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException { 
    // Naming rule 0: the parent domain's display name, then ':', then this server's name, for
    // example "domainX" and "server1" give "domainX:server1". A missing or empty part hands the
    // whole job to rule 1.
    log_.debug( "generateDisplayNameWithNamingRule0() start" );
    String name = "";
    String part = "";

    boolean exist = true;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // The parent is cast to BaseJdo for its generateDisplayName; the parent's own naming runs
    // here, so this name depends on the domain's.
    if(hasParent()) part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getParent()).generateDisplayName();
    else exist = false;

    if(disabled && !disabledExist)
            log_.debug( "attribute parent is disabled and not set" );
        else if ( (disabled && disabledExist) || !exist || part==null || part.equals("") ) {
            // Returns rule 1's result directly, so nothing built so far in this rule is kept.
            log_.debug( "attribute parent not set or null value" );
            // fall back to another naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0="+name );
            return name;
        }
    else {
        name += part;

    }

    disabled = false;
    // Second part of rule 0, this server's own name attribute.
    if(hasName()) part = "" + getName();
    else exist = false;

    if(disabled && !disabledExist)
            log_.debug( "attribute name is disabled and not set" );
        else if ( (disabled && disabledExist) || !exist || part==null || part.equals("") ) {
            // As with the parent, a missing name discards the parent part and returns rule 1's
            // result.
            log_.debug( "attribute name not set or null value" );
            // fall back to another naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0="+name );
            return name;
        }
    else {
        // Appends ':' and the name after the parent part.
        name += ':' + part;

    }

    return name;
}

    // naming rule 1
private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException { 
    // Naming rule 1: the primary SAP's display name, then ':', then keyName. A missing or empty
    // part falls through to rule 2, for example SAP "sapB" and keyName "k1" give "sapB:k1".
    log_.debug( "generateDisplayNameWithNamingRule1() start" );
    String name = "";
    String part = "";

    boolean exist = true;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    // Uses the SAP's own display name, as the preferred form in generateDisplayName does.
    if(hasPrimarySAP()) part = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
    else exist = false;

    if(disabled && !disabledExist)
            log_.debug( "attribute primarySAP is disabled and not set" );
        else if ( (disabled && disabledExist) || !exist || part==null || part.equals("") ) {
            // Returns rule 2's result, which may be an empty string.
            log_.debug( "attribute primarySAP not set or null value" );
            // fall back to another naming rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1="+name );
            return name;
        }
    else {
        name += part;

    }

    disabled = false;
    // keyName is the second part of rule 1.
    if(hasKeyName()) part = "" + getKeyName();
    else exist = false;

    if(disabled && !disabledExist)
            log_.debug( "attribute keyName is disabled and not set" );
        else if ( (disabled && disabledExist) || !exist || part==null || part.equals("") ) {
            log_.debug( "attribute keyName not set or null value" );
            // fall back to another naming rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1="+name );
            return name;
        }
    else {
        // Appends ':' and the keyName after the SAP part.
        name += ':' + part;

    }

    return name;
}

    // naming rule 2
private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException { 
    // Last naming rule: the managed system name alone. Unlike the earlier rules it has no further
    // fallback.
    log_.debug( "generateDisplayNameWithNamingRule2() start" );
    String name = "";
    String part = "";

    boolean exist = true;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if(hasManagedSystemName()) part = "" + getManagedSystemName();
    else exist = false;

    if(disabled && !disabledExist)
            log_.debug( "attribute managedSystemName is disabled and not set" );
        else if ( (disabled && disabledExist) || !exist || part==null || part.equals("") ) {
        // Nothing is thrown here; the empty name is returned, and generateDisplayName turns it
        // into AttributeNotSetException.
        log_.debug( "attribute managedSystemName not set or null value" );
            // cannot be null on this last level of recursion
            log_.info("unexpected error: cannot generate displayName");
        }
    else {
        name += part;

    }

    // Either the managed system name or "" when it is unset or empty.
    return name;
}

        /**********************************************************
         * Method to persist the passed non-JDO c.o.p.m.t.a.j.e.J2EEServer into the database
         * with the default (empty HashMap) stknGuidMap
         *********************************************************/
         public static J2EEServerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                                com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

         // Convenience entry: runs the full persist with a new empty source-token map, which is
         // not handed back to the caller.
         log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, TopologyActionContext)" );
         com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo returnValue = null;
         returnValue = J2EEServerJdo.persistJdo(obj, new java.util.HashMap(), ctx);

         log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, TopologyActionContext)" );
         return returnValue;
      } // persistJdo(obj, ctx)

        /**********************************************************
         * Method to persist the passed non-JDO c.o.p.m.t.a.j.e.J2EEServer into the database
         * with the passed stknGuidMap
         *********************************************************/
         public static J2EEServerJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                                java.util.Map stknGuidMap,
                                                com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

            // Main persist entry. It computes the GUID results and, when enabled, merges duplicate
            // stored masters. It then queues all changes for obj and its related objects in one
            // JdoUpdateMap, applies them with updatePersistentStore, and optionally writes GUID
            // aliases. stknGuidMap collects the GUID assigned to each source token along the way.
            log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, Map, TopologyActionContext)" );

        //get the NamingUtility
        com.seldelor.platform.model.util.NamingUtility namingUtil =
                   com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        // Scratch map filled by computeGuidResults; it is not read again after that call.
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        // Every create, update and no-op for this persist is collected here and written only at
        // updatePersistentStore, so the recursive steps below see each other's pending changes.
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

        try{
            // guidMap holds the naming utility's GUID results for obj and the objects it reaches;
            // getTopGuid and getMasterGuid read it later.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // Duplicate-master merging runs only when both reconciliation settings are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
                java.util.List masterGuids = getGuidMasters( obj, guidMap );
                
                // More than one master GUID means the incoming object matches several stored
                // records, which are then merged into one; a single master or none skips the
                // merge.
                if ( (masterGuids != null) && (masterGuids.size() > 1)) {
                    // Collect each JDO matching each guid currently found in the database.
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    for ( int i=0; i<masterGuids.size(); i++ ) {
                        com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
                        // Filled by index in masterGuids order; a GUID with no stored JDO leaves a
                        // null entry, which the merge loop below skips.
                        masterJdos.add( i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // Determine the guid to use as the 'durable' guid.  Resolve all non-durable JDOs into it.
                    com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo = 
                        com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable JDO can be chosen, the guid list and the stored records stay
                    // as they are.
                    if ( durableJdo != null ) {
                    
                    // Remove the held onto durable JDO from master JDO list, all other JDOs
                    // should get resolved into the durable JDO.
                    masterJdos.remove( durableJdo );
                    
                    // Now place the 'durable' guid at the head of the list
                    // and make sure the durable JDO is the master.
                    com.seldelor.platform.model.util.GuidResult gResult =
                        getGuidResult(guidMap, obj);
                    // The durable GUID is moved to the front of obj's guid list, for example [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3]; a durable GUID not yet in the
                    // list is simply prepended.
                    java.util.List guids = gResult.getGuidList();
                    // Place durable Guid at head of list
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Removes by equality, so any position of the durable GUID is cleared before
                    // it is inserted at index 0 and it does not appear twice.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Merge all transients with the durable JDO
                    for ( int i=0; i<masterJdos.size(); i++ ) {
                        com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo =
                            (com.ibm.cdb.topomgr.jdo.BaseJdo) masterJdos.get(i);
                        if ( transientJdo != null ) {
                            // Each remaining JDO is merged into the durable one, with the changes
                            // recorded in the same updateMap that the persist below uses.
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }
                    }
                }			
            }

            // With GUID aliasing on, GUIDs are correlated before persisting, and updateGuids
            // writes them after the store update.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch ( Throwable ex ) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
                throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Starts the recursive persist with an empty processed-object set; related objects reached
        // from obj share this updateMap and stknGuidMap.
        J2EEServerJdo jdo = (J2EEServerJdo)persistJdo( obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );

        // Applies every queued update in one step; until here nothing of this call has reached the
        // store.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the context's persistence manager, cast to its vendor
            // implementation class, and is used only for the GUID alias update.
            java.sql.Connection conn = 
                (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager)(ctx.getPersistenceManager())).
                    getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                // The connection is closed whether or not updateGuids fails; a failure while
                // closing is only logged.
                try {
                    conn.close();
                }
                catch ( Exception ex ) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, Map, TopologyActionContext)" );
        return jdo;
    } // persistJdo(...)

    /**********************************************************
     * Method to persist the passed non-Jdo type into the persistent
     * store if it does not already exist.
     *
     * @return the Jdo representation of the passed non-jdo type or null.
     *********************************************************/
    public static J2EEServerJdo persistJdo( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                            java.util.List guidMap,
                                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                                            java.util.Set processedObjs,
                                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
                                            java.util.Map stknGuidMap)
     throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Stays null for a new object; for an existing one it carries the stored attribute
        // priorities into updateJdoByObj.
        String attrPriosFromDb = null;
        // get jdo pointed by reference attributes (ie. parent)
        try {
             // The parent domain is persisted first, so its JDO is in updateMap when
             // updateJdoByObj looks it up. A missing parent is only logged, but a GUID conflict
             // aborts the persist.
             if (obj.hasParent() ) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
             
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex) {
             //parent is not set or is empty
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }catch ( com.ibm.cdb.topomgr.GuidExistsException ex) {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
        }

        // figure out which object to update 
         ctx.getAuditLog();
         // obtain the handle to persistence manager
        ctx.getPersistenceManager();

        // Looks first in updateMap and then in the store, so an object queued earlier in this
        // persist counts as existing.
        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo)
                                                            J2EEServerJdo.findJdo(obj, guidMap, ctx, updateMap);

        // New-object path: build a JDO under the top GUID, record it for its source token, queue
        // it as new, then copy the incoming values in.
        if ( existingJdo == null ) {
            //
            // Jdo to be updated does not exist, must be created and added to updateMap for update
            //
                com.seldelor.platform.model.Guid masterGuid = getTopGuid( guidMap, obj);
                // Without a top GUID the object cannot be identified, so it is rejected with
                // MissingKeyException.
                if ( masterGuid == null) {
                         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                getFormattedString("Jdo.E.5", new Object[] { obj }));
                     throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

                // Uses masterGuid as this JDO's GUID, so later lookups by that GUID resolve to it.
                J2EEServerJdo jdo = new J2EEServerJdo( masterGuid, ctx);

            // record the guid for the source token
        try {
        // A source token maps straight to its GUID; objects without one have their GUIDs gathered
        // into one Set stored under the empty-string key.
        if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey("")) {
            java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
            guidSet.add(masterGuid);
            // Removing and re-putting stores the same Set instance again, so the map's content is
            // what an in-place add would give.
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
        }
        else {
            java.util.Set guidSet = new java.util.HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
        }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

            // Queued as new before its fields are filled, so findJdo calls made while updating
            // related objects find it in the update map by GUID rather than missing it.
            updateMap.add( jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

                 // update fields for the new object
             try {
            // update this jdo with the given JDO object 
                 jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch ( com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
        }
        } // if ( existingJdo == null )
        else {
                    ///////////////////////////////////////////////////////////////
            // This object's GUID is already in the persistent datastore     //
            // OR it has already been added to the update map                //
            // Always ... add no-op update even if in update map so children //
            // are covered                                                   //
            ///////////////////////////////////////////////////////////////
            updateMap.add( existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo) );

            // The stored attribute priorities are read so that updateJdoByObj can decide,
            // attribute by attribute, whether the incoming data may overwrite.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
            // Same source-token bookkeeping as the new-object path, but with the existing JDO's
            // GUID.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else if (stknGuidMap.containsKey("")) {
                java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
        }
            else {
                java.util.Set guidSet = new java.util.HashSet();
                guidSet.add(existingJdo.getGuid());
                stknGuidMap.put("", guidSet);
        }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

            // Seeing a deleted record again revives it through a queued update rather than a
            // direct write.
            if ( existingJdo.getDeleted() ) {
                //
                // Jdo to be updated is marked deleted.  Mark it as not deleted.
                //
                 updateMap.add(existingJdo, 
                              new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)) );  
            }

            //check the priority
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                // A lower number replaces the stored priority: stored 5 and incoming 3 store 3,
                // while incoming 7 leaves 5.
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }

            // ok now time to figure out which update action to update the object
            // depending on the class type
            if ( J2EEServerJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
                //
                // The object in the persistent store is of the same type or subtype of our incoming object.
                // Update it with the incoming object.
                //

             // update the given Jdo with the given Object
                 try {
                     ((J2EEServerJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch ( com.ibm.cdb.topomgr.GuidExistsException ex) {
                // Same-type or subtype path: the existing JDO is updated in place, and its run id
                // is then set to the current request's run id when they differ.
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
        }

                //set the runId to the runId of the last run that references the object 
                if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                updateMap.add(existingJdo, 
                              new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
            } // if ( J2EEServerJdo.class.isAssignableFrom(existingJdo.getClass()) )
            else if ( existingJdo.getClass().isAssignableFrom(J2EEServerJdo.class) ) {
                //
                // Object in persistent store is a superclass of the incoming object.
                // Need to morph object up to the finest grained object.  Continue update
                //

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );
                // create new jdo (don't persist it) and copy attributes into new object.
                // create new object with the guid and pk of existing object and
                // then populate the new object with given object
        
                J2EEServerJdo jdo = null;
                try {
                     // Morph path: the stored object is a superclass type, so a new J2EEServerJdo
                     // is built with the existing GUID, and the pk is reused so it stands for the
                     // same stored record.
                     jdo = new J2EEServerJdo(existingJdo.getGuid(), ctx);
                     jdo.setPk( existingJdo.getPk() );
                } catch (  com.seldelor.platform.model.AttributeNotSetException ex) {
                     // A missing GUID or pk on the existing JDO makes morphing impossible and is
                     // reported as MissingKeyException.
                     log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                     throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // The inherited attributes are copied onto the new instance through the update map
                // before the incoming values are applied over them.
                existingJdo.copyJdo( jdo, updateMap );

                // Hands the old and new instances to morphJdo with the update map before the
                // incoming values are applied.
                morphJdo( existingJdo, jdo, updateMap );
                
                //
                // Now update the jdo with the given object
                //
                try {
                     // The morphed instance receives the incoming values, passing along the
                     // priorities read from the old record.
                     jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        } catch ( com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
        }
            } // if ( existingJdo.getClass().isAssignableFrom(J2EEServerJdo.class) )
            else {
                   //simply ignore incompatible objects (put error msg in the logger)
                   //without failing the transaction
                   try {
                    // Unrelated stored type: only an error is logged here. The lookup below then
                    // returns that JDO, the cast fails, and the call ends with
                    // GuidExistsException.
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.19",
                            new Object[] {
                          existingJdo.getGuid().toString(),
                          "J2EEServerJdo",
                          existingJdo.getClass().getName() 
                        }));
                 } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }
            } // else
        } // object exists in Jdo or update map, need to get best object


             // return the jdo representation of the given object. 
            J2EEServerJdo objToReturn = null;

            // Looked up again after all updates are queued, and the result must cast to
            // J2EEServerJdo.
            com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
            try {
                bjdo = 
                    (com.ibm.cdb.topomgr.jdo.BaseJdo) J2EEServerJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (J2EEServerJdo) bjdo;
            } catch ( ClassCastException ex ) {
                // A failed cast is reported as GuidExistsException for the stored object with the
                // conflicting type; if its GUID cannot be read, the error is only logged and null
                // is returned.
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch ( com.seldelor.platform.model.AttributeNotSetException inex ) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), inex);
            } catch ( com.ibm.cdb.topomgr.GuidExistsException inex ) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), inex);
        throw inex;
        }
            }

             // When no usable JDO is found, findJdoTest runs only for its mismatch logging, an
             // error is logged, and null is returned.
             if (objToReturn == null || !(objToReturn instanceof J2EEServerJdo)) {
                // This should not happen ...
                 findJdoTest(obj, ctx, updateMap);
                 log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEServerJdo" }) );
             }

         return objToReturn;
     }
    /**********************************************************
     * Method to persist the passed non-JDO c.o.p.m.t.a.j.e.J2EEServer into the database
     * with the passed stknGuidMap
     *********************************************************/
         public static J2EEServerJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                                com.seldelor.topomgr.context.TopologyActionContext ctx,
                                                java.util.Map stknGuidMap)
         throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

         // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
         log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, TopologyActionContext, Map" );
         com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo returnValue = null;
         returnValue = J2EEServerJdo.persistJdo(obj, stknGuidMap, ctx);

         log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.J2EEServer, TopologyActionContext, Map" );
         return returnValue;
      } // persistJdo3(obj)


     /**********************************************************
      * Retrieves a Jdo instance from the persistent store by the
      * passed Guid.
      *
      * @return The Jdo pointed to by the passed Guid or null.
      *********************************************************/
    public static BaseJdo getJdoByGuid( J2EEServer obj,
                                        TopologyActionContext ctx) {
        // Returns null when obj carries no GUID, otherwise looks it up directly by that GUID
        // without computing naming results.
        try {
             if ( ! obj.hasGuid() || obj.getGuid() ==null )
                return null;
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( com.seldelor.platform.model.AttributeNotSetException ex ) { log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
        return null;
    }

    /**********************************************************
     * This returns a Jdo corresponding to the passed object by
     * its master guid.
     *
     * @returns The Jdo representation of this non-Jdo type or null.
     *********************************************************/
    public static BaseJdo getJdo( J2EEServer obj,
                                  TopologyActionContext ctx,
                                  com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException {

    //get the NamingUtility
            com.seldelor.platform.model.util.NamingUtility namingUtil =
                com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

    // Computes the GUID results afresh; any failure there yields null rather than an exception.
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        try{
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            } catch ( Throwable ex ) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
        return null;
        }

    // With no master GUID, a missing top GUID as well means obj cannot be identified and throws
    // MissingKeyException; a top GUID alone returns null.
    com.seldelor.platform.model.Guid masterGuid = getMasterGuid( guidMap, obj);
        if ( masterGuid == null) {
        if (getTopGuid(guidMap, obj)==null)
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        else
            return null;
        }

        try{
        // Lookup failures by master GUID are logged and turned into null.
        return getJdoByGuidInternal(masterGuid , ctx);
    }catch ( Throwable ex ) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4") , ex);
        return null;
        }
    }


    /**
     * Looks in the update map for a Jdo with the top GUID of the passed
     * object; otherwise retrieves the Jdo by its master GUID from the
     * persistent store.
     */
     public static BaseJdo findJdo( J2EEServer obj,
                                                           List guidMap,
                                                           TopologyActionContext ctx,
                                                           JdoUpdateMap updateMap)
    throws MissingKeyException {

                 // The top GUID is required, and its absence is logged with obj and thrown as
                 // MissingKeyException.
                 Guid guid = getTopGuid(guidMap, obj);
                 if ( guid == null) {
                         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                getFormattedString("Jdo.E.5", new Object[] { obj }));
                         throw new MissingKeyException();
    }

             log_.debug( "Looking for object " + obj + " with GUID " + guid );

             // Linear scan of the pending JDOs for one whose GUID equals the top GUID; a JDO whose
             // GUID is unset is logged and skipped.
             Set updatedJdos = updateMap.getJdos();
             for ( Iterator iter=updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if ( j.getGuid().equals(guid) ) {
                         log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                     return j;
                }
            } catch ( AttributeNotSetException ex ) {
                         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         }

             // Jdo was not found in the update map, look it up in the persistent store
             Guid masterGuid = getMasterGuid( guidMap, obj);
         // Not pending and no master GUID: treated as absent, with null and no exception.
         if ( masterGuid == null)
             return null;

             return getJdoByGuidInternal( masterGuid, ctx);
     }


        /**********************************************************
         * Method to find the JDO representation of the passed non-JDO c.o.p.m.t.a.j.e.J2EEServer
         * object.  is used to get a representation that could be further deleted
         * or referenced by or merged with the passed non-JDO object or null.
         *
         * Start searching from the most specific subtype to the more generic one.
         *
         * @return a JDO representation of the passed non-JDO object or null.
         *********************************************************/
     public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                        com.seldelor.topomgr.context.TopologyActionContext ctx,
                    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException {
        // Tries the J2EEServer-specific match first and then the superclass lookup.
        // MissingKeyException is thrown only when both levels lack keys; a key problem at just one
        // level yields the other's result or null.
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = null;
        boolean missingKey = false;

            try {
                 // A non-null specific match returns at once, so the superclass lookup runs only
                 // when it is missing.
                 jdo = findSpecificJdo( obj, ctx, updateMap );
                 if( jdo != null ) return jdo;
             } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
                 missingKey = true ;
             }

             try {
                 // A successful superclass lookup is returned even if the specific level reported
                 // missing keys.
                 return AppServerJdo.findJdo( obj, ctx, updateMap );
             } catch( com.ibm.cdb.topomgr.MissingKeyException mkex) {
                 if (missingKey)
                     throw new com.ibm.cdb.topomgr.MissingKeyException(
                                                                       OBJECT_CLASS_NAME);
                 else
                     return null;
             }
     }

    public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj,
                                           com.seldelor.topomgr.context.TopologyActionContext ctx,
                                           com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
     throws com.ibm.cdb.topomgr.MissingKeyException {

        // Matches pending J2EEServerJdo instances by identity keys (name and parent) through
        // sameJdo, then falls back to a GUID-based lookup with getJdo, which may throw
        // MissingKeyException.
        java.util.Map objKeys=null;
        try {
            java.util.Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys( obj, ctx, updateMap );
                   for ( java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                     com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo) iter.next();
                     if ( j instanceof J2EEServerJdo &&
                          ((J2EEServerJdo) j).sameJdo( obj, objKeys, ctx, updateMap )) {
                                     return j;
                           }
                   }
                   com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo( obj, ctx, updateMap );
                   if ( jdo != null ) {
                           return jdo;
                   }
                   return null;

        } finally {
            // The key map is cleared on every exit, including when getJdo throws.
            if (objKeys!=null) {
            objKeys.clear();
            objKeys=null;
            }
        }
     }


    /**
     * Diagnostic twin of findJdo: it uses sameJdoTest, which logs each mismatch.
     * MissingKeyException from either level is not caught here.
     */
    public static BaseJdo findJdoTest( J2EEServer obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
     throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if( jdo != null ) {
            return jdo;
        }

            return AppServerJdo.findJdoTest( obj, ctx, updateMap );
     }

    public static BaseJdo findSpecificJdoTest( J2EEServer obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
     throws MissingKeyException {

        // Same scan as findSpecificJdo, but comparing through sameJdoTest, which reads obj
        // directly instead of a prebuilt key map.
        Set updatedJdos = updateMap.getJdos();

                   for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                     BaseJdo j = (BaseJdo) iter.next();
                     if ( j instanceof J2EEServer &&
                          ((J2EEServerJdo) j).sameJdoTest( obj, ctx, updateMap )) {
                                     return j;
                           }
                   }
                   BaseJdo jdo = getJdo( obj, ctx, updateMap );
                   if ( jdo != null ) {
                           return jdo;
                   }
                   return null;
     }

    /**
     * True only when objKeys has both "name" and "parentJ2EEServer" and each equals this JDO's
     * latest value, read through findLatestValue with the update map. A missing key counts as a
     * mismatch, so obj with no name or an unresolved parent never matches.
     */
    public boolean sameJdo( J2EEServer obj, java.util.Map objKeys, 
            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
       boolean notSame = false;

       // compare name
        if (!notSame) {

           if (objKeys.get( "name" )!=null ) {
            java.lang.String objVal = (java.lang.String)objKeys.get("name");
            java.lang.String jdoVal = (java.lang.String) findLatestValue(this, "name",
                                         AppServerJdo.jdoGetname_(this), updateMap);
            // stringCompare decides equality of the purified incoming name and the stored name.
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
           }
            else notSame = true;
        }

       // compare parent
        if (!notSame) {

           if (objKeys.get( "parentJ2EEServer" )!=null ) {
            com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) objKeys.get("parentJ2EEServer");
            com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) findLatestValue( this, "parent",
                                jdoGetparentJ2EEServer_(this), updateMap);
            // The parent is compared as resolved JDOs through jdoCompare, not by model objects.
            if (!jdoCompare(objVal, jdoVal))
                notSame = true;
           }
            else notSame = true;
        }

       
        if (!notSame) return true;
        else return false;
   }


   /**
    * Looser than sameJdo: an unset name or parent on obj skips that comparison instead of failing
    * it. Each mismatch is logged with a new Exception so the log carries a stack trace.
    */
   public boolean sameJdoTest( J2EEServer obj, 
                                   TopologyActionContext ctx,
                       JdoUpdateMap updateMap) 
       throws MissingKeyException {

        boolean notSame = false;

       // compare name
        if (!notSame) {

           try {
           if (obj.hasName() ) {
            // Purified with the same 192 argument as getJdoKeys, so both matching paths compare
            // names in the same form.
            String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String) findLatestValue( this, "name", AppServerJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                                        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                                    getFormattedString("Jdo.E.8",
                                                                       new Object[] {
                                                                           "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                                                                           jdoVal,
                                                                           objVal }), new Exception());
            }
           }
            }catch (com.seldelor.platform.model.AttributeNotSetException ex ) {
                        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.9",
                                                      new Object[] {
                                                          "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                                                          "name" }),
                                               new Exception());
            // A name that reports set but cannot be read counts as a mismatch.
            notSame = true;
            }
        }
       // compare parent
        try {
        // The parent is compared only when the name matched and obj has a parent, resolved to its
        // JDO through J2EEDomainJdo.findJdo.
        if (!notSame && obj.hasParent() ) {
            com.ibm.cdb.topomgr.jdo.BaseJdo objVal = 
               J2EEDomainJdo.findJdo(obj.getParent(),ctx, updateMap);
            com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (com.ibm.cdb.topomgr.jdo.BaseJdo) findLatestValue( this, "parent",
                                jdoGetparentJ2EEServer_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
                {notSame = true;
                                        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                                    getFormattedString("Jdo.E.8",
                                                                       new Object[] {
                                                                           "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                                                                           jdoVal,
                                                                           objVal }), new Exception());
                    }
           }
        }catch (com.seldelor.platform.model.AttributeNotSetException ex ) {
                        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                    getFormattedString("Jdo.E.9",
                                                       new Object[] {
                                                           "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                                                           "parent" }),
                                                new Exception());
            notSame = true;
        }

        if (!notSame) return true;
        else return false;
        
    }


    /**
     * Builds the identity keys that sameJdo checks. An entry is present only when the attribute is
     * set and readable, and a parent whose lookup reports missing keys is left out. A parent found
     * as null is still put in with a null value, which sameJdo treats as missing.
     */
    public static java.util.Map getJdoKeys( J2EEServer obj, 
                                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        java.util.Map keys = new java.util.HashMap( 13);

        try { 
            if (obj.hasName()) 
                keys.put("name", purifyString(obj.getName(), 192));
        }catch (com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.9",
                                                      new Object[] {
                                                          "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                                                          "name" }),
                               new Exception());
        }

        // The parent key holds the domain's JDO, not the model object, so jdoCompare can compare
        // it with stored references.
        try { 
            if (obj.hasParent()) 
                keys.put("parentJ2EEServer",
                    com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
        }catch (com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                                   getFormattedString("Jdo.E.9",
                               new Object[] {
                               "com.seldelor.platform.model.topology.app.j2ee.J2EEServer",
                               "parent" }),
                               new Exception());
        } catch( com.ibm.cdb.topomgr.MissingKeyException mkex) {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;

    }



    /**
     * Tests whether the passed Jdo is "similar" to this one, either by
     * primarySAP and keyName, or by managedSystemName.
     *
     * @return is similar.
     */
    public boolean similarJdo( J2EEServerJdo obj) {
        // Similar means either both primarySAP values are similar and keyName is equal, or both
        // managedSystemName values are equal; a null on either side fails that criterion. For
        // example, equal managed system names match even when the SAPs differ.
        if ( obj==null ) {
            return false;
        }

       boolean notSimilar = false;

       // compare primarySAP
        if ( !notSimilar ) {
            // The inherited static accessors are used so that state-managed fields are loaded; the
            // SAP comparison recurses into the SAP's own similarJdo.
            if ( jdoGetprimarySAP_(this)==null || jdoGetprimarySAP_(obj) ==null)
                notSimilar = true;
            else if ( !jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)) ) {
                notSimilar = true;
            }
        }

       // compare keyName
        if ( !notSimilar ) {
            if ( jdoGetkeyName_(this)==null || jdoGetkeyName_(obj) ==null)
                notSimilar = true;
            else if ( !jdoGetkeyName_(this).equals(jdoGetkeyName_(obj)) ) {
                notSimilar = true;
            }
        }


       // The first criterion short-circuits to true; otherwise the flag is reset so the second
       // criterion is judged on its own.
       if (!notSimilar) return true;
       notSimilar = false;

       // compare managedSystemName
        if ( !notSimilar ) {
            if ( jdoGetmanagedSystemName_(this)==null || jdoGetmanagedSystemName_(obj) ==null)
                notSimilar = true;
            else if ( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)) ) {
                notSimilar = true;
            }
        }


       if (!notSimilar) return true;
       return false;

   }

    /**
     * Copies the incoming model values into this JDO through the update map in a fixed order: BiDi
     * format on obj, then the parent link, then the superclass fields, then the deployed objects.
     * Each attribute write may be gated by data-source prioritization when apc_ is set.
     */
    public void updateJdoByObj( com.seldelor.platform.model.topology.app.j2ee.J2EEServer obj, 
                                java.util.List guidMap,
                                com.seldelor.topomgr.context.TopologyActionContext ctx,
                                java.util.Set processedObjs,
                                com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
                                java.util.Map stknGuidMap,
                                String attrPriosFromDb)
        throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        
        // Shared across the class chain through updateMap, so names written here and in the
        // superclass end up in the same map; this class's name is appended for the prioritization
        // checks.
        java.util.HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        java.util.ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        // declare some vars 
        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        // Left at this value when apc_ is null; in that case there is no prioritization and every
        // attribute is written.
        int incomingDataSourceId = -99999;
        boolean shouldWrite;
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();
        // prioritization info is only available when apc is set
        if (apc_ != null)
        {
            // The request's source is mapped to a data-source id, and the stored priority string
            // is parsed into per-attribute sources that checkPrioritization compares against.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        } 

        //check whether this object has been processed, skip it if yes
        if ( processedObjs.contains( obj) ) return;
        
        try{
           // The BiDi format starts from this JDO's stored value. obj's flag then decides: 2 keeps
           // the stored value or else uses obj's own format, 1 keeps it or else uses automatic
           // detection, and 3 or 4 stop the lookup.
           java.lang.String bidiFormat = null;

           boolean endLookup = false;
           boolean bidiTransform = true;
           if ( hasBidiFormat() ) {
              bidiFormat = getBidiFormat();
           }
           if( obj.hasBidiFlag() ) {
              int bidiFlag = obj.getBidiFlag();
              if( bidiFlag == 2 ) {
                 endLookup = true;
                 if( bidiFormat == null && obj.hasBidiFormat() ) {
                    bidiFormat = obj.getBidiFormat();
                 }
              } else if( bidiFlag == 1 ) {
                 endLookup = true;
                 if( bidiFormat == null ) {
                    bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                 }
              } else if( bidiFlag == 3 ||
                         bidiFlag == 4 ) {
                 endLookup = true;
                 bidiTransform = false;
              }
           }
           // With no flag, or any other flag value, the request context's format fills in when
           // nothing is stored; no request format leaves the stored value unchanged.
           if( endLookup == false ) {
              java.lang.String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if( ctxBidiFormat == null ) {
                 bidiTransform = false;
              } else if( bidiFormat == null ) {
                 bidiFormat = ctxBidiFormat;
              }
           }
           // Only a format that passes verification is written back onto obj; anything else, null
           // included, clears obj's format.
           if( bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue( bidiFormat )) {
              obj.setBidiFormat( bidiFormat );
           } else {
              obj.setBidiFormat( null );
           }

        // if parent reference is not null
        try {
             // The link is queued in both directions: this JDO's parent and the parent's "servers"
             // list, the latter tagged with the MemberOf relation. A parent that cannot be found
             // is left unlinked.
             if (obj.hasParent() ) {
            J2EEDomainJdo parentJdo =
                       (J2EEDomainJdo) J2EEDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

            if (parentJdo!=null) {
    
                   // set parent
                updateMap.add( this,
                           new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate( this,
                                                                             "parent",
                                                                             parentJdo,
                                                                             null,
                                                                             false));

                   // set parentJdo.servers
                updateMap.add( parentJdo, new com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate(parentJdo,
                                                                                             "servers",
                                                                                             this,
                                                                                             com.seldelor.platform.model.topology.relation.MemberOf.class,
                                                                                             true) );
            // Each server already in the parent's list gets a no-op entry, which puts all of them
            // in the update map alongside the new member.
            List xl = J2EEDomainJdo.jdoGetservers_(parentJdo);
            if ( xl != null) {
                for ( java.util.Iterator xlIter=xl.iterator(); xlIter.hasNext();) {
                    BaseJdo xlJdo = (BaseJdo) xlIter.next();
                    updateMap.add( xlJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xlJdo));
                }
            }
            }

      }
            } catch ( com.seldelor.platform.model.AttributeNotSetException ex) {
                  //parent is not set or is empty
          log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            }

        //update super class. This will add the new or no op object to the update map
        log_.debug( "Prioritization: updateJdoByObj calling super update." );
             // Runs after the parent link is queued and before the deployed objects; the
             // superclass handles the inherited attributes with the same prioritization inputs.
             super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

         try{
             // The list is rebuilt from obj's array as a whole: null elements are warned about and
             // skipped, and each other element is persisted through persistOther. The result must
             // be a J2EEDeployedObjectJdo, otherwise the outer catch turns the cast failure into
             // MissingKeyException.
             if ( obj.hasDeployedObjectsRaw() )
             {
            J2EEDeployedObject [] array = obj.getDeployedObjectsRaw();

            List newSet = new Vector();

            if ( array != null) {
                for (int i = 0; i < array.length; i++) {
                        if (array[i] == null) {
                            log_.warning( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{
                                                     "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject"
                                            }));
                        } else {
                            try {
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                                newSet.add( (J2EEDeployedObjectJdo) bj);
                            } catch(  com.ibm.cdb.topomgr.GuidExistsException ex) {
                                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                }
            }

                if (apc_ != null)
                {
                   // The whole deployed-object list is gated by one prioritization decision for
                   // the attribute "deployedObjectsRaw".
                   shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deployedObjectsRaw");
                }
                else
                {
                   shouldWrite = true;
                }
                if (shouldWrite)
                {
                        // The new list replaces the stored one as a single array update, tagged
                        // with the DeployedTo relation.
                        updateMap.add( this,
                           new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate( this,
                                                                                "deployedObjectsRaw",
                                                                                 newSet.toArray( new J2EEDeployedObject [] {} ),
                                                                                 false,
                                                                                 com.seldelor.platform.model.topology.relation.DeployedTo.class,
                                                                                 true));
                        String tmp = "deployedObjectsRaw";
                        // Recorded lower-cased, so this entry's key is "deployedobjectsraw",
                        // mapped to the incoming data-source id.
                        tmp = tmp.toLowerCase(); 
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                }
            }
         } catch ( com.seldelor.platform.model.AttributeNotSetException ex) {
                //attribute is not set, nothing to copy
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }


        } catch( Exception ex ) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure in the update becomes a MissingKeyException.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10" ), ex );
            if ( ex instanceof com.ibm.cdb.topomgr.MissingKeyException )
                 throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            if ( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
                 throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
            else
                     throw new com.ibm.cdb.topomgr.MissingKeyException( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
     }

     public void copyJdo( BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
           // Inherited fields are copied first, so even a target of the wrong type receives them
           // before the error is logged.
           super.copyJdo( copyToJdo, updateMap );

        if ( !(copyToJdo instanceof J2EEServerJdo) ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11" ));
            return;
        }

        J2EEServerJdo jdo = (J2EEServerJdo) copyToJdo;

        try {
             if ( jdoGetparentJ2EEServer_(this) != null ) {
                  // The parent is passed through checkForMorphTarget, so the copy points at the
                  // morphed version of a domain that is also being morphed in this update.
                  jdoSetparentJ2EEServer_ ( jdo, (J2EEDomainJdo) updateMap.checkForMorphTarget(jdoGetparentJ2EEServer_(this)) );
             }
              if ( jdoGetdeployedObjectsRaw_(this) != null )
                      jdoSetdeployedObjectsRaw_( jdo, jdoGetdeployedObjectsRaw_(this) );
             }

        catch ( Exception ex ) {
             log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }

     }

    /**
     * None of the four reference-removal or deletion overrides adds anything for this class's
     * fields; all the work is done in the superclass.
     */
    public void removeJdoRefs( com.seldelor.topomgr.context.TopologyActionContext ctx ) {

        super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs ( com.seldelor.topomgr.context.TopologyActionContext ctx, 
                  java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
   {

        super.removeJdoRefs(ctx, removedGuidSet);
   }

    public void deleteJdoRefs( com.seldelor.topomgr.context.TopologyActionContext ctx ) {

        super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs ( com.seldelor.topomgr.context.TopologyActionContext ctx, 
                  java.util.Set removedGuidSet ) throws com.seldelor.platform.model.AttributeNotSetException
   {

        super.deleteJdoRefs(ctx, removedGuidSet);
   }

    /**
     * Restoring clears the deleted state through undelete; ctx is not consulted.
     */
    public void restoreJdo( com.seldelor.topomgr.context.TopologyActionContext ctx ) {
        this.undelete();
   }

    /**
     * Compare this object with the Jdo object passed as the argument.
     * This method does not compare any Map fields.
     *
     *
     * @return ObjectCompareResults is empty if equal, otherwise the
     *         object contains information showing the difference between
     *         these objects.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(
                                                                          com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                          boolean includeDynamic,
                                                                          boolean includeDeep) {
        // Starts a fresh pair map that records which object pairs have already been compared
        // during this run.
        return compareJdo(o, includeDynamic, includeDeep,
                          new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(
                                                                          com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                          boolean includeDynamic,
                                                                          boolean includeDeep,
                                                                          com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // A pair already recorded in refMap yields an empty result instead of being compared
        // again, which ends recursion on cyclic references.
        if (refMap.get( this, o)!=null) {
            return new com.seldelor.comparison.ObjectCompareResults( this, o);
        }

        // The results come only from the superclass; this class adds no field comparison in the
        // plain compare.
        com.seldelor.comparison.ObjectCompareResults results
                = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        J2EEServerJdo obj;
        try { obj = (J2EEServerJdo) o;} catch(Exception ex) {
                 return results;
        }

        return results;
    }

    /**
     * Compare this object with the Jdo object passed as the argument and only
     * collect differences for merge opporations.
     * This method does not compare any Map fields.
     *
     *
     * @return ObjectCompareResults is empty if equal, otherwise the
     *         object contains information showing the difference between
     *         these objects.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
                                                                          com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                          boolean includeDynamic,
                                                                          boolean includeDeep) {
        // Same entry point as compareJdo, but only differences that matter for merging are
        // collected.
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                          new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
                                                                          com.ibm.cdb.topomgr.jdo.BaseJdo o,
                                                                          boolean includeDynamic,
                                                                          boolean includeDeep,
                                                                          com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Same pair-map check as compareJdo, so a merge comparison also stops on pairs it has
        // already seen.
        if (refMap.get( this, o)!=null) {
            return new com.seldelor.comparison.ObjectCompareResults( this, o);
        }

    com.seldelor.comparison.ObjectCompareResults results
            = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

    J2EEServerJdo obj;
    try { obj = (J2EEServerJdo) o;} catch(Exception ex) {
                 return results;
    }

    // Deployed objects are matched by similarJdo rather than by position. For left {A, B} and
    // right {B2, C}, with B similar to B2, B's nested differences are recorded as a match, A is
    // left-only and C is right-only.
    com.seldelor.comparison.ArrayCompareResults arrayCmp
                = new com.seldelor.comparison.ArrayCompareResults();

    java.util.Collection left = jdoGetdeployedObjectsRaw_(this);
    java.util.Collection right = jdoGetdeployedObjectsRaw_(obj);

    // Null and empty lists count the same, so null against empty reports no difference.
    if( (left==null || left.size()==0) && (right==null || right.size()==0)) {
       // nothing to do
    } else {
       // the compare itself

       if( left != null ) {

          for ( java.util.Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
             J2EEDeployedObjectJdo jdoLeft = (J2EEDeployedObjectJdo) leftIter.next();

            // iterators will be different for each element of array
            boolean matchFound = false;
            matchRight: {
                if ( null != right ) {
                    for( java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
                        J2EEDeployedObjectJdo jdoRight = (J2EEDeployedObjectJdo ) rightIter.next();
                        // Only the first similar right element is used; the nested comparison
                        // recurses with the shared refMap.
                        if ( jdoLeft.similarJdo( jdoRight )) {
                            com.seldelor.comparison.ObjectCompareResults  r ;
                            r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
                            if ( !r.isEmpty() ) arrayCmp.addNestedResultsMatch( r );
                            matchFound = true;
                            break matchRight;
                        }
                    }
                }
            }

             if ( !matchFound ) {
                     log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo - Diff = deployedObjectsRaw, left missing");
                 arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults( jdoLeft, null) );
             }
         }
       }

       if ( right != null) {
             for( java.util.Iterator rightIter = right.iterator(); rightIter.hasNext();) {
             J2EEDeployedObjectJdo jdoRight = (J2EEDeployedObjectJdo ) rightIter.next();


            // iterators will be different for each element of array
            boolean matchFound = false;
            matchLeft: {
                if ( null != left ) {
                    for( java.util.Iterator leftIter = left.iterator(); leftIter.hasNext();) {
                        J2EEDeployedObjectJdo jdoLeft = (J2EEDeployedObjectJdo ) leftIter.next();
                        // The right-hand pass only checks for a match; nested differences were
                        // already collected in the left-hand pass.
                        if ( jdoRight.similarJdo( jdoLeft )) {
                            matchFound = true;
                            break matchLeft;
                        }
                    }
                }
            }

            if ( !matchFound ) {
                 log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo - Diff = deployedObjectsRaw, right missing");
                 arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults( null, jdoRight) );
             }
         }
       }
    }

     // The deployed-object entry is added only when some difference was found.
     if ( !arrayCmp.isEmpty() )
             results.addNestedResults( "deployedObjectsRaw", arrayCmp );

    return results;
    } // compare merge

    /*
     * Run a query against the DB to determine whether this object
     * exists in any version other than 0
     */
     public boolean versionedJdoExists( TopologyActionContext ctx )
     {
     // Query parameters: the GUID must match and the version must differ from 0, so a copy stored
     // only at version 0 does not count.
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";

     java.util.List paramList = new java.util.Vector();
     // The GUID is read through the inherited state-managed accessor, so it is loaded even when
     // not yet fetched.
     paramList.add( AppServerJdo.jdoGetguid_(this) );
             
     Object jdo =
             this.runQuerySingle(
                                                         filter,
                                                         paramDecl,
                                                         paramList,
                                                         com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class,
                                                         ctx.getPersistenceManager(), 
                                                         true );
     // Any single matching row means a versioned copy exists.
     if( jdo != null )
                 return true;
     else
                 return false;
     }

////////////////////////////////////////////////////////////////////////
// jdo field definitions
////////////////////////////////////////////////////////////////////////
static Class appServerJdoClass;
/**
 * Class objects are loaded lazily through classForName and cached in these statics when the field
 * tables below are built.
 */
static Class listClass;
static Class j2eeDomainJdoClass;
static Class j2eeServerJdoClass;

///            jdoPersistenceCapableSuperclass()
private static Class jdoPersistenceCapableSuperclass =  appServerJdoClass ==null?( appServerJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")): appServerJdoClass;
///            jdoFieldNames()
private static String[] jdoFieldNames = new String[] {
        "deployedObjectsRaw_",
        "parentJ2EEServer_"
    };
///            jdoFieldTypes()
private static Class[] jdoFieldTypes = new Class[] {
        listClass ==null?( listClass=classForName("java.util.List")): listClass,
        j2eeDomainJdoClass ==null?( j2eeDomainJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo")): j2eeDomainJdoClass
    };
///            jdoFieldFlags()
private static byte[] jdoFieldFlags = new byte[] {
        10,
        26
    };
///            jdoInheritedFieldCount
private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetManagedFieldCount();

static {
    // Registers this class with the JDO runtime: the field names, types and flags (index 0 for the
    // deployed-object list, index 1 for the parent, counted after the inherited fields), the
    // persistent superclass, and a prototype instance used by jdoNewInstance.
    JDOImplHelper.registerClass( j2eeServerJdoClass==null?( j2eeServerJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo")): j2eeServerJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new J2EEServerJdo());
}
////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////
static Class classForName(String className) {
    // A missing class becomes NoClassDefFoundError, so a failure while building the static tables
    // fails class initialization.
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}
private static final long serialVersionUID = 6730590668876665605L;

/**
 * Creates a managed instance for the given state manager and copies the key fields out of
 * objectId, so the instance starts out carrying its identity.
 */
public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object objectId) {
    J2EEServerJdo jdo = new J2EEServerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
}
///            jdoNewInstance(javax.jdo.spi.StateManager)
public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
    // Same as above but with no object id, so the key fields stay unset.
    J2EEServerJdo jdo = new J2EEServerJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
}
///            jdoGetManagedFieldCount()
protected static int jdoGetManagedFieldCount() {
    // This class adds 2 fields to the superclass count; if the superclass manages N, its fields
    // are numbered N and N+1.
    return 2 + com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetManagedFieldCount();
}
///            jdoReplaceField
public void jdoReplaceField(int fieldNumber) {
    // Field numbers are absolute, so subtracting the inherited count gives this class's local
    // index. For example, with 20 inherited fields, 20 is the deployed-object list, 21 the parent,
    // 22 throws, and anything below 20 goes to the superclass.
    int fieldIndex = fieldNumber - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
        super.jdoReplaceField( fieldNumber );
        return;
    }
    switch (fieldIndex) {
        case 0:
            deployedObjectsRaw_ = (List)jdoStateManager.replacingObjectField( this, fieldNumber);
            return;
        case 1:
            parentJ2EEServer_ = (J2EEDomainJdo)jdoStateManager.replacingObjectField( this, fieldNumber);
            return;
        default:
            throw new IllegalArgumentException();
    }
}
///            jdoReplaceFields
public void jdoReplaceFields(int[] fieldNumbers) {
    // Replaces each requested field in turn through jdoReplaceField, so field numbers from any
    // level of the class chain are handled.
    for(int i=0; i<fieldNumbers.length; i++) {
        jdoReplaceField( fieldNumbers[i]);
    }
}
///            jdoProvideField
public void jdoProvideField(int fieldNumber) {
    // Same numbering as jdoReplaceField; here the current value is handed to the state manager
    // instead of being replaced.
    int fieldIndex = fieldNumber - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
        super.jdoProvideField( fieldNumber );
        return;
    }
    switch (fieldIndex) {
        case 0:
            jdoStateManager.providedObjectField( this, fieldNumber, deployedObjectsRaw_);
            return;
        case 1:
            jdoStateManager.providedObjectField( this, fieldNumber, parentJ2EEServer_);
            return;
        default:
            throw new IllegalArgumentException();
    }
}
///            jdoProvideFields
public void jdoProvideFields(int[] fieldNumbers) {
    for(int i=0; i<fieldNumbers.length; i++) {
        jdoProvideField( fieldNumbers[i]);
    }
}
///            jdoCopyField
protected void jdoCopyField(J2EEServerJdo jdo, int fieldNumber) {
    // Local index 0 or 1 copies from the other instance directly; lower numbers are copied by the
    // superclass.
    int fieldIndex = fieldNumber - jdoInheritedFieldCount;
    if (fieldIndex < 0) {
        super.jdoCopyField( jdo, fieldNumber );
        return;
    }
    switch (fieldIndex) {
        case 0:
            deployedObjectsRaw_ = jdo.deployedObjectsRaw_;
            return;
        case 1:
            parentJ2EEServer_ = jdo.parentJ2EEServer_;
            return;
        default:
            throw new IllegalArgumentException();
    }
}
///            jdoCopyFields
public void jdoCopyFields(Object o, int[] fieldNumbers) {
    // Both instances must share the same non-null state manager, otherwise
    // IllegalArgumentException or IllegalStateException is thrown before any field is copied.
    J2EEServerJdo jdo = (J2EEServerJdo)o;
    if (jdo.jdoStateManager != jdoStateManager) {
        throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
        throw new IllegalStateException();
    }
    for(int i=0; i<fieldNumbers.length; i++) {
        jdoCopyField( jdo, fieldNumbers[i]);
    }
}
///            jdoGet/Set<>_
public static final List jdoGetdeployedObjectsRaw_(J2EEServerJdo jdo) {
    // Without a state manager, or once the field is loaded, the field is read directly; otherwise
    // the state manager supplies the value, which lets it load the field on demand.
    if (jdo.jdoStateManager == null) {
        return jdo.deployedObjectsRaw_;
    }
    int i = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded( jdo, i)) {
        return jdo.deployedObjectsRaw_;
    }
    return (List)jdo.jdoStateManager.getObjectField( jdo, i, jdo.deployedObjectsRaw_);
}
public static final void jdoSetdeployedObjectsRaw_(J2EEServerJdo jdo, List deployedObjectsRaw_) {
    // A transient instance is written directly; a managed one passes the old and new values to the
    // state manager, which records the change.
    if (jdo.jdoStateManager == null) {
        jdo.deployedObjectsRaw_ = deployedObjectsRaw_;
        return;
    }
    jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 0, jdo.deployedObjectsRaw_, deployedObjectsRaw_);
}
/**
 * Same loading rule as the deployed-object reader, for the parent domain at local index 1.
 */
public static final J2EEDomainJdo jdoGetparentJ2EEServer_(J2EEServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
        return jdo.parentJ2EEServer_;
    }
    int i = jdoInheritedFieldCount + 1;
    if (jdo.jdoStateManager.isLoaded( jdo, i)) {
        return jdo.parentJ2EEServer_;
    }
    return (J2EEDomainJdo)jdo.jdoStateManager.getObjectField( jdo, i, jdo.parentJ2EEServer_);
}
public static final void jdoSetparentJ2EEServer_(J2EEServerJdo jdo, J2EEDomainJdo parentJ2EEServer_) {
    // Same rule as the deployed-object writer: direct assignment when unmanaged, state manager
    // otherwise.
    if (jdo.jdoStateManager == null) {
        jdo.parentJ2EEServer_ = parentJ2EEServer_;
        return;
    }
    jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 1, jdo.parentJ2EEServer_, parentJ2EEServer_);
}
private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs before default serialization so the state manager can load the
    // persistent fields before they are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
}
/**
 * Plain default deserialization; the restored instance has no state manager until one is attached.
 */
private void readObject(java.io.ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
}
}
