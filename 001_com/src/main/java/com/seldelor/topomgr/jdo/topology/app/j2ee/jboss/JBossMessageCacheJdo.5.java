package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a JBoss message cache. It holds no references that need detaching on removal
 * or deletion, so its reference hooks are empty. It supports merging its attributes into another
 * instance and comparing two instances attribute by attribute.
 */
public class JBossMessageCacheJdo extends BaseJdo implements JBossMessageCache, PersistenceCapable
{
  private static Logger log_;

    /****************************************************************************************************
     * Function: copyJdo
     *
     * Copies every non-null attribute of this JDO into another JDO.
     *
     * @param copyToJdo - JDO to copy to
     * @param updateMap - JDO update map
     ****************************************************************************************************
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The target must be this class or a subclass of it. Anything else is logged and left
        // untouched, with nothing copied.
        if (!(copyToJdo instanceof JBossMessageCacheJdo)) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        JBossMessageCacheJdo jdo = (JBossMessageCacheJdo) copyToJdo;

        // One try covers every setter, so an exception stops the copy partway. Attributes before
        // the failing one are already on the target and those after it are not, and the caller
        // only sees the logged error.
        try
        {
            // Each jdoGet/jdoSet accessor takes the instance to act on as its first argument, so
            // this.jdoGetx_(this) reads the source and jdo.jdoSetx_(jdo, ...) writes the target.
            // Null attributes are skipped, so copying never clears a value already set on the
            // target; the copy merges into it. Example: with source label null and description
            // "x", and target label "y", the target ends with label "y" and description "x".
            if(this.jdoGetinstance_(this) != null)
                jdo.jdoSetinstance_(jdo, this.jdoGetinstance_(this));
            if(this.jdoGetmanagedSystemName_(this) != null)
                jdo.jdoSetmanagedSystemName_(jdo, this.jdoGetmanagedSystemName_(this));
            if(this.jdoGethighMemoryMark_(this) != null)
                jdo.jdoSethighMemoryMark_(jdo, this.jdoGethighMemoryMark_(this));
            if(this.jdoGetJBossPersistenceManager_(this) != null)
                jdo.jdoSetJBossPersistenceManager_(jdo, this.jdoGetJBossPersistenceManager_(this));
            if(this.jdoGetmaxMemoryMark_(this) != null)
                jdo.jdoSetmaxMemoryMark_(jdo, this.jdoGetmaxMemoryMark_(this));
            if(this.jdoGetroles_(this) != null)
                jdo.jdoSetroles_(jdo, this.jdoGetroles_(this));
            if(this.jdoGetobjectType_(this) != null)
                jdo.jdoSetobjectType_(jdo, this.jdoGetobjectType_(this));
            if(this.jdoGetdisplayName_(this) != null)
                jdo.jdoSetdisplayName_(jdo, this.jdoGetdisplayName_(this));
            if(this.jdoGetextendedAttributes_(this) != null)
                jdo.jdoSetextendedAttributes_(jdo, this.jdoGetextendedAttributes_(this));
            if(this.jdoGetbidiFlag_(this) != null)
                jdo.jdoSetbidiFlag_(jdo, this.jdoGetbidiFlag_(this));
            if(this.jdoGetlastModifiedBy_(this) != null)
                jdo.jdoSetlastModifiedBy_(jdo, this.jdoGetlastModifiedBy_(this));
            if(this.jdoGetdescription_(this) != null)
                jdo.jdoSetdescription_(jdo, this.jdoGetdescription_(this));
            if(this.jdoGetcmdbSource_(this) != null)
                jdo.jdoSetcmdbSource_(jdo, this.jdoGetcmdbSource_(this));
            if(this.jdoGetcreatedBy_(this) != null)
                jdo.jdoSetcreatedBy_(jdo, this.jdoGetcreatedBy_(this));
            if(this.jdoGetguid_(this) != null)
                jdo.jdoSetguid_(jdo, this.jdoGetguid_(this));
            if(this.jdoGetCDMSource_(this) != null)
                jdo.jdoSetCDMSource_(jdo, this.jdoGetCDMSource_(this));
            if(this.jdoGetadminState_(this) != null)
                jdo.jdoSetadminState_(jdo, this.jdoGetadminState_(this));
            if(this.jdoGetsourceToken_(this) != null)
                jdo.jdoSetsourceToken_(jdo, this.jdoGetsourceToken_(this));
            if(this.jdoGetcontextIp_(this) != null)
                jdo.jdoSetcontextIp_(jdo, this.jdoGetcontextIp_(this));
            if(this.jdoGetlabel_(this) != null)
                jdo.jdoSetlabel_(jdo, this.jdoGetlabel_(this));
            if(this.jdoGetbidiFormat_(this) != null)
                jdo.jdoSetbidiFormat_(jdo, this.jdoGetbidiFormat_(this));
            if(this.jdoGetlastModifiedTime_(this) != null)
                jdo.jdoSetlastModifiedTime_(jdo, this.jdoGetlastModifiedTime_(this));
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /****************************************************************************************************
     * Function: removeJdoRefs
     *
     * This type has no references to remove; does nothing.
     *
     * @param ctx - topology action context
     ****************************************************************************************************
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    /****************************************************************************************************
     * Function: removeJdoRefs
     *
     * This type has no references to remove; does nothing.
     *
     * @param ctx - topology action context
     * @param removedGuidSet - set of guids that will be removed
     ****************************************************************************************************
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

  /****************************************************************************************************
   * Function: deleteJdoRefs
   *
   * This type has no references to delete; does nothing.
   *
   * @param ctx - topology action context
   ****************************************************************************************************
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  /****************************************************************************************************
   * Function: deleteJdoRefs
   *
   * This type has no references to delete; does nothing.
   *
   * @param ctx - topology action context
   * @param removedGuidSet - set of guids that will be removed
   ****************************************************************************************************
   */
  @Override
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
  {
  }

  /****************************************************************************************************
   * Function: restoreJdo
   *
   * Restores this previously deleted object.
   *
   * @param ctx - topology action context
   ****************************************************************************************************
   */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
      // The removeJdoRefs and deleteJdoRefs overrides of this class detach nothing, so restoring
      // consists only of the undelete call.
      undelete();
    }

    /****************************************************************************************************
     * Function: compareJdo
     * 
     * Compares the contents of this Jdo object and the given Jdo object.
     *
     * @param obj - object to compare to
     * @param includeDynamic - true if dynamic attributes should be compared; else false
     * @param includeDeep - true if deep comparison should be performed; else false
     * @return results of the comparison
     ****************************************************************************************************
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep)
    {
        // Top-level entry point. Each call starts with an empty map of compared pairs, which is
        // then shared by every nested comparison below it.
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /****************************************************************************************************
     * Function: compareJdo
     * 
     * Compares the contents of this Jdo object and the given Jdo object.
     *
     * @param obj - object to compare to
     * @param includeDynamic - true if dynamic attributes should be compared; else false
     * @param includeDeep - true if deep comparison should be performed; else false
     * @param comparedJdos - map of JDO pairs already compared (to prevent infinite recursion)
     * @return results of the comparison
     ****************************************************************************************************
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap comparedJdos)
    {
        // Guard against cycles: if this pair was already compared, return an empty result. ------
        if(comparedJdos.get(this, obj) != null)
        {
            // A repeated pair gets a fresh results object with nothing added, so a second visit
            // contributes no differences. The pair's differences are reported once, through the
            // results stored on the first visit.
            return new ObjectCompareResults(this, obj);
        }
        
        // The pair is registered with its results before any attribute is examined, so a nested
        // compareJdo that reaches the same pair again, through JBossPersistenceManager or a role,
        // stops at the guard above instead of recursing forever. Moving this put below the nested
        // calls would reopen that loop.
        ObjectCompareResults results = new ObjectCompareResults(this, obj);
        comparedJdos.put(this, obj, results);
        
        JBossMessageCacheJdo tObj;
        try
        {
            tObj = (JBossMessageCacheJdo) obj;
        }
        catch(Exception ex) // class cast exception, NOT same objects
        {
            // An obj of another type returns here with no attribute differences, and the pair
            // stays recorded in comparedJdos.
            return results;
        }

        // Compare primitives: highMemoryMark -----------------------------------------------
        if((jdoGethighMemoryMark_(this) != null) || (jdoGethighMemoryMark_(tObj) != null))
        {
            if(jdoGethighMemoryMark_(this) == null)
            {
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(null, jdoGethighMemoryMark_(tObj)));
            }
            else 
                if(jdoGethighMemoryMark_(tObj) == null)
            {
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(jdoGethighMemoryMark_(this), null));
            }
            else 
                if(!(jdoGethighMemoryMark_(this).equals(jdoGethighMemoryMark_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = highMemoryMark");
                results.addNestedResults("highMemoryMark", 
                    new PrimitiveCompareResults(jdoGethighMemoryMark_(this), jdoGethighMemoryMark_(tObj)));
            }
        }
        // Compare single depth objects: JBossPersistenceManager ----------------------------
        if((jdoGetJBossPersistenceManager_(this) == null) && (jdoGetJBossPersistenceManager_(tObj) != null))
        {
            // Unlike the primitives, a one-sided persistence manager is logged and recorded as an
            // ObjectCompareResults with null on the missing side.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
            results.addNestedResults("JBossPersistenceManager", 
                new ObjectCompareResults(null, jdoGetJBossPersistenceManager_(tObj)));
        }
        else
            if((jdoGetJBossPersistenceManager_(this) != null) && (jdoGetJBossPersistenceManager_(tObj) == null))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = JBossPersistenceManager");
            results.addNestedResults("JBossPersistenceManager", 
                new ObjectCompareResults(jdoGetJBossPersistenceManager_(this), null));
        }
        else 
            if((jdoGetJBossPersistenceManager_(this) != null) || (jdoGetJBossPersistenceManager_(tObj) != null))
        {
            // Reached only when both sides are set, because the two branches above cover the
            // one-sided cases, so the left value here is never null. The shared comparedJdos map
            // is forwarded so that cycles through the persistence manager are cut. includeDynamic
            // and includeDeep are only passed on; this method never consults them itself. The
            // nested result is recorded only when it holds differences.
            ObjectCompareResults r = jdoGetJBossPersistenceManager_(this).
                compareJdo(jdoGetJBossPersistenceManager_(tObj), includeDynamic, includeDeep, comparedJdos);            
            if(!r.isEmpty())
                results.addNestedResults("JBossPersistenceManager", r);
        }

        // Compare primitives: instance -----------------------------------------------------
        if (this.jdoGetinstance_(this) != null || this.jdoGetinstance_(tObj) != null)
        {
            if (this.jdoGetinstance_(this) == null )
            {
            results.addNestedResults("instance",
                    new PrimitiveCompareResults(null,this.jdoGetinstance_(tObj)));
            }
            else if(this.jdoGetinstance_(tObj) == null)
            {
                results.addNestedResults("instance",
                        new PrimitiveCompareResults(this.jdoGetinstance_(this), null));
            }
            else if(!(this.jdoGetinstance_(this).equals(this.jdoGetinstance_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = instance");
                results.addNestedResults("instance",
                        new PrimitiveCompareResults(this.jdoGetinstance_(this), this.jdoGetinstance_(tObj)));
            }
        }

        // Compare primitives: maxMemoryMark -----------------------------------------------
        if (this.jdoGetmaxMemoryMark_(this) != null || this.jdoGetmaxMemoryMark_(tObj) != null)
        {
            if (this.jdoGetmaxMemoryMark_(this) == null )
            {
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(null,this.jdoGetmaxMemoryMark_(tObj)));
            }
            else if(this.jdoGetmaxMemoryMark_(tObj) == null)
            {
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(this.jdoGetmaxMemoryMark_(this), null));
            }
            else if(!(this.jdoGetmaxMemoryMark_(this).equals(this.jdoGetmaxMemoryMark_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = maxMemoryMark");
                results.addNestedResults("maxMemoryMark",
                        new PrimitiveCompareResults(this.jdoGetmaxMemoryMark_(this), this.jdoGetmaxMemoryMark_(tObj)));
            }
        }

        // Compare compound direct: roles ----------------------------------------------------
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection thisRoles = this.jdoGetroles_(this);
        Collection tObjRoles = this.jdoGetroles_(tObj);
        // Null and empty role collections count alike. If neither side has a role, no roles
        // comparison takes place.
        if((thisRoles != null && thisRoles.size() != 0) || (tObjRoles != null && tObjRoles.size() != 0))
        {
            if(thisRoles != null)
            {
                for(Iterator i = thisRoles.iterator(); i.hasNext();)
                {
                    // Elements are cast to RoleJdo. An element of another type throws
                    // ClassCastException out of this method, since only the cast of obj above is
                    // caught.
                    RoleJdo jdoLeft = (RoleJdo) i.next(); 
                    boolean matchFound = false;
                    if(tObjRoles != null)
                    {
                        for(Iterator j = tObjRoles.iterator(); j.hasNext();)
                        {
                            RoleJdo jdoRight = (RoleJdo) j.next();
                           // Roles are paired by similarJdo, and the first similar right role
                           // wins. Right roles are not consumed, so two similar left roles can
                           // both pair with the same right role. Only matched pairs are compared
                           // in depth, and only non-empty nested results are kept.
                           if(jdoLeft.similarJdo(jdoRight))                            
                            {
                                ObjectCompareResults r = 
                                    (jdoLeft).compareJdo(jdoRight, includeDynamic, includeDeep, comparedJdos);
                                if(!r.isEmpty())
                                    arrayCmp.addNestedResultsMatch(r);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        // "left missing" marks a role present on this side with no similar role on
                        // obj.
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            // The second pass only looks for right roles with no similar left role. It does not
            // compare again, so each matched pair is reported once, from the first pass. Matching
            // here calls similarJdo from the right role, so the two passes agree only when
            // similarJdo gives the same answer in both directions. Example: left {A, B} and right
            // {A2, C}, with A similar to A2, give a match entry for A against A2 if they differ, a
            // left-only entry for B and a right-only entry for C.
            if(tObjRoles != null)
            {
                for(Iterator j = tObjRoles.iterator(); j.hasNext();)
                {
                    RoleJdo jdoRight = (RoleJdo) j.next();
                    boolean matchFound = false;
                    if(thisRoles != null)
                    {
                        for(Iterator i = thisRoles.iterator(); i.hasNext();)
                        {
                            RoleJdo jdoLeft = (RoleJdo) i.next();                    
                            if(jdoRight.similarJdo(jdoLeft))                            
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = roles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        
        // The roles entry is added only when at least one matched pair differs or a role is
        // present on one side only.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("roles", arrayCmp);        

        
        // Compare primitives: managedSystemName -----------------------------------------------
        if (this.jdoGetmanagedSystemName_(this) != null || this.jdoGetmanagedSystemName_(tObj) != null)
        {
            if (this.jdoGetmanagedSystemName_(this) == null )
            {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null,this.jdoGetmanagedSystemName_(tObj)));
            }
            else if(this.jdoGetmanagedSystemName_(tObj) == null)
            {
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), null));
            }
            else if(!(this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(this.jdoGetmanagedSystemName_(this), this.jdoGetmanagedSystemName_(tObj)));
            }
        }

        // Compare primitives: bidiFlag -----------------------------------------------------
        if((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(tObj) != null))
        {
            if(jdoGetbidiFlag_(this) == null)
            {
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(null, jdoGetbidiFlag_(tObj)));
            }
            else 
                if(jdoGetbidiFlag_(tObj) == null)
            {
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else 
                if(!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", 
                    new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(tObj)));
            }
        }
        // Compare primitives: lastModifiedBy -----------------------------------------------------
        if((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(tObj) != null))
        {
            if(jdoGetlastModifiedBy_(this) == null)
            {
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(tObj)));
            }
            else 
                if(jdoGetlastModifiedBy_(tObj) == null)
            {
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else 
                if(!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", 
                    new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(tObj)));
            }
        }
        // Compare primitives: description -----------------------------------------------------
        if((jdoGetdescription_(this) != null) || (jdoGetdescription_(tObj) != null))
        {
            if(jdoGetdescription_(this) == null)
            {
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(null, jdoGetdescription_(tObj)));
            }
            else 
                if(jdoGetdescription_(tObj) == null)
            {
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else 
                if(!(jdoGetdescription_(this).equals(jdoGetdescription_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = description");
                results.addNestedResults("description", 
                    new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(tObj)));
            }
        }
        // Compare primitives: cmdbSource -----------------------------------------------------
        if((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(tObj) != null))
        {
            if(jdoGetcmdbSource_(this) == null)
            {
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(null, jdoGetcmdbSource_(tObj)));
            }
            else 
                if(jdoGetcmdbSource_(tObj) == null)
            {
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else 
                if(!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", 
                    new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(tObj)));
            }
        }
        // Compare primitives: createdBy -----------------------------------------------------
        if((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(tObj) != null))
        {
            if(jdoGetcreatedBy_(this) == null)
            {
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(null, jdoGetcreatedBy_(tObj)));
            }
            else 
                if(jdoGetcreatedBy_(tObj) == null)
            {
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else 
                if(!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = createdBy");
                results.addNestedResults("createdBy", 
                    new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(tObj)));
            }
        }
        // Compare primitives: guid -----------------------------------------------------
        if((jdoGetguid_(this) != null) || (jdoGetguid_(tObj) != null))
        {
            if(jdoGetguid_(this) == null)
            {
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(null, jdoGetguid_(tObj)));
            }
            else 
                if(jdoGetguid_(tObj) == null)
            {
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else 
                if(!(jdoGetguid_(this).equals(jdoGetguid_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = guid");
                results.addNestedResults("guid", 
                    new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(tObj)));
            }
        }
        // Compare primitives: adminState -----------------------------------------------------
        if((jdoGetadminState_(this) != null) || (jdoGetadminState_(tObj) != null))
        {
            if(jdoGetadminState_(this) == null)
            {
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(null, jdoGetadminState_(tObj)));
            }
            else 
                if(jdoGetadminState_(tObj) == null)
            {
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else 
                if(!(jdoGetadminState_(this).equals(jdoGetadminState_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = adminState");
                results.addNestedResults("adminState", 
                    new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(tObj)));
            }
        }
        // Compare primitives: sourceToken -----------------------------------------------------
        if((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(tObj) != null))
        {
            if(jdoGetsourceToken_(this) == null)
            {
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(null, jdoGetsourceToken_(tObj)));
            }
            else 
                if(jdoGetsourceToken_(tObj) == null)
            {
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else 
                if(!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", 
                    new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(tObj)));
            }
        }
          // Compare primitives: label -----------------------------------------------------
        if((jdoGetlabel_(this) != null) || (jdoGetlabel_(tObj) != null))
        {
            if(jdoGetlabel_(this) == null)
            {
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(null, jdoGetlabel_(tObj)));
            }
            else 
                if(jdoGetlabel_(tObj) == null)
            {
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else 
                if(!(jdoGetlabel_(this).equals(jdoGetlabel_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = label");
                results.addNestedResults("label", 
                    new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(tObj)));
            }
        }

           // Compare primitives: bidiFormat -----------------------------------------------------
        if((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(tObj) != null))
        {
            if(jdoGetbidiFormat_(this) == null)
            {
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(null, jdoGetbidiFormat_(tObj)));
            }
            else 
                if(jdoGetbidiFormat_(tObj) == null)
            {
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else 
                if(!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", 
                    new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(tObj)));
            }
        }
        
        // Compare primitives: lastModifiedTime -----------------------------------------------------
        if((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(tObj) != null))
        {
            // Modification stamps are compared like any other attribute, so two caches that differ
            // only in lastModifiedTime or lastModifiedBy still produce entries.
            if(jdoGetlastModifiedTime_(this) == null)
            {
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(tObj)));
            }
            else 
                if(jdoGetlastModifiedTime_(tObj) == null)
            {
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else 
                if(!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(tObj))))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossMessageCacheJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", 
                    new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(tObj)));
            }
        }
        // The results cover only the attributes checked above. objectType, displayName,
        // extendedAttributes, CDMSource and contextIp are copied by copyJdo but never compared, so
        // differences in them do not appear here.
        return results;
    }

}
