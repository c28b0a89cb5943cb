package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * Persistent form of a WebSphereMQJMSDestination, adding CCSID, integer, floating-point and
 * decimal encodings, target client and native-encoding flag on top of WebSphereJMSDestinationJdo.
 * Identity, key matching and the display-name chain come from domain, server, node and name, which
 * are inherited.
 */
public class WebSphereMQJMSDestinationJdo
    extends WebSphereJMSDestinationJdo
    implements PersistenceCapable, WebSphereMQJMSDestination
{
    /**
     * Instances are written by Java serialization, so this value must stay the same for previously
     * serialized forms to read back.
     */
    private static final long serialVersionUID = -359469189438735560L;

    private static Logger log_ = LogFactory.getLogger(WebSphereMQJMSDestinationJdo.class);

     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination";

    /**
     * These public fields are managed persistent state. Read and write them through the static
     * jdoGet/jdoSet accessors. Direct access skips loading and change tracking whenever a state
     * manager is attached.
     */
    public Integer CCSID_;
    public String integerEncoding_;
    public String floatingPointEncoding_;
    public String targetClient_;
    public String decimalEncoding_;
    public Boolean nativeEncoding_;

    /**
     * Model class name of this type. updateJdoByObj passes it to BiDi normalization.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new object for storage. A null GUID gets a freshly generated one. The primary key
     * is built from the GUID and the context version. A failure is only logged, so the object can
     * come back partly filled.
     */
    public WebSphereMQJMSDestinationJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // setGuid runs first because the primary key is built from the GUID.
            setPk( constructPk(getGuid(), ctx.getVersion()) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted(false);
            // Only a regular user session is recorded by name. Every other case, including no
            // session, is recorded as "system".
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A new object starts with the same last modifier as its creator and the current time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
        	ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }
    
    /**
     * Used by the JDO runtime through jdoNewInstance and the class registration. No identity or
     * audit fields are set here.
     */
    public WebSphereMQJMSDestinationJdo()
    {
        setAttrPrioCache();
    }
    
    /**
     * Unset is signalled by AttributeNotSetException, never by a default value. Call hasCCSID
     * first to avoid the exception.
     */
    public int getCCSID()
        throws AttributeNotSetException
    {
        if (jdoGetCCSID_(this) == null)
        {
            throw new AttributeNotSetException();
        }
return jdoGetCCSID_(this);
    }
    
    /**
     * The int is boxed. A value of 0 is stored and counts as set.
     */
    public void setCCSID(int ccsid)
    {
        jdoSetCCSID_(this, new Integer(ccsid));
    }
    
    public boolean hasCCSID()
    {
        return jdoGetCCSID_(this) != null;
    }
     
    public String getIntegerEncoding()
        throws AttributeNotSetException
    {
        if (jdoGetintegerEncoding_(this) == null)
        {
            throw new AttributeNotSetException();
        }
return jdoGetintegerEncoding_(this);
    }
    
    public void setIntegerEncoding(String integerEncoding)
    {
        jdoSetintegerEncoding_(this, integerEncoding);
    }
    
    public boolean hasIntegerEncoding()
    {
        return jdoGetintegerEncoding_(this) != null;
    }
     
    public String getFloatingPointEncoding()
        throws AttributeNotSetException
    {
        if (jdoGetfloatingPointEncoding_(this) == null)
        {
            throw new AttributeNotSetException();
        }
return jdoGetfloatingPointEncoding_(this);
    }
    
    public void setFloatingPointEncoding(String floatingPointEncoding)
    {
        jdoSetfloatingPointEncoding_(this, floatingPointEncoding);
    }
    
    public boolean hasFloatingPointEncoding()
    {
        return jdoGetfloatingPointEncoding_(this) != null;
    }
     
    public String getTargetClient()
        throws AttributeNotSetException
    {
        if (jdoGettargetClient_(this) == null)
        {
            throw new AttributeNotSetException();
        }
return jdoGettargetClient_(this);
    }
    
    public void setTargetClient(String targetClient)
    {
        jdoSettargetClient_(this, targetClient);
    }
    
    public boolean hasTargetClient()
    {
        return jdoGettargetClient_(this) != null;
    }
     
    public String getDecimalEncoding()
        throws AttributeNotSetException
    {
        if (jdoGetdecimalEncoding_(this) == null)
        {
            throw new AttributeNotSetException();
        }
return jdoGetdecimalEncoding_(this);
    }
    
    public void setDecimalEncoding(String decimalEncoding)
    {
        jdoSetdecimalEncoding_(this, decimalEncoding);
    }
    
    public boolean hasDecimalEncoding()
    {
        return jdoGetdecimalEncoding_(this) != null;
    }
     
    public boolean getNativeEncoding()
        throws AttributeNotSetException
    {
        if (jdoGetnativeEncoding_(this) == null)
        {
            throw new AttributeNotSetException();
        }
// The stored Boolean is unboxed, and an unset value never reaches this point.
return jdoGetnativeEncoding_(this).booleanValue();
    }
    
    public void setNativeEncoding(boolean nativeEncoding)
    {
        jdoSetnativeEncoding_(this, new Boolean(nativeEncoding));
    }
    
    public boolean hasNativeEncoding()
    {
        return jdoGetnativeEncoding_(this) != null;
    }
    
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
       // Reads this class at the context's version. excludeSubclass leaves out stored subclasses.
       return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
       // As getAll, further restricted to the run id of the current request.
       return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection for this class at the context's version.
        gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo.class, ctx.getVersion(), ctx );
    }
    
    public Map getAllAttributes()
    {
        // Only attributes that are set are added. Absent keys mean "not set", never null values.
        Map m = super.getAllAttributes();
    
        try
        {
            // hasCCSID is checked first, so the catch below runs only if the value is cleared
            // between the check and the read.
            if (hasCCSID())
            {
                m.put("CCSID",  new Integer(getCCSID()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        try
        {
            if (hasIntegerEncoding())
            {
                m.put("integerEncoding",  getIntegerEncoding());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        try
        {
            if (hasFloatingPointEncoding())
            {
                m.put("floatingPointEncoding",  getFloatingPointEncoding());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        try
        {
            if (hasTargetClient())
            {
                m.put("targetClient",  getTargetClient());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        try
        {
            if (hasDecimalEncoding())
            {
                m.put("decimalEncoding",  getDecimalEncoding());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        try
        {
            if (hasNativeEncoding())
            {
                m.put("nativeEncoding",  new Boolean(getNativeEncoding()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        return m;
    }
    
    /**
     * The display name is JNDIName when that is set and non-empty. Otherwise the naming chain is
     * used: domain:name, then server:name, then node:name, then managedSystemName. If all of these
     * are empty, AttributeNotSetException is thrown.
     */
    public java.lang.String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        // --------------------------------------------------------
        // use value of "JNDIName" attribute 
        // --------------------------------------------------------
        if( hasJNDIName() )
        {
            str = "" + getJNDIName();
        }
        else
        {
            attrNotSet = true;
        }
        // A JNDIName of empty string counts as unset and falls through to the naming chain.
        if( ((attrNotSet == false)) && ((str != null) && (!str.equals(""))) )
        {
            name = name + str;

            // The result passes through purifyString with a limit of 192, on this path and on the
            // naming-chain path below.
            return purifyString(name, 192);
        }
        else
        {
            log_.debug("attribute JNDIName not set");
            // fall back to the default naming rules
        }

        name = generateDisplayNameWithNamingRule0();
        // An empty name from the last rule of the chain is the only case that reaches this
        // exception.
        if( (name == null) || name.equals("") )
        {
            // ** unexpected error, object display name cannot be generated **
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }


        return purifyString(name, 192);
    }

    /**
     * Domain display name plus ":" plus name. For example, a domain shown as "D1" and a name of
     * "Q1" give "D1:Q1". If either part is missing or empty, the whole result comes from the next
     * rule, so a domain without a name is dropped.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        // --------------------------------------------------------
        // display name of the domain + ":" + value of "name"
        // --------------------------------------------------------
        disabled = false;
        if( hasDomain() )
        {
            // The related object's own display name is used. Its naming rules therefore shape this
            // name as well.
            str = "" + ((BaseJdo) getDomain()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute domain is disabled and not set");
        }
        else if( (disabled && disabledExist) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute domain not set or null value");
            // Returns the next rule's result directly. A value collected here is discarded.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }

        // --------------------------------------------------------
        // use value of "name" attribute  & value of displayName
        // --------------------------------------------------------
        disabled = false;
        if( hasName() )
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist ) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            //Use separator ":"
            name = name + ":" + str;
        }

        // Returned without purifyString. generateDisplayName applies it to the final value.
        return name;
    }

    /**
     * Same pattern as rule 0, with the server in place of the domain. It falls back to the
     * node-based rule.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        // --------------------------------------------------------
        // display name of the server + ":" + value of "name"
        // --------------------------------------------------------
        disabled = false;
        if( hasServer() )
        {
            str = "" + ((BaseJdo) getServer()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute server is disabled and not set");
        }
        else if( (disabled && disabledExist) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }

        // --------------------------------------------------------
        // use value of "name" attribute  & value of displayName
        // --------------------------------------------------------
        disabled = false;
        if( hasName() )
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist ) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            //Use separator ":"
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Same pattern as rule 0, with the node in place of the domain. It falls back to
     * managedSystemName.
     */
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        // --------------------------------------------------------
        // display name of the node + ":" + value of "name"
        // --------------------------------------------------------
        disabled = false;
        if( hasNode() )
        {
            str = "" + ((BaseJdo) getNode()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute node is disabled and not set");
        }
        else if( (disabled && disabledExist) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute node not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }

        // --------------------------------------------------------
        // use value of "name" attribute  & value of displayName
        // --------------------------------------------------------
        disabled = false;
        if( hasName() )
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if( (disabled && disabledExist ) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            //Use separator ":"
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * managedSystemName alone. If it is unset or empty, the next rule is tried.
     */
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        // --------------------------------------------------------
        // use value of "managedSystemName" attribute
        // --------------------------------------------------------
        disabled = false;
        if( hasManagedSystemName() )
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if( (disabled && disabledExist) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        }
        else
        {
            name = name + str;
        }

        return name;
    }

    /**
     * Last rule in the chain. It returns an empty string instead of throwing, and
     * generateDisplayName turns that empty result into an exception.
     */
    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String str = "";

        boolean attrNotSet = false;
        boolean disabled = false; 
        boolean disabledExist = false;

        // --------------------------------------------------------
        // use value of "managedSystemName" attribute
        // --------------------------------------------------------
        disabled = false;
        if( hasManagedSystemName() )
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if( disabled && (!disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if( (disabled && disabledExist) || (attrNotSet == true) || (str == null) || str.equals("") )
        {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info( "unexpected error: cannot generate displayName" );
        }
        else
        {
            name = name + str;    
        }

        return name;
    }
     
    public static WebSphereMQJMSDestinationJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, TopologyActionContext)");
        WebSphereMQJMSDestinationJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Entry point for persisting one incoming object tree. It works in three steps. First, GUIDs
     * are computed and masters are reconciled. Second, all changes are collected into updateMap by
     * the recursive overload. Third, the collected changes are applied in one
     * updatePersistentStore call, and GUID aliases are written afterwards.
     */
    public static WebSphereMQJMSDestinationJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13) ;
        List guidMap = null; 
        JdoUpdateMap updateMap = new JdoUpdateMap();
 
        try
        { 
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        if ((props.getReconciliationEnhancementsEnabled())
            && (props.getReconciliationMergeEnabled()))
        {
            // grab all master JDOs that are associated with the incoming tree
            //   if we have more than one then we need to do a transient to durable merge.
            List masterGuids = getGuidMasters(obj, guidMap);
            // A merge is needed only when the incoming tree maps to two or more existing masters.
            // With one or none, the object is persisted as is.
            if ((masterGuids != null) && (masterGuids.size() > 1))
            {
                ArrayList masterJdos = new ArrayList();
                BaseJdo aMasterJdo;
                for (int i=0;i<masterGuids.size();i++)
                {
                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                    aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                    // Entries keep the order of masterGuids. A lookup that finds nothing stores
                    // null at that index.
                    masterJdos.add(i, aMasterJdo);
                }
                // we found more than one master so now we need to determine the durable
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                // the remaining masters are the transient ones
                masterJdos.remove(durableJdo);
                // find the guid result associated with this object
                GuidResult gResult = getGuidResult(guidMap, obj);
                // get the guid list.
                List guids = gResult.getGuidList();
                // move the durable GUID to the front of the guid list
                Guid durableGuid = durableJdo.getGuid();
                // remove it
                guids.remove(durableGuid);
                // add it back
                guids.add(0, durableGuid);
                // merge from transient to durable
                for (int i=0;i<masterJdos.size();i++)
                {
                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    // Only transient masters remain in the list here, since the durable one was
                    // removed. Null entries from failed lookups are skipped.
                    if (transientJdo != null)
                    {
                        // merge the transient onto the durable
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
                }
            }
        } 
            // Alias correlation runs on the GUID list after any durable GUID has been moved to the
            // front.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All reads and changes for the tree are first queued in updateMap against a fresh
        // processed set. Nothing is written until the next line.
        WebSphereMQJMSDestinationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);        
        // Applies every queued update in one pass. stknGuidMap is filled during the recursive step
        // and is passed through here.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // Do post actions
        log_.debug("Updating GUIDs");
        // GUID updates run only after the store has been updated, and they use the persistence
        // manager's own JDBC connection.
        if (props.getTopomgrGuidAliasing()) {

            // updateGuids needs a JDBC connection from the persistence manager
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try { 
                updateGuids(guidMap, conn);
            }        
            finally {
                // Always close the connection.
                try {
                    // The connection is closed even when updateGuids throws. A failure while
                    // closing is logged and does not replace the original exception.
                    conn.close();
                } catch(Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");   
     
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step. The parent is persisted first so that lookups of this object can see it.
     * Then the matching stored object is either created or reused. Finally the result is fetched
     * again, so that the caller receives the instance held in updateMap.
     */
    public static WebSphereMQJMSDestinationJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {       
    	
    	String attrPriosFromDb = null;
    	
        try
        {
            // A parent without enough data is skipped with a log entry. A GUID collision in the
            // parent aborts this object as well.
            if( obj.hasParent() )
            {
               persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        catch(GuidExistsException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks in updateMap first, then the store. A null result means this is a new object.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            ///////////////////////////
            // JDO not in persistent store.
            ///////////////////////////
            
            // the topmost GUID of the naming rule results becomes the
            // master GUID of the new JDO
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new object needs the top GUID from the naming rules as its master GUID. Without
            // one, there are not enough keys to create it.
            if (masterGuid == null)
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
                throw new MissingKeyException();
            }
            
            // The constructor fills pk, version, runId, priority and creator from ctx.
            WebSphereMQJMSDestinationJdo jdo = new WebSphereMQJMSDestinationJdo(masterGuid, ctx);
            
            try
            {
                // stknGuidMap holds one GUID per source token. Objects without a token are
                // collected in a Set under the empty-string key, so several untokened objects can
                // share that entry.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }

            // The creation is queued before the attributes are applied, so updateJdoByObj's
            // updates attach to an object already in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
        	{
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            	throw ex;
        	}
        }
        else
        {
            //////////////////////////////////
            // JDO already in persistent store
            //////////////////////////////////

            // Make sure that this JDO is in the updateMap, so that we update it once for this tree
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                        
            if (existingJdo != null)
            {
            	// Get the attribute prioritization string from the persistent object.
            	if (existingJdo.hasAttrPrios())
            	{
            		// The stored prioritization string is passed into updateJdoByObj. It decides
            		// which incoming attributes may overwrite stored ones. For new objects it
            		// stays null.
            		attrPriosFromDb = existingJdo.getAttrPrios();
            		
            		if (attrPriosFromDb != null)
            		{
            			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            		}
            	}
            }
            
            /*
            ** Put the persistent object in the stknGuidMap too.
            */
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
            
            //
            // If the object is deleted, reset it.
            //

            if (existingJdo.getDeleted())
            {
                // We know that the object is in the updateMap
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority only moves down. A stored 5 with an incoming 3 becomes 3. An incoming 7
            // leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));                
            }

            //
            // If the object is of this class or a subclass, then reuse it
            //
            if (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                WebSphereMQJMSDestinationJdo jdo = (WebSphereMQJMSDestinationJdo) existingJdo;
                
                try
                {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(GuidExistsException ex)
            	{
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                	throw ex;
            	}
                            
                // runId is refreshed only when the stored object is reused as this class or a
                // subclass. The morph path below relies on the new instance's constructor, which
                // already takes runId from ctx.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // Already exists a persistent object that is of a super class
                // of this object. Need to reuse the persistent instance, but
                // morph it into a this jdo.
                if (existingJdo.getClass().isAssignableFrom(WebSphereMQJMSDestinationJdo.class)) {
                    // The stored object is an instance of a superclass. A new instance of this
                    // class takes over its GUID and primary key, receives the superclass's field
                    // values, and morphJdo replaces the old instance through updateMap.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    WebSphereMQJMSDestinationJdo jdo;

                    try {   
                        jdo = new WebSphereMQJMSDestinationJdo(existingJdo.getGuid(), ctx);
                        // Reusing the primary key keeps the morphed object as the same stored
                        // record, not a second one.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );                    
                        throw new MissingKeyException();
                    } 
                    
                    // Copy runs before morphJdo, so the new instance already carries the inherited
                    // values when it replaces the old one.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    try   {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }  
                    catch(GuidExistsException ex) {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    	throw ex;
                	}
                } else {
                    try   { 
                        // The stored object's class is neither this class nor a superclass of it.
                        // It is logged and left unchanged, and no attributes are applied for this
                        // object.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "WebSphereMQJMSDestinationJdo", existingJdo.getClass().getName()})); 
                    }  
                    catch(AttributeNotSetException ex)   { 
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
                    } 
                }
            }
        }
        WebSphereMQJMSDestinationJdo objToReturn = null;
        BaseJdo bjdo = null;
        // The result is looked up again rather than reusing the local variable, so a morphed or
        // newly created instance is returned as held in updateMap.
        try
        {
            // find the resultant JDO
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // If the GUID belongs to a stored object of an unrelated class, this cast throws
            // ClassCastException and the handler below runs.
            objToReturn = (WebSphereMQJMSDestinationJdo)bjdo;
        }
        catch(ClassCastException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            
            try
            {                
            // clean up and throw exception
            bjdo.getGuid(); 
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            
            }
            catch(AttributeNotSetException iex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch(GuidExistsException iex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }
        
        // A null result is logged together with the lookup diagnostics from findJdoTest, and null
        // is returned to the caller.
        if( (objToReturn == null) || !(objToReturn instanceof WebSphereMQJMSDestinationJdo) )
        {
            // ** unexpected error in star topology logic **
            findJdoTest(obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereMQJMSDestinationJdo"}) );
        }
 
        return objToReturn;
    }

    /**
     * Persists the object obj under the transaction context ctx.  The Map 
     * stknGuidMap is used to return the list of GUIDs that were either generated
     * or found for these objects during the persistJdos() call.  The key is 
     * either the source token value or the empty String (for objects without
     * a source token).  
     * @param obj
     * @param ctx
     * @param stknGuidMap
     * @return If successful, returns a WebSphereMQJMSDestinationJdo object that is the 
     * persistent representation of obj; null otherwise
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */    
    public static WebSphereMQJMSDestinationJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, TopologyActionContext, Map");
        WebSphereMQJMSDestinationJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination, TopologyActionContext, Map");
        return returnValue;
    }
    
    public static BaseJdo getJdoByGuid( WebSphereMQJMSDestination obj, TopologyActionContext ctx)
    { 
        try
        {
            // if there's a GUID, look the JDO up by it
            if( obj.hasGuid())
           { 
                // hasGuid can be true while the value is null. That case is treated as not found.
                Guid adjustedGuid = obj.getGuid();
                if (adjustedGuid == null)
                {
                    return null;
                }
                return getJdoByGuid(adjustedGuid, ctx);
            }

        }
        catch(AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
        
        return null;
    }

    /** 
     * Returns the BaseJdo that matches the CIR object 'obj'
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo object that matches a particular CIR <br/>
     *         or null if the obj JDO is <b>not</b> found in the system.     
     * @throws MissingKeyException if the JDO does not have enough keys 
     *         to generate the GUID for this JDO.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    { 
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13) ;
        
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            // A failure in GUID computation is treated as not found, not as a missing key.
            return null;
        }
        
        // check to see if the guidMap has a master
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means either that the object is not stored yet or that its keys are
        // incomplete. Only the second case is an error.
        if (masterGuid == null)
        {
            // make sure we're not really missing a key
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                // we are missing a key.
                throw new MissingKeyException();
            } 
            // Enough keys are present but nothing is stored, so the result is null rather than an
            // exception.
            return null;
        }
 
        BaseJdo aJdo = null;
        try
        {
            aJdo = getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            // A lookup failure in the store is also reported as not found.
            aJdo = null;
        }
 
        return aJdo;
    }
    
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    { 
        // check to see if the obj already has been processed and is in the updateMap.
        //   if it's in the updateMap, we want to return that object (rather than return one from the DB).
        // check this criteria based on the GUIDs in the guidMap
         Guid guid = getTopGuid(guidMap, obj );
      
        // The top GUID is required even to search updateMap. Without it the object cannot be
        // identified at all.
        if (guid == null)
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
            throw new MissingKeyException();
        }
 
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // check the updateMap to see if the jdo is there.
        Set updatedJdos = updateMap.getJdos();
        // Objects already queued in this tree take precedence over the stored copy, so changes
        // made earlier in the same persist are not lost.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // Matching is by equality with the top GUID only. Queued objects whose GUID is not
                // set are logged and skipped.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }    

        // check to see if the guidMap has a master
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means the object is not stored yet, so there is nothing to load.
        if (masterGuid == null)
        {
            return null;
        }
 
        BaseJdo aJdo = getJdoByGuidInternal(masterGuid, ctx);
 
        return aJdo;
    }

     
    /**
     * Returns the BaseJdo that matches a particular CIR subclass of the CIR <b>obj</b>,
     *   or any super class of AIR objects (if partial keys map onto them).
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo found associated with the particular key values from <b>obj</b><br/>
     *         or null if the <b>obj</b> JDO is <b>not</b> found in the system.
     * @throws MissingKeyException if the JDO does not have enough keys 
     *         to generate the GUID for this JDO.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // MissingKeyException is raised only when neither this class's keys nor the superclass's
        // keys are complete. A gap in just one of them falls through to the other.
        boolean missingKey = false;
        // first check the local class
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); 
            if( jdo != null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        } 
        // check the parent
        try
        {
            // The superclass lookup also finds stored superclass instances. persistJdo then morphs
            // these into this class.
            return WebSphereJMSDestinationJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            // we are missing a key
            if( missingKey )
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination");
            }
            // This class found nothing, but its keys were complete. The superclass's missing keys
            // are then not an error.
            return null;
        }
    }

    /**
     * Looks for a com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo object that matches the given com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination object,
     * first in the updateMap and then in the database.
     * @param obj com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination which we search the database for.
     * @param ctx TopologyActionContext used for the current transaction
     * @param updateMap List of currently updated JdoUpdates and JDOs
     * @return Returns a com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo that matches the passed com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination 
     * @throws MissingKeyException Throws MissingKeyException if there is insufficient data to query on the object.
     */
     // searches for WebSphereMQJMSDestinationJdo (or its subclasses) only
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        { 
            // check to see if the obj already has been processed and is in the updateMap.
            //   if it's in the updateMap, we want to return that object (rather than return one from the DB).
            // check this criteria based on key values
            Set updatedJdos = updateMap.getJdos();
            // Relationship keys are resolved to their stored objects once here and reused for
            // every queued object compared below.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued instances of this class or its subclasses are compared by key.
                if (j instanceof WebSphereMQJMSDestinationJdo)
                {
                    if (((WebSphereMQJMSDestinationJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // if not found then look it up by its GUID
            BaseJdo j = getJdo( obj, ctx, updateMap);
            if (j != null)
            {
                return j;
            }
        } finally
        {
            // The key map is emptied on every exit path, including a thrown MissingKeyException.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;

    }

    /**
     * Find existing jdo associated with this object
     * @param obj
     * @param ctx
     * @param updateMap
     * @return BaseJdo if found
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
 
        // Diagnostic variant of findJdo. It uses sameJdoTest, which logs every key mismatch, and
        // it is called when persistJdo could not produce a result.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return WebSphereJMSDestinationJdo.findJdoTest(obj, ctx, updateMap);
    }
     
    /**
     * Find existing specific (current class) jdo associated with this object  
     * @param obj 
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // search updateMap.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination) {
                // The cast assumes that queued objects implementing the model interface are
                // instances of this class.
                if (((WebSphereMQJMSDestinationJdo) j).sameJdoTest(obj, ctx, updateMap)) { 
                    return j;
                }
            }
        } 
        
        // check to see if in the DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } 
        return null;
    }





    /**
     * Compares this Jdo with the key values of an object to see if they
     *   are the same JDO
     * @param obj object to be compared
     * @param objKeys key values of obj, as built by getJdoKeys
     * @param ctx TopologyActionContext used for the current transaction
     * @param updateMap Container for JDOs that have already been updated
     * @return boolean if they are the same object
     */ 
    public boolean sameJdo( com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Three alternative identities are tried in order: domain with name, server with name, and
        // name with node. The first complete match returns true. A key missing from objKeys fails
        // only the set it belongs to.
        boolean notSame = false;

        // ----------------------------------
        // check domain and name
        // ----------------------------------
        if( !notSame )
        {
            {
                if( objKeys.get("domain") != null )
                {
                    BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                    // The stored side is compared through findLatestValue, so a value already
                    // changed in updateMap during this persist counts instead of the loaded one.
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap );
                    if( !jdoCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    // An object with no domain cannot match on this set, even if the stored object
                    // also has none.
                    notSame = true;
                }
            }
        }
        if( !notSame )
        {
            {
                if( objKeys.get("name") != null )
                {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap );
                    if( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    notSame = true;
                }
            }
        }
        // Domain and name both matched, so the other sets are not checked.
        if( !notSame )
        {
            return true;
        }

 
        // ----------------------------------
        // check server and name
        // ----------------------------------
        notSame = false;

        if( !notSame )
        {
            {
                if( objKeys.get("server") != null )
                {
                    BaseJdo objVal = (BaseJdo) objKeys.get("server");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap );
                    if( !jdoCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    notSame = true;
                }
            }
        }
        if( !notSame )
        {
            {
                if( objKeys.get("name") != null )
                {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap );
                    if( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    notSame = true;
                }
            }
        }
        if( !notSame )
        {
            return true;
        }

 
        // ----------------------------------
        // check name and node
        // ----------------------------------
        notSame = false;

        // Same name comparison as in the two sets above, here combined with the node relationship.
        if( !notSame )
        {
            {
                if( objKeys.get("name") != null )
                {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap );
                    if( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    notSame = true;
                }
            }
        }
        if( !notSame )
        {
            {
                if( objKeys.get("node") != null )
                {
                    BaseJdo objVal = (BaseJdo) objKeys.get("node");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap );
                    if( !jdoCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                    }
                }

                else
                {
                    notSame = true;
                }
            }
        }
        if( !notSame )
        {
            return true;
        }

 
        // None of the three key sets matched completely.
        return false;
    }

    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an attribute the incoming object lacks does not fail its set. Only a
        // mismatch or an AttributeNotSetException does. An object with none of these attributes
        // therefore matches on the first set.
        boolean notSame = false;

        // ----------------------------------
        // check domain's keys
        // ---------------------------------- 
        if( !notSame ) {
            // ----------------------------------
            // check domain's keys for relationship domain
            // ----------------------------------
            try   { 
                if( obj.hasDomain()) {
                    // The incoming relationship is resolved to its stored object on every call,
                    // with no cache.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);  
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap );
                    if( !jdoCompare(objVal, jdoVal) ) {
                        notSame = true;
                        // A new Exception is passed only so that the log entry carries the current
                        // call stack.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception());
                    } 
                }
            }
            catch(AttributeNotSetException ex) { 
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "domain"}), new Exception());
                notSame = true; 
            } 
        }
       
        // ----------------------------------
        // check domain's keys for relationship name
        // ---------------------------------- 
        try {
            if( !notSame && obj.hasName())  {

                // Incoming names go through purifyString with a limit of 192 before comparison, so
                // they match values stored by updateJdoByObj.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ); 
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true; 
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception()); 
                }
            }
        }  
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception()); 
            notSame = true;  
        }

        if( !notSame ) {
            return true;
        }

        // Each set starts fresh. A failure in an earlier set does not carry over.
        notSame = false;

        // ----------------------------------
        // check server's keys
        // ---------------------------------- 
        if( !notSame ) {
            // ----------------------------------
            // check server's keys for relationship server
            // ----------------------------------
            try   { 
                if( obj.hasServer()) {
                    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);  
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap );
                    if( !jdoCompare(objVal, jdoVal) ) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception());
                    } 
                }
            }
            catch(AttributeNotSetException ex) { 
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "server"}), new Exception());
                notSame = true; 
            } 
        }
       
        // ----------------------------------
        // check server's keys for relationship name
        // ---------------------------------- 
        try {
            if( !notSame && obj.hasName())  {

                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ); 
                if( !stringCompare(objVal, jdoVal) ) {
                    notSame = true; 
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception()); 
                }
            }
        }  
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception()); 
            notSame = true;  
        }

        if( !notSame ) {
            return true;
        }

        notSame = false;

        // ----------------------------------
        // check name's keys
        // ---------------------------------- 
        if( !notSame ) {
            // ----------------------------------
            // check name's keys for relationship name
            // ----------------------------------
            try   { 
                if( obj.hasName())  {

                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap ); 
                    if( !stringCompare(objVal, jdoVal) ) {
                        notSame = true; 
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception()); 
                    }
                }
            } 
            catch(AttributeNotSetException ex) { 
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception()); 
                notSame = true;  
            }
        }
       
        // ----------------------------------
        // check name's keys for relationship node
        // ---------------------------------- 
        try {
            // The node check runs only if the name in this set matched.
            if( !notSame && obj.hasNode())  {
                BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);  
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap );
                if( !jdoCompare(objVal, jdoVal) ) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", jdoVal, objVal}), new Exception()); 
                } 
            }
        }  
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "node"}), new Exception()); 
            notSame = true;  
        }

        if( !notSame ) {
            return true;
        }
  
        return false;
    }


     
 
    /**
     * Generates a Map of JDO relationships that are used as keys to filter or 
     * setup a regular expression query filter
     * @param obj
     * @param ctx
     * @param updateMap
     * @return Map key and values of matching attributes used for a naming rule or equality check<br/>
     *         with relationships found as Jdo objects
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        // Keys that are not set, or whose related object cannot be resolved, are left out of the
        // map with a log entry. sameJdo then treats these as a failed set, not as an error.
        Map keys = new HashMap(13);
         try   { 
            if( obj.hasDomain()) {
                // Relationship keys hold the related stored objects, which may be null when not
                // found. sameJdo compares these with jdoCompare.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap)); 
            }
        }
       catch(AttributeNotSetException ex)
        { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "domain"}), new Exception());

        }
        catch (MissingKeyException mkex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); }
        try {
            if( obj.hasName())  {
                // Name is put once per key set that uses it. Every put stores the same purified
                // value, so the map ends with a single entry.
                keys.put("name", purifyString(obj.getName(), 192)); 
            }
        }
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception());
        }
         try   { 
            if( obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap)); 
            }
        }
       catch(AttributeNotSetException ex)
        { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "server"}), new Exception());

        }
        catch (MissingKeyException mkex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); }
        try {
            if( obj.hasName())  {
                keys.put("name", purifyString(obj.getName(), 192)); 
            }
        }
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception());
        }
        try {
            if( obj.hasName())  {
                keys.put("name", purifyString(obj.getName(), 192)); 
            }
        }
        catch(AttributeNotSetException ex) { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "name"}), new Exception());
        }
         try   { 
            if( obj.hasNode()) {
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap)); 
            }
        }
       catch(AttributeNotSetException ex)
        { 
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination", "node"}), new Exception());

        }
        catch (MissingKeyException mkex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex ); }
 
        // Possible keys are domain, server and node, holding stored objects, and name, holding a
        // purified string.
        return keys;
    }

    /**
     * Determines if two Jdos are <b>similar</b> by comparing their names.
     * @param obj
     * @return boolean if both names are set and equal
     */
    public boolean similarJdo(WebSphereMQJMSDestinationJdo obj)
    {
        // Only the stored name is compared. Both names must be non-null and equal, so two objects
        // with no name are not similar.
        if (obj == null)
        {
			return false;
		}
		
     	
        boolean notSimilar = false;

        // --------------------------
        // check the master identity
        // --------------------------
        if( !notSimilar )
        {
            // check master's keys
            {
                if( SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null )
                {
                    if( !SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)) )
                    {
                        notSimilar = true;
                    }
                }

                else
                {
                    notSimilar = true;
                }
            }

        }
        if( !notSimilar ) return true;

        return false;
    }
 
    /**
     * Update the object with data from to the another object into this WebSphereMQJMSDestinationJdo object
     * @param obj The object which is used to calculate the updates for the database
     * @param guidMap guidMap as calculate by the NamingRule
     * @param ctx TopologyActionContext used for the current transaction
     * @param processedObjs List of objects that already got processed and should not be re-persisted
     * @param updateMap Container for JDOs that have already been updated and to be updated
     * @param stknGuidMap Map of Source tokens with their associated GUIDs
     * @param attrPriosFromDb attribute prioritization string of the persistent object
     * @throws MissingKeyException  MissingKeyException if there is insufficient data to query on the object.
     * @throws GuidExistsException  GuidExistsException if there is GUID collision resulting in two objets with the same GUID
     */
 
    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException    
    {
        ///////////////////////////////////// 
        // check for attribute prioritization
        ///////////////////////////////////// 
    	
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();    	    	
    
        // This class's model name is appended to the shared list before the processed check below.
        // A repeated call therefore appends it again even when it returns immediately.
        ArrayList classNames = updateMap.getClassNames();	
		classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination");

    	// get the information needed to check for attribute prioritization.
		Guid mssGuid = ctx.getMssGuid();
		// Placeholder data source id used when prioritization is not active. In that case every
		// incoming value is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// Parses the stored prioritization string into a map from attribute to data source.
			// This map tells checkPrioritization who wrote each attribute last.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
    	
    	
        // Objects already processed in this tree are not applied twice.
        if(processedObjs.contains(obj)) return;
             
        try
        {        	
        	// BiDiFormat settings
        	// NOTE: if new format is provided that is invalid, treat as though the attribute is not set
        	String bidiFormat = null;
        	boolean endLookup = false;
        	boolean bidiTransform = true;
         
        	// A format already stored on this object takes precedence over one carried by the
        	// incoming object in flags 1 and 2.
        	if (hasBidiFormat())
        	{
				bidiFormat = getBidiFormat(); 
        	} 
	 
            // The incoming flag decides the BiDi format. 2 takes the incoming format, 1 tries
            // detection from the object, and 3 or 4 turn transformation off. Any other flag, or no
            // flag, falls back to the request context.
            if (obj.hasBidiFlag())
            {
            	int bidiFlag = obj.getBidiFlag();
            	
            	if (bidiFlag == 2)	// Use incoming BiDiFormat value
            	{
            		endLookup = true;
            		
            		if ((bidiFormat == null) && obj.hasBidiFormat())
        			{
        				bidiFormat = obj.getBidiFormat();
        			} 
            	}
            	else if (bidiFlag == 1)	// Try automatic detection of BiDiFormat value
            	{
            		endLookup = true;
            		
            		if (bidiFormat == null)
        			{
        				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        			} 
            	}
            	else if (bidiFlag == 3)	// no BiDi transformations
            	{
            		endLookup = true;
            		bidiTransform = false;
            	} 
            	else if (bidiFlag == 4)	// no BiDi transformations
            	{
            		endLookup = true;
            		bidiTransform = false;
            	} 
            }
        
        	if (!endLookup)
        	{
        		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        		
        		// With no flag on the object and no format on the request, no BiDi transformation
        		// is applied.
        		if (ctxBidiFormat == null)
                {
                	// no BiDi transformations
                    bidiTransform = false;
                	
                }
                else if (bidiFormat == null)
                {
                	bidiFormat = ctxBidiFormat;	// set bidiFormat to ctxBidiFormat for use in BiDi normalization
                } 
                // else -- current value is valid so do nothing        	
        	}          
        	 
        	// This changes the incoming object. It carries the chosen format into the superclass
        	// update, and an invalid or missing format is cleared there.
        	if (   (bidiFormat == null) 
        		|| (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        	{
        		obj.setBidiFormat(null);
        	}
        	else
        	{
        		// bidiFormat value is valid -- use the bidiFormat object attribute to store it
        		obj.setBidiFormat(bidiFormat);        		
        	}
        	 
        	log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes and relationships are applied first. This class's own
            // attributes follow, with the same prioritization data.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       
            try
            {
            			
                // CCSID and nativeEncoding are stored without purifyString or BiDi normalization.
                // The string attributes below get both.
                if (obj.hasCCSID())
                {
                	boolean shouldWrite = true;
        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		// When prioritization is active, an attribute last written by a source
                		// with higher priority is not overwritten.
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CCSID");
                	}
                	
                	if (shouldWrite)
                	{
                         // The change is only queued, and it takes effect when persistJdo applies
                         // updateMap.
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "CCSID", new Integer(obj.getCCSID())));
	                   // also update the map of attributes with the ones that were updated
					   String tmp = "CCSID";
					   // Written attributes are recorded in lower case with the data source that
					   // wrote them. For example, "floatingPointEncoding" is stored as
					   // "floatingpointencoding" with that source's id.
					   tmp = tmp.toLowerCase();
					   Integer tmpInt = new Integer(incomingDataSourceId);
					   attrsThatWereSet.put(tmp, tmpInt);
                	}
                }
                
            }
            catch(AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }
         
            try
            {
                if (obj.hasIntegerEncoding())
                {
                	// The value is purified first and normalized after, so normalization works on
                	// the value as it will be stored.
                	String strVal = purifyString(obj.getIntegerEncoding(), 192);
                	
                	if (bidiTransform)
                	{
                		log_.debug("BiDi Transf of integerEncoding");
                		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "integerEncoding", getClassName(), bidiFormat);
                	}
                	
                	boolean shouldWrite = true;

        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "integerEncoding");
                	}
                	
                	if (shouldWrite)
					{
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "integerEncoding", strVal));
	                    // also update the map of attributes with the ones that were updated
						String tmp = "integerEncoding";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}                
                }
                
              } catch(AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              }
         
            try
            { 
                if (obj.hasFloatingPointEncoding())
                {
                	String strVal = purifyString(obj.getFloatingPointEncoding(), 192);
                	
                	if (bidiTransform)
                	{
                		log_.debug("BiDi Transf of floatingPointEncoding");
                		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "floatingPointEncoding", getClassName(), bidiFormat);
                	}
                	
                	boolean shouldWrite = true;

        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "floatingPointEncoding");
                	}
                	
                	if (shouldWrite)
					{
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "floatingPointEncoding", strVal));
	                    // also update the map of attributes with the ones that were updated
						String tmp = "floatingPointEncoding";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}                
                }
                
              } catch(AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              }
         
            try
            { 
                if (obj.hasTargetClient())
                {
                	String strVal = purifyString(obj.getTargetClient(), 192);
                	
                	if (bidiTransform)
                	{
                		log_.debug("BiDi Transf of targetClient");
                		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "targetClient", getClassName(), bidiFormat);
                	}
                	
                	boolean shouldWrite = true;

        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "targetClient");
                	}
                	
                	if (shouldWrite)
					{
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "targetClient", strVal));
	                    // also update the map of attributes with the ones that were updated
						String tmp = "targetClient";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}                
                }
                
              } catch(AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              }
         
            try
            { 
                if (obj.hasDecimalEncoding())
                {
                	String strVal = purifyString(obj.getDecimalEncoding(), 192);
                	
                	if (bidiTransform)
                	{
                		log_.debug("BiDi Transf of decimalEncoding");
                		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "decimalEncoding", getClassName(), bidiFormat);
                	}
                	
                	boolean shouldWrite = true;

        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "decimalEncoding");
                	}
                	
                	if (shouldWrite)
					{
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "decimalEncoding", strVal));
	                    // also update the map of attributes with the ones that were updated
						String tmp = "decimalEncoding";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}                
                }
                
              } catch(AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              }
         
            try
            { 
                if (obj.hasNativeEncoding())
                {
                	boolean shouldWrite = true;

        			// check for attribute prioritization
                	if (apc_ != null)
                	{
                		shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "nativeEncoding");
                	}
                	
                	if (shouldWrite)
					{
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "nativeEncoding", new Boolean(obj.getNativeEncoding())));
	                    // also update the map of attributes with the ones that were updated
						String tmp = "nativeEncoding";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}                
                }
                
              } catch(AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
              }
         
        }
        catch (Exception ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            // MissingKeyException and GuidExistsException reach the caller unchanged. Any other
            // failure is reported as a MissingKeyException.
            if( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException)ex;
            }
            else if( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
  
    /**
     * Copies the fields of "this" JDO onto copyToJdo
     * @param copyToJdo the JDO to get the copy
     * @param updateMap the JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied even if the target is of another type. Only this class's
        // fields depend on the check below.
        super.copyJdo(copyToJdo, updateMap);
        
       // Check type of copyToJdo
        if (!(copyToJdo instanceof WebSphereMQJMSDestinationJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        WebSphereMQJMSDestinationJdo jdo = (WebSphereMQJMSDestinationJdo) copyToJdo;
    
        try
        { 
            // Only non-null values are copied, so an unset field here never clears a value already
            // on the target.
            if (jdoGetCCSID_(this) != null)
            {
                jdoSetCCSID_(jdo, jdoGetCCSID_(this));
            }
            
            if (jdoGetintegerEncoding_(this) != null)
            {
                jdoSetintegerEncoding_(jdo, jdoGetintegerEncoding_(this));
            }
            
            if (jdoGetfloatingPointEncoding_(this) != null)
            {
                jdoSetfloatingPointEncoding_(jdo, jdoGetfloatingPointEncoding_(this));
            }
            
            if (jdoGettargetClient_(this) != null)
            {
                jdoSettargetClient_(jdo, jdoGettargetClient_(this));
            }
            
            if (jdoGetdecimalEncoding_(this) != null)
            {
                jdoSetdecimalEncoding_(jdo, jdoGetdecimalEncoding_(this));
            }
            
            if (jdoGetnativeEncoding_(this) != null)
            {
                jdoSetnativeEncoding_(jdo, jdoGetnativeEncoding_(this));
            }
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }        
        
   }
     
    /**
     * Removes the references of this JDO; this class adds nothing to the super class.
     * @param ctx TopologyActionContext used for the current transaction
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
     
        super.removeJdoRefs(ctx);
    } 

    /**
     * See removeJdoRefs
     * @param ctx TopologyActionContext used for the current transaction
     * @param removedGuidSet Set of Guids from the context being deleted
     * @throws AttributeNotSetException Throws AttributeNotSetException in case there wasn't enough data in the object
     */ 
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes the references of this JDO; this class adds nothing to the super class.
     * @param ctx TopologyActionContext used for the current transaction
     */    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    
        super.deleteJdoRefs(ctx);
    }

    /**
     * See deleteJdoRefs
     * @param ctx TopologyActionContext used for the current transaction
     * @param removedGuidSet Set of Guids from the context being deleted
     * @throws AttributeNotSetException AttributeNotSetException when there isn't enough data in the object 
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
 
    /**
     * Un-deletes this JDO.
     * @param ctx TopologyActionContext used for the current transaction
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
       // Reverses only the deleted state. References removed on deletion are not restored here.
       undelete();
    } 
 
    /** 
     * Compares two objects and returns the differences between the two.
     * @param o      BaseJDO object to be compared
     * @param includeDynamic should include dynamic diffs
     * @param includeDeep should include decomposeable objects
     * @return      An object containing if this com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo and <b>o</b> differ in any way.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /** 
     * Compares two objects and returns the differences between the two.
     * @param o      BaseJDO object to be compared
     * @param includeDynamic should include dynamic diffs
     * @param includeDeep should include deep paths
     * @param refMap a Map of BaseJdo objects
        * that have already been evaluated given the current Jdo and a previous Jdo
     * @return      An object containing if this com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo and <b>o</b> differ in any way.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already evaluated returns a new result for that pair without comparing again.
        // This stops endless recursion through cyclic references.
        if (refMap.get(this, o) != null)  {
            return new ObjectCompareResults(this, o);
        }

        // Inherited differences come first. This class's attributes are added to the same result.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        // ------------------------
        // cast the Object for access
        // ------------------------
        WebSphereMQJMSDestinationJdo obj = null;       
        
        
        try
        {
            // If the other object is not of this class, only the inherited differences are
            // reported.
            obj = (WebSphereMQJMSDestinationJdo) o;
        }
        catch(Exception ex) { return results; }
             
        
            // Each attribute is reported when exactly one side is null, or when both are set and
            // differ. Both null counts as equal.
            if (( jdoGetCCSID_(this) != null) || ( jdoGetCCSID_(obj) != null) ) {
                if( jdoGetCCSID_(this) == null ) {
                    results.addNestedResults("CCSID", new PrimitiveCompareResults(null, jdoGetCCSID_(obj) )); 
                }
                else if( jdoGetCCSID_(obj) == null ) {
                    results.addNestedResults("CCSID", new PrimitiveCompareResults(jdoGetCCSID_(this), null )); 
                }
                else if( !( jdoGetCCSID_(this).equals(jdoGetCCSID_(obj)) ) ){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = CCSID");
                    results.addNestedResults("CCSID", new PrimitiveCompareResults( jdoGetCCSID_(this), jdoGetCCSID_(obj) )); 
                }
            }
        
        
        if (   ( jdoGetintegerEncoding_(this) != null) 
            || ( jdoGetintegerEncoding_(obj) != null) ) 
        {
            if( jdoGetintegerEncoding_(this) == null ) 
            {
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(null, jdoGetintegerEncoding_(obj) )); 
            }            
            else if( jdoGetintegerEncoding_(obj) == null ) 
            {
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(jdoGetintegerEncoding_(this), null )); 
            }
            else if( !( jdoGetintegerEncoding_(this).equals(jdoGetintegerEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = integerEncoding");
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(jdoGetintegerEncoding_(this), jdoGetintegerEncoding_(obj) )); 
            }
        }
             
        
           
        
        if ( ( jdoGetfloatingPointEncoding_(this) != null) 
            || ( jdoGetfloatingPointEncoding_(obj) != null) ) 
        {
            if( jdoGetfloatingPointEncoding_(this) == null ) 
            {
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(null, jdoGetfloatingPointEncoding_(obj) )); 
            }
            else if( jdoGetfloatingPointEncoding_(obj) == null ) 
            {
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(jdoGetfloatingPointEncoding_(this), null )); 
            }
            else if( !( jdoGetfloatingPointEncoding_(this).equals(jdoGetfloatingPointEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = floatingPointEncoding");
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(jdoGetfloatingPointEncoding_(this), jdoGetfloatingPointEncoding_(obj) )); 
            }
        }
             
        
           
        
        if (   ( jdoGettargetClient_(this) != null) 
            || ( jdoGettargetClient_(obj) != null) ) 
        {
            if( jdoGettargetClient_(this) == null ) 
            {
                results.addNestedResults("targetClient", new PrimitiveCompareResults(null, jdoGettargetClient_(obj) )); 
            }            
            else if( jdoGettargetClient_(obj) == null ) 
            {
                results.addNestedResults("targetClient", new PrimitiveCompareResults(jdoGettargetClient_(this), null )); 
            }
            else if( !( jdoGettargetClient_(this).equals(jdoGettargetClient_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = targetClient");
                results.addNestedResults("targetClient", new PrimitiveCompareResults(jdoGettargetClient_(this), jdoGettargetClient_(obj) )); 
            }
        }
             
        
           
        
        if (   ( jdoGetdecimalEncoding_(this) != null) 
            || ( jdoGetdecimalEncoding_(obj) != null) ) 
        {
            if( jdoGetdecimalEncoding_(this) == null ) 
            {
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(null, jdoGetdecimalEncoding_(obj) )); 
            }            
            else if( jdoGetdecimalEncoding_(obj) == null ) 
            {
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(jdoGetdecimalEncoding_(this), null )); 
            }
            else if( !( jdoGetdecimalEncoding_(this).equals(jdoGetdecimalEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = decimalEncoding");
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(jdoGetdecimalEncoding_(this), jdoGetdecimalEncoding_(obj) )); 
            }
        }
             
        
           
        
        if (( jdoGetnativeEncoding_(this) != null) 
            || ( jdoGetnativeEncoding_(obj) != null) ) 
        {
            if( jdoGetnativeEncoding_(this) == null ) 
            {
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(null, jdoGetnativeEncoding_(obj) )); 
            }            
            else if( jdoGetnativeEncoding_(obj) == null ) 
            {
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(jdoGetnativeEncoding_(this), null )); 
            }
            else if( !( jdoGetnativeEncoding_(this).equals(jdoGetnativeEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = nativeEncoding");
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(jdoGetnativeEncoding_(this), jdoGetnativeEncoding_(obj) )); 
            }
        }
             
        
        
        return results;
    }

    /** 
     * Compares two objects for a merge and returns the differences between the two.
     * @param o      BaseJDO object to be compared
     * @param includeDynamic should include dynamic diffs
     * @param includeDeep should include decomposeable objects
     * @return      An object containing if this com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo and <b>o</b> differ in any way.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /** 
     * Compares two objects for a merge and returns the differences between the two.
     * @param o      BaseJDO object to be compared
     * @param includeDynamic should include dynamic diffs
     * @param includeDeep should include deep paths
     * @param refMap a Map of BaseJdo objects
        * that have already been evaluated given the current Jdo and a previous Jdo
     * @return      An object containing if this com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo and <b>o</b> differ in any way.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Same cycle guard as compareJdo. The attribute comparison below matches compareJdo as
        // well, but inherited differences come from the superclass's merge variant.
        if (refMap.get(this, o) != null)  {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        // ------------------------
        // cast the Object for access
        // ------------------------
        WebSphereMQJMSDestinationJdo obj = null;       
        
        
        try
        {
            obj = (WebSphereMQJMSDestinationJdo) o;
        }
        catch(Exception ex) { return results; }
             
        
            if (( jdoGetCCSID_(this) != null) || ( jdoGetCCSID_(obj) != null) ) {
                if( jdoGetCCSID_(this) == null ) {
                    results.addNestedResults("CCSID", new PrimitiveCompareResults(null, jdoGetCCSID_(obj) )); 
                }
                else if( jdoGetCCSID_(obj) == null ) {
                    results.addNestedResults("CCSID", new PrimitiveCompareResults(jdoGetCCSID_(this), null )); 
                }
                else if( !( jdoGetCCSID_(this).equals(jdoGetCCSID_(obj)) ) ){
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = CCSID");
                    results.addNestedResults("CCSID", new PrimitiveCompareResults( jdoGetCCSID_(this), jdoGetCCSID_(obj) )); 
                }
            }
        
        
        if (   ( jdoGetintegerEncoding_(this) != null) 
            || ( jdoGetintegerEncoding_(obj) != null) ) 
        {
            if( jdoGetintegerEncoding_(this) == null ) 
            {
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(null, jdoGetintegerEncoding_(obj) )); 
            }            
            else if( jdoGetintegerEncoding_(obj) == null ) 
            {
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(jdoGetintegerEncoding_(this), null )); 
            }
            else if( !( jdoGetintegerEncoding_(this).equals(jdoGetintegerEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = integerEncoding");
                results.addNestedResults("integerEncoding", new PrimitiveCompareResults(jdoGetintegerEncoding_(this), jdoGetintegerEncoding_(obj) )); 
            }
        }
             
        
           
        
        if ( ( jdoGetfloatingPointEncoding_(this) != null) 
            || ( jdoGetfloatingPointEncoding_(obj) != null) ) 
        {
            if( jdoGetfloatingPointEncoding_(this) == null ) 
            {
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(null, jdoGetfloatingPointEncoding_(obj) )); 
            }
            else if( jdoGetfloatingPointEncoding_(obj) == null ) 
            {
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(jdoGetfloatingPointEncoding_(this), null )); 
            }
            else if( !( jdoGetfloatingPointEncoding_(this).equals(jdoGetfloatingPointEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = floatingPointEncoding");
                results.addNestedResults("floatingPointEncoding", new PrimitiveCompareResults(jdoGetfloatingPointEncoding_(this), jdoGetfloatingPointEncoding_(obj) )); 
            }
        }
             
        
           
        
        if (   ( jdoGettargetClient_(this) != null) 
            || ( jdoGettargetClient_(obj) != null) ) 
        {
            if( jdoGettargetClient_(this) == null ) 
            {
                results.addNestedResults("targetClient", new PrimitiveCompareResults(null, jdoGettargetClient_(obj) )); 
            }            
            else if( jdoGettargetClient_(obj) == null ) 
            {
                results.addNestedResults("targetClient", new PrimitiveCompareResults(jdoGettargetClient_(this), null )); 
            }
            else if( !( jdoGettargetClient_(this).equals(jdoGettargetClient_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = targetClient");
                results.addNestedResults("targetClient", new PrimitiveCompareResults(jdoGettargetClient_(this), jdoGettargetClient_(obj) )); 
            }
        }
             
        
           
        
        if (   ( jdoGetdecimalEncoding_(this) != null) 
            || ( jdoGetdecimalEncoding_(obj) != null) ) 
        {
            if( jdoGetdecimalEncoding_(this) == null ) 
            {
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(null, jdoGetdecimalEncoding_(obj) )); 
            }            
            else if( jdoGetdecimalEncoding_(obj) == null ) 
            {
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(jdoGetdecimalEncoding_(this), null )); 
            }
            else if( !( jdoGetdecimalEncoding_(this).equals(jdoGetdecimalEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = decimalEncoding");
                results.addNestedResults("decimalEncoding", new PrimitiveCompareResults(jdoGetdecimalEncoding_(this), jdoGetdecimalEncoding_(obj) )); 
            }
        }
             
        
           
        
        if (( jdoGetnativeEncoding_(this) != null) 
            || ( jdoGetnativeEncoding_(obj) != null) ) 
        {
            if( jdoGetnativeEncoding_(this) == null ) 
            {
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(null, jdoGetnativeEncoding_(obj) )); 
            }            
            else if( jdoGetnativeEncoding_(obj) == null ) 
            {
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(jdoGetnativeEncoding_(this), null )); 
            }
            else if( !( jdoGetnativeEncoding_(this).equals(jdoGetnativeEncoding_(obj)) ) )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo - Diff = nativeEncoding");
                results.addNestedResults("nativeEncoding", new PrimitiveCompareResults(jdoGetnativeEncoding_(this), jdoGetnativeEncoding_(obj) )); 
            }
        }
             
        
        
        return results;
    }

     /**
      * Does a query to see if this same exact JDO object exists with a
      * version value that is non-zero.
      * @param ctx TopologyActionContext used for the current transaction
      * @return boolean if there is already an equivalent time slice JDO
      */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any stored row with this object's GUID and a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID parameter is read through SoftwareResourceJdo's accessor, where the guid field
        // is declared.
        paramList.add( SoftwareResourceJdo.jdoGetguid_(this) );
        return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo.class, ctx.getPersistenceManager(), true) != null;
    } 

    // cached Class objects used by the JDO registration below
    static Class classWebSphereJMSDestinationJdo;
    /**
     * Lazily filled by classForName through the ternaries in the field type and superclass
     * initializers.
     */
    static Class classInteger;
    static Class classString;
    static Class classBoolean;
    static Class classWebSphereMQJMSDestinationJdo;

    /** Used by the JDO enhancer */
    private static int jdoInheritedFieldCount = WebSphereJMSDestinationJdo.jdoGetManagedFieldCount();
    /**
     * The position of each name in this array is the field's number relative to this class. The
     * absolute field number is jdoInheritedFieldCount plus that position. For example, if the
     * superclass manages 40 fields, CCSID_ is 40 and targetClient_ is 45. The array is in
     * alphabetical order, not declaration order. jdoFieldTypes, jdoFieldFlags, the switch cases in
     * jdoReplaceField, jdoProvideField and jdoCopyField, and the constant offsets in the static
     * jdoGet/jdoSet accessors all depend on this exact order. Reordering or inserting a name means
     * renumbering every one of them together.
     */
    private static String[] jdoFieldNames = { "CCSID_", "decimalEncoding_", "floatingPointEncoding_", "integerEncoding_", "nativeEncoding_", "targetClient_" };
    /**
     * Each entry's type must match the name at the same index in jdoFieldNames: Integer for
     * CCSID_, Boolean for nativeEncoding_, String for the rest. The ternaries fill the shared
     * class cache on first use, so the repeated String entries resolve the class only once.
     */
    private static Class[] jdoFieldTypes = new Class[] { (classInteger!=null ? classInteger : (classInteger = classForName("java.lang.Integer"))), (classString!=null ? classString : (classString = classForName("java.lang.String"))), (classString!=null ? classString : (classString = classForName("java.lang.String"))), (classString!=null ? classString : (classString = classForName("java.lang.String"))), (classBoolean!=null ? classBoolean : (classBoolean = classForName("java.lang.Boolean"))), (classString!=null ? classString : (classString = classForName("java.lang.String"))) };
    private static byte[] jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass = (classWebSphereJMSDestinationJdo!=null ? classWebSphereJMSDestinationJdo : (classWebSphereJMSDestinationJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSDestinationJdo")));

    // Registers this class and its persistent fields with the JDO implementation helper.
    static
    {
        // Static initializers run in textual order, so this registration must stay below the field
        // arrays and the superclass reference. Moved above them, it would register null arrays.
        // Registering creates one instance through the no-argument constructor, which also runs
        // setAttrPrioCache.
        JDOImplHelper.registerClass((classWebSphereMQJMSDestinationJdo!=null ? classWebSphereMQJMSDestinationJdo : (classWebSphereMQJMSDestinationJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereMQJMSDestinationJdo"))),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new WebSphereMQJMSDestinationJdo());
    }

    static Class classForName(String name) {
        try {
            return Class.forName( name );
        } catch( ClassNotFoundException e ) {
            // A missing class surfaces as an Error during class initialization rather than as a
            // checked exception, so the class then fails to load.
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }

    /* 
     * Create a new instance of the JDO class.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereMQJMSDestinationJdo result = new WebSphereMQJMSDestinationJdo();
        result.jdoStateManager = sm;
        // A non-zero flag makes the static getters consult the state manager instead of reading
        // the field directly.
        result.jdoFlags = 1;
        // Key fields are filled from the object id before the runtime uses the new instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /*
     * Create a new instance.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as the overload above, but with no object id to copy key fields from.
        WebSphereMQJMSDestinationJdo result = new WebSphereMQJMSDestinationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /** 
     * Get the number of fields in this JDO. 
     * @return the number of fields in this JDO.
     */
    protected static int jdoGetManagedFieldCount() {
        // The 6 here must equal the length of jdoFieldNames. Subclasses add their own fields on
        // top of this total, so a wrong count shifts every field number below them.
        return 6 + WebSphereJMSDestinationJdo.jdoGetManagedFieldCount();
    }

    /** 
     * Replace a field in the JDO with the value from the StateManager.
     * @param index The index of the field to replace
     * @throws IllegalArgumentException if the index is not valid.
     */
    public void jdoReplaceField(int index) {
        // Field numbers below this class's range belong to the superclass chain and are handed up.
        // What remains is 0 to 5, in jdoFieldNames order.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        // Cases follow the alphabetical order of jdoFieldNames: 1 is decimalEncoding_ and 3 is
        // integerEncoding_. Any other relative index is rejected.
        switch (i) {
        case 0:
            this.CCSID_ = (Integer) this.jdoStateManager.replacingObjectField(this, index); 
            return;
        case 1:
            this.decimalEncoding_ = this.jdoStateManager.replacingStringField(this, index); 
            return;
        case 2:
            this.floatingPointEncoding_ = this.jdoStateManager.replacingStringField(this, index); 
            return;
        case 3:
            this.integerEncoding_ = this.jdoStateManager.replacingStringField(this, index); 
            return;
        case 4:
            this.nativeEncoding_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index); 
            return;
        case 5:
            this.targetClient_ = this.jdoStateManager.replacingStringField(this, index); 
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /** 
     * Replace any number of field in the JDO with the values from the StateManager.
     * @param fields An array containing the field numbers to be replaced.
     * @throws IllegalArgumentException if either of the index are not valid.
     */
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Provide values from this JDO to the StateManager.
     * @param index The index of the field to provide.
     * @throws IllegalArgumentException if the index is not valid.
     */
    public void jdoProvideField(int index) {
        // Same split as jdoReplaceField: inherited numbers go to the superclass, and the rest are
        // pushed to the state manager as the current values.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.jdoStateManager.providedObjectField(this, index, this.CCSID_); 
            return;
        case 1:
            this.jdoStateManager.providedStringField(this, index, this.decimalEncoding_); 
            return;
        case 2:
            this.jdoStateManager.providedStringField(this, index, this.floatingPointEncoding_); 
            return;
        case 3:
            this.jdoStateManager.providedStringField(this, index, this.integerEncoding_); 
            return;
        case 4:
            this.jdoStateManager.providedObjectField(this, index, this.nativeEncoding_); 
            return;
        case 5:
            this.jdoStateManager.providedStringField(this, index, this.targetClient_); 
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Provide values from this JDO to the StateManager.
     * @param fields An array containing the field to be provided from this JDO / Object.
     * @throws IllegalArgumentException if any of the indexes are not valid.
     */
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Copy a field from the other JDO to this JDO.
     * @param other The other JDO from which to get the value.
     * @param index the index of the field to copy.
     * @throws IllegalArgumentException if the index is not valid.
     */
    protected void jdoCopyField(WebSphereMQJMSDestinationJdo other, int index) {
        // Copies a field value directly between instances, with no state manager call. Inherited
        // field numbers go to the superclass.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i) {
        case 0:
            this.CCSID_ = other.CCSID_; 
            return;
        case 1:
            this.decimalEncoding_ = other.decimalEncoding_; 
            return;
        case 2:
            this.floatingPointEncoding_ = other.floatingPointEncoding_; 
            return;
        case 3:
            this.integerEncoding_ = other.integerEncoding_; 
            return;
        case 4:
            this.nativeEncoding_ = other.nativeEncoding_; 
            return;
        case 5:
            this.targetClient_ = other.targetClient_; 
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    /** 
     * Copy the fields from the second JDO to the original JDO.
     * @param other The other JDO to copy fields from.
     * @param fields An array containing the fields to copy.
     * @throws ClassCastException if the other JDO is not the same as the original JDO
     * @throws IllegalArgumentException if any of the indexes are not valid.
     */
    public void jdoCopyFields(Object other, int[] fields) {
        // Passing an object of another class fails here with ClassCastException, before any field
        // is touched.
        WebSphereMQJMSDestinationJdo o = (WebSphereMQJMSDestinationJdo) other;
        // Fields may only be copied between instances managed by the same state manager. An
        // unmanaged pair, where both are null, is refused below.
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(o, fields[i]);
        }
    }

    /**
     *  Get the value of the field  CCSID_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  CCSID_.
     */
    public final static Integer jdoGetCCSID_(WebSphereMQJMSDestinationJdo jdo) {
        // Reads go straight to the field when the flag is zero or below, or when no state manager
        // is attached. A transient or freshly constructed instance therefore behaves like a plain
        // object.
        if (jdo.jdoFlags <= 0) {
            return jdo.CCSID_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CCSID_;
        }
        int i = 0 + jdoInheritedFieldCount;
        // A loaded field is read directly. Otherwise the state manager supplies the value, which
        // may fetch it from the store. This is why other code reads these fields only through
        // these accessors and not through the public fields.
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.CCSID_;
        }
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.CCSID_);
    }

    /**
     *  Set the value of the field  CCSID_.
     * @param jdo the JDO to set the value for.
     * @param ccsid The value to set the field to.
     */
    public final static void jdoSetCCSID_(WebSphereMQJMSDestinationJdo jdo, Integer ccsid) {
        // Writes bypass the state manager only when the flag is exactly zero or no manager is
        // attached. Otherwise the manager receives both the old and the new value so it can track
        // the change.
        if (jdo.jdoFlags == 0) {
            jdo.CCSID_ = ccsid;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CCSID_ = ccsid;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.CCSID_, ccsid);
    }

    /**
     *  Get the value of the field  decimalEncoding_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  decimalEncoding_.
     */
    public final static String jdoGetdecimalEncoding_(WebSphereMQJMSDestinationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.decimalEncoding_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.decimalEncoding_;
        }
        // Offset 1 is decimalEncoding_'s position in jdoFieldNames. The other accessors likewise
        // use offsets 2 to 5 from that array.
        int i = 1 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.decimalEncoding_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.decimalEncoding_);
    }

    /**
     *  Set the value of the field  decimalEncoding_.
     * @param jdo the JDO to set the value for.
     * @param decimalEncoding The value to set the field to.
     */
    public final static void jdoSetdecimalEncoding_(WebSphereMQJMSDestinationJdo jdo, String decimalEncoding) {
        if (jdo.jdoFlags == 0) {
            jdo.decimalEncoding_ = decimalEncoding;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.decimalEncoding_ = decimalEncoding;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.decimalEncoding_, decimalEncoding);
    }

    /**
     *  Get the value of the field  floatingPointEncoding_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  floatingPointEncoding_.
     */
    public final static String jdoGetfloatingPointEncoding_(WebSphereMQJMSDestinationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.floatingPointEncoding_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.floatingPointEncoding_;
        }
        int i = 2 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.floatingPointEncoding_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.floatingPointEncoding_);
    }

    /**
     *  Set the value of the field  floatingPointEncoding_.
     * @param jdo the JDO to set the value for.
     * @param floatingPointEncoding The value to set the field to.
     */
    public final static void jdoSetfloatingPointEncoding_(WebSphereMQJMSDestinationJdo jdo, String floatingPointEncoding) {
        if (jdo.jdoFlags == 0) {
            jdo.floatingPointEncoding_ = floatingPointEncoding;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.floatingPointEncoding_ = floatingPointEncoding;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.floatingPointEncoding_, floatingPointEncoding);
    }

    /**
     *  Get the value of the field  integerEncoding_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  integerEncoding_.
     */
    public final static String jdoGetintegerEncoding_(WebSphereMQJMSDestinationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.integerEncoding_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.integerEncoding_;
        }
        int i = 3 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.integerEncoding_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.integerEncoding_);
    }

    /**
     *  Set the value of the field  integerEncoding_.
     * @param jdo the JDO to set the value for.
     * @param integerEncoding The value to set the field to.
     */
    public final static void jdoSetintegerEncoding_(WebSphereMQJMSDestinationJdo jdo, String integerEncoding) {
        if (jdo.jdoFlags == 0) {
            jdo.integerEncoding_ = integerEncoding;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.integerEncoding_ = integerEncoding;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.integerEncoding_, integerEncoding);
    }

    /**
     *  Get the value of the field  nativeEncoding_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  nativeEncoding_.
     */
    public final static Boolean jdoGetnativeEncoding_(WebSphereMQJMSDestinationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.nativeEncoding_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.nativeEncoding_;
        }
        int i = 4 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.nativeEncoding_;
        }
        return (Boolean) jdo.jdoStateManager.getObjectField(jdo, i, jdo.nativeEncoding_);
    }

    /**
     *  Set the value of the field  nativeEncoding_.
     * @param jdo the JDO to set the value for.
     * @param nativeEncoding The value to set the field to.
     */
    public final static void jdoSetnativeEncoding_(WebSphereMQJMSDestinationJdo jdo, Boolean nativeEncoding) {
        if (jdo.jdoFlags == 0) {
            jdo.nativeEncoding_ = nativeEncoding;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.nativeEncoding_ = nativeEncoding;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.nativeEncoding_, nativeEncoding);
    }

    /**
     *  Get the value of the field  targetClient_.
     * @param jdo the JDO to get the value from.
     * @return the value of the field  targetClient_.
     */
    public final static String jdoGettargetClient_(WebSphereMQJMSDestinationJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.targetClient_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.targetClient_;
        }
        int i = 5 + jdoInheritedFieldCount;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.targetClient_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.targetClient_);
    }

    /**
     *  Set the value of the field  targetClient_.
     * @param jdo the JDO to set the value for.
     * @param targetClient The value to set the field to.
     */
    public final static void jdoSettargetClient_(WebSphereMQJMSDestinationJdo jdo, String targetClient) {
        if (jdo.jdoFlags == 0) {
            jdo.targetClient_ = targetClient;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.targetClient_ = targetClient;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.targetClient_, targetClient);
    }

    /**
     * Called by the Serialization mechanism before an object is serialized.
     * @param out The ObjectOutputStream to write data onto.
     * @exception IOException if there is a problem writing the data.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before the default field write, so the written fields reflect the
        // JDO runtime's state.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Called by the Serialization mechanism when an object is deserialized.
     * @param in The ObjectInputStream to read data from.
     * @exception IOException if there is a problem reading the data.
     * @exception ClassNotFoundException if the object is of an unknown type.
     */ 
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Default reading only. A read instance has no state manager, so its accessors use the
        // fields directly.
        in.defaultReadObject();
    }

}
