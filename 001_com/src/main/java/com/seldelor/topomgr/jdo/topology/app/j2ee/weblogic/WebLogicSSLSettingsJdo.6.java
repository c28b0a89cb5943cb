package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * This class represents a WebLogic SSL Settings 
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings
{
    // Logger
    private static Logger log_;
    
    //*********************************************************************************************************************************
    // Public Methods
    //*********************************************************************************************************************************
        
    /**
     * Implements the abstract method defined in BaseJdo.  Copies every field that is set to
     * its corresponding field in copyToJdo; the parent is resolved through the update map's morph target.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Make sure our copyTo is the same type as our object
        if (!(copyToJdo instanceof WebLogicSSLSettingsJdo))
        {
            // If the target is of another type, the error is logged and copyToJdo is left
            // untouched. No exception reaches the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        // This cast cannot fail, because the instanceof check above has already returned for any
        // other type.
        WebLogicSSLSettingsJdo copyToObj = (WebLogicSSLSettingsJdo) copyToJdo;
    
        // Any exception in this block stops the copy partway through. Fields set before the
        // failure stay on copyToObj, and fields after it keep their old values. The caller gets no
        // exception, only the log entry.
        try 
        {
            // The parent is not copied as-is: the update map may swap it for a morph target, and
            // the copy is linked to whatever object the map returns. A null parent here leaves the
            // copy's parent unchanged.
            if (jdoGetparentWebLogicSSLSettings_(this) != null)
            {
                // The cast assumes the morph target is a WebLogicServerJdo. If it is not, the
                // ClassCastException goes to the catch below, and none of the later fields are
                // copied.
                WebLogicServerJdo morphParent = (WebLogicServerJdo)
                    updateMap.checkForMorphTarget((jdoGetparentWebLogicSSLSettings_(this)));
                jdoSetparentWebLogicSSLSettings_(copyToObj, morphParent);
            }
            // Each field is copied only when it is non-null here, so a null never clears a value
            // already on copyToObj. This makes the copy a merge onto the target, not a full
            // overwrite. The same rule holds for every block below.
            if (jdoGethostnameVerificationIgnored_(this) != null)
            {
                jdoSethostnameVerificationIgnored_(copyToObj, jdoGethostnameVerificationIgnored_(this));
            }
            if (jdoGetexportKeyLifespan_(this) != null)
            {
                jdoSetexportKeyLifespan_(copyToObj, jdoGetexportKeyLifespan_(this));
            }
            if (jdoGethandlerEnabled_(this) != null)
            {
                jdoSethandlerEnabled_(copyToObj, jdoGethandlerEnabled_(this));
            }
            if (jdoGetserverCertificateChainFileName_(this) != null)
            {
                jdoSetserverCertificateChainFileName_(copyToObj, jdoGetserverCertificateChainFileName_(this));
            }
            if (jdoGetcertAuthenticator_(this) != null)
            {
                jdoSetcertAuthenticator_(copyToObj, jdoGetcertAuthenticator_(this));
            }
            if (jdoGetuseJava_(this) != null)
            {
                jdoSetuseJava_(copyToObj, jdoGetuseJava_(this));
            }
            if (jdoGethostnameVerifier_(this) != null)
            {
                jdoSethostnameVerifier_(copyToObj, jdoGethostnameVerifier_(this));
            }
            if (jdoGetloginTimeoutMillis_(this) != null)
            {
                jdoSetloginTimeoutMillis_(copyToObj, jdoGetloginTimeoutMillis_(this));
            }
            if (jdoGetclientCeritificateEnforced_(this) != null)
            {
                jdoSetclientCeritificateEnforced_(copyToObj, jdoGetclientCeritificateEnforced_(this));
            }
            if (jdoGetkeyEncrypted_(this) != null)
            {
                jdoSetkeyEncrypted_(copyToObj, jdoGetkeyEncrypted_(this));
            }
            if (jdoGettwoWaySslEnabled_(this) != null)
            {
                jdoSettwoWaySslEnabled_(copyToObj, jdoGettwoWaySslEnabled_(this));
            }
            if (jdoGetrevokeCaCertificateFiles_(this) != null)
            {
                jdoSetrevokeCaCertificateFiles_(copyToObj, jdoGetrevokeCaCertificateFiles_(this));
            }
            // sslPort, loginTimeoutMillis and the other numeric fields follow the same null test.
            // A stored zero is non-null, so it is copied and replaces the target's value.
            if (jdoGetsslPort_(this) != null)
            {
                jdoSetsslPort_(copyToObj, jdoGetsslPort_(this));
            }
            if (jdoGetcaCertificateFile_(this) != null)
            {
                jdoSetcaCertificateFile_(copyToObj, jdoGetcaCertificateFile_(this));
            }
            if (jdoGetsessionCacheTimeout_(this) != null)
            {
                jdoSetsessionCacheTimeout_(copyToObj, jdoGetsessionCacheTimeout_(this));
            }
            if (jdoGetcipherSuite_(this) != null)
            {
                jdoSetcipherSuite_(copyToObj, jdoGetcipherSuite_(this));
            }
            if (jdoGetcertificateFile_(this) != null)
            {
                jdoSetcertificateFile_(copyToObj, jdoGetcertificateFile_(this));
            }
            if (jdoGetacceptCaCertificateFiles_(this) != null)
            {
                jdoSetacceptCaCertificateFiles_(copyToObj, jdoGetacceptCaCertificateFiles_(this));
            }
            if (jdoGetsslEnabled_(this) != null)
            {
                jdoSetsslEnabled_(copyToObj, jdoGetsslEnabled_(this));
            }
            if (jdoGetprivateKeyFile_(this) != null)
            {
                jdoSetprivateKeyFile_(copyToObj, jdoGetprivateKeyFile_(this));
            }
            if (jdoGetroles_(this) != null)
            {
                jdoSetroles_(copyToObj, jdoGetroles_(this));
            }
            if (jdoGetmanagedSystemName_(this) != null)
            {
                jdoSetmanagedSystemName_(copyToObj, jdoGetmanagedSystemName_(this));
            }
            if (jdoGetobjectType_(this) != null)
            {
                jdoSetobjectType_(copyToObj, jdoGetobjectType_(this));
            }
            if (jdoGetdisplayName_(this) != null)
            {
                jdoSetdisplayName_(copyToObj, jdoGetdisplayName_(this));
            }
            if (jdoGetextendedAttributes_(this) != null)
            {
                jdoSetextendedAttributes_(copyToObj, jdoGetextendedAttributes_(this));
            }
            if (jdoGetbidiFlag_(this) != null)
            {
                jdoSetbidiFlag_(copyToObj, jdoGetbidiFlag_(this));
            }
            if (jdoGetlastModifiedBy_(this) != null)
            {
                jdoSetlastModifiedBy_(copyToObj, jdoGetlastModifiedBy_(this));
            }
            if (jdoGetdescription_(this) != null)
            {
                jdoSetdescription_(copyToObj, jdoGetdescription_(this));
            }
            if (jdoGetcmdbSource_(this) != null)
            {
                jdoSetcmdbSource_(copyToObj, jdoGetcmdbSource_(this));
            }
            if (jdoGetcreatedBy_(this) != null)
            {
                jdoSetcreatedBy_(copyToObj, jdoGetcreatedBy_(this));
            }
            // guid is merged under the same rule as the plain attributes. A non-null guid here
            // replaces the one on copyToObj.
            if (jdoGetguid_(this) != null)
            {
                jdoSetguid_(copyToObj, jdoGetguid_(this));
            }
            if (jdoGetCDMSource_(this) != null)
            {
                jdoSetCDMSource_(copyToObj, jdoGetCDMSource_(this));
            }
            if (jdoGetadminState_(this) != null)
            {
                jdoSetadminState_(copyToObj, jdoGetadminState_(this));
            }
            if (jdoGetsourceToken_(this) != null)
            {
                jdoSetsourceToken_(copyToObj, jdoGetsourceToken_(this));
            }
            if (jdoGetcontextIp_(this) != null)
            {
                jdoSetcontextIp_(copyToObj, jdoGetcontextIp_(this));
            }
            if (jdoGetlabel_(this) != null)
            {
                jdoSetlabel_(copyToObj, jdoGetlabel_(this));
            }
            if (jdoGetbidiFormat_(this) != null)
            {
                jdoSetbidiFormat_(copyToObj, jdoGetbidiFormat_(this));
            }
            if (jdoGetlastModifiedTime_(this) != null)
            {
                jdoSetlastModifiedTime_(copyToObj, jdoGetlastModifiedTime_(this));
            }
            
        } 
        catch (Exception ex) 
        {
            // The exception is logged and not rethrown, so this method always returns normally. A
            // caller cannot tell a full copy from a partial one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    //*********************************************************************************************************************************
    // Relationships - References
    //*********************************************************************************************************************************
    /**
     * Implements the abstract method defined in BaseJdo.  This type holds no references to remove.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
    }
    
    /**
     * Implements the abstract method defined in BaseJdo.  This type has no related jdos to remove.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    //*********************************************************************************************************************************
    // Relationships - Delete
    //*********************************************************************************************************************************

    /**
     * Implements the abstract method defined in BaseJdo.  This type has no aggregate relationships to clear.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
    }

    /**
     * Implements the abstract method defined in BaseJdo.  This type has no aggregated jdos to delete.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
    }
    
    //*********************************************************************************************************************************
    // Relationships - Undelete
    //*********************************************************************************************************************************

    /**
     * Implements the abstract method defined in BaseJdo.  Restores this object by undeleting it.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only undeletes this object. The reference and delete hooks above are empty, so
        // there are no related objects to bring back along with it.
        undelete();
    }

    //*********************************************************************************************************************************
    // Equals
    //*********************************************************************************************************************************
    
    /**
     * Implements the abstract method defined in BaseJdo.  Compares this object with o, starting
     * with an empty reference map.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
                                           boolean includeDeep)
                                           
    {
        // A new TwoDimensionalMap is built on every call through this overload, so nothing
        // recorded in one comparison carries over into the next. Callers that need to share a map
        // across nested comparisons must call the four-argument form directly.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }    
}
