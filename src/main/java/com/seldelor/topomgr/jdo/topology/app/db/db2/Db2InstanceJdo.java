/*
 * Maps a Db2Instance model object onto a persistent JDO record and keeps that record in step with
 * incoming data. Seven managed fields (five lists, a parent Db2SystemJdo and a bitSize string) are
 * read and written by the rest of the class through static jdoGet/jdoSet helpers, which go through
 * the StateManager once the object is managed. The persistJdo chain computes GUIDs, may merge
 * several existing master records into one, and finds a matching record in the pending
 * JdoUpdateMap or the repository. It then creates, reuses or morphs a record, and updateJdoByObj
 * queues per-attribute updates filtered by prioritization. Matching and similarity rest on two key
 * sets, primarySAP with keyName or else managedSystemName, and display naming falls back to the
 * same keys. compareJdo and compareJdoForMerge diff two records field by field, pairing list
 * members through similarJdo.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Jdoized version of class com.seldelor.platform.model.topology.app.db.db2.Db2Instance
 * @see com.seldelor.platform.model.topology.app.db.db2.Db2Instance
 */
public class Db2InstanceJdo extends Db2ServerJdo implements Db2Instance, PersistenceCapable
{
	private static final long serialVersionUID = -2054168302579467817L;
	private static Logger log_ = LogFactory.getLogger(Db2InstanceJdo.class);

	/**
	 * Model interface name returned by getClassName; it also labels the mismatch log messages in
	 * sameJdoTest and getJdoKeys, and is the class name handed to BiDi normalization of bitSize in
	 * updateJdoByObj.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2Instance";
	
	public String getClassName(){return OBJECT_CLASS_NAME;}
	
    /**
     * The seven managed fields are public, but the rest of the class goes through the static
     * jdoGet…_/jdoSet…_ helpers so an attached StateManager can load and track them. Their
     * persistence index is their position in jdoFieldNames, not declaration order:
     * DBMConfigValues_ is 0, aliases_ 1, bitSize_ 2, databases_ 3, parentDb2Instance_ 4,
     * profileRegistry_ 5, serverProcesses_ 6, each offset by jdoInheritedFieldCount.
     */
    public List aliases_;
    public List serverProcesses_;
    /**
     * Parent system record behind getParent and setParent; updateJdoByObj sets it through a queued
     * JdoParentUpdate rather than directly, and copyJdo carries it over to a morphed replacement.
     */
    public Db2SystemJdo parentDb2Instance_;
    public List DBMConfigValues_;
    public List databases_;
    public List profileRegistry_;
    /**
     * The only managed scalar of this class; incoming values pass through purifyString with limit
     * 192 and optional BiDi normalization in updateJdoByObj before being queued, while setBitSize
     * stores whatever it is given.
     */
    public String bitSize_;

	/**
	 * Builds a record for the given GUID: pk is derived from GUID and context version, version,
	 * runId and priority come from the context, the audit fields are stamped, and the record
	 * starts not deleted. persistJdo uses it both for brand-new records and for the subclass
	 * replacement when morphing.
	 */
	public Db2InstanceJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			if (guid == null)
			{
				// A null guid yields a fresh unique id wrapped into a Guid; the persistJdo paths
				// in this class always pass a known GUID instead.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The pk combines GUID and context version, so the same GUID under another version
			// gives another pk; the morph path in persistJdo overwrites this pk with the existing
			// record's pk right after construction.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a session flagged as a regular user records its user name; a null session or a
			// non-regular one is recorded as "system", and lastModifiedBy starts equal to
			// createdBy.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			// Both constructors end with setAttrPrioCache, so every new instance runs it whichever
			// path built it.
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			// Failures here are printed and logged but not rethrown, so the caller still gets the
			// object even if a step such as constructPk threw and later fields were never set.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the static registration block; it sets none of the identity,
	 * version or audit fields, leaving them for the state manager or the caller.
	 */
	public Db2InstanceJdo() 
	{
		super();
		
		setAttrPrioCache();
	}

	// Array accessors and modifiers
	public Db2Alias[] getAliases() throws AttributeNotSetException
	{
		// A null list means never set and throws; an empty list counts as set and yields a
		// zero-length array, which is why callers test hasAliases rather than a size.
		if (jdoGetaliases_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		// Copies into a new array sized to the list, keeping iteration order, e.g. a list [a, b]
		// becomes {a, b}; replacing array slots later does not touch the stored list.
		Db2Alias[] result = new Db2Alias[jdoGetaliases_(this).size()];
		Iterator iter = jdoGetaliases_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Db2Alias)iter.next();
			i++;
		}
		return result;
	}
	
	public void setAliases(Db2Alias[] values)
	{
		// Replaces the whole list with a new Vector filled in array order; duplicates in the array
		// are kept, unlike addAliases. A null array throws NullPointerException after the list has
		// already been replaced by an empty one.
		jdoSetaliases_(this, new Vector());
		for (int i=0; i < values.length; i++)
		{
			jdoGetaliases_(this).add(values[i]);
		}
	}
	
	public boolean hasAliases() 
	{
		// True for an empty list as well; false only while the field is null.
		return (jdoGetaliases_(this) != null);
	}
	
	public boolean addAliases(Db2Alias obj) 
	{
		// The list is created on first add, so adding to an unset attribute turns it into a
		// one-element list.
		if (jdoGetaliases_(this) == null)
		{
			jdoSetaliases_(this, new Vector());
		}
		// Duplicates are detected with List.contains, i.e. equals; a rejected duplicate returns
		// false and leaves the list unchanged.
		if (!jdoGetaliases_(this).contains(obj))
		{
			jdoGetaliases_(this).add(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean removeAliases(Db2Alias obj) 
	{
		// Removing from an unset list first installs an empty Vector, so afterwards hasAliases
		// reports true even though this call returns false.
		if (jdoGetaliases_(this) == null)
		{
			jdoSetaliases_(this, new Vector());
		}
		if (jdoGetaliases_(this).contains(obj))
		{
			jdoGetaliases_(this).remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public Db2ServerProcess[] getServerProcesses() throws AttributeNotSetException
	{
		// Same null-versus-empty contract as getAliases; this list is diffed by compareJdoForMerge
		// but not by compareJdo.
		if (jdoGetserverProcesses_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		Db2ServerProcess[] result = new Db2ServerProcess[jdoGetserverProcesses_(this).size()];
		Iterator iter = jdoGetserverProcesses_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Db2ServerProcess)iter.next();
			i++;
		}
		return result;
	}
	
	/**
	 * Replacement, equals-based duplicate checks and the empty list installed by remove follow the
	 * same rules as the aliases methods.
	 */
	public void setServerProcesses(Db2ServerProcess[] values)
	{
		jdoSetserverProcesses_(this, new Vector());
		for (int i=0; i < values.length; i++)
		{
			jdoGetserverProcesses_(this).add(values[i]);
		}
	}
	
	public boolean hasServerProcesses() 
	{
		return (jdoGetserverProcesses_(this) != null);
	}
	
	public boolean addServerProcesses(Db2ServerProcess obj) 
	{
		if (jdoGetserverProcesses_(this) == null)
		{
			jdoSetserverProcesses_(this, new Vector());
		}
		if (!jdoGetserverProcesses_(this).contains(obj))
		{
			jdoGetserverProcesses_(this).add(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean removeServerProcesses(Db2ServerProcess obj) 
	{
		if (jdoGetserverProcesses_(this) == null)
		{
			jdoSetserverProcesses_(this, new Vector());
		}
		if (jdoGetserverProcesses_(this).contains(obj))
		{
			jdoGetserverProcesses_(this).remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	
	// Object accessor and modifiers (object reference)

	public Db2System getParent() throws AttributeNotSetException
	{
		// Throws instead of returning null, so callers pair it with hasParent; generateDisplayName
		// and getAllAttributes both test hasParent first.
		if (jdoGetparentDb2Instance_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetparentDb2Instance_(this);
	}
	
	public void setParent(Db2System parent)
	{
		// The cast means a Db2System that is not a Db2SystemJdo makes this throw
		// ClassCastException; a null parent passes the cast and clears the field.
		jdoSetparentDb2Instance_(this, (Db2SystemJdo)parent);
	}
	
	public boolean hasParent() 
	{
		return (jdoGetparentDb2Instance_(this) != null);
	}


	// Array accessors and modifiers
	public Db2InstanceConfigValue[] getDBMConfigValues() throws AttributeNotSetException
	{
		// getAllAttributes publishes this list under the key "DBMConfigValues" with its capitals,
		// while updateJdoByObj records it in attrsThatWereSet as "dbmconfigvalues".
		if (jdoGetDBMConfigValues_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		Db2InstanceConfigValue[] result = new Db2InstanceConfigValue[jdoGetDBMConfigValues_(this).size()];
		Iterator iter = jdoGetDBMConfigValues_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Db2InstanceConfigValue)iter.next();
			i++;
		}
		return result;
	}
	
	public void setDBMConfigValues(Db2InstanceConfigValue[] values)
	{
		jdoSetDBMConfigValues_(this, new Vector());
		for (int i=0; i < values.length; i++)
		{
			jdoGetDBMConfigValues_(this).add(values[i]);
		}
	}
	
	public boolean hasDBMConfigValues() 
	{
		return (jdoGetDBMConfigValues_(this) != null);
	}
	
	public boolean addDBMConfigValues(Db2InstanceConfigValue obj) 
	{
		if (jdoGetDBMConfigValues_(this) == null)
		{
			jdoSetDBMConfigValues_(this, new Vector());
		}
		if (!jdoGetDBMConfigValues_(this).contains(obj))
		{
			jdoGetDBMConfigValues_(this).add(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean removeDBMConfigValues(Db2InstanceConfigValue obj) 
	{
		if (jdoGetDBMConfigValues_(this) == null)
		{
			jdoSetDBMConfigValues_(this, new Vector());
		}
		if (jdoGetDBMConfigValues_(this).contains(obj))
		{
			jdoGetDBMConfigValues_(this).remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public Db2Database[] getDatabases() throws AttributeNotSetException
	{
		// Databases are the list with parent bookkeeping: updateJdoByObj gives parentless children
		// this instance as parent, copyJdo re-parents them to a morphed copy, and removeJdoRefs
		// and deleteJdoRefs cascade over this list only.
		if (jdoGetdatabases_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		Db2Database[] result = new Db2Database[jdoGetdatabases_(this).size()];
		Iterator iter = jdoGetdatabases_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Db2Database)iter.next();
			i++;
		}
		return result;
	}
	
	public void setDatabases(Db2Database[] values)
	{
		jdoSetdatabases_(this, new Vector());
		for (int i=0; i < values.length; i++)
		{
			jdoGetdatabases_(this).add(values[i]);
		}
	}
	
	public boolean hasDatabases() 
	{
		return (jdoGetdatabases_(this) != null);
	}
	
	public boolean addDatabases(Db2Database obj) 
	{
		if (jdoGetdatabases_(this) == null)
		{
			jdoSetdatabases_(this, new Vector());
		}
		if (!jdoGetdatabases_(this).contains(obj))
		{
			jdoGetdatabases_(this).add(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean removeDatabases(Db2Database obj) 
	{
		if (jdoGetdatabases_(this) == null)
		{
			jdoSetdatabases_(this, new Vector());
		}
		if (jdoGetdatabases_(this).contains(obj))
		{
			jdoGetdatabases_(this).remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public Db2InstanceConfigValue[] getProfileRegistry() throws AttributeNotSetException
	{
		// Holds the same element type as DBMConfigValues but is kept, persisted, prioritized and
		// compared as a separate list under its own name.
		if (jdoGetprofileRegistry_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		Db2InstanceConfigValue[] result = new Db2InstanceConfigValue[jdoGetprofileRegistry_(this).size()];
		Iterator iter = jdoGetprofileRegistry_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (Db2InstanceConfigValue)iter.next();
			i++;
		}
		return result;
	}
	
	public void setProfileRegistry(Db2InstanceConfigValue[] values)
	{
		jdoSetprofileRegistry_(this, new Vector());
		for (int i=0; i < values.length; i++)
		{
			jdoGetprofileRegistry_(this).add(values[i]);
		}
	}
	
	public boolean hasProfileRegistry() 
	{
		return (jdoGetprofileRegistry_(this) != null);
	}
	
	public boolean addProfileRegistry(Db2InstanceConfigValue obj) 
	{
		if (jdoGetprofileRegistry_(this) == null)
		{
			jdoSetprofileRegistry_(this, new Vector());
		}
		if (!jdoGetprofileRegistry_(this).contains(obj))
		{
			jdoGetprofileRegistry_(this).add(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean removeProfileRegistry(Db2InstanceConfigValue obj) 
	{
		if (jdoGetprofileRegistry_(this) == null)
		{
			jdoSetprofileRegistry_(this, new Vector());
		}
		if (jdoGetprofileRegistry_(this).contains(obj))
		{
			jdoGetprofileRegistry_(this).remove(obj);
			return true;
		}
		else
		{
			return false;
		}
	}

	
	// Attribute accessors and modifiers (for primitive types)

	public String getBitSize() throws AttributeNotSetException
	{
        // Null means unset and throws; an empty string is returned as is.
        if (jdoGetbitSize_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetbitSize_(this);
        }
	}
	
	public void setBitSize(String bitSize)
	{
		// Stores the value unchanged; the purifying and BiDi steps apply only to values arriving
		// through updateJdoByObj.
		jdoSetbitSize_(this, bitSize);
	}
	
	public boolean hasBitSize() 
	{
		return (jdoGetbitSize_(this) != null);
	}
    

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
    	// Delegates to the inherited static getAll with this class and the context version;
    	// excludeSubclass is passed through unchanged to decide whether subclass records are
    	// included.
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(Db2InstanceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Get all Db2InstanceJdo instances in the repository whose runId attribute matches the runId
	 * of the request context.
	 * @param ctx The topology action context
	 */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();
    	// Same lookup as getAll, additionally narrowed to the runId of the current request
    	// context.
    	return getAllWithRunId(Db2InstanceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }    
    
	/**
	 * Do a garbage collection for Db2InstanceJdo instances.
	 * @param ctx
	 */	
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Delegates garbage collection for this class and context version to the inherited static
		// gcJdo.
		gcJdo(Db2InstanceJdo.class, ctx.getVersion(), ctx);
	}
    	
	/**
	 * Get all the attributes for this instance of Db2InstanceJdo.
	 */    
    public Map getAllAttributes()
    {
    	// Extends the superclass map with this class's attributes; arrays are fresh copies from
    	// the getters and "parent" holds the Db2System record itself.
    	Map attributes = super.getAllAttributes();

        try
		{
			// Each attribute has its own try block, so a failure on one is logged and the rest are
			// still added; because has… is checked first, the getter's AttributeNotSetException is
			// not expected in practice.
			if (hasAliases())
			{
				attributes.put("aliases", getAliases());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasServerProcesses())
			{
				attributes.put("serverProcesses", getServerProcesses());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasParent())
			{
				attributes.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasDBMConfigValues())
			{
				attributes.put("DBMConfigValues", getDBMConfigValues());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasDatabases())
			{
				attributes.put("databases", getDatabases());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasProfileRegistry())
			{
				attributes.put("profileRegistry", getProfileRegistry());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try
		{
			if (hasBitSize())
			{
				attributes.put("bitSize", getBitSize());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

        return attributes;
    }

	/**
	 * Tries three naming rules in order: parent display name plus ":" plus name; then primarySAP
	 * display name plus ":" plus keyName; then managedSystemName alone. E.g. parent "sysA" with
	 * name "inst1" gives "sysA:inst1"; with no name the "sysA" prefix is dropped and the fallback
	 * result is used instead. An empty final result throws AttributeNotSetException.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

			//Temporary hack
			
			log_.debug("temporary hack");			

		boolean disabled = false;
			disabled = false;
		
	        if (hasParent())
	        {
	            // At runtime the parent is a Db2SystemJdo, so the cast reaches that record's own
	            // generateDisplayName; an AttributeNotSetException from it propagates out of this
	            // method.
	            part = "" + ((BaseJdo) getParent()).generateDisplayName();
	        }
	        else
	        {
	            attrNotSet = true;
	        }
	        // A parent whose display name comes back empty counts as unset and sends control to
	        // the fallback rules, just like an absent parent.
	        if (!attrNotSet && part!=null && !part.equals(""))
	        {
	            name += part;

				disabled = false;
		
			        if (hasName())
			        {
			            part = "" + getName();
			        }
			        else
			        {
			            attrNotSet = true;
			        }
		        if (!attrNotSet && part!=null && !part.equals(""))
		        {
		            // Both parts present: the name becomes parent label, a colon, then the
		            // instance name.
		            name += ":" + part;
		        }
		        else
		        {
				
			log_.debug("attribute name not set");
			
		            // The fallback result replaces the parent prefix already collected, so nothing
		            // of the parent label survives in this case.
		            name = generateDisplayNameWithNamingRule0();
		
			    
		            if ((name==null)|| name.equals(""))
		            {
				    log_.debug("name is null or empty str.  throw AttributeNotSetException");
				    
		                throw new AttributeNotSetException("DisplayName cannot be generated.");
		            }
		        }
	        }
	        else
	        {
			
		log_.debug("attribute parent not set");
		
	            // Parent absent or unlabelled: the whole label comes from the fallback, e.g.
	            // primarySAP label "addr1" with keyName "k1" gives "addr1:k1", or failing that the
	            // managedSystemName.
	            name = generateDisplayNameWithNamingRule0();
	
		    
	            if ((name==null)|| name.equals(""))
	            {
			    log_.debug("name is null or empty str.  throw AttributeNotSetException");
			    
	                throw new AttributeNotSetException("DisplayName cannot be generated.");
	            }
	        }

		// Every successful label passes through purifyString with limit 192, the same limit used
		// for keyName, managedSystemName and bitSize elsewhere in this class.
		return purifyString(name, 192);			

    }

	/**
	 * Rule built from primarySAP and keyName; as soon as either part is unset or empty, the
	 * partial name is discarded and rule 1's result is returned in its place.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;


						disabled = false;

						
			        // The primarySAP part is that bind address record's own generated display
			        // name, so its failure to name itself propagates from here.
			        if (hasPrimarySAP())
			        {
			            part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
			        }
			        else
			        {
			            attrNotSet = true;
			        }
		        if (disabled && !disabledExist)
		        {
				log_.debug("attribute primarySAP is disabled and not set");
		        }
		        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
		        {
				log_.debug("attribute primarySAP not set or null value");
	        
		            // primarySAP unusable: rule 1 decides the whole result, and keyName is not
		            // examined.
		            name = generateDisplayNameWithNamingRule1();
		
		            
				log_.debug("name0="+name);
	            
				return name;
		    	}
		        else
		        {
		            name += part;
		        }

						disabled = false;

						
			        // keyName is only reached when primarySAP supplied a non-empty label; an unset
			        // or empty keyName also hands over to rule 1, dropping the primarySAP label.
			        if (hasKeyName())
			        {
			            part = "" + getKeyName();
			        }
			        else
			        {
			            attrNotSet = true;
			        }
		        if (disabled && !disabledExist)
		        {
				log_.debug("attribute keyName is disabled and not set");
		        }
		        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
		        {
				log_.debug("attribute keyName not set or null value");
	        
		            name = generateDisplayNameWithNamingRule1();
		
		            
				log_.debug("name0="+name);
	            
				return name;
		    	}
		        else
		        {
		            name += ":" + part;
		        }

		// Reached only with both parts present, e.g. "addr1:k1".
		return name;

    }

	/**
	 * Last rule: the managedSystemName alone. When it is unset or empty the method logs at info
	 * level and returns an empty name without throwing itself; generateDisplayName turns that
	 * empty result into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;


						disabled = false;

						
			        if (hasManagedSystemName())
			        {
			            part = "" + getManagedSystemName();
			        }
			        else
			        {
			            attrNotSet = true;
			        }
		        if (disabled && !disabledExist)
		        {
				log_.debug("attribute managedSystemName is disabled and not set");
		        }
		        else if ((disabled && disabledExist) || attrNotSet || part==null || part.equals(""))
		        {
				log_.debug("attribute managedSystemName not set or null value");
	        
		            log_.info("unexpected error: cannot generate displayName");
		            
		        }
		        else
		        {
		            name += part;
		        }

		return name;

    }

    /**
     * Convenience entry that supplies a fresh source-token map; whatever the persist run records
     * in it is dropped when this returns, so callers needing those token-to-GUID links use the
     * three-argument overload or persistJdo3.
     */
    public static Db2InstanceJdo persistJdo(Db2Instance obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, TopologyActionContext)");
    	Db2InstanceJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist: computes the GUID results, optionally merges duplicate master records,
     * optionally correlates GUID aliases, walks the object graph through the recursive overload,
     * flushes all queued updates, and finally refreshes GUID tables when aliasing is on. The
     * single updateMap created here collects every change of the run, including merge changes.
     */
    public static Db2InstanceJdo persistJdo(Db2Instance obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, Map, TopologyActionContext)");
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

       	JdoUpdateMap updateMap = new JdoUpdateMap();

	    try 
		{	    
		    // dependencyMap is local scratch for GUID computation; only the resulting guidMap list
		    // travels on to the recursive persist and GUID table steps.
		    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		    //check for merges...
		    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		    {
		        
		        //Check if one or more objects exist for other Guids and merge if necessary
		        List masterGuids = getGuidMasters(obj, guidMap);
		        
		        // Merging happens only when more than one master GUID is found; a null or
		        // single-entry list skips straight to GUID aliasing.
		        if (masterGuids != null && masterGuids.size() > 1)
		        {
		            ArrayList masterJdos = new ArrayList();
		            
		            int i;
		            for (i = 0; i < masterGuids.size(); i++)
		            {
		                Guid aMasterGuid = (Guid)masterGuids.get(i);
		                
		                // add(i, …) keeps masterJdos index-aligned with masterGuids; null lookups
		                // are kept in the list and skipped by the merge loop below.
		                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		            }
		            
		            // we have all the transient objects - 
		            // determine the durable one  into which we merge the others...
		            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		            // If no durable record can be chosen, nothing is merged and the GUID list
		            // stays in its computed order.
		            if (durableJdo != null) {
		            
		            // merge the transients into the durable
		            masterJdos.remove(durableJdo);
		            
		            // The GuidResult for this object is fetched so its GUID list can be reordered
		            // in place; later steps of this call see that reordered list through guidMap.
		            GuidResult gResult = getGuidResult(guidMap, obj);
		            
		            List guids = gResult.getGuidList();
		            // move the durable to front of list...
		            Guid durableGuid = durableJdo.getGuid();
		            // Remove then insert at index 0 puts the durable GUID first, e.g. [g2, g1, g3]
		            // with durable g1 becomes [g1, g2, g3]; if g1 was not in the list it grows by
		            // one.
		            guids.remove(durableGuid);
		            guids.add(0, durableGuid);
		            
		            for (i = 0; i < masterJdos.size(); i++)
		            {
		                BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
		                
		                if (transientJdo != null)
		                {
		                    // Each remaining master is merged into the durable one with this
		                    // call's updateMap, so merge changes are applied in the same flush as
		                    // this object's own updates.
		                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		                }
		            }
					
		            }
				}
		    }

    		// GUID alias correlation runs inside the same try block as the merge, so its failure
    		// also ends the call with MissingKeyException before anything is written.
    		if (props.getTopomgrGuidAliasing())
    		{
    			correlateGuids(guidMap, ctx.getVersion());
    		}

	} catch (Throwable ex) {
		// Any failure while computing GUIDs, merging or correlating is logged and ends this
		// persist call before anything queued in updateMap is applied.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
    
    // A fresh processedObjs set scopes the early-return check in updateJdoByObj to this one
    // top-level call.
    Db2InstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	// Queued updates are flushed only after the whole object graph has been walked, which is why
	// lookups during the walk search updateMap first instead of relying on the store.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    // GUID tables are updated after the flush, over a JDBC connection obtained from the
    // persistence manager; the finally block closes it even if updateGuids throws, and a failure
    // while closing is only logged.
    if (props.getTopomgrGuidAliasing())
    {
        // update our GUID tables
        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try
        {
            updateGuids(guidMap, conn);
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
	
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, Map, TopologyActionContext)");
    return jdo;
    }

    /**
     * Recursive worker shared by all persist entries: persists the parent first, finds or creates
     * the record for obj, queues its attribute updates, and returns the record found again through
     * findJdo. processedObjs and updateMap are shared with every nested persistOther call of the
     * same run.
     */
    public static Db2InstanceJdo persistJdo(Db2Instance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException
    {
		String attrPriosFromDb = null;
  
		try 
		{
    	// The parent system is persisted before this instance, so the Db2SystemJdo lookup in
    	// updateJdoByObj can find it; a parent that cannot be read is only logged, while
    	// GuidExistsException is rethrown.
    	if (obj.hasParent())
    	{
			persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
		} 
		} 
		catch (AttributeNotSetException ex) 
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}  
	    catch (GuidExistsException ex) 
	  	{
	  	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  	
	  		throw ex;
	  	}  
    
		ctx.getAuditLog();
        ctx.getPersistenceManager();
    
        // Looks first among the records already queued in updateMap by top GUID, then in the
        // repository by master GUID; a null result means a new record is needed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    	
    	if (existingJdo == null)
    	{
	        // The new record takes the top GUID; without one the object has no usable identity and
	        // MissingKeyException ends the call.
	        Guid masterGuid = getTopGuid(guidMap, obj);

	        if (masterGuid == null)
	        {
				//throw MissingKeyException here...
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				
				throw new MissingKeyException();
	        }
	
	        Db2InstanceJdo jdo = new Db2InstanceJdo(masterGuid, ctx);

			// do sourceToken checking here...
			try
			{
			
			    // A source token maps directly to this record's GUID; objects without a token
			    // share one map entry whose value is a Set of GUIDs, extended here or created for
			    // the first such object.
			    if (obj.hasSourceToken())
			    {
			        stknGuidMap.put(obj.getSourceToken(), masterGuid);
			    }
				else
				{
				   if (stknGuidMap.containsKey(""))
				   {
				      Set guids = (Set)stknGuidMap.get("");
			
				      guids.add(masterGuid);
			
				      stknGuidMap.remove("");
			
				      stknGuidMap.put("", guids);
			
				   }
				   else
				   {
				      Set guids = new HashSet();
			
				      guids.add(masterGuid);
								
				      stknGuidMap.put("", guids);
				   }   
				} 
			 }
			 catch (AttributeNotSetException ex) 
			 {
			     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			 }
		    
			// The new record is registered as a JdoNewUpdate before its attributes are filled, so
			// nested lookups in updateJdoByObj and the final findJdo of this method find it in
			// updateMap by its top GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	    	
	        try
	        {
	            //Copy all of the attributes into the Jdo object
	            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	        } 
	        catch(GuidExistsException ex) 
	        {
	      	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      	
	      		throw ex;
	        }  
	    }     
	    else
	    {
	    	//else the object existed in DB or in this transaction
			
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //Prioritization
			if (existingJdo != null && existingJdo.hasAttrPrios()) 
			{
			    // Stored attribute priorities are read so updateJdoByObj can parse which data
			    // source wrote each attribute and decide per attribute whether the incoming source
			    // may overwrite it.
			    attrPriosFromDb = existingJdo.getAttrPrios();
			    if (attrPriosFromDb!=null) 
			    {
			        log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
			    } 
			    
			}

			// Same source-token bookkeeping as for a new record, but keyed to the existing
			// record's GUID.
			try
			{
	    	    // do sourceToken checking here...
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
				  if (stknGuidMap.containsKey(""))
				  {
				     Set guids = (Set)stknGuidMap.get("");
	
				     guids.add(existingJdo.getGuid());
	
				     stknGuidMap.remove("");
	
				     stknGuidMap.put("", guids);
	
				  }
				  else
				  {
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
	
			// A record flagged deleted is revived by queuing deleted=false, applied in the same
			// flush as the other changes.
			if (existingJdo.getDeleted())
			{
				// set deleted...
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			
			// A smaller number wins: the stored priority is replaced only when the request's value
			// is lower, e.g. request 2 against stored 5 queues 2, while request 7 leaves 5.
			if(ctx.getRequestContext().getPriority()< existingJdo.getPriority())
			{
				//change priority if request priority is higher
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));				
			}

	    		  
			// Three cases by class: the record is this class or a subclass and is updated in
			// place; it is a superclass and is morphed into a Db2InstanceJdo; or it is unrelated
			// and only an error is logged.
			if (Db2InstanceJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{
			            //Copy all the attributes into the Jdo object
				    ((Db2InstanceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				    
				}
				catch(GuidExistsException ex) 
				{
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				
					throw ex;
				} 
	
				// runId is refreshed only in the in-place case; a new or morphed record gets the
				// request runId from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			    {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			    }
			}		
			else if (existingJdo.getClass().isAssignableFrom(Db2InstanceJdo.class))
			{
				// Morph: a Db2InstanceJdo is built with the existing GUID, the superclass record's
				// fields are copied into it, and morphJdo swaps it in, all through updateMap.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				//create jdo with subclass
				Db2InstanceJdo jdo;
				try
				{
					jdo = new Db2InstanceJdo(existingJdo.getGuid(), ctx);
			
					// Keeps the existing record's pk instead of the one the constructor derived
					// from the current version.
					jdo.setPk(existingJdo.getPk());	
				}
				catch (AttributeNotSetException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					
					throw new MissingKeyException();
				}
				
				// This is the superclass record's copyJdo, so only the fields it knows are copied
				// into the replacement before the incoming attributes are applied.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);
				
				try
				{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} 
	        	catch(GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			      	
					throw ex;
				}				      	
			}	
			else
			{
			    // Unrelated class for the same GUID: nothing is updated, and the final lookup
			    // below usually ends with a failed cast.
			    try
			    {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(), "Db2InstanceJdo", existingJdo.getClass().getName()}));
		    	    }
		    	    catch (AttributeNotSetException ex) 
		    	    {
			       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    	    }
			}
	    }
	    
        Db2InstanceJdo objToReturn = null;
		BaseJdo bjdo = null;

		try
		{
		// The record is looked up again rather than taken from a local variable, so every branch
		// returns through the same updateMap-then-repository search.
		bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (Db2InstanceJdo) bjdo;
		
		}
		catch (ClassCastException ex) 
				{
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				    try
				    {
	   				// A found record of another class is reported as GuidExistsException carrying
	   				// existingJdo; if that record's GUID cannot be read, the error is only logged
	   				// and the method goes on to return null.
	   				bjdo.getGuid();
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
				    } catch(AttributeNotSetException iex) 
				      {
				        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				      } catch(GuidExistsException iex) 
				      {
				        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

					throw iex;
				      }
				} 

    	// A null result is not thrown: findJdoTest runs the key-based search again so its mismatch
    	// logging explains the failure, and null is returned.
    	if (objToReturn == null || !(objToReturn instanceof Db2InstanceJdo))
    	{
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"Db2InstanceJdo"}));
    		}

		return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with its arguments in another order; the caller's map
     * receives the source-token links.
     */
    public static Db2InstanceJdo persistJdo3(Db2Instance obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, TopologyActionContext, Map");
    	Db2InstanceJdo returnValue = null;
        returnValue = persistJdo(obj,stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Instance, TopologyActionContext, Map");
        return returnValue;
    }
	
    /**
     * Uses only the GUID already carried by the object, with no GUID computation; an unset or null
     * GUID returns null, and an unreadable one is logged and also returns null.
     */
    public static BaseJdo getJdoByGuid(Db2Instance obj, TopologyActionContext ctx)
    {
    	try
    	{
    		if (obj.hasGuid())
    		{
    			Guid theGuid = obj.getGuid();
    			
      			 //Make sure there is a valid pk
	      		  if (theGuid == null)
		          {
		    		return null;
		          }
    		
		        return getJdoByGuid(obj.getGuid(), ctx);
			}
			else
			{			
	            return null;
	    	}
	    }
    	catch (AttributeNotSetException ex)
    	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);    		
    		return null;
    	}
    	
    }
    
    /**
	 * Computes the GUIDs of the given object and returns the stored object
	 * for its master GUID, or null if there is none.
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 */
    public static BaseJdo getJdo(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Resolves a record from scratch by computing the object's GUID results; GUID computation
        // or lookup failures are logged and return null, so only the no-GUID case below raises an
        // exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		try 
		{
	 	   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch(Throwable ex)
		{			
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        
			return null;
		}
	
		// A null master GUID with a non-null top GUID returns null; only when both are null is
		// MissingKeyException thrown, which the three-argument findJdo treats as no usable keys at
		// this class level.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// a guid has not been found...
		if (masterGuid == null)
		{
			Guid topGuid = getTopGuid(guidMap, obj);	
			if (topGuid == null)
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
		catch(Throwable ex)
		{			
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			
			return null;
		}
    }
    
	/**
	 * Two-stage search: pending records in updateMap are matched by exact equality with the top
	 * GUID, then the repository is queried by master GUID, so the two stages can use different
	 * GUIDs of the same result.
	 */
	public static BaseJdo findJdo(Db2Instance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
	{		
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			//throw MissingKeyException here...
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			
			throw new MissingKeyException();
		}
		else
		{	
			log_.debug("Looking for object " + obj + " with GUID " + guid);
			
			// Records whose GUID cannot be read are logged and skipped rather than ending the
			// search.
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
				catch (AttributeNotSetException ex) 
				{
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
			
			//if the object was not found in this transaction then check
			//the repository for master GUID
			
			Guid masterGuid = getMasterGuid(guidMap, obj);
			
			
			// No master GUID means no repository lookup, so only pending records can be found.
			if (masterGuid == null) 
			{
				return null;
			}
			else
			{
				return getJdoByGuidInternal(masterGuid, ctx);
			}
	    	
		}
	}
		
	/**
	 * Searches by keys at this class level first and then through Db2ServerJdo.
	 * MissingKeyException is thrown only when this level lacked keys and the superclass also
	 * throws; e.g. this level lacking keys while the superclass returns null gives null, and this
	 * level returning null while the superclass throws also gives null.
	 */
	public static BaseJdo findJdo(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		boolean missingKey = false;
		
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
			//continue to next superclass
		}

		// move up to super class
		try 
		{
	 		return Db2ServerJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
    		if (missingKey)
			{
	    		throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.db2.Db2Instance");
			}
			else
			{
	    		return null;
			}
		}
	}
		 
	/**
	 * Builds the key map once, tests every pending Db2InstanceJdo in updateMap with sameJdo, and
	 * only then falls back to getJdo's GUID lookup; the first matching pending record wins.
	 */
	public static BaseJdo findSpecificJdo(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		
		try
		{	
		 	Set updatedJdos = updateMap.getJdos();
					
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			//Loop through the Jdos to find a match
			Iterator iter = updatedJdos.iterator();
			
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();
				
				//Check if this is the right type and then check the keys
				if ((j instanceof Db2InstanceJdo)
					&& (((Db2InstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
				{
					//If the object is a match, then return it
					return j;		
				}
			}
		
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo!=null)
	    		{ 	
				return jdo;
			}
			else
			{
				return null;
			}

		}
		finally
		{
					// The key map is local; clearing it in finally drops its references, including
					// the resolved primarySAP record, whether matching succeeded or threw.
					if (objKeys != null)
					{
						objKeys.clear();
						objKeys = null;
					}	
		}
	}
	
	/**
	 * Same search as findJdo but through sameJdoTest, which logs every key mismatch; persistJdo
	 * calls it only to explain a failed lookup.
	 */
	public static BaseJdo findJdoTest(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
		{
			return jdo;
		}
		else
		{	
			// move up to super class
		    return Db2ServerJdo.findJdoTest(obj, ctx, updateMap);
		}

	} 

	public static BaseJdo findSpecificJdoTest(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
	{
		Set updatedJdos = updateMap.getJdos();
				
		//Loop through the Jdos to find a match
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			
			//Check if this is the right type and then check the keys
			if ((j instanceof Db2Instance)
				&& (((Db2InstanceJdo)j).sameJdoTest(obj, ctx, updateMap)))
			{
				//If the object is a match, then return it
				return j;		
			}
		}
	
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		
		if (jdo != null) 
		{
			return jdo;
		}
		else
		{
			return null;
		}

	}
	
	/**
	 * Two ways to match: primarySAP and keyName both present in objKeys and both equal to this
	 * record's values, or else managedSystemName present and equal. E.g. keys {keyName k1,
	 * managedSystemName m1} with no primarySAP fail the first pair and match only if this record's
	 * managedSystemName is m1.
	 */
	public boolean sameJdo(Db2Instance obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
	        boolean notSame = false;

		//if primarySAP is not similar, then return false
        	if (!notSame && objKeys.get("primarySAP") != null)
        	{
        		BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
				// The record side is findLatestValue for the field, given both the stored value
				// and updateMap, so the comparison is not limited to the raw stored field.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
        		
        		if (!jdoCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	}
        	else
		{
			notSame = true;			
		}

		//if keyName is not similar, then return false
        	if (!notSame && objKeys.get("keyName") != null)
        	{
        		String objVal = (String)objKeys.get("keyName");
				String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
        		
        		if (!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	}
        	else
		{
			notSame = true;			
		}
		
		// First key set matched; the managedSystemName check is skipped entirely.
		if (!notSame)
		{
			//then these are similar
			return true;
		}	
		
		//reset
		notSame = false;

		//if managedSystemName is not similar, then return false
        	if (!notSame && objKeys.get("managedSystemName") != null)
        	{
        		String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        		
        		if (!stringCompare(objVal, jdoVal))
        		{
        			notSame = true;
        		}
        	}
        	else
		{
			notSame = true;			
		}

		if (!notSame)
		{
			//then these are similar
			return true;
		}	
		

		return false;
	}
	
	/**
	 * Diagnostic twin of sameJdo that reads keys straight from obj and logs each mismatch with a
	 * stack trace. Unlike sameJdo, a key the object lacks is skipped rather than counted as a
	 * mismatch, so an object with neither primarySAP nor keyName is reported as the same as this
	 * record.
	 */
	public boolean sameJdoTest(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
	        boolean notSame = false;

		//if primarySAP is not similar, then return false
        if (!notSame)
        {
           try
           {

        	if (obj.hasPrimarySAP())
        	{
        		// Resolving the primarySAP may itself throw MissingKeyException, which propagates
        		// out of this method.
        		BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
        		
        		if (!jdoCompare(objVal, jdoVal))
        		{
                  notSame = true;

				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        		}
        	}

        	}
        	catch (AttributeNotSetException ex) 
        		{
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "primarySAP"}), new Exception());

			notSame = true;	 
        		}
        }

		//if keyName is not similar, then return false
        	try
		{
        		if (!notSame && obj.hasKeyName())
        		{
        			// Strings are purified with limit 192 before comparing, matching how
        			// getJdoKeys prepares the same keys.
        			String objVal = purifyString(obj.getKeyName(), 192);
				String jdoVal = (String)findLatestValue(this, "keyName", jdoGetkeyName_(this), updateMap);
        		
	        		if (!stringCompare(objVal, jdoVal))
	        		{
	        			notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
	        		}
		}
		}
		catch (AttributeNotSetException ex) 
		{
		       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "keyName"}), new Exception());

			notSame = true; 
		}
		
		if (!notSame)
		{
			//then these are similar
			return true;
		}	
		
		//reset
		notSame = false;

		//if managedSystemName is not similar, then return false
        	try
		{
			if (!notSame && obj.hasManagedSystemName())
			{
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        		
	        		if (!stringCompare(objVal, jdoVal))
	        		{
                    notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
	        		}
		}
		}
		catch (AttributeNotSetException ex) 
		{
		       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());

			notSame = true;
		}
		
		if (!notSame)
		{
			//then these are similar
			return true;
		}	
		
		return false;
	}
	
	/**
	 * Collects only the keys obj actually has, so an absent key is simply missing from the map and
	 * sameJdo treats it as no match for that key set. Each key has its own try block, so one
	 * unreadable key does not stop the others.
	 */
	public static Map getJdoKeys(Db2Instance obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
	   	Map keys = new HashMap(13);
	      			      
	   	try
		{
	   		if (obj.hasPrimarySAP())
	   		{
					// primarySAP is stored as its resolved BindAddressJdo record, so matching
					// compares records rather than model objects; a null lookup result leaves a
					// null entry that sameJdo treats like an absent key.
					keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
	   		}
		}
		catch (AttributeNotSetException ex) 
		{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
			 // A primarySAP that cannot be resolved is logged and left out; the key lookup as a
			 // whole does not fail.
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}
	
		try
		{
	   		if (obj.hasKeyName())
	   		{
				// Purified with limit 192 so it compares equal to values prepared the same way.
				keys.put("keyName", purifyString(obj.getKeyName(), 192));
	   		}
		}
		catch (AttributeNotSetException ex) 
		{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "keyName"}), new Exception());

			}
	   				  
		try
		{
			if (obj.hasManagedSystemName())
			{
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex) 
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{Db2InstanceJdo.OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());

			}
	   		
	 
	    return keys;
	}
	
	/**
	 * Compares two stored records with the same key sets as sameJdo, but null on either side of a
	 * key counts as a mismatch; a null argument returns false.
	 */
	public boolean similarJdo(Db2InstanceJdo obj)
	{
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

	    if (!notSimilar)
	    {	

	      if ((jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(obj) != null))
        	{
	        	// primarySAP is compared by delegating to the bind address record's own
	        	// similarJdo, while keyName and managedSystemName use String.equals.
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

	      if ((jdoGetkeyName_(this) != null) && (jdoGetkeyName_(obj) != null))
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

	    // First key set agreed, so managedSystemName is not consulted.
	    if (!notSimilar)
	    {
		return true;
	    }

	    //reset
	    notSimilar = false;	

	    if (!notSimilar)
	    {	

	      if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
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
  	 * Fills this record from obj by queuing updates in updateMap: BiDi settings are resolved, the
  	 * superclass attributes are handled, then each list, the parent and bitSize. Every write
  	 * except the parent is gated by apc_.checkPrioritization, and each written attribute is
  	 * recorded in attrsThatWereSet with the incoming data source id.
  	 */
  	public void updateJdoByObj(Db2Instance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
	    		// attrsThatWereSet and classNames live in updateMap, so they are shared by every
	    		// record updated in this run; the class name is appended on each call, duplicates
	    		// included.
	    		HashMap attrsThatWereSet = (HashMap) updateMap.getAttrsThatWereSet();
	      		ArrayList classNames = (ArrayList) updateMap.getClassNames(); 
	      		classNames.add("com.seldelor.platform.model.topology.app.db.db2.Db2Instance");
	      		Guid mssGuid = ctx.getMssGuid();
	      		// The incoming data source id keeps its initial value when apc_ is null, and the
	      		// prioritization checks are then skipped, so every set attribute is written.
	      		int incomingDataSourceId = -99999;
	      		HashMap attrsAndDataSourcesInDb = new HashMap();

			//Save dataSourceId right away, also do attrsAndDataSourcesInDb
	    		if (apc_!=null) {
		       		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}

		    // The class name was appended before this check, so even an object already in
		    // processedObjs leaves its entry in classNames.
		    if (processedObjs.contains(obj))
		    {

			return;
		    }
		    
			try
			{
			
		
		    	String bidiFormat = null;
		    
		    	// is bidiFormat set on JDO? otherwise use it from ctx (unless explicitly disabled on object)...
		    	boolean endLookup = false;
				boolean bidiTransform = true;
		    	
		    	// A BiDi format already on this record takes precedence; the incoming bidiFlag can
		    	// then end the lookup, and otherwise the request context supplies the format.
		    	if (hasBidiFormat())
		    	{
		    		bidiFormat = getBidiFormat();
		    	}

	    		if (obj.hasBidiFlag()) {
	    			int bidiFlag = obj.getBidiFlag();
	    			
	    			// Flag 2 keeps the record's format and otherwise takes the format carried by
	    			// obj; flag 1 keeps the record's format and otherwise attempts automatic
	    			// detection on obj.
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
	    			    // Flags 3 and 4 turn BiDi normalization off, though a format found on the
	    			    // record is still written back to obj below.
	    			    endLookup = true;
						bidiTransform = false;
	    			}
	    		}
	    		
	    		// No deciding flag: without a context format normalization is off; with one, it is
	    		// used only when the record has none, e.g. record format F1 and context F2 keep
	    		// F1.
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
	    					    		    
		    	// obj is changed in place: it receives the resolved format only when BiDiEngine
		    	// accepts it, otherwise its format is cleared to null.
		    	if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		    	{
		    		obj.setBidiFormat(bidiFormat);
		    	}
		    	else
		    	{
	    			obj.setBidiFormat(null);
	    		}
		
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Superclass attributes are queued first, with the same maps and processedObjs; its
			// exceptions reach the outer catch like this class's own.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		try
	    {
                // nested objects
	    	        if (obj.hasAliases())
	    	        {
	    		    // An array set on obj replaces the stored list entirely; a set attribute
	    		    // holding a null array still queues an empty list, and an unset attribute
	    		    // queues nothing.
	    		    Db2Alias[] array = obj.getAliases();
	    		    List newSet = new Vector();
	    		    if (array != null)
	    		    {
	    		    	for (int i=0; i < array.length; i++)
	    		    	{
	    		    		// Null elements are warned about and skipped, so they never reach
	    		    		// persistOther or the queued list.
	    		    		if (array[i] == null)
				    {
			                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Alias"}));

			                        continue;
	    		            	}

					   try
	                                   {
						BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    					// Each element is persisted with the shared guidMap, processedObjs and
	    					// updateMap, and the returned record must be a Db2AliasJdo or the cast
	    					// throws into the outer catch.
	    					newSet.add((Db2AliasJdo) persisted);
				              } catch(GuidExistsException ex) {
				                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				              
				              	throw ex;
				              } 
	    		    	}
	    		    }

				//PRIORITIZATION
                                boolean shouldWrite = true;
                                // Prioritization compares the incoming data source with the one
                                // recorded for this attribute; a false result drops the new list
                                // but keeps the nested elements already persisted above.
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "aliases");
                                }
				
				//set the new value and mark the attr as written from incomingDataSourceId
						
    		                if (shouldWrite) {
                                    // The whole list is queued as one JdoArrayUpdate tagged with
                                    // Contains.class, so the stored list ends up equal to the
                                    // incoming one.
                                    updateMap.add(this, new JdoArrayUpdate(this, "aliases", (Db2Alias []) newSet.toArray(new Db2Alias[0]), false, Contains.class, false));

                                        String tmp = "aliases";
                                        // attrsThatWereSet keys are lower-cased, e.g.
                                        // "serverProcesses" becomes "serverprocesses" and
                                        // "DBMConfigValues" becomes "dbmconfigvalues".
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
				//nested objects
	    	        if (obj.hasServerProcesses())
	    	        {
	    		    Db2ServerProcess[] array = obj.getServerProcesses();
	    		    List newSet = new Vector();
	    		    if (array != null)
	    		    {
	    		    	for (int i=0; i < array.length; i++)
	    		    	{
	    		    		if (array[i] == null)
				    {
			                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess"}));

			                        continue;
	    		            	}

					    try
	                                    {
	                                        BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    					newSet.add((Db2ServerProcessJdo) persisted);
				                } catch(GuidExistsException ex) {
				                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				              
				                    throw ex;
				                } 
	    		    	}
	    		    }

				//PRIORITIZATION
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "serverProcesses");
                                }
				
				//set the new value and mark the attr as written from incomingDataSourceId
						
    		                if (shouldWrite) {
                                    updateMap.add(this, new JdoArrayUpdate(this, "serverProcesses", (Db2ServerProcess []) newSet.toArray(new Db2ServerProcess[0]), false, Contains.class, false));

                                        String tmp = "serverProcesses";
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

			//the parent
			try
			{
		        if (obj.hasParent())
		        {
		        	// The parent was handed to persistOther at the start of persistJdo, before
		        	// this lookup runs; if it still cannot be found, no parent update is queued,
		        	// and this write skips the prioritization check.
		        	Db2SystemJdo parentJdo = (Db2SystemJdo) Db2SystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
		        	
					if (parentJdo != null)
					{
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
					}
		        }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

    	       	  try
    	    	 	  {
				//nested objects
    	 		         if (obj.hasDBMConfigValues())
    	 		         {
    	 			     Db2InstanceConfigValue[] array = obj.getDBMConfigValues();
    	 			     List newSet = new Vector();
    	 			     if (array != null)
    	 			     {
    	 			     	for (int i=0; i < array.length; i++)
    	 			     	{
    	 			     		if (array[i] == null)
				     {
			                         log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue"}));

			        		     continue;
    	 			             }
    
					     try
	    				    	{
	    				        	BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    						     	newSet.add((Db2InstanceConfigValueJdo) persisted);
        		     			 } catch(GuidExistsException ex) {
			                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			              
			                            throw ex;
			                         } 
    	     					 }
    	     					}
					//PRIORITIZATION
                                        boolean shouldWrite = true;
                                        if (apc_ != null) {
                                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DBMConfigValues");
                                        }
				
					//set the new value and mark the attr as written from incomingDataSourceId
						
    		                        if (shouldWrite) {
						    updateMap.add(this, new JdoArrayUpdate(this, "DBMConfigValues", (Db2InstanceConfigValue [])newSet.toArray(new Db2InstanceConfigValue[0]), false, Contains.class, false));
 
                                                    String tmp = "DBMConfigValues";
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
				//nested objects
	    	        if (obj.hasDatabases())
	    	        {
	    		    Db2Database[] array = obj.getDatabases();
	    		    List newSet = new Vector();
	    		    if (array != null)
	    		    {
	    		    	for (int i=0; i < array.length; i++)
	    		    	{
	    		    		if (array[i] == null)
				    {
			                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Database"}));

			                        continue;
	    		            	}

	    		        	//set up the parent attribute in case it is not already set...	    		            	
	    		        	boolean hasParent = false;
	    		            	
	    		            	try
	    		            	{
	    		        	    	// Database children without a parent are given this incoming
	    		        	    	// instance as parent before they are persisted, which changes
	    		        	    	// the caller's model objects; children that already name a
	    		        	    	// parent keep it.
	    		        	    	if (array[i].hasParent())
	    		        	    	{
	    		        	    	    if (array[i].getParent() != null)
	    		        	    	    {
	    		        	    		hasParent = true;
	    		        	    	    } 
	    		        	    	}
	    		            	}
	    		            	catch (AttributeNotSetException ex)
					{
					   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			                }

	    		            	if (!hasParent)
	    		            	{
	    		            		array[i].setParent(obj);
	    		            	}

					try
	    				    {
	    				        BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    					newSet.add((Db2DatabaseJdo) persisted);
			                     } catch(GuidExistsException ex) {
			                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			              
			                            throw ex;
			                     } 
	    		    	}
	    		    }
	                    //PRIORITIZATION
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "databases");
                                }
				
				//set the new value and mark the attr as written from incomingDataSourceId
						
    		                if (shouldWrite) {
                                    updateMap.add(this, new JdoArrayUpdate(this, "databases", (Db2Database []) newSet.toArray(new Db2Database[0]), true, Contains.class, false));

                                        String tmp = "databases";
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
				//nested objects
	    	        if (obj.hasProfileRegistry())
	    	        {
	    		    Db2InstanceConfigValue[] array = obj.getProfileRegistry();
	    		    List newSet = new Vector();
	    		    if (array != null)
	    		    {
	    		    	for (int i=0; i < array.length; i++)
	    		    	{
	    		    		if (array[i] == null)
				    {
			                        log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue"}));

			                        continue;
	    		            	}

					try
	    				    {
	    				        BaseJdo persisted = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    					newSet.add((Db2InstanceConfigValueJdo) persisted);
        		    		            	}
			                        catch(GuidExistsException ex)
			                        {
			                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			              
			                            throw ex;
		    		    		}
	    		    	}
	    		    }

				//PRIORITIZATION
                                boolean shouldWrite = true;
                                if (apc_ != null) {
                                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "profileRegistry");
                                }
				
				//set the new value and mark the attr as written from incomingDataSourceId
				
    		                if (shouldWrite) {
                                    updateMap.add(this, new JdoArrayUpdate(this, "profileRegistry", (Db2InstanceConfigValue []) newSet.toArray(new Db2InstanceConfigValue[0]), false, Contains.class, false));

                                        String tmp = "profileRegistry";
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
	           if (obj.hasBitSize())
	           {
	    	       	// bitSize is purified to limit 192 first, then BiDi-normalized only when
	    	       	// normalization stayed enabled above.
	    	       	String strVal = purifyString(obj.getBitSize(), 192);
	    	       
		    	if (bidiTransform)
	    	       	{
	    	    	log_.debug("BiDi Transf of bitSize");
	
		    	    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,  "bitSize", getClassName(), bidiFormat);                
	    	       	}
					//PRIORITIZATION
                                        boolean shouldWrite = true;
                                        if (apc_ != null) {
                                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bitSize");
                                        }
				
				//set the new value and mark the attr as written from incomingDataSourceId
						
        		                if (shouldWrite) {
	    	       	    		// Queued as a plain field update; the stored value changes only
	    	       	    		// when the batch is flushed.
	    	       	    		updateMap.add(this, new JdoPrimitiveUpdate(this, "bitSize", strVal));

                                            String tmp = "bitSize";
                                            tmp = tmp.toLowerCase();
                                            Integer tmpInt = new Integer(incomingDataSourceId);
                                            attrsThatWereSet.put(tmp, tmpInt);
                                        }
	       	        }
	       	    }
	       	    catch(AttributeNotSetException ex) {
		      	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
	       	    }
	    }
	    catch (Exception ex) 
	    {
		// Any failure in the method ends it: MissingKeyException and GuidExistsException are
		// rethrown as they are, and anything else becomes a new MissingKeyException, so callers
		// see only the two declared types.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    
		if (ex instanceof MissingKeyException)
		{
		    throw (MissingKeyException)ex;
		}
		else if (ex instanceof GuidExistsException)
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
	 * Copies this record's state into copyToJdo, superclass part first; only non-null fields are
	 * copied, so a field unset here keeps the target's own value. A target that is not a
	 * Db2InstanceJdo receives only the superclass part, and any failure is logged without
	 * rethrowing.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);
		
 		if (!(copyToJdo instanceof Db2InstanceJdo))
 		{
 		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	
	 		return;
	 	}
 		
		Db2InstanceJdo jdo = (Db2InstanceJdo) copyToJdo;

		try
		{
			if (jdoGetaliases_(this) != null)
			{
				jdoSetaliases_(jdo, jdoGetaliases_(this));
			}
			if (jdoGetserverProcesses_(this) != null)
			{
				jdoSetserverProcesses_(jdo, jdoGetserverProcesses_(this));
			}
			if (jdoGetparentDb2Instance_(this) != null)
			{
				jdoSetparentDb2Instance_(jdo, jdoGetparentDb2Instance_(this));
			}
			if (jdoGetDBMConfigValues_(this) != null)
			{
				jdoSetDBMConfigValues_(jdo, jdoGetDBMConfigValues_(this));
			}
			if (jdoGetdatabases_(this) != null)
			{
				jdoSetdatabases_(jdo, jdoGetdatabases_(this));
	    	
				if (jdoGetdatabases_(jdo) != null)
				{
					// Each database child gets a queued JdoParentUpdate pointing at the copy, so
					// after morphing the children name the replacement as their parent.
					Iterator iter = jdoGetdatabases_(jdo).iterator();
					while (iter.hasNext())
					{
					    Db2DatabaseJdo child = (Db2DatabaseJdo)iter.next();

					    updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
					}
				}
			}
			if (jdoGetprofileRegistry_(this) != null)
			{
				jdoSetprofileRegistry_(jdo, jdoGetprofileRegistry_(this));
			}
			if (jdoGetbitSize_(this) != null)
			{
				jdoSetbitSize_(jdo, jdoGetbitSize_(this));
			}
		} 
		catch (Exception ex) 
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	
		}
	}
	
	/**
	 * Among this class's lists only databases are cascaded; aliases, server processes and config
	 * values are not passed to removeOthers here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{	
		super.removeJdoRefs(ctx);
		removeOthers(jdoGetdatabases_(this), ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{	
		super.removeJdoRefs(ctx, removedGuidSet);
		removeOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
	}
		
	/**
	 * Delete cascades over the same single list as removeJdoRefs, after the superclass part.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
		deleteOthers(jdoGetdatabases_(this), ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
		deleteOthers(jdoGetdatabases_(this), ctx, removedGuidSet);
	}

	/**
	 * Restoring only undeletes this record; unlike remove and delete, nothing is cascaded to the
	 * database children here.
	 */
	public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }   

    /**
     * Entry point that starts a fresh refMap for the recursive comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already present in refMap returns an empty result at once instead of being
		// compared again, which keeps recursion through mutually referring records finite.
		if(refMap.get(this, o)!=null) return new ObjectCompareResults(this,o);
		ObjectCompareResults results  = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		
		Db2InstanceJdo obj;
		try
		{
		    // If o is not a Db2InstanceJdo, only the superclass differences are returned.
		    obj = (Db2InstanceJdo)o;
		}
		catch(Exception ex)
		{
		    return results;
		}

		ArrayCompareResults arrayCmp=null;				

		arrayCmp = new  ArrayCompareResults(); 
		// Lists are paired by similarity, not position. E.g. left [A, B] and right [A2, C] with A
		// similar to A2: A is deep-compared with A2 and the result is kept if non-empty, B is
		// recorded as left-only, and C as right-only. Each left item pairs with the first similar
		// right item.
		List left = jdoGetaliases_(this);
		List right = jdoGetaliases_(obj);

		// Null and empty lists are treated alike; when both sides are null or empty nothing is
		// recorded for the attribute.
		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
	                if(left != null){
			   Iterator iter = left.iterator();
        		   while (iter.hasNext())
		           {
        		        Db2AliasJdo jdoLeft = (Db2AliasJdo)iter.next();
				boolean matchFound = false;
		    		if(right !=null){
        	       	 		Iterator iterR = right.iterator();
        		   		while (iterR.hasNext())
		           		{
        		               Db2AliasJdo jdoRight = (Db2AliasJdo)iterR.next();
	            		       if (jdoLeft.similarJdo(jdoRight))
		                       {
				           ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap); 
					    	   if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					           matchFound = true;
				               break;
					   }
				        }
			   }
			   if (!matchFound)
			   {
			      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = aliases, left missing");
       			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		           }
		        }
	        }
		// The right-side pass only checks for existence, since matched pairs were already
		// deep-compared in the left-side pass.
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2AliasJdo jdoRight = (Db2AliasJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2AliasJdo jdoLeft = (Db2AliasJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = aliases, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("aliases", arrayCmp);	 
	    	
		
		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetDBMConfigValues_(this);
		right = jdoGetDBMConfigValues_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = DBMConfigValues, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = DBMConfigValues, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("DBMConfigValues", arrayCmp);	 
	    	

		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetdatabases_(this);
		right = jdoGetdatabases_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2DatabaseJdo jdoLeft = (Db2DatabaseJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2DatabaseJdo jdoRight = (Db2DatabaseJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = databases, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2DatabaseJdo jdoRight = (Db2DatabaseJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2DatabaseJdo jdoLeft = (Db2DatabaseJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = databases, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("databases", arrayCmp);	 
	    	

		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetprofileRegistry_(this);
		right = jdoGetprofileRegistry_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = profileRegistry, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = profileRegistry, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("profileRegistry", arrayCmp);	 
	    	

		// bitSize differences come in three shapes: set only on o, set only on this record, or set
		// on both with unequal values; both null or equal strings add nothing.
		if(jdoGetbitSize_(this)!=null||jdoGetbitSize_(obj)!=null){
  		if(jdoGetbitSize_(this)==null){
			results.addNestedResults("bitSize" ,new PrimitiveCompareResults(null, jdoGetbitSize_(obj)));
  		}else if(jdoGetbitSize_(obj)==null){
			results.addNestedResults("bitSize" ,new PrimitiveCompareResults(jdoGetbitSize_(this), null));
        	}else if(!jdoGetbitSize_(this).equals(jdoGetbitSize_(obj))){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = bitSize");
		   	results.addNestedResults("bitSize" ,new PrimitiveCompareResults(jdoGetbitSize_(this), jdoGetbitSize_(obj)));
	  	}
		}
		
		return results;
	}
	
    /**
     * Entry point for the merge comparison with a fresh refMap.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
       return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Same pairing scheme as compareJdo, but nested pairs are compared with compareJdoForMerge,
	 * and serverProcesses are compared too.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if(refMap.get(this, o)!=null) return new ObjectCompareResults(this,o);
		ObjectCompareResults results  = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		Db2InstanceJdo obj;
		try
		{
		    obj = (Db2InstanceJdo)o;
		}
		catch(Exception ex)
		{
		    return results;
		}

		ArrayCompareResults arrayCmp=null;				

		arrayCmp = new  ArrayCompareResults(); 
		List left = jdoGetaliases_(this);
		List right = jdoGetaliases_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
	                if(left != null){
			   Iterator iter = left.iterator();
        		   while (iter.hasNext())
		           {
        		        Db2AliasJdo jdoLeft = (Db2AliasJdo)iter.next();
				boolean matchFound = false;
		    		if(right !=null){
        	       	 		Iterator iterR = right.iterator();
        		   		while (iterR.hasNext())
		           		{
        		               Db2AliasJdo jdoRight = (Db2AliasJdo)iterR.next();
	            		       if (jdoLeft.similarJdo(jdoRight))
		                       {
				           ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap); 
					    	   if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					           matchFound = true;
				               break;
					   }
				        }
			   }
			   if (!matchFound)
			   {
			      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = aliases, left missing");
       			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		           }
		        }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2AliasJdo jdoRight = (Db2AliasJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2AliasJdo jdoLeft = (Db2AliasJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = aliases, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("aliases", arrayCmp);	 
	    	

		arrayCmp = new  ArrayCompareResults(); 
		// serverProcesses appear only in this merge comparison.
		left = jdoGetserverProcesses_(this);
		right = jdoGetserverProcesses_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
	                if(left != null){
			   Iterator iter = left.iterator();
        		   while (iter.hasNext())
		           {
        		        Db2ServerProcessJdo jdoLeft = (Db2ServerProcessJdo)iter.next();
				boolean matchFound = false;
		    		if(right !=null){
        	       	 		Iterator iterR = right.iterator();
        		   		while (iterR.hasNext())
		           		{
        		               Db2ServerProcessJdo jdoRight = (Db2ServerProcessJdo)iterR.next();
	            		       if (jdoLeft.similarJdo(jdoRight))
		                       {
				           ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap); 
					    	   if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					           matchFound = true;
				               break;
					   }
				        }
			   }
			   if (!matchFound)
			   {
			      log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = serverProcesses, left missing");
       			      arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		           }
		        }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2ServerProcessJdo jdoRight = (Db2ServerProcessJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2ServerProcessJdo jdoLeft = (Db2ServerProcessJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = serverProcesses, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("serverProcesses", arrayCmp);	 
	    	
        	
		
		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetDBMConfigValues_(this);
		right = jdoGetDBMConfigValues_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = DBMConfigValues, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = DBMConfigValues, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("DBMConfigValues", arrayCmp);	 
	    	

		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetdatabases_(this);
		right = jdoGetdatabases_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2DatabaseJdo jdoLeft = (Db2DatabaseJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2DatabaseJdo jdoRight = (Db2DatabaseJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = databases, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2DatabaseJdo jdoRight = (Db2DatabaseJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2DatabaseJdo jdoLeft = (Db2DatabaseJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = databases, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("databases", arrayCmp);	 
	    	

		arrayCmp = new  ArrayCompareResults(); 
		left = jdoGetprofileRegistry_(this);
		right = jdoGetprofileRegistry_(obj);

		if ((left != null && left.size() != 0) || (right != null && right.size() != 0)){
                if(left != null){
		   Iterator iter = left.iterator();
        	   while (iter.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iter.next();
			boolean matchFound = false;
		    	if(right !=null){
        	       	    Iterator iterR = right.iterator();
        		    while (iterR.hasNext())
		            {
        		       Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	            	       if (jdoLeft.similarJdo(jdoRight))
		               {
				   ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap); 
					    if(!matchResult.isEmpty()) arrayCmp.addNestedResultsMatch(matchResult);
					    matchFound = true;
				        break;
					}
				}
			}
			if (!matchFound)
			{
			   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = profileRegistry, left missing");
       			   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		        }
		    }
	        }
		if(right != null)
		{
		   Iterator iterR = right.iterator();
        	   while (iterR.hasNext())
		   {
        	        Db2InstanceConfigValueJdo jdoRight = (Db2InstanceConfigValueJdo)iterR.next();
	        	boolean matchFound = false;
		    	if(left !=null)
			{
        	       	    Iterator iterL = left.iterator();
        		    while (iterL.hasNext())
		            {
        		        Db2InstanceConfigValueJdo jdoLeft = (Db2InstanceConfigValueJdo)iterL.next();
	            		if (jdoRight.similarJdo(jdoLeft))
		                {
					matchFound = true;
				        break;
				} 
	            	    }
		        }
			if (!matchFound)
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = profileRegistry, right missing");
			    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			}
		    }
		}
		}	
		if (!arrayCmp.isEmpty())
	   		 results.addNestedResults("profileRegistry", arrayCmp);	 
	    	

		if(jdoGetbitSize_(this)!=null||jdoGetbitSize_(obj)!=null){
  		if(jdoGetbitSize_(this)==null){
			results.addNestedResults("bitSize" ,new PrimitiveCompareResults(null, jdoGetbitSize_(obj)));
  		}else if(jdoGetbitSize_(obj)==null){
			results.addNestedResults("bitSize" ,new PrimitiveCompareResults(jdoGetbitSize_(this), null));
        	}else if(!jdoGetbitSize_(this).equals(jdoGetbitSize_(obj))){
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo - Diff = bitSize");
		   	results.addNestedResults("bitSize" ,new PrimitiveCompareResults(jdoGetbitSize_(this), jdoGetbitSize_(obj)));
	  	}
		}
		
		return results;
	}
	

	/**
	 * Queries for any Db2InstanceJdo with this record's GUID whose version is non-zero, returning
	 * whether one exists; the GUID is read through AppServerJdo's static accessor, to which this
	 * record can be passed.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";  
		String paramDecl = "java.lang.String guidParam";
		
		List paramList = new Vector();
		
		paramList.add(AppServerJdo.jdoGetguid_(this));
		
		
		BaseJdo oldJdo = runQuerySingle(filter, paramDecl, paramList, Db2InstanceJdo.class, ctx.getPersistenceManager(), true);
		
		if (oldJdo != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	// JDO generate code---------------------------------------------------------------
	static Class classForName(String className) {
		// A class that cannot be loaded surfaces as NoClassDefFoundError, so a failure in the
		// static initializers below stops class initialization.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Lazily filled Class caches: the first ternary that finds one null loads and stores it, and
	 * later entries reuse it, e.g. the first List entry loads java.util.List and the next four
	 * reuse it.
	 */
	static Class db2ServerJdoClass;
	static Class listClass;
	static Class stringClass;
	static Class db2SystemJdoClass;
	static Class db2InstanceJdoClass;

	/**
	 * Number of managed fields owned by the superclasses; a field's absolute index is this count
	 * plus its local index. It stays zero until the static block runs.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Local index order of the managed fields; the names are in sorted order, which puts
	 * "DBMConfigValues_" first ahead of the lower-case names, and every switch and accessor in
	 * this class depends on it.
	 */
	private static String[] jdoFieldNames = { 
		"DBMConfigValues_", "aliases_", "bitSize_", "databases_", "parentDb2Instance_", "profileRegistry_", "serverProcesses_" };
	/**
	 * Must stay index-aligned with jdoFieldNames; parentDb2Instance_ is the one entry of record
	 * type.
	 */
	private static Class[] jdoFieldTypes = { 
		listClass != null ? listClass : (listClass = classForName("java.util.List")),
		listClass != null ? listClass : (listClass = classForName("java.util.List")),
		stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
		listClass != null ? listClass : (listClass = classForName("java.util.List")),
		db2SystemJdoClass != null ? db2SystemJdoClass : (db2SystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo")),
		listClass != null ? listClass : (listClass = classForName("java.util.List")),
		listClass != null ? listClass : (listClass = classForName("java.util.List"))  
	};

	/**
	 * One flag per managed field, in the same order as jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags = { 10, 10, 21, 10, 26, 10, 10 };

	private static Class jdoPersistenceCapableSuperclass;

	static {
		// Reads the superclass field count before registering, so the offsets used by the
		// accessors are set when the class is registered with JDOImplHelper along with a prototype
		// built by the no-argument constructor.
		jdoInheritedFieldCount = Db2ServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (db2ServerJdoClass != null ? db2ServerJdoClass
				: (db2ServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ServerJdo")));
		JDOImplHelper.registerClass(db2InstanceJdoClass != null ? db2InstanceJdoClass
						: (db2InstanceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new Db2InstanceJdo());
	}

	// jdoFieldNumber(<persistence_field_name>) = index of
	// <persistence_field_name> in the jdoFieldNames array

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// New instances come from the no-argument constructor, so none of the identity or audit
		// fields are set; the given state manager becomes responsible for the managed fields.
		Db2InstanceJdo result = new Db2InstanceJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Same as the single-argument form, plus key fields copied from the object id.
		Db2InstanceJdo result = new Db2InstanceJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);

		return result;
	}

	/**
	 * Must equal the length of jdoFieldNames; any managed field added or removed here must change
	 * this 7 in step.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 7 + Db2ServerJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Shifts the absolute index to a local one. E.g. with 40 inherited fields, index 43 becomes
	 * local 3 and reloads databases_, while index 12 goes up to the superclass; a local index of 7
	 * or more throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			super.jdoReplaceField(index + jdoInheritedFieldCount);
		} else {
			switch (index) {
			case 0:
			DBMConfigValues_ = (List) jdoStateManager.replacingObjectField(
							this, index + jdoInheritedFieldCount);
			return;
			case 1:
				aliases_ = (List) jdoStateManager.replacingObjectField(this,
						index + jdoInheritedFieldCount);
				return;
			case 2:
				bitSize_ = (String) jdoStateManager.replacingStringField(this,
						index + jdoInheritedFieldCount);
				return;
			case 3:
				databases_ = (List) jdoStateManager.replacingObjectField(this,
						index + jdoInheritedFieldCount);
				return;
			case 4:
	    		parentDb2Instance_ = (Db2SystemJdo) jdoStateManager
						.replacingObjectField(this, index
								+ jdoInheritedFieldCount);
				return;
			case 5:
				profileRegistry_ = (List) jdoStateManager
						.replacingObjectField(this, index
								+ jdoInheritedFieldCount);
				return;
			case 6:
				serverProcesses_ = (List) jdoStateManager
						.replacingObjectField(this, index
								+ jdoInheritedFieldCount);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Applies jdoReplaceField to each index in order.
	 */
	public void jdoReplaceFields(int[] first) {
		for (int i = 0; i < first.length; ++i) {
			jdoReplaceField(first[i]);
		}
	}

	/**
	 * Reverse direction of jdoReplaceField: hands the current field value to the state manager,
	 * with the same index shifting and superclass delegation.
	 */
	public void jdoProvideField(int index) {
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			super.jdoProvideField(index + jdoInheritedFieldCount);
		} else {
			switch (index) {
			case 0:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, DBMConfigValues_);
			return;
			case 1:
				jdoStateManager.providedObjectField(this, index
						+ jdoInheritedFieldCount, aliases_);
				return;
			case 2:
				jdoStateManager.providedStringField(this, index
						+ jdoInheritedFieldCount, bitSize_);
				return;
			case 3:
				jdoStateManager.providedObjectField(this, index
						+ jdoInheritedFieldCount, databases_);
				return;
			case 4:
	    		jdoStateManager.providedObjectField(this, index
						+ jdoInheritedFieldCount, parentDb2Instance_);
				return;
			case 5:
				jdoStateManager.providedObjectField(this, index
						+ jdoInheritedFieldCount, profileRegistry_);
				return;
			case 6:
				jdoStateManager.providedObjectField(this, index
						+ jdoInheritedFieldCount, serverProcesses_);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(int[] first) {
		for (int i = 0; i < first.length; ++i) {
			jdoProvideField(first[i]);
		}
	}

	/**
	 * Plain field assignment from another instance of this class; inherited indexes are passed to
	 * the superclass.
	 */
	protected void jdoCopyField(final Db2InstanceJdo obj, int index) {
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			super.jdoCopyField(obj, index + jdoInheritedFieldCount);
		} else {
			switch (index) {
			case 0:
				DBMConfigValues_ = obj.DBMConfigValues_;
				return;
			case 1:
				aliases_ = obj.aliases_;
				return;
			case 2:
				bitSize_ = obj.bitSize_;
				return;
			case 3:
				databases_ = obj.databases_;
				return;
			case 4:
	    		parentDb2Instance_ = obj.parentDb2Instance_;
				return;
			case 5:
				profileRegistry_ = obj.profileRegistry_;
				return;
			case 6:
				serverProcesses_ = obj.serverProcesses_;
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(Object o,
			int[] first) {
		// Both objects must share the same non-null state manager; a differing manager throws
		// IllegalArgumentException, and a shared null one IllegalStateException.
		Db2InstanceJdo c = (Db2InstanceJdo) o;
		if (c.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < first.length; ++i) {
			jdoCopyField(c, first[i]);
		}
	}

	/**
	 * Reads the plain field when there is no state manager or the field is already loaded;
	 * otherwise the state manager supplies the value.
	 */
	public final static List jdoGetDBMConfigValues_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.DBMConfigValues_;
		
		int i = jdoInheritedFieldCount + 0;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.DBMConfigValues_;
		
		return (List) o.jdoStateManager
				.getObjectField(
						o, i, o.DBMConfigValues_);
	}

	/**
	 * With a state manager attached, the write goes through setObjectField with the old and new
	 * values; without one, the field is assigned directly.
	 */
	public final static void jdoSetDBMConfigValues_(Db2InstanceJdo o, List v) {
		if (o.jdoStateManager == null) {
			o.DBMConfigValues_ = v;
		} else {
			int i = 0;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.DBMConfigValues_, v);
		}
	}

	
	
	public final static List jdoGetaliases_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.aliases_;
		
		int i = jdoInheritedFieldCount + 1;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.aliases_;
		
		return (List) o.jdoStateManager
				.getObjectField(
						o, i, o.aliases_);
	}

	public final static void jdoSetaliases_(Db2InstanceJdo o, List v) {
		if (o.jdoStateManager == null) {
			o.aliases_ = v;
		} else {
			int i = 1;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.aliases_, v);
		}
	}

	
	
	/**
	 * Unlike the list accessors, the bitSize pair also consults jdoFlags: a value of zero or less
	 * in the getter, and exactly zero in the setter, reads or writes the field directly without
	 * the state manager.
	 */
	public final static String jdoGetbitSize_(Db2InstanceJdo o) {
		if (o.jdoFlags <= 0)
			return o.bitSize_;
		if (o.jdoStateManager == null)
			return o.bitSize_;
		int i = jdoInheritedFieldCount + 2;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.bitSize_;
		
		return (String)o.jdoStateManager
				.getStringField(
						o, i, o.bitSize_);
	}

	public final static void jdoSetbitSize_(Db2InstanceJdo o, String v) {
		// The flag-zero branch returns right after the plain assignment, as the no-state-manager
		// branch does by falling through.
		if (o.jdoFlags == 0) {
			o.bitSize_ = v;
			return;
		} else if (o.jdoStateManager == null) {
			o.bitSize_ = v;
		} else {
			int i = 2;
			o.jdoStateManager
						.setStringField(o, i + jdoInheritedFieldCount,
							o.bitSize_, v);
		}
	}

	
	
	public final static List jdoGetdatabases_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.databases_;
		
		int i = jdoInheritedFieldCount + 3;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.databases_;
		
		return (List) o.jdoStateManager
				.getObjectField(
						o, i, o.databases_);
	}

	public final static void jdoSetdatabases_(Db2InstanceJdo o, List v) {
		if (o.jdoStateManager == null) {
			o.databases_ = v;
		} else {
			int i = 3;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.databases_, v);
		}
	}

	
	
	public final static Db2SystemJdo jdoGetparentDb2Instance_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.parentDb2Instance_;
		
		int i = jdoInheritedFieldCount + 4;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.parentDb2Instance_;
		
		return (Db2SystemJdo) o.jdoStateManager
				.getObjectField(
						o, i, o.parentDb2Instance_);
	}

	public final static void jdoSetparentDb2Instance_(Db2InstanceJdo o, Db2SystemJdo v) {
		if (o.jdoStateManager == null) {
			o.parentDb2Instance_ = v;
		} else {
			int i = 4;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.parentDb2Instance_, v);
		}
	}

	
	
	public final static List jdoGetprofileRegistry_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.profileRegistry_;
		
		int i = jdoInheritedFieldCount + 5;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.profileRegistry_;
		
		return (List) o.jdoStateManager
				.getObjectField(
						o, i, o.profileRegistry_);
	}

	public final static void jdoSetprofileRegistry_(Db2InstanceJdo o, List v) {
		if (o.jdoStateManager == null) {
			o.profileRegistry_ = v;
		} else {
			int i = 5;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.profileRegistry_, v);
		}
	}

	
	
	public final static List jdoGetserverProcesses_(Db2InstanceJdo o) {
		if (o.jdoStateManager == null)
			return o.serverProcesses_;
		
		int i = jdoInheritedFieldCount + 6;
		if (o.jdoStateManager.isLoaded(o, i))
			return o.serverProcesses_;
		
		return (List) o.jdoStateManager
				.getObjectField(
						o, i, o.serverProcesses_);
	}

	public final static void jdoSetserverProcesses_(Db2InstanceJdo o, List v) {
		if (o.jdoStateManager == null) {
			o.serverProcesses_ = v;
		} else {
			int i = 6;
			o.jdoStateManager
						.setObjectField(o, i + jdoInheritedFieldCount,
							o.serverProcesses_, v);
		}
	}

	
	
	/**
	 * Serialization hook that runs jdoPreSerialize before the default field write.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();

	}

	private void readObject(ObjectInputStream in) throws IOException,
	ClassNotFoundException {
		// Deserialization is plain default reading, with no extra JDO step.
		in.defaultReadObject();
	}


}
