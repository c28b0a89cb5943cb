package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

public class JBossServerJdo extends J2EEServerJdo implements JBossServer, PersistenceCapable { 

    // static objects
    
    /**
     * The logging object.
     */
    private static Logger log_ = LogFactory.getLogger(JBossServerJdo.class);

    /**
     * Class name of the model object for which this class is a JDO.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer";

    // fields
    
    public String listeningPorts_;
    
    public JBossClusterJdo cluster_;
    
    public String webContainerName_;
    
    public BindAddressJdo bindAddress_;
    
    // methods
    
    /**
     * Implementation of abstract method in super class.
     */
    public String getClassName() 
    {
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * JBossServerJdo constructor ...
     * 
     * @param guid     guid for this object
     * @param ctx      context
     */
    public JBossServerJdo(Guid guid, TopologyActionContext ctx) 
    {
        super();

        try
        {
            if ( guid == null )
            {         
                setGuid( constructGuid(IdGenerator.generateUniqueId()) );    
            }
            else
            {
                setGuid( guid );    
            }
            setPk( constructPk(getGuid(), ctx.getVersion()) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy( ctx.getSessionContext().getUserName() );         
            }
            else
            { 
                setCreatedBy( "system" );         
            }            
            setLastModifiedBy( getCreatedBy() );
                        setLastModifiedTime( System.currentTimeMillis() );
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
        	ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);    
        }        
    }      

    /**
     * JBossServerJdo constructor
     */
    public JBossServerJdo() 
    {
        super();
        setAttrPrioCache();
    }     

    /**
     * Implementation of getter method for listeningPorts attribute.
     */
    @Override
    public String getListeningPorts() throws AttributeNotSetException 
    {
        if (jdoGetlisteningPorts_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetlisteningPorts_(this);
        }
    }
    
    /**
     * Implementation of setter method for listeningPorts attribute.
     */
    @Override
    public void setListeningPorts(String listeningPorts) 
    {
        jdoSetlisteningPorts_(this, listeningPorts);
    }

    /**
     * Implementation of boolean check method for listeningPorts attribute.
     */
    @Override
    public boolean hasListeningPorts() 
    {
        return jdoGetlisteningPorts_(this) != null;
    }    


    /**
     * Implementation of getter method for cluster attribute.
     */
    @Override
    public JBossCluster getCluster() throws AttributeNotSetException 
    {
        if (jdoGetcluster_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetcluster_(this);
        }
    }
    
    /**
     * Implementation of setter method for cluster attribute.
     */
    @Override
    public void setCluster(JBossCluster cluster) 
    {
        jdoSetcluster_(this, (JBossClusterJdo)cluster);
    }

    /**
     * Implementation of boolean check method for cluster attribute.
     */
    @Override
    public boolean hasCluster() 
    {
        return jdoGetcluster_(this) != null;
    }    


    /**
     * Implementation of getter method for webContainerName attribute.
     */
    @Override
    public String getWebContainerName() throws AttributeNotSetException 
    {
        if (jdoGetwebContainerName_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetwebContainerName_(this);
        }
    }
    
    /**
     * Implementation of setter method for webContainerName attribute.
     */
    @Override
    public void setWebContainerName(String webContainerName) 
    {
        jdoSetwebContainerName_(this, webContainerName);
    }

    /**
     * Implementation of boolean check method for webContainerName attribute.
     */
    @Override
    public boolean hasWebContainerName() 
    {
        return jdoGetwebContainerName_(this) != null;
    }    


    /**
     * Implementation of getter method for bindAddress attribute.
     */
    @Override
    public BindAddress getBindAddress() throws AttributeNotSetException 
    {
        if (jdoGetbindAddress_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetbindAddress_(this);
        }
    }
    
    /**
     * Implementation of setter method for bindAddress attribute.
     */
    @Override
    public void setBindAddress(BindAddress bindAddress) 
    {
        jdoSetbindAddress_(this, (BindAddressJdo)bindAddress);
    }

    /**
     * Implementation of boolean check method for bindAddress attribute.
     */
    @Override
    public boolean hasBindAddress() 
    {
        return jdoGetbindAddress_(this) != null;
    }    


    /**
     * Get all JBossServerJdo objects in the database.
     * <P>
     * @param ctx                     context
     * @param excludeSubclass         exclude subclass flag
     * @return                        All jdo objects.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all JBossServerJdo objects in the database by RunId.
     * <P>
     * @param ctx                     context
     * @param excludeSubclass         exclude subclass flag
     * @return                        All jdo objects meeting attribute specifications.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JBossServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);   
    }

    /**
     * Garbage-collect JBossServerJdo objects for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) 
    {
        gcJdo(JBossServerJdo.class, ctx.getVersion(), ctx);
    }            

    /**
     * Get all of the attributes for this jdo.
     * @return Collection of all attributes of this jdo object.
     */
    public Map getAllAttributes() 
    {
        Map attributes = super.getAllAttributes();

        try
        {
            if (hasListeningPorts()) 
            {
                attributes.put("listeningPorts", getListeningPorts());
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        }

        try
        {
            if (hasCluster()) 
            {
                attributes.put("cluster", getCluster());
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        }

        try
        {
            if (hasWebContainerName()) 
            {
                attributes.put("webContainerName", getWebContainerName());
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        }

        try
        {
            if (hasBindAddress()) 
            {
                attributes.put("bindAddress", getBindAddress());
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        }

        return attributes;
    }

    
    ////////////////////////////////////////////////
    //                                             
    // Generate Display Name methods - do not edit 
    //         
    ////////////////////////////////////////////////
    
    
/* <<<<<  BEGIN GENERATED CODE >>>>> */


    public String generateDisplayName() throws AttributeNotSetException
    {       
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        log_.debug("temporary hack");
        disabled = false;
        if (hasHost())
            part = "" +  ((BaseJdo)getHost()).generateDisplayName();
        else attrNotSet=true;
        if (!attrNotSet && part != null && !part.equals(""))
        {
            name += part;
            disabled = false;
            if (hasPrimarySAP())
                part = "" +  ((BaseJdo)getPrimarySAP()).generateDisplayName();
            else attrNotSet=true;
            if (!attrNotSet && part != null && !part.equals(""))
                name += ":" + part;
            else
            {
                log_.debug("attribute primarySAP not set");
                name = generateDisplayNameWithNamingRule0();
                if (name==null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }                              
        } else
        {
            log_.debug("attribute host not set");
            name = generateDisplayNameWithNamingRule0();
            if (name==null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);   
    }           
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    { 
        log_.debug("generateDisplayNameWithNamingRule0() start");


        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasParent())
            part = "" +  ((BaseJdo)getParent()).generateDisplayName();
        else attrNotSet=true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }  
        else name += part;
        disabled = false;
        if (hasName())
            part = "" +  getName();
        else attrNotSet=true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }  
        else name += ":" + part;
        return name;
    }
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    { 
        log_.debug("generateDisplayNameWithNamingRule1() start");


        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasPrimarySAP())
            part = "" +  ((BaseJdo)getPrimarySAP()).generateDisplayName();
        else attrNotSet=true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
        {
            log_.debug("attribute primarySAP not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }  
        else name += part;
        disabled = false;
        if (hasKeyName())
            part = "" +  getKeyName();
        else attrNotSet=true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute keyName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
        {
            log_.debug("attribute keyName not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }  
        else name += ":" + part;
        return name;
    }
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    { 
        log_.debug("generateDisplayNameWithNamingRule2() start");


        String name = "";
        String part = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasManagedSystemName())
            part = "" +  getManagedSystemName();
        else attrNotSet=true;
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }  
        else name += part;
        return name;
    }


/* <<<<<  END GENERATED CODE >>>>> */

    /**
     * Method to persist a model Java Object with passed context.
     * 
     * @param obj       CI which is being persisted.
     * @param ctx       context
     * @return          JDO Object corresponding to model object.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static JBossServerJdo persistJdo(JBossServer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, TopologyActionContext)");
        JBossServerJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Method to persist a model Java Object, along with a map to be used to 
     * track inserted GUIDs.
     * 
     * @param obj          CI which is being persisted.
     * @param stknGuidMap  map of source tokens to the inserted GUIDs
     * @param ctx          context 
     * @return             JDO Object corresponding to model object.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static JBossServerJdo persistJdo(JBossServer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if ( (props.getReconciliationEnhancementsEnabled())  && (props.getReconciliationMergeEnabled()) )
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                if ( ( masterGuids != null) && ( masterGuids.size() > 1) )
                {
                    //found a potential duplicate
                    ArrayList masterJdos = new ArrayList();
                    for (int i  = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));  
                    }
                    // now have set of master jdos.  
                    //choose durable jdo.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    //remove the durable CI from the list of jdos
                    masterJdos.remove(durableJdo);
                    //correct the guid list so that the durable cis guid appears at the front
                    GuidResult gResult = getGuidResult(guidMap, obj);  //get guids for the CI that is the top of the TKS path
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);  
                    guids.add(0,durableGuid);  //insert durable guid at the front
                    //merge the transient CIs into the durable one
                    for  (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
                    } 
                    //just let persist finish
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // Correlate the Guid list to use instead of new Guids
                correlateGuids(guidMap, ctx.getVersion());
            }          
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        JBossServerJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Updating GUID database to allow for future GUID aliases
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids( guidMap, conn);
            }
            finally
            {
                try
                {
                   conn.close();
                }
                catch (Exception ex)
                {
                	log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Generic and more specific JDO persist operation for JBossServerJdo object.
     * If the specific JDO already exists, it is updated, otherwise a new object is created.
     * 
     * @param obj          CI which is being persisted.
     * @param guidMap      map of generated GUIDS
     * @param ctx          context  
     * @param processedObjs set of already processed other objects
     * @param updateMap    map of updates that need to be applied
     * @param stknGuidMap  map of source tokens to the inserted GUIDs
     * @return             JBossServerJdo object persisted or updated.
     * @throws MissingKeyException 
     * @throws GuidExistsException 
     */
    public static JBossServerJdo persistJdo(
        JBossServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        try
        {
            // first process parent (so as to gain parent GUID)
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);        }
        catch (GuidExistsException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            // new JBossServerJdo create process
            
            // get primary GUID
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            
            JBossServerJdo jdo = new JBossServerJdo(masterGuid, ctx); 
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                	if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                	}
                	else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // CI already exists version of process
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));      
            //if we found an existing JDO, see if it had attr priorities.
            if (existingJdo != null)
            {
                if(existingJdo.hasAttrPrios())
                    {
                        attrPriosFromDb = existingJdo.getAttrPrios();
                        if(attrPriosFromDb != null)
                        {
                            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                        }
                    }
            }
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
            	else {
                	if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                	}
                	else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                	}
            	}
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            if (existingJdo.getDeleted())
            {
                // Reuse of private key, need to undelete
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // If priority of new request lower, update priority
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                                                     new Integer(ctx.getRequestContext().getPriority())));
            }
            if (JBossServerJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((JBossServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
   
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                                      new Long(ctx.getRequestContext().getRunId())));
                }
                
            }
            else if (existingJdo.getClass().isAssignableFrom(JBossServerJdo.class))
            {
                // morph into JBossServerJdo  
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());                
                JBossServerJdo jdo;
                try
                {
                    jdo = new JBossServerJdo(existingJdo.getGuid(), ctx); 
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
   
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
   
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] { existingJdo.getGuid().toString(), "JBossServerJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
   
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }        

        JBossServerJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossServerJdo) bjdo;
        }
        catch (ClassCastException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Is the JDO of a different type or is the class invalid
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }            
        }
        
        if ((objToReturn == null) || (!(objToReturn instanceof JBossServerJdo)))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossServerJdo"}));
        }
        return objToReturn;
    }    
    
    /**
     * Generic and more specific JDO persist operation for JBossServerJdo object.
     * If the specific JDO already exists, it is updated, otherwise a new object is created.
     * 
     * @param obj          CI which is being persisted.
     * @param ctx          context  
     * @param stknGuidMap  map of source tokens to the inserted GUIDs
     * @return             JBossServerJdo object persisted or updated.
     * @throws MissingKeyException 
     * @throws GuidExistsException 
     */
    public static JBossServerJdo persistJdo3(JBossServer obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, TopologyActionContext, Map");
        JBossServerJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer, TopologyActionContext, Map");
        return returnValue;
    }
        
    /**
     * Get a BaseJdo given a GUID.
     * <P>
     * Get a BaseJdo given a GUID.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     */
    public static BaseJdo getJdoByGuid(JBossServer obj, TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() || (obj.getGuid() == null))
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        } 
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get a BaseJdo for a model object by computing its GUIDs and looking up
     * the JDO of the master GUID.
     * <P>
     * Look up a JDO in the persistent store for a given model object.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException   If no GUID can be computed for the object.
     */
    public static BaseJdo getJdo(
        JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
                         
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find a BaseJdo given a model object.  First looks in the update map for a
     * JDO with the object's top GUID, then looks up the JDO of the master GUID.
     * <P>
     * Look up a JDO in the persistent store for a given model object.
     * 
     * @param obj                    The model object to look up.
     * @param guidMap                A system-generated map of returned GUIDs.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdo(
        JBossServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // First check updateMap for a matching GUID
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();
            
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Now check master map
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Find a JBossServerJdo in the persistent store for a given less-specific
     * JBossServer object.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException 
     */
    
    public static BaseJdo findJdo(
        JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException

    {
        boolean missingKey = false;
        // Look for a JDO of this specific class first
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
   
        {
            missingKey = true;
        }
        
        // If not found, ask the superclass
        try
        {
            return J2EEServerJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
   
        {
            if (!missingKey)
            {
                return null;
            }
            else
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer");
            }
        }
    }

    /**
     * Find a JBossServerJdo in the persistent store for a given less-specific
     * JBossServer object.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException 
     */
    public static BaseJdo findSpecificJdo(
        JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            
            // Fill a map with the keys of the specified object
            objKeys = getJdoKeys(obj, ctx, updateMap);  
            
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                BaseJdo j = (BaseJdo) iter.next();
                
                if (j instanceof JBossServerJdo)
                {
                    if (((JBossServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            
            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }            
        }
    }

    /**
     * Find a JBossServerJdo in the persistent store for a given less-specific
     * JBossServer object, logging any key mismatches.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdoTest(
        JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for a JDO of this specific class first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        // If not found, ask the superclass
        return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Find a JBossServerJdo in the persistent store for a given less-specific
     * JBossServer object, logging any key mismatches.
     * 
     * @param obj                    The model object to look up.
     * @param ctx                    context
     * @param updateMap              updateMap containing JDOs that will be persisted in the transaction but which do not yet exist in the persistent store.
     * @return                       The JDO matching the model CI.  If no match 
     *                               found, returns null.
     * @throws MissingKeyException 
     */
    public static BaseJdo findSpecificJdoTest(
        JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo) iter.next();
            
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer)
            {
                
                if (((JBossServerJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        
        return null;
    }

    /**
     * Know if a specific JBossServer object is/could be equivalent to this
     * JBossServerJdo object.
     */
    public boolean sameJdo(JBossServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Determine if the other object is similar to this jdo object
        boolean notSame = false;
                        if (!notSame) 
                        {
                            // See if attribute values are same
                            if (objKeys.get("name") != null)
                            {
                                // Get the objects value - put JDO values in same form as model
                                String objVal = (String) objKeys.get("name");
                        
                                // Get the JDO value
                                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        
                                if (!stringCompare(objVal, jdoVal))
                                {
                                    notSame = true;
                                }
                            }
                            else
                            {
                                notSame = true;
                            }
                        }
            
                        if (!notSame) 
                        {
                            // See if attribute values are same
                            if (objKeys.get("parentJ2EEServer") != null)
                            {
                                // Get the objects value - put JDO values in same form as model
                                BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEServer");
                        
                                // Get the JDO value
                                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentJ2EEServer_(this), updateMap);
                        
                                if (!jdoCompare(objVal, jdoVal))
                                {
                                    notSame = true;
                                }
                            }
                            else
                            {
                                notSame = true;
                            }
                        }
            

        if (!notSame)
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Know if a specific JBossServer object is/could be equivalent to this
     * JBossServerJdo object, logging any key mismatches.
     */
    public boolean sameJdoTest(JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)

        throws MissingKeyException
    {
        // Determine if the other object is similar to this jdo object
        boolean notSame = false;
                        if(!notSame) 
                    {
                        try 
                        {
                            if (obj.hasName())
                            {
                                // Get the objects value - put JDO values in same form as model
                                String objVal = purifyString(obj.getName(), 192);
                        
                                // Get the JDO value
                                String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        
                                if (!stringCompare(objVal, jdoVal))
                                {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", jdoVal, objVal}), new Exception());
                                }
                            }
                        }
                        catch (AttributeNotSetException ex) 
                        {
                            // Should never happen, value of a key attribute is unknown
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "name"}), new Exception());
                            notSame = true;
                        }
                    }    
            
                        try 
                        {
                            if (!notSame && obj.hasParent())
                            {
                                // Get the objects value - put JDO values in same form as model
                                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                        
                                // Get the JDO value
                                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
                                        "parent", jdoGetparentJ2EEServer_(this), updateMap);
                        
                                if (!jdoCompare(objVal, jdoVal))
                                {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", jdoVal, objVal}),
                                            new Exception());
                                }

                            }
                        }
                        catch (AttributeNotSetException ex) 
                        {
                            // Should never happen, value of a key attribute is unknown
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "parent"}), new Exception());
                            notSame = true;
                        }
                        


        if (!notSame)
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Get the key attribute values of the object as a map.
     */
    public static Map getJdoKeys( JBossServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Fill a map with the keys of the specified object
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // Should never happen, value of a key attribute is unknown

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "name"}), new Exception());
        }                
 
        try
        {
            if (obj.hasParent())
            {              
                keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // Should never happen, value of a key attribute is unknown

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", "parent"}), new Exception());
        }
        catch (MissingKeyException mkex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }                

        
        return keys;
    }

    /**
     * Know if a specific JBossServerJdo object is/could be the equivalent of this
     * Jdo object.
     */
    public boolean similarJdo(JBossServerJdo obj)
    {
        if (obj == null)
        {
            return false;
        }
        
        boolean notSimilar = false;

                        if (!notSimilar) 
                        {
                            if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null)
                            {
                                if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
                                {
                                    notSimilar = true;
                                }
                            }
                            else
                            {
                                notSimilar = true;
                            }
                        }
      
                        if (!notSimilar) 
                        {
                            if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null)
                            {
                                if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj)))
                                {
                                    notSimilar = true;
                                }
                            }
                            else
                            {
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
                            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
                            {
                                if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                                {
                                    notSimilar = true;
                                }
                            }
                            else
                            {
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
     * Update appends the data of the CI to this JDO and gets a single reference to any related Jdo existing in the update map to be persisted.
     */
    public void updateJdoByObj(JBossServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws MissingKeyException, GuidExistsException
    {
        
        //prioritization variables
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer");
        Guid mssGuid;
        mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        //once we have an apc_, we have an mssGuid
        //and we want it stored in those variables for prioritization in case we
        //compare them below
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        if (processedObjs.contains(obj))
        {
            return;
        }
        
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // flag 2: format given by the object, 1: auto-detect, 3 or 4: no transformation
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }        
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            try 
            {
                if (obj.hasListeningPorts())
                {
                    String strVal = purifyString(obj.getListeningPorts(), 192);

                    if (bidiTransform) {
                        log_.debug("BiDi Transf of listeningPorts");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "listeningPorts", this.getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    //if we have data source info for theat CI, see if we should modify the attribute
                    if(apc_ != null)
                    {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                            (String)"listeningPorts");
                    }
                    
                    if(shouldWrite)
                    {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "listeningPorts", strVal));
                        String tmp = "listeningPorts";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }                
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try 
            {
                if (obj.hasCluster())
                {
                    
                    BaseJdo bj = null; 
                    try 
                    {
                        bj = (JBossClusterJdo)persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
   
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
        
boolean shouldWrite = true;
                     //if we have data source info for theat CI, see if we should modify the attribute
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                             (String)"cluster");
                     }
                     if(shouldWrite)
                     {                    
                         updateMap.add(this, new JdoObjectUpdate(
                             this, "cluster", bj, false, Federates.class, true));
                         String tmp = "cluster";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                     }
                }
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            try 
            {
                 if (obj.hasWebContainerName())
                 {
                     String strVal = purifyString(obj.getWebContainerName(), 192);

                     if (bidiTransform) {
                         log_.debug("BiDi Transf of webContainerName");
                         strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webContainerName", this.getClassName(), bidiFormat);
                     }
                     boolean shouldWrite = true;
                     //if we have data source info for theat CI, see if we should modify the attribute
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                             (String)"webContainerName");
                     }
                     if(shouldWrite)
                     {    
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "webContainerName", strVal));
                         String tmp = "webContainerName";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                     }
                 }                
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            

            try 
            {
                if (obj.hasBindAddress())
                {
                    
                    BaseJdo bj = null; 
                    try 
                    {
                        bj = (BindAddressJdo)persistOther(obj.getBindAddress(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (GuidExistsException ex)
   
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
        
boolean shouldWrite = true;
                     //if we have data source info for theat CI, see if we should modify the attribute
                     if(apc_ != null)
                     {
                         shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                             (String)"bindAddress");
                     }
                     if(shouldWrite)
                     {                    
                         updateMap.add(this, new JdoObjectUpdate(
                             this, "bindAddress", bj, false, AccessedVia.class, false));
                         String tmp = "bindAddress";
                         tmp = tmp.toLowerCase();
                         Integer tmpInt = new Integer(incomingDataSourceId);
                         attrsThatWereSet.put(tmp, tmpInt);
                     }
                }
            }
            catch (AttributeNotSetException ex)
   
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
   
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }               
    }

    /**
     * Copy the data from this JBossServerJdo to another JBossServerJdo.
     * Used to morph from one type of JBossServerJdo based on another.
     */
    public void copyJdo(BaseJdo receivedCopyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(receivedCopyToJdo, updateMap);
             
        if (!(receivedCopyToJdo instanceof JBossServerJdo))
        {
            // Should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JBossServerJdo jdo = (JBossServerJdo)receivedCopyToJdo;

        try
        {  
            if (jdoGetlisteningPorts_(this) != null)
            {  
                jdoSetlisteningPorts_(jdo, jdoGetlisteningPorts_(this));
            }
            if (jdoGetcluster_(this) != null)
            {  
                jdoSetcluster_(jdo, jdoGetcluster_(this));
            }
            if (jdoGetwebContainerName_(this) != null)
            {  
                jdoSetwebContainerName_(jdo, jdoGetwebContainerName_(this));
            }
            if (jdoGetbindAddress_(this) != null)
            {  
                jdoSetbindAddress_(jdo, jdoGetbindAddress_(this));
            }
        }
        catch (Exception ex)
   
        {
            // Copy failed for one or more attr values
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
     }

     /**
      * Remove references to this JBossServerJdo from other entities.
      * 
      * @param ctx TopologyActionContext
      */
     public void removeJdoRefs(TopologyActionContext ctx)
     {
         super.removeJdoRefs(ctx);
     }

     /**
      * Remove references to this JBossServerJdo from other entities.
      * 
      * @param ctx context
      * @param removedSet removed set of GUIDs.
      * @throws AttributeNotSetException
      */
     public void removeJdoRefs(TopologyActionContext ctx, Set removedSet)
        throws AttributeNotSetException
     {
         super.removeJdoRefs(ctx, removedSet);
     }

     /**
      * Delete references to this JBossServerJdo from other entities.
      * 
      * @param ctx TopologyActionContext
      */
     public void deleteJdoRefs(TopologyActionContext ctx)
     {
         super.deleteJdoRefs(ctx);
     }

     /**
      * Delete references to this JBossServerJdo from other entities.
      * 
      * @param ctx context
      * @param deletedSet removed set of GUIDs.
      * @throws AttributeNotSetException
      */
     public void deleteJdoRefs(TopologyActionContext ctx, Set deletedSet)
        throws AttributeNotSetException
     {
         super.deleteJdoRefs(ctx, deletedSet);
     }
     

    /**
     * Undelete -- undelete calls back to the superclass
     * 
     * @param ctx TopologyActionContext
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        undelete();
    }
            
    /**
     * Compare JDOs - default
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo obj, boolean compareId, boolean includeGuid)
    {
        return compareJdo(obj, compareId, includeGuid, new TwoDimensionalMap() );
    }

    /**
     * Compare JDOs - 
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo obj, boolean compareId, boolean includeGuid, TwoDimensionalMap handledMap )
    {
        if (handledMap.get(this, obj) != null)
        {
           return new com.seldelor.comparison.ObjectCompareResults(this, obj);    
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(obj, compareId, includeGuid, handledMap);
           
        JBossServerJdo obj1;
        try
        {
            obj1 = (JBossServerJdo)obj;
        }
        catch (Exception ex)
   
        {
            return results;
        }   


        if (jdoGetlisteningPorts_(this) != null || jdoGetlisteningPorts_(obj1) != null)
        {
            if (jdoGetlisteningPorts_(this) == null)
            {
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlisteningPorts_(obj1)));
            }
            else if (jdoGetlisteningPorts_(obj1) == null)
            {
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlisteningPorts_(this), null));
            }
            else if (!jdoGetlisteningPorts_(this).equals(jdoGetlisteningPorts_(obj1)))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = listeningPorts");
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlisteningPorts_(this), jdoGetlisteningPorts_(obj1)));
            }
        }
           

        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj1) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetcluster_(obj1)));
        }
        else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj1) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new com.seldelor.comparison.ObjectCompareResults(jdoGetcluster_(this), null));
        }
        else if (jdoGetcluster_(this) != null || jdoGetcluster_(obj1) != null)
        {
            com.seldelor.comparison.ObjectCompareResults r = jdoGetcluster_(this).compareJdo(jdoGetcluster_(obj1), compareId, 
                                        includeGuid, handledMap); 
            if ( !r.isEmpty() )
            {
                results.addNestedResults("cluster", r);
            }
        }
        

        if (jdoGetwebContainerName_(this) != null || jdoGetwebContainerName_(obj1) != null)
        {
            if (jdoGetwebContainerName_(this) == null)
            {
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwebContainerName_(obj1)));
            }
            else if (jdoGetwebContainerName_(obj1) == null)
            {
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebContainerName_(this), null));
            }
            else if (!jdoGetwebContainerName_(this).equals(jdoGetwebContainerName_(obj1)))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = webContainerName");
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebContainerName_(this), jdoGetwebContainerName_(obj1)));
            }
        }
           

        return results;
    }            

    /**
     * Compare JDOs - default
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo obj, boolean compareId, boolean includeGuid)
    {
        return compareJdoForMerge(obj, compareId, includeGuid, new TwoDimensionalMap() );
    }

    /**
     * Compare JDOs - 
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo obj, boolean compareId, boolean includeGuid, TwoDimensionalMap handledMap )
    {
        if (handledMap.get(this, obj) != null)
        {
           return new com.seldelor.comparison.ObjectCompareResults(this, obj);    
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(obj, compareId, includeGuid, handledMap);
           
        JBossServerJdo obj1;
        try
        {
            obj1 = (JBossServerJdo)obj;
        }
        catch (Exception ex)
   
        {
            return results;
        }   


        if (jdoGetlisteningPorts_(this) != null || jdoGetlisteningPorts_(obj1) != null)
        {
            if (jdoGetlisteningPorts_(this) == null)
            {
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetlisteningPorts_(obj1)));
            }
            else if (jdoGetlisteningPorts_(obj1) == null)
            {
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlisteningPorts_(this), null));
            }
            else if (!jdoGetlisteningPorts_(this).equals(jdoGetlisteningPorts_(obj1)))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = listeningPorts");
                results.addNestedResults("listeningPorts", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetlisteningPorts_(this), jdoGetlisteningPorts_(obj1)));
            }
        }
           

        if (jdoGetcluster_(this) == null && jdoGetcluster_(obj1) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetcluster_(obj1)));
        }
        else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj1) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = cluster");
            results.addNestedResults("cluster", new com.seldelor.comparison.ObjectCompareResults(jdoGetcluster_(this), null));
        }
        else if (jdoGetcluster_(this) != null || jdoGetcluster_(obj1) != null)
        {
            com.seldelor.comparison.ObjectCompareResults r = jdoGetcluster_(this).compareJdoForMerge(jdoGetcluster_(obj1), compareId, 
                                        includeGuid, handledMap); 
            if ( !r.isEmpty() )
            {
                results.addNestedResults("cluster", r);
            }
        }
        

        if (jdoGetwebContainerName_(this) != null || jdoGetwebContainerName_(obj1) != null)
        {
            if (jdoGetwebContainerName_(this) == null)
            {
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetwebContainerName_(obj1)));
            }
            else if (jdoGetwebContainerName_(obj1) == null)
            {
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebContainerName_(this), null));
            }
            else if (!jdoGetwebContainerName_(this).equals(jdoGetwebContainerName_(obj1)))
            {        
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = webContainerName");
                results.addNestedResults("webContainerName", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetwebContainerName_(this), jdoGetwebContainerName_(obj1)));
            }
        }
           

        if (jdoGetbindAddress_(this) == null && jdoGetbindAddress_(obj1) != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = bindAddress");
            results.addNestedResults("bindAddress", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetbindAddress_(obj1)));
        }
        else if (jdoGetbindAddress_(this) != null && jdoGetbindAddress_(obj1) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo - Diff = bindAddress");
            results.addNestedResults("bindAddress", new com.seldelor.comparison.ObjectCompareResults(jdoGetbindAddress_(this), null));
        }
        else if (jdoGetbindAddress_(this) != null || jdoGetbindAddress_(obj1) != null)
        {
            com.seldelor.comparison.ObjectCompareResults r = jdoGetbindAddress_(this).compareJdoForMerge(jdoGetbindAddress_(obj1), compareId, 
                                        includeGuid, handledMap); 
            if ( !r.isEmpty() )
            {
                results.addNestedResults("bindAddress", r);
            }
        }
           

        return results;
    }            



    /**
     * This method checks whether a versioned (version != 0) JDO exists for
     * the GUID of this object.
     * <P>
     * The JDO is found using a query on the database.
     *
     * @param ctx           context            
     * @return              true, if a versioned JDO exists, otherwise false. 
     */
    public boolean versionedJdoExists( TopologyActionContext ctx ) 
    {
        String filter = "guid_ == guidParam && version_ != 0"; 
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

         // Retrieve the existing JBossServerJdo instance from that database
        PersistenceManager persistenceManager2 = ctx.getPersistenceManager();

        Object result = runQuerySingle(filter,
                                            paramDecl, 
                                            paramList,
                                            JBossServerJdo.class,
                                            persistenceManager2,
                                            true);

        if ( result != null )
        {
            return true;
        }

        return false;
    }


    // Methods for JDO fields
    
    static Class j2eeServerJdoClass;
    static Class bindAddressJdoClass;
    static Class jbossClusterJdoClass;
    static Class stringClass;
    static Class jbossServerJdoClass;
    /**
     * The number of managed fields inherited from the superclass.
     */
    private static int jdoInheritedFieldCount;
    
    /**
     * The names of the persistent fields declared and managed in this class.
     */
    private static String[] jdoFieldNames;
    
    /**
     * The types of the persistent fields declared and managed in this class.
     */
    private static Class[] jdoFieldTypes;
    
    /**
     * The flags of the persistent fields declared and managed in this class.
     */
    private static byte[] jdoFieldFlags;
    
    /**
     * A reference to the <code>PersistenceCapable</code> class in this
     * class's inheritance tree.
     */
    private static Class jdoPersistenceCapableSuperclass;

    private static final long serialVersionUID = 560532220870981418L;
    
    static 
    {
        jdoInheritedFieldCount = J2EEServerJdo.jdoGetManagedFieldCount();

        jdoPersistenceCapableSuperclass = (j2eeServerJdoClass != null) ? j2eeServerJdoClass :
            (j2eeServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo"));

        jdoFieldNames = new String[] { "bindAddress_", "cluster_", "listeningPorts_", "webContainerName_" };
        jdoFieldTypes = new Class[] { (bindAddressJdoClass != null) ? bindAddressJdoClass : 
                            (bindAddressJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")), 
                                (jbossClusterJdoClass != null) ? jbossClusterJdoClass : 
                            (jbossClusterJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo")), 
                            (stringClass != null) ? stringClass : 
                            (stringClass = loadClass("java.lang.String")), 
                            (stringClass != null) ? stringClass : 
                            (stringClass = loadClass("java.lang.String"))
        };

        jdoFieldFlags = new byte[] { 26,  26,  21,  21 };

        JDOImplHelper.registerClass(((jbossServerJdoClass != null) ? jbossServerJdoClass : 
            (jbossServerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossServerJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossServerJdo());

    }

    /**
     * Default serialization method.
     */
    private void writeObject(ObjectOutputStream os) throws IOException 
    {
        this.jdoPreSerialize();
        os.defaultWriteObject(); 
    }
        
    /**
     * Default deserialization method.
     */
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        is.defaultReadObject(); 
    }
        
    static Class loadClass(String clsName)
    {
        try
        {
            return Class.forName(clsName);
        }
        catch (java.lang.ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        JBossServerJdo result = new JBossServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        JBossServerJdo result = new JBossServerJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount()
    {
        return 4 + J2EEServerJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoReplaceField(index);
            return;
        }
        switch (i)
        {
            // bindAddress_ field.
            case 0:
                this.bindAddress_ = (BindAddressJdo)jdoStateManager.replacingObjectField(this, index);
            return;
            // cluster_ field.
            case 1:
                this.cluster_ = (JBossClusterJdo)jdoStateManager.replacingObjectField(this, index);
            return;
            // listeningPorts_ field.
            case 2:
                this.listeningPorts_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
            // webContainerName_ field.
            case 3:
                this.webContainerName_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; ++i)
        {
            jdoReplaceField(indices[i]);
        }
    }
    
    public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoProvideField(index);
            return;
        }
        switch (i)
        {
            // bindAddress_ field.
            case 0:
                jdoStateManager.providedObjectField(this, index, this.bindAddress_);
            return;
            // cluster_ field.
            case 1:
                jdoStateManager.providedObjectField(this, index, this.cluster_);
            return;
            // listeningPorts_ field.
            case 2:
                jdoStateManager.providedStringField(this, index, this.listeningPorts_);
            return;
            // webContainerName_ field.
            case 3:
                jdoStateManager.providedStringField(this, index, this.webContainerName_);
            return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; ++i)
        {
            jdoProvideField(indices[i]);
        }
    }
    
    protected void jdoCopyField(JBossServerJdo other, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
        {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i)
        {
            // bindAddress_ field.
            case 0:
                this.bindAddress_ = other.bindAddress_;
            return;
            // cluster_ field.
            case 1:
                this.cluster_ = other.cluster_;
            return;
            // listeningPorts_ field.
            case 2:
                this.listeningPorts_ = other.listeningPorts_;
            return;
            // webContainerName_ field.
            case 3:
                this.webContainerName_ = other.webContainerName_;
            return;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoCopyFields(Object obj, int[] indices)
    {
        if ( ((JBossServerJdo)obj).jdoStateManager != this.jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; ++i)
        {
            jdoCopyField((JBossServerJdo)obj, indices[i]);
        }
    }
    
    /**
     * Accessor method for <code>bindAddress_</code> field.
     */
    public static final BindAddressJdo jdoGetbindAddress_(JBossServerJdo pc)
    {
       if (pc.jdoStateManager == null)
       {
           return pc.bindAddress_;
       }
       int i = JBossServerJdo.jdoInheritedFieldCount + 0;
       if (pc.jdoStateManager.isLoaded(pc, i))
       {
           return pc.bindAddress_;
       }
       return (BindAddressJdo)(pc.jdoStateManager.getObjectField(pc, i, pc.bindAddress_));
    }
    
    /**
     * Modification method for <code>bindAddress_</code> field.
     */
    public static final void jdoSetbindAddress_(JBossServerJdo pc, BindAddressJdo objVal)
    {
        if (pc.jdoStateManager == null)
        {
            pc.bindAddress_ = objVal;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, JBossServerJdo.jdoInheritedFieldCount + 0, pc.bindAddress_, objVal);
    }
    
    /**
     * Accessor method for <code>cluster_</code> field.
     */
    public static final JBossClusterJdo jdoGetcluster_(JBossServerJdo pc)
    {
       if (pc.jdoStateManager == null)
       {
           return pc.cluster_;
       }
       int i = JBossServerJdo.jdoInheritedFieldCount + 1;
       if (pc.jdoStateManager.isLoaded(pc, i))
       {
           return pc.cluster_;
       }
       return (JBossClusterJdo)(pc.jdoStateManager.getObjectField(pc, i, pc.cluster_));
    }
    
    /**
     * Modification method for <code>cluster_</code> field.
     */
    public static final void jdoSetcluster_(JBossServerJdo pc, JBossClusterJdo objVal)
    {
        if (pc.jdoStateManager == null)
        {
            pc.cluster_ = objVal;
            return;
        }
        pc.jdoStateManager.setObjectField(pc, JBossServerJdo.jdoInheritedFieldCount + 1, pc.cluster_, objVal);
    }
    
    /**
     * Accessor method for <code>listeningPorts_</code> field.
     */
    public static final String jdoGetlisteningPorts_(JBossServerJdo pc)
    {
       if (pc.jdoFlags <= 0)
       {
           return pc.listeningPorts_;
       }
       if (pc.jdoStateManager == null)
       {
           return pc.listeningPorts_;
       }
       int i = JBossServerJdo.jdoInheritedFieldCount + 2;
       if (pc.jdoStateManager.isLoaded(pc, i))
       {
           return pc.listeningPorts_;
       }
       return (String)(pc.jdoStateManager.getStringField(pc, i, pc.listeningPorts_));
    }
    
    /**
     * Modification method for <code>listeningPorts_</code> field.
     */
    public static final void jdoSetlisteningPorts_(JBossServerJdo pc, String objVal)
    {
        if (pc.jdoFlags == 0)
        {
            pc.listeningPorts_ = objVal;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.listeningPorts_ = objVal;
            return;
        }
        pc.jdoStateManager.setStringField(pc, JBossServerJdo.jdoInheritedFieldCount + 2, pc.listeningPorts_, objVal);
    }
    
    /**
     * Accessor method for <code>webContainerName_</code> field.
     */
    public static final String jdoGetwebContainerName_(JBossServerJdo pc)
    {
       if (pc.jdoFlags <= 0)
       {
           return pc.webContainerName_;
       }
       if (pc.jdoStateManager == null)
       {
           return pc.webContainerName_;
       }
       int i = JBossServerJdo.jdoInheritedFieldCount + 3;
       if (pc.jdoStateManager.isLoaded(pc, i))
       {
           return pc.webContainerName_;
       }
       return (String)(pc.jdoStateManager.getStringField(pc, i, pc.webContainerName_));
    }
    
    /**
     * Modification method for <code>webContainerName_</code> field.
     */
    public static final void jdoSetwebContainerName_(JBossServerJdo pc, String objVal)
    {
        if (pc.jdoFlags == 0)
        {
            pc.webContainerName_ = objVal;
            return;
        }
        if (pc.jdoStateManager == null)
        {
            pc.webContainerName_ = objVal;
            return;
        }
        pc.jdoStateManager.setStringField(pc, JBossServerJdo.jdoInheritedFieldCount + 3, pc.webContainerName_, objVal);
    }
    
}
