/*
 * Persists an OracleAppServlet model object as a JDO record that adds four servlet attributes
 * (jspFile, servletDisplayName, servletClass, loadOnStartup) to what ServletJdo stores. The
 * persist path first computes candidate GUIDs through the naming utility. It can then merge
 * several master records and correlate GUID aliases. Next it recurses to the parent and finds an
 * existing record, searching pending entries in the JdoUpdateMap before the database, or creates a
 * new one. Attribute writes are queued as update entries that updatePersistentStore applies
 * afterwards. Records are matched either by parent plus name or by managed system name, and the
 * static block and jdo* methods register the four fields with the JDO runtime.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo;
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
 * Persistent (JDO) form of an OracleAppServlet.
 *
 * @see com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet
 */
public class OracleAppServletJdo extends com.seldelor.topomgr.jdo.topology.app.j2ee.ServletJdo
        implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet
{
    private static Logger log_ = LogFactory.getLogger(OracleAppServletJdo.class);

    /**
     * Fixes the serialized form used by the writeObject and readObject hooks at the end of the
     * class.
     */
    private static final long serialVersionUID = 3473721768134653045L;

    /**
     * This is the (fully-qualified) object persistent class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet";

    /* Fields */
    public java.lang.String jspFile_;
	public java.lang.String servletDisplayName_;	
    public java.lang.String servletClass_;
    /**
     * Kept as an Integer rather than an int so that null can mean "not set", which
     * hasLoadOnStartup tests and which a value of 0 could not express.
     */
    public java.lang.Integer loadOnStartup_;

    /**
     * No-argument constructor used by JDO.
     */
    public OracleAppServletJdo()
    {
        // cache attrPrios on the client side.
        setAttrPrioCache();
    }

    /**
     * Creates a new instance for the given GUID (a new one is generated if null)
     * at the version of the given context.
     *
     * @param guid
     * @param ctx
     */
    public OracleAppServletJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
    {
        /* Update key fields:
         * 	guid
         * 	pk
         *  version
         */
        try
        {
            // With no GUID supplied, a new one is built from IdGenerator's unique id. The pk on
            // the next line is built from both the GUID and the context version, so the version
            // must be available on ctx before construction.
            if ( guid == null ) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // runId and priority are copied from the request context. persistJdo later compares
            // these stored values with a later request's values to decide whether to queue runId
            // and priority updates on an existing record.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is recorded as the user name only when a session context exists and
            // reports a regular user. A null session context or any other session records
            // "system", and lastModifiedBy starts out equal to createdBy.
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch ( Exception ex ) {
            // Any exception while setting the key fields is printed and logged, not rethrown. The
            // constructor still returns an instance, and the fields after the failing step are
            // left unset.
            ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex ); 
        }

    }

    /**
     * This tells callers this class' conceptual name.
     * Included for reasons of interchangeability with
     * the defined compile-time interface
     * com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet.
     */
    public String getClassName()
    {
        // Returns the model interface name, not this Jdo class's name. updateJdoByObj passes this
        // value as the class argument to BiDi normalization for each attribute.
        return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet";
    }

    public String getJspFile()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
		// A null field means the attribute is not set, and the getter throws
		// AttributeNotSetException instead of returning null. Callers such as getAllAttributes
		// test hasJspFile first to avoid the exception.
		String tempVal = jdoGetjspFile_(this);
		if ( tempVal == null )
		{
            throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		tempVal = jdoGetjspFile_(this);
        return tempVal;
    }
	/**
     * setJspFile
     */
    public void setJspFile(String jspFile)
    {
		// Writing through jdoSetjspFile_ lets an attached state manager record the change. Passing
		// null makes hasJspFile return false again.
		jdoSetjspFile_(this,jspFile);
    }
    /**
     * Users should call this method prior to calling getJspFile() to ensure AttributeNotSetException will not be thrown.
     */
    public boolean hasJspFile()
    {
        return jdoGetjspFile_(this) != null;
    }

    /**
     * ServletDisplayName is the Servlet Display Name 
     *
     */
    public String getServletDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
		// Same rule as getJspFile: a null stored display name raises AttributeNotSetException, so
		// call hasServletDisplayName first.
		String tempVal = jdoGetservletDisplayName_(this);
		if ( tempVal == null )
		{
            throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		tempVal = jdoGetservletDisplayName_(this);
        return tempVal;
    }
	/**
	 * setServletDisplayName
	 */
	public void setServletDisplayName(String servletDisplayName) {
		jdoSetservletDisplayName_(this, servletDisplayName);
	}
					
    /**
     * Users should call this method prior to calling getServletDisplayName() to ensure AttributeNotSetException will not be thrown.
     */
    public boolean hasServletDisplayName()
    {
        return jdoGetservletDisplayName_(this) != null;
    }

    public String getServletClass()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
		// A null servletClass_ raises AttributeNotSetException; hasServletClass is the
		// non-throwing test.
		String tempVal = jdoGetservletClass_(this);
		if ( tempVal == null )
		{
            throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		tempVal = jdoGetservletClass_(this);
        return tempVal;
    }
	/**
     * setServletClass
     */
    public void setServletClass(String useServletClass)
    {
		jdoSetservletClass_(this,useServletClass);
    }
    /**
     * Users should call this method prior to calling getServletClass() to ensure AttributeNotSetException will not be thrown.
     */
    public boolean hasServletClass()
    {
        return jdoGetservletClass_(this) != null;
    }

    public int getLoadOnStartup()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
		// The Integer is unboxed only after the null check, so an unset value raises
		// AttributeNotSetException rather than a NullPointerException.
		Integer tempVal = jdoGetloadOnStartup_(this);
		if ( tempVal == null )
		{
            throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		Integer returnValue = jdoGetloadOnStartup_(this);
        return returnValue.intValue();
    }
	/**
     * setLoadOnStartup
     */
    public void setLoadOnStartup(int useLoadOnStartup)
    {
		// The int is boxed before storing, so any value, including 0 or a negative number, counts
		// as set for hasLoadOnStartup.
		jdoSetloadOnStartup_(this,new Integer(useLoadOnStartup));
    }
    /**
     * Users should call this method prior to calling getLoadOnStartup() to ensure AttributeNotSetException will not be thrown.
     */
    public boolean hasLoadOnStartup()
    {
        return jdoGetloadOnStartup_(this) != null;
    }

    /**
     * Retrieves all of the instances of this class
     * at the version of the given context.
     *
     * @param  ctx
     * @param  excludeSubclass
     * @return <code>Collection</code>, empty of no instances exist
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Uses the context's persistence manager and version. When excludeSubclass is true it is
        // passed on so the inherited getAll can leave out subclass instances.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( OracleAppServletJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, and additionally passes the request context's run id so only records
        // tagged with that run are returned.
        return getAllWithRunId( OracleAppServletJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    public static void gcJdo( TopologyActionContext ctx )
    {
        // Delegates to the inherited gcJdo with this class and the context version.
        gcJdo(OracleAppServletJdo.class, ctx.getVersion(), ctx);
    }

    public java.util.Map getAllAttributes()
    {
        // Starts from the superclass's attribute map and adds only the attributes that are set,
        // under names without the trailing underscore. Unset attributes are left out rather than
        // mapped to null, and loadOnStartup is stored boxed as an Integer.
        Map m = super.getAllAttributes();
        try
        {
            if ( hasJspFile() )
            {
                m.put("jspFile",getJspFile());
            }
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try
        {
            if ( hasServletDisplayName() )
            {
                m.put("servletDisplayName",getServletDisplayName());
            }
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try
        {
            if ( hasServletClass() )
            {
                m.put("servletClass",getServletClass());
            }
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try
        {
            if ( hasLoadOnStartup() )
            {
                m.put("loadOnStartup",new Integer(getLoadOnStartup()));
            }
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        return m;
    }

    /**
     * {Override BaseJdo generateDisplayName method}
     */
    public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        // The display name is the object's own name when it is set and non-empty. Otherwise rule 0
        // and then rule 1 are tried. For example, name "srv1" gives "srv1". With no name but
        // managedSystemName "ms1", rule 0 gives up and rule 1 yields "ms1". If that is empty too,
        // AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
		log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
			// The empty-string concatenation turns the name into a String, so the check below
			// tests both null and "".
			str = "" + getName();
        }
        else {
            attrNotSet = true;
        }
		if(attrNotSet || (str == null) || (str.equals(""))) {
			//while name isn't set, look in 'generation rule 0'
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else { //attribute is set.
            name += str;
        }
        // The chosen name is passed through purifyString with 192 as the second argument, the same
        // value used for the key attributes elsewhere in this class.
        return purifyString(name, 192);
    }	

	private String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
			// Rule 0 starts from the parent's own generated display name, which applies the
			// parent's rules in turn. An AttributeNotSetException thrown there is not caught and
			// leaves this method.
			str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }

		if(disabled && !disabledExist) {
            log_.debug( "attribute parent is disabled and not set" );
        } else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))){
			//while parent attribute isn't set, look in 'generation rule 1'
            log_.debug ( "attribute parent not set or null value" );
            // A missing or empty parent name abandons rule 0 entirely and returns whatever rule 1
            // produces; no partial name is returned.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name; //continue to look in rule1
        } else {
            name += str;
        }

        disabled = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if(disabled && !disabledExist) {
            log_.debug( "attribute name is disabled and not set" );
        } else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))) {
			//while name attribute isn't set, look in 'generation rule 1'
            log_.debug( "attribute name not set or null value" );
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name; //continue to look in rule1
        }  else {
            // When both parts are present the result is the parent's display name, a colon and
            // this name. For example, "modA" and "srv1" give "modA:srv1".
            name += (":" + str);
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Rule 1 uses only the managed system name. When that is missing or empty it logs and
        // returns "", and generateDisplayName then throws.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }

        if(disabled && !disabledExist) {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else if ((disabled && disabledExist) || attrNotSet || ((str == null) || (str.equals("")))) {
           // while managedSystemName attribute isn't set
            log_.debug( "attribute managedSystemName not set or null value" );
            log_.info("unexpected error: cannot generate displayName");
        }   else {
            name += str;
        }

        return name;
    }

    /**
     *
     * @param obj the Object instance that needs to be stored in database.
     * @param ctx
     * @return the corresponding ObjectJdo instance.
     *
     */
    public static OracleAppServletJdo persistJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
        TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, TopologyActionContext)");
        OracleAppServletJdo returnValue = null;
        // Passes a new empty source-token map, so the token-to-GUID entries gathered during this
        // call are not visible to the caller once it returns.
        returnValue = persistJdo( obj, new HashMap(), ctx );

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, TopologyActionContext)");
        return returnValue;
    }

    public static OracleAppServletJdo persistJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
        Map stknGuidMap, TopologyActionContext ctx )
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, Map, TopologyActionContext)");

        // This overload is the full persist entry point. It computes GUID results, may merge
        // master records, and may correlate aliases. It then records all changes for obj and its
        // parents in one JdoUpdateMap, applies them, and may finally rewrite GUIDs over a raw
        // connection.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try{
        	// Any failure in guid computation, merging or correlation is logged and reported
        	// as a MissingKeyException, so nothing is persisted from a null or partial
        	// guidMap.
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// The merge runs only when both reconciliation settings are on and more than one
			// master GUID is found for obj. For example, with three master GUIDs, three records
			// are loaded and determineDurableMasterJdo picks one. That record is moved to the
			// front of obj's GUID list, and the other two are merged into it in the shared
			// updateMap.
			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()) {
					List masterGuids = getGuidMasters(obj, guidMap);
					if ((masterGuids != null) && (masterGuids.size() > 1)) {
						ArrayList masterJdos = new ArrayList();
						for (int i=0; i < masterGuids.size(); i++) {
                        	com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
                        	// The lookup result is added even when it is null. The merge loop
                        	// below skips null entries, so an unresolved master GUID is simply not
                        	// merged.
                        	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						BaseJdo durableJdo =
								MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {
						// Taking the durable record out of the list keeps it from being merged
						// into itself in the loop below.
						masterJdos.remove(durableJdo); // remove it from the list of master jdos to be merged
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
						// Removing before inserting leaves the durable GUID in the list exactly
						// once, at position 0.
						guids.remove(durableGuid); // remove it if it happens to be in the obj guid result
						guids.add(0, durableGuid); // place it in position 0
						for (int i=0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) { // merge transientJdo into durableJdo
								MergeUtility.mergeCIs(durableJdo, transientJdo, 
										updateMap, 0, ctx);
							}
						}
						}
					} 
				}
			}
			if (props.getTopomgrGuidAliasing()) {
				// Alias correlation runs on the same guidMap at the context version, before
				// anything is persisted, so later lookups see the correlated GUID results.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch ( Throwable ex ){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The six-argument overload only queues updates in updateMap; nothing reaches the store
		// until updatePersistentStore runs on the next line with the same stknGuidMap.
		OracleAppServletJdo jdo = persistJdo(obj, 
											guidMap, 
											ctx,
											new HashSet(),
	                                        updateMap,
                                            stknGuidMap);
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // updateGuids works on a raw connection outside the persistence manager,
        // so it runs only after updatePersistentStore has completed.

		log_.debug("Updating GUIDs");

		if (props.getTopomgrGuidAliasing()) {
			// raw connection taken from the persistence manager
			Connection conn = (Connection)((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, Map, TopologyActionContext)");

        return jdo;
    }

    public static  OracleAppServletJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  List guidMap,
										  TopologyActionContext ctx,
										  Set processedObjs,
										  JdoUpdateMap updateMap,
                                          Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
		
		// Stays null for a newly created record; only an existing record supplies its stored
		// attribute priorities to updateJdoByObj.
		String attrPriosFromDb = null;

        // Recurse to parents
        try
        {
            if ( obj.hasParent())
            {
                // The parent is persisted first so that later lookups, which resolve obj's parent
                // to its record through the updateMap, can find it. A missing parent attribute is
                // only logged, while GuidExistsException is rethrown.
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        catch ( com.ibm.cdb.topomgr.GuidExistsException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks up obj by its top GUID, searching pending updates first and then the database by
        // master GUID. A null result means a new record must be created.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if (existingJdo == null) {
            // Create a new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record needs a top GUID to use as its identity; without one,
            // MissingKeyException is thrown and nothing is queued.
            if (masterGuid == null){
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            OracleAppServletJdo jdo = new OracleAppServletJdo(masterGuid, ctx);
            try {
            	// stknGuidMap maps each source token to the GUID it produced. Objects without a
            	// token are gathered into one Set under the "" key. For example, two token-less
            	// objects leave {"": {g1, g2}}. An AttributeNotSetException here is only logged.
            	if ( obj.hasSourceToken() ) {
                	stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                	if ( stknGuidMap.containsKey("") ) {
                    	Set s = (Set)stknGuidMap.get("");
                    	s.add(masterGuid);
                    	stknGuidMap.remove("");
                    	stknGuidMap.put("",s);
                    		
                	} else {
                    	Set s = new HashSet();
                    	s.add(masterGuid);
                    	stknGuidMap.put("",s);
                	}
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
            // The creation entry is queued before updateJdoByObj runs. The attribute updates
            // therefore follow it in updateMap, and any recursive findJdo for the same GUID finds
            // this instance among the pending records.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				throw ex;
            }
        } else {
			// Even if we have an object, we want to make sure that 
			// it is flushed to the backend DB, so that query can
			// pick it up, even if changes are not needed.
	         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    
			// Prioritization: get the AttributesPriorities field from the database.
			// It is passed on to updateJdoByObj.
			if ( existingJdo != null ) {
				// The stored priorities are read only when the record has them; they travel to
				// updateJdoByObj so each incoming attribute can be checked against the data source
				// that last wrote it.
				if ( existingJdo.hasAttrPrios()) {
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
                   		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
					}
				}
			}


			// Add to stknGuidMap.
			try {
				// Same source-token bookkeeping as for a new record, but it records the existing
				// record's GUID, which may differ from obj's computed top GUID.
				if ( obj.hasSourceToken() ) {
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				} else {
                	if ( stknGuidMap.containsKey("") ) {
                    	Set s = (Set)stknGuidMap.get("");
                    	s.add(existingJdo.getGuid());
                    	stknGuidMap.remove("");
                    	stknGuidMap.put("",s);
                    		
                	} else {
                    	Set s = new HashSet();
                    	s.add(existingJdo.getGuid());
                    	stknGuidMap.put("",s);
                	}
                }
        	} catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        	}

			// Finding a record that was marked deleted reactivates it by queuing deleted=false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// The stored priority is only ever lowered. For example, stored 5 and request 3 queues
			// an update to 3, while a request of 7 leaves 5 in place.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, 
                                                                            "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

            // There are three cases. A record of this class or a subclass is updated in place. A
            // record of a superclass, such as a plain ServletJdo, is morphed into this class. A
            // record of any other class is only logged with Jdo.E.19 and left unchanged.
            if (OracleAppServletJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((OracleAppServletJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
                }
                // The runId update is queued only when it differs, and only in this in-place
                // branch.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
			} else if (existingJdo.getClass().isAssignableFrom(OracleAppServletJdo.class)) {
				// Jdo needs to be morphed.  Create new class instance.
				// populate fields, and then replace current value with
				// the new instance.

                log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());

				OracleAppServletJdo jdo;
				try {
					// The replacement keeps the existing record's GUID. The constructor builds a
					// pk from the context version, so setPk then restores the existing pk and the
					// new instance takes over the same key.
					jdo = new OracleAppServletJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw new MissingKeyException();
				}
				// Inherited state is copied before morphJdo and updateJdoByObj, so the incoming
				// attribute updates are queued after the copied values.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
    			{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw ex;
    			}
			} else {
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "OracleAppServletJdo", existingJdo.getClass().getName()}));
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
				}

			}
        }

        OracleAppServletJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The record is looked up again instead of reusing jdo or existingJdo, so the morphed
            // instance now in updateMap is the one returned. For a record of an unrelated class
            // the cast fails.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleAppServletJdo)bjdo;
        }
        catch ( ClassCastException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try
            {
                bjdo.getGuid();

                // A cast failure becomes a GuidExistsException carrying the clashing record. If
                // reading the GUID fails, the error is only logged and null is returned.
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            }
            catch ( AttributeNotSetException iex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            } catch ( GuidExistsException iex )
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
			}
        }
        // A null result runs findJdoTest only for its logging of which key attributes differ, then
        // logs Jdo.E.6; the method still returns null.
        if ((objToReturn == null) || !(objToReturn instanceof OracleAppServletJdo)) {
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleAppServletJdo"}));
        }
        return objToReturn;
    }

    public static OracleAppServletJdo persistJdo3( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
													   TopologyActionContext ctx,
					                                   Map stknGuidMap )

    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, TopologyActionContext, Map");
        OracleAppServletJdo returnValue = null;

		// Parameters arrive in a different order from the three-argument persistJdo, which this
		// simply calls.
		returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
                                        TopologyActionContext ctx)
    {
		try {
			// Returns null when obj has no GUID or a null one; only a GUID already set on the
			// model object is looked up, with no GUID computation.
			if ( !(obj.hasGuid()) || (obj.getGuid() == null) ) {
				return null;
			}
			return getJdoByGuid( obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}
		return null;
	}

    public static BaseJdo getJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  TopologyActionContext ctx,
	                                      JdoUpdateMap updateMap)
    throws MissingKeyException
    {
		// Computes GUID results afresh from obj. Any failure there is logged and gives null rather
		// than an exception.
		NamingUtility namingUtil =NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
		List guidMap=null;
        try{
       		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch ( Throwable ex ){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			return null;
		}
        Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID the database is not queried. MissingKeyException is thrown only when
		// there is no top GUID either; otherwise the method returns null.
		if ((masterGuid == null) ) {
            if ( getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
			return null;
		}
        try {
		// Errors from the database lookup are logged, and null is returned.
		return getJdoByGuidInternal( masterGuid, ctx );
        } catch ( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
		}

		return null;
    }

    public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj, 
									   List guidMap,
									   TopologyActionContext ctx, 
									   JdoUpdateMap updateMap )
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
		com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);

		if (guid == null){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
   	    log_.debug("Looking for object " + obj + " with GUID " + guid );

		// check first in updateMap.
		Set updatedJdos = updateMap.getJdos();
  		// This is a linear scan over every pending record of any class, and the first GUID match
  		// wins. A match of another class is therefore possible, which is why persistJdo casts the
  		// result and handles ClassCastException.
  		Iterator iter = updatedJdos.iterator();
  		while (iter.hasNext()) {
   	    	BaseJdo j = (BaseJdo)iter.next();
   			try {
           		if (j.getGuid().equals(guid)) {
               		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
               		return j;
           		}
			} catch ( AttributeNotSetException ex ) {
				 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      		}
  		}

		// check in db
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// The database is searched by master GUID, which can differ from the top GUID used for the
		// pending scan; no master GUID means null.
		if ( masterGuid == null) { return null; }

		return getJdoByGuidInternal(masterGuid, ctx);
	}

    public static BaseJdo findJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  TopologyActionContext ctx, 
	                                      JdoUpdateMap updateMap)
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
        // Tries this class's key matching first, then ServletJdo's lookup. MissingKeyException
        // leaves only when both lookups throw; if just one throws, the other's result, possibly
        // null, is returned. For example, a throwing specific lookup and a null ServletJdo result
        // give null.
        BaseJdo jdo = null;
		boolean missingKey = false;
		try
		{
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) {
                return jdo;
			}
		}catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		try
		{
            jdo = ServletJdo.findJdo(obj, ctx, updateMap);
		}catch (MissingKeyException mkex)
		{
            if ( missingKey )
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet");
			}
		}
		return jdo;
	}

    public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  TopologyActionContext ctx, 
	                                      JdoUpdateMap updateMap)
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
		// check first in updateMap.
		Map objKeys = null;
		// The object's keys are computed once and compared with every pending record of this class
		// through sameJdo before any database lookup. The finally block empties the map on every
		// exit, including when getJdo throws MissingKeyException.
		try 
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
  			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) 
			{
    			BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof OracleAppServletJdo ) {
    	        	if (((OracleAppServletJdo)j).sameJdo(obj,  objKeys, ctx, updateMap)) 
					{
        	       		return j;
  		      		}
				}
  		    }
  			BaseJdo jdo = OracleAppServletJdo.getJdo(obj, ctx, updateMap);
			if ( jdo != null)
			{
              	return jdo;
			}
		} finally 
		{
  			if (objKeys != null) 
			{
            	objKeys.clear();
				objKeys = null;
        	}
		}

  		return null;
	}

	/** Like findJdo, but logs which key attributes differ. **/	
    public static BaseJdo findJdoTest( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  TopologyActionContext ctx, 
	                                      JdoUpdateMap updateMap)
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
        // Follows the same order as findJdo but lets a MissingKeyException from either lookup
        // propagate, and matches pending records with the logging sameJdoTest.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null )
        {
            return jdo;
        }
        jdo = ServletJdo.findJdoTest(obj, ctx, updateMap);

		return jdo;
	}

	/** Like findSpecificJdo, but logs which key attributes differ. **/	
    public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  TopologyActionContext ctx, 
	                                      JdoUpdateMap updateMap)
	throws com.ibm.cdb.topomgr.MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
  		Iterator iter = updatedJdos.iterator();
  		while (iter.hasNext()) {
   	    	BaseJdo j = (BaseJdo)iter.next();
       		if ( (j instanceof OracleAppServlet ) && 
			     (((OracleAppServletJdo)j).sameJdoTest(obj, ctx, updateMap))) {
           		return j;
      		}
  		}
  		// Falls back to the GUID-based lookup, the same as findSpecificJdo, once no pending record
  		// matches.
  		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null) {
            return jdo;
		}

		return null;
	}

    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj, 
							   Map objKeys, 
							   TopologyActionContext ctx,
							   JdoUpdateMap updateMap)
	{
		// Two key sets are tried in turn. Parent record plus name matching gives true. Failing
		// that, an equal managed system name gives true. For example, different parents but
		// managedSystemName "ms1" on both match. A key missing from objKeys counts as a mismatch
		// for its set. The stored values are read through findLatestValue with the updateMap.
		boolean notSame = false;
		if (!notSame) 
		{
			if (objKeys.get("parentJ2EEComponent") != null) 
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEComponent");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) 
				{
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) 
		{
			if (objKeys.get("name") != null) 
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) 
				{
			   		notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) 
		{
			return true;
		} 
		// Resetting the flag makes the second key set independent of whatever failed in the first.
		notSame = false;
		if (!notSame) 
		{
			if (objKeys.get("managedSystemName") != null) 
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
			   		notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) 
		{
			return true;
		} 
		return false;
	}

    /* Like sameJdo, but logs which key attributes differ. */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj, 
								   TopologyActionContext ctx, 
	                               JdoUpdateMap updateMap)
	throws com.ibm.cdb.topomgr.MissingKeyException
	{
		// Unlike sameJdo, keys come straight from obj, and an attribute obj lacks is skipped
		// rather than counted as a mismatch. An object with neither parent nor name therefore
		// matches on the first set. Each mismatch is logged with a new Exception to capture the
		// stack.
		boolean notSame = false;
		if (!notSame) 
		{
			try 
			{
				if (obj.hasParent()) 
				{
					// A MissingKeyException from resolving the parent is not caught here and
					// leaves sameJdoTest, as its throws clause allows.
					BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(),ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", jdoVal, objVal}), 
							   new Exception()  );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
							   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "parent"}), 
							   new Exception()  );
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasName()) 
			{
				// The incoming name goes through purifyString with 192, as in getJdoKeys, before
				// it is compared with the stored value.
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) 
				{
			   		notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", jdoVal, objVal}), 
							   new Exception()  );
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "name"}), 
						   new Exception()  );
			notSame = true;
		}
		if (!notSame) 
		{
			return true;
		} 
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) 
				{
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) 
					{
			   			notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", jdoVal, objVal}), 
							   new Exception()  );
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "managedSystemName"}), 
						   new Exception()  );
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		} 
		return false;
	}

    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj, TopologyActionContext ctx, 
	                                         JdoUpdateMap updateMap)
	{
		// Builds the map sameJdo reads: "parentJ2EEComponent" maps to the parent's record and
		// "name" and "managedSystemName" map to purified strings. Absent attributes are left out,
		// and lookup failures are logged, not thrown. The parent entry can hold null when no
		// record is found, and sameJdo treats that as a mismatch.
		Map keys = new HashMap(13);
		
		try 
		{
			if (obj.hasParent()) 
			{
				keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(),ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "parent"}), 
					   new Exception()  );
		} catch (MissingKeyException mkex) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
		}
		try {
		if (obj.hasName()) 
			{
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "name"}), 
					   new Exception()  );
		}
		try {
		if (obj.hasManagedSystemName()) 
			{
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					   new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", "managedSystemName"}), 
					   new Exception()  );
		}

		return keys;
	}	

    public boolean similarJdo(OracleAppServletJdo obj) 
    {
        // Compares the raw stored fields of two records. They are similar when the names are
        // equal, or else when the managed system names are equal, and null on either side counts
        // as different. For example, names "a" and "a" give true, while names "a" and "b" with
        // null system names give false.
        if (obj == null ) {
            return false;
        } 
        boolean notSimilar = false;
        if (!notSimilar) 
        {
            if (J2EEComponentJdo.jdoGetname_(this)!=null && J2EEComponentJdo.jdoGetname_(obj)!=null) 
            {
                if (!J2EEComponentJdo.jdoGetname_(this).equals(J2EEComponentJdo.jdoGetname_(obj))) 
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
        {
            return true;
        } 
        notSimilar = false;
        if (!notSimilar) 
        {
            if (J2EEComponentJdo.jdoGetmanagedSystemName_(this)!=null && J2EEComponentJdo.jdoGetmanagedSystemName_(obj)!=null) 
            {
                if (!J2EEComponentJdo.jdoGetmanagedSystemName_(this).equals(J2EEComponentJdo.jdoGetmanagedSystemName_(obj))) 
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) 
        {
            return true;
        } 
        return false;
    }  

    /**
     * Records updates of this Jdo from the attributes of obj in updateMap.
     *
     * @param obj the Object instance that needs to be stored in database.
     */
 
    public void updateJdoByObj( com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet obj,
										  List guidMap, TopologyActionContext ctx,
										  Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
		throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
	{	
	
		// Attribute and class priority are checked before each attribute is written;
		// the attributes already set are looked up from the updateMap.
	
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// classNames lives in the shared updateMap and gets this model class appended on every
		// call, before the processedObjs check. checkPrioritization receives the whole list.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet");
		Guid mssGuid = ctx.getMssGuid();
		// Without apc_ the id stays at this value, and that value is what attrsThatWereSet records
		// for each written attribute.
		int incomingDataSourceId = -99999; // initialize to bogus value.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// When apc_ is null there is no prioritization, and every attribute obj has set is
		// written.
		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is skipped. This check comes after the class name has
		// been appended and the priority data parsed.
		if (processedObjs.contains(obj)) 
		{
			return;
		}

		try
        {
            // determine the BiDi format of the incoming object
            java.lang.String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true; // whether BiDi transformation is required
            // BiDi format resolution: a format stored on this record wins. Flag 2 uses obj's
            // format if the record has none, and flag 1 tries automatic detection. Flags 3 and 4
            // turn transformation off. With no flag or another value, the request context's format
            // is used, and a null context format turns transformation off.
            if ( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }
            if ( obj.hasBidiFlag() )
            {
                int bidiFlag = obj.getBidiFlag();
                if ( bidiFlag == 2 )
                {
                    endLookup = true;
                    if ( (bidiFormat == null) && obj.hasBidiFormat() )
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if ( bidiFlag == 1 )
                {
                    // generation of automatic BiDi format must be attempted
                    endLookup = true;
                    if ( bidiFormat == null )
                    {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ( (bidiFlag == 3) || (bidiFlag == 4) )
                {
                    // no BiDi transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if ( ! endLookup )
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat == null )
                {
                    //bidi format will not be assigned
                    bidiTransform = false;
                }
                else if ( bidiFormat == null )
                {
                    //set the context bidiFormat
                    bidiFormat = ctxBidiFormat;
                }
            }
            // The resolved format is written back onto obj, or cleared when it is null or fails
            // verification. This changes the caller's object before the superclass update sees it.
            if ( (bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update." );
			// The superclass attributes are queued before this class's four, and the superclass
			// receives the same priority data and processedObjs set.
			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try
            {
                if ( obj.hasJspFile() )
				{
                    // Each string attribute is purified with 192, then BiDi-normalized when
                    // transformation is on, and queued only if prioritization allows the incoming
                    // data source to write it.
                    java.lang.String strVal = purifyString(obj.getJspFile(), 192);
                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of jspFile");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "jspFile", getClassName(), bidiFormat);
                    }
                 	boolean shouldWrite = true;
                 	if ( apc_ != null ) {
                 		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "jspFile");
                 	}
                    if (shouldWrite) 
					{
						updateMap.add(this, new JdoPrimitiveUpdate(this, "jspFile", strVal));
						// attrsThatWereSet is keyed by the lower-cased attribute name, so
						// "jspFile" becomes "jspfile", and the value is the incoming data source
						// id. Anything that reads it must lower-case names the same way.
						String tmp = "jspFile";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put( tmp, tmpInt );
					}
				}
            }
            catch ( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

                try
                {
                    // Same purify, normalize and prioritize sequence as jspFile, recorded under
                    // "servletdisplayname".
                    if ( obj.hasServletDisplayName() )
                    {
                    	java.lang.String strVal = purifyString(obj.getServletDisplayName(), 192);
                    	if ( bidiTransform )
                    	{
                        	log_.debug("BiDi Transf of servletDisplayName");
                       		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletDisplayName",getClassName(), bidiFormat);
                    	}
                    	boolean shouldWrite = true;
                    	if ( apc_ != null ) {
                    		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "servletDisplayName");
                    	}
                    	if (shouldWrite) {
                        	updateMap.add(this, new JdoPrimitiveUpdate(this, "servletDisplayName",strVal));
							String tmp = "servletDisplayName";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put( tmp, tmpInt );
                    	}
                	}
				} catch ( com.seldelor.platform.model.AttributeNotSetException ex )
                    {
	                   log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    	            }

            try {
                if ( obj.hasServletClass() )
                {
                    // Same sequence again, recorded under "servletclass".
                    java.lang.String strVal = purifyString(obj.getServletClass(), 192);
                    if ( bidiTransform )
                    {
                        log_.debug("BiDi Transf of servletClass");
                       strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "servletClass", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if ( apc_ != null ) {
                    	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "servletClass");
                    }
                    if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "servletClass", strVal));
						String tmp = "servletClass";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put( tmp, tmpInt );
					}
                }
            }
            catch ( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }
            try
            {
                // loadOnStartup is an int, so it skips purification and BiDi normalization and
                // goes only through the prioritization check.
                if ( obj.hasLoadOnStartup() )
                {
        			boolean shouldWrite = true;
        			if ( apc_ != null ) {
        				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "loadOnStartup");
        			}
					if (shouldWrite) {
	                   updateMap.add(this, new JdoPrimitiveUpdate(this, "loadOnStartup", new Integer(obj.getLoadOnStartup())));
						String tmp = "loadOnStartup";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put( tmp, tmpInt );
					}
                }
            }
            catch ( com.seldelor.platform.model.AttributeNotSetException ex )
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }

        } catch ( Exception ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception, including runtime errors from BiDi handling or prioritization, becomes a
            // MissingKeyException with the Jdo.E.3 message.
            if ( ex instanceof com.ibm.cdb.topomgr.MissingKeyException )
            {
                throw (com.ibm.cdb.topomgr.MissingKeyException) ex;
            } else if ( ex instanceof com.ibm.cdb.topomgr.GuidExistsException )
			{
				throw (com.ibm.cdb.topomgr.GuidExistsException) ex;
			}
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

	/**
	* Copies the attributes of this object that are set to copyToJdo.
	* @param copyToJdo Target Jdo object
	* @param updateMap
	*/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies inherited fields even when the target is of another class. Only
		// this class's four fields depend on the type check below.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof OracleAppServletJdo))
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OracleAppServletJdo jdo = (OracleAppServletJdo)copyToJdo;

		try
		{
			// Only non-null fields are copied, so a target field stays as it is when this record
			// leaves that attribute unset. Writes go through the target's jdoSet accessors so its
			// state manager sees them.
			if (jdoGetjspFile_(this) != null)
				{
				jdoSetjspFile_(jdo, jdoGetjspFile_(this));
			}
			if (jdoGetservletDisplayName_(this) != null)
				{
				jdoSetservletDisplayName_(jdo, jdoGetservletDisplayName_(this));
			}
			if (jdoGetservletClass_(this) != null)
				{
				jdoSetservletClass_(jdo, jdoGetservletClass_(this));
			}
			if (jdoGetloadOnStartup_(this) != null)
				{
				jdoSetloadOnStartup_(jdo, jdoGetloadOnStartup_(this));
			}
		} catch (Exception ex)
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
		}
	}

    /**
	* Removes references to this Jdo object.
	* @param ctx
	*/
    public void removeJdoRefs( TopologyActionContext ctx )
    {
       // Adds nothing to the superclass behaviour.
       super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws com.seldelor.platform.model.AttributeNotSetException
    {
       super.removeJdoRefs(ctx, removedGuidSet);
    }

     /**
	  * Deletes references to this Jdo object.
	  * @param ctx
	  */
     public void deleteJdoRefs( TopologyActionContext ctx )
     {
        super.deleteJdoRefs(ctx);
     }

     public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
         throws com.seldelor.platform.model.AttributeNotSetException
     {
        super.deleteJdoRefs(ctx, removedGuidSet);
     }

	/**
	 * Undeletes this Jdo object.
	 * @param ctx
	 */

    public void restoreJdo( TopologyActionContext ctx )
    {
		// Restoring only calls undelete; the context argument is not used.
		this.undelete();
    }

    /**
     * Compares this Jdo object with a BaseJdo object and
     * returns the differences found.
     */

	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Each top-level comparison starts with a new TwoDimensionalMap of visited pairs.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());		
	}
	
	public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
	    TwoDimensionalMap refMap)
	{
		TwoDimensionalMap compareMap = refMap;
		
		// A pair already in the map returns a results object without the attribute comparison
		// below, which stops repeated work when records refer to each other.
		if (compareMap.get(this,o) != null) {
			return new com.seldelor.comparison.ObjectCompareResults(this, o);
		}
		
		// The superclass compares inherited fields and shares the same visited-pair map.
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, compareMap);
		OracleAppServletJdo obj;
		try
		{
			// When o is not of this class, only the inherited differences are returned.
			obj = (OracleAppServletJdo)o;
		} catch ( Exception ex )
		{
			return results;
		}

		// A field is reported when exactly one side is null or both are non-null and unequal, with
		// this record's value first; both null is treated as no difference.
		if ((jdoGetjspFile_(this) != null) || (jdoGetjspFile_(obj) != null))
			{
			if (jdoGetjspFile_(this) == null)
			{
				results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjspFile_(obj)));
			} else if (jdoGetjspFile_(obj) == null)
			{
				 results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjspFile_(this), null));
			} else if (!jdoGetjspFile_(this).equals(jdoGetjspFile_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = jspFile");
			   results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjspFile_(this), jdoGetjspFile_(obj)));
			}
		}
				
		// Same null-aware comparison for servletDisplayName.
		if ((jdoGetservletDisplayName_(this) != null) || (jdoGetservletDisplayName_(obj) != null))
			{
			if (jdoGetservletDisplayName_(this) == null)
			{
				results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetservletDisplayName_(obj)));
			} else if (jdoGetservletDisplayName_(obj) == null)
			{
				 results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletDisplayName_(this), null));
			} else if (!jdoGetservletDisplayName_(this).equals(jdoGetservletDisplayName_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = servletDisplayName");
			   results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletDisplayName_(this), jdoGetservletDisplayName_(obj)));
			}
		}
		
		if ((jdoGetservletClass_(this) != null) || (jdoGetservletClass_(obj) != null))
			{
			if (jdoGetservletClass_(this) == null)
			{
				results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetservletClass_(obj)));
			} else if (jdoGetservletClass_(obj) == null)
			{
				 results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletClass_(this), null));
			} else if (!jdoGetservletClass_(this).equals(jdoGetservletClass_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = servletClass");
			   results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletClass_(this), jdoGetservletClass_(obj)));
			}
		}
		
		// loadOnStartup is compared as Integer objects with equals, so 0 and null count as
		// different.
		if ((jdoGetloadOnStartup_(this) != null) || (jdoGetloadOnStartup_(obj) != null))
			{
			if (jdoGetloadOnStartup_(this) == null)
			{
				results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetloadOnStartup_(obj)));
			} else if (jdoGetloadOnStartup_(obj) == null)
			{
				 results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetloadOnStartup_(this), null));
			} else if (!jdoGetloadOnStartup_(this).equals(jdoGetloadOnStartup_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = loadOnStartup");
			   results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetloadOnStartup_(this), jdoGetloadOnStartup_(obj)));
			}
		}
			
		return results;
	}

	/**
	 * Compares this Jdo object with a BaseJdo object for merging and
	 * returns the differences found.
	 */

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Same as compareJdo but routed through the superclass's merge comparison, with a new
		// visited-pair map.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap)
	{
        TwoDimensionalMap compareMap = refMap;

        if (compareMap.get(this, o) != null) {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        // Only the superclass call differs from compareJdo; the four field comparisons below
        // follow the same null rules.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, 
            includeDeep, compareMap);
        OracleAppServletJdo obj;
        try {
            obj = (OracleAppServletJdo)o;
        } catch (Exception ex) {
            return results;
        }

		if ((jdoGetjspFile_(this) != null) || (jdoGetjspFile_(obj) != null))
			{
			if (jdoGetjspFile_(this) == null)
			{
				results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetjspFile_(obj)));
			} else if (jdoGetjspFile_(obj) == null)
			{
				 results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjspFile_(this), null));
			} else if (!jdoGetjspFile_(this).equals(jdoGetjspFile_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = jspFile");
			   results.addNestedResults("jspFile", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetjspFile_(this), jdoGetjspFile_(obj)));
			}
		}
				
		if ((jdoGetservletDisplayName_(this) != null) || (jdoGetservletDisplayName_(obj) != null))
			{
			if (jdoGetservletDisplayName_(this) == null)
			{
				results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetservletDisplayName_(obj)));
			} else if (jdoGetservletDisplayName_(obj) == null)
			{
				 results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletDisplayName_(this), null));
			} else if (!jdoGetservletDisplayName_(this).equals(jdoGetservletDisplayName_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = servletDisplayName");
			   results.addNestedResults("servletDisplayName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletDisplayName_(this), jdoGetservletDisplayName_(obj)));
			}
		}
		
		if ((jdoGetservletClass_(this) != null) || (jdoGetservletClass_(obj) != null))
			{
			if (jdoGetservletClass_(this) == null)
			{
				results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetservletClass_(obj)));
			} else if (jdoGetservletClass_(obj) == null)
			{
				 results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletClass_(this), null));
			} else if (!jdoGetservletClass_(this).equals(jdoGetservletClass_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = servletClass");
			   results.addNestedResults("servletClass", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetservletClass_(this), jdoGetservletClass_(obj)));
			}
		}
		
		if ((jdoGetloadOnStartup_(this) != null) || (jdoGetloadOnStartup_(obj) != null))
			{
			if (jdoGetloadOnStartup_(this) == null)
			{
				results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetloadOnStartup_(obj)));
			} else if (jdoGetloadOnStartup_(obj) == null)
			{
				 results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetloadOnStartup_(this), null));
			} else if (!jdoGetloadOnStartup_(this).equals(jdoGetloadOnStartup_(obj)))
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppServletJdo - Diff = loadOnStartup");
			   results.addNestedResults("loadOnStartup", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetloadOnStartup_(this), jdoGetloadOnStartup_(obj)));
			}
		}

        return results;
    }

    /**
     * Returns true if an object with this GUID exists at a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        boolean retVal = false;
        // The JDOQL filter matches this class's records with the same GUID at any version other
        // than 0. Any single match makes the result true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        // Uses the raw stored GUID through the inherited accessor as the query parameter.
        paramList.add(J2EEComponentJdo.jdoGetguid_(this));

        java.lang.Object singleResult = runQuerySingle(filter, paramDecl, paramList, OracleAppServletJdo.class, ctx.getPersistenceManager(), true);

        if (singleResult != null)
        {
            retVal = true;
        }
        return retVal;

    }

    /**
     * Class references are cached in static fields and filled lazily by the conditional
     * expressions in the static block.
     */
    static Class servletJdoClass = null;
    static Class stringClass = null;
    static Class integerClass = null;
    /**
     * Set in the static block to ServletJdo's managed field count, and this class's fields are
     * numbered from there. For example, if ServletJdo manages 20 fields, jspFile_ is 20,
     * loadOnStartup_ 21, servletClass_ 22 and servletDisplayName_ 23.
     */
    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;
    private static Class oracleAppServletJdoClass = null;
    static
    {
        {
            // Resolves this class by name; a failure throws NoClassDefFoundError out of class
            // initialisation.
            oracleAppServletJdoClass = (oracleAppServletJdoClass != null) ? oracleAppServletJdoClass :
                (oracleAppServletJdoClass = classForName(new StringBuffer("com.").append("seldelor").append(".").append("topomgr.").append("jdo.").append("topology.").append("app.").append("j2ee.").append("oracleapp.").append("OracleAppServletJdo").toString()));
        // Calling ServletJdo's static method also initialises ServletJdo, so its fields are
        // registered first.
        jdoInheritedFieldCount = ServletJdo.jdoGetManagedFieldCount() ;
        jdoPersistenceCapableSuperclass = (servletJdoClass != null) ? servletJdoClass : (servletJdoClass = classForName(new StringBuffer("com.").append("seldelor").append(".").append("topomgr.").append("jdo.").append("topology.").append("app.").append("j2ee.").append("ServletJdo").toString()));
        // The names are in alphabetical order, not declaration order. Relative numbers 0 to 3 in
        // every switch and accessor follow this order, so jdoFieldTypes and jdoFieldFlags must
        // stay aligned with it.
        jdoFieldNames = new String[]{"jspFile_","loadOnStartup_",	"servletClass_", "servletDisplayName_" };
        jdoFieldTypes = new Class[]{ (stringClass!=null ) ? stringClass : (stringClass = classForName("java.lang.String")),
                                     (integerClass!=null ) ? integerClass : (integerClass = classForName("java.lang.Integer")),
                                     (stringClass!=null ) ? stringClass : (stringClass = classForName("java.lang.String")),
                                     (stringClass!=null ) ? stringClass : (stringClass = classForName("java.lang.String"))};
        // CHECK_READ | CHECK_WRITE | SERIALIZABLE
        jdoFieldFlags = new byte[]{ 21,
                                    21,
                                    21,
                                    21
                                    };
        // Registration supplies a prototype instance built with the no-argument constructor, so
        // that constructor runs during class initialisation.
        JDOImplHelper.registerClass(oracleAppServletJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppServletJdo());

        }
    }

    static Class classForName(String className)
    {
        try
        {
            // ClassNotFoundException is turned into NoClassDefFoundError, an Error, so the static
            // block needs no try block.
            return Class.forName(className) ;
    	}
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage()) ;
        }
    }

    /**
     * The new instance is bound to the given state manager with jdoFlags 1 before its key fields
     * are filled from the identity object.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object jdoIdentity)
    {
        OracleAppServletJdo returnVal = new OracleAppServletJdo();
        returnVal.jdoStateManager = jdoStateManager ;
        returnVal.jdoFlags = 1;
        returnVal.jdoCopyKeyFieldsFromObjectId(jdoIdentity);
        return returnVal ;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        OracleAppServletJdo returnVal = new OracleAppServletJdo();

        returnVal.jdoStateManager = jdoStateManager ;
        returnVal.jdoFlags = 1;

        return returnVal ;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Adds this class's four fields to ServletJdo's count; a subclass would number its own
        // fields from this total.
        return 4 + ServletJdo.jdoGetManagedFieldCount();
    }

    /** @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int) */
    public void jdoReplaceField(int fieldNumber)
    {
        // Absolute field numbers below the inherited count go to the superclass. Relative numbers
        // 0 to 3 select this class's fields, and anything larger throws IllegalArgumentException.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;

        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch(relativeFieldNumber)
        {
            // The new value comes from the state manager. Strings use replacingStringField, and
            // the Integer field goes through replacingObjectField.
            case 0: jspFile_	= (String)jdoStateManager.replacingStringField(this, fieldNumber); return;
            case 1: loadOnStartup_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber); return;
            case 2: servletClass_ 	= (String)jdoStateManager.replacingStringField(this, fieldNumber); return;
            case 3: servletDisplayName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);	return;

            default: throw new IllegalArgumentException();
        }
    }

    /** @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[]) */
    public void jdoReplaceFields(int[] fieldIds)
    {
        for ( int i = 0; i < fieldIds.length; ++i )
        {
            this.jdoReplaceField(fieldIds[i]);
        }
    }

    /** @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int) */
    public void jdoProvideField(int fieldNumber)
    {
        // Same numbering split as jdoReplaceField, but this direction hands the current field
        // values to the state manager.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch(relativeFieldNumber)
        {
            case 0: jdoStateManager.providedStringField(this, fieldNumber, this.jspFile_);	return;
            case 1: jdoStateManager.providedObjectField(this, fieldNumber, this.loadOnStartup_);return;
            case 2: jdoStateManager.providedStringField(this, fieldNumber, this.servletClass_); return;
            case 3: jdoStateManager.providedStringField(this, fieldNumber, this.servletDisplayName_);	return;
            default: throw new IllegalArgumentException();
        }
    }

    /** @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])  */
    public void jdoProvideFields(int[] fieldIds)
    {
        for ( int i = 0; i < fieldIds.length; ++i )
            jdoProvideField(fieldIds[i]);
    }

    protected void jdoCopyField(OracleAppServletJdo other, int fieldNumber)
    {
        // Copies directly between the two instances' fields without going through either state
        // manager; the numbering split matches jdoReplaceField.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }

        switch(relativeFieldNumber)
        {
            case 0: jspFile_ = other.jspFile_; return;
            case 1: loadOnStartup_ = other.loadOnStartup_; return;
            case 2: servletClass_ = other.servletClass_; return;
            case 3: servletDisplayName_ = other.servletDisplayName_;	return;
            default: throw new IllegalArgumentException();
        }
    }

    /** @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[]) */
    public void jdoCopyFields(Object obj, int[] fieldIds)
    {
        // A non-OracleAppServletJdo argument fails the cast. Both instances must share the same
        // state manager, and it must not be null.
        OracleAppServletJdo other = (OracleAppServletJdo)obj;
        if (other.jdoStateManager != this.jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for ( int i = 0; i < fieldIds.length; ++i )
            this.jdoCopyField(other, fieldIds[i]);
    }

    public static final String jdoGetjspFile_ (OracleAppServletJdo  obj) {
        // The raw field is returned when jdoFlags is 0 or below, when no state manager is
        // attached, or when the field is already loaded. Otherwise the state manager supplies the
        // value, given the current field as the default.
        if (obj.jdoFlags <= 0) return obj.jspFile_;
        if (obj.jdoStateManager == null) return obj.jspFile_;
        int managedFieldNumber = jdoInheritedFieldCount + 0;
        if (obj.jdoStateManager.isLoaded(obj, managedFieldNumber)) return obj.jspFile_;
        return(String)obj.jdoStateManager.getStringField(obj, managedFieldNumber, obj.jspFile_);
    }

    public static final void jdoSetjspFile_( OracleAppServletJdo obj, String val) {
        // A zero flag or a detached instance writes the field directly. Otherwise the state
        // manager receives both the old and new values and applies the change.
        if (obj.jdoFlags == 0) {
            obj.jspFile_	= val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.jspFile_	=  val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.jspFile_ , val );
    }
    public static final Integer jdoGetloadOnStartup_	(OracleAppServletJdo  obj) {
        // Same load rules as jdoGetjspFile_, at relative field 1, and it returns the Integer so
        // callers can tell null from 0.
        if (obj.jdoFlags <= 0) return obj.loadOnStartup_;
        if (obj.jdoStateManager == null) return obj.loadOnStartup_;
        int managedFieldNumber = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded(obj, managedFieldNumber)) return obj.loadOnStartup_;
        return(Integer)obj.jdoStateManager.getObjectField(obj, managedFieldNumber, obj.loadOnStartup_);
    }
    public static final void jdoSetloadOnStartup_ ( OracleAppServletJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.loadOnStartup_	= val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.loadOnStartup_	=  val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.loadOnStartup_ , val );
    }
    public static final String jdoGetservletClass_	(OracleAppServletJdo  obj)  {
        if (obj.jdoFlags <= 0) return obj.servletClass_;
        if (obj.jdoStateManager == null) return obj.servletClass_;
        // The managed number is the inherited count plus 2, following the alphabetical order in
        // jdoFieldNames.
        int managedFieldNumber = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded(obj, managedFieldNumber)) return obj.servletClass_;
        return(String)obj.jdoStateManager.getStringField(obj, managedFieldNumber, obj.servletClass_);
    }
    public static final void jdoSetservletClass_	( OracleAppServletJdo obj, String val)  {
        if (obj.jdoFlags == 0) {
            obj.servletClass_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.servletClass_ =  val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.servletClass_ , val );
    }
    public static final String jdoGetservletDisplayName_( OracleAppServletJdo  obj) {
        if (obj.jdoFlags <= 0) return obj.servletDisplayName_;
        if (obj.jdoStateManager == null) return obj.servletDisplayName_;
        // servletDisplayName_ is last in jdoFieldNames, so it sits at the inherited count plus 3.
        int managedFieldNumber = jdoInheritedFieldCount + 3;
        if (obj.jdoStateManager.isLoaded(obj, managedFieldNumber)) return obj.servletDisplayName_;
        return(String)obj.jdoStateManager.getStringField(obj, managedFieldNumber, obj.servletDisplayName_);
    }
    public static final void jdoSetservletDisplayName_ ( OracleAppServletJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.servletDisplayName_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.servletDisplayName_ =  val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.servletDisplayName_ , val );
    }

/******************************
	Serialization hooks: jdoPreSerialize is called
	before the default serialization.
*******************************/
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// jdoPreSerialize runs before defaultWriteObject, giving the state manager its chance to
		// prepare managed fields before they are written.
		this.jdoPreSerialize();
    	stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
		throws IOException, ClassNotFoundException
	{
		// Reading only restores the fields through default deserialization; no state manager is
		// attached here.
		stream.defaultReadObject();
	}
} // OracleAppServletJdo
