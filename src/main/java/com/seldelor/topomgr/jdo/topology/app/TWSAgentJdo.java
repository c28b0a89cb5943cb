package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.TWSAgent;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.AgentJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence capable TWSAgentJdo class.
 */
public class TWSAgentJdo extends AgentJdo implements PersistenceCapable, TWSAgent
{
	private static Logger log_ = LogFactory.getLogger(TWSAgentJdo.class);
	/**
	 * Returned by getClassName, which is also passed as the class argument to the BiDi
	 * normalization calls. The same literal is repeated in updateJdoByObj, findJdo and the error
	 * messages, so it must change together with them.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.TWSAgent";
	/**
	 * Changing this value makes previously serialized TWSAgentJdo instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1025932952468846969L;
	
	/**
	 * Get this object's ClassName
	 * @return This object's ClassName
	 */
    public String getClassName()
    {
    	return OBJECT_CLASS_NAME;
    }
	
	/**
	 * Backing JDO field for the domainName property
	 */
	public String domainName_;

	/**
	 * Backing JDO field for the agentType property
	 */
	public Integer agentType_;

	/**
	 * Backing JDO field for the accessMethod property
	 */
	public String accessMethod_;

	/**
	 * Backing JDO field for the agentName property
	 */
	public String agentName_;

	/**
	 * Backing JDO field for the agentPort property
	 */
	public Integer agentPort_;

	/**
	 * Backing JDO field for the hostAgentName property
	 */
	public String hostAgentName_;

	/**
	 * Backing JDO field for the masterName property
	 */
	public String masterName_;

	/**
	 * Backing JDO field for the TWS_ID property
	 */
	public String TWS_ID_;


	/**
	 * Constructor the create a new JDO.
	 * @param guid Guid
	 * @param ctx TopologyActionContext
	 */
    public TWSAgentJdo (Guid guid, TopologyActionContext ctx)
    {
    	try
    	{
    		// A null guid means a new CI, so a fresh unique id is generated. An existing Guid is
    		// kept unchanged, which the morph path in persistJdo relies on.
    		if(guid == null)
    		{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		}
    		else
    		{
    			setGuid(guid);
    		}
			// The pk is derived from the Guid and the context version, so getGuid must already be
			// set at this point.
			setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());

			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);
			// Only a regular user from the session context is recorded as creator. Every other
			// case records "system".
			if ( (ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()) )
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// A new object starts with last-modified equal to created.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
    	}
    	catch(Exception ex)
    	{
    		// Any failure is logged and swallowed. The caller still receives the object with only
    		// the steps done before the failure.
    		ex.printStackTrace();
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0") ,  ex);
    	}
    }


	/**
	 * Constructor for creating an empty JDO.
	 */
    public TWSAgentJdo ()
    {
		// Sets only the attribute priority cache. The JDO registration and jdoNewInstance depend
		// on this constructor doing no more.
		setAttrPrioCache();
    }


	/**
	 * Gets the domainName attribute of this TWSAgentJdo object.  The domainName
	 * attribute is the domain of ths TWS-based System(s) that is being managed.
	 *
	 * @return The domainName value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getDomainName()
			throws AttributeNotSetException
	{
		// Every getter follows this rule: a null backing field throws AttributeNotSetException,
		// and the has* method is the check that avoids the throw.
		if(jdoGetdomainName_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetdomainName_(this);
	}

    
	/**
	 * Sets the domainName attribute of the TWSAgentJdo object.  The domainName
	 * attribute is the domain of ths TWS-based System(s) that is being managed.
	 *
	 * @param domainName The new domainName value
	 */
	public void setDomainName(String domainName)
	{
		jdoSetdomainName_(this, domainName);
	}

    
	/**
	 * Gets whether the domainName attribute is set.  The domainName attribute
	 * is the domain of ths TWS-based System(s) that is being managed.
	 *
	 * @return true if the domainName attribute is set
	 */
	public boolean hasDomainName()
	{
		return ( (jdoGetdomainName_(this) != null) );
	}

    
	/**
	 * Gets the agentType attribute of this TWSAgentJdo object.  The agentType
	 * attribute is ascii Master, Dmaster, broker, Dbroker
	 *
	 * @return The agentType value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public int getAgentType()
			throws AttributeNotSetException
	{
		if(jdoGetagentType_(this) == null)
			throw new AttributeNotSetException();
    
		// The value is stored boxed, so int getters unbox only after the null check.
		return jdoGetagentType_(this).intValue();
	}

    
	/**
	 * Sets the agentType attribute of the TWSAgentJdo object.  The agentType
	 * attribute is ascii Master, Dmaster, broker, Dbroker
	 *
	 * @param agentType The new agentType value
	 */
	public void setAgentType(int agentType)
	{
		jdoSetagentType_(this, new Integer(agentType));
	}

    
	/**
	 * Gets whether the agentType attribute is set.  The agentType attribute is
	 * ascii Master, Dmaster, broker, Dbroker
	 *
	 * @return true if the agentType attribute is set
	 */
	public boolean hasAgentType()
	{
		return ( (jdoGetagentType_(this) != null) );
	}

    
	/**
	 * Gets the accessMethod attribute of this TWSAgentJdo object.
	 *
	 * @return The accessMethod value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getAccessMethod()
			throws AttributeNotSetException
	{
		if(jdoGetaccessMethod_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetaccessMethod_(this);
	}

    
	/**
	 * Sets the accessMethod attribute of the TWSAgentJdo object.
	 *
	 * @param accessMethod The new accessMethod value
	 */
	public void setAccessMethod(String accessMethod)
	{
		jdoSetaccessMethod_(this, accessMethod);
	}

    
	/**
	 * Gets whether the accessMethod attribute is set.
	 *
	 * @return true if the accessMethod attribute is set
	 */
	public boolean hasAccessMethod()
	{
		return ( (jdoGetaccessMethod_(this) != null) );
	}

    
	/**
	 * Gets the agentName attribute of this TWSAgentJdo object.  The agentName
	 * attribute is dns name of agent system
	 *
	 * @return The agentName value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getAgentName()
			throws AttributeNotSetException
	{
		if(jdoGetagentName_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetagentName_(this);
	}

    
	/**
	 * Sets the agentName attribute of the TWSAgentJdo object.  The agentName
	 * attribute is dns name of agent system
	 *
	 * @param agentName The new agentName value
	 */
	public void setAgentName(String agentName)
	{
		jdoSetagentName_(this, agentName);
	}

    
	/**
	 * Gets whether the agentName attribute is set.  The agentName attribute is
	 * dns name of agent system
	 *
	 * @return true if the agentName attribute is set
	 */
	public boolean hasAgentName()
	{
		return ( (jdoGetagentName_(this) != null) );
	}

    
	/**
	 * Gets the agentPort attribute of this TWSAgentJdo object.  The agentPort
	 * attribute is port on which agent answers.
	 *
	 * @return The agentPort value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public int getAgentPort()
			throws AttributeNotSetException
	{
		if(jdoGetagentPort_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetagentPort_(this).intValue();
	}

    
	/**
	 * Sets the agentPort attribute of the TWSAgentJdo object.  The agentPort
	 * attribute is port on which agent answers.
	 *
	 * @param agentPort The new agentPort value
	 */
	public void setAgentPort(int agentPort)
	{
		jdoSetagentPort_(this, new Integer(agentPort));
	}

    
	/**
	 * Gets whether the agentPort attribute is set.  The agentPort attribute is
	 * port on which agent answers.
	 *
	 * @return true if the agentPort attribute is set
	 */
	public boolean hasAgentPort()
	{
		return ( (jdoGetagentPort_(this) != null) );
	}

    
	/**
	 * Gets the hostAgentName attribute of this TWSAgentJdo object.  The
	 * hostAgentName attribute is name of host agent to the ITM agent
	 *
	 * @return The hostAgentName value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getHostAgentName()
			throws AttributeNotSetException
	{
		if(jdoGethostAgentName_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGethostAgentName_(this);
	}

    
	/**
	 * Sets the hostAgentName attribute of the TWSAgentJdo object.  The
	 * hostAgentName attribute is name of host agent to the ITM agent
	 *
	 * @param hostAgentName The new hostAgentName value
	 */
	public void setHostAgentName(String hostAgentName)
	{
		jdoSethostAgentName_(this, hostAgentName);
	}

    
	/**
	 * Gets whether the hostAgentName attribute is set.  The hostAgentName
	 * attribute is name of host agent to the ITM agent
	 *
	 * @return true if the hostAgentName attribute is set
	 */
	public boolean hasHostAgentName()
	{
		return ( (jdoGethostAgentName_(this) != null) );
	}

    
	/**
	 * Gets the masterName attribute of this TWSAgentJdo object.  The masterName
	 * attribute is hostname of master
	 *
	 * @return The masterName value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getMasterName()
			throws AttributeNotSetException
	{
		if(jdoGetmasterName_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetmasterName_(this);
	}

    
	/**
	 * Sets the masterName attribute of the TWSAgentJdo object.  The masterName
	 * attribute is hostname of master
	 *
	 * @param masterName The new masterName value
	 */
	public void setMasterName(String masterName)
	{
		jdoSetmasterName_(this, masterName);
	}

    
	/**
	 * Gets whether the masterName attribute is set.  The masterName attribute
	 * is hostname of master
	 *
	 * @return true if the masterName attribute is set
	 */
	public boolean hasMasterName()
	{
		return ( (jdoGetmasterName_(this) != null) );
	}

    
	/**
	 * Gets the TWS_ID attribute of this TWSAgentJdo object.  The TWS_ID
	 * attribute is this is a concatenation of fields domainname + agentname +
	 * masterName  this is the unique key used to disambiguate TWS-based System
	 * agent Instances
	 *
	 * @return The TWS_ID value
	 * @exception AttributeNotSetException If the attribute is null
	 */
	public String getTWS_ID()
			throws AttributeNotSetException
	{
		if(jdoGetTWS_ID_(this) == null)
			throw new AttributeNotSetException();
    
		return jdoGetTWS_ID_(this);
	}

    
	/**
	 * Sets the TWS_ID attribute of the TWSAgentJdo object.  The TWS_ID
	 * attribute is this is a concatenation of fields domainname + agentname +
	 * masterName  this is the unique key used to disambiguate TWS-based System
	 * agent Instances
	 *
	 * @param TWS_ID The new TWS_ID value
	 */
	public void setTWS_ID(String TWS_ID)
	{
		jdoSetTWS_ID_(this, TWS_ID);
	}

    
	/**
	 * Gets whether the TWS_ID attribute is set.  The TWS_ID attribute is this
	 * is a concatenation of fields domainname + agentname + masterName  this
	 * is the unique key used to disambiguate TWS-based System agent Instances
	 *
	 * @return true if the TWS_ID attribute is set
	 */
	public boolean hasTWS_ID()
	{
		return ( (jdoGetTWS_ID_(this) != null) );
	}

    

	/**
	 * Returns a big handful of all JDO instances.
	 * @param ctx TopologyActionContext
	 * @param excludeSubclass boolean
	 * @return Collection of TWSAgentJdo instances
	 */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {		
		PersistenceManager pm = ctx.getPersistenceManager();
		// excludeSubclass is passed through to control whether subclasses of TWSAgentJdo are
		// included.
		return getAll(TWSAgentJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

	/**
	 * Returns a big handful of all JDO instances that have the same run_id.
	 * @param ctx TopologyActionContext
	 * @param excludeSubclass boolean
	 * @return Collection of TWSAgentJdo instances
	 */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {		
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricts the result to rows carrying the run id of the current request.
		return getAllWithRunId(TWSAgentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
	/**
	 * Performs garbage collection
	 * @param ctx TopologyActionContext
	 */
    public static void gcJdo(TopologyActionContext ctx)
    {
    	// Runs the shared garbage collection for TWSAgentJdo at the context version.
    	gcJdo(TWSAgentJdo.class, ctx.getVersion(), ctx);
    }
        

	/**
	 * Returns all of the JDO instances attributes
	 * @return Map of all of the JDO instance's attributes, (attribute name,attribute value)
	 */
    public Map getAllAttributes()
    {
    	// Superclass attributes come first. Only attributes set on this class are added, so a
    	// missing key means unset, never a null value.
    	Map attrs = super.getAllAttributes();
    	
    	try
    	{
    		// The has* check comes first, so the catch blocks below are not reached from these
    		// getters.
    		if(hasDomainName())
    		{
				attrs.put("domainName",getDomainName());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasAgentType())
    		{
				attrs.put("agentType", new Integer(getAgentType()));
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasAccessMethod())
    		{
				attrs.put("accessMethod",getAccessMethod());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasAgentName())
    		{
				attrs.put("agentName",getAgentName());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasAgentPort())
    		{
				attrs.put("agentPort", new Integer(getAgentPort()));
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasHostAgentName())
    		{
				attrs.put("hostAgentName",getHostAgentName());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasMasterName())
    		{
				attrs.put("masterName",getMasterName());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

    	try
    	{
    		if(hasTWS_ID())
    		{
				attrs.put("TWS_ID",getTWS_ID());
    		}
    	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    	}

		return attrs;
    }
    
    
	/**
	 * Used to generate a human readable display name for this representation
	 * of the external entity that this TWSAgentJdo models.  The generated name is
	 * based on rules within the naming utility.
	 *
	 * @return the display name generated for this topology object.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		//ENTRY
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String text = "";
		boolean attrNotSet = false;
		
		
		log_.debug("temporary hack");
		boolean disabled=false;
		disabled = false;


		// The agentName alone is the preferred display name. An unset or empty agentName falls
		// back to the naming rules.
		if(this.hasAgentName())
			text = "" + getAgentName();
		else
			attrNotSet = true;

		// The empty-string check sends an agentName of "" to the fallback, the same as an unset
		// one.
		if(!attrNotSet && text != null && !text.equals(""))
		{
			name = name + text;
		}
		else
		{
			log_.debug("attribute agentName not set");
			// try naming rule 0
			name = generateDisplayNameWithNamingRule0();

			// no display name could be generated
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			}
		}		
		
        // Only this public entry point applies purifyString with 192. The rule methods return
        // unpurified text.
        return purifyString(name, 192);
    }
    
    
	
	/**
	 * Used to generate a display name for this TWSAgentJdo by naming rule 0 in naming utility.  
	 *
	 * @return the display name generated for this topology object.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		//text for system generated name defined by naming utility
		String name = "";

		//text for the value of a particular attribute, used to build the display name
		String text = "";
		boolean attrNotSet = false;


		boolean disabled = false;
		boolean disabledExist = false;
		
		
		disabled = false;

		
		// Rule 0 needs both masterName and agentName. If either is unset or empty, rule 1 is used
		// instead.
		if(this.hasMasterName())
			text = "" + getMasterName();
		else
			attrNotSet = true;

		if(disabled && !disabledExist)
			log_.debug("attribute masterName is disabled and not set");
		else
		if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
		{
			log_.debug("attribute masterName not set or null value");
			// try naming rule 1
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else name = name + text;


		disabled = false;

		
		if(this.hasAgentName())
			text = "" + getAgentName();
		else
			attrNotSet = true;

		if(disabled && !disabledExist)
			log_.debug("attribute agentName is disabled and not set");
		else
		if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
		{
			log_.debug("attribute agentName not set or null value");
			// try naming rule 1
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else name = name + ':' + text;
		

		// Here both parts are non-empty and joined with a colon. Example: masterName "m1" and
		// agentName "a1" give "m1:a1".
		return name;
	}
	
	/**
	 * Used to generate a display name for this TWSAgentJdo by naming rule 1 in naming utility.  
	 *
	 * @return the display name generated for this topology object.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		//text for system generated name defined by naming utility
		String name = "";

		//text for the value of a particular attribute, used to build the display name
		String text = "";
		boolean attrNotSet = false;


		boolean disabled = false;
		boolean disabledExist = false;
		
		
		disabled = false;

		
		// Rule 1 uses TWS_ID alone. If it is unset or empty, rule 2 is tried.
		if(this.hasTWS_ID())
			text = "" + getTWS_ID();
		else
			attrNotSet = true;

		if(disabled && !disabledExist)
			log_.debug("attribute TWS_ID is disabled and not set");
		else
		if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
		{
			log_.debug("attribute TWS_ID not set or null value");
			// try naming rule 2
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			return name;
		}
		else name = name + text;


		return name;
	}
	
	/**
	 * Used to generate a display name for this TWSAgentJdo by naming rule 2 in naming utility.  
	 *
	 * @return the display name generated for this topology object.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule2() start");
		
		//text for system generated name defined by naming utility
		String name = "";

		//text for the value of a particular attribute, used to build the display name
		String text = "";
		boolean attrNotSet = false;


		boolean disabled = false;
		boolean disabledExist = false;
		
		
		disabled = false;

		
		// Rule 2 is the last rule and uses managedSystemName, which is inherited from a
		// superclass.
		if(this.hasManagedSystemName())
			text = "" + getManagedSystemName();
		else
			attrNotSet = true;

		if(disabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else
		if((disabled && disabledExist) || attrNotSet || text == null || text.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value");
			// No exception is thrown here. The empty name is returned, and generateDisplayName
			// throws when it receives it.
			log_.info("unexpected error: cannot generate displayName");
		}
		else name = name + text;


		return name;
	}
	
	
    
	/**
	 * Persists this TWSAgentJdo and all of its children to the persistence store pointed
	 * to by the PersistenceManager in ctx.  The children JDO reference in TWSAgentJdo are
	 * replaced by JDO references of the objects they're referencing.  By re-creating
	 * the JDO relationships.  
	 *
	 * <p><pre>
	 * Algorithm:
	 * 1. Use cross-platform names back-pointer translation calculations to Guids
	 * 2. Perform duplicate detection
	 * 3. Create the domain object's JDO
	 * 4. Recurse into children and repeat
	 * </pre></p>
	 *
	 * @param obj Reference to a TWSAgent
	 * @return a JDO representation of the obj reference.
	 * @exception AccessException  If access is denied to persistence store
	 * @exception MissingKeyException - If a key is not set that is required.
     * @exception GuidExistsException If a GUID exists that should not have.
	 */
	public static TWSAgentJdo persistJdo(TWSAgent obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.TWSAgent, TopologyActionContext)");
		// Starts with an empty source-token map, so only this object's tokens are recorded and
		// they are not returned to the caller.
		TWSAgentJdo returnValue = null;
		
		// start with an empty source token map
		returnValue = persistJdo(obj, new HashMap(), ctx);

    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.TWSAgent, TopologyActionContext)");
		return returnValue;
	}


	/**
	 * Persists this TWSAgentJdo and all of its children to the persistence store pointed
	 * to by the PersistenceManager in ctx.  The children JDO reference in TWSAgentJdo are
	 * replaced by JDO references of the objects they're referencing.  By re-creating
	 * the JDO relationships.  
	 *
	 * <p><pre>
	 * Algorithm:
	 * 1. Use cross-platform names back-pointer translation calculations to Guids
	 * 2. Perform duplicate detection
	 * 3. Create the domain object's JDO
	 * 4. Recurse into children and repeat
	 * </pre></p>
	 *
	 * @param obj Reference to a TWSAgent
	 * @param stknGuidMap contains association of SourceToken to Guid for all objects involved in this publication request
	 * @param ctx TopologyActionContext
	 * @return a JDO representation of the obj reference.
	 * @exception AccessException  If access is denied to persistence store
	 * @exception MissingKeyException - If a key is not set that is required.
     * @exception GuidExistsException If a GUID exists that should not have.
	 */
	public static TWSAgentJdo persistJdo(TWSAgent obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.TWSAgent, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			//reconciliation merge is enabled by the properties
			boolean mergeProps = props.getReconciliationEnhancementsEnabled() && 
						   props.getReconciliationMergeEnabled();

			// The merge runs only when both reconciliation properties are enabled, and only when
			// more than one master Guid maps to obj.
			if (mergeProps)
			{
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids !=null && masterGuids.size()>1)
				{
					//performing a merge of multiple MasterJdos into one durable, then 
					//merging the data from the transient master Jdos into the durable.
					ArrayList masterJdos = new ArrayList();
					for(int i = 0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// One of the loaded master JDOs is chosen to survive. The rest are treated as
					// transient and merged into it.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo!=null) {
					// Removal uses equals, so the durable one is excluded from the merge loop
					// below.
					masterJdos.remove(durableJdo);
				
					//Merge transient BaseJdo data into the durable before ever persisting the data
					GuidResult gResult = getGuidResult(guidMap,obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// The durable Guid is moved to the front of obj's Guid list, so each Guid
					// appears once and the durable one comes first.
					guids.add(0,durableGuid);
					for (int i=0;i<masterJdos.size();i++)
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// A master Guid that did not load gives a null entry. Null entries are
						// skipped rather than merged.
						if(transientJdo!=null)
						{
							// merge
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					
					}
				}
			}
			
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			if(props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch(Throwable ex)
		{
			//Unable to get the list of guids for this object
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,  ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}


        
        // A new HashSet of processed objects starts each top-level persist. All field changes
        // collect in updateMap and are written to the store in one updatePersistentStore call that
        // follows.
        TWSAgentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),updateMap,stknGuidMap);

       	//Update the data in the database
    	updatePersistentStore(updateMap, ctx,stknGuidMap);

		// Update the guid_alias table
		log_.debug("Updating GUIDs");
		// Read again after the persist, so aliasing uses the same guidMap computed above,
		// including the reordering done by the merge.
		if(props.getTopomgrGuidAliasing())
        {
		    // The connection is taken from the JDO persistence manager and closed in the finally
		    // below, even when updateGuids throws.
		    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		    try
		    {	
				updateGuids(guidMap, conn);
		    }
		    finally
		    {
                try
                {
                    // A failure to close is logged only, so it never hides an exception from
                    // updateGuids.
                    conn.close();
                }
                catch(Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
		    }
        }
		log_.debug("Updating GUIDs - done");

    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.TWSAgent, Map, TopologyActionContext)");
     	return jdo;
	}
	
	
	
	
    /**
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @return
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
	public static TWSAgentJdo persistJdo(TWSAgent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		/**
		 * We saved the prioritization attribute string value from the db in following variable
		 * for later use.  
		 */
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
        
		//Try to find the jdo first
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// No JDO was found pending or in the database, so a new CI is created under the top Guid.
		if(existingJdo == null)
		{
			// Didn't find an existing CI so create a new one to populate
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top Guid no CI can be created, so the persist fails with
            // MissingKeyException.
            if(masterGuid == null)
            {
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The new JDO is added to updateMap as a JdoNewUpdate before updateJdoByObj runs, so
            // later lookups in this request find it among the pending JDOs.
            TWSAgentJdo jdo = new TWSAgentJdo(masterGuid, ctx);
            
            try
            {
				// A set source token maps directly to the one Guid. Objects without a token share
				// the "" key, whose value is a Set of Guids. Readers of stknGuidMap must handle
				// both value types.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}
				else
				{
					// The set under "" is changed in place, so Guids from earlier objects without
					// a token are kept.
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);

						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);

						stknGuidMap.put("",guidSet);
					}
				}
            }
            catch(AttributeNotSetException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
            }


            // Newly created JDO should always be persisted
            updateMap.add(jdo, new JdoNewUpdate(jdo));    	
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            // We want to push the updating of the fields out to 
            // JdoBase to avoid duplication of code.
            try
            {
				//Need to pass on the saved prioritization String which includes the dataSourceIds
				//of all the attrs that were prioritized.
				jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
            }
            catch(GuidExistsException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
                throw ex;
            }
		}
		else
		{
			// If we found some existing Ci's, just add them all to
			// our map and we'll deal with them as we loop through the JDO class
			// heirachy.  Existing CI still should be persisted if morphing will occur 
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			//saving the prioritization string recorded in CI for later use.
			if ((existingJdo!=null)&& (existingJdo!=null) && (existingJdo.hasAttrPrios()))
			{
				// For an existing CI, the stored prioritization string is passed to
				// updateJdoByObj. For a new CI it stays null.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb!=null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);			
				}
			}

            try
            {
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				}
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());

						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());

						stknGuidMap.put("",guidSet);
					}
				}
            }
            catch(AttributeNotSetException ex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
            }


			// A CI that reappears in a publication is undeleted by queuing deleted = false.
			if(existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));						
			}

            // Priority is replaced only when the request's number is lower than the stored one. An
            // equal or higher number leaves it unchanged.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			    //If priority has changed then update priority
			    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));						
            }

            // Since we found the same class type we can enforce merge rules and update attributes 
			// if they're not already set.  Since all JDO's are also BaseJdo instances,
			// we can use basic methods to update our attributes
			if(TWSAgentJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
	            // We want to push the updating of the fields out to 
	            // JdoBase to avoid duplication of code.
				try
				{
					//We also need to pass on the saved prioritization String.
					//It will be used inside updateJdoByObj now.
					((TWSAgentJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
				}
				catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
                    throw ex;
				}

			    //Set the latest run_id							
			    if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			    {
			        // runId is updated only on this path, where the existing JDO is a TWSAgentJdo
			        // or a subclass of it. The morph and unrelated-class paths leave it unchanged.
			        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));						
			    }
			}
			else
			// Since we're at a subclass update we need to enforce merge rules
			// and morph 
			if(existingJdo.getClass().isAssignableFrom(TWSAgentJdo.class))
			{
				// The stored CI is of a superclass of TWSAgentJdo, so it is replaced by a
				// TWSAgentJdo with the same Guid and pk.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				TWSAgentJdo jdo = null;
		        try
		        {
                    // Reusing the existing Guid makes the constructor skip generating a new one.
                    jdo = new TWSAgentJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived a pk from the Guid and context version. It is
                    // overwritten here so the morphed row keeps the existing key.
                    jdo.setPk(existingJdo.getPk());
		        }
		        catch(AttributeNotSetException ex)
		        {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
                    throw new MissingKeyException();
		        }

				// The existing data is copied to the new JDO before morphJdo and before the obj
				// values are applied, so obj values applied afterwards override copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

	            // We want to push the updating of the fields out to 
	            // JdoBase to avoid duplication of code.
				try
				{
					jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
				}
				catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
                    throw ex;
				}

			}
			else
			{
	            try
	            {
                    // Neither class is a subclass of the other, so the CI is left unchanged and
                    // only an error is logged. The lookup below then decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"TWSAgentJdo",existingJdo.getClass().getName()}));	            	
	            }
	            catch(AttributeNotSetException ex)
	            {
	            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
	            }
			}
		}
	
		TWSAgentJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
            // The lookup is repeated so the caller gets the JDO that is now pending in updateMap,
            // including a new or morphed one.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (TWSAgentJdo)bjdo;
		}
		catch(ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
			try
			{
				bjdo.getGuid();
				// Finding a JDO of another class under this object's identity is reported as
				// GuidExistsException, built from existingJdo.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch(AttributeNotSetException iex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  iex);
			}
			catch(GuidExistsException iex)
			{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  iex);
				throw iex;
			}
		}
		
		if(objToReturn == null || !(objToReturn instanceof TWSAgentJdo))
		{
			// Called only for its search and its mismatch logging. The result is discarded.
			findJdoTest(obj, ctx, updateMap);			
		}
		
		if(objToReturn == null || !(objToReturn instanceof TWSAgentJdo))
		{
			// This should never happen because we check to make sure we
			// got the right objtect when we iterate through the class
			// heirarchy, but just in case...
            //Expected to retrieve a JDO object of class %j1 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"TWSAgentJdo"}));	            	
		}
		
		// May be null. Callers must handle a null result without an exception.
		return objToReturn;
	}
	

	/**
	 * Persists this TWSAgentJdo and all of its children to the persistence store pointed
	 * to by the PersistenceManager in ctx.  The children JDO reference in TWSAgentJdo are
	 * replaced by JDO references of the objects they're referencing.  By re-creating
	 * the JDO relationships.  
	 *
	 * <p><pre>
	 * Algorithm:
	 * 1. Use cross-platform names back-pointer translation calculations to Guids
	 * 2. Perform duplicate detection
	 * 3. Create the domain object's JDO
	 * 4. Recurse into children and repeat
	 * </pre></p>
	 *
	 * @param obj Reference to a TWSAgent
	 * @param stknGuidMap contains association of SourceToken to Guid for all TWSAgents involved in this publication request
	 * @param ctx TopologyActionContext
	 * @return a JDO representation of the obj reference.
	 * @exception AccessException  If access is denied to persistence store
	 * @exception MissingKeyException - If a key is not set that is required.
     * @exception GuidExistsException If a GUID exists that should not have.
	 */
	public static TWSAgentJdo persistJdo3(TWSAgent obj, TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.TWSAgent, TopologyActionContext, Map");
		TWSAgentJdo returnValue = null;
		
		// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order. Tokens
		// are recorded in the caller's map.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.TWSAgent, TopologyActionContext, Map");
		return returnValue;
	}
	

	/**
	 * This method returns a JDO representation for the object obj by using it's
	 * guid attribute.  If the object has no guid this method returns null.
	 * This is an implementation method
	 *
	 * @param obj A BaseRef that points to the object of interest.
	 * @param ctx TopologyActionContext
	 * @return BaseJdo corresponding to the object obj
	 */
	public static BaseJdo getJdoByGuid(TWSAgent obj, TopologyActionContext ctx)
	{
		try
		{
			// Returns null for an object with no Guid. An AttributeNotSetException is logged and
			// also ends in null.
			if (obj.hasGuid())
			{
				Guid guid = obj.getGuid();
				if(guid != null)
					return getJdoByGuid(guid, ctx);
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
		}
	
		return null;	
	}	

	
	/**
	 * This method tries its best to find any JDO that represents the obj supplied.
	 * It starts by translating a list of all possible guids and checks if they
	 * contain a JDO.
	 *
	 * @param obj Reference to a TWSAgent
	 * @param ctx TopologyActionContext
	 * @return BaseJdo corresponding to the object obj or null if none exists
	 */
	public static BaseJdo getJdo(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try
		{
			// A failure to compute Guids is logged, and the method returns null instead of
			// throwing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{
			//Unable to get the list of guids for this object
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,  ex);
			return null;
		}

		//If this is a merge object, we want to get the MasterJdo.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master Guid means no stored CI to return. MissingKeyException is thrown only when the
		// top Guid is missing as well.
		if (masterGuid == null)
		{
			Guid guid = getTopGuid(guidMap, obj);
			if(guid == null)
			{
				throw new MissingKeyException();
			}
			return null;
		}
		try
		{
			// Database lookup errors are logged and give null, the same result as "not found".
			return getJdoByGuidInternal( masterGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4") ,  ex);
		}

		return null;
	}
	
	
	/**
	 * This method finds a particular JDO that represents the obj supplied.
	 * It starts by translating a list of all possible guids and checks if they
	 * contain a JDO.
	 *
	 * @param obj Reference to a TWSAgent
	 * @param guidMap List of guids representing this object
	 * @param ctx TopologyActionContext
	 * @param updateMap A map containing all of the JDO's that have be flagged for update.
	 * @return BaseJdo corresponding to the object obj or null if none exists
	 */
	public static BaseJdo findJdo(TWSAgent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// A top Guid is required even when a pending JDO could otherwise match.
		Guid guid = getTopGuid(guidMap, obj);
		if(guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		//Using persistence by reachability, we need to check if
		//JDO's have been created and referenced from a "sibling" of 
		//this object
		Set updatedJdos = updateMap.getJdos();
		// JDOs pending in updateMap are searched before the database, so a JDO created or morphed
		// earlier in this request wins. The first Guid match is returned.
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo candidate = (BaseJdo)iter.next();
			
			try
			{
				// A candidate without a Guid is logged and skipped. It does not stop the search.
				if(candidate.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
					return candidate;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
			}
		}

		//Didn't find any JDO for this object yet, so go to the database			
		//If this is a merge object, return the MasterJdo.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master Guid the database is not queried.
		if (masterGuid == null)
		{
			//no master guid found for this CI and we didn't find a JDO for this guid ever before.
			return null;
		}
		
		return  getJdoByGuidInternal( masterGuid, ctx);
	}
	
	
	/**
	 * This method does an intelligent search for the JDO that represents
	 * domain object obj.  It does a 2 step search:
	 *
	 * 1. Check if something within the updateMap represents obj; if so return it 
     * only if it has the same classname as obj
	 * 2. Check if anything in the database represents this object
	 *
	 * @param obj Reference to a TWSAgent
	 * @param ctx TopologyActionContext
	 * @param updateMap The map containing the pending JDO updates
	 * @return BaseJdo representing object obj
	 * @exception MissingKeyException If there not enough information to determine the object's Guid
	 */
	public static BaseJdo findJdo(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Records whether the TWSAgent-level lookup lacked a key, so the superclass lookup can
		// decide what to report.
		boolean missingKey = false;
		
		try
		{
			// Try to find the most specific JDO first (this class)
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null)
			{
					return jdo;
			}
		}
		catch (MissingKeyException mkex)
		{
			// We're going to try to find a superclass for this object
			// so record the fact that we were missing a key
			missingKey = true;
		}
		//If the jdo is still null, we preferably will continue working, and try 
		//with super class of this object.  
		try
		{
			// When nothing specific was found, AgentJdo's lookup is tried, which can return a JDO
			// of a superclass that persistJdo then morphs.
			return AgentJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			// MissingKeyException is raised only when both levels lack a key. If only the
			// superclass level lacks one, the result is null.
			if (missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.TWSAgent");
			}
			else
				return null;
		}
	}


 	/**
	 * This method does an intelligent search for the JDO that represents
	 * domain object obj.  It does a 2 step search:
	 *
	 * 1. Check if something within the updateMap represents obj; if so return it 
	 * 2. Check if anything in the database represents this object
	 *
	 * @param obj Reference to a TWSAgent
	 * @param ctx TopologyActionContext
	 * @param updateMap the map containing the pending JDO updates
	 * @return BaseJdo representing object obj
	 * @exception MissingKeyException If there not enough information to determine the object's Guid
	 */
	public static BaseJdo findSpecificJdo(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
	    Map objKeys = null;
	    
	    try
	    {
			Set updatedJdos = updateMap.getJdos();
			
			//Using persistence by reachability, we need to check if
			//JDO's have been created and referenced from a "sibling" of 
			//this object
		
			objKeys = getJdoKeys(obj, ctx, updateMap);

			// The key map is built once and reused for every pending candidate. Only TWSAgentJdo
			// candidates are compared.
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				if(j instanceof TWSAgentJdo)
				{
					if(((TWSAgentJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}
		
			//Didn't find any JDO's representing this object so far. Go to the database and see if there is one.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null)
			{
				return jdo;
			}

			//Didn't find a jdo for this object
			return null;
	    }
	    finally
	    {
	        // The key map is cleared on every exit, including exceptions from getJdo.
	        if(objKeys != null)
	        {
	            objKeys.clear();
	            objKeys = null;
	        }
	    }
	}

	
	
	/**
	 * This method does an intelligent search for the JDO that represents
	 * domain object obj using test methods
	 *
	 * @param obj Reference to a TWSAgent
	 * @param ctx The TopologyActionContext context
	 * @param updateMap The map containing the pending JDO updates
	 * @return BaseJdo representing object obj
	 * @exception MissingKeyException If there not enough information to determine the object's Guid
	 */
	public static BaseJdo findJdoTest(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Try to find the most specific JDO first (this class)
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		// Same order as findJdo: this class first, then AgentJdo. The superclass result is
		// returned even when it is null.
		if(jdo != null)
		{
				return jdo;
		}
		
		//If the jdo is still null, we preferably will continue working
		return AgentJdo.findJdoTest(obj, ctx, updateMap);
		
		
	}
	
	
	/**
	 * This method finds the specific JDO for obj using test methods
	 * with domain object obj.
	 *
	 * @param obj Reference to a TWSAgent
	 * @param ctx TopologyActionContext
	 * @param updateMap The map containing the pending JDO updates
	 * @return BaseJdo representing object obj exactly or null if not found
	 */
	public static BaseJdo findSpecificJdoTest(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Pending JDOs are matched with sameJdoTest, and the database lookup is the same as in
		// findSpecificJdo.
		Set updatedJdos = updateMap.getJdos();
		
		//Using persistence by reachability, we need to check if
		//JDO's have been created and referenced from a "sibling" of 
		//this object
	
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			
			if(j instanceof TWSAgent)
			{			
				if(((TWSAgentJdo)j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}
	
		//Didn't find any JDO's representing this object so far. Go to the database and see if there is one.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null)
		{
			return jdo;
		}
		
		//Didn't find a jdo for this object
		return null;
	}

	
	
    /**
     * This function is used in merging domain objects and JDO's. It is used to see
     * if an object obj is the same as this jdo.
     *
     * @param obj TWSAgent
     * @param objKeys Key map for the obj.
     * @param ctx TopologyActionContext
     * @param updateMap A map containing all of the JDO's that have be flagged for update.
     * @return True if this object is +likely+ the same as obj.
     */
    public boolean sameJdo(TWSAgent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Two identity rules. A matching TWS_ID alone is enough. Otherwise agentName and
        // masterName must both be present and match. Example: different TWS_IDs with equal
        // agentName and masterName still return true.
        boolean notSame = false;

        if(!notSame)
        {
            if(objKeys.get("TWS_ID") != null)
            {
                String objVal = (String)objKeys.get("TWS_ID");
                // findLatestValue is used so a value already pending in updateMap is compared
                // instead of the stored field.
                String jdoVal = (String)findLatestValue(this, "TWS_ID", jdoGetTWS_ID_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // A TWS_ID match returns at once, so the name pair is not checked.
        if(!notSame)
        {
            return true;
        }

        // Reset so a failed TWS_ID rule does not stop the name rule from matching.
        notSame = false;



        if(!notSame)
        {
            if(objKeys.get("agentName") != null)
            {
                String objVal = (String)objKeys.get("agentName");
                String jdoVal = (String)findLatestValue(this, "agentName", jdoGetagentName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if(!notSame)
        {
            if(objKeys.get("masterName") != null)
            {
                String objVal = (String)objKeys.get("masterName");
                String jdoVal = (String)findLatestValue(this, "masterName", jdoGetmasterName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // Reached with notSame false only when both names were present in objKeys and matched.
        if(!notSame)
        {
            return true;
        }


        return false;
    }

	
	
	/**
	 * This function is used in merging domain objects and JDO's. It is used to see
	 * if an obj is the same as this jdo.  It uses the object's equals() method to
	 * determine if they represent the same data.  This function is intended for 
	 * testing new feature casting rules.
	 *
	 * @param obj TWSAgent
	 * @param ctx TopologyActionContext
	 * @param updateMap A map containing all of the JDO's that have be flagged for update.
	 * @return True if this object is the same as obj.
	 * @exception MissingKeyException If the object is missing a Key field
	 */
	public boolean sameJdoTest(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Unlike sameJdo, a key that obj does not have is skipped rather than counted as a
		// mismatch. An obj without TWS_ID therefore passes the first rule and returns true.
		boolean notSame = false;
			if(!notSame)
		{
			try
			{
				if(obj.hasTWS_ID())
				{
					// Values are purified with the same 192 as getJdoKeys and updateJdoByObj, so
					// both sides of the comparison are shaped alike.
					String objVal = purifyString(obj.getTWS_ID(), 192);	
					String jdoVal = (String)findLatestValue(this, "TWS_ID", jdoGetTWS_ID_(this), updateMap);

					if(!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						// Each mismatch is logged at error level with a new Exception to record
						// the calling stack.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "TWS_ID"}), new Exception());
				// A getter that fails after has* returned true counts as a mismatch.
				notSame = true;
			}
		}

		// A TWS_ID match or an obj without TWS_ID ends the check here.
		if(!notSame)
		{
			return true;
		}
		notSame = false;

			if(!notSame)
		{
			try
			{
				if(obj.hasAgentName())
				{
					String objVal = purifyString(obj.getAgentName(), 192);	
					String jdoVal = (String)findLatestValue(this, "agentName", jdoGetagentName_(this), updateMap);

					if(!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "agentName"}), new Exception());
				notSame = true;
			}
		}

		try
		{			
			// masterName is checked only when agentName did not already mismatch. As with the
			// other keys, an unset masterName does not count against a match.
			if(!notSame && obj.hasMasterName())
			{
				String objVal = purifyString(obj.getMasterName(), 192);	
				String jdoVal = (String)findLatestValue(this, "masterName", jdoGetmasterName_(this), updateMap);

				if(!stringCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "masterName"}), new Exception());
			notSame = true;
		}


		if(!notSame)
		{
			return true;
		}

		return false;
	}

    /**
     * This function is used in merging domain objects and JDO's. It is used to 
     * generate a map of key attributes needed to identify the TWSAgentJdo
     * versions of the obj TWSAgent.
     *            
     * @param obj TWSAgent
     * @param ctx TopologyActionContext
     * @param updateMap A map containing all of the JDO's that have be flagged for update.
     * @return Map containing all of the keys needed for identification.
     */
    public static Map getJdoKeys(TWSAgent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only keys that obj has are put in the map. sameJdo treats an absent key as a mismatch.
        Map keys = new HashMap(13);

   		try
		{
			if (obj.hasTWS_ID())
			{
				// Purified with 192 as on write, so keys compare with stored values.
				keys.put("TWS_ID", purifyString(obj.getTWS_ID(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "TWS_ID"}), new Exception());
		}   		

   		try
		{
			if (obj.hasAgentName())
			{
				keys.put("agentName", purifyString(obj.getAgentName(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "agentName"}), new Exception());
		}   		

   		try
		{
			if (obj.hasMasterName())
			{
				keys.put("masterName", purifyString(obj.getMasterName(), 192));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.TWSAgent", "masterName"}), new Exception());
		}   		

        return keys;
    }
    


    /**
     * This function is used in merging domain objects and JDO's. It is used to
     * determine if this jdo is very similar to jdo.  The main difference in the both
     * check is that this one just checks a portion of the attributes, not all of them.
     *
     * @param obj TWSAgentJdo
     * @return True if this jdo is similar to obj.
     */
    public boolean similarJdo(TWSAgentJdo obj)
    {
		// A null argument is never similar.
		if(obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

							if(!notSimilar)
		{
			// Similarity rests only on managedSystemName. Both values must be non-null and equal,
			// so two JDOs without one are not similar.
			if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
			{
				if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}		
		}

		if(!notSimilar)
		{
			return true;
		}	
		return false;
    }

    /**
     * This method updates the existing jdo with data in obj.  It paints the 
     * changes into an updateMap so that the changes can be persisted later.  
     * This method is meant to aid in the extensibility of this package so that
     * people can create subclasses of this class.  It's called in the 
     * persistJdo method.
     *
     * @param obj - Domain object (TWSAgent) that the JDO's under consideration represent
     * @param guidMap - A list of Guid's for the object obj
     * @param ctx - The context of this request
     * @param processedObjs - A set of all the objects that have been processed so far.  Used to prevent an endless loop
     * @param updateMap - the updateMap that JDO changes are being stored in
     * @param stknGuidMap - A Map of sourceToken Strings to Set of Guids that have been affected so far. Used for associations.
     * @exception MissingKeyException If there not enough information to determine the object's Guid
     */
    public void updateJdoByObj(TWSAgent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException, GuidExistsException
    {
		//Get the HashMap for those fields that were set from prioritization.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();		
		// classNames is shared through updateMap and grows with each updateJdoByObj call. The
		// prioritization checks below receive the whole list.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.app.TWSAgent");

		//Get the mssGuid from the context
		Guid mssGuid = ctx.getMssGuid();
		
		//Set the default values for dataSourceId and affiliation values.
		int incomingDataSourceId = -99999;
		
		// attrsAndDataSourcesInDb is made up of the dataSourceIds param values saved in attrPriosFromDb
		// HashMap has an attribute name as it's key
		HashMap attrsAndDataSourcesInDb = new HashMap();
		
		//Call the ApcUtility to perform the needed calculations based on mssGuid.
		if (apc_ != null)
		{
			// Method mssGuidToDataSourceId returns the incomingDataSourceId based on mssGuid.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	
			// Method parseDataSourceInfo returns map of attrs and their prios based on attrPriosFromDb.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		//immediately return if this object has already been processed
		if (processedObjs.contains(obj))
			return;
			
		// Reached only when obj was not in processedObjs. The early return above comes after the
		// apc lookups but before any update is queued.
		String tempString = null;
    	try
		{
			//Performing BiDi translations of transient Strings
        	String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            //Need to check BiDi normalization flag in domain object (assuming this is a UserData_CI)
                    
            //1st look to see if the CI contains the bidiFormat
            if (hasBidiFormat())
            {   
                // The BiDi format already stored on this CI takes precedence over obj's format and
                // the request context.
                bidiFormat = getBidiFormat();
            }

            //Now go to see what should be done for this ManagedObject
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                
                // With flag 2, obj's own format is used only when the CI has none.
                if (bidiFlag == 2)
                {   
                    endLookup = true;
                    if ((bidiFormat==null)&& (obj.hasBidiFormat()))
                    {
                    	bidiFormat = obj.getBidiFormat();  
                    }
                }
	            else if (bidiFlag == 1)
	            {
	            	endLookup = true;
	            	// With flag 1, automatic detection runs only when the CI has no format.
	            	if (bidiFormat==null)
	            	bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	            }
	            else if ((bidiFlag == 3) ||
                         (bidiFlag == 4))
                         {   
                         	// Flags 3 and 4 stop the lookup and turn off normalization for every
                         	// attribute below.
                         	endLookup = true;
                         	bidiTransform = false;
                         }
            }
            
            // Reached when obj has no flag or a value other than 1 to 4. The request context then
            // decides.
            if (!endLookup)
            {
	        	//Non-UserData_CI case or UserData_CI with bidiNormalization not set to true or false.
	    		         
	        	//2nd look to see the request context
	        	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	        	// A context without a format turns off normalization, even when the CI has a
	        	// stored format.
	        	if (ctxBidiFormat == null)
	            	bidiTransform = false;
	            else
	            	if (bidiFormat == null)
	            		bidiFormat = ctxBidiFormat;           		            	
            }
            
            //Set the BiDiFormat in the local CI if present in obj or if is determined.
            //Otherwise, set to null.
            //Make sure that it is a BiDi format value that we support at the end.
            if((bidiFormat!=null)&& (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                // obj is changed here: it keeps the resolved format only when the format is
                // recognized as supported, and gets null otherwise.
                obj.setBidiFormat(bidiFormat);
            }
            else
                obj.setBidiFormat(null);


			//Update the TWS_ID field
			try
			{
				if(obj.hasTWS_ID())
				{
                    // tempString is reused for each attribute, but every block assigns it again
                    // before use.
                    tempString = purifyString(obj.getTWS_ID(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of TWS_ID");
              			// Normalization runs after purification, so the queued value is the
              			// normalized form of the purified string.
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "TWS_ID", getClassName(), bidiFormat);
                    }
						
                    boolean shouldWrite = true;
                    
        			// Without apc_, every attribute that obj has is written.
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "TWS_ID");
					}
					
					
					// A rejected attribute is not queued and not recorded in attrsThatWereSet, so
					// the stored value stays.
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "TWS_ID", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "TWS_ID";
						// attrsThatWereSet uses lowercase names. Example: "TWS_ID" becomes
						// "tws_id", mapped to the incoming data source id, which is -99999 when
						// apc_ is null.
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the masterName field
			try
			{
				if(obj.hasMasterName())
				{
                    tempString = purifyString(obj.getMasterName(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of masterName");
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "masterName", getClassName(), bidiFormat);
                    }
					
                    boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "masterName");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "masterName", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "masterName";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the agentName field
			try
			{
				if(obj.hasAgentName())
				{
                    tempString = purifyString(obj.getAgentName(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of agentName");
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "agentName", getClassName(), bidiFormat);
                    }
					
                    boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "agentName");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "agentName", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "agentName";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Call the superclass' update
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// TWS_ID, masterName and agentName are queued before the superclass update. The
			// remaining attributes are queued after it.
			super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);


			//Update the domainName field
			try
			{
				if(obj.hasDomainName())
				{
                    tempString = purifyString(obj.getDomainName(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of domainName");
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "domainName", getClassName(), bidiFormat);
                    }
					
                    boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "domainName");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "domainName", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "domainName";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the agentType field
			try
			{
				if(obj.hasAgentType())
				{
			        // Integer attributes skip purification and BiDi normalization.
			        boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "agentType");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "agentType", new Integer(obj.getAgentType())));
	
						//Need to record that this attribute was prioritized.
						String tmp = "agentType";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the accessMethod field
			try
			{
				if(obj.hasAccessMethod())
				{
                    tempString = purifyString(obj.getAccessMethod(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of accessMethod");
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "accessMethod", getClassName(), bidiFormat);
                    }
					
                    boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "accessMethod");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "accessMethod", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "accessMethod";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the agentPort field
			try
			{
				if(obj.hasAgentPort())
				{
			        boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "agentPort");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "agentPort", new Integer(obj.getAgentPort())));
	
						//Need to record that this attribute was prioritized.
						String tmp = "agentPort";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		
			//Update the hostAgentName field
			try
			{
				if(obj.hasHostAgentName())
				{
                    tempString = purifyString(obj.getHostAgentName(), 192);
                    
                    if (bidiTransform)
                    {
                    	//do bidi normalization transform
                    	//expressions.  
                		log_.debug("BiDi Transf of hostAgentName");
              			tempString = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(tempString, "hostAgentName", getClassName(), bidiFormat);
                    }
					
                    boolean shouldWrite = true;
                    
        			if (apc_ != null)
        			{
                    
	                    //Perform the needed apc call to determine if this attribute should be persisted.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "hostAgentName");
					}
					
					
					if(shouldWrite)
					{
					    //Add this attribute to the update map for persisting.
					    updateMap.add(this, new JdoPrimitiveUpdate(this, "hostAgentName", tempString));
	
						//Need to record that this attribute was prioritized.
						String tmp = "hostAgentName";
						tmp = tmp.toLowerCase();
	
						Integer tmpInt = new Integer(incomingDataSourceId);
						//Add this to the set of attributes that were set
	
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1") ,  ex);
			}
		
		}
		catch(Exception ex)
		{
			// MissingKeyException and GuidExistsException are rethrown unchanged. Any other
			// exception, including runtime ones, becomes a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10") ,  ex);
			//Rethrow MissingKeyException and the GuidExistsException thrown from super;
			//everything else is reported as a MissingKeyException.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
	        else if (ex instanceof GuidExistsException)
	        	throw (GuidExistsException) ex;
	        else 
		    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

        }
    }

    /** 
     * Overrides BaseJdo update to update superclass data
     * @see BaseJdo#copyJdo(BaseJdo, JdoUpdateMap)
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
    {
    	// The superclass fields are copied first, even when the target is not a TWSAgentJdo.
    	super.copyJdo(copyToJdo, updateMap);
                
        // A target of another class gets only the superclass fields. This mismatch is logged, not
        // thrown.
        if(!(copyToJdo instanceof TWSAgentJdo))
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));	            	
        	return;
        }

        TWSAgentJdo jdo = (TWSAgentJdo)copyToJdo;
		try
		{
		
			// Only non-null fields are copied, so the target keeps its own value where this one is
			// unset. Writes go through the JDO setters, not through updateMap.
			if(jdoGetTWS_ID_(this) != null)
			{
				jdoSetTWS_ID_(jdo,jdoGetTWS_ID_(this));
			}
		
			if(jdoGetmasterName_(this) != null)
			{
				jdoSetmasterName_(jdo,jdoGetmasterName_(this));
			}
		
			if(jdoGetagentName_(this) != null)
			{
				jdoSetagentName_(jdo,jdoGetagentName_(this));
			}

			if(jdoGetdomainName_(this) != null)
			{
				jdoSetdomainName_(jdo,jdoGetdomainName_(this));
			}

			if(jdoGetagentType_(this) != null)
			{
				jdoSetagentType_(jdo,jdoGetagentType_(this));
			}

			if(jdoGetaccessMethod_(this) != null)
			{
				jdoSetaccessMethod_(jdo,jdoGetaccessMethod_(this));
			}

			if(jdoGetagentPort_(this) != null)
			{
				jdoSetagentPort_(jdo,jdoGetagentPort_(this));
			}

			if(jdoGethostAgentName_(this) != null)
			{
				jdoSethostAgentName_(jdo,jdoGethostAgentName_(this));
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );			
		}
    }
    

    /**
     * Removes destination JDOs from any JDO references.
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    	super.removeJdoRefs(ctx);
    }
    
    /**
     * Removes destination JDOs from any GUID lists.
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     * @exception AttributeNotSetException
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
	{
    	super.removeJdoRefs(ctx, removedGuidSet);
  	}

	/**
	 * Deletes references to JDOs that are scheduled for delete.  This is used for hard-deletes.
	 * @param ctx TopologyActionContext
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Deletes references to JDOs that are scheduled for deletion from lists of GUIDs. 
	 * This is used for hard-deletes.
	 * @param ctx TopologyActionContext
	 * @param removedGuidSet Set
	 * @exception AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	
	
	/**
	 * Restores this object when the master is undeleted.
	 * @param ctx the TopologyContextManager 
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		//Perform the undelete
		undelete();
	}
    
	/**
	 * Performs a deep compare of this object with the other object passed in.
	 * @param o the BaseJdo to compare against
	 * @param includeDynamic include dynamic fields in compare (e.g. statuses, runId, etc.)
	 * @param includeDeep whether to include pointed to objects in comparison
	 * @return ObjectCompareResults - The differences between the two objects represented as a tree structure
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Performs a deep compare of this object with the other object passed in.
	 * @param o the BaseJdo to compare against
	 * @param includeDynamic include dynamic fields in compare (e.g. statuses, runId, etc.)
	 * @param includeDeep whether to include pointed to objects in comparison
	 * @param refMap TwoDimensionalMap
	 * @return ObjectCompareResults - The differences between the two objects represented as a tree structure
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap gets a new result without comparing again, so cyclic references
		// stop here.
		if(refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}

		// Superclass differences are collected first, and this class adds its own as nested
		// results.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		TWSAgentJdo obj = null;

		try
		{
			// If o is not a TWSAgentJdo, only the superclass differences are returned.
			obj = (TWSAgentJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Two nulls are equal and add nothing. Null against a value is recorded, and two values
		// are compared with equals, which is case-sensitive for strings.
		if((jdoGetdomainName_(this) != null) || (jdoGetdomainName_(obj) != null))
		{
			if(jdoGetdomainName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
			}
			else if(jdoGetdomainName_(obj) == null)
			{
				results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
			}
			else if ( !jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = domainName");
				results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(obj)));
			}
		}

		if((jdoGetagentType_(this) != null) || (jdoGetagentType_(obj) != null))
		{
			if(jdoGetagentType_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentType", new PrimitiveCompareResults(null, jdoGetagentType_(obj)));
			}
			else if(jdoGetagentType_(obj) == null)
			{
				results.addNestedResults("agentType", new PrimitiveCompareResults(jdoGetagentType_(this), null));
			}
			else if ( !jdoGetagentType_(this).equals(jdoGetagentType_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentType");
				results.addNestedResults("agentType", new PrimitiveCompareResults(jdoGetagentType_(this), jdoGetagentType_(obj)));
			}
		}

		if((jdoGetaccessMethod_(this) != null) || (jdoGetaccessMethod_(obj) != null))
		{
			if(jdoGetaccessMethod_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(null, jdoGetaccessMethod_(obj)));
			}
			else if(jdoGetaccessMethod_(obj) == null)
			{
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(jdoGetaccessMethod_(this), null));
			}
			else if ( !jdoGetaccessMethod_(this).equals(jdoGetaccessMethod_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = accessMethod");
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(jdoGetaccessMethod_(this), jdoGetaccessMethod_(obj)));
			}
		}

		if((jdoGetagentName_(this) != null) || (jdoGetagentName_(obj) != null))
		{
			if(jdoGetagentName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentName", new PrimitiveCompareResults(null, jdoGetagentName_(obj)));
			}
			else if(jdoGetagentName_(obj) == null)
			{
				results.addNestedResults("agentName", new PrimitiveCompareResults(jdoGetagentName_(this), null));
			}
			else if ( !jdoGetagentName_(this).equals(jdoGetagentName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentName");
				results.addNestedResults("agentName", new PrimitiveCompareResults(jdoGetagentName_(this), jdoGetagentName_(obj)));
			}
		}

		if((jdoGetagentPort_(this) != null) || (jdoGetagentPort_(obj) != null))
		{
			if(jdoGetagentPort_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentPort", new PrimitiveCompareResults(null, jdoGetagentPort_(obj)));
			}
			else if(jdoGetagentPort_(obj) == null)
			{
				results.addNestedResults("agentPort", new PrimitiveCompareResults(jdoGetagentPort_(this), null));
			}
			else if ( !jdoGetagentPort_(this).equals(jdoGetagentPort_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentPort");
				results.addNestedResults("agentPort", new PrimitiveCompareResults(jdoGetagentPort_(this), jdoGetagentPort_(obj)));
			}
		}

		if((jdoGethostAgentName_(this) != null) || (jdoGethostAgentName_(obj) != null))
		{
			if(jdoGethostAgentName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(null, jdoGethostAgentName_(obj)));
			}
			else if(jdoGethostAgentName_(obj) == null)
			{
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(jdoGethostAgentName_(this), null));
			}
			else if ( !jdoGethostAgentName_(this).equals(jdoGethostAgentName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = hostAgentName");
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(jdoGethostAgentName_(this), jdoGethostAgentName_(obj)));
			}
		}

		if((jdoGetmasterName_(this) != null) || (jdoGetmasterName_(obj) != null))
		{
			if(jdoGetmasterName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("masterName", new PrimitiveCompareResults(null, jdoGetmasterName_(obj)));
			}
			else if(jdoGetmasterName_(obj) == null)
			{
				results.addNestedResults("masterName", new PrimitiveCompareResults(jdoGetmasterName_(this), null));
			}
			else if ( !jdoGetmasterName_(this).equals(jdoGetmasterName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = masterName");
				results.addNestedResults("masterName", new PrimitiveCompareResults(jdoGetmasterName_(this), jdoGetmasterName_(obj)));
			}
		}

		if((jdoGetTWS_ID_(this) != null) || (jdoGetTWS_ID_(obj) != null))
		{
			if(jdoGetTWS_ID_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(null, jdoGetTWS_ID_(obj)));
			}
			else if(jdoGetTWS_ID_(obj) == null)
			{
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(jdoGetTWS_ID_(this), null));
			}
			else if ( !jdoGetTWS_ID_(this).equals(jdoGetTWS_ID_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = TWS_ID");
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(jdoGetTWS_ID_(this), jdoGetTWS_ID_(obj)));
			}
		}


		
		return results;
	}

	/**
	 * Performs a deep compare of this object with some other object that is 
	 * being merged with this object.
	 * @param o the BaseJdo to compare against
	 * @param includeDynamic include dynamic fields in compare (e.g. statuses, runId, etc.)
	 * @param includeDeep whether to include pointed to objects in comparison
	 * @return ObjectCompareResults - The differences between the two objects represented as a tree structure
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Performs a deep compare of this object with the other object passed in.
	 * @param o the BaseJdo to compare against
	 * @param includeDynamic include dynamic fields in compare (e.g. statuses, runId, etc.)
	 * @param includeDeep whether to include pointed to objects in comparison
	 * @param refMap TwoDimensionalMap
	 * @return ObjectCompareResults - The differences between the two objects represented as a tree structure
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same cycle guard and same field rules as compareJdo.
		if(refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}

		// Uses the superclass merge comparison, so superclass fields follow merge rules while this
		// class's fields are compared exactly as in compareJdo.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		TWSAgentJdo obj = null;

		try
		{
			obj = (TWSAgentJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		if((jdoGetdomainName_(this) != null) || (jdoGetdomainName_(obj) != null))
		{
			if(jdoGetdomainName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("domainName", new PrimitiveCompareResults(null, jdoGetdomainName_(obj)));
			}
			else if(jdoGetdomainName_(obj) == null)
			{
				results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), null));
			}
			else if ( !jdoGetdomainName_(this).equals(jdoGetdomainName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = domainName");
				results.addNestedResults("domainName", new PrimitiveCompareResults(jdoGetdomainName_(this), jdoGetdomainName_(obj)));
			}
		}

		if((jdoGetagentType_(this) != null) || (jdoGetagentType_(obj) != null))
		{
			if(jdoGetagentType_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentType", new PrimitiveCompareResults(null, jdoGetagentType_(obj)));
			}
			else if(jdoGetagentType_(obj) == null)
			{
				results.addNestedResults("agentType", new PrimitiveCompareResults(jdoGetagentType_(this), null));
			}
			else if ( !jdoGetagentType_(this).equals(jdoGetagentType_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentType");
				results.addNestedResults("agentType", new PrimitiveCompareResults(jdoGetagentType_(this), jdoGetagentType_(obj)));
			}
		}

		if((jdoGetaccessMethod_(this) != null) || (jdoGetaccessMethod_(obj) != null))
		{
			if(jdoGetaccessMethod_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(null, jdoGetaccessMethod_(obj)));
			}
			else if(jdoGetaccessMethod_(obj) == null)
			{
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(jdoGetaccessMethod_(this), null));
			}
			else if ( !jdoGetaccessMethod_(this).equals(jdoGetaccessMethod_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = accessMethod");
				results.addNestedResults("accessMethod", new PrimitiveCompareResults(jdoGetaccessMethod_(this), jdoGetaccessMethod_(obj)));
			}
		}

		if((jdoGetagentName_(this) != null) || (jdoGetagentName_(obj) != null))
		{
			if(jdoGetagentName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentName", new PrimitiveCompareResults(null, jdoGetagentName_(obj)));
			}
			else if(jdoGetagentName_(obj) == null)
			{
				results.addNestedResults("agentName", new PrimitiveCompareResults(jdoGetagentName_(this), null));
			}
			else if ( !jdoGetagentName_(this).equals(jdoGetagentName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentName");
				results.addNestedResults("agentName", new PrimitiveCompareResults(jdoGetagentName_(this), jdoGetagentName_(obj)));
			}
		}

		if((jdoGetagentPort_(this) != null) || (jdoGetagentPort_(obj) != null))
		{
			if(jdoGetagentPort_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("agentPort", new PrimitiveCompareResults(null, jdoGetagentPort_(obj)));
			}
			else if(jdoGetagentPort_(obj) == null)
			{
				results.addNestedResults("agentPort", new PrimitiveCompareResults(jdoGetagentPort_(this), null));
			}
			else if ( !jdoGetagentPort_(this).equals(jdoGetagentPort_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = agentPort");
				results.addNestedResults("agentPort", new PrimitiveCompareResults(jdoGetagentPort_(this), jdoGetagentPort_(obj)));
			}
		}

		if((jdoGethostAgentName_(this) != null) || (jdoGethostAgentName_(obj) != null))
		{
			if(jdoGethostAgentName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(null, jdoGethostAgentName_(obj)));
			}
			else if(jdoGethostAgentName_(obj) == null)
			{
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(jdoGethostAgentName_(this), null));
			}
			else if ( !jdoGethostAgentName_(this).equals(jdoGethostAgentName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = hostAgentName");
				results.addNestedResults("hostAgentName", new PrimitiveCompareResults(jdoGethostAgentName_(this), jdoGethostAgentName_(obj)));
			}
		}

		if((jdoGetmasterName_(this) != null) || (jdoGetmasterName_(obj) != null))
		{
			if(jdoGetmasterName_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("masterName", new PrimitiveCompareResults(null, jdoGetmasterName_(obj)));
			}
			else if(jdoGetmasterName_(obj) == null)
			{
				results.addNestedResults("masterName", new PrimitiveCompareResults(jdoGetmasterName_(this), null));
			}
			else if ( !jdoGetmasterName_(this).equals(jdoGetmasterName_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = masterName");
				results.addNestedResults("masterName", new PrimitiveCompareResults(jdoGetmasterName_(this), jdoGetmasterName_(obj)));
			}
		}

		if((jdoGetTWS_ID_(this) != null) || (jdoGetTWS_ID_(obj) != null))
		{
			if(jdoGetTWS_ID_(this) == null)
			{
				// null vs. not null
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(null, jdoGetTWS_ID_(obj)));
			}
			else if(jdoGetTWS_ID_(obj) == null)
			{
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(jdoGetTWS_ID_(this), null));
			}
			else if ( !jdoGetTWS_ID_(this).equals(jdoGetTWS_ID_(obj)) )
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.TWSAgentJdo - Diff = TWS_ID");
				results.addNestedResults("TWS_ID", new PrimitiveCompareResults(jdoGetTWS_ID_(this), jdoGetTWS_ID_(obj)));
			}
		}


		
		return results;
	}

	/**
	 * Runs a query to test whether the object already exists in a versioned state (version != 0)
	 *
	 * @return Whether the object already exists in a versioned state
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// A JDOQL filter that matches any row with this Guid and a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		// True when at least one such row exists.
		return (runQuerySingle(filter, paramDecl, paramList, TWSAgentJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	
	
    /**
     * Absolute JDO field number of each field below is this inherited count plus the field's index
     * in jdoFieldNames. Example: if AgentJdo reports 40 managed fields, TWS_ID_ is field 40 and
     * masterName_ is field 47.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.AgentJdo.jdoGetManagedFieldCount();
    /**
     * Index order here must match the switch cases in jdoReplaceField, jdoProvideField and
     * jdoCopyField and the offsets in the jdoGet/jdoSet accessors. Reordering any one of them
     * without the others makes the state manager read or write the wrong field.
     */
    private static String[] jdoFieldNames = {"TWS_ID_", "accessMethod_", "agentName_", "agentPort_", "agentType_", "domainName_", "hostAgentName_", "masterName_"};
    /**
     * Parallel to jdoFieldNames: entry i is the type of field i. Integer here matches the
     * replacingObjectField/providedObjectField calls, and String matches the string variants.
     */
    private static Class[] jdoFieldTypes = {String.class, String.class, String.class, Integer.class, Integer.class, String.class, String.class, String.class};
    /**
     * Parallel to jdoFieldNames as well. All three arrays must keep the same length, and that
     * length must equal the 8 returned in jdoGetManagedFieldCount.
     */
    private static byte[] jdoFieldFlags = {21, 21, 21, 21, 21, 21, 21, 21};
    private static Class jdoPersistenceCapableSuperclass;
    static {
        // Static initializers run in textual order, so the field arrays and jdoInheritedFieldCount
        // above are already set when registration runs. Moving this block above them would
        // register null metadata.
        jdoPersistenceCapableSuperclass = AgentJdo.class;
        // Registration creates one instance through the no-argument constructor, so
        // setAttrPrioCache runs during class initialization.
        JDOImplHelper.registerClass(TWSAgentJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TWSAgentJdo());
    }
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object jdoOid) {
        // The empty constructor is used, so no Guid, pk or audit fields are set here. The state
        // manager fills the fields afterwards.
        TWSAgentJdo jdoObj = new TWSAgentJdo();
        jdoObj.jdoStateManager = jdoStateManager;
        jdoObj.jdoFlags = 1;
        // Only the variant that takes an object id copies key fields from it. The other
        // jdoNewInstance leaves them unset.
        jdoObj.jdoCopyKeyFieldsFromObjectId(jdoOid);
        return jdoObj;
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        TWSAgentJdo jdoObj = new TWSAgentJdo();
        jdoObj.jdoStateManager = jdoStateManager;
        jdoObj.jdoFlags = 1;
        return jdoObj;
    }
    protected static int jdoGetManagedFieldCount() {
        // The 8 counts this class's own fields only. A subclass adds its own count on top of this
        // total.
        return 8 + com.seldelor.topomgr.jdo.topology.process.AgentJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int jdoFieldNumber) {
        // Numbers below the inherited count belong to AgentJdo and its ancestors and go to super.
        // With 40 inherited, field 43 gives i = 3, which is agentPort_.
        int i = jdoFieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(jdoFieldNumber);
            return;
        }
        switch (i) {
            case 0: this.TWS_ID_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
            case 1: this.accessMethod_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
            case 2: this.agentName_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
            case 3: this.agentPort_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber); return;
            case 4: this.agentType_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber); return;
            case 5: this.domainName_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
            case 6: this.hostAgentName_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
            case 7: this.masterName_ = (java.lang.String)this.jdoStateManager.replacingStringField(this, jdoFieldNumber); return;
        }
        // Reached only when the number lies past this class's 8 fields.
        throw new IllegalArgumentException();
    }
    public void jdoReplaceFields(int[] jdoFieldNumbers) {
        for (int i = 0; i < jdoFieldNumbers.length;i++) {
            jdoReplaceField(jdoFieldNumbers[i]);
        }
    }
    
    public void jdoProvideField(int jdoFieldNumber) {
        // Uses the same numbering as jdoReplaceField, so both switches must list the fields in the
        // same order.
        int i = jdoFieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(jdoFieldNumber);
            return;
        }
        switch (i) {
            case 0: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.TWS_ID_); return;
            case 1: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.accessMethod_); return;
            case 2: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.agentName_); return;
            case 3: this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.agentPort_); return;
            case 4: this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.agentType_); return;
            case 5: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.domainName_); return;
            case 6: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.hostAgentName_); return;
            case 7: this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.masterName_); return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int[] jdoFieldNumbers) {
        for (int i = 0; i < jdoFieldNumbers.length;i++) {
            jdoProvideField(jdoFieldNumbers[i]);
        }
    }
    protected void jdoCopyField(TWSAgentJdo obj, int jdoFieldNumber) {
        // Copies the raw field from obj without going through the state manager. Numbers below the
        // inherited count are handled by super.
        int i = jdoFieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, jdoFieldNumber);
            return;
        }
        switch (i) {
            case 0: this.TWS_ID_ = obj.TWS_ID_;  return;
            case 1: this.accessMethod_ = obj.accessMethod_;  return;
            case 2: this.agentName_ = obj.agentName_;  return;
            case 3: this.agentPort_ = obj.agentPort_;  return;
            case 4: this.agentType_ = obj.agentType_;  return;
            case 5: this.domainName_ = obj.domainName_;  return;
            case 6: this.hostAgentName_ = obj.hostAgentName_;  return;
            case 7: this.masterName_ = obj.masterName_;  return;
        }
        throw new IllegalArgumentException();
    }
    public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
        TWSAgentJdo other = (TWSAgentJdo)obj;
        // Both instances must share one non-null state manager. Otherwise IllegalArgumentException
        // or IllegalStateException is thrown before any field is copied.
        if (other.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < jdoFieldNumbers.length;i++) {
            jdoCopyField(other, jdoFieldNumbers[i]);
        }
    }
    public static final java.lang.String jdoGetTWS_ID_(TWSAgentJdo obj) {
        // With flags at or below zero, or with no state manager, the raw field is returned. When a
        // state manager is attached and the field is not yet loaded, the value comes from the
        // state manager, which receives the current field value.
        if (obj.jdoFlags <= 0) return obj.TWS_ID_;
        if (obj.jdoStateManager == null) return obj.TWS_ID_;
        int i = jdoInheritedFieldCount + 0;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.TWS_ID_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.TWS_ID_);
    }
    public final static void jdoSetTWS_ID_(TWSAgentJdo obj, java.lang.String val) {
        // With flags exactly zero, or with no state manager, the value is written straight to the
        // field. Otherwise the write goes through the state manager, which gets both the old and
        // the new value.
        if (obj.jdoFlags == 0) {
            obj.TWS_ID_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.TWS_ID_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.TWS_ID_, val);
    }
    public static final java.lang.String jdoGetaccessMethod_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.accessMethod_;
        if (obj.jdoStateManager == null) return obj.accessMethod_;
        int i = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.accessMethod_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.accessMethod_);
    }
    public final static void jdoSetaccessMethod_(TWSAgentJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.accessMethod_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.accessMethod_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.accessMethod_, val);
    }
    public static final java.lang.String jdoGetagentName_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.agentName_;
        if (obj.jdoStateManager == null) return obj.agentName_;
        int i = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.agentName_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.agentName_);
    }
    public final static void jdoSetagentName_(TWSAgentJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.agentName_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.agentName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.agentName_, val);
    }
    public static final java.lang.Integer jdoGetagentPort_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.agentPort_;
        if (obj.jdoStateManager == null) return obj.agentPort_;
        int i = jdoInheritedFieldCount + 3;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.agentPort_;
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.agentPort_);
    }
    public final static void jdoSetagentPort_(TWSAgentJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.agentPort_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.agentPort_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.agentPort_, val);
    }
    public static final java.lang.Integer jdoGetagentType_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.agentType_;
        if (obj.jdoStateManager == null) return obj.agentType_;
        int i = jdoInheritedFieldCount + 4;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.agentType_;
        return (java.lang.Integer)obj.jdoStateManager.getObjectField(obj, i, obj.agentType_);
    }
    public final static void jdoSetagentType_(TWSAgentJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.agentType_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.agentType_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.agentType_, val);
    }
    public static final java.lang.String jdoGetdomainName_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.domainName_;
        if (obj.jdoStateManager == null) return obj.domainName_;
        int i = jdoInheritedFieldCount + 5;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.domainName_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.domainName_);
    }
    public final static void jdoSetdomainName_(TWSAgentJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.domainName_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.domainName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.domainName_, val);
    }
    public static final java.lang.String jdoGethostAgentName_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.hostAgentName_;
        if (obj.jdoStateManager == null) return obj.hostAgentName_;
        int i = jdoInheritedFieldCount + 6;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.hostAgentName_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.hostAgentName_);
    }
    public final static void jdoSethostAgentName_(TWSAgentJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.hostAgentName_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.hostAgentName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.hostAgentName_, val);
    }
    public static final java.lang.String jdoGetmasterName_(TWSAgentJdo obj) {
        if (obj.jdoFlags <= 0) return obj.masterName_;
        if (obj.jdoStateManager == null) return obj.masterName_;
        int i = jdoInheritedFieldCount + 7;
        if (obj.jdoStateManager.isLoaded(obj, i)) return obj.masterName_;
        return (java.lang.String)obj.jdoStateManager.getStringField(obj, i, obj.masterName_);
    }
    public final static void jdoSetmasterName_(TWSAgentJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.masterName_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.masterName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.masterName_, val);
    }
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize runs before defaultWriteObject so that fields the state manager has not
        // yet loaded are in the instance fields when they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }

}
