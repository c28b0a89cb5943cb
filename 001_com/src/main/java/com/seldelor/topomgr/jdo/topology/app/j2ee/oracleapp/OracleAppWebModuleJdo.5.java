package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.WebModuleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent Oracle web module. It adds its own fields on top of WebModuleJdo and takes its
 * reference handling from the superclass.
 */
public class OracleAppWebModuleJdo extends WebModuleJdo implements PersistenceCapable, OracleAppWebModule {

    private static Logger log_;

    /**
     * Copy the non-null values of this Jdo into
     * the jdo parameter.
     * @param jdo - the Jdo to copy the values to.
     * @param updateMap - a list of updates to apply.
     */
    @Override
    public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
        // The inherited fields are copied before the type check, so a target of the wrong type
        // still gets those fields before the error is logged.
        super.copyJdo(jdo, updateMap);
        // If the target is not an OracleAppWebModuleJdo, this class's own fields are left
        // unchanged on it and nothing is thrown.
        if(jdo instanceof OracleAppWebModuleJdo == false) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleAppWebModuleJdo webModuleJdo = (OracleAppWebModuleJdo)jdo;

        // Each field is copied only when it is non-null here. A null in this object never clears a
        // value already set on the target, so a copy can add or overwrite values but cannot unset
        // one. The updateMap is used only by the superclass copy. These fields are set directly on
        // the target.
        try {
            // The getters and setters are static and take the instance, so `this` reads from the
            // source and `webModuleJdo` writes to the target.
            if(OracleAppWebModuleJdo.jdoGetproprietaryDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetproprietaryDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetproprietaryDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetohsRouting_(this) != null) {
                OracleAppWebModuleJdo.jdoSetohsRouting_(webModuleJdo, OracleAppWebModuleJdo.jdoGetohsRouting_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwebURL_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebURL_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebURL_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieDomain_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieDomain_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieDomain_(this));
            }
            if(OracleAppWebModuleJdo.jdoGettemporaryDirectory_(this) != null) {
                OracleAppWebModuleJdo.jdoSettemporaryDirectory_(webModuleJdo, OracleAppWebModuleJdo.jdoGettemporaryDirectory_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwsDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwsDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwsDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsearchLocalClassFirst_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsearchLocalClassFirst_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsearchLocalClassFirst_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetwebModuleDisplayName_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebModuleDisplayName_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebModuleDisplayName_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieIsSecure_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieIsSecure_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieIsSecure_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetclasspath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetclasspath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetclasspath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsessionTimeout_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsessionTimeout_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsessionTimeout_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetuseCookies_(this) != null) {
                OracleAppWebModuleJdo.jdoSetuseCookies_(webModuleJdo, OracleAppWebModuleJdo.jdoGetuseCookies_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdirectoryBrowsing_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdirectoryBrowsing_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdirectoryBrowsing_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookiePath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookiePath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookiePath_(this));
            }
            // webSites_ and application_ are copied through the same null-guarded path as the
            // plain values, so a null reference here keeps the target's current reference.
            if(OracleAppWebModuleJdo.jdoGetwebSites_(this) != null) {
                OracleAppWebModuleJdo.jdoSetwebSites_(webModuleJdo, OracleAppWebModuleJdo.jdoGetwebSites_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetapplication_(this) != null) {
                OracleAppWebModuleJdo.jdoSetapplication_(webModuleJdo, OracleAppWebModuleJdo.jdoGetapplication_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetfileModificationCheckInterval_(this) != null) {
                OracleAppWebModuleJdo.jdoSetfileModificationCheckInterval_(webModuleJdo, OracleAppWebModuleJdo.jdoGetfileModificationCheckInterval_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdefaultBufferSize_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdefaultBufferSize_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdefaultBufferSize_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetsourceDirectory_(this) != null) {
                OracleAppWebModuleJdo.jdoSetsourceDirectory_(webModuleJdo, OracleAppWebModuleJdo.jdoGetsourceDirectory_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetpersistencePath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetpersistencePath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetpersistencePath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetautoJoinSession_(this) != null) {
                OracleAppWebModuleJdo.jdoSetautoJoinSession_(webModuleJdo, OracleAppWebModuleJdo.jdoGetautoJoinSession_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetincludeWarManifestClassPath_(this) != null) {
                OracleAppWebModuleJdo.jdoSetincludeWarManifestClassPath_(webModuleJdo, OracleAppWebModuleJdo.jdoGetincludeWarManifestClassPath_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetdistributable_(this) != null) {
                OracleAppWebModuleJdo.jdoSetdistributable_(webModuleJdo, OracleAppWebModuleJdo.jdoGetdistributable_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetservletWebDir_(this) != null) {
                OracleAppWebModuleJdo.jdoSetservletWebDir_(webModuleJdo, OracleAppWebModuleJdo.jdoGetservletWebDir_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetcookieMaxAge_(this) != null) {
                OracleAppWebModuleJdo.jdoSetcookieMaxAge_(webModuleJdo, OracleAppWebModuleJdo.jdoGetcookieMaxAge_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetproprietaryWsDeploymentDescriptor_(this) != null) {
                OracleAppWebModuleJdo.jdoSetproprietaryWsDeploymentDescriptor_(webModuleJdo, OracleAppWebModuleJdo.jdoGetproprietaryWsDeploymentDescriptor_(this));
            }
            if(OracleAppWebModuleJdo.jdoGetstate_(this) != null) {
                OracleAppWebModuleJdo.jdoSetstate_(webModuleJdo, OracleAppWebModuleJdo.jdoGetstate_(this));
            }
        } catch (Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
        }
    }

    /**
     * Removes object references; delegates to the superclass.
     * @param context - State for the current action.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context) {
        super.removeJdoRefs(context);
    }

    /**
     * Removes object references; delegates to the superclass.
     * @param context - State for the current action.
     * @param deletedGuids - Set of Guids known to be deleted.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext context, Set deletedGuids)
	    throws AttributeNotSetException {
        super.removeJdoRefs(context, deletedGuids);
    }

    /**
     * Deletes object references; delegates to the superclass.
     * @param context - State for the current action.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context) {
        super.deleteJdoRefs(context);
    }

    /**
     * Deletes object references; delegates to the superclass.
     * @param context - State for the current action.
     * @param deletedGuids - Set of Guids known to be deleted.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext context, Set deletedGuids)
	    throws AttributeNotSetException {
        super.deleteJdoRefs(context, deletedGuids);
    }

    /**
     * Restores this object by undeleting it.
     * @param context - State for the current action.
     */
    @Override
    public void restoreJdo(TopologyActionContext context) {
        // Restoring only undeletes this object. The context is not used and the superclass restore
        // is not called.
        undelete();
    }

    /**
     * Compares with a fresh reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean compareObjectRefs, boolean compareChildObjectAttrs) {
        // A new map is made for every call, so nothing recorded during one top-level comparison
        // carries over into the next. Callers that need to share that state across calls must use
        // the four-argument overload with their own map.
        return compareJdo(jdo, compareObjectRefs, compareChildObjectAttrs, new TwoDimensionalMap());
    }

}
