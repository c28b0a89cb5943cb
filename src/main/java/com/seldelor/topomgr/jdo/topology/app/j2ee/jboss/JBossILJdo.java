/*
 * Stores a JBoss invocation-layer configuration item as a JDO record and reconciles incoming
 * JBossIL model objects against the store. The persistJdo entry point computes the object's guids,
 * can merge several master records into one, can alias guids, and then finds, creates, undeletes,
 * updates or morphs the matching record. Each change is queued in a JdoUpdateMap and written in
 * one pass by updatePersistentStore. Record matching works in two ways: by guid, or by identifying
 * keys (connection factory JNDI reference, name and parent, with managed system name as the
 * fallback key). The PersistenceCapable code near the end routes access to the three own fields
 * through the JDO StateManager, using field numbers offset by the superclass's field count.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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
 * Inherited attributes, such as the name, the connection factory JNDI reference, the parent and
 * the managed system name, are handled by the superclass. This class adds stateString_,
 * pingPeriod_ and XAConnectionFactoryJNDIRef_ on top of them. Because the class also implements
 * JBossIL, a stored record can be used wherever the model interface is expected.
 */
public class JBossILJdo
   extends JBossInvocationLayerJdo
   implements PersistenceCapable, JBossIL
{
   static private Logger log_ = LogFactory.getLogger( JBossILJdo.class );

   /**
    * Fully qualified name of the model interface. getClassName returns it, BiDi normalization uses
    * it as the class label, and the mismatch log messages print it.
    */
   static final String OBJECT_CLASS_NAME =
         "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL";

   /**
    * Returns the model interface name rather than this class's own name, so callers that label
    * attributes by class see the JBossIL model type.
    */
   public String getClassName()
   {
       return OBJECT_CLASS_NAME;
   }

   /**
    * The persistent fields
    */
   public String stateString_;
	/**
	 * Held as Long rather than long so that null can mean "not set". hasPingPeriod and
	 * getPingPeriod both depend on that null.
	 */
	public Long pingPeriod_;
	/**
	 * Outside the PersistenceCapable methods, the three fields are read and written through the
	 * static jdoGet/jdoSet helpers. Those helpers let the StateManager load values lazily and
	 * record changes; touching the fields directly would skip both.
	 */
	public String XAConnectionFactoryJNDIRef_;


   /**
    * Constructors
    */


    public JBossILJdo(Guid guid, TopologyActionContext ctx)
    {
        // All initialisation runs inside this try block. If the context has no request context, or
        // any setter fails, the exception is printed and logged and the constructor returns a
        // partly initialised object instead of throwing.
        try
        {
            // With no guid supplied, a new unique one is generated. The morph path in persistJdo
            // passes the existing record's guid instead, so the new instance keeps that identity.
            if (guid == null)
            {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else
            {
                // don't generate a new GUID, this is a master GUID
                setGuid( guid );
            }

            // The primary key is built from the guid together with the context version. The same
            // guid under two versions therefore yields two distinct keys.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted( false );

            // The creator is the session user only when a session exists and belongs to a regular
            // user. Every other case records "system".
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // At creation time the last modifier is the same as the creator, and the modification
            // time is the construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by JDOImplHelper registration and by jdoNewInstance. It sets no guid, key, version or
     * audit fields; only the attribute priority cache is prepared.
     */
    public JBossILJdo()
    {
        setAttrPrioCache();
    }


   /**
    *   Getters and Setters for all attributes.
    */

    public String getStateString()
        throws AttributeNotSetException
    {
       // A null value means the attribute was never set, so the getter throws instead of returning
       // null. Callers usually test hasStateString first.
       if (jdoGetstateString_(this)== null)
       {
           throw new AttributeNotSetException();
       }
       return jdoGetstateString_(this);
    }


    public void setStateString( String stateString )
    {
        // Passing null clears the attribute, and hasStateString then returns false.
        jdoSetstateString_(this, stateString);
    }

    public boolean hasStateString()
    {
        return jdoGetstateString_( this) != null;
    }



    public long getPingPeriod()
        throws AttributeNotSetException
    {
       if (jdoGetpingPeriod_(this)== null)
       {
           throw new AttributeNotSetException();
       }
       // Unboxes the stored Long. The null check above is what prevents a NullPointerException
       // here.
       return jdoGetpingPeriod_(this).longValue();
    }


    public void setPingPeriod( long pingPeriod )
    {
        // Any value, including 0, is boxed and counts as set. Only a null field counts as unset.
        jdoSetpingPeriod_(this, new Long(pingPeriod));
    }

    public boolean hasPingPeriod()
    {
        return jdoGetpingPeriod_( this) != null;
    }



    public String getXAConnectionFactoryJNDIRef()
        throws AttributeNotSetException
    {
       if (jdoGetXAConnectionFactoryJNDIRef_(this)== null)
       {
           throw new AttributeNotSetException();
       }
       return jdoGetXAConnectionFactoryJNDIRef_(this);
    }


    public void setXAConnectionFactoryJNDIRef( String XAConnectionFactoryJNDIRef )
    {
        jdoSetXAConnectionFactoryJNDIRef_(this, XAConnectionFactoryJNDIRef);
    }

    public boolean hasXAConnectionFactoryJNDIRef()
    {
        return jdoGetXAConnectionFactoryJNDIRef_( this) != null;
    }



    /**
    *   Implement the static methods to access JDO using an instance of
    *      TopologyActionContext
    */

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
		// Lists the records of this class stored under the context's version, using the context's
		// persistence manager. excludeSubclass is passed to the shared query helper unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossILJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also filtered by the run id of the current request.
        return getAllWithRunId(JBossILJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     *  Performs the garbage collection on the class
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the shared garbage collection with this class and the context's version.
        gcJdo(JBossILJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Starts from the inherited attribute map and adds only the attributes that are set. The
        // keys are the attribute names without the trailing underscore, and the ping period is
        // added as a Long. Each attribute has its own try block, so one failure does not stop the
        // rest. Each getter throws only on null, which the matching has check has just ruled out,
        // so the catch blocks only log.
        Map attributes = super.getAllAttributes();

                try
                {
                    if (hasStateString()) attributes.put("stateString", getStateString());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                try
                {
                    if (hasPingPeriod()) attributes.put("pingPeriod", new Long(getPingPeriod()));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
                try
                {
                    if (hasXAConnectionFactoryJNDIRef()) attributes.put("XAConnectionFactoryJNDIRef", getXAConnectionFactoryJNDIRef());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
        return attributes;
    }


   public String generateDisplayName()
       throws AttributeNotSetException
   {
       log_.debug("generateDisplayName() start");

       String name = "";
	   String str = "";

	   boolean attrNotSet = false;

       log_.debug("temporary hack");

	   boolean disabled = false;

       return purifyString(name, 192);
   }

   /**
    * Builds the name as "name:connectionFactoryJNDIRef:parentDisplayName". If any of the three
    * parts is unset or empty, the method abandons the partial result and returns rule 1 instead.
    * For example, name "UIL2", reference "ConnectionFactory" and parent display name "domainA"
    * give "UIL2:ConnectionFactory:domainA". Without a name, the result is the managed system name
    * alone.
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

	   disabled = false;
       // The getter is called only after hasName, so the AttributeNotSetException declared by this
       // method comes from deeper calls, such as the parent's own display name.
       if (hasName())
       {
           str = "" + getName();
       }
       else
       {
           attrNotSet = true;
       }

	   if (disabled && !disabledExist)
	   {
	       log_.debug("attribute name is disabled and not set");
	   }
	   else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	   {
	       log_.debug("attribute name not set or null value");
	       name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
	       return name;
	   }
	   else
	   {
           // name starts empty, so the first part is appended with no leading separator. The later
           // parts are prefixed with ":".
           name = name + str;
	   }

	   disabled = false;
       if (hasConnectionFactoryJNDIRef())
       {
           str = "" + getConnectionFactoryJNDIRef();
       }
       else
       {
           attrNotSet = true;
       }

	   if (disabled && !disabledExist)
	   {
	       log_.debug("attribute connectionFactoryJNDIRef is disabled and not set");
	   }
	   else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	   {
	       log_.debug("attribute connectionFactoryJNDIRef not set or null value");
	       name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
	       return name;
	   }
	   else
	   {
           name = name + ":" + str;
	   }

	   disabled = false;
       if (hasParent())
       {
           // The parent's display name is produced recursively by the parent record's own
           // generateDisplayName. A parent that yields an empty string sends the method to rule 1.
           str = "" + ((BaseJdo)getParent()).generateDisplayName();
       }
       else
       {
           attrNotSet = true;
       }

	   if (disabled && !disabledExist)
	   {
	       log_.debug("attribute parent is disabled and not set");
	   }
	   else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	   {
	       log_.debug("attribute parent not set or null value");
	       name = generateDisplayNameWithNamingRule1();
           log_.debug("name0=" + name);
	       return name;
	   }
	   else
	   {
           name = name + ":" + str;
	   }

       return name;
   }

   /**
    * Fallback rule that uses only the managed system name. When that name is unset or empty, it
    * logs at info level and returns an empty string.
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

	   disabled = false;
       if (hasManagedSystemName())
       {
           str = "" + getManagedSystemName();
       }
       else
       {
           attrNotSet = true;
       }

	   if (disabled && !disabledExist)
	   {
	       log_.debug("attribute managedSystemName is disabled and not set");
	   }
	   else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
	   {
	       log_.debug("attribute managedSystemName not set or null value");
	       log_.info("unexpected error: cannot generate displayName");
	   }
	   else
	   {
           name = name + str;
	   }

       return name;
   }

   /**
    * Methods for performing operations between JBossIL objects and JBossILJdo objects
    */


   public static JBossILJdo persistJdo(JBossIL obj, TopologyActionContext ctx)
		throws  AccessException, MissingKeyException, GuidExistsException
   {
      // Convenience entry point that starts with a fresh, empty source-token-to-guid map. Callers
      // that need to see which guids were assigned should use the overload that accepts the map.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, TopologyActionContext)");
      JBossILJdo returnValue = null;

      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, TopologyActionContext)");
      return returnValue;
   }


   public static JBossILJdo persistJdo(JBossIL obj, Map stknGuidMap,
	    TopologyActionContext ctx)
		throws  AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, Map, TopologyActionContext)");

      // The naming utility turns the object's key attributes into guid results. dependencyMap is
      // scratch space for that computation only.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap( 13 );
      List guidMap = null;
	  JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
         // guidMap holds one GuidResult per object in the object graph for the context's version.
         // Every later lookup in this request uses it.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		 // Merging of several master records happens only when both reconciliation flags are on.
		 // With either flag off, the guid list is used as computed.
		 if (props.getReconciliationEnhancementsEnabled() &&
             props.getReconciliationMergeEnabled())
		 {
		    List masterGuids = getGuidMasters(obj, guidMap);
			// Zero or one master guid leaves nothing to merge, so only two or more masters go
			// further.
			if (masterGuids == null || masterGuids.size() <= 1) {}
			else
			{
				ArrayList masterJdos = new ArrayList();
				for (int i=0; i < masterGuids.size(); i++)
				{
				    Guid aMasterGuid = (Guid)masterGuids.get(i);
					// Loads the stored record for each master guid. A missing record leaves a null
					// entry in the list, which the merge loop skips.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}

				// MergeUtility picks the record that survives. If it returns null, no merge takes
				// place, and the guid list and the stored records are left as they are.
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if (durableJdo != null) {
				masterJdos.remove(durableJdo);  // the remaining masters are merged into the durable one

				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// Moves the durable guid to the front of this object's guid list. For example,
				// [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
				guids.remove(durableGuid);
				guids.add(0,durableGuid);

				// Merges each remaining master into the durable record. The resulting changes are
				// only queued in updateMap; nothing is written until updatePersistentStore runs.
				for (int i=0; i < masterJdos.size(); i++)
				{
				    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
					if (transientJdo != null)
                        MergeUtility.mergeCIs(durableJdo, transientJdo,
					        updateMap, 0, ctx);
				}
				}
			}
		 }

		 if (props.getTopomgrGuidAliasing())
		 {
			 // Guid aliasing correlates the computed guids for the context's version before any
			 // record is looked up. The stored guids are rewritten by updateGuids only after the
			 // queued updates are written.
			 correlateGuids(guidMap, ctx.getVersion());
		 } 		
      }
      catch (Throwable ex)
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Runs after the merge and aliasing steps above. Any failure in guid computation, merging
      // or correlation is logged and reported as a MissingKeyException, so nothing is persisted
      // from a null or partial guidMap.
      JBossILJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	  // Writes every creation and update queued in updateMap during this call, including the merge
	  // changes, in a single step. stknGuidMap is passed along with them.
	  updatePersistentStore(updateMap, ctx, stknGuidMap);

	  log_.debug("Updating GUIDs");
	  if (props.getTopomgrGuidAliasing())
	  {
		  // Takes the JDBC connection from the Kodo persistence manager. The finally block closes
		  // it whether or not updateGuids succeeds, and a failure to close is only logged.
		  Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		  
	      // Update GUIDs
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
				log_.error("Unexpected error",ex);
			}
		  }
	  }
	  log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, Map, TopologyActionContext)");
      return jdo;
   }


   /**
    * Recursive worker that processes one object in the graph and queues its changes in updateMap.
    * processedObjs and stknGuidMap are shared across the whole graph of one request. It returns
    * the record registered for the object's top guid, or null if that record is not of this class.
    */
   public static JBossILJdo persistJdo(JBossIL obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
   {
       String attrPriosFromDb = null;
       try
       {
	      // The parent is persisted first, with the same guidMap, updateMap and maps, so the
	      // parent's record is already queued when this object is matched and updated. An unset
	      // parent is only logged, but GuidExistsException aborts the whole request.
	      if (obj.hasParent())
		  {
	          persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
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

	  // Looks first among the records already queued in this request, then in the store. A null
	  // result means a new record has to be created.
	  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if( existingJdo == null )
      {
        // Uses the top guid of this object's guid results as the identity of the new record.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
 		JBossILJdo jdo = new JBossILJdo(masterGuid, ctx);
        try
        {
           // stknGuidMap maps each source token to the guid of its record. Objects without a token
           // have their guids gathered into a Set stored under the key "". For example, two
           // token-less objects give "" -> {gA, gB}.
           if (obj.hasSourceToken())
           {
		       stknGuidMap.put(obj.getSourceToken(), masterGuid);
           }
		   else if (stknGuidMap.containsKey(""))
		   {
		       Set s = (Set) stknGuidMap.get("");
			   s.add(masterGuid);
			   stknGuidMap.remove("");
               stknGuidMap.put("",s);
		   }
           else
		   {
		       Set s = new HashSet();
			   s.add(masterGuid);
               stknGuidMap.put("",s);
		   }
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

		// The new record is registered before its attributes are filled in. Attribute updates can
		// then attach to it, and later findJdo calls in the same request find it by guid.
		updateMap.add(jdo, new JdoNewUpdate( jdo ));

		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

// start attribute generation logic
        try
        {
            // A brand new record has no stored attribute priorities, so attrPriosFromDb is still
            // null here.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch (GuidExistsException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           throw ex;
        }
// end attribute generation logic
      }
      else
      {
		// A no-op registration puts the existing record into updateMap. Later lookups in the same
		// request then find it without another store query.
		updateMap.add(existingJdo, new JdoNoOpUpdate( existingJdo ));

        // Get attribute priorities from the database on the existing managed object
        if (existingJdo != null)
        {
            // The stored attribute priorities are passed to updateJdoByObj, where they decide
            // whether each incoming attribute may overwrite the stored value.
            if (existingJdo.hasAttrPrios())
            {
                // Get attribute priorities from the database
                attrPriosFromDb = existingJdo.getAttrPrios();
                // For debugging purposes
                if(attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }

        try
        {
           if (obj.hasSourceToken())
           {
		       stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           }
		   else if (stknGuidMap.containsKey(""))
		   {
		       Set s = (Set) stknGuidMap.get("");
			   s.add(existingJdo.getGuid());
			   stknGuidMap.remove("");
               stknGuidMap.put("",s);
		   }
           else
		   {
		       Set s = new HashSet();
			   s.add(existingJdo.getGuid());
               stknGuidMap.put("",s);
		   }
        }
        catch (AttributeNotSetException ex)
        {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
// start undelete and touch modified logic for discovery
		if (existingJdo.getDeleted() )
		{
              updateMap.add(existingJdo,
				  new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
	    }

		// The priority is replaced only when the incoming value is numerically smaller. With a
		// stored value of 5, an incoming 3 queues 3, while an incoming 7 changes nothing.
		if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		{
              updateMap.add(existingJdo,
				  new JdoPrimitiveUpdate(existingJdo,"priority",
				      new Integer(ctx.getRequestContext().getPriority())));
	    }


// end undelete and touch modified logic for discovery

        // start attribute re-generation logic
         if (JBossILJdo.class.isAssignableFrom(existingJdo.getClass()))
        // The existing object in the database is of the same type as this object.
        {
            // The existing record is this class or a subclass, so it is updated in place with the
            // incoming attributes.
            try
            {
                ((JBossILJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

			 // The run id is queued only when it differs, which stamps the record as seen in the
			 // current run.
			 if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			 {
			    updateMap.add(existingJdo,
				   new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
			 }
        }
        else if (existingJdo.getClass().isAssignableFrom(JBossILJdo.class))
        {
 			// The existing record is an instance of a superclass. A new instance of this class is
 			// built with the same guid and primary key, so the record keeps its identity while
 			// gaining this class's fields.
 			log_.debug("Need to morph - Object exists with super class "
				+ existingJdo.getClass());
             JBossILJdo jdo;

             try
             {
                jdo = new JBossILJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
             }
             catch (AttributeNotSetException ex)
             {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new MissingKeyException();
             }

			 // The existing record's data is copied into the new instance before morphJdo and
			 // before the incoming attributes are applied. Incoming values therefore override the
			 // copied ones.
			 existingJdo.copyJdo(jdo, updateMap);
			 morphJdo(existingJdo, jdo, updateMap);

             try
             {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
             }
             catch (GuidExistsException ex)
             {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
             }
        }
        else
        {
              // The existing object in the database is of a different type than this object.
           try
           {
                // A record of an unrelated class already holds this guid. It is only logged and
                // receives no update, and the lookup below then fails its cast to this class.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object[]{existingJdo.getGuid().toString(),
                             "JBossILJdo",existingJdo.getClass().getName()}));
            }
           catch (AttributeNotSetException ex)
           {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }
        }
        // end attribute re-generation logic

      }

      JBossILJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
          // Looks the record up again after the updates, so the caller receives whatever is now
          // registered for the top guid: the new, the existing or the morphed instance.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (JBossILJdo)bjdo;
      }
      catch (ClassCastException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

         try
         {
            // When the registered record is of another class, the request ends with a
            // GuidExistsException that carries the existing record.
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
            throw iex;
         }

      }

      // No record of this class could be returned. The method logs this and returns null rather
      // than throwing.
      if ((objToReturn == null) || !(objToReturn instanceof JBossILJdo))
      {
		  findJdoTest(obj, ctx, updateMap);  // just used for testing for debug
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JBossILJdo"}));
      }

      return objToReturn;
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    */
   public static JBossILJdo persistJdo3(JBossIL obj,
	    TopologyActionContext ctx, Map stknGuidMap)
		throws  AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, TopologyActionContext, Map");
      JBossILJdo returnValue = null;

      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL, TopologyActionContext, Map");
      return returnValue;
   }


   /**
    * Uses only the guid already present on the model object. An unset or null guid gives null, and
    * no guid is computed.
    */
   public static BaseJdo getJdoByGuid( JBossIL obj, TopologyActionContext ctx)
   {
      try
	  {
          if (obj.hasGuid() && obj.getGuid() != null)
          return getJdoByGuid(obj.getGuid(), ctx);
          else
          return null;
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /**
    * Computes the object's guids and loads the record for the master guid directly from the store.
    * Queued updates in updateMap are not consulted. Any failure in guid computation or loading is
    * logged and gives null.
    */
   public static BaseJdo getJdo( JBossIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		   throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap( 13 );
      List guidMap = null;

      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable x)
	  {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), x);
         return null;
	  }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      
      // Without a master guid, the result depends on the top guid. No top guid either means the
      // keys are missing, so the method throws; a top guid alone makes it return null.
      if (masterGuid == null)
      {
		  if (getTopGuid(guidMap, obj) == null)
              throw new MissingKeyException();
          else
              return null;
      }
      try
      {
      return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable x)
	  {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), x);
		return null;
	  }
   }


   /**
    * Resolves a record by guid. It first scans the records queued in updateMap for one whose guid
    * equals the top guid, then falls back to the stored record for the master guid.
    */
   public static BaseJdo findJdo( JBossIL obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
// start primary key logic
	Guid guid = getTopGuid(guidMap, obj);
      if (guid == null)
      {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
	  
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         // A queued record whose guid cannot be read is logged and skipped, and the scan goes on
         // with the next one.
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

	Guid masterGuid = getMasterGuid(guidMap, obj);

      // With no master guid, there is nothing to load from the store.
      if (masterGuid == null)
      {
            return null;
      }
      else
          return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Matches by identifying keys rather than by precomputed guids. This class's own key matching
    * is tried first, then the superclass's. MissingKeyException is thrown only if both lookups
    * report missing keys. If only the superclass lookup fails that way, the result is null.
    */
   public static BaseJdo findJdo( JBossIL obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
      boolean missingKey = false;
	  try
	  {
		  BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		  if (jdo != null)
		      return jdo;
	  }
	  catch (MissingKeyException mkex)
	  {
	      missingKey = true;
	  }

	  try
	  {
	      return JBossInvocationLayerJdo.findJdo(obj, ctx, updateMap);
	  }
	  catch (MissingKeyException mkex)
	  {
		  if (missingKey)
		  {
		      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL");
		  }
		  else
		      return null;
	  }
   }

   /**
    * The keys are computed once and compared against each record of this class already queued in
    * updateMap. After that comes the slower guid-based store lookup in getJdo. The key map is
    * cleared in the finally block, because nothing uses it once the search ends.
    */
   public static BaseJdo findSpecificJdo( JBossIL obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
	 Map objKeys = null;
	 
	 try
	 {
	    Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
          BaseJdo j = (BaseJdo)iter.next();

          if (j instanceof JBossILJdo)
          {
              if (((JBossILJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                return j;
          }
        }
		BaseJdo jdo = getJdo(obj, ctx, updateMap);  // slower check
        if (jdo != null)
            return jdo;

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
    * Diagnostic twin of findJdo. In this file it is called only when persistJdo could not return a
    * record, and its matching logs each attribute that differs.
    */
   public static BaseJdo findJdoTest( JBossIL obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
	  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	  if (jdo != null)
	      return jdo;

      return JBossInvocationLayerJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Same search as findSpecificJdo, but it uses sameJdoTest, which reads the incoming object
    * directly instead of a precomputed key map.
    */
   public static BaseJdo findSpecificJdoTest( JBossIL obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext())
       {
          BaseJdo j = (BaseJdo)iter.next();

          if (j instanceof JBossIL)
          {
              if (((JBossILJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
          }
       }
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null)
           return jdo;

      return null;

   }


   /**
    * Matches in two stages. First, the connection factory JNDI reference, the name and the parent
    * must all be present in objKeys and equal to this record's values. If any of them is missing
    * or differs, the managed system name alone decides. The stored values are read through
    * findLatestValue, which is given this record's field and the update map.
    */
   public boolean sameJdo( JBossIL obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
	  boolean notSame = false;

      if (!notSame)
      {
          if (objKeys.get("connectionFactoryJNDIRef") != null)
          {
             String objVal = (String)objKeys.get("connectionFactoryJNDIRef");
             String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", jdoGetconnectionFactoryJNDIRef_(this), updateMap);
             if (!stringCompare(objVal, jdoVal))
             {
		notSame = true;
             }
          }
          else // should never happen
             notSame = true;
      }
      if (!notSame)
      {
          if (objKeys.get("name") != null)
          {
             String objVal = (String)objKeys.get("name");
             String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
             if (!stringCompare(objVal, jdoVal))
             {
		notSame = true;
             }
          }
          else // should never happen
             notSame = true;
      }
      if (!notSame)
      {
          if (objKeys.get("parentJBossInvocationLayer") != null)
          {
             BaseJdo objVal = (BaseJdo)objKeys.get("parentJBossInvocationLayer");
             // The parent key holds the parent record resolved in getJdoKeys. It is compared with
             // this record's parent by jdoCompare rather than by string value.
             BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJBossInvocationLayer_(this), updateMap);
             if (!jdoCompare(objVal, jdoVal))
             {
		notSame = true;
             }
          }
          else // should never happen
             notSame = true;
      }

      // let's succeed as soon as possible
      if (!notSame)
      {
          // The first key set matched, so the managed system name is not checked.
          return true;
      }
      else
          notSame = false;

      // Resets the flag so the fallback key is judged on its own. For example, names that differ
      // but managed system names that both equal "hostA" still count as the same record.
      if (!notSame)
      {
          if (objKeys.get("managedSystemName") != null)
          {
             String objVal = (String)objKeys.get("managedSystemName");
             String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
             if (!stringCompare(objVal, jdoVal))
             {
		notSame = true;
             }
          }
          else // should never happen
             notSame = true;
      }

      if (!notSame)
          return true;
      else
          return false;
   }

   /**
    * Same two-stage test as sameJdo, but the values come straight from the incoming object,
    * purified to 192 characters. An attribute that is unset on the object is skipped and counts as
    * a match. Each mismatch is logged together with a fresh Exception so the log carries a stack
    * trace.
    */
   public boolean sameJdoTest( JBossIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
   {

       boolean notSame = false;
       if (!notSame)
       {
           try
           {
               if (obj.hasConnectionFactoryJNDIRef())
               {
                    String objVal = purifyString(obj.getConnectionFactoryJNDIRef(), 192);
                    String jdoVal = (String)findLatestValue(this, "connectionFactoryJNDIRef", jdoGetconnectionFactoryJNDIRef_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
           catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}), new Exception());
                notSame = true;
            }
       }
       try
       {
           if (!notSame && obj.hasName())
           {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }

           }
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
           notSame = true;
       }
       
       try
       {
           if (!notSame && obj.hasParent())
           {
                // The incoming object's parent is resolved to its record through
                // J2EEDomainJdo.findJdo, so the comparison is record against record.
                BaseJdo jdo = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo objVal = jdo;
 		        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJBossInvocationLayer_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                }

           }
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
           notSame = true;
       }
       

       // let's succeed as soon as possible
       if (!notSame)
       {
           return true;
       }
       else
           notSame = false;
       if (!notSame)
       {
           try
           {
               // The managed system name is compared only when the object has one. If it is unset
               // on the object but set in the store, the records still match.
               if (obj.hasManagedSystemName())
               {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }

               }  // if it is not set on the object, but set in the database, we count as similar
           }
           catch (AttributeNotSetException ex)
           {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
               notSame = true;
           }
       }

       if (!notSame)
           return true;
       else
           return false;
   }


   /**
    * Builds the identifying key map used by sameJdo. String values are purified to 192 characters.
    * An attribute that is unset is left out of the map, and that makes sameJdo treat the key set
    * that needs it as not matching.
    */
   public static Map getJdoKeys(JBossIL obj, TopologyActionContext ctx, JdoUpdateMap updateMap)

   {
       Map keys = new HashMap( 13 );
       try
       {
           if (obj.hasConnectionFactoryJNDIRef())
               keys.put("connectionFactoryJNDIRef", purifyString(obj.getConnectionFactoryJNDIRef(), 192)  );
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "connectionFactoryJNDIRef"}), new Exception());
       }
       try
       {
           if (obj.hasName())
               keys.put("name", purifyString(obj.getName(), 192)  );
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
       }
       
       try
       {
           if (obj.hasParent())
			   {
                // The parent is stored as its resolved record under "parentJBossInvocationLayer",
                // the key that sameJdo reads. If the parent cannot be resolved because of missing
                // keys, the error is logged and the key is left out.
                BaseJdo jdo = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
               keys.put("parentJBossInvocationLayer", jdo );
           }
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
       }
       catch (MissingKeyException mkex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       }
       try
       {
           if (obj.hasManagedSystemName())
               keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)  );
       }
       catch (AttributeNotSetException ex)
       {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
       }
       
       return keys;
   }

   /**
    * Compares two stored records by their raw field values, using the same two stages as sameJdo
    * but without the parent. Equal, non-null connection factory references and names give true.
    * Otherwise, equal, non-null managed system names give true. A null argument gives false.
    */
   public boolean similarJdo(JBossILJdo obj)
   {
      if (obj == null)
         return false;

            boolean notSimilar = false;
            if (!notSimilar)
            {
                if (jdoGetconnectionFactoryJNDIRef_(this) != null && jdoGetconnectionFactoryJNDIRef_(obj) != null )
                {

                   if (!jdoGetconnectionFactoryJNDIRef_(this).equals(jdoGetconnectionFactoryJNDIRef_(obj)))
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
                if (jdoGetname_(this) != null && jdoGetname_(obj) != null )
                {

                   if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                   {
                      notSimilar = true;
                   }
                } 
             	else
             	{
                   notSimilar = true;
 		}
            }
            // we will succeed as soon as possible
            if (!notSimilar)
            	return true;

            notSimilar = false;

            if (!notSimilar)
            {
                if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null )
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
            	return true;

            return false;
    }



   /**
    *  Updates the JDO with changes from the transmittable object
    *
    * @param obj is the object containing updated values for JDO, they are NOT stored in the DB!
    * @throws MissingKeyException is thrown when a key is missing or the update fails
    */
   public void updateJdoByObj(JBossIL obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			 throws MissingKeyException, GuidExistsException
   {
       // Shared across the request through updateMap. It maps lower-cased attribute names to the
       // data source id that set them.
       HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();


    // This class's model name is appended to the shared class-name list that checkPrioritization
    // receives with each attribute.
    ArrayList classNames = updateMap.getClassNames();
    //Add current class name here.(Prioritization)
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL");
    // Used as the data source id when no prioritization component is present. In that case every
    // attribute is written.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // MSS guid associated with the object/message
    Guid mssGuid = ctx.getMssGuid();

    // When the prioritization component exists, the incoming data source comes from the message's
    // MSS guid, and the stored priorities are parsed from attrPriosFromDb.
    if (apc_ != null)
    {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Skip objects that were already processed
     if ( processedObjs.contains( obj ) )
      return;

      try
      {
          // The BiDi format is resolved in order. The record's existing format comes first. Next
          // comes the incoming object's flag: flag 2 adopts the object's own format, flag 1
          // detects a format automatically, and flags 3 and 4 turn the transformation off. Last
          // comes the request context's format, when no flag ended the lookup.
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

		  // First check for existing value of bidiFormat from a previous CI
		  if (hasBidiFormat())
		  {
		      bidiFormat = getBidiFormat();
		  }

          // Then the BiDi flag of the incoming object
          if (obj.hasBidiFlag())
          {
              int bidiFlag = obj.getBidiFlag();

              // An earlier format from the record takes precedence over the object's own one. For
              // example, a record with no format and an object with flag 2 and format F results in
              // F.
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
                      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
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
              // and the current ctx
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              // When no flag ended the lookup and the request context supplies no format, the
              // transformation is turned off.
              if (ctxBidiFormat == null)
              {
                  bidiTransform = false;
              }
              else if (bidiFormat == null)
              {
                  bidiFormat = ctxBidiFormat;
              }
          }

          // Verify BiDi format value
          if (bidiFormat != null &&
              BiDiEngine.verifyBiDiFormatValue(bidiFormat))
          {
              // Only a format that verifies is kept on the incoming object. Any other value,
              // including null, sets it to null.
              obj.setBidiFormat(bidiFormat);
          }              
          else
          {
              // set to null if validation fails
              obj.setBidiFormat(null);
          }

          // Prioritization-  Note call to parent method
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are updated first, with the same maps and the same priorities,
            // and this class's three attributes follow.
            super.updateJdoByObj( (JBossIL)
                            obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

            try
            {
                if (obj.hasStateString())
                {

                 // The value is purified to 192 characters before any BiDi normalization.
                 String strVal =purifyString(obj.getStateString(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of stateString");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stateString", getClassName(),
                                                                                          bidiFormat);
                    }

              // Ask the prioritization manager whether this attribute should be written
              boolean shouldWrite = true;
              if(apc_ != null)
              {    
                  // Decides, from the incoming data source, the stored per-attribute sources and
                  // the class-name list, whether this source may overwrite the stored value.
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                        attrsAndDataSourcesInDb,
                                                        classNames,
                                                        "stateString");
              }
              if (shouldWrite)
              {
                    // The change is only queued. The record's field keeps its old value until the
                    // update map is written.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                   "stateString", strVal));

				        String tmp = "stateString";
                        // Keys in attrsThatWereSet are lower-cased, so "stateString" is recorded
                        // as "statestring".
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


            try
            {
                if (obj.hasPingPeriod())
                {

              // Ask the prioritization manager whether this attribute should be written
              boolean shouldWrite = true;
              if(apc_ != null)
              {    
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                        attrsAndDataSourcesInDb,
                                                        classNames,
                                                        "pingPeriod");
              }
              if (shouldWrite)
              {
                    // The ping period is numeric, so it is stored as a Long without purification
                    // or BiDi normalization.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                   "pingPeriod", new Long(obj.getPingPeriod())));

				        String tmp = "pingPeriod";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }


            try
            {
                if (obj.hasXAConnectionFactoryJNDIRef())
                {

                 String strVal =purifyString(obj.getXAConnectionFactoryJNDIRef(), 192);
                    if (bidiTransform)
                    {
                        log_.debug("BiDi Transf of XAConnectionFactoryJNDIRef");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "XAConnectionFactoryJNDIRef", getClassName(),
                                                                                          bidiFormat);
                    }

              // Ask the prioritization manager whether this attribute should be written
              boolean shouldWrite = true;
              if(apc_ != null)
              {    
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                        attrsAndDataSourcesInDb,
                                                        classNames,
                                                        "XAConnectionFactoryJNDIRef");
              }
              if (shouldWrite)
              {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                                   "XAConnectionFactoryJNDIRef", strVal));

				        String tmp = "XAConnectionFactoryJNDIRef";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

      }
      catch ( Exception x )
      {
          // Known exception types are rethrown unchanged. Anything else, such as a runtime failure
          // during BiDi processing, is wrapped as a MissingKeyException.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), x);
          if (x instanceof MissingKeyException)
          throw (MissingKeyException)x;
          if (x instanceof GuidExistsException)
          throw (GuidExistsException)x;
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

   /**
    * copy the data from one JDO to the passed JDO
    */
   public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // The superclass copies the inherited fields first. A target of another class then gets only
      // those fields, with an error logged.
      super.copyJdo( copyToJdo, updateMap );
      if (!(copyToJdo instanceof JBossILJdo))
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      JBossILJdo jdo = (JBossILJdo) copyToJdo;

      // Only non-null fields are copied, so a target value stays where this record leaves the
      // field unset. The values are written through the field setters directly, not queued in an
      // update map.
      try
      {
          // set non-required attributes
          //--if set, then copy--
          
          if ( jdoGetstateString_(this) != null)
          {
             jdoSetstateString_(jdo, jdoGetstateString_(this));
          }
 	    	  if ( jdoGetpingPeriod_(this) != null)
          {
             jdoSetpingPeriod_(jdo, jdoGetpingPeriod_(this));
          }
 	    	  if ( jdoGetXAConnectionFactoryJNDIRef_(this) != null)
          {
             jdoSetXAConnectionFactoryJNDIRef_(jdo, jdoGetXAConnectionFactoryJNDIRef_(this));
          }

      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);

      }
   }

   /**
    * Remove all share references to this object
    *
    * @param ctx Transaction context
    */
   public void removeJdoRefs( TopologyActionContext ctx )
   {
       // This class holds no references to other records, so the four removal and deletion methods
       // only delegate to the superclass.
       super.removeJdoRefs( ctx );

      // nothing associated Jdo
   }

   public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
   				throws AttributeNotSetException
   {
       super.removeJdoRefs( ctx, removedGuidSet );

      // nothing associated Jdo
   }

   public void deleteJdoRefs( TopologyActionContext ctx )
   {
       super.deleteJdoRefs( ctx );

      // nothing associated Jdo
   }

   public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
   				throws AttributeNotSetException
   {
       super.deleteJdoRefs( ctx, removedGuidSet );

      // nothing associated Jdo
   }
   
   /*
   * Restore the current JBossILJdo from soft deleted state
   */
   
   public void restoreJdo(TopologyActionContext ctx)
   {
       // Clears the soft-deleted state. There are no associated records to restore.
       undelete();

       // nothing associated Jdo
   }


   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
	   return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * refMap guards against cycles: a pair already recorded returns an empty result. If the other
    * object is not of this class, the failed cast leaves only the superclass's results. Each own
    * field is reported when exactly one side is null or both are set and differ. For example, a
    * ping period of 30000 against null is reported as (30000, null), and two null values report
    * nothing.
    */
   public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {

	   if (refMap.get(this, o) != null)
	   {
	       return new com.seldelor.comparison.ObjectCompareResults(this, o);
	   }
      com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      JBossILJdo obj;
      try
      {
          obj = (JBossILJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }

          if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null))
          {
             if (jdoGetstateString_(this) == null)
             {
                 results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(null,
                   jdoGetstateString_(obj)));
             }
             else if (jdoGetstateString_(obj) == null)
             {
                     results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstateString_(this), null));
             }
             else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = stateString");
                 results.addNestedResults("stateString", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetstateString_(this), jdoGetstateString_(obj)));
             }
          }

          if ((jdoGetpingPeriod_(this) != null) || (jdoGetpingPeriod_(obj) != null))
          {
             if (jdoGetpingPeriod_(this) == null)
             {
                 results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(null,
                   jdoGetpingPeriod_(obj)));
             }
             else if (jdoGetpingPeriod_(obj) == null)
             {
                     results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetpingPeriod_(this), null));
             }
             else if (!jdoGetpingPeriod_(this).equals(jdoGetpingPeriod_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = pingPeriod");
                 results.addNestedResults("pingPeriod", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetpingPeriod_(this), jdoGetpingPeriod_(obj)));
             }
          }

          if ((jdoGetXAConnectionFactoryJNDIRef_(this) != null) || (jdoGetXAConnectionFactoryJNDIRef_(obj) != null))
          {
             if (jdoGetXAConnectionFactoryJNDIRef_(this) == null)
             {
                 results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(null,
                   jdoGetXAConnectionFactoryJNDIRef_(obj)));
             }
             else if (jdoGetXAConnectionFactoryJNDIRef_(obj) == null)
             {
                     results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetXAConnectionFactoryJNDIRef_(this), null));
             }
             else if (!jdoGetXAConnectionFactoryJNDIRef_(this).equals(jdoGetXAConnectionFactoryJNDIRef_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = XAConnectionFactoryJNDIRef");
                 results.addNestedResults("XAConnectionFactoryJNDIRef", new com.seldelor.comparison.PrimitiveCompareResults(
                     jdoGetXAConnectionFactoryJNDIRef_(this), jdoGetXAConnectionFactoryJNDIRef_(obj)));
             }
          }

      return results;
   }

   /*
   * Compare Jdo's in the way used during merging
   */

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /*
   * Compare Jdo's in the way used during merging
   */

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // Handles the three own fields exactly as compareJdo does. Any difference in merge behaviour
      // comes from super.compareJdoForMerge and from the refMap handling.
      if (refMap.get(this, o) != null)
      {
          return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      JBossILJdo obj;
      try
      {
          obj = (JBossILJdo) o;
      }
      catch (Exception ex)
      {
         return results;
      }

          if ((jdoGetstateString_(this) != null) || (jdoGetstateString_(obj) != null))
          {
             if (jdoGetstateString_(this) == null)
             {
                 results.addNestedResults("stateString", new PrimitiveCompareResults(null,
                   jdoGetstateString_(obj)));
             }
             else if (jdoGetstateString_(obj) == null)
             {
                     results.addNestedResults("stateString", new PrimitiveCompareResults(
                     jdoGetstateString_(this), null));
             }
             else if (!jdoGetstateString_(this).equals(jdoGetstateString_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = stateString");
                 results.addNestedResults("stateString", new PrimitiveCompareResults(
                     jdoGetstateString_(this), jdoGetstateString_(obj)));
             }
          }

          if ((jdoGetpingPeriod_(this) != null) || (jdoGetpingPeriod_(obj) != null))
          {
             if (jdoGetpingPeriod_(this) == null)
             {
                 results.addNestedResults("pingPeriod", new PrimitiveCompareResults(null,
                   jdoGetpingPeriod_(obj)));
             }
             else if (jdoGetpingPeriod_(obj) == null)
             {
                     results.addNestedResults("pingPeriod", new PrimitiveCompareResults(
                     jdoGetpingPeriod_(this), null));
             }
             else if (!jdoGetpingPeriod_(this).equals(jdoGetpingPeriod_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = pingPeriod");
                 results.addNestedResults("pingPeriod", new PrimitiveCompareResults(
                     jdoGetpingPeriod_(this), jdoGetpingPeriod_(obj)));
             }
          }

          if ((jdoGetXAConnectionFactoryJNDIRef_(this) != null) || (jdoGetXAConnectionFactoryJNDIRef_(obj) != null))
          {
             if (jdoGetXAConnectionFactoryJNDIRef_(this) == null)
             {
                 results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(null,
                   jdoGetXAConnectionFactoryJNDIRef_(obj)));
             }
             else if (jdoGetXAConnectionFactoryJNDIRef_(obj) == null)
             {
                     results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(
                     jdoGetXAConnectionFactoryJNDIRef_(this), null));
             }
             else if (!jdoGetXAConnectionFactoryJNDIRef_(this).equals(jdoGetXAConnectionFactoryJNDIRef_(obj)))
             {
                 log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo - Diff = XAConnectionFactoryJNDIRef");
                 results.addNestedResults("XAConnectionFactoryJNDIRef", new PrimitiveCompareResults(
                     jdoGetXAConnectionFactoryJNDIRef_(this), jdoGetXAConnectionFactoryJNDIRef_(obj)));
             }
          }

      return results;
   }

   public boolean versionedJdoExists( TopologyActionContext ctx )
   {
       // JDOQL filter that matches a record with this record's guid and a version other than 0.
       // The method returns true if the query finds one.
       String filter = "guid_ == guidParam && version_ != 0";
       String paramDecl = "java.lang.String guidParam";
       List paramList = new Vector();
       paramList.add( jdoGetguid_(this) );

       Object baseJdo = runQuerySingle( filter, paramDecl, paramList,
                        JBossILJdo.class, ctx.getPersistenceManager(), true ); 

       if (baseJdo != null)
           return true;

       return false;
   }

	/* ================  PersistenceCapable implementation =============== */
	
	private static Class classJBossInvocationLayerJdo;
	/**
	 * Cached Class objects, filled on first use in the static initializer so that each name is
	 * looked up through Class.forName only once.
	 */
	private static Class classString;
	private static Class classLong;
	private static Class classJBossILJdo;
	
	/**
	 * Number of fields managed by the superclass chain. An absolute field number minus this count
	 * gives the index among this class's own fields.
	 */
	private static int jdoInheritedFieldCount = 0;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static Class jdoPersistenceCapableSuperclass;
	private static byte[] jdoFieldFlags;
	
	static {
		// Must be computed before the field arrays are registered, because the replace, provide
		// and copy methods depend on this offset.
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo.jdoGetManagedFieldCount();
				
		jdoPersistenceCapableSuperclass = (classJBossInvocationLayerJdo != null) ? 
		            classJBossInvocationLayerJdo : 
				    (classJBossInvocationLayerJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo"));
				    
		// The order of this array defines the relative field indexes. It has to match the switch
		// cases below and the +0, +1 and +2 offsets in the static accessors.
		jdoFieldNames = new String[] {
			"XAConnectionFactoryJNDIRef_", 
			"pingPeriod_", 
			"stateString_"
			};
		jdoFieldTypes = new Class[] {
			(classString != null) ? classString : (classString = classForName("java.lang.String")),
			(classLong != null) ? classLong : (classLong = classForName("java.lang.Long")),
			(classString != null) ? classString : (classString = classForName("java.lang.String"))
			};
		jdoFieldFlags = new byte[] { 21, 21, 21 };
		// Registers the field metadata and a prototype instance with JDOImplHelper. As a result,
		// the no-argument constructor runs during class initialisation.
		JDOImplHelper.registerClass((classJBossILJdo != null) ? classJBossILJdo :
			(classJBossILJdo = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo")), jdoFieldNames, jdoFieldTypes,
			jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo());
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class makes
	 * class initialisation fail.
	 */
	static Class classForName(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates a new instance bound to the state manager, with flags set to 1, LOAD_REQUIRED in
	 * JDO. Getters on it therefore go to the state manager until the fields are loaded. Key fields
	 * are copied from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo result = new com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	
	/**
	 * This class's three fields plus the superclass count. For example, a superclass count of 40
	 * gives 43.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 3 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossInvocationLayerJdo.jdoGetManagedFieldCount();
	}
	
	/**
	 * Fields below the inherited count go to the superclass. If the superclass manages 40 fields,
	 * field number 41 has relative index 1 and receives pingPeriod_. Numbers beyond the three own
	 * fields throw IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber)
	{
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoReplaceField(fieldNumber);
			return;
		}
		
		switch (relativeIndex)
		{
			case 0:
				XAConnectionFactoryJNDIRef_  = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 1:
				pingPeriod_= (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 2:
				stateString_  = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
		
	public void jdoReplaceFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Hands the current value of the numbered field to the state manager, using the same numbering
	 * as jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber)
	{
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoProvideField(fieldNumber);
			return;
		}
		
		switch (relativeIndex)
		{
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, XAConnectionFactoryJNDIRef_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, pingPeriod_);
				return;
			case 2:
				jdoStateManager.providedStringField(this, fieldNumber, stateString_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers)
	{
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoProvideField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Copies one field value from another instance of this class. Inherited field numbers go to
	 * the superclass.
	 */
	protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo, int fieldNumber)
	{
		int relativeIndex = fieldNumber - jdoInheritedFieldCount;
		if (relativeIndex < 0)
		{
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		
		switch (relativeIndex)
		{
			case 0:
				XAConnectionFactoryJNDIRef_ = jdo.XAConnectionFactoryJNDIRef_;
				return;
			case 1:
				pingPeriod_= jdo.pingPeriod_;
				return;
			case 2:
				stateString_  = jdo.stateString_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}
	
	
	/**
	 * Both instances must share the same state manager, or IllegalArgumentException is thrown. If
	 * both have none, the second check throws IllegalStateException instead.
	 */
	public void jdoCopyFields(Object pc, int[] fieldNumbers)
	{
		com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo = (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo) pc;
		if (jdo.jdoStateManager != jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}
	
		/**
		 * Reads the field directly when the flags allow reading (0 or less), when there is no
		 * state manager, or when the field is already loaded. Otherwise the state manager supplies
		 * the value. The other two getters follow the same pattern.
		 */
		public static final String jdoGetXAConnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo)
		{
			if (jdo.jdoFlags <= 0)
			{
				return jdo.XAConnectionFactoryJNDIRef_;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				return jdo.XAConnectionFactoryJNDIRef_;
			}
			int fieldIndex = jdoInheritedFieldCount + 0;
			if (sm.isLoaded(jdo, fieldIndex))
			{
				return jdo.XAConnectionFactoryJNDIRef_;
			}
			return (String) sm.getStringField(jdo, fieldIndex, jdo.XAConnectionFactoryJNDIRef_);

		}
		/**
		 * Writes directly only when the flags equal 0, read-write in JDO, or when there is no
		 * state manager. Otherwise the state manager receives both the old value and the new one
		 * so it can record the change. The other two setters follow the same pattern.
		 */
		public static final void jdoSetXAConnectionFactoryJNDIRef_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo, String XAConnectionFactoryJNDIRef_)
		{
			if (jdo.jdoFlags == 0)
			{
				jdo.XAConnectionFactoryJNDIRef_ = XAConnectionFactoryJNDIRef_;
				return;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				jdo.XAConnectionFactoryJNDIRef_ = XAConnectionFactoryJNDIRef_;
				return;
			}
			sm.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.XAConnectionFactoryJNDIRef_, XAConnectionFactoryJNDIRef_);
		}
		public static final Long jdoGetpingPeriod_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo)
		{
			if (jdo.jdoFlags <= 0)
			{
				return jdo.pingPeriod_;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				return jdo.pingPeriod_;
			}
			int fieldIndex = jdoInheritedFieldCount + 1;
			if (sm.isLoaded(jdo, fieldIndex))
			{
				return jdo.pingPeriod_;
			}
			return (Long) sm.getObjectField(jdo, fieldIndex, jdo.pingPeriod_);

		}
		public static final void jdoSetpingPeriod_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo, Long pingPeriod_)
		{
			if (jdo.jdoFlags == 0)
			{
				jdo.pingPeriod_= pingPeriod_;
				return;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				jdo.pingPeriod_= pingPeriod_;
				return;
			}
			sm.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.pingPeriod_, pingPeriod_);
		}
		public static final String jdoGetstateString_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo)
		{
			if (jdo.jdoFlags <= 0)
			{
				return jdo.stateString_;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				return jdo.stateString_;
			}
			int fieldIndex = jdoInheritedFieldCount + 2;
			if (sm.isLoaded(jdo, fieldIndex))
			{
				return jdo.stateString_;
			}
			return (String) sm.getStringField(jdo, fieldIndex, jdo.stateString_);

		}
		public static final void jdoSetstateString_(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossILJdo jdo, String stateString_)
		{
			if (jdo.jdoFlags == 0)
			{
				jdo.stateString_ = stateString_;
				return;
			}
			StateManager sm = jdo.jdoStateManager;
			if (sm == null)
			{
				jdo.stateString_ = stateString_;
				return;
			}
			sm.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.stateString_, stateString_);
		}
	
	/**
	 * The inherited jdoPreSerialize hook runs before default serialization, so the state manager
	 * can load the managed fields before they are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		jdoPreSerialize();
		out.defaultWriteObject();

	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();

	}


	

	/**
	 * A fixed serial version keeps streams written before a change readable after it, as long as
	 * this value stays the same.
	 */
	private static final long serialVersionUID = -7110852408398528166L;

}
