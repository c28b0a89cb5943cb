/*
 * Persists topology transport endpoints. Each attribute lives in a public field, and every read
 * and write goes through the static jdoGet/jdoSet accessors, which hand off to an attached
 * StateManager instead of touching the field directly. Incoming transient TransportEndpoint
 * objects enter through persistJdo, which computes their guids with the naming utility. It can
 * then merge several matching master objects and correlate guid aliases, finds or creates the
 * matching instance, and queues each attribute change in a shared JdoUpdateMap. Lookups check that
 * map first and fall back to a guid-and-version query, while compareJdo and compareJdoForMerge
 * build field-by-field difference trees. A static initializer registers the 26 managed fields, and
 * their alphabetical order fixes the field number used by every switch and accessor.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.BindsTo;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO Persistence capable class for
 * com.seldelor.platform.model.topology.net.TransportEndpoint
 */
public class TransportEndpointJdo extends BaseJdo implements PersistenceCapable, TransportEndpoint
{
	/**
	 * Class-wide logger. The catch blocks in this class usually report through it with a localized
	 * message key rather than rethrowing.
	 */
	private static Logger log_ = LogFactory.getLogger(TransportEndpointJdo.class);
	/**
	 * Name of the model interface this class persists; it is the same literal that getClassName
	 * returns.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.TransportEndpoint";
	/**
	 * Topology version this instance belongs to. getJdoByGuidInternal matches it exactly, and
	 * versionedJdoExists looks for rows of the same guid where it is not zero.
	 */
	public long version_;
	/**
	 * Sole object-id field. It is the value copied to and from TransportEndpointJdoKey, and the
	 * guid-taking constructor derives it from the guid and the context version through
	 * constructPk.
	 */
	public String  pk_;
	/**
	 * Soft-delete marker. delete sets it, undelete and restoreJdo clear it, and persistJdo queues
	 * it back to false when incoming data matches a deleted instance.
	 */
	public boolean deleted_;
	/**
	 * Run that last touched the instance. persistJdo queues the current run id after updating an
	 * existing instance from another run, and getAllWithRunId selects on it.
	 */
	public long runId_;
	/**
	 * Numeric priority. persistJdo only ever replaces the stored number with a smaller one from
	 * the incoming request.
	 */
	public int priority_;
	public String  createdBy_;
	/**
	 * Boxed so that null can mean unset. getAllAttributes puts the raw Long, and copyJdo and the
	 * compare methods skip or report a null side.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Cached display name. Null means not yet generated, and getDisplayName fills it on first use.
	 */
	public String  displayName_;
	/**
	 * Encoded record of which data source supplied each attribute. apc_.buildAttrPrioString
	 * produces it in updateJdoByObj, and apc_.parseDataSourceInfo reads it back on the next
	 * update; both constructors start it at null.
	 */
	public String  attrPrios_;
	/**
	 * Referenced interface. updateJdoByObj persists the incoming interface first and queues the
	 * resulting instance as a JdoObjectUpdate tagged with BindsTo.
	 */
	public IpInterfaceJdo ipInterface_;
	/**
	 * Boxed port, null when unset. getPortNumber throws AttributeNotSetException on null, and
	 * generateDisplayName uses the port as its primary naming attribute.
	 */
	public Integer portNumber_;
	/**
	 * Roles held as a List. setRoles and addRoles create a Vector, and the compare methods cast
	 * every element to RoleJdo.
	 */
	public List roles_;
	public String  managedSystemName_;
	public String  objectType_;
	/**
	 * Raw bytes. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
	 * compares contents with Arrays.equals.
	 */
	public byte[] extendedAttributes_;
	/**
	 * After its BiDi handling, updateJdoByObj always queues the value 3 here, subject to
	 * prioritization.
	 */
	public Integer bidiFlag_;
	public String  description_;
	public String  cmdbSource_;
	/**
	 * Guid kept as its string form. getGuid parses a new Guid from it on every call, and the query
	 * filters and compare methods match against this text.
	 */
	public String  guid_;
	public String  CDMSource_;
	public Integer adminState_;
	public String  sourceToken_;
	public String  contextIp_;
	public String  label_;
	public String  bidiFormat_;
	/**
	 * The returned literal is the class key passed to
	 * BiDiComplexExpressionRuntimeHandler.BiDiNormalization for each normalized string attribute
	 * in updateJdoByObj.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.net.TransportEndpoint";
	}
	/**
	 * Creates an instance stamped for the context's topology version. The version comes from ctx,
	 * the run id and priority from its request context, and the creator from its session context.
	 * All values are written through the jdoSet accessors.
	 */
	public TransportEndpointJdo(Guid guid, TopologyActionContext ctx) 
	{
		// attrPrios_ is cleared before any other step, so a fresh instance never carries a
		// priority string into its first update.
		this.jdoSetattrPrios_(this, null);
		try {
			// A null guid is replaced by one built from a freshly generated unique id, so every
			// instance made here has an identity.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The pk is derived from the guid just stored, so setGuid must run first. getGuid
			// parses the stored text back into a Guid, and a value that does not parse lands in
			// the catch below.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// Run id and priority are copied from the request context; persistJdo later compares
			// these against incoming requests when the instance is reused.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a present session whose user is a regular user is credited by name; a missing
			// session or any other user is recorded as system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// A new instance has no other modifier yet, so the last modifier starts as the creator
			// and the modification time as the moment of creation.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			// The priority cache is set up only after all other fields are set, so it sees a fully
			// stamped instance.
			setAttrPrioCache();
		}
		catch (Exception e) {
			// Failures, for example a context without a request context, are printed and logged
			// only. The constructor still returns, and the instance keeps whatever fields were set
			// before the failure.
			e.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}
	/**
	 * No-argument form used by jdoNewInstance and by the prototype built in the static
	 * initializer. It sets no guid, pk or version; those come from the StateManager or a later
	 * caller.
	 */
	public TransportEndpointJdo()
	{
		this.jdoSetattrPrios_(this, null);
		setAttrPrioCache();
	}
	/**
	 * The version_ is an internal construct to the topology manager.
	 */
	public long getVersion()
	{
	    return this.jdoGetversion_(this);
	}
	/**
	 * Writes through the accessor, so on a managed instance the StateManager sees the change.
	 */
	public void setVersion(long version)
	{
	    this.jdoSetversion_(this,version);
	}
	/**
	 * The pk_ is an internal construct to the topology manager.
	 */
	public String getPk()
	{
	    return this.jdoGetpk_(this);
	}
	/**
	 * The pk is the object id, so changing it on a managed instance goes through the StateManager;
	 * persistJdo uses this to keep an existing pk when morphing.
	 */
	public void setPk(String pk)
	{
	    this.jdoSetpk_(this,pk);
	}
	/**
	 * The deleted_ flag is an internal construct of the topology manager.
	 */
	public boolean getDeleted()
	{
	    return this.jdoGetdeleted_(this);
	}
	public void setDeleted(boolean deleted)
	{
	    this.jdoSetdeleted_(this,deleted);
	}
	/**
	 * Will set the deleted_ flag to true.
	 */
	public void delete()
	{
		this.jdoSetdeleted_(this,true);
	}
	/**
	 * The flag is set before the guid lookup. When the guid is unset, the instance stays marked
	 * deleted, and the AttributeNotSetException from getGuid leaves removedGuidSet unchanged.
	 */
	public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException
	{
		this.jdoSetdeleted_(this,true);
		// remember the guid of the deleted object
		removedGuidSet.add(this.getGuid());
		log_.debug("added " +this.getGuid().toString()+ "to removedGuidSet.");
	}
	/**
	 * The undelete() method will set the delete flag to false.
	 */
	public void undelete()
	{
		// Clears only the flag; run id, priority and attributes are untouched.
		this.jdoSetdeleted_(this,false);
	}
	/* The runId is an internal item used by the topology manager. Which topology run
	 * the object had its last update during.
	 */
	public long getRunId()
	{
	    return this.jdoGetrunId_(this);
	}
	/* The runId is an internal item used by the topology manager. Which topology run
	 * the object had its last update during.
	 */
	public void setRunId(long runId)
	{
	    this.jdoSetrunId_(this,runId);
	}
	/* The priority is an internal item used by the topology manager.
	 */
	public int getPriority()
	{
	    return ((int)this.jdoGetpriority_(this));
	}
	/* The priority is an internal item used by the topology manager.
	 */
	public void setPriority(int priority)
	{
	    this.jdoSetpriority_(this,priority);
	}
	/**
	 * createdBy_ is the username of the user or adapter that created the topology object.
	 */
	public  String getCreatedBy()
	{
		return this.jdoGetcreatedBy_(this);		
	}
	/**
	 * lastModifiedTime_ is a time stamp in milliseconds.
	 */
	public long getLastModifiedTime()
	{
		return this.jdoGetlastModifiedTime_(this);		
	}
	/**
	 * lastModifiedBy_ is the username of the user or adapter which last update the object.
	 */
	public String getLastModifiedBy()
	{
		return this.jdoGetlastModifiedBy_(this);		
	}
	public void setCreatedBy(String createdBy)
	{
		this.jdoSetcreatedBy_(this,createdBy);		
	}
	public void setLastModifiedTime(long lastModifiedTime)
	{
		// Boxes the primitive because the field is a Long, which can also hold null; copyJdo and
		// the compare methods treat null as unset.
		Long tmpTime = new Long(lastModifiedTime);
		this.jdoSetlastModifiedTime_(this,tmpTime);		
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.jdoSetlastModifiedBy_(this,lastModifiedBy);		
	}
	/**
	 * The displayName_ is the cached instance of the generated display name.
	 * If the displayName_ is currently unset (null) the method
	 * will then generate the displayName and store it.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		// Generation happens only when nothing is cached, so a name set through setDisplayName is
		// not regenerated when the naming attributes change later.
		if (!this.hasDisplayName()) {
			try {
				this.jdoSetdisplayName_(this, generateDisplayName());
				// Only an instance attached to a PersistenceManager also has the generated name
				// written through updatePersistentObjectJdoName; an unattached instance keeps it
				// only in memory.
				if(((javax.jdo.spi.PersistenceCapable) this).jdoGetPersistenceManager()!=null)
				{
					updatePersistentObjectJdoName(((javax.jdo.spi.PersistenceCapable) this).jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));
				}
			}
			catch (Exception ex) {
				// Any failure becomes AttributeNotSetException. If generation itself fails,
				// nothing is cached; if only the persistent update fails, the generated name was
				// already cached by the line above.
				log_.error("Unable to set displayname to the generated displayname:  "+ ex);
				ex.printStackTrace();
				throw new AttributeNotSetException();
			}
		}
		return this.jdoGetdisplayName_(this);		
	}
	public void setDisplayName(String displayName)
	{
		this.jdoSetdisplayName_(this,displayName);		
	}
	public boolean hasDisplayName()
	{
		// Checks the cache only and never triggers generation. getAllAttributes tests this before
		// calling getDisplayName, so it never causes a name to be generated.
		return(!(this.jdoGetdisplayName_(this)==null));
	}
	/**
	 * Attribute Priorities is a string defining the source of the value of each attribute.
	 */
	 public void setAttrPrios(String attrPrios)
	{
		this.jdoSetattrPrios_(this,attrPrios);		
	}
	public String getAttrPrios()
	{
		return this.jdoGetattrPrios_(this);		
	}
	public boolean hasAttrPrios()
	{
		boolean hasAttrPrios = false;
		if (this.jdoGetattrPrios_(this)!=null) hasAttrPrios = true;
		return hasAttrPrios;		
	}
	/**
	 * The Ip Interface side of the Binds To Relation.
	 */
	public IpInterface getIpInterface() throws AttributeNotSetException
	{
		// Unset is signalled by an exception rather than by null, so callers test hasIpInterface
		// first, as getAllAttributes does.
		if (this.jdoGetipInterface_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetipInterface_(this);		
	}
	public void setIpInterface(IpInterface ipInterface)
	{
		// Because of the cast, only an IpInterfaceJdo or null can be stored; any other IpInterface
		// implementation throws ClassCastException before the field changes.
		this.jdoSetipInterface_(this,(IpInterfaceJdo)ipInterface);		
	}
	public boolean hasIpInterface()
	{
		return(!(this.jdoGetipInterface_(this)==null));
	}
	/**
	 * Port number of the transport endpoint.
	 */
	public int getPortNumber() throws AttributeNotSetException
	{
		if (this.jdoGetportNumber_(this)==null)
			throw new AttributeNotSetException();
		// The stored Integer is unboxed here; the null test above is what prevents a
		// NullPointerException on unboxing.
		return ((int)this.jdoGetportNumber_(this));		
	}
	public void setPortNumber(int portNumber)
	{
		this.jdoSetportNumber_(this,new Integer(portNumber));		
	}
	public boolean hasPortNumber()
	{
		return(!(this.jdoGetportNumber_(this)==null));
	}
	/**
	 * Roles on the Controls Access relation.
	 */
	public Role[] getRoles() throws AttributeNotSetException
	{
		if (this.jdoGetroles_(this)==null)
			throw new AttributeNotSetException();
		// Copies the list into a new array of the same size, in iteration order. An empty list
		// yields a zero-length array, while a null list is reported as unset. Each element is cast
		// to Role.
		Role[] result = new Role[this.jdoGetroles_(this).size()];
		Iterator iter = this.jdoGetroles_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Role)iter.next();
			i++;
		}
		return result;
	}
	public void setRoles(Role[] roles)
	{
		// Replaces the list with a new Vector before copying, so duplicates in the array are kept,
		// unlike with addRoles. A null array throws NullPointerException after the list has
		// already been replaced by an empty Vector.
		this.jdoSetroles_(this,new Vector());
		for (int i = 0; i<roles.length; i++)
		{
			// Adds through jdoGetroles_, so each element goes into the list the accessor returns
			// after the replacement above.
			this.jdoGetroles_(this).add(roles[i]);
		}
	}
	public boolean hasRoles()
	{
		return(!(this.jdoGetroles_(this)==null));
	}
	public boolean addRoles(Role role)
	{
		// Creates the list on first use. An element already present by equals is not added again
		// and the method returns false, so for callers using only this method the list holds no
		// duplicates.
		if (this.jdoGetroles_(this)==null)
			this.jdoSetroles_(this,new Vector());
		if (this.jdoGetroles_(this).contains(role)==false)
		{
            this.jdoGetroles_(this).add(role);
            return true;
        }
        return false;
	}
	public boolean removeRoles(Role role)
	{
		// Also creates an empty list when none exists, so after any call hasRoles reports true
		// even if nothing was removed.
		if (this.jdoGetroles_(this)==null)
			this.jdoSetroles_(this,new Vector());
		if (this.jdoGetroles_(this).contains(role)==true)
		{
			// List.remove(Object) drops only the first equal element; a duplicate added through
			// setRoles survives one call.
			this.jdoGetroles_(this).remove(role);
			return true;
		}
		return false;
	}
	/**
	 * The name of the managed system that provided this object.
	 */
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (this.jdoGetmanagedSystemName_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetmanagedSystemName_(this);		
	}
	public void setManagedSystemName(String managedSystemName)
	{
		this.jdoSetmanagedSystemName_(this,managedSystemName);		
	}
	public boolean hasManagedSystemName()
	{
		return(!(this.jdoGetmanagedSystemName_(this)==null));
	}
	/**
	 *Implementation specific type of TransportEndpoint
	 */
	public String getObjectType() throws AttributeNotSetException
	{
		// An unset type is an exception here; updateJdoByObj writes this attribute whenever obj
		// has one.
		if (this.jdoGetobjectType_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetobjectType_(this);		
	}
	public void setObjectType(String objectType)
	{
		this.jdoSetobjectType_(this,objectType);		
	}
	public boolean hasObjectType()
	{
		return(!(this.jdoGetobjectType_(this)==null));
	}
	/**
	 *Value of extended attributes captured by data source
	 */
	public byte[] getExtendedAttributes() throws AttributeNotSetException
	{
		// The stored array is returned as held, with no clone on this path.
		if (this.jdoGetextendedAttributes_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetextendedAttributes_(this);		
	}
	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		this.jdoSetextendedAttributes_(this,extendedAttributes);		
	}
	public boolean hasExtendedAttributes()
	{
		return(!(this.jdoGetextendedAttributes_(this)==null));
	}
	/**
	 *This flag indicates if the Bidi string input data is in logical or visual form.
	 */
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (this.jdoGetbidiFlag_(this)==null)
			throw new AttributeNotSetException();
		return ((int)this.jdoGetbidiFlag_(this));		
	}
	public void setBidiFlag(int bidiFlag)
	{
		this.jdoSetbidiFlag_(this,new Integer(bidiFlag));		
	}
	public boolean hasBidiFlag()
	{
		return(!(this.jdoGetbidiFlag_(this)==null));
	}
	/**
	 *Description of the object.
	 */
	public String getDescription() throws AttributeNotSetException
	{
		if (this.jdoGetdescription_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetdescription_(this);		
	}
	public void setDescription(String description)
	{
		this.jdoSetdescription_(this,description);		
	}
	public boolean hasDescription()
	{
		return(!(this.jdoGetdescription_(this)==null));
	}
	/**
	 * The GUID of the CMDB source of this object.
	 */
	public Guid getCmdbSource() throws AttributeNotSetException
	{
		// The guid is stored as text and parsed into a new Guid on each call. Text that does not
		// parse is logged and reported as unset rather than as a format error.
		if (this.jdoGetcmdbSource_(this)==null)
			throw new AttributeNotSetException();
		try
		{
			return (new Guid(this.jdoGetcmdbSource_(this)));
		}
		catch (GuidFormatException ex )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{this.jdoGetcmdbSource_(this)}));
			throw new AttributeNotSetException();
		}
	}
	public void setCmdbSource(Guid guid)
	{
		// Stores the text form; a null guid throws NullPointerException from toString before
		// anything is stored.
		this.jdoSetcmdbSource_(this,guid.toString());		
	}
	public boolean hasCmdbSource()
	{
		return(!(this.jdoGetcmdbSource_(this)==null));
	}
	/**
	 * Unique key field in the topology manager.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		// Same parsing rule as getCmdbSource. A stored value that is not a valid guid surfaces as
		// AttributeNotSetException, which findJdo logs before moving to the next queued instance.
		if (this.jdoGetguid_(this)==null)
			throw new AttributeNotSetException();
		try
		{
			return (new Guid(this.jdoGetguid_(this)));
		}
		catch (GuidFormatException ex )
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{this.jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}
	public void setGuid(Guid guid)
	{
		// Keeps the text form, which the guid_ query filters and the compare methods match
		// against.
		this.jdoSetguid_(this,guid.toString());		
	}
	public boolean hasGuid()
	{
		return(!(this.jdoGetguid_(this)==null));
	}
	/**
	 * The source of the CI or relation.
	 */
	public String getCDMSource() throws AttributeNotSetException
	{
		if (this.jdoGetCDMSource_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetCDMSource_(this);		
	}
	public void setCDMSource(String CDMSource)
	{
		this.jdoSetCDMSource_(this,CDMSource);		
	}
	public boolean hasCDMSource()
	{
		return(!(this.jdoGetCDMSource_(this)==null));
	}
	/**
	 *Administrative state of the transport endpoint.
	 */
	public int getAdminState() throws AttributeNotSetException
	{
		if (this.jdoGetadminState_(this)==null)
			throw new AttributeNotSetException();
		return ((int)this.jdoGetadminState_(this));		
	}
	public void setAdminState(int adminState)
	{
		this.jdoSetadminState_(this,new Integer(adminState));		
	}
	public boolean hasAdminState()
	{
		return(!(this.jdoGetadminState_(this)==null));
	}
	/**
	 *The data source token refers to the instance of the data source provided into the topomgr.
	 */
	public String getSourceToken() throws AttributeNotSetException
	{
		if (this.jdoGetsourceToken_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetsourceToken_(this);		
	}
	public void setSourceToken(String sourceToken)
	{
		this.jdoSetsourceToken_(this,sourceToken);		
	}
	public boolean hasSourceToken()
	{
		return(!(this.jdoGetsourceToken_(this)==null));
	}
	/**
	 *IP used as context to detect transport endpoint
	 */
	public String getContextIp() throws AttributeNotSetException
	{
		if (this.jdoGetcontextIp_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetcontextIp_(this);		
	}
	public void setContextIp(String contextIp)
	{
		this.jdoSetcontextIp_(this,contextIp);		
	}
	public boolean hasContextIp()
	{
		return(!(this.jdoGetcontextIp_(this)==null));
	}
	/**
	 *Label to use for inventory
	 */
	public String getLabel() throws AttributeNotSetException
	{
		if (this.jdoGetlabel_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetlabel_(this);		
	}
	public void setLabel(String label)
	{
		this.jdoSetlabel_(this,label);		
	}
	public boolean hasLabel()
	{
		return(!(this.jdoGetlabel_(this)==null));
	}
	/**
	 *The format of the Bidi string input data.
	 */
	public String getBidiFormat() throws AttributeNotSetException
	{
		if (this.jdoGetbidiFormat_(this)==null)
			throw new AttributeNotSetException();
		return this.jdoGetbidiFormat_(this);		
	}
	public void setBidiFormat(String bidiFormat)
	{
		this.jdoSetbidiFormat_(this,bidiFormat);		
	}
	public boolean hasBidiFormat()
	{
		return(!(this.jdoGetbidiFormat_(this)==null));
	}
	/**
	 * Delegates to the BaseJdo query with this class, the context's version and its persistence
	 * manager; excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		  PersistenceManager pm = ctx.getPersistenceManager();
		  return BaseJdo.getAll(TransportEndpointJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	/**
	  * @param ctx  TopologyActionContext
	  * @param excludeSubclass  Flag for subclass exclusion
	  * @return Collection  All instances that were added in or updated in the indicated run.
	  */
	 public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	 {
	 	 PersistenceManager pm = ctx.getPersistenceManager();
	 	 // Adds the request context's run id to the selection, so only instances whose runId_
	 	 // equals the current run are returned.
	 	 return BaseJdo.getAllWithRunId(TransportEndpointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	 }
	 
	  /**
	   * @param ctx  TopologyActionContext
	   */
	 public static void gcJdo(TopologyActionContext ctx)
	 {
	   // Runs the inherited collection routine for this class at the context's version.
	   gcJdo(TransportEndpointJdo.class, ctx.getVersion(), ctx);
	 }
	private static final long serialVersionUID = 1053423994535586042L;
    /**
     * This method returns a map that contains every property listed in the
     * com.seldelor.platform.model.topology.net.TransportEndpoint.java interface
     * 
     * @return Map    used for comparison, etc.
     */
    public Map getAllAttributes()
    {
        // Builds a snapshot keyed by interface property names. Optional attributes appear only
        // when set; deleted, version, createdBy, lastModifiedBy and lastModifiedTime are always
        // present, and primitives are boxed. pk, runId, priority and attrPrios are left out.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(this.getDeleted()));
        attributes.put("version", new Long(this.getVersion()));
        try
        {
            // Each optional attribute is guarded by its has-test, so a catch branch is reached
            // only when a getter throws even though its field is non-null.
            if (this.hasIpInterface())
                attributes.put("ipInterface", this.getIpInterface());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasPortNumber())
                attributes.put("portNumber", new Integer(this.getPortNumber()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // roles is stored as the Role array copied by getRoles, not as the persistent list.
            if (this.hasRoles())
                attributes.put("roles", this.getRoles());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasManagedSystemName())
                attributes.put("managedSystemName", this.getManagedSystemName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasObjectType())
                attributes.put("objectType", this.getObjectType());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // Only a cached name is included; because of the has-test, getDisplayName is never
            // asked to generate one here.
            if (this.hasDisplayName())
                attributes.put("displayName", this.getDisplayName());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasExtendedAttributes())
                attributes.put("extendedAttributes", this.getExtendedAttributes());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasBidiFlag())
                attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has-test, so a missing value is mapped to null; HashMap accepts null
        // values.
        attributes.put("lastModifiedBy", this.getLastModifiedBy());
        try
        {
            if (this.hasDescription())
                attributes.put("description", this.getDescription());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // A stored cmdbSource whose text does not parse makes getCmdbSource throw despite the
            // has-test; the entry is then omitted and the error logged.
            if (this.hasCmdbSource())
                attributes.put("cmdbSource", this.getCmdbSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", this.getCreatedBy());
        try
        {
            if (this.hasGuid())
                attributes.put("guid", this.getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasCDMSource())
                attributes.put("CDMSource", this.getCDMSource());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasAdminState())
                attributes.put("adminState", new Integer(this.getAdminState()));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasSourceToken())
                attributes.put("sourceToken", this.getSourceToken());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasContextIp())
                attributes.put("contextIp", this.getContextIp());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasLabel())
                attributes.put("label", this.getLabel());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (this.hasBidiFormat())
                attributes.put("bidiFormat", this.getBidiFormat());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put as the raw Long from the accessor, with no has-test, so a missing time is mapped to
        // null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        return attributes;
    }
    /**
     * This method generates a displayName based upon the naming rules and other
     * attributes set for this object.
     * 
     * @return String    result of generating a displayName using naming rules
     */
    
    public String generateDisplayName() throws AttributeNotSetException
    {
	// The port number is the primary naming attribute and the managed system name the fallback,
	// and the result passes through purifyString with the limit 192. Example: port 8080 gives
	// "8080"; no port but managed system name hostA gives "hostA"; neither set throws
	// AttributeNotSetException.
	log_.debug("generateDisplayName() start");
	
	String name = "";
	String str = "";
	boolean attrNotSet = false;
	log_.debug("temporary hack");
	boolean disabled = false;

	// Main rule 
	attrNotSet = false;
	disabled = false;
  	// Rule 0
	disabled = false;
  	// Here is the piece of naming rule  
attrNotSet = false;
// Concatenating an int never yields null or an empty string, so the fallback below runs only when
// the port is unset.
if (this.hasPortNumber()) str = ""+ this.getPortNumber();
else attrNotSet =true;
// The null and empty tests matter only for the fallback result; a port always produces text.
if (attrNotSet || str==null || str.equals("")) {
    log_.debug("attribute portNumber not set");
    // Falls back to rule 0; an empty result there means no naming attribute was available and
    // generation fails.
    name = generateDisplayNameWithNamingRule0();
        if ((name == null) || (name.equals("")))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
}
else name = name +str;
	
	
	// End of main rule
	return purifyString(name, 192);    
    }
    
    /**
     * disabled and disabledExist stay false throughout, so the first branch is never taken and
     * only the set, null and empty tests decide. An unset or empty managedSystemName returns an
     * empty string after an info log.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
    // Rule 0
	disabled = false;
  	disabledExist = false;
  	// Here is the piece of naming rule  
attrNotSet = false;
// A set value is used as is; length limiting happens only when generateDisplayName purifies the
// combined name.
if (this.hasManagedSystemName()) str = ""+ this.getManagedSystemName();
else attrNotSet =true;
if ((disabled == true) && (disabledExist == false)) {
    log_.debug("attribute managedSystemName is disabled and not set");
} else if (((disabled == true) && (disabledExist == true)) || attrNotSet || (str==null) || str.equals("")) {
    log_.debug("attribute managedSystemName not set or null value");
   log_.info("unexpected error: cannot generate displayName"); 
} else name = name +str;
	
        // An empty string here is the signal generateDisplayName turns into
        // AttributeNotSetException.
        return name;
    }
    /**
     * This method creates a new jdo using the current TopologyActionContext. The
     * newly created object will be persisted automatically. If the obj has
     * previously been processed, the previously persisted instance
     * will be returned.
     * 
     * @param   obj TransportEndpoint              transient instance to be persisted
     * @param   ctx TopologyActionContext          action context going with obj
     * @return TransportEndpointJdo
     * @throws  java.rmi.AccessException           a permission problem occurred
     * @throws  MissingKeyException                a key field was not set in obj
     * @throws  GuidExistsException                the guid of supplied obj
     *                                             already exists in a different
     *                                             class of TopologyObject
     */
    public static TransportEndpointJdo persistJdo(
        TransportEndpoint obj,
        TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Starts a fresh source-token map, so the token-to-guid entries built during the call are
        // not visible to the caller; persistJdo3 is the variant that takes the caller's map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TransportEndpoint, TopologyActionContext)");
        TransportEndpointJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TransportEndpoint, TopologyActionContext)");
        return returnValue;
    }
    /**
     * This method creates a new jdo using the current TopologyActionContext. The
     * newly created object will be persisted automatically. If the obj has
     * previously been processed, the previously persisted instance
     * will be returned.
     * 
     * @param   obj TransportEndpoint              transient instance to be persisted
     * @param   stknGuidMap  Map                   contains sourceTokens and autogenerated guids
     * @param   ctx TopologyActionContext          action context going with obj
     * @return TransportEndpointJdo
     * @throws  java.rmi.AccessException           a permission problem occurred
     * @throws  MissingKeyException                a key field was not set in obj
     * @throws  GuidExistsException                the guid of supplied obj
     *                                             already exists in a different
     *                                             class of TopologyObject
     */
    public static TransportEndpointJdo persistJdo(
        TransportEndpoint obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
      	// Top-level persistence entry. The steps run in a fixed order: compute guids, merge
      	// duplicate masters when enabled, correlate aliases when enabled, build all updates
      	// recursively into one update map, write them through updatePersistentStore, and only then
      	// update guid mappings.
      	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.TransportEndpoint, Map, TopologyActionContext)");
        // The naming utility computes the guid results for obj at the context's version. The
        // resulting list is passed to every later step, including the persistOther calls for
        // related objects.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map handed to computeGuidResults; it is not used after that call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Prepare the update map here along with all our updates
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Compute guids before anything else
        try 
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merge multiple matching master objects into a durable one
            if(props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                    // More than one master guid means the incoming object matched several existing
                    // objects. They are combined only when both reconciliation flags are enabled.
                    List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
                    if(masterGuids!=null && masterGuids.size()>1)
                    {
                        ArrayList masterJdos = new ArrayList();
                        for(int i=0; i<masterGuids.size(); i++)
                        {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            // Masters are loaded directly by guid, without alias resolution. A
                            // guid with no stored instance yields a null entry, which the merge
                            // loop below skips.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                        }
                        
                        // MergeUtility chooses which loaded master survives. When it returns null,
                        // no merge happens and the guid list stays as computed.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if(durableJdo!=null) {
                        
                        // Removing the survivor leaves only the instances to fold into it, so it
                        // is never merged into itself.
                        masterJdos.remove(durableJdo);
                        //find transient guid result
                        GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
                        // The durable guid is removed and reinserted at index 0, which moves it to
                        // the front. Example: guids [g2, g1, g3] with durable g1 become [g1, g2,
                        // g3].
                        List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                            
                        for (int i=0; i< masterJdos.size(); i++)
                        {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            if(transientJdo!=null)
                            {
                                // Each merge queues its changes in the same updateMap, so they are
                                // written together with obj's own updates by updatePersistentStore
                                // below.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

                            }
                        }
                        
                        }
                    }
            }
            // Correlate GUIDs with aliases and substitute existing GUIDs where applicable.
            if(props.getTopomgrGuidAliasing())
            {
            	// Runs only with aliasing enabled and after any merge, so aliases are correlated
            	// against the reordered guid list.
            	correlateGuids(guidMap, ctx.getVersion());
            }      
        } 
        catch (Throwable ex) 
        {
            // Catches Throwable, so even errors are turned into MissingKeyException. Anything
            // already queued by a merge is lost with this frame, since updateMap was never
            // written.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // A fresh processedObjs set is created for each top-level call and shared by the whole
        // recursive descent, which stops an object from being processed twice.
        TransportEndpointJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        //Update DB first before updating guids
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Now update mappings
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {            
            // The connection is taken from the Kodo persistence manager only after the store
            // update, and only when aliasing is enabled.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try
            {
            	updateGuids(guidMap, conn);
            }
            finally 
            {
                // Closing happens even if updateGuids throws; a failure to close is logged and
                // does not replace the original exception.
                try {conn.close();}
                catch(Exception ex) {log_.error("Unexpected error", ex);}
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.TransportEndpoint, Map, TopologyActionContext)");
       return jdo;
    }
    
	/**
	* Update the prios and insert the new jdo objects in the db
	**/
    public static TransportEndpointJdo persistJdo(
        TransportEndpoint obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Persists one object. It reuses the instance findJdo returns or creates one under the top
        // guid, records the object's source token, and queues all attribute changes through
        // updateJdoByObj. It then looks the instance up again, so the return value is whatever the
        // update map now holds for the guid. attrPriosFromDb stays null for a new instance.
        String attrPriosFromDb = null;
		ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks queued instances first, so an object seen earlier in the same call reuses
        // the instance created for it instead of getting a second one.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) 
        {
            // Without a top guid there is no identity to create the instance under, so the object
            // is rejected as missing its key.
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null) 
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The new instance takes the top guid, and the constructor stamps it with the
            // context's version, run id and priority.
            TransportEndpointJdo jdo = new TransportEndpointJdo(masterGuid, ctx);
			try{
				// stknGuidMap values have two shapes. A real token maps to a single Guid, with a
				// later object carrying the same token replacing the earlier entry. Objects
				// without a token add their guid to a Set stored under the empty-string key.
				if(obj.hasSourceToken())
				{
				  stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}else
					//create empty sourcetoken and add corresponding guid in order to save transient objects with no sourcetoken 
				{
				  if(stknGuidMap.containsKey(""))
				  {
					 Set guidSet = (Set)stknGuidMap.get("");
					 guidSet.add(masterGuid);
					 // The Set is mutated in place; removing it and putting it back leaves the
					 // same Set under the same key.
					 stknGuidMap.remove("");
					 stknGuidMap.put("",guidSet);
				  }else
				  {
					 Set guidSet = new HashSet();
				     guidSet.add(masterGuid);
					 stknGuidMap.put("", guidSet);
				  }
				 }
			} 
			catch (AttributeNotSetException asnse) 
			{
					 // Thrown only by getSourceToken. The object is still persisted, just without
					 // a token entry.
					 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
			}

            // JdoNewUpdate is queued before updateJdoByObj runs, so recursive lookups for this
            // guid during the update find this instance in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
            	// Passing null priorities means no earlier data source is recorded for any
            	// attribute of the new instance.
            	jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } 
            catch (GuidExistsException ex) 
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            	// The GuidExistsException keeps its type so the caller can tell a guid clash from
            	// a missing key.
            	throw ex;
            }
        } 
        else 
        {
            // Make sure that we write the object out even if it gets no other
            // changes
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            //get attrPrios_ from existing object from db 
            //Need to compare its data source with data sources from incoming data
         	if ( existingJdo != null ) {
         		if ( existingJdo.hasAttrPrios() ) {
         			// The stored priority string is read before any attribute update is queued, so
         			// prioritization compares incoming data with the persisted sources.
         			attrPriosFromDb = existingJdo.getAttrPrios();
         			if ( attrPriosFromDb != null ) {
         				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         			}
         		}
         	}
			// Token bookkeeping mirrors the new-instance path, keyed by the existing guid. After
			// it, a deleted instance gets a queued deleted=false, and a smaller request priority
			// replaces the stored one. Example: stored 5 with request 2 queues 2, while request 7
			// leaves 5.
			try{
				if(obj.hasSourceToken())
				{
				  stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				}else
					//create empty sourcetoken and add corresponding guid in order to save transient objects with no sourcetoken 
				{
				  if(stknGuidMap.containsKey(""))
				  {
					 Set guidSet = (Set)stknGuidMap.get("");
					 guidSet.add(existingJdo.getGuid());
					 stknGuidMap.remove("");
					 stknGuidMap.put("",guidSet);
				  }else
				  {
					 Set guidSet = new HashSet();
				     guidSet.add(existingJdo.getGuid());
					 stknGuidMap.put("", guidSet);
				  }
				 }
			} 
			catch (AttributeNotSetException asnse) 
			{
					 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
			}

            // Set deleted flag to false if it is set to true
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // set the priority to equal the lowest priority
            // which will be the highest (lowest = numerically highest)
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // If classes are the same, just update existing jdo with the data
            // from obj
            if (TransportEndpointJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
			// This branch is taken when the existing instance is this class or a subclass of it,
			// so it is updated in place.
			try {
                            ((TransportEndpointJdo) existingJdo).updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap,
                            	stknGuidMap, attrPriosFromDb);
                        } catch (GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
				// The run id is refreshed only on this path, and only when it differs from the
				// current run.
				if (existingJdo.getRunId() !=
					ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } 
			else if (existingJdo.getClass().isAssignableFrom(TransportEndpointJdo.class))  {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                TransportEndpointJdo jdo;
                try 
                {
                    jdo = new TransportEndpointJdo(existingJdo.getGuid(), ctx);
                    // Reusing the existing pk keeps the object id; the constructor alone would
                    // have derived a pk from the current version.
                    jdo.setPk(existingJdo.getPk());
                } 
                catch (AttributeNotSetException asnse) 
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
                    // Without a guid on the existing instance the replacement cannot be built, so
                    // the morph is abandoned as a missing key.
                    throw new MissingKeyException();
                }
                // copyJdo dispatches on existingJdo's runtime class, which here is a superclass of
                // this one.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
	 			try {
                    jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
				// Unrelated classes are only logged. Apart from the no-op update, nothing is
				// queued, and the lookup below then fails the cast to this class.
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "TransportEndpointJdo", existingJdo.getClass().getName()}));
				}
				catch(AttributeNotSetException  asnse)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
				}
            }
        }
        TransportEndpointJdo objToReturn = null;
        BaseJdo bjdo = null;
        try 
        {
            // The second lookup finds the instance queued above through the update map. A
            // ClassCastException means the guid belongs to an instance of another class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (TransportEndpointJdo) bjdo;
        } 
        catch(ClassCastException ex)
        {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	//Throw the guid exists exception which was possibly already thrown
        	//somewhere previously.
        	try
        	{
        		// If the found instance has a guid, a GuidExistsException built from the instance
        		// found at the start is thrown, then logged by the catch below and rethrown. If
        		// the found instance has no guid, the error is only logged and null is returned.
        		bjdo.getGuid();
        		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        	}
        	catch(AttributeNotSetException iex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        	}
        	catch(GuidExistsException iex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
        	}
		}
        // When no instance of this class came back, findJdoTest repeats the key-based search. Its
        // result is ignored; it runs only for the mismatch logging done by sameJdoTest, before
        // this error is logged and null returned.
        if ( (objToReturn == null)
            || (!(objToReturn instanceof TransportEndpointJdo)) ) {
            //debug call
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"TransportEndpointJdo"}));
        }
        return objToReturn;
    }
    /**
     * This method creates a new jdo using the current TopologyActionContext. The
     * newly created object will be persisted automatically. If the obj has
     * previously been processed, the previously persisted instance
     * will be returned.
     * 
     * @param   obj TransportEndpoint              transient instance to be persisted
     * @param   ctx TopologyActionContext          action context going with obj
     * @param   stknGuidMap  Map                   contains sourceTokens and autogenerated guids
     * @return TransportEndpointJdo
     * @throws  java.rmi.AccessException           a permission problem occurred
     * @throws  MissingKeyException                a key field was not set in obj
     * @throws  GuidExistsException                the guid of supplied obj
     *                                             already exists in a different
     *                                             class of TopologyObject
     */
    public static TransportEndpointJdo persistJdo3(
        TransportEndpoint obj,
        TopologyActionContext ctx,
        Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
    	// Same as the three-argument persistJdo, but the caller supplies the source-token map, so
    	// the entries added during the call remain visible afterward.
    	String methodName = "persistJdo3(com.seldelor.platform.model.topology.net.TransportEndpoint, TopologyActionContext, Map";
		log_.debug("ENTRY: " + methodName);
        TransportEndpointJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " + methodName);
        return returnValue;
    }
    /**
     * This method will look up the jdo in persistent storage using the guid from
     * the object if it has one.
     * 
     * @param   obj TransportEndpoint                      find jdo instance using data in this object
     * @param   ctx TopologyActionContext                 
     * @return TransportEndpointJdo the jdo found 
     *                                             null if not found
     */
    public static BaseJdo getJdoByGuid(TransportEndpoint obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a guid is not an error here; the method simply returns null.
            if (!obj.hasGuid() || (obj.getGuid()==null))return null;
            // Resolution continues through the alias-aware lookup, so an alias guid finds its
            // master's instance.
            return getJdoByGuid(obj.getGuid(),ctx);
        }
        catch (AttributeNotSetException asnse)
        {
            // The exception won't be returned to the caller
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
        }
        return null;
    }
    /**
     * getJdo provides resolution of merged objects.
     * This method will look up the jdo in persistent storage using the guids from
     * the object if it has some
     * 
     * @param   obj TransportEndpoint                     find jdo instance using data in this object
     * @param   ctx TopologyActionContext                 
     * @param   updateMap  JdoUpdateMap                   contains modified jdos
     * @return TransportEndpointJdo the jdo found, null if not found
     * @throws  MissingKeyException                no guids could be found for the object   
     */
    public static BaseJdo getJdo(TransportEndpoint obj, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
                                throws MissingKeyException 
    {
        // Recomputes the guid results without merging or alias correlation. A failure while
        // computing them returns null rather than throwing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;        
        // getGuidMap for naming rules
        try {            
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, 
                                    ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }  

        //  Get the masterGuid for obj if we have one
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        // No master guid but a top guid means the object is identifiable but not stored yet, so
        // null is returned. No top guid at all means the keys are missing.
        if (masterGuid==null)
        {
            if (BaseJdo.getTopGuid(guidMap, obj)==null) throw new MissingKeyException();
            return null;
        }
        else
        {
            try
            {
                // getJdoByGuidInternal is safe to use because of the check above
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex1);
                return null;
            }
        }
    }
    /**
     * Looks up the jdo for the given guid, resolving it to its master guid first.
     * @param   guid  Guid                          guid of the topology object
     * @param   ctx TopologyActionContext                 
     * @return TransportEndpointJdo  the jdo found, null if not found
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
    	Connection conn = null;

	// Support for GUID Aliasing
	try
	{
	        // The connection is taken from the Kodo persistence manager and closed in the finally
	        // block whether or not the lookup succeeds.
	        conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

		// Resolves an alias to its master for this version; null means neither the guid nor any
		// alias is known.
		Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

		if(master == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo not found : " + guid);
			return null;
		}
		else
		{
			return getJdoByGuidInternal(master,ctx);
		}
	}
	catch(Exception ex)
	{
		// Any failure, including a persistence manager that is not a KodoPersistenceManager, is
		// logged and reported as not found.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		return null;
	}
	finally
	{
		// Exceptions from closing are logged only, so they never replace the method's result.
		try {conn.close();}
	            catch(Exception ex) {log_.error("Unexpected error", ex);}
	}
    }
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // The version is inlined as a literal, while the guid is bound as a parameter.
            // Example: version 3 yields the filter guid_ == param1 && version_ == 3, with param1
            // set to the guid text.
            String filter = "guid_ == param1 && version_" + " == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());    
    		String paramDecl = "java.lang.String param1";
    		// The query runs against this class through the context's persistence manager, and
    		// only a single result is taken.
    		BaseJdo result = runQuerySingle(filter, paramDecl, paramList, TransportEndpointJdo.class, ctx.getPersistenceManager());
            if (result!=null) 
            {
                log_.debug("com.seldelor.platform.model.topology.net.TransportEndpoint found : " + guid);
                return result;
            }
            else 
            {
                log_.debug("Unexpected error - " + "com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo not found - " + filter);
                return null;
            }    					
	    }
	    catch(Exception ex)
	    {
	            // Query errors are logged and turned into null, so callers receive null for both a
	            // failed query and a missing instance.
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
	            return null;
	    }
    }
	/**
	* This method locates a jdo which corresponds to the obj which is passed in.
	* Jdos in the updateMap that have the top guid of obj are preferred; otherwise
	* the jdo of the master guid is looked up in persistent storage.
	* @param   obj TransportEndpoint
	* @param   guidMap    List  set of guids for obj
	* @param   ctx TopologyActionContext
	* @param   updateMap  JdoUpdateMap
	* @return jdo TransportEndpointJdo preexisting instance found
	*                                             null if not found
	* @throws  MissingKeyException                if guids don't exist for the 
	*                                             object
	*/
    public static BaseJdo findJdo(TransportEndpoint obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                                                throws MissingKeyException 
    {
        // The top guid identifies obj for the update-map scan; without one the object cannot be
        // located at all.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) 
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // We don't want to keep getting new instances back for the
        // same GUID when we create a jdo in our update map
        Set updatedJdos = updateMap.getJdos();
        // Every queued instance is checked regardless of class, and the first whose guid equals
        // the top guid is returned. This is how persistJdo can receive an instance of another
        // class.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo candidate = (BaseJdo)iter.next();
            try
            {
                if (candidate.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                    return candidate;
                }
            }
            catch (AttributeNotSetException asnse)
            {
                //Something is wrong here.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),asnse);
            }
        }
		//Get the guid of the top level object which this object is bound to
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// The persistent lookup uses the master guid rather than the top guid and skips alias
		// resolution; no master guid means nothing is stored yet.
		if(masterGuid == null)
		{
			return null;
		}
		else
		{
                    return getJdoByGuidInternal(masterGuid, ctx);
		}
	}
    /**
     * This method will look up the jdo using the key fields of obj.
     * 
     * @param   obj TransportEndpoint                       find jdo instance using the 
     *                                             keys of this object
     * @param   ctx TopologyActionContext                 
     * @param   updateMap  JdoUpdateMap            contains modified jdos
     * @return jdo TransportEndpointJdo preexisting instance found, 
     *                                             null if none found
     * @throws  MissingKeyException                not enough information was 
     *                                             set in obj to perform
     *                                             the search
     */
    public static BaseJdo findJdo(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // Converts a missing key from findSpecificJdo into a MissingKeyException naming the model
        // interface; a null result passes through as null.
        boolean missingKey = false;
        BaseJdo jdo = null;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (com.ibm.cdb.topomgr.MissingKeyException ex) {
            missingKey = true;
        }

        if (missingKey)
            throw new MissingKeyException(com.seldelor.platform.model.topology.net.TransportEndpoint.class.getName());
        else
            return null;
    }
	/**
	* This method locates a jdo which corresponds to the obj which is passed in.
	* Jdos in the updateMap with the same keys are preferred; otherwise
	* the jdo is looked up via getJdo().
	* @param   obj TransportEndpoint
	* @param   ctx TopologyActionContext
	* @param   updateMap  JdoUpdateMap
	* @return jdo TransportEndpointJdo preexisting instance found
	*                                             null if not found
	* @throws  MissingKeyException                if keys don't exist for the 
	*                                             object
	*/
	public static BaseJdo findSpecificJdo(TransportEndpoint obj,
									TopologyActionContext ctx,
									JdoUpdateMap updateMap)
	throws MissingKeyException 
	{
        Map objKeys= null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // Keys are taken from obj once and reused for every candidate, then cleared in the
            // finally block after the search.
            objKeys = getJdoKeys(obj, ctx, updateMap);
		
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only instances of this class are considered, and sameJdo treats an empty key map
                // as no match. An object without managedSystemName is therefore found only through
                // getJdo.
                if ((j instanceof TransportEndpointJdo) && 
                      ((TransportEndpointJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) 
                {
                    return j;
                }
            }
            // Falls back to the guid-based lookup when no queued instance shares the keys. getJdo
            // may throw MissingKeyException, which findJdo converts.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            return null;
        }
        finally
        {
            if(objKeys!=null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    /**
     * Test method
     */
    public static BaseJdo findJdoTest(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
        // Diagnostic counterpart of findJdo without the exception conversion; persistJdo calls it
        // only when its own result is missing.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }
    /**
     * Test method
     */
    public static BaseJdo findSpecificJdoTest(TransportEndpoint obj,
                                                                        TopologyActionContext ctx,
                                                                        JdoUpdateMap updateMap)
    throws MissingKeyException 
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Candidates are filtered by the model interface rather than by this class before
            // sameJdoTest is consulted.
            if ((j instanceof TransportEndpoint) && 
                  ((TransportEndpointJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }
    /**
     * This method will compare the keys set in objKeys (all the keys that were originally 
     * found in obj) against the keys set in jdo. If all the key values in objKeys are
     * truly contained in jdo, then true is returned. If any one of the key values in objKeys
     * does not the same as it corresponding key value in jdo, then false is returned.
     * @param obj The obj that you would like to ensure has all same keys
     * @param objKeys Map of of the keys in obj
     * @return boolean indicating whether this jdo has the same keys as obj
     */
    public boolean sameJdo(TransportEndpoint obj, Map objKeys, 
                            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // managedSystemName is the only key. A missing key in objKeys counts as different.
        // Otherwise the value is compared with findLatestValue, which considers a value pending in
        // updateMap. Example: objKeys holding sysA against an instance whose pending value is sysA
        // returns true.
        boolean notSame = false;
        
       if (!notSame) {
           if(objKeys.get("managedSystemName")!=null) 
            {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) this.findLatestValue(this, "managedSystemName", 
                                    this.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }

        }        

        if (!notSame)
            return true;
        else
            return false;
    }
    /**
     * Test method
     */
    public boolean sameJdoTest(TransportEndpoint obj, 
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike sameJdo, an obj without managedSystemName counts as the same here. A differing
        // value is logged with a fresh exception, so the log shows the calling stack.
        boolean notSame = false;
        if (!notSame) {
            {
            try {
                if(obj.hasManagedSystemName()) 
                {
                    // Purified with the same limit as getJdoKeys, so both searches compare the
                    // same key text.
                    String objVal = purifyString((String) obj.getManagedSystemName(), 192);
                    String jdoVal = (String) this.findLatestValue(this, "managedSystemName", 
                                        this.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "managedSystemName"}),
                    new Exception());
                notSame = true;
            }
            }
        }

       if (!notSame)
            return true;
        else
            return false;
    }
    /**
     * This method will take the obj and return a map of the key values
     * that are set in this object and their associated key names. If
     * an object has no key values, it will return an empty map
     * @param obj The obj that you would like the keys
     * @param ctx TopologyActionContext
     * @param updateMap  JdoUpdateMap
     * @return a Map of key names and their associated key values
     */
    public static Map getJdoKeys(TransportEndpoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Returns at most one entry. An obj without managedSystemName yields an empty map, which
        // sameJdo treats as never matching.
        Map keys = new HashMap(13);
       
            {
            try {
                    if(obj.hasManagedSystemName())
                    {
                        // The purified value is what gets stored in updateJdoByObj, so keys match
                        // the text held by queued instances.
                        String tmpKey = purifyString((String) obj.getManagedSystemName(), 192);
                        keys.put("managedSystemName", tmpKey);
                    }
            } 
            catch (AttributeNotSetException e) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.net.TransportEndpoint", "managedSystemName"}),
                    new Exception());
            }
            }

        return keys;
    }
//	End static finders
	/** Returns true if the keys defined for obj match this jdo
	 *
	 * @param obj Jdo to compare to
	 * @return boolean whether the keys match
	 */
	public boolean similarJdo(TransportEndpointJdo obj)
    {
			// Both sides must hold a managedSystemName, and the values must be equal; two
			// instances that both lack one are not similar. Example: sysA and sysA are similar;
			// sysA and null are not.
			if (obj == null) return false;
            boolean notSimilar = false;
	    if (!notSimilar)
            {
                if(((this.jdoGetmanagedSystemName_(this) != null) && (this.jdoGetmanagedSystemName_(obj) != null)))
                {
                    if(!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj)))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;//between matching attributes one has been set to null where the other hasn't
                }
            }
            if (!notSimilar)
                return true;
            else
                return false;
        }
    
    /**
     * update this jdo with the data from obj.
     * @param   obj TransportEndpoint           change the state of this jdo according to the values in this object
     * @param   guidMap  List               set of guids for obj
     * @param   ctx TopologyActionContext   action context associated with modifications
     * @param   processedObjs Set           list of object which was already processed
     * @throws  MissingKeyException        a key field of this instance is 
     *                                     not valid
     * @throws  GuidExistsException        the guid of obj is already in use
     *                                     with a non-equivalent object for
     *                                     which this object can not be updated
     */
    public void updateJdoByObj(TransportEndpoint obj, List guidMap, 
    				TopologyActionContext ctx, Set processedObjs, 
    				JdoUpdateMap updateMap,
    				Map stknGuidMap, String attrPriosFromDb)
                throws MissingKeyException, GuidExistsException
    {
        // Queues every set attribute of obj against this instance. Each value is normalized and,
        // when apc_ is present, checked against the stored data-source priorities. It is then
        // queued in updateMap and recorded in attrsThatWereSet under its lowercased name with the
        // incoming source id. Related objects are persisted first through persistOther.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended to the list carried by updateMap, which every apc_ call below
        // receives.
        classNames.add("com.seldelor.platform.model.topology.net.TransportEndpoint");
        
        Guid mssGuid = ctx.getMssGuid();
        // Placeholder source id used when no apc_ is configured; it is still recorded in
        // attrsThatWereSet for every written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the priority string read from the store; for a new instance that string is
            // null.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // The visited test comes after the priority setup but before any update, so an object
        // reached again through a reference returns immediately.
        if (processedObjs.contains(obj)) return;
        
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Format resolution order: a format already stored on this instance wins. Otherwise
            // obj's bidiFlag decides, and when the flag is absent or not 1 to 4, the request
            // context supplies one.
            if (hasBidiFormat()) 
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) 
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format when none is stored, flag 1 detects one from obj,
                // and flags 3 and 4 turn transformation off entirely.
                if (bidiFlag == 2) 
                {
                    endLookup = true;
                    // A stored format is kept even when obj brings a different one.
                    if ((bidiFormat == null) && (obj.hasBidiFormat())) 
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                } 
                else if (bidiFlag == 1) 
                {
                    endLookup = true;
                    if (bidiFormat == null) 
                    {
                        // Detection runs only when no format is stored on this instance.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } 
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    // With transformation off, the normalization steps below are skipped for every
                    // string attribute.
                    endLookup =true;
                    bidiTransform = false;
                }
            }
            if (endLookup == false) 
            {
                // With no context format, transformation is off, although a format stored on this
                // instance is still kept for the check below.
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
            // Only a format that passes verification survives, and it is written back into obj so
            // the bidiFormat block near the end stores the resolved value.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) 
            {
                obj.setBidiFormat(bidiFormat);
            } 
            else 
            {
                // An unverifiable or missing format is cleared on obj, so the bidiFormat block
                // below writes nothing.
                obj.setBidiFormat(null);
            }
			
			try
			{
				if(obj.hasManagedSystemName())
				{
					// Strings are purified to the limit 192 before normalization, so the
					// normalizer and the key comparisons see the same text.
					String strVal = purifyString((String)obj.getManagedSystemName(), 192);
					if (bidiTransform)
				   {
			  		   log_.debug("BiDi Transf of managedSystemName");
			   		  // Normalization receives the attribute name, this class's model name and the
			   		  // resolved format.
			   		  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", this.getClassName(), bidiFormat);
					 }
					   boolean shouldWrite = true;
                       // Without apc_, every set attribute is written; with it,
                       // checkPrioritization compares the incoming source with the one recorded
                       // for this attribute.
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "managedSystemName");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					       // The key is lowercased, so managedSystemName is recorded as
					       // managedsystemname, with the incoming source id as the value.
					       String tmp = "managedSystemName";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasPortNumber())
				{
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "portNumber");
                       }
                       if (shouldWrite)
                       {
						   // Port numbers are written unchanged, with no purification or BiDi
						   // step.
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
					       String tmp = "portNumber";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}

            // Set this object as visited
            processedObjs.add(obj);
            try 
            {
            	// obj has just been marked visited, before related objects are persisted, so a
            	// reference cycle back to obj stops at the visited test.
            	if(obj.hasIpInterface()) 
            	{
            		BaseJdo bj = null;
            		try 
            		{
            			// persistOther persists or reuses the referenced interface with the same
            			// guid list, maps and visited set; a GuidExistsException from it aborts
            			// this update.
            			bj = (IpInterfaceJdo)persistOther(obj.getIpInterface(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            		} 
            		catch (GuidExistsException ex) 
            		{
            			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            			throw ex;
            		}
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "ipInterface");
                       }
                       if (shouldWrite)
                       {
						   // The link is queued as an object update tagged with the BindsTo
						   // relation class.
						   updateMap.add(this, new JdoObjectUpdate(this, "ipInterface", bj, false, BindsTo.class, false));
					       String tmp = "ipInterface";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
            	}
            } 
            catch (AttributeNotSetException asnse) 
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
            }
            try 
            {
            	if(obj.hasRoles()) 
            	{
            		// The role array is rebuilt from persisted role instances. Roles are persisted
            		// even when prioritization later rejects the write of this attribute.
            		Role[] array = obj.getRoles();
            		List newSet = new Vector();
					if(array != null)
					{
						for (int x = 0; x < array.length; x++) 
						{
							// Null entries are skipped with a warning rather than failing the
							// whole list.
							if (array[x] == null) 
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
								continue;
							}
							try
							{ 
								BaseJdo bj = persistOther(array[x], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								// The persisted result must be a RoleJdo; any other class throws
								// ClassCastException, which the outer catch reports as
								// MissingKeyException.
								newSet.add((RoleJdo)bj);
							} 
							catch (GuidExistsException ex) 
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
								throw ex;
							}
						}// end for loop 
					}// end if
					   boolean shouldWrite = true;
			           if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                                  attrsAndDataSourcesInDb, classNames, "roles");
                       }
                       if (shouldWrite)
                       {
				           // The whole list is replaced by the persisted roles, tagged with the
				           // ControlsAccess relation class; an empty array queues an empty list.
				           updateMap.add(this, new JdoArrayUpdate(this, "roles", (Role[])newSet.toArray(new Role[0]), 
		                    							false, ControlsAccess.class, true));
					       String tmp = "roles";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
            	}
            } 
            catch (AttributeNotSetException asnse) 
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
            }




			try
			{
				if(obj.hasObjectType())
				{
					// objectType bypasses prioritization and is not recorded in attrsThatWereSet,
					// so it never contributes to the priority string.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}

			try
			{
				if(obj.hasExtendedAttributes())
				{
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                       }
                       // The one-byte array is only a placeholder; it is replaced before use when
                       // the write is allowed.
                       byte[] newByte = new byte[1];
                       if (shouldWrite)
                       {
                       	   // The incoming array is cloned, so later changes the caller makes to it
                       	   // do not reach the queued update.
                       	   newByte = (byte[])obj.getExtendedAttributes().clone();
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
					       String tmp = "extendedAttributes";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
	
			// mark the stored data as already processed by the BiDi handling
			obj.setBidiFlag(3);
			try
			{
				// Because the flag was just set to 3, this test always passes, and the value 3 is
				// what gets queued.
				if(obj.hasBidiFlag())
				{
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "bidiFlag");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					       String tmp = "bidiFlag";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasDescription())
				{
					// description is cleaned by purifyBlob, which takes no length argument, unlike
					// the strings limited to 192.
					String strVal = purifyBlob((String)obj.getDescription());
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of description");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "description");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					       String tmp = "description";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasCmdbSource())
				{
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "cmdbSource");
                       }
                       if (shouldWrite)
                       {
						   // cmdbSource is queued as a JdoGuidUpdate with the guid's text, with a
						   // null fourth argument and false as the last.
						   updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
					       String tmp = "cmdbSource";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			// createdBy is not updated here
			try
			{
				if(obj.hasCDMSource())
				{
					// Same purify, normalize, prioritize and record sequence as managedSystemName.
					String strVal = purifyString((String)obj.getCDMSource(), 192);
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of CDMSource");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "CDMSource");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					       String tmp = "CDMSource";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasAdminState())
				{
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "adminState");
                       }
                       if (shouldWrite)
                       {
						   // adminState is written as an Integer, without any string processing.
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					       String tmp = "adminState";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasSourceToken())
				{
					// The source token is purified and may be normalized, so the stored token can
					// differ from the raw token persistJdo already used as a stknGuidMap key.
					String strVal = purifyString((String)obj.getSourceToken(), 192);
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of sourceToken");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "sourceToken");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					       String tmp = "sourceToken";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasContextIp())
				{
					// The context IP is treated like any other text attribute: purified,
					// optionally normalized, then prioritized.
					String strVal = purifyString((String)obj.getContextIp(), 192);
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of contextIp");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "contextIp");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					       String tmp = "contextIp";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasLabel())
				{
					String strVal = purifyString((String)obj.getLabel(), 192);
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of label");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "label");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					       String tmp = "label";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try
			{
				if(obj.hasBidiFormat())
				{
					// The value here is the format resolved at the top of the method; if it was
					// cleared there, this block does nothing.
					String strVal = purifyString((String)obj.getBidiFormat(), 192);
			
					if (bidiTransform)
					{
				   		log_.debug("BiDi Transf of bidiFormat");
				   		strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
					 }
					  
					   boolean shouldWrite = true;
                       if (apc_ != null) 
                       {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                attrsAndDataSourcesInDb, classNames, "bidiFormat");
                       }
                       if (shouldWrite)
                       {
						   updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					       String tmp = "bidiFormat";
				           tmp = tmp.toLowerCase();
                           Integer tmpInt = new Integer(incomingDataSourceId);
                           attrsThatWereSet.put(tmp, tmpInt);
                       }
				}
			}
			catch(AttributeNotSetException asnse)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), asnse);
			}
			try	{
				// With timestamp updates enabled, the current time is queued and recorded as text
				// under the key lastModifiedTime, neither lowercased nor given as a source id.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
				}
				catch(Exception ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				}
			try
        		{
            		// if not recFeaturesEnabled, just return, no need to handle priority feature
            		if (!recFeaturesEnabled || !recAttrPrioEnabled) return;
            		// if enabled, update attribute prio section
            		String attrPriosTmp = null;
            		// Builds the new priority string from the stored sources and the attributes
            		// written in this call; null means no update is queued.
            		if (apc_ != null) {
            			attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
                                                            attrsThatWereSet, incomingDataSourceId);
            		}
            		if (attrPriosTmp != null) 
            		{
                		// The priority string is queued like any other attribute, so it is written
                		// in the same store update.
                		updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
                	}
        		}
        		catch(Exception ex)
				{
            		String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
            		errorMsg = errorMsg + " attrPrios";
                 	log_.error(errorMsg, ex);
				}
        // End setting optional attributes.
        }
        catch (Exception ex) 
        {
        	// MissingKeyException and GuidExistsException keep their type; any other failure,
        	// including a bad cast of a persisted role, is reported as MissingKeyException.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        	if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
        	if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    /**
     * Copies only non-null fields into the target through its jdoSet accessors; updateMap is not
     * used. pk, version, runId, priority, deleted and attrPrios are not copied.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) 
    {
        if (!(copyToJdo instanceof TransportEndpointJdo)) 
        {
            // A target of another class is rejected with a logged error and left unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        TransportEndpointJdo jdo = (TransportEndpointJdo) copyToJdo;
        try 
        {
			if(this.jdoGetmanagedSystemName_(this)!=null)
			{
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
			}
			if(this.jdoGetipInterface_(this)!=null)
			{
                jdo.jdoSetipInterface_(jdo, this.jdoGetipInterface_(this));
			}
			if(this.jdoGetportNumber_(this)!=null)
			{
                jdo.jdoSetportNumber_(jdo, this.jdoGetportNumber_(this));
			}
			if(this.jdoGetroles_(this)!=null)
			{
                // The list the accessor returns is passed on to the target's roles setter.
                jdo.jdoSetroles_(jdo, this.jdoGetroles_(this));
			}
			if(this.jdoGetobjectType_(this)!=null)
			{
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
			}
			if(this.jdoGetdisplayName_(this)!=null)
			{
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
			}
			if(this.jdoGetextendedAttributes_(this)!=null)
			{
                jdo.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
			}
			if(this.jdoGetbidiFlag_(this)!=null)
			{
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
			}
			if(this.jdoGetlastModifiedBy_(this)!=null)
			{
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
			}
			if(this.jdoGetdescription_(this)!=null)
			{
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
			}
			if(this.jdoGetcmdbSource_(this)!=null)
			{
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
			}
			if(this.jdoGetcreatedBy_(this)!=null)
			{
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
			}
			if(this.jdoGetguid_(this)!=null)
			{
                // The guid is copied as text, so the target keeps the same identity string.
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
			}
			if(this.jdoGetCDMSource_(this)!=null)
			{
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
			}
			if(this.jdoGetadminState_(this)!=null)
			{
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
			}
			if(this.jdoGetsourceToken_(this)!=null)
			{
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
			}
			if(this.jdoGetcontextIp_(this)!=null)
			{
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
			}
			if(this.jdoGetlabel_(this)!=null)
			{
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
			}
			if(this.jdoGetbidiFormat_(this)!=null)
			{
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
			}
			if(this.jdoGetlastModifiedTime_(this)!=null)
			{
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
			}
        }
        catch (Exception ex) 
        {
            // A failure is logged and stops the copy, so fields after the failing one stay
            // uncopied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    //-------------------------------------------------------------------------
    // removeJdoRefs gets called when we are removing an object from the jvm only
	public void removeJdoRefs(TopologyActionContext ctx)
	{
    	// Returns without action; this class clears no references here.
    	return;
	}
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
	{
		return;
	}
	/**
	 * Also returns without action when the object is marked deleted.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		return;
	}
    //-------------------------------------------------------------------------
    // deleteJdoRefs gets called when we are marking an object as deleted only
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException
	{
		return;
	}
   //-------------------------------------------------------------------------
    public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted flag; run id, priority and attributes stay as stored.
		undelete();
	}
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh pair map for each top-level call; nested comparisons share it.
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already being compared yields an empty result, which stops endless recursion
		// through ipInterface and roles.
		if (refMap.get(this,other) != null) return new ObjectCompareResults(this, other);
		ObjectCompareResults results = new ObjectCompareResults(this, other);
		// The pair is registered before any nested comparison, so a cycle reaching the same pair
		// sees it.
		refMap.put(this,other,results);
        TransportEndpointJdo obj;
		try {
			// Comparing with another class gives an empty result rather than an error.
			obj = (TransportEndpointJdo)other;
		} catch (Exception ex) {
			return results;
        }
		// An interface missing on one side produces a one-sided nested result.
		if (this.jdoGetipInterface_(this) == null && this.jdoGetipInterface_(obj) != null) 
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(null, this.jdoGetipInterface_(obj)));
        } 
		else if (this.jdoGetipInterface_(this) != null && this.jdoGetipInterface_(obj) == null) 
		{
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(this.jdoGetipInterface_(this), null));
		} 
		else if (this.jdoGetipInterface_(this) != null || this.jdoGetipInterface_(obj) != null) 
		{
			// Both sides hold an interface, so they are compared recursively with the shared pair
			// map, and the result is kept only if something differs.
			ObjectCompareResults nested = this.jdoGetipInterface_(this).compareJdo(this.jdoGetipInterface_(obj), includeDynamic, includeDeep, refMap);
			if (!nested.isEmpty()) 
			{
			    results.addNestedResults("ipInterface", nested);
			}        
		}
        
		// Scalar attributes follow one pattern: one side null gives a one-sided result, both set
		// and unequal gives both values, and equal or both null gives nothing.
		if (this.jdoGetportNumber_(this) != null || this.jdoGetportNumber_(obj) != null) 
		{
			if (this.jdoGetportNumber_(this) == null) 
			{
			    results.addNestedResults("portNumber", new PrimitiveCompareResults(null, this.jdoGetportNumber_(obj)));
			} 
			else if (this.jdoGetportNumber_(obj) == null) 
			{
			    results.addNestedResults("portNumber", new PrimitiveCompareResults(this.jdoGetportNumber_(this), null));
			}
			else 
			{
			    if (!this.jdoGetportNumber_(this).equals(this.jdoGetportNumber_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = portNumber");
                    results.addNestedResults("portNumber", new PrimitiveCompareResults(this.jdoGetportNumber_(this), this.jdoGetportNumber_(obj)));
			    }
			}
		}
        // Roles are matched by similarJdo rather than by position. Example: left {A, B} and right
        // {B2, C}, with B similar to B2, compares B with B2 and reports A as left only and C as
        // right only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = this.jdoGetroles_(this);
        Collection right = this.jdoGetroles_(obj);
		// Both lists null or empty skips the role comparison entirely.
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) 
		{ 
            if(left!=null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right!=null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
    					{
    						RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) 
                                {
                                    arrayCmp.addNestedResultsMatch(nested);                                
                                }
                                matchFound = true;
                                // Only the first similar right element is compared with a left
                                // element; later similar ones are ignored.
                                break;
                            }
                        }
                    }
                    if(!matchFound)
			        {
				        log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = roles, left missing");
                        // A left role with no similar right role is recorded with a null right
                        // side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    				}
                }
            }
            
            if(right!=null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    boolean matchFound = false;
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    if(left!=null)
                    {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext())
    					{
    						RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            // The right-side pass only checks for a similar partner, because
                            // matched pairs were already compared in the left pass.
                            if(jdoRight.similarJdo(jdoLeft))
                            {                
    					        matchFound = true;
                                break;
                            }
                        }
    				}
                    if(!matchFound)
    		        {
   			            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = roles, right missing");
                        // A right role with no similar left role is recorded with a null left
                        // side.
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
    				}
                }
            }
		}
        
		// Role differences are attached only when something differed.
		if (!arrayCmp.isEmpty()) 
		{
			results.addNestedResults("roles", arrayCmp);
		}       
        
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) 
		{
			if (this.jdoGetmanagedSystemName_(this) == null) 
			{
			    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
			} 
			else if (this.jdoGetmanagedSystemName_(obj) == null) 
			{
			    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else 
			{
			    if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
			    }
			}
		}
        
		// Unlike compareJdoForMerge, this method does not compare extendedAttributes; objectType,
		// contextIp and displayName are compared by neither.
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) 
		{
			if (this.jdoGetbidiFlag_(this) == null) 
			{
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
			} 
			else if (this.jdoGetbidiFlag_(obj) == null) 
			{
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else 
			{
			    if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
			    }
			}
		}
        
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) 
		{
			if (this.jdoGetlastModifiedBy_(this) == null) 
			{
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
			} 
			else if (this.jdoGetlastModifiedBy_(obj) == null) 
			{
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
			    }
			}
		}
        
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) 
		{
			if (this.jdoGetdescription_(this) == null) 
			{
			    results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
			} 
			else if (this.jdoGetdescription_(obj) == null) 
			{
			    results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else 
			{
			    if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
			    }
			}
		}
        
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) 
		{
			if (this.jdoGetcmdbSource_(this) == null) 
			{
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
			} 
			else if (this.jdoGetcmdbSource_(obj) == null) 
			{
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else 
			{
			    if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
			    }
			}
		}
        
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) 
		{
			if (this.jdoGetcreatedBy_(this) == null) 
			{
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
			} 
			else if (this.jdoGetcreatedBy_(obj) == null) 
			{
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else 
			{
			    if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
			    }
			}
		}
        
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) 
		{
			if (this.jdoGetguid_(this) == null) 
			{
			    results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
			} 
			else if (this.jdoGetguid_(obj) == null) 
			{
			    results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else 
			{
			    // Guids are compared as their stored text.
			    if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
			    }
			}
		}
        
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) 
		{
			if (this.jdoGetadminState_(this) == null) 
			{
			    results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
			} 
			else if (this.jdoGetadminState_(obj) == null) 
			{
			    results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else 
			{
			    if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
			    }
			}
		}
        
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) 
		{
			if (this.jdoGetsourceToken_(this) == null) 
			{
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
			} 
			else if (this.jdoGetsourceToken_(obj) == null) 
			{
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else 
			{
			    if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
			    }
			}
		}
        
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) 
		{
			if (this.jdoGetlabel_(this) == null) 
			{
			    results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
			} 
			else if (this.jdoGetlabel_(obj) == null) 
			{
			    results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
			    }
			}
		}
        
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) 
		{
			if (this.jdoGetbidiFormat_(this) == null) 
			{
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
			} 
			else if (this.jdoGetbidiFormat_(obj) == null) 
			{
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else 
			{
			    if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
			    }
			}
		}
        
		// Timestamps compare by Long.equals, so a difference of a single millisecond is reported.
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) 
		{
			if (this.jdoGetlastModifiedTime_(this) == null) 
			{
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
			} 
			else if (this.jdoGetlastModifiedTime_(obj) == null) 
			{
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
			    }
			}
		}
		return results;
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		// Same as compareJdo's entry point, with a fresh pair map for each top-level call.
		return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Same structure as compareJdo, except that nested interfaces and roles use
		// compareJdoForMerge and extendedAttributes are also compared.
		if (refMap.get(this,other) != null) return new ObjectCompareResults(this, other);
		ObjectCompareResults results = new ObjectCompareResults(this, other);
		refMap.put(this,other,results);
        TransportEndpointJdo obj;
		try {
			obj = (TransportEndpointJdo)other;
		} catch (Exception ex) {
			return results;
        }
		if (this.jdoGetipInterface_(this) == null && this.jdoGetipInterface_(obj) != null) 
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(null, this.jdoGetipInterface_(obj)));
        } 
		else if (this.jdoGetipInterface_(this) != null && this.jdoGetipInterface_(obj) == null) 
		{
            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = ipInterface");
            results.addNestedResults("ipInterface", new ObjectCompareResults(this.jdoGetipInterface_(this), null));
		} 
		else if (this.jdoGetipInterface_(this) != null || this.jdoGetipInterface_(obj) != null) 
		{
			// Recursion stays in the merge variant for the referenced interface.
			ObjectCompareResults nested = this.jdoGetipInterface_(this).compareJdoForMerge(this.jdoGetipInterface_(obj), includeDynamic, includeDeep, refMap);
			if (!nested.isEmpty()) 
			{
			    results.addNestedResults("ipInterface", nested);
			}        
		}
        
		if (this.jdoGetportNumber_(this) != null || this.jdoGetportNumber_(obj) != null) 
		{
			if (this.jdoGetportNumber_(this) == null) 
			{
			    results.addNestedResults("portNumber", new PrimitiveCompareResults(null, this.jdoGetportNumber_(obj)));
			} 
			else if (this.jdoGetportNumber_(obj) == null) 
			{
			    results.addNestedResults("portNumber", new PrimitiveCompareResults(this.jdoGetportNumber_(this), null));
			}
			else 
			{
			    if (!this.jdoGetportNumber_(this).equals(this.jdoGetportNumber_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = portNumber");
                    results.addNestedResults("portNumber", new PrimitiveCompareResults(this.jdoGetportNumber_(this), this.jdoGetportNumber_(obj)));
			    }
			}
		}
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = this.jdoGetroles_(this);
        Collection right = this.jdoGetroles_(obj);
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) 
		{ 
            if(left!=null)
            {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext())
                {
                    RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right!=null)
                    {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext())
    					{
    						RoleJdo jdoRight = (RoleJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                // Matched roles are compared with the merge variant as well.
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) 
                                {
                                    arrayCmp.addNestedResultsMatch(nested);                                
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
			        {
				        log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
    				}
                }
            }
            
            if(right!=null)
            {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    boolean matchFound = false;
                    RoleJdo jdoRight = (RoleJdo)rightIter.next();
                    if(left!=null)
                    {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext())
    					{
    						RoleJdo jdoLeft = (RoleJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {                
    					        matchFound = true;
                                break;
                            }
                        }
    				}
                    if(!matchFound)
    		        {
   			            log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
    				}
                }
            }
		}
        
		if (!arrayCmp.isEmpty()) 
		{
			results.addNestedResults("roles", arrayCmp);
		}       
        
		if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(obj) != null) 
		{
			if (this.jdoGetmanagedSystemName_(this) == null) 
			{
			    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, this.jdoGetmanagedSystemName_(obj)));
			} 
			else if (this.jdoGetmanagedSystemName_(obj) == null) 
			{
			    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
			}
			else 
			{
			    if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(obj)));
			    }
			}
		}
        
		// Byte arrays follow the scalar pattern, except for how equality is decided below.
		if (this.jdoGetextendedAttributes_(this) != null || this.jdoGetextendedAttributes_(obj) != null) 
		{
			if (this.jdoGetextendedAttributes_(this) == null) 
			{
			    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, this.jdoGetextendedAttributes_(obj)));
			} 
			else if (this.jdoGetextendedAttributes_(obj) == null) 
			{
			    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), null));
			}
			else 
			{
			    // Arrays are compared by content, since equals on arrays tests only identity.
			    // Example: two separate arrays holding 1, 2, 3 are equal here.
			    if (!java.util.Arrays.equals(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = extendedAttributes");
                    results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(this.jdoGetextendedAttributes_(this), this.jdoGetextendedAttributes_(obj)));
			    }
			}
		}
        
		if (this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) 
		{
			if (this.jdoGetbidiFlag_(this) == null) 
			{
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
			} 
			else if (this.jdoGetbidiFlag_(obj) == null) 
			{
			    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
			}
			else 
			{
			    if (!this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
			    }
			}
		}
        
		if (this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) 
		{
			if (this.jdoGetlastModifiedBy_(this) == null) 
			{
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
			} 
			else if (this.jdoGetlastModifiedBy_(obj) == null) 
			{
			    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
			    }
			}
		}
        
		if (this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) 
		{
			if (this.jdoGetdescription_(this) == null) 
			{
			    results.addNestedResults("description", new PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
			} 
			else if (this.jdoGetdescription_(obj) == null) 
			{
			    results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), null));
			}
			else 
			{
			    if (!this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
			    }
			}
		}
        
		if (this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) 
		{
			if (this.jdoGetcmdbSource_(this) == null) 
			{
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
			} 
			else if (this.jdoGetcmdbSource_(obj) == null) 
			{
			    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
			}
			else 
			{
			    if (!this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
			    }
			}
		}
        
		if (this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) 
		{
			if (this.jdoGetcreatedBy_(this) == null) 
			{
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
			} 
			else if (this.jdoGetcreatedBy_(obj) == null) 
			{
			    results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
			}
			else 
			{
			    if (!this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
			    }
			}
		}
        
		if (this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) 
		{
			if (this.jdoGetguid_(this) == null) 
			{
			    results.addNestedResults("guid", new PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
			} 
			else if (this.jdoGetguid_(obj) == null) 
			{
			    results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), null));
			}
			else 
			{
			    if (!this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = guid");
                    results.addNestedResults("guid", new PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
			    }
			}
		}
        
		if (this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) 
		{
			if (this.jdoGetadminState_(this) == null) 
			{
			    results.addNestedResults("adminState", new PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
			} 
			else if (this.jdoGetadminState_(obj) == null) 
			{
			    results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), null));
			}
			else 
			{
			    if (!this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = adminState");
                    results.addNestedResults("adminState", new PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
			    }
			}
		}
        
		if (this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) 
		{
			if (this.jdoGetsourceToken_(this) == null) 
			{
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
			} 
			else if (this.jdoGetsourceToken_(obj) == null) 
			{
			    results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
			}
			else 
			{
			    if (!this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
			    }
			}
		}
        
		if (this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) 
		{
			if (this.jdoGetlabel_(this) == null) 
			{
			    results.addNestedResults("label", new PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
			} 
			else if (this.jdoGetlabel_(obj) == null) 
			{
			    results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
			    }
			}
		}
        
		if (this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) 
		{
			if (this.jdoGetbidiFormat_(this) == null) 
			{
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
			} 
			else if (this.jdoGetbidiFormat_(obj) == null) 
			{
			    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
			}
			else 
			{
			    if (!this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
			    }
			}
		}
        
		if (this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) 
		{
			if (this.jdoGetlastModifiedTime_(this) == null) 
			{
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
			} 
			else if (this.jdoGetlastModifiedTime_(obj) == null) 
			{
			    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
			}
			else 
			{
			    if (!this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) 
			    {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
			    }
			}
		}
		return results;
	}
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any row with this guid whose version is not zero, regardless of the context's
        // version.
        String filter = "guid_ == guidParam && version_" + " != 0";
    	String paramDecl = "java.lang.String guidParam";	
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
    	// Only whether a row comes back matters; the row itself is discarded.
    	return (runQuerySingle(filter, paramDecl, paramList, 
    					TransportEndpointJdo.class, ctx.getPersistenceManager(), true)!=null);
    }

    static Class classForName(String className)
    {
        try
        {
            // A missing class is turned into NoClassDefFoundError, so a failure during static
            // initialization aborts class loading.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cached Class objects, filled on first use by the static initializer so each name is resolved
     * once.
     */
    static Class stringClass;
    static Class integerClass;
    static Class byteArrayClass;
    static Class ipInterfaceJdoClass;
    static Class longClass;
    static Class listClass;
    static Class transportEndpointJdoClass;
    /**
     * Zero, so field numbers equal positions in jdoFieldNames; the superclass contributes no
     * managed fields.
     */
    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Left null, so registration names no persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Names are in alphabetical order, and that order is the field numbering used by every
        // switch and accessor: CDMSource_ is 0, pk_ is 19 and version_ is 25.
        jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "extendedAttributes_", "guid_", "ipInterface_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "portNumber_", "priority_", "roles_", "runId_", "sourceToken_", "version_" };
        // Types are listed in the same order as the names; primitive fields use the TYPE
        // constants, and object fields resolve their class once through the caches.
        jdoFieldTypes = new Class[] { (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (ipInterfaceJdoClass != null) ? ipInterfaceJdoClass : (ipInterfaceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), Integer.TYPE, (listClass != null) ? listClass : (listClass = classForName("java.util.List")), Long.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), Long.TYPE };
        // One flag per field, in the same order, passed unchanged to registerClass.
        jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 21, 21, 21, 21, 21, 24, 21, 21, 10, 21, 21, 21 };
        // Registration supplies the metadata and a prototype built by the no-argument constructor.
        JDOImplHelper.registerClass((transportEndpointJdoClass != null) ? transportEndpointJdoClass : (transportEndpointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TransportEndpointJdo());
    }

    /**
     * Creates a managed instance, attaches the StateManager, sets the flags to 1 and restores pk_
     * from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        TransportEndpointJdo result = new TransportEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the variant above but without an object id, so pk_ stays unset until the
     * StateManager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        TransportEndpointJdo result = new TransportEndpointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Equals the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return 26;
    }

    public void jdoReplaceField(int i) {
        // Absolute field numbers are shifted by the inherited count; a negative result or a number
        // past 25 throws IllegalArgumentException.
        int field = i - jdoInheritedFieldCount;
        if (field < 0) throw new IllegalArgumentException();
        switch (field) {
            // Each case pulls the StateManager's value for that field into the instance, using the
            // typed call that matches the field.
            case 0: CDMSource_ = jdoStateManager.replacingStringField(this, i); break;
            case 1: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i); break;
            case 2: attrPrios_ = jdoStateManager.replacingStringField(this, i); break;
            case 3: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i); break;
            case 4: bidiFormat_ = jdoStateManager.replacingStringField(this, i); break;
            case 5: cmdbSource_ = jdoStateManager.replacingStringField(this, i); break;
            case 6: contextIp_ = jdoStateManager.replacingStringField(this, i); break;
            case 7: createdBy_ = jdoStateManager.replacingStringField(this, i); break;
            case 8: deleted_ = jdoStateManager.replacingBooleanField(this, i); break;
            case 9: description_ = jdoStateManager.replacingStringField(this, i); break;
            case 10: displayName_ = jdoStateManager.replacingStringField(this, i); break;
            case 11: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i); break;
            case 12: guid_ = jdoStateManager.replacingStringField(this, i); break;
            case 13: ipInterface_ = (IpInterfaceJdo)jdoStateManager.replacingObjectField(this, i); break;
            case 14: label_ = jdoStateManager.replacingStringField(this, i); break;
            case 15: lastModifiedBy_ = jdoStateManager.replacingStringField(this, i); break;
            case 16: lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, i); break;
            case 17: managedSystemName_ = jdoStateManager.replacingStringField(this, i); break;
            case 18: objectType_ = jdoStateManager.replacingStringField(this, i); break;
            case 19: pk_ = jdoStateManager.replacingStringField(this, i); break;
            case 20: portNumber_ = (Integer)jdoStateManager.replacingObjectField(this, i); break;
            case 21: priority_ = jdoStateManager.replacingIntField(this, i); break;
            case 22: roles_ = (List)jdoStateManager.replacingObjectField(this, i); break;
            case 23: runId_ = jdoStateManager.replacingLongField(this, i); break;
            case 24: sourceToken_ = jdoStateManager.replacingStringField(this, i); break;
            case 25: version_ = jdoStateManager.replacingLongField(this, i); break;
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Processes the indices in the given order; an invalid index stops the loop, with the fields
     * before it already replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Pushes each field's current value to the StateManager, with the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int i) {
        int field = i - jdoInheritedFieldCount;
        if (field < 0) throw new IllegalArgumentException();
        switch (field) {
            case 0: jdoStateManager.providedStringField(this, i, CDMSource_); break;
            case 1: jdoStateManager.providedObjectField(this, i, adminState_); break;
            case 2: jdoStateManager.providedStringField(this, i, attrPrios_); break;
            case 3: jdoStateManager.providedObjectField(this, i, bidiFlag_); break;
            case 4: jdoStateManager.providedStringField(this, i, bidiFormat_); break;
            case 5: jdoStateManager.providedStringField(this, i, cmdbSource_); break;
            case 6: jdoStateManager.providedStringField(this, i, contextIp_); break;
            case 7: jdoStateManager.providedStringField(this, i, createdBy_); break;
            case 8: jdoStateManager.providedBooleanField(this, i, deleted_); break;
            case 9: jdoStateManager.providedStringField(this, i, description_); break;
            case 10: jdoStateManager.providedStringField(this, i, displayName_); break;
            case 11: jdoStateManager.providedObjectField(this, i, extendedAttributes_); break;
            case 12: jdoStateManager.providedStringField(this, i, guid_); break;
            case 13: jdoStateManager.providedObjectField(this, i, ipInterface_); break;
            case 14: jdoStateManager.providedStringField(this, i, label_); break;
            case 15: jdoStateManager.providedStringField(this, i, lastModifiedBy_); break;
            case 16: jdoStateManager.providedObjectField(this, i, lastModifiedTime_); break;
            case 17: jdoStateManager.providedStringField(this, i, managedSystemName_); break;
            case 18: jdoStateManager.providedStringField(this, i, objectType_); break;
            case 19: jdoStateManager.providedStringField(this, i, pk_); break;
            case 20: jdoStateManager.providedObjectField(this, i, portNumber_); break;
            case 21: jdoStateManager.providedIntField(this, i, priority_); break;
            case 22: jdoStateManager.providedObjectField(this, i, roles_); break;
            case 23: jdoStateManager.providedLongField(this, i, runId_); break;
            case 24: jdoStateManager.providedStringField(this, i, sourceToken_); break;
            case 25: jdoStateManager.providedLongField(this, i, version_); break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies one field directly from another instance, bypassing the accessors.
     */
    protected void jdoCopyField(TransportEndpointJdo obj, int i) {
        int field = i - jdoInheritedFieldCount;
        if (field < 0) throw new IllegalArgumentException();
        switch (field) {
            case 0: CDMSource_ = obj.CDMSource_; break;
            case 1: adminState_ = obj.adminState_; break;
            case 2: attrPrios_ = obj.attrPrios_; break;
            case 3: bidiFlag_ = obj.bidiFlag_; break;
            case 4: bidiFormat_ = obj.bidiFormat_; break;
            case 5: cmdbSource_ = obj.cmdbSource_; break;
            case 6: contextIp_ = obj.contextIp_; break;
            case 7: createdBy_ = obj.createdBy_; break;
            case 8: deleted_ = obj.deleted_; break;
            case 9: description_ = obj.description_; break;
            case 10: displayName_ = obj.displayName_; break;
            case 11: extendedAttributes_ = obj.extendedAttributes_; break;
            case 12: guid_ = obj.guid_; break;
            case 13: ipInterface_ = obj.ipInterface_; break;
            case 14: label_ = obj.label_; break;
            case 15: lastModifiedBy_ = obj.lastModifiedBy_; break;
            case 16: lastModifiedTime_ = obj.lastModifiedTime_; break;
            case 17: managedSystemName_ = obj.managedSystemName_; break;
            case 18: objectType_ = obj.objectType_; break;
            case 19: pk_ = obj.pk_; break;
            case 20: portNumber_ = obj.portNumber_; break;
            case 21: priority_ = obj.priority_; break;
            case 22: roles_ = obj.roles_; break;
            case 23: runId_ = obj.runId_; break;
            case 24: sourceToken_ = obj.sourceToken_; break;
            case 25: version_ = obj.version_; break;
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] indices) {
        TransportEndpointJdo jdo = (TransportEndpointJdo)obj;
        // Both instances must share the same StateManager, and that manager must not be null.
        if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; ++i) {
            jdoCopyField(jdo, indices[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a StateManager there is no persistence manager, and the state queries below
        // likewise answer null or false.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Lets the StateManager act before writeObject serializes the fields; an instance without
        // a manager skips it.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String s) {
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, s);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // Refreshes the cached flags that the getters and setters test.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot swap managers at once. An existing manager decides on its
     * own replacement; attaching the first manager requires JDOPermission.SET_STATE_MANAGER when a
     * SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        } else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Transient, so a deserialized instance has no StateManager and zero flags, and every accessor
     * then reads and writes fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * Copies pk_ from the supplier using field number 19, the position of pk_ in jdoFieldNames.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
        ((TransportEndpointJdoKey)oid).pk_ = fm.fetchStringField(19 + jdoInheritedFieldCount);
    }

    /**
     * Direct variant that reads the field without a supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        TransportEndpointJdoKey o = (TransportEndpointJdoKey)oid;
        o.pk_ = pk_;
    }

    /**
     * Pushes the key's pk to the consumer at field number 19.
     */
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid) {
        TransportEndpointJdoKey o = (TransportEndpointJdoKey)oid;
        fm.storeStringField(19 + jdoInheritedFieldCount, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        pk_ = ((TransportEndpointJdoKey)oid).pk_;
    }

    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new TransportEndpointJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new TransportEndpointJdoKey();
    }

    /**
     * Getter pattern for most fields: with flags zero or below, or no StateManager, the field is
     * read directly, and a loaded field is also read directly. Otherwise the StateManager supplies
     * the value and is given the current one.
     */
    public static final String jdoGetCDMSource_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.CDMSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }

    /**
     * Setter pattern: with flags exactly zero, or no StateManager, the field is assigned directly.
     * Otherwise the StateManager receives the old and new values and applies the change.
     */
    public static final void jdoSetCDMSource_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.CDMSource_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }

    /**
     * Same pattern for a boxed field; the cast restores the Integer type from the StateManager's
     * object value.
     */
    public static final Integer jdoGetadminState_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.adminState_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminState_;
        return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
    }

    public static final void jdoSetadminState_(TransportEndpointJdo obj, Integer val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.adminState_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
    }

    public static final String jdoGetattrPrios_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.attrPrios_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.attrPrios_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.attrPrios_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.bidiFlag_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.bidiFlag_;
        return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(TransportEndpointJdo obj, Integer val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.bidiFlag_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.bidiFormat_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFormat_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.bidiFormat_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.cmdbSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5)) return obj.cmdbSource_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.cmdbSource_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.contextIp_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6)) return obj.contextIp_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_);
    }

    public static final void jdoSetcontextIp_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.contextIp_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.createdBy_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7)) return obj.createdBy_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_);
    }

    public static final void jdoSetcreatedBy_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.createdBy_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
    }

    /**
     * Primitive boolean field, so the boolean-specific StateManager calls are used.
     */
    public static final boolean jdoGetdeleted_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.deleted_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8)) return obj.deleted_;
        return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_);
    }

    public static final void jdoSetdeleted_(TransportEndpointJdo obj, boolean val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.deleted_ = val;
            return;
        }
        obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_, val);
    }

    public static final String jdoGetdescription_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.description_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 9)) return obj.description_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 9, obj.description_);
    }

    public static final void jdoSetdescription_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.description_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 9, obj.description_, val);
    }

    public static final String jdoGetdisplayName_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.displayName_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 10)) return obj.displayName_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_);
    }

    public static final void jdoSetdisplayName_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.displayName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_, val);
    }

    /**
     * This getter tests only for a StateManager, not the flags, so access goes through it whenever
     * one is attached; ipInterface_ and roles_ follow the same rule.
     */
    public static final byte[] jdoGetextendedAttributes_(TransportEndpointJdo obj) {
        if (obj.jdoStateManager == null) return obj.extendedAttributes_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 11)) return obj.extendedAttributes_;
        return (byte[])obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_);
    }

    /**
     * Likewise the setter ignores the flags.
     */
    public static final void jdoSetextendedAttributes_(TransportEndpointJdo obj, byte[] val) {
        if (obj.jdoStateManager == null) {
            obj.extendedAttributes_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_, val);
    }

    /**
     * The guid text read here is what getGuid parses and the query filters compare.
     */
    public static final String jdoGetguid_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.guid_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12)) return obj.guid_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 12, obj.guid_);
    }

    public static final void jdoSetguid_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.guid_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 12, obj.guid_, val);
    }

    /**
     * Reference field, read through the StateManager whenever one is attached and the field is not
     * loaded.
     */
    public static final IpInterfaceJdo jdoGetipInterface_(TransportEndpointJdo obj) {
        if (obj.jdoStateManager == null) return obj.ipInterface_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 13)) return obj.ipInterface_;
        return (IpInterfaceJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 13, obj.ipInterface_);
    }

    public static final void jdoSetipInterface_(TransportEndpointJdo obj, IpInterfaceJdo val) {
        if (obj.jdoStateManager == null) {
            obj.ipInterface_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 13, obj.ipInterface_, val);
    }

    public static final String jdoGetlabel_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.label_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 14)) return obj.label_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 14, obj.label_);
    }

    public static final void jdoSetlabel_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.label_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 14, obj.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.lastModifiedBy_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 15)) return obj.lastModifiedBy_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_, val);
    }

    /**
     * Returns the boxed time, so callers may receive null.
     */
    public static final Long jdoGetlastModifiedTime_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.lastModifiedTime_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 16)) return obj.lastModifiedTime_;
        return (Long)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(TransportEndpointJdo obj, Long val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_, val);
    }

    public static final String jdoGetmanagedSystemName_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.managedSystemName_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 17)) return obj.managedSystemName_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.managedSystemName_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_, val);
    }

    public static final String jdoGetobjectType_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.objectType_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18)) return obj.objectType_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 18, obj.objectType_);
    }

    public static final void jdoSetobjectType_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.objectType_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.objectType_, val);
    }

    /**
     * pk_ is always read directly, so it never triggers a load through the StateManager.
     */
    public static final String jdoGetpk_(TransportEndpointJdo obj) {
        return obj.pk_;
    }

    /**
     * Writing pk_ with a StateManager attached still goes through it, unlike the read.
     */
    public static final void jdoSetpk_(TransportEndpointJdo obj, String val) {
        if (obj.jdoStateManager == null) {
            obj.pk_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.pk_, val);
    }

    public static final Integer jdoGetportNumber_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.portNumber_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20)) return obj.portNumber_;
        return (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 20, obj.portNumber_);
    }

    public static final void jdoSetportNumber_(TransportEndpointJdo obj, Integer val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.portNumber_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 20, obj.portNumber_, val);
    }

    /**
     * priority_ is a primitive int, so its getter uses the int-specific StateManager calls.
     */
    public static final int jdoGetpriority_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.priority_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21)) return obj.priority_;
        return obj.jdoStateManager.getIntField(obj, jdoInheritedFieldCount + 21, obj.priority_);
    }

    public static final void jdoSetpriority_(TransportEndpointJdo obj, int val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.priority_ = val;
            return;
        }
        obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 21, obj.priority_, val);
    }

    /**
     * The returned list is what callers such as addRoles and setRoles mutate in place.
     */
    public static final List jdoGetroles_(TransportEndpointJdo obj) {
        if (obj.jdoStateManager == null) return obj.roles_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 22)) return obj.roles_;
        return (List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 22, obj.roles_);
    }

    /**
     * Replacing the list with a StateManager attached passes both the old and the new list to it.
     */
    public static final void jdoSetroles_(TransportEndpointJdo obj, List val) {
        if (obj.jdoStateManager == null) {
            obj.roles_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 22, obj.roles_, val);
    }

    public static final long jdoGetrunId_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.runId_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23)) return obj.runId_;
        return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 23, obj.runId_);
    }

    public static final void jdoSetrunId_(TransportEndpointJdo obj, long val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.runId_ = val;
            return;
        }
        obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 23, obj.runId_, val);
    }

    public static final String jdoGetsourceToken_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.sourceToken_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24)) return obj.sourceToken_;
        return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 24, obj.sourceToken_);
    }

    public static final void jdoSetsourceToken_(TransportEndpointJdo obj, String val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.sourceToken_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 24, obj.sourceToken_, val);
    }

    /**
     * version_ is a primitive long, so unlike the boxed fields it cannot be null.
     */
    public static final long jdoGetversion_(TransportEndpointJdo obj) {
        if (obj.jdoFlags <= 0 || obj.jdoStateManager == null) return obj.version_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25)) return obj.version_;
        return obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 25, obj.version_);
    }

    public static final void jdoSetversion_(TransportEndpointJdo obj, long val) {
        if (obj.jdoFlags == 0 || obj.jdoStateManager == null) {
            obj.version_ = val;
            return;
        }
        obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 25, obj.version_, val);
    }

    /**
     * jdoPreSerialize runs before default serialization, so the StateManager can act before field
     * values are written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Default deserialization restores the public fields, while the transient StateManager and
     * flags stay null and zero.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports that the instance is not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are converted with String.valueOf before reaching the key's string
	 * constructor, so the Long 42 becomes "42" and null becomes the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
