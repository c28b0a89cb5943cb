package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
    Persistent Java object for the IBM Common Data Base (CDB) that is used to model
    the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster
    object.
    <br>
    This object is a wrapper for the com.seldelor.topomgr.jdo object
    that is responsible for persisting the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster object in the CDB.
 */
public class JBossClusterJdo extends AppServerClusterJdo
                             implements PersistenceCapable, JBossCluster {

    /****************************************************************************
     * Name of the com.seldelor.topomgr.jdo class that this com.seldelor.topomgr.jdo represents.
     * This String should be set to the  package and 
     * class for this type of com.seldelor.topomgr.jdo object as specified in the
     * object model.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster";
    /****************************************************************************
     * Logger for this class.	
     */
    private static Logger log_ = LogFactory.getLogger( JBossClusterJdo.class );


    /****************************************************************************
                    Constructors and Persistent Attributes
     ****************************************************************************/
    
    /**
     * Java string of partitonProperties. Maps to the 
     * partitonProperties_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String partitonProperties_;
    
    /**
     * Public persistent field, number jdoInheritedFieldCount + 1. Code that assigns it directly
     * rather than through jdoSetHAJNDI_ bypasses the state manager, so the change is not reported
     * to it.
     */
    public HAJNDIJdo HAJNDI_;
    
    /**
     * Java string of name. Maps to the 
     * name_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String name_;
    
    /**
     * Java string of distributedReplicantManagerServices. Maps to the 
     * distributedReplicantManagerServices_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String distributedReplicantManagerServices_;
    
    /**
     * Java string of clusterAddress. Maps to the 
     * clusterAddress_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String clusterAddress_;
    
    /**
     * Java string of UDPMulticastAddress. Maps to the 
     * UDPMulticastAddress_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String UDPMulticastAddress_;
    
    /**
     * Java string of distributedState. Maps to the 
     * distributedState_ field in the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster java data object.
     */
    public String distributedState_;
    
    /**
     * Persistent field number jdoInheritedFieldCount + 0. Read and write it through
     * jdoGetHAILSingletonController_ and jdoSetHAILSingletonController_ so the state manager sees
     * the access.
     */
    public HAILSingletonControllerJdo HAILSingletonController_;
    
    /**
     * Persistent field number jdoInheritedFieldCount + 2. Read and write it through
     * jdoGetHASessionState_ and jdoSetHASessionState_ so the state manager sees the access.
     */
    public HASessionStateJdo HASessionState_;
    
    /**
     * a Vector of FarmMemberServiceJdo objects.
     */
    public List farmMemberService_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    // cached class lookups used by the JDO registration below
    static Class appServerClusterJdoClass;
    /**
     * Cached Class objects, filled by the static initializer on first use and shared by the later
     * entries that need the same type.
     */
    static Class haILSingletonControllerJdoClass;
    static Class haJNDIJdoClass;
    static Class haSessionStateJdoClass;
    static Class stringClass;
    static Class listClass;
    static Class jbossClusterJdoClass;
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1460649571749165919L;
    
    static
    {
        // Offset for this class's field numbers. Absolute numbers 0 up to this count minus one
        // belong to superclasses, and this class's ten fields follow them. Every accessor below
        // adds its index to this value.
        jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = appServerClusterJdoClass != null ?
            appServerClusterJdoClass :
            (appServerClusterJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));
        // The order of this array sets the field numbers. Entry i is field jdoInheritedFieldCount
        // + i in jdoReplaceField, jdoProvideField, jdoCopyField and every jdoGet/jdoSet accessor
        // below. jdoFieldTypes and jdoFieldFlags are read position by position against it. Adding,
        // removing or reordering a name means renumbering all of those together, and changing the
        // 10 in jdoGetManagedFieldCount. The names are in String sort order, so the upper-case
        // names come first.
        jdoFieldNames = (new String[] { 
                "HAILSingletonController_", "HAJNDI_", "HASessionState_", 
                "UDPMulticastAddress_", "clusterAddress_", 
                "distributedReplicantManagerServices_", "distributedState_", "farmMemberService_", "name_", "partitonProperties_"
            });
        // The types follow the order of jdoFieldNames: the three reference classes, four Strings,
        // the List for farmMemberService_, then two Strings for name_ and partitonProperties_.
        // Each ternary loads a Class on first use and reuses the cached static after that, so
        // stringClass is loaded once for all six String entries.
        jdoFieldTypes = (new Class[] { 
                haILSingletonControllerJdoClass != null ?
                haILSingletonControllerJdoClass :
                (haILSingletonControllerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAILSingletonControllerJdo")), haJNDIJdoClass != null ?haJNDIJdoClass :
                    (haJNDIJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HAJNDIJdo")), haSessionStateJdoClass != null ?
                haSessionStateJdoClass :
                (haSessionStateJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String")), listClass != null ?listClass :
                    (listClass = classForName("java.util.List")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String")), stringClass != null ?stringClass :
                    (stringClass = classForName("java.lang.String"))
            });
        // One flag byte per field, in the same order as jdoFieldNames. The three references share
        // one value, the List has its own, and the Strings share another. The array must stay the
        // same length as jdoFieldNames.
        jdoFieldFlags = (new byte[] {
                26, 26, 26, 21, 21, 21, 21, 10, 21, 21
            });
        // Registers the field metadata with JDOImplHelper together with one instance, which the
        // JDO runtime uses as a factory through jdoNewInstance. Building that instance runs the
        // no-argument constructor during class initialization.
        JDOImplHelper.registerClass(jbossClusterJdoClass != null ? jbossClusterJdoClass
            : (jbossClusterJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo")), jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossClusterJdo());
    }

    public String getClassName() {
        // Returns the model interface name, the same text as OBJECT_CLASS_NAME. updateJdoByObj
        // passes it to BiDi normalization as the class argument.
        return "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster";
    }
    
    public JBossClusterJdo(Guid guid, TopologyActionContext ctx) {
        
        try {
            // - mandatory attributes -------------------------------------
            //
            if (guid == null) {
                // A null guid gets a newly generated unique id. The primary key below is built
                // from the GUID and the context version.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // GENERATE PK
            setPk(constructPk(getGuid(), ctx.getVersion() ));
            
            
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user session is recorded by user name. No session, or any other kind
            // of user, records "system". lastModifiedBy starts out equal to createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) { 
                    setCreatedBy(ctx.getSessionContext().getUserName()); 
            } else {
                    setCreatedBy("system"); 
                }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure is printed and logged but not rethrown. The object is returned with the
            // steps after the failing one not applied.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public JBossClusterJdo () {
        
        // This form sets up only the priority cache, and GUID, key and audit fields stay unset.
        // The static registration creates an instance this way, as does jdoNewInstance.
        setAttrPrioCache();
    }


    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.partitonProperties attribute value.
     * @return the partitonProperties attribute value
     */
    public String getPartitonProperties() throws  AttributeNotSetException   {
        // null is the "not set" state: the getter throws and hasPartitonProperties returns false.
        // Setting null makes the attribute unset again.
        if (jdoGetpartitonProperties_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetpartitonProperties_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.partitonProperties attribute value.
     * @param value  the desired value of the  partitonProperties attribute object.
     */
    public void setPartitonProperties (String value ) {
        
        jdoSetpartitonProperties_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.partitonProperties attribute has been set yet or not.
     * @return <code>true</code> if the  partitonProperties attribute has been set.
     */
    public boolean hasPartitonProperties()  {
        return  jdoGetpartitonProperties_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAJNDI attribute value.
     * @return the HAJNDI attribute value
     */
    public HAJNDI getHAJNDI() throws  AttributeNotSetException   {
        if (jdoGetHAJNDI_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetHAJNDI_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAJNDI attribute value.
     * @param value  the desired value of the  HAJNDI attribute object.
     */
    public void setHAJNDI (HAJNDI value ) {
        
        // The cast requires a HAJNDIJdo, so any other HAJNDI implementation gives
        // ClassCastException.
        jdoSetHAJNDI_(this, (HAJNDIJdo)value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAJNDI attribute has been set yet or not.
     * @return <code>true</code> if the  HAJNDI attribute has been set.
     */
    public boolean hasHAJNDI()  {
        return  jdoGetHAJNDI_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.name attribute value.
     * @return the name attribute value
     */
    public String getName() throws  AttributeNotSetException   {
        if (jdoGetname_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetname_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.name attribute value.
     * @param value  the desired value of the  name attribute object.
     */
    public void setName (String value ) {
        
        jdoSetname_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.name attribute has been set yet or not.
     * @return <code>true</code> if the  name attribute has been set.
     */
    public boolean hasName()  {
        return  jdoGetname_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedReplicantManagerServices attribute value.
     * @return the distributedReplicantManagerServices attribute value
     */
    public String getDistributedReplicantManagerServices() throws  AttributeNotSetException   {
        if (jdoGetdistributedReplicantManagerServices_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetdistributedReplicantManagerServices_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedReplicantManagerServices attribute value.
     * @param value  the desired value of the  distributedReplicantManagerServices attribute object.
     */
    public void setDistributedReplicantManagerServices (String value ) {
        
        jdoSetdistributedReplicantManagerServices_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedReplicantManagerServices attribute has been set yet or not.
     * @return <code>true</code> if the  distributedReplicantManagerServices attribute has been set.
     */
    public boolean hasDistributedReplicantManagerServices()  {
        return  jdoGetdistributedReplicantManagerServices_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.clusterAddress attribute value.
     * @return the clusterAddress attribute value
     */
    public String getClusterAddress() throws  AttributeNotSetException   {
        if (jdoGetclusterAddress_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetclusterAddress_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.clusterAddress attribute value.
     * @param value  the desired value of the  clusterAddress attribute object.
     */
    public void setClusterAddress (String value ) {
        
        jdoSetclusterAddress_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.clusterAddress attribute has been set yet or not.
     * @return <code>true</code> if the  clusterAddress attribute has been set.
     */
    public boolean hasClusterAddress()  {
        return  jdoGetclusterAddress_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.UDPMulticastAddress attribute value.
     * @return the UDPMulticastAddress attribute value
     */
    public String getUDPMulticastAddress() throws  AttributeNotSetException   {
        if (jdoGetUDPMulticastAddress_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetUDPMulticastAddress_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.UDPMulticastAddress attribute value.
     * @param value  the desired value of the  UDPMulticastAddress attribute object.
     */
    public void setUDPMulticastAddress (String value ) {
        
        jdoSetUDPMulticastAddress_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.UDPMulticastAddress attribute has been set yet or not.
     * @return <code>true</code> if the  UDPMulticastAddress attribute has been set.
     */
    public boolean hasUDPMulticastAddress()  {
        return  jdoGetUDPMulticastAddress_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedState attribute value.
     * @return the distributedState attribute value
     */
    public String getDistributedState() throws  AttributeNotSetException   {
        if (jdoGetdistributedState_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetdistributedState_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedState attribute value.
     * @param value  the desired value of the  distributedState attribute object.
     */
    public void setDistributedState (String value ) {
        
        jdoSetdistributedState_(this, value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.distributedState attribute has been set yet or not.
     * @return <code>true</code> if the  distributedState attribute has been set.
     */
    public boolean hasDistributedState()  {
        return  jdoGetdistributedState_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAILSingletonController attribute value.
     * @return the HAILSingletonController attribute value
     */
    public HAILSingletonController getHAILSingletonController() throws  AttributeNotSetException   {
        if (jdoGetHAILSingletonController_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetHAILSingletonController_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAILSingletonController attribute value.
     * @param value  the desired value of the  HAILSingletonController attribute object.
     */
    public void setHAILSingletonController (HAILSingletonController value ) {
        
        // The cast requires a HAILSingletonControllerJdo, so any other implementation gives
        // ClassCastException.
        jdoSetHAILSingletonController_(this, (HAILSingletonControllerJdo)value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HAILSingletonController attribute has been set yet or not.
     * @return <code>true</code> if the  HAILSingletonController attribute has been set.
     */
    public boolean hasHAILSingletonController()  {
        return  jdoGetHAILSingletonController_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HASessionState attribute value.
     * @return the HASessionState attribute value
     */
    public HASessionState getHASessionState() throws  AttributeNotSetException   {
        if (jdoGetHASessionState_(this) == null)
            throw new AttributeNotSetException();
        return  jdoGetHASessionState_(this);
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HASessionState attribute value.
     * @param value  the desired value of the  HASessionState attribute object.
     */
    public void setHASessionState (HASessionState value ) {
        
        // The cast requires a HASessionStateJdo, so any other implementation gives
        // ClassCastException.
        jdoSetHASessionState_(this, (HASessionStateJdo)value);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.HASessionState attribute has been set yet or not.
     * @return <code>true</code> if the  HASessionState attribute has been set.
     */
    public boolean hasHASessionState()  {
        return  jdoGetHASessionState_(this) != null;
    }

    /**
     * Get the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.farmMemberService attribute value.
     * @return the farmMemberService attribute value
     */
    public FarmMemberService[] getFarmMemberService() throws  AttributeNotSetException   {
        if (jdoGetfarmMemberService_(this) == null)
            throw new AttributeNotSetException();
        // Returns a new array on each call, so changing it leaves the stored list unchanged. Every
        // stored element must be a FarmMemberService, or the cast fails.
        FarmMemberService[] r = new FarmMemberService[jdoGetfarmMemberService_(this).size()];
        Iterator iter = jdoGetfarmMemberService_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (FarmMemberService) iter.next();
            i++;
        }
        return  r;
    }
    
    /**
     * Set the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.farmMemberService attribute value.
     * @param value  the desired value of the  farmMemberService attribute object.
     */
    public void setFarmMemberService (FarmMemberService[] value ) {
        
        // Replaces any existing list with a new Vector that holds the elements in order,
        // duplicates included. value must not be null.
        jdoSetfarmMemberService_(this, new Vector());
        for (int i = 0; i < value.length; i++)
            jdoGetfarmMemberService_(this).add(value[i]);
    }
    
    /**
     * See if the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.farmMemberService attribute has been set yet or not.
     * @return <code>true</code> if the  farmMemberService attribute has been set.
     */
    public boolean hasFarmMemberService()  {
        return  jdoGetfarmMemberService_(this) != null;
    }
    
    /**
     * Method to add an object to the farmMemberService array attribute value.
     * @param obj  object to be added to the farmMemberService array
     * @return <code>true</code> if successfully added or <code>false</code> 
     *         if the object was already in the array
     */
    public boolean addFarmMemberService (FarmMemberService obj) {
        if (jdoGetfarmMemberService_(this) == null)
            jdoSetfarmMemberService_(this, new Vector());
        // Duplicates are detected with contains, so the element's equals decides whether it is
        // added.
        if (! jdoGetfarmMemberService_(this).contains(obj)) {
            jdoGetfarmMemberService_(this).add(obj);
            return  true;
        }
        return  false;
    }
    
    /**
     * Method to remove an object from the farmMemberService array attribute value.
     * @param obj  object to be removed from the farmMemberService array
     * @return <code>true</code> if successfully removed or <code>false</code> 
     *         if the object was never in the array
     */
    public boolean removeFarmMemberService (FarmMemberService obj) {
        // Even a removal creates an empty list when none exists, after which hasFarmMemberService
        // returns true.
        if (jdoGetfarmMemberService_(this) == null)
            jdoSetfarmMemberService_(this, new Vector());
        if (jdoGetfarmMemberService_(this).contains(obj)) {
            // Only the first equal element is removed.
            jdoGetfarmMemberService_(this).remove(obj);
            return  true;
        }
        return  false;
    }


    /****************************************************************************
                                Other Methods
     ****************************************************************************/

    /**
    Get all the com.seldelor.topomgr.jdo objects of the com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster
    class type from the correct topology.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be applied to.
    @param excludeSubclass - flag to indicate if subclasses should be returned when
                  retrieving data.  true means do not return subclass objects.
    @return a Collection of JBossClusterJdo objects.
    */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass ) {
            PersistenceManager pm = ctx.getPersistenceManager();
            // Returns only objects of the context's version, read through its persistence manager.
            return getAll(JBossClusterJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }


    /**
     * Get all the com.seldelor.topomgr.jdo objects of this type that are associated with
     * the run id of the request.
     * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
     *                   and topology context (workspace) that this action is to
     *                   be applied to.
     * @param excludeSubclass - flag to indicate if subclasses should be returned when
     *                retrieving data.  true means do not return subclass objects.
     * @return Collection of <code>JBossClusterJdo</code> objects.
 */
  public static Collection getAllWithRunId ( TopologyActionContext ctx, boolean excludeSubclass ) {
          PersistenceManager pm = ctx.getPersistenceManager();
          // Like getAll, but also restricted to the run id of the current request.
          return getAllWithRunId(JBossClusterJdo.class, ctx.getVersion() , ctx.getRequestContext().getRunId(), excludeSubclass, pm );

  }


    /**
     * Admin interface facade method for garbage collection of this type.
     * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
     *                   and topology context (workspace) that this action is to
     *                   be applied to.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is limited to JBossClusterJdo and the context's version.
        gcJdo(JBossClusterJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
    Adds all set attributes of this object to the attribute map of the superclass.
    @return Map - attribute names mapped to their values.
    */
    public Map getAllAttributes() {
        // Keys are the attribute names without the trailing underscore. Unset attributes get no
        // entry, so a missing key means the attribute is not set. Each attribute has its own try,
        // so one failure does not drop the others.
        Map m = super.getAllAttributes();
        
        try {
        
            if (hasPartitonProperties()) m.put("partitonProperties", getPartitonProperties());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasHAJNDI()) m.put("HAJNDI", getHAJNDI());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasName()) m.put("name", getName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasDistributedReplicantManagerServices()) m.put("distributedReplicantManagerServices", getDistributedReplicantManagerServices());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasClusterAddress()) m.put("clusterAddress", getClusterAddress());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasUDPMulticastAddress()) m.put("UDPMulticastAddress", getUDPMulticastAddress());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasDistributedState()) m.put("distributedState", getDistributedState());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasHAILSingletonController()) m.put("HAILSingletonController", getHAILSingletonController());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            if (hasHASessionState()) m.put("HASessionState", getHASessionState());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
        
            // The value stored is the array copy from getFarmMemberService, not the live list.
            if (hasFarmMemberService()) m.put("farmMemberService", getFarmMemberService());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
    Generates the displayName of this object.
    The name attribute is used when set; otherwise the naming rules are tried
    in order: UDPMulticastAddress:name, then ip:port, then managedSystemName.
    @return String - the display name
    @throws AttributeNotSetException if no rule yields a name
    */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name    = "";
        String str     = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The name attribute, when set and non-empty, is used alone. The naming rules are
        // consulted only otherwise.
        if (hasName()) {
                str = "" + getName();
        } else {
                attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
                name += str;
        } else {
                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
        }
        // The result goes through purifyString with 192, the same limit used for attribute values
        // in updateJdoByObj.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name    = "";
        String str     = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // BEGIN - for attribute UDPMulticastAddress
        disabled = false;
        // Rule 0 builds UDPMulticastAddress:name. Example: called from generateDisplayName with
        // name unset, a set UDPMulticastAddress is appended first, then the name step fails and
        // rule 1's result is returned in its place.
        if (hasUDPMulticastAddress()) {
                str = "" + getUDPMulticastAddress();
        } else {
                attrNotSet = true;
        }
        // disabled is false at this point, so this branch is skipped. Only the unset-or-empty test
        // decides between falling through and appending.
        if (disabled && disabledExist == false) {
                log_.debug("attribute UDPMulticastAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
                // fall back to the next naming rule
                log_.debug("attribute UDPMulticastAddress not set or null value");
                // A failure at either step discards what was built so far and returns the next
                // rule's result instead.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
        } else {
                name += str;
        }

        // BEGIN - for attribute name
        disabled = false;
        if (hasName()) {
                str = "" + getName();
        } else {
                attrNotSet = true;
        }
        if (disabled && disabledExist == false) {
                log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
                log_.debug("attribute name not set or null value");
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
        } else {
                name += ":" + str;
        }
        return name;
    }
        
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name    = "";
        String str     = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // BEGIN - for attribute ip
        disabled = false;
        if (hasIp()) {
                // ip is composite attr
                str = "" + ((BaseJdo)getIp()).generateDisplayName();
        } else {
                attrNotSet = true;
        }
        if (disabled && disabledExist == false) {
                log_.debug("attribute ip is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
                // fall back to the next naming rule
                log_.debug("attribute ip not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
        } else {
                name += str;
        }

        // BEGIN - for attribute port
        disabled = false;
        if (hasPort()) {
                str = "" + getPort();
        } else {
                attrNotSet = true;
        }
        if (disabled && disabledExist == false) {
                log_.debug("attribute port is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
                log_.debug("attribute port not set or null value");
                name = generateDisplayNameWithNamingRule2();
                log_.debug("name1=" + name);
                return name;
        } else {
                // Example: an ip display name X and port 8080 give "X:8080".
                name += ":" + str;
        }
        return name;
    }

    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name    = "";
        String str     = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // BEGIN - for attribute managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
                str = "" + getManagedSystemName();
        } else {
                attrNotSet = true;
        }
        if (disabled && disabledExist == false) {
                log_.debug("attribute managedSystemName is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals(""))) {
                // last naming rule, nothing left to fall back to
                log_.debug("attribute managedSystemName not set or null value");
                // With no managedSystemName the result is an empty string, and generateDisplayName
                // turns that into AttributeNotSetException.
                log_.info("unexpected error: cannot generate displayName");
        } else {
                name += str;
        }
        return name;
    }

    /**
    Converts an XMLTopologyRepresentation object into a PersistantRepresentation 
    object.
    @param obj - the XMLTopologyRepresentation of the JBossCluster
                 object.  This object conforms to the Castor XML representation
                 of this CDB object type.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be applied to.
    @return PersistantRepresentation - The JDO form of the JBossCluster
                    object.  This object conforms the Java Data Object (JDO)
                    representation of this object.
    @throws AccessException
    @throws MissingKeyException
    @throws GuidExistsException
    */
    public static JBossClusterJdo persistJdo(JBossCluster obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException,
    GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, TopologyActionContext)");
        JBossClusterJdo returnValue=null;
        // Starts with an empty source-token map, so token mappings recorded during this call are
        // not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, TopologyActionContext)");
        return returnValue;
    }
    
    /**
    Converts an XMLTopologyRepresentation object into a PersistantRepresentation 
    object.
    @param obj - the XMLTopologyRepresentation of the JBossCluster
                 object.  This object conforms to the Castor XML representation
                 of this CDB object type.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be applied to.
    @param stknGuidMap - a java.util.Map of sourceToken GUIDS to real inter-
                              topology GUIDs.  This map is used to allow for
                              specifying relationships easily during topology
                              build operations.  The map is in the format:
                              <pre>Map&lt;String >sourceToken, Guid>guid</pre>
    @return PersistantRepresentation - The JDO form of the JBossCluster
                    object.  This object conforms the Java Data Object (JDO)
                    representation of this object.
    @throws AccessException
    @throws MissingKeyException
    @throws GuidExistsException
    */
    public static JBossClusterJdo persistJdo(JBossCluster obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // do reconciliation, if there is more than one master obj
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Reconciliation runs only when both properties are enabled and naming yields more
                // than one master GUID for obj. One durable master is kept, and the others are
                // merged into it through updateMap rather than written directly.
                List masterGuids = getGuidMasters(obj, guidMap);
                if ( masterGuids!=null && masterGuids.size()>1 ) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // A master GUID that resolves to no jdo leaves null at its index. The
                        // merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
                    }
                    // determine DurableMaster
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if ( durableJdo!=null ) {
                    // The durable jdo is removed so that only the other masters are merged into
                    // it. remove matches by equals.
                    masterJdos.remove(durableJdo);
                    // reorder the guid result list to put the durable guid at the top
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Example: a GUID list [G2, G1] whose durable GUID is G1 becomes [G1, G2]. If
                    // G1 was not in the list it is simply inserted at the front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo!=null ) {
                            // populate updateMap with all outstanding changes
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing() == true) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Builds and queues all changes in updateMap. The set of processed objects starts empty
        // for this top-level call.
        JBossClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Flushes everything queued in updateMap, including the changes from the merge above,
        // together with the source-token map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing() == true) {
            // GUID aliases are updated after the flush, over the connection of this Kodo
            // persistence manager.
            KodoPersistenceManager kodoPm=(KodoPersistenceManager)ctx.getPersistenceManager();
            Connection conn = (Connection) kodoPm.getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // Closed in finally, so the connection is released even when updateGuids
                    // throws. A failing close is only logged, so it neither replaces an exception
                    // from updateGuids nor stops the return.
                    conn.close();
                } catch (Exception ex) {
                    log_.error( "Unexpected error", ex );
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, Map, TopologyActionContext)");
        return  jdo;
    }
    
    /**
    Converts an XMLTopologyRepresentation object into a PersistantRepresentation 
    object in a nested manner.  This allows for Java Data Object representation
    of these objects to work in a manner of nested dependencies and primary keys.
    This method contains and extends the functionality of the version of 
    this method that operates on less parameters.
    @param obj - the XMLTopologyRepresentation of the JBossCluster
                 object.  This object conforms to the Castor XML representation
                 of this CDB object type.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be applied to.
    @param processedObjs - a java.util.Set of previously processed objects.
    @param stknGuidMap - a java.util.Map of sourceToken GUIDS to real inter-
                              topology GUIDs.  This map is used to allow for
                              specifying relationships easily during topology
                              build operations.  The map is in the format:
                              <pre>Map&lt;String >sourceToken, Guid>guid</pre>
    @return PersistantRepresentation - The JDO form of the JBossCluster
                    object.  This object conforms the Java Data Object (JDO)
                    representation of this object.
    @throws AccessException
    @throws MissingKeyException
    @throws GuidExistsException
    */
    public static JBossClusterJdo persistJdo(JBossCluster obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        
        String attrPriosFromDb = null;     
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Searches the pending updates by GUID first and then the store by master GUID. Throws
        // MissingKeyException when obj has no top GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            //
            // If not, construct the JDO object that represents the JBossCluster
            // object and then add in attributes by recursively calling the
            // updateJdoByObj method to retrieve all the attribute values from the
            // supplied XMLTopologyRepresentation object.
            //
            // get the top level guid
            //
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new jdo needs a top GUID for its identity, so without one the object cannot be
            // persisted.
            if(masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            
            JBossClusterJdo jdo = new JBossClusterJdo(masterGuid,ctx);
            try{
                if(obj.hasSourceToken()){
                    // A source token maps to exactly one GUID. A later object with the same token
                    // replaces the earlier mapping.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if ( stknGuidMap.containsKey( new String("") )  ) {
                    // merge for sourceless does not work unless the same masterguid is registered for stkn key == ""
                    Set s = (Set)stknGuidMap.get( new String("") );
                    // Objects without a source token share one map key whose value is a Set of
                    // GUIDs, unlike token keys, which map to a single Guid. Readers of stknGuidMap
                    // must handle both value types. The Set is changed in place, so the remove and
                    // put leave that same Set under the key.
                    s.add( masterGuid );
                    stknGuidMap.remove( new String("") );
                    stknGuidMap.put( new String(""), s );
                } else {
                    Set s = new HashSet();
                    s.add( masterGuid );
                    stknGuidMap.put( new String(""), s );
                    
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Queued before updateJdoByObj so that findJdo's scan of updateMap finds this jdo by
            // its GUID. That includes the lookup at the end of this method that supplies the
            // return value.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The no-op entry registers the existing jdo in updateMap. The final findJdo then
            // returns it from the pending set even when no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are passed to updateJdoByObj. There they decide, per
                // attribute, whether the incoming data source may overwrite the value.
                attrPriosFromDb = (String)existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // make sure it's the exact jdo object mapped to the same GUID added to stknGuidMap
            try {
                if(obj.hasSourceToken()){
                    // An existing jdo is registered under its stored GUID, so later references by
                    // this token resolve to the same object.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if ( stknGuidMap.containsKey( new String("") )  ) {
                    // merge for sourceless does not work unless the same masterguid is registered for stkn key == ""
                    Set s = (Set)stknGuidMap.get( new String("") );
                    s.add( existingJdo.getGuid() );
                    stknGuidMap.remove( new String("") );
                    stknGuidMap.put( new String(""), s );
                } else {
                    Set s = new HashSet();
                    s.add( existingJdo.getGuid() );
                    stknGuidMap.put( new String(""), s );
                    
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A deleted jdo that is found again is reused, and its deleted flag is queued for
            // reset rather than a new jdo being created.
            if (existingJdo.getDeleted()) {
                // We are reusing an object that was deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The priority can only go down here. A request with a lower number than the stored
            // one lowers it, and an equal or higher number leaves it as is. Example: stored 5 and
            // request 3 gives 3; a request of 7 keeps 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
                
            }
            // There are three cases by class. An instance of this class or a subclass is updated
            // in place. An instance of a superclass is replaced by a JBossClusterJdo with the same
            // GUID and primary key. Any other class is only logged, and the lookup after this
            // block then fails its cast.
            if (JBossClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((JBossClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                //
                // Update runId if different
                //
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is refreshed only in the in-place branch.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if(existingJdo.getClass().isAssignableFrom(JBossClusterJdo.class))  {
                // the existing jdo is of a super class: morph it into this subclass
                log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());				
                JBossClusterJdo jdo = null;
                try{
                    jdo = new JBossClusterJdo(existingJdo.getGuid(),ctx);
                    // The replacement keeps the existing primary key instead of the one the
                    // constructor built from the GUID and the current version.
                    jdo.setPk(existingJdo.getPk());
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }				
                // Inherited values are copied into the new jdo first, then the morph is queued,
                // and only after that are obj's values queued on top of them.
                existingJdo.copyJdo(jdo,updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb );
                } catch(GuidExistsException gee){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            } else {
                // log error
                try {                
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "JBossClusterJdo", existingJdo.getClass().getName()}));
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    
                }
            }
        } 
        JBossClusterJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The return value comes from a second findJdo call, which scans updateMap first,
            // rather than from the branches above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossClusterJdo)bjdo;
        } catch (ClassCastException cce) {
            
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
            // Reached when the jdo found for this GUID is not a JBossClusterJdo, and the caller
            // then gets a GuidExistsException carrying the existing jdo. If reading a GUID fails
            // instead, that failure is only logged and null is returned.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                throw gee;
            }
        }
        if ( objToReturn==null || objToReturn instanceof JBossClusterJdo == false) {
            // findJdoTest is called for its logging, since sameJdoTest reports each key mismatch.
            // The method then returns null.
            findJdoTest(obj,ctx,updateMap);		
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossClusterJdo"}));
        }
        return  objToReturn;
    }

    public static JBossClusterJdo persistJdo3(JBossCluster obj,
                                                      TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException,
        MissingKeyException,
        GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, TopologyActionContext, Map");
        JBossClusterJdo returnValue=null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in another order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster, TopologyActionContext, Map");
        return returnValue;
    }


    /**
    Retrieves the Java data object that maps to the JBossCluster object
    by its GUID, only retrieving objects associated with the specified
    TopologyActionContext object.
    @param obj - the JBossCluster object whose GUID is used.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be retrieved from.
    @return the matching jdo, or null if the object has no GUID.
    */
    public static BaseJdo getJdoByGuid( JBossCluster obj,
                                             TopologyActionContext ctx) {
        try {
            // Returns null when obj carries no GUID. A GUID that cannot be read is logged and also
            // gives null.
            if(obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(),ctx);
            } else {
                return null;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Retrieves the persisted Java data object for the supplied JBossCluster
     * object by computing its GUIDs and looking up the master GUID.
     * @param obj - the JBossCluster object to look up.
     * @param ctx - the TopologyActionContext to retrieve from.
     * @param updateMap - new or updated but unpersisted modifications.
     * @return the matching jdo, or null if none is found.
     * @throws MissingKeyException if no top level GUID can be computed.
     */
    public static BaseJdo getJdo (JBossCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // A naming failure is logged and reported as not found, not as a missing key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The two null outcomes differ. With no top GUID, obj lacks its key attributes and
        // MissingKeyException is thrown. A top GUID without a master GUID returns null, meaning no
        // stored jdo is found.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Retrieves the Java data object associated with the supplied JBossCluster
     * object, first among the pending updates by GUID and then in the
     * persistent store by master GUID.
     * @param obj - the JBossCluster object that will be used to find 
     *              the matching JBossClusterJdo object.
     * @param guidMap - List of GuidResult object representing an obj and
     *                  the GUID results from the computeGuid method call 
     *                  for this obj.
     * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
     *                   and topology context (workspace) that this action is to
     *                   be retrieved from.
     * @param updateMap - new or updated but unpersisted modifications.
     * @return the matching jdo, or null.
     */
    public static BaseJdo findJdo (JBossCluster obj, List guidMap,
                                             TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Pending updates win over the store: a jdo queued in this request is returned before any
        // stored copy is read. An entry whose GUID cannot be read is logged and skipped.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if  (masterGuid == null) { 
            return  null;
        } else {
            return  getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
    Retrieves the Java data object associated with the supplied JBossCluster
    object, trying this class first and then the superclass.
    @param obj - the JBossCluster object that will be used to find 
                 the matching JBossClusterJdo object.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be retrieved from.
    @param updateMap - new or updated but unpersisted modifications.
    @return the matching jdo, or null.
    */
    public static BaseJdo findJdo (JBossCluster obj,
                                         TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // The missing key is remembered and thrown only if the superclass lookup also reports
            // one. If only one level lacks keys, the other level's result or null is returned.
            missingKey = true;
            // don't throw it right away in case this is in subclass as well
        }

        try {
            return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                                             "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster");
            }
        }
        return null;
    }

    /**
     * Retrieves the Java data object associated with the supplied JBossCluster
     * object by comparing its key attributes with the pending updates, and
     * otherwise by looking it up in the persistent store.
     * @param obj - the JBossCluster object that will be used to find 
     *              the matching JBossClusterJdo object.
     * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
     *                   and topology context (workspace) that this action is to
     *                   be retrieved from.
     * @param updateMap - new or updated but unpersisted modifications.
     * @return the matching jdo, or null.
     */
    public static BaseJdo findSpecificJdo (JBossCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Key values are computed once for the whole scan. Only queued JBossClusterJdo
            // instances are compared; other pending jdos are skipped.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof JBossClusterJdo)) {
                    JBossClusterJdo same_jdo_obj = (JBossClusterJdo) j;
                    if (same_jdo_obj.sameJdo(obj, objKeys, ctx,
                                             updateMap) == true) {
                        return same_jdo_obj;
                    }
                }
            }
            BaseJdo jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
            if (jdo != null) return(jdo);
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }


    /**
    Test variant of findJdo that reports key mismatches: tries this class
    first and then the superclass.
    @param obj - the JBossCluster object that will be used to find the matching JBossClusterJdo object.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr and topology context (workspace) that this action is to be retrieved from.
    @param updateMap - new or updated but unpersisted modifications.
    @return the matching jdo, or null.
    */
    public static BaseJdo findJdoTest (JBossCluster obj,TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
    Test variant of findSpecificJdo that reports key mismatches.
    @param obj - the JBossCluster object that will be used to find 
                 the matching JBossClusterJdo object.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be retrieved from.
    @param updateMap - new or updated but unpersisted modifications.
    @return the matching jdo, or null.
    */
    public static BaseJdo findSpecificJdoTest (JBossCluster obj,
                                                     TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof JBossCluster)) {
                JBossClusterJdo same_jdo_obj = (JBossClusterJdo) j;
                // sameJdoTest logs each key mismatch it finds, so this scan reports why queued
                // jdos were not matched.
                if (same_jdo_obj.sameJdoTest(obj,ctx,updateMap) == true) {
                    return same_jdo_obj;
                }
            }
        }
        BaseJdo jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return(jdo);
        } else {
            return null;
        }
    }

        /**
         * Compares the precomputed key attributes of a JBossCluster object
         * with the latest values of this JBossClusterJdo object.
         * @param obj - the JBossCluster object that will be
         *              compared with this object.
         * @param objKeys - the key attributes of obj, as built by getJdoKeys.
         * @param ctx - the TopologyActionContext to operate against.
         * @param updateMap - new or updated but unpersisted modifications.
         * @return boolean - true if all key attributes are present and equal.
     */
        public boolean sameJdo(JBossCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {
            boolean notSame = false;
            
            if (notSame == false) {
                // A key absent from objKeys counts as a mismatch, so an object without both name
                // and UDPMulticastAddress never matches here. Example: keys holding only a
                // matching name still give false.
                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name");
                    // findLatestValue gets updateMap, so a value queued earlier in this request is
                    // compared rather than only the loaded field.
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if ((stringCompare(objVal, jdoVal) == false)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            
            if (notSame == false) {
                if (objKeys.get("UDPMulticastAddress") != null) {
                    String objVal = (String)objKeys.get("UDPMulticastAddress");
                    String jdoVal = (String)findLatestValue(this, "UDPMulticastAddress", jdoGetUDPMulticastAddress_(this), updateMap);
                    if ((stringCompare(objVal, jdoVal) == false)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
            
            if (notSame == false) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Compares the attributes of the supplied JBossCluster
         * object and it's sub-objects with the attributes of the current
         * JBossClusterJdo object to determine if they are the same
         * JBossCluster.  Determination of this is based on the value of the
         * primary key attributes of this object.
         * @param obj - the JBossCluster object that will be
         *              compared with this object.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be retrieved from.
         * @param updateMap - new or updated but unpersisted modifications.
         * @return boolean - true if the supplied object is the same JBossCluster
         *         object as this JBossClusterJdo object.  false otherwise.
     */
        public boolean sameJdoTest(JBossCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
        {
            boolean notSame = false;
            /*
             * For every primary key attribute, check to see if the attributes
             * differ or if they are the same (by using the findLatestValue method).
             */
            
            if (notSame == false) {
                try {
                    
                    // Unlike sameJdo, an attribute unset on obj is skipped rather than treated as
                    // a mismatch, so an obj with neither key matches any jdo. Each mismatch is
                    // logged with a new Exception to record the calling stack.
                    if (obj.hasName()) {
                        String objVal = purifyString(obj.getName(), 192);
                        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                        if ((stringCompare(objVal, jdoVal) == false)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    // Should never be here
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "name"}), new Exception());
                    notSame = true;
                }
                
            }
            
            try {
                if (notSame == false && obj.hasUDPMulticastAddress()) {
                    String objVal = purifyString(obj.getUDPMulticastAddress(), 192);
                    String jdoVal = (String)findLatestValue(this, "UDPMulticastAddress", jdoGetUDPMulticastAddress_(this), updateMap);
                    if ((stringCompare(objVal, jdoVal) == false)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Should never be here
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "UDPMulticastAddress"}), new Exception());
                notSame = true;
            }
            
            
            if (notSame == false) {
                return true;
            } else {
                return false;
            }
        }


        /**
         * Get the key attributes of the supplied object.
         * @return Map - Map of key values to compare in an update check of an object
     */
        public static Map getJdoKeys(JBossCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        {
            Map keys = new HashMap(13);
            try {
                // Only set attributes are added, purified with the same 192 limit used in
                // updateJdoByObj, so the map holds zero, one or two entries. sameJdo needs both.
                if (obj.hasName()) keys.put("name", purifyString(obj.getName(),192));
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Should never be here
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "name"}), new Exception());
                
            }
            try {
                if (obj.hasUDPMulticastAddress()) keys.put("UDPMulticastAddress", purifyString(obj.getUDPMulticastAddress(),192));
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Should never be here
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", "UDPMulticastAddress"}), new Exception());
                
            }
            
            return keys;
        }


        /**
         * Compares the attributes of the supplied JBossClusterJdo
         * object and the sub-objects with the attributes of the current
         * JBossClusterJdo object and returns 'true' if they appear similar.
         * Determination of this is based on the value of the
         * NOT NULL attributes of this object.
         * @param obj - the JBossClusterJdo object that will be
         *              compared with this object.
         * @return boolean - true if the supplied object is the same JBossClusterJdo
         *         object as this JBossClusterJdo object.  false otherwise.
     */
        public boolean similarJdo(JBossClusterJdo obj)
        {
            boolean notSimilar = false;
            
            if(obj==null)
                return false;
            
            // first rule: ip and port
            if (notSimilar == false) {
                // Rule one needs ip on both sides, similar by the ip jdo's own similarJdo, and
                // equal non-null ports. If any of these fails, rule two is tried.
                if ((jdoGetip_(this) == null || jdoGetip_(obj) == null)) {
                    notSimilar = true;
                } else if (jdoGetip_(this).similarJdo(jdoGetip_(obj)) == false) {
                    notSimilar = true;
                }
            }
            if (notSimilar == false) {
                if(jdoGetport_(this) != null && jdoGetport_(obj) != null) {
                    if((!jdoGetport_(this).equals(jdoGetport_(obj)))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (notSimilar == false) {
                return true;
            }
            // second rule: managedSystemName
            notSimilar = false;
            if (notSimilar == false) {
                if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
                    if((!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (notSimilar == false) {
                return true;
            } else {
                return false;
            }
        }

    /**
    Compares the attributes of the supplied XMLTopologyRepresentation
    object and it's sub-objects with the attributes of the current
    persistent JBossClusterJdo object and updates this current
    object with the 'new' values.
    @param obj - the JBossCluster object that will be
                 used to update this object's values.
    @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
                     and topology context (workspace) that this action is to
                     be updated from.
    @throws MissingKeyException
    @throws GuidExistsException
    */
    public void updateJdoByObj(JBossCluster obj, List guidMap, 
                               TopologyActionContext ctx, Set processedObjs, 
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
                               throws MissingKeyException, GuidExistsException 
                               {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames(); 
        // The class name is appended to the list shared through updateMap. checkPrioritization
        // receives this list for every attribute below.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster");

                               Guid mssGuid = ctx.getMssGuid();
                               // -99999 remains the data source id when apc_ is null. It is then
                               // only recorded in attrsThatWereSet, and shouldWrite stays true, so
                               // every set attribute is written.
                               int incomingDataSourceId = -99999;
                               HashMap attrsAndDataSourcesInDb = new HashMap();
                               if (apc_ != null) {
                                   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                                   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                               }

        // An object already in processedObjs is not updated a second time. This stops repeated
        // work when the same model object is reached again through references.
        if (processedObjs.contains(obj)) {
            // jdo has already been updated
            return;
        }
        
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
        
            // The format already stored on this jdo always wins. The bidiFlag checks below only
            // decide where a format comes from when none is stored.
            if ( hasBidiFormat() ) {
                bidiFormat = getBidiFormat();
            }

            if ( obj.hasBidiFlag() ) {
                int bidiFlag = obj.getBidiFlag();
                // bidiFlag 2 takes obj's own format, 1 detects one from obj, and 3 or 4 switch
                // transformation off; each of these ends the lookup. Example: flag 2, nothing
                // stored and obj format F gives F.
                if ( bidiFlag==2 ) {
                    endLookup = true;
                    if ( bidiFormat==null && obj.hasBidiFormat() )
                        bidiFormat = obj.getBidiFormat();
                } else if ( bidiFlag==1 ) {
                    endLookup = true;
                    if ( bidiFormat==null )
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                } else if (bidiFlag==3 || bidiFlag==4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without a deciding flag the request context decides. No context format turns
            // transformation off; otherwise the context format fills a format that is still unset.
            if ( !endLookup ) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if ( ctxBidiFormat==null ) {
                    bidiTransform = false;
                } else if ( bidiFormat==null ){
                    bidiFormat = ctxBidiFormat;
                }
            }
            // update bidiFormat
            if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue( bidiFormat )) {
                // store the value
                obj.setBidiFormat( bidiFormat );
            } else {
                // obj itself is changed here: it keeps the chosen format only if
                // verifyBiDiFormatValue accepts it, and otherwise its format is cleared.
                obj.setBidiFormat( null );
            }
            //
            // update individual attributes if they have been set

            try {

               // The key attributes UDPMulticastAddress and name are queued before the superclass
               // update; all other attributes of this class follow it.
               if (obj.hasUDPMulticastAddress()) {
                        // Each string is purified with the 192 limit before any BiDi
                        // normalization, the same limit applied to key values in getJdoKeys and
                        // sameJdoTest.
                        String strVal = purifyString(obj.getUDPMulticastAddress(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of UDPMulticastAddress");
                                String actionName = "UDPMulticastAddress";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "UDPMulticastAddress"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  // The value is queued in updateMap, and the field
                                                  // itself is not changed here. This is why sameJdo
                                                  // and sameJdoTest read values through
                                                  // findLatestValue.
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "UDPMulticastAddress", strVal));
                                                  // attrsThatWereSet is keyed by the lower-cased
                                                  // attribute name, for example "udpmulticastaddress",
                                                  // with the incoming data source id as the value.
                                                  String tmp = "UDPMulticastAddress"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasName()) {
                        String strVal = purifyString(obj.getName(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of name");
                                String actionName = "name";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "name"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                                                  String tmp = "name"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                                     log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued between this class's key attributes and its other
            // attributes.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
            try {

               if (obj.hasPartitonProperties()) {
                        String strVal = purifyString(obj.getPartitonProperties(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of partitonProperties");
                                String actionName = "partitonProperties";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "partitonProperties"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "partitonProperties", strVal));
                                                  String tmp = "partitonProperties"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasHAJNDI()) {
                                           BaseJdo bj = null;
                                           try {
                                               // The referenced object is persisted or found before
                                               // the prioritization check, so it is queued even
                                               // when the reference itself is not written. A
                                               // GuidExistsException from it aborts this whole
                                               // update.
                                               bj = (HAJNDIJdo)persistOther(obj.getHAJNDI(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                           }catch(GuidExistsException gee){
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                                               throw gee;
                                           }
                                                                                   boolean shouldWrite = true;
                                                                                   if (apc_ != null) {
                                                                                       shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                                                         attrsAndDataSourcesInDb,
                                                                                                                                                         classNames, "HAJNDI"
                                                                                                                                                         );
                                                                                   }
                                                                                                        
                                                                                   if (shouldWrite) {
                                                                                       // The reference is queued as a JdoObjectUpdate with
                                                                                       // the Federates relation class rather than assigned.
                                                                                       updateMap.add(this, new JdoObjectUpdate(this, "HAJNDI", bj, false, Federates.class, false));
                                                                                       String tmp = "HAJNDI"; tmp = tmp.toLowerCase();
                                                                                       Integer tmpInt = new Integer(incomingDataSourceId);
                                                                                       attrsThatWereSet.put(tmp, tmpInt);
                                                                                   }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasDistributedReplicantManagerServices()) {
                        String strVal = purifyString(obj.getDistributedReplicantManagerServices(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of distributedReplicantManagerServices");
                                String actionName = "distributedReplicantManagerServices";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "distributedReplicantManagerServices"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "distributedReplicantManagerServices", strVal));
                                                  String tmp = "distributedReplicantManagerServices"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasClusterAddress()) {
                        String strVal = purifyString(obj.getClusterAddress(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of clusterAddress");
                                String actionName = "clusterAddress";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "clusterAddress"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterAddress", strVal));
                                                  String tmp = "clusterAddress"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasDistributedState()) {
                        String strVal = purifyString(obj.getDistributedState(), 192);
                        if(bidiTransform) {
                                log_.debug("BiDi Transf of distributedState");
                                String actionName = "distributedState";
                                strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,actionName, getClassName(), bidiFormat);
                        }
                                              boolean shouldWrite = true;
                                              if (apc_ != null) {
                                                  shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                    attrsAndDataSourcesInDb,
                                                                                                                    classNames, "distributedState"
                                                                                                                    );
                                              }
                                                                                   
                                              if (shouldWrite) {
                                                  updateMap.add(this, new JdoPrimitiveUpdate(this, "distributedState", strVal));
                                                  String tmp = "distributedState"; tmp = tmp.toLowerCase();
                                                  Integer tmpInt = new Integer(incomingDataSourceId);
                                                  attrsThatWereSet.put(tmp, tmpInt);
                                              }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasHAILSingletonController()) {
                                           BaseJdo bj = null;
                                           try {
                                               // Like HAJNDI, the controller is persisted before
                                               // the prioritization check decides whether the
                                               // reference is written.
                                               bj = (HAILSingletonControllerJdo)persistOther(obj.getHAILSingletonController(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                           }catch(GuidExistsException gee){
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                                               throw gee;
                                           }
                                                                                   boolean shouldWrite = true;
                                                                                   if (apc_ != null) {
                                                                                       shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                                                         attrsAndDataSourcesInDb,
                                                                                                                                                         classNames, "HAILSingletonController"
                                                                                                                                                         );
                                                                                   }
                                                                                                        
                                                                                   if (shouldWrite) {
                                                                                       updateMap.add(this, new JdoObjectUpdate(this, "HAILSingletonController", bj, false, Federates.class, false));
                                                                                       String tmp = "HAILSingletonController"; tmp = tmp.toLowerCase();
                                                                                       Integer tmpInt = new Integer(incomingDataSourceId);
                                                                                       attrsThatWereSet.put(tmp, tmpInt);
                                                                                   }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasHASessionState()) {
                                           BaseJdo bj = null;
                                           try {
                                               // Like HAJNDI, the session state is persisted before
                                               // the prioritization check decides whether the
                                               // reference is written.
                                               bj = (HASessionStateJdo)persistOther(obj.getHASessionState(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                           }catch(GuidExistsException gee){
                                               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                                               throw gee;
                                           }
                                                                                   boolean shouldWrite = true;
                                                                                   if (apc_ != null) {
                                                                                       shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                                                         attrsAndDataSourcesInDb,
                                                                                                                                                         classNames, "HASessionState"
                                                                                                                                                         );
                                                                                   }
                                                                                                        
                                                                                   if (shouldWrite) {
                                                                                       updateMap.add(this, new JdoObjectUpdate(this, "HASessionState", bj, false, Federates.class, false));
                                                                                       String tmp = "HASessionState"; tmp = tmp.toLowerCase();
                                                                                       Integer tmpInt = new Integer(incomingDataSourceId);
                                                                                       attrsThatWereSet.put(tmp, tmpInt);
                                                                                   }
                   }
              } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                        // this is ok - we shouldn't clear the value
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {

               if (obj.hasFarmMemberService()) {
                  // Null entries are skipped with a warning, and a null array yields an empty
                  // newSet. The JdoArrayUpdate then carries only the persisted non-null members,
                  // possibly none.
                  FarmMemberService[] array = obj.getFarmMemberService();
                  List newSet = new Vector();
                  if (array != null) {
                           for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService"}));
                                        continue;
                                }
                                                                                                   try {
                                                                                                       // Each member is persisted in order, and the first
                                                                                                       // GuidExistsException stops the loop and the whole
                                                                                                       // update.
                                                                                                       BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                                                                                       newSet.add((FarmMemberServiceJdo)bj);
                                                                                                   }catch(GuidExistsException gee){
                                                                                                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                                                                                                       throw gee;
                                                                                                   }
                            }
                        }
                                                                               boolean shouldWrite = true;
                                                                               if (apc_ != null) {
                                                                                   shouldWrite = apc_.checkPrioritization (incomingDataSourceId, 
                                                                                                                                                     attrsAndDataSourcesInDb,
                                                                                                                                                     classNames, "farmMemberService"
                                                                                                                                                     );
                                                                               }
                                                                                                    
                                                                               if (shouldWrite) {
                                                                                   updateMap.add(this, new JdoArrayUpdate(this, "farmMemberService", newSet.toArray(new FarmMemberService[0]), false, Federates.class, false));
                                                                                   String tmp = "farmMemberService"; tmp = tmp.toLowerCase();
                                                                                   Integer tmpInt = new Integer(incomingDataSourceId);
                                                                                   attrsThatWereSet.put(tmp, tmpInt);
                                                                               }
               }
                        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                                // this is ok - we shouldn't clear the value
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        }
        } catch (Exception ex) {
                // Any other exception is logged and reported as MissingKeyException.
                // MissingKeyException and GuidExistsException propagate unchanged.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
                if(ex instanceof GuidExistsException) throw (GuidExistsException) ex;
                else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

         /**
          * This is the "reverse" method from the updateJdoByObj method that copies
          * the set attributes of this persistent JBossClusterJdo object
          * into another JBossClusterJdo object.
          * @param copyToJdo - the JBossClusterJdo object that the
          *                    values of this object are copied into.
          */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
                // call super copy method first
                super.copyJdo(copyToJdo, updateMap);
        // The superclass copy has already run, even when copyToJdo is of another class; only this
        // class's fields are skipped then.
        if(!(copyToJdo instanceof JBossClusterJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        } else {
                        try {
                JBossClusterJdo jdo = (JBossClusterJdo)copyToJdo;
                //
                // update individual attributes
                //
                if(jdoGetUDPMulticastAddress_(this) != null) jdoSetUDPMulticastAddress_(jdo, jdoGetUDPMulticastAddress_(this));
                // Only non-null values are copied, so a field that is set on copyToJdo and null
                // here keeps its value. The copies go through the jdoSet accessors directly, not
                // through updateMap.
                if(jdoGetname_(this) != null) jdoSetname_(jdo, jdoGetname_(this));
                if(jdoGetpartitonProperties_(this) != null) jdoSetpartitonProperties_(jdo, jdoGetpartitonProperties_(this));
                if(jdoGetHAJNDI_(this) != null) jdoSetHAJNDI_(jdo, jdoGetHAJNDI_(this));
                if(jdoGetdistributedReplicantManagerServices_(this) != null) jdoSetdistributedReplicantManagerServices_(jdo, jdoGetdistributedReplicantManagerServices_(this));
                if(jdoGetclusterAddress_(this) != null) jdoSetclusterAddress_(jdo, jdoGetclusterAddress_(this));
                if(jdoGetdistributedState_(this) != null) jdoSetdistributedState_(jdo, jdoGetdistributedState_(this));
                if(jdoGetHAILSingletonController_(this) != null) jdoSetHAILSingletonController_(jdo, jdoGetHAILSingletonController_(this));
                if(jdoGetHASessionState_(this) != null) jdoSetHASessionState_(jdo, jdoGetHASessionState_(this));
                if(jdoGetfarmMemberService_(this) != null) jdoSetfarmMemberService_(jdo, jdoGetfarmMemberService_(this));
            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    
        /**
         * Remove any and all references to other com.seldelor.topomgr.jdo objects
         * for the current object.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be updated from.
     */
        public void removeJdoRefs(TopologyActionContext ctx) {
                super.removeJdoRefs(ctx);
        }
    
    
        /**
         * Remove any and all references to other com.seldelor.topomgr.jdo objects
         * for the current object.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be updated from.
         * @param removedGuidSet - Set of removed object GUIDs.
     */
        public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
                super.removeJdoRefs(ctx, removedGuidSet);
        }


        /**
         * Delete any and all references to other com.seldelor.topomgr.jdo objects
         * for the current object.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be updated from.
     */
        public void deleteJdoRefs(TopologyActionContext ctx) {
                super.deleteJdoRefs(ctx);
        }


        /**
         * Delete any and all references to other com.seldelor.topomgr.jdo objects
         * for the current object.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be updated from.
         * @param removedGuidSet - Set of removed object GUIDs.
     * @throws AttributeNotSetException 
     */
        public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
                super.deleteJdoRefs(ctx, removedGuidSet);
        }


        /**
         * Set this object to a non-deleted state.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be performed on.
     */
        public void restoreJdo(TopologyActionContext ctx) {
                undelete();
        }

        /**
         * Compares this object attribute by attribute with another JBossClusterJdo.
         */
        public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

        /**
         * Compares this object attribute by attribute with another JBossClusterJdo.
         * @param refMap - pairs of objects already being compared
         */
        public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                               TwoDimensionalMap refMap) {
                // A pair already in refMap returns a bare result instead of recursing, which stops
                // endless comparison through cyclic references.
                if (refMap.get(this, o) != null) {
                        return new ObjectCompareResults(this, o);
                }
                ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
                JBossClusterJdo obj;
                try {
                        // If o is not a JBossClusterJdo, only the superclass differences are
                        // returned.
                        obj = (JBossClusterJdo) o;
                } catch (Exception ex) {
                        return results;
                }
                // A primitive attribute differs when exactly one side is null, or when both are
                // set and unequal. Two nulls are no difference.
                if (jdoGetpartitonProperties_(this) != null || jdoGetpartitonProperties_(obj) != null) {
                        if (jdoGetpartitonProperties_(this) == null) {
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(null, jdoGetpartitonProperties_(obj)));
                        } else if (jdoGetpartitonProperties_(obj) == null) {
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(jdoGetpartitonProperties_(this), null));
                        } else if (!jdoGetpartitonProperties_(this).equals(jdoGetpartitonProperties_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = partitonProperties");
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(jdoGetpartitonProperties_(this), jdoGetpartitonProperties_(obj)));
                        }
                }
                if (jdoGetHAJNDI_(this) == null && jdoGetHAJNDI_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI");
                        results.addNestedResults("HAJNDI", new ObjectCompareResults(null, jdoGetHAJNDI_(obj)));
                } else if (jdoGetHAJNDI_(this) != null && jdoGetHAJNDI_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI");
                        results.addNestedResults("HAJNDI", new ObjectCompareResults(jdoGetHAJNDI_(this), null));
                } else if (jdoGetHAJNDI_(this) != null || jdoGetHAJNDI_(obj) != null) {
                        ObjectCompareResults r = jdoGetHAJNDI_(this).compareJdo(jdoGetHAJNDI_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HAJNDI", r);
                        }
                }
                if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
                        if (jdoGetname_(this) == null) {
                                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
                        } else if (jdoGetname_(obj) == null) {
                                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                        } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = name");
                                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
                        }
                }
                if (jdoGetdistributedReplicantManagerServices_(this) != null || jdoGetdistributedReplicantManagerServices_(obj) != null) {
                        if (jdoGetdistributedReplicantManagerServices_(this) == null) {
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(null, jdoGetdistributedReplicantManagerServices_(obj)));
                        } else if (jdoGetdistributedReplicantManagerServices_(obj) == null) {
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(jdoGetdistributedReplicantManagerServices_(this), null));
                        } else if (!jdoGetdistributedReplicantManagerServices_(this).equals(jdoGetdistributedReplicantManagerServices_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedReplicantManagerServices");
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(jdoGetdistributedReplicantManagerServices_(this), jdoGetdistributedReplicantManagerServices_(obj)));
                        }
                }
                if (jdoGetclusterAddress_(this) != null || jdoGetclusterAddress_(obj) != null) {
                        if (jdoGetclusterAddress_(this) == null) {
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, jdoGetclusterAddress_(obj)));
                        } else if (jdoGetclusterAddress_(obj) == null) {
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), null));
                        } else if (!jdoGetclusterAddress_(this).equals(jdoGetclusterAddress_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = clusterAddress");
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), jdoGetclusterAddress_(obj)));
                        }
                }
                if (jdoGetUDPMulticastAddress_(this) != null || jdoGetUDPMulticastAddress_(obj) != null) {
                        if (jdoGetUDPMulticastAddress_(this) == null) {
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, jdoGetUDPMulticastAddress_(obj)));
                        } else if (jdoGetUDPMulticastAddress_(obj) == null) {
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(jdoGetUDPMulticastAddress_(this), null));
                        } else if (!jdoGetUDPMulticastAddress_(this).equals(jdoGetUDPMulticastAddress_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = UDPMulticastAddress");
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(jdoGetUDPMulticastAddress_(this), jdoGetUDPMulticastAddress_(obj)));
                        }
                }
                if (jdoGetdistributedState_(this) != null || jdoGetdistributedState_(obj) != null) {
                        if (jdoGetdistributedState_(this) == null) {
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(null, jdoGetdistributedState_(obj)));
                        } else if (jdoGetdistributedState_(obj) == null) {
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(jdoGetdistributedState_(this), null));
                        } else if (!jdoGetdistributedState_(this).equals(jdoGetdistributedState_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedState");
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(jdoGetdistributedState_(this), jdoGetdistributedState_(obj)));
                        }
                }
                if (jdoGetHAILSingletonController_(this) == null && jdoGetHAILSingletonController_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController");
                        results.addNestedResults("HAILSingletonController", new ObjectCompareResults(null, jdoGetHAILSingletonController_(obj)));
                } else if (jdoGetHAILSingletonController_(this) != null && jdoGetHAILSingletonController_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController");
                        results.addNestedResults("HAILSingletonController", new ObjectCompareResults(jdoGetHAILSingletonController_(this), null));
                } else if (jdoGetHAILSingletonController_(this) != null || jdoGetHAILSingletonController_(obj) != null) {
                        ObjectCompareResults r = jdoGetHAILSingletonController_(this).compareJdo(jdoGetHAILSingletonController_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HAILSingletonController", r);
                        }
                }
                if (jdoGetHASessionState_(this) == null && jdoGetHASessionState_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState");
                        results.addNestedResults("HASessionState", new ObjectCompareResults(null, jdoGetHASessionState_(obj)));
                } else if (jdoGetHASessionState_(this) != null && jdoGetHASessionState_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState");
                        results.addNestedResults("HASessionState", new ObjectCompareResults(jdoGetHASessionState_(this), null));
                } else if (jdoGetHASessionState_(this) != null || jdoGetHASessionState_(obj) != null) {
                        ObjectCompareResults r = jdoGetHASessionState_(this).compareJdo(jdoGetHASessionState_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HASessionState", r);
                        }
                }
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Collection left = jdoGetfarmMemberService_(this);
                Collection right = jdoGetfarmMemberService_(obj);
                // Members are matched by similarJdo, not by equality. A left element is compared
                // in depth only with the first similar right element, and the matching is not
                // one-to-one, so two left elements can pair with the same right element. Example:
                // left [A] and right [A2, B], with A similar to A2, give a nested result only if A
                // and A2 differ, plus a right-missing entry for B.
                if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
                        if (left != null) {
                                Iterator leftIter = left.iterator();
                                while (leftIter.hasNext()) {
                                        FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
                                        boolean matchFound = false;
                                        if (right != null) {
                                                Iterator rightIter = right.iterator();
                                                // compare with the first similar element on the right
                                                while (!matchFound && rightIter.hasNext()) {
                                                        FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
                                                        if (jdoLeft.similarJdo(jdoRight)) {
                                                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                                                if (!r.isEmpty()) {
                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                }
                                                                matchFound = true;
                                                        }
                                                }
                                        }
                                        if (!matchFound) {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, left missing");
                                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                        }
                                }
                        }
                        // The right pass only finds right elements with no similar left element.
                        // Similar pairs were already compared in the left pass.
                        if (right != null) {
                                Iterator rightIter = right.iterator();
                                while (rightIter.hasNext()) {
                                        FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
                                        boolean matchFound = false;
                                        if (left != null) {
                                                Iterator leftIter = left.iterator();
                                                while (!matchFound && leftIter.hasNext()) {
                                                        FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
                                                        if (jdoRight.similarJdo(jdoLeft)) {
                                                                matchFound = true;
                                                        }
                                                }
                                        }
                                        if (!matchFound) {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, right missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                        }
                                }
                        }
                }
                if (!arrayCmp.isEmpty()) {
                        results.addNestedResults("farmMemberService", arrayCmp);
                }
                return results;
        }

        /**
         * Compares this object attribute by attribute with another JBossClusterJdo for a merge.
         */
        public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
                return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
        }

        /**
         * Compares this object attribute by attribute with another JBossClusterJdo for a merge.
         * @param refMap - pairs of objects already being compared
         */
        public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                                       TwoDimensionalMap refMap) {
                // Same structure as compareJdo, but nested references and list members are
                // compared with compareJdoForMerge. A pair already in refMap returns a bare
                // result.
                if (refMap.get(this, o) != null) {
                        return new ObjectCompareResults(this, o);
                }
                ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
                JBossClusterJdo obj;
                try {
                        // If o is not a JBossClusterJdo, only the superclass merge differences are
                        // returned.
                        obj = (JBossClusterJdo) o;
                } catch (Exception ex) {
                        return results;
                }
                if (jdoGetpartitonProperties_(this) != null || jdoGetpartitonProperties_(obj) != null) {
                        if (jdoGetpartitonProperties_(this) == null) {
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(null, jdoGetpartitonProperties_(obj)));
                        } else if (jdoGetpartitonProperties_(obj) == null) {
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(jdoGetpartitonProperties_(this), null));
                        } else if (!jdoGetpartitonProperties_(this).equals(jdoGetpartitonProperties_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = partitonProperties");
                                results.addNestedResults("partitonProperties", new PrimitiveCompareResults(jdoGetpartitonProperties_(this), jdoGetpartitonProperties_(obj)));
                        }
                }
                if (jdoGetHAJNDI_(this) == null && jdoGetHAJNDI_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI");
                        results.addNestedResults("HAJNDI", new ObjectCompareResults(null, jdoGetHAJNDI_(obj)));
                } else if (jdoGetHAJNDI_(this) != null && jdoGetHAJNDI_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAJNDI");
                        results.addNestedResults("HAJNDI", new ObjectCompareResults(jdoGetHAJNDI_(this), null));
                } else if (jdoGetHAJNDI_(this) != null || jdoGetHAJNDI_(obj) != null) {
                        ObjectCompareResults r = jdoGetHAJNDI_(this).compareJdoForMerge(jdoGetHAJNDI_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HAJNDI", r);
                        }
                }
                if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
                        if (jdoGetname_(this) == null) {
                                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
                        } else if (jdoGetname_(obj) == null) {
                                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
                        } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = name");
                                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
                        }
                }
                if (jdoGetdistributedReplicantManagerServices_(this) != null || jdoGetdistributedReplicantManagerServices_(obj) != null) {
                        if (jdoGetdistributedReplicantManagerServices_(this) == null) {
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(null, jdoGetdistributedReplicantManagerServices_(obj)));
                        } else if (jdoGetdistributedReplicantManagerServices_(obj) == null) {
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(jdoGetdistributedReplicantManagerServices_(this), null));
                        } else if (!jdoGetdistributedReplicantManagerServices_(this).equals(jdoGetdistributedReplicantManagerServices_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedReplicantManagerServices");
                                results.addNestedResults("distributedReplicantManagerServices", new PrimitiveCompareResults(jdoGetdistributedReplicantManagerServices_(this), jdoGetdistributedReplicantManagerServices_(obj)));
                        }
                }
                if (jdoGetclusterAddress_(this) != null || jdoGetclusterAddress_(obj) != null) {
                        if (jdoGetclusterAddress_(this) == null) {
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(null, jdoGetclusterAddress_(obj)));
                        } else if (jdoGetclusterAddress_(obj) == null) {
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), null));
                        } else if (!jdoGetclusterAddress_(this).equals(jdoGetclusterAddress_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = clusterAddress");
                                results.addNestedResults("clusterAddress", new PrimitiveCompareResults(jdoGetclusterAddress_(this), jdoGetclusterAddress_(obj)));
                        }
                }
                if (jdoGetUDPMulticastAddress_(this) != null || jdoGetUDPMulticastAddress_(obj) != null) {
                        if (jdoGetUDPMulticastAddress_(this) == null) {
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(null, jdoGetUDPMulticastAddress_(obj)));
                        } else if (jdoGetUDPMulticastAddress_(obj) == null) {
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(jdoGetUDPMulticastAddress_(this), null));
                        } else if (!jdoGetUDPMulticastAddress_(this).equals(jdoGetUDPMulticastAddress_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = UDPMulticastAddress");
                                results.addNestedResults("UDPMulticastAddress", new PrimitiveCompareResults(jdoGetUDPMulticastAddress_(this), jdoGetUDPMulticastAddress_(obj)));
                        }
                }
                if (jdoGetdistributedState_(this) != null || jdoGetdistributedState_(obj) != null) {
                        if (jdoGetdistributedState_(this) == null) {
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(null, jdoGetdistributedState_(obj)));
                        } else if (jdoGetdistributedState_(obj) == null) {
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(jdoGetdistributedState_(this), null));
                        } else if (!jdoGetdistributedState_(this).equals(jdoGetdistributedState_(obj))) {
                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = distributedState");
                                results.addNestedResults("distributedState", new PrimitiveCompareResults(jdoGetdistributedState_(this), jdoGetdistributedState_(obj)));
                        }
                }
                if (jdoGetHAILSingletonController_(this) == null && jdoGetHAILSingletonController_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController");
                        results.addNestedResults("HAILSingletonController", new ObjectCompareResults(null, jdoGetHAILSingletonController_(obj)));
                } else if (jdoGetHAILSingletonController_(this) != null && jdoGetHAILSingletonController_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HAILSingletonController");
                        results.addNestedResults("HAILSingletonController", new ObjectCompareResults(jdoGetHAILSingletonController_(this), null));
                } else if (jdoGetHAILSingletonController_(this) != null || jdoGetHAILSingletonController_(obj) != null) {
                        ObjectCompareResults r = jdoGetHAILSingletonController_(this).compareJdoForMerge(jdoGetHAILSingletonController_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HAILSingletonController", r);
                        }
                }
                if (jdoGetHASessionState_(this) == null && jdoGetHASessionState_(obj) != null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState");
                        results.addNestedResults("HASessionState", new ObjectCompareResults(null, jdoGetHASessionState_(obj)));
                } else if (jdoGetHASessionState_(this) != null && jdoGetHASessionState_(obj) == null) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = HASessionState");
                        results.addNestedResults("HASessionState", new ObjectCompareResults(jdoGetHASessionState_(this), null));
                } else if (jdoGetHASessionState_(this) != null || jdoGetHASessionState_(obj) != null) {
                        ObjectCompareResults r = jdoGetHASessionState_(this).compareJdoForMerge(jdoGetHASessionState_(obj), includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty()) {
                                results.addNestedResults("HASessionState", r);
                        }
                }
                ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Collection left = jdoGetfarmMemberService_(this);
                Collection right = jdoGetfarmMemberService_(obj);
                if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
                        if (left != null) {
                                Iterator leftIter = left.iterator();
                                while (leftIter.hasNext()) {
                                        FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
                                        boolean matchFound = false;
                                        if (right != null) {
                                                Iterator rightIter = right.iterator();
                                                // compare with the first similar element on the right
                                                while (!matchFound && rightIter.hasNext()) {
                                                        FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
                                                        if (jdoLeft.similarJdo(jdoRight)) {
                                                                // Matched list members are compared for merge, with
                                                                // the same first-similar matching as in compareJdo.
                                                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                                                if (!r.isEmpty()) {
                                                                        arrayCmp.addNestedResultsMatch(r);
                                                                }
                                                                matchFound = true;
                                                        }
                                                }
                                        }
                                        if (!matchFound) {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, left missing");
                                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                        }
                                }
                        }
                        if (right != null) {
                                Iterator rightIter = right.iterator();
                                while (rightIter.hasNext()) {
                                        FarmMemberServiceJdo jdoRight = (FarmMemberServiceJdo) rightIter.next();
                                        boolean matchFound = false;
                                        if (left != null) {
                                                Iterator leftIter = left.iterator();
                                                while (!matchFound && leftIter.hasNext()) {
                                                        FarmMemberServiceJdo jdoLeft = (FarmMemberServiceJdo) leftIter.next();
                                                        if (jdoRight.similarJdo(jdoLeft)) {
                                                                matchFound = true;
                                                        }
                                                }
                                        }
                                        if (!matchFound) {
                                                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo - Diff = farmMemberService, right missing");
                                                arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                        }
                                }
                        }
                }
                if (!arrayCmp.isEmpty()) {
                        results.addNestedResults("farmMemberService", arrayCmp);
                }
                return results;
        }

        /**
         * Method to see if there is a versioned com.seldelor.topomgr.jdo object of
         * the same type as this JBossClusterJdo object that is already
         * persisted in the CDB with the same GUID.
         * @param ctx - the TopologyActionContext that indicates the com.ibm.cdb.topomgr
         *                   and topology context (workspace) that this action is to
         *                   be performed against.
         * @return boolean - true when such an instance exists.
     */
        public boolean versionedJdoExists(TopologyActionContext ctx) {
                String filter, decl;
                List param;
                PersistenceManager pm;
                // Matches the raw GUID of this jdo in any version other than 0, so a row with
                // version 0 alone does not count.
                filter = "guid_ == guidParam && version_ != 0";
                decl = "java.lang.String guidParam";
                param = new Vector();
                param.add(jdoGetguid_(this));
                pm = ctx.getPersistenceManager();
                return runQuerySingle(filter, decl, param, JBossClusterJdo.class, pm, true) != null;
        }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            // As an Error this can be thrown from the static initializer without a
            // checked-exception clause. A class that cannot be found then fails the initialization
            // of JBossClusterJdo itself.
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }
 
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        JBossClusterJdo result = new JBossClusterJdo();
        result.jdoStateManager = sm;
        // A positive jdoFlags makes the String getters consult the state manager instead of
        // returning the raw field.
        result.jdoFlags = 1;
        // Fills the key fields from the object id, so the new instance carries the identity the
        // runtime asked for.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        JBossClusterJdo result = new JBossClusterJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
   
    protected static int jdoGetManagedFieldCount() {
        // The 10 must equal the length of jdoFieldNames. The sum is the absolute field count,
        // which a subclass would use as its own inherited count. Example: if the superclass
        // reports 40, this returns 50, and name_ (index 8) is absolute field 48.
        return 10 + AppServerClusterJdo.jdoGetManagedFieldCount();
    }
   
       public void jdoReplaceField(int fieldNumber) {
        // Absolute field numbers below jdoInheritedFieldCount belong to a superclass and are
        // delegated. The rest are indexed from 0 in jdoFieldNames order. Example: with an
        // inherited count of 40, field 43 is case 3, UDPMulticastAddress_.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber<0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            HAILSingletonController_ =  (HAILSingletonControllerJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 1:
            HAJNDI_ =  (HAJNDIJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 2:
            HASessionState_ =  (HASessionStateJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 3:
            UDPMulticastAddress_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 4:
            clusterAddress_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 5:
            distributedReplicantManagerServices_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 6:
            distributedState_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 7:
            farmMemberService_ =  (List)jdoStateManager.replacingObjectField(this, fieldNumber);
            return;
        case 8:
            name_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        case 9:
            partitonProperties_ =  (String)jdoStateManager.replacingStringField(this, fieldNumber);
            return;
        }
        // A relative number of 10 or more is not a field of this class.
        throw new java.lang.IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same numbering as jdoReplaceField. The state manager receives the current field
        // value under its absolute number.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber<0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            jdoStateManager.providedObjectField(this, fieldNumber, HAILSingletonController_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, fieldNumber, HAJNDI_);
            return;
        case 2:
            jdoStateManager.providedObjectField(this, fieldNumber, HASessionState_);
            return;
        case 3:
            jdoStateManager.providedStringField(this, fieldNumber, UDPMulticastAddress_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, fieldNumber, clusterAddress_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, fieldNumber, distributedReplicantManagerServices_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, fieldNumber, distributedState_);
            return;
        case 7:
            jdoStateManager.providedObjectField(this, fieldNumber, farmMemberService_);
            return;
        case 8:
            jdoStateManager.providedStringField(this, fieldNumber, name_);
            return;
        case 9:
            jdoStateManager.providedStringField(this, fieldNumber, partitonProperties_);
            return;
        }
        throw new java.lang.IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);

    }

    protected void jdoCopyField(JBossClusterJdo obj, int fieldNumber) {
        // Copies one field from another instance, using the same numbering as jdoReplaceField.
        // Lower numbers go to the superclass copy.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber<0) {
            super.jdoCopyField(obj, fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
        case 0:
            HAILSingletonController_ = obj.HAILSingletonController_;
            return;
        case 1:
            HAJNDI_ = obj.HAJNDI_;
            return;
        case 2:
            HASessionState_ = obj.HASessionState_;
            return;
        case 3:
            UDPMulticastAddress_ = obj.UDPMulticastAddress_;
            return;
        case 4:
            clusterAddress_ = obj.clusterAddress_;
            return;
        case 5:
            distributedReplicantManagerServices_ = obj.distributedReplicantManagerServices_;
            return;
        case 6:
            distributedState_ = obj.distributedState_;
            return;
        case 7:
            farmMemberService_ = obj.farmMemberService_;
            return;
        case 8:
            name_ = obj.name_;
            return;
        case 9:
            partitonProperties_ = obj.partitonProperties_;
            return;
        }
        throw new java.lang.IllegalArgumentException();
    }
 
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        JBossClusterJdo c = (JBossClusterJdo)obj;
        // Both instances must be managed by the same state manager, and one must be attached. A
        // transient pair throws IllegalStateException.
        if (c.jdoStateManager != jdoStateManager) throw new java.lang.IllegalArgumentException();
        if (jdoStateManager == null) throw new java.lang.IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) jdoCopyField(c, fieldNumbers[i]);
    }
    
    public static final HAILSingletonControllerJdo jdoGetHAILSingletonController_(JBossClusterJdo p) {
        // Object and List getters have no jdoFlags shortcut. With a state manager attached, a
        // field that is not loaded is always fetched through getObjectField.
        if (p.jdoStateManager == null) return p.HAILSingletonController_;
        int n = jdoInheritedFieldCount + 0;
        if (p.jdoStateManager.isLoaded(p, n)) return p.HAILSingletonController_;
        return (HAILSingletonControllerJdo)p.jdoStateManager.getObjectField(p, n, p.HAILSingletonController_);
    }
    
    public static final void jdoSetHAILSingletonController_(JBossClusterJdo p, HAILSingletonControllerJdo o) {
        if (p.jdoStateManager == null) { p.HAILSingletonController_ = o; return; }
        // With a state manager attached, the new reference goes through setObjectField with the
        // old value; it is not assigned to the field here.
        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 0, p.HAILSingletonController_, o);
    }
    
    public static final HAJNDIJdo jdoGetHAJNDI_(JBossClusterJdo p) {
        if (p.jdoStateManager == null) return p.HAJNDI_;
        int n = jdoInheritedFieldCount + 1;
        if (p.jdoStateManager.isLoaded(p, n)) return p.HAJNDI_;
        return (HAJNDIJdo)p.jdoStateManager.getObjectField(p, n, p.HAJNDI_);
    }
    
    public static final void jdoSetHAJNDI_(JBossClusterJdo p, HAJNDIJdo o) {
        if (p.jdoStateManager == null) { p.HAJNDI_ = o; return; }
        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 1, p.HAJNDI_, o);
    }
    
    public static final HASessionStateJdo jdoGetHASessionState_(JBossClusterJdo p) {
        if (p.jdoStateManager == null) return p.HASessionState_;
        int n = jdoInheritedFieldCount + 2;
        if (p.jdoStateManager.isLoaded(p, n)) return p.HASessionState_;
        return (HASessionStateJdo)p.jdoStateManager.getObjectField(p, n, p.HASessionState_);
    }
    
    public static final void jdoSetHASessionState_(JBossClusterJdo p, HASessionStateJdo o) {
        if (p.jdoStateManager == null) { p.HASessionState_ = o; return; }
        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 2, p.HASessionState_, o);
    }
    
    /**
     * Java string of UDPMulticastAddress. 
     */
    public static final String jdoGetUDPMulticastAddress_(JBossClusterJdo p) {
        // String getters return the field directly when jdoFlags is zero or below. Only a positive
        // jdoFlags with an attached state manager can lead to a load through getStringField.
        // jdoNewInstance sets jdoFlags to 1, so instances created by the runtime take the checked
        // path.
        if (p.jdoFlags <= 0) return p.UDPMulticastAddress_;
        if (p.jdoStateManager == null) return p.UDPMulticastAddress_;
        int n = jdoInheritedFieldCount + 3;
        if (p.jdoStateManager.isLoaded(p, n)) return p.UDPMulticastAddress_;
        return (String)p.jdoStateManager.getStringField(p, n, p.UDPMulticastAddress_);
    }
    
    /**
     * Java string of UDPMulticastAddress. 
     */
    public static final void jdoSetUDPMulticastAddress_(JBossClusterJdo p, String s) {
        // String setters write the field directly only when jdoFlags is exactly 0 or no state
        // manager is attached. Otherwise the state manager gets both the old and the new value, so
        // the change is tracked rather than assigned silently.
        if (p.jdoFlags == 0) { p.UDPMulticastAddress_ = s; return;}
        if (p.jdoStateManager == null) { p.UDPMulticastAddress_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 3, p.UDPMulticastAddress_, s);
    }
    
    /**
     * Java string of clusterAddress. 
     */
    public static final String jdoGetclusterAddress_(JBossClusterJdo p) {
        if (p.jdoFlags <= 0) return p.clusterAddress_;
        if (p.jdoStateManager == null) return p.clusterAddress_;
        int n = jdoInheritedFieldCount + 4;
        if (p.jdoStateManager.isLoaded(p, n)) return p.clusterAddress_;
        return (String)p.jdoStateManager.getStringField(p, n, p.clusterAddress_);
    }
    
    /**
     * Java string of clusterAddress. 
     */
    public static final void jdoSetclusterAddress_(JBossClusterJdo p, String s) {
        if (p.jdoFlags == 0) { p.clusterAddress_ = s; return;}
        if (p.jdoStateManager == null) { p.clusterAddress_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 4, p.clusterAddress_, s);
    }
    
    /**
     * Java string of distributedReplicantManagerServices. 
     */
    public static final String jdoGetdistributedReplicantManagerServices_(JBossClusterJdo p) {
        if (p.jdoFlags <= 0) return p.distributedReplicantManagerServices_;
        if (p.jdoStateManager == null) return p.distributedReplicantManagerServices_;
        int n = jdoInheritedFieldCount + 5;
        if (p.jdoStateManager.isLoaded(p, n)) return p.distributedReplicantManagerServices_;
        return (String)p.jdoStateManager.getStringField(p, n, p.distributedReplicantManagerServices_);
    }
    
    /**
     * Java string of distributedReplicantManagerServices. 
     */
    public static final void jdoSetdistributedReplicantManagerServices_(JBossClusterJdo p, String s) {
        if (p.jdoFlags == 0) { p.distributedReplicantManagerServices_ = s; return;}
        if (p.jdoStateManager == null) { p.distributedReplicantManagerServices_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 5, p.distributedReplicantManagerServices_, s);
    }
    
    /**
     * Java string of distributedState. 
     */
    public static final String jdoGetdistributedState_(JBossClusterJdo p) {
        if (p.jdoFlags <= 0) return p.distributedState_;
        if (p.jdoStateManager == null) return p.distributedState_;
        int n = jdoInheritedFieldCount + 6;
        if (p.jdoStateManager.isLoaded(p, n)) return p.distributedState_;
        return (String)p.jdoStateManager.getStringField(p, n, p.distributedState_);
    }
    
    /**
     * Java string of distributedState. 
     */
    public static final void jdoSetdistributedState_(JBossClusterJdo p, String s) {
        if (p.jdoFlags == 0) { p.distributedState_ = s; return;}
        if (p.jdoStateManager == null) { p.distributedState_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 6, p.distributedState_, s);
    }
    
    /**
     * a Vector of FarmMemberServiceJdo objects.
     */
    public static final List jdoGetfarmMemberService_(JBossClusterJdo p) {
        // The list is fetched the same way as the reference fields. The List returned is the one
        // the getters and add/remove methods above change in place.
        if (p.jdoStateManager == null) return p.farmMemberService_;
        int n = jdoInheritedFieldCount + 7;
        if (p.jdoStateManager.isLoaded(p, n)) return p.farmMemberService_;
        return (List)p.jdoStateManager.getObjectField(p, n, p.farmMemberService_);
    }
    
    /**
     * a Vector of FarmMemberServiceJdo objects.
     */
    public static final void jdoSetfarmMemberService_(JBossClusterJdo p, List o) {
        if (p.jdoStateManager == null) { p.farmMemberService_ = o; return; }
        p.jdoStateManager.setObjectField(p, jdoInheritedFieldCount + 7, p.farmMemberService_, o);
    }

    /**
     * Java string of name. 
     */
    public static final String jdoGetname_(JBossClusterJdo p) {
        if (p.jdoFlags <= 0) return p.name_;
        if (p.jdoStateManager == null) return p.name_;
        int n = jdoInheritedFieldCount + 8;
        if (p.jdoStateManager.isLoaded(p, n)) return p.name_;
        return (String)p.jdoStateManager.getStringField(p, n, p.name_);
    }

    /**
     * Java string of name. 
     */
    public static final void jdoSetname_(JBossClusterJdo p, String s) {
        if (p.jdoFlags == 0) { p.name_ = s; return;}
        if (p.jdoStateManager == null) { p.name_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 8, p.name_, s);
    }
    
    /**
     * Java string of partitonProperties. 
     */
    public static final String jdoGetpartitonProperties_(JBossClusterJdo p) {
        if (p.jdoFlags <= 0) return p.partitonProperties_;
        if (p.jdoStateManager == null) return p.partitonProperties_;
        int n = jdoInheritedFieldCount + 9;
        if (p.jdoStateManager.isLoaded(p, n)) return p.partitonProperties_;
        return (String)p.jdoStateManager.getStringField(p, n, p.partitonProperties_);
    }
    
    /**
     * Java string of partitonProperties. 
     */
    public static final void jdoSetpartitonProperties_(JBossClusterJdo p, String s) {
        if (p.jdoFlags == 0) { p.partitonProperties_ = s; return;}
        if (p.jdoStateManager == null) { p.partitonProperties_ = s; return; }
        p.jdoStateManager.setStringField(p, jdoInheritedFieldCount + 9, p.partitonProperties_, s);
    }
        
    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // jdoPreSerialize is called first so the state manager can prepare the instance before
        // defaultWriteObject writes its fields.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
