/*
 * Persists and reconciles one real-server topology object through JDO: a subtype of RealServerJdo
 * that adds three optional attributes, a group name, a member priority and a member ratio. An
 * incoming BigIPRealServer model object enters through persistJdo. There its GUIDs are computed,
 * duplicate master records may be merged, and a matching pending or stored JDO is found through
 * findJdo, getJdoKeys and sameJdo. That JDO is then created, updated in place, or morphed from a
 * superclass JDO into this class. Every change is queued in one shared JdoUpdateMap, applied by
 * updatePersistentStore, and updatedMap records which GUID each object received. The lower half
 * implements the JDO persistence contract: field numbering after the inherited fields,
 * state-manager mediated accessors and class registration.
 */
package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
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
 * Identity matching uses only inherited values (parent, mappedIpAddress, realPort); the three
 * attributes declared here are plain data that are copied, compared and prioritized, never used as
 * keys.
 */
public class BigIPRealServerJdo extends RealServerJdo
    implements PersistenceCapable, BigIPRealServer {

    //// ========
    //// = DATA =
    //// ========

    private static Logger log_ = LogFactory.getLogger( BigIPRealServerJdo.class );
    /**
     * Returned by getClassName, which updateJdoByObj passes to BiDi normalization as the class of
     * the realServerGroupName attribute.
     */
    static final String OBJECT_CLASS_NAME
        = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer";


    ///
    /// Attributes:
    ///


    public String realServerGroupName_;

    /**
     * Null means never set: getMemberPriority then throws AttributeNotSetException and
     * hasMemberPriority returns false, which is why the field is an Integer rather than an int.
     */
    public Integer memberPriority_;

    /**
     * Same null-means-unset rule as memberPriority_, reached through getMemberRatio and
     * hasMemberRatio.
     */
    public Integer memberRatio_;





    /**
     * Jdo methods
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }


    //// ================
    //// = CONSTRUCTORS =
    //// ================

    /**
     * Creates a JDO with the given GUID, or a newly generated one if none is given.
     */
    public BigIPRealServerJdo( Guid newGuid, TopologyActionContext actionContext )
    {
        super();

        // Any failure below is printed and logged but not rethrown, so the caller still receives
        // the instance with whatever fields were set before the failure.
        try
        {
            // A null GUID means a brand-new identity generated from a unique id. Otherwise the
            // caller's GUID is kept; persistJdo passes the master GUID for a new record, or the
            // stored record's GUID when morphing.
            if (newGuid == null)
                this.setGuid( constructGuid(IdGenerator.generateUniqueId()));
            else
                this.setGuid( newGuid );

            // The primary key combines the GUID with the context version, so setGuid must run
            // first because getGuid is read here.
            this.setPk( constructPk( this.getGuid(), actionContext.getVersion() ));
            this.setVersion( actionContext.getVersion() );
            // Run id and priority come from the request; persistJdo later compares stored values
            // with the request to decide whether runId and priority updates are queued.
            this.setRunId( actionContext.getRequestContext().getRunId() );
            this.setPriority( actionContext.getRequestContext().getPriority() );
            this.setDeleted( false );

            // Only a session whose user is a regular user is recorded as creator; no session, or
            // any other user, is recorded as "system".
            if( actionContext.getSessionContext() != null &&
                actionContext.getSessionContext().isRegularUser() )
                this.setCreatedBy( actionContext.getSessionContext().getUserName() );
            else
                this.setCreatedBy( "system" );

            // Last-modified fields start equal to the creation values so a new record never shows
            // an empty modifier.
            this.setLastModifiedBy( this.getCreatedBy() );
            this.setLastModifiedTime( System.currentTimeMillis() );
            setAttrPrioCache();
        }
        catch( Exception ex )
        {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }

    }
















    /**
     * Default constructor.
     */
    public BigIPRealServerJdo()
    {
        // The no-argument form is also the one used by jdoNewInstance and for the prototype
        // registered with JDOImplHelper, so it sets no GUID, key or audit fields.
        super();
        setAttrPrioCache();
    }


    //// ===================
    //// = ATTRIBUTES (RW) =
    //// ===================

    public String getRealServerGroupName()
        throws AttributeNotSetException
    {
        // Reading through jdoGetrealServerGroupName_ lets a managed instance fetch an unloaded
        // value; null is reported as AttributeNotSetException instead of being returned.
        if( jdoGetrealServerGroupName_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetrealServerGroupName_(this);
    }

    public void setRealServerGroupName( java.lang.String obj )
    {
        // Goes through the JDO setter so a managed instance reports the change to its state
        // manager; passing null clears the attribute.
        jdoSetrealServerGroupName_(this, obj);
    }


    public boolean hasRealServerGroupName()
    {
        return jdoGetrealServerGroupName_(this) != null;
    }


    public int getMemberPriority()
        throws AttributeNotSetException
    {
        // The null check must come first because the Integer is unboxed to int on return, which
        // would throw NullPointerException for null.
        if( jdoGetmemberPriority_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetmemberPriority_(this);
    }

    public void setMemberPriority( int obj )
    {
        // Boxed because the persistent field is an Integer; this setter can never clear the value,
        // only the JDO setter with null can.
        jdoSetmemberPriority_(this, new Integer(obj));
    }


    public boolean hasMemberPriority()
    {
        return jdoGetmemberPriority_(this) != null;
    }


    public int getMemberRatio()
        throws AttributeNotSetException
    {
        // Same unboxing guard as getMemberPriority.
        if( jdoGetmemberRatio_(this) == null )
            throw new AttributeNotSetException();
        return jdoGetmemberRatio_(this);
    }

    public void setMemberRatio( int obj )
    {
        jdoSetmemberRatio_(this, new Integer(obj));
    }


    public boolean hasMemberRatio()
    {
        return jdoGetmemberRatio_(this) != null;
    }


    //// ===========
    //// = GETALLs =
    //// ===========

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
      // Delegates to the generic superclass query with this class and the context version;
      // excludeSubclass is passed through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(BigIPRealServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same query further restricted to the run id of the current request.
      return getAllWithRunId(BigIPRealServerJdo.class, ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
       // Delegates to the superclass gcJdo with this class, the context version and the context.
       gcJdo(BigIPRealServerJdo.class, ctx.getVersion(), ctx);
    }

    //// =========================
    //// = Other Jdo Methods     =
    //// =========================

    /**
     * This method returns a map of all attributes and their corresponding
     * values based on what has been specified in the persisted object. For
     * utility purposes only.
     */
    public Map getAllAttributes()
    {
        // Extends the inherited attribute map with this class's attributes under their model
        // names, only when set. Each attribute has its own try block, so a failure on one still
        // lets the others be added.
        Map returnValue = super.getAllAttributes();
        try
        {
            if (hasRealServerGroupName())
                returnValue.put("realServerGroupName",getRealServerGroupName());
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMemberPriority())
                returnValue.put("memberPriority",new Integer(getMemberPriority()));
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasMemberRatio())
                returnValue.put("memberRatio",new Integer(getMemberRatio()));
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return returnValue;
    }


    public java.lang.String generateDisplayName()
       throws com.seldelor.platform.model.AttributeNotSetException
    {

log_.debug("generateDisplayName() start");

  // The name is the mapped IP address's own display name, then ":" and the real port; for example
  // an address named ipA with port 80 gives "ipA:80". If either part is missing,
  // generateDisplayNameWithNamingRule0 supplies the whole name instead.
  String name = "";
  String ss   = "";
  boolean isNull = false;

  boolean attrIsDisabled = false;

log_.debug("temporary hack");

  attrIsDisabled = false;

  if( hasMappedIpAddress())
  {
          // The address is cast to BaseJdo so its own generateDisplayName is used, not a string
          // form of the model object.
          ss += "" + ((BaseJdo)getMappedIpAddress()).generateDisplayName();
  }
  else
  {
          isNull = true;
  }

  // Fallback when no address is set or it renders as empty; an empty fallback result means no name
  // can be built, hence the exception.
  if( isNull || ss == null  || ss.equals("")  )
  {
    log_.debug("attribute mappedIpAddress not set");

    //use default rule for generating display name
    name = generateDisplayNameWithNamingRule0();
    if(name == null || name.equals(""))
    {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");

    }
  }
  else
  {
    // The address part is kept, and ss is reset so the port test below sees only the port.
    name +=  ss ;
    attrIsDisabled = false;
    ss = "";
    if(hasRealPort())
    {
     ss += "" + getRealPort();
    }
    else
    {
            isNull = true;
    }

    // Without a port, the address-only name is discarded and replaced by the fallback rule's
    // result, not returned partially.
    if( isNull || ss == null  || ss.equals("") )
    {

     log_.debug("attribute realPort not set");

      //use default rule for generating display name
      name = generateDisplayNameWithNamingRule0();
      if(name == null || name.equals(""))
      {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");

      }
    }
    else
    {
        name += ":" + ss ;
    }
  }

    // The finished name, from either rule, goes through purifyString with a limit of 192, the same
    // limit applied to realServerGroupName.
    return purifyString(name,192);
  }

  /**
   * Fallback naming rule: joins the parent's display name, the mapped IP address's display name
   * and the real port with ":" separators, for example parent P, address ipA and port 80 give
   * "P:ipA:80". A missing or empty part is logged and not appended, and the method may return an
   * empty string, which generateDisplayName treats as failure.
   */
  private String generateDisplayNameWithNamingRule0()
       throws AttributeNotSetException

  {

     log_.debug("generateDisplayNameWithNamingRule0() start");

     String name = "";
     String ss   = "";
     boolean isNull = false;

     boolean attrIsDisabled = false;
     boolean attrMayBeDisabled = false;

             attrIsDisabled = false;

             if( hasParent())
             {
                     // The parent is cast to BaseJdo so its own generated display name is used.
                     ss += "" + ((BaseJdo)getParent()).generateDisplayName();
             }
             else
             {
                     isNull = true;
             }

            if( attrIsDisabled && !attrMayBeDisabled )
            {
                     log_.debug("attribute parent is disabled and not set");
            }
            else if(  (attrIsDisabled && attrMayBeDisabled)
                 || isNull || ss == null  || ss.equals("")  )
            {
                log_.debug("attribute parent not set or null value" );
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              name +=  ss ;
            }

             attrIsDisabled = false;

             if( hasMappedIpAddress())
             {
                     // Unlike the parent step, ss is assigned rather than appended, so the parent
                     // text is not repeated in this part.
                     ss = "" + ((BaseJdo)getMappedIpAddress()).generateDisplayName();
             }
             else
             {
                     isNull = true;
             }

            if( attrIsDisabled && !attrMayBeDisabled )
            {
                     log_.debug("attribute mappedIpAddress is disabled and not set");
            }
            else if(  (attrIsDisabled && attrMayBeDisabled)
                 || isNull || ss == null  || ss.equals("")  )
            {
                log_.debug("attribute mappedIpAddress not set or null value" );
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              // The ":" separator is added before the address even when no parent was appended.
              name += ":" + ss ;
            }

             attrIsDisabled = false;

             if( hasRealPort())
             {
                     ss = "" + getRealPort();
             }
             else
             {
                     isNull = true;
             }

            if( attrIsDisabled && !attrMayBeDisabled )
            {
                     log_.debug("attribute realPort is disabled and not set");
            }
            else if(  (attrIsDisabled && attrMayBeDisabled)
                 || isNull || ss == null  || ss.equals("")  )
            {
                log_.debug("attribute realPort not set or null value" );
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
              name += ":" + ss ;
            }

     return  name;
  }


    //// ===========================
    //// = PERSISTENCE HELPER FUNC =
    //// ===========================


    // persistJdo ..
    static public BigIPRealServerJdo persistJdo( BigIPRealServer newObj,
                                                          TopologyActionContext actionContext )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, TopologyActionContext)" );
        BigIPRealServerJdo returnValue = null;
        // The source-token map is created here and then discarded, so a caller that needs to know
        // which GUID the object received must use the overload taking updatedMap.
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(newObj, stknGuidMap, actionContext);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, TopologyActionContext)" );
        return returnValue;
    }

        static public BigIPRealServerJdo persistJdo( BigIPRealServer newObj,
                                                                    Map updatedMap,
                                                                    TopologyActionContext actionContext )
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, Map, TopologyActionContext)" );

    // dependencyMap is handed to the naming utility during GUID computation and is not read again
    // in this method.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);


        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Compute guid map
        try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as
      // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults( newObj, dependencyMap,
                                                actionContext.getVersion() );
              // Merging runs only when both reconciliation switches are on and getGuidMasters
              // reports more than one master GUID for the object.
              if ( props.getReconciliationEnhancementsEnabled() &&
                   props.getReconciliationMergeEnabled() )
              {
                  List masterGuids = getGuidMasters(newObj, guidMap);
                  if (masterGuids != null && masterGuids.size() > 1)
                  {
                      ArrayList masterJdos = new ArrayList();
                      for (int i = 0; i < masterGuids.size(); i++)
                      {
                          Guid aMasterGuid = (Guid)masterGuids.get(i);
                          // Each master GUID is resolved to its stored JDO at the same index;
                          // entries may be null, and the merge loop skips them.
                          masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, actionContext));
                      }
                      // determine the "durable" master Jdo which is the one who's master GUID list
                      // we will use for the passed in object.
                      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                      if (durableJdo != null) {
                      // remove uses equals, so the durable JDO leaves the list and only the others
                      // are merged into it.
                      masterJdos.remove(durableJdo); // don't need durable one any more
                      GuidResult gResult = getGuidResult(guidMap, newObj);
                      List guids = gResult.getGuidList();                  // get GuidResult list
                      Guid durableGuid = durableJdo.getGuid();      // get GUID of durable master jdo
                      // The durable GUID moves to the front of the object's GUID list; for example
                      // a list [A, B, C] with durable B becomes [B, A, C].
                      guids.remove(durableGuid);
                      guids.add(0, durableGuid);                // put the durable GUID to the beginning
                      // now do the merging of the CIs
                      for(int i = 0; i < masterJdos.size(); i++)
                      {
                          // Each remaining master is merged into the durable JDO through
                          // updateMap, so the merge is applied together with the object's own
                          // updates by updatePersistentStore.
                          BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                          if (transientJdo != null)
                              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, actionContext);
                      }
                      }
                  }
              }

              // With GUID aliasing on, the computed GUIDs are correlated for this version before
              // persisting; updateGuids writes them after the store update under the same switch.
              if (props.getTopomgrGuidAliasing())
              {
                      correlateGuids(guidMap, actionContext.getVersion());
              }

        }
        catch( Throwable ex )
        {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // All creates and updates for the object and its parent are first collected in updateMap;
        // nothing reaches the store until updatePersistentStore applies the whole map, including
        // any merge updates queued above.
        BigIPRealServerJdo newJdo = persistJdo( newObj, guidMap, actionContext, new HashSet(), updateMap, updatedMap );
        updatePersistentStore(updateMap, actionContext, updatedMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
                // The JDBC connection comes from the Kodo persistence manager and is closed in
                // finally even when updateGuids fails. A failure in close is only logged, so it
                // cannot replace an exception thrown by updateGuids.
                Connection conn = (Connection)((KodoPersistenceManager)actionContext.getPersistenceManager()).getConnection();
          try{
            updateGuids(guidMap, conn);
          }
              finally {
                try {
                  conn.close();
                }
                catch (Exception ex) {
                  log_.error("Unexpected error",ex);
                }
              }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, Map, TopologyActionContext)" );

        return newJdo;
    }

    // persistJDO ..
    static public BigIPRealServerJdo persistJdo( BigIPRealServer newObj,
                                                          List guidMap,
                                                          TopologyActionContext actionContext,
                                                          Set processedObjs,
                                                          JdoUpdateMap updateMap,
									      Map updatedMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
                // Stays null for a new record; for an existing one it holds the stored
                // per-attribute data-source information that updateJdoByObj hands to the
                // prioritizer.
                String attrPriosFromDb = null;
                // Add the parent, if there is one...
        try
      {
         // The parent is persisted first, so its JDO is already in updateMap when this object's
         // keys are resolved. A missing parent attribute is only logged, but a GUID conflict
         // aborts the call.
         if ( newObj.hasParent() )
             persistOther( newObj.getParent(), guidMap, actionContext, processedObjs,
                                     updateMap, updatedMap );

      }
        catch( AttributeNotSetException ex )
        {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
                catch ( GuidExistsException ex )
                {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                        throw ex;
                }

        actionContext.getAuditLog();
        actionContext.getPersistenceManager();

                // findJdo looks among pending JDOs by top GUID first, then in the store by master
                // GUID; null means a new record is needed.
                BaseJdo existingJdo = findJdo( newObj, guidMap, actionContext, updateMap );
                if ( existingJdo == null )
                {
                    // A new record takes the top GUID of the object's naming results; without one
                    // the object cannot be identified at all.
                    Guid masterGuid = getTopGuid( guidMap, newObj );
                    if ( masterGuid == null)
                    {
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                        new Object[] {newObj}) );

                        throw new MissingKeyException();
                    }

            BigIPRealServerJdo newJdo = new BigIPRealServerJdo( masterGuid, actionContext );

                    try {
                       // Records which GUID the object received, keyed by its source token.
                       // Objects without a token are gathered into one Set stored under the
                       // empty-string key, so several such objects in the same call all stay
                       // recorded.
                       if (newObj.hasSourceToken()){
                       updatedMap.put(newObj.getSourceToken(), masterGuid);
                     }
                     else{
                       if (updatedMap.containsKey("")){
                         Set s = (Set)updatedMap.get("");
                         s.add(masterGuid);
                         updatedMap.remove("");
                         updatedMap.put("", s);
                     }
                     else{
                         Set s = new HashSet();
                         s.add(masterGuid);
                         updatedMap.put("", s);
                     }
                     }
                    }
                    catch(AttributeNotSetException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ),ex);
                    }
                    // Registering the JdoNewUpdate before updateJdoByObj puts the new JDO among
                    // updateMap's JDOs, which is where the findJdo call near the end of this
                    // method finds it to return.
                    updateMap.add(newJdo, new JdoNewUpdate(newJdo));
                    log_.debug( "Adding object " + newJdo + " to updateMap with GUID " + masterGuid );

            try
          {
          newJdo.updateJdoByObj( newObj, guidMap, actionContext, processedObjs,
                                         updateMap, updatedMap, attrPriosFromDb );
          }
                catch( GuidExistsException ex )
            {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                    throw ex;
            }

		}
                else
                {
                        // A no-op update still registers the existing JDO in updateMap, so later
                        // lookups in the same request find it among the pending JDOs.
                        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                        if(existingJdo != null && existingJdo.hasAttrPrios())
                        {
                            attrPriosFromDb = existingJdo.getAttrPrios();
                            if(attrPriosFromDb != null)
                            {
                                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                            }
                        }

                        try {
                          if (newObj.hasSourceToken())
                    updatedMap.put(newObj.getSourceToken(), existingJdo.getGuid());
                            else{
                              if (updatedMap.containsKey("")){
                                Set s = (Set)updatedMap.get("");
                                s.add(existingJdo.getGuid());
                                updatedMap.remove("");
                                updatedMap.put("", s);
                              }
                              else{
                                Set s = new HashSet();
                                s.add(existingJdo.getGuid());
                                updatedMap.put("", s);
                              }
                            }
                        }
                        catch(AttributeNotSetException ex)
                        {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                        }

                        // A logically deleted record that is reported again is undeleted through a
                        // queued update, not changed directly.
                        if( existingJdo.getDeleted())
                                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false)));
                        // Priority only moves toward the smaller number: request priority 2
                        // against stored 5 queues an update to 2, while request 7 against stored 5
                        // leaves 5.
                        if ( actionContext.getRequestContext().getPriority() < existingJdo.getPriority() )
                                updateMap.add( existingJdo,
                                                new JdoPrimitiveUpdate( existingJdo,
                                                                        "priority",
                                                                        new Integer(actionContext.getRequestContext().getPriority())));

        // Three cases by runtime class. If the stored JDO is this class or a subclass, it is
        // updated in place. If it is a superclass, it is morphed into this class. If it is an
        // unrelated class, the case is only logged and left unchanged.
        if ( BigIPRealServerJdo.class.isAssignableFrom( existingJdo.getClass() ))
            {
                                try
				{
					((BigIPRealServerJdo)existingJdo).updateJdoByObj( newObj, guidMap, actionContext,
                                                 processedObjs, updateMap, updatedMap, attrPriosFromDb );
				}
				catch ( GuidExistsException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );

					throw ex;
				}
                // The run id is refreshed only in the in-place case and only when it differs from
                // the request's run id.
                if ( existingJdo.getRunId() != actionContext.getRequestContext().getRunId() )
                        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(actionContext.getRequestContext().getRunId())));
            }
            else if ( existingJdo.getClass().isAssignableFrom( BigIPRealServerJdo.class ))
            {

                log_.debug( "Need to morph - Object exists with super class "
                            + existingJdo.getClass() );

              BigIPRealServerJdo newJdo;
              try
              {
                  // The replacement instance takes the stored record's GUID and primary key
                  // instead of generating new ones.
                  newJdo = new BigIPRealServerJdo( existingJdo.getGuid(), actionContext );
                  newJdo.setPk(existingJdo.getPk());
              }
              catch( AttributeNotSetException ex )
              {
                  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                  throw new MissingKeyException();
              }

              // Inherited field values are copied onto the replacement before morphJdo records the
              // exchange in updateMap; updateJdoByObj then applies the incoming values over the
              // copied ones.
              existingJdo.copyJdo( newJdo, updateMap );
              morphJdo( existingJdo, newJdo, updateMap );

              try
              {
                newJdo.updateJdoByObj( newObj, guidMap, actionContext, processedObjs,
                                             updateMap, updatedMap, attrPriosFromDb );
              }
                    catch( GuidExistsException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                        throw ex;
                    }
            }
            else {

                        try
               {
                   // Unrelated class: the error names the GUID, this class and the stored class,
                   // and no update is queued for the object.
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                   new Object[] { existingJdo.getGuid().toString(), "BigIPRealServerJdo",
                                   existingJdo.getClass().getName() } ));
            }
                        catch (AttributeNotSetException ex)
               {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ),ex);
               }
            }
                }
// For all JDOs we could potentially create/modifiy we must get via findJDO

            BigIPRealServerJdo objToReturn = null;
            BaseJdo bjdo = null;
            try
            {
                // Looked up again so the caller receives whichever JDO updateMap now holds for the
                // object's top GUID, or else the stored one by master GUID.
                bjdo = findJdo( newObj, guidMap, actionContext, updateMap );
                objToReturn = (BigIPRealServerJdo)bjdo;
            }
            catch( ClassCastException ex )
            {
                // A found JDO of another class means the GUID is held by a different type, which
                // is reported to the caller as GuidExistsException.
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                try
                {
                   bjdo.getGuid();
                   throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                }
                catch(AttributeNotSetException iex)
                {
                   log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                }
               catch ( GuidExistsException iex )
                {
                   log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                   throw iex;
                }
            }


            // When no JDO of this class was found, findJdoTest repeats the lookup with
            // sameJdoTest, which logs each key mismatch, before the error is logged and null is
            // returned.
            if(objToReturn == null || ! (objToReturn instanceof BigIPRealServerJdo))
            {
                findJdoTest( newObj, actionContext, updateMap );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",  new Object[] {"BigIPRealServerJdo"}) );
            }

            return objToReturn;

    }

        // persistJdo3 ..
        static public BigIPRealServerJdo persistJdo3 (BigIPRealServer newObj,
                                                     TopologyActionContext actionContext, Map updatedMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the Map overload of persistJdo, with the arguments in a different order.
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, TopologyActionContext, Map" );
        BigIPRealServerJdo returnValue = null;
        returnValue = persistJdo(newObj, updatedMap, actionContext);

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer, TopologyActionContext, Map" );
        return returnValue;
    }




    public static BaseJdo getJdoByGuid( BigIPRealServer obj, TopologyActionContext actionContext )
    {
        try
        {
            // Uses only the object's own GUID, without computing naming results; an object with no
            // GUID, or one whose GUID cannot be read, gives null.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid( obj.getGuid(), actionContext );
            }
            else
            {
                return null;
            }
        }
        catch ( AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }

    public static BaseJdo getJdo( BigIPRealServer obj, TopologyActionContext actionContext,
                                                  JdoUpdateMap updateMap )
        throws MissingKeyException
    {

        // Compute guid map

                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        java.util.List guidMap = null;

                try
        {
            // A failure in GUID computation is logged and turned into null, not into
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, actionContext.getVersion() );
        }
        catch( Throwable ex )
        {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        return null;
        }

        // A master GUID means a stored record should exist, so it is fetched. With only a top GUID
        // the object is identifiable but not yet persisted, so null is returned. With neither, the
        // object has no usable key.
        Guid guid = getMasterGuid( guidMap, obj );
                if ( guid == null )
                {
                        guid = getTopGuid( guidMap, obj );

                        if ( guid == null)
                                throw new MissingKeyException();

                        // Return null since object key is there, but may not be persisted yet
                        return null;
                }

                try
                {
                        return getJdoByGuidInternal( guid, actionContext );
                }
                catch( Throwable ex )
                {
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
                return null;
                }
    }

    // findJdo when only have object
        public static BaseJdo findJdo( BigIPRealServer obj, List guidMap,
                                                TopologyActionContext actionContext,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // First get guid to use for find
                Guid guid = getTopGuid( guidMap, obj );
                if ( guid == null)
                {
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                        new Object[] {obj}) );
                        throw new MissingKeyException();
                }

                log_.debug( "Looking for object " + obj + " with GUID " + guid );

                // Find any object that is "about to" be updated, since they may contain new data
        // that would mean current object does not exist
                Set updatedJdos = updateMap.getJdos();

                // Pending JDOs are matched by top GUID alone; a JDO whose GUID cannot be read is
                // logged and skipped.
                for ( Iterator iter=updatedJdos.iterator(); iter.hasNext(); )
                {
                        BaseJdo j = (BaseJdo)iter.next();
                        try
                        {
                                if ( j.getGuid().equals( guid ))
                                {
                                        log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );

                                        return j;
                                }
                        }
                        catch ( AttributeNotSetException ex )
                        {
                                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                        }
                }

        // Get GUID to use for persisted objects
                guid = getMasterGuid( guidMap, obj );
                // Without a master GUID there is no stored record to fetch; the null return tells
                // persistJdo to create one.
                if ( guid == null )
                        return null;
                else
                        return getJdoByGuidInternal( guid, actionContext );
    }

    //findjdo when not yet have object
        // Look for a matching jdo of this class first, then fall back to the superclass lookup
        public static BaseJdo findJdo( BigIPRealServer obj,
                                                TopologyActionContext actionContext,
                                                JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // missingKey remembers that the class-specific lookup failed for lack of a key, so the
        // superclass lookup still gets a chance. For example, if that lookup throws and
        // RealServerJdo.findJdo returns a JDO, that JDO is returned.
        boolean missingKey = false;
        try
        {
                BaseJdo testJdo = findSpecificJdo( obj, actionContext, updateMap );

                if ( testJdo != null )
                        return testJdo;
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }

        try
        {
            return RealServerJdo.findJdo( obj, actionContext, updateMap );
        }
        catch( MissingKeyException mkex )
        {
            // only an error if the key was missing for both lookups
            if ( missingKey )
                throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer");
            return null;
        }
        }

        public static BaseJdo findSpecificJdo( BigIPRealServer obj,
                                                        TopologyActionContext actionContext,
                                                        JdoUpdateMap updateMap )
        throws MissingKeyException
    {
                // Find any object that is "about to" be updated, since they may contain new data
        // that would mean current object does not exist
                Set updatedJdos = updateMap.getJdos();

        Map objKeys = null;
        try
        {

        // Key values are resolved once and reused for every pending JDO; if no pending JDO of this
        // class matches through sameJdo, getJdo searches the store through the object's GUID
        // results.
        objKeys = getJdoKeys(obj, actionContext, updateMap);

                for ( Iterator iter=updatedJdos.iterator(); iter.hasNext(); )
                {
                        BaseJdo j = (BaseJdo)iter.next();

            if ( j instanceof BigIPRealServerJdo &&
                    ((BigIPRealServerJdo) j).sameJdo( obj, objKeys, actionContext, updateMap) )
            {
                        return j;
            }
                }

        BaseJdo jdo = getJdo( obj, actionContext, updateMap );

        if ( jdo != null )
                return jdo;

        return null;
        }
        finally
        {
                // The key map is emptied in finally, so this happens on every exit, including an
                // exception from getJdo.
                if(objKeys != null)
                {
                        objKeys.clear();
                        objKeys = null;
                }
        }
    }

       public static BaseJdo findJdoTest(BigIPRealServer obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException
    {
         // Diagnostic counterpart of findJdo. It matches with sameJdoTest, which logs why a
         // pending JDO differs, and has no missing-key fallback, so a MissingKeyException from the
         // specific lookup propagates.
         BaseJdo testJdo = findSpecificJdoTest(obj, ctx, updateMap);
         if ( testJdo != null )
                 return testJdo;
          return RealServerJdo.findJdoTest( obj, ctx, updateMap );
    }




    public static BaseJdo findSpecificJdoTest(BigIPRealServer obj,
                                                    TopologyActionContext ctx,
                                                    JdoUpdateMap updateMap)
    throws MissingKeyException
    {
                // Find any object that is "about to" be updated, since they may contain new data
        // that would mean current object does not exist
                Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if ( j instanceof BigIPRealServer &&
                    ((BigIPRealServerJdo) j).sameJdoTest( obj, ctx, updateMap) )
            {
                        return j;
            }
                }

        BaseJdo jdo = getJdo( obj, ctx, updateMap );

        if ( jdo != null )
                return jdo;

        return null;
        }


	public boolean sameJdo( BigIPRealServer obj, Map objKeys,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap )
    {
	boolean notSame = false;
	//Does the key of this jdo equal the keys of the object
		if ( !notSame )
		{
		// parentRealServer is the key name getJdoKeys uses for the parent resolved through
		// VipFunctionJdo.findJdo.
		if ( objKeys.get( "parentRealServer" ) != null )
		{
			BaseJdo objVal = (BaseJdo) objKeys.get( "parentRealServer" );
			// findLatestValue receives this JDO's stored parent together with updateMap, and its
			// result is what is compared with the object's key.
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                           RealServerJdo.jdoGetparentRealServer_( this ), updateMap );
	        if( ! jdoCompare( objVal, jdoVal))
		        notSame = true;
		}
		else
			//if there is no object value, then most probably there is no jdo value
			//if there is a jdo value - wrong object
			notSame = true;
		}
		if (!notSame )
		{
			if ( objKeys.get( "mappedIpAddress" ) != null )
			{
				BaseJdo objVal = (BaseJdo) objKeys.get( "mappedIpAddress" );
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "mappedIpAddress",
                                                               RealServerJdo.jdoGetmappedIpAddress_( this ), updateMap );
	            if( ! jdoCompare( objVal, jdoVal))
		            notSame = true;
			}
			else
				//if there is no object value, then most probably there is no jdo value
				//if there is a jdo value - wrong object
				notSame = true;
		}
		if (!notSame )
		{
			if ( objKeys.get( "realPort" ) != null )
			{
				Integer objVal = (Integer) objKeys.get( "realPort" );
				Integer jdoVal = (Integer) findLatestValue(this, "realPort",
                                                           RealServerJdo.jdoGetrealPort_( this ), updateMap );
		        // A JDO without a port never matches; Integer.equals compares values, so two
		        // separate Integer objects holding 80 match.
		        if( jdoVal == null || !jdoVal.equals(objVal))
                        notSame = true;
			}
			else
				//if there is no object value, then most probably there is no jdo value
				//if there is a jdo value - wrong object
				notSame = true;
		}
	if ( !notSame )
	    	return true;
	else
		return false;
    }
    public boolean sameJdoTest(BigIPRealServer obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException
    {
	// Unlike sameJdo, a key part the object does not have is not checked and causes no mismatch.
	// Only a part the object has and the JDO disagrees with, or a part that cannot be read, gives
	// false. Keys are resolved afresh through findJdo rather than taken from a prepared map.
	boolean notSame = false;
	//Does the key of this jdo equal the keys of the object

		if (!notSame )
		{
		try
		{
        	if ( obj.hasParent() )
        	{
	    		BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
	    		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                           RealServerJdo.jdoGetparentRealServer_(this), updateMap);
                if(!jdoCompare(objVal, jdoVal))
		        {
		        	notSame = true;
		            // A new Exception is logged with each mismatch so the log shows the stack that
		            // led to the comparison.
		            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               jdoVal, objVal}),new Exception());
		        }
        	}
		}
		catch (AttributeNotSetException ex)
		{
        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               "parent"}),new Exception());
		notSame = true;
		}
		}
	try
	{
   			if ( !notSame && obj.hasMappedIpAddress() )
   			{
		   		BaseJdo objVal = IpAddressJdo.findJdo(obj.getMappedIpAddress(), ctx, updateMap);
		   		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "mappedIpAddress",
                                                           RealServerJdo.jdoGetmappedIpAddress_(this), updateMap);
                if(!jdoCompare( objVal, jdoVal))
                {
                	notSame = true;
		                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                               new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               jdoVal, objVal}),new Exception());
		        }
			}
	}
	catch (AttributeNotSetException ex)
	{
        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               "mappedIpAddress"}),new Exception());
		notSame = true;
	}
	try
	{
		if ( !notSame && obj.hasRealPort() )
		{
			// The object's port is a plain int, so the JDO value is compared through intValue
			// after its own null check.
			int objVal = obj.getRealPort();
			Integer jdoVal = (Integer) findLatestValue(this, "realPort",
                                                       RealServerJdo.jdoGetrealPort_(this), updateMap);
			if(jdoVal == null || jdoVal.intValue() !=  objVal)
			{
        		notSame = true;
		        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               jdoVal, new Integer(objVal)}),new Exception());
		    }
		}
	}
	catch (AttributeNotSetException ex)
	{
        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                               "realPort"}),new Exception());
		notSame = true;
	}
	if ( !notSame )
	    	return true;
	else
		return false;
    }
    public static Map getJdoKeys(BigIPRealServer obj,
                                                TopologyActionContext actionContext,
                                                JdoUpdateMap updateMap)
    {
    	// Builds the key map sameJdo expects: the parent resolved through VipFunctionJdo.findJdo,
    	// the address resolved through IpAddressJdo.findJdo, and the boxed port. An unset
    	// attribute or failed lookup leaves its key out; a lookup returning null stores null.
    	// sameJdo treats both as a mismatch.
    	Map keys = new HashMap(13);
    	try
    	{
			if ( obj.hasParent() )
				keys.put( "parentRealServer", VipFunctionJdo.findJdo( obj.getParent(), actionContext, updateMap ));
    	}
    	catch ( AttributeNotSetException ex )
    	{
       		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                "parent"}),new Exception());
    	}
    	catch (MissingKeyException mkex)
    	{
       		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
    	}
        try
    	{
			if ( obj.hasMappedIpAddress() )
				keys.put( "mappedIpAddress", IpAddressJdo.findJdo( obj.getMappedIpAddress(), actionContext, updateMap ));
    	}
        catch ( AttributeNotSetException ex )
    	{
       		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                "mappedIpAddress"}),new Exception());
    	}
    	catch (MissingKeyException mkex)
    	{
       		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
    	}
        try
    	{
			if ( obj.hasRealPort() )
				keys.put( "realPort", new Integer(obj.getRealPort()) );
    	}
        catch ( AttributeNotSetException ex )
    	{
       		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer",
                                "realPort"}),new Exception());
    	}
	return keys;
    }
    // like equalJdo but compares key values
    public boolean similarJdo(BigIPRealServerJdo obj)
    {
        if ( obj == null)
            return false;
		// Only mappedIpAddress, compared with its own similarJdo, and realPort are checked; the
		// parent is not. Both JDOs must have both values, so two JDOs that both lack a port are
		// not similar.
		boolean notSimilar = false;

        // First check non-List foreign keys
        // And then various attrs

		if ( !notSimilar )
		{
			if ( jdoGetmappedIpAddress_(this) != null &&
				 jdoGetmappedIpAddress_( obj) != null )
			{
				if ( ! jdoGetmappedIpAddress_(this).similarJdo(
						               	     jdoGetmappedIpAddress_( obj)) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		if ( !notSimilar )
		{
			if ( jdoGetrealPort_(this) != null &&
				 jdoGetrealPort_( obj) != null )
			{
				if ( ! jdoGetrealPort_(this).equals(
						               	     jdoGetrealPort_( obj)) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

        if ( !notSimilar )
        	return true;
        else
            	return false;
    }

    public void updateJdoByObj( BigIPRealServer newObj,
                                     List guidMap,
                                     TopologyActionContext actionContext,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap,
				     Map updatedMap,
				     String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet and classNames belong to updateMap and are shared by every JDO updated
        // in the request; this class name is appended before the prioritization checks below
        // receive classNames.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer");

        Guid mssGuid = actionContext.getMssGuid();
        // kept when no prioritizer is configured
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

        // With apc_ set, the incoming data-source id comes from the context's mss GUID, and the
        // stored attrPriosFromDb string is parsed into per-attribute data-source information.
        // Without apc_, every set attribute is written.
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


       // An object already in processedObjs is not processed again, and no update is queued for
       // it.
       if ( processedObjs.contains( newObj ))
            return;

        try
        {

        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        // Format resolution: flag 2 or 1 keeps a format already stored on this JDO, and otherwise
        // takes the object's format (2) or one detected by BiDiEngine (1). Flag 3 or 4 turns
        // conversion off. With no flag or any other value, conversion stays on only if the request
        // context has a format, and the stored format is still preferred over it.
        if ( hasBidiFormat())
           bidiFormat = getBidiFormat();

        if (newObj.hasBidiFlag())
        {
           int bidiFlag = newObj.getBidiFlag();

           if (bidiFlag == 2) // uses units' bidiFormat
           {
              endLookup = true;

              if(bidiFormat == null)
              {
                if (newObj.hasBidiFormat())
                    bidiFormat = newObj.getBidiFormat();
              }
           }
           else if (bidiFlag == 1) // uses automatic detection
           {
              endLookup = true;

              if(bidiFormat == null)
              {

                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(newObj);
              }
           }
           else if (bidiFlag == 3 || bidiFlag == 4) // no conversion
           {
              endLookup = true;
              bidiTransform = false;
           }
        }

        if (!endLookup)
        {
          String ctxBidiFormat = actionContext.getRequestContext().getBidiFormat();

          if(ctxBidiFormat == null)
             bidiTransform = false;
          else
          {
            if(bidiFormat == null)
                  bidiFormat = ctxBidiFormat;
          }
        }

        // The resolved format is written back to the incoming object only if BiDiEngine accepts
        // it, and cleared otherwise, before super.updateJdoByObj receives the object.
        if(bidiFormat != null &&
            BiDiEngine.verifyBiDiFormatValue(bidiFormat))
           newObj.setBidiFormat(bidiFormat);
        else
           newObj.setBidiFormat(null);

                    log_.debug("Prioritization: updateJdoByObj calling super update.");
                    // Inherited attributes are queued first by the superclass, with the same
                    // prioritization inputs.
                    super.updateJdoByObj( newObj, guidMap, actionContext, processedObjs,
                                          updateMap, updatedMap, attrPriosFromDb );

try{
if (newObj.hasRealServerGroupName())     {
// The group name is purified with a limit of 192 before optional BiDi normalization, and the
// normalized string is what gets queued.
java.lang.String strVal = purifyString(newObj.getRealServerGroupName(),192);
if(bidiTransform)
{
   log_.debug("BiDi Transf of realServerGroupName");
   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                               "realServerGroupName",
                                               getClassName(), bidiFormat);
}

                // When apc_ refuses the write, no update is queued and attrsThatWereSet is left
                // unchanged for this attribute.
                boolean shouldWrite = true;
                if(apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "realServerGroupName");
                if(shouldWrite)
                {
updateMap.add(this, new JdoPrimitiveUpdate( this, "realServerGroupName", strVal));
java.lang.String tmp = "realServerGroupName";
tmp = tmp.toLowerCase();
java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
                }
  }
}catch(AttributeNotSetException ex)
{
log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
}
        try
        {
if (newObj.hasMemberPriority())     {
                boolean shouldWrite = true;
                if(apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "memberPriority");
                if(shouldWrite)
                {
updateMap.add(this, new JdoPrimitiveUpdate( this, "memberPriority", new java.lang.Integer(newObj.getMemberPriority())));
// The attribute is recorded under its lowercased name with the incoming data-source id; for
// example, with no apc_ this records "memberpriority" with -99999.
java.lang.String tmp = "memberPriority";
tmp = tmp.toLowerCase();
java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
                }
  }
}catch(AttributeNotSetException ex)
{
log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
}
        try
        {
if (newObj.hasMemberRatio())     {
                boolean shouldWrite = true;
                if(apc_ != null)
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "memberRatio");
                if(shouldWrite)
                {
updateMap.add(this, new JdoPrimitiveUpdate( this, "memberRatio", new java.lang.Integer(newObj.getMemberRatio())));
java.lang.String tmp = "memberRatio";
tmp = tmp.toLowerCase();
java.lang.Integer tmpInt = new java.lang.Integer(incomingDataSourceId);
attrsThatWereSet.put(tmp, tmpInt);
                }
  }
}catch(AttributeNotSetException ex)
{
log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
}
        } catch( Exception ex ) {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // failure becomes a MissingKeyException, so callers see only these two checked types.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            if ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else if ( ex instanceof GuidExistsException )
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // The superclass copies its fields first, even when the target is not of this class; in
        // that case only this class's fields are skipped and an error is logged. Only non-null
        // values are copied, so an unset attribute here never clears one on the target.
        super.copyJdo( copyToJdo, updateMap );
        if ( !(copyToJdo instanceof BigIPRealServerJdo ))
        {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
                return;
        }
        BigIPRealServerJdo jdo = (BigIPRealServerJdo)copyToJdo;
        try
        {

        if ( jdoGetrealServerGroupName_(this) != null )
                jdoSetrealServerGroupName_(jdo, jdoGetrealServerGroupName_(this));
        if ( jdoGetmemberPriority_(this) != null )
                jdoSetmemberPriority_(jdo, jdoGetmemberPriority_(this));
        if ( jdoGetmemberRatio_(this) != null )
                jdoSetmemberRatio_(jdo, jdoGetmemberRatio_(this));
        } catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
    }

    public void removeJdoRefs( TopologyActionContext actionContext )
    {
                        // Removal adds nothing for this class's own attributes, so all the work is
                        // left to the superclass.
                        super.removeJdoRefs( actionContext );

    };

  public void removeJdoRefs(TopologyActionContext actionContext,
                             Set removedGuidSet)
    throws AttributeNotSetException
  {
     super.removeJdoRefs(actionContext, removedGuidSet);

  }

    public void deleteJdoRefs( TopologyActionContext actionContext )
    {
                        // Deletion adds nothing for this class's own attributes and is left
                        // entirely to the superclass.
                        super.deleteJdoRefs( actionContext );

    }

    public void deleteJdoRefs(TopologyActionContext actionContext,
                              Set removedGuidSet)
    throws AttributeNotSetException
    {
      super.deleteJdoRefs(actionContext, removedGuidSet);
    }

    public void restoreJdo( TopologyActionContext ctx )
    {
        // Restoring only calls undelete; the context argument is not used.
        undelete();
    }

    //// =================
    //// = COMPARE UTILS =
    //// =================

    public ObjectCompareResults compareJdo(BaseJdo obj, boolean copyStringsByValue, boolean checkDynamic)
    {
        // Each top-level comparison starts with a fresh cycle map.
        return this.compareJdo(obj, copyStringsByValue, checkDynamic,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo obj, boolean copyStringsByValue, boolean checkDynamic
                                            , TwoDimensionalMap cycleMap)
    {

        // A pair already recorded in cycleMap yields an empty ObjectCompareResults instead of
        // being compared again.
        if(cycleMap.get(this,  obj) != null)
        { return new ObjectCompareResults(this,obj); }

        ObjectCompareResults returnValue = super.compareJdo(obj, copyStringsByValue, checkDynamic
                                        , cycleMap);

        BigIPRealServerJdo casted = null;

        // When obj is not of this class the cast fails, and only the inherited differences are
        // returned.
        try{
          casted = (BigIPRealServerJdo)obj;
        }
        catch(Exception ex)
        { return returnValue;}

            // An attribute is reported only when at least one side is set. One side null records
            // (value, null) or (null, value), and two unequal values record both. For example,
            // memberRatio 3 here and unset on obj gives (3, null), while both unset gives nothing.
            if (jdoGetrealServerGroupName_(this) != null ||
               jdoGetrealServerGroupName_(casted) != null )
        {
        if(jdoGetrealServerGroupName_(this) == null )
                returnValue.addNestedResults("realServerGroupName", new PrimitiveCompareResults(null,
                                        jdoGetrealServerGroupName_(casted)));
        else if(jdoGetrealServerGroupName_(casted) == null)
                        returnValue.addNestedResults("realServerGroupName", new PrimitiveCompareResults(
                                        jdoGetrealServerGroupName_(this),null));
        else if(! jdoGetrealServerGroupName_(this).
                        equals(jdoGetrealServerGroupName_(casted)))
        {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = realServerGroupName");
        returnValue.addNestedResults("realServerGroupName",
            new PrimitiveCompareResults(jdoGetrealServerGroupName_(this),
                            jdoGetrealServerGroupName_(casted)));
        } }
            if (jdoGetmemberPriority_(this) != null ||
               jdoGetmemberPriority_(casted) != null )
        {
        if(jdoGetmemberPriority_(this) == null )
                returnValue.addNestedResults("memberPriority", new PrimitiveCompareResults(null,
                                        jdoGetmemberPriority_(casted)));
        else if(jdoGetmemberPriority_(casted) == null)
                        returnValue.addNestedResults("memberPriority", new PrimitiveCompareResults(
                                        jdoGetmemberPriority_(this),null));
        else if(! jdoGetmemberPriority_(this).
                        equals(jdoGetmemberPriority_(casted)))
        {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = memberPriority");
        returnValue.addNestedResults("memberPriority",
            new PrimitiveCompareResults(jdoGetmemberPriority_(this),
                            jdoGetmemberPriority_(casted)));
        } }
            if (jdoGetmemberRatio_(this) != null ||
               jdoGetmemberRatio_(casted) != null )
        {
        if(jdoGetmemberRatio_(this) == null )
                returnValue.addNestedResults("memberRatio", new PrimitiveCompareResults(null,
                                        jdoGetmemberRatio_(casted)));
        else if(jdoGetmemberRatio_(casted) == null)
                        returnValue.addNestedResults("memberRatio", new PrimitiveCompareResults(
                                        jdoGetmemberRatio_(this),null));
        else if(! jdoGetmemberRatio_(this).
                        equals(jdoGetmemberRatio_(casted)))
        {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = memberRatio");
        returnValue.addNestedResults("memberRatio",
            new PrimitiveCompareResults(jdoGetmemberRatio_(this),
                            jdoGetmemberRatio_(casted)));
        } }

        return returnValue;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean copyStringsByValue, boolean checkDynamic)
    {
        return this.compareJdoForMerge(obj, copyStringsByValue, checkDynamic,new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean copyStringsByValue, boolean checkDynamic
                                            , TwoDimensionalMap cycleMap)
    {
        if(cycleMap.get(this,  obj) != null)
        { return new ObjectCompareResults(this,obj); }

        // Same rules as compareJdo, applied on top of the superclass's merge comparison.
        ObjectCompareResults returnValue = super.compareJdoForMerge(obj, copyStringsByValue, checkDynamic
                                        , cycleMap);

        BigIPRealServerJdo casted = null;

        try{
          casted = (BigIPRealServerJdo)obj;
        }
        catch(Exception ex)
        { return returnValue;}

                    if (jdoGetrealServerGroupName_(this) != null ||
                           jdoGetrealServerGroupName_(casted) != null )
                {
                if(jdoGetrealServerGroupName_(this) == null )
                        returnValue.addNestedResults("realServerGroupName", new PrimitiveCompareResults(null,
                                                jdoGetrealServerGroupName_(casted)));
                else if(jdoGetrealServerGroupName_(casted) == null)
                                returnValue.addNestedResults("realServerGroupName", new PrimitiveCompareResults(
                                                jdoGetrealServerGroupName_(this),null));
                else if(! jdoGetrealServerGroupName_(this).
                                equals(jdoGetrealServerGroupName_(casted)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = realServerGroupName");
                    returnValue.addNestedResults("realServerGroupName",
                                new PrimitiveCompareResults(jdoGetrealServerGroupName_(this),
                                                jdoGetrealServerGroupName_(casted)));
                } }
                    if (jdoGetmemberPriority_(this) != null ||
                           jdoGetmemberPriority_(casted) != null )
                {
                if(jdoGetmemberPriority_(this) == null )
                        returnValue.addNestedResults("memberPriority", new PrimitiveCompareResults(null,
                                                jdoGetmemberPriority_(casted)));
                else if(jdoGetmemberPriority_(casted) == null)
                                returnValue.addNestedResults("memberPriority", new PrimitiveCompareResults(
                                                jdoGetmemberPriority_(this),null));
                else if(! jdoGetmemberPriority_(this).
                                equals(jdoGetmemberPriority_(casted)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = memberPriority");
                    returnValue.addNestedResults("memberPriority",
                                new PrimitiveCompareResults(jdoGetmemberPriority_(this),
                                                jdoGetmemberPriority_(casted)));
                } }
                    if (jdoGetmemberRatio_(this) != null ||
                           jdoGetmemberRatio_(casted) != null )
                {
                if(jdoGetmemberRatio_(this) == null )
                        returnValue.addNestedResults("memberRatio", new PrimitiveCompareResults(null,
                                                jdoGetmemberRatio_(casted)));
                else if(jdoGetmemberRatio_(casted) == null)
                                returnValue.addNestedResults("memberRatio", new PrimitiveCompareResults(
                                                jdoGetmemberRatio_(this),null));
                else if(! jdoGetmemberRatio_(this).
                                equals(jdoGetmemberRatio_(casted)))
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo" + " - Diff = memberRatio");
                    returnValue.addNestedResults("memberRatio",
                                new PrimitiveCompareResults(jdoGetmemberRatio_(this),
                                                jdoGetmemberRatio_(casted)));
                } }

        return returnValue;
    }

  public boolean versionedJdoExists(TopologyActionContext actionContext)
  {
     // The JDOQL filter selects a record with this GUID whose version_ is not 0; any single result
     // makes the method return true.
     String querystr = "guid_ == guidParam && version_ != 0";
     String param_decl = "java.lang.String guidParam";

     List params = new Vector();
     // The GUID is read straight through the JDO accessor and bound as guidParam.
     params.add(jdoGetguid_(this));

     Object retn =
         runQuerySingle(querystr, param_decl, params, BigIPRealServerJdo.class, actionContext.getPersistenceManager(), true);
     return retn != null;

  }

  //// ==========
  //// = FIELDS =
  ////==========
  static private Class realServerJdoClass;
  /**
   * These Class references are filled on first use by the conditional expressions below, so each
   * name is resolved through classForName at most once.
   */
  static private Class integerClass;
  static private Class stringClass;
  static private Class bigIPRealServerJdoClass;

  /**
   * This class's field numbers start after all inherited managed fields; this count is the offset,
   * and relative numbers 0, 1 and 2 follow the order of jdoFieldNames.
   */
  private static int jdoInheritedFieldCount = RealServerJdo.jdoGetManagedFieldCount();
  /**
   * The order here defines the numbering used by the replace, provide, copy and get/set methods.
   * jdoFieldTypes and jdoFieldFlags must keep the same order and length, which must also equal the
   * 3 added in jdoGetManagedFieldCount.
   */
  private static String[] jdoFieldNames = {"memberPriority_","memberRatio_","realServerGroupName_"};
  private static Class[] jdoFieldTypes = {(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))};
  private static byte[] jdoFieldFlags = {21,21,21};
  private static Class jdoPersistenceCapableSuperclass = (realServerJdoClass != null ? realServerJdoClass : (realServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo")));

  static {
    // Static fields are initialized in textual order, so the metadata arrays already exist when
    // this block registers them with JDOImplHelper, together with a prototype built by the
    // no-argument constructor.
    JDOImplHelper.registerClass((bigIPRealServerJdoClass != null ? bigIPRealServerJdoClass : (bigIPRealServerJdoClass =  classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerJdo")) ),
                                jdoFieldNames,jdoFieldTypes,jdoFieldFlags,
                                jdoPersistenceCapableSuperclass,new BigIPRealServerJdo());
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the method can be used in
   * static field initializers, which cannot throw checked exceptions.
   */
  static private Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates an instance managed by sm with jdoFlags 1 and copies the key fields from the given
   * object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object object) {
    BigIPRealServerJdo pc = new BigIPRealServerJdo();
    pc.jdoStateManager = sm;
    pc.jdoFlags = 1;
    pc.jdoCopyKeyFieldsFromObjectId(object);
    return pc;
  }

  /**
   * Same as the other jdoNewInstance, without copying key fields.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    BigIPRealServerJdo pc = new BigIPRealServerJdo();
    pc.jdoStateManager = sm;
    pc.jdoFlags = 1;
    return pc;
  }

  protected static int jdoGetManagedFieldCount() {
    // Three own managed fields plus all inherited ones; the result is the total field count for
    // this class.
    return  3 + RealServerJdo.jdoGetManagedFieldCount();

  }

  public void jdoReplaceField(int n) {
    // Field numbers below the inherited count belong to superclasses and are passed up. For
    // example, with an inherited count of 20, field 22 gives relative position 2 and replaces
    // realServerGroupName_ from the state manager. A number past this class's fields throws
    // IllegalArgumentException.
    int relativePosition = n - jdoInheritedFieldCount;
    if (relativePosition < 0)
      super.jdoReplaceField(n);
    else switch (relativePosition) {
    case 0: {
      this.memberPriority_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,n);
      break;
    }
    case 1: {
      this.memberRatio_ = (java.lang.Integer)this.jdoStateManager.replacingObjectField(this,n);
      break;
    }
    case 2: {
      this.realServerGroupName_ = (java.lang.String)this.jdoStateManager.replacingStringField(this,n);
      break;
    }
    default: {
      throw new IllegalArgumentException();
    }
    };
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      this.jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int n) {
    // Mirror of jdoReplaceField: hands the current value of the numbered field to the state
    // manager, using the same numbering and rejecting unknown positions.
    int relativePosition = n - jdoInheritedFieldCount;
    if (relativePosition < 0)
      super.jdoProvideField(n);
    else switch (relativePosition) {
    case 0: {
      this.jdoStateManager.providedObjectField(this,n,this.memberPriority_);
      break;
    }
    case 1: {
      this.jdoStateManager.providedObjectField(this,n,this.memberRatio_);
      break;
    }
    case 2: {
      this.jdoStateManager.providedStringField(this,n,this.realServerGroupName_);
      break;
    }
    default: {
      throw new IllegalArgumentException();
    }
    };
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      this.jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(BigIPRealServerJdo other,int n) {
    // Copies one numbered field from other directly, bypassing the state manager.
    int relativePosition = n - jdoInheritedFieldCount;
    if (relativePosition < 0)
      super.jdoCopyField(other,n);
    else switch (relativePosition) {
    case 0: {
      this.memberPriority_ = other.memberPriority_;
      break;
    }
    case 1: {
      this.memberRatio_ = other.memberRatio_;
      break;
    }
    case 2: {
      this.realServerGroupName_ = other.realServerGroupName_;
      break;
    }
    default: {
      throw new IllegalArgumentException();
    }
    };
  }

  public void jdoCopyFields(Object other,int[] fieldNumbers) {
    // Both instances must share the same state manager, and it must not be null; the cast throws
    // ClassCastException if other is not of this class.
    if (((BigIPRealServerJdo)other).jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      this.jdoCopyField((BigIPRealServerJdo)other,fieldNumbers[i]);
    }
  }

  public final static java.lang.Integer jdoGetmemberPriority_(BigIPRealServerJdo jdo) {
    // The field is read directly when jdoFlags is zero or below, or when there is no state
    // manager. Otherwise, a field the state manager reports as loaded is read directly, and an
    // unloaded one is obtained through getObjectField.
    if (jdo.jdoFlags <= 0)
      return jdo.memberPriority_;
    if (jdo.jdoStateManager == null)
      return jdo.memberPriority_;
    if (jdo.jdoStateManager.isLoaded(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+0))
      return jdo.memberPriority_;
    return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+0,jdo.memberPriority_);
  }

  public final static void jdoSetmemberPriority_(BigIPRealServerJdo jdo,java.lang.Integer value) {
    // Only jdoFlags of exactly 0, or no state manager, writes the field directly; otherwise the
    // state manager receives both the old and the new value.
    if (jdo.jdoFlags == 0) {
      jdo.memberPriority_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.memberPriority_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+0,jdo.memberPriority_,value);
  }

  public final static java.lang.Integer jdoGetmemberRatio_(BigIPRealServerJdo jdo) {
    // Same read rules as jdoGetmemberPriority_, at relative position 1.
    if (jdo.jdoFlags <= 0)
      return jdo.memberRatio_;
    if (jdo.jdoStateManager == null)
      return jdo.memberRatio_;
    if (jdo.jdoStateManager.isLoaded(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+1))
      return jdo.memberRatio_;
    return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+1,jdo.memberRatio_);
  }

  public final static void jdoSetmemberRatio_(BigIPRealServerJdo jdo,java.lang.Integer value) {
    // Same write rules as jdoSetmemberPriority_, at relative position 1.
    if (jdo.jdoFlags == 0) {
      jdo.memberRatio_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.memberRatio_ = value;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+1,jdo.memberRatio_,value);
  }

  public final static java.lang.String jdoGetrealServerGroupName_(BigIPRealServerJdo jdo) {
    // Same read rules at relative position 2, but through the state manager's string-field call.
    if (jdo.jdoFlags <= 0)
      return jdo.realServerGroupName_;
    if (jdo.jdoStateManager == null)
      return jdo.realServerGroupName_;
    if (jdo.jdoStateManager.isLoaded(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+2))
      return jdo.realServerGroupName_;
    return (java.lang.String)jdo.jdoStateManager.getStringField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+2,jdo.realServerGroupName_);
  }

  public final static void jdoSetrealServerGroupName_(BigIPRealServerJdo jdo,java.lang.String value) {
    // Same write rules at relative position 2, through the state manager's string-field call.
    if (jdo.jdoFlags == 0) {
      jdo.realServerGroupName_ = value;
      return;
    }
    if (jdo.jdoStateManager == null) {
      jdo.realServerGroupName_ = value;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo,BigIPRealServerJdo.jdoInheritedFieldCount+2,jdo.realServerGroupName_,value);
  }

  private final static long serialVersionUID = -5897788929853688249L; 

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Under the JDO contract, jdoPreSerialize lets the state manager prepare the instance, such as
    // loading unloaded fields, before defaultWriteObject writes them.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // Fields are restored by default deserialization alone; no JDO hook runs here.
    in.defaultReadObject();
  }

}
