package com.seldelor.topomgr.jdo.discovery.cdm;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable {
    private static Logger log_;

    /**
     * Copies this JDO to the object passed in.  If the desired object is not another
     * JDO instance of this class it will not be copied.
     * Only attributes that are set (not null) are copied. If an exception occurs mid-copy, 
     * the object may not be completely copied.
     *
     * @param copyToJdo the jdo instance to copy data into.
     */
    @Override
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        // A null target also fails this check. Either way the target is left untouched, and only
        // the error log shows that nothing was copied.
        if( !(copyToJdo instanceof CDMQueryJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        // The instanceof check above ensures this cast cannot throw.
        CDMQueryJdo jdo = (CDMQueryJdo) copyToJdo;
        try {
            // A null here means "not set", so it is skipped instead of copied. A null on this
            // object never clears a value already held by the target, which makes this an overlay
            // rather than a full replace.
            if( jdoGetname_( this ) != null )
                jdoSetname_( jdo, jdoGetname_( this ) );
            if( jdoGetquery_( this ) != null )
                jdoSetquery_( jdo, jdoGetquery_( this ) );
            if( jdoGetfilterScope_( this ) != null )
                jdoSetfilterScope_( jdo, jdoGetfilterScope_( this ) );
            if( jdoGetuser_( this ) != null )
                jdoSetuser_( jdo, jdoGetuser_( this ) );
            if( jdoGetattributes_( this ) != null )
                jdoSetattributes_( jdo, jdoGetattributes_( this ) );
            if( jdoGetroles_( this ) != null )
                jdoSetroles_( jdo, jdoGetroles_( this ) );
            if( jdoGetmanagedSystemName_( this ) != null )
                jdoSetmanagedSystemName_( jdo, jdoGetmanagedSystemName_( this ) );
            if( jdoGetobjectType_( this ) != null )
                jdoSetobjectType_( jdo, jdoGetobjectType_( this ) );
            if( jdoGetdisplayName_( this ) != null )
                jdoSetdisplayName_( jdo, jdoGetdisplayName_( this ) );
            if( jdoGetextendedAttributes_( this ) != null )
                jdoSetextendedAttributes_( jdo, jdoGetextendedAttributes_( this ) );
            if( jdoGetbidiFlag_( this ) != null )
                jdoSetbidiFlag_( jdo, jdoGetbidiFlag_( this ) );
            if( jdoGetlastModifiedBy_( this ) != null )
                jdoSetlastModifiedBy_( jdo, jdoGetlastModifiedBy_( this ) );
            if( jdoGetdescription_( this ) != null )
                jdoSetdescription_( jdo, jdoGetdescription_( this ) );
            if( jdoGetcmdbSource_( this ) != null )
                jdoSetcmdbSource_( jdo, jdoGetcmdbSource_( this ) );
            if( jdoGetcreatedBy_( this ) != null )
                jdoSetcreatedBy_( jdo, jdoGetcreatedBy_( this ) );
            // The guid is copied like any other attribute when it is set, so the target ends up
            // carrying this object's guid.
            if( jdoGetguid_( this ) != null )
                jdoSetguid_( jdo, jdoGetguid_( this ) );
            if( jdoGetCDMSource_( this ) != null )
                jdoSetCDMSource_( jdo, jdoGetCDMSource_( this ) );
            if( jdoGetadminState_( this ) != null )
                jdoSetadminState_( jdo, jdoGetadminState_( this ) );
            if( jdoGetsourceToken_( this ) != null )
                jdoSetsourceToken_( jdo, jdoGetsourceToken_( this ) );
            if( jdoGetcontextIp_( this ) != null )
                jdoSetcontextIp_( jdo, jdoGetcontextIp_( this ) );
            if( jdoGetlabel_( this ) != null )
                jdoSetlabel_( jdo, jdoGetlabel_( this ) );
            if( jdoGetbidiFormat_( this ) != null )
                jdoSetbidiFormat_( jdo, jdoGetbidiFormat_( this ) );
            if( jdoGetlastModifiedTime_( this ) != null )
                jdoSetlastModifiedTime_( jdo, jdoGetlastModifiedTime_( this ) );
        } catch( Exception ex ) {
            // The exception is logged and not rethrown, so the caller gets no signal that the copy
            // failed. Fields before the failing one stay copied and later ones are never reached,
            // leaving the target partly updated.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
    }

    /**
     * Removes all references to this jdo from associated objects.
     *
     * @param ctx
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx ) {
        // no references
    }
    
    /**
     * Removes references to this jdo from associated objects.  This will only
     * remove references to jdos in the removedGuidSet, not all references. 
     * Any existing references in this jdo to 
     * jdos that in the removedGuidSet will also be removed.
     *
     * @param ctx
     * @param removedGuidSet
     *
     * @throws AttributeNotSetException
     */
    @Override
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
        // no references
    }

    /**
     * Marks all objects relating to this one as being deleted and performs custom actions
     * that should be done only when an object is being properly deleted.  (Normal delete
     * methods can be done in order to reconcile so these special methods were created to
     * handle UI deletes.)
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx ) {
        // no references
    }
    
    /**
     * Marks all objects relating to this one as being deleted and performs custom actions
     * that should be done only when an object is being properly deleted.  (Normal delete
     * methods can be done in order to reconcile so these special methods were created to
     * handle UI deletes.)
     *
     * @param ctx
     *
     * @param removedGuidSet
     *
     * @throws AttributeNotSetException
     */
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
        // no references
    }
    
    /**
     * Restores this object by undeleting it.
     */
    @Override
    public void restoreJdo( TopologyActionContext ctx ) {
        // Restoring only clears the deleted state. This class keeps no references, as the empty
        // removeJdoRefs and deleteJdoRefs methods show, so there is nothing else to bring back.
        undelete( );
    }
    
    /**
     * Compares the JDOs based on their object state, using a new reference map.
     *
     * @param o The JDO to compare against this.
     *
     * @return An object that contains the differences.
     */
    @Override
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
        // A new TwoDimensionalMap is built on every call, so nothing recorded during one
        // comparison carries over into the next. Callers that need a shared map across calls must
        // use the four-argument overload.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

}
