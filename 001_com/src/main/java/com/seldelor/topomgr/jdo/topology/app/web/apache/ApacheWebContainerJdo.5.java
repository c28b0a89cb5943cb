package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of ApacheWebContainer; it adds the Apache settings and the owned sslSettings
 * child on top of WebContainerJdo.
 */
public class ApacheWebContainerJdo extends WebContainerJdo implements ApacheWebContainer, PersistenceCapable
{
    /**
     *  log
     */
    private static Logger log_;

    /**
     * copies every set field of this object into another
     * ApacheWebContainerJdo
     *
     * @param copyToJdo Object to which the values will be copied
     * @param updateMap map that collects the parent updates of copied children
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited fields are copied first, so they are already on the target even when the type
        // check below rejects it.
        super.copyJdo(copyToJdo, updateMap);

        // On a target of another type, only the inherited fields are copied; the error is logged
        // and no exception reaches the caller.
        if (!(copyToJdo instanceof ApacheWebContainerJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        ApacheWebContainerJdo jdo = (ApacheWebContainerJdo) copyToJdo;

        // Only fields set on this object are copied. A null here leaves the target's value as it
        // was, so the copy merges rather than resets.
        try
        {
            if (jdoGetkeepAliveTimeout_(this) != null)
            {
                jdoSetkeepAliveTimeout_(jdo,jdoGetkeepAliveTimeout_(this));
            }
            if (jdoGettimeout_(this) != null)
            {
                jdoSettimeout_(jdo,jdoGettimeout_(this));
            }
            if (jdoGetsendBufferSize_(this) != null)
            {
                jdoSetsendBufferSize_(jdo,jdoGetsendBufferSize_(this));
            }
            if (jdoGetstartServers_(this) != null)
            {
                jdoSetstartServers_(jdo,jdoGetstartServers_(this));
            }
            if (jdoGetcoreDumpDirectory_(this) != null)
            {
                jdoSetcoreDumpDirectory_(jdo,jdoGetcoreDumpDirectory_(this));
            }
            if (jdoGetacceptMutex_(this) != null)
            {
                jdoSetacceptMutex_(jdo,jdoGetacceptMutex_(this));
            }
            if (jdoGetlockFile_(this) != null)
            {
                jdoSetlockFile_(jdo,jdoGetlockFile_(this));
            }
            if (jdoGetlistenBacklog_(this) != null)
            {
                jdoSetlistenBacklog_(jdo,jdoGetlistenBacklog_(this));
            }
            if (jdoGetpidFile_(this) != null)
            {
                jdoSetpidFile_(jdo,jdoGetpidFile_(this));
            }
            if (jdoGetmaxSpareServers_(this) != null)
            {
                jdoSetmaxSpareServers_(jdo,jdoGetmaxSpareServers_(this));
            }
            if (jdoGetminSpareServers_(this) != null)
            {
                jdoSetminSpareServers_(jdo,jdoGetminSpareServers_(this));
            }
            if (jdoGetserverType_(this) != null)
            {
                jdoSetserverType_(jdo,jdoGetserverType_(this));
            }
            if (jdoGetmaxClients_(this) != null)
            {
                jdoSetmaxClients_(jdo,jdoGetmaxClients_(this));
            }
            if (jdoGetscoreBoardFile_(this) != null)
            {
                jdoSetscoreBoardFile_(jdo,jdoGetscoreBoardFile_(this));
            }
            if (jdoGetsslSettings_(this) != null)
            {
                // The target gets this object's sslSettings child itself, since the child is set
                // on the target as it stands.
                jdoSetsslSettings_(jdo,jdoGetsslSettings_(this));
                if (jdoGetsslSettings_(this) != null)
                {
                    // The parent update is keyed by the child now held by the target and points
                    // the child's "parent" attribute at the target, so the child follows its new
                    // owner.
                    updateMap.add(jdoGetsslSettings_(jdo),
                                  new JdoParentUpdate( jdoGetsslSettings_(jdo),
                                                       "parent",
                                                       jdo, null, false) );
                }
            }
            if (jdoGetlimitRequestLine_(this) != null)
            {
                jdoSetlimitRequestLine_(jdo,jdoGetlimitRequestLine_(this));
            }
            if (jdoGetlimitRequestFields_(this) != null)
            {
                jdoSetlimitRequestFields_(jdo,jdoGetlimitRequestFields_(this));
            }
            if (jdoGetlimitRequestBody_(this) != null)
            {
                jdoSetlimitRequestBody_(jdo,jdoGetlimitRequestBody_(this));
            }
            if (jdoGetkeepAlive_(this) != null)
            {
                jdoSetkeepAlive_(jdo,jdoGetkeepAlive_(this));
            }
            if (jdoGetlimitRequestFieldSize_(this) != null)
            {
                jdoSetlimitRequestFieldSize_(jdo,jdoGetlimitRequestFieldSize_(this));
            }
            if (jdoGetmaxKeepAliveRequests_(this) != null)
            {
                jdoSetmaxKeepAliveRequests_(jdo,jdoGetmaxKeepAliveRequests_(this));
            }
        }
        catch (Exception ex)
        {
            // A failure stops the copy at that field. Fields copied before it stay on the target
            // and the rest are skipped; only a log entry records it.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * recursively remove any references from any child objects of this object.
     *
     * @param  ctx         the action context of the current action
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
        // After the inherited references, the sslSettings child is the only extra child this class
        // handles.
        removeOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * recursively remove any references from any child objects of this object.
     *
     * @param  ctx             the action context of the current action
     * @param  removedGuidSet  set of the guids of removed jdo objects
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx,removedGuidSet);
        // Guids of removed objects are collected into removedGuidSet by the calls that receive it.
        removeOther(jdoGetsslSettings_(this), ctx, removedGuidSet);
    }

    /**
     * recursively flag all children objects for deletion.
     *
     * @param  ctx         the action context of the current action
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
        // The sslSettings child is flagged for deletion along with this object.
        deleteOther(jdoGetsslSettings_(this), ctx);
    }

    /**
     * recursively flag all children objects for deletion.
     *
     * @param  ctx             the action context of the current action
     * @param  removedGuidSet  set of the guids of removed jdo objects
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx,removedGuidSet);
        deleteOther(jdoGetsslSettings_(this), ctx, removedGuidSet);
    }

    /**
     * restore this object by undeleting it.
     *
     * @param  ctx         the action context of the current action
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // Only this object is undeleted; the superclass is not called and sslSettings is left as
        // it is.
        undelete();
    }

    /**
     * compares the object with another object and returns the compare results.
     *
     * @param  o              compared object
     * @param  includeDynamic if the dynamic fields should be included
     * @param  includeDeep    if children should be included
     *
     * @return    a ObjectCompareResults
     */
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Each top-level comparison starts the four-argument overload with a new, empty map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
}
