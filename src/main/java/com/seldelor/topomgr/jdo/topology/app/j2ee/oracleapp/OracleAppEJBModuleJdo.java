package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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

public class OracleAppEJBModuleJdo extends EJBModuleJdo 
    implements PersistenceCapable, OracleAppEJBModule
{
   
    private static final long serialVersionUID = 2385703132431629974L;
    private static Logger log_ = LogFactory.getLogger(OracleAppEJBModuleJdo.class );
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule";
    
    
    public LogicalContentJdo proprietaryDeploymentDescriptor_;
    public OracleAppJ2EEApplicationJdo application_;
    public LogicalContentJdo wsDeploymentDescriptor_;
    public String state_;

    public String getClassName()
    {
        // Returns the model interface name, not this class's name. updateJdoByObj adds it to the
        // class-name list used for attribute-priority checks and passes it to bidi normalization.
        return OBJECT_CLASS_NAME;
    }
  
    /**
     * Builds a new jdo for the context's version, and a null guid gets a freshly generated one.
     * Any exception is printed and logged, not thrown, so a caller can receive an instance whose
     * later fields were never set.
     */
    public OracleAppEJBModuleJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the version, so the GUID must be set
            // first.
            setPk(this.constructPk(getGuid(), ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Log who created this object
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // lastModifiedBy starts equal to createdBy. That is the session user only for a
            // regular user, and "system" otherwise.
            setLastModifiedBy(getCreatedBy());
                        
            // Set times
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
            
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);

        }
    }
         
    //for persistence manager  
    public OracleAppEJBModuleJdo()
    {
        // the persistence manager takes care of setting the guid, version, etc.
        setAttrPrioCache();
    }

    
    /**
     * Gets the proprietaryDeploymentDescriptor attribute.
     */
     public LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException
    {
        // A null field is reported as AttributeNotSetException. Use
        // hasProprietaryDeploymentDescriptor to test without catching.
        if (jdoGetproprietaryDeploymentDescriptor_(this) == null)
        {
            throw(new AttributeNotSetException());
        }
        return jdoGetproprietaryDeploymentDescriptor_(this);
    }
    

    /**
     * Sets the proprietaryDeploymentDescriptor attribute.
     * @param value The proprietaryDeploymentDescriptor to set.
     */
     public void setProprietaryDeploymentDescriptor(LogicalContent value)
    {
        // The value must be a LogicalContentJdo. Any other LogicalContent implementation fails the
        // cast with ClassCastException.
        jdoSetproprietaryDeploymentDescriptor_(this, (LogicalContentJdo) value);
    }

    public boolean hasProprietaryDeploymentDescriptor()
    {
        return jdoGetproprietaryDeploymentDescriptor_(this) != null;
    }

    /**
     * Gets the wsDeploymentDescriptor attribute.
     */
    public LogicalContent getWsDeploymentDescriptor() throws AttributeNotSetException
    {
        if (jdoGetwsDeploymentDescriptor_(this) == null)
        {
            throw(new AttributeNotSetException());
        }
        return jdoGetwsDeploymentDescriptor_(this);
    }
    

    /**
     * Sets the wsDeploymentDescriptor attribute.
     * @param value The wsDeploymentDescriptor to set.
     */
    public void setWsDeploymentDescriptor(LogicalContent value)
    {
        jdoSetwsDeploymentDescriptor_(this, (LogicalContentJdo)value);
    }

    public boolean hasWsDeploymentDescriptor()
    {
        return jdoGetwsDeploymentDescriptor_(this) != null;
    }

    /**
     * Gets the application attribute.
     */
    public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException
    {
        if (jdoGetapplication_(this) == null)
        {
            throw(new AttributeNotSetException());
        }
        return jdoGetapplication_(this);
    }
    

    /**
     * Sets the application attribute.
     * @param value The application to set.
     */
    public void setApplication(OracleAppJ2EEApplication value)
    {
        // The value must be an OracleAppJ2EEApplicationJdo, or the cast throws ClassCastException.
        jdoSetapplication_(this, (OracleAppJ2EEApplicationJdo)value);
    }

    public boolean hasApplication()
    {
        return jdoGetapplication_(this) != null;
    }

    /**
     * Gets the state attribute.
     */
    public String getState() throws AttributeNotSetException
    {
        if (jdoGetstate_(this) == null)
        {
            throw(new AttributeNotSetException());
        }
        return jdoGetstate_(this);
    }
    

    /**
     * Sets the state attribute.
     * @param value The state to set.
     */
    public void setState(String value)
    {
        jdoSetstate_(this, value);
    }

    public boolean hasState()
    {
        return jdoGetstate_(this) != null;
    }

    /**
     * Returns all instances of this object.
     * 
     * @param ctx TopologyActionContext
     * @param excludeSubclass whether instances of subclasses are left out
     * @return Collection of all instances of this object.
     */
    static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Instances are restricted to the context's version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppEJBModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Returns all instances of this object that have the run id of the context.
     *
     * @param ctx TopologyActionContext
     * @param excludeSubclass whether instances of subclasses are left out
     * @return Collection of all instances of this object.
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
    {
        // Instances are restricted to both the context's version and its run id.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppEJBModuleJdo.class, ctx.getVersion(), 
        							ctx.getRequestContext().getRunId(),
        							excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(OracleAppEJBModuleJdo.class,ctx.getVersion(),ctx);
    }
    
    /**
     * Adds only the attributes that are set, keyed by attribute name, on top of the superclass
     * map.
     */
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();
 
        // proprietaryDeploymentDescriptor - LogicalContent
        try
        {
            if (hasProprietaryDeploymentDescriptor()) attributes.put("proprietaryDeploymentDescriptor", getProprietaryDeploymentDescriptor());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // wsDeploymentDescriptor - LogicalContent
        try
        {
            if (hasWsDeploymentDescriptor()) attributes.put("wsDeploymentDescriptor", getWsDeploymentDescriptor());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // application - OracleAppJ2EEApplication
        try
        {
            if (hasApplication()) attributes.put("application", getApplication());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

        // state - String
        try
        {
            if (hasState()) attributes.put("state", getState());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        }

       return attributes;
    }

    /**
     * Generates displayName based on naming rules.
     * 
     * @return String - generated displayName
     * @throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
    	log_.debug( "generateDisplayName() start" );
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	
                log_.debug("temporary hack");
                boolean disabled = false;
                disabled = false;
		
		// name alone becomes the display name when it is set and not empty. Otherwise the naming
		// rules are tried in order, and an empty result from them ends in
		// AttributeNotSetException.
		if( hasName() )
		{
			str = "" + getName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( !attrNotSet && str != null && !str.equals("") )
		{	
			name += str;
		}
		else
		{
			log_.debug( "attribute name not set" );  
			
			name = generateDisplayNameWithNamingRule0();  
			if ( name == null || name.equals("") )
			{
				log_.debug( "name is null or empty str.  throw AttributeNotSetException" );  
				throw (new AttributeNotSetException("DisplayName cannot be generated."));
			}
			
		}
		// The result is passed through purifyString with the same 192 limit this class uses for
		// its string keys.
		return purifyString(name, 192);
    }
        
    /**
     * This method cannot be called alone. It has to be called from
     * generateDisplayName().  If all attributes specified in rule0 
     * are not set, then it will call rule1.
     * 
     * @return
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    { 
    	// Rule0 joins the domain's display name, fileName and name with colons. For example,
    	// domain D, file a.jar and name m give D:a.jar:m. The first missing or empty part abandons
    	// rule0 and returns rule1's result instead.
    	log_.debug( "generateDisplayNameWithNamingRule0() start" );
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	
                boolean disabled = false;
                boolean disabledExist = false;
                disabled = false;
		
		if( hasDomain() )
		{
			// The domain's display name is generated recursively and can throw
			// AttributeNotSetException out of this method.
			str = "" + ((BaseJdo)getDomain()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute domain is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute domain not set or null value" );  
			
			name = generateDisplayNameWithNamingRule1();  
			log_.debug( "name0=" + name );
			
			return name;
		}
		else
		{
			name += str;
		}
		
                	disabled = false;
		
		if( hasFileName() )
		{
			str = "" + getFileName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute fileName is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute fileName not set or null value" );  
			
			name = generateDisplayNameWithNamingRule1();  
			log_.debug( "name0=" + name );
			
			return name;
		}
		else
		{
			name += ":" + str;
		}
		
                	disabled = false;
		
		if( hasName() )
		{
			str = "" + getName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute name is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute name not set or null value" );  
			
			name = generateDisplayNameWithNamingRule1();  
			log_.debug( "name0=" + name );
			
			return name;
		}
		else
		{
			name += ":" + str;
		}
		
    	return name;
    }

    /**
     * This method cannot be called alone. It has to be called from
     * generateDisplayNameWithNamingRule0().  If all attributes specified in rule1 
     * are not set, then it will call rule2.
     * 
     * @return
     * @throws AttributeNotSetException
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
    	// Rule1 follows the same pattern, with the parent's display name in place of the domain's,
    	// and falls back to rule2.
    	log_.debug( "generateDisplayNameWithNamingRule1() start" );
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	
                boolean disabled = false;
                boolean disabledExist = false;
                disabled = false;
		
		if( hasParent() )
		{
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute parent is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute parent not set or null value" );  
			
			name = generateDisplayNameWithNamingRule2();  
			log_.debug( "name1=" + name );
			
			return name;
		}
		else
		{
			name += str;
		}
		
                	disabled = false;
		
		if( hasFileName() )
		{
			str = "" + getFileName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute fileName is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute fileName not set or null value" );  
			
			name = generateDisplayNameWithNamingRule2();  
			log_.debug( "name1=" + name );
			
			return name;
		}
		else
		{
			name += ":" + str;
		}
		
                	disabled = false;
		
		if( hasName() )
		{
			str = "" + getName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute name is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute name not set or null value" );  
			
			name = generateDisplayNameWithNamingRule2();  
			log_.debug( "name1=" + name );
			
			return name;
		}
		else
		{
			name += ":" + str;
		}
		
    	return name;
    }

    /**
     * This method cannot be called alone. It has to be called from
     * generateDisplayNameWithNamingRule1().  When a displayName cannot be
     * generated here, it logs the failure and returns an empty string.
     * 
     * @return String - generated displayName
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
    	// Rule2 uses managedSystemName alone. When it is missing or empty, an empty string is
    	// returned and generateDisplayName throws.
    	log_.debug( "generateDisplayNameWithNamingRule2() start" );
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	
                boolean disabled = false;
                boolean disabledExist = false;
                disabled = false;
		
		if( hasManagedSystemName() )
		{
			str = "" + getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}
		
		if ( (disabled && !disabledExist) )
		{
			log_.debug( "attribute managedSystemName is disabled and not set" );  
		}
		else if ( (disabled && disabledExist) || attrNotSet || 
			 str == null || str.equals("") )
		{	
			log_.debug( "attribute managedSystemName not set or null value" );  
			
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name += str;
		}
		
    	return name;
    }


    static public OracleAppEJBModuleJdo persistJdo( OracleAppEJBModule obj, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, TopologyActionContext)");

        OracleAppEJBModuleJdo returnValue = null;
        Map stknGuidMap = new HashMap();
    	// A fresh map is used here, so the source-token to GUID entries gathered during the
    	// persist are not visible to the caller. persistJdo3 takes the map from the caller
    	// instead.
    	returnValue = persistJdo( obj, stknGuidMap, ctx );

        
    	log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, TopologyActionContext)");

        return( returnValue );
    }

    /**
     * This is the full persist sequence for one object. It computes GUID results, merges duplicate
     * masters when enabled, builds all changes in one update map, writes that map to the store,
     * and only then updates the GUID tables from the same guidMap.
     */
    static public OracleAppEJBModuleJdo persistJdo( OracleAppEJBModule obj, 
    	Map stknGuidMap,
    	TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try 
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());        
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
            {
                // Check if we have more than one candidate master so we can determine how to merge the CIs
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when more than one stored CI qualifies as master for the
                // incoming object.
                if (masterGuids != null && masterGuids.size() > 1) 
                {
                    ArrayList masterJdos = new ArrayList();
                    // Get the list of "master" Jdos 
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // One master survives as the durable jdo. The others are merged into it, and
                    // the resulting changes are added to updateMap.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // Remove the durableJdo from the list of masterJdos
                    masterJdos.remove(durableJdo); 
                    
                    // Get the guidResult from the guidMap and it will have the list of GUIDs 
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // Move the durable guid to the beginning of the list
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Moves the durable master's GUID to the head of the object's GUID list. For
                    // example, GUIDs [A, B, C] with durable master B become [B, A, C].
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // A master GUID whose jdo lookup returned null is skipped rather than
                        // merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }         
            if( props.getTopomgrGuidAliasing() )
            {
                    correlateGuids( guidMap,ctx.getVersion() );
            }
        } 
        catch (Throwable ex) 
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // recursively call persistJdo to update the actual objects
        // across the map.  This call constructs all transient and dirty jdo objects and inserts them
        // into the jdo update map
        OracleAppEJBModuleJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // now transact with the store to write all the changes made 
        // in the jdo update map 
        updatePersistentStore( updateMap, ctx, stknGuidMap );
                    
        // update the guid tables after the persistent store changes
        log_.debug( "Updating GUIDs" );
        if( props.getTopomgrGuidAliasing() )
        {
            // The GUID tables are written over the connection taken from the Kodo persistence
            // manager. That connection is closed in the finally block, and a failure while closing
            // is logged, not rethrown.
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection)kpm.getConnection();
            try            
            {
                updateGuids( guidMap, conn );
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch( Exception ex )
                {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug( "Updating GUIDs - done" );

    	log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, Map, TopologyActionContext)");

        return( jdo );
    }

    /**
     * Internal persistJdo  
     */
    static public OracleAppEJBModuleJdo persistJdo( OracleAppEJBModule obj, 
    	List guidMap, 
    	TopologyActionContext ctx,
    	Set processedObjs,
    	JdoUpdateMap updateMap,
    	Map stknGuidMap )
    	throws AccessException, MissingKeyException, GuidExistsException
    {
    	// data-source attr-priorities from db
    	String attrPriosFromDb = null;
                        
        // recursively call parent persistOther's to update the actual objects
        // across the map.  This call constructs all transient and dirty jdo objects and inserts them
        // into the jdo update map
        try
        {
            // The parent is persisted first so that its jdo is already in updateMap when this
            // object and its references are resolved. A missing parent attribute is logged and
            // ignored, while GuidExistsException is passed on.
            if( obj.hasParent() )
            {
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw (ex);
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks in updateMap first and then in the store. MissingKeyException propagates when the
        // object has no top-level GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // if we can't find it then we need to create a new jdo and register the GUID correctly in the list
        if (existingJdo == null)
        {
            // A new jdo takes the top-level GUID. Without one the object cannot be identified, and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw (new MissingKeyException());
            }
            OracleAppEJBModuleJdo jdo = new OracleAppEJBModuleJdo(masterGuid, ctx);
            try
            {
                if( obj.hasSourceToken() )
                {
                    // Records which GUID the source token resolved to. Objects without a source
                    // token share one entry whose value is a Set of their GUIDs; the remove and
                    // put below leave that same Set in place.
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        Set s = (Set) stknGuidMap.get( "" );
                        s.add(masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put( "", s );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            //create new object so add to updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            //recursively update all the other cis and their objects
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw (ex);
            }
        }
        else
        {
            // we found a jdo, so lets update it
            //first set the compare and update maps correctly 
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // find the attribute priorities in db, if exists
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // Stored attribute priorities are read only from an existing jdo. For a new jdo,
                // attrPriosFromDb stays null.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                {
    	    		log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try
            {
                if( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                }
                else
                {
                    if( stknGuidMap.containsKey( "" ) )
                    {
                        Set s = (Set) stknGuidMap.get( "" );
                        s.add(existingJdo.getGuid() );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", s );
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put( "", s );
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Undelete jdo if it's been deleted, and update the 
            // priority and runID.
            if (existingJdo.getDeleted())
            {
                // Persisting an object again brings a deleted jdo back.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever moves to a smaller number. For example, a request with priority 2
            // replaces a stored 5, while a request with 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // same class or a subclass: update in place
            if (OracleAppEJBModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                //recursively update all the other cis and their objects
                try
                {
                    ((OracleAppEJBModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw (ex);
                }
                // runId is refreshed only for a jdo updated in place. A morphed jdo gets the
                // current runId from its constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(OracleAppEJBModuleJdo.class))
            {
                // The stored jdo belongs to a superclass, so a new jdo of this class replaces it
                // under the same GUID and primary key. The stored values are copied over first,
                // and the incoming object's values are applied on top afterwards.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // Create new jdo of desired class so that
                // we can update
                OracleAppEJBModuleJdo jdo;
                try
                {
                	jdo = new OracleAppEJBModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());  //maintain current PK
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Reading the GUID or primary key of the stored jdo failed, so it cannot be
                    // morphed.
                    throw (new MissingKeyException());
                }
                //update maps so that our existing jdo is copied appropriately to our new object
                existingJdo.copyJdo(jdo, updateMap);                                
                morphJdo(existingJdo, jdo, updateMap);

                // recursively update all the other cis and their objects
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw (ex);
                }                    
            }
            else
            {
                // found an object exists that is neither of the same class nor a subclass or superclass
                try
                {
                    // A stored jdo of an unrelated class keeps its GUID. Here it is only logged,
                    // and the lookup below then fails its cast.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[]
                        {
                            existingJdo.getGuid().toString(),
                            "OracleAppEJBModuleJdo",
                            existingJdo.getClass().getName()
                        }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        //conclude with the update map to access the return object.
        OracleAppEJBModuleJdo objToReturn = null; 
        BaseJdo bjdo = null;
        try
        {
            // Looks the object up again so that the result is the jdo registered for it during
            // this call, whether found, created or replaced.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);    
            objToReturn = (OracleAppEJBModuleJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            // The jdo found is not of this class. It is reported to the caller as
            // GuidExistsException carrying the jdo found earlier. If that GUID cannot be read,
            // null is returned instead.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                        
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);                        
                throw (iex);
            }

        }                        
        // Every path that leaves no jdo of this class ends here, with an error log and a null
        // result.
        if( objToReturn == null ||  !(objToReturn instanceof OracleAppEJBModuleJdo) )
        {
            bjdo = findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleAppEJBModuleJdo"}));
        }
                        
        return( objToReturn ); 
    }  		

    /**
     * Persist object to the data store.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @param stknGuidMap Map of source tokens to GUIDs
     * @return com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo
     */
    static public OracleAppEJBModuleJdo persistJdo3(OracleAppEJBModule obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, TopologyActionContext, Map");

        OracleAppEJBModuleJdo returnValue = null;
    	// Same as persistJdo(obj, ctx), except that the caller's map collects the source-token to
    	// GUID entries.
    	returnValue = persistJdo( obj, stknGuidMap, ctx );

        
    	log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule, TopologyActionContext, Map");

        return( returnValue );
    }

    /**
     * This method searches for a jdo with a specific guid. If the object
     * has no guid, or the guid cannot be read, it returns null.  Use this
     * method when you know the guid beforehand.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @return the jdo with the object's guid
     */
    public static BaseJdo getJdoByGuid(OracleAppEJBModule obj, TopologyActionContext ctx)
	{
	    // Returns null without a store lookup when obj has no GUID or the GUID cannot be read.
	    try {
	    	if (!obj.hasGuid() || obj.getGuid() == null) {
	    		return null;
	    	}
	    	else
	    	{
	    		return getJdoByGuid(obj.getGuid(), ctx );
	    	}
	    }
	    catch (AttributeNotSetException e)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
	    	return null;
	    }    	
    }
    
     /**
      * This method searches the database for a jdo with the master guid
     * computed for obj.  If a MissingKeyException
     * is thrown then we know that we couldn't find enough key elements 
     * to actually find the object, and so a key exception should be thrown.
     * If null is returned then we know that the key elements existed but
     * the object didn't exist.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return the matching jdo, or null
     * @throws MissingKeyException if low-level object key elements are missing
     */
    public static BaseJdo getJdo(OracleAppEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
		try 
		{
			// A failure while computing GUIDs returns null rather than MissingKeyException.
			// Callers therefore cannot tell it apart from an object that is not stored.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} 
		catch (Throwable ex) 
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			return null;
		}
    	// No master GUID but a top-level GUID means the keys were complete and nothing is stored
    	// yet, so null is returned. No top-level GUID at all gives MissingKeyException.
    	Guid masterGuid = getMasterGuid(guidMap, obj);

    	if (masterGuid ==  null)
    	{
    		Guid topGuid = getTopGuid(guidMap, obj);
    		if( topGuid == null )
    		{
    		    throw (new MissingKeyException());
    		}
    		else
    		{
    			return( null );
    		}
    	}
    	else
    	{
			try
			{
				// A failed store lookup is logged and reported as null.
				return (getJdoByGuidInternal(masterGuid, ctx));
			}
			catch ( Throwable t )
			{
                            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
				return( null );
			}
    	}
    }
    
    /**
     * This method searches for a jdo with a specific top-level guid. The
     * guidMap indicates what keys to use to look for the jdo.  This is the
     * complete algorithm for querying for any jdo.  If a MissingKeyException
     * is thrown then we know that we couldn't find enough key elements 
     * to actually find the object, and so a key exception should be thrown.
     * If null is returned then we know that the key elements existed but
     * the object didn't exist.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param guidMap java.util.List
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return the matching jdo, or null
     * @throws MissingKeyException if low-level object key elements are missing
     */
    public static BaseJdo findJdo(OracleAppEJBModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw (new MissingKeyException());
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Jdos already in updateMap are matched by top-level GUID first, so objects created or
        // changed earlier in the same persist are found before the store is queried. A jdo whose
        // GUID cannot be read is skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch( AttributeNotSetException ex )
            {
            	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }
        // The store is searched by master GUID, not top-level GUID. With no master GUID the object
        // is treated as not stored.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid ==  null)
        {
            return( null );
        }
        else
        {            
            return (getJdoByGuidInternal(masterGuid, ctx));
        }
    }
    
    /**
     * This method searches for a jdo with a guid.  If a MissingKeyException
     * is thrown then we know that we couldn't find enough key elements 
     * to actually find the object, and so a key exception should be thrown.
     * If null is returned then we know that the key elements existed but
     * the object didn't exist.
     */
    public static BaseJdo findJdo(OracleAppEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {

                // MissingKeyException is thrown only when both this class's lookup and the
                // EJBModuleJdo lookup lacked keys. A lookup that merely found nothing returns
                // null.
                boolean missingKey = false;

        // attempt to find an exact match
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return ((BaseJdo)jdo);
        }
        catch (MissingKeyException mkex)
        {
            // this indicates that our query didn't have enough info
            // to identify this object.  we don't throw the exception
            // because we want to attempt to find this object by 
            // searching further up the chain.  If we can't find it
            // up the chain either then we'll finally throw the 
            // missing key exception.
            missingKey = true;
        }

        // we couldn't find an exact match, so look for whether 
        // one of our parents exist (i.e. query was not detailed enough
        // to discern)
        try
        {
            // This can return any BaseJdo the EJBModuleJdo lookup finds, not necessarily one of
            // this class.
            BaseJdo jdo = EJBModuleJdo.findJdo(obj, ctx, updateMap);
            if (jdo != null) return ((BaseJdo)jdo);       
        }
        catch (MissingKeyException mkex)
        {
            // this indicates that our query didn't have enough info
            // to identify this object.  there is no way to find this
            // object in the system so we throw the missing key exception 
            if (missingKey) throw (new MissingKeyException(OBJECT_CLASS_NAME));
        }
        
        // if we couldn't identify this object return null        
        return( null );
    }
    
    /**
     * This method finds a specific jdo from obj.  It will return null
     * if this jdo does not exist with this level of specificity.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return the matching jdo, or null
     * @throws MissingKeyException if low-level object key elements are missing
     */
    public static BaseJdo findSpecificJdo(OracleAppEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        
        Map objKeys = null;
        try
        {
            //        grab lowest-level key elements of the jdo
            Set updatedJdos = updateMap.getJdos();

            // Keys are computed once and reused for every candidate. They are cleared in the
            // finally block whether or not a match is found.
            objKeys = getJdoKeys(obj, ctx, updateMap);
        
            //        iterate through the jdo map, looking for objects that match these same 
            //        attributes
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                // Only jdos of this class are compared, and sameJdo needs fileName, domain and
                // name all present in objKeys.
                if ((j instanceof OracleAppEJBModuleJdo) &&
                    ((OracleAppEJBModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return ((BaseJdo)j);
                }
            }

            // as a last ditch effort, search for the jdo in the 
            // database.  this will identify any object that has
            // been persisted in the database and return it.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return ((BaseJdo)jdo);  
        }
        finally
        {
            // clean up
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return( null );
    }

    /**
     * This method finds a specific jdo from obj.  It will return null
     * if this jdo does not exist with this level of specificity.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return the matching jdo, or null
     * @throws MissingKeyException if low-level object key elements are missing
     */
    public static BaseJdo findJdoTest(OracleAppEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {
        // attempt to find an exact match
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if (jdo != null) return ((BaseJdo)jdo);

        // Falls back to the EJBModuleJdo test lookup when nothing of this class matches.
        return ( EJBModuleJdo.findJdoTest(obj, ctx, updateMap) );
    }
    
    /**
     * This method finds a specific jdo from obj.  It will return null
     * if this jdo does not exist with this level of specificity.
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return the matching jdo, or null
     * @throws MissingKeyException if low-level object key elements are missing
     */
    public static BaseJdo findSpecificJdoTest(OracleAppEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
    {

        //        grab lowest-level key elements of the jdo
        Set updatedJdos = updateMap.getJdos();

        //        iterate through the jdo map, looking for objects that match these same 
        //        attributes
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if ((j instanceof OracleAppEJBModule) &&
                ((OracleAppEJBModuleJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return ((BaseJdo)j);
            }
        }

        // as a last ditch effort, search for the jdo in the 
        // database.  this will identify any object that has
        // been persisted in the database and return it.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return ((BaseJdo)jdo);

        return( null );
    }
    
    /** 
     * Compares the key values of the obj (fileName, domain, name) against the Jdo.
     * 
     *
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @param objKeys Map of values whose keys map to attribute names
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean if the obj and jdo are the same in relation to the lowest 
     *    CI
     */
    public boolean sameJdo(OracleAppEJBModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {

        // A match needs all three keys present and equal. A key missing from objKeys counts as a
        // difference, so an object without fileName, domain or name never matches an existing jdo
        // here. Each jdo value goes through findLatestValue, so a pending change in updateMap
        // counts rather than the stored value.
        boolean notSame = false;

        // check fileName
        if( notSame == false )
        {
            if( objKeys.get( "fileName" ) != null )
            {
                String objVal = (String)objKeys.get( "fileName" );
                String jdoVal = 
                    (String)findLatestValue( this, "fileName",  
                                             jdoGetfileName_(this), updateMap);

                if( stringCompare( objVal, jdoVal ) == false )
                    notSame = true;
            }
            else
            {
                notSame = true;
            }
        }
        // check domain
        if( notSame == false )
        {
            if( objKeys.get( "domain" ) != null )
            {
                BaseJdo objVal = (BaseJdo)objKeys.get( "domain" );
                BaseJdo jdoVal = 
                    (BaseJdo)findLatestValue( this, "domain",  
                                             jdoGetdomain_(this), updateMap);

                // domain is compared as a jdo, because objKeys holds the domain's jdo found by
                // J2EEDomainJdo.findJdo rather than the model object.
                if( jdoCompare( objVal, jdoVal ) == false )
                    notSame = true;
            }
            else
            {
                notSame = true;
            }
        }
        // check name
        if( notSame == false )
        {
            if( objKeys.get( "name" ) != null )
            {
                String objVal = (String)objKeys.get( "name" );
                String jdoVal = 
                    (String)findLatestValue( this, "name",  
                                             jdoGetname_(this), updateMap);

                if( stringCompare( objVal, jdoVal ) == false )
                    notSame = true;
            }
            else
            {
                notSame = true;
            }
        }

        if (notSame)
        {
            return false;    
        }
        
        return( true );
    }
            
    /**
     * @param obj com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
     * @return boolean if the obj and jdo are the same in relation to the lowest 
     *    CI
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule obj,
    		TopologyActionContext ctx, JdoUpdateMap updateMap )
    	throws MissingKeyException
    {
    	// Unlike sameJdo, an attribute that obj does not set is skipped and does not count as a
    	// difference. Only a differing value, or one that cannot be read, counts. Each difference
    	// is logged as an error with a fresh exception for its stack trace.
    	boolean notSame = false;
    	
    	// check fileName
    	if( notSame == false )
		{
			try {
				if( obj.hasFileName() ) {
					// Purified with the same 192 limit that getJdoKeys uses, so both lookups
					// compare the same form of the value.
					String objVal = purifyString(obj.getFileName(), 192);
					String jdoVal = 
						(String)findLatestValue( this, 
							"fileName",  
							jdoGetfileName_(this),
							updateMap);
					if( stringCompare( objVal, jdoVal ) == false )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
								jdoVal,
								objVal
							}
						), new Exception());		
					}
				}
										
			}
			catch(AttributeNotSetException ex)
			{
				log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
						"fileName"
					}
				), new Exception() );		

				notSame = true;
			}
		} 
    	if( notSame == false )
		{
			try {
				if( obj.hasDomain() ) {
					BaseJdo objVal = J2EEDomainJdo.findJdo(
							obj.getDomain(), 
							ctx,
							updateMap);
					BaseJdo jdoVal = 
						(BaseJdo)findLatestValue( this, 
							"domain",  
							jdoGetdomain_(this),
							updateMap);
					if( jdoCompare( objVal, jdoVal ) == false )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
								jdoVal,
								objVal
							}
						), new Exception());		
					}
				}
										
			}
			catch(AttributeNotSetException ex)
			{
				log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
						"domain"
					}
				), new Exception() );		

				notSame = true;
			}
		} 
    	if( notSame == false )
		{
			try {
				if( obj.hasName() ) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = 
						(String)findLatestValue( this, 
							"name",  
							jdoGetname_(this),
							updateMap);
					if( stringCompare( objVal, jdoVal ) == false )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {
								"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
								jdoVal,
								objVal
							}
						), new Exception());		
					}
				}
										
			}
			catch(AttributeNotSetException ex)
			{
				log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
						"name"
					}
				), new Exception() );		

				notSame = true;
			}
		} 
    	if (notSame)
    	{
    		return false;    
    	}

    	return true;  
    	
    }

    /**
     * Builds the key map that sameJdo expects: fileName and name as purified strings, and domain
     * as the domain's jdo. A key is left out when obj does not set it or it cannot be read. A
     * MissingKeyException from the domain lookup also just leaves domain out.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule obj, 
    		TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	Map keys = new HashMap(13);
    	
    	try 
    	{
    		if( obj.hasFileName() )
    			keys.put( "fileName", purifyString(obj.getFileName(), 192) );
    	} 
    	catch (AttributeNotSetException ex) 
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    		log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
					"fileName"
				}
			), new Exception() );		
    	}
    	try 
       	{
       		// If the domain has no jdo yet, the key maps to null, which sameJdo treats the same as
       		// a missing key.
       		if( obj.hasDomain() )
       			keys.put( "domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
       	} 
       	catch (AttributeNotSetException ex) 
       	{
       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    		log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
					"domain"
				}
			), new Exception() );		
       	}
       	catch (MissingKeyException mkex) 
       	{
       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
       	}
       	try 
       	{
       		if( obj.hasName() )
       			keys.put( "name", purifyString(obj.getName(), 192) );
       	} 
       	catch (AttributeNotSetException ex) 
       	{
       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    		log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
					"name"
				}
			), new Exception() );		
       	}
        
        return( keys );
    }

    /**
     * Two jdos are similar when both have a name and the names are equal. A null argument, or a
     * missing name on either side, gives false.
     */
    public boolean similarJdo(OracleAppEJBModuleJdo obj )
    {
        if( obj == null )
            return( false );
            
        boolean notSimilar = false;

        // name
        if( notSimilar == false )
        {
            if( jdoGetname_(this) == null || 
                jdoGetname_(obj) == null )
            {
                notSimilar = true;
            }
            else
            {
                if( jdoGetname_(this).equals( jdoGetname_(obj) ) == false )
                    notSimilar = true;
            }
        }    
        if (notSimilar)
        {
            return false;    
        }
       
        return( true );
    }

    public void updateJdoByObj(
        OracleAppEJBModule obj, 
        List guidMap, 
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames     = updateMap.getClassNames();
        // classNames and attrsThatWereSet belong to updateMap and are shared by the whole persist.
        // This class's name is added before any early return.
        classNames.add(OBJECT_CLASS_NAME);
        
        //Get the incoming datasource information
        Guid mssGuid = (Guid)ctx.getMssGuid();
        // This stays at its initial value when no attribute-priority component is present. It is
        // then what attrsThatWereSet records for each attribute written.
        int incomingDataSourceId = -99999;
        	
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
            // data-source attribute priorities are determined upon
            // attribute/data-source combinations
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }        

        // An object already processed in this persist is not applied a second time.
        if( processedObjs.contains( obj ) ) return;

        try          
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            /* 
             * Bidi Normalization
             */
            // precedence order for bidi format                
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            // Format precedence: a format already stored on this jdo wins. Otherwise bidiFlag 2
            // takes obj's own format, bidiFlag 1 tries automatic detection, and 3 or 4 turn the
            // transform off. Any other flag, or no flag, falls back to the request context. A
            // context without a format also turns the transform off.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)                        
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // make sure that CIs only have a bidi format when it is valid
            if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
            {
                // Only a format that passes verification is kept on obj, and anything else is
                // cleared. obj therefore leaves here with a valid format or none.
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);                
            }

            // update parent class attributes from obj
                        log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Runs after obj's bidi format is settled, so the superclass update sees the same
            // format as the attributes below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            try
            {
                if (obj.hasProprietaryDeploymentDescriptor())
                {
                    BaseJdo bj = null;
                    //recursively update all the other cis and their objects
                    try 
                    {
                        // The referenced CI is persisted first so that the link written below
                        // points at its jdo.
                        bj = (LogicalContentJdo)persistOther(obj.getProprietaryDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} 
                    catch (GuidExistsException ex) 
                    {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw (ex);
					}
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {    
                    	// With an attribute-priority component present, the attribute is written
                    	// only if the priority check passes for this attribute name.
                    	shouldWrite = apc_.checkPrioritization( 
                    		incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames,
                                "proprietaryDeploymentDescriptor");
                    }

                    if (shouldWrite)
                    {
                    	updateMap.add(this, new JdoObjectUpdate(this, "proprietaryDeploymentDescriptor", bj, false, null, false));
                        String tmp = "proprietaryDeploymentDescriptor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        // The attribute name is lower-cased to form the key. For example,
                        // proprietaryDeploymentDescriptor written by data source 7 is recorded as
                        // proprietarydeploymentdescriptor mapped to 7.
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                    // attribute not set here so we continue without setting it
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try
            {
                if (obj.hasWsDeploymentDescriptor())
                {
                    BaseJdo bj = null;
                    //recursively update all the other cis and their objects
                    try 
                    {
                        bj = (LogicalContentJdo)persistOther(obj.getWsDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} 
                    catch (GuidExistsException ex) 
                    {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw (ex);
					}
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {    
                    	shouldWrite = apc_.checkPrioritization( 
                    		incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames,
                                "wsDeploymentDescriptor");
                    }

                    if (shouldWrite)
                    {
                    	updateMap.add(this, new JdoObjectUpdate(this, "wsDeploymentDescriptor", bj, false, null, false));
                        String tmp = "wsDeploymentDescriptor";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                    // attribute not set here so we continue without setting it
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try
            {
                if (obj.hasApplication())
                {
                    BaseJdo bj = null;
                    //recursively update all the other cis and their objects
                    try 
                    {
                        bj = (OracleAppJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} 
                    catch (GuidExistsException ex) 
                    {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						throw (ex);
					}
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {    
                    	shouldWrite = apc_.checkPrioritization( 
                    		incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames,
                                "application");
                    }

                    if (shouldWrite)
                    {
                    	updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
                        String tmp = "application";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                    // attribute not set here so we continue without setting it
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            try
            {
                    
                if (obj.hasState())
                {
                    // state is purified to 192 and then bidi-normalized when a transform applies.
                    // The priority check below decides whether it is written at all.
                    String strVal = purifyString(obj.getState(),192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of state");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "state", this.getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null)
                    {    
                    	shouldWrite = apc_.checkPrioritization( 
                    		incomingDataSourceId,
                                attrsAndDataSourcesInDb,
                                classNames,
                                "state");
                    }

                    if (shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "state", strVal));
                        //Now set names and attributes that were set in this run to keep track of latestValues for future runs
                        String tmp = "state";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // attribute not set here so we continue without setting it
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }

        }
        catch (Exception ex)
        {
            // A rethrown GuidExistsException or MissingKeyException passes through this catch, is
            // logged again and is rethrown unchanged. Any other exception is reported as a new
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            if(ex instanceof MissingKeyException)
            {
            	throw (MissingKeyException)ex;
            }
            else if(ex instanceof GuidExistsException)
            {
            	throw (GuidExistsException)ex;
            }
            else
            {
            	throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
            }
        }
        return;  
    }

    // general jdo copy
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // copy parent class attributes
        super.copyJdo( copyToJdo, updateMap );
        
        // make sure the destination jdo is of the right type
        if( !(copyToJdo instanceof OracleAppEJBModuleJdo) )
        {        
            // With a target of another class, only the superclass attributes have been copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;  
        }
        // cast the copyToJdo so we can hit the attributes correctly
        OracleAppEJBModuleJdo jdo = (OracleAppEJBModuleJdo)copyToJdo;

       // Only non-null attributes are copied, so the target keeps its own value wherever this jdo
       // has none. Writes go through the setters, so the state manager of a managed target sees
       // them.
       try
       {
            // for all the attributes, check that they are set, and if so,
            // set the copyToJdo's appropriate attribute
           if (jdoGetproprietaryDeploymentDescriptor_(this) != null)
               jdoSetproprietaryDeploymentDescriptor_(jdo, jdoGetproprietaryDeploymentDescriptor_(this));
           if (jdoGetwsDeploymentDescriptor_(this) != null)
               jdoSetwsDeploymentDescriptor_(jdo, jdoGetwsDeploymentDescriptor_(this));
           if (jdoGetapplication_(this) != null)
               jdoSetapplication_(jdo, jdoGetapplication_(this));
           if (jdoGetstate_(this) != null)
               jdoSetstate_(jdo, jdoGetstate_(this));

       }
       catch (Exception ex)
       {
    	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    	   
       }
    }


    /**
     * Overrides general removeJdoRefs; delegates to the parent class.
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }


    /**
     * Overrides general removeJdoRefs; delegates to the parent class.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set of removed guids
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Overrides general deleteJdoRefs; delegates to the parent class.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    

    /**
     * Overrides general deleteJdoRefs; delegates to the parent class.
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set of removed guids
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Overrides general restoreJdo.
     *
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // returns a jdo to an undeleted state
        
        this.undelete();
        
    }

    /**
     * Starts a comparison with an empty refMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap records pairs already compared higher up. Finding this pair again returns a bare
     * result without recursing, which stops loops through references that point back. If o is not
     * of this class, only the superclass results are returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
        // If we've already recorded this comparison in an upper level then don't dive any deeper.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        // Get the parent class comparison results
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        OracleAppEJBModuleJdo obj;
        try {
            obj = (OracleAppEJBModuleJdo)o;
        } catch (Exception ex) {
            return results;
        }


    // For reference fields, a value on one side only is recorded with null for the other side.
    // Values on both sides are compared recursively and kept only when they differ. Both null adds
    // nothing.
    if ((jdoGetproprietaryDeploymentDescriptor_(this) == null) && (jdoGetproprietaryDeploymentDescriptor_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)));
    } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) && (jdoGetproprietaryDeploymentDescriptor_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null));
    } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) || (jdoGetproprietaryDeploymentDescriptor_(obj) != null)) {
        ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdo(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("proprietaryDeploymentDescriptor", r);
        }
    }
    

    if ((jdoGetwsDeploymentDescriptor_(this) == null) && (jdoGetwsDeploymentDescriptor_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "wsDeploymentDescriptor");
        results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(null, jdoGetwsDeploymentDescriptor_(obj)));
    } else if ((jdoGetwsDeploymentDescriptor_(this) != null) && (jdoGetwsDeploymentDescriptor_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "wsDeploymentDescriptor");
        results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(jdoGetwsDeploymentDescriptor_(this), null));
    } else if ((jdoGetwsDeploymentDescriptor_(this) != null) || (jdoGetwsDeploymentDescriptor_(obj) != null)) {
        ObjectCompareResults r = jdoGetwsDeploymentDescriptor_(this).compareJdo(jdoGetwsDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("wsDeploymentDescriptor", r);
        }
    }
    

    if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "application");
        results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
    } else if ((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "application");
        results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
    } else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
        ObjectCompareResults r = jdoGetapplication_(this).compareJdo(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("application", r);
        }
    }
    

    // state is compared with equals. Unlike the reference fields, a value on one side only is
    // recorded without a debug log.
    if (((jdoGetstate_(this) != null) || ((jdoGetstate_(obj) != null)))) {
        if (jdoGetstate_(this) == null) {
            results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)));
        } else if (jdoGetstate_(obj) == null) {
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null));
        } else if (!jdoGetstate_(this).equals( jdoGetstate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "state");
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj) ));
        }
    }

        return results;

    }
                                            
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same rules as compareJdo, but nested references are compared with compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap) {
        // If we've already recorded this comparison in an upper level then don't dive any deeper.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        // Get the parent class comparison results
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        OracleAppEJBModuleJdo obj;
        try {
            obj = (OracleAppEJBModuleJdo)o;
        } catch (Exception ex) {
            return results;
        }


    if ((jdoGetproprietaryDeploymentDescriptor_(this) == null) && (jdoGetproprietaryDeploymentDescriptor_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, jdoGetproprietaryDeploymentDescriptor_(obj)));
    } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) && (jdoGetproprietaryDeploymentDescriptor_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "proprietaryDeploymentDescriptor");
        results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(jdoGetproprietaryDeploymentDescriptor_(this), null));
    } else if ((jdoGetproprietaryDeploymentDescriptor_(this) != null) || (jdoGetproprietaryDeploymentDescriptor_(obj) != null)) {
        ObjectCompareResults r = jdoGetproprietaryDeploymentDescriptor_(this).compareJdoForMerge(jdoGetproprietaryDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("proprietaryDeploymentDescriptor", r);
        }
    }
    

    if ((jdoGetwsDeploymentDescriptor_(this) == null) && (jdoGetwsDeploymentDescriptor_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "wsDeploymentDescriptor");
        results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(null, jdoGetwsDeploymentDescriptor_(obj)));
    } else if ((jdoGetwsDeploymentDescriptor_(this) != null) && (jdoGetwsDeploymentDescriptor_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "wsDeploymentDescriptor");
        results.addNestedResults("wsDeploymentDescriptor", new ObjectCompareResults(jdoGetwsDeploymentDescriptor_(this), null));
    } else if ((jdoGetwsDeploymentDescriptor_(this) != null) || (jdoGetwsDeploymentDescriptor_(obj) != null)) {
        ObjectCompareResults r = jdoGetwsDeploymentDescriptor_(this).compareJdoForMerge(jdoGetwsDeploymentDescriptor_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("wsDeploymentDescriptor", r);
        }
    }
    

    if ((jdoGetapplication_(this) == null) && (jdoGetapplication_(obj) != null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "application");
        results.addNestedResults("application", new ObjectCompareResults(null, jdoGetapplication_(obj)));
    } else if ((jdoGetapplication_(this) != null) && (jdoGetapplication_(obj) == null)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "application");
        results.addNestedResults("application", new ObjectCompareResults(jdoGetapplication_(this), null));
    } else if ((jdoGetapplication_(this) != null) || (jdoGetapplication_(obj) != null)) {
        ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
            results.addNestedResults("application", r);
        }
    }
    

    if (((jdoGetstate_(this) != null) || ((jdoGetstate_(obj) != null)))) {
        if (jdoGetstate_(this) == null) {
            results.addNestedResults("state", new PrimitiveCompareResults(null, jdoGetstate_(obj)));
        } else if (jdoGetstate_(obj) == null) {
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), null));
        } else if (!jdoGetstate_(this).equals( jdoGetstate_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo" + " - Diff = " + "state");
            results.addNestedResults("state", new PrimitiveCompareResults(jdoGetstate_(this), jdoGetstate_(obj) ));
        }
    }

        return results;

    }
                                            
    /**
     * True when a jdo of this class with this GUID exists at any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String paramString = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( jdoGetguid_(this) );
        
        return runQuerySingle(queryFilter, paramString, paramList, 
                              OracleAppEJBModuleJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    //////////////// METHODS GENERATED FOR JDO ////////////////
    
    static Class classForName(String name){
        // Turns the checked ClassNotFoundException into an Error so that this can be called from
        // the static initializer, where a missing class stops class loading.
        try{
            return Class.forName(name);
        }catch(ClassNotFoundException e){
            throw (NoClassDefFoundError)new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static private byte[]jdoFieldFlags;
    static private Class[]jdoFieldTypes;
    static private String[]jdoFieldNames;
    static private Class jdoPersistenceCapableSuperclass;
    /**
     * This is the offset of this class's first managed field. It is fixed once, at class
     * initialization, from the superclass count.
     */
    static private int jdoInheritedFieldCount = EJBModuleJdo.jdoGetManagedFieldCount();
    static Class ejbModuleJdoClass;
    static Class oracleAppJ2EEApplicationJdoClass;
    static Class logicalContentJdoClass;
    static Class stringClass;
    static Class oracleAppEJBModuleJdoClass;
    static {
        // Each cached Class field is filled on first use, so a class that appears several times in
        // these arrays is looked up only once.
        jdoPersistenceCapableSuperclass = (ejbModuleJdoClass != null ? ejbModuleJdoClass : (ejbModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo"))); 
        // The order of this array fixes the relative field numbers that every switch and accessor
        // below uses: application_ is 0, proprietaryDeploymentDescriptor_ 1, state_ 2 and
        // wsDeploymentDescriptor_ 3. This is alphabetical, not declaration order. jdoFieldTypes
        // and jdoFieldFlags are read index by index against this array. A new field must therefore
        // go into all three arrays at the same position, into every switch, and into the count in
        // jdoGetManagedFieldCount.
        jdoFieldNames = new String[] {"application_", "proprietaryDeploymentDescriptor_", "state_", "wsDeploymentDescriptor_"};
        // Each entry is the declared type of the field at the same index in jdoFieldNames.
        // LogicalContentJdo appears twice because both deployment descriptor fields use it.
        jdoFieldTypes = new Class[] {(oracleAppJ2EEApplicationJdoClass != null ? oracleAppJ2EEApplicationJdoClass : (oracleAppJ2EEApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo"))), (logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")))};
        jdoFieldFlags = new byte[] {26, 26, 21, 26};
        // Registers the field metadata with the JDO runtime, together with a prototype instance
        // built by the no-argument constructor. The runtime creates new managed instances through
        // that prototype's jdoNewInstance.
        JDOImplHelper.registerClass((oracleAppEJBModuleJdoClass != null ? oracleAppEJBModuleJdoClass : (oracleAppEJBModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppEJBModuleJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppEJBModuleJdo());
    }
    
    /**
     * The JDO runtime calls this to create a managed instance. The new instance starts attached to
     * sm and takes its key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid){
        OracleAppEJBModuleJdo result = new OracleAppEJBModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm){
        OracleAppEJBModuleJdo result = new OracleAppEJBModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount(){
        // This must equal the number of entries in jdoFieldNames. Any subclass that takes its
        // offset the same way this class takes it from EJBModuleJdo depends on this total.
        return 4 + EJBModuleJdo.jdoGetManagedFieldCount();
    }

    /**
     * Absolute field numbers continue after the fields EJBModuleJdo manages. For example, if
     * EJBModuleJdo reports 30 managed fields, state_ is absolute field 32 and relative field 2.
     * Anything under 30 goes to the superclass, and anything above 33 is rejected.
     */
    public void jdoReplaceField(int fieldNumber){
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0){
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch(relativeFieldNumber){
            case 0: 
                application_ = (OracleAppJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
            case 1: 
                proprietaryDeploymentDescriptor_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
            case 2: 
                state_ = jdoStateManager.replacingStringField(this, fieldNumber);
            return;
            case 3: 
                wsDeploymentDescriptor_ = (LogicalContentJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
            default: 
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldList){
        for (int i = 0; i < fieldList.length; i++) {
        jdoReplaceField(fieldList[i]);
        }
    }

    public void jdoProvideField(int fieldNumber){
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0){
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch(relativeFieldNumber){
            case 0: 
                jdoStateManager.providedObjectField(this, fieldNumber, application_);
            return;
            case 1: 
                jdoStateManager.providedObjectField(this, fieldNumber, proprietaryDeploymentDescriptor_);
            return;
            case 2: 
                jdoStateManager.providedStringField(this, fieldNumber, state_);
            return;
            case 3: 
                jdoStateManager.providedObjectField(this, fieldNumber, wsDeploymentDescriptor_);
            return;
            default: 
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldList){
        for (int i = 0; i < fieldList.length; i++) {
            jdoProvideField(fieldList[i]);
        }
    }

    protected void jdoCopyField(OracleAppEJBModuleJdo other, int fieldNumber){
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0){
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        switch(relativeFieldNumber){
            case 0: 
                application_ = other.application_;
            return;
            case 1: 
                proprietaryDeploymentDescriptor_ = other.proprietaryDeploymentDescriptor_;
            return;
            case 2: 
                state_ = other.state_;
            return;
            case 3: 
                wsDeploymentDescriptor_ = other.wsDeploymentDescriptor_;
            return;
            default: 
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same state manager. The mismatch check comes first, so
     * two detached instances pass it and then fail with IllegalStateException.
     */
    public void jdoCopyFields(Object other, int[] fieldList){
        OracleAppEJBModuleJdo o = (OracleAppEJBModuleJdo)other;
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldList.length; i++) {
            jdoCopyField(o, fieldList[i]);
        }
    }

    
    /**
     * With no state manager the field is read directly. With one, a field that is already loaded
     * is also read directly, and only an unloaded field is fetched through the state manager.
     */
    public static final OracleAppJ2EEApplicationJdo jdoGetapplication_(OracleAppEJBModuleJdo o)
    {
        if (o.jdoStateManager == null)
            return o.application_; 
        final int field = jdoInheritedFieldCount + 0;
        if (o.jdoStateManager.isLoaded(o, field))
            return o.application_; 
        return (OracleAppJ2EEApplicationJdo)o.jdoStateManager.getObjectField(o, field, o.application_);
    }
    
    /**
     * When the instance is managed, the field is not assigned here. The state manager receives
     * both the current and the new value and applies the change itself.
     */
    public static final void jdoSetapplication_(OracleAppEJBModuleJdo o, OracleAppJ2EEApplicationJdo v)
    {
        if (o.jdoStateManager == null) {
            o.application_ = v; 
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.application_, v);
        }
    }
    
    public static final LogicalContentJdo jdoGetproprietaryDeploymentDescriptor_(OracleAppEJBModuleJdo o)
    {
        if (o.jdoStateManager == null)
            return o.proprietaryDeploymentDescriptor_; 
        final int field = jdoInheritedFieldCount + 1;
        if (o.jdoStateManager.isLoaded(o, field))
            return o.proprietaryDeploymentDescriptor_; 
        return (LogicalContentJdo)o.jdoStateManager.getObjectField(o, field, o.proprietaryDeploymentDescriptor_);
    }
    
    public static final void jdoSetproprietaryDeploymentDescriptor_(OracleAppEJBModuleJdo o, LogicalContentJdo v)
    {
        if (o.jdoStateManager == null) {
            o.proprietaryDeploymentDescriptor_ = v; 
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.proprietaryDeploymentDescriptor_, v);
        }
    }
    
    /**
     * Unlike the reference fields, state_ is also read directly whenever jdoFlags is zero or
     * negative, before any state manager is consulted.
     */
    public static final String jdoGetstate_(OracleAppEJBModuleJdo o)
    {
        if (o.jdoFlags <= 0)
            return o.state_; 
        if (o.jdoStateManager == null)
            return o.state_; 
        final int field = jdoInheritedFieldCount + 2;
        if (o.jdoStateManager.isLoaded(o, field))
            return o.state_; 
        return o.jdoStateManager.getStringField(o, field, o.state_);
    }
    
    /**
     * state_ is written directly when jdoFlags is zero, even if a state manager is attached. The
     * reference-field setters have no such shortcut.
     */
    public static final void jdoSetstate_(OracleAppEJBModuleJdo o, String v)
    {
        if (o.jdoFlags == 0)
        {
            o.state_ = v; 
            return;
        }
        if (o.jdoStateManager == null) {
            o.state_ = v; 
        } else {
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.state_, v);
        }
    }
    
    public static final LogicalContentJdo jdoGetwsDeploymentDescriptor_(OracleAppEJBModuleJdo o)
    {
        if (o.jdoStateManager == null)
            return o.wsDeploymentDescriptor_; 
        final int field = jdoInheritedFieldCount + 3;
        if (o.jdoStateManager.isLoaded(o, field))
            return o.wsDeploymentDescriptor_; 
        return (LogicalContentJdo)o.jdoStateManager.getObjectField(o, field, o.wsDeploymentDescriptor_);
    }
    
    public static final void jdoSetwsDeploymentDescriptor_(OracleAppEJBModuleJdo o, LogicalContentJdo v)
    {
        if (o.jdoStateManager == null) {
            o.wsDeploymentDescriptor_ = v; 
        } else {
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.wsDeploymentDescriptor_, v);
        }
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException{
        // Lets the JDO runtime prepare the managed fields before default serialization writes
        // them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException{
        stream.defaultReadObject();
    }


    
}
