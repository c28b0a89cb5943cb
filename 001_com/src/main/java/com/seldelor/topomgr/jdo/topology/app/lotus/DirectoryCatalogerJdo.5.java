package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistence class for DirectoryCataloger; each field is read and written through the
 * jdoGet/jdoSet accessors.
 */
public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable
{
private static Logger log_;

 /* (non-Javadoc)
 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap map) {
 
	// A target of any other type is logged and left unchanged, and nothing is copied.
	if (!(copyToJdo instanceof DirectoryCatalogerJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      	return;
	}
	DirectoryCatalogerJdo toJdo = (DirectoryCatalogerJdo) copyToJdo;
 
	// Only non-null source fields are copied, so a null here never clears a value already set on
	// the target.
	try {
         // The parent is not copied as is but passed through map.checkForMorphTarget, and the
         // result must be a DominoServerJdo or the cast fails.
         if (this.jdoGetparentDirectoryCataloger_(this) != null)				
         this.jdoSetparentDirectoryCataloger_(toJdo,(com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo) map.checkForMorphTarget(this.jdoGetparentDirectoryCataloger_(this)));
         if (this.jdoGetmanagedSystemName_(this) != null)				
         this.jdoSetmanagedSystemName_(toJdo,(String) this.jdoGetmanagedSystemName_(this));
         if (this.jdoGetcatalogSchedule_(this) != null)				
         this.jdoSetcatalogSchedule_(toJdo,(String) this.jdoGetcatalogSchedule_(this));
         if (this.jdoGetinterval_(this) != null)				
         this.jdoSetinterval_(toJdo,(Integer) this.jdoGetinterval_(this));
         if (this.jdoGetdirectoryCatalogFileNames_(this) != null)				
         this.jdoSetdirectoryCatalogFileNames_(toJdo,(String) this.jdoGetdirectoryCatalogFileNames_(this));
         if (this.jdoGetcatalogInterval_(this) != null)				
         this.jdoSetcatalogInterval_(toJdo,(Integer) this.jdoGetcatalogInterval_(this));
         if (this.jdoGetschedule_(this) != null)				
         this.jdoSetschedule_(toJdo,(String) this.jdoGetschedule_(this));
         if (this.jdoGetroles_(this) != null)				
         this.jdoSetroles_(toJdo,(java.util.List) this.jdoGetroles_(this));
         if (this.jdoGetobjectType_(this) != null)				
         this.jdoSetobjectType_(toJdo,(String) this.jdoGetobjectType_(this));
         if (this.jdoGetdisplayName_(this) != null)				
         this.jdoSetdisplayName_(toJdo,(String) this.jdoGetdisplayName_(this));
         if (this.jdoGetextendedAttributes_(this) != null)				
         this.jdoSetextendedAttributes_(toJdo,(byte[]) this.jdoGetextendedAttributes_(this));
         if (this.jdoGetbidiFlag_(this) != null)				
         this.jdoSetbidiFlag_(toJdo,(Integer) this.jdoGetbidiFlag_(this));
         if (this.jdoGetlastModifiedBy_(this) != null)				
         this.jdoSetlastModifiedBy_(toJdo,(String) this.jdoGetlastModifiedBy_(this));
         if (this.jdoGetdescription_(this) != null)				
         this.jdoSetdescription_(toJdo,(String) this.jdoGetdescription_(this));
         if (this.jdoGetcmdbSource_(this) != null)				
         this.jdoSetcmdbSource_(toJdo,(String) this.jdoGetcmdbSource_(this));
         if (this.jdoGetcreatedBy_(this) != null)				
         this.jdoSetcreatedBy_(toJdo,(String) this.jdoGetcreatedBy_(this));
         if (this.jdoGetguid_(this) != null)				
         this.jdoSetguid_(toJdo,(String) this.jdoGetguid_(this));
         if (this.jdoGetCDMSource_(this) != null)				
         this.jdoSetCDMSource_(toJdo,(String) this.jdoGetCDMSource_(this));
         if (this.jdoGetadminState_(this) != null)				
         this.jdoSetadminState_(toJdo,(Integer) this.jdoGetadminState_(this));
         if (this.jdoGetsourceToken_(this) != null)				
         this.jdoSetsourceToken_(toJdo,(String) this.jdoGetsourceToken_(this));
         if (this.jdoGetcontextIp_(this) != null)				
         this.jdoSetcontextIp_(toJdo,(String) this.jdoGetcontextIp_(this));
         if (this.jdoGetlabel_(this) != null)				
         this.jdoSetlabel_(toJdo,(String) this.jdoGetlabel_(this));
         if (this.jdoGetbidiFormat_(this) != null)				
         this.jdoSetbidiFormat_(toJdo,(String) this.jdoGetbidiFormat_(this));
         if (this.jdoGetlastModifiedTime_(this) != null)				
         this.jdoSetlastModifiedTime_(toJdo,(Long) this.jdoGetlastModifiedTime_(this));
		}
		catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),e);  
		}
    } 

  /**
   * Restoring only calls undelete; no referenced objects are touched.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  } 

  public void removeJdoRefs(TopologyActionContext ctx) {
  } 


  public void removeJdoRefs(TopologyActionContext ctx, Set ignoreTypes) 
    throws AttributeNotSetException
  {}
       
  
  public void deleteJdoRefs(TopologyActionContext ctx) {
  } 


  public void deleteJdoRefs(TopologyActionContext ctx, Set ignoreTypes) 
    throws AttributeNotSetException
  {}
       
  
  /**
   * Starts each top-level comparison with a new TwoDimensionalMap, so no map state is shared
   * between separate calls.
   */
  public ObjectCompareResults compareJdo(BaseJdo objToCompare, boolean objectOnly, boolean refs) {
    return this.compareJdo(objToCompare, objectOnly, refs, new TwoDimensionalMap());
  }
 
}
