/*
 * Stores and reconciles OracleAppJDBCDataSource records in a versioned topology store through JDO.
 * Incoming model objects enter through persistJdo, which computes candidate GUIDs, optionally
 * merges duplicate masters and correlates GUID aliases, then walks the object graph: the parent
 * first, then this record, then the referenced driver and connection pool. Every change along the
 * way is queued in one shared JdoUpdateMap that is flushed once at the end. Lookups scan that
 * update map for records already touched in the same request before falling back to the store, by
 * master GUID or by key attributes (domain or server, plus name). The lower part implements the
 * javax.jdo PersistenceCapable contract, routing reads and writes of the nine local fields through
 * the state manager by field index.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Each instance is one stored version of a data source record: the context constructor builds the
 * persistence key from the GUID together with the request version, and the request's run id and
 * priority are stamped on it. The interface half exposes typed getters that throw when a value is
 * unset, plus has* probes; the JDO half lets the persistence layer load and track the fields.
 */
public class OracleAppJDBCDataSourceJdo extends JDBCDataSourceJdo implements PersistenceCapable, OracleAppJDBCDataSource{

    private static Logger log_ = LogFactory
            .getLogger(OracleAppJDBCDataSourceJdo.class);



    

    /**
     * Returns the model interface name rather than this class's name; updateJdoByObj passes it as
     * the class label to the BiDi normalization of every string attribute, so the two must stay in
     * step.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource";
    }

    public OracleAppJDBCDriverJdo jdbcDriver_;
    public String password_;
    public String transactionLevel_;
    public String user_;
    /**
     * The number and flags are boxed so that null can mean "not set": a stored Integer 0 or
     * Boolean false still counts as set for the has* probes and for getAllAttributes.
     */
    public Integer loginTimeout_;
    public String jndiName_;
    public Boolean activeSQLTrace_;
    public Boolean manageLocalTransactions_;
    public OracleAppJDBCConnectionPoolJdo jdbcConnectionPool_;
 
    


    /**
     * Holds the same string that getClassName returns, kept as a constant for code that needs the
     * model class name without an instance.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource";

    /**
     * Builds a new record for the current request. The GUID is either the one supplied (the master
     * GUID chosen by persistJdo, or an existing record's GUID when morphing) or a freshly
     * generated one; audit fields are filled from the context.
     */
    public OracleAppJDBCDataSourceJdo( Guid guid, TopologyActionContext ctx ) {
        super();

        try{

            // With no GUID supplied, a unique id is generated and turned into a GUID, so every
            // instance built here ends up with one.
            if(guid==null){
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The key is derived from the GUID, so this must come after setGuid; the version comes
            // from the context, which lets the same GUID exist under several versions.
            setPk(constructPk(getGuid(), ctx.getVersion() ));

            setVersion(ctx.getVersion());
            // The run id and priority recorded here are later compared by persistJdo against the
            // next request's values to decide whether to refresh them on an existing record.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is credited by user name; a missing
            // session context or a non-regular session is recorded as "system".
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            
            // A brand new record starts with its creator as last modifier and the current
            // wall-clock time in milliseconds as modification time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, including the prototype instance built during
            // JDO class registration below.
            setAttrPrioCache();

        } catch( Exception ex ) {
            // Any exception from the steps above is printed and logged but not rethrown, so the
            // constructor always returns an instance, possibly with the later assignments not
            // done.
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Bare constructor used by jdoNewInstance and by the static registration block; GUID, key and
     * audit fields stay unset until the state manager replaces them from storage.
     */
    public OracleAppJDBCDataSourceJdo() {

        super();

        setAttrPrioCache();

    }
    

    /**
     * Like every getter in this group, a null field raises AttributeNotSetException instead of
     * returning null, so callers are expected to test the matching has* method first, as
     * getAllAttributes and copyJdo-style code do.
     */
    public OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException {
        if( jdoGetjdbcDriver_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetjdbcDriver_(this);
    }

    /**
     * The model value is cast to the JDO implementation, so passing any other implementation of
     * OracleAppJDBCDriver throws ClassCastException; passing null clears the reference.
     */
    public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver) {
        jdoSetjdbcDriver_(this, (OracleAppJDBCDriverJdo)jdbcDriver);
    }

    public boolean hasJdbcDriver() {
        return jdoGetjdbcDriver_(this) != null;
    }
 

    public String getPassword() throws AttributeNotSetException {
        if( jdoGetpassword_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetpassword_(this);
    }

    public void setPassword(String password) {
        jdoSetpassword_(this, password);
    }

    public boolean hasPassword() {
        return jdoGetpassword_(this) != null;
    }
 

    public String getTransactionLevel() throws AttributeNotSetException {
        if( jdoGettransactionLevel_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGettransactionLevel_(this);
    }

    public void setTransactionLevel(String transactionLevel) {
        jdoSettransactionLevel_(this, transactionLevel);
    }

    public boolean hasTransactionLevel() {
        return jdoGettransactionLevel_(this) != null;
    }
 

    public String getUser() throws AttributeNotSetException {
        if( jdoGetuser_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetuser_(this);
    }

    public void setUser(String user) {
        jdoSetuser_(this, user);
    }

    public boolean hasUser() {
        return jdoGetuser_(this) != null;
    }
 

    /**
     * Unboxes the stored Integer; the matching setter boxes the int, so there is no way to store
     * null through the typed setter, only through jdoSetloginTimeout_.
     */
    public int getLoginTimeout() throws AttributeNotSetException {
        if( jdoGetloginTimeout_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetloginTimeout_(this).intValue();
    }

    public void setLoginTimeout(int loginTimeout) {
        jdoSetloginTimeout_(this, new Integer(loginTimeout));
    }

    public boolean hasLoginTimeout() {
        return jdoGetloginTimeout_(this) != null;
    }
 

    public String getJndiName() throws AttributeNotSetException {
        if( jdoGetjndiName_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetjndiName_(this);
    }

    public void setJndiName(String jndiName) {
        jdoSetjndiName_(this, jndiName);
    }

    public boolean hasJndiName() {
        return jdoGetjndiName_(this) != null;
    }
 

    /**
     * Returns the unboxed flag; a stored false is a set value and is returned normally, only null
     * throws.
     */
    public boolean getActiveSQLTrace() throws AttributeNotSetException {
        if( jdoGetactiveSQLTrace_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetactiveSQLTrace_(this).booleanValue();
    }

    public void setActiveSQLTrace(boolean activeSQLTrace) {
        jdoSetactiveSQLTrace_(this, new Boolean(activeSQLTrace));
    }

    public boolean hasActiveSQLTrace() {
        return jdoGetactiveSQLTrace_(this) != null;
    }
 

    public boolean getManageLocalTransactions() throws AttributeNotSetException {
        if( jdoGetmanageLocalTransactions_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanageLocalTransactions_(this).booleanValue();
    }

    public void setManageLocalTransactions(boolean manageLocalTransactions) {
        jdoSetmanageLocalTransactions_(this, new Boolean(manageLocalTransactions));
    }

    public boolean hasManageLocalTransactions() {
        return jdoGetmanageLocalTransactions_(this) != null;
    }
 

    public OracleAppJDBCConnectionPool getJdbcConnectionPool() throws AttributeNotSetException {
        if( jdoGetjdbcConnectionPool_(this) == null ) {
            throw new AttributeNotSetException();
        }
        return jdoGetjdbcConnectionPool_(this);
    }

    /**
     * Same cast rule as setJdbcDriver: only OracleAppJDBCConnectionPoolJdo values are accepted.
     */
    public void setJdbcConnectionPool(OracleAppJDBCConnectionPool jdbcConnectionPool) {
        jdoSetjdbcConnectionPool_(this, (OracleAppJDBCConnectionPoolJdo)jdbcConnectionPool);
    }

    public boolean hasJdbcConnectionPool() {
        return jdoGetjdbcConnectionPool_(this) != null;
    }
 


 

     
    /**
     * Returns the records of this class for the context's version; excludeSubclass is forwarded so
     * callers can drop subclass instances from the result.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll( OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Same as getAll but also filtered to the run id of the current request, which the constructor
     * and persistJdo stamp on every record they create or refresh.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
          return getAllWithRunId( OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
    /**
     * Delegates garbage collection of this class's records for the context's version to the shared
     * base implementation.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
      gcJdo( OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), ctx );
    }
     
    /**
     * Starts from the superclass's attribute map and adds one entry per local attribute that is
     * set, keyed by the attribute name; unset attributes are left out rather than mapped to null.
     * For example, with only user and jndiName set, exactly those two keys are added.
     */
    public Map getAllAttributes() {
        Map attrs = super.getAllAttributes();

        // ### attribute:jdbcDriver
        // ### AttributeType:ClassAttribute
        try {
            if( hasJdbcDriver() ) {
	        attrs.put( "jdbcDriver", getJdbcDriver() );
            }
        } catch( AttributeNotSetException ex ) {
            // The has* guard makes the getter succeed in practice; the catch only logs, so one
            // failing attribute does not stop the remaining ones from being added.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:password
        // ### AttributeType:StringAttribute
        try {
            if( hasPassword() ) {
	        attrs.put( "password", getPassword() );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:transactionLevel
        // ### AttributeType:StringAttribute
        try {
            if( hasTransactionLevel() ) {
	        attrs.put( "transactionLevel", getTransactionLevel() );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:user
        // ### AttributeType:StringAttribute
        try {
            if( hasUser() ) {
	        attrs.put( "user", getUser() );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:loginTimeout
        // ### AttributeType:IntegerAttribute
        try {
            if( hasLoginTimeout() ) {
	        // Primitive getters return int and boolean, so the values are boxed again before going
	        // into the map.
	        attrs.put( "loginTimeout", new Integer(getLoginTimeout()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:jndiName
        // ### AttributeType:StringAttribute
        try {
            if( hasJndiName() ) {
	        attrs.put( "jndiName", getJndiName() );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:activeSQLTrace
        // ### AttributeType:BooleanAttribute
        try {
            if( hasActiveSQLTrace() ) {
	        attrs.put( "activeSQLTrace", new Boolean(getActiveSQLTrace()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:manageLocalTransactions
        // ### AttributeType:BooleanAttribute
        try {
            if( hasManageLocalTransactions() ) {
	        attrs.put( "manageLocalTransactions", new Boolean(getManageLocalTransactions()) );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }


        // ### attribute:jdbcConnectionPool
        // ### AttributeType:ClassAttribute
        try {
            if( hasJdbcConnectionPool() ) {
	        attrs.put( "jdbcConnectionPool", getJdbcConnectionPool() );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }



        return attrs;
    }


    /**
     * Computes the display name: the record's own name if it has a non-empty one, otherwise the
     * result of the naming-rule chain starting at rule 0. When the chain also yields null or an
     * empty string, AttributeNotSetException is thrown. The chosen name is returned through
     * purifyString with 192, the same treatment updateJdoByObj applies to incoming strings.
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug( "generateDisplayName() start" );
         
        String name = "";
        String attrValue = "";
         
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug( "temporary hack" );
        disabled = false;

        // The "" + prefix turns the value into a string; an unset name is tracked through
        // attrNotSet instead.
        if( hasName() ) {
            attrValue = "" + getName();
        } else {
            attrNotSet = true;
        }

        // Falls back to the naming rules when the name is absent or empty; any other value is used
        // as the whole name.
        if( attrNotSet || attrValue == null || attrValue.equals("") ) {
            log_.debug( "attribute name not set" );
            // try regular naming convention
            name = generateDisplayNameWithNamingRule0();
            // Rule 3, the end of the chain, returns an empty string when nothing usable is found,
            // so this is where a record with no usable naming attributes fails.
            if( name == null || name.equals("") ) {
                // nothing else can be tried
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
            }
        } else {
            name += attrValue;
        }

        // purify the name
        return purifyString( name, 192 );
    }
 
    /**
     * Naming rule 0 builds "domainDisplayName:name". Each part is checked in turn; as soon as one
     * is missing or empty, the partial result is discarded and rule 1 is tried from scratch. For
     * example, a domain that displays as "DomA" and a name "ds1" give "DomA:ds1".
     */
    private  String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

         
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
         
        String name = "";
        String attrValue = "";
         
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

 
 
        disabled = false;

        if( hasDomain() ) {
             
            // The domain's own display name is generated recursively through BaseJdo, so a failure
            // there propagates as AttributeNotSetException out of the whole chain.
            attrValue = "" + ((BaseJdo)getDomain()).generateDisplayName();
             
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute domain is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            // Falling back returns rule 1's result directly; nothing built so far in this rule is
            // kept.
            log_.debug( "attribute domain not set or null value" );
            // try next naming convention
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return name;
        } else {
            name += attrValue;
         
        }

        // The separator is added only after the first part succeeded, so a result from this rule
        // always has the form "part:part".
        name += ":";

        disabled = false;

        // The name is read again here. If it is missing or empty, the domain prefix built above is
        // dropped and rule 1 is tried.
        if( hasName() ) {
            attrValue = "" + getName();
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute name is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            log_.debug( "attribute name not set or null value" );
            // try next naming convention
            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return name;
        } else {
            name += attrValue;
        }

 
        return name;
    }
 
    /**
     * Naming rule 1 is the same pattern as rule 0 with the server in place of the domain:
     * "serverDisplayName:name", for example "SrvB:ds1". A missing or empty part hands over to rule
     * 2.
     */
    private  String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

         
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
         
        String name = "";
        String attrValue = "";
         
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

 
 
        disabled = false;

        if( hasServer() ) {
             
            // As with the domain, the server's display name comes from its own generateDisplayName
            // and may throw.
            attrValue = "" + ((BaseJdo)getServer()).generateDisplayName();
             
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute server is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            log_.debug( "attribute server not set or null value" );
            // try next naming convention
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return name;
        } else {
            name += attrValue;
         
        }

        // Separator between the server display name and the record name.
        name += ":";

        disabled = false;

        if( hasName() ) {
            attrValue = "" + getName();
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute name is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            log_.debug( "attribute name not set or null value" );
            // try next naming convention
            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return name;
        } else {
            name += attrValue;
        }

 
        return name;
    }
 
    /**
     * Naming rule 2 uses the managed system name alone, with no separator; if it is missing or
     * empty, rule 3 is tried.
     */
    private  String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

         
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
         
        String name = "";
        String attrValue = "";
         
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

 
 
        disabled = false;

        if( hasManagedSystemName() ) {
             
            attrValue = "" + getManagedSystemName();
             
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            log_.debug( "attribute managedSystemName not set or null value" );
            // try next naming convention
            name = generateDisplayNameWithNamingRule3();
            log_.debug( "name2=" + name );
            return name;
        } else {
            name += attrValue;
         
        }

 
        return name;
    }
 
    /**
     * Naming rule 3 is the last in the chain. It checks the managed system name once more and, if
     * that is still missing or empty, only logs at info level and returns the empty string, which
     * makes generateDisplayName throw.
     */
    private  String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

         
        log_.debug( "generateDisplayNameWithNamingRule3() start" );
         
        String name = "";
        String attrValue = "";
         
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

 
 
        disabled = false;

        if( hasManagedSystemName() ) {
             
            attrValue = "" + getManagedSystemName();
             
        } else {
            attrNotSet = true;
        }

        if( ( disabled && !disabledExist ) ) {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else if( ( disabled && disabledExist ) || 
		    attrNotSet || attrValue == null || attrValue.equals("") ) {

            log_.debug( "attribute managedSystemName not set or null value" );
            // last naming convention, nothing left to try
            log_.info("unexpected error: cannot generate displayName" );
        } else {
            name += attrValue;
         
        }

 
        return name;
    }
 
    /**
     * Convenience entry point that supplies a new, empty source-token map, so the token-to-GUID
     * mapping collected during the call is not visible to the caller.
     */
    public static OracleAppJDBCDataSourceJdo persistJdo( OracleAppJDBCDataSource obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, TopologyActionContext)" );

        OracleAppJDBCDataSourceJdo returnValue = null;

        Map stknGuidMap = new HashMap();

        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, TopologyActionContext)" );
       
        return returnValue;
    }
    
            
    /**
     * Main entry point for one incoming object. In order, it computes GUID candidates, optionally
     * merges several existing masters into one durable record, optionally correlates GUID aliases,
     * persists the object graph into one update map, flushes that map, and finally rewrites
     * aliased GUIDs. The order matters: the flush at updatePersistentStore must see every queued
     * change, and updateGuids runs only after the flush.
     */
    public static OracleAppJDBCDataSourceJdo persistJdo( OracleAppJDBCDataSource obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, Map, TopologyActionContext)" );

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );

        List guidMap = null;

        // Shared by the merge step, the recursive persist and the final flush, so merges and
        // attribute updates are written together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            // If the object maps onto several existing masters and merge is enabled, merge them
            // into the durable master
            if( props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled() ){
              // Merging is attempted only when both reconciliation switches are on and the object
              // resolves to more than one existing master GUID.
              List masterGuids = getGuidMasters( obj, guidMap );
              if( ( masterGuids != null ) && ( masterGuids.size() > 1 ) ){
                  // there are multiple master guids
                  // we need to retrieve the jdo objects corresponding to the guids
                  ArrayList masterJdos = new ArrayList();
                  for( int i=0; i<masterGuids.size(); i++ ){
                    Guid aMasterGuid = (Guid)masterGuids.get( i );
                    // The lookup can return null for a GUID with no stored record; such entries
                    // stay in the list and are skipped in the merge loop below.
                    masterJdos.add( i, getJdoByGuidInternal( aMasterGuid, ctx) );
                  }
          
                  // Picks which of the existing records survives. If none can be chosen (null), no
                  // merge happens and the GUID list is left as it was.
                  BaseJdo durableJdo=MergeUtility.determineDurableMasterJdo( masterJdos );
                  if( durableJdo != null ){
                  // Taken out of the list so the durable record is not merged into itself; every
                  // remaining non-null record is merged into it.
                  masterJdos.remove( durableJdo );
                  GuidResult gResult= getGuidResult( guidMap, obj );
                  List guids = gResult.getGuidList();
                  Guid durableGuid = durableJdo.getGuid();
                  // Moves the durable GUID to the front of the object's GUID list. For example,
                  // masters g1, g2, g3 with g2 durable give a list starting with g2, and g1 and g3
                  // are then merged into g2.
                  guids.remove( durableGuid );
                  guids.add( 0, durableGuid );
                  for( int i=0; i< masterJdos.size(); i++ ){
                    BaseJdo transientJdo =(BaseJdo) masterJdos.get( i );
                    if( transientJdo != null ){
                      // mergeCIs queues its changes into the same updateMap, so the merge is
                      // committed by the single flush below rather than immediately.
                      MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
                    }
                  }
          
                  }
              }
            }

            // With GUID aliasing enabled, candidate GUIDs for this version are correlated before
            // the persist step uses them, and the rewrite happens after the flush further down.
            if( props.getTopomgrGuidAliasing() ) {
                correlateGuids( guidMap, ctx.getVersion() );
            }
        } catch( Throwable ex ) {
            // Any failure while computing, merging or correlating is logged and reported as
            // MissingKeyException, so nothing is persisted from a missing or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set starts the recursive walk; updateJdoByObj uses it to skip
        // objects already handled when the graph loops back through references.
        OracleAppJDBCDataSourceJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // The one flush of all queued inserts, no-op registrations and attribute updates collected
        // above, together with the source-token map.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        log_.debug( "Updating GUIDs" );
        if( props.getTopomgrGuidAliasing() ) {
            // The raw JDBC connection is taken from the Kodo persistence manager and is always
            // closed in the finally block; an error while closing is only logged, so it cannot
            // hide an exception from updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {

                updateGuids( guidMap, conn );
            } finally {
                try{
                    conn.close();
                } catch( Exception ex ) {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, Map, TopologyActionContext)" );

        return jdo;
    }

    /**
     * Recursive worker: persists the parent, then finds or creates the record for obj and queues
     * its attribute updates into updateMap. A new record gets a JdoNewUpdate; an existing one gets
     * a no-op registration plus targeted fixes (undelete, priority, run id) and, if it is of a
     * superclass type, is morphed into this class. The result is re-resolved at the end rather
     * than taken from a local variable.
     */
    public static OracleAppJDBCDataSourceJdo persistJdo( OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException {
        
        // attribute priorities stored with an already existing object, if any
        String attrPriosFromDb = null;

        try {
            // The parent is persisted first into the same update map; a missing parent attribute
            // is only logged, while a GUID conflict aborts the whole persist.
            if( obj.hasParent() ) {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }

        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        } catch( GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            throw ex;
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Looks in the update map by top GUID first, then in the store by master GUID; null means
        // the record has to be created.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if( existingJdo == null ) {
            // Find the top GUID
            Guid masterGuid = getTopGuid( guidMap, obj );
            // Without a top GUID no new record can be keyed, so the object is logged and
            // MissingKeyException is thrown.
            if( masterGuid == null ) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }
            OracleAppJDBCDataSourceJdo jdo = new OracleAppJDBCDataSourceJdo( masterGuid, ctx );
            
            try {
                // Records which GUID the object landed on. With a source token the token maps
                // straight to the GUID; without one, the GUID is added to a set stored under the
                // empty-string key. For example, two token-less objects leave one entry "" mapped
                // to a set of both GUIDs, so this map mixes Guid and Set values.
                if( obj.hasSourceToken() ) {
                       stknGuidMap.put( obj.getSourceToken(), masterGuid );
                } else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // The insert is queued before the attributes are copied, so recursive lookups during
            // updateJdoByObj already find this record in the update map by its GUID.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            try {
                // attrPriosFromDb is still null here, because a new record has no stored attribute
                // priorities to respect.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap ,attrPriosFromDb);
            } catch( GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                throw ex;
            }

        }
        else {
            
            // An existing record is registered without changes so later lookups in this request
            // find it in the update map.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
            
            // Stored attribute priorities are captured so updateJdoByObj can decide, attribute by
            // attribute, whether this request may overwrite them.
            if ( ( existingJdo != null ) && ( existingJdo.hasAttrPrios() ) ){
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            

            try {
                if( obj.hasSourceToken() ) {
                       stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                } else {
                    if(stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // A record that was marked deleted is revived simply by being seen again.
            if( existingJdo.getDeleted() ) {
                // deleted = false
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) ); 
            }
            // A numerically smaller request priority replaces the stored one. For example, stored
            // 5 and request 3 gives 3, while request 7 leaves 5.
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                // priority = requestPriority
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
            }

            // Three cases follow on the existing record's class: the same class or a subclass is
            // updated in place; a superclass is morphed into this class; any other class is only
            // logged as an error.
            if( OracleAppJDBCDataSourceJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
                try {
                    ( (OracleAppJDBCDataSourceJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
                // Only this branch refreshes the run id, so getAllWithRunId finds the record under
                // the current request.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ){
                    // runId = request runId
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                }
            } else if( existingJdo.getClass().isAssignableFrom( OracleAppJDBCDataSourceJdo.class ) ) {
                // Morph the existing object into the new class type.
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                // Morphing builds a new instance of this class with the existing GUID and the same
                // key, copies the old record's fields into it, hands both to morphJdo, then
                // applies the incoming attributes to the new instance.
                OracleAppJDBCDataSourceJdo jdo;
                try {
                    // The constructor alone would build the key from the context's version;
                    // overwriting it with the existing key keeps the morphed record on the same
                    // identity as the one it replaces.
                    jdo = new OracleAppJDBCDataSourceJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                } catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // copyJdo is called on the old record, so the superclass's implementation copies
                // the fields it knows about into the new instance.
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );

                try {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap ,attrPriosFromDb);
                } catch( GuidExistsException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    throw ex;
                }
            } else {
                // This is an error condition.
                try {
                    // The existing record belongs to an unrelated class; the conflict is only
                    // logged here, and the re-lookup below then decides what is returned.
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "OracleAppJDBCDataSourceJdo", existingJdo.getClass().getName() } ) );
                } catch( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }
            }
        }

        OracleAppJDBCDataSourceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Re-resolves through findJdo, so the returned record is whatever the update map or
            // store now holds for the object's top GUID rather than a local variable.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (OracleAppJDBCDataSourceJdo)bjdo;
        } catch( ClassCastException ex ) {
            // A record of an incompatible class under the same GUID is reported by throwing
            // GuidExistsException carrying the existing record; if its GUID cannot even be read,
            // the error is only logged and null is returned.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
            } catch (GuidExistsException iex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
                throw iex;
            }
        }
        // When nothing usable was found, the test variants of the lookups are run only to log why,
        // and null is returned.
        if( ( objToReturn == null ) ||
		!( objToReturn instanceof OracleAppJDBCDataSourceJdo ) ) {

            // check why
            findJdoTest( obj, ctx, updateMap );

            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "OracleAppJDBCDataSourceJdo" } ) );
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the caller's source-token map; only the parameter
     * order differs.
     */
    public static OracleAppJDBCDataSourceJdo persistJdo3( OracleAppJDBCDataSource obj, TopologyActionContext ctx, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, TopologyActionContext, Map" );

        OracleAppJDBCDataSourceJdo returnValue = null;

        returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource, TopologyActionContext, Map" );
        return returnValue;
    }


    /**
     * Returns null when the incoming object carries no GUID, without computing naming-rule GUIDs;
     * use getJdo or findJdo for that.
     */
    public static BaseJdo getJdoByGuid( OracleAppJDBCDataSource obj, TopologyActionContext ctx ) {

        try {
            if( obj.hasGuid() && obj.getGuid() != null ) {
                return getJdoByGuid( obj.getGuid(), ctx );
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
        return null;
    }


    /**
     * Computes the object's GUID candidates and loads the stored record for its master GUID.
     * Returns null when GUID computation fails, when the store lookup fails, or when the object
     * has a top GUID but no master yet; MissingKeyException is thrown only when there is neither.
     */
    public static BaseJdo getJdo(OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
              throws MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap( 13 );


        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        } catch( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }

        // Need just the master guid & not the second level guid
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if( masterGuid == null ) {
            // Couldn't find the master guid
            if (getTopGuid( guidMap, obj ) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        // Retrieve the corresponding BaseJdo for this masterGuid
        try {
            return  getJdoByGuidInternal( masterGuid, ctx);
        } catch (Throwable ex) {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        }
        return null;

    }


    // Looks the object up by its top GUID in the update map first, then by its master GUID
    public static BaseJdo findJdo(OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Both lookups below are keyed on GUIDs, so an object without a top GUID cannot be
        // resolved and is reported as MissingKeyException.
        Guid guid = getTopGuid( guidMap, obj );
        
        if( guid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException();
        }
        log_.debug( "Looking for object " + obj + " with GUID " + guid );
       
        // Linear scan of every record touched in this request; the first one whose GUID equals the
        // top GUID wins, and a record whose GUID cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        for( Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            try {
                if( updatedJdo.getGuid().equals( guid ) ) {
                    // found a match
                    log_.debug( "Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid );
                    return updatedJdo;
                }
            } catch( AttributeNotSetException ex ) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }

        // Not yet in the update map: falls back to the stored record for the master GUID, or null
        // when there is no master.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if( masterGuid == null ) {
            return null;
        }
        return getJdoByGuidInternal( masterGuid, ctx);
    }


    /**
     * Tries this class specifically, then the superclass's lookup. MissingKeyException is thrown
     * only when both lookups threw it; if only the superclass throws, the result is null, and if
     * the specific lookup found something, the superclass is not consulted.
     */
    public static BaseJdo findJdo( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
        boolean missingKey = false;

        try {
             BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );

             if( jdo != null ) {
                 return jdo;
             }
        } catch( MissingKeyException mkex ) {
            missingKey = true;
        }

        try {
            return JDBCDataSourceJdo.findJdo( obj, ctx, updateMap );
        } catch( MissingKeyException mkex ) {
            if( missingKey ) {
                throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource" );
            } else {
                return null;
            }
        }
    }

    // Get the same non-derived class, specifically
    public static BaseJdo findSpecificJdo( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

        // Matches by key attributes instead of GUID: among the update map's records of this class
        // it returns the first for which sameJdo holds; otherwise it falls back to getJdo by
        // master GUID.
        Map objKeys = null;

        try{
          Set updatedJdos = updateMap.getJdos();
          // Keys are computed once, resolving domain and server to their records, and reused for
          // every candidate comparison.
          objKeys = getJdoKeys( obj, ctx, updateMap );

          for( Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
              BaseJdo updatedJdo = (BaseJdo)iter.next();
              // Only records of this class or its subclasses are compared, since sameJdo is
              // defined here.
              if( updatedJdo instanceof OracleAppJDBCDataSourceJdo ) {
                  if( ( (OracleAppJDBCDataSourceJdo)updatedJdo ).sameJdo( obj, objKeys, ctx, updateMap ) ) {
                      // found a match
                      return updatedJdo;
                  }
              } 
          }

          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if(jdo != null) {
              return jdo;
          }
        } finally{
          // The key map holds references to related records; it is cleared in finally so it is
          // emptied even if a lookup throws.
          if( objKeys != null ){
            objKeys.clear();
            objKeys = null;
          }
        }
        return null;
    }

    /**
     * Diagnostic twin of findJdo used by persistJdo when its final lookup fails; the test
     * comparison logs each mismatching key instead of staying silent.
     */
    public static BaseJdo findJdoTest( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );

        if( jdo != null ) {
            return jdo;
        }

        return JDBCDataSourceJdo.findJdoTest( obj, ctx, updateMap );
    }

    // Get the same non-derived class, specifically
    public static BaseJdo findSpecificJdoTest( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

        // Same scan as findSpecificJdo, but candidates are compared with sameJdoTest, which looks
        // up keys itself and logs mismatches.
        Set updatedJdos = updateMap.getJdos();
        for( Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo updatedJdo = (BaseJdo)iter.next();
            if( updatedJdo instanceof OracleAppJDBCDataSource ) {
                if( ( (OracleAppJDBCDataSourceJdo)updatedJdo ).sameJdoTest( obj, ctx, updateMap ) ) {
                    // found a match
                    return updatedJdo;
                }
            } 
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if(jdo != null) {
            return jdo;
        }
        
        return null;
    }

    /**
     * Two key rules are tried in order: (domain, name) and then (server, name). A rule holds only
     * if every key in it is present in objKeys and equal to this record's latest value; a missing
     * key fails that rule. For example, keys with server S and name "ds1" but no domain fail the
     * first rule and match through the second when this record also has server S and name "ds1".
     */
    public boolean sameJdo( OracleAppJDBCDataSource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

        // Matches on (domain, name) or on (server, name)

        boolean notSame = false;


        if(!notSame) {
            if(objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");

                // findLatestValue receives the update map along with the stored field, so a value
                // queued earlier in this request can take part in the comparison.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                
                if(!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // The first rule matched, so the server rule is not evaluated.
        if(!notSame) {
            return true;
        }
 
        // reset
        notSame = false;
         
        // The flag is reset, so the second rule is judged independently of how the first one
        // failed.
        if(!notSame) {
            if(objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");

                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                
                if(!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }
         
        return false;
    }

/**
 * Diagnostic version of sameJdo with the same two rules, resolving domain and server itself and
 * logging every mismatch with a stack trace. Unlike sameJdo, an attribute the incoming object does
 * not have is skipped rather than failing its rule, while a failure reading it does fail the rule.
 */
public boolean sameJdoTest( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

        // Same key rules as sameJdo(), logging each mismatch

        boolean notSame = false;


        if(!notSame) {
          try {
              if( obj.hasDomain() ) {
                  
                  // The domain is resolved to its record first, so the comparison is between
                  // records, as in sameJdo.
                  BaseJdo objVal = J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap );
                  
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                  
                  if(!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal } ), new Exception() );
                  }
              }
          } catch( AttributeNotSetException ex ) {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
              log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "domain" } ), new Exception() );
              notSame = true;
          }
        }

        try {
            if( !notSame && obj.hasName() ) {
                // The incoming name is purified the same way as when it is stored, so stored and
                // incoming forms can compare equal.
                String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal } ), new Exception() );
                }
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name" } ), new Exception() );
            notSame = true;
        }
        if(!notSame) {
            return true;
        }
 
        // reset
        notSame = false;
         
        if(!notSame) {
          try {
              if( obj.hasServer() ) {
                  
                  BaseJdo objVal = J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap );
                  
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                  
                  if(!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal } ), new Exception() );
                  }
              }
          } catch( AttributeNotSetException ex ) {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
              log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "server" } ), new Exception() );
              notSame = true;
          }
        }

        try {
            if( !notSame && obj.hasName() ) {
                String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                
                if( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal } ), new Exception() );
                }
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name" } ), new Exception() );
            notSame = true;
        }
        if(!notSame) {
            return true;
        }
         
        return false;
    }

    /**
     * Builds the match keys used by sameJdo: "domain" and "server" map to their resolved records,
     * "name" to the purified name. Lookup failures are logged and leave the key out; a lookup that
     * returns null is stored as null, which sameJdo treats as missing.
     */
    public static Map getJdoKeys( OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

        Map keys = new HashMap(13);

        try {
            if( obj.hasDomain() ) {
                keys.put("domain", J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap ));
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "domain" } ), new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if( obj.hasName() ) {
                // Stored purified so that it compares with the stored form; the later block writes
                // the same value under the same key again.
                keys.put("name", purifyString( obj.getName(), 192 ));
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name" } ), new Exception() );
        }

        try {
            if( obj.hasServer() ) {
                keys.put("server", J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap ));
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "server" } ), new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if( obj.hasName() ) {
                keys.put("name", purifyString( obj.getName(), 192 ));
            }
        } catch( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            // It doesn't really make sense for an optional attribute to fail, but we account for this possibility anyway.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name" } ), new Exception() );
        }

        return keys;
    }

    // Looser match than sameJdo(): only the names are compared
    public boolean similarJdo( OracleAppJDBCDataSourceJdo obj ) {

        // Returns true only when both records have a non-null name and the names are equal; a null
        // argument or a missing name on either side gives false. For example, "ds1" against "ds1"
        // is similar, "ds1" against null is not.
        if( obj == null ) {
            return false;
        }

        boolean notSimilar = false;


          if(!notSimilar) {
            if(SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
                if(!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) {
            return true;
        }
         
        return false;
    }

    // Copies the attributes of obj into this jdo, subject to attribute prioritization.
    // Objects already in processedObjs are skipped.
    public void updateJdoByObj( OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Both collections belong to the update map, so they accumulate across every record
        // processed in the same request: each written attribute's lowercase name is mapped to the
        // data source id that set it, and each call appends its class name.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource");

        Guid mssGuid = ctx.getMssGuid();
        // apc_ drives attribute prioritization; when it is null, the id stays at this initial
        // value and every attribute is written without a priority check.
        int incomingDataSourceId =-99999;//Stores the incoming datasource id.Initialized to default value
        HashMap attrsAndDataSourcesInDb=new HashMap();//Stores individual attributes and datasourceid
        if(apc_ != null){
            incomingDataSourceId=apc_.mssGuidToDataSourceId(mssGuid);
            // Splits the stored priority string into per-attribute data source information; with
            // attrPriosFromDb null, as for a new record, this is whatever parseDataSourceInfo
            // returns for null.
            attrsAndDataSourcesInDb= apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already handled in this walk is skipped, which stops infinite recursion
        // through circular references.
        if( processedObjs.contains( obj ) ) {
          return;
        }

        try{

            String bidiFormat = null;
            boolean endLookup=false;
            boolean bidiTransform=true;
            
            // Chooses the BiDi format for this object's strings. A format already stored on this
            // record wins. Otherwise flag 2 takes the object's own format, flag 1 runs automatic
            // detection, and flags 3 or 4 switch transformation off. With no flag or any other
            // value, the request context's format is used, and a context with no format switches
            // transformation off.
            if( hasBidiFormat() ){
                bidiFormat = getBidiFormat();
            }

            if( obj.hasBidiFlag() ){
                int bidiFlag = obj.getBidiFlag();

                if( bidiFlag == 2 ){
                    endLookup = true;

                    if( ( bidiFormat == null ) && obj.hasBidiFormat() ){
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if( bidiFlag == 1 ){
                    endLookup = true;

                    if( bidiFormat == null ){
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
                    }
                } else if( (bidiFlag == 3) || 
                            (bidiFlag == 4) ){

                    endLookup = true;
                    bidiTransform = false;

                }

            }

            // Only reached when no flag settled the question; for example, a request format and no
            // stored format means that request format is applied.
            if( !endLookup ){
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if( ctxBidiFormat == null ){
                    // There is no bidiFormat and no bidiFlag specified by the
                    // discovery request, thus no BiDi formatting should be
                    // applied to strings
                    bidiTransform = false;
                } else {
                    if( bidiFormat == null ){
                        // Use context bidiFormat
                        bidiFormat = ctxBidiFormat;
                    }

                }

            }

            // The incoming object is modified: it keeps the chosen format only if BiDiEngine
            // accepts it, otherwise its format is cleared.
            if( (bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue( bidiFormat ) ){
                obj.setBidiFormat( bidiFormat );
            } else {
                obj.setBidiFormat( null );
            }

             log_.debug("Prioritization: updateJdoByObj calling super update.");
          // Inherited attributes are queued before the local ones, and the same priority inputs
          // are passed up so both levels follow the same rules.
          super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        

            try {
                // The driver is persisted through persistOther before the priority check, so it is
                // created or updated even when this record's reference to it is not written. A
                // GuidExistsException from that step is logged and rethrown.
                if( obj.hasJdbcDriver() ) {
                    BaseJdo driverJdo = null;
                    try{
                        driverJdo = (OracleAppJDBCDriverJdo)persistOther( obj.getJdbcDriver(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                    } catch( GuidExistsException ex ) {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                        throw ex;
                    }

                    boolean shouldWrite = true;
                    
                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jdbcDriver");
                    }

                    if(shouldWrite) {
                        updateMap.add( this, new JdoObjectUpdate( this, "jdbcDriver", driverJdo, false, null, false ) );
                        // note that convertion to lowercase is required as stored attr prio is in lower case
                        String lowerName = "jdbcDriver";
                        lowerName = lowerName.toLowerCase();
                        Integer dataSourceIdValue=new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(lowerName, dataSourceIdValue);
                    }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasPassword() ) {

            // Strings pass through purifyString with 192 and, when enabled, BiDi normalization
            // before the priority check; the purified and normalized value is what gets queued.
            String strVal = purifyString( obj.getPassword(), 192 );
 
                    if( bidiTransform ){

                        log_.debug("BiDi Transf of password");

                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"password",getClassName(),bidiFormat);

                    }

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "password");
                    }

                    // The update is queued only if prioritization allows this source to overwrite
                    // the attribute; otherwise the stored value stays and nothing is recorded in
                    // attrsThatWereSet.
                    if(shouldWrite) {
                
            updateMap.add( this, new JdoPrimitiveUpdate( this, "password", strVal ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "password";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasTransactionLevel() ) {

            String strVal = purifyString( obj.getTransactionLevel(), 192 );
 
                    if( bidiTransform ){

                        log_.debug("BiDi Transf of transactionLevel");

                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"transactionLevel",getClassName(),bidiFormat);

                    }

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "transactionLevel");
                    }

                    if(shouldWrite) {
                
            updateMap.add( this, new JdoPrimitiveUpdate( this, "transactionLevel", strVal ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "transactionLevel";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasUser() ) {

            String strVal = purifyString( obj.getUser(), 192 );
 
                    if( bidiTransform ){

                        log_.debug("BiDi Transf of user");

                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"user",getClassName(),bidiFormat);

                    }

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "user");
                    }

                    if(shouldWrite) {
                
            updateMap.add( this, new JdoPrimitiveUpdate( this, "user", strVal ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "user";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasLoginTimeout() ) {

                    // Non-string attributes skip purification and BiDi handling and go straight to
                    // the priority check.
                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "loginTimeout");
                    }

                    if(shouldWrite) {
                
            // The primitive getter's int is boxed into an Integer for the queued update.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "loginTimeout", new Integer(obj.getLoginTimeout()) ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "loginTimeout";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasJndiName() ) {

            String strVal = purifyString( obj.getJndiName(), 192 );
 
                    if( bidiTransform ){

                        log_.debug("BiDi Transf of jndiName");

                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"jndiName",getClassName(),bidiFormat);

                    }

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jndiName");
                    }

                    if(shouldWrite) {
                
            updateMap.add( this, new JdoPrimitiveUpdate( this, "jndiName", strVal ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "jndiName";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasActiveSQLTrace() ) {

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "activeSQLTrace");
                    }

                    if(shouldWrite) {
                
            // Boolean attributes follow the same pattern, boxed before queuing.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "activeSQLTrace", new Boolean(obj.getActiveSQLTrace()) ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "activeSQLTrace";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasManageLocalTransactions() ) {

                    boolean shouldWrite = true;

                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "manageLocalTransactions");
                    }

                    if(shouldWrite) {
                
            updateMap.add( this, new JdoPrimitiveUpdate( this, "manageLocalTransactions", new Boolean(obj.getManageLocalTransactions()) ) );
            // note that convertion to lowercase is required as stored attr prio is in lower case
            String lowerName = "manageLocalTransactions";
            lowerName = lowerName.toLowerCase();
            Integer dataSourceIdValue = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(lowerName, dataSourceIdValue);
        }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            try {
                if( obj.hasJdbcConnectionPool() ) {
                    BaseJdo poolJdo = null;
                    try{
                        // Like the driver, the connection pool is persisted before the priority
                        // check, so it is stored even when the reference on this record is not
                        // written.
                        poolJdo = (OracleAppJDBCConnectionPoolJdo)persistOther( obj.getJdbcConnectionPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                    } catch( GuidExistsException ex ) {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                        throw ex;
                    }

                    boolean shouldWrite = true;
                    
                    if(apc_ != null) {
                        shouldWrite=apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jdbcConnectionPool");
                    }

                    if(shouldWrite) {
                        updateMap.add( this, new JdoObjectUpdate( this, "jdbcConnectionPool", poolJdo, false, null, false ) );
                        // note that convertion to lowercase is required as stored attr prio is in lower case
                        String lowerName = "jdbcConnectionPool";
                        lowerName = lowerName.toLowerCase();
                        Integer dataSourceIdValue = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(lowerName, dataSourceIdValue);
                    }
                }
             } catch( AttributeNotSetException ex ) {
                // It doesn't really make sense for this to occur, but we account for this possibility anyway.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
             }

            
        }
        catch( Exception ex)
        {
                // MissingKeyException and GuidExistsException propagate unchanged; any other
                // exception, including runtime errors from the steps above, is logged and turned
                // into MissingKeyException.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
                // Rethrow known exceptions as they are; anything else becomes a MissingKeyException
                if (ex instanceof MissingKeyException) {
                  throw (MissingKeyException)ex;
                } else if (ex instanceof GuidExistsException) {
                  throw (GuidExistsException)ex;
                } else 
                throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }    

     }


    /**
     * Copies this record's fields onto another record of this class, used by persistJdo when
     * morphing. The superclass copies inherited fields first; a target of another class gets only
     * those plus an error log.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        super.copyJdo( copyToJdo, updateMap );

        if( !(copyToJdo instanceof OracleAppJDBCDataSourceJdo) ) {
            // this is an error condition
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
        } else {
            OracleAppJDBCDataSourceJdo jdo = (OracleAppJDBCDataSourceJdo)copyToJdo;

            try{

                // Only non-null values are copied, so a field that is null here leaves the
                // target's value in place. References are copied as the same objects, so both
                // records point at the same driver and pool.
                if( jdoGetjdbcDriver_(this) != null ) {
                    jdoSetjdbcDriver_(jdo, jdoGetjdbcDriver_(this) );
                }
            
                if( jdoGetpassword_(this) != null ) {
                    jdoSetpassword_(jdo, jdoGetpassword_(this) );
                }
            
                if( jdoGettransactionLevel_(this) != null ) {
                    jdoSettransactionLevel_(jdo, jdoGettransactionLevel_(this) );
                }
            
                if( jdoGetuser_(this) != null ) {
                    jdoSetuser_(jdo, jdoGetuser_(this) );
                }
            
                if( jdoGetloginTimeout_(this) != null ) {
                    jdoSetloginTimeout_(jdo, jdoGetloginTimeout_(this) );
                }
            
                if( jdoGetjndiName_(this) != null ) {
                    jdoSetjndiName_(jdo, jdoGetjndiName_(this) );
                }
            
                if( jdoGetactiveSQLTrace_(this) != null ) {
                    jdoSetactiveSQLTrace_(jdo, jdoGetactiveSQLTrace_(this) );
                }
            
                if( jdoGetmanageLocalTransactions_(this) != null ) {
                    jdoSetmanageLocalTransactions_(jdo, jdoGetmanageLocalTransactions_(this) );
                }
            
                if( jdoGetjdbcConnectionPool_(this) != null ) {
                    jdoSetjdbcConnectionPool_(jdo, jdoGetjdbcConnectionPool_(this) );
                }
            
            }catch( java.lang.Exception ex ){
                // A failure part way through is logged and swallowed, leaving the target with the
                // fields copied before it.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex);
            }

        }
    }


    /**
     * Only delegates to the superclass.
     */
    public void removeJdoRefs( TopologyActionContext ctx ) {

        super.removeJdoRefs(ctx);


    }

    /**
     * Only delegates to the superclass.
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {

        super.removeJdoRefs( ctx, removedGuidSet );



    }

    public void deleteJdoRefs( TopologyActionContext ctx ) {

        super.deleteJdoRefs(ctx);


    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {

        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Restoring is just undelete on this record.
     */
    public void restoreJdo( TopologyActionContext ctx ) {

        undelete();

    }

     
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
      return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }


   
    /**
     * Compares this record with o field by field and returns nested results keyed by attribute
     * name. refMap guards against revisiting a pair already being compared through references. If
     * o is not of this class, only the superclass's results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      // Prevent us from getting into an infinite spiral.
      if (refMap.get(this, o) != null) {
        // A pair already recorded in refMap yields a bare result instead of recursing again around
        // a reference cycle.
        return new ObjectCompareResults(this, o);
      }



      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      OracleAppJDBCDataSourceJdo obj;
      try {
          // The cast stands in for a type check; a ClassCastException ends the comparison with the
          // superclass's results only.
          obj = (OracleAppJDBCDataSourceJdo)o;
      } catch (Exception ex) {
          // Swallow and return these results
          return results;
      }

        // For references, a null on exactly one side is a difference with null on that side; when
        // both are set the referenced records are compared recursively and the result is added
        // only if non-empty. Two nulls add nothing.
        if( jdoGetjdbcDriver_(this) == null &&
            jdoGetjdbcDriver_(obj) != null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcDriver");
            results.addNestedResults( "jdbcDriver", new ObjectCompareResults( null, jdoGetjdbcDriver_(obj) ) );
        } else if( jdoGetjdbcDriver_(this) != null &&
		   jdoGetjdbcDriver_(obj) == null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcDriver");
            results.addNestedResults( "jdbcDriver", new ObjectCompareResults( jdoGetjdbcDriver_(this), null ) );
        } else if( jdoGetjdbcDriver_(this) != null ||  
		         jdoGetjdbcDriver_(obj) != null ) {
            // Reached only when both drivers are non-null, since the earlier branches handled the
            // one-null cases and two nulls fail the condition.
            ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdo( jdoGetjdbcDriver_(obj), includeDynamic, includeDeep, refMap );
            if( !r.isEmpty() ) {
                results.addNestedResults( "jdbcDriver", r );
            }
        }
        // Primitive attributes use equals: both null adds nothing, one null records the difference
        // with null on that side, and unequal values record both. For example, stored "scott"
        // against "tiger" adds a "password" entry with both values.
        if( jdoGetpassword_(this) != null || jdoGetpassword_(obj) != null ) {
            if( jdoGetpassword_(this) == null ) {
                results.addNestedResults( "password", 
				          new PrimitiveCompareResults( null, jdoGetpassword_(obj) ) );
            } else if( jdoGetpassword_(obj) == null ) {
                results.addNestedResults( "password",
				          new PrimitiveCompareResults( jdoGetpassword_(this), null ) );
            } else if( !(jdoGetpassword_(this).equals( jdoGetpassword_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = password");
                results.addNestedResults( "password",
				          new PrimitiveCompareResults( jdoGetpassword_(this), jdoGetpassword_(obj) ) );
            }
        }
        if( jdoGettransactionLevel_(this) != null || jdoGettransactionLevel_(obj) != null ) {
            if( jdoGettransactionLevel_(this) == null ) {
                results.addNestedResults( "transactionLevel", 
				          new PrimitiveCompareResults( null, jdoGettransactionLevel_(obj) ) );
            } else if( jdoGettransactionLevel_(obj) == null ) {
                results.addNestedResults( "transactionLevel",
				          new PrimitiveCompareResults( jdoGettransactionLevel_(this), null ) );
            } else if( !(jdoGettransactionLevel_(this).equals( jdoGettransactionLevel_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = transactionLevel");
                results.addNestedResults( "transactionLevel",
				          new PrimitiveCompareResults( jdoGettransactionLevel_(this), jdoGettransactionLevel_(obj) ) );
            }
        }
        if( jdoGetuser_(this) != null || jdoGetuser_(obj) != null ) {
            if( jdoGetuser_(this) == null ) {
                results.addNestedResults( "user", 
				          new PrimitiveCompareResults( null, jdoGetuser_(obj) ) );
            } else if( jdoGetuser_(obj) == null ) {
                results.addNestedResults( "user",
				          new PrimitiveCompareResults( jdoGetuser_(this), null ) );
            } else if( !(jdoGetuser_(this).equals( jdoGetuser_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = user");
                results.addNestedResults( "user",
				          new PrimitiveCompareResults( jdoGetuser_(this), jdoGetuser_(obj) ) );
            }
        }
        if( jdoGetloginTimeout_(this) != null || jdoGetloginTimeout_(obj) != null ) {
            if( jdoGetloginTimeout_(this) == null ) {
                results.addNestedResults( "loginTimeout", 
				          new PrimitiveCompareResults( null, jdoGetloginTimeout_(obj) ) );
            } else if( jdoGetloginTimeout_(obj) == null ) {
                results.addNestedResults( "loginTimeout",
				          new PrimitiveCompareResults( jdoGetloginTimeout_(this), null ) );
            } else if( !(jdoGetloginTimeout_(this).equals( jdoGetloginTimeout_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = loginTimeout");
                results.addNestedResults( "loginTimeout",
				          new PrimitiveCompareResults( jdoGetloginTimeout_(this), jdoGetloginTimeout_(obj) ) );
            }
        }
        if( jdoGetjndiName_(this) != null || jdoGetjndiName_(obj) != null ) {
            if( jdoGetjndiName_(this) == null ) {
                results.addNestedResults( "jndiName", 
				          new PrimitiveCompareResults( null, jdoGetjndiName_(obj) ) );
            } else if( jdoGetjndiName_(obj) == null ) {
                results.addNestedResults( "jndiName",
				          new PrimitiveCompareResults( jdoGetjndiName_(this), null ) );
            } else if( !(jdoGetjndiName_(this).equals( jdoGetjndiName_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jndiName");
                results.addNestedResults( "jndiName",
				          new PrimitiveCompareResults( jdoGetjndiName_(this), jdoGetjndiName_(obj) ) );
            }
        }
        if( jdoGetactiveSQLTrace_(this) != null || jdoGetactiveSQLTrace_(obj) != null ) {
            if( jdoGetactiveSQLTrace_(this) == null ) {
                results.addNestedResults( "activeSQLTrace", 
				          new PrimitiveCompareResults( null, jdoGetactiveSQLTrace_(obj) ) );
            } else if( jdoGetactiveSQLTrace_(obj) == null ) {
                results.addNestedResults( "activeSQLTrace",
				          new PrimitiveCompareResults( jdoGetactiveSQLTrace_(this), null ) );
            } else if( !(jdoGetactiveSQLTrace_(this).equals( jdoGetactiveSQLTrace_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = activeSQLTrace");
                results.addNestedResults( "activeSQLTrace",
				          new PrimitiveCompareResults( jdoGetactiveSQLTrace_(this), jdoGetactiveSQLTrace_(obj) ) );
            }
        }
        if( jdoGetmanageLocalTransactions_(this) != null || jdoGetmanageLocalTransactions_(obj) != null ) {
            if( jdoGetmanageLocalTransactions_(this) == null ) {
                results.addNestedResults( "manageLocalTransactions", 
				          new PrimitiveCompareResults( null, jdoGetmanageLocalTransactions_(obj) ) );
            } else if( jdoGetmanageLocalTransactions_(obj) == null ) {
                results.addNestedResults( "manageLocalTransactions",
				          new PrimitiveCompareResults( jdoGetmanageLocalTransactions_(this), null ) );
            } else if( !(jdoGetmanageLocalTransactions_(this).equals( jdoGetmanageLocalTransactions_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = manageLocalTransactions");
                results.addNestedResults( "manageLocalTransactions",
				          new PrimitiveCompareResults( jdoGetmanageLocalTransactions_(this), jdoGetmanageLocalTransactions_(obj) ) );
            }
        }
        // Same three-way null handling as the driver, with the connection pool compared
        // recursively when both are set.
        if( jdoGetjdbcConnectionPool_(this) == null &&
            jdoGetjdbcConnectionPool_(obj) != null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcConnectionPool");
            results.addNestedResults( "jdbcConnectionPool", new ObjectCompareResults( null, jdoGetjdbcConnectionPool_(obj) ) );
        } else if( jdoGetjdbcConnectionPool_(this) != null &&
		   jdoGetjdbcConnectionPool_(obj) == null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcConnectionPool");
            results.addNestedResults( "jdbcConnectionPool", new ObjectCompareResults( jdoGetjdbcConnectionPool_(this), null ) );
        } else if( jdoGetjdbcConnectionPool_(this) != null ||  
		         jdoGetjdbcConnectionPool_(obj) != null ) {
            ObjectCompareResults r = jdoGetjdbcConnectionPool_(this).compareJdo( jdoGetjdbcConnectionPool_(obj), includeDynamic, includeDeep, refMap );
            if( !r.isEmpty() ) {
                results.addNestedResults( "jdbcConnectionPool", r );
            }
        }
        return results;
    }
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
      return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }


    /**
     * Same comparison as compareJdo, except that the superclass and referenced records are
     * compared with their merge variants, so merge-specific rules apply all the way down the
     * graph.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      // Prevent us from getting into an infinite spiral.
      if (refMap.get(this, o) != null) {
        return new ObjectCompareResults(this, o);
      }



      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      OracleAppJDBCDataSourceJdo obj;
      try {
          obj = (OracleAppJDBCDataSourceJdo)o;
      } catch (Exception ex) {
          // Swallow and return these results
          return results;
      }

        if( jdoGetjdbcDriver_(this) == null &&
            jdoGetjdbcDriver_(obj) != null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcDriver");

            results.addNestedResults( "jdbcDriver", new ObjectCompareResults( null, jdoGetjdbcDriver_(obj) ) );
        } else if( jdoGetjdbcDriver_(this) != null &&
		   jdoGetjdbcDriver_(obj) == null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcDriver");

            results.addNestedResults( "jdbcDriver", new ObjectCompareResults( jdoGetjdbcDriver_(this), null ) );
        } else if( jdoGetjdbcDriver_(this) != null ||  
		         jdoGetjdbcDriver_(obj) != null ) {
            // Recursion uses compareJdoForMerge on the driver, keeping the merge semantics for the
            // referenced record.
            ObjectCompareResults r = jdoGetjdbcDriver_(this).compareJdoForMerge( jdoGetjdbcDriver_(obj), includeDynamic, includeDeep, refMap );
            if( !r.isEmpty() ) {
                results.addNestedResults( "jdbcDriver", r );
            }
        }
        if( jdoGetpassword_(this) != null || jdoGetpassword_(obj) != null ) {
            if( jdoGetpassword_(this) == null ) {
                results.addNestedResults( "password", 
				          new PrimitiveCompareResults( null, jdoGetpassword_(obj) ) );

            } else if( jdoGetpassword_(obj) == null ) {
                results.addNestedResults( "password",
				          new PrimitiveCompareResults( jdoGetpassword_(this), null ) );

            } else if( !(jdoGetpassword_(this).equals( jdoGetpassword_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = password");
                results.addNestedResults( "password",
				          new PrimitiveCompareResults( jdoGetpassword_(this), jdoGetpassword_(obj) ) );

            }
        }
        if( jdoGettransactionLevel_(this) != null || jdoGettransactionLevel_(obj) != null ) {
            if( jdoGettransactionLevel_(this) == null ) {
                results.addNestedResults( "transactionLevel", 
				          new PrimitiveCompareResults( null, jdoGettransactionLevel_(obj) ) );

            } else if( jdoGettransactionLevel_(obj) == null ) {
                results.addNestedResults( "transactionLevel",
				          new PrimitiveCompareResults( jdoGettransactionLevel_(this), null ) );

            } else if( !(jdoGettransactionLevel_(this).equals( jdoGettransactionLevel_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = transactionLevel");
                results.addNestedResults( "transactionLevel",
				          new PrimitiveCompareResults( jdoGettransactionLevel_(this), jdoGettransactionLevel_(obj) ) );

            }
        }
        if( jdoGetuser_(this) != null || jdoGetuser_(obj) != null ) {
            if( jdoGetuser_(this) == null ) {
                results.addNestedResults( "user", 
				          new PrimitiveCompareResults( null, jdoGetuser_(obj) ) );

            } else if( jdoGetuser_(obj) == null ) {
                results.addNestedResults( "user",
				          new PrimitiveCompareResults( jdoGetuser_(this), null ) );

            } else if( !(jdoGetuser_(this).equals( jdoGetuser_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = user");
                results.addNestedResults( "user",
				          new PrimitiveCompareResults( jdoGetuser_(this), jdoGetuser_(obj) ) );

            }
        }
        if( jdoGetloginTimeout_(this) != null || jdoGetloginTimeout_(obj) != null ) {
            if( jdoGetloginTimeout_(this) == null ) {
                results.addNestedResults( "loginTimeout", 
				          new PrimitiveCompareResults( null, jdoGetloginTimeout_(obj) ) );

            } else if( jdoGetloginTimeout_(obj) == null ) {
                results.addNestedResults( "loginTimeout",
				          new PrimitiveCompareResults( jdoGetloginTimeout_(this), null ) );

            } else if( !(jdoGetloginTimeout_(this).equals( jdoGetloginTimeout_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = loginTimeout");
                results.addNestedResults( "loginTimeout",
				          new PrimitiveCompareResults( jdoGetloginTimeout_(this), jdoGetloginTimeout_(obj) ) );

            }
        }
        if( jdoGetjndiName_(this) != null || jdoGetjndiName_(obj) != null ) {
            if( jdoGetjndiName_(this) == null ) {
                results.addNestedResults( "jndiName", 
				          new PrimitiveCompareResults( null, jdoGetjndiName_(obj) ) );

            } else if( jdoGetjndiName_(obj) == null ) {
                results.addNestedResults( "jndiName",
				          new PrimitiveCompareResults( jdoGetjndiName_(this), null ) );

            } else if( !(jdoGetjndiName_(this).equals( jdoGetjndiName_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jndiName");
                results.addNestedResults( "jndiName",
				          new PrimitiveCompareResults( jdoGetjndiName_(this), jdoGetjndiName_(obj) ) );

            }
        }
        if( jdoGetactiveSQLTrace_(this) != null || jdoGetactiveSQLTrace_(obj) != null ) {
            if( jdoGetactiveSQLTrace_(this) == null ) {
                results.addNestedResults( "activeSQLTrace", 
				          new PrimitiveCompareResults( null, jdoGetactiveSQLTrace_(obj) ) );

            } else if( jdoGetactiveSQLTrace_(obj) == null ) {
                results.addNestedResults( "activeSQLTrace",
				          new PrimitiveCompareResults( jdoGetactiveSQLTrace_(this), null ) );

            } else if( !(jdoGetactiveSQLTrace_(this).equals( jdoGetactiveSQLTrace_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = activeSQLTrace");
                results.addNestedResults( "activeSQLTrace",
				          new PrimitiveCompareResults( jdoGetactiveSQLTrace_(this), jdoGetactiveSQLTrace_(obj) ) );

            }
        }
        if( jdoGetmanageLocalTransactions_(this) != null || jdoGetmanageLocalTransactions_(obj) != null ) {
            if( jdoGetmanageLocalTransactions_(this) == null ) {
                results.addNestedResults( "manageLocalTransactions", 
				          new PrimitiveCompareResults( null, jdoGetmanageLocalTransactions_(obj) ) );

            } else if( jdoGetmanageLocalTransactions_(obj) == null ) {
                results.addNestedResults( "manageLocalTransactions",
				          new PrimitiveCompareResults( jdoGetmanageLocalTransactions_(this), null ) );

            } else if( !(jdoGetmanageLocalTransactions_(this).equals( jdoGetmanageLocalTransactions_(obj) )) ) {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = manageLocalTransactions");
                results.addNestedResults( "manageLocalTransactions",
				          new PrimitiveCompareResults( jdoGetmanageLocalTransactions_(this), jdoGetmanageLocalTransactions_(obj) ) );

            }
        }
        if( jdoGetjdbcConnectionPool_(this) == null &&
            jdoGetjdbcConnectionPool_(obj) != null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcConnectionPool");

            results.addNestedResults( "jdbcConnectionPool", new ObjectCompareResults( null, jdoGetjdbcConnectionPool_(obj) ) );
        } else if( jdoGetjdbcConnectionPool_(this) != null &&
		   jdoGetjdbcConnectionPool_(obj) == null ) {
            // Different
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo" + " - Diff = jdbcConnectionPool");

            results.addNestedResults( "jdbcConnectionPool", new ObjectCompareResults( jdoGetjdbcConnectionPool_(this), null ) );
        } else if( jdoGetjdbcConnectionPool_(this) != null ||  
		         jdoGetjdbcConnectionPool_(obj) != null ) {
            // The connection pool is likewise compared with its merge variant.
            ObjectCompareResults r = jdoGetjdbcConnectionPool_(this).compareJdoForMerge( jdoGetjdbcConnectionPool_(obj), includeDynamic, includeDeep, refMap );
            if( !r.isEmpty() ) {
                results.addNestedResults( "jdbcConnectionPool", r );
            }
        }
        return results;
    }




    // Returns true if a versioned object with this object's GUID exists
    @Override
    public boolean versionedJdoExists( TopologyActionContext ctx ) {

        // JDOQL filter matching any record with this GUID whose version is not 0; the GUID is read
        // through the superclass's state-managed accessor.
        String queryClause = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramValues = new Vector();
        paramValues.add( com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo.jdoGetguid_(this) );


        // runQuerySingle is asked for one result, and a non-null result means such a version
        // exists.
        return ( runQuerySingle( queryClause, paramDecl, paramValues, OracleAppJDBCDataSourceJdo.class, ctx.getPersistenceManager(), true ) != null );
    }

    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * static initializer fails fast if a field type is missing.
     */
    static Class loadClass(String className) {
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



    private static final long serialVersionUID = -5235341658603773105L;

    // PersistenceCapable implementation
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Creates a managed instance for the state manager. jdoFlags is set to 1, so the
        // accessors, which bypass the state manager only when jdoFlags is zero or less, route
        // through sm.
        OracleAppJDBCDataSourceJdo result = new OracleAppJDBCDataSourceJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleAppJDBCDataSourceJdo result = new OracleAppJDBCDataSourceJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Same as above, but the key fields are first filled from the given object id.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This class's fields are numbered after all inherited managed fields, so field i here has
     * absolute index jdoInheritedFieldCount + i. For example, if the superclass manages N fields,
     * user_ is field N + 8.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo.jdoGetManagedFieldCount();
    /**
     * The order of this array fixes each field's local index (activeSQLTrace_ 0 through user_ 8);
     * the accessors, jdoReplaceField, jdoProvideField and jdoCopyField all hard-code the same
     * positions, so reordering here breaks them.
     */
    private static String[] jdoFieldNames = { "activeSQLTrace_",
                    "jdbcConnectionPool_", "jdbcDriver_",
                    "jndiName_", "loginTimeout_", "manageLocalTransactions_",
                    "password_", "transactionLevel_", "user_" };

    /**
     * Parallel to jdoFieldNames: one Class per field, in the same order.
     */
    private static Class[] jdoFieldTypes;

    /**
     * Parallel to jdoFieldNames as well, one flag byte per field, passed unchanged to the
     * registration.
     */
    private static byte[] jdoFieldFlags;

    /**
     * Class references cached by the static initializer; each is loaded by name on first use and
     * reused afterwards.
     */
    private static Class jdoPersistenceCapableSuperclass;
                                      static Class jdbcDataSourceJdoClass;
                                      static Class booleanClass;
                                      static Class connectionPoolJdoClass;
                                      static Class driverJdoClass;
                                      static Class stringClass;
                                      static Class integerClass;
                     static Class dataSourceJdoClass;

    // JDO metadata registration
    static {
	// Records the persistence-capable superclass, so field numbering can continue after its
	// fields.
	jdoPersistenceCapableSuperclass = jdbcDataSourceJdoClass != null ? jdbcDataSourceJdoClass : (jdbcDataSourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo"));

        // Entries must line up with jdoFieldNames: Boolean, pool, driver, String, Integer,
        // Boolean, then three Strings.
        jdoFieldTypes = new Class[] {
                     booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
                    connectionPoolJdoClass != null ? connectionPoolJdoClass : (connectionPoolJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPoolJdo")), 
                    driverJdoClass != null ? driverJdoClass : (driverJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo")), 
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                    integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")),
                    booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), 
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), 
                    stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))
                };
        jdoFieldFlags = new byte[] {
                0x15, 0x1a, 0x1a, 0x15, 0x15, 0x15, 0x15, 0x15, 0x15 };

       // Registers names, types, flags, the superclass and a prototype instance with
       // JDOImplHelper; building the prototype runs the no-arg constructor during class
       // initialization.
       JDOImplHelper.registerClass( dataSourceJdoClass != null ? dataSourceJdoClass : (dataSourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo")),
         jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,  new OracleAppJDBCDataSourceJdo());
    }   
     
     
     
     
    /**
     * Read path shared by most field getters: with jdoFlags zero or less, no state manager, or the
     * field already loaded, the field is read directly; otherwise the state manager supplies the
     * value, given the current one.
     */
    public static final Boolean jdoGetactiveSQLTrace_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.activeSQLTrace_;
      if (jdo.jdoStateManager == null) return jdo.activeSQLTrace_;
      int i = jdoInheritedFieldCount + 0;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.activeSQLTrace_;
      return (Boolean)jdo.jdoStateManager.getObjectField(jdo,i,jdo.activeSQLTrace_);
    }    
      
    /**
     * Write path shared by most setters: with jdoFlags 0 or no state manager the field is assigned
     * directly; otherwise the state manager receives the old and new values and performs the
     * assignment itself.
     */
    public static final void jdoSetactiveSQLTrace_(OracleAppJDBCDataSourceJdo jdo,Boolean value) {
      if (jdo.jdoFlags == 0) {
        jdo.activeSQLTrace_ = value;
        return;
      }   
      if (jdo.jdoStateManager == null) {
        jdo.activeSQLTrace_ = value;
        return;
      }   
      jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 0,jdo.activeSQLTrace_,value);
    }

    /**
     * The two reference accessors (pool and driver) skip the jdoFlags test and go directly to the
     * state manager check.
     */
    public static final OracleAppJDBCConnectionPoolJdo jdoGetjdbcConnectionPool_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoStateManager == null) return jdo.jdbcConnectionPool_;
      int i = jdoInheritedFieldCount + 1;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.jdbcConnectionPool_;
      return (OracleAppJDBCConnectionPoolJdo)jdo.jdoStateManager.getObjectField(jdo,i,jdo.jdbcConnectionPool_);
    }   
      
    public static final void jdoSetjdbcConnectionPool_(OracleAppJDBCDataSourceJdo jdo,OracleAppJDBCConnectionPoolJdo value) {
      if (jdo.jdoStateManager == null) {
        jdo.jdbcConnectionPool_ = value;
        return;
      }   
      jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 1,jdo.jdbcConnectionPool_ , value);
    }

    public static final OracleAppJDBCDriverJdo jdoGetjdbcDriver_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoStateManager == null) return jdo.jdbcDriver_;
      int i = jdoInheritedFieldCount + 2;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.jdbcDriver_;
      return (OracleAppJDBCDriverJdo)jdo.jdoStateManager.getObjectField(jdo,i,jdo.jdbcDriver_);
    }   
      
    public static final void jdoSetjdbcDriver_(OracleAppJDBCDataSourceJdo jdo,OracleAppJDBCDriverJdo value) {
      if (jdo.jdoStateManager == null) {
        jdo.jdbcDriver_ = value;
        return;
      }   
      jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 2,jdo.jdbcDriver_ , value);
    }
    public static final String jdoGetjndiName_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.jndiName_;
      if (jdo.jdoStateManager == null) return jdo.jndiName_;
      int i = jdoInheritedFieldCount + 3;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.jndiName_;
      return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.jndiName_);
    }

    public static final void jdoSetjndiName_(OracleAppJDBCDataSourceJdo jdo,String value) {
      if (jdo.jdoFlags == 0) {
        jdo.jndiName_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.jndiName_ = value;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 3,jdo.jndiName_,value);
    }

    public static final Integer jdoGetloginTimeout_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.loginTimeout_;
      if (jdo.jdoStateManager == null) return jdo.loginTimeout_;
      int i = jdoInheritedFieldCount + 4;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.loginTimeout_;
      return (Integer)jdo.jdoStateManager.getObjectField(jdo,i,jdo.loginTimeout_);
    }   
      
    public static final void jdoSetloginTimeout_(OracleAppJDBCDataSourceJdo jdo,Integer value) {
      if (jdo.jdoFlags == 0) {
        jdo.loginTimeout_ = value;
        return;
      }   
      if (jdo.jdoStateManager == null) {
        jdo.loginTimeout_ = value;
        return;
      }   
      jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 4,jdo.loginTimeout_ , value);
    }
    public static final Boolean jdoGetmanageLocalTransactions_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.manageLocalTransactions_;
      if (jdo.jdoStateManager == null) return jdo.manageLocalTransactions_;
      int i = jdoInheritedFieldCount + 5;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.manageLocalTransactions_;
      return (Boolean)jdo.jdoStateManager.getObjectField(jdo,i,jdo.manageLocalTransactions_);
    }

    public static final void jdoSetmanageLocalTransactions_(OracleAppJDBCDataSourceJdo jdo,Boolean value) {
      if (jdo.jdoFlags == 0) {
        jdo.manageLocalTransactions_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.manageLocalTransactions_ = value;
        return;
      }
      jdo.jdoStateManager.setObjectField(jdo,jdoInheritedFieldCount + 5,jdo.manageLocalTransactions_,value);
    }

    public static final String jdoGetpassword_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.password_;
      if (jdo.jdoStateManager == null) return jdo.password_;
      int i = jdoInheritedFieldCount + 6;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.password_;
      return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.password_);
    }

    public static final void jdoSetpassword_(OracleAppJDBCDataSourceJdo jdo,String value) {
      if (jdo.jdoFlags == 0) {
        jdo.password_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.password_ = value;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 6,jdo.password_,value);
    }

    public static final String jdoGettransactionLevel_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.transactionLevel_;
      if (jdo.jdoStateManager == null) return jdo.transactionLevel_;
      int i = jdoInheritedFieldCount + 7;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.transactionLevel_;
      return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.transactionLevel_);
    }

    public static final void jdoSettransactionLevel_(OracleAppJDBCDataSourceJdo jdo,String value) {
      if (jdo.jdoFlags == 0) {
        jdo.transactionLevel_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.transactionLevel_ = value;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 7,jdo.transactionLevel_,value);
    }

    public static final String jdoGetuser_(OracleAppJDBCDataSourceJdo jdo) {
      if (jdo.jdoFlags <= 0) return jdo.user_;
      if (jdo.jdoStateManager == null) return jdo.user_;
      int i = jdoInheritedFieldCount + 8;
      if (jdo.jdoStateManager.isLoaded(jdo,i)) return jdo.user_;
      return (String)jdo.jdoStateManager.getStringField(jdo,i,jdo.user_);
    }

    public static final void jdoSetuser_(OracleAppJDBCDataSourceJdo jdo,String value) {
      if (jdo.jdoFlags == 0) {
        jdo.user_ = value;
        return;
      }
      if (jdo.jdoStateManager == null) {
        jdo.user_ = value;
        return;
      }
      jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 8,jdo.user_,value);
    }
    /**
     * Reports this class's 9 fields on top of the superclass's count; subclasses use the total to
     * number their own fields.
     */
    protected static int jdoGetManagedFieldCount() {
      return 9 + com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo.jdoGetManagedFieldCount();
    }
    /**
     * Takes a value from the state manager into the field at an absolute index. Negative local
     * indexes belong to superclasses and are passed up; local indexes 0 to 8 follow the
     * jdoFieldNames order, and any other index throws IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoReplaceField(index);
        return;
      }
      switch (i) {
        case 0:
          this.activeSQLTrace_ = (Boolean)this.jdoStateManager.replacingObjectField(this,index);
          break;
        case 1:
          this.jdbcConnectionPool_ = (OracleAppJDBCConnectionPoolJdo)this.jdoStateManager.replacingObjectField(this,index);
          break;
        case 2:
          this.jdbcDriver_ = (OracleAppJDBCDriverJdo)this.jdoStateManager.replacingObjectField(this,index);
          break;
        case 3:
          this.jndiName_ = this.jdoStateManager.replacingStringField(this,index);
          break;
        case 4:
          this.loginTimeout_ = (Integer)this.jdoStateManager.replacingObjectField(this,index);
          break;
        case 5:
          this.manageLocalTransactions_ = (Boolean)this.jdoStateManager.replacingObjectField(this,index);
          break;
        case 6:
          this.password_ = this.jdoStateManager.replacingStringField(this,index);
          break;
        case 7:
          this.transactionLevel_ = this.jdoStateManager.replacingStringField(this,index);
          break;
        case 8:
          this.user_ = this.jdoStateManager.replacingStringField(this,index);
          break;
        default:
            throw new IllegalArgumentException();
      }
    }

    /**
     * Applies jdoReplaceField to each index in order.
     */
    public void jdoReplaceFields(int[] indexes) {
      for(int i = 0; i<indexes.length; i++) jdoReplaceField(indexes[i]);
    }
    /**
     * Reverse of jdoReplaceField: hands the current field value to the state manager, using the
     * same index mapping and the same rejection of unknown indexes.
     */
    public void jdoProvideField(int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoProvideField(index);
        return;
      }
      switch(i) {
        case 0:
          this.jdoStateManager.providedObjectField(this,index,activeSQLTrace_);
          break;
        case 1:
          this.jdoStateManager.providedObjectField(this,index,jdbcConnectionPool_);
          break;
        case 2:
          this.jdoStateManager.providedObjectField(this,index,jdbcDriver_);
          break;
        case 3:
          this.jdoStateManager.providedStringField(this,index,jndiName_);
          break;
        case 4:
          this.jdoStateManager.providedObjectField(this,index,loginTimeout_);
          break;
        case 5:
          this.jdoStateManager.providedObjectField(this,index,manageLocalTransactions_);
          break;
        case 6:
          this.jdoStateManager.providedStringField(this,index,password_);
          break;
        case 7:
          this.jdoStateManager.providedStringField(this,index,transactionLevel_);
          break;
        case 8:
          this.jdoStateManager.providedStringField(this,index,user_);
          break;
        default:
            throw new IllegalArgumentException();

      }
    }

    /**
     * Applies jdoProvideField to each index in order.
     */
    public void jdoProvideFields(int[] indexes) {
     for(int i = 0; i<indexes.length; i++) jdoProvideField(indexes[i]);
    }

    /**
     * Copies one raw field from another instance of this class, bypassing the accessors; inherited
     * indexes go to the superclass.
     */
    protected void jdoCopyField(OracleAppJDBCDataSourceJdo obj, int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoCopyField(obj,index);
        return;
      }
      switch(i) { 
        case 0:
          this.activeSQLTrace_ = obj.activeSQLTrace_;
          break;
        case 1:
          this.jdbcConnectionPool_ = obj.jdbcConnectionPool_;
          break;
        case 2:
          this.jdbcDriver_ = obj.jdbcDriver_;
          break;
        case 3:
          this.jndiName_ = obj.jndiName_;
          break;
        case 4:
          this.loginTimeout_ = obj.loginTimeout_;
          break;
        case 5:
          this.manageLocalTransactions_ = obj.manageLocalTransactions_;
          break;
        case 6:
          this.password_ = obj.password_;
          break;
        case 7:
          this.transactionLevel_ = obj.transactionLevel_;
          break;
        case 8:
          this.user_ = obj.user_;
          break;
        default:
           throw new IllegalArgumentException();
      }
    }

    /**
     * Both instances must share the same non-null state manager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] indexes) {
      OracleAppJDBCDataSourceJdo other = (OracleAppJDBCDataSourceJdo) obj;
      if( other.jdoStateManager != this.jdoStateManager ) {
        throw new IllegalArgumentException();
      }
      if (this.jdoStateManager == null) throw new IllegalStateException();
      for (int i = 0; i<indexes.length; i++) jdoCopyField(other, indexes[i]);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize has the state manager load every field first, so default serialization
        // writes complete values instead of unloaded placeholders.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Plain default deserialization; the result is not attached to any state manager, so its
        // accessors read and write the fields directly.
        in.defaultReadObject();
    }
}
