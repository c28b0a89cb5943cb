/*
 * Stores a WebSphere cluster from the topology model as a JDO record, with a name, a replication
 * group name, a preferLocal flag and a link to its parent WebSphereCellJdo. A top-level persistJdo
 * computes GUIDs for the model object. It then walks the object recursively, parent first, and
 * decides whether to create a record, update one in place, morph a superclass record into this
 * class, or replace a record of an unrelated class. Every change is queued as an update in a
 * shared JdoUpdateMap, and updatePersistentStore writes them all at the end. Lookups check pending
 * updates before the store and match records by parent cell plus name. A token map records the
 * GUID each source token resolved to, and objects without a token collect their GUIDs in one set
 * under a blank key.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;

/**
 * The fields are public, and other JDO classes read them directly: copyJdo and compareJdo use them
 * on other instances, and updateJdoByObj reads the parent cell's clusters_. Every attribute field
 * uses null to mean "never set".
 */
public class WebSphereClusterJdo
    extends com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo
    implements com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster {

    /**
     * One logger is shared by all instances. Nearly every error is logged with a localized message
     * key and then swallowed rather than rethrown.
     */
    private static com.seldelor.platform.logger.Logger log_ =
        com.seldelor.platform.logger.LogFactory.
            getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo.class);

    /**
     * getClassName returns the model interface name, not this JDO class name, so callers see the
     * record under its model type.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster";


    public String getClassName() { return OBJECT_CLASS_NAME; }

   /*************************************************************
    * Attributes
    *
    */

    public String replicationGroupName_ ;
    /**
     * name_ and the parent cell are the identity keys. getJdoKeys, sameJdo and sameJdoTest match
     * records on these two and on nothing else.
     */
    public String name_ ;
    /**
     * preferLocal_ is boxed so that null can stand for "unset". The primitive getter throws until
     * a value has been stored.
     */
    public Boolean preferLocal_ ;

   /***************************************************************
    * Relationships
    */
    public WebSphereCellJdo parentWebSphereCluster_ ;


    /**
     * Leaves the GUID, primary key and all attributes unset, unlike the context constructor below.
     */
    public WebSphereClusterJdo() {
        super();
    }
    /**
     * Stamps a new record from the action context: its identity, the context version, the
     * request's run ID, priority and context IP, a not-deleted flag, the creator and the creation
     * time. Any exception, including one from a null ctx, is logged and swallowed, so the caller
     * can get a partly initialised object.
     */
    public WebSphereClusterJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx ) {
        super();
        try {
            if (guid == null) {
                // A null guid gets a freshly generated unique ID, so the record is not tied to any
                // earlier identity.
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // Must follow the GUID branch, because the key is built from getGuid() read back
            // together with the context version.
            setPk(constructPk(getGuid(),ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The session user is recorded only for a session that reports a regular user; a
            // missing session or any other user is recorded as "system".
            if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation the last modifier is the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }



   /*************************************************************
    * Attribute Accessor Methods
    *
    */

    public String getReplicationGroupName() throws com.seldelor.platform.model.AttributeNotSetException {
        // Getters throw AttributeNotSetException instead of returning null. Callers that cannot
        // handle the exception should test the matching has method first.
        if (replicationGroupName_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return replicationGroupName_;
    }

    public void setReplicationGroupName(String replicationGroupName) {
        this.replicationGroupName_ = replicationGroupName;
    }

    public boolean hasReplicationGroupName() {
        return (replicationGroupName_ != null);
    }

    public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (name_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return name_;
    }

    public void setName(String name) {
        this.name_ = name;
    }

    public boolean hasName() {
        return (name_ != null);
    }

    public boolean getPreferLocal() throws com.seldelor.platform.model.AttributeNotSetException {
        if (preferLocal_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        // Unboxes the stored Boolean; this is reached only after the null check above.
        return preferLocal_.booleanValue();
    }

    public void setPreferLocal(boolean preferLocal) {
        // Every call stores a non-null Boolean, so hasPreferLocal is true from then on. No shown
        // setter can clear it back to unset.
        this.preferLocal_ = new java.lang.Boolean(preferLocal);
    }

    public boolean hasPreferLocal() {
        return (preferLocal_ != null);
    }


    /*************************************************************
     * Relationship Accessor Methods
     */

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        // The parent is the owning WebSphereCellJdo. The field name says cluster, but the field
        // holds the cell.
        if (parentWebSphereCluster_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return parentWebSphereCluster_;
    }

    public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell parent) {
        // The cast requires the argument to be a WebSphereCellJdo, or null to clear the link; any
        // other WebSphereCell implementation throws ClassCastException.
        this.parentWebSphereCluster_ = (WebSphereCellJdo) parent;
    }

    public boolean hasParent() {
        return (parentWebSphereCluster_ != null);
    }

    /***************************************************************
     * Collection Methods
     */

    public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the inherited generic query with this class and the context version.
        // excludeSubclass is passed through unchanged.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also filtered by the current request's run ID. This is why
        // persistJdo refreshes runId on records it touches.
        return getAllWithRunId(WebSphereClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Garbage collection for this class in the context version, delegated to the inherited
        // helper.
        gcJdo(WebSphereClusterJdo.class,  ctx.getVersion(), ctx);
    }

    /***************************************************************
     * Other methods
     */

    public java.util.Map getAllAttributes() {
       // Starts from the superclass map and adds only the attributes that are set. The has check
       // before each get means each catch is there only to satisfy the checked exception.
       java.util.Map attributes = super.getAllAttributes();

        try {
            if(hasReplicationGroupName()) {
                attributes.put("replicationGroupName", getReplicationGroupName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if(hasName()) {
                attributes.put("name", getName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if(hasPreferLocal()) {
                // Stored boxed, so map readers see a Boolean object rather than the primitive.
                attributes.put("preferLocal", new java.lang.Boolean(getPreferLocal()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if(hasParent()) {
                // The map value is the parent cell JDO object itself, not its GUID or its name.
                attributes.put("parent", getParent());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }



    /**
     * The display name comes from the name alone and is passed through purifyString with the same
     * 192 argument used for keys. It throws AttributeNotSetException when no name is set.
     */
    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        String name = "";
        String nameText = "";

        // String concatenation of an unset name never happens here, because getName throws first.
        nameText += getName();
        name += nameText;

        return (purifyString(name, 192));
    }

   /*************************************************************
    * Persistence Methods
    */

    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx ) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // A convenience entry point that passes a fresh token map, which is discarded, so callers
        // get only the returned JDO.
        return persistJdo(obj, new java.util.HashMap(), ctx);
    }

    /**
     * Runs one whole persist in a fixed order: compute GUIDs, correlate aliases if enabled, queue
     * all updates recursively, write them, then update aliased GUIDs. The last step must come
     * after the store write.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, java.util.Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx ) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {


        // ** NEW GUID-CORRELATION STUFF **
        com.seldelor.platform.model.util.NamingUtility namingUtil =
            (com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;

        try {
            // computeGuidResults fills dependencyMap as well, but only the returned list is used
            // afterwards. If it throws, the failure is logged and guidMap stays null for the steps
            // below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // The same aliasing property gates correlateGuids here and updateGuids after the store
            // write, so both run or neither does.
            if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }

        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A fresh processedObjs set and update map are shared by the whole recursive walk over the
        // object and its parent.
        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store before this call; every create, update, morph and delete above
        // exists only as queued entries in updateMap.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * The recursive step, called with state shared across one persist. It queues work in updateMap
     * and never writes to the store itself.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap ) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Persist the parent first
        try {
            if (obj.hasParent()) {
                // The parent cell is handled first, so that its JDO is already in updateMap when
                // updateJdoByObj resolves the parent link below.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo;

        // See if the object already exists in the store...
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No record exists either pending or in the store, so a new one is built under the top
        // GUID.
        if (existingJdo == null) {

            com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
            // A missing top GUID means the object has no usable identity, and the persist is
            // abandoned with MissingKeyException.
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // not there - create a new jdo of the requested type...
            com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo jdo =
                new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo(masterGuid, ctx);

            try {
              // Records the resolved GUID under the object's source token. A later object with the
              // same token overwrites the earlier entry.
              if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                //put new guid on blank token list...
                if (stknGuidMap.containsKey("")) {
                  // Objects without a token add their GUID to one shared set under the blank key.
                  // The set is changed in place and then put back under the same key.
                  java.util.Set s = (java.util.Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
              }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Now set all the attribute values (from this object).
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false, so fields are only queued, not set on the object. tryOverwrite
            // is true because a brand-new record has no values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Seems to exist, but we may need to do some mismatch/morphing...
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // also, add the reference to that exact object!
            try {
              // Same token bookkeeping as for a new record, but using the GUID of the record that
              // was found.
              if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                //put new guid on blank token list...
                if (stknGuidMap.containsKey("")) {
                  java.util.Set s = (java.util.Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
              }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Overwrite when the record is deleted, or when the request priority number is at most
            // the stored one. For example, request 2 against stored 5 overwrites; request 7
            // against stored 5 only fills unset attributes.
            boolean overwrite = ((existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
                ? true : false);

            // A deleted record that is found again is queued to be undeleted rather than
            // recreated.
            if (existingJdo.getDeleted()) {
                // it is to be 'undeleted' - then I do as well...
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority is lowered only on a strictly smaller number. For example, request 2
            // against stored 5 stores 2, while an equal priority leaves the stored value alone.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new java.lang.Integer(ctx.getRequestContext().getPriority())));
            }

            // The found record is this class or a subclass, so it is updated in place with the
            // overwrite rule computed above.
            if (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((WebSphereClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Refreshes runId only when it differs, so that getAllWithRunId for this request
                // includes the record.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo.class)) {
                // need to morph...
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The found record is a superclass instance, such as a plain cluster, so it is
                // morphed into a WebSphereClusterJdo that keeps the same GUID.
                com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo jdo = null;
                try {
                    jdo = new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo(existingJdo.getGuid(), ctx);
                    // Reuses the old primary key instead of the one the constructor built from the
                    // context version, so the morphed record keeps its key.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                // The old fields are copied first, so that updateJdoByObj below can override them
                // from the model when overwrite allows it.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // The class is unrelated in both directions. The old record is queued for
                // deletion, and a new one with the same GUID is filled from the model.
                log_.debug("Want class WebSphereClusterJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // and create a new one... (but no morphing yet)
                try {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo jdo =
                        new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo(existingJdo.getGuid(), ctx);

                    // Now set all the attribute values (from this object).
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks the record up again after all queued changes, so the caller gets whichever record
        // the GUID now resolves to, whether new, existing or morphed. Any other class yields null.
        com.ibm.cdb.topomgr.jdo.BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo objToReturn =
            (foundJdo instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo)
                ? (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo)foundJdo : null;
        if (objToReturn == null ||
            !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo)) {

            // Try debug...
            findJdoTest(obj, ctx, updateMap);

            // findJdoTest above is called only for the mismatch messages its comparison logs; its
            // result is ignored.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereClusterJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the two-argument persistJdo, but returns the token-to-GUID map instead of the JDO.
     */
    public static java.util.Map persistJdo2(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx ) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        java.util.Map stknGuidMap = new java.util.HashMap(); //token <> guid mapping
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Looks up only by the GUID already carried on the model object. It returns null when that
     * GUID is absent or unset.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx ) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null)
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Looks up the stored record by the computed master GUID. Three outcomes are possible: the
     * record, null when only a top GUID exists for a nested object, or MissingKeyException when
     * neither GUID exists.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {


        // ** NEW GUID-CORRELATION STUFF **
        com.seldelor.platform.model.util.NamingUtility namingUtil =
            (com.seldelor.platform.model.util.NamingUtility)(com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility());
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute GUIDs is treated as "not found", not as a missing key.
            return null;
        }

        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            com.seldelor.platform.model.Guid topLevelGuid = getTopGuid(guidMap, obj);
            // does exist as a nested object
            if (topLevelGuid != null)
                return null;
            // neither guid exists
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        try {
            // Any lookup failure, checked or not, is logged and reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);

        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * GUID-based lookup used during persist. It scans pending updates by top GUID and then queries
     * the store by master GUID.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending records come first, so an object created earlier in the same persist is found
        // even though the store does not hold it yet.
        java.util.Set updatedJdos = updateMap.getJdos();
        // is the Jdo in the updateMap?

        for (java.util.Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)(iter.next());
            try {
                // A linear scan over all pending records, matched on GUID equality. A record whose
                // GUID is unset is logged and skipped.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // is the Jdo already in persistent store?
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);

        // Without a master GUID the store is not queried at all.
        if (masterGuid == null)
             return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup: this class's matcher first, then the superclass matcher, which can return
     * a superclass record. MissingKeyException escapes only when both lookups threw it; otherwise
     * the result is null or the superclass result.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        // try the actual class first
        boolean missingKey = false;
        try {
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }

        // try sibling superclasses next
        try {

            // Whatever the superclass finder returns is returned as is, including null or a record
            // that is not a WebSphereClusterJdo.
            return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdo(obj, ctx, updateMap);

        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if (missingKey)
                throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");
        }
        return null;
    }

    /**
     * The keys are computed once and reused against every pending WebSphereClusterJdo through
     * sameJdo. If none matches, the GUID-based getJdo queries the store.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        // is the Jdo in the updateMap?
        java.util.Map objKeys = null;
        try {

            java.util.Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (java.util.Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
                com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)(iter.next());
                if (j instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo) {
                    if (((WebSphereClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
                }
            }

            // is the Jdo already in persistent store?
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // The null check adds nothing: null is returned in both cases.
            if (jdo != null) return jdo;
            return null;
        } finally {
            // The finally block empties the key map, whether a record was found or an exception
            // was thrown.
            if (objKeys != null)  {
                 objKeys.clear();
                 objKeys = null;
            }
        }
    }

    /**
     * A diagnostic twin of findJdo. It takes the same route, but its matcher logs every mismatch
     * it finds.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        // try the actual class first
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;

        // try sibling superclasses next
        return com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but it compares field by field through sameJdoTest instead of using a
     * precomputed key map.
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        // is the Jdo in the updateMap?
        java.util.Set updatedJdos = updateMap.getJdos();
        for (java.util.Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)(iter.next());
            // Filters on the model interface, then casts to WebSphereClusterJdo for the
            // comparison.
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)
            if (((WebSphereClusterJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
        }

        // is the Jdo already in persistent store?
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * A record matches only when both keys are present in objKeys and each equals this record's
     * value, taking updateMap into account through findLatestValue. For example, keys {parent P,
     * name "c1"} match a record whose parent is P and whose name is "c1".
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) {

        boolean notSame =  false;
        Object obj1;
        Object obj2;
        if (!notSame) {
            // A missing parent key means no match, so a cluster with no parent never matches by
            // keys here.
            if (objKeys.get("parentWebSphereCluster") != null) {
                obj1 = objKeys.get("parentWebSphereCluster");
                obj2 = findLatestValue(this, "parent", parentWebSphereCluster_, updateMap);

                if (!jdoCompare((com.ibm.cdb.topomgr.jdo.BaseJdo)obj1, (com.ibm.cdb.topomgr.jdo.BaseJdo)obj2)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }

        }

        if (!notSame) {
            // The name in objKeys was already passed through purifyString in getJdoKeys, so both
            // sides use the same form.
            if (objKeys.get("name") != null) {
                obj1 = objKeys.get("name");
                obj2 = findLatestValue(this, "name", name_, updateMap);

                if (!stringCompare((String)obj1, (String)obj2)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(!notSame)
            return true;
        return false;
    }

    /**
     * Unlike sameJdo, this skips any key the model object does not set, so an absent parent or
     * name does not block a match. Each mismatch is logged with a new Exception to capture the
     * stack.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {

        boolean notSame =  false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is resolved from the model object on every call, instead of being
                    // taken from a precomputed key map.
                    com.ibm.cdb.topomgr.jdo.BaseJdo o1 = WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap);
                    com.ibm.cdb.topomgr.jdo.BaseJdo o2 = (com.ibm.cdb.topomgr.jdo.BaseJdo)findLatestValue(this, "parent", parentWebSphereCluster_, updateMap);
                    if (!jdoCompare(o1, o2)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.8",
                                new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", o2, o1}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.9",
                        new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "parent"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String o1 = obj.getName();
                // Purified with the same 192 argument as getJdoKeys, so the stored and incoming
                // names compare in the same form.
                o1 = purifyString(o1, 192);
                String o2 = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(o1, o2)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.8",
                            new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", o2, o1}), new Exception());
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                    new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "name"}), new Exception());
            notSame = true;
        }

        if(!notSame)
            return true;
        return false;
    }

    /**
     * Builds the key map used by sameJdo. The parent becomes its resolved cell JDO and the name
     * its purified string. A key that cannot be resolved is left out, and sameJdo then reports no
     * match.
     */
    public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap ) {
        java.util.Map keys = new java.util.HashMap(13);
        try {
            if (obj.hasParent())
                keys.put("parentWebSphereCluster", WebSphereCellJdo.findJdo(obj.getParent(), ctx, updateMap));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                    new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "parent"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));

        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                    new java.lang.Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster", "name"}), new Exception());
        }

        return keys;
    }

    /**
     * Similarity uses inherited fields. The records are similar when port and ip are set and equal
     * on both sides, with ip compared through its own similarJdo. Failing that, they are similar
     * when managedSystemName is set and equal on both.
     */
    public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar) {
            if (port_ == null ||
                obj.port_ == null ||
                !port_.equals(obj.port_))
            	notSimilar = true;
        }

        if (!notSimilar) {
            if (ip_ == null ||
                obj.ip_ == null ||
                !ip_.similarJdo(obj.ip_))
            	notSimilar = true;
        }

        if (!notSimilar)
            return true;

        // The flag is reset so the second rule is judged on its own, whatever the first rule
        // decided.
        notSimilar = false;
        if (!notSimilar) {
            if (managedSystemName_ == null ||
                obj.managedSystemName_ == null ||
                !managedSystemName_.equals(obj.managedSystemName_))
            	notSimilar = true;
        }

        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Queues updates that copy model values into this record. Each attribute is written only when
     * it is unset here or tryOverwrite is true, and fields change immediately only when updateNow
     * is true. Key attributes go before the superclass step and plain attributes after it.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster obj,
                             java.util.List guidMap,
                             com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap, boolean updateNow, boolean tryOverwrite ) throws com.ibm.cdb.topomgr.MissingKeyException {

        // Returns at once for an object already in processedObjs, so a cycle in the walk is cut
        // off.
        if (processedObjs.contains(obj)) return;

        try {

        String strVal;

        // The bidi format comes from this record if it has one, else from the request, else from a
        // fixed default. It is then written onto the model object.
        String bidiFormat = null; //default
        if (hasBidiFormat())
          bidiFormat = getBidiFormat(); //get format from jdo to update jdo
        else // collect format from requesting client
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        if (bidiFormat == null) bidiFormat = "ILYNN"; // default bidi-format
        // The request's flag is read before the model object's flag is set to 3 below. The later
        // transformation checks use this request value, not the model's.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        // Now set all the attribute values (from this object) *IF* the attributes
        // are not already set, or *IF* the update priority is <= the current priority.

        try {
            // The parent link and the cell's clusters list are kept in step, and both are queued
            // together.
            if (obj.hasParent()) {
                com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo parentJdo =
                    (WebSphereCellJdo)WebSphereCellJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                // When the cell cannot be resolved to a JDO, the parent link is left untouched.
                if (parentJdo != null) {
                    // The parent update is queued even when overwrite is off. The overwrite check
                    // below governs only the in-memory field and the cell-side updates.
                    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                    if (parentWebSphereCluster_ == null || tryOverwrite) {
                        if (updateNow) {
                            log_.debug("Updating Now parentWebSphereCluster");
                            parentWebSphereCluster_ = parentJdo;
                        }
                        // Queues this cluster to be added to the cell's clusters list with the
                        // Federates relation, which is the reverse side of the parent link.
                        updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "clusters", this, com.seldelor.platform.model.topology.relation.Federates.class, false));
                        java.util.List clusterList = parentJdo.clusters_;
                        if (clusterList != null) {
                            // Every cluster already on the cell gets a no-op entry, so those
                            // records take part in the same store update.
                            for (java.util.Iterator iter = clusterList.iterator(); iter.hasNext(); ) {
                                BaseJdo clusterJdo = (BaseJdo)(iter.next());
                                updateMap.add(clusterJdo, new JdoNoOpUpdate(clusterJdo));
                            }
                        }
                    }
                }
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The name is written when the model sets one and this record has none, or when overwrite
        // is allowed.
        try { if (obj.hasName() &&
                (name_ == null || tryOverwrite)) {
              strVal = purifyString(obj.getName(), 192);
              // A second bidi transformation runs only when the model object has a bidi format and
              // the request flag is not 3.
              if (obj.hasBidiFormat() && (bidiFlag != 3)) { //if BiDi from flag is ok, don't need another transformation
                log_.debug("BiDi Transf ofname");
                strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
              }
              updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
              // With updateNow false the value exists only in the queued update until the store
              // write.
              if (updateNow) name_ = strVal;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Now superclass behaviour...
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, tryOverwrite);

        // Then - non-key/non-association attributes...

        try { if (obj.hasReplicationGroupName() &&
                (replicationGroupName_ == null || tryOverwrite)) {
              // Same purify and bidi handling as the name, but done after the superclass step
              // because this is not a key.
              strVal = purifyString(obj.getReplicationGroupName(), 192);
              if (obj.hasBidiFormat() && (bidiFlag != 3)) { //if BiDi from flag is ok, don't need another transformation...
                   log_.debug("BiDi Transf ofreplicationGroupName");
                   strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                }
              updateMap.add(this, new JdoPrimitiveUpdate(this, "replicationGroupName", strVal));
              if (updateNow) replicationGroupName_ = strVal;
        } } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try { if (obj.hasPreferLocal() &&
                (preferLocal_ == null || tryOverwrite)) {
              // The model's primitive value is boxed afresh for the queued update, and again for
              // the field when updateNow is set.
              updateMap.add(this, new JdoPrimitiveUpdate(this, "preferLocal", new java.lang.Boolean(obj.getPreferLocal())));
              if (updateNow) preferLocal_ = new java.lang.Boolean(obj.getPreferLocal());
        } } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        } catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Every failure becomes a MissingKeyException, so callers see only that one checked
            // type.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            } else {
                throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies each attribute that is set here into the target and leaves the target's value alone
     * where this one is null. A target that is not a WebSphereClusterJdo receives only the
     * superclass fields, and an error is logged.
     */
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
    	super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebSphereClusterJdo)) {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
        }
        WebSphereClusterJdo jdo = (WebSphereClusterJdo)copyToJdo;

        try {
          if (parentWebSphereCluster_ != null) {
               // The parent goes through checkForMorphTarget, so that a cell which is itself being
               // morphed in this update is replaced by its new object.
               jdo.parentWebSphereCluster_ = (WebSphereCellJdo)updateMap.checkForMorphTarget(parentWebSphereCluster_);
          }

          if (name_ != null) {
              jdo.name_ = name_;
          }
          if (replicationGroupName_ != null) {
              jdo.replicationGroupName_ = replicationGroupName_;
          }
          if (preferLocal_ != null) {
              jdo.preferLocal_ = preferLocal_;
          }

        } catch (Exception ex) {
            // A failure partway through leaves the target with only the fields copied so far.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }

    }

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // No reference handling specific to this class is added; the call delegates entirely to
        // the superclass.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring is just clearing the deleted state; attributes and links are left as they are.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh reference map, so cycle detection covers only this one comparison.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares the superclass fields and then the three attributes. Each attribute is recorded
     * when exactly one side is null or the values differ, and nothing is recorded when both are
     * null.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

        // avoid recursive loops...
        if (refMap.get(this, o) != null) {
            // When refMap already has an entry for this pair, an empty result is returned, which
            // stops the recursion on cyclic references.
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo obj;

        try {
            obj = (WebSphereClusterJdo)o;
        } catch (Exception ex) {
            // If o is not a WebSphereClusterJdo, only the superclass differences are returned.
            return results;
        }

        if(replicationGroupName_ != null ||
            obj.replicationGroupName_ != null) {
            // One-sided values are recorded with null on the missing side. For example, a name of
            // "a" against none gives PrimitiveCompareResults("a", null).
            if(replicationGroupName_ == null) {
                results.addNestedResults("replicationGroupName",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null, obj.replicationGroupName_));
            } else if (obj.replicationGroupName_ == null) {
                results.addNestedResults("replicationGroupName",
                                         new com.seldelor.comparison.PrimitiveCompareResults(replicationGroupName_, null));
            } else if (!replicationGroupName_.equals(obj.replicationGroupName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = replicationGroupName");
                results.addNestedResults("replicationGroupName",
                                         new com.seldelor.comparison.PrimitiveCompareResults(replicationGroupName_, obj.replicationGroupName_));
            }
        }

        if(name_ != null ||
            obj.name_ != null) {
            if(name_ == null) {
                results.addNestedResults("name",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name",
                                         new com.seldelor.comparison.PrimitiveCompareResults(name_, null));
            } else if (!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = name");
                results.addNestedResults("name",
                                         new com.seldelor.comparison.PrimitiveCompareResults(name_, obj.name_));
            }
        }

        if(preferLocal_ != null ||
            obj.preferLocal_ != null) {
            if(preferLocal_ == null) {
                results.addNestedResults("preferLocal",
                                         new com.seldelor.comparison.PrimitiveCompareResults(null, obj.preferLocal_));
            } else if (obj.preferLocal_ == null) {
                results.addNestedResults("preferLocal",
                                         new com.seldelor.comparison.PrimitiveCompareResults(preferLocal_, null));
            } else if (!preferLocal_.equals(obj.preferLocal_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo - Diff = preferLocal");
                results.addNestedResults("preferLocal",
                                         new com.seldelor.comparison.PrimitiveCompareResults(preferLocal_, obj.preferLocal_));
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for a record of this class with the same GUID and a non-zero version. It
     * reports true when runQuerySingle returns any match.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
            WebSphereClusterJdo.class,
            ctx.getPersistenceManager(), true) != null;
    }
}
