package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Java object representing a Db2 container.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

    /** Logger for this class */
    private static Logger log_;

    /**
     * Copies every attribute of this object that is set onto the specified object. This object
     * is not altered. The parent table space is replaced with its morph target from the update map.
     *
     * @param copyToJdo - the object which is the target of the copy operation
     * @param updateMap - a map of target model objects, indexed by source model objects
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A null target also fails this check, so it is logged and ignored like a target of
        // another type. The target is left untouched, and the caller gets no return value or
        // exception to signal the failure.
        if ((copyToJdo instanceof Db2ContainerJdo) == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // This cast cannot fail, because the check above has already returned for every other
        // type.
        Db2ContainerJdo copyToObj = (Db2ContainerJdo) copyToJdo;
        // Attributes are copied one at a time in the order below. If any step throws, the catch
        // block stops the copy partway through. Attributes copied before the failure stay set on
        // the target, and the ones after it are skipped.
        try {
            // parentDb2Container
            if (Db2ContainerJdo.jdoGetparentDb2Container_(this) != null) {
                // The parent is not copied as is. It is swapped for whatever the update map holds
                // for it, so the target points at the table space in the target model. If the map
                // returns an object that is not a Db2TableSpaceJdo, the cast throws and the rest
                // of the copy is skipped.
                Db2ContainerJdo.jdoSetparentDb2Container_(copyToObj,
                    ((Db2TableSpaceJdo) updateMap.checkForMorphTarget(
                                                                      Db2ContainerJdo.jdoGetparentDb2Container_(this))));
            }

            // name
            if (Db2ContainerJdo.jdoGetname_(this) != null) {
                // Every attribute is copied only when it is set on this object. A null here never
                // clears a value the target already has, so the result is an overlay of the set
                // attributes onto the target.
                Db2ContainerJdo.jdoSetname_(copyToObj, Db2ContainerJdo.jdoGetname_(this));
            }

            // managedSystemName
            if (Db2ContainerJdo.jdoGetmanagedSystemName_(this) != null) {
                Db2ContainerJdo.jdoSetmanagedSystemName_(copyToObj, Db2ContainerJdo.jdoGetmanagedSystemName_(this));
            }

            // containerId
            if (Db2ContainerJdo.jdoGetcontainerId_(this) != null) {
                Db2ContainerJdo.jdoSetcontainerId_(copyToObj, Db2ContainerJdo.jdoGetcontainerId_(this));
            }

            // devices
            if (Db2ContainerJdo.jdoGetdevices_(this) != null) {
                // The object returned by the getter is handed to the target directly, and this
                // method makes no copy of it. The same holds for fileSystems, roles and
                // extendedAttributes below.
                Db2ContainerJdo.jdoSetdevices_(copyToObj, Db2ContainerJdo.jdoGetdevices_(this));
            }

            // type
            if (Db2ContainerJdo.jdoGettype_(this) != null) {
                Db2ContainerJdo.jdoSettype_(copyToObj, Db2ContainerJdo.jdoGettype_(this));
            }

            // numPages
            if (Db2ContainerJdo.jdoGetnumPages_(this) != null) {
                Db2ContainerJdo.jdoSetnumPages_(copyToObj, Db2ContainerJdo.jdoGetnumPages_(this));
            }

            // fileSystems
            if (Db2ContainerJdo.jdoGetfileSystems_(this) != null) {
                Db2ContainerJdo.jdoSetfileSystems_(copyToObj, Db2ContainerJdo.jdoGetfileSystems_(this));
            }

            // pageSize
            if (Db2ContainerJdo.jdoGetpageSize_(this) != null) {
                Db2ContainerJdo.jdoSetpageSize_(copyToObj, Db2ContainerJdo.jdoGetpageSize_(this));
            }

            // partitionGroup
            if (Db2ContainerJdo.jdoGetpartitionGroup_(this) != null) {
                Db2ContainerJdo.jdoSetpartitionGroup_(copyToObj, Db2ContainerJdo.jdoGetpartitionGroup_(this));
            }

            // roles
            if (Db2ContainerJdo.jdoGetroles_(this) != null) {
                Db2ContainerJdo.jdoSetroles_(copyToObj, Db2ContainerJdo.jdoGetroles_(this));
            }

            // objectType
            if (Db2ContainerJdo.jdoGetobjectType_(this) != null) {
                Db2ContainerJdo.jdoSetobjectType_(copyToObj, Db2ContainerJdo.jdoGetobjectType_(this));
            }

            // displayName
            if (Db2ContainerJdo.jdoGetdisplayName_(this) != null) {
                Db2ContainerJdo.jdoSetdisplayName_(copyToObj, Db2ContainerJdo.jdoGetdisplayName_(this));
            }

            // extendedAttributes
            if (Db2ContainerJdo.jdoGetextendedAttributes_(this) != null) {
                Db2ContainerJdo.jdoSetextendedAttributes_(copyToObj, Db2ContainerJdo.jdoGetextendedAttributes_(this));
            }

            // bidiFlag
            if (Db2ContainerJdo.jdoGetbidiFlag_(this) != null) {
                Db2ContainerJdo.jdoSetbidiFlag_(copyToObj, Db2ContainerJdo.jdoGetbidiFlag_(this));
            }

            // lastModifiedBy
            if (Db2ContainerJdo.jdoGetlastModifiedBy_(this) != null) {
                Db2ContainerJdo.jdoSetlastModifiedBy_(copyToObj, Db2ContainerJdo.jdoGetlastModifiedBy_(this));
            }

            // description
            if (Db2ContainerJdo.jdoGetdescription_(this) != null) {
                Db2ContainerJdo.jdoSetdescription_(copyToObj, Db2ContainerJdo.jdoGetdescription_(this));
            }

            // cmdbSource
            if (Db2ContainerJdo.jdoGetcmdbSource_(this) != null) {
                Db2ContainerJdo.jdoSetcmdbSource_(copyToObj, Db2ContainerJdo.jdoGetcmdbSource_(this));
            }

            // createdBy
            if (Db2ContainerJdo.jdoGetcreatedBy_(this) != null) {
                Db2ContainerJdo.jdoSetcreatedBy_(copyToObj, Db2ContainerJdo.jdoGetcreatedBy_(this));
            }

            // guid
            if (Db2ContainerJdo.jdoGetguid_(this) != null) {
                // The guid is copied like any other set attribute, so it overwrites any guid the
                // target already holds.
                Db2ContainerJdo.jdoSetguid_(copyToObj, Db2ContainerJdo.jdoGetguid_(this));
            }

            // CDMSource
            if (Db2ContainerJdo.jdoGetCDMSource_(this) != null) {
                Db2ContainerJdo.jdoSetCDMSource_(copyToObj, Db2ContainerJdo.jdoGetCDMSource_(this));
            }

            // adminState
            if (Db2ContainerJdo.jdoGetadminState_(this) != null) {
                Db2ContainerJdo.jdoSetadminState_(copyToObj, Db2ContainerJdo.jdoGetadminState_(this));
            }

            // sourceToken
            if (Db2ContainerJdo.jdoGetsourceToken_(this) != null) {
                Db2ContainerJdo.jdoSetsourceToken_(copyToObj, Db2ContainerJdo.jdoGetsourceToken_(this));
            }

            // contextIp
            if (Db2ContainerJdo.jdoGetcontextIp_(this) != null) {
                Db2ContainerJdo.jdoSetcontextIp_(copyToObj, Db2ContainerJdo.jdoGetcontextIp_(this));
            }

            // label
            if (Db2ContainerJdo.jdoGetlabel_(this) != null) {
                Db2ContainerJdo.jdoSetlabel_(copyToObj, Db2ContainerJdo.jdoGetlabel_(this));
            }

            // bidiFormat
            if (Db2ContainerJdo.jdoGetbidiFormat_(this) != null) {
                Db2ContainerJdo.jdoSetbidiFormat_(copyToObj, Db2ContainerJdo.jdoGetbidiFormat_(this));
            }

            // lastModifiedTime
            if (Db2ContainerJdo.jdoGetlastModifiedTime_(this) != null) {
                Db2ContainerJdo.jdoSetlastModifiedTime_(copyToObj, Db2ContainerJdo.jdoGetlastModifiedTime_(this));
            }

        } catch (Exception e) {
            // The exception is logged and swallowed, so callers cannot tell a partial copy from a
            // complete one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Does nothing; this object has no references to remove.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void removeJdoRefs(TopologyActionContext actionCtx) {}


    /**
     * Does nothing; this object has no references to remove.
     *
     * @param actionCtx      - the context of the current action
     * @param deletedJdoSet  - the set of objects to remove references to
     */
    @Override
    public void removeJdoRefs(TopologyActionContext actionCtx, Set deletedJdoSet) throws AttributeNotSetException {}

    /**
     * Does nothing; this object has no references to delete.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext actionCtx) {}

   /**
     * Does nothing; this object has no references to delete.
     *
     * @param  actionCtx     - the context of the current action
     * @param  deletedJdoSet - the set of objects to remove references to
     * @throws <code>AttributeNotSetException</code>
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext actionCtx, Set deletedJdoSet) throws AttributeNotSetException {}

    /**
     * Restores the model object by undeleting it.
     *
     * @param actionCtx - the context of the action
     */
    @Override
    public void restoreJdo(TopologyActionContext actionCtx) {
        // Only the deleted state is reversed. The removeJdoRefs and deleteJdoRefs methods here
        // drop no references, so there is nothing else to restore.
        undelete();
    }

    /**
     * Compares this object with the specified object, starting with an empty reference map.
     *
     * @param compareWith     - the object to compare with
     * @param includeDynamic  - a flag indicating whether dynamically-managed attributes should be compared
     * @param includeDeep     - a flag indicating whether attribute objects should be recursively compared
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo compareWith, boolean includeDynamic, boolean includeDeep) {
        // Each call of this overload starts with a new, empty map. Nothing recorded during one
        // comparison carries over into another.
        return compareJdo(compareWith, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

}
