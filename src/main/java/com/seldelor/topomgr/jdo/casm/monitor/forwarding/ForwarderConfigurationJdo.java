package com.seldelor.topomgr.jdo.casm.monitor.forwarding;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo;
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
 * JDO object class for ForwarderConfiguration.
 * 
 */


public class ForwarderConfigurationJdo
    extends MonitorConfigurationJdo implements ForwarderConfiguration, PersistenceCapable
{
	private static final long serialVersionUID = 7896504192188397917L;
 
    // Used for log messages
    private static Logger log_ = LogFactory.getLogger(ForwarderConfigurationJdo.class);
    
    // JDO name of associated POJO class
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration";

	/**
	 * The same name is used as the class key for BiDi normalization and prioritization.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}    
	
	/**
     * Fields
     */
     
    public Integer category_;
    
    /**
     * Stored boxed, so null is the only unset state and 0 is a valid value.
     */
    public Integer severityThreshold_;
    
    public String  componentType_;
    

    /**
     * Constructors
     */
     
    public ForwarderConfigurationJdo(Guid g, TopologyActionContext tac)
    {
        super();        
        
        try
        {
	 		// assign GUID
            if (g == null)
            {
                // When no GUID is supplied, a new unique one is generated.
                setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } // if
            else
            {
                setGuid(g);
            } // else
            
            // The key is derived from the GUID and the request version. A morphed object later
            // replaces it with the stored key.
            setPk(this.constructPk(this.getGuid(), tac.getVersion()));
            setVersion(tac.getVersion());
            setRunId(tac.getRequestContext().getRunId());
            setPriority(tac.getRequestContext().getPriority());
    
            setDeleted(false);
            
            // A missing session context, or a user who is not a regular user, is recorded as
            // "system".
            if ((tac.getSessionContext() != null) && tac.getSessionContext().isRegularUser())
            {
            	setCreatedBy(tac.getSessionContext().getUserName());
            }
            else
            {
            	setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception e)
        {
        	// Failures are logged and not rethrown, so the caller can receive an object with some
        	// of these fields unset.
        	e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e); 
        } // try-catch
    } // ForwarderConfigurationJdo
    
    /**
     * Used by the JDO manager
     */
    public ForwarderConfigurationJdo()
    {
       // The JDO runtime fills in the fields itself, so no GUID or key is assigned here.
       setAttrPrioCache();
    }
    
    
    //
    // Each field has a get, set and has method.
    //   

	//
	// POJO method +getCategory
	// Implementation for method getCategory
	//
	public int getCategory ()
			throws AttributeNotSetException
	{
		// Throw an exception if the field is not set.
		if ( jdoGetcategory_(this) == null )
		{
			// 0 counts as set. Only null raises the exception.
			throw new AttributeNotSetException() ;
		} // if
		else
		{
			return jdoGetcategory_(this) ;
		} // else
	} // getCategory

	//
	// POJO method +setCategory
	//
	public void setCategory (int category)
	{
		jdoSetcategory_(this, new Integer(category));
	} // setCategory

    //
	// POJO method +hasCategory
	// Implementation for method hasCategory
	//
	public boolean hasCategory ()
	{
		// Return true if the field is set.
		return ( jdoGetcategory_(this) != null ) ;
    } // hasCategory

	//
	// POJO method +getSeverityThreshold
	// Implementation for method getSeverityThreshold
	//
	public int getSeverityThreshold ()
			throws AttributeNotSetException
	{
		// Throw an exception if the field is not set.
		if ( jdoGetseverityThreshold_(this) == null )
		{
			throw new AttributeNotSetException() ;
		} // if
		else
		{
			return jdoGetseverityThreshold_(this) ;
		} // else
	} // getSeverityThreshold

	//
	// POJO method +setSeverityThreshold
	//
	public void setSeverityThreshold (int severityThreshold)
	{
		jdoSetseverityThreshold_(this, new Integer(severityThreshold));
	} // setSeverityThreshold

	//
	// POJO method +hasSeverityThreshold
	// Implementation for method hasSeverityThreshold
	//
	public boolean hasSeverityThreshold ()
	{
		// Return true if the field is set.
		return ( jdoGetseverityThreshold_(this) != null ) ;
	} // hasSeverityThreshold

	//
	// POJO method +getComponentType
	// Implementation for method getComponentType
	//
	public String getComponentType ()
			throws AttributeNotSetException
	{
		// Throw an exception if the field is not set.
		if ( jdoGetcomponentType_(this) == null )
		{
			throw new AttributeNotSetException() ;
		} // if
		else
		{
			return jdoGetcomponentType_(this) ;
		} // else
	} // getComponentType

	//
	// POJO method +setComponentType
	//
	public void setComponentType (String componentType)
	{
		jdoSetcomponentType_(this, componentType);
	} // setComponentType

	//
	// POJO method +hasComponentType
	// Implementation for method hasComponentType
	//
	public boolean hasComponentType ()
	{
		// Return true if the field is set.
		return ( jdoGetcomponentType_(this) != null ) ;
	} // hasComponentType

	
	/***************************************************************************
     *
     * Static methods
     *
     ***************************************************************************/
     
    public static Collection getAll(TopologyActionContext tac, boolean excludeSubclass)
    {
        // correlate to backing persistence mgr
        PersistenceManager pm = tac.getPersistenceManager();

        // return matching POJO collection
        return getAll(ForwarderConfigurationJdo.class, tac.getVersion(), excludeSubclass, pm );
    } // getAll
    
    /**
     * Restricted to the current version and to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext tac, boolean excludeSubclass)
    {
        // correlate to backing persistence mgr
        PersistenceManager pm = tac.getPersistenceManager();

        // return matching POJO collection
        return getAllWithRunId(ForwarderConfigurationJdo.class, tac.getVersion(), tac.getRequestContext().getRunId(), excludeSubclass, pm);
    } // getAllWithRunId
    
    public static void gcJdo(TopologyActionContext tac)
    {
        // Scoped to this class and to the request version.
        gcJdo(ForwarderConfigurationJdo.class, tac.getVersion(), tac);
    } // gcJdo
    
    
	/***************************************************************************
     *
     * Methods overriding generic Configuration implementation
     *
     ***************************************************************************/
     
    /**
     * Place all of this object's attributes in a map.
     *
     * @return A Map containing this object's attributes.
     */

    public Map getAllAttributes()
    {
        // Entries are added to the superclass map. Keys drop the trailing underscore of the field
        // names, and unset fields get no entry.
        Map m = super.getAllAttributes();
        
        //
        // Primitive fields
        //
        try
        {
			if ( hasCategory() )
			{
				m.put("category", new Integer(getCategory()));
			} // if
		} // try
		catch ( AttributeNotSetException ans )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ans);
		} // catch
			
        try
        {
			if ( hasSeverityThreshold() )
			{
				m.put("severityThreshold", new Integer(getSeverityThreshold()));
			} // if
		} // try
		catch ( AttributeNotSetException ans )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ans);
		} // catch
			
        try
        {
			if ( hasComponentType() )
			{
				m.put("componentType", getComponentType());
			} // if
		} // try
		catch ( AttributeNotSetException ans )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ans);
		} // catch
        
        return m;
    } // getAllAttributes
    
    /**
     * Generate the display name from the name attribute.  If the name
     * is not set, the display name is built as familyName:name.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // Try generating the display name based on the 'name' attribute
        log_.debug( "temporary hack" );
        boolean disabled = false;
        
        disabled = false;
        
        if( hasName() )
        {
            str = "" + getName();
        } // if
        else
        {
            attrNotSet = true;
        } // else
        
        // A name that is set but empty counts as not set.
        if( !(disabled || attrNotSet) && (str == null || str.equals("") ) )
        {
            attrNotSet = true;
        } // if
                
	    if( !attrNotSet )
	    {
	        name = name + str;
	    } // if                
	    else 
	    {
            log_.debug( "attribute name not set" );    
            // For example, with name unset and familyName "Fwd", the result is "Fwd".
            name = generateDisplayNameWithNamingRule0();
	        // exception thrown if name is null or empty string
            if( name == null || name.equals("") )
            {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                 throw new AttributeNotSetException( "DisplayName cannot be generated." );
            } // if
	    } // else

	    // 192 is the same limit applied to naming keys, so displayed and compared values line up.
	    return purifyString( name, 192 );
    } // generateDisplayName
    
    // familyName:name
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        boolean attrNotSet = false;
        String name = "";
        String str = "";
        boolean disabled = false;
        boolean disabledExist = false;
        
	    disabled = false;
	   
        if( hasFamilyName() )
        {
            str = "" + getFamilyName();
        } // if
        else
        {
            // attrNotSet is never reset, so a missing familyName also drops name and the result is
            // "".
            attrNotSet = true;
        } // else
        
        if( disabled && !disabledExist )
        {
            log_.debug( "attribute familyName is disabled and not set" );
        } // if
        else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")  )
        {
            log_.debug( "attribute familyName not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        } // else
        else
        {
            name = name + str;
        } // else
        
        disabled = false;
        if( hasName() )
        {
            str = "" + getName();
        } // if
        else
        {
            attrNotSet = true;
        } // else
        
        if( disabled && !disabledExist )
        {
            log_.debug( "attribute name is disabled and not set" );
        } // if
        else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") )
        {
	        log_.debug( "attribute name not set or null value" );
            log_.info( "unexpected error: cannot generate displayName" );
        } // else
        else
        {
            // familyName "A" with name "b" gives "A:b". A familyName that is set but empty, with
            // name "b", gives ":b".
            name = name + ":" + str;
        } // else
        
        return name;
    } // generateDisplayNameWithNamingRule0
    
   /**********************************************************
    * 
    * Static methods for topology data creation
    * 
    *********************************************************/
   
   public static ForwarderConfigurationJdo persistJdo( 
                                    ForwarderConfiguration obj,
                                    TopologyActionContext actionContext)
            throws AccessException, MissingKeyException, GuidExistsException
   {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, TopologyActionContext)");
        // A fresh source-token map is used here, so the GUIDs recorded in it are not returned to
        // the caller.
        ForwarderConfigurationJdo returnValue = null;
                                        
        // call persistJDO
        returnValue = persistJdo(obj, new HashMap(), actionContext);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, TopologyActionContext)");
        return returnValue;
    } // persistJDO
    
    

    public static ForwarderConfigurationJdo persistJdo( 
        ForwarderConfiguration obj,
        Map stknGuidMap,
        TopologyActionContext actionContext)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Works out the candidate GUIDs for the object and its dependencies from the naming
            // rules, for the current version.
            guidMap = namingUtil.computeGuidResults(obj,
            dependencyMap, actionContext.getVersion());
                
            // Duplicate stored objects are merged only when both settings are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                
                // More than one master GUID means the incoming object matches several stored
                // objects. They are merged into one durable object before persisting.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
    		    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, actionContext));
                    }
                
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Only the other masters are merged into the durable one, so it is taken out
                    // of the list.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to the head of the object's GUID list. Removing it
                    // first keeps it to a single entry.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // A GUID with no stored object yields null and is skipped.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, actionContext);
                    }
                    }
                }
            }
            
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, actionContext.getVersion());
            }
            
    	    } catch (Throwable t) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	    }                

    	    // This call only queues work in updateMap. Nothing reaches the store until
    	    // updatePersistentStore runs on the next line, together with any merge updates queued
    	    // above.
    	    ForwarderConfigurationJdo jdo = persistJdo(obj,
    	    guidMap, actionContext, new HashSet(), updateMap, stknGuidMap);
    	    updatePersistentStore(updateMap, actionContext, stknGuidMap);
            log_.debug("Updating GUIDs");
            if (props.getTopomgrGuidAliasing()) {
                // The GUID rewrite uses the persistence manager's own connection and runs only
                // after the store update.
                Connection conn = (Connection) ((KodoPersistenceManager) actionContext.getPersistenceManager()).getConnection();
                try {
                    updateGuids(guidMap, conn);
                }
                finally {
                    // The connection is closed even when updateGuids fails. A failure to close is
                    // only logged.
                    try {
                        conn.close();
                    } catch (Exception e) {
                        log_.error("Unexpected error", e);
                    }
                }
            }
            log_.debug("Updating GUIDs - done");

            log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, Map, TopologyActionContext)");
            return jdo;
    
    } // persistJDO
    
    public static ForwarderConfigurationJdo persistJdo( 
                        ForwarderConfiguration obj, 
                        List guidMap, 
                        TopologyActionContext actionContext, 
                        Set processedObjs, 
                        JdoUpdateMap updateMap,
                        Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        actionContext.getAuditLog();        
        actionContext.getPersistenceManager();
        
        // Determine if there is an existing object for this persist JDO
        // object
        BaseJdo existingJdo = findJdo( obj, guidMap, actionContext, updateMap );

        if(existingJdo == null)
        {
            ////////////////////////////////////////////
            // Add new record (object does not exist) //
            ////////////////////////////////////////////
    
    	    // Determine master guid
    	    Guid masterGuid = getTopGuid(guidMap, obj);
    	
    	    // Without a top-level GUID the object can be neither created nor correlated, so the
    	    // whole persist fails.
    	    if(masterGuid == null)
    	    {
    		  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
    		        new Object[]{obj}));
    		  throw new MissingKeyException();
    	    } // if
    
    	    // Create JDO object with master guid
    	    ForwarderConfigurationJdo jdo = new ForwarderConfigurationJdo(masterGuid, actionContext);
    	
    	    try {
    		    // stknGuidMap maps a source token to the GUID it resolved to. Objects without a
    		    // source token are gathered under the key "" as a Set of GUIDs, so a value in this
    		    // map is either a Guid or a Set.
    		    if(obj.hasSourceToken()) {
    		        stknGuidMap.put(obj.getSourceToken(), masterGuid);
    		    } else {
    		        // This is a null value
    		        if(stknGuidMap.containsKey("")) {
    			        Set s = (Set)stknGuidMap.get("");
    			        s.add(masterGuid);
    			        stknGuidMap.remove("");
    			        stknGuidMap.put("", s);
    		        } else {
    			        Set s = new HashSet();
    			        s.add(masterGuid);
    			        stknGuidMap.put("", s);
    		        }
    		    }
    	    } catch (AttributeNotSetException exc) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
    	    }
    	
    	    // Add a new unit of work
    	    updateMap.add( jdo, new JdoNewUpdate( jdo ) );
    	      
    	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        
    	    // Perform the update - add a new object
    	    try
    	    {
    	        jdo.updateJdoByObj(obj, guidMap, actionContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    	    } 
    	    catch (GuidExistsException gee)
    	    {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
    	        throw gee;
    	    } // catch
        } // if
        else
        {
            //////////////////////////////////////////////////////
            // Update an existing record (object does exist)    //
            // (assume non-master component / JDO object found) //
            /////////////////////////////////////////////////////

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization
            if (existingJdo != null)
            {
                 if (existingJdo.hasAttrPrios())
                 {
                     // The priority data stored with the existing row is passed on to
                     // updateJdoByObj, where it decides which incoming attributes may overwrite
                     // stored ones. New objects pass null here.
                     attrPriosFromDb = existingJdo.getAttrPrios();
                     if (attrPriosFromDb != null)
                         {log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);}
                 }
            }
    	    // stknGuidMap
        	try {
        	    if(obj.hasSourceToken()) {
        		  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        	    } else {
        		    // This is a null value
        		    if(stknGuidMap.containsKey("")) {
        		        Set s = (Set)stknGuidMap.get("");
        			    s.add(existingJdo.getGuid());
        			    stknGuidMap.remove("");
        			    stknGuidMap.put("", s);
        		    } else {
        			    Set s = new HashSet();
        		  	    s.add(existingJdo.getGuid());
        			    stknGuidMap.put("", s);
        		    }
        	    }
        	} catch (AttributeNotSetException exc) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exc);
        	}
            
            // If the existing jdo is delete flagged, then undelete it
            if(((BaseJdo)existingJdo).getDeleted())
            {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( 
                                            existingJdo, "deleted", new Boolean(false)));
            } // if
            
            // If the update request has a lower priority value than the current object,
            // update the priority
            if( actionContext.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( 
                                                          existingJdo, 
                                                          "priority", 
                                                          new Integer( actionContext.getRequestContext().getPriority() ) ) );
            } // if
            
            // Update the existingJdo object that was found (class specific method) 
            if(ForwarderConfigurationJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((ForwarderConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, actionContext, 
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);  
                } // try
                catch (GuidExistsException e)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    throw e;
                } // catch

                // runId is written only when it differs, so repeated updates within one run queue
                // no extra change.
                if( existingJdo.getRunId() != actionContext.getRequestContext().getRunId() )
                {
                    // Set the last update run id
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                    new Long (actionContext.getRequestContext().getRunId())));
                } // if
            } // if
            // Need to morph - the existing object is an instance of a super class
            // of ForwarderConfigurationJdo
            else if(existingJdo.getClass().isAssignableFrom(ForwarderConfigurationJdo.class))
            {
                log_.debug( "Need to morph - Object exists with super class " 
                             + existingJdo.getClass() );
    		
    		    ForwarderConfigurationJdo jdo = null;
    		    try {
        		    //Create a new JDO object with the existing object guid
        		    jdo = new ForwarderConfigurationJdo(existingJdo.getGuid(), actionContext);
        		    // Keeping the stored key makes the new object take over the existing row
        		    // identity instead of the key derived in the constructor.
        		    jdo.setPk(existingJdo.getPk());
    		    } catch (AttributeNotSetException ansexc) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansexc);
                      throw new MissingKeyException();	
    		    }
    		
    		    // Copy the existing object into the newly constructed object
    		    existingJdo.copyJdo(jdo, updateMap);
    		
    		    morphJdo(existingJdo, jdo, updateMap);
                    
        	    try {
                    jdo.updateJdoByObj(obj, guidMap, actionContext, processedObjs, 
                        updateMap, stknGuidMap, attrPriosFromDb);
        	    } catch (GuidExistsException e) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                throw e;
        	    }
            } // else if
            else
            {
    	        try {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                new Object[]{existingJdo.getGuid().toString(), "ForwarderConfigurationJdo", 
                existingJdo.getClass().getName()}));
    	        
    	        } catch (AttributeNotSetException ansexc) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansexc);
    	            
    	        }
            } // else
        } // else
        
        // Return a handle to the newly constructed 
        // or already existing object
        ForwarderConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The second lookup returns whatever updateMap now holds for the GUID, which covers
            // both the newly created object and the morphed one.
            bjdo = findJdo( obj, guidMap, actionContext, updateMap );
            objToReturn = (ForwarderConfigurationJdo) bjdo;
        } // try
        catch ( java.lang.ClassCastException ccex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ccex);
            
            try
            {
                // Report that an object of another class exists with this GUID
                bjdo.getGuid();
                // Reports the conflict to the caller together with the object already stored under
                // this GUID.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } // try
            catch (AttributeNotSetException ansEx)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansEx);
            } // catch
            catch (GuidExistsException gEx)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gEx);
                throw gEx;
            } // catch
                
        } // catch        
        
        // A null result is not thrown. The test lookup runs only to log which naming key
        // mismatched, and the caller receives null.
        if( objToReturn==null || !(objToReturn instanceof ForwarderConfigurationJdo ) ) 
        {
            // For debugging only
            findJdoTest( obj, actionContext, updateMap );
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                new Object[] { "ForwarderConfigurationJdo" } ) );
        } // if
        
        return objToReturn;
     } // persistJDO
    
   
    public static ForwarderConfigurationJdo persistJdo3
                        ( ForwarderConfiguration obj, 
                          TopologyActionContext ctx,
                          Map stknGuidMap )
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in the
        // other order.
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, TopologyActionContext, Map");
        ForwarderConfigurationJdo returnValue = null;
                                        
        // call persistJDO
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration, TopologyActionContext, Map");
        return returnValue;
    } // persistJdo3
    
    // So assuming this is a master component
    // input: guid
    // output: actually JDO object
    //
    // delegate method back to the base
    // pass in class and version
    // you should choose the right type of jdo object (ForwarderConfigurationJdo.java)
    public static BaseJdo getJdoByGuid( 
                          ForwarderConfiguration obj, 
                          TopologyActionContext actionContext)
    {
        try 
        {
            // An object without a GUID yields null rather than an exception.
            if( !obj.hasGuid() || obj.getGuid() == null )
                return null;
            
        	return getJdoByGuid( obj.getGuid(), actionContext );
        }
        catch (AttributeNotSetException ansexc)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansexc);
            
        }
        return null;
    } // getJdoByGuid


    // input: master guid
    public static BaseJdo getJdo(ForwarderConfiguration obj, 
                                    TopologyActionContext actionContext,
                                    JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Master Component 
         NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         HashMap dependencyMap = new HashMap(13);
         List guidMap = null;
    
         // Compute guidMap before finding Jdo
         try
         {
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap, actionContext.getVersion());
         }
         catch (Throwable t)
         {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
             // A naming failure is reported as not found rather than as an error.
             return null;
         }
         // The lookup is by master GUID. The top-level GUID only decides between
         // MissingKeyException and a plain miss.
         Guid masterGuid = getMasterGuid(guidMap, obj);
         // If master GUID is null then there is an error
         if( masterGuid == null )
         {
             // If the top level GUID is also null then there is no way to correlate the object
             // with an existing object
             if( getTopGuid(guidMap, obj)==null )
                 throw new MissingKeyException();
             else
                // Return null - no record found
                return null;
         } // if
         // Lookup failures are also reported as not found.
         try
         {
             return getJdoByGuidInternal( masterGuid, actionContext ); 
         } // try
         catch (Throwable t)
         {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
             return null;
         } // catch
    } // getJdo
    
    
    
    // Looks for a jdo object with the top level guid of the object in the
    // update map, then for a persisted jdo object with the master guid
    //
    // IMPORTANT: No attribute equality check is performed.  This is just a check for the 
    // guid
    public static BaseJdo findJdo( 
               ForwarderConfiguration obj, 
               List guidMap,
               TopologyActionContext actionContext,
               JdoUpdateMap updateMap )
         throws MissingKeyException    
    {
        Guid guid = getTopGuid(guidMap, obj);
            
        // Top level guid expected to be non-null otherwise throw exception
        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[]{obj}));
            throw new MissingKeyException();
        } // if
        
        log_.debug("Looking for object " + obj + " with GUID " + guid );
        
        // Pending objects are matched by top-level GUID only, and the first match in iteration
        // order is returned.
        Set updatedJdos = updateMap.getJdos();    
        Iterator iter = updatedJdos.iterator();
        
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            try
            {
                // An entry without a GUID is logged and skipped rather than treated as a match.
                if(!j.getGuid().equals(guid))
                    continue;
                
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                return j;
            } // try
            catch (AttributeNotSetException ans)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ans);
            } // catch
        } // while
        
	    // Determine master guid
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	
	    // Without a master GUID nothing stored can match, so the result is null and no error is
	    // raised.
	    if(masterGuid == null)
	    {
            return null;
	    } // if
	
	    // Return the jdo object associated with the master guid if it exists
	    return getJdoByGuidInternal( masterGuid, actionContext );
    } // findJdo
    
    // input: object, context
    //
    // output: Jdo
    //
    // Look for a jdo of this class first, then fall back to the super class lookup
    public static BaseJdo findJdo( 
                               ForwarderConfiguration obj, 
                               TopologyActionContext actionContext,
                               JdoUpdateMap updateMap )
        throws MissingKeyException
    {
	// A missing-key failure in the class-specific lookup is remembered. MissingKeyException is
	// thrown only if the superclass lookup also lacks keys. If just one lookup lacks keys, the
	// result is the other lookup's answer or null.
	boolean nullKey = false;
	try {
	BaseJdo jdo = findSpecificJdo(obj, actionContext, updateMap);
	    if (jdo != null)
		return jdo;
	} catch (MissingKeyException mke) {
	    nullKey = true;
	}
	try {
        return MonitorConfigurationJdo.findJdo(obj, actionContext, updateMap);
	} catch (MissingKeyException mke) {
	    if (nullKey)
		throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration");
	    return null;
	}
    } // findJdo
   
    
    public static BaseJdo findSpecificJdo( 
               ForwarderConfiguration obj, 
               TopologyActionContext actionContext,
               JdoUpdateMap updateMap )
   throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
	    Map objKeys = null;
	try
	{      
        objKeys = getJdoKeys( obj, actionContext, updateMap );
        
        Iterator iter = updatedJdos.iterator();
        
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            // Pending objects of this class are matched on naming keys, not on GUID; see sameJdo.
            if(j instanceof ForwarderConfigurationJdo && ((ForwarderConfigurationJdo)j).sameJdo(obj,objKeys,actionContext,updateMap))
                return j;
        } // while
            
        // Not in the update map - look for a persisted version
        BaseJdo jdo = getJdo(obj, actionContext, updateMap);
	    if(jdo != null) return jdo;
	}
	finally
	{
		// getJdoKeys builds a new map on every call, so clearing it affects nothing else.
		if (objKeys != null)
		{
			objKeys.clear();
			objKeys = null;
		}
	} // finally

        return null;
        
    } // findSpecificJdo
   
   
   public static BaseJdo findJdoTest(ForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap umap)
    throws MissingKeyException
   {
        // Perform the equality check
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, umap );
        if(jdo!=null)
            return jdo;
                
        return MonitorConfigurationJdo.findJdoTest( obj, ctx, umap );

   } // findJdoTest

    /**
     * Diagnostic counterpart of findSpecificJdo. It uses sameJdoTest, which logs each mismatching
     * key.
     */
    public static BaseJdo findSpecificJdoTest( 
                                        ForwarderConfiguration obj, 
                                        TopologyActionContext ctx,
                                        JdoUpdateMap umap )
        throws MissingKeyException         
    {
        Set updatedJdos = umap.getJdos();
        
        Iterator iter = updatedJdos.iterator();
        
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            
            if(j instanceof ForwarderConfiguration && ((ForwarderConfigurationJdo)j).sameJdoTest(obj,ctx,umap))
                return j;
		} // while
            
        // Just do a find JDO on the object, if you find a persisted version use it 
        BaseJdo jdo = getJdo(obj, ctx, umap);
        if( jdo != null )
            return jdo;
            
        return null;
        
    } // findSpecificJdoTest
   
   
    // Compare the naming keys of obj with the latest values of this jdo
    public boolean sameJdo(ForwarderConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap umap)
    {
        boolean notSame = false;
        
        if( !notSame )
        {
            // Both familyName and name must be present in objKeys. For example, keys
            // {familyName=A, name=b} can match, but keys {name=b} alone never match here.
            if(objKeys.get("familyName") != null)
            {
                String objVal = (String)objKeys.get("familyName");
                // The stored side is read through findLatestValue with umap rather than from the
                // raw field alone.
                String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), umap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                } // if
            } // if
            else
            {
                notSame = true;
            } // else
        } // if
        
        if( !notSame )
        {
            if(objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), umap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                } // if
            } // if
            else
            {
                notSame = true;
            } // else
        } // if
        
        if(!notSame) return true;

        return false;
    } // sameJdo
   
   
    // Same as sameJdo, but logs every mismatch
    public boolean sameJdoTest(ForwarderConfiguration obj, TopologyActionContext ctx, JdoUpdateMap umap)
        throws MissingKeyException
    {
        boolean notSame = false;
        
        if( !notSame )
        {
            try
            {
                // Unlike sameJdo, an attribute the object does not have is skipped here rather
                // than counted as a mismatch.
                if(obj.hasFamilyName())
                {
                    String objVal = purifyString(obj.getFamilyName(), 192);
                    String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), umap);
                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        // The new Exception is passed only so that the log carries a stack trace.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                    } // if
                } // if
            } // try
            catch (AttributeNotSetException ansexc)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansexc);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{OBJECT_CLASS_NAME, "familyName"} ), new Exception());
                notSame = true;
            } // catch
        } // if
        
        try
        {
            if(!notSame && obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), umap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal} ), new Exception());
                } // if
            } // if
        } // try
        catch (AttributeNotSetException ansexc)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansexc);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"} ), new Exception());
            notSame = true;
        } // catch
        
        if(!notSame) return true;

        return false;
    } // sameJdoTest
   
   
    public static Map getJdoKeys( ForwarderConfiguration obj, 
                                        TopologyActionContext ctx,
                                        JdoUpdateMap umap )
    {
        Map keys = new HashMap(13);
    	
        try
        {
            if(obj.hasFamilyName())
            {
	            // Values are purified with the same 192 limit used for the display name.
	            // Attributes the object lacks are left out of the map.
	            keys.put("familyName", purifyString(obj.getFamilyName(), 192));
            } // if
        } // try
        catch (AttributeNotSetException ansexc)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansexc);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "familyName"} ), new Exception());
        } // catch
    	
        try
        {
            if(obj.hasName())
            {
	            keys.put("name", purifyString(obj.getName(), 192));
            } // if
        } // try
        catch (AttributeNotSetException ansexc)
        {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ansexc);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"} ), new Exception());
        } // catch
    	
        return keys;
    } // getJdoKeys
    

    //
    // Compares the naming attributes (familyName and name) of this jdo with obj
    //
    public boolean similarJdo(ForwarderConfigurationJdo obj)
    {
        if (obj == null) return false;
        
        boolean notSimilar = false;
        
        if( !notSimilar )
        {
            // Compares the raw stored values of two objects. A null on either side counts as not
            // similar, so two objects that both lack familyName are not similar.
            if(ConfigurationJdo.jdoGetfamilyName_(this) != null &&
                ConfigurationJdo.jdoGetfamilyName_(obj) != null
            )
            {
                notSimilar = !(ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)));
            } // if
            else
            {
                notSimilar = true;
            } // else
        } // if
        
        if( !notSimilar )
        {
            if(ConfigurationJdo.jdoGetname_(this) != null &&
                ConfigurationJdo.jdoGetname_(obj) != null
            )
            {
                notSimilar = !(ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)));
            } // if
            else
            {
                notSimilar = true;
            } // else
        } // if
        
        if(!notSimilar) return true;

       return false;
    } // similarJdo


    //
    // Updates this Jdo from obj.  The field updates are added to the update map.
    //
    public void updateJdoByObj(
        ForwarderConfiguration obj, 
        List guidMap,
        TopologyActionContext actionContext,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb
        )
    throws MissingKeyException, GuidExistsException 
    {
    
          // Prioritization
           HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
           ArrayList classNames = updateMap.getClassNames();
           // This class name is appended to the shared list used by the prioritization checks. The
           // append happens before the processed check, so it occurs even when the method returns
           // early.
           classNames.add(OBJECT_CLASS_NAME);
           
           Guid mssGuid = actionContext.getMssGuid();
           // Keeps this value when apc_ is null, and that value is then what gets recorded in
           // attrsThatWereSet.
           int incomingDataSourceId = -99999;
           HashMap attrsAndDataSourcesInDb = new HashMap();
           
           if(apc_ != null) 
           {
              incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
              attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
           }
           // If we have processed this object already, then returned
            if (processedObjs.contains(obj))
            {
                return;
            } // if
    
            // now process this Jdo's fields
            try
            {
        		// BIDI - determine the bidiFormat from this jdo, the bidiFlag of the
        		// incoming obj or the request context, and set it on the incoming obj.
        		String bidiFormat = null;
        		boolean endLookup = false;
        		boolean bidiTransform = true;
        		
        		// The format already stored on this object wins. Flag 2 takes the incoming
        		// object's format, flag 1 detects one automatically, and flags 3 and 4 turn
        		// normalization off.
        		if (hasBidiFormat()) {
        			bidiFormat = getBidiFormat();
        		}
            	if (obj.hasBidiFlag() ) {
					int bidiFlag =obj.getBidiFlag();
            		if (bidiFlag == 2) {
						endLookup = true;
						// can set BiDiFormat if not already set
						if (bidiFormat == null && obj.hasBidiFormat()) 
						{	
							bidiFormat = obj.getBidiFormat();
						}
					}
					else if (bidiFlag == 1) {
						endLookup = true;							
						if (bidiFormat == null) {
							// Do automatic lookup for format - if it is null
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                	}	
					}
					else if (bidiFlag == 3 || bidiFlag == 4) {
						endLookup = true;							
						bidiTransform = false;
               		}
            	}
				// Without one of those flags the request context decides. A missing context format
				// disables normalization, and otherwise the context format fills a missing one.
				if (!endLookup ) {
		            String ctxBidiFormat = actionContext.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null) {
						bidiTransform = false;
					}
					else if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
				if (bidiFormat != null) {
					// An unrecognised format is cleared. In every branch the incoming object is
					// left holding the resolved format or null, before the superclass update reads
					// it.
					if (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
						obj.setBidiFormat(bidiFormat);
					}
					else {
						obj.setBidiFormat(null);
					}
				}
				else {
					obj.setBidiFormat(bidiFormat);
				}
        		
                // Must call update for the super classes objects
           		log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass update runs after the format is set on obj and before this
                // class's fields, so inherited attributes are queued first.
                super.updateJdoByObj(obj, guidMap, actionContext, processedObjs, 
                    updateMap, stknGuidMap, attrPriosFromDb);
                
                //
                // Primitive fields
                //  
        		try
        		{
        		    String tmp = "";
                    Integer tmpInt;
                    // Attributes the incoming object lacks are skipped, so an unset value never
                    // clears a stored one.
                    if ( obj.hasCategory())
        		    {
        		        boolean okToUpdate = true;
        		        // Each attribute is queued only if the prioritization check allows it.
        		        // With apc_ null, every set attribute is queued.
        		        if(apc_ != null) okToUpdate = apc_.checkPrioritization(incomingDataSourceId, 
        		                attrsAndDataSourcesInDb, classNames, "category");
                        if(okToUpdate)
                        {
            				updateMap.add( this, new JdoPrimitiveUpdate( this, "category", new Integer(obj.getCategory()) ) );
               		                tmp = "category";
                                    // Keys in attrsThatWereSet are lower-cased names such as
                                    // "category", "severitythreshold" and "componenttype", each
                                    // mapped to the incoming data source id.
                                    tmp = tmp.toLowerCase();
                                    tmpInt = new Integer(incomingDataSourceId);
                                    attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
       		    }
       		    catch (AttributeNotSetException ane)
       		    {
       			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
       		    }
        		
        		try
        		{
        		    String tmp = "";
                    Integer tmpInt;
                    if ( obj.hasSeverityThreshold())
        		    {
        		        boolean okToUpdate = true;
        		        if(apc_ != null) okToUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "severityThreshold");
                        if(okToUpdate)
                        {
            				updateMap.add( this, new JdoPrimitiveUpdate( this, "severityThreshold", new Integer(obj.getSeverityThreshold())));
            		        tmp = "severityThreshold";
    		                tmp = tmp.toLowerCase();
                            tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                            
                        }
                    }
       		    }
       		    catch (AttributeNotSetException ane)
       		    {
       			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
       		    }
        		
        		try
        		{
        		    String tmp = "";
                    Integer tmpInt;
		    String strVal;
                    if (obj.hasComponentType())
        		    {

        		    // BIDI - normalize the value if needed
		    strVal = purifyString(obj.getComponentType(), 192);
		    if (bidiTransform) { 
				log_.debug("BiDi Transf of componentType");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "componentType",  getClassName(), bidiFormat);
				}
        		        boolean okToUpdate = true;
        		        if(apc_ != null) okToUpdate = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "componentType");
                        if(okToUpdate)
                        {
            				updateMap.add( this, new JdoPrimitiveUpdate( this, "componentType", strVal));
            		    tmp = "componentType";
		                tmp = tmp.toLowerCase();
                        tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                            
                        }
                    }
       		    }
       		    catch (AttributeNotSetException ane)
       		    {
       			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ane);
       		    }
        		
            } catch (Exception e) {
                // Errors are narrowed to the two declared exceptions. Anything else surfaces as
                // MissingKeyException, and the original is kept only in the log.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e );
			if (e instanceof MissingKeyException) {
			    throw (MissingKeyException)e;
			}
			else if (e instanceof GuidExistsException) {
			    throw (GuidExistsException)e;
			}
			else {
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
            } // try-catch        
            
        
    } // updateJDO
    
    
     //
    // Copy all of the data from the current JDO into the target JDO
    //
    public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap)
    {
        // copy in parent fields
        super.copyJdo(jdo, updateMap);
        
        // Parent fields are copied before this check, so a target of another class still receives
        // them.
        if( ! (jdo instanceof ForwarderConfigurationJdo )) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } // if
        ForwarderConfigurationJdo fjdo = (ForwarderConfigurationJdo)jdo;

        // Only copy non-null data
        try
        {
			// Null values are not copied, so the target keeps its own value for those fields.
			// Values are set directly on the target, not queued in updateMap.
			if ( jdoGetcategory_(this) != null)
			{
				jdoSetcategory_(fjdo, jdoGetcategory_(this));
			} // if

			if ( jdoGetseverityThreshold_(this) != null)
			{
				jdoSetseverityThreshold_(fjdo, jdoGetseverityThreshold_(this));
			} // if

			if ( jdoGetcomponentType_(this) != null)
			{
				jdoSetcomponentType_(fjdo, jdoGetcomponentType_(this));
			} // if

        } // try
        catch ( Exception e )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        } // catch        
   } // copyJdo
   
   
   
	 //
	 // Remove references from this Jdo to other Jdos
	 public void removeJdoRefs(TopologyActionContext ctx)
	 {
	   	super.removeJdoRefs(ctx);
	 } // removeJdoRefs
	 
	 
	 public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	 {
	   	super.removeJdoRefs(ctx, removedGuidSet);
	 } // removeJdoRefs
	 
	 //
	 // Remove references from other Jdos to this Jdo
	 public void deleteJdoRefs(TopologyActionContext ctx)
	 {
	   	super.deleteJdoRefs(ctx);
	 } // deleteJdoRefs
	 
	 public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	 {
	   	super.deleteJdoRefs(ctx, removedGuidSet);
	 } // deleteJdoRefs
	 
	 //
	 // Undeletes a single this JDO object
	 public void restoreJdo(TopologyActionContext ctx)
	 {
	   	// Only this object is undeleted. References are left as they are.
	   	undelete();
	 } // restoreJdo




    //*****************************************************************
    //perform a comparison with object o.
    //*****************************************************************
    
    /**
     * Compare this object with another object.
     *
     * @param o  The object to compare this object to.
     * @param includeDynamic For contained objects, should dynamic attributes be included
     *      in the comparison?
     * @param includeDeep Should deep compare techniques be employed when comparing related objects?
     *      
     * @return An ObjectCompareResults containing the results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }


    /**
     * Compare this object with another object.
     *
     * @param o  The object to compare this object to.
     * @param includeDynamic For contained objects, should dynamic attributes be included
     *      in the comparison?
     * @param includeDeep Should deep compare techniques be employed when comparing related objects?
     * @param refMap The map used to track comparisons between objects to fix cyclical reference problems    
     * @return An ObjectCompareResults containing the results of the comparison.
     */   
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
	    ObjectCompareResults results;
        ForwarderConfigurationJdo obj;	    
    
      // If the relative reference for this comparison instance is not null
      // then a cylical reference has been encountered
      if( refMap.get( this, o ) != null ) {
          // The two objects are not added to the return results
          return new ObjectCompareResults(this, o);
      } // if    
        
    // compare super object
    results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	    
    try
    {
        // A target of another class yields only the superclass differences.
        obj = (ForwarderConfigurationJdo)o;
    } // try
    catch(Exception e)
    {
        return results;
    } // catch
    
    //
    // Check primitive fields
    //
	if ( jdoGetcategory_(this) != null || jdoGetcategory_(obj) != null )
	{
		// A field that is null on both sides produces no entry. A field that is null on one side
		// is reported as a difference against null.
		if(jdoGetcategory_(this) == null)
		{
			results.addNestedResults("category", new PrimitiveCompareResults(null, jdoGetcategory_(obj)));
		}
		else if(jdoGetcategory_(obj) == null)
		{
			results.addNestedResults("category", new PrimitiveCompareResults(((jdoGetcategory_(this))), null));
		}
		else if(!jdoGetcategory_(this).equals(jdoGetcategory_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = category");
			results.addNestedResults("category", new PrimitiveCompareResults(((jdoGetcategory_(this))), jdoGetcategory_(obj)));
		}
	}

	if ( jdoGetseverityThreshold_(this) != null || jdoGetseverityThreshold_(obj) != null )
	{
		if(jdoGetseverityThreshold_(this) == null)
		{
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(null, jdoGetseverityThreshold_(obj)));
		}
		else if(jdoGetseverityThreshold_(obj) == null)
		{
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(((jdoGetseverityThreshold_(this))), null));
		}
		else if(!jdoGetseverityThreshold_(this).equals(jdoGetseverityThreshold_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = severityThreshold");
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(((jdoGetseverityThreshold_(this))), jdoGetseverityThreshold_(obj)));
		}
	}

	if ( jdoGetcomponentType_(this) != null || jdoGetcomponentType_(obj) != null )
	{
		if(jdoGetcomponentType_(this) == null)
		{
			results.addNestedResults("componentType", new PrimitiveCompareResults(null, jdoGetcomponentType_(obj)));
		}
		else if(jdoGetcomponentType_(obj) == null)
		{
			results.addNestedResults("componentType", new PrimitiveCompareResults(((jdoGetcomponentType_(this))), null));
		}
		else if(!jdoGetcomponentType_(this).equals(jdoGetcomponentType_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = componentType");
			results.addNestedResults("componentType", new PrimitiveCompareResults(((jdoGetcomponentType_(this))), jdoGetcomponentType_(obj)));
		}
	}
	
    return results;
    } // compareJdo

    //*****************************************************************
    //perform a comparison with object o.
    //*****************************************************************
    
    /**
     * Compare this object with another object to check for possible merge.
     *
     * @param o  The object to compare this object to.
     * @param includeDynamic For contained objects, should dynamic attributes be included
     *      in the comparison?
     * @param includeDeep Should deep compare techniques be employed when comparing related objects?
     *      
     * @return An ObjectCompareResults containing the results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }


    /**
     * Compare this object with another object to check for possible merge.
     *
     * @param o  The object to compare this object to.
     * @param includeDynamic For contained objects, should dynamic attributes be included
     *      in the comparison?
     * @param includeDeep Should deep compare techniques be employed when comparing related objects?
     * @param refMap The map used to track comparisons between objects to fix cyclical reference problems    
     * @return An ObjectCompareResults containing the results of the comparison.
     */   
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
	    ObjectCompareResults results;
        ForwarderConfigurationJdo obj;
        
      // If the relative reference for this comparison instance is not null
      // then a cylical reference has been encountered
      if( refMap.get( this, o ) != null ) {
          // The two objects are not added to the return results
          return new ObjectCompareResults(this, o);
      } // if    
        
    // compare super object
    results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	    
    try
    {
        // Same rules as compareJdo, but inherited fields are compared through compareJdoForMerge.
        obj = (ForwarderConfigurationJdo)o;
    } // try
    catch(Exception e)
    {
        return results;
    } // catch
    
    //
    // Check primitive fields
    //
	if ( jdoGetcategory_(this) != null || jdoGetcategory_(obj) != null )
	{
		if(jdoGetcategory_(this) == null)
		{
			results.addNestedResults("category", new PrimitiveCompareResults(null, jdoGetcategory_(obj)));
		}
		else if(jdoGetcategory_(obj) == null)
		{
			results.addNestedResults("category", new PrimitiveCompareResults(((jdoGetcategory_(this))), null));
		}
		else if(!jdoGetcategory_(this).equals(jdoGetcategory_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = category");
			results.addNestedResults("category", new PrimitiveCompareResults(((jdoGetcategory_(this))), jdoGetcategory_(obj)));
		}
	}

	if ( jdoGetseverityThreshold_(this) != null || jdoGetseverityThreshold_(obj) != null )
	{
		if(jdoGetseverityThreshold_(this) == null)
		{
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(null, jdoGetseverityThreshold_(obj)));
		}
		else if(jdoGetseverityThreshold_(obj) == null)
		{
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(((jdoGetseverityThreshold_(this))), null));
		}
		else if(!jdoGetseverityThreshold_(this).equals(jdoGetseverityThreshold_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = severityThreshold");
			results.addNestedResults("severityThreshold", new PrimitiveCompareResults(((jdoGetseverityThreshold_(this))), jdoGetseverityThreshold_(obj)));
		}
	}

	if ( jdoGetcomponentType_(this) != null || jdoGetcomponentType_(obj) != null )
	{
		if(jdoGetcomponentType_(this) == null)
		{
			results.addNestedResults("componentType", new PrimitiveCompareResults(null, jdoGetcomponentType_(obj)));
		}
		else if(jdoGetcomponentType_(obj) == null)
		{
			results.addNestedResults("componentType", new PrimitiveCompareResults(((jdoGetcomponentType_(this))), null));
		}
		else if(!jdoGetcomponentType_(this).equals(jdoGetcomponentType_(obj)))
		{
			log_.debug("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo - Diff = componentType");
			results.addNestedResults("componentType", new PrimitiveCompareResults(((jdoGetcomponentType_(this))), jdoGetcomponentType_(obj)));
		}
	}
	
    return results;
    } // compareJdoForMerge

   

    //*****************************************************************
    //check for previous versions of this object
    //*****************************************************************
    
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Create a query object - checks for previous versions
        String filter      = "guid_ == guidParam && version_ != 0";
        // The query matches any row with this GUID whose version is not 0.
        String paramDecl = "java.lang.String guidParam";
        List paramList     = new Vector();
        paramList.add( ConfigurationJdo.jdoGetguid_( this ) );
        
        // Run the query
        return ( runQuerySingle(filter, paramDecl, paramList, ForwarderConfigurationJdo.class, ctx.getPersistenceManager(), true) != null );
    } // versionedJdoExists
    

/**************************************************************************************************
 * JDO related code below
 *************************************************************************************************/

	static Class classForName(String s) {
		// Turns a missing class into NoClassDefFoundError, an unchecked error, so the method can
		// be used in static field initializers. A failure there stops the class from loading.
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Absolute JDO field numbers for this class start after the fields managed by the superclass
	 * chain. With 40 inherited fields, category_ is field 40, componentType_ is 41 and
	 * severityThreshold_ is 42.
	 */
	private static int jdoInheritedFieldCount	 = MonitorConfigurationJdo.jdoGetManagedFieldCount();
	/**
	 * The order here fixes each field's local number: category_ is 0, componentType_ is 1 and
	 * severityThreshold_ is 2. This order must match the switch cases in jdoReplaceField,
	 * jdoProvideField and jdoCopyField, and the +0, +1 and +2 offsets in the static accessors.
	 * Reordering one without the others swaps field values.
	 */
	private static String jdoFieldNames[]		 = { "category_", "componentType_", "severityThreshold_" };
	/**
	 * Types follow the order of jdoFieldNames, so the String in the middle belongs to
	 * componentType_.
	 */
	private static Class jdoFieldTypes[]		 = { classForName("java.lang.Integer"), classForName("java.lang.String"), classForName("java.lang.Integer") };
	/**
	 * One flag byte per field, in jdoFieldNames order. All three fields use the same value.
	 */
	private static byte jdoFieldFlags[]		 = { 21, 21, 21 };
	private static Class jdoPersistenceCapableSuperclass		 = classForName("com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo");
	static Class forwarderConfigurationJdoClass = null;
	static {
	    // Registers the field metadata and a prototype instance with the JDO runtime when the
	    // class loads. The prototype is built by the no-argument constructor, so it carries no
	    // GUID or key.
	    JDOImplHelper.registerClass(
	        	(forwarderConfigurationJdoClass != null) ? forwarderConfigurationJdoClass : (forwarderConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.forwarding.ForwarderConfigurationJdo")),
	        	jdoFieldNames,
	        	jdoFieldTypes,
	        	jdoFieldFlags,
	        	jdoPersistenceCapableSuperclass,
	        	new ForwarderConfigurationJdo());
	}

	
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
	    ForwarderConfigurationJdo  result = new ForwarderConfigurationJdo();
        result.jdoStateManager = sm;
        // A positive flag makes the static accessors route reads and writes through the state
        // manager instead of touching the fields directly.
        result.jdoFlags = 1;
        // Fills the key fields from the object id given by the JDO runtime.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable) result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
	    ForwarderConfigurationJdo result = new ForwarderConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return (PersistenceCapable) result;
	}

    /**
     * Must stay equal to the superclass count plus the length of jdoFieldNames. A subclass uses
     * this total as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
		return 3 + MonitorConfigurationJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int index) {
		// Negative values belong to an inherited field and are handed to the superclass.
		int i = index - jdoInheritedFieldCount;
		if(i < 0) {
		    super.jdoReplaceField(index);
		    return;
		}
		switch (i) {
		    case 0 : category_ = (Integer) jdoStateManager.replacingObjectField(this, index); return;
		    case 1 : componentType_ = (String) jdoStateManager.replacingStringField(this, index); return;
		    case 2 : severityThreshold_ = (Integer) jdoStateManager.replacingObjectField(this, index); return;
		    // Any index past the three local fields is rejected.
		    default : throw new IllegalArgumentException();
		}
	}
	public void jdoReplaceFields(int index[]) {
		// Each index is applied in turn, in the order given.
		for(int i = 0; i < index.length; i++) { jdoReplaceField(index[i]); }
	}
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if(i < 0) {
		    super.jdoProvideField(index);
		    return;
		}
		switch (i) {
		    case 0 : jdoStateManager.providedObjectField(this, index, category_); return;
		    case 1 : jdoStateManager.providedStringField(this, index, componentType_); return;
		    case 2 : jdoStateManager.providedObjectField(this, index, severityThreshold_); return;
		    default : throw new IllegalArgumentException();
		}
	}
	public void jdoProvideFields(int index[]) {
		for(int i = 0; i < index.length; i++) { jdoProvideField(index[i]); }
	}
	protected void jdoCopyField(ForwarderConfigurationJdo o, int index) {
		int i = index - jdoInheritedFieldCount;
		if(i < 0) {
		    super.jdoCopyField(o, index);
		    return;
		}
		switch (i) {
		    case 0 : category_ = o.category_; return;
		    case 1 : componentType_ = o.componentType_; return;
		    case 2 : severityThreshold_ = o.severityThreshold_; return;
		    default : throw new IllegalArgumentException();
		}
	}
    public void jdoCopyFields(Object other, int index[]) {
	    // Throws ClassCastException if the other object is of another class.
	    ForwarderConfigurationJdo o = (ForwarderConfigurationJdo)other;
	    // Copying is allowed only between instances managed by the same state manager. This check
	    // runs first, so two unmanaged instances pass it and then fail the null check below.
	    if(o.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if(jdoStateManager == null) { throw new IllegalStateException(); }
        int i = 0;
        int l = index.length;
        do {
            if(i >= l) {
                break;
            }
            jdoCopyField(o, index[i]);
            i++;
        } while(true);
    }

    public static final Integer jdoGetcategory_(ForwarderConfigurationJdo jdo) {
        // When the flags are zero or below, or there is no state manager, the field is read as it
        // stands.
        if(jdo.jdoFlags <= 0) { return jdo.category_; }
        if(jdo.jdoStateManager == null) { return jdo.category_; }
	    int i = jdoInheritedFieldCount + 0;
        // A loaded field is returned from memory. Otherwise the state manager is asked for the
        // value, which may fetch it from the store.
        if(jdo.jdoStateManager.isLoaded(jdo, i)) { return jdo.category_; } 
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, (Object)jdo.category_);
    }
   
    public static final void jdoSetcategory_(ForwarderConfigurationJdo jdo, Integer value) {
        // The setter writes directly only when the flags are exactly zero, while the getter reads
        // directly for any value up to zero.
        if ( jdo.jdoFlags == 0 )
        { jdo.category_ = value; return; }
        if(jdo.jdoStateManager == null)
        { jdo.category_ = value; return; }
        // The state manager receives both the old and the new value so it can record the change.
        // The field itself is then set through jdoReplaceField.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, (Object)jdo.category_, value);
    }
   
    public static final String jdoGetcomponentType_(ForwarderConfigurationJdo jdo) {
        if(jdo.jdoFlags <= 0)
        {
            return jdo.componentType_;
        } 
        if(jdo.jdoStateManager == null)
        {
            return jdo.componentType_;
        } 
        int i = jdoInheritedFieldCount + 1;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.componentType_;
        } 
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.componentType_);
    }
   
    public static final void jdoSetcomponentType_(ForwarderConfigurationJdo jdo, String value)
    {
        if(jdo.jdoFlags == 0)
        {
            jdo.componentType_ = value;
            return;
        } 
        if(jdo.jdoStateManager == null)
        {
            jdo.componentType_ = value;
            return;
        } 
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.componentType_, value);
    }
   
    public static final Integer jdoGetseverityThreshold_(ForwarderConfigurationJdo jdo)
    {
        if(jdo.jdoFlags <= 0)
        {
            return jdo.severityThreshold_;
        } 
        if(jdo.jdoStateManager == null)
        {
            return jdo.severityThreshold_;
        } 
        int i = jdoInheritedFieldCount + 2;
        if(jdo.jdoStateManager.isLoaded(jdo, i))
        {
            return jdo.severityThreshold_;
        } 
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, (Object)jdo.severityThreshold_);
    }
   
    public static final void jdoSetseverityThreshold_(ForwarderConfigurationJdo jdo, Integer value)
    {
        if ( jdo.jdoFlags == 0 )
        { jdo.severityThreshold_ = value; return; }
        if(jdo.jdoStateManager == null)
        {
            jdo.severityThreshold_ = value;
            return;
        } 
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, (Object)jdo.severityThreshold_, value);
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The JDO pre-serialization step must run before the fields are written, so that fields
        // not yet loaded from the store are fetched first.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            // Only the default serialized field values are read back.
            in.defaultReadObject();
    }
} // ForwarderConfigurationJdo
