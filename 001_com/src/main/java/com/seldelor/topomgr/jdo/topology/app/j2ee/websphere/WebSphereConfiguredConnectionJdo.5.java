package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * Persistent form of a configured WebSphere connection. It links to a parent
 * WebSphereVirtualHostJdo, an IP address and a collection of RoleJdo, and carries a port number
 * and common attributes. The copy and compare code below works on the raw persistent fields
 * through the jdoGet and jdoSet accessors.
 */
public class WebSphereConfiguredConnectionJdo
    extends BaseJdo
    implements PersistenceCapable, WebSphereConfiguredConnection
{

    private static Logger log_;

    /**
     * Copies state from this to <code>copyToJdo</code>.
     * State copied includes attributes and relationships.
     * <code>copyToJdo</code> must be of the same class or subclass of
     * this.
     * @param copyToJdo the jdo to copy to
     * @param updateMap the active map of jdo updates applying to this
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // A target of another type is left untouched; the error is logged and nothing is copied.
        if(copyToJdo instanceof WebSphereConfiguredConnectionJdo == false)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereConfiguredConnectionJdo jdo = (WebSphereConfiguredConnectionJdo)copyToJdo;

        try
        {
        // Each field is copied only when it is set on this object, so a null here leaves the
        // target's existing value in place rather than clearing it.
        if(jdoGetparentWebSphereConfiguredConnection_(this) != null)
        {
            // References are resolved through the update map so that, if the referenced jdo is
            // being replaced, the target points at its replacement. The parent is cast to
            // WebSphereVirtualHostJdo; any other type throws and ends the copy in the catch below.
            jdoSetparentWebSphereConfiguredConnection_(jdo, (WebSphereVirtualHostJdo)updateMap.checkForMorphTarget(jdoGetparentWebSphereConfiguredConnection_(this)));
        }

        if(jdoGetipAddress_(this) != null)
        {
            jdoSetipAddress_(jdo, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetipAddress_(this)));
        }

        if(jdoGetportNumber_(this) != null)
        {
            jdoSetportNumber_(jdo, jdoGetportNumber_(this));
        }

        // Roles are set as given, without the morph-target lookup used for the parent and the IP
        // address.
        if(jdoGetroles_(this) != null)
        {
            jdoSetroles_(jdo, jdoGetroles_(this));
        }

        if(jdoGetmanagedSystemName_(this) != null)
        {
            jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
        }

        if(jdoGetobjectType_(this) != null)
        {
            jdoSetobjectType_(jdo, jdoGetobjectType_(this));
        }

        if(jdoGetdisplayName_(this) != null)
        {
            jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
        }

        if(jdoGetextendedAttributes_(this) != null)
        {
            jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
        }

        if(jdoGetbidiFlag_(this) != null)
        {
            jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
        }

        if(jdoGetlastModifiedBy_(this) != null)
        {
            jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
        }

        if(jdoGetdescription_(this) != null)
        {
            jdoSetdescription_(jdo, jdoGetdescription_(this));
        }

        if(jdoGetcmdbSource_(this) != null)
        {
            jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
        }

        if(jdoGetcreatedBy_(this) != null)
        {
            jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
        }

        if(jdoGetguid_(this) != null)
        {
            jdoSetguid_(jdo, jdoGetguid_(this));
        }

        if(jdoGetCDMSource_(this) != null)
        {
            jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
        }

        if(jdoGetadminState_(this) != null)
        {
            jdoSetadminState_(jdo, jdoGetadminState_(this));
        }

        if(jdoGetsourceToken_(this) != null)
        {
            jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
        }

        if(jdoGetcontextIp_(this) != null)
        {
            jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
        }

        if(jdoGetlabel_(this) != null)
        {
            jdoSetlabel_(jdo, jdoGetlabel_(this));
        }

        if(jdoGetbidiFormat_(this) != null)
        {
            jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
        }

        if(jdoGetlastModifiedTime_(this) != null)
        {
            jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));
        }

        }
        catch(Exception ex)
        {
            // An exception stops the copy at that field. Fields copied before it stay on the
            // target and the rest are skipped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Removes all jdo references by an impl. Nothing to remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Removes all jdo references to Jdos being removed. Nothing to
     * remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     * @param removedGuidSet the set of guids for Jdos are about to be
     * removed.
     * @exception AttributeNotSetException thrown if there was an
     * error retrieving the Jdo references.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Cleans up all references from this Jdo to other Jdos for which
     * the association is "owned" by this Jdo. Nothing to clean up here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Removes references on an object that is about to be deleted.
     * Nothing to remove here.
     *
     * @param ctx the context to use to access the jdos and perform
     * the operation.
     * @param removedGuidSet the set of guids for Jdos are about to be
     * removed.
     * @exception AttributeNotSetException thrown if there was an
     * error retrieving the Jdo references.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }

    /**
     * Restores a Jdo that has been previously deleted.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring is delegated entirely to undelete; this class adds no steps of its own.
        undelete();
    }
    /**
     * Compares with <code>jdo</code> using a fresh reference map.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean dynamic, boolean deep )
    {
        // A new map is created for each top-level call, so pairs recorded in an earlier comparison
        // do not hide differences in this one.
        return compareJdo(jdo, dynamic, deep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo jdo, boolean dynamic, boolean deep )
    {
        // This also uses a fresh map for each call, for the same reason as compareJdo.
        return compareJdoForMerge(jdo, dynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Compares attributes of this jdo with <code>jdo</code>.
     *
     * For nested jdos <code>compareJdo()</code> is called recursively.
     * For jdo arrays each element is matched against a similar element
     * on the other side; unmatched elements are reported as missing.
     */
    public ObjectCompareResults compareJdo( BaseJdo jdo, boolean dynamic, boolean deep, TwoDimensionalMap twoDMap)
    {
        // A pair already in the map is either still being compared further up the recursion or was
        // compared earlier, so an empty result is returned instead of recursing again. This keeps
        // cycles in the object graph from recursing without end, and a revisited pair adds no
        // differences to its caller.
        if(twoDMap.get(this, jdo) != null)
        {
            return new ObjectCompareResults((BaseJdo)this,(BaseJdo)jdo);
        }

        ObjectCompareResults ret = new ObjectCompareResults((BaseJdo)this, (BaseJdo)jdo);
        // The pair is registered before any nested compare so that recursive calls reaching this
        // same pair hit the guard above.
        twoDMap.put(this, jdo, ret);
        WebSphereConfiguredConnectionJdo jdo_ = null;

        try
        {
            jdo_ = (WebSphereConfiguredConnectionJdo)jdo;
        }
        catch(Exception e)
        {
            // if it's not the same type then it is different.
            return ret;
        }

        // The comparison covers only ipAddress, portNumber, roles and the scalar fields below. The
        // parent virtual host, objectType, displayName, extendedAttributes, CDMSource and
        // contextIp are not compared, so differences in them never show in the result.
        if (( jdoGetipAddress_(this) == null )  && ( jdoGetipAddress_(jdo_) != null ))
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "ipAddress");
            // When only one side has an address, the whole address object is reported on that side
            // without a nested compare.
            ret.addNestedResults("ipAddress", new ObjectCompareResults(null, (BaseJdo)jdoGetipAddress_(jdo_)));
        }
        else if (( jdoGetipAddress_(this) != null )  && ( jdoGetipAddress_(jdo_)) == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "ipAddress");
            ret.addNestedResults("ipAddress", new ObjectCompareResults((BaseJdo)jdoGetipAddress_(this), null));
        }
        else if ( (jdoGetipAddress_(this) != null) || (jdoGetipAddress_(jdo_) != null ) )
        {
            // Reached only when both addresses are set, since the one-sided cases are handled
            // above. The nested result is kept only when it holds differences.
            ObjectCompareResults rslt = jdoGetipAddress_(this).compareJdo( jdoGetipAddress_(jdo_), dynamic, deep, twoDMap);
            if(rslt.isEmpty() == false)
            {
                ret.addNestedResults("ipAddress", rslt);
            }
        }
        // This pattern holds for every scalar field below. Both null means no entry, and exactly
        // one null is reported with null on that side. When both are set they are compared with
        // equals, and only that case is logged at debug level.
        if ((jdoGetportNumber_(this) != null ) || ( jdoGetportNumber_(jdo_)) != null)
        {
            if (jdoGetportNumber_(this) == null)
            {

                ret.addNestedResults("portNumber", new PrimitiveCompareResults(null, jdoGetportNumber_(jdo_)));
            }
            else if(jdoGetportNumber_(jdo_) == null)
            {
                ret.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), null));
            }
            else if (!jdoGetportNumber_(this).equals(jdoGetportNumber_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "portNumber");

                ret.addNestedResults("portNumber", new PrimitiveCompareResults(jdoGetportNumber_(this), jdoGetportNumber_(jdo_)));
            }
        }

        Collection subArr1 = null;
        Collection subArr2 = null;
        ArrayCompareResults subArrCmp = new ArrayCompareResults();
        subArr1 = (Collection)jdoGetroles_(this);
        subArr2 = (Collection)jdoGetroles_(jdo_);
        // A null and an empty roles collection are treated alike. When both sides are null or
        // empty, no roles entry is added.
        if ((subArr1 != null && subArr1.size() != 0)|| (subArr2 != null && subArr2.size() != 0))
        {
            if(subArr1 != null)
            {
                // First pass: each left role is paired with the first similar right role, the pair
                // is compared deeply, and only non-empty results are kept. Matching is not
                // one-to-one, so two left roles similar to one right role are both matched to it.
                // Example: left {A, B} and right {A2, C}, with A similar to A2, give a nested
                // result for A against A2 if they differ, B as a left entry and C as a right
                // entry.
                for(Iterator iter1 = subArr1.iterator(); iter1.hasNext();)
                {
                    RoleJdo jdoCmp1 = (RoleJdo)iter1.next();
                    boolean matchFound = false;
                    if(subArr2 != null)
                    {
                        for(Iterator iter2 = subArr2.iterator(); iter2.hasNext();)
                        {
                            RoleJdo jdoCmp2 = (RoleJdo)iter2.next();
                            if(jdoCmp1.similarJdo(jdoCmp2))
                            {
                                ObjectCompareResults rslt = jdoCmp1.compareJdo(jdoCmp2, dynamic, deep, twoDMap);
                                if(rslt.isEmpty() == false)
                                {
                                    subArrCmp.addNestedResultsMatch(rslt);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "roles" + ", " + "left missing");

                        // This role exists only on this object's side, so it is recorded as a left
                        // entry with no right counterpart.
                        subArrCmp.addNestedResultsLeft(new ObjectCompareResults(jdoCmp1, null));
                    }
                }
            }
            // Second pass only looks for right roles with no similar left role. Matched pairs were
            // already compared in the first pass, so nothing is compared again here. It calls
            // similarJdo on the right element, the reverse direction of the first pass.
            if(subArr2 != null)
            {
                for(Iterator iter2 = subArr2.iterator(); iter2.hasNext();)
                {
                    RoleJdo jdoCmp2 = (RoleJdo)iter2.next();
                    boolean matchFound = false;
                    if(subArr1 != null)
                    {
                        for(Iterator iter1 = subArr1.iterator(); iter1.hasNext();)
                        {
                            RoleJdo jdoCmp1 = (RoleJdo)iter1.next();
                            if(jdoCmp2.similarJdo(jdoCmp1))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo" + " - Diff = " + "roles" + ", " + "right missing");
                        subArrCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoCmp2));
                    }
                }
            }
        }
        // The roles entry is added only when some matched pair differed or some role had no
        // counterpart.
        if(subArrCmp.isEmpty() == false)
        {
            ret.addNestedResults("roles", subArrCmp);
        }
        if ((jdoGetmanagedSystemName_(this) != null ) || ( jdoGetmanagedSystemName_(jdo_)) != null)
        {
            if (jdoGetmanagedSystemName_(this) == null)
            {

                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo_)));
            }
            else if(jdoGetmanagedSystemName_(jdo_) == null)
            {
                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            }
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "managedSystemName");

                ret.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo_)));
            }
        }

        if ((jdoGetbidiFlag_(this) != null ) || ( jdoGetbidiFlag_(jdo_)) != null)
        {
            if (jdoGetbidiFlag_(this) == null)
            {

                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo_)));
            }
            else if(jdoGetbidiFlag_(jdo_) == null)
            {
                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            }
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "bidiFlag");

                ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo_)));
            }
        }

        if ((jdoGetlastModifiedBy_(this) != null ) || ( jdoGetlastModifiedBy_(jdo_)) != null)
        {
            if (jdoGetlastModifiedBy_(this) == null)
            {

                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo_)));
            }
            else if(jdoGetlastModifiedBy_(jdo_) == null)
            {
                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            }
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "lastModifiedBy");

                ret.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo_)));
            }
        }

        if ((jdoGetdescription_(this) != null ) || ( jdoGetdescription_(jdo_)) != null)
        {
            if (jdoGetdescription_(this) == null)
            {

                ret.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo_)));
            }
            else if(jdoGetdescription_(jdo_) == null)
            {
                ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            }
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "description");

                ret.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo_)));
            }
        }

        if ((jdoGetcmdbSource_(this) != null ) || ( jdoGetcmdbSource_(jdo_)) != null)
        {
            if (jdoGetcmdbSource_(this) == null)
            {

                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo_)));
            }
            else if(jdoGetcmdbSource_(jdo_) == null)
            {
                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            }
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "cmdbSource");

                ret.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo_)));
            }
        }

        if ((jdoGetcreatedBy_(this) != null ) || ( jdoGetcreatedBy_(jdo_)) != null)
        {
            if (jdoGetcreatedBy_(this) == null)
            {

                ret.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo_)));
            }
            else if(jdoGetcreatedBy_(jdo_) == null)
            {
                ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            }
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "createdBy");

                ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo_)));
            }
        }

        if ((jdoGetguid_(this) != null ) || ( jdoGetguid_(jdo_)) != null)
        {
            if (jdoGetguid_(this) == null)
            {

                ret.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo_)));
            }
            else if(jdoGetguid_(jdo_) == null)
            {
                ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            }
            else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "guid");

                ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo_)));
            }
        }

        if ((jdoGetadminState_(this) != null ) || ( jdoGetadminState_(jdo_)) != null)
        {
            if (jdoGetadminState_(this) == null)
            {

                ret.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo_)));
            }
            else if(jdoGetadminState_(jdo_) == null)
            {
                ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            }
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "adminState");

                ret.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo_)));
            }
        }

        if ((jdoGetsourceToken_(this) != null ) || ( jdoGetsourceToken_(jdo_)) != null)
        {
            if (jdoGetsourceToken_(this) == null)
            {

                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo_)));
            }
            else if(jdoGetsourceToken_(jdo_) == null)
            {
                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            }
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "sourceToken");

                ret.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo_)));
            }
        }

        if ((jdoGetlabel_(this) != null ) || ( jdoGetlabel_(jdo_)) != null)
        {
            if (jdoGetlabel_(this) == null)
            {

                ret.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo_)));
            }
            else if(jdoGetlabel_(jdo_) == null)
            {
                ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            }
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "label");

                ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo_)));
            }
        }

        if ((jdoGetbidiFormat_(this) != null ) || ( jdoGetbidiFormat_(jdo_)) != null)
        {
            if (jdoGetbidiFormat_(this) == null)
            {

                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo_)));
            }
            else if(jdoGetbidiFormat_(jdo_) == null)
            {
                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            }
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "bidiFormat");

                ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo_)));
            }
        }

        if ((jdoGetlastModifiedTime_(this) != null ) || ( jdoGetlastModifiedTime_(jdo_)) != null)
        {
            if (jdoGetlastModifiedTime_(this) == null)
            {

                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo_)));
            }
            else if(jdoGetlastModifiedTime_(jdo_) == null)
            {
                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            }
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo_)))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo"+ " - Diff = " + "lastModifiedTime");

                ret.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo_)));
            }
        }

        return ret;
    }

}
