/*
 * Stores LDAP configuration records for a topology through JDO, as a subclass of LotusConfigJdo
 * that declares no persistent fields of its own. The public persistJdo entry points compute guid
 * results for the incoming LDAPConfig, optionally merge several stored masters into one durable
 * record, and call the recursive persistJdo. That call looks for an existing record, first in the
 * shared JdoUpdateMap and then in the datastore. It then creates a new record, updates the found
 * one, or morphs a superclass record into this class, queuing every change in the map until
 * updatePersistentStore writes them. Lookup by unique key uses port plus parent, while the display
 * name is the parent's display name, a colon and the port. The stknGuidMap passed through these
 * calls collects each source token's guid, and guids of objects without a token gather in a set
 * under the empty-string key.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.LDAPConfig;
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

/**
 * Persistent JDO form of the LDAPConfig model type. All of its stored values live in
 * LotusConfigJdo and its ancestors, so the jdo* field methods near the end only forward inherited
 * field numbers and reject any others.
 */
public class LDAPConfigJdo
        extends
        LotusConfigJdo
        implements
        PersistenceCapable,
        LDAPConfig
{
    /**
     * A fixed serialization id lets instances serialized before a recompile still be read,
     * provided the field layout stays compatible.
     */
    private static final long serialVersionUID = -7582684155808482375L;

    /**
     * Logger shared by the static and instance methods; failures are logged at error level through
     * localized message keys, while progress is logged at debug level.
     */
    private static Logger log_ = LogFactory.getLogger( LDAPConfigJdo.class );

    /**
     * Name of the model interface, returned by getClassName in place of the JDO class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.LDAPConfig";

    /* struct to contain info for jdo persistence and class maintenance */

    private static int jdoInheritedFieldCount;

    // fields actually contained in this class
    private static String[] jdoFieldNames;

    /**
     * Types of this class's own persistent fields, parallel to jdoFieldNames; it stays empty
     * because the class adds none.
     */
    private static Class[] jdoFieldTypes;

    /**
     * Per-field JDO flags, again parallel to jdoFieldNames and empty.
     */
    private static byte[] jdoFieldFlags;

    /**
     * Persistent superclass handed to JDOImplHelper at registration; it is resolved to
     * LotusConfigJdo in the static block.
     */
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Cached Class object for LotusConfigJdo, filled on first use by the static block.
     */
    static Class lotusConfigJdoClass;

    /**
     * Cached Class object for this type, filled when the class registers itself.
     */
    static Class ldapConfigJdoClass;

    static {
        // Field numbers below this count belong to ancestor classes; with no fields of its own,
        // this class has no valid field numbers at or above it.
        jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();
        // Loads LotusConfigJdo by name only when the cached Class is still null, and reuses the
        // cached one otherwise.
        jdoPersistenceCapableSuperclass = (lotusConfigJdoClass == null) ? ( lotusConfigJdoClass = LDAPConfigJdo
                .classForName( "com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo" ) )
                : lotusConfigJdoClass;
        // The three field arrays are empty, so registration reports zero fields declared here.
        jdoFieldNames = new String[] {};

        jdoFieldTypes = new Class[] {};

        jdoFieldFlags = new byte[] {};

        // create a new instance of this class for jdo persistence
        JDOImplHelper.registerClass( (ldapConfigJdoClass == null) ? ( ldapConfigJdoClass = LDAPConfigJdo
                .classForName( "com.seldelor.topomgr.jdo.topology.app.lotus.LDAPConfigJdo" ) )
                : ldapConfigJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                jdoPersistenceCapableSuperclass,
                new LDAPConfigJdo() );

    }

    /* this must be overridden by each JDO class with its name */
    public String getClassName()
    {
        // Callers that need a type name get the model interface name, not the JDO class name.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the datastore from the context. Any exception is printed and logged
     * but not rethrown, so the object can come back with later fields unset.
     */
    public LDAPConfigJdo( Guid guid, TopologyActionContext ctx )
    {

        try
        {

            // A missing guid is replaced by a freshly generated unique id that constructGuid
            // wraps.
            if ( guid == null )
            {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                setGuid( guid );
            }
            // The primary key is built from the guid read back just above and the context version,
            // so the guid has to be set before this line.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );

            // Version, run id and priority are copied from the request context, and the record
            // starts as not deleted.
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // if session context is set and isRegularUser() is true,
            // we have an external login, so set createdBy to the user name
            if ( ( ctx.getSessionContext() != null )
                    && ctx.getSessionContext().isRegularUser() )
            {
                // The session user counts as creator only for a regular user; every other case,
                // including a missing session, records "system".
                setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                // set createdBy to system
                setCreatedBy( "system" );
            }
            // A new record starts with last-modified-by equal to created-by.
            setLastModifiedBy( getCreatedBy() );
            // The modification time is stored as epoch milliseconds.
            setLastModifiedTime( System.currentTimeMillis() );

            // Both constructors finish with this call, so every instance, new or loaded, gets it.
            setAttrPrioCache();
        }
        catch ( Exception ex )
        {

            // Failures are reported and swallowed here, so callers must not assume the guid or key
            // is set when construction returns.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.0" ), ex );
        }
    }

    /**************************************************************************
     * Jdo constructor 
     *************************************************************************/
    public LDAPConfigJdo()
    {
        // The no-argument constructor is the one used by JDO, both for the registration instance
        // and in jdoNewInstance.
        setAttrPrioCache();
    }

    /**************************************************************************
     * Retrieve all LDAPConfig JDO's from datastore
     *************************************************************************/
    public static Collection getAll( TopologyActionContext ctx,
            boolean excludeSubclass )
    {

        // The persistence manager comes from the action context, and all lookups are scoped to the
        // context version.
        PersistenceManager pm = (PersistenceManager) ctx
                .getPersistenceManager();
        // When excludeSubclass is set, the inherited query returns only records of exactly this
        // class.
        return getAll( LDAPConfigJdo.class, ctx.getVersion(),
                excludeSubclass, pm );
    }

    /**************************************************************************
     * Retrieve all LDAPConfig JDO's of the current run from datastore
     *************************************************************************/
    public static Collection getAllWithRunId( TopologyActionContext ctx,
            boolean excludeSubclass )
    {

        // Same as getAll, but narrowed to the run id of the current request.
        PersistenceManager pm = (PersistenceManager) ctx
                .getPersistenceManager();
        // The run id and version both come from the context, so records written by other runs are
        // left out.
        return getAllWithRunId( LDAPConfigJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /**
     * gcJdo
     * 
     * @param ctx TopologyActionContext
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#gcJdo
     */
    public static void gcJdo( TopologyActionContext ctx )
    {

        // Delegates to the inherited collector for this class and the context version.
        gcJdo( LDAPConfigJdo.class, ctx.getVersion(), ctx );
    }

    /*********************************************************************
     * getAllAttributes 
     *********************************************************************/
    public Map getAllAttributes()
    {

        // Adds nothing to the superclass attribute map, because this class has no attributes of
        // its own.
        Map m = super.getAllAttributes();
        return m;
    }

    /*********************************************************************
     * Build the displayname for this object 
     *********************************************************************/
    public String generateDisplayName()
            throws AttributeNotSetException
    {

        // The name is the parent's display name plus ":" plus the port. When either part is
        // missing or empty, naming rule 0 builds a partial name instead.
        log_.debug( "generateDisplayName() start" );
        // Holds the name built so far and returned at the end.
        String name = ""; // return value
        // Holds the part currently being checked: first the parent name, then the port text.
        String str = ""; // for building the displayname
        // Set to true when a required part is absent; once set, it is not cleared before the port
        // check.
        boolean attrNotSet = false; // flag to wrap attributes not set

        // access fields through the getters so subclasses can mask fields if
        // needed
        //
        // check each mandatory field.  If one is not set, generate displayName
        // with the naming rule
        //  e.g. name = name + fields_name  or name = fields_name + name

        log_.debug( "temporary hack" );
        // disabled stays false throughout, so the parent branch always runs and the disabled tests
        // below never fire.
        boolean disabled = false;
        disabled = false;
        if ( !disabled )
        {
            // The parent's own generateDisplayName is called; an AttributeNotSetException it
            // throws propagates from this method.
            if ( hasParent() )
            {
                str = str + ( (BaseJdo) getParent() ).generateDisplayName();
            }
            else
            {
                // No parent means the normal rule cannot apply, and the fallback is taken below.
                attrNotSet = true;
            }
        }
        // A missing parent, or one whose display name is empty, sends the method to rule 0. Only
        // an empty rule 0 result raises AttributeNotSetException.
        if ( disabled || attrNotSet || str == null || str.equals( "" ) )
        {
            log_.debug( "attribute parent not set" );
            // For example, with no parent and port 636, rule 0 returns ":636", which is accepted
            // instead of throwing.
            name = generateDisplayNameWithNamingRule0();
            if ( name == null || name.equals( "" ) )
            {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                // Reached only when neither the parent name nor the port is available to rule 0.
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated." );
            }
        }
        else
        {
            // The parent name becomes the prefix of the normal name.
            name = name + str;
            disabled = false;
            disabled = false;
            if ( !disabled )
            {
                // The port is the second required part.
                if ( hasPort() )
                {
                    // The port is converted to text by string concatenation, so 389 becomes "389".
                    str = "" + getPort();
                }
                else
                {
                    // A missing port also triggers the fallback even though the parent part was
                    // found.
                    attrNotSet = true;
                }
            }
            // Here rule 0 recomputes the name and gives the parent name alone, because the port is
            // missing.
            if ( disabled || attrNotSet || str == null || str.equals( "" ) )
            {
                log_.debug( "attribute port not set" );
                // Rule 0 calls the parent's generateDisplayName again instead of reusing str.
                name = generateDisplayNameWithNamingRule0();
                if ( name == null || name.equals( "" ) )
                {
                    log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                    throw new AttributeNotSetException(
                            "DisplayName cannot be generated." );
                }
            }
            else
            {
                // Example: parent display name "srv1" and port 389 give "srv1:389".
                name = name + ":" + str;
            }
        }
        // Every successful path, including the rule 0 results, passes through the inherited
        // purifyString with 192 before it is returned.
        return purifyString( name, 192 );
    }

    /**
     * Naming rule 0 is best effort and never throws for a missing attribute itself, though the
     * parent's own generateDisplayName may throw. It appends the parts it has and logs the rest.
     * The result is therefore "", the parent name alone, ":" plus port, or parent plus ":" plus
     * port. A parent whose display name is empty, with port 389, gives ":389".
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {

        // Called only by generateDisplayName, and only after the normal rule has failed.
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = ""; // return value
        String str = ""; // for building the displayname
        boolean attrNotSet = false; // flag to wrap attributes not set

        boolean disabled = false;
        // Both disabled flags stay false, so the first branch of each check below never runs; only
        // the not-set test and the append matter.
        boolean disabledExist = false;

        // access fields through the getters so subclasses can mask fields if
        // needed
        //
        // check each mandatory field.  If one is not set, generate displayName
        // with the naming rule
        //  e.g. name = name + fields_name  or name = fields_name + name

        disabledExist = false;
        disabled = false;
        if ( !disabled )
        {
            if ( hasParent() )
            {
                // The parent name is computed again here, independently of the caller's earlier
                // attempt.
                str = str + ( (BaseJdo) getParent() ).generateDisplayName();
            }
            else
            {
                // A missing parent is only logged below; the port part is still tried.
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute parent is disabled and not set" );
        }
        else if ( disabled && disabledExist || attrNotSet
                || str == null || str.equals( "" ) )
        {
            log_.debug( "attribute parent not set or null value" );
            // The failure is logged at info level only, because this method never throws for a
            // missing part.
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            // The parent name is appended only when it is non-empty.
            name = name + str;
        }
        disabledExist = false;
        disabled = false;
        if ( !disabled )
        {
            // attrNotSet is reset here, so a missing parent does not make the port part be skipped
            // as well.
            attrNotSet=false;
            if ( hasPort() )
            {
                // str is overwritten, so the parent text cannot leak into the port part.
                str = "" + getPort();
            }
            else
            {
                // A missing port leaves the name as the parent part alone, or as "" if that is
                // missing too.
                attrNotSet = true;
            }
        }
        if ( disabled && !disabledExist )
        {
            log_.debug( "attribute port is disabled and not set" );
        }
        else if ( disabled && disabledExist || attrNotSet
                || str == null || str.equals( "" ) )
        {
            log_.debug( "attribute port not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            // The colon is added only together with a port, so a name with no port never ends in
            // ":".
            name = name + ":" + str;
        }
        // May return ""; the caller treats an empty result as failure.
        return name;
    }

    /*********************************************************************
     * Internal guts of persisting objects to the datastore 
     *********************************************************************/
    public static LDAPConfigJdo persistJdo( LDAPConfig obj,
            TopologyActionContext ctx )
            throws AccessException, MissingKeyException,
            GuidExistsException
    {

        // Convenience entry that supplies a new empty source-token map. The map is not returned,
        // so callers who need the token-to-guid mapping use the Map overload.
        log_
                .debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, TopologyActionContext)" );
        LDAPConfigJdo returnValue = null;
        // All of the work happens in the Map overload.
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_
                .debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, TopologyActionContext)" );
        return returnValue;
    }

    public static LDAPConfigJdo persistJdo( LDAPConfig obj,
            Map stknGuidMap, TopologyActionContext ctx )
            throws AccessException, MissingKeyException,
            GuidExistsException
    {

        // Top-level persist for one incoming object together with its dependent graph.
        log_
                .debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, Map, TopologyActionContext)" );
        // The sequence is fixed. Guid results are computed, several masters are optionally merged
        // into one durable record, the object graph is queued, all queued changes are written, and
        // then guid aliases are updated. Any failure in guid computation, merging or correlation
        // is logged and reported as a MissingKeyException, so nothing is persisted from a null or
        // partial guidMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults to collect dependencies; it is not read again in this
        // method.
        HashMap dependencyMap = new HashMap( 13 );
        // Holds one guid result per object in the graph; it is filled by computeGuidResults and
        // read by every later step.
        List guidMap = null;
        // Collects every queued new, no-op and field update from merging and persisting, until
        // updatePersistentStore writes them.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Guid results are computed against the context version.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                    ctx.getVersion() );

            // Merging runs only when both reconciliation switches in the inherited props are on.
            if ( props
                    .getReconciliationEnhancementsEnabled() )
            {
                if ( props
                        .getReconciliationMergeEnabled() )
                {
                    // Stored masters that this object's guids point to.
                    List masterGuids = getGuidMasters( obj,
                            guidMap );
                    if ( masterGuids != null )
                    {
                        // One master needs no merge; only two or more are consolidated.
                        if ( masterGuids.size() > 1 )
                        {
                            ArrayList masterJdos = new ArrayList();
                            for ( int i = 0; i < masterGuids.size(); i++ )
                            {
                                Guid aMasterGuid = (Guid) masterGuids
                                        .get( i );
                                // Each master is loaded from the datastore by guid, in list order;
                                // an entry may be null and is skipped in the merge loop.
                                masterJdos.add( i,
                                        getJdoByGuidInternal(
                                                aMasterGuid, ctx ) );
                            }
                            // MergeUtility picks the record that survives; when it picks none, the
                            // merge step is skipped.
                            BaseJdo durableJdo = MergeUtility
                                    .determineDurableMasterJdo( masterJdos );
                            if ( durableJdo != null ) {
                            // The durable record is removed from the list so it is not merged into
                            // itself.
                            masterJdos.remove( durableJdo );
                            // Update the GUID info: get the GuidResult
                            // for this obj, then insert the durable guid
                            // at the front of its GUID list

                            GuidResult gResult = getGuidResult(
                                    guidMap, obj );
                            // This object's guid list is edited in place, so the change is seen by
                            // everything else that reads guidMap.
                            List guids = gResult.getGuidList();
                            Guid durableGuid = durableJdo.getGuid();
                            // The durable guid is removed first so it is not listed twice.
                            // Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                            guids.remove( durableGuid );
                            guids.add( 0, durableGuid );

                            for ( int i = 0; i < masterJdos.size(); i++ )
                            {
                                BaseJdo transientJdo = (BaseJdo) masterJdos
                                        .get( i );
                                // Merge the attributes from the transient
                                // Jdo onto the durable Jdo
                                if ( transientJdo != null )
                                {
                                    // Each remaining master's attributes are merged onto the
                                    // durable record, with the changes queued in the same
                                    // updateMap used for the persist below.
                                    MergeUtility.mergeCIs( durableJdo,
                                            transientJdo, updateMap, 0, ctx );

                                }
                            }

                            }
                        }
                    }
                }
            }

            if ( props
                    .getTopomgrGuidAliasing() )
            {
                // With aliasing on, guids are correlated before persisting, and updateGuids runs
                // after the write.
                correlateGuids( guidMap, ctx.getVersion() );
            }
        }
        catch ( Throwable ex )
        {
            log_
                    .error(
                            TopomgrLocalizedMessages
                                    .getString( "Jdo.E.4" ),
                            ex );
            // The original throwable is logged but not attached; the caller sees only a
            // MissingKeyException carrying the localized message.
            throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.4" ) );
        }

        // The recursive persist starts with an empty processed set and queues this object and its
        // parent into updateMap.
        LDAPConfigJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(),
                updateMap, stknGuidMap );

        // All queued changes are written here together with the source-token mapping.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        if ( props
                .getTopomgrGuidAliasing() )
        {
            // A raw JDBC connection is taken from the Kodo persistence manager for the guid
            // update.
            Connection conn = (Connection) ( (KodoPersistenceManager) (PersistenceManager) ctx
                    .getPersistenceManager() ).getConnection();
            try
            {
                // Runs only when aliasing is on, matching the correlateGuids call above.
                updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    // The connection is closed even when updateGuids throws, and a failing close
                    // is only logged, so it never replaces the exception from updateGuids.
                    conn.close();
                }
                catch ( Exception ex )
                {

                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_
                .debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, Map, TopologyActionContext)" );
        // May be null when the final lookup in the recursive persist found no record of this
        // class.
        return jdo;
    }

    /**
     * Recursive persist that queues changes for one object. It does not write to the store; the
     * caller later writes updateMap.
     */
    public static LDAPConfigJdo persistJdo( LDAPConfig obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap )
            throws AccessException, MissingKeyException,
            GuidExistsException
    {

        // Stays null for a new record and is filled from the stored record's attribute priorities
        // when one exists.
        String attrPriosFromDb = null;
        try
        {
            // The parent is persisted first, so its record is already queued when this object is
            // looked up and linked to it.
            if ( obj.hasParent() )
            {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            // A missing parent attribute is logged and the persist goes on without the parent.
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), ex );
        }
        catch ( GuidExistsException ex )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), ex );
            // A guid conflict in the parent aborts the whole persist.
            throw ex;
        }

        ctx.getAuditLog();
        PersistenceManager pm = (PersistenceManager) ctx
                .getPersistenceManager();
        // Looks in pending changes by top guid, then in the datastore by master guid.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if ( existingJdo == null )
        {
            // A new record takes the top guid of this object's guid results.
            Guid masterGuid = getTopGuid( guidMap, obj );
            if ( masterGuid == null )
            {
                log_
                        .error( TopomgrLocalizedMessages
                                .getFormattedString( "Jdo.E.5",
                                        new Object[]
                                        {
                                            obj
                                        } ) );
                // Without a guid there is nothing to key the record on, so the persist stops.
                throw new MissingKeyException();
            }
            // object does not exist, create a new one.
            LDAPConfigJdo jdo = new LDAPConfigJdo( masterGuid, ctx );
            try
            {
                if ( obj.hasSourceToken() )
                {
                    // A source token maps to a single guid; a later object carrying the same token
                    // overwrites the entry.
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    // Objects without a token share one set of guids under the "" key; the remove
                    // and put keep that same set under the same key.
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        java.util.Set s = (java.util.Set) stknGuidMap.get( "" );
                        s.add( masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        // The first object without a token creates the set.
                        java.util.Set s = new java.util.HashSet();
                        s.add( masterGuid );
                        stknGuidMap.put( "", s );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ), ex );
            }

            // Add this object to the change list.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            // The new record is queued before its attributes are filled, so recursive lookups
            // during updateJdoByObj can find it by guid.
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            try
            {
                // Copies the incoming attributes onto the new record; attrPriosFromDb is still
                // null here.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                        attrPriosFromDb );
            }
            catch ( GuidExistsException ex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.1" ), ex );
                throw ex;
            }
        }
        else
        {
            // object exists, update the object.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            
            if ( existingJdo != null )
            {
                // The stored attribute priorities are read so updateJdoByObj can weigh the
                // incoming data source against the sources already recorded.
                if ( existingJdo.hasAttrPrios() )
                {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if ( attrPriosFromDb != null )
                    {
                        log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                    }
                }
            }
            
            try
            {
                if ( obj.hasSourceToken() )
                {
                    // Same token bookkeeping as for a new record, but with the existing record's
                    // guid.
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        java.util.Set s = (java.util.Set) stknGuidMap.get( "" );
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        java.util.Set s = new java.util.HashSet();
                        s.add( existingJdo.getGuid() );
                        stknGuidMap.put( "", s );
                    }

                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ), ex );
            }

            // A matching record marked deleted is revived by queuing deleted = false.
            if ( existingJdo.getDeleted() == true )
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                        "deleted", new Boolean( false ) ) );
            }
            // Example: stored priority 5 and incoming 3 queue 3; incoming 7 leaves 5.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
            {
                // store the incoming priority when it is lower than the stored one
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                        "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
            }
            // A record of this class or a subclass is updated in place.
            if ( LDAPConfigJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                try
                {
                    ( (LDAPConfigJdo) existingJdo ).updateJdoByObj( obj, guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages
                            .getString( "Jdo.E.1" ), ex );
                    throw ex;
                }

                // Update run id if necessary
                if ( existingJdo.getRunId() != ctx.getRequestContext()
                        .getRunId() )
                {
                    // The run id is queued only when it differs, so the record ends up carrying
                    // the run that last touched it.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,
                            "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(
                    LDAPConfigJdo.class ) )
            {
                // The stored record is of a superclass, such as a plain LotusConfigJdo, and has to
                // be replaced by an instance of this class.
                log_.debug( "Need to morph - Object exists with super class " +
                        existingJdo.getClass() );

                LDAPConfigJdo jdo;
                try
                {
                    // The replacement keeps the stored guid.
                    jdo = new LDAPConfigJdo( existingJdo.getGuid(), ctx );
                    // The stored primary key replaces the one built from the context version, so
                    // the replacement takes over the same row identity.
                    jdo.setPk( existingJdo.getPk() );

                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages
                            .getString( "Jdo.E.3" ), ex );
                    // The stored record has no readable guid, so the morph cannot go on.
                    throw new MissingKeyException();
                }

                // Object exists but we need to morph it
                existingJdo.copyJdo( jdo, updateMap );
                // Runs after copyJdo has moved the superclass fields onto the replacement, which
                // updateJdoByObj then fills.
                morphJdo( existingJdo, jdo, updateMap );
                try
                {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                            attrPriosFromDb );
                }
                catch ( GuidExistsException ex )
                {
                    log_.error( TopomgrLocalizedMessages
                            .getString( "Jdo.E.1" ), ex );
                    throw ex;
                }

            }
            else
            {
                try
                {
                    // A record of an unrelated class under the same guid is only logged; the
                    // lookup below decides what is returned.
                    log_
                            .error( TopomgrLocalizedMessages
                                    .getFormattedString( "Jdo.E.19",
                                            new Object[]
                                            {
                                                existingJdo.getGuid().toString(),
                                                "LDAPConfigJdo",
                                                existingJdo.getClass().getName()
                                            } ) );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages
                            .getString( "Jdo.E.3" ), ex );
                }
            }
        }

        // The record is looked up again after the updates, so a record queued above is found in
        // updateMap.
        LDAPConfigJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            // The cast fails when the guid belongs to a record of another class.
            objToReturn = (LDAPConfigJdo) bjdo;
        }
        catch ( ClassCastException ex )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.3" ), ex );
            try
            {
                bjdo.getGuid();
                // A class clash is reported as a guid conflict that carries the record found
                // earlier.
                throw new GuidExistsException( existingJdo.getGuid(),
                        existingJdo );
            }
            catch ( AttributeNotSetException iex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ), iex );
            }
            catch ( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ), iex );
                // The conflict is rethrown to the caller after it is logged.
                throw iex;
            }
        }
        // When no record of this class is found, the key-based test lookup runs for its mismatch
        // logging, and then null is returned.
        if ( objToReturn == null
                || ! ( objToReturn instanceof LDAPConfigJdo ) )
        {
            findJdoTest( obj, ctx, updateMap );
            log_
                    .error( TopomgrLocalizedMessages
                            .getFormattedString( "Jdo.E.6", new Object[]
                            {
                                "LDAPConfigJdo"
                            } ) );
        }
        return objToReturn;
    }

    public static LDAPConfigJdo persistJdo3( LDAPConfig obj,
            TopologyActionContext ctx, Map stknGuidMap )
            throws AccessException, MissingKeyException,
            GuidExistsException
    {

        // Identical to persistJdo(obj, stknGuidMap, ctx) except for the parameter order.
        log_
                .debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, TopologyActionContext, Map" );
        LDAPConfigJdo returnValue = null;
        // Delegates to the Map overload, so the caller's token map is filled.
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_
                .debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.LDAPConfig, TopologyActionContext, Map" );
        return returnValue;
    }

    /*********************************************************************
     * Find an object in the datastore by GUID. 
     *********************************************************************/
    public static BaseJdo getJdoByGuid( LDAPConfig obj,
            TopologyActionContext ctx )
    {

        try
        {
            // An object with no guid, or with a null guid, is treated as not found.
            if ( !obj.hasGuid() )
            {
                return null;
            }
            if ( obj.getGuid() == null )
            {
                return null;
            }

            // Delegates to the inherited lookup by guid.
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch ( AttributeNotSetException ex )
        {
            // A guid attribute that cannot be read is logged and reported as not found.
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.3" ), ex );
        }
        return null;
    }

    public static BaseJdo getJdo( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Guid results are computed fresh here; updateMap is not consulted in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                    ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
            log_
                    .error(
                            TopomgrLocalizedMessages
                                    .getString( "Jdo.E.4" ),
                            ex );
            // A failure while computing guids gives null, not an exception.
            return null;
        }
        // Only the master guid is used for the datastore lookup.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            // No top guid either means the object cannot be keyed at all, so MissingKeyException;
            // a top guid without a master means the object is not stored yet, so null.
            if ( getTopGuid( guidMap, obj ) == null )
            {
                throw new MissingKeyException();
            }
            return null;
        }
        try
        {
            // Errors from the datastore lookup are also logged and turned into null.
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch ( Throwable ex )
        {
            log_
                    .error(
                            TopomgrLocalizedMessages
                                    .getString( "Jdo.E.4" ),
                            ex );
            return null;
        }
    }

    public static BaseJdo findJdo( LDAPConfig obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // The top guid is required; without it the object cannot be matched.
        Guid guid = getTopGuid( guidMap, obj );
        if ( guid == null )
        {
            log_
                    .error( TopomgrLocalizedMessages
                            .getFormattedString( "Jdo.E.5", new Object[]
                            {
                                obj
                            } ) );
            throw new MissingKeyException();
        }
        log_.debug( "Looking for object " + obj + " with GUID " + guid );
        // Pending records are searched first, by guid equality, so one object seen twice in a run
        // maps to one record.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A pending record whose guid cannot be read is logged and skipped.
                if ( j.getGuid().equals( guid ) )
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ), ex );
            }
        }
        // The datastore fallback uses the master guid and returns null when there is none.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null )
        {
            return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx );
    }

    /*********************************************************************
     * Find an object in the datastore.
     * Find all superclass jdo's that match and compare those too.
     *********************************************************************/
    public static BaseJdo findJdo( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Tries a key-based match for this class, then one for LotusConfigJdo. MissingKeyException
        // is raised only when both lookups throw it.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch ( MissingKeyException mkex )
        {
            // The failure is remembered; the superclass lookup still runs.
            missingKey = true;
        }
        try
        {
            BaseJdo jdo = com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo
                    .findJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        catch ( MissingKeyException mkex )
        {
            // If only the superclass lookup throws, the result is null. Example: this class
            // returns null and the superclass throws, so null is returned.
            if ( missingKey )
            {
                throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.app.lotus.LDAPConfig" );
            }
        }
        return null;
    }

    public static BaseJdo findSpecificJdo( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // The keys are built once and reused for every pending candidate.
        Set updatedJdos = null;
        Map objKeys = null;
        try
        {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while ( iter.hasNext() )
            {
                j = (BaseJdo) iter.next();
                // Only pending records of this class or a subclass are compared by key.
                if ( j instanceof LDAPConfigJdo )
                {
                    if ( ( (LDAPConfigJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) )
                    {
                        return j;
                    }
                }
            }
            // no match in updateMap, checking DB
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if ( jdo != null )
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is cleared whether the method returns a record, null, or an exception.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /*********************************************************************
     * Find an object in the datastore.  Used for debugging purposes only.
     * Find all superclass jdo's that match and compare those too.
     *********************************************************************/
    public static BaseJdo findJdoTest( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Same order as findJdo, but it uses the logging comparison, and MissingKeyException is
        // not caught.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }

        // Falls through to the superclass test lookup when this class finds nothing.
        return com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo
                .findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Scans the pending records with sameJdoTest, which logs each key that does not match.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are filtered by the model interface and then cast to this class.
            if ( j instanceof LDAPConfig )
            {
                if ( ( (LDAPConfigJdo) j ).sameJdoTest( obj, ctx, updateMap ) )
                {
                    return j;
                }
            }
        }
        // Falls back to the guid-based datastore lookup.
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
        {
            return jdo;
        }
        return null;
    }

    /*********************************************************************
     * Compare the unique keys of this object to the given keys
     *
     * @param  objKeys
     *			  unique keys of the object that is being searched for
     *********************************************************************/
    public boolean sameJdo( LDAPConfig obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
    {

        // Both unique keys must be present in objKeys and must match. A key that is absent counts
        // as a mismatch, not as a wildcard.
        boolean notSame = false;

        // first unique key
        if ( !notSame )
        {
            // A port missing from objKeys ends the match.
            if ( objKeys.get( "port" ) != null )
            {
                Integer objVal = (Integer) objKeys.get( "port" );
                // The stored port is passed through findLatestValue together with updateMap before
                // it is compared. Example: key 389 against 389 matches, and null against 389 does
                // not.
                Integer jdoVal = (Integer) findLatestValue( this, "port",
                        jdoGetport_( this ), updateMap );
                if ( jdoVal == null || !jdoVal.equals( objVal ) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // second unique key
        if ( !notSame )
        {
            // The parent key holds the parent's record; it is absent when the parent was unset or
            // not found.
            if ( objKeys.get( "parentLotusConfig" ) != null )
            {
                BaseJdo objVal = (BaseJdo) objKeys.get( "parentLotusConfig" );
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent",
                        jdoGetparentLotusConfig_( this ), updateMap );
                // The parent records are compared with jdoCompare.
                if ( !jdoCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if ( !notSame )
        {
            return true;
        }
        return false;
    }

    /*********************************************************************
     * Compare the unique keys of this object to another object.
     * This is used for debugging purpose, trying to track down missing fields
     * checks.
     *
     * @param  obj
     *			  object that is being searched for
     *********************************************************************/
    public boolean sameJdoTest( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {

        // Like sameJdo, but it reads keys straight from the object and logs every mismatch with a
        // stack trace.
        boolean notSame = false;

        // first unique key
        if ( !notSame )
        {
            try
            {
                // Unlike sameJdo, a port the object does not have is not counted as a mismatch.
                // Example: no port and matching parents give true.
                if ( obj.hasPort() )
                {
                    int objVal = obj.getPort();
                    Integer jdoVal = (Integer) findLatestValue( this, "port",
                            jdoGetport_( this ), updateMap );
                    if ( jdoVal == null || jdoVal.intValue() != objVal )
                    {
                        notSame = true;
                        // A new Exception is passed only to record where the mismatch was
                        // detected.
                        log_
                                .error( TopomgrLocalizedMessages
                                        .getFormattedString( "Jdo.E.8",
                                                new Object[]
                                                {
                                                    "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                                                    jdoVal,
                                                    new Integer( objVal )
                                                } ), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages
                        .getString( "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages
                        .getFormattedString( "Jdo.E.9", new Object[]
                        {
                            "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                            "port"
                        } ), new Exception() );
                // An unreadable port is logged and counted as a mismatch.
                notSame = true;
            }
        }

        // second unique key
        try
        {
            // The parent is compared only after the port matched and only when the object has a
            // parent.
            if ( !notSame && obj.hasParent() )
            {
                // The object's parent is resolved to its record through the DominoServerJdo
                // lookup.
                BaseJdo objVal = DominoServerJdo.findJdo(
                        obj.getParent(), ctx, updateMap );
                BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent",
                        jdoGetparentLotusConfig_( this ), updateMap );
                if ( !jdoCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages
                            .getFormattedString( "Jdo.E.8", new Object[]
                            {
                                "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                                jdoVal, objVal
                            } ), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages
                    .getFormattedString( "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                        "parent"
                    } ), new Exception() );
            // An unreadable parent is logged and counted as a mismatch.
            notSame = true;
        }

        if ( !notSame )
        {
            return true;
        }
        return false;
    }

    /**
     * Get the unique keys from this object for finding it
     * 
     * @param obj
     *            LDAPConfig
     * @return 
     *            Map
     */
    public static Map getJdoKeys( LDAPConfig obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap )
    {

        // Keys go in only when they are set, so sameJdo will treat any missing one as a mismatch.
        Map keys = new HashMap( 13 );
        try
        {
            if ( obj.hasPort() )
            {
                // The port is stored boxed, so sameJdo compares it by value with equals.
                keys.put( "port", new Integer( obj.getPort() ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages
                    .getFormattedString( "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                        "port"
                    } ), new Exception() );
        }
        try
        {
            if ( obj.hasParent() )
            {
                // The parent's record may be null when it is not found, and sameJdo then treats
                // the key as missing.
                keys.put( "parentLotusConfig", DominoServerJdo.findJdo( obj.getParent(),
                        ctx, updateMap ) );
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages
                    .getFormattedString( "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                        "parent"
                    } ), new Exception() );
        }
        catch ( MissingKeyException mkex )
        {
            // A parent that cannot be keyed is logged and left out of the key map.
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.1" ), mkex );
        }
        return keys;
    }

    /**
     * Determines if this object appears to be the same as the object
     * contained in the given JDO
     * <p>
     * To be similiar, the following should match:</br>
     * 1) All second order fields
     * </p>
     *
     * @param  obj reference to the object to compare to
     *
     * @return  true if these objects appear to be the same
     *		  false if they may not be the same
     */
    public boolean similarJdo( LDAPConfigJdo obj )
    {

        // Only the ports are compared; a null argument gives false.
        if ( obj == null )
        {
            return false;
        }
        boolean notSimilar = false;

        if ( !notSimilar )
        {
            // Both ports must be non-null and equal; one null port makes the two records
            // dissimilar.
            if ( ( jdoGetport_( this ) != null && jdoGetport_( obj ) != null ) )
            {
                if ( ! ( jdoGetport_( this ).equals( jdoGetport_( obj ) ) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        // The single port check decides the result.
        if ( !notSimilar )
        {
            return true;
        }
        return false;

    }

    /**
     * updateJdoByObj
     * 
     * @param obj LDAPConfig
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#updateJdoByObj
     */
    public void updateJdoByObj( LDAPConfig obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
            throws MissingKeyException,
            GuidExistsException
    {

        updateMap.getAttrsThatWereSet();
        // The class name is added on every call, including calls that return early below for an
        // already processed object.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( "com.seldelor.platform.model.topology.app.lotus.LDAPConfig" );

        Guid mssGuid = ctx.getMssGuid();
        // This initial value is kept when apc_ is null.
        int incomingDataSourceId = -99999;
        // An empty map is the default when apc_ is null.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if ( apc_ != null )                           
        {    
            incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
            // The stored priority string is parsed into attribute-to-data-source entries, with the
            // incoming source id resolved from the context's guid.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
        }
        
        // An object already processed in this persist is skipped, which stops repeated work on
        // shared references.
        if ( processedObjs.contains( obj ) )
        {
            return;
        }

        try
        {
            // Format precedence: the format already stored on this record wins. The object's flag
            // picks the next source, and the request context is the last resort.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            //  get the BidiFormat in the persistent jdo if exists
            if ( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }

            //  get the BidiFlag from obj if exists
            if ( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();

                // Flag 2 takes the object's own format, but only when the stored record has none.
                if ( bidiFlag == 2 )
                {
                    endLookup = true;

                    //  get the BidiFormat in the obj only if the persistent jdo have none
                    if ( bidiFormat == null )
                    {
                        if ( obj.hasBidiFormat() )
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }

                }
                else if ( bidiFlag == 1 )
                {
                    endLookup = true;

                    if ( bidiFormat == null )
                    {
                        bidiFormat = BiDiEngine
                                .attemptAutomaticDetectionOfBiDiFormat( obj );
                    }

                }
                else if ( bidiFlag == 3
                        || bidiFlag == 4 )
                {
                    // Flags 3 and 4 end the lookup without a format from the object or the
                    // context.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            //  if no encoding info find in obj and persistent jdo
            //  fall back to TopomgrRequestContext
            if ( !endLookup )
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                // Without a context format the lookup ends; bidiFormat stays whatever was stored
                // on the record.
                if ( ctxBidiFormat == null )
                {
                    bidiTransform = false;
                }
                else
                {
                    if ( bidiFormat == null )
                    {
                        // The context format is used only when the record had none. Example: no
                        // stored format, no flag and context "X" give "X".
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Verify valid BidiFormat table values
            if ( bidiFormat != null
                    && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
            {
                obj.setBidiFormat( bidiFormat );
            }
            else
            {
                obj.setBidiFormat( null );
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");   

            // The superclass copies the attributes, using the prepared object and the stored
            // priorities.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    attrPriosFromDb );
        }
        catch ( Exception ex )
        {
            // Every failure is logged. MissingKeyException and GuidExistsException propagate
            // unchanged, and anything else becomes a MissingKeyException.
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.10" ), ex );
            if ( ex instanceof MissingKeyException )
            {
                throw ( (MissingKeyException) ex );
            }
            else if ( ex instanceof GuidExistsException )
            {
                throw ( (GuidExistsException) ex );
            }
            else
            {
                throw new MissingKeyException( TopomgrLocalizedMessages
                        .getString( "Jdo.E.3" ) );
            }
        }
    }

    /**
     * copyJdo(this) to another JDO
     * @param copyToJdo  the JDO that will be copied to.
     */
    public void copyJdo( BaseJdo copyToJdo,
            JdoUpdateMap updateMap )
    {

        // The superclass copies every persistent field, since this class declares none.
        super.copyJdo( copyToJdo, updateMap );
        // A target of another type is logged; the superclass copy has already run by then.
        if ( ! ( copyToJdo instanceof LDAPConfigJdo ) )
        {
            log_.error( TopomgrLocalizedMessages
                    .getString( "Jdo.E.11" ) );
            return;
        }
        LDAPConfigJdo jdo = (LDAPConfigJdo) copyToJdo;
    }

    public void removeJdoRefs( TopologyActionContext ctx )

    {

        // No references of its own to remove, so this delegates to the superclass.
        super.removeJdoRefs( ctx );
    }

    public void removeJdoRefs( TopologyActionContext ctx,
            Set removedGuidSet )
            throws AttributeNotSetException
    {

        // Same delegation for the variant that records removed guids.
        super.removeJdoRefs( ctx, removedGuidSet );
    }

    public void deleteJdoRefs( TopologyActionContext ctx )

    {

        // No references of its own to delete.
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs( TopologyActionContext ctx,
            Set removedGuidSet )
            throws AttributeNotSetException
    {

        // Same delegation for the variant that tracks removed guids.
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    public void restoreJdo( TopologyActionContext ctx )

    {

        // Restoring calls undelete; the context is not used.
        undelete();
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
            boolean includeDynamic, boolean includeDeep )
    {

        // Starts with a fresh map of the object pairs already compared.
        return compareJdo( o, includeDynamic, includeDeep,
                new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo( BaseJdo o,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap )
    {

        // A pair already present in refMap gets a new ObjectCompareResults for the two objects
        // instead of a second comparison.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        // The superclass does the whole comparison, since this class adds no fields.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic,
                includeDeep, refMap );
        LDAPConfigJdo obj;
        try
        {
            obj = (LDAPConfigJdo) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
            boolean includeDynamic, boolean includeDeep )
    {

        // Merge comparison starting with a fresh pair map.
        return compareJdoForMerge( o, includeDynamic, includeDeep,
                new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo o,
            boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap )
    {

        // Same shortcut for a pair already present in refMap.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
        // The superclass does the merge comparison.
        ObjectCompareResults results = super.compareJdoForMerge( o,
                includeDynamic, includeDeep, refMap );
        LDAPConfigJdo obj;
        try
        {
            obj = (LDAPConfigJdo) o;
        }
        catch ( Exception ex )
        {
            return results;
        }

        return results;
    }

    public boolean versionedJdoExists( TopologyActionContext ctx )

    {

        // JDOQL filter that matches any record of this class with the same guid and a nonzero
        // version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        // The raw stored guid field is bound to guidParam.
        paramList.add( jdoGetguid_( this ) );
        // A single non-null result means that such a versioned record exists.
        return runQuerySingle( filter, paramDecl, paramList, LDAPConfigJdo.class,
                (PersistenceManager) ctx.getPersistenceManager(),
                true ) != null;
    }

    //----------------------------------------------------------------------------
    // JDO Inserted Fields
    //----------------------------------------------------------------------------

    static Class classForName( String s )
    {

        try
        {
            // Used by the static initializer to resolve classes by name.
            return Class.forName( s );
        }
        catch ( ClassNotFoundException e )
        {
            // The checked ClassNotFoundException becomes an error, so class initialization fails
            // loudly when a class is missing.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    public PersistenceCapable jdoNewInstance(
            StateManager jdoStateManager,
            java.lang.Object keyOID )
    {

        // The instance is bound to the state manager and flagged LOAD_REQUIRED, so its fields are
        // loaded from the datastore before use.
        LDAPConfigJdo jdo = new LDAPConfigJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        // The key fields are copied from the object id into the new instance.
        jdo.jdoCopyKeyFieldsFromObjectId( keyOID );
        return jdo;
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
     */
    public PersistenceCapable jdoNewInstance(
            StateManager jdoStateManager )
    {

        // Same as above but with no object id, so no key fields are copied.
        LDAPConfigJdo jdo = new LDAPConfigJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {

        // This class adds zero fields to the inherited count.
        return 0 + LotusConfigJdo.jdoGetManagedFieldCount();

    }

    /**
     * Used to replace fields if fieldNumber refers to a managed field 
     * in this class.
     * 
     * @param fieldNumber
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField( int fieldNumber )
    {

        // Numbers below the inherited count go to the superclass. Example: with 12 inherited
        // fields, field 5 goes up and field 12 throws IllegalArgumentException.
        if ( ( fieldNumber - jdoInheritedFieldCount ) < 0 )
        {
            super.jdoReplaceField( fieldNumber );
            return;
        }
        switch ( fieldNumber - jdoInheritedFieldCount )
        {
            default:
                // There are no own fields, so any number at or above the inherited count is
                // rejected.
                throw new IllegalArgumentException();
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields( int[] fieldNumbers )
    {

        for ( int i = 0; i < fieldNumbers.length; ++i )
        {
            // Each number is routed through jdoReplaceField in order.
            jdoReplaceField( fieldNumbers[i] );
        }
    }

    /**
     * Used to provide fields if fieldNumber refers to a managed field
     * in this class.
     * @param fieldNumber
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField( int fieldNumber )
    {

        // Same routing rule as jdoReplaceField.
        if ( ( fieldNumber - jdoInheritedFieldCount ) < 0 )
        {
            super.jdoProvideField( fieldNumber );
            return;
        }
        switch ( fieldNumber - jdoInheritedFieldCount )
        {
            default:
                // No own fields to provide.
                throw new IllegalArgumentException();
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields( int[] fieldNumbers )
    {

        for ( int i = 0; i < fieldNumbers.length; ++i )
        {
            // Each number is routed through jdoProvideField.
            jdoProvideField( fieldNumbers[i] );
        }
    }

    /**
     * Copies a single field if the fieldNumber refers to a field in
     * this class.
     * @param fieldNumber
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
     */
    protected void jdoCopyField( LDAPConfigJdo of,
            int fieldNumber )
    {

        // Numbers below the inherited count are copied by the superclass.
        if ( ( fieldNumber - jdoInheritedFieldCount ) < 0 )
        {
            super.jdoCopyField( of, fieldNumber );
            return;
        }
        switch ( fieldNumber - jdoInheritedFieldCount )
        {

            default:
                // No own fields to copy.
                throw new IllegalArgumentException();
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
     */
    public void jdoCopyFields( java.lang.Object obj, int[] fieldNumbers )
    {

        // The source must be an instance of this class; any other type fails the cast.
        LDAPConfigJdo of = (LDAPConfigJdo) obj;
        // Both objects must share the same state manager.
        if ( of.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        // Copying is allowed only while the instance is managed.
        if ( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < fieldNumbers.length; ++i )
        {
            // Each field is copied through jdoCopyField.
            jdoCopyField( of, fieldNumbers[i] );
        }
    }

    private void writeObject( ObjectOutputStream stream )
            throws IOException
    {

        // JDO preserialization has the state manager load all persistent fields first, so the
        // default write includes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream )
            throws IOException,
            ClassNotFoundException
    {

        // Reading back only restores the default serialized state.
        stream.defaultReadObject();
    }

}
