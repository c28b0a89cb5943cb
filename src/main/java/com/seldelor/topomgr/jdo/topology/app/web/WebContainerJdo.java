package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

/**
 * JDO persistence class for {@link WebContainer}: a web server with its
 * global configuration directives and a group of named
 * <code>{@link WebVirtualHost}</code>s.
 */
public class WebContainerJdo
    extends SoftwareContainerJdo
    implements WebContainer, PersistenceCapable {

    private static Logger log_ =
	LogFactory.getLogger(WebContainerJdo.class);

    /**
     * Model class name passed with the MissingKeyException that findJdo raises when both the
     * class-specific and the superclass lookups lack keys.
     */
    static final String OBJECT_CLASS_NAME =
	"com.seldelor.platform.model.topology.app.web.WebContainer";

    /**
     * The full path of the "server root" of this server installation.
     */
     public String serverRoot_;

    /**
     * A directive is a global configuration parameter for the web server.
     */
    public List directives_;

    /**
     * The operating system user under which this web container runtime 
     * instance executes.
     */
     public String user_;

    /**
     * A group of named virtual hosts. These virtual hosts can be supported on
     * one or more IP addresses and one or more TCP ports.
     */
     public List virtualHosts_;




    /**
     * Constructor creates and initializes WebContainerJdo object.  Creates a
     * new instance of WebContainerJdo.  Sets all of basic info:
     * <code>guid</code>,<code>pk</code>,<code>version</code>,<code>run_id</code>
     * ,<code>priority</code>,<code>deleted</code>,<code>created_by</code>,
     * <code>last_modified_by</code>, & <code>last_modified_time</code> attributes.
     * 
     * @param guid        The specific Guid to use for this object, or null to generate one.
     * @param ctx         TopologyActionContext for this action.
     * 
     */
    public WebContainerJdo (Guid guid, TopologyActionContext ctx) {
        // Any failure during initialization is logged and swallowed, so a caller can receive an
        // object whose later fields (pk, version, audit data) were never set.
        try {
            // A null guid means a new identity is generated. A given guid is kept as is, which is
            // how morphing reuses the identity of an existing object.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from both the guid and the context version, so the same guid under
            // another version gets a different pk.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular session user is recorded as creator. No session, or a user who is not
            // regular, is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with last-modified-by equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * No-argument constructor used by the JDO runtime through jdoNewInstance and class
     * registration. It sets no guid, pk or audit data, only the attribute priority cache.
     */
    public WebContainerJdo () {

        super ();

        // set the AttributePriority cache
		setAttrPrioCache();
    }

    /**
     * Returns the full path of the "server root" of this server
     * installation. 
     * 
     * @return  The full path of the "server root" of this server
     * installation. 
     * @throws AttributeNotSetException if the "serverRoot" attribute
     * is NULL
     */
    public String getServerRoot ()
            throws AttributeNotSetException {
        // Unset values are reported by throwing AttributeNotSetException, never by returning null.
        // Call hasServerRoot() first to avoid the exception.
        if (jdoGetserverRoot_(this)  == null) {
            throw new AttributeNotSetException();
        }
        return (jdoGetserverRoot_(this) );
    }

    /**
     * Sets the server root object for this web server server installation.
     * 
     * @param serverRoot          The value to set the server Root.
     */
    public void setServerRoot (String serverRoot) {
        jdoSetserverRoot_(this, serverRoot);
    }

    /**
     * Returns true if serverRoot has been set.
     * 
     * @return boolean
     */
    public boolean hasServerRoot () {
        return (jdoGetserverRoot_(this)  != null);
    }

    /**
     * Returns an array of the global configuration parameters for the web server.
     * 
     * @return  An array of the global configuration parameters for the web server.
     * @throws AttributeNotSetException if the "directives" attribute
     * is NULL
     */
    public WebServerConfigDirective[] getDirectives ()
            throws AttributeNotSetException {
        if (jdoGetdirectives_(this)  == null) {
            throw new AttributeNotSetException();
        }
        // Each call builds a fresh array from the stored list, so resizing the array leaves the
        // list unchanged. An empty list yields an empty array, not an exception.
        WebServerConfigDirective[] result = 
            new WebServerConfigDirective[jdoGetdirectives_(this) .size()];
        Iterator iter = jdoGetdirectives_(this) .iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WebServerConfigDirective)iter.next();
            i++;
        }
        return result;
    }

    /**
     * Sets the global configuration parameters for the web server.
     * 
     * @param directives          The value to set the directive.
     */
    public void setDirectives (WebServerConfigDirective[] directives) {
        // Any previous list is replaced, not merged. The argument must be non-null because its
        // length is read.
        jdoSetdirectives_(this, new Vector ());

        for (int i=0; i<directives.length; i++) {
            jdoGetdirectives_(this) .add(directives[i]);
        }
    }

    /**
     * Returns true if directives has been set.
     * 
     * @return boolean
     */
    public boolean hasDirectives () {
        return (jdoGetdirectives_(this)  != null);
    }

    /**
     * Adds a global configuration parameter for the web server to the array of directives.
     * 
     * @param obj          The directive to add.
     * 
     * @return true if the directive was added, false if it was already present
     */
    public boolean addDirectives (WebServerConfigDirective obj) {
        // The list is created on first add, so hasDirectives() becomes true after the first call.
        if (jdoGetdirectives_(this)  == null) {
            jdoSetdirectives_(this, new Vector ());
        }

        // Duplicates are detected with List.contains, that is by equals(). An equal directive is
        // not added twice, and the method then returns false.
        if (!jdoGetdirectives_(this) .contains(obj)) {
            jdoGetdirectives_(this) .add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes a global configuration parameter for the web server from the array of directives.
     * 
     * @param obj          The directive to remove.
     * 
     * @return true if the directive was removed, false if it was not present
     */
    public boolean removeDirectives (WebServerConfigDirective obj) {
        // A missing list is replaced by an empty one even though nothing can be removed, so
        // hasDirectives() is true afterwards.
        if (jdoGetdirectives_(this)  == null) {
            jdoSetdirectives_(this, new Vector ());
        }

        if (jdoGetdirectives_(this) .contains(obj)) {
            jdoGetdirectives_(this) .remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns the operating system user under which this web container
     * runtime instance executes. 
     * 
     * @return  The operating system user under which this web container
     * runtime instance executes. 
     * @throws AttributeNotSetException if the "user" attribute is NULL
     */
    public String getUser ()
            throws AttributeNotSetException {
        if (jdoGetuser_(this)  == null) {
            throw new AttributeNotSetException();
        }
        return (jdoGetuser_(this) );
    }

    /**
     * Sets the user object for this web server object.
     * 
     * @param user          The value to set the web server user.
     */
    public void setUser (String user) {
        jdoSetuser_(this, user);
    }

    /**
     * Returns true if user has been set.
     * 
     * @return boolean
     */
    public boolean hasUser () {
        return (jdoGetuser_(this)  != null);
    }

    /**
     * Returns the group of named virtual hosts. These virtual hosts can be
     * supported on one or more IP addresses and one or more ports. 
     * 
     * @return  The group of named virtual hosts. These virtual hosts can be
     * supported on one or more IP addresses and one or more ports. 
     * @throws AttributeNotSetException if the "virtualHosts" attribute
     * is NULL
     */
    public WebVirtualHost[] getVirtualHosts ()
            throws AttributeNotSetException {
        if (jdoGetvirtualHosts_(this)  == null) {
            throw new AttributeNotSetException();
        }
        // Same rules as getDirectives: a fresh array per call, and an empty array for an empty
        // list.
        WebVirtualHost[] result = 
            new WebVirtualHost[jdoGetvirtualHosts_(this) .size()];
        Iterator iter = jdoGetvirtualHosts_(this) .iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (WebVirtualHost)iter.next();
            i++;
        }
        return result;
    }

    /**
     * Sets the group of named virtual hosts. These virtual hosts can be
     * supported on one or more IP addresses and one or more ports. 
     * 
     * @param virtualHosts          The value to set the virtual hosts.
     */
    public void setVirtualHosts (WebVirtualHost[] virtualHosts) {
        // Replaces any previous list. The argument must be non-null.
        jdoSetvirtualHosts_(this, new Vector ());

        for (int i=0; i<virtualHosts.length; i++) {
            jdoGetvirtualHosts_(this) .add(virtualHosts[i]);
        }
    }

    /**
     * Returns true if virtualHosts has been set.
     * 
     * @return boolean
     */
    public boolean hasVirtualHosts () {
        return (jdoGetvirtualHosts_(this)  != null);
    }

    /**
     * Adds a named virtual host to the group of virtual hosts.
     * 
     * @param obj          The virtual host to add.
     * 
     * @return true if the virtual host was added, false if it was already present
     */
    public boolean addVirtualHosts (WebVirtualHost obj) {
        // Created on first add. Duplicates are rejected by equals().
        if (jdoGetvirtualHosts_(this)  == null) {
            jdoSetvirtualHosts_(this, new Vector ());
        }

        if (!jdoGetvirtualHosts_(this) .contains(obj)) {
            jdoGetvirtualHosts_(this) .add(obj);
            return true;
        }

        return false;
    }

    /**
     * Removes a named virtual host from the group of virtual hosts.
     * 
     * @param obj          The virtual host to remove.
     * 
     * @return true if the virtual host was removed, false if it was not present
     */
    public boolean removeVirtualHosts (WebVirtualHost obj) {
        // As with removeDirectives, a missing list becomes an empty one, so hasVirtualHosts() is
        // true afterwards.
        if (jdoGetvirtualHosts_(this)  == null) {
            jdoSetvirtualHosts_(this, new Vector ());
        }

        if (jdoGetvirtualHosts_(this) .contains(obj)) {
            jdoGetvirtualHosts_(this) .remove(obj);
            return true;
        }

        return false;
    }

    /**
     * Returns a collection of all web server for the specified version.
     * 
     * @param ctx         TopologyActionContext for this action.
     * @param excludeSubclass Set to true to exclude instances of subclasses
     * 
     * @return Collection of all web servers
     */
    public static Collection getAll (TopologyActionContext ctx, 
        boolean excludeSubclass) {
        PersistenceManager pm = 
            ctx.getPersistenceManager();
        return (getAll (WebContainerJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }



    /**
     * Returns a collection of all web servers for the specified runs version.
     * 
     * @param ctx         TopologyActionContext for this action.
     * @param excludeSubclass Set to true to exclude instances of subclasses
     * 
     * @return Collection of all web servers
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = 
            ctx.getPersistenceManager();
        // Narrows the result to objects of the context version that carry the current request's
        // run id.
        return (getAllWithRunId (WebContainerJdo.class, ctx.getVersion(), 
            ctx.getRequestContext().getRunId(), excludeSubclass, pm));
    }



    /**
     * Garbage-collects the jdos of this type for the context's version.
     * 
     * @param ctx         TopologyActionContext for this action.
     * 
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo (WebContainerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds this class's four attributes to the superclass map under their model names. Unset
     * attributes are left out rather than mapped to null, and lists are stored as typed arrays.
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();

        try {
            if (hasServerRoot()) {
                attrs.put("serverRoot", getServerRoot());
            }
        }
        catch (AttributeNotSetException ex) {
            WebContainerJdo.log_.error(
                  TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try {
            if (hasDirectives()) {
                attrs.put("directives", getDirectives());
            }
        }
        catch (AttributeNotSetException ex) {
            WebContainerJdo.log_.error(
                  TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try {
            if (hasUser()) {
                attrs.put("user", getUser());
            }
        }
        catch (AttributeNotSetException ex) {
            WebContainerJdo.log_.error(
                  TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        try {
            if (hasVirtualHosts()) {
                attrs.put("virtualHosts", getVirtualHosts());
            }
        }
        catch (AttributeNotSetException ex) {
            WebContainerJdo.log_.error(
                  TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        return attrs;
    }

    /**
     * generate displayName for this object.
     * 
     *  @return String displayName generated.
     */
    public String generateDisplayName ()
            throws AttributeNotSetException {
        // Naming order: the name when it is set and non-empty, otherwise rule 0 ([parent]:[name]),
        // then rule 1 ([managedSystemName]). If every rule gives an empty result,
        // AttributeNotSetException is thrown. The chosen name is then purified with a limit of
        // 192.
        log_.debug("generateDisplayName() start");
        String name = "";

        String str="";
        boolean attrNotSet = false;
        boolean disabled=false;

        // Formula : [name]
        // Calling generateDisplayNameWithNamingRule0()
        // if attribute not set or has null value
        log_.debug("temporary hack");
        disabled = false;
        if (hasName()) {
            str = ""+ (getName());
        } else {
            attrNotSet = true;
        }

        if ((!attrNotSet && str!=null && !str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();

            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // purify String
        name = purifyString(name, 192);

        return(name);
    }

    /**
     * Formula : [parent]:[name]
     * 
     *  @return String name generated based on naming rule 0.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";

        String str="";
        boolean attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;

        disabled=false;
        // The parent part is the parent's own display name, so a naming failure in the parent
        // propagates as AttributeNotSetException.
        if (hasParent()) {
            str = ""+ (((BaseJdo)getParent()).generateDisplayName());
        } else {
            attrNotSet = true;
        }

        if(disabled && !disabledExist) {
            // disabled & not exist.  do nothing.
            log_.debug("attribute parent is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
            // disabled & exist or attribute not set or null value, try 2nd alternative
            log_.debug("attribute parent not set or null value");
            // A missing or empty part abandons this rule entirely and returns rule 1's result, so
            // no partial "[parent]:" name is ever produced.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name += str;
        }

        disabled=false;
        if (hasName()) {
            str = ""+ (getName());
        } else {
            attrNotSet = true;
        }

        if(disabled && !disabledExist) {
            // disabled & not exist.  do nothing.
            log_.debug("attribute name is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
            // disabled & exist or attribute not set or null value, try 2nd alternative
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            // Worked example: parent display name "hostA" and name "web1" give "hostA:web1".
            name += ":" + str;
        }

        return(name);
    }

    /**
         * Formula : [managedSystemName]
         * 
         *  @return String name generated based on naming rule 1.
         */
    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";

        String str="";
        boolean attrNotSet = false;
        boolean disabled=false;
        boolean disabledExist=false;

        disabled=false;
        if (hasManagedSystemName()) {
            str = ""+ (getManagedSystemName());
        } else {
            attrNotSet = true;
        }

        if(disabled && !disabledExist) {
            // disabled & not exist.  do nothing.
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if( (disabled && disabledExist) || attrNotSet || str==null || str.equals("")) {
            // disabled & exist or attribute not set or null value, no further alternative
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        // When managedSystemName is unset or empty this returns an empty string, which
        // generateDisplayName turns into AttributeNotSetException.
        return(name);
    }


    /**
     * Entry point for a single object. It starts with an empty source-token map, so no guids from
     * earlier calls are reused.
     */
    public static WebContainerJdo persistJdo (WebContainer obj, 
        TopologyActionContext ctx) throws AccessException, MissingKeyException,
        GuidExistsException            
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web." +
        		"WebContainer, TopologyActionContext)");
        WebContainerJdo returnValue = null;

        returnValue =  persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebCont" +
        		"ainer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persists one top-level object and everything reachable from it. All changes are collected in
     * one JdoUpdateMap and written by updatePersistentStore only after guid computation, optional
     * merging and the recursive persist have finished.
     */
    public static WebContainerJdo persistJdo (WebContainer obj,
        Map stknGuidMap, TopologyActionContext ctx) throws AccessException, 
        MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web." +
        		"WebContainer, Map, TopologyActionContext)");

        // Compute the guid results for the initial object only
        NamingUtility namingUtil = 
            NamingUtilityHelper.
              getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Guid results are computed once here, and this same list is passed to every nested
            // persist call.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // More than one stored master for the incoming object means duplicates exist. They are
            // merged into one durable jdo before the object itself is matched and updated.
            if(props.getReconciliationEnhancementsEnabled()&&props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                // we only need to worry about this if multiple matches have been found
                if((masterGuids != null) && (masterGuids.size() > 1)) {
                    // retrieve all the jdos that match this object
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // The merge loop below skips null entries of this list.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // submit all the matching jdos to the mergeUtility
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if(durableJdo != null) {

                    // update masterJdos in such a way that durableJdo will be retained
                    masterJdos.remove(durableJdo);

                    // update the guidResults so that the durableGuid is first in the GuidResults
                    GuidResult gResult = getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();

                    // The guid is removed before being inserted at the front, so it appears only
                    // once in the list.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if(transientJdo != null) {
                            // Each other match is merged into the durable jdo. The resulting
                            // changes go into the same updateMap and are written together with
                            // this object.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // With guid aliasing on, guids are correlated before persisting, and the alias updates
            // are written only after the store update below.
            if (props.getTopomgrGuidAliasing ()) {
                correlateGuids (guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.4"));
        }

        WebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);
        // Writes the updates that the recursive persist and the merge collected in updateMap.
        updatePersistentStore (updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing ()) {
            // The guid updates use a JDBC connection taken from the Kodo persistence manager. It
            // is closed in the finally block even when updateGuids fails, and a failure to close
            // is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids (guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebCont" +
        		"ainer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive worker using guid results computed by the caller. It looks for a jdo in updateMap
     * or the datastore. With no match, a new jdo is created under the top guid; otherwise the
     * existing jdo is undeleted and updated in place, or morphed when it is a superclass instance.
     * All changes are queued in updateMap.
     */
    public static WebContainerJdo persistJdo (WebContainer obj,
        List guidMap, TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, 
        MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;        

        // Persist the parent first
        try {
            // The parent is persisted first so its jdo is already in updateMap when this object's
            // keys and parent relation are resolved.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
        } catch (GuidExistsException ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Find matching objects within DV instance
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No match: a new jdo is created under the top guid. A missing top guid means the object
        // has no usable key, and it is rejected with MissingKeyException.
        if (existingJdo == null) {

            Guid masterGuid = getTopGuid(guidMap, obj);

            if(masterGuid == null) {
                // throw MissingKeyException if we cannot construct a GUID
                WebContainerJdo.log_.error(TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }

            WebContainerJdo jdo = new WebContainerJdo(masterGuid, ctx);

            // put the guid of the new object in the appropiate Set based on the Object's source
            // so that the other portions of the new Object's hierarchy will use this Object to
            // build up their hierarchies
            try {
                // Records which guid this source produced. A source token maps to a single Guid,
                // while objects without a token are gathered in a Set of guids under the empty
                // key, so readers of the map must handle both value types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if ( stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
            }

            // The new jdo is added to updateMap before its attributes and children are processed,
            // so nested lookups in updateMap already find it by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.
                    getString ("Jdo.E.1"),ex);
                throw ex;
            }
        } else {
            // The existing jdo is registered with a no-op update so that later updateMap lookups
            // by guid return it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Attribute priorities stored with the existing object
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Passed to updateJdoByObj, which decides per attribute whether the incoming data
                // source may overwrite the stored value. It stays null for a new object.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // put the guid of the pre-existing Object in the appropiate Set based on that Object's
            // source which was found in the database so that the other portions of the new Object's
            // hierarchy will use this Object rather than the new Object built in the previous if
            // block to build up their hierarchies
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }
                else {
                    if ( stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
            }

            // A previously deleted object seen again is undeleted through a queued update, not by
            // a direct field write.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority is only ever lowered. The request's value is written when it is
            // numerically smaller than the stored one; an equal or larger value leaves it
            // unchanged.
            if ( ctx.getRequestContext().getPriority() <
                existingJdo.getPriority() ) {

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "priority",
                    new Integer(ctx.getRequestContext().
                    getPriority())));
            }

            // ExistingObject is WebContainerJdo or Subclass
            // Call update method on existingObject
            if ( WebContainerJdo.class.isAssignableFrom(
                existingJdo.getClass())) {
                try {
                    ((WebContainerJdo)existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    WebContainerJdo.log_.error (
                        TopomgrLocalizedMessages.
                        getString ("Jdo.E.1"),ex);
                    throw ex;
                }

                // The run id is refreshed only on this in-place path. New jdos take the run id
                // from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            }

            // If ExistingObject is a SUPERCLASS of WebContainerJdo then morph
            else if ( existingJdo.getClass().isAssignableFrom(
                WebContainerJdo.class)) {

                // Create a new instance of this class and then call copyJDO to copy
                // old instance to new instance and morph
                WebContainerJdo jdo;
                // Morph: a new jdo reuses the existing guid and pk so the morphed object keeps the
                // same identity. copyJdo moves the old attributes and children across before the
                // incoming values are applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                try {
                    // If the guid or pk of the existing jdo cannot be read, the morph stops with
                    // MissingKeyException.
                    jdo = new WebContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex) {
                    WebContainerJdo.log_.error (
                        TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Order matters here. Attributes are copied before morphJdo and before
                // updateJdoByObj, so the incoming values are applied on top of the copied ones.
                existingJdo.copyJdo(jdo, updateMap);

                // General morph behaviour
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                        stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex) {
                    WebContainerJdo.log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // An existing jdo of an unrelated class is neither updated nor morphed. Only the
                // clash is logged here.
                try {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(),"WebContainerJdo",
                        existingJdo.getClass().getName()}));
                } catch(AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
                }
            }
        }

        // and now we return the new/updated/morphed object

        WebContainerJdo objToReturn = null;

        BaseJdo bjdo = null;
        try {
            // The final lookup returns the jdo registered in updateMap for this object, whether it
            // was just created, updated in place or morphed.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebContainerJdo) bjdo;
        } catch(ClassCastException ex) {
        // A match that is not a WebContainerJdo means its guid is held by an object of another
        // class. This is reported as GuidExistsException carrying the existing jdo.
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
        try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch(AttributeNotSetException iex) {
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.3"),iex);
        } catch(GuidExistsException iex) {
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.3"),iex);
        throw iex;
        }
        }

        // A null result is not thrown. The diagnostic lookup logs which key comparison failed, and
        // null is returned to the caller.
        if(objToReturn!=null && objToReturn instanceof WebContainerJdo) {
        } else {
        // These conditions should never happen.  If they do, run the
        // diagnostic lookup via findJdoTest and report the error.
        findJdoTest(obj, ctx, updateMap);
        
        log_.error(TopomgrLocalizedMessages.
           getFormattedString("Jdo.E.6",new Object[]{"WebContainerJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the context and map arguments in the other
     * order. The caller's source-token map is kept and added to.
     */
    public static WebContainerJdo persistJdo3 (WebContainer obj,
        TopologyActionContext ctx, Map stknGuidMap) throws AccessException, 
        MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web." +
        		"WebContainer, TopologyActionContext, Map");
        WebContainerJdo returnValue = null;

        returnValue =  persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.W" +
        		"ebContainer, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Get the Jdo object for the specified DV model object (exact
     * guid match).
     *
     * @param   obj             DV model object to search for.
     *
     * @return  The specified object, or null if not found.
     */
    public static BaseJdo getJdoByGuid (
        WebContainer obj, TopologyActionContext ctx) {
        // An object without a guid is not looked up and yields null. No guid is computed for it
        // here.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
        }
        return null;
    }


    /**
     * Get the stored Jdo matching the master guid computed for a single object.
     *
     * @param   obj             DV model object to search for.
     * @param   ctx             TopologyActionContext to use.
     *
     * @return  The matching jdo, or null if none was found
     *
     * @exception MissingKeyException if no guid could be computed for the object
     */
    public static BaseJdo getJdo (WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        NamingUtility namingUtil = 
            NamingUtilityHelper.
              getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        try {
            // A failure while computing guids is logged and reported as no match, not as an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.4"), 
                    ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master guid but a top guid means the object can be identified but has no stored
        // master, so it is treated as not found. No top guid at all means it has no key, and
        // MissingKeyException is raised.
        if(masterGuid == null) {
            if(getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.4"), 
                    ex);
            return null;
        }
    }

    /**
     * Two-step lookup. It first looks for a jdo already in updateMap with the top guid, so objects
     * created earlier in the same request are found before they are stored. It then looks in the
     * datastore by master guid. A missing top guid raises MissingKeyException; a missing master
     * guid means there is no stored match.
     */
    public static BaseJdo findJdo(WebContainer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        /* first look in updated map for proper guid */
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            WebContainerJdo.log_.error( 
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
        } else {
            log_.debug("Looking for object " + obj + " with GUID " + guid);
        }
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // A queued jdo whose guid cannot be read is logged and skipped. It does not end the
            // lookup.
            try {
            if(j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            } catch(AttributeNotSetException ex) {
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.3"),ex);
            }
        }

        /* next look in datastore for a match on the master guid */
        Guid masterGuid = getMasterGuid(guidMap,obj);

        if((masterGuid == null))	
            return null;
        else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Get the original Jdo object wrapper from the Jdo instance
     * that matches the specified object.
     *
     * @param   obj             DV model object to search for.
     * @param   ctx             TopologyActionContext to use.
     *
     * @return  jdo object if a match exists.
     *
     * @exception MissingKeyException if the necessary key attrs
     * weren't set on the object.
     */
    public static BaseJdo findJdo (WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Tries the class-specific key match first, then the superclass lookup.
        // MissingKeyException escapes only when both lookups raise it; if only one does, the
        // other's result, possibly null, is returned.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch(MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            return SoftwareContainerJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex) {
            // Thrown with this model class name, so the message names WebContainer rather than the
            // superclass.
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }


    /**
     * Get the original Jdo object wrapper from the Jdo instance
     * that matches the specified (exact Jdo type) object.
     *
     * @param   obj             DV model object to match against.
     * @param   ctx             TopologyActionContext to use.
     *
     * @return  jdo object if a match exists.
     *
     * @exception MissingKeyException
     */
    public static BaseJdo findSpecificJdo (WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;
        try {
            // First matches jdos already queued in updateMap by key comparison in sameJdo, then
            // falls back to the guid-based datastore lookup in getJdo.
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys (obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only WebContainerJdo instances are compared, so a queued jdo of another class
                // with an equal name is never taken as a match.
                if(    j instanceof WebContainerJdo
                    && (
                           (WebContainerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if ( jdo != null)
                return jdo;

            return null;
        } finally {
            // The key map is emptied on every exit, including after an exception, so it holds no
            // jdo references once the lookup ends.
            if(objKeys!=null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo. It repeats the lookup through sameJdoTest, which logs
     * each key that differs, and is called when persistJdo cannot return a result.
     */
    public static BaseJdo findJdoTest(WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        /* look in updated map to see if already added */
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;


        return SoftwareContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        /* look in updated map to see if already added */
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if(
               (j instanceof WebContainer) &&
               (((WebContainerJdo)j).sameJdoTest(obj, ctx, updateMap)))
                return j;
        }

        /* next look in datastore for match */
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null)
            return jdo;

        return null;
    }

    /**
     * We need to check all the similarity attributes for the specific
     * mapped object.  For some jdos, can be part of the generateKey method,
     * unfortunately, for jdos with a non-relational key field ( or parent),
     * then it cannot be generated, or checked in the generateKey() call.
     * So, we do the specific checking here.
     * 
     *  @return boolean  true if this jdo matches the object's keys
     */
     public boolean sameJdo (WebContainer obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap) {

        /*  A key set of attributes matches if every attribute in it is present
         *  and equal; the first matching key set makes the jdo the same.
         */

        boolean notSame = false;
        String objVal;
        String jdoVal;

        // Two key sets are tried in turn: name together with parent, then managedSystemName alone.
        // A key absent from objKeys fails its set. Example: the same name "web1" with a different
        // parent fails the first set, yet the jdo still matches if both managedSystemName values
        // are equal.
        if(notSame == false) {
                if(objKeys.get("name")!=null) {
                    objVal = (String)objKeys.get("name");
                    // Values on this jdo are read through findLatestValue, so a change queued in
                    // updateMap but not yet stored is the value compared.
                    jdoVal = (String)findLatestValue(this,"name",
                    jdoGetname_(this), updateMap); /* existing jdo attribute (could be modified) */
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame=true;
                    }
                } else {
                    notSame=true;
                }
            }

        if(notSame == false) {
                if(objKeys.get("parentSoftwareContainer")!=null) {
                    // The parent key is a jdo resolved in getJdoKeys from the object's parent. It
                    // is compared with jdoCompare against this jdo's parentSoftwareContainer.
                    BaseJdo objVal_=(BaseJdo)objKeys.get("parentSoftwareContainer");
                    BaseJdo jdoVal_=(BaseJdo)findLatestValue(this,"parent",
                    jdoGetparentSoftwareContainer_(this), updateMap); /* existing jdo attribute (could be modified) */
                    if (!jdoCompare(objVal_, jdoVal_)) {
                        notSame=true;
                    }
                } else {
                    notSame=true;
                }
            }

            if(!notSame) {
                return true;
            }


        // Reset so the managedSystemName set is judged on its own, regardless of how the first set
        // failed.
        notSame = false;
        if(notSame == false) {
            if(objKeys.get("managedSystemName")!=null) {
                objVal = (String)objKeys.get("managedSystemName");
                // Field has UPDATE key and key field is String type
                jdoVal = (String)findLatestValue(this,"managedSystemName",
                    jdoGetmanagedSystemName_(this), updateMap); /* existing jdo attribute (could be modified) */
                if (!stringCompare(objVal, jdoVal)) {
                    notSame=true;
                }
            } else {
                // Key field could not be set from the object
                notSame=true;
            }
        }

        if(!notSame) {
            return true;
        }

        return false;
    }

    /**
     * We need to check all the similarity attributes for the specific
     * mapped object.  For some jdos, can be part of the generateKey method,
     * unfortunately, for jdos with an relational key field ( or parent),
     * then it cannot be generated, or checked in the generateKey() call.
     * So, we do the specific checking here.
     *
     *  @return boolean  true if this jdo matches the object
     */
     public boolean sameJdoTest (WebContainer obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // A key set of attributes matches if every attribute in it is equal;
        // mismatches are logged.

        boolean notSame = false;

        // Same two key sets as sameJdo, but values are read from the object itself. Unlike
        // sameJdo, an attribute the object does not have is skipped rather than failing its set;
        // only an unequal value or a read failure fails it. Each mismatch is logged with a stack
        // trace.
        if(notSame == false) {
            try {
                if(obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    // Field has UPDATE key and key field is String type
                    String jdoVal = (String)findLatestValue(this,"name",
                    jdoGetname_(this), updateMap); /* existing jdo attribute (could be modified) */

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame=true;
                        WebContainerJdo.log_.error(
                        TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.8",
                        new Object[] {
                        "com.seldelor.platform.model.topology.app.web.WebContainer",
                        jdoVal, objVal}),
                        new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                            TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                WebContainerJdo.log_.error(
                            TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.9",
                            new Object[] {
                            "com.seldelor.platform.model.topology.app.web.WebContainer",
                            "name"}),new Exception());
                // Key field could not be read from the object
                notSame=true;
            }
        }

        try {
            if(!notSame && obj.hasParent()) {
                // The object's parent is resolved to a stored or queued jdo through
                // AppServerJdo.findJdo before comparison.
                BaseJdo objVal_ = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                // Field has UPDATE key and key field is Relational type.

                BaseJdo jdoVal_ = (BaseJdo)findLatestValue(this,"parent",
                jdoGetparentSoftwareContainer_(this), updateMap); /* existing jdo attribute (could be modified) */

                if (!jdoCompare(objVal_, jdoVal_)) {
                    notSame=true;
                    WebContainerJdo.log_.error(
                    TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.8",
                    new Object[] {
                    "com.seldelor.platform.model.topology.app.web.WebContainer",
                    jdoVal_, objVal_}),
                    new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            WebContainerJdo.log_.error (
                            TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            WebContainerJdo.log_.error(
                            TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.9",
                            new Object[] {
                            "com.seldelor.platform.model.topology.app.web.WebContainer",
                            "parent"}),new Exception());
            // Key field could not be read from the object
            notSame=true;
        }

        if(!notSame) {
            return true;
        }

        notSame = false;
        if(notSame == false) {
            try {
                if(obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    // Field has UPDATE key and key field is String type
                    String jdoVal = (String)findLatestValue(this,"managedSystemName",
                    jdoGetmanagedSystemName_(this), updateMap); /* existing jdo attribute (could be modified) */

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame=true;
                        WebContainerJdo.log_.error(
                        TopomgrLocalizedMessages.
                        getFormattedString("Jdo.E.8",
                        new Object[] {
                        "com.seldelor.platform.model.topology.app.web.WebContainer",
                        jdoVal, objVal}),
                        new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                            TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                WebContainerJdo.log_.error(
                            TopomgrLocalizedMessages.
                            getFormattedString("Jdo.E.9",
                            new Object[] {
                            "com.seldelor.platform.model.topology.app.web.WebContainer",
                            "managedSystemName"}),new Exception());
                // Key field could not be read from the object
                notSame=true;
            }
        }

        if(!notSame) {
            return true;
        }

        return false;
    }


    /**
     * This jdo API takes the obj that we got from the client and tries to
     * find the existing jdo for it if we may have one.  To do this we get
     * the attributes of the incoming object and try to find matches within
     * the list of existing jdos. This method matches the attributes against
     * UPDATE only descriptors to try to narrow the list to one.  This will
     * be used in topology reconciliation.
     *
     *
     * @param  obj   consumer-supplied WebContainer object to search for
     *
     * @return The key attributes of the object that were set, in a map.
     *
     */
    public static Map getJdoKeys (WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Only attributes the object has are put in the map, and sameJdo treats a missing entry as
        // a failed key. String keys are purified with the same limit of 192 that sameJdoTest
        // applies, so both lookups compare the same form.
        Map keys = new HashMap(13);

        try {
            if(obj.hasName()) {
                // Field has UPDATE key and key field is string type
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            WebContainerJdo.log_.error(
                TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.app.web.WebContainer",
                        "name"}),new Exception());
        }
        try {
            // The parent key is the jdo found for the object's parent. When none is found the
            // entry is null, which sameJdo counts as absent. A parent lacking its own keys is
            // logged, and the entry is left out.
            if(obj.hasParent()) {
                // Field has UPDATE key and key field is Relational type.
                    keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch(AttributeNotSetException ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            WebContainerJdo.log_.error(
                TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.topology.app.web.WebContainer",
                        "parent"}),new Exception());
        } catch(MissingKeyException mkex) {
        WebContainerJdo.log_.error (
            TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
        }

        // UPDATE key field is String type
        try {
            if(obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch(AttributeNotSetException ex) {
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            WebContainerJdo.log_.error(
            TopomgrLocalizedMessages.
            getFormattedString("Jdo.E.9",
            new Object[] {
            "com.seldelor.platform.model.topology.app.web.WebContainer",
            "managedSystemName"}),new Exception());
        }

        return keys;
    }

    /**
     * This jdo API does attribute by attribute comparison to
     * determines if the jdo passed in is similar to us by looking at
     * the attributes that we are comparing against.
     *
     * @param  obj   consumer-supplied WebContainer jdo to compare against
     *
     * @return boolean indicating whether 'obj' is similar to us
     */
    public boolean similarJdo (WebContainerJdo obj) {
        if(obj == null) {
            return false;
        }

        // An attribute counts only if both sides have a value and the values are equal.

        boolean notSimilar = false;

        // Matches on name alone, or failing that on managedSystemName alone. A value that is null
        // on either side never matches. Example: names "web1" and "web2" differ, but equal
        // managedSystemName values still make the jdos similar.
        if(notSimilar == false) {
            if(jdoGetname_(this) != null && jdoGetname_(obj) != null) {
                if (!jdoGetname_(this).equals(
                    jdoGetname_(obj)))
                    notSimilar=true;
            } else {
                notSimilar=true;
            }
        }

        if(!notSimilar) {
        return true;
        }

        notSimilar = false;
        if(notSimilar == false) {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                if (!jdoGetmanagedSystemName_(this).equals(
                    jdoGetmanagedSystemName_(obj)))
                    notSimilar=true;
            } else {
                notSimilar=true;
            }
        }

        if(!notSimilar) {
        return true;}

        return false;
    }

    /**
     * Update the Jdo and it's children if necessary, if the input CI
     * matches to an existing Jdo.
     *
     * @param obj        CI object that consumer is
     * trying to persist to datastore which matches this object
     * @param guidMap    Contains index of objects of this type to the guid for
     * each of their associated sources
     * @param ctx        topology action context
     * @param processedObjs  identity set of processed objects
     * @param updateMap   JdoUpdate map storing all final changes
     * @param stknGuidMap  Mapping of Object sources to thier Guids
     * @param attrPriosFromDb  All attributes that were found in the datastore
     * with associated priorities
     */
    public void updateJdoByObj (WebContainer obj, List guidMap, 
       TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
       Map stknGuidMap, String attrPriosFromDb) 
       throws MissingKeyException, 
            GuidExistsException {

        // Attributes written during this update, with their data source
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.web.WebContainer");

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 when no prioritization component is present, and that value is then
        // recorded as the data source of every attribute written.
        int incomingDataSourceId = -99999;

        // Data sources of the attributes stored in the database
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, every incoming attribute is written and the stored priorities are ignored.
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Check to see if this object has already been processed
        if (processedObjs.contains(obj)) {
        // Children are given obj as their parent before they are persisted, so obj can be reached
        // again during this update. A repeat visit ends here.
        return;
        }

        try {
            // These values may or may not be used
            String bidiFormat = null;
            boolean endLookup = false;    // Assume NOT heterogeneous

            // bidiTransform indicates whether a data flow and transformation should take place
            boolean bidiTransform = true;

            // Always look for bidi stuff since the object will usually be homogeneous
            if(hasBidiFormat())
            bidiFormat = getBidiFormat();

            // How bidiFormat is resolved. A format already stored on this jdo always wins. Flag 2
            // falls back to the object's own format, flag 1 to automatic detection, and flags 3
            // and 4 turn transformation off. Any other flag, or no flag, uses the request
            // context's format, and no context format means no transformation.
            if(obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // Determine which transformation should take place
                if(bidiFlag==2) {
                    endLookup = true;
                if(bidiFormat==null && obj.hasBidiFormat())
                    bidiFormat = obj.getBidiFormat();
                } else if(bidiFlag==1) {
                endLookup = true;
                if(bidiFormat==null)
                bidiFormat = BiDiEngine.
                    attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if(bidiFlag==3 || bidiFlag==4) {
                // Don't change the value of bidiFormat, but short-circuit the
                // look-up sequence since no transformation will be done.
                endLookup = true;
                bidiTransform = false;
                }
                // any other flag continues onto the ctx-based lookup
            }

            // If the object-level flag did not end the lookup, use the ctx-based
            // bidi format. If it is not set either, no transformation is done.
            if(!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat==null)
                bidiTransform = false;
                else
                if(bidiFormat==null)
                bidiFormat = ctxBidiFormat;
            }

            if(bidiFormat != null && BiDiEngine.
                verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
                else
                obj.setBidiFormat(null);

            // The bidi format is settled on obj before the superclass update runs, so inherited
            // and own attributes see the same setting.
            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // Invoke the update method for the parent class of this obj
            super.updateJdoByObj (obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);

            // Scalar update of the java.lang.String
            try {
                // Each scalar goes through the same steps. It is purified to 192, normalized when
                // bidiTransform is set, and checked with apc_ for whether the incoming source may
                // overwrite it. Then the update is queued and the attribute is recorded under its
                // lower-cased name with the source id; for example, "serverRoot" is recorded as
                // "serverroot".
                if (obj.hasServerRoot()) {
                    String strVal = purifyString(obj.getServerRoot(), 192);
                    // Only touch the attribute if the bidiTransform is set
                    if(bidiTransform) {
                        WebContainerJdo.log_.debug("BiDi Transf of serverRoot");
                        strVal = BiDiComplexExpressionRuntimeHandler.
                            BiDiNormalization(strVal, "serverRoot", 
                                this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "serverRoot");
                    }

                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "serverRoot", strVal));
                        // Record the data source of the written attribute
                        String tmp = "serverRoot";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
            }

            // Complex attribute for the java.util.List
            try {
                // The stored list is replaced by exactly the children built here from the incoming
                // array. Null entries are skipped with a warning, so an array holding only nulls
                // writes an empty list.
                if (obj.hasDirectives()) {
                    WebServerConfigDirective[] array = obj.getDirectives();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                WebContainerJdo.log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebServerConfigDirective"} ));
                            }
                            else {
                                try {
                                    // A child without a parent is given obj as its parent, so it
                                    // is persisted under this container.
                                    if (! array[i].hasParent( ) || array[i].getParent( ) == null) {
                                        array[i].setParent(obj);
                                    }
                                }
                                catch (AttributeNotSetException ex) {
                                    WebContainerJdo.log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
                                    array[i].setParent (obj);
                                }
                                BaseJdo bj;
                                try {
                                    // Each child is persisted before the prioritization check, so
                                    // children are created or updated even when the list itself is
                                    // not written.
                                    bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    // A child persisted as another jdo class fails this cast, and
                                    // the outer handler turns that into MissingKeyException.
                                    newSet.add((WebServerConfigDirectiveJdo)bj);
                                }
                                catch(GuidExistsException ex) {
                                    WebContainerJdo.log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }


                    boolean shouldWrite = true;


                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "directives");
                    }

                    if(shouldWrite) {

                        // Directives are linked with the Contains relation, and virtual hosts
                        // below with Provides.
                        updateMap.add(this,
                            new JdoArrayUpdate(this,
                                                    "directives",
                                                    ((WebServerConfigDirective[])newSet.toArray(new WebServerConfigDirective[0])),
                                                    true,
                                                    Contains.class, false));
                        // Record the data source of the written attribute
                        String tmp = "directives";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }

            } catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
            }

            // Scalar update of the java.lang.String
            try {
                if (obj.hasUser()) {
                    String strVal = purifyString(obj.getUser(), 192);
                    // Only touch the attribute if the bidiTransform is set
                    if(bidiTransform) {
                        WebContainerJdo.log_.debug("BiDi Transf of user");
                        strVal = BiDiComplexExpressionRuntimeHandler.
                            BiDiNormalization(strVal, "user", 
                                this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "user");
                    }

                    if(shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));
                        // Record the data source of the written attribute
                        String tmp = "user";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
            }

            // Complex attribute for the java.util.List
            try {
                // Same steps as for directives. Each child must come back as a WebVirtualHostJdo,
                // otherwise the outer handler reports MissingKeyException.
                if (obj.hasVirtualHosts()) {
                    WebVirtualHost[] array = obj.getVirtualHosts();
                    List newSet = new Vector();

                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i] == null) {
                                WebContainerJdo.log_.warning (TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost"} ));
                            }
                            else {
                                try {
                                    if (! array[i].hasParent( ) || array[i].getParent( ) == null) {
                                        array[i].setParent(obj);
                                    }
                                }
                                catch (AttributeNotSetException ex) {
                                    WebContainerJdo.log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
                                    array[i].setParent (obj);
                                }
                                BaseJdo bj;
                                try {
                                    bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    newSet.add((WebVirtualHostJdo)bj);
                                }
                                catch(GuidExistsException ex) {
                                    WebContainerJdo.log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }


                    boolean shouldWrite = true;


                    if(apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                            attrsAndDataSourcesInDb, classNames, "virtualHosts");
                    }

                    if(shouldWrite) {

                        updateMap.add(this,
                            new JdoArrayUpdate(this,
                                                    "virtualHosts",
                                                    ((WebVirtualHost[])newSet.toArray(new WebVirtualHost[0])),
                                                    true,
                                                    Provides.class, false));
                        // Record the data source of the written attribute
                        String tmp = "virtualHosts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);

                    }
                }

            } catch (AttributeNotSetException ex) {
                WebContainerJdo.log_.error (
                    TopomgrLocalizedMessages.getString ("Jdo.E.1"),ex);
            }
        }
        catch (Exception ex) {
            // Every other failure is reported as MissingKeyException. MissingKeyException and
            // GuidExistsException keep their type, so callers can tell a guid clash from a missing
            // key.
            WebContainerJdo.log_.error (
                TopomgrLocalizedMessages.getString ("Jdo.E.10"),
                    ex);
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.
                      getString("Jdo.E.3"));
        }
    }

    /**
     * Copy all the attributes of this jdo to another jdo.
     *
     * @param copyToJdo    jdo object to copy this object to
     *
     * @param updateMap    JdoUpdateMap to handle bi-directional
     * relationships.
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        super.copyJdo(copyToJdo, updateMap);

        // For a target that is not a WebContainerJdo, only the superclass attributes are copied.
        if (!(copyToJdo instanceof WebContainerJdo)) {
            WebContainerJdo.log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));

        return;
        }

        WebContainerJdo jdo = (WebContainerJdo)copyToJdo;

        try {
            if (jdoGetserverRoot_(this)  != null) {
                jdoSetserverRoot_(jdo, jdoGetserverRoot_(this) );
            }

            // The target gets the same List instance, not a copy. Each child is then re-pointed at
            // the target through a queued parent update, so the child's parent becomes the target
            // when the update map is stored.
            if (jdoGetdirectives_(this)  != null) {
                jdoSetdirectives_(jdo, jdoGetdirectives_(this) );
            if (jdoGetdirectives_(jdo)  != null) {
            Iterator iter = jdoGetdirectives_(jdo) .iterator();
            while(iter.hasNext()) {
            WebServerConfigDirectiveJdo child = (WebServerConfigDirectiveJdo)iter.next();
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }       
            }
            }

            if (jdoGetuser_(this)  != null) {
                jdoSetuser_(jdo, jdoGetuser_(this) );
            }

            if (jdoGetvirtualHosts_(this)  != null) {
                jdoSetvirtualHosts_(jdo, jdoGetvirtualHosts_(this) );
            if (jdoGetvirtualHosts_(jdo)  != null) {
            Iterator iter = jdoGetvirtualHosts_(jdo) .iterator();
            while(iter.hasNext()) {
            WebVirtualHostJdo child = (WebVirtualHostJdo)iter.next();
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
            }       
            }
            }
        }
        catch (Exception ex) {
            // A failure part way through is only logged, so the target may hold some attributes
            // and not others.
            WebContainerJdo.log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
        }
    }

    /**
     * After the superclass, virtual hosts are handled first, then directives. A list that was
     * never set is passed on as null.
     */
    public void removeJdoRefs (
        TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);
        removeOthers(jdoGetvirtualHosts_(this), ctx);
        removeOthers(jdoGetdirectives_(this), ctx);


    }

    public void removeJdoRefs (
        TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
        removeOthers (jdoGetvirtualHosts_(this), ctx, removedGuidSet);
        removeOthers(jdoGetdirectives_(this), ctx, removedGuidSet);
    }

    public void deleteJdoRefs (TopologyActionContext
                ctx) {

        super.deleteJdoRefs(ctx);
        deleteOthers(jdoGetvirtualHosts_(this), ctx);
        deleteOthers(jdoGetdirectives_(this), ctx);
    }

    public void deleteJdoRefs (
        TopologyActionContext ctx, Set removedGuidSet) 
        throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
        deleteOthers (jdoGetvirtualHosts_(this), ctx, removedGuidSet);
        deleteOthers(jdoGetdirectives_(this), ctx, removedGuidSet);
    }

    /**
     * Only this jdo is undeleted. Its virtual hosts and directives are not visited here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts with an empty reference map, which is passed to every nested comparison made in this
     * call.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        
        return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // A pair already recorded in refMap is not compared again; a bare result for the pair is
        // returned instead.
        if (refMap.get (this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebContainerJdo obj;
        try {
            // An object of another class gets only the superclass comparison.
            obj = (WebContainerJdo)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Scalar comparison for the java.lang.String
        if(jdoGetserverRoot_(this)  != null ||
            jdoGetserverRoot_(obj)  != null) {
            if (jdoGetserverRoot_(this) == null) {
                results.addNestedResults("serverRoot",
                   new PrimitiveCompareResults(null, jdoGetserverRoot_(obj) ));
            } else if (jdoGetserverRoot_(obj) == null) {
                results.addNestedResults("serverRoot",
                   new PrimitiveCompareResults(jdoGetserverRoot_(this) , null));
            } else if (!jdoGetserverRoot_(this) .equals(
                jdoGetserverRoot_(obj) )) {
                WebContainerJdo.log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = serverRoot");
                results.addNestedResults("serverRoot",
                new PrimitiveCompareResults(jdoGetserverRoot_(this) ,
                jdoGetserverRoot_(obj) ));
            }
        }

        // Directives are compared only in a deep comparison, whereas virtual hosts below are
        // always compared.
        if (includeDeep) {
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetdirectives_(this) ;
            Collection right = jdoGetdirectives_(obj) ;

            if ((left != null && left.size() != 0)
                 || (right != null && right.size() != 0)) {

                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        WebServerConfigDirectiveJdo jdoLeft =
                            (WebServerConfigDirectiveJdo)leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                WebServerConfigDirectiveJdo jdoRight =
                                    (WebServerConfigDirectiveJdo)rightIter.next();
                                // Elements are paired by similarJdo, taking the first similar
                                // element on the other side. Only paired elements are compared in
                                // depth, and only differences that are not empty are kept.
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    if (includeDeep) {
                                        ObjectCompareResults r =
                                            jdoLeft.compareJdo(jdoRight,
                                                includeDynamic, includeDeep,
                                                refMap);
                                        if (!r.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            WebContainerJdo.log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, left missing");
                            arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                // This pass only reports right-side elements with no similar left element, as
                // "right missing".
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        WebServerConfigDirectiveJdo jdoRight =
                            (WebServerConfigDirectiveJdo)rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                WebServerConfigDirectiveJdo jdoLeft =
                                    (WebServerConfigDirectiveJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    // Have already done deep comparison
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            WebContainerJdo.log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, right missing");
                            arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("directives", arrayCmp);
            }
        }

        // Scalar comparison for the java.lang.String
        if(jdoGetuser_(this)  != null ||
            jdoGetuser_(obj)  != null) {
            if (jdoGetuser_(this) == null) {
                results.addNestedResults("user",
                   new PrimitiveCompareResults(null, jdoGetuser_(obj) ));
            } else if (jdoGetuser_(obj) == null) {
                results.addNestedResults("user",
                   new PrimitiveCompareResults(jdoGetuser_(this) , null));
            } else if (!jdoGetuser_(this) .equals(
                jdoGetuser_(obj) )) {
                WebContainerJdo.log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = user");
                results.addNestedResults("user",
                new PrimitiveCompareResults(jdoGetuser_(this) ,
                jdoGetuser_(obj) ));
            }
        }

        // Virtual hosts are compared whatever includeDeep is, and each pair is compared with
        // includeDeep passed on.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvirtualHosts_(this) ;
        Collection right = jdoGetvirtualHosts_(obj) ;

        if ((left != null && left.size() != 0)
             || (right != null && right.size() != 0)) {

            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebVirtualHostJdo jdoLeft =
                        (WebVirtualHostJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebVirtualHostJdo jdoRight =
                                (WebVirtualHostJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(jdoRight,
                                        includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        WebContainerJdo.log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebVirtualHostJdo jdoRight =
                        (WebVirtualHostJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebVirtualHostJdo jdoLeft =
                                (WebVirtualHostJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                // Have already done deep comparison
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        WebContainerJdo.log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
           results.addNestedResults("virtualHosts", arrayCmp);
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep) {
        
        return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same structure as compareJdo, except that nested elements are compared with
     * compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        if (refMap.get (this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebContainerJdo obj;
        try {
            obj = (WebContainerJdo)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Scalar comparison for the java.lang.String
        if(jdoGetserverRoot_(this)  != null ||
            jdoGetserverRoot_(obj)  != null) {
            if (jdoGetserverRoot_(this) == null) {
                results.addNestedResults("serverRoot",
                   new PrimitiveCompareResults(null, jdoGetserverRoot_(obj) ));
            } else if (jdoGetserverRoot_(obj) == null) {
                results.addNestedResults("serverRoot",
                   new PrimitiveCompareResults(jdoGetserverRoot_(this) , null));
            } else if (!jdoGetserverRoot_(this) .equals(
                jdoGetserverRoot_(obj) )) {
                WebContainerJdo.log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = serverRoot");
                results.addNestedResults("serverRoot",
                new PrimitiveCompareResults(jdoGetserverRoot_(this) ,
                jdoGetserverRoot_(obj) ));
            }
        }

        if (includeDeep) {
            ArrayCompareResults arrayCmp = new ArrayCompareResults();
            Collection left = jdoGetdirectives_(this) ;
            Collection right = jdoGetdirectives_(obj) ;

            if ((left != null && left.size() != 0)
                 || (right != null && right.size() != 0)) {

                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        WebServerConfigDirectiveJdo jdoLeft =
                            (WebServerConfigDirectiveJdo)leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                WebServerConfigDirectiveJdo jdoRight =
                                    (WebServerConfigDirectiveJdo)rightIter.next();
                                if (jdoLeft.similarJdo(jdoRight)) {
                                    if (includeDeep) {
                                        ObjectCompareResults r =
                                            jdoLeft.compareJdoForMerge(jdoRight,
                                                includeDynamic, includeDeep,
                                                refMap);
                                        if (!r.isEmpty()) {
                                            arrayCmp.addNestedResultsMatch(r);
                                        }
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            WebContainerJdo.log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, left missing");
                            arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }

                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        WebServerConfigDirectiveJdo jdoRight =
                            (WebServerConfigDirectiveJdo)rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                WebServerConfigDirectiveJdo jdoLeft =
                                    (WebServerConfigDirectiveJdo)leftIter.next();
                                if (jdoRight.similarJdo(jdoLeft)) {
                                    // Have already done deep comparison
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            WebContainerJdo.log_.debug(
                                "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, right missing");
                            arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            if (!arrayCmp.isEmpty()) {
                results.addNestedResults("directives", arrayCmp);
            }
        }

        // Scalar comparison for the java.lang.String
        if(jdoGetuser_(this)  != null ||
            jdoGetuser_(obj)  != null) {
            if (jdoGetuser_(this) == null) {
                results.addNestedResults("user",
                   new PrimitiveCompareResults(null, jdoGetuser_(obj) ));
            } else if (jdoGetuser_(obj) == null) {
                results.addNestedResults("user",
                   new PrimitiveCompareResults(jdoGetuser_(this) , null));
            } else if (!jdoGetuser_(this) .equals(
                jdoGetuser_(obj) )) {
                WebContainerJdo.log_.debug(
                    "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = user");
                results.addNestedResults("user",
                new PrimitiveCompareResults(jdoGetuser_(this) ,
                jdoGetuser_(obj) ));
            }
        }

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvirtualHosts_(this) ;
        Collection right = jdoGetvirtualHosts_(obj) ;

        if ((left != null && left.size() != 0)
             || (right != null && right.size() != 0)) {

            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebVirtualHostJdo jdoLeft =
                        (WebVirtualHostJdo)leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebVirtualHostJdo jdoRight =
                                (WebVirtualHostJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdoForMerge(jdoRight,
                                        includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        WebContainerJdo.log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebVirtualHostJdo jdoRight =
                        (WebVirtualHostJdo)rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebVirtualHostJdo jdoLeft =
                                (WebVirtualHostJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                // Have already done deep comparison
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        WebContainerJdo.log_.debug(
                            "com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
           results.addNestedResults("virtualHosts", arrayCmp);
        }

        return results;
    }

    /**
     * Method determines whether a versioned (version != 0) copy
     * of this object exists.
     *
     * @param   ctx     TopologyActionContext to use.
     *
     * @return  True if the object exists, else false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
         // Matches any stored copy of this guid whose version is not 0. Copies with version 0 are
         // ignored.
         String filter =
            "guid_ == guidParam && version_ != 0";
         String paramDecl = "java.lang.String guidParam";
         List paramList = new Vector();
         paramList.add(jdoGetguid_(this) );

            return runQuerySingle(filter, paramDecl, paramList,
            WebContainerJdo.class,
            ctx.getPersistenceManager(),
            true) != null;
    }




    /**
     * Number of managed fields in the superclasses; this class's fields are numbered from here.
     * Example: if SoftwareContainerJdo reports 30, directives_ is field 30 and virtualHosts_ is
     * field 33.
     */
    private static int jdoInheritedFieldCount;

    /**
     * The position in this array is the local index used by every switch and accessor below. The
     * type and flag arrays must follow the same order.
     */
    private static String[] jdoFieldNames = {
        "directives_",
        "serverRoot_",
        "user_",
        "virtualHosts_",
    };

    private static Class[] jdoFieldTypes = {
        List.class,
        String.class,
        String.class,
        List.class,
    };

    /**
     * One flag byte per field, in jdoFieldNames order.
     */
    private static byte[] jdoFieldFlags = {
        10,
        21,
        21,
        10,
    };

    private static Class jdoPersistenceCapableSuperclass;

    static {	
        // Read from the superclass so that this class's field numbers continue where the
        // superclass numbering ends.
        jdoInheritedFieldCount = SoftwareContainerJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass = SoftwareContainerJdo.class;

        // Registers the field metadata with JDOImplHelper together with a prototype instance,
        // which the runtime uses to create new instances through jdoNewInstance.
        JDOImplHelper.registerClass(WebContainerJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebContainerJdo());
    }

    /**
     * Instances created for a state manager get jdoFlags 1, so the String accessors go through the
     * state manager instead of reading fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebContainerJdo result = new WebContainerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Copies the key fields from the object id into the new instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebContainerJdo result = new WebContainerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Four own fields plus the superclass total. A subclass uses this value as its own offset.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + SoftwareContainerJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
        // The index arrives as an absolute field number. After the offset is subtracted, a
        // negative value belongs to a superclass and is passed up as the original absolute number.
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
        } else {
            switch (index) {
                case 0: {
                    // Cases must stay in jdoFieldNames order: 0 directives_, 1 serverRoot_, 2
                    // user_, 3 virtualHosts_.
                    this.directives_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                    return;
                } case 1: {
                    this.serverRoot_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                    return;
                } case 2: {
                    this.user_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
                    return;
                } case 3: {
                    this.virtualHosts_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
                    return;
                } default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            jdoReplaceField(indexes[i]);
        }
    }

    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + jdoInheritedFieldCount);
        } else {
            switch (index) {
                case 0: {
                    jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.directives_);
                    return;
                }
                case 1: {
                    jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.serverRoot_);
                    return;
                }
                case 2: {
                    jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.user_);
                    return;
                }
                case 3: {
                    jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.virtualHosts_);
                    return;
                }
                default: throw new IllegalArgumentException();
                }
        }
    }

    public void jdoProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            jdoProvideField(indexes[i]);
        }
    }

    protected void jdoCopyField(WebContainerJdo obj, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(obj, index + jdoInheritedFieldCount);
    } else {
            switch (index) {
                case 0: {
                    this.directives_ = obj.directives_;
                    return;
                } case 1: {
                    this.serverRoot_ = obj.serverRoot_;
                    return;
                } case 2: {
                    this.user_ = obj.user_;
                    return;
                } case 3: {
                    this.virtualHosts_ = obj.virtualHosts_;
                    return;
                } default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object other, int[] indexes) {
        WebContainerJdo obj = (WebContainerJdo)other;
        // Copying is allowed only between instances managed by the same state manager, and that
        // manager must not be null.
        if (obj.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indexes.length; i++) {
            jdoCopyField(obj, indexes[i]);
        }
    }

    /**
     * The List accessors have no jdoFlags shortcut. With a state manager attached, an unloaded
     * list is fetched through it.
     */
    public static final List jdoGetdirectives_(WebContainerJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.directives_;
        }
        int index = 0;
        // A loaded field is read directly; otherwise the state manager supplies the value.
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + index)) {
            return obj.directives_;
        }
        return (List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + index, obj.directives_);
    }

    /**
     * With a state manager, the change goes through setObjectField, which receives both the old
     * and the new value. Without one, the field is assigned directly.
     */
    public static final void jdoSetdirectives_(WebContainerJdo obj, List val) {
        if (obj.jdoStateManager == null) {
            obj.directives_ = val;
        } else {
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.directives_, val);
        }
    }

    /**
     * The String accessors read the field directly when jdoFlags is zero or less, or when no state
     * manager is attached.
     */
    public static final String jdoGetserverRoot_(WebContainerJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.serverRoot_;
        }
        if (obj.jdoStateManager == null) {
            return obj.serverRoot_;
        }
        int index = 1;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + index)) {
            return obj.serverRoot_;
        }
        return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + index, obj.serverRoot_);
    }

    /**
     * The write is direct only when jdoFlags is exactly zero or no state manager is attached. Any
     * other flag value routes the write through the state manager.
     */
    public static final void jdoSetserverRoot_(WebContainerJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.serverRoot_ = val;
        } else if (obj.jdoStateManager == null) {
            obj.serverRoot_ = val;
        } else {
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.serverRoot_, val);
        }
    }

    public static final String jdoGetuser_(WebContainerJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.user_;
        }
        if (obj.jdoStateManager == null) {
            return obj.user_;
        }
        int index = 2;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + index)) {
            return obj.user_;
        }
        return (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + index, obj.user_);
    }

    public static final void jdoSetuser_(WebContainerJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.user_ = val;
        } else if (obj.jdoStateManager == null) {
            obj.user_ = val;
        } else {
            obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.user_, val);
        }
    }

    public static final List jdoGetvirtualHosts_(WebContainerJdo obj) {
        if (obj.jdoStateManager == null) {
            return obj.virtualHosts_;
        }
        int index = 3;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + index)) {
            return obj.virtualHosts_;
        }
        return (List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + index, obj.virtualHosts_);
    }

    public static final void jdoSetvirtualHosts_(WebContainerJdo obj, List val) {
        if (obj.jdoStateManager == null) {
            obj.virtualHosts_ = val;
        } else {
            obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.virtualHosts_, val);
        }
    }



    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 3624234185725756746L;

    /**
     * Prepares the jdo for serialization before writing it.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException
    {
        // jdoPreSerialize runs before default serialization, so fields not yet loaded are fetched
        // and written with the object.
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * Reads a serialized jdo.
     */
    private void readObject(ObjectInputStream ois)
	throws IOException, ClassNotFoundException
    {
        ois.defaultReadObject();
    }

}
