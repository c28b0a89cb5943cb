package com.seldelor.topomgr.jdo.topology.extattrib;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class UserDataJdo extends BaseJdo implements com.seldelor.platform.model.topology.extattrib.UserData, PersistenceCapable {

    private static final long serialVersionUID = 131528218800466L;

    private static com.seldelor.platform.logger.Logger log_ =
    com.seldelor.platform.logger.LogFactory.getLogger(UserDataJdo.class);
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.extattrib.UserData";

    /**
     * These persistent fields appear again, in alphabetical order, in jdoFieldNames. The
     * position of a field in that list is its field number in jdoReplaceField, jdoProvideField,
     * jdoCopyField, the key-copy methods and every jdoGet/jdoSet accessor. Adding, removing or
     * renaming a field means updating all of them, jdoFieldTypes, jdoFieldFlags and
     * jdoGetManagedFieldCount at once.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public java.lang.String objGuid_;
    public java.lang.String objRef_;
    public com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo metaRef_;
    public java.lang.String category_;
    public java.lang.String userAttr1_;
    public java.lang.String userAttr2_;
    public java.lang.String userAttr3_;
    public java.lang.String userAttr4_;
    public java.lang.String userAttr5_;
    public java.lang.String userAttr6_;
    public java.lang.String userAttr7_;
    public java.lang.String userAttr8_;
    public java.lang.String userAttr9_;
    public java.lang.String userAttr10_;
    public java.lang.String userAttr11_;
    public java.lang.String userAttr12_;
    public java.lang.String userAttr13_;
    public java.lang.String userAttr14_;
    public java.lang.String userAttr15_;
    public java.lang.String userAttr16_;
    public java.lang.String userAttr17_;
    public java.lang.String userAttr18_;
    public java.lang.String userAttr19_;
    public java.lang.String userAttr20_;
    public java.lang.String userAttr21_;
    public java.lang.String userAttr22_;
    public java.lang.String userAttr23_;
    public java.lang.String userAttr24_;
    public java.lang.String userAttr25_;
    public java.lang.String userAttr26_;
    public java.lang.String userAttr27_;
    public java.lang.String userAttr28_;
    public java.lang.String userAttr29_;
    public java.lang.String userAttr30_;
    public java.lang.String userAttr31_;
    public java.lang.String userAttr32_;
    public java.lang.String userAttr33_;
    public java.lang.String userAttr34_;
    public java.lang.String userAttr35_;
    public java.lang.String userAttr36_;
    public java.lang.String userAttr37_;
    public java.lang.String userAttr38_;
    public java.lang.String userAttr39_;
    public java.lang.String userAttr40_;
    public java.lang.String userAttr41_;
    public java.lang.String userAttr42_;
    public java.lang.String userAttr43_;
    public java.lang.String userAttr44_;
    public java.lang.String userAttr45_;
    public java.lang.String userAttr46_;
    public java.lang.String userAttr47_;
    public java.lang.String userAttr48_;
    public java.lang.String userAttr49_;
    public java.lang.String userAttr50_;
    public java.lang.String userAttr51_;
    public java.lang.String userAttr52_;
    public java.lang.String userAttr53_;
    public java.lang.String userAttr54_;
    public java.lang.String userAttr55_;
    public java.lang.String userAttr56_;
    public java.lang.String userAttr57_;
    public java.lang.String userAttr58_;
    public java.lang.String userAttr59_;
    public java.lang.String userAttr60_;
    public java.lang.String userAttr61_;
    public java.lang.String userAttr62_;
    public java.lang.String userAttr63_;
    public java.lang.String userAttr64_;
    public java.lang.String userAttr65_;
    public java.lang.String userAttr66_;
    public java.lang.String userAttr67_;
    public java.lang.String userAttr68_;
    public java.lang.String userAttr69_;
    public java.lang.String userAttr70_;
    public java.lang.String userAttr71_;
    public java.lang.String userAttr72_;
    public java.lang.String userAttr73_;
    public java.lang.String userAttr74_;
    public java.lang.String userAttr75_;
    public java.lang.String userAttr76_;
    public java.lang.String userAttr77_;
    public java.lang.String userAttr78_;
    public java.lang.String userAttr79_;
    public java.lang.String userAttr80_;
    public java.lang.String userAttr81_;
    public java.lang.String userAttr82_;
    public java.lang.String userAttr83_;
    public java.lang.String userAttr84_;
    public java.lang.String userAttr85_;
    public java.lang.String userAttr86_;
    public java.lang.String userAttr87_;
    public java.lang.String userAttr88_;
    public java.lang.String userAttr89_;
    public java.lang.String userAttr90_;
    public java.lang.String userAttr91_;
    public java.lang.String userAttr92_;
    public java.lang.String userAttr93_;
    public java.lang.String userAttr94_;
    public java.lang.String userAttr95_;
    public java.lang.String userAttr96_;
    public java.lang.String userAttr97_;
    public java.lang.String userAttr98_;
    public java.lang.String userAttr99_;
    public java.lang.String userAttr100_;
    public String objectType_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    
    /**
     * Returns the CDM name of this class.
     */
    public String getClassName(){
        // The CDM interface name rather than this class's name. It is the class name passed to
        // bidi normalization and added to classNames for prioritization.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not yet persisted record for guid, or for a freshly generated guid when guid
     * is null. Any exception is logged and swallowed, so the constructor never throws, and fields
     * set after the failing step keep their defaults.
     */
    public UserDataJdo( Guid guid, TopologyActionContext ctx ){
        jdoSetattrPrios_(this, null);

      try {
        if ( guid == null ) {
          // return a record with generated guid
          this.setGuid(this.constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
        }
        else {
          this.setGuid(guid);
        }
        
        // The key is built from the guid stored just above and the context version, so setGuid
        // must run first.
        this.setPk(this.constructPk( this.getGuid(), ctx.getVersion())) ;
        
        this.setVersion(ctx.getVersion());
        this.setRunId(ctx.getRequestContext().getRunId());
        this.setPriority(ctx.getRequestContext().getPriority());
        
        this.setDeleted(false);

        // For entities that have creator/modifier, take context field userName as default.
        // For System entities, set "system" as default creator/modifier.
        if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ){
            this.setCreatedBy(ctx.getSessionContext().getUserName());
        }
        else {
            this.setCreatedBy("system");
        }
        // Copies the creator just chosen, so this line must stay after the createdBy branch.
        this.setLastModifiedBy(this.getCreatedBy());

        this.setLastModifiedTime(System.currentTimeMillis());

        this.setAttrPrioCache();
      }
      catch ( Exception ex ){
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }
    }

    // no-arg constructor, also used by the JDO runtime
    public UserDataJdo() {
       // Used by the static initializer to register the class and by jdoNewInstance. guid, pk and
       // lastModifiedTime stay null.
       super();
        jdoSetattrPrios_(this, null);

        this.setAttrPrioCache();
    }

    
    public long getVersion(){
      return (this.jdoGetversion_(this));
    }
    
    public void setVersion( long version ) {
      this.jdoSetversion_(this,version );
    }

    
    public String getPk(){
      return(this.jdoGetpk_(this));
    }
    
    public void setPk( String pk ) {
       this.jdoSetpk_(this,pk );
    }

    
    public boolean getDeleted() {
      return (this.jdoGetdeleted_(this));
    }
    
    public void setDeleted( boolean deleted ) {
      this.jdoSetdeleted_(this,deleted );
    }

    public void delete() {
      this.jdoSetdeleted_(this,true);
    }
    
    /**
     * The deleted flag is set before the guid is read. An object without a guid is still marked
     * deleted when getGuid throws, and nothing is added to the set.
     */
    public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
    {
        this.jdoSetdeleted_(this,true);

        removedGuidSet.add(this.getGuid());
        log_.debug("added "+ this.getGuid().toString() + "to removedGuidSet.");
    }

    public void undelete() {
      this.jdoSetdeleted_(this,false);
    }

    public long getRunId() {
      return((long) jdoGetrunId_(this));
    }
    
    public void setRunId( long id ) {
      jdoSetrunId_(this,id);
    }
    
    public int getPriority() {
      return((int) jdoGetpriority_(this));
    }
    
    public void setPriority( int priority ) {
      jdoSetpriority_(this,priority);     
    }

    public String getCreatedBy() {
      return(jdoGetcreatedBy_(this));
    }

    public long getLastModifiedTime(){
      return(jdoGetlastModifiedTime_(this));
    }
    
    public String getLastModifiedBy(){
      return(jdoGetlastModifiedBy_(this));
    }

    public void setCreatedBy( String createdBy ) {
      jdoSetcreatedBy_(this,createdBy );
    }

    public void setLastModifiedTime( long time ){
      jdoSetlastModifiedTime_(this, new Long (time));
    }

    public void setLastModifiedBy( String lastModifiedBy ){
      jdoSetlastModifiedBy_(this,lastModifiedBy );
    }

    /**
     * When no display name is stored, one is generated, stored, and also passed to
     * updatePersistentObjectJdoName if the object is attached to a PersistenceManager. Any failure
     * during that becomes AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
      if ( !this.hasDisplayName() ){
        // perform naming logic       
        try{
            String genName = this.generateDisplayName(); 
            this.jdoSetdisplayName_(this,genName);
            if (this.jdoGetPersistenceManager() != null)
            {
                this.updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), this.getGuid(), this.jdoGetdisplayName_(this));  
            }
        }
        catch(Exception ex)
        {
            log_.error("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace();
            throw new AttributeNotSetException();
        }
       
      }
      return( this.jdoGetdisplayName_(this) );
    }
  
    public void setDisplayName( String displayName ){
      jdoSetdisplayName_(this,displayName );
    }
    
    /**
     * Tests only the stored field and never triggers generation.
     */
    public boolean hasDisplayName(){
      return( jdoGetdisplayName_(this) != null );
    }

    /**
     * Sets the attribute priority string.
     * <p>
     * @param attrPrios The string representing the attribute priorities.
     */
    public void setAttrPrios(String attrPrios)
    {
        jdoSetattrPrios_(this,attrPrios);
    }

    /**
     * Retrieves the attribute priority string.
     * <p>
     * @return The attribute priority string.
     */
    public String getAttrPrios()
    {
        return(jdoGetattrPrios_(this));
    }

    /**
     * Indicates if an attribute priority string is set.
     * <p>
     * @return <CODE>true</CODE> if an attribute priority string is set; <CODE>false</CODE> otherwise;
     */
    public boolean hasAttrPrios()
    {
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null)
        {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

public Guid getObjGuid() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetobjGuid_(this) == null ) 
    throw new com.seldelor.platform.model.AttributeNotSetException();
  else 
      try{
         return( new Guid(jdoGetobjGuid_(this)) );
      }catch(GuidFormatException ex) {
  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetobjGuid_(this)}));
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
}
public void setObjGuid(Guid objGuid) {
  jdoSetobjGuid_(this,objGuid == null ? null : objGuid.toString());
}
public boolean hasObjGuid() {
  return( jdoGetobjGuid_(this) != null );
}
public Guid getObjRef() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetobjRef_(this) == null ) 
    throw new com.seldelor.platform.model.AttributeNotSetException();
  else 
      try{
         return( new Guid(jdoGetobjRef_(this)) );
      }catch(GuidFormatException ex) {
  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetobjRef_(this)}));
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
}
public void setObjRef(Guid objRef) {
  jdoSetobjRef_(this,objRef == null ? null : objRef.toString());
}
public boolean hasObjRef() {
  return( jdoGetobjRef_(this) != null );
}
public com.seldelor.platform.model.topology.meta.UserDataMeta getMetaRef() throws com.seldelor.platform.model.AttributeNotSetException {
  if( jdoGetmetaRef_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( (com.seldelor.platform.model.topology.meta.UserDataMeta)jdoGetmetaRef_(this) );
  }
}
public void setMetaRef(com.seldelor.platform.model.topology.meta.UserDataMeta metaRef) {
  jdoSetmetaRef_(this,(com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo)metaRef);
}
public boolean hasMetaRef() {
  return( jdoGetmetaRef_(this) != null );
}
public String getCategory() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcategory_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcategory_(this) );
  }
}
public void setCategory(String category) {
  jdoSetcategory_(this,category);
}
public boolean hasCategory() {
  return( jdoGetcategory_(this) != null );
}
public String getUserAttr1() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr1_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr1_(this) );
  }
}
public void setUserAttr1(String userAttr1) {
  jdoSetuserAttr1_(this,userAttr1);
}
public boolean hasUserAttr1() {
  return( jdoGetuserAttr1_(this) != null );
}
public String getUserAttr2() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr2_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr2_(this) );
  }
}
public void setUserAttr2(String userAttr2) {
  jdoSetuserAttr2_(this,userAttr2);
}
public boolean hasUserAttr2() {
  return( jdoGetuserAttr2_(this) != null );
}
public String getUserAttr3() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr3_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr3_(this) );
  }
}
public void setUserAttr3(String userAttr3) {
  jdoSetuserAttr3_(this,userAttr3);
}
public boolean hasUserAttr3() {
  return( jdoGetuserAttr3_(this) != null );
}
public String getUserAttr4() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr4_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr4_(this) );
  }
}
public void setUserAttr4(String userAttr4) {
  jdoSetuserAttr4_(this,userAttr4);
}
public boolean hasUserAttr4() {
  return( jdoGetuserAttr4_(this) != null );
}
public String getUserAttr5() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr5_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr5_(this) );
  }
}
public void setUserAttr5(String userAttr5) {
  jdoSetuserAttr5_(this,userAttr5);
}
public boolean hasUserAttr5() {
  return( jdoGetuserAttr5_(this) != null );
}
public String getUserAttr6() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr6_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr6_(this) );
  }
}
public void setUserAttr6(String userAttr6) {
  jdoSetuserAttr6_(this,userAttr6);
}
public boolean hasUserAttr6() {
  return( jdoGetuserAttr6_(this) != null );
}
public String getUserAttr7() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr7_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr7_(this) );
  }
}
public void setUserAttr7(String userAttr7) {
  jdoSetuserAttr7_(this,userAttr7);
}
public boolean hasUserAttr7() {
  return( jdoGetuserAttr7_(this) != null );
}
public String getUserAttr8() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr8_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr8_(this) );
  }
}
public void setUserAttr8(String userAttr8) {
  jdoSetuserAttr8_(this,userAttr8);
}
public boolean hasUserAttr8() {
  return( jdoGetuserAttr8_(this) != null );
}
public String getUserAttr9() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr9_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr9_(this) );
  }
}
public void setUserAttr9(String userAttr9) {
  jdoSetuserAttr9_(this,userAttr9);
}
public boolean hasUserAttr9() {
  return( jdoGetuserAttr9_(this) != null );
}
public String getUserAttr10() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr10_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr10_(this) );
  }
}
public void setUserAttr10(String userAttr10) {
  jdoSetuserAttr10_(this,userAttr10);
}
public boolean hasUserAttr10() {
  return( jdoGetuserAttr10_(this) != null );
}
public String getUserAttr11() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr11_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr11_(this) );
  }
}
public void setUserAttr11(String userAttr11) {
  jdoSetuserAttr11_(this,userAttr11);
}
public boolean hasUserAttr11() {
  return( jdoGetuserAttr11_(this) != null );
}
public String getUserAttr12() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr12_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr12_(this) );
  }
}
public void setUserAttr12(String userAttr12) {
  jdoSetuserAttr12_(this,userAttr12);
}
public boolean hasUserAttr12() {
  return( jdoGetuserAttr12_(this) != null );
}
public String getUserAttr13() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr13_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr13_(this) );
  }
}
public void setUserAttr13(String userAttr13) {
  jdoSetuserAttr13_(this,userAttr13);
}
public boolean hasUserAttr13() {
  return( jdoGetuserAttr13_(this) != null );
}
public String getUserAttr14() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr14_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr14_(this) );
  }
}
public void setUserAttr14(String userAttr14) {
  jdoSetuserAttr14_(this,userAttr14);
}
public boolean hasUserAttr14() {
  return( jdoGetuserAttr14_(this) != null );
}
public String getUserAttr15() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr15_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr15_(this) );
  }
}
public void setUserAttr15(String userAttr15) {
  jdoSetuserAttr15_(this,userAttr15);
}
public boolean hasUserAttr15() {
  return( jdoGetuserAttr15_(this) != null );
}
public String getUserAttr16() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr16_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr16_(this) );
  }
}
public void setUserAttr16(String userAttr16) {
  jdoSetuserAttr16_(this,userAttr16);
}
public boolean hasUserAttr16() {
  return( jdoGetuserAttr16_(this) != null );
}
public String getUserAttr17() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr17_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr17_(this) );
  }
}
public void setUserAttr17(String userAttr17) {
  jdoSetuserAttr17_(this,userAttr17);
}
public boolean hasUserAttr17() {
  return( jdoGetuserAttr17_(this) != null );
}
public String getUserAttr18() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr18_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr18_(this) );
  }
}
public void setUserAttr18(String userAttr18) {
  jdoSetuserAttr18_(this,userAttr18);
}
public boolean hasUserAttr18() {
  return( jdoGetuserAttr18_(this) != null );
}
public String getUserAttr19() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr19_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr19_(this) );
  }
}
public void setUserAttr19(String userAttr19) {
  jdoSetuserAttr19_(this,userAttr19);
}
public boolean hasUserAttr19() {
  return( jdoGetuserAttr19_(this) != null );
}
public String getUserAttr20() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr20_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr20_(this) );
  }
}
public void setUserAttr20(String userAttr20) {
  jdoSetuserAttr20_(this,userAttr20);
}
public boolean hasUserAttr20() {
  return( jdoGetuserAttr20_(this) != null );
}
public String getUserAttr21() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr21_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr21_(this) );
  }
}
public void setUserAttr21(String userAttr21) {
  jdoSetuserAttr21_(this,userAttr21);
}
public boolean hasUserAttr21() {
  return( jdoGetuserAttr21_(this) != null );
}
public String getUserAttr22() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr22_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr22_(this) );
  }
}
public void setUserAttr22(String userAttr22) {
  jdoSetuserAttr22_(this,userAttr22);
}
public boolean hasUserAttr22() {
  return( jdoGetuserAttr22_(this) != null );
}
public String getUserAttr23() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr23_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr23_(this) );
  }
}
public void setUserAttr23(String userAttr23) {
  jdoSetuserAttr23_(this,userAttr23);
}
public boolean hasUserAttr23() {
  return( jdoGetuserAttr23_(this) != null );
}
public String getUserAttr24() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr24_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr24_(this) );
  }
}
public void setUserAttr24(String userAttr24) {
  jdoSetuserAttr24_(this,userAttr24);
}
public boolean hasUserAttr24() {
  return( jdoGetuserAttr24_(this) != null );
}
public String getUserAttr25() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr25_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr25_(this) );
  }
}
public void setUserAttr25(String userAttr25) {
  jdoSetuserAttr25_(this,userAttr25);
}
public boolean hasUserAttr25() {
  return( jdoGetuserAttr25_(this) != null );
}
public String getUserAttr26() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr26_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr26_(this) );
  }
}
public void setUserAttr26(String userAttr26) {
  jdoSetuserAttr26_(this,userAttr26);
}
public boolean hasUserAttr26() {
  return( jdoGetuserAttr26_(this) != null );
}
public String getUserAttr27() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr27_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr27_(this) );
  }
}
public void setUserAttr27(String userAttr27) {
  jdoSetuserAttr27_(this,userAttr27);
}
public boolean hasUserAttr27() {
  return( jdoGetuserAttr27_(this) != null );
}
public String getUserAttr28() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr28_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr28_(this) );
  }
}
public void setUserAttr28(String userAttr28) {
  jdoSetuserAttr28_(this,userAttr28);
}
public boolean hasUserAttr28() {
  return( jdoGetuserAttr28_(this) != null );
}
public String getUserAttr29() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr29_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr29_(this) );
  }
}
public void setUserAttr29(String userAttr29) {
  jdoSetuserAttr29_(this,userAttr29);
}
public boolean hasUserAttr29() {
  return( jdoGetuserAttr29_(this) != null );
}
public String getUserAttr30() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr30_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr30_(this) );
  }
}
public void setUserAttr30(String userAttr30) {
  jdoSetuserAttr30_(this,userAttr30);
}
public boolean hasUserAttr30() {
  return( jdoGetuserAttr30_(this) != null );
}
public String getUserAttr31() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr31_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr31_(this) );
  }
}
public void setUserAttr31(String userAttr31) {
  jdoSetuserAttr31_(this,userAttr31);
}
public boolean hasUserAttr31() {
  return( jdoGetuserAttr31_(this) != null );
}
public String getUserAttr32() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr32_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr32_(this) );
  }
}
public void setUserAttr32(String userAttr32) {
  jdoSetuserAttr32_(this,userAttr32);
}
public boolean hasUserAttr32() {
  return( jdoGetuserAttr32_(this) != null );
}
public String getUserAttr33() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr33_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr33_(this) );
  }
}
public void setUserAttr33(String userAttr33) {
  jdoSetuserAttr33_(this,userAttr33);
}
public boolean hasUserAttr33() {
  return( jdoGetuserAttr33_(this) != null );
}
public String getUserAttr34() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr34_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr34_(this) );
  }
}
public void setUserAttr34(String userAttr34) {
  jdoSetuserAttr34_(this,userAttr34);
}
public boolean hasUserAttr34() {
  return( jdoGetuserAttr34_(this) != null );
}
public String getUserAttr35() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr35_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr35_(this) );
  }
}
public void setUserAttr35(String userAttr35) {
  jdoSetuserAttr35_(this,userAttr35);
}
public boolean hasUserAttr35() {
  return( jdoGetuserAttr35_(this) != null );
}
public String getUserAttr36() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr36_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr36_(this) );
  }
}
public void setUserAttr36(String userAttr36) {
  jdoSetuserAttr36_(this,userAttr36);
}
public boolean hasUserAttr36() {
  return( jdoGetuserAttr36_(this) != null );
}
public String getUserAttr37() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr37_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr37_(this) );
  }
}
public void setUserAttr37(String userAttr37) {
  jdoSetuserAttr37_(this,userAttr37);
}
public boolean hasUserAttr37() {
  return( jdoGetuserAttr37_(this) != null );
}
public String getUserAttr38() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr38_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr38_(this) );
  }
}
public void setUserAttr38(String userAttr38) {
  jdoSetuserAttr38_(this,userAttr38);
}
public boolean hasUserAttr38() {
  return( jdoGetuserAttr38_(this) != null );
}
public String getUserAttr39() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr39_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr39_(this) );
  }
}
public void setUserAttr39(String userAttr39) {
  jdoSetuserAttr39_(this,userAttr39);
}
public boolean hasUserAttr39() {
  return( jdoGetuserAttr39_(this) != null );
}
public String getUserAttr40() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr40_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr40_(this) );
  }
}
public void setUserAttr40(String userAttr40) {
  jdoSetuserAttr40_(this,userAttr40);
}
public boolean hasUserAttr40() {
  return( jdoGetuserAttr40_(this) != null );
}
public String getUserAttr41() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr41_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr41_(this) );
  }
}
public void setUserAttr41(String userAttr41) {
  jdoSetuserAttr41_(this,userAttr41);
}
public boolean hasUserAttr41() {
  return( jdoGetuserAttr41_(this) != null );
}
public String getUserAttr42() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr42_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr42_(this) );
  }
}
public void setUserAttr42(String userAttr42) {
  jdoSetuserAttr42_(this,userAttr42);
}
public boolean hasUserAttr42() {
  return( jdoGetuserAttr42_(this) != null );
}
public String getUserAttr43() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr43_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr43_(this) );
  }
}
public void setUserAttr43(String userAttr43) {
  jdoSetuserAttr43_(this,userAttr43);
}
public boolean hasUserAttr43() {
  return( jdoGetuserAttr43_(this) != null );
}
public String getUserAttr44() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr44_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr44_(this) );
  }
}
public void setUserAttr44(String userAttr44) {
  jdoSetuserAttr44_(this,userAttr44);
}
public boolean hasUserAttr44() {
  return( jdoGetuserAttr44_(this) != null );
}
public String getUserAttr45() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr45_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr45_(this) );
  }
}
public void setUserAttr45(String userAttr45) {
  jdoSetuserAttr45_(this,userAttr45);
}
public boolean hasUserAttr45() {
  return( jdoGetuserAttr45_(this) != null );
}
public String getUserAttr46() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr46_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr46_(this) );
  }
}
public void setUserAttr46(String userAttr46) {
  jdoSetuserAttr46_(this,userAttr46);
}
public boolean hasUserAttr46() {
  return( jdoGetuserAttr46_(this) != null );
}
public String getUserAttr47() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr47_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr47_(this) );
  }
}
public void setUserAttr47(String userAttr47) {
  jdoSetuserAttr47_(this,userAttr47);
}
public boolean hasUserAttr47() {
  return( jdoGetuserAttr47_(this) != null );
}
public String getUserAttr48() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr48_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr48_(this) );
  }
}
public void setUserAttr48(String userAttr48) {
  jdoSetuserAttr48_(this,userAttr48);
}
public boolean hasUserAttr48() {
  return( jdoGetuserAttr48_(this) != null );
}
public String getUserAttr49() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr49_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr49_(this) );
  }
}
public void setUserAttr49(String userAttr49) {
  jdoSetuserAttr49_(this,userAttr49);
}
public boolean hasUserAttr49() {
  return( jdoGetuserAttr49_(this) != null );
}
public String getUserAttr50() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr50_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr50_(this) );
  }
}
public void setUserAttr50(String userAttr50) {
  jdoSetuserAttr50_(this,userAttr50);
}
public boolean hasUserAttr50() {
  return( jdoGetuserAttr50_(this) != null );
}
public String getUserAttr51() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr51_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr51_(this) );
  }
}
public void setUserAttr51(String userAttr51) {
  jdoSetuserAttr51_(this,userAttr51);
}
public boolean hasUserAttr51() {
  return( jdoGetuserAttr51_(this) != null );
}
public String getUserAttr52() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr52_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr52_(this) );
  }
}
public void setUserAttr52(String userAttr52) {
  jdoSetuserAttr52_(this,userAttr52);
}
public boolean hasUserAttr52() {
  return( jdoGetuserAttr52_(this) != null );
}
public String getUserAttr53() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr53_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr53_(this) );
  }
}
public void setUserAttr53(String userAttr53) {
  jdoSetuserAttr53_(this,userAttr53);
}
public boolean hasUserAttr53() {
  return( jdoGetuserAttr53_(this) != null );
}
public String getUserAttr54() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr54_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr54_(this) );
  }
}
public void setUserAttr54(String userAttr54) {
  jdoSetuserAttr54_(this,userAttr54);
}
public boolean hasUserAttr54() {
  return( jdoGetuserAttr54_(this) != null );
}
public String getUserAttr55() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr55_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr55_(this) );
  }
}
public void setUserAttr55(String userAttr55) {
  jdoSetuserAttr55_(this,userAttr55);
}
public boolean hasUserAttr55() {
  return( jdoGetuserAttr55_(this) != null );
}
public String getUserAttr56() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr56_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr56_(this) );
  }
}
public void setUserAttr56(String userAttr56) {
  jdoSetuserAttr56_(this,userAttr56);
}
public boolean hasUserAttr56() {
  return( jdoGetuserAttr56_(this) != null );
}
public String getUserAttr57() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr57_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr57_(this) );
  }
}
public void setUserAttr57(String userAttr57) {
  jdoSetuserAttr57_(this,userAttr57);
}
public boolean hasUserAttr57() {
  return( jdoGetuserAttr57_(this) != null );
}
public String getUserAttr58() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr58_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr58_(this) );
  }
}
public void setUserAttr58(String userAttr58) {
  jdoSetuserAttr58_(this,userAttr58);
}
public boolean hasUserAttr58() {
  return( jdoGetuserAttr58_(this) != null );
}
public String getUserAttr59() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr59_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr59_(this) );
  }
}
public void setUserAttr59(String userAttr59) {
  jdoSetuserAttr59_(this,userAttr59);
}
public boolean hasUserAttr59() {
  return( jdoGetuserAttr59_(this) != null );
}
public String getUserAttr60() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr60_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr60_(this) );
  }
}
public void setUserAttr60(String userAttr60) {
  jdoSetuserAttr60_(this,userAttr60);
}
public boolean hasUserAttr60() {
  return( jdoGetuserAttr60_(this) != null );
}
public String getUserAttr61() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr61_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr61_(this) );
  }
}
public void setUserAttr61(String userAttr61) {
  jdoSetuserAttr61_(this,userAttr61);
}
public boolean hasUserAttr61() {
  return( jdoGetuserAttr61_(this) != null );
}
public String getUserAttr62() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr62_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr62_(this) );
  }
}
public void setUserAttr62(String userAttr62) {
  jdoSetuserAttr62_(this,userAttr62);
}
public boolean hasUserAttr62() {
  return( jdoGetuserAttr62_(this) != null );
}
public String getUserAttr63() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr63_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr63_(this) );
  }
}
public void setUserAttr63(String userAttr63) {
  jdoSetuserAttr63_(this,userAttr63);
}
public boolean hasUserAttr63() {
  return( jdoGetuserAttr63_(this) != null );
}
public String getUserAttr64() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr64_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr64_(this) );
  }
}
public void setUserAttr64(String userAttr64) {
  jdoSetuserAttr64_(this,userAttr64);
}
public boolean hasUserAttr64() {
  return( jdoGetuserAttr64_(this) != null );
}
public String getUserAttr65() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr65_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr65_(this) );
  }
}
public void setUserAttr65(String userAttr65) {
  jdoSetuserAttr65_(this,userAttr65);
}
public boolean hasUserAttr65() {
  return( jdoGetuserAttr65_(this) != null );
}
public String getUserAttr66() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr66_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr66_(this) );
  }
}
public void setUserAttr66(String userAttr66) {
  jdoSetuserAttr66_(this,userAttr66);
}
public boolean hasUserAttr66() {
  return( jdoGetuserAttr66_(this) != null );
}
public String getUserAttr67() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr67_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr67_(this) );
  }
}
public void setUserAttr67(String userAttr67) {
  jdoSetuserAttr67_(this,userAttr67);
}
public boolean hasUserAttr67() {
  return( jdoGetuserAttr67_(this) != null );
}
public String getUserAttr68() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr68_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr68_(this) );
  }
}
public void setUserAttr68(String userAttr68) {
  jdoSetuserAttr68_(this,userAttr68);
}
public boolean hasUserAttr68() {
  return( jdoGetuserAttr68_(this) != null );
}
public String getUserAttr69() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr69_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr69_(this) );
  }
}
public void setUserAttr69(String userAttr69) {
  jdoSetuserAttr69_(this,userAttr69);
}
public boolean hasUserAttr69() {
  return( jdoGetuserAttr69_(this) != null );
}
public String getUserAttr70() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr70_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr70_(this) );
  }
}
public void setUserAttr70(String userAttr70) {
  jdoSetuserAttr70_(this,userAttr70);
}
public boolean hasUserAttr70() {
  return( jdoGetuserAttr70_(this) != null );
}
public String getUserAttr71() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr71_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr71_(this) );
  }
}
public void setUserAttr71(String userAttr71) {
  jdoSetuserAttr71_(this,userAttr71);
}
public boolean hasUserAttr71() {
  return( jdoGetuserAttr71_(this) != null );
}
public String getUserAttr72() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr72_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr72_(this) );
  }
}
public void setUserAttr72(String userAttr72) {
  jdoSetuserAttr72_(this,userAttr72);
}
public boolean hasUserAttr72() {
  return( jdoGetuserAttr72_(this) != null );
}
public String getUserAttr73() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr73_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr73_(this) );
  }
}
public void setUserAttr73(String userAttr73) {
  jdoSetuserAttr73_(this,userAttr73);
}
public boolean hasUserAttr73() {
  return( jdoGetuserAttr73_(this) != null );
}
public String getUserAttr74() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr74_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr74_(this) );
  }
}
public void setUserAttr74(String userAttr74) {
  jdoSetuserAttr74_(this,userAttr74);
}
public boolean hasUserAttr74() {
  return( jdoGetuserAttr74_(this) != null );
}
public String getUserAttr75() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr75_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr75_(this) );
  }
}
public void setUserAttr75(String userAttr75) {
  jdoSetuserAttr75_(this,userAttr75);
}
public boolean hasUserAttr75() {
  return( jdoGetuserAttr75_(this) != null );
}
public String getUserAttr76() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr76_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr76_(this) );
  }
}
public void setUserAttr76(String userAttr76) {
  jdoSetuserAttr76_(this,userAttr76);
}
public boolean hasUserAttr76() {
  return( jdoGetuserAttr76_(this) != null );
}
public String getUserAttr77() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr77_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr77_(this) );
  }
}
public void setUserAttr77(String userAttr77) {
  jdoSetuserAttr77_(this,userAttr77);
}
public boolean hasUserAttr77() {
  return( jdoGetuserAttr77_(this) != null );
}
public String getUserAttr78() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr78_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr78_(this) );
  }
}
public void setUserAttr78(String userAttr78) {
  jdoSetuserAttr78_(this,userAttr78);
}
public boolean hasUserAttr78() {
  return( jdoGetuserAttr78_(this) != null );
}
public String getUserAttr79() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr79_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr79_(this) );
  }
}
public void setUserAttr79(String userAttr79) {
  jdoSetuserAttr79_(this,userAttr79);
}
public boolean hasUserAttr79() {
  return( jdoGetuserAttr79_(this) != null );
}
public String getUserAttr80() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr80_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr80_(this) );
  }
}
public void setUserAttr80(String userAttr80) {
  jdoSetuserAttr80_(this,userAttr80);
}
public boolean hasUserAttr80() {
  return( jdoGetuserAttr80_(this) != null );
}
public String getUserAttr81() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr81_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr81_(this) );
  }
}
public void setUserAttr81(String userAttr81) {
  jdoSetuserAttr81_(this,userAttr81);
}
public boolean hasUserAttr81() {
  return( jdoGetuserAttr81_(this) != null );
}
public String getUserAttr82() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr82_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr82_(this) );
  }
}
public void setUserAttr82(String userAttr82) {
  jdoSetuserAttr82_(this,userAttr82);
}
public boolean hasUserAttr82() {
  return( jdoGetuserAttr82_(this) != null );
}
public String getUserAttr83() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr83_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr83_(this) );
  }
}
public void setUserAttr83(String userAttr83) {
  jdoSetuserAttr83_(this,userAttr83);
}
public boolean hasUserAttr83() {
  return( jdoGetuserAttr83_(this) != null );
}
public String getUserAttr84() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr84_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr84_(this) );
  }
}
public void setUserAttr84(String userAttr84) {
  jdoSetuserAttr84_(this,userAttr84);
}
public boolean hasUserAttr84() {
  return( jdoGetuserAttr84_(this) != null );
}
public String getUserAttr85() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr85_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr85_(this) );
  }
}
public void setUserAttr85(String userAttr85) {
  jdoSetuserAttr85_(this,userAttr85);
}
public boolean hasUserAttr85() {
  return( jdoGetuserAttr85_(this) != null );
}
public String getUserAttr86() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr86_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr86_(this) );
  }
}
public void setUserAttr86(String userAttr86) {
  jdoSetuserAttr86_(this,userAttr86);
}
public boolean hasUserAttr86() {
  return( jdoGetuserAttr86_(this) != null );
}
public String getUserAttr87() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr87_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr87_(this) );
  }
}
public void setUserAttr87(String userAttr87) {
  jdoSetuserAttr87_(this,userAttr87);
}
public boolean hasUserAttr87() {
  return( jdoGetuserAttr87_(this) != null );
}
public String getUserAttr88() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr88_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr88_(this) );
  }
}
public void setUserAttr88(String userAttr88) {
  jdoSetuserAttr88_(this,userAttr88);
}
public boolean hasUserAttr88() {
  return( jdoGetuserAttr88_(this) != null );
}
public String getUserAttr89() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr89_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr89_(this) );
  }
}
public void setUserAttr89(String userAttr89) {
  jdoSetuserAttr89_(this,userAttr89);
}
public boolean hasUserAttr89() {
  return( jdoGetuserAttr89_(this) != null );
}
public String getUserAttr90() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr90_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr90_(this) );
  }
}
public void setUserAttr90(String userAttr90) {
  jdoSetuserAttr90_(this,userAttr90);
}
public boolean hasUserAttr90() {
  return( jdoGetuserAttr90_(this) != null );
}
public String getUserAttr91() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr91_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr91_(this) );
  }
}
public void setUserAttr91(String userAttr91) {
  jdoSetuserAttr91_(this,userAttr91);
}
public boolean hasUserAttr91() {
  return( jdoGetuserAttr91_(this) != null );
}
public String getUserAttr92() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr92_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr92_(this) );
  }
}
public void setUserAttr92(String userAttr92) {
  jdoSetuserAttr92_(this,userAttr92);
}
public boolean hasUserAttr92() {
  return( jdoGetuserAttr92_(this) != null );
}
public String getUserAttr93() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr93_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr93_(this) );
  }
}
public void setUserAttr93(String userAttr93) {
  jdoSetuserAttr93_(this,userAttr93);
}
public boolean hasUserAttr93() {
  return( jdoGetuserAttr93_(this) != null );
}
public String getUserAttr94() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr94_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr94_(this) );
  }
}
public void setUserAttr94(String userAttr94) {
  jdoSetuserAttr94_(this,userAttr94);
}
public boolean hasUserAttr94() {
  return( jdoGetuserAttr94_(this) != null );
}
public String getUserAttr95() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr95_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr95_(this) );
  }
}
public void setUserAttr95(String userAttr95) {
  jdoSetuserAttr95_(this,userAttr95);
}
public boolean hasUserAttr95() {
  return( jdoGetuserAttr95_(this) != null );
}
public String getUserAttr96() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr96_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr96_(this) );
  }
}
public void setUserAttr96(String userAttr96) {
  jdoSetuserAttr96_(this,userAttr96);
}
public boolean hasUserAttr96() {
  return( jdoGetuserAttr96_(this) != null );
}
public String getUserAttr97() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr97_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr97_(this) );
  }
}
public void setUserAttr97(String userAttr97) {
  jdoSetuserAttr97_(this,userAttr97);
}
public boolean hasUserAttr97() {
  return( jdoGetuserAttr97_(this) != null );
}
public String getUserAttr98() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr98_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr98_(this) );
  }
}
public void setUserAttr98(String userAttr98) {
  jdoSetuserAttr98_(this,userAttr98);
}
public boolean hasUserAttr98() {
  return( jdoGetuserAttr98_(this) != null );
}
public String getUserAttr99() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr99_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr99_(this) );
  }
}
public void setUserAttr99(String userAttr99) {
  jdoSetuserAttr99_(this,userAttr99);
}
public boolean hasUserAttr99() {
  return( jdoGetuserAttr99_(this) != null );
}
public String getUserAttr100() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetuserAttr100_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetuserAttr100_(this) );
  }
}
public void setUserAttr100(String userAttr100) {
  jdoSetuserAttr100_(this,userAttr100);
}
public boolean hasUserAttr100() {
  return( jdoGetuserAttr100_(this) != null );
}

  public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetobjectType_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetobjectType_(this) );
    }
  }
  public void setObjectType( String objectType ) {
    this.jdoSetobjectType_(this,objectType);
  }
  public boolean hasObjectType() {
    return( jdoGetobjectType_(this) != null );
  }


/**
 * Unset throws before the stored Integer is unboxed.
 */
public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetbidiFlag_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetbidiFlag_(this) );
  }
}
public void setBidiFlag(int bidiFlag) {
  jdoSetbidiFlag_(this,new Integer(bidiFlag));
}
public boolean hasBidiFlag() {
  return( jdoGetbidiFlag_(this) != null );
}

  public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetdescription_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetdescription_(this) );
    }
  }
  public void setDescription( String description ) {
    jdoSetdescription_(this,description);
  }
  public boolean hasDescription() {
    return( jdoGetdescription_(this) != null );
  }

  /**
   * Stored as the Guid's string form and parsed on every read. A string that fails to parse is
   * logged and reported as AttributeNotSetException, the same as unset.
   */
  public Guid getCmdbSource() throws com.seldelor.platform.model.AttributeNotSetException {
    if( jdoGetcmdbSource_(this) == null ) 
      throw new com.seldelor.platform.model.AttributeNotSetException();
    else 
        try{
           return( new Guid(jdoGetcmdbSource_(this)) );
        }catch(GuidFormatException ex) {
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetcmdbSource_(this)}));
           throw new com.seldelor.platform.model.AttributeNotSetException();
        }
  }
  /**
   * cmdbSource must not be null, since it is stored through toString.
   */
  public void setCmdbSource( Guid cmdbSource ) {
    jdoSetcmdbSource_(this,cmdbSource.toString());
  }
  public boolean hasCmdbSource() {
    return( jdoGetcmdbSource_(this) != null );
  }

  /**
   * Parsed from the stored string on every read. A malformed value is logged and reported as
   * unset.
   */
  public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
    if( jdoGetguid_(this) == null ) 
      throw new com.seldelor.platform.model.AttributeNotSetException();
    else 
      try{
         return( new Guid(jdoGetguid_(this)) );
      }catch(GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {jdoGetguid_(this)}));
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
  }
  /**
   * guid must not be null, since it is stored through toString.
   */
  public void setGuid( Guid guid ) {
    jdoSetguid_(this,guid.toString());
  }
  public boolean hasGuid() {
    return( jdoGetguid_(this) != null );
  }

public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetCDMSource_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetCDMSource_(this) );
  }
}
public void setCDMSource(String cdmSource) {
  jdoSetCDMSource_(this,cdmSource);
}
public boolean hasCDMSource() {
  return( jdoGetCDMSource_(this) != null );
}

public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetadminState_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetadminState_(this) );
  }
}
public void setAdminState(int adminState) {
  jdoSetadminState_(this,new Integer(adminState));
}
public boolean hasAdminState() {
  return( jdoGetadminState_(this) != null );
}

public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetsourceToken_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetsourceToken_(this) );
  }
}
public void setSourceToken(String sourceToken) {
  jdoSetsourceToken_(this,sourceToken);
}
public boolean hasSourceToken() {
  return( jdoGetsourceToken_(this) != null );
}

public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException { 
  if( jdoGetcontextIp_(this) == null ) {
    throw new com.seldelor.platform.model.AttributeNotSetException();
  }else {
    return( jdoGetcontextIp_(this) );
  }
}
public void setContextIp(String contextIp) {
  jdoSetcontextIp_(this,contextIp);
}
public boolean hasContextIp() {
  return( jdoGetcontextIp_(this) != null );
}

  public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetlabel_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetlabel_(this) );
    }
  }
  public void setLabel( String label ) {
    jdoSetlabel_(this,label);
  }
  public boolean hasLabel() {
    return( jdoGetlabel_(this) != null );
  }
  
  public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException { 
    if( jdoGetbidiFormat_(this) == null ) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }else {
      return( jdoGetbidiFormat_(this) );
    }
  }
  public void setBidiFormat( String bidiFormat ) {
    jdoSetbidiFormat_(this,bidiFormat);
  }
  public boolean hasBidiFormat() {
    return( jdoGetbidiFormat_(this) != null );
  }
  
public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
  PersistenceManager pm;
  pm = (PersistenceManager)ctx.getPersistenceManager();
  return(getAll(UserDataJdo.class,ctx.getVersion(), excludeSubclass, pm));
}

public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
  PersistenceManager pm;
  pm = (PersistenceManager)ctx.getPersistenceManager();
  return(getAllWithRunId(UserDataJdo.class,ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
}


public static void gcJdo(TopologyActionContext ctx) {
  gcJdo(UserDataJdo.class,ctx.getVersion(),ctx);
}

  /**
   * Deleted, version, createdBy, lastModifiedBy and lastModifiedTime are always put, and createdBy
   * and lastModifiedBy may be null. The other attributes are put only when set. Lists come back as
   * model-type arrays. displayName is guarded by hasDisplayName, so this never triggers
   * generation.
   */
  public java.util.Map getAllAttributes() {
    java.util.Map m = new java.util.HashMap(13);
    m.put("deleted",new Boolean(this.getDeleted()));
    m.put("version",new Long(this.getVersion()));
    
  try {  if( hasObjGuid() ) {
 m.put("objGuid",getObjGuid());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasObjRef() ) {
 m.put("objRef",getObjRef());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasMetaRef() ) {
 m.put("metaRef",getMetaRef());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCategory() ) {
 m.put("category",getCategory());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr1() ) {
 m.put("userAttr1",getUserAttr1());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr2() ) {
 m.put("userAttr2",getUserAttr2());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr3() ) {
 m.put("userAttr3",getUserAttr3());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr4() ) {
 m.put("userAttr4",getUserAttr4());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr5() ) {
 m.put("userAttr5",getUserAttr5());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr6() ) {
 m.put("userAttr6",getUserAttr6());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr7() ) {
 m.put("userAttr7",getUserAttr7());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr8() ) {
 m.put("userAttr8",getUserAttr8());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr9() ) {
 m.put("userAttr9",getUserAttr9());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr10() ) {
 m.put("userAttr10",getUserAttr10());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr11() ) {
 m.put("userAttr11",getUserAttr11());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr12() ) {
 m.put("userAttr12",getUserAttr12());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr13() ) {
 m.put("userAttr13",getUserAttr13());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr14() ) {
 m.put("userAttr14",getUserAttr14());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr15() ) {
 m.put("userAttr15",getUserAttr15());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr16() ) {
 m.put("userAttr16",getUserAttr16());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr17() ) {
 m.put("userAttr17",getUserAttr17());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr18() ) {
 m.put("userAttr18",getUserAttr18());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr19() ) {
 m.put("userAttr19",getUserAttr19());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr20() ) {
 m.put("userAttr20",getUserAttr20());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr21() ) {
 m.put("userAttr21",getUserAttr21());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr22() ) {
 m.put("userAttr22",getUserAttr22());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr23() ) {
 m.put("userAttr23",getUserAttr23());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr24() ) {
 m.put("userAttr24",getUserAttr24());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr25() ) {
 m.put("userAttr25",getUserAttr25());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr26() ) {
 m.put("userAttr26",getUserAttr26());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr27() ) {
 m.put("userAttr27",getUserAttr27());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr28() ) {
 m.put("userAttr28",getUserAttr28());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr29() ) {
 m.put("userAttr29",getUserAttr29());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr30() ) {
 m.put("userAttr30",getUserAttr30());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr31() ) {
 m.put("userAttr31",getUserAttr31());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr32() ) {
 m.put("userAttr32",getUserAttr32());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr33() ) {
 m.put("userAttr33",getUserAttr33());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr34() ) {
 m.put("userAttr34",getUserAttr34());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr35() ) {
 m.put("userAttr35",getUserAttr35());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr36() ) {
 m.put("userAttr36",getUserAttr36());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr37() ) {
 m.put("userAttr37",getUserAttr37());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr38() ) {
 m.put("userAttr38",getUserAttr38());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr39() ) {
 m.put("userAttr39",getUserAttr39());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr40() ) {
 m.put("userAttr40",getUserAttr40());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr41() ) {
 m.put("userAttr41",getUserAttr41());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr42() ) {
 m.put("userAttr42",getUserAttr42());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr43() ) {
 m.put("userAttr43",getUserAttr43());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr44() ) {
 m.put("userAttr44",getUserAttr44());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr45() ) {
 m.put("userAttr45",getUserAttr45());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr46() ) {
 m.put("userAttr46",getUserAttr46());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr47() ) {
 m.put("userAttr47",getUserAttr47());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr48() ) {
 m.put("userAttr48",getUserAttr48());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr49() ) {
 m.put("userAttr49",getUserAttr49());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr50() ) {
 m.put("userAttr50",getUserAttr50());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr51() ) {
 m.put("userAttr51",getUserAttr51());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr52() ) {
 m.put("userAttr52",getUserAttr52());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr53() ) {
 m.put("userAttr53",getUserAttr53());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr54() ) {
 m.put("userAttr54",getUserAttr54());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr55() ) {
 m.put("userAttr55",getUserAttr55());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr56() ) {
 m.put("userAttr56",getUserAttr56());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr57() ) {
 m.put("userAttr57",getUserAttr57());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr58() ) {
 m.put("userAttr58",getUserAttr58());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr59() ) {
 m.put("userAttr59",getUserAttr59());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr60() ) {
 m.put("userAttr60",getUserAttr60());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr61() ) {
 m.put("userAttr61",getUserAttr61());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr62() ) {
 m.put("userAttr62",getUserAttr62());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr63() ) {
 m.put("userAttr63",getUserAttr63());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr64() ) {
 m.put("userAttr64",getUserAttr64());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr65() ) {
 m.put("userAttr65",getUserAttr65());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr66() ) {
 m.put("userAttr66",getUserAttr66());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr67() ) {
 m.put("userAttr67",getUserAttr67());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr68() ) {
 m.put("userAttr68",getUserAttr68());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr69() ) {
 m.put("userAttr69",getUserAttr69());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr70() ) {
 m.put("userAttr70",getUserAttr70());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr71() ) {
 m.put("userAttr71",getUserAttr71());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr72() ) {
 m.put("userAttr72",getUserAttr72());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr73() ) {
 m.put("userAttr73",getUserAttr73());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr74() ) {
 m.put("userAttr74",getUserAttr74());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr75() ) {
 m.put("userAttr75",getUserAttr75());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr76() ) {
 m.put("userAttr76",getUserAttr76());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr77() ) {
 m.put("userAttr77",getUserAttr77());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr78() ) {
 m.put("userAttr78",getUserAttr78());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr79() ) {
 m.put("userAttr79",getUserAttr79());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr80() ) {
 m.put("userAttr80",getUserAttr80());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr81() ) {
 m.put("userAttr81",getUserAttr81());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr82() ) {
 m.put("userAttr82",getUserAttr82());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr83() ) {
 m.put("userAttr83",getUserAttr83());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr84() ) {
 m.put("userAttr84",getUserAttr84());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr85() ) {
 m.put("userAttr85",getUserAttr85());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr86() ) {
 m.put("userAttr86",getUserAttr86());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr87() ) {
 m.put("userAttr87",getUserAttr87());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr88() ) {
 m.put("userAttr88",getUserAttr88());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr89() ) {
 m.put("userAttr89",getUserAttr89());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr90() ) {
 m.put("userAttr90",getUserAttr90());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr91() ) {
 m.put("userAttr91",getUserAttr91());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr92() ) {
 m.put("userAttr92",getUserAttr92());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr93() ) {
 m.put("userAttr93",getUserAttr93());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr94() ) {
 m.put("userAttr94",getUserAttr94());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr95() ) {
 m.put("userAttr95",getUserAttr95());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr96() ) {
 m.put("userAttr96",getUserAttr96());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr97() ) {
 m.put("userAttr97",getUserAttr97());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr98() ) {
 m.put("userAttr98",getUserAttr98());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr99() ) {
 m.put("userAttr99",getUserAttr99());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasUserAttr100() ) {
 m.put("userAttr100",getUserAttr100());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasObjectType() ) {
 m.put("objectType",getObjectType());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasDisplayName() ) {
 m.put("displayName",getDisplayName());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasBidiFlag() ) {
 m.put("bidiFlag",new Integer(getBidiFlag()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         {
 m.put("lastModifiedBy",getLastModifiedBy());
          }
  try {  if( hasDescription() ) {
 m.put("description",getDescription());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCmdbSource() ) {
 m.put("cmdbSource",getCmdbSource());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         m.put("createdBy",getCreatedBy());
        
  try {  if( hasGuid() ) {
 m.put("guid",getGuid());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasCDMSource() ) {
 m.put("CDMSource",getCDMSource());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasAdminState() ) {
 m.put("adminState",new Integer(getAdminState()));
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasSourceToken() ) {
 m.put("sourceToken",getSourceToken());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasContextIp() ) {
 m.put("contextIp",getContextIp());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasLabel() ) {
 m.put("label",getLabel());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
  try {  if( hasBidiFormat() ) {
 m.put("bidiFormat",getBidiFormat());
          }
          } catch( AttributeNotSetException ex ){log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);};
         m.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
    return(m);
  }


  /**
   * Uses objRef as the display name. When objRef is unset or empty, the rule-0 fallback reads the same
   * attribute, yields an empty string, and AttributeNotSetException is thrown. The result goes
   * through purifyString with 192, as the stored value does.
   */
  public String generateDisplayName() throws AttributeNotSetException{
    log_.debug("generateDisplayName() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasObjRef() )
    {
        str = "" + this.getObjRef();
    }else{
        attrNotSet = true;
    }
    if (!attrNotSet && str != null && !str.equals("")){
        name += str;
    }else{
        log_.debug("attribute objRef not set");
        name = this.generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")){
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
    }
    return purifyString(name, 192);
  }

  /**
   * Generates the display name from the objRef attribute; it never returns null.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name="";
    String str = "";
    boolean attrNotSet = false;
    if (this.hasObjRef() )
    {
        str = "" + this.getObjRef();
    }else{
        attrNotSet = true;
    }
    if(attrNotSet || str == null || str.equals("")){
        log_.debug("attribute objRef not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }else{
        name += str;
    }
    return name;
  }

  /**
   * Starts with an empty source-token map owned by this call.
   */
  public static  com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo persistJdo( com.seldelor.platform.model.topology.extattrib.UserData obj , TopologyActionContext ctx ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.extattrib.UserData, TopologyActionContext)");
    com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo returnValue = null;
    returnValue = persistJdo(obj, new  java.util.HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.extattrib.UserData, TopologyActionContext)");
    return returnValue;
  }
  /**
   * Order of the steps: compute guid results, merge several matching records when enabled,
   * correlate aliases, queue this object's changes, apply every queued update once through
   * updatePersistentStore, and only then rewrite aliased GUIDs. The update map must hold both the
   * merge results and the object's own changes before it is applied.
   */
  public static  com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo persistJdo( com.seldelor.platform.model.topology.extattrib.UserData obj , java.util.Map stknGuidMap, TopologyActionContext ctx ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.extattrib.UserData, Map, TopologyActionContext)");

    com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        /*
         * Merge Phase 1:
         * If reconciliation enhancements are enabled and the merge feature is enabled
         * identify if the object coming in is a merge case and handle accordingly
         */
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    java.util.List masterGuids = getGuidMasters(obj, guidMap);
                    // More than one master guid means the incoming object matches several existing
                    // records, and these are merged into one durable record.
                    if ((masterGuids != null) && (masterGuids.size() > 1)){
                        //this is a merge case, the affected CIs need to be merged together
                        java.util.ArrayList masterJdos = new java.util.ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid)masterGuids.get(i);
                            masterJdos.add(i, (BaseJdo)getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        //identify the master to merge other's in to:
                        BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // The durable JDO is taken out of the list so it is not merged into
                        // itself.
                        masterJdos.remove(durableJdo);

                        GuidResult gResult = getGuidResult(guidMap, obj);
                        java.util.List guids = gResult.getGuidList();
                        Guid durableGuid = durableJdo.getGuid();
                        // Moves the durable guid to the front of the list returned by getGuidList.
                        // For [A, B, C] with durable B, the list becomes [B, A, C].
                        guids.remove(durableGuid);
                        guids.add(0,durableGuid);

                        //call the merge utility for the remaining masterJdos
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                            // A null entry stands for a master guid whose lookup returned nothing,
                            // and it is skipped.
                            if (transientJdo != null) {
                                com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set for each top-level call. It keeps the same model object from being
        // applied twice within this call.
        UserDataJdo jdo = persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );

        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Post-processing - update GUIDs
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Runs only when GUID aliasing is on, as correlateGuids does. The connection is closed
            // in finally even if updateGuids throws, and close errors are only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.extattrib.UserData, Map, TopologyActionContext)");
  
        return jdo;
  }
  /**
   * Finds or creates the JDO for obj and queues its changes in updateMap without writing them.
   * Returns the JDO found by a second lookup after the changes are queued, or null when that
   * lookup finds nothing. Throws MissingKeyException when obj has no top guid, and
   * GuidExistsException when the lookup returns a record of an unrelated class.
   */
  public static  UserDataJdo persistJdo(com.seldelor.platform.model.topology.extattrib.UserData obj , java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap ) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo bj = null;

    // see if this object exists in database
    bj = findJdo(obj, guidMap, ctx, updateMap );

    // Found neither among the pending updates nor in the database, so a new record is created
    // under the top guid.
    if( bj == null ) {
        // didn't find object - must be new so
        // create master if there is one, otherwise do top ref
        com.seldelor.platform.model.Guid g = com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.getTopGuid( guidMap, obj );
        if( g==null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
        UserDataJdo jdo = new   UserDataJdo(g, ctx);

        try {
            // Records which guid each source token resolved to. Objects without a source token are
            // collected in one Set stored under the empty-string key. For two such objects with
            // guids G1 and G2, that entry holds {G1, G2}.
            if( obj.hasSourceToken() ) {
                stknGuidMap.put(obj.getSourceToken(),g);
            }
            else {
                if(stknGuidMap.containsKey("")){
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(g);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                } else{
                    java.util.Set s = new java.util.HashSet();
                    s.add(g);
                    stknGuidMap.put("",s);
                }
            }
        }catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        // don't persist here - use the update map; the object is still returned

        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + g);
        // The new JDO is already queued as a JdoNewUpdate at this point. Any findJdo for the same
        // guid during the nested persistOther calls, and the lookup at the end of this method,
        // therefore find it among the pending updates instead of creating a second record.
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
    } else {
      // got a bean - have real work to do
      
      updateMap.add(bj,new  JdoNoOpUpdate(bj));
      // Attribute priorities are read from the existing record before any update is queued, so
      // updateJdoByObj compares against what is stored, not against values queued in this call.
      if (bj != null && bj.hasAttrPrios())
      {
            attrPriosFromDb = bj.getAttrPrios();
            if (attrPriosFromDb != null)
            {
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
      } 

      try {
        if( obj.hasSourceToken() ) {
                stknGuidMap.put(obj.getSourceToken(), bj.getGuid());
         }else {
                if(stknGuidMap.containsKey("")){
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(bj.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }else{
                    java.util.Set s = new java.util.HashSet();
                    s.add(bj.getGuid());
                    stknGuidMap.put("",s);
                }
            }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    
      // set deleted to false if an object was deleted
      if( bj.getDeleted() ) {
        // A record marked deleted is revived by incoming data.
        updateMap.add(bj,new JdoPrimitiveUpdate(bj,"deleted",new Boolean(false)));
      }
      // update priority if smaller 
      if( ctx.getRequestContext().getPriority() < bj.getPriority() ) {
          // Priority only moves down. With 5 stored and 3 requested the record gets 3; with 7
          // requested it keeps 5.
          updateMap.add(bj,new JdoPrimitiveUpdate(bj,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      // check progeny
      if( com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.class.isAssignableFrom(bj.getClass()) ) {
        
        // process fields
        try {
            ((UserDataJdo)bj).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

        // set to current run ID if it differs
         if( bj.getRunId() != ctx.getRequestContext().getRunId() ) {
        // Only this branch refreshes runId. In the superclass branch, the replacement JDO takes
        // the run id from its constructor.
        updateMap.add(bj, new JdoPrimitiveUpdate(bj,"runId",new Long(ctx.getRequestContext().getRunId())));
         }
      
      }else if  ( bj.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.class) ) {
        // The existing record is of a superclass. A UserDataJdo with the same guid and
        // primary key is built, the old values are copied into it, and both are handed to morphJdo
        // before the incoming values are applied.
        log_.debug("Need to morph - Object exists with super class "+ bj.getClass());
        // copy, the reset data in existing bean
        UserDataJdo jdo;
        try {
            jdo = new   UserDataJdo(bj.getGuid(), ctx);
            jdo.setPk(bj.getPk());
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            throw new MissingKeyException();
        }
        bj.copyJdo(jdo, updateMap);
        morphJdo(bj, jdo, updateMap);

        
        try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch(GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }
      }else {
        // we have a class conflict.  Unrecoverable
        // two objects close to another see my hack below
        try {
          // A record of an unrelated class under the same guid is only logged here. If the lookup
          // below returns it again, the failed cast becomes GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {bj.getGuid().toString(),"UserDataJdo",bj.getClass().getName()}));
        }
        catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }

      }

    }

    // this should work - if it doesn't, then the object has moved from one class to another
    UserDataJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Second lookup, made after the updates above. A record created or changed in this call is
      // found among the pending updates.
      bjdo = findJdo(obj, guidMap, ctx, updateMap );
      objToReturn = (UserDataJdo)bjdo;
    }
    catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      // hack to allow two objects of super class to live close to another
      try {
        // The record's guid is read first, so a record without a guid ends in the
        // AttributeNotSetException branch and no GuidExistsException is thrown.
        bjdo.getGuid();
        throw new GuidExistsException(bj.getGuid(),bj);
      }
      catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
      }
      catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        throw iex;
      }

    }

    // objToReturn may be null: log an error
    if( objToReturn == null || !( objToReturn instanceof UserDataJdo ) )   {
     // findJdoTest repeats the lookup and logs each key mismatch for diagnosis. Its result is
     // discarded, and null is still returned.
     findJdoTest(obj, ctx, updateMap);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"UserDataJdo"}));
    }

    return(objToReturn);
 
  }

  // return the new bean cast to the correct class - or an exception
  public static UserDataJdo persistJdo3(com.seldelor.platform.model.topology.extattrib.UserData obj ,TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
    // Same as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.extattrib.UserData, TopologyActionContext, Map");
    UserDataJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.extattrib.UserData, TopologyActionContext, Map");
    return returnValue;

  }
  /**
   * Returns null when obj has no guid or it cannot be read; otherwise the guid is resolved through
   * its alias master.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx)
  {
    BaseJdo bj = null;
    try {

      if(  ! obj.hasGuid() || obj.getGuid() == null ) {
        bj = null;
      } else {
        bj = getJdoByGuid( obj.getGuid(), ctx );
      }
    } catch( AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      bj = null;
    }
    return(bj);
  }

  /**
   * Looks up the stored record for obj by its master guid. Returns null when guid computation or
   * the query fails.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    java.util.List guidMap=null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
    catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    com.seldelor.platform.model.Guid master = getMasterGuid(guidMap, obj);
    if(  master == null ) {
      // No master guid but a top guid means a new object, so the result is null rather than an
      // exception. With neither guid, MissingKeyException is thrown.
      if( getTopGuid( guidMap, obj ) == null ) {
        throw new MissingKeyException();
      }
      return(null);
    }

    BaseJdo bj = null;

        try {
            bj = com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.getJdoByGuidInternal(master, ctx);
        }
        catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    return(bj);
  }

  // resolves the master of an aliased guid before the lookup
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
  {
      java.sql.Connection conn = null;

      try {
          conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

          // A guid with no master, meaning unknown, returns null without querying for the record.
          Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
          if (master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo not found : " + guid);
            return null;
          }
          return getJdoByGuidInternal(master, ctx);

      }
      catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
      }
      finally {
            // The connection is closed on every path, and close errors are only logged.
            try {
                conn.close();
            }
            catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
      }
      return null;
  }

  protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
      try {
          // The version is concatenated into the filter, while the guid is passed as a declared
          // parameter. Only records of exactly this version match. Both not-found and query errors
          // give null.
          String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
          java.util.List paramList = new java.util.Vector();
          paramList.add( guid.toString() );
          String paramDecl = "java.lang.String param1";

          BaseJdo result = runQuerySingle(filter,paramDecl,paramList,com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.class,ctx.getPersistenceManager() );
          if (result != null) {
            log_.debug("com.seldelor.platform.model.topology.extattrib.UserData found : " + guid);
            return result;
          }
          log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo not found - "+ filter);
          return null;
      }
      catch (Exception ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
      }
      return null;
  }

  /**
   * Pending updates are searched first, by equality with the top guid, so an object already
   * created or changed in this transaction is reused. Only after that is the database queried, by
   * master guid. No master guid means the object is new, and null is returned.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.extattrib.UserData obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    
    // see if this object exists in database
    Guid g = getTopGuid( guidMap, obj );
    
    if( g == null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
   }

    log_.debug("Looking for object " + obj + " with GUID " + g);

    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();

    // Only do the update if a CI with the same Pk has not already been updated in the same transaction
    while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
            if (j.getGuid().equals(g)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + g);
                return(j);
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
    }
    
    

        /*
         * Merge Phase 1 Correction:
         * If the main guid is new, we check to see if the root guid exists yet in the DB
         */
        com.seldelor.platform.model.Guid master = getMasterGuid(guidMap, obj);
        if( master == null ) {
          return(null);
        }

        BaseJdo bj = com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.getJdoByGuidInternal(master,ctx);

    return(bj);
  }
  

  /**
   * Wraps findSpecificJdo and rethrows a missing key as a MissingKeyException carrying the CDM
   * class name.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    boolean missingKey = false; 

    BaseJdo jdo = null;

    try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }
    
    if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
    }

    return null;
  }
  // looks for a matching jdo among the pending updates first, then in the database
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike findJdo, pending updates are matched by the naming keys rather than by guid,
    // and only UserDataJdo instances are considered. The database lookup follows through
    // getJdo.
    java.util.Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
         try{
        objKeys = getJdoKeys(obj, ctx, updateMap);

        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo) {
                if (((UserDataJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return(j);
                }
        }
    }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return(jdo);
                        }
            return null;
    } finally{
        // The key map is cleared on every exit, including when an exception passes through.
        if( objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
        }
  }
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    BaseJdo jdo = null;

    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }

    return null;
  }
  // looks for a matching jdo among the pending updates first, then in the database
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    java.util.Set updatedJdos = updateMap.getJdos();

        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.extattrib.UserData) {
                if (((UserDataJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return(j);
                }
        }
    }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return(jdo);
                        }
            return null;
  }
  
    /**
     * Matches when objKeys holds each naming key of a naming rule (objRef, metaRef, category) equal, by
     * stringCompare, to the value findLatestValue gives for this record in view of the pending
     * updates. An objKeys without a rule's keys never matches by that rule.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.extattrib.UserData obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (!notSame) {
            if ( objKeys.get("objRef") != null) {
                String objVal = (String)objKeys.get("objRef");
                String jdoVal = latestKey(findLatestValue(this, "objRef", this.jdoGetobjRef_(this), updateMap));
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            if ( objKeys.get("metaRef") != null) {
                String objVal = (String)objKeys.get("metaRef");
                String jdoVal = latestKey(findLatestValue(this, "metaRef", this.jdoGetmetaRef_(this), updateMap));
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            if ( objKeys.get("category") != null) {
                String objVal = (String)objKeys.get("category");
                String jdoVal = (String)findLatestValue(this, "category", this.jdoGetcategory_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        if (!notSame) {
            return(true);
        }
        return(false);
    }

    /**
     * sameJdo on the naming keys getJdoKeys takes from obj.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
        return(sameJdo(obj, getJdoKeys(obj, ctx, updateMap), ctx, updateMap));
    }

    /**
     * The naming keys, passed through the same purifyString call updateJdoByObj applies before
     * storing; a key that refers to an object or a guid is kept as the guid's string.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.extattrib.UserData obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if( obj.hasObjRef() ) {
                keys.put("objRef", obj.getObjRef().toString());
            }
            if( obj.hasMetaRef() ) {
                keys.put("metaRef", obj.getMetaRef().getGuid().toString());
            }
            if( obj.hasCategory() ) {
                keys.put("category", purifyString(obj.getCategory(), 192));
            }
        }
        catch( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return keys;
    }

    /**
     * A key value as sameJdo compares it: a queued object by its guid, anything else by its string.
     */
    private static String latestKey(Object value) {
        if (value == null) {
            return(null);
        }
        try {
            if (value instanceof com.seldelor.platform.model.ModelObject) {
                return(((com.seldelor.platform.model.ModelObject)value).getGuid().toString());
            }
        }
        catch( AttributeNotSetException ex )
        {
            return(null);
        }
        return(value.toString());
    }

    /**
     * Similar means every naming key of a naming rule is non-null on both and equal. A null
     * argument gives false.
     */
    public boolean similarJdo(UserDataJdo obj) {
      if( obj == null ) return(false);
          boolean notSimilar = false;
            if(! notSimilar ) {
                if(jdoGetobjRef_(this) == null || jdoGetobjRef_(obj) == null || !jdoGetobjRef_(this).equals(jdoGetobjRef_(obj)) ) {
                        notSimilar = true;
                    }
                }
            if(! notSimilar ) {
                if(jdoGetmetaRef_(this) == null || jdoGetmetaRef_(obj) == null || !jdoGetmetaRef_(this).equals(jdoGetmetaRef_(obj)) ) {
                        notSimilar = true;
                    }
                }
            if(! notSimilar ) {
                if(jdoGetcategory_(this) == null || jdoGetcategory_(obj) == null || !jdoGetcategory_(this).equals(jdoGetcategory_(obj)) ) {
                        notSimilar = true;
                    }
                }
        if( ! notSimilar ) return(true);
        return(false);
    }

  
  /**
   * Updates this JDO using the contents of the model object
   * @param obj
   * @throws MissingKeyException
   */
    public void updateJdoByObj(com.seldelor.platform.model.topology.extattrib.UserData obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
        // Queues one update per attribute that is set on obj. Attributes unset on obj are left as
        // stored. When apc_ exists, each write first passes checkPrioritization, and each written
        // attribute is recorded in attrsThatWereSet with the incoming data source id. attrPrios is
        // rebuilt from that record at the end.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet(); 
        ArrayList classNames    = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null this stays at -99999, and that value is what gets recorded for each
        // written attribute.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if ( apc_ != null ) 
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

        // An object already applied in this transaction is skipped. This check comes after
        // classNames has been extended.
        if (processedObjs.contains(obj)) {
            return;
        }
      try { 
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        //We start by trying to find bidiFormat
        if (this.hasBidiFormat()){
            bidiFormat = this.getBidiFormat();
        }

        //We continue by trying to find bidiFlag
        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();
            // flag 2: use the format given with the object
            if(bidiFlag == 2) {
                endLookup = true;
                if(bidiFormat == null){
                    // This could happen if format is not set yet. So we look for bidiFormat in the obj.
                    if(obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
            }
            // flag 1: detect the format automatically
            else if(bidiFlag == 1) {
                endLookup = true;
                //We try to autodetect bidiFormat
                if(bidiFormat == null){
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            // flags 3 and 4: no transformation
            else if(bidiFlag == 3 || bidiFlag == 4) {
                endLookup = true;
                bidiTransform = false;
            }
        }

        //If bidiFlag is not present in obj
        //we try to find the ctx.BiDiFormat, which is the bidi follow logic
        if(!endLookup){
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if(ctxBidiFormat == null){
                bidiTransform = false;
            }
            else if(bidiFormat == null){
                bidiFormat = ctxBidiFormat;
            }
        }

        //Store a valid format on the incoming object, otherwise clear it
        if(bidiFormat != null  && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
            obj.setBidiFormat(bidiFormat);
        }
        else {
            obj.setBidiFormat(null);
        }

     try{ 
         if( obj.hasObjGuid() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "objGuid");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"objGuid", obj.getObjGuid()));
            String tmp = "objGuid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasObjRef() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "objRef");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"objRef", obj.getObjRef()));
            String tmp = "objRef";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasCategory() ) 
           {
           String strVal = purifyString(obj.getCategory(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.category
if(bidiTransform){
  log_.debug("BiDi Transf of category");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "category", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.category
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "category");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"category", strVal));
            String tmp = "category";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr1() ) 
           {
           String strVal = purifyString(obj.getUserAttr1(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr1
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr1");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr1", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr1
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr1");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr1", strVal));
            String tmp = "userAttr1";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr2() ) 
           {
           String strVal = purifyString(obj.getUserAttr2(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr2
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr2");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr2", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr2
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr2");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr2", strVal));
            String tmp = "userAttr2";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr3() ) 
           {
           String strVal = purifyString(obj.getUserAttr3(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr3
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr3");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr3", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr3
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr3");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr3", strVal));
            String tmp = "userAttr3";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr4() ) 
           {
           String strVal = purifyString(obj.getUserAttr4(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr4
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr4");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr4", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr4
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr4");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr4", strVal));
            String tmp = "userAttr4";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr5() ) 
           {
           String strVal = purifyString(obj.getUserAttr5(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr5
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr5");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr5", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr5
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr5");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr5", strVal));
            String tmp = "userAttr5";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr6() ) 
           {
           String strVal = purifyString(obj.getUserAttr6(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr6
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr6");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr6", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr6
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr6");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr6", strVal));
            String tmp = "userAttr6";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr7() ) 
           {
           String strVal = purifyString(obj.getUserAttr7(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr7
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr7");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr7", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr7
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr7");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr7", strVal));
            String tmp = "userAttr7";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr8() ) 
           {
           String strVal = purifyString(obj.getUserAttr8(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr8
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr8");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr8", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr8
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr8");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr8", strVal));
            String tmp = "userAttr8";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr9() ) 
           {
           String strVal = purifyString(obj.getUserAttr9(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr9
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr9");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr9", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr9
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr9");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr9", strVal));
            String tmp = "userAttr9";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr10() ) 
           {
           String strVal = purifyString(obj.getUserAttr10(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr10
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr10");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr10", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr10
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr10");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr10", strVal));
            String tmp = "userAttr10";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr11() ) 
           {
           String strVal = purifyString(obj.getUserAttr11(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr11
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr11");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr11", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr11
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr11");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr11", strVal));
            String tmp = "userAttr11";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr12() ) 
           {
           String strVal = purifyString(obj.getUserAttr12(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr12
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr12");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr12", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr12
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr12");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr12", strVal));
            String tmp = "userAttr12";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr13() ) 
           {
           String strVal = purifyString(obj.getUserAttr13(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr13
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr13");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr13", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr13
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr13");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr13", strVal));
            String tmp = "userAttr13";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr14() ) 
           {
           String strVal = purifyString(obj.getUserAttr14(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr14
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr14");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr14", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr14
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr14");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr14", strVal));
            String tmp = "userAttr14";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr15() ) 
           {
           String strVal = purifyString(obj.getUserAttr15(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr15
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr15");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr15", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr15
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr15");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr15", strVal));
            String tmp = "userAttr15";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr16() ) 
           {
           String strVal = purifyString(obj.getUserAttr16(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr16
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr16");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr16", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr16
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr16");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr16", strVal));
            String tmp = "userAttr16";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr17() ) 
           {
           String strVal = purifyString(obj.getUserAttr17(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr17
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr17");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr17", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr17
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr17");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr17", strVal));
            String tmp = "userAttr17";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr18() ) 
           {
           String strVal = purifyString(obj.getUserAttr18(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr18
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr18");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr18", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr18
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr18");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr18", strVal));
            String tmp = "userAttr18";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr19() ) 
           {
           String strVal = purifyString(obj.getUserAttr19(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr19
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr19");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr19", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr19
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr19");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr19", strVal));
            String tmp = "userAttr19";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr20() ) 
           {
           String strVal = purifyString(obj.getUserAttr20(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr20
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr20");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr20", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr20
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr20");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr20", strVal));
            String tmp = "userAttr20";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr21() ) 
           {
           String strVal = purifyString(obj.getUserAttr21(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr21
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr21");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr21", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr21
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr21");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr21", strVal));
            String tmp = "userAttr21";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr22() ) 
           {
           String strVal = purifyString(obj.getUserAttr22(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr22
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr22");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr22", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr22
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr22");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr22", strVal));
            String tmp = "userAttr22";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr23() ) 
           {
           String strVal = purifyString(obj.getUserAttr23(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr23
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr23");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr23", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr23
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr23");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr23", strVal));
            String tmp = "userAttr23";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr24() ) 
           {
           String strVal = purifyString(obj.getUserAttr24(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr24
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr24");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr24", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr24
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr24");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr24", strVal));
            String tmp = "userAttr24";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr25() ) 
           {
           String strVal = purifyString(obj.getUserAttr25(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr25
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr25");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr25", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr25
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr25");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr25", strVal));
            String tmp = "userAttr25";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr26() ) 
           {
           String strVal = purifyString(obj.getUserAttr26(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr26
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr26");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr26", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr26
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr26");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr26", strVal));
            String tmp = "userAttr26";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr27() ) 
           {
           String strVal = purifyString(obj.getUserAttr27(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr27
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr27");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr27", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr27
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr27");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr27", strVal));
            String tmp = "userAttr27";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr28() ) 
           {
           String strVal = purifyString(obj.getUserAttr28(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr28
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr28");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr28", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr28
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr28");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr28", strVal));
            String tmp = "userAttr28";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr29() ) 
           {
           String strVal = purifyString(obj.getUserAttr29(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr29
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr29");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr29", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr29
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr29");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr29", strVal));
            String tmp = "userAttr29";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr30() ) 
           {
           String strVal = purifyString(obj.getUserAttr30(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr30
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr30");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr30", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr30
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr30");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr30", strVal));
            String tmp = "userAttr30";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr31() ) 
           {
           String strVal = purifyString(obj.getUserAttr31(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr31
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr31");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr31", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr31
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr31");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr31", strVal));
            String tmp = "userAttr31";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr32() ) 
           {
           String strVal = purifyString(obj.getUserAttr32(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr32
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr32");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr32", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr32
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr32");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr32", strVal));
            String tmp = "userAttr32";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr33() ) 
           {
           String strVal = purifyString(obj.getUserAttr33(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr33
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr33");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr33", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr33
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr33");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr33", strVal));
            String tmp = "userAttr33";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr34() ) 
           {
           String strVal = purifyString(obj.getUserAttr34(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr34
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr34");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr34", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr34
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr34");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr34", strVal));
            String tmp = "userAttr34";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr35() ) 
           {
           String strVal = purifyString(obj.getUserAttr35(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr35
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr35");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr35", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr35
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr35");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr35", strVal));
            String tmp = "userAttr35";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr36() ) 
           {
           String strVal = purifyString(obj.getUserAttr36(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr36
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr36");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr36", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr36
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr36");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr36", strVal));
            String tmp = "userAttr36";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr37() ) 
           {
           String strVal = purifyString(obj.getUserAttr37(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr37
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr37");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr37", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr37
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr37");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr37", strVal));
            String tmp = "userAttr37";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr38() ) 
           {
           String strVal = purifyString(obj.getUserAttr38(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr38
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr38");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr38", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr38
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr38");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr38", strVal));
            String tmp = "userAttr38";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr39() ) 
           {
           String strVal = purifyString(obj.getUserAttr39(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr39
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr39");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr39", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr39
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr39");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr39", strVal));
            String tmp = "userAttr39";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr40() ) 
           {
           String strVal = purifyString(obj.getUserAttr40(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr40
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr40");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr40", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr40
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr40");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr40", strVal));
            String tmp = "userAttr40";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr41() ) 
           {
           String strVal = purifyString(obj.getUserAttr41(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr41
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr41");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr41", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr41
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr41");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr41", strVal));
            String tmp = "userAttr41";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr42() ) 
           {
           String strVal = purifyString(obj.getUserAttr42(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr42
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr42");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr42", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr42
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr42");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr42", strVal));
            String tmp = "userAttr42";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr43() ) 
           {
           String strVal = purifyString(obj.getUserAttr43(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr43
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr43");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr43", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr43
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr43");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr43", strVal));
            String tmp = "userAttr43";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr44() ) 
           {
           String strVal = purifyString(obj.getUserAttr44(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr44
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr44");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr44", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr44
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr44");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr44", strVal));
            String tmp = "userAttr44";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr45() ) 
           {
           String strVal = purifyString(obj.getUserAttr45(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr45
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr45");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr45", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr45
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr45");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr45", strVal));
            String tmp = "userAttr45";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr46() ) 
           {
           String strVal = purifyString(obj.getUserAttr46(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr46
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr46");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr46", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr46
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr46");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr46", strVal));
            String tmp = "userAttr46";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr47() ) 
           {
           String strVal = purifyString(obj.getUserAttr47(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr47
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr47");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr47", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr47
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr47");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr47", strVal));
            String tmp = "userAttr47";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr48() ) 
           {
           String strVal = purifyString(obj.getUserAttr48(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr48
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr48");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr48", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr48
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr48");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr48", strVal));
            String tmp = "userAttr48";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr49() ) 
           {
           String strVal = purifyString(obj.getUserAttr49(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr49
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr49");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr49", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr49
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr49");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr49", strVal));
            String tmp = "userAttr49";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr50() ) 
           {
           String strVal = purifyString(obj.getUserAttr50(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr50
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr50");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr50", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr50
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr50");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr50", strVal));
            String tmp = "userAttr50";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr51() ) 
           {
           String strVal = purifyString(obj.getUserAttr51(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr51
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr51");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr51", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr51
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr51");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr51", strVal));
            String tmp = "userAttr51";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr52() ) 
           {
           String strVal = purifyString(obj.getUserAttr52(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr52
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr52");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr52", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr52
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr52");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr52", strVal));
            String tmp = "userAttr52";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr53() ) 
           {
           String strVal = purifyString(obj.getUserAttr53(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr53
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr53");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr53", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr53
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr53");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr53", strVal));
            String tmp = "userAttr53";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr54() ) 
           {
           String strVal = purifyString(obj.getUserAttr54(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr54
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr54");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr54", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr54
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr54");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr54", strVal));
            String tmp = "userAttr54";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr55() ) 
           {
           String strVal = purifyString(obj.getUserAttr55(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr55
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr55");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr55", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr55
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr55");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr55", strVal));
            String tmp = "userAttr55";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr56() ) 
           {
           String strVal = purifyString(obj.getUserAttr56(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr56
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr56");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr56", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr56
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr56");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr56", strVal));
            String tmp = "userAttr56";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr57() ) 
           {
           String strVal = purifyString(obj.getUserAttr57(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr57
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr57");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr57", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr57
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr57");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr57", strVal));
            String tmp = "userAttr57";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr58() ) 
           {
           String strVal = purifyString(obj.getUserAttr58(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr58
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr58");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr58", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr58
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr58");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr58", strVal));
            String tmp = "userAttr58";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr59() ) 
           {
           String strVal = purifyString(obj.getUserAttr59(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr59
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr59");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr59", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr59
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr59");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr59", strVal));
            String tmp = "userAttr59";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr60() ) 
           {
           String strVal = purifyString(obj.getUserAttr60(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr60
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr60");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr60", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr60
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr60");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr60", strVal));
            String tmp = "userAttr60";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr61() ) 
           {
           String strVal = purifyString(obj.getUserAttr61(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr61
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr61");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr61", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr61
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr61");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr61", strVal));
            String tmp = "userAttr61";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr62() ) 
           {
           String strVal = purifyString(obj.getUserAttr62(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr62
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr62");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr62", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr62
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr62");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr62", strVal));
            String tmp = "userAttr62";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr63() ) 
           {
           String strVal = purifyString(obj.getUserAttr63(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr63
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr63");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr63", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr63
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr63");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr63", strVal));
            String tmp = "userAttr63";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr64() ) 
           {
           String strVal = purifyString(obj.getUserAttr64(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr64
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr64");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr64", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr64
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr64");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr64", strVal));
            String tmp = "userAttr64";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr65() ) 
           {
           String strVal = purifyString(obj.getUserAttr65(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr65
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr65");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr65", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr65
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr65");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr65", strVal));
            String tmp = "userAttr65";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr66() ) 
           {
           String strVal = purifyString(obj.getUserAttr66(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr66
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr66");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr66", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr66
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr66");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr66", strVal));
            String tmp = "userAttr66";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr67() ) 
           {
           String strVal = purifyString(obj.getUserAttr67(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr67
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr67");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr67", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr67
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr67");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr67", strVal));
            String tmp = "userAttr67";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr68() ) 
           {
           String strVal = purifyString(obj.getUserAttr68(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr68
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr68");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr68", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr68
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr68");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr68", strVal));
            String tmp = "userAttr68";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr69() ) 
           {
           String strVal = purifyString(obj.getUserAttr69(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr69
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr69");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr69", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr69
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr69");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr69", strVal));
            String tmp = "userAttr69";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr70() ) 
           {
           String strVal = purifyString(obj.getUserAttr70(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr70
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr70");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr70", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr70
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr70");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr70", strVal));
            String tmp = "userAttr70";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr71() ) 
           {
           String strVal = purifyString(obj.getUserAttr71(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr71
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr71");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr71", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr71
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr71");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr71", strVal));
            String tmp = "userAttr71";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr72() ) 
           {
           String strVal = purifyString(obj.getUserAttr72(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr72
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr72");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr72", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr72
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr72");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr72", strVal));
            String tmp = "userAttr72";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr73() ) 
           {
           String strVal = purifyString(obj.getUserAttr73(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr73
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr73");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr73", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr73
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr73");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr73", strVal));
            String tmp = "userAttr73";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr74() ) 
           {
           String strVal = purifyString(obj.getUserAttr74(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr74
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr74");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr74", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr74
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr74");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr74", strVal));
            String tmp = "userAttr74";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr75() ) 
           {
           String strVal = purifyString(obj.getUserAttr75(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr75
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr75");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr75", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr75
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr75");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr75", strVal));
            String tmp = "userAttr75";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr76() ) 
           {
           String strVal = purifyString(obj.getUserAttr76(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr76
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr76");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr76", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr76
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr76");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr76", strVal));
            String tmp = "userAttr76";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr77() ) 
           {
           String strVal = purifyString(obj.getUserAttr77(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr77
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr77");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr77", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr77
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr77");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr77", strVal));
            String tmp = "userAttr77";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr78() ) 
           {
           String strVal = purifyString(obj.getUserAttr78(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr78
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr78");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr78", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr78
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr78");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr78", strVal));
            String tmp = "userAttr78";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr79() ) 
           {
           String strVal = purifyString(obj.getUserAttr79(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr79
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr79");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr79", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr79
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr79");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr79", strVal));
            String tmp = "userAttr79";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr80() ) 
           {
           String strVal = purifyString(obj.getUserAttr80(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr80
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr80");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr80", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr80
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr80");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr80", strVal));
            String tmp = "userAttr80";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr81() ) 
           {
           String strVal = purifyString(obj.getUserAttr81(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr81
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr81");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr81", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr81
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr81");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr81", strVal));
            String tmp = "userAttr81";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr82() ) 
           {
           String strVal = purifyString(obj.getUserAttr82(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr82
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr82");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr82", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr82
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr82");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr82", strVal));
            String tmp = "userAttr82";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr83() ) 
           {
           String strVal = purifyString(obj.getUserAttr83(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr83
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr83");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr83", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr83
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr83");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr83", strVal));
            String tmp = "userAttr83";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr84() ) 
           {
           String strVal = purifyString(obj.getUserAttr84(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr84
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr84");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr84", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr84
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr84");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr84", strVal));
            String tmp = "userAttr84";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr85() ) 
           {
           String strVal = purifyString(obj.getUserAttr85(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr85
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr85");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr85", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr85
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr85");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr85", strVal));
            String tmp = "userAttr85";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr86() ) 
           {
           String strVal = purifyString(obj.getUserAttr86(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr86
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr86");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr86", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr86
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr86");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr86", strVal));
            String tmp = "userAttr86";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr87() ) 
           {
           String strVal = purifyString(obj.getUserAttr87(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr87
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr87");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr87", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr87
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr87");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr87", strVal));
            String tmp = "userAttr87";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr88() ) 
           {
           String strVal = purifyString(obj.getUserAttr88(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr88
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr88");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr88", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr88
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr88");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr88", strVal));
            String tmp = "userAttr88";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr89() ) 
           {
           String strVal = purifyString(obj.getUserAttr89(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr89
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr89");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr89", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr89
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr89");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr89", strVal));
            String tmp = "userAttr89";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr90() ) 
           {
           String strVal = purifyString(obj.getUserAttr90(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr90
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr90");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr90", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr90
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr90");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr90", strVal));
            String tmp = "userAttr90";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr91() ) 
           {
           String strVal = purifyString(obj.getUserAttr91(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr91
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr91");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr91", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr91
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr91");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr91", strVal));
            String tmp = "userAttr91";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr92() ) 
           {
           String strVal = purifyString(obj.getUserAttr92(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr92
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr92");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr92", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr92
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr92");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr92", strVal));
            String tmp = "userAttr92";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr93() ) 
           {
           String strVal = purifyString(obj.getUserAttr93(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr93
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr93");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr93", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr93
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr93");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr93", strVal));
            String tmp = "userAttr93";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr94() ) 
           {
           String strVal = purifyString(obj.getUserAttr94(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr94
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr94");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr94", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr94
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr94");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr94", strVal));
            String tmp = "userAttr94";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr95() ) 
           {
           String strVal = purifyString(obj.getUserAttr95(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr95
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr95");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr95", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr95
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr95");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr95", strVal));
            String tmp = "userAttr95";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr96() ) 
           {
           String strVal = purifyString(obj.getUserAttr96(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr96
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr96");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr96", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr96
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr96");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr96", strVal));
            String tmp = "userAttr96";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr97() ) 
           {
           String strVal = purifyString(obj.getUserAttr97(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr97
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr97");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr97", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr97
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr97");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr97", strVal));
            String tmp = "userAttr97";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr98() ) 
           {
           String strVal = purifyString(obj.getUserAttr98(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr98
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr98");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr98", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr98
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr98");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr98", strVal));
            String tmp = "userAttr98";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr99() ) 
           {
           String strVal = purifyString(obj.getUserAttr99(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr99
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr99");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr99", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr99
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr99");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr99", strVal));
            String tmp = "userAttr99";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

     try{ 
         if( obj.hasUserAttr100() ) 
           {
           String strVal = purifyString(obj.getUserAttr100(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.userAttr100
if(bidiTransform){
  log_.debug("BiDi Transf of userAttr100");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "userAttr100", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.userAttr100
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "userAttr100");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"userAttr100", strVal));
            String tmp = "userAttr100";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

            // Marked as processed after its own values are queued but before the objects it refers to are
            // persisted. A nested updateJdoByObj for the same obj therefore returns at the check
            // above.
            processedObjs.add(obj);

     try{ 
         if( obj.hasMetaRef() ) 
           {
           boolean shouldWrite = true;
           BaseJdo bj = null;
           try {
             bj = (BaseJdo)persistOther(obj.getMetaRef(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
           }
           catch(GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             throw ex;
           }
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "metaRef");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoObjectUpdate(this, "metaRef", bj, false, null, false));
            String tmp = "metaRef";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasObjectType() ) 
           {
         // objectType bypasses prioritization and is not recorded in attrsThatWereSet.
         updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }


    // Forces flag 3 on the incoming obj, after its own flag was read for the bidi lookup above.
    // From here on, hasBidiFlag is always true and 3 is the value stored, subject to
    // prioritization. The caller's object is changed too.
    obj.setBidiFlag(3);

     try{ 
         if( obj.hasBidiFlag() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "bidiFlag");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
             String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasDescription() ) 
           {
           // description goes through purifyBlob with no length argument, unlike the 192 used for
           // the other strings.
           String strVal = purifyBlob(obj.getDescription());
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.description
if(bidiTransform){
  log_.debug("BiDi Transf of description");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.description

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "description");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasCDMSource() ) 
           {
           String strVal = purifyString(obj.getCDMSource(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.CDMSource
if(bidiTransform){
  log_.debug("BiDi Transf of CDMSource");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.CDMSource

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "CDMSource");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasAdminState() ) 
           {
           boolean shouldWrite = true;
           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "adminState");
          }
          if (shouldWrite)
          {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
             String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
        }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasSourceToken() ) 
           {
           String strVal = purifyString(obj.getSourceToken(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.sourceToken
if(bidiTransform){
  log_.debug("BiDi Transf of sourceToken");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.sourceToken

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "sourceToken");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }

       
     try{ 
         if( obj.hasContextIp() ) 
           {
           String strVal = purifyString(obj.getContextIp(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.contextIp
if(bidiTransform){
  log_.debug("BiDi Transf of contextIp");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.contextIp

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "contextIp");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasLabel() ) 
           {
           String strVal = purifyString(obj.getLabel(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.label
if(bidiTransform){
  log_.debug("BiDi Transf of label");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.label

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "label");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
           }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
     try{ 
         if( obj.hasBidiFormat() ) 
           {
           String strVal = purifyString(obj.getBidiFormat(), 192);
           boolean shouldWrite = true;

//Start - Bidi transformation for field UserDataJdo.bidiFormat
if(bidiTransform){
  log_.debug("BiDi Transf of bidiFormat");
  strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", this.getClassName(), bidiFormat);
}
//End - Bidi transformation for field UserDataJdo.bidiFormat

           if (apc_ != null) {
                shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames, "bidiFormat");
          }
           if (shouldWrite)
           {
           updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
    }
       } catch(com.seldelor.platform.model.AttributeNotSetException ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
    }
       
            try {
                //Update LastModifiedTime accordingly
                boolean updateTimestamp = ctx.getUpdateTimestamp();
                // Only when the context asks for it; otherwise lastModifiedTime keeps its stored
                // value.
                if (updateTimestamp) {
                    log_.info("Set lastModifiedTime to current time.");
                    long timeMillis = System.currentTimeMillis();
                
                 updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime", timeMillis));
                Long tmpTime = new Long(timeMillis);
                String tmp = tmpTime.toString();
                // Unlike the other entries, this key keeps its mixed case, and its value is the
                // time as a string rather than a data source id.
                attrsThatWereSet.put("lastModifiedTime", tmp);
            }
            }
            catch(Exception ex) {
                // Nothing to do.  lastModifiedTime keeps its old value.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            }
            
        
                try {
        // Runs last because buildAttrPrioString reads attrsThatWereSet as filled by every block
        // above. attrPrios is written only when both reconciliation flags are on, apc_ exists and
        // a string comes back.
        if (recFeaturesEnabled && recAttrPrioEnabled) {
            String attrPriosTmp = null;

            if (apc_ != null) {
                attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,
                                                    attrsThatWereSet,incomingDataSourceId);
            }
            if ( attrPriosTmp != null) {
                updateMap.add(this,new JdoPrimitiveUpdate(this,"attrPrios", attrPriosTmp));
            }
        }
                }
                catch(Exception ex) {
                String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                errorMsg += " attrPrios";
            log_.error(errorMsg, ex);
        }
        
      }catch( Exception ex ){
          // MissingKeyException and GuidExistsException pass through unchanged. Any other
          // exception becomes MissingKeyException, and updates queued before it stay in updateMap.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

          if (ex instanceof MissingKeyException)
         throw (MissingKeyException)ex;
          
                if (ex instanceof GuidExistsException)
                    throw (GuidExistsException)ex;
                
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }

  }
  
  /**
   * Copies every non-null attribute of this record into jdo, which must be a UserDataJdo;
   * otherwise only an error is logged. Null attributes leave jdo's values in place. pk, version,
   * deleted, runId, priority and attrPrios are not copied. The view-construct lists are passed on
   * as the accessor returns them, without copying here.
   */
  public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
      if( ! (jdo instanceof com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo) ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }
            UserDataJdo otherJdo = (UserDataJdo)jdo;

      try {
        
      if (this.jdoGetobjGuid_(this) != null) {
        this.jdoSetobjGuid_(otherJdo,this.jdoGetobjGuid_(this));
      } 
      if (this.jdoGetobjRef_(this) != null) {
        this.jdoSetobjRef_(otherJdo,this.jdoGetobjRef_(this));
      } 
      if (this.jdoGetmetaRef_(this) != null) {
        this.jdoSetmetaRef_(otherJdo,this.jdoGetmetaRef_(this));
      } 
      if (this.jdoGetcategory_(this) != null) {
        this.jdoSetcategory_(otherJdo,this.jdoGetcategory_(this));
      } 
      if (this.jdoGetuserAttr1_(this) != null) {
        this.jdoSetuserAttr1_(otherJdo,this.jdoGetuserAttr1_(this));
      } 
      if (this.jdoGetuserAttr2_(this) != null) {
        this.jdoSetuserAttr2_(otherJdo,this.jdoGetuserAttr2_(this));
      } 
      if (this.jdoGetuserAttr3_(this) != null) {
        this.jdoSetuserAttr3_(otherJdo,this.jdoGetuserAttr3_(this));
      } 
      if (this.jdoGetuserAttr4_(this) != null) {
        this.jdoSetuserAttr4_(otherJdo,this.jdoGetuserAttr4_(this));
      } 
      if (this.jdoGetuserAttr5_(this) != null) {
        this.jdoSetuserAttr5_(otherJdo,this.jdoGetuserAttr5_(this));
      } 
      if (this.jdoGetuserAttr6_(this) != null) {
        this.jdoSetuserAttr6_(otherJdo,this.jdoGetuserAttr6_(this));
      } 
      if (this.jdoGetuserAttr7_(this) != null) {
        this.jdoSetuserAttr7_(otherJdo,this.jdoGetuserAttr7_(this));
      } 
      if (this.jdoGetuserAttr8_(this) != null) {
        this.jdoSetuserAttr8_(otherJdo,this.jdoGetuserAttr8_(this));
      } 
      if (this.jdoGetuserAttr9_(this) != null) {
        this.jdoSetuserAttr9_(otherJdo,this.jdoGetuserAttr9_(this));
      } 
      if (this.jdoGetuserAttr10_(this) != null) {
        this.jdoSetuserAttr10_(otherJdo,this.jdoGetuserAttr10_(this));
      } 
      if (this.jdoGetuserAttr11_(this) != null) {
        this.jdoSetuserAttr11_(otherJdo,this.jdoGetuserAttr11_(this));
      } 
      if (this.jdoGetuserAttr12_(this) != null) {
        this.jdoSetuserAttr12_(otherJdo,this.jdoGetuserAttr12_(this));
      } 
      if (this.jdoGetuserAttr13_(this) != null) {
        this.jdoSetuserAttr13_(otherJdo,this.jdoGetuserAttr13_(this));
      } 
      if (this.jdoGetuserAttr14_(this) != null) {
        this.jdoSetuserAttr14_(otherJdo,this.jdoGetuserAttr14_(this));
      } 
      if (this.jdoGetuserAttr15_(this) != null) {
        this.jdoSetuserAttr15_(otherJdo,this.jdoGetuserAttr15_(this));
      } 
      if (this.jdoGetuserAttr16_(this) != null) {
        this.jdoSetuserAttr16_(otherJdo,this.jdoGetuserAttr16_(this));
      } 
      if (this.jdoGetuserAttr17_(this) != null) {
        this.jdoSetuserAttr17_(otherJdo,this.jdoGetuserAttr17_(this));
      } 
      if (this.jdoGetuserAttr18_(this) != null) {
        this.jdoSetuserAttr18_(otherJdo,this.jdoGetuserAttr18_(this));
      } 
      if (this.jdoGetuserAttr19_(this) != null) {
        this.jdoSetuserAttr19_(otherJdo,this.jdoGetuserAttr19_(this));
      } 
      if (this.jdoGetuserAttr20_(this) != null) {
        this.jdoSetuserAttr20_(otherJdo,this.jdoGetuserAttr20_(this));
      } 
      if (this.jdoGetuserAttr21_(this) != null) {
        this.jdoSetuserAttr21_(otherJdo,this.jdoGetuserAttr21_(this));
      } 
      if (this.jdoGetuserAttr22_(this) != null) {
        this.jdoSetuserAttr22_(otherJdo,this.jdoGetuserAttr22_(this));
      } 
      if (this.jdoGetuserAttr23_(this) != null) {
        this.jdoSetuserAttr23_(otherJdo,this.jdoGetuserAttr23_(this));
      } 
      if (this.jdoGetuserAttr24_(this) != null) {
        this.jdoSetuserAttr24_(otherJdo,this.jdoGetuserAttr24_(this));
      } 
      if (this.jdoGetuserAttr25_(this) != null) {
        this.jdoSetuserAttr25_(otherJdo,this.jdoGetuserAttr25_(this));
      } 
      if (this.jdoGetuserAttr26_(this) != null) {
        this.jdoSetuserAttr26_(otherJdo,this.jdoGetuserAttr26_(this));
      } 
      if (this.jdoGetuserAttr27_(this) != null) {
        this.jdoSetuserAttr27_(otherJdo,this.jdoGetuserAttr27_(this));
      } 
      if (this.jdoGetuserAttr28_(this) != null) {
        this.jdoSetuserAttr28_(otherJdo,this.jdoGetuserAttr28_(this));
      } 
      if (this.jdoGetuserAttr29_(this) != null) {
        this.jdoSetuserAttr29_(otherJdo,this.jdoGetuserAttr29_(this));
      } 
      if (this.jdoGetuserAttr30_(this) != null) {
        this.jdoSetuserAttr30_(otherJdo,this.jdoGetuserAttr30_(this));
      } 
      if (this.jdoGetuserAttr31_(this) != null) {
        this.jdoSetuserAttr31_(otherJdo,this.jdoGetuserAttr31_(this));
      } 
      if (this.jdoGetuserAttr32_(this) != null) {
        this.jdoSetuserAttr32_(otherJdo,this.jdoGetuserAttr32_(this));
      } 
      if (this.jdoGetuserAttr33_(this) != null) {
        this.jdoSetuserAttr33_(otherJdo,this.jdoGetuserAttr33_(this));
      } 
      if (this.jdoGetuserAttr34_(this) != null) {
        this.jdoSetuserAttr34_(otherJdo,this.jdoGetuserAttr34_(this));
      } 
      if (this.jdoGetuserAttr35_(this) != null) {
        this.jdoSetuserAttr35_(otherJdo,this.jdoGetuserAttr35_(this));
      } 
      if (this.jdoGetuserAttr36_(this) != null) {
        this.jdoSetuserAttr36_(otherJdo,this.jdoGetuserAttr36_(this));
      } 
      if (this.jdoGetuserAttr37_(this) != null) {
        this.jdoSetuserAttr37_(otherJdo,this.jdoGetuserAttr37_(this));
      } 
      if (this.jdoGetuserAttr38_(this) != null) {
        this.jdoSetuserAttr38_(otherJdo,this.jdoGetuserAttr38_(this));
      } 
      if (this.jdoGetuserAttr39_(this) != null) {
        this.jdoSetuserAttr39_(otherJdo,this.jdoGetuserAttr39_(this));
      } 
      if (this.jdoGetuserAttr40_(this) != null) {
        this.jdoSetuserAttr40_(otherJdo,this.jdoGetuserAttr40_(this));
      } 
      if (this.jdoGetuserAttr41_(this) != null) {
        this.jdoSetuserAttr41_(otherJdo,this.jdoGetuserAttr41_(this));
      } 
      if (this.jdoGetuserAttr42_(this) != null) {
        this.jdoSetuserAttr42_(otherJdo,this.jdoGetuserAttr42_(this));
      } 
      if (this.jdoGetuserAttr43_(this) != null) {
        this.jdoSetuserAttr43_(otherJdo,this.jdoGetuserAttr43_(this));
      } 
      if (this.jdoGetuserAttr44_(this) != null) {
        this.jdoSetuserAttr44_(otherJdo,this.jdoGetuserAttr44_(this));
      } 
      if (this.jdoGetuserAttr45_(this) != null) {
        this.jdoSetuserAttr45_(otherJdo,this.jdoGetuserAttr45_(this));
      } 
      if (this.jdoGetuserAttr46_(this) != null) {
        this.jdoSetuserAttr46_(otherJdo,this.jdoGetuserAttr46_(this));
      } 
      if (this.jdoGetuserAttr47_(this) != null) {
        this.jdoSetuserAttr47_(otherJdo,this.jdoGetuserAttr47_(this));
      } 
      if (this.jdoGetuserAttr48_(this) != null) {
        this.jdoSetuserAttr48_(otherJdo,this.jdoGetuserAttr48_(this));
      } 
      if (this.jdoGetuserAttr49_(this) != null) {
        this.jdoSetuserAttr49_(otherJdo,this.jdoGetuserAttr49_(this));
      } 
      if (this.jdoGetuserAttr50_(this) != null) {
        this.jdoSetuserAttr50_(otherJdo,this.jdoGetuserAttr50_(this));
      } 
      if (this.jdoGetuserAttr51_(this) != null) {
        this.jdoSetuserAttr51_(otherJdo,this.jdoGetuserAttr51_(this));
      } 
      if (this.jdoGetuserAttr52_(this) != null) {
        this.jdoSetuserAttr52_(otherJdo,this.jdoGetuserAttr52_(this));
      } 
      if (this.jdoGetuserAttr53_(this) != null) {
        this.jdoSetuserAttr53_(otherJdo,this.jdoGetuserAttr53_(this));
      } 
      if (this.jdoGetuserAttr54_(this) != null) {
        this.jdoSetuserAttr54_(otherJdo,this.jdoGetuserAttr54_(this));
      } 
      if (this.jdoGetuserAttr55_(this) != null) {
        this.jdoSetuserAttr55_(otherJdo,this.jdoGetuserAttr55_(this));
      } 
      if (this.jdoGetuserAttr56_(this) != null) {
        this.jdoSetuserAttr56_(otherJdo,this.jdoGetuserAttr56_(this));
      } 
      if (this.jdoGetuserAttr57_(this) != null) {
        this.jdoSetuserAttr57_(otherJdo,this.jdoGetuserAttr57_(this));
      } 
      if (this.jdoGetuserAttr58_(this) != null) {
        this.jdoSetuserAttr58_(otherJdo,this.jdoGetuserAttr58_(this));
      } 
      if (this.jdoGetuserAttr59_(this) != null) {
        this.jdoSetuserAttr59_(otherJdo,this.jdoGetuserAttr59_(this));
      } 
      if (this.jdoGetuserAttr60_(this) != null) {
        this.jdoSetuserAttr60_(otherJdo,this.jdoGetuserAttr60_(this));
      } 
      if (this.jdoGetuserAttr61_(this) != null) {
        this.jdoSetuserAttr61_(otherJdo,this.jdoGetuserAttr61_(this));
      } 
      if (this.jdoGetuserAttr62_(this) != null) {
        this.jdoSetuserAttr62_(otherJdo,this.jdoGetuserAttr62_(this));
      } 
      if (this.jdoGetuserAttr63_(this) != null) {
        this.jdoSetuserAttr63_(otherJdo,this.jdoGetuserAttr63_(this));
      } 
      if (this.jdoGetuserAttr64_(this) != null) {
        this.jdoSetuserAttr64_(otherJdo,this.jdoGetuserAttr64_(this));
      } 
      if (this.jdoGetuserAttr65_(this) != null) {
        this.jdoSetuserAttr65_(otherJdo,this.jdoGetuserAttr65_(this));
      } 
      if (this.jdoGetuserAttr66_(this) != null) {
        this.jdoSetuserAttr66_(otherJdo,this.jdoGetuserAttr66_(this));
      } 
      if (this.jdoGetuserAttr67_(this) != null) {
        this.jdoSetuserAttr67_(otherJdo,this.jdoGetuserAttr67_(this));
      } 
      if (this.jdoGetuserAttr68_(this) != null) {
        this.jdoSetuserAttr68_(otherJdo,this.jdoGetuserAttr68_(this));
      } 
      if (this.jdoGetuserAttr69_(this) != null) {
        this.jdoSetuserAttr69_(otherJdo,this.jdoGetuserAttr69_(this));
      } 
      if (this.jdoGetuserAttr70_(this) != null) {
        this.jdoSetuserAttr70_(otherJdo,this.jdoGetuserAttr70_(this));
      } 
      if (this.jdoGetuserAttr71_(this) != null) {
        this.jdoSetuserAttr71_(otherJdo,this.jdoGetuserAttr71_(this));
      } 
      if (this.jdoGetuserAttr72_(this) != null) {
        this.jdoSetuserAttr72_(otherJdo,this.jdoGetuserAttr72_(this));
      } 
      if (this.jdoGetuserAttr73_(this) != null) {
        this.jdoSetuserAttr73_(otherJdo,this.jdoGetuserAttr73_(this));
      } 
      if (this.jdoGetuserAttr74_(this) != null) {
        this.jdoSetuserAttr74_(otherJdo,this.jdoGetuserAttr74_(this));
      } 
      if (this.jdoGetuserAttr75_(this) != null) {
        this.jdoSetuserAttr75_(otherJdo,this.jdoGetuserAttr75_(this));
      } 
      if (this.jdoGetuserAttr76_(this) != null) {
        this.jdoSetuserAttr76_(otherJdo,this.jdoGetuserAttr76_(this));
      } 
      if (this.jdoGetuserAttr77_(this) != null) {
        this.jdoSetuserAttr77_(otherJdo,this.jdoGetuserAttr77_(this));
      } 
      if (this.jdoGetuserAttr78_(this) != null) {
        this.jdoSetuserAttr78_(otherJdo,this.jdoGetuserAttr78_(this));
      } 
      if (this.jdoGetuserAttr79_(this) != null) {
        this.jdoSetuserAttr79_(otherJdo,this.jdoGetuserAttr79_(this));
      } 
      if (this.jdoGetuserAttr80_(this) != null) {
        this.jdoSetuserAttr80_(otherJdo,this.jdoGetuserAttr80_(this));
      } 
      if (this.jdoGetuserAttr81_(this) != null) {
        this.jdoSetuserAttr81_(otherJdo,this.jdoGetuserAttr81_(this));
      } 
      if (this.jdoGetuserAttr82_(this) != null) {
        this.jdoSetuserAttr82_(otherJdo,this.jdoGetuserAttr82_(this));
      } 
      if (this.jdoGetuserAttr83_(this) != null) {
        this.jdoSetuserAttr83_(otherJdo,this.jdoGetuserAttr83_(this));
      } 
      if (this.jdoGetuserAttr84_(this) != null) {
        this.jdoSetuserAttr84_(otherJdo,this.jdoGetuserAttr84_(this));
      } 
      if (this.jdoGetuserAttr85_(this) != null) {
        this.jdoSetuserAttr85_(otherJdo,this.jdoGetuserAttr85_(this));
      } 
      if (this.jdoGetuserAttr86_(this) != null) {
        this.jdoSetuserAttr86_(otherJdo,this.jdoGetuserAttr86_(this));
      } 
      if (this.jdoGetuserAttr87_(this) != null) {
        this.jdoSetuserAttr87_(otherJdo,this.jdoGetuserAttr87_(this));
      } 
      if (this.jdoGetuserAttr88_(this) != null) {
        this.jdoSetuserAttr88_(otherJdo,this.jdoGetuserAttr88_(this));
      } 
      if (this.jdoGetuserAttr89_(this) != null) {
        this.jdoSetuserAttr89_(otherJdo,this.jdoGetuserAttr89_(this));
      } 
      if (this.jdoGetuserAttr90_(this) != null) {
        this.jdoSetuserAttr90_(otherJdo,this.jdoGetuserAttr90_(this));
      } 
      if (this.jdoGetuserAttr91_(this) != null) {
        this.jdoSetuserAttr91_(otherJdo,this.jdoGetuserAttr91_(this));
      } 
      if (this.jdoGetuserAttr92_(this) != null) {
        this.jdoSetuserAttr92_(otherJdo,this.jdoGetuserAttr92_(this));
      } 
      if (this.jdoGetuserAttr93_(this) != null) {
        this.jdoSetuserAttr93_(otherJdo,this.jdoGetuserAttr93_(this));
      } 
      if (this.jdoGetuserAttr94_(this) != null) {
        this.jdoSetuserAttr94_(otherJdo,this.jdoGetuserAttr94_(this));
      } 
      if (this.jdoGetuserAttr95_(this) != null) {
        this.jdoSetuserAttr95_(otherJdo,this.jdoGetuserAttr95_(this));
      } 
      if (this.jdoGetuserAttr96_(this) != null) {
        this.jdoSetuserAttr96_(otherJdo,this.jdoGetuserAttr96_(this));
      } 
      if (this.jdoGetuserAttr97_(this) != null) {
        this.jdoSetuserAttr97_(otherJdo,this.jdoGetuserAttr97_(this));
      } 
      if (this.jdoGetuserAttr98_(this) != null) {
        this.jdoSetuserAttr98_(otherJdo,this.jdoGetuserAttr98_(this));
      } 
      if (this.jdoGetuserAttr99_(this) != null) {
        this.jdoSetuserAttr99_(otherJdo,this.jdoGetuserAttr99_(this));
      } 
      if (this.jdoGetuserAttr100_(this) != null) {
        this.jdoSetuserAttr100_(otherJdo,this.jdoGetuserAttr100_(this));
      } 
      if (this.jdoGetobjectType_(this) != null) {
        this.jdoSetobjectType_(otherJdo,this.jdoGetobjectType_(this));
      } 
      if (this.jdoGetdisplayName_(this) != null) {
        this.jdoSetdisplayName_(otherJdo,this.jdoGetdisplayName_(this));
      } 
      if (this.jdoGetbidiFlag_(this) != null) {
        this.jdoSetbidiFlag_(otherJdo,this.jdoGetbidiFlag_(this));
      } 
      if (this.jdoGetlastModifiedBy_(this) != null) {
        this.jdoSetlastModifiedBy_(otherJdo,this.jdoGetlastModifiedBy_(this));
      } 
      if (this.jdoGetdescription_(this) != null) {
        this.jdoSetdescription_(otherJdo,this.jdoGetdescription_(this));
      } 
      if (this.jdoGetcmdbSource_(this) != null) {
        this.jdoSetcmdbSource_(otherJdo,this.jdoGetcmdbSource_(this));
      } 
      if (this.jdoGetcreatedBy_(this) != null) {
        this.jdoSetcreatedBy_(otherJdo,this.jdoGetcreatedBy_(this));
      } 
      if (this.jdoGetguid_(this) != null) {
        this.jdoSetguid_(otherJdo,this.jdoGetguid_(this));
      } 
      if (this.jdoGetCDMSource_(this) != null) {
        this.jdoSetCDMSource_(otherJdo,this.jdoGetCDMSource_(this));
      } 
      if (this.jdoGetadminState_(this) != null) {
        this.jdoSetadminState_(otherJdo,this.jdoGetadminState_(this));
      } 
      if (this.jdoGetsourceToken_(this) != null) {
        this.jdoSetsourceToken_(otherJdo,this.jdoGetsourceToken_(this));
      } 
      if (this.jdoGetcontextIp_(this) != null) {
        this.jdoSetcontextIp_(otherJdo,this.jdoGetcontextIp_(this));
      } 
      if (this.jdoGetlabel_(this) != null) {
        this.jdoSetlabel_(otherJdo,this.jdoGetlabel_(this));
      } 
      if (this.jdoGetbidiFormat_(this) != null) {
        this.jdoSetbidiFormat_(otherJdo,this.jdoGetbidiFormat_(this));
      } 
      if (this.jdoGetlastModifiedTime_(this) != null) {
        this.jdoSetlastModifiedTime_(otherJdo,this.jdoGetlastModifiedTime_(this));
      } 
        

      } catch (Exception ex ){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
      }

  }

   

  public void removeJdoRefs(TopologyActionContext ctx) {

  }

  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException{

  }
  
  public void deleteJdoRefs(TopologyActionContext ctx) {

  }

  public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException{

  }


  /**
   * Clears only the deleted flag.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    this.undelete();
  }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return( compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() ) );
    }

    /**
     * Each (this, o) pair is entered in refMap before comparing, so a pair met again, as through a
     * cycle, yields an empty result. If o is not a UserDataJdo, the result is empty too.
     * Compared fields are its own values, bidiFlag, lastModifiedBy, description, cmdbSource, createdBy,
     * guid, adminState, sourceToken, label, bidiFormat and lastModifiedTime. A field null on both
     * sides gives no entry; a field null on one side gives an entry with null for that side.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if( refMap.get(this, o) != null ) {
            return( new com.seldelor.comparison.ObjectCompareResults(this, o) );
        }

        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        UserDataJdo  obj;
        try {
        obj = (UserDataJdo)o;
        }
        catch(Exception ex) {
            return( results );
        }

      if ( this.jdoGetobjGuid_(this) != null || this.jdoGetobjGuid_(obj) != null) {
          if( this.jdoGetobjGuid_(this) == null ) {
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetobjGuid_(obj)));
          }
          else if( this.jdoGetobjGuid_(obj) == null ) {
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjGuid_(this), null));
          }
          else if( ! this.jdoGetobjGuid_(this).equals(this.jdoGetobjGuid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = objGuid");
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjGuid_(this), this.jdoGetobjGuid_(obj)));
          }
      }

      if ( this.jdoGetobjRef_(this) != null || this.jdoGetobjRef_(obj) != null) {
          if( this.jdoGetobjRef_(this) == null ) {
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetobjRef_(obj)));
          }
          else if( this.jdoGetobjRef_(obj) == null ) {
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjRef_(this), null));
          }
          else if( ! this.jdoGetobjRef_(this).equals(this.jdoGetobjRef_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = objRef");
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjRef_(this), this.jdoGetobjRef_(obj)));
          }
      }

      if ( this.jdoGetcategory_(this) != null || this.jdoGetcategory_(obj) != null) {
          if( this.jdoGetcategory_(this) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcategory_(obj)));
          }
          else if( this.jdoGetcategory_(obj) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), null));
          }
          else if( ! this.jdoGetcategory_(this).equals(this.jdoGetcategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = category");
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), this.jdoGetcategory_(obj)));
          }
      }

      if ( this.jdoGetuserAttr1_(this) != null || this.jdoGetuserAttr1_(obj) != null) {
          if( this.jdoGetuserAttr1_(this) == null ) {
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr1_(obj)));
          }
          else if( this.jdoGetuserAttr1_(obj) == null ) {
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr1_(this), null));
          }
          else if( ! this.jdoGetuserAttr1_(this).equals(this.jdoGetuserAttr1_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr1");
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr1_(this), this.jdoGetuserAttr1_(obj)));
          }
      }

      if ( this.jdoGetuserAttr2_(this) != null || this.jdoGetuserAttr2_(obj) != null) {
          if( this.jdoGetuserAttr2_(this) == null ) {
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr2_(obj)));
          }
          else if( this.jdoGetuserAttr2_(obj) == null ) {
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr2_(this), null));
          }
          else if( ! this.jdoGetuserAttr2_(this).equals(this.jdoGetuserAttr2_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr2");
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr2_(this), this.jdoGetuserAttr2_(obj)));
          }
      }

      if ( this.jdoGetuserAttr3_(this) != null || this.jdoGetuserAttr3_(obj) != null) {
          if( this.jdoGetuserAttr3_(this) == null ) {
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr3_(obj)));
          }
          else if( this.jdoGetuserAttr3_(obj) == null ) {
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr3_(this), null));
          }
          else if( ! this.jdoGetuserAttr3_(this).equals(this.jdoGetuserAttr3_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr3");
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr3_(this), this.jdoGetuserAttr3_(obj)));
          }
      }

      if ( this.jdoGetuserAttr4_(this) != null || this.jdoGetuserAttr4_(obj) != null) {
          if( this.jdoGetuserAttr4_(this) == null ) {
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr4_(obj)));
          }
          else if( this.jdoGetuserAttr4_(obj) == null ) {
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr4_(this), null));
          }
          else if( ! this.jdoGetuserAttr4_(this).equals(this.jdoGetuserAttr4_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr4");
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr4_(this), this.jdoGetuserAttr4_(obj)));
          }
      }

      if ( this.jdoGetuserAttr5_(this) != null || this.jdoGetuserAttr5_(obj) != null) {
          if( this.jdoGetuserAttr5_(this) == null ) {
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr5_(obj)));
          }
          else if( this.jdoGetuserAttr5_(obj) == null ) {
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr5_(this), null));
          }
          else if( ! this.jdoGetuserAttr5_(this).equals(this.jdoGetuserAttr5_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr5");
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr5_(this), this.jdoGetuserAttr5_(obj)));
          }
      }

      if ( this.jdoGetuserAttr6_(this) != null || this.jdoGetuserAttr6_(obj) != null) {
          if( this.jdoGetuserAttr6_(this) == null ) {
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr6_(obj)));
          }
          else if( this.jdoGetuserAttr6_(obj) == null ) {
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr6_(this), null));
          }
          else if( ! this.jdoGetuserAttr6_(this).equals(this.jdoGetuserAttr6_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr6");
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr6_(this), this.jdoGetuserAttr6_(obj)));
          }
      }

      if ( this.jdoGetuserAttr7_(this) != null || this.jdoGetuserAttr7_(obj) != null) {
          if( this.jdoGetuserAttr7_(this) == null ) {
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr7_(obj)));
          }
          else if( this.jdoGetuserAttr7_(obj) == null ) {
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr7_(this), null));
          }
          else if( ! this.jdoGetuserAttr7_(this).equals(this.jdoGetuserAttr7_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr7");
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr7_(this), this.jdoGetuserAttr7_(obj)));
          }
      }

      if ( this.jdoGetuserAttr8_(this) != null || this.jdoGetuserAttr8_(obj) != null) {
          if( this.jdoGetuserAttr8_(this) == null ) {
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr8_(obj)));
          }
          else if( this.jdoGetuserAttr8_(obj) == null ) {
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr8_(this), null));
          }
          else if( ! this.jdoGetuserAttr8_(this).equals(this.jdoGetuserAttr8_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr8");
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr8_(this), this.jdoGetuserAttr8_(obj)));
          }
      }

      if ( this.jdoGetuserAttr9_(this) != null || this.jdoGetuserAttr9_(obj) != null) {
          if( this.jdoGetuserAttr9_(this) == null ) {
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr9_(obj)));
          }
          else if( this.jdoGetuserAttr9_(obj) == null ) {
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr9_(this), null));
          }
          else if( ! this.jdoGetuserAttr9_(this).equals(this.jdoGetuserAttr9_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr9");
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr9_(this), this.jdoGetuserAttr9_(obj)));
          }
      }

      if ( this.jdoGetuserAttr10_(this) != null || this.jdoGetuserAttr10_(obj) != null) {
          if( this.jdoGetuserAttr10_(this) == null ) {
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr10_(obj)));
          }
          else if( this.jdoGetuserAttr10_(obj) == null ) {
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr10_(this), null));
          }
          else if( ! this.jdoGetuserAttr10_(this).equals(this.jdoGetuserAttr10_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr10");
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr10_(this), this.jdoGetuserAttr10_(obj)));
          }
      }

      if ( this.jdoGetuserAttr11_(this) != null || this.jdoGetuserAttr11_(obj) != null) {
          if( this.jdoGetuserAttr11_(this) == null ) {
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr11_(obj)));
          }
          else if( this.jdoGetuserAttr11_(obj) == null ) {
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr11_(this), null));
          }
          else if( ! this.jdoGetuserAttr11_(this).equals(this.jdoGetuserAttr11_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr11");
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr11_(this), this.jdoGetuserAttr11_(obj)));
          }
      }

      if ( this.jdoGetuserAttr12_(this) != null || this.jdoGetuserAttr12_(obj) != null) {
          if( this.jdoGetuserAttr12_(this) == null ) {
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr12_(obj)));
          }
          else if( this.jdoGetuserAttr12_(obj) == null ) {
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr12_(this), null));
          }
          else if( ! this.jdoGetuserAttr12_(this).equals(this.jdoGetuserAttr12_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr12");
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr12_(this), this.jdoGetuserAttr12_(obj)));
          }
      }

      if ( this.jdoGetuserAttr13_(this) != null || this.jdoGetuserAttr13_(obj) != null) {
          if( this.jdoGetuserAttr13_(this) == null ) {
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr13_(obj)));
          }
          else if( this.jdoGetuserAttr13_(obj) == null ) {
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr13_(this), null));
          }
          else if( ! this.jdoGetuserAttr13_(this).equals(this.jdoGetuserAttr13_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr13");
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr13_(this), this.jdoGetuserAttr13_(obj)));
          }
      }

      if ( this.jdoGetuserAttr14_(this) != null || this.jdoGetuserAttr14_(obj) != null) {
          if( this.jdoGetuserAttr14_(this) == null ) {
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr14_(obj)));
          }
          else if( this.jdoGetuserAttr14_(obj) == null ) {
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr14_(this), null));
          }
          else if( ! this.jdoGetuserAttr14_(this).equals(this.jdoGetuserAttr14_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr14");
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr14_(this), this.jdoGetuserAttr14_(obj)));
          }
      }

      if ( this.jdoGetuserAttr15_(this) != null || this.jdoGetuserAttr15_(obj) != null) {
          if( this.jdoGetuserAttr15_(this) == null ) {
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr15_(obj)));
          }
          else if( this.jdoGetuserAttr15_(obj) == null ) {
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr15_(this), null));
          }
          else if( ! this.jdoGetuserAttr15_(this).equals(this.jdoGetuserAttr15_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr15");
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr15_(this), this.jdoGetuserAttr15_(obj)));
          }
      }

      if ( this.jdoGetuserAttr16_(this) != null || this.jdoGetuserAttr16_(obj) != null) {
          if( this.jdoGetuserAttr16_(this) == null ) {
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr16_(obj)));
          }
          else if( this.jdoGetuserAttr16_(obj) == null ) {
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr16_(this), null));
          }
          else if( ! this.jdoGetuserAttr16_(this).equals(this.jdoGetuserAttr16_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr16");
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr16_(this), this.jdoGetuserAttr16_(obj)));
          }
      }

      if ( this.jdoGetuserAttr17_(this) != null || this.jdoGetuserAttr17_(obj) != null) {
          if( this.jdoGetuserAttr17_(this) == null ) {
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr17_(obj)));
          }
          else if( this.jdoGetuserAttr17_(obj) == null ) {
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr17_(this), null));
          }
          else if( ! this.jdoGetuserAttr17_(this).equals(this.jdoGetuserAttr17_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr17");
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr17_(this), this.jdoGetuserAttr17_(obj)));
          }
      }

      if ( this.jdoGetuserAttr18_(this) != null || this.jdoGetuserAttr18_(obj) != null) {
          if( this.jdoGetuserAttr18_(this) == null ) {
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr18_(obj)));
          }
          else if( this.jdoGetuserAttr18_(obj) == null ) {
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr18_(this), null));
          }
          else if( ! this.jdoGetuserAttr18_(this).equals(this.jdoGetuserAttr18_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr18");
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr18_(this), this.jdoGetuserAttr18_(obj)));
          }
      }

      if ( this.jdoGetuserAttr19_(this) != null || this.jdoGetuserAttr19_(obj) != null) {
          if( this.jdoGetuserAttr19_(this) == null ) {
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr19_(obj)));
          }
          else if( this.jdoGetuserAttr19_(obj) == null ) {
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr19_(this), null));
          }
          else if( ! this.jdoGetuserAttr19_(this).equals(this.jdoGetuserAttr19_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr19");
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr19_(this), this.jdoGetuserAttr19_(obj)));
          }
      }

      if ( this.jdoGetuserAttr20_(this) != null || this.jdoGetuserAttr20_(obj) != null) {
          if( this.jdoGetuserAttr20_(this) == null ) {
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr20_(obj)));
          }
          else if( this.jdoGetuserAttr20_(obj) == null ) {
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr20_(this), null));
          }
          else if( ! this.jdoGetuserAttr20_(this).equals(this.jdoGetuserAttr20_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr20");
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr20_(this), this.jdoGetuserAttr20_(obj)));
          }
      }

      if ( this.jdoGetuserAttr21_(this) != null || this.jdoGetuserAttr21_(obj) != null) {
          if( this.jdoGetuserAttr21_(this) == null ) {
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr21_(obj)));
          }
          else if( this.jdoGetuserAttr21_(obj) == null ) {
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr21_(this), null));
          }
          else if( ! this.jdoGetuserAttr21_(this).equals(this.jdoGetuserAttr21_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr21");
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr21_(this), this.jdoGetuserAttr21_(obj)));
          }
      }

      if ( this.jdoGetuserAttr22_(this) != null || this.jdoGetuserAttr22_(obj) != null) {
          if( this.jdoGetuserAttr22_(this) == null ) {
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr22_(obj)));
          }
          else if( this.jdoGetuserAttr22_(obj) == null ) {
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr22_(this), null));
          }
          else if( ! this.jdoGetuserAttr22_(this).equals(this.jdoGetuserAttr22_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr22");
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr22_(this), this.jdoGetuserAttr22_(obj)));
          }
      }

      if ( this.jdoGetuserAttr23_(this) != null || this.jdoGetuserAttr23_(obj) != null) {
          if( this.jdoGetuserAttr23_(this) == null ) {
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr23_(obj)));
          }
          else if( this.jdoGetuserAttr23_(obj) == null ) {
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr23_(this), null));
          }
          else if( ! this.jdoGetuserAttr23_(this).equals(this.jdoGetuserAttr23_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr23");
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr23_(this), this.jdoGetuserAttr23_(obj)));
          }
      }

      if ( this.jdoGetuserAttr24_(this) != null || this.jdoGetuserAttr24_(obj) != null) {
          if( this.jdoGetuserAttr24_(this) == null ) {
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr24_(obj)));
          }
          else if( this.jdoGetuserAttr24_(obj) == null ) {
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr24_(this), null));
          }
          else if( ! this.jdoGetuserAttr24_(this).equals(this.jdoGetuserAttr24_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr24");
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr24_(this), this.jdoGetuserAttr24_(obj)));
          }
      }

      if ( this.jdoGetuserAttr25_(this) != null || this.jdoGetuserAttr25_(obj) != null) {
          if( this.jdoGetuserAttr25_(this) == null ) {
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr25_(obj)));
          }
          else if( this.jdoGetuserAttr25_(obj) == null ) {
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr25_(this), null));
          }
          else if( ! this.jdoGetuserAttr25_(this).equals(this.jdoGetuserAttr25_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr25");
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr25_(this), this.jdoGetuserAttr25_(obj)));
          }
      }

      if ( this.jdoGetuserAttr26_(this) != null || this.jdoGetuserAttr26_(obj) != null) {
          if( this.jdoGetuserAttr26_(this) == null ) {
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr26_(obj)));
          }
          else if( this.jdoGetuserAttr26_(obj) == null ) {
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr26_(this), null));
          }
          else if( ! this.jdoGetuserAttr26_(this).equals(this.jdoGetuserAttr26_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr26");
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr26_(this), this.jdoGetuserAttr26_(obj)));
          }
      }

      if ( this.jdoGetuserAttr27_(this) != null || this.jdoGetuserAttr27_(obj) != null) {
          if( this.jdoGetuserAttr27_(this) == null ) {
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr27_(obj)));
          }
          else if( this.jdoGetuserAttr27_(obj) == null ) {
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr27_(this), null));
          }
          else if( ! this.jdoGetuserAttr27_(this).equals(this.jdoGetuserAttr27_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr27");
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr27_(this), this.jdoGetuserAttr27_(obj)));
          }
      }

      if ( this.jdoGetuserAttr28_(this) != null || this.jdoGetuserAttr28_(obj) != null) {
          if( this.jdoGetuserAttr28_(this) == null ) {
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr28_(obj)));
          }
          else if( this.jdoGetuserAttr28_(obj) == null ) {
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr28_(this), null));
          }
          else if( ! this.jdoGetuserAttr28_(this).equals(this.jdoGetuserAttr28_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr28");
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr28_(this), this.jdoGetuserAttr28_(obj)));
          }
      }

      if ( this.jdoGetuserAttr29_(this) != null || this.jdoGetuserAttr29_(obj) != null) {
          if( this.jdoGetuserAttr29_(this) == null ) {
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr29_(obj)));
          }
          else if( this.jdoGetuserAttr29_(obj) == null ) {
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr29_(this), null));
          }
          else if( ! this.jdoGetuserAttr29_(this).equals(this.jdoGetuserAttr29_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr29");
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr29_(this), this.jdoGetuserAttr29_(obj)));
          }
      }

      if ( this.jdoGetuserAttr30_(this) != null || this.jdoGetuserAttr30_(obj) != null) {
          if( this.jdoGetuserAttr30_(this) == null ) {
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr30_(obj)));
          }
          else if( this.jdoGetuserAttr30_(obj) == null ) {
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr30_(this), null));
          }
          else if( ! this.jdoGetuserAttr30_(this).equals(this.jdoGetuserAttr30_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr30");
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr30_(this), this.jdoGetuserAttr30_(obj)));
          }
      }

      if ( this.jdoGetuserAttr31_(this) != null || this.jdoGetuserAttr31_(obj) != null) {
          if( this.jdoGetuserAttr31_(this) == null ) {
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr31_(obj)));
          }
          else if( this.jdoGetuserAttr31_(obj) == null ) {
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr31_(this), null));
          }
          else if( ! this.jdoGetuserAttr31_(this).equals(this.jdoGetuserAttr31_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr31");
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr31_(this), this.jdoGetuserAttr31_(obj)));
          }
      }

      if ( this.jdoGetuserAttr32_(this) != null || this.jdoGetuserAttr32_(obj) != null) {
          if( this.jdoGetuserAttr32_(this) == null ) {
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr32_(obj)));
          }
          else if( this.jdoGetuserAttr32_(obj) == null ) {
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr32_(this), null));
          }
          else if( ! this.jdoGetuserAttr32_(this).equals(this.jdoGetuserAttr32_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr32");
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr32_(this), this.jdoGetuserAttr32_(obj)));
          }
      }

      if ( this.jdoGetuserAttr33_(this) != null || this.jdoGetuserAttr33_(obj) != null) {
          if( this.jdoGetuserAttr33_(this) == null ) {
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr33_(obj)));
          }
          else if( this.jdoGetuserAttr33_(obj) == null ) {
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr33_(this), null));
          }
          else if( ! this.jdoGetuserAttr33_(this).equals(this.jdoGetuserAttr33_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr33");
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr33_(this), this.jdoGetuserAttr33_(obj)));
          }
      }

      if ( this.jdoGetuserAttr34_(this) != null || this.jdoGetuserAttr34_(obj) != null) {
          if( this.jdoGetuserAttr34_(this) == null ) {
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr34_(obj)));
          }
          else if( this.jdoGetuserAttr34_(obj) == null ) {
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr34_(this), null));
          }
          else if( ! this.jdoGetuserAttr34_(this).equals(this.jdoGetuserAttr34_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr34");
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr34_(this), this.jdoGetuserAttr34_(obj)));
          }
      }

      if ( this.jdoGetuserAttr35_(this) != null || this.jdoGetuserAttr35_(obj) != null) {
          if( this.jdoGetuserAttr35_(this) == null ) {
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr35_(obj)));
          }
          else if( this.jdoGetuserAttr35_(obj) == null ) {
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr35_(this), null));
          }
          else if( ! this.jdoGetuserAttr35_(this).equals(this.jdoGetuserAttr35_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr35");
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr35_(this), this.jdoGetuserAttr35_(obj)));
          }
      }

      if ( this.jdoGetuserAttr36_(this) != null || this.jdoGetuserAttr36_(obj) != null) {
          if( this.jdoGetuserAttr36_(this) == null ) {
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr36_(obj)));
          }
          else if( this.jdoGetuserAttr36_(obj) == null ) {
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr36_(this), null));
          }
          else if( ! this.jdoGetuserAttr36_(this).equals(this.jdoGetuserAttr36_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr36");
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr36_(this), this.jdoGetuserAttr36_(obj)));
          }
      }

      if ( this.jdoGetuserAttr37_(this) != null || this.jdoGetuserAttr37_(obj) != null) {
          if( this.jdoGetuserAttr37_(this) == null ) {
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr37_(obj)));
          }
          else if( this.jdoGetuserAttr37_(obj) == null ) {
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr37_(this), null));
          }
          else if( ! this.jdoGetuserAttr37_(this).equals(this.jdoGetuserAttr37_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr37");
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr37_(this), this.jdoGetuserAttr37_(obj)));
          }
      }

      if ( this.jdoGetuserAttr38_(this) != null || this.jdoGetuserAttr38_(obj) != null) {
          if( this.jdoGetuserAttr38_(this) == null ) {
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr38_(obj)));
          }
          else if( this.jdoGetuserAttr38_(obj) == null ) {
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr38_(this), null));
          }
          else if( ! this.jdoGetuserAttr38_(this).equals(this.jdoGetuserAttr38_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr38");
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr38_(this), this.jdoGetuserAttr38_(obj)));
          }
      }

      if ( this.jdoGetuserAttr39_(this) != null || this.jdoGetuserAttr39_(obj) != null) {
          if( this.jdoGetuserAttr39_(this) == null ) {
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr39_(obj)));
          }
          else if( this.jdoGetuserAttr39_(obj) == null ) {
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr39_(this), null));
          }
          else if( ! this.jdoGetuserAttr39_(this).equals(this.jdoGetuserAttr39_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr39");
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr39_(this), this.jdoGetuserAttr39_(obj)));
          }
      }

      if ( this.jdoGetuserAttr40_(this) != null || this.jdoGetuserAttr40_(obj) != null) {
          if( this.jdoGetuserAttr40_(this) == null ) {
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr40_(obj)));
          }
          else if( this.jdoGetuserAttr40_(obj) == null ) {
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr40_(this), null));
          }
          else if( ! this.jdoGetuserAttr40_(this).equals(this.jdoGetuserAttr40_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr40");
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr40_(this), this.jdoGetuserAttr40_(obj)));
          }
      }

      if ( this.jdoGetuserAttr41_(this) != null || this.jdoGetuserAttr41_(obj) != null) {
          if( this.jdoGetuserAttr41_(this) == null ) {
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr41_(obj)));
          }
          else if( this.jdoGetuserAttr41_(obj) == null ) {
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr41_(this), null));
          }
          else if( ! this.jdoGetuserAttr41_(this).equals(this.jdoGetuserAttr41_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr41");
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr41_(this), this.jdoGetuserAttr41_(obj)));
          }
      }

      if ( this.jdoGetuserAttr42_(this) != null || this.jdoGetuserAttr42_(obj) != null) {
          if( this.jdoGetuserAttr42_(this) == null ) {
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr42_(obj)));
          }
          else if( this.jdoGetuserAttr42_(obj) == null ) {
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr42_(this), null));
          }
          else if( ! this.jdoGetuserAttr42_(this).equals(this.jdoGetuserAttr42_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr42");
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr42_(this), this.jdoGetuserAttr42_(obj)));
          }
      }

      if ( this.jdoGetuserAttr43_(this) != null || this.jdoGetuserAttr43_(obj) != null) {
          if( this.jdoGetuserAttr43_(this) == null ) {
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr43_(obj)));
          }
          else if( this.jdoGetuserAttr43_(obj) == null ) {
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr43_(this), null));
          }
          else if( ! this.jdoGetuserAttr43_(this).equals(this.jdoGetuserAttr43_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr43");
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr43_(this), this.jdoGetuserAttr43_(obj)));
          }
      }

      if ( this.jdoGetuserAttr44_(this) != null || this.jdoGetuserAttr44_(obj) != null) {
          if( this.jdoGetuserAttr44_(this) == null ) {
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr44_(obj)));
          }
          else if( this.jdoGetuserAttr44_(obj) == null ) {
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr44_(this), null));
          }
          else if( ! this.jdoGetuserAttr44_(this).equals(this.jdoGetuserAttr44_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr44");
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr44_(this), this.jdoGetuserAttr44_(obj)));
          }
      }

      if ( this.jdoGetuserAttr45_(this) != null || this.jdoGetuserAttr45_(obj) != null) {
          if( this.jdoGetuserAttr45_(this) == null ) {
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr45_(obj)));
          }
          else if( this.jdoGetuserAttr45_(obj) == null ) {
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr45_(this), null));
          }
          else if( ! this.jdoGetuserAttr45_(this).equals(this.jdoGetuserAttr45_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr45");
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr45_(this), this.jdoGetuserAttr45_(obj)));
          }
      }

      if ( this.jdoGetuserAttr46_(this) != null || this.jdoGetuserAttr46_(obj) != null) {
          if( this.jdoGetuserAttr46_(this) == null ) {
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr46_(obj)));
          }
          else if( this.jdoGetuserAttr46_(obj) == null ) {
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr46_(this), null));
          }
          else if( ! this.jdoGetuserAttr46_(this).equals(this.jdoGetuserAttr46_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr46");
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr46_(this), this.jdoGetuserAttr46_(obj)));
          }
      }

      if ( this.jdoGetuserAttr47_(this) != null || this.jdoGetuserAttr47_(obj) != null) {
          if( this.jdoGetuserAttr47_(this) == null ) {
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr47_(obj)));
          }
          else if( this.jdoGetuserAttr47_(obj) == null ) {
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr47_(this), null));
          }
          else if( ! this.jdoGetuserAttr47_(this).equals(this.jdoGetuserAttr47_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr47");
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr47_(this), this.jdoGetuserAttr47_(obj)));
          }
      }

      if ( this.jdoGetuserAttr48_(this) != null || this.jdoGetuserAttr48_(obj) != null) {
          if( this.jdoGetuserAttr48_(this) == null ) {
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr48_(obj)));
          }
          else if( this.jdoGetuserAttr48_(obj) == null ) {
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr48_(this), null));
          }
          else if( ! this.jdoGetuserAttr48_(this).equals(this.jdoGetuserAttr48_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr48");
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr48_(this), this.jdoGetuserAttr48_(obj)));
          }
      }

      if ( this.jdoGetuserAttr49_(this) != null || this.jdoGetuserAttr49_(obj) != null) {
          if( this.jdoGetuserAttr49_(this) == null ) {
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr49_(obj)));
          }
          else if( this.jdoGetuserAttr49_(obj) == null ) {
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr49_(this), null));
          }
          else if( ! this.jdoGetuserAttr49_(this).equals(this.jdoGetuserAttr49_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr49");
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr49_(this), this.jdoGetuserAttr49_(obj)));
          }
      }

      if ( this.jdoGetuserAttr50_(this) != null || this.jdoGetuserAttr50_(obj) != null) {
          if( this.jdoGetuserAttr50_(this) == null ) {
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr50_(obj)));
          }
          else if( this.jdoGetuserAttr50_(obj) == null ) {
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr50_(this), null));
          }
          else if( ! this.jdoGetuserAttr50_(this).equals(this.jdoGetuserAttr50_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr50");
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr50_(this), this.jdoGetuserAttr50_(obj)));
          }
      }

      if ( this.jdoGetuserAttr51_(this) != null || this.jdoGetuserAttr51_(obj) != null) {
          if( this.jdoGetuserAttr51_(this) == null ) {
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr51_(obj)));
          }
          else if( this.jdoGetuserAttr51_(obj) == null ) {
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr51_(this), null));
          }
          else if( ! this.jdoGetuserAttr51_(this).equals(this.jdoGetuserAttr51_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr51");
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr51_(this), this.jdoGetuserAttr51_(obj)));
          }
      }

      if ( this.jdoGetuserAttr52_(this) != null || this.jdoGetuserAttr52_(obj) != null) {
          if( this.jdoGetuserAttr52_(this) == null ) {
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr52_(obj)));
          }
          else if( this.jdoGetuserAttr52_(obj) == null ) {
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr52_(this), null));
          }
          else if( ! this.jdoGetuserAttr52_(this).equals(this.jdoGetuserAttr52_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr52");
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr52_(this), this.jdoGetuserAttr52_(obj)));
          }
      }

      if ( this.jdoGetuserAttr53_(this) != null || this.jdoGetuserAttr53_(obj) != null) {
          if( this.jdoGetuserAttr53_(this) == null ) {
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr53_(obj)));
          }
          else if( this.jdoGetuserAttr53_(obj) == null ) {
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr53_(this), null));
          }
          else if( ! this.jdoGetuserAttr53_(this).equals(this.jdoGetuserAttr53_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr53");
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr53_(this), this.jdoGetuserAttr53_(obj)));
          }
      }

      if ( this.jdoGetuserAttr54_(this) != null || this.jdoGetuserAttr54_(obj) != null) {
          if( this.jdoGetuserAttr54_(this) == null ) {
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr54_(obj)));
          }
          else if( this.jdoGetuserAttr54_(obj) == null ) {
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr54_(this), null));
          }
          else if( ! this.jdoGetuserAttr54_(this).equals(this.jdoGetuserAttr54_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr54");
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr54_(this), this.jdoGetuserAttr54_(obj)));
          }
      }

      if ( this.jdoGetuserAttr55_(this) != null || this.jdoGetuserAttr55_(obj) != null) {
          if( this.jdoGetuserAttr55_(this) == null ) {
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr55_(obj)));
          }
          else if( this.jdoGetuserAttr55_(obj) == null ) {
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr55_(this), null));
          }
          else if( ! this.jdoGetuserAttr55_(this).equals(this.jdoGetuserAttr55_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr55");
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr55_(this), this.jdoGetuserAttr55_(obj)));
          }
      }

      if ( this.jdoGetuserAttr56_(this) != null || this.jdoGetuserAttr56_(obj) != null) {
          if( this.jdoGetuserAttr56_(this) == null ) {
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr56_(obj)));
          }
          else if( this.jdoGetuserAttr56_(obj) == null ) {
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr56_(this), null));
          }
          else if( ! this.jdoGetuserAttr56_(this).equals(this.jdoGetuserAttr56_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr56");
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr56_(this), this.jdoGetuserAttr56_(obj)));
          }
      }

      if ( this.jdoGetuserAttr57_(this) != null || this.jdoGetuserAttr57_(obj) != null) {
          if( this.jdoGetuserAttr57_(this) == null ) {
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr57_(obj)));
          }
          else if( this.jdoGetuserAttr57_(obj) == null ) {
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr57_(this), null));
          }
          else if( ! this.jdoGetuserAttr57_(this).equals(this.jdoGetuserAttr57_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr57");
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr57_(this), this.jdoGetuserAttr57_(obj)));
          }
      }

      if ( this.jdoGetuserAttr58_(this) != null || this.jdoGetuserAttr58_(obj) != null) {
          if( this.jdoGetuserAttr58_(this) == null ) {
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr58_(obj)));
          }
          else if( this.jdoGetuserAttr58_(obj) == null ) {
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr58_(this), null));
          }
          else if( ! this.jdoGetuserAttr58_(this).equals(this.jdoGetuserAttr58_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr58");
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr58_(this), this.jdoGetuserAttr58_(obj)));
          }
      }

      if ( this.jdoGetuserAttr59_(this) != null || this.jdoGetuserAttr59_(obj) != null) {
          if( this.jdoGetuserAttr59_(this) == null ) {
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr59_(obj)));
          }
          else if( this.jdoGetuserAttr59_(obj) == null ) {
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr59_(this), null));
          }
          else if( ! this.jdoGetuserAttr59_(this).equals(this.jdoGetuserAttr59_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr59");
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr59_(this), this.jdoGetuserAttr59_(obj)));
          }
      }

      if ( this.jdoGetuserAttr60_(this) != null || this.jdoGetuserAttr60_(obj) != null) {
          if( this.jdoGetuserAttr60_(this) == null ) {
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr60_(obj)));
          }
          else if( this.jdoGetuserAttr60_(obj) == null ) {
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr60_(this), null));
          }
          else if( ! this.jdoGetuserAttr60_(this).equals(this.jdoGetuserAttr60_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr60");
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr60_(this), this.jdoGetuserAttr60_(obj)));
          }
      }

      if ( this.jdoGetuserAttr61_(this) != null || this.jdoGetuserAttr61_(obj) != null) {
          if( this.jdoGetuserAttr61_(this) == null ) {
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr61_(obj)));
          }
          else if( this.jdoGetuserAttr61_(obj) == null ) {
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr61_(this), null));
          }
          else if( ! this.jdoGetuserAttr61_(this).equals(this.jdoGetuserAttr61_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr61");
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr61_(this), this.jdoGetuserAttr61_(obj)));
          }
      }

      if ( this.jdoGetuserAttr62_(this) != null || this.jdoGetuserAttr62_(obj) != null) {
          if( this.jdoGetuserAttr62_(this) == null ) {
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr62_(obj)));
          }
          else if( this.jdoGetuserAttr62_(obj) == null ) {
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr62_(this), null));
          }
          else if( ! this.jdoGetuserAttr62_(this).equals(this.jdoGetuserAttr62_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr62");
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr62_(this), this.jdoGetuserAttr62_(obj)));
          }
      }

      if ( this.jdoGetuserAttr63_(this) != null || this.jdoGetuserAttr63_(obj) != null) {
          if( this.jdoGetuserAttr63_(this) == null ) {
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr63_(obj)));
          }
          else if( this.jdoGetuserAttr63_(obj) == null ) {
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr63_(this), null));
          }
          else if( ! this.jdoGetuserAttr63_(this).equals(this.jdoGetuserAttr63_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr63");
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr63_(this), this.jdoGetuserAttr63_(obj)));
          }
      }

      if ( this.jdoGetuserAttr64_(this) != null || this.jdoGetuserAttr64_(obj) != null) {
          if( this.jdoGetuserAttr64_(this) == null ) {
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr64_(obj)));
          }
          else if( this.jdoGetuserAttr64_(obj) == null ) {
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr64_(this), null));
          }
          else if( ! this.jdoGetuserAttr64_(this).equals(this.jdoGetuserAttr64_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr64");
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr64_(this), this.jdoGetuserAttr64_(obj)));
          }
      }

      if ( this.jdoGetuserAttr65_(this) != null || this.jdoGetuserAttr65_(obj) != null) {
          if( this.jdoGetuserAttr65_(this) == null ) {
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr65_(obj)));
          }
          else if( this.jdoGetuserAttr65_(obj) == null ) {
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr65_(this), null));
          }
          else if( ! this.jdoGetuserAttr65_(this).equals(this.jdoGetuserAttr65_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr65");
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr65_(this), this.jdoGetuserAttr65_(obj)));
          }
      }

      if ( this.jdoGetuserAttr66_(this) != null || this.jdoGetuserAttr66_(obj) != null) {
          if( this.jdoGetuserAttr66_(this) == null ) {
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr66_(obj)));
          }
          else if( this.jdoGetuserAttr66_(obj) == null ) {
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr66_(this), null));
          }
          else if( ! this.jdoGetuserAttr66_(this).equals(this.jdoGetuserAttr66_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr66");
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr66_(this), this.jdoGetuserAttr66_(obj)));
          }
      }

      if ( this.jdoGetuserAttr67_(this) != null || this.jdoGetuserAttr67_(obj) != null) {
          if( this.jdoGetuserAttr67_(this) == null ) {
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr67_(obj)));
          }
          else if( this.jdoGetuserAttr67_(obj) == null ) {
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr67_(this), null));
          }
          else if( ! this.jdoGetuserAttr67_(this).equals(this.jdoGetuserAttr67_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr67");
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr67_(this), this.jdoGetuserAttr67_(obj)));
          }
      }

      if ( this.jdoGetuserAttr68_(this) != null || this.jdoGetuserAttr68_(obj) != null) {
          if( this.jdoGetuserAttr68_(this) == null ) {
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr68_(obj)));
          }
          else if( this.jdoGetuserAttr68_(obj) == null ) {
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr68_(this), null));
          }
          else if( ! this.jdoGetuserAttr68_(this).equals(this.jdoGetuserAttr68_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr68");
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr68_(this), this.jdoGetuserAttr68_(obj)));
          }
      }

      if ( this.jdoGetuserAttr69_(this) != null || this.jdoGetuserAttr69_(obj) != null) {
          if( this.jdoGetuserAttr69_(this) == null ) {
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr69_(obj)));
          }
          else if( this.jdoGetuserAttr69_(obj) == null ) {
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr69_(this), null));
          }
          else if( ! this.jdoGetuserAttr69_(this).equals(this.jdoGetuserAttr69_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr69");
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr69_(this), this.jdoGetuserAttr69_(obj)));
          }
      }

      if ( this.jdoGetuserAttr70_(this) != null || this.jdoGetuserAttr70_(obj) != null) {
          if( this.jdoGetuserAttr70_(this) == null ) {
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr70_(obj)));
          }
          else if( this.jdoGetuserAttr70_(obj) == null ) {
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr70_(this), null));
          }
          else if( ! this.jdoGetuserAttr70_(this).equals(this.jdoGetuserAttr70_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr70");
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr70_(this), this.jdoGetuserAttr70_(obj)));
          }
      }

      if ( this.jdoGetuserAttr71_(this) != null || this.jdoGetuserAttr71_(obj) != null) {
          if( this.jdoGetuserAttr71_(this) == null ) {
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr71_(obj)));
          }
          else if( this.jdoGetuserAttr71_(obj) == null ) {
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr71_(this), null));
          }
          else if( ! this.jdoGetuserAttr71_(this).equals(this.jdoGetuserAttr71_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr71");
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr71_(this), this.jdoGetuserAttr71_(obj)));
          }
      }

      if ( this.jdoGetuserAttr72_(this) != null || this.jdoGetuserAttr72_(obj) != null) {
          if( this.jdoGetuserAttr72_(this) == null ) {
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr72_(obj)));
          }
          else if( this.jdoGetuserAttr72_(obj) == null ) {
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr72_(this), null));
          }
          else if( ! this.jdoGetuserAttr72_(this).equals(this.jdoGetuserAttr72_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr72");
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr72_(this), this.jdoGetuserAttr72_(obj)));
          }
      }

      if ( this.jdoGetuserAttr73_(this) != null || this.jdoGetuserAttr73_(obj) != null) {
          if( this.jdoGetuserAttr73_(this) == null ) {
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr73_(obj)));
          }
          else if( this.jdoGetuserAttr73_(obj) == null ) {
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr73_(this), null));
          }
          else if( ! this.jdoGetuserAttr73_(this).equals(this.jdoGetuserAttr73_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr73");
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr73_(this), this.jdoGetuserAttr73_(obj)));
          }
      }

      if ( this.jdoGetuserAttr74_(this) != null || this.jdoGetuserAttr74_(obj) != null) {
          if( this.jdoGetuserAttr74_(this) == null ) {
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr74_(obj)));
          }
          else if( this.jdoGetuserAttr74_(obj) == null ) {
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr74_(this), null));
          }
          else if( ! this.jdoGetuserAttr74_(this).equals(this.jdoGetuserAttr74_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr74");
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr74_(this), this.jdoGetuserAttr74_(obj)));
          }
      }

      if ( this.jdoGetuserAttr75_(this) != null || this.jdoGetuserAttr75_(obj) != null) {
          if( this.jdoGetuserAttr75_(this) == null ) {
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr75_(obj)));
          }
          else if( this.jdoGetuserAttr75_(obj) == null ) {
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr75_(this), null));
          }
          else if( ! this.jdoGetuserAttr75_(this).equals(this.jdoGetuserAttr75_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr75");
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr75_(this), this.jdoGetuserAttr75_(obj)));
          }
      }

      if ( this.jdoGetuserAttr76_(this) != null || this.jdoGetuserAttr76_(obj) != null) {
          if( this.jdoGetuserAttr76_(this) == null ) {
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr76_(obj)));
          }
          else if( this.jdoGetuserAttr76_(obj) == null ) {
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr76_(this), null));
          }
          else if( ! this.jdoGetuserAttr76_(this).equals(this.jdoGetuserAttr76_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr76");
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr76_(this), this.jdoGetuserAttr76_(obj)));
          }
      }

      if ( this.jdoGetuserAttr77_(this) != null || this.jdoGetuserAttr77_(obj) != null) {
          if( this.jdoGetuserAttr77_(this) == null ) {
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr77_(obj)));
          }
          else if( this.jdoGetuserAttr77_(obj) == null ) {
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr77_(this), null));
          }
          else if( ! this.jdoGetuserAttr77_(this).equals(this.jdoGetuserAttr77_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr77");
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr77_(this), this.jdoGetuserAttr77_(obj)));
          }
      }

      if ( this.jdoGetuserAttr78_(this) != null || this.jdoGetuserAttr78_(obj) != null) {
          if( this.jdoGetuserAttr78_(this) == null ) {
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr78_(obj)));
          }
          else if( this.jdoGetuserAttr78_(obj) == null ) {
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr78_(this), null));
          }
          else if( ! this.jdoGetuserAttr78_(this).equals(this.jdoGetuserAttr78_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr78");
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr78_(this), this.jdoGetuserAttr78_(obj)));
          }
      }

      if ( this.jdoGetuserAttr79_(this) != null || this.jdoGetuserAttr79_(obj) != null) {
          if( this.jdoGetuserAttr79_(this) == null ) {
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr79_(obj)));
          }
          else if( this.jdoGetuserAttr79_(obj) == null ) {
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr79_(this), null));
          }
          else if( ! this.jdoGetuserAttr79_(this).equals(this.jdoGetuserAttr79_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr79");
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr79_(this), this.jdoGetuserAttr79_(obj)));
          }
      }

      if ( this.jdoGetuserAttr80_(this) != null || this.jdoGetuserAttr80_(obj) != null) {
          if( this.jdoGetuserAttr80_(this) == null ) {
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr80_(obj)));
          }
          else if( this.jdoGetuserAttr80_(obj) == null ) {
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr80_(this), null));
          }
          else if( ! this.jdoGetuserAttr80_(this).equals(this.jdoGetuserAttr80_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr80");
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr80_(this), this.jdoGetuserAttr80_(obj)));
          }
      }

      if ( this.jdoGetuserAttr81_(this) != null || this.jdoGetuserAttr81_(obj) != null) {
          if( this.jdoGetuserAttr81_(this) == null ) {
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr81_(obj)));
          }
          else if( this.jdoGetuserAttr81_(obj) == null ) {
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr81_(this), null));
          }
          else if( ! this.jdoGetuserAttr81_(this).equals(this.jdoGetuserAttr81_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr81");
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr81_(this), this.jdoGetuserAttr81_(obj)));
          }
      }

      if ( this.jdoGetuserAttr82_(this) != null || this.jdoGetuserAttr82_(obj) != null) {
          if( this.jdoGetuserAttr82_(this) == null ) {
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr82_(obj)));
          }
          else if( this.jdoGetuserAttr82_(obj) == null ) {
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr82_(this), null));
          }
          else if( ! this.jdoGetuserAttr82_(this).equals(this.jdoGetuserAttr82_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr82");
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr82_(this), this.jdoGetuserAttr82_(obj)));
          }
      }

      if ( this.jdoGetuserAttr83_(this) != null || this.jdoGetuserAttr83_(obj) != null) {
          if( this.jdoGetuserAttr83_(this) == null ) {
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr83_(obj)));
          }
          else if( this.jdoGetuserAttr83_(obj) == null ) {
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr83_(this), null));
          }
          else if( ! this.jdoGetuserAttr83_(this).equals(this.jdoGetuserAttr83_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr83");
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr83_(this), this.jdoGetuserAttr83_(obj)));
          }
      }

      if ( this.jdoGetuserAttr84_(this) != null || this.jdoGetuserAttr84_(obj) != null) {
          if( this.jdoGetuserAttr84_(this) == null ) {
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr84_(obj)));
          }
          else if( this.jdoGetuserAttr84_(obj) == null ) {
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr84_(this), null));
          }
          else if( ! this.jdoGetuserAttr84_(this).equals(this.jdoGetuserAttr84_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr84");
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr84_(this), this.jdoGetuserAttr84_(obj)));
          }
      }

      if ( this.jdoGetuserAttr85_(this) != null || this.jdoGetuserAttr85_(obj) != null) {
          if( this.jdoGetuserAttr85_(this) == null ) {
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr85_(obj)));
          }
          else if( this.jdoGetuserAttr85_(obj) == null ) {
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr85_(this), null));
          }
          else if( ! this.jdoGetuserAttr85_(this).equals(this.jdoGetuserAttr85_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr85");
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr85_(this), this.jdoGetuserAttr85_(obj)));
          }
      }

      if ( this.jdoGetuserAttr86_(this) != null || this.jdoGetuserAttr86_(obj) != null) {
          if( this.jdoGetuserAttr86_(this) == null ) {
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr86_(obj)));
          }
          else if( this.jdoGetuserAttr86_(obj) == null ) {
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr86_(this), null));
          }
          else if( ! this.jdoGetuserAttr86_(this).equals(this.jdoGetuserAttr86_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr86");
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr86_(this), this.jdoGetuserAttr86_(obj)));
          }
      }

      if ( this.jdoGetuserAttr87_(this) != null || this.jdoGetuserAttr87_(obj) != null) {
          if( this.jdoGetuserAttr87_(this) == null ) {
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr87_(obj)));
          }
          else if( this.jdoGetuserAttr87_(obj) == null ) {
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr87_(this), null));
          }
          else if( ! this.jdoGetuserAttr87_(this).equals(this.jdoGetuserAttr87_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr87");
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr87_(this), this.jdoGetuserAttr87_(obj)));
          }
      }

      if ( this.jdoGetuserAttr88_(this) != null || this.jdoGetuserAttr88_(obj) != null) {
          if( this.jdoGetuserAttr88_(this) == null ) {
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr88_(obj)));
          }
          else if( this.jdoGetuserAttr88_(obj) == null ) {
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr88_(this), null));
          }
          else if( ! this.jdoGetuserAttr88_(this).equals(this.jdoGetuserAttr88_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr88");
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr88_(this), this.jdoGetuserAttr88_(obj)));
          }
      }

      if ( this.jdoGetuserAttr89_(this) != null || this.jdoGetuserAttr89_(obj) != null) {
          if( this.jdoGetuserAttr89_(this) == null ) {
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr89_(obj)));
          }
          else if( this.jdoGetuserAttr89_(obj) == null ) {
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr89_(this), null));
          }
          else if( ! this.jdoGetuserAttr89_(this).equals(this.jdoGetuserAttr89_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr89");
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr89_(this), this.jdoGetuserAttr89_(obj)));
          }
      }

      if ( this.jdoGetuserAttr90_(this) != null || this.jdoGetuserAttr90_(obj) != null) {
          if( this.jdoGetuserAttr90_(this) == null ) {
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr90_(obj)));
          }
          else if( this.jdoGetuserAttr90_(obj) == null ) {
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr90_(this), null));
          }
          else if( ! this.jdoGetuserAttr90_(this).equals(this.jdoGetuserAttr90_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr90");
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr90_(this), this.jdoGetuserAttr90_(obj)));
          }
      }

      if ( this.jdoGetuserAttr91_(this) != null || this.jdoGetuserAttr91_(obj) != null) {
          if( this.jdoGetuserAttr91_(this) == null ) {
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr91_(obj)));
          }
          else if( this.jdoGetuserAttr91_(obj) == null ) {
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr91_(this), null));
          }
          else if( ! this.jdoGetuserAttr91_(this).equals(this.jdoGetuserAttr91_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr91");
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr91_(this), this.jdoGetuserAttr91_(obj)));
          }
      }

      if ( this.jdoGetuserAttr92_(this) != null || this.jdoGetuserAttr92_(obj) != null) {
          if( this.jdoGetuserAttr92_(this) == null ) {
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr92_(obj)));
          }
          else if( this.jdoGetuserAttr92_(obj) == null ) {
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr92_(this), null));
          }
          else if( ! this.jdoGetuserAttr92_(this).equals(this.jdoGetuserAttr92_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr92");
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr92_(this), this.jdoGetuserAttr92_(obj)));
          }
      }

      if ( this.jdoGetuserAttr93_(this) != null || this.jdoGetuserAttr93_(obj) != null) {
          if( this.jdoGetuserAttr93_(this) == null ) {
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr93_(obj)));
          }
          else if( this.jdoGetuserAttr93_(obj) == null ) {
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr93_(this), null));
          }
          else if( ! this.jdoGetuserAttr93_(this).equals(this.jdoGetuserAttr93_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr93");
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr93_(this), this.jdoGetuserAttr93_(obj)));
          }
      }

      if ( this.jdoGetuserAttr94_(this) != null || this.jdoGetuserAttr94_(obj) != null) {
          if( this.jdoGetuserAttr94_(this) == null ) {
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr94_(obj)));
          }
          else if( this.jdoGetuserAttr94_(obj) == null ) {
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr94_(this), null));
          }
          else if( ! this.jdoGetuserAttr94_(this).equals(this.jdoGetuserAttr94_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr94");
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr94_(this), this.jdoGetuserAttr94_(obj)));
          }
      }

      if ( this.jdoGetuserAttr95_(this) != null || this.jdoGetuserAttr95_(obj) != null) {
          if( this.jdoGetuserAttr95_(this) == null ) {
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr95_(obj)));
          }
          else if( this.jdoGetuserAttr95_(obj) == null ) {
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr95_(this), null));
          }
          else if( ! this.jdoGetuserAttr95_(this).equals(this.jdoGetuserAttr95_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr95");
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr95_(this), this.jdoGetuserAttr95_(obj)));
          }
      }

      if ( this.jdoGetuserAttr96_(this) != null || this.jdoGetuserAttr96_(obj) != null) {
          if( this.jdoGetuserAttr96_(this) == null ) {
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr96_(obj)));
          }
          else if( this.jdoGetuserAttr96_(obj) == null ) {
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr96_(this), null));
          }
          else if( ! this.jdoGetuserAttr96_(this).equals(this.jdoGetuserAttr96_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr96");
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr96_(this), this.jdoGetuserAttr96_(obj)));
          }
      }

      if ( this.jdoGetuserAttr97_(this) != null || this.jdoGetuserAttr97_(obj) != null) {
          if( this.jdoGetuserAttr97_(this) == null ) {
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr97_(obj)));
          }
          else if( this.jdoGetuserAttr97_(obj) == null ) {
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr97_(this), null));
          }
          else if( ! this.jdoGetuserAttr97_(this).equals(this.jdoGetuserAttr97_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr97");
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr97_(this), this.jdoGetuserAttr97_(obj)));
          }
      }

      if ( this.jdoGetuserAttr98_(this) != null || this.jdoGetuserAttr98_(obj) != null) {
          if( this.jdoGetuserAttr98_(this) == null ) {
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr98_(obj)));
          }
          else if( this.jdoGetuserAttr98_(obj) == null ) {
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr98_(this), null));
          }
          else if( ! this.jdoGetuserAttr98_(this).equals(this.jdoGetuserAttr98_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr98");
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr98_(this), this.jdoGetuserAttr98_(obj)));
          }
      }

      if ( this.jdoGetuserAttr99_(this) != null || this.jdoGetuserAttr99_(obj) != null) {
          if( this.jdoGetuserAttr99_(this) == null ) {
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr99_(obj)));
          }
          else if( this.jdoGetuserAttr99_(obj) == null ) {
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr99_(this), null));
          }
          else if( ! this.jdoGetuserAttr99_(this).equals(this.jdoGetuserAttr99_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr99");
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr99_(this), this.jdoGetuserAttr99_(obj)));
          }
      }

      if ( this.jdoGetuserAttr100_(this) != null || this.jdoGetuserAttr100_(obj) != null) {
          if( this.jdoGetuserAttr100_(this) == null ) {
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr100_(obj)));
          }
          else if( this.jdoGetuserAttr100_(obj) == null ) {
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr100_(this), null));
          }
          else if( ! this.jdoGetuserAttr100_(this).equals(this.jdoGetuserAttr100_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr100");
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr100_(this), this.jdoGetuserAttr100_(obj)));
          }
      }



      if ( this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
          if( this.jdoGetbidiFlag_(this) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
          }
          else if( this.jdoGetbidiFlag_(obj) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
          }
          else if( ! this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
          if( this.jdoGetlastModifiedBy_(this) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
          }
          else if( this.jdoGetlastModifiedBy_(obj) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
          }
          else if( ! this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
          }
      }


      if ( this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
          if( this.jdoGetdescription_(this) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
          }
          else if( this.jdoGetdescription_(obj) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), null));
          }
          else if( ! this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = description");
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
          }
      }


      if ( this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
          if( this.jdoGetcmdbSource_(this) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
          }
          else if( this.jdoGetcmdbSource_(obj) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
          }
          else if( ! this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
          }
      }


      if ( this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
          if( this.jdoGetcreatedBy_(this) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
          }
          else if( this.jdoGetcreatedBy_(obj) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
          }
          else if( ! this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
          }
      }


      if ( this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
          if( this.jdoGetguid_(this) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
          }
          else if( this.jdoGetguid_(obj) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), null));
          }
          else if( ! this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = guid");
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
          }
      }

 

      if ( this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
          if( this.jdoGetadminState_(this) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
          }
          else if( this.jdoGetadminState_(obj) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), null));
          }
          else if( ! this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = adminState");
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
          }
      }


      if ( this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
          if( this.jdoGetsourceToken_(this) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
          }
          else if( this.jdoGetsourceToken_(obj) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
          }
          else if( ! this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
          }
      }


      if ( this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
          if( this.jdoGetlabel_(this) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
          }
          else if( this.jdoGetlabel_(obj) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), null));
          }
          else if( ! this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = label");
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
          }
      }


      if ( this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
          if( this.jdoGetbidiFormat_(this) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
          }
          else if( this.jdoGetbidiFormat_(obj) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
          }
          else if( ! this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
          if( this.jdoGetlastModifiedTime_(this) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
          }
          else if( this.jdoGetlastModifiedTime_(obj) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
          }
          else if( ! this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
          }
      }

      return(results);
    }
    

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return( compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() ) );
    }

    /**
     * Same field comparison as compareJdo.
     * 
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        if( refMap.get(this, o) != null ) {
            return( new com.seldelor.comparison.ObjectCompareResults(this, o) );
        }

        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        UserDataJdo  obj;
        try {
        obj = (UserDataJdo)o;
        }
        catch(Exception ex) {
            // not a UserDataJdo: nothing further to compare
            return( results );
        }

      if ( this.jdoGetobjGuid_(this) != null || this.jdoGetobjGuid_(obj) != null) {
          if( this.jdoGetobjGuid_(this) == null ) {
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetobjGuid_(obj)));
          }
          else if( this.jdoGetobjGuid_(obj) == null ) {
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjGuid_(this), null));
          }
          else if( ! this.jdoGetobjGuid_(this).equals(this.jdoGetobjGuid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = objGuid");
            results.addNestedResults("objGuid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjGuid_(this), this.jdoGetobjGuid_(obj)));
          }
      }

      if ( this.jdoGetobjRef_(this) != null || this.jdoGetobjRef_(obj) != null) {
          if( this.jdoGetobjRef_(this) == null ) {
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetobjRef_(obj)));
          }
          else if( this.jdoGetobjRef_(obj) == null ) {
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjRef_(this), null));
          }
          else if( ! this.jdoGetobjRef_(this).equals(this.jdoGetobjRef_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = objRef");
            results.addNestedResults("objRef", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetobjRef_(this), this.jdoGetobjRef_(obj)));
          }
      }

      if ( this.jdoGetcategory_(this) != null || this.jdoGetcategory_(obj) != null) {
          if( this.jdoGetcategory_(this) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcategory_(obj)));
          }
          else if( this.jdoGetcategory_(obj) == null ) {
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), null));
          }
          else if( ! this.jdoGetcategory_(this).equals(this.jdoGetcategory_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = category");
            results.addNestedResults("category", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcategory_(this), this.jdoGetcategory_(obj)));
          }
      }

      if ( this.jdoGetuserAttr1_(this) != null || this.jdoGetuserAttr1_(obj) != null) {
          if( this.jdoGetuserAttr1_(this) == null ) {
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr1_(obj)));
          }
          else if( this.jdoGetuserAttr1_(obj) == null ) {
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr1_(this), null));
          }
          else if( ! this.jdoGetuserAttr1_(this).equals(this.jdoGetuserAttr1_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr1");
            results.addNestedResults("userAttr1", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr1_(this), this.jdoGetuserAttr1_(obj)));
          }
      }

      if ( this.jdoGetuserAttr2_(this) != null || this.jdoGetuserAttr2_(obj) != null) {
          if( this.jdoGetuserAttr2_(this) == null ) {
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr2_(obj)));
          }
          else if( this.jdoGetuserAttr2_(obj) == null ) {
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr2_(this), null));
          }
          else if( ! this.jdoGetuserAttr2_(this).equals(this.jdoGetuserAttr2_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr2");
            results.addNestedResults("userAttr2", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr2_(this), this.jdoGetuserAttr2_(obj)));
          }
      }

      if ( this.jdoGetuserAttr3_(this) != null || this.jdoGetuserAttr3_(obj) != null) {
          if( this.jdoGetuserAttr3_(this) == null ) {
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr3_(obj)));
          }
          else if( this.jdoGetuserAttr3_(obj) == null ) {
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr3_(this), null));
          }
          else if( ! this.jdoGetuserAttr3_(this).equals(this.jdoGetuserAttr3_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr3");
            results.addNestedResults("userAttr3", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr3_(this), this.jdoGetuserAttr3_(obj)));
          }
      }

      if ( this.jdoGetuserAttr4_(this) != null || this.jdoGetuserAttr4_(obj) != null) {
          if( this.jdoGetuserAttr4_(this) == null ) {
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr4_(obj)));
          }
          else if( this.jdoGetuserAttr4_(obj) == null ) {
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr4_(this), null));
          }
          else if( ! this.jdoGetuserAttr4_(this).equals(this.jdoGetuserAttr4_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr4");
            results.addNestedResults("userAttr4", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr4_(this), this.jdoGetuserAttr4_(obj)));
          }
      }

      if ( this.jdoGetuserAttr5_(this) != null || this.jdoGetuserAttr5_(obj) != null) {
          if( this.jdoGetuserAttr5_(this) == null ) {
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr5_(obj)));
          }
          else if( this.jdoGetuserAttr5_(obj) == null ) {
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr5_(this), null));
          }
          else if( ! this.jdoGetuserAttr5_(this).equals(this.jdoGetuserAttr5_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr5");
            results.addNestedResults("userAttr5", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr5_(this), this.jdoGetuserAttr5_(obj)));
          }
      }

      if ( this.jdoGetuserAttr6_(this) != null || this.jdoGetuserAttr6_(obj) != null) {
          if( this.jdoGetuserAttr6_(this) == null ) {
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr6_(obj)));
          }
          else if( this.jdoGetuserAttr6_(obj) == null ) {
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr6_(this), null));
          }
          else if( ! this.jdoGetuserAttr6_(this).equals(this.jdoGetuserAttr6_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr6");
            results.addNestedResults("userAttr6", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr6_(this), this.jdoGetuserAttr6_(obj)));
          }
      }

      if ( this.jdoGetuserAttr7_(this) != null || this.jdoGetuserAttr7_(obj) != null) {
          if( this.jdoGetuserAttr7_(this) == null ) {
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr7_(obj)));
          }
          else if( this.jdoGetuserAttr7_(obj) == null ) {
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr7_(this), null));
          }
          else if( ! this.jdoGetuserAttr7_(this).equals(this.jdoGetuserAttr7_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr7");
            results.addNestedResults("userAttr7", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr7_(this), this.jdoGetuserAttr7_(obj)));
          }
      }

      if ( this.jdoGetuserAttr8_(this) != null || this.jdoGetuserAttr8_(obj) != null) {
          if( this.jdoGetuserAttr8_(this) == null ) {
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr8_(obj)));
          }
          else if( this.jdoGetuserAttr8_(obj) == null ) {
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr8_(this), null));
          }
          else if( ! this.jdoGetuserAttr8_(this).equals(this.jdoGetuserAttr8_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr8");
            results.addNestedResults("userAttr8", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr8_(this), this.jdoGetuserAttr8_(obj)));
          }
      }

      if ( this.jdoGetuserAttr9_(this) != null || this.jdoGetuserAttr9_(obj) != null) {
          if( this.jdoGetuserAttr9_(this) == null ) {
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr9_(obj)));
          }
          else if( this.jdoGetuserAttr9_(obj) == null ) {
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr9_(this), null));
          }
          else if( ! this.jdoGetuserAttr9_(this).equals(this.jdoGetuserAttr9_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr9");
            results.addNestedResults("userAttr9", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr9_(this), this.jdoGetuserAttr9_(obj)));
          }
      }

      if ( this.jdoGetuserAttr10_(this) != null || this.jdoGetuserAttr10_(obj) != null) {
          if( this.jdoGetuserAttr10_(this) == null ) {
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr10_(obj)));
          }
          else if( this.jdoGetuserAttr10_(obj) == null ) {
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr10_(this), null));
          }
          else if( ! this.jdoGetuserAttr10_(this).equals(this.jdoGetuserAttr10_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr10");
            results.addNestedResults("userAttr10", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr10_(this), this.jdoGetuserAttr10_(obj)));
          }
      }

      if ( this.jdoGetuserAttr11_(this) != null || this.jdoGetuserAttr11_(obj) != null) {
          if( this.jdoGetuserAttr11_(this) == null ) {
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr11_(obj)));
          }
          else if( this.jdoGetuserAttr11_(obj) == null ) {
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr11_(this), null));
          }
          else if( ! this.jdoGetuserAttr11_(this).equals(this.jdoGetuserAttr11_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr11");
            results.addNestedResults("userAttr11", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr11_(this), this.jdoGetuserAttr11_(obj)));
          }
      }

      if ( this.jdoGetuserAttr12_(this) != null || this.jdoGetuserAttr12_(obj) != null) {
          if( this.jdoGetuserAttr12_(this) == null ) {
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr12_(obj)));
          }
          else if( this.jdoGetuserAttr12_(obj) == null ) {
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr12_(this), null));
          }
          else if( ! this.jdoGetuserAttr12_(this).equals(this.jdoGetuserAttr12_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr12");
            results.addNestedResults("userAttr12", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr12_(this), this.jdoGetuserAttr12_(obj)));
          }
      }

      if ( this.jdoGetuserAttr13_(this) != null || this.jdoGetuserAttr13_(obj) != null) {
          if( this.jdoGetuserAttr13_(this) == null ) {
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr13_(obj)));
          }
          else if( this.jdoGetuserAttr13_(obj) == null ) {
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr13_(this), null));
          }
          else if( ! this.jdoGetuserAttr13_(this).equals(this.jdoGetuserAttr13_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr13");
            results.addNestedResults("userAttr13", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr13_(this), this.jdoGetuserAttr13_(obj)));
          }
      }

      if ( this.jdoGetuserAttr14_(this) != null || this.jdoGetuserAttr14_(obj) != null) {
          if( this.jdoGetuserAttr14_(this) == null ) {
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr14_(obj)));
          }
          else if( this.jdoGetuserAttr14_(obj) == null ) {
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr14_(this), null));
          }
          else if( ! this.jdoGetuserAttr14_(this).equals(this.jdoGetuserAttr14_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr14");
            results.addNestedResults("userAttr14", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr14_(this), this.jdoGetuserAttr14_(obj)));
          }
      }

      if ( this.jdoGetuserAttr15_(this) != null || this.jdoGetuserAttr15_(obj) != null) {
          if( this.jdoGetuserAttr15_(this) == null ) {
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr15_(obj)));
          }
          else if( this.jdoGetuserAttr15_(obj) == null ) {
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr15_(this), null));
          }
          else if( ! this.jdoGetuserAttr15_(this).equals(this.jdoGetuserAttr15_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr15");
            results.addNestedResults("userAttr15", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr15_(this), this.jdoGetuserAttr15_(obj)));
          }
      }

      if ( this.jdoGetuserAttr16_(this) != null || this.jdoGetuserAttr16_(obj) != null) {
          if( this.jdoGetuserAttr16_(this) == null ) {
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr16_(obj)));
          }
          else if( this.jdoGetuserAttr16_(obj) == null ) {
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr16_(this), null));
          }
          else if( ! this.jdoGetuserAttr16_(this).equals(this.jdoGetuserAttr16_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr16");
            results.addNestedResults("userAttr16", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr16_(this), this.jdoGetuserAttr16_(obj)));
          }
      }

      if ( this.jdoGetuserAttr17_(this) != null || this.jdoGetuserAttr17_(obj) != null) {
          if( this.jdoGetuserAttr17_(this) == null ) {
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr17_(obj)));
          }
          else if( this.jdoGetuserAttr17_(obj) == null ) {
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr17_(this), null));
          }
          else if( ! this.jdoGetuserAttr17_(this).equals(this.jdoGetuserAttr17_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr17");
            results.addNestedResults("userAttr17", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr17_(this), this.jdoGetuserAttr17_(obj)));
          }
      }

      if ( this.jdoGetuserAttr18_(this) != null || this.jdoGetuserAttr18_(obj) != null) {
          if( this.jdoGetuserAttr18_(this) == null ) {
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr18_(obj)));
          }
          else if( this.jdoGetuserAttr18_(obj) == null ) {
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr18_(this), null));
          }
          else if( ! this.jdoGetuserAttr18_(this).equals(this.jdoGetuserAttr18_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr18");
            results.addNestedResults("userAttr18", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr18_(this), this.jdoGetuserAttr18_(obj)));
          }
      }

      if ( this.jdoGetuserAttr19_(this) != null || this.jdoGetuserAttr19_(obj) != null) {
          if( this.jdoGetuserAttr19_(this) == null ) {
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr19_(obj)));
          }
          else if( this.jdoGetuserAttr19_(obj) == null ) {
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr19_(this), null));
          }
          else if( ! this.jdoGetuserAttr19_(this).equals(this.jdoGetuserAttr19_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr19");
            results.addNestedResults("userAttr19", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr19_(this), this.jdoGetuserAttr19_(obj)));
          }
      }

      if ( this.jdoGetuserAttr20_(this) != null || this.jdoGetuserAttr20_(obj) != null) {
          if( this.jdoGetuserAttr20_(this) == null ) {
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr20_(obj)));
          }
          else if( this.jdoGetuserAttr20_(obj) == null ) {
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr20_(this), null));
          }
          else if( ! this.jdoGetuserAttr20_(this).equals(this.jdoGetuserAttr20_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr20");
            results.addNestedResults("userAttr20", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr20_(this), this.jdoGetuserAttr20_(obj)));
          }
      }

      if ( this.jdoGetuserAttr21_(this) != null || this.jdoGetuserAttr21_(obj) != null) {
          if( this.jdoGetuserAttr21_(this) == null ) {
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr21_(obj)));
          }
          else if( this.jdoGetuserAttr21_(obj) == null ) {
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr21_(this), null));
          }
          else if( ! this.jdoGetuserAttr21_(this).equals(this.jdoGetuserAttr21_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr21");
            results.addNestedResults("userAttr21", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr21_(this), this.jdoGetuserAttr21_(obj)));
          }
      }

      if ( this.jdoGetuserAttr22_(this) != null || this.jdoGetuserAttr22_(obj) != null) {
          if( this.jdoGetuserAttr22_(this) == null ) {
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr22_(obj)));
          }
          else if( this.jdoGetuserAttr22_(obj) == null ) {
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr22_(this), null));
          }
          else if( ! this.jdoGetuserAttr22_(this).equals(this.jdoGetuserAttr22_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr22");
            results.addNestedResults("userAttr22", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr22_(this), this.jdoGetuserAttr22_(obj)));
          }
      }

      if ( this.jdoGetuserAttr23_(this) != null || this.jdoGetuserAttr23_(obj) != null) {
          if( this.jdoGetuserAttr23_(this) == null ) {
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr23_(obj)));
          }
          else if( this.jdoGetuserAttr23_(obj) == null ) {
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr23_(this), null));
          }
          else if( ! this.jdoGetuserAttr23_(this).equals(this.jdoGetuserAttr23_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr23");
            results.addNestedResults("userAttr23", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr23_(this), this.jdoGetuserAttr23_(obj)));
          }
      }

      if ( this.jdoGetuserAttr24_(this) != null || this.jdoGetuserAttr24_(obj) != null) {
          if( this.jdoGetuserAttr24_(this) == null ) {
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr24_(obj)));
          }
          else if( this.jdoGetuserAttr24_(obj) == null ) {
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr24_(this), null));
          }
          else if( ! this.jdoGetuserAttr24_(this).equals(this.jdoGetuserAttr24_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr24");
            results.addNestedResults("userAttr24", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr24_(this), this.jdoGetuserAttr24_(obj)));
          }
      }

      if ( this.jdoGetuserAttr25_(this) != null || this.jdoGetuserAttr25_(obj) != null) {
          if( this.jdoGetuserAttr25_(this) == null ) {
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr25_(obj)));
          }
          else if( this.jdoGetuserAttr25_(obj) == null ) {
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr25_(this), null));
          }
          else if( ! this.jdoGetuserAttr25_(this).equals(this.jdoGetuserAttr25_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr25");
            results.addNestedResults("userAttr25", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr25_(this), this.jdoGetuserAttr25_(obj)));
          }
      }

      if ( this.jdoGetuserAttr26_(this) != null || this.jdoGetuserAttr26_(obj) != null) {
          if( this.jdoGetuserAttr26_(this) == null ) {
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr26_(obj)));
          }
          else if( this.jdoGetuserAttr26_(obj) == null ) {
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr26_(this), null));
          }
          else if( ! this.jdoGetuserAttr26_(this).equals(this.jdoGetuserAttr26_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr26");
            results.addNestedResults("userAttr26", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr26_(this), this.jdoGetuserAttr26_(obj)));
          }
      }

      if ( this.jdoGetuserAttr27_(this) != null || this.jdoGetuserAttr27_(obj) != null) {
          if( this.jdoGetuserAttr27_(this) == null ) {
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr27_(obj)));
          }
          else if( this.jdoGetuserAttr27_(obj) == null ) {
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr27_(this), null));
          }
          else if( ! this.jdoGetuserAttr27_(this).equals(this.jdoGetuserAttr27_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr27");
            results.addNestedResults("userAttr27", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr27_(this), this.jdoGetuserAttr27_(obj)));
          }
      }

      if ( this.jdoGetuserAttr28_(this) != null || this.jdoGetuserAttr28_(obj) != null) {
          if( this.jdoGetuserAttr28_(this) == null ) {
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr28_(obj)));
          }
          else if( this.jdoGetuserAttr28_(obj) == null ) {
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr28_(this), null));
          }
          else if( ! this.jdoGetuserAttr28_(this).equals(this.jdoGetuserAttr28_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr28");
            results.addNestedResults("userAttr28", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr28_(this), this.jdoGetuserAttr28_(obj)));
          }
      }

      if ( this.jdoGetuserAttr29_(this) != null || this.jdoGetuserAttr29_(obj) != null) {
          if( this.jdoGetuserAttr29_(this) == null ) {
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr29_(obj)));
          }
          else if( this.jdoGetuserAttr29_(obj) == null ) {
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr29_(this), null));
          }
          else if( ! this.jdoGetuserAttr29_(this).equals(this.jdoGetuserAttr29_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr29");
            results.addNestedResults("userAttr29", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr29_(this), this.jdoGetuserAttr29_(obj)));
          }
      }

      if ( this.jdoGetuserAttr30_(this) != null || this.jdoGetuserAttr30_(obj) != null) {
          if( this.jdoGetuserAttr30_(this) == null ) {
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr30_(obj)));
          }
          else if( this.jdoGetuserAttr30_(obj) == null ) {
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr30_(this), null));
          }
          else if( ! this.jdoGetuserAttr30_(this).equals(this.jdoGetuserAttr30_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr30");
            results.addNestedResults("userAttr30", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr30_(this), this.jdoGetuserAttr30_(obj)));
          }
      }

      if ( this.jdoGetuserAttr31_(this) != null || this.jdoGetuserAttr31_(obj) != null) {
          if( this.jdoGetuserAttr31_(this) == null ) {
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr31_(obj)));
          }
          else if( this.jdoGetuserAttr31_(obj) == null ) {
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr31_(this), null));
          }
          else if( ! this.jdoGetuserAttr31_(this).equals(this.jdoGetuserAttr31_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr31");
            results.addNestedResults("userAttr31", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr31_(this), this.jdoGetuserAttr31_(obj)));
          }
      }

      if ( this.jdoGetuserAttr32_(this) != null || this.jdoGetuserAttr32_(obj) != null) {
          if( this.jdoGetuserAttr32_(this) == null ) {
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr32_(obj)));
          }
          else if( this.jdoGetuserAttr32_(obj) == null ) {
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr32_(this), null));
          }
          else if( ! this.jdoGetuserAttr32_(this).equals(this.jdoGetuserAttr32_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr32");
            results.addNestedResults("userAttr32", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr32_(this), this.jdoGetuserAttr32_(obj)));
          }
      }

      if ( this.jdoGetuserAttr33_(this) != null || this.jdoGetuserAttr33_(obj) != null) {
          if( this.jdoGetuserAttr33_(this) == null ) {
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr33_(obj)));
          }
          else if( this.jdoGetuserAttr33_(obj) == null ) {
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr33_(this), null));
          }
          else if( ! this.jdoGetuserAttr33_(this).equals(this.jdoGetuserAttr33_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr33");
            results.addNestedResults("userAttr33", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr33_(this), this.jdoGetuserAttr33_(obj)));
          }
      }

      if ( this.jdoGetuserAttr34_(this) != null || this.jdoGetuserAttr34_(obj) != null) {
          if( this.jdoGetuserAttr34_(this) == null ) {
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr34_(obj)));
          }
          else if( this.jdoGetuserAttr34_(obj) == null ) {
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr34_(this), null));
          }
          else if( ! this.jdoGetuserAttr34_(this).equals(this.jdoGetuserAttr34_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr34");
            results.addNestedResults("userAttr34", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr34_(this), this.jdoGetuserAttr34_(obj)));
          }
      }

      if ( this.jdoGetuserAttr35_(this) != null || this.jdoGetuserAttr35_(obj) != null) {
          if( this.jdoGetuserAttr35_(this) == null ) {
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr35_(obj)));
          }
          else if( this.jdoGetuserAttr35_(obj) == null ) {
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr35_(this), null));
          }
          else if( ! this.jdoGetuserAttr35_(this).equals(this.jdoGetuserAttr35_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr35");
            results.addNestedResults("userAttr35", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr35_(this), this.jdoGetuserAttr35_(obj)));
          }
      }

      if ( this.jdoGetuserAttr36_(this) != null || this.jdoGetuserAttr36_(obj) != null) {
          if( this.jdoGetuserAttr36_(this) == null ) {
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr36_(obj)));
          }
          else if( this.jdoGetuserAttr36_(obj) == null ) {
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr36_(this), null));
          }
          else if( ! this.jdoGetuserAttr36_(this).equals(this.jdoGetuserAttr36_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr36");
            results.addNestedResults("userAttr36", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr36_(this), this.jdoGetuserAttr36_(obj)));
          }
      }

      if ( this.jdoGetuserAttr37_(this) != null || this.jdoGetuserAttr37_(obj) != null) {
          if( this.jdoGetuserAttr37_(this) == null ) {
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr37_(obj)));
          }
          else if( this.jdoGetuserAttr37_(obj) == null ) {
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr37_(this), null));
          }
          else if( ! this.jdoGetuserAttr37_(this).equals(this.jdoGetuserAttr37_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr37");
            results.addNestedResults("userAttr37", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr37_(this), this.jdoGetuserAttr37_(obj)));
          }
      }

      if ( this.jdoGetuserAttr38_(this) != null || this.jdoGetuserAttr38_(obj) != null) {
          if( this.jdoGetuserAttr38_(this) == null ) {
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr38_(obj)));
          }
          else if( this.jdoGetuserAttr38_(obj) == null ) {
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr38_(this), null));
          }
          else if( ! this.jdoGetuserAttr38_(this).equals(this.jdoGetuserAttr38_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr38");
            results.addNestedResults("userAttr38", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr38_(this), this.jdoGetuserAttr38_(obj)));
          }
      }

      if ( this.jdoGetuserAttr39_(this) != null || this.jdoGetuserAttr39_(obj) != null) {
          if( this.jdoGetuserAttr39_(this) == null ) {
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr39_(obj)));
          }
          else if( this.jdoGetuserAttr39_(obj) == null ) {
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr39_(this), null));
          }
          else if( ! this.jdoGetuserAttr39_(this).equals(this.jdoGetuserAttr39_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr39");
            results.addNestedResults("userAttr39", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr39_(this), this.jdoGetuserAttr39_(obj)));
          }
      }

      if ( this.jdoGetuserAttr40_(this) != null || this.jdoGetuserAttr40_(obj) != null) {
          if( this.jdoGetuserAttr40_(this) == null ) {
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr40_(obj)));
          }
          else if( this.jdoGetuserAttr40_(obj) == null ) {
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr40_(this), null));
          }
          else if( ! this.jdoGetuserAttr40_(this).equals(this.jdoGetuserAttr40_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr40");
            results.addNestedResults("userAttr40", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr40_(this), this.jdoGetuserAttr40_(obj)));
          }
      }

      if ( this.jdoGetuserAttr41_(this) != null || this.jdoGetuserAttr41_(obj) != null) {
          if( this.jdoGetuserAttr41_(this) == null ) {
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr41_(obj)));
          }
          else if( this.jdoGetuserAttr41_(obj) == null ) {
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr41_(this), null));
          }
          else if( ! this.jdoGetuserAttr41_(this).equals(this.jdoGetuserAttr41_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr41");
            results.addNestedResults("userAttr41", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr41_(this), this.jdoGetuserAttr41_(obj)));
          }
      }

      if ( this.jdoGetuserAttr42_(this) != null || this.jdoGetuserAttr42_(obj) != null) {
          if( this.jdoGetuserAttr42_(this) == null ) {
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr42_(obj)));
          }
          else if( this.jdoGetuserAttr42_(obj) == null ) {
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr42_(this), null));
          }
          else if( ! this.jdoGetuserAttr42_(this).equals(this.jdoGetuserAttr42_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr42");
            results.addNestedResults("userAttr42", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr42_(this), this.jdoGetuserAttr42_(obj)));
          }
      }

      if ( this.jdoGetuserAttr43_(this) != null || this.jdoGetuserAttr43_(obj) != null) {
          if( this.jdoGetuserAttr43_(this) == null ) {
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr43_(obj)));
          }
          else if( this.jdoGetuserAttr43_(obj) == null ) {
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr43_(this), null));
          }
          else if( ! this.jdoGetuserAttr43_(this).equals(this.jdoGetuserAttr43_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr43");
            results.addNestedResults("userAttr43", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr43_(this), this.jdoGetuserAttr43_(obj)));
          }
      }

      if ( this.jdoGetuserAttr44_(this) != null || this.jdoGetuserAttr44_(obj) != null) {
          if( this.jdoGetuserAttr44_(this) == null ) {
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr44_(obj)));
          }
          else if( this.jdoGetuserAttr44_(obj) == null ) {
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr44_(this), null));
          }
          else if( ! this.jdoGetuserAttr44_(this).equals(this.jdoGetuserAttr44_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr44");
            results.addNestedResults("userAttr44", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr44_(this), this.jdoGetuserAttr44_(obj)));
          }
      }

      if ( this.jdoGetuserAttr45_(this) != null || this.jdoGetuserAttr45_(obj) != null) {
          if( this.jdoGetuserAttr45_(this) == null ) {
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr45_(obj)));
          }
          else if( this.jdoGetuserAttr45_(obj) == null ) {
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr45_(this), null));
          }
          else if( ! this.jdoGetuserAttr45_(this).equals(this.jdoGetuserAttr45_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr45");
            results.addNestedResults("userAttr45", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr45_(this), this.jdoGetuserAttr45_(obj)));
          }
      }

      if ( this.jdoGetuserAttr46_(this) != null || this.jdoGetuserAttr46_(obj) != null) {
          if( this.jdoGetuserAttr46_(this) == null ) {
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr46_(obj)));
          }
          else if( this.jdoGetuserAttr46_(obj) == null ) {
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr46_(this), null));
          }
          else if( ! this.jdoGetuserAttr46_(this).equals(this.jdoGetuserAttr46_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr46");
            results.addNestedResults("userAttr46", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr46_(this), this.jdoGetuserAttr46_(obj)));
          }
      }

      if ( this.jdoGetuserAttr47_(this) != null || this.jdoGetuserAttr47_(obj) != null) {
          if( this.jdoGetuserAttr47_(this) == null ) {
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr47_(obj)));
          }
          else if( this.jdoGetuserAttr47_(obj) == null ) {
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr47_(this), null));
          }
          else if( ! this.jdoGetuserAttr47_(this).equals(this.jdoGetuserAttr47_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr47");
            results.addNestedResults("userAttr47", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr47_(this), this.jdoGetuserAttr47_(obj)));
          }
      }

      if ( this.jdoGetuserAttr48_(this) != null || this.jdoGetuserAttr48_(obj) != null) {
          if( this.jdoGetuserAttr48_(this) == null ) {
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr48_(obj)));
          }
          else if( this.jdoGetuserAttr48_(obj) == null ) {
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr48_(this), null));
          }
          else if( ! this.jdoGetuserAttr48_(this).equals(this.jdoGetuserAttr48_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr48");
            results.addNestedResults("userAttr48", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr48_(this), this.jdoGetuserAttr48_(obj)));
          }
      }

      if ( this.jdoGetuserAttr49_(this) != null || this.jdoGetuserAttr49_(obj) != null) {
          if( this.jdoGetuserAttr49_(this) == null ) {
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr49_(obj)));
          }
          else if( this.jdoGetuserAttr49_(obj) == null ) {
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr49_(this), null));
          }
          else if( ! this.jdoGetuserAttr49_(this).equals(this.jdoGetuserAttr49_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr49");
            results.addNestedResults("userAttr49", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr49_(this), this.jdoGetuserAttr49_(obj)));
          }
      }

      if ( this.jdoGetuserAttr50_(this) != null || this.jdoGetuserAttr50_(obj) != null) {
          if( this.jdoGetuserAttr50_(this) == null ) {
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr50_(obj)));
          }
          else if( this.jdoGetuserAttr50_(obj) == null ) {
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr50_(this), null));
          }
          else if( ! this.jdoGetuserAttr50_(this).equals(this.jdoGetuserAttr50_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr50");
            results.addNestedResults("userAttr50", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr50_(this), this.jdoGetuserAttr50_(obj)));
          }
      }

      if ( this.jdoGetuserAttr51_(this) != null || this.jdoGetuserAttr51_(obj) != null) {
          if( this.jdoGetuserAttr51_(this) == null ) {
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr51_(obj)));
          }
          else if( this.jdoGetuserAttr51_(obj) == null ) {
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr51_(this), null));
          }
          else if( ! this.jdoGetuserAttr51_(this).equals(this.jdoGetuserAttr51_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr51");
            results.addNestedResults("userAttr51", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr51_(this), this.jdoGetuserAttr51_(obj)));
          }
      }

      if ( this.jdoGetuserAttr52_(this) != null || this.jdoGetuserAttr52_(obj) != null) {
          if( this.jdoGetuserAttr52_(this) == null ) {
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr52_(obj)));
          }
          else if( this.jdoGetuserAttr52_(obj) == null ) {
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr52_(this), null));
          }
          else if( ! this.jdoGetuserAttr52_(this).equals(this.jdoGetuserAttr52_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr52");
            results.addNestedResults("userAttr52", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr52_(this), this.jdoGetuserAttr52_(obj)));
          }
      }

      if ( this.jdoGetuserAttr53_(this) != null || this.jdoGetuserAttr53_(obj) != null) {
          if( this.jdoGetuserAttr53_(this) == null ) {
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr53_(obj)));
          }
          else if( this.jdoGetuserAttr53_(obj) == null ) {
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr53_(this), null));
          }
          else if( ! this.jdoGetuserAttr53_(this).equals(this.jdoGetuserAttr53_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr53");
            results.addNestedResults("userAttr53", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr53_(this), this.jdoGetuserAttr53_(obj)));
          }
      }

      if ( this.jdoGetuserAttr54_(this) != null || this.jdoGetuserAttr54_(obj) != null) {
          if( this.jdoGetuserAttr54_(this) == null ) {
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr54_(obj)));
          }
          else if( this.jdoGetuserAttr54_(obj) == null ) {
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr54_(this), null));
          }
          else if( ! this.jdoGetuserAttr54_(this).equals(this.jdoGetuserAttr54_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr54");
            results.addNestedResults("userAttr54", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr54_(this), this.jdoGetuserAttr54_(obj)));
          }
      }

      if ( this.jdoGetuserAttr55_(this) != null || this.jdoGetuserAttr55_(obj) != null) {
          if( this.jdoGetuserAttr55_(this) == null ) {
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr55_(obj)));
          }
          else if( this.jdoGetuserAttr55_(obj) == null ) {
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr55_(this), null));
          }
          else if( ! this.jdoGetuserAttr55_(this).equals(this.jdoGetuserAttr55_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr55");
            results.addNestedResults("userAttr55", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr55_(this), this.jdoGetuserAttr55_(obj)));
          }
      }

      if ( this.jdoGetuserAttr56_(this) != null || this.jdoGetuserAttr56_(obj) != null) {
          if( this.jdoGetuserAttr56_(this) == null ) {
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr56_(obj)));
          }
          else if( this.jdoGetuserAttr56_(obj) == null ) {
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr56_(this), null));
          }
          else if( ! this.jdoGetuserAttr56_(this).equals(this.jdoGetuserAttr56_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr56");
            results.addNestedResults("userAttr56", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr56_(this), this.jdoGetuserAttr56_(obj)));
          }
      }

      if ( this.jdoGetuserAttr57_(this) != null || this.jdoGetuserAttr57_(obj) != null) {
          if( this.jdoGetuserAttr57_(this) == null ) {
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr57_(obj)));
          }
          else if( this.jdoGetuserAttr57_(obj) == null ) {
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr57_(this), null));
          }
          else if( ! this.jdoGetuserAttr57_(this).equals(this.jdoGetuserAttr57_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr57");
            results.addNestedResults("userAttr57", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr57_(this), this.jdoGetuserAttr57_(obj)));
          }
      }

      if ( this.jdoGetuserAttr58_(this) != null || this.jdoGetuserAttr58_(obj) != null) {
          if( this.jdoGetuserAttr58_(this) == null ) {
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr58_(obj)));
          }
          else if( this.jdoGetuserAttr58_(obj) == null ) {
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr58_(this), null));
          }
          else if( ! this.jdoGetuserAttr58_(this).equals(this.jdoGetuserAttr58_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr58");
            results.addNestedResults("userAttr58", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr58_(this), this.jdoGetuserAttr58_(obj)));
          }
      }

      if ( this.jdoGetuserAttr59_(this) != null || this.jdoGetuserAttr59_(obj) != null) {
          if( this.jdoGetuserAttr59_(this) == null ) {
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr59_(obj)));
          }
          else if( this.jdoGetuserAttr59_(obj) == null ) {
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr59_(this), null));
          }
          else if( ! this.jdoGetuserAttr59_(this).equals(this.jdoGetuserAttr59_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr59");
            results.addNestedResults("userAttr59", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr59_(this), this.jdoGetuserAttr59_(obj)));
          }
      }

      if ( this.jdoGetuserAttr60_(this) != null || this.jdoGetuserAttr60_(obj) != null) {
          if( this.jdoGetuserAttr60_(this) == null ) {
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr60_(obj)));
          }
          else if( this.jdoGetuserAttr60_(obj) == null ) {
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr60_(this), null));
          }
          else if( ! this.jdoGetuserAttr60_(this).equals(this.jdoGetuserAttr60_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr60");
            results.addNestedResults("userAttr60", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr60_(this), this.jdoGetuserAttr60_(obj)));
          }
      }

      if ( this.jdoGetuserAttr61_(this) != null || this.jdoGetuserAttr61_(obj) != null) {
          if( this.jdoGetuserAttr61_(this) == null ) {
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr61_(obj)));
          }
          else if( this.jdoGetuserAttr61_(obj) == null ) {
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr61_(this), null));
          }
          else if( ! this.jdoGetuserAttr61_(this).equals(this.jdoGetuserAttr61_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr61");
            results.addNestedResults("userAttr61", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr61_(this), this.jdoGetuserAttr61_(obj)));
          }
      }

      if ( this.jdoGetuserAttr62_(this) != null || this.jdoGetuserAttr62_(obj) != null) {
          if( this.jdoGetuserAttr62_(this) == null ) {
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr62_(obj)));
          }
          else if( this.jdoGetuserAttr62_(obj) == null ) {
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr62_(this), null));
          }
          else if( ! this.jdoGetuserAttr62_(this).equals(this.jdoGetuserAttr62_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr62");
            results.addNestedResults("userAttr62", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr62_(this), this.jdoGetuserAttr62_(obj)));
          }
      }

      if ( this.jdoGetuserAttr63_(this) != null || this.jdoGetuserAttr63_(obj) != null) {
          if( this.jdoGetuserAttr63_(this) == null ) {
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr63_(obj)));
          }
          else if( this.jdoGetuserAttr63_(obj) == null ) {
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr63_(this), null));
          }
          else if( ! this.jdoGetuserAttr63_(this).equals(this.jdoGetuserAttr63_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr63");
            results.addNestedResults("userAttr63", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr63_(this), this.jdoGetuserAttr63_(obj)));
          }
      }

      if ( this.jdoGetuserAttr64_(this) != null || this.jdoGetuserAttr64_(obj) != null) {
          if( this.jdoGetuserAttr64_(this) == null ) {
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr64_(obj)));
          }
          else if( this.jdoGetuserAttr64_(obj) == null ) {
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr64_(this), null));
          }
          else if( ! this.jdoGetuserAttr64_(this).equals(this.jdoGetuserAttr64_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr64");
            results.addNestedResults("userAttr64", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr64_(this), this.jdoGetuserAttr64_(obj)));
          }
      }

      if ( this.jdoGetuserAttr65_(this) != null || this.jdoGetuserAttr65_(obj) != null) {
          if( this.jdoGetuserAttr65_(this) == null ) {
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr65_(obj)));
          }
          else if( this.jdoGetuserAttr65_(obj) == null ) {
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr65_(this), null));
          }
          else if( ! this.jdoGetuserAttr65_(this).equals(this.jdoGetuserAttr65_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr65");
            results.addNestedResults("userAttr65", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr65_(this), this.jdoGetuserAttr65_(obj)));
          }
      }

      if ( this.jdoGetuserAttr66_(this) != null || this.jdoGetuserAttr66_(obj) != null) {
          if( this.jdoGetuserAttr66_(this) == null ) {
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr66_(obj)));
          }
          else if( this.jdoGetuserAttr66_(obj) == null ) {
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr66_(this), null));
          }
          else if( ! this.jdoGetuserAttr66_(this).equals(this.jdoGetuserAttr66_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr66");
            results.addNestedResults("userAttr66", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr66_(this), this.jdoGetuserAttr66_(obj)));
          }
      }

      if ( this.jdoGetuserAttr67_(this) != null || this.jdoGetuserAttr67_(obj) != null) {
          if( this.jdoGetuserAttr67_(this) == null ) {
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr67_(obj)));
          }
          else if( this.jdoGetuserAttr67_(obj) == null ) {
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr67_(this), null));
          }
          else if( ! this.jdoGetuserAttr67_(this).equals(this.jdoGetuserAttr67_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr67");
            results.addNestedResults("userAttr67", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr67_(this), this.jdoGetuserAttr67_(obj)));
          }
      }

      if ( this.jdoGetuserAttr68_(this) != null || this.jdoGetuserAttr68_(obj) != null) {
          if( this.jdoGetuserAttr68_(this) == null ) {
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr68_(obj)));
          }
          else if( this.jdoGetuserAttr68_(obj) == null ) {
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr68_(this), null));
          }
          else if( ! this.jdoGetuserAttr68_(this).equals(this.jdoGetuserAttr68_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr68");
            results.addNestedResults("userAttr68", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr68_(this), this.jdoGetuserAttr68_(obj)));
          }
      }

      if ( this.jdoGetuserAttr69_(this) != null || this.jdoGetuserAttr69_(obj) != null) {
          if( this.jdoGetuserAttr69_(this) == null ) {
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr69_(obj)));
          }
          else if( this.jdoGetuserAttr69_(obj) == null ) {
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr69_(this), null));
          }
          else if( ! this.jdoGetuserAttr69_(this).equals(this.jdoGetuserAttr69_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr69");
            results.addNestedResults("userAttr69", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr69_(this), this.jdoGetuserAttr69_(obj)));
          }
      }

      if ( this.jdoGetuserAttr70_(this) != null || this.jdoGetuserAttr70_(obj) != null) {
          if( this.jdoGetuserAttr70_(this) == null ) {
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr70_(obj)));
          }
          else if( this.jdoGetuserAttr70_(obj) == null ) {
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr70_(this), null));
          }
          else if( ! this.jdoGetuserAttr70_(this).equals(this.jdoGetuserAttr70_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr70");
            results.addNestedResults("userAttr70", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr70_(this), this.jdoGetuserAttr70_(obj)));
          }
      }

      if ( this.jdoGetuserAttr71_(this) != null || this.jdoGetuserAttr71_(obj) != null) {
          if( this.jdoGetuserAttr71_(this) == null ) {
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr71_(obj)));
          }
          else if( this.jdoGetuserAttr71_(obj) == null ) {
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr71_(this), null));
          }
          else if( ! this.jdoGetuserAttr71_(this).equals(this.jdoGetuserAttr71_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr71");
            results.addNestedResults("userAttr71", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr71_(this), this.jdoGetuserAttr71_(obj)));
          }
      }

      if ( this.jdoGetuserAttr72_(this) != null || this.jdoGetuserAttr72_(obj) != null) {
          if( this.jdoGetuserAttr72_(this) == null ) {
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr72_(obj)));
          }
          else if( this.jdoGetuserAttr72_(obj) == null ) {
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr72_(this), null));
          }
          else if( ! this.jdoGetuserAttr72_(this).equals(this.jdoGetuserAttr72_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr72");
            results.addNestedResults("userAttr72", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr72_(this), this.jdoGetuserAttr72_(obj)));
          }
      }

      if ( this.jdoGetuserAttr73_(this) != null || this.jdoGetuserAttr73_(obj) != null) {
          if( this.jdoGetuserAttr73_(this) == null ) {
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr73_(obj)));
          }
          else if( this.jdoGetuserAttr73_(obj) == null ) {
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr73_(this), null));
          }
          else if( ! this.jdoGetuserAttr73_(this).equals(this.jdoGetuserAttr73_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr73");
            results.addNestedResults("userAttr73", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr73_(this), this.jdoGetuserAttr73_(obj)));
          }
      }

      if ( this.jdoGetuserAttr74_(this) != null || this.jdoGetuserAttr74_(obj) != null) {
          if( this.jdoGetuserAttr74_(this) == null ) {
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr74_(obj)));
          }
          else if( this.jdoGetuserAttr74_(obj) == null ) {
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr74_(this), null));
          }
          else if( ! this.jdoGetuserAttr74_(this).equals(this.jdoGetuserAttr74_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr74");
            results.addNestedResults("userAttr74", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr74_(this), this.jdoGetuserAttr74_(obj)));
          }
      }

      if ( this.jdoGetuserAttr75_(this) != null || this.jdoGetuserAttr75_(obj) != null) {
          if( this.jdoGetuserAttr75_(this) == null ) {
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr75_(obj)));
          }
          else if( this.jdoGetuserAttr75_(obj) == null ) {
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr75_(this), null));
          }
          else if( ! this.jdoGetuserAttr75_(this).equals(this.jdoGetuserAttr75_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr75");
            results.addNestedResults("userAttr75", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr75_(this), this.jdoGetuserAttr75_(obj)));
          }
      }

      if ( this.jdoGetuserAttr76_(this) != null || this.jdoGetuserAttr76_(obj) != null) {
          if( this.jdoGetuserAttr76_(this) == null ) {
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr76_(obj)));
          }
          else if( this.jdoGetuserAttr76_(obj) == null ) {
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr76_(this), null));
          }
          else if( ! this.jdoGetuserAttr76_(this).equals(this.jdoGetuserAttr76_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr76");
            results.addNestedResults("userAttr76", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr76_(this), this.jdoGetuserAttr76_(obj)));
          }
      }

      if ( this.jdoGetuserAttr77_(this) != null || this.jdoGetuserAttr77_(obj) != null) {
          if( this.jdoGetuserAttr77_(this) == null ) {
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr77_(obj)));
          }
          else if( this.jdoGetuserAttr77_(obj) == null ) {
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr77_(this), null));
          }
          else if( ! this.jdoGetuserAttr77_(this).equals(this.jdoGetuserAttr77_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr77");
            results.addNestedResults("userAttr77", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr77_(this), this.jdoGetuserAttr77_(obj)));
          }
      }

      if ( this.jdoGetuserAttr78_(this) != null || this.jdoGetuserAttr78_(obj) != null) {
          if( this.jdoGetuserAttr78_(this) == null ) {
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr78_(obj)));
          }
          else if( this.jdoGetuserAttr78_(obj) == null ) {
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr78_(this), null));
          }
          else if( ! this.jdoGetuserAttr78_(this).equals(this.jdoGetuserAttr78_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr78");
            results.addNestedResults("userAttr78", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr78_(this), this.jdoGetuserAttr78_(obj)));
          }
      }

      if ( this.jdoGetuserAttr79_(this) != null || this.jdoGetuserAttr79_(obj) != null) {
          if( this.jdoGetuserAttr79_(this) == null ) {
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr79_(obj)));
          }
          else if( this.jdoGetuserAttr79_(obj) == null ) {
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr79_(this), null));
          }
          else if( ! this.jdoGetuserAttr79_(this).equals(this.jdoGetuserAttr79_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr79");
            results.addNestedResults("userAttr79", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr79_(this), this.jdoGetuserAttr79_(obj)));
          }
      }

      if ( this.jdoGetuserAttr80_(this) != null || this.jdoGetuserAttr80_(obj) != null) {
          if( this.jdoGetuserAttr80_(this) == null ) {
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr80_(obj)));
          }
          else if( this.jdoGetuserAttr80_(obj) == null ) {
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr80_(this), null));
          }
          else if( ! this.jdoGetuserAttr80_(this).equals(this.jdoGetuserAttr80_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr80");
            results.addNestedResults("userAttr80", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr80_(this), this.jdoGetuserAttr80_(obj)));
          }
      }

      if ( this.jdoGetuserAttr81_(this) != null || this.jdoGetuserAttr81_(obj) != null) {
          if( this.jdoGetuserAttr81_(this) == null ) {
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr81_(obj)));
          }
          else if( this.jdoGetuserAttr81_(obj) == null ) {
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr81_(this), null));
          }
          else if( ! this.jdoGetuserAttr81_(this).equals(this.jdoGetuserAttr81_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr81");
            results.addNestedResults("userAttr81", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr81_(this), this.jdoGetuserAttr81_(obj)));
          }
      }

      if ( this.jdoGetuserAttr82_(this) != null || this.jdoGetuserAttr82_(obj) != null) {
          if( this.jdoGetuserAttr82_(this) == null ) {
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr82_(obj)));
          }
          else if( this.jdoGetuserAttr82_(obj) == null ) {
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr82_(this), null));
          }
          else if( ! this.jdoGetuserAttr82_(this).equals(this.jdoGetuserAttr82_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr82");
            results.addNestedResults("userAttr82", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr82_(this), this.jdoGetuserAttr82_(obj)));
          }
      }

      if ( this.jdoGetuserAttr83_(this) != null || this.jdoGetuserAttr83_(obj) != null) {
          if( this.jdoGetuserAttr83_(this) == null ) {
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr83_(obj)));
          }
          else if( this.jdoGetuserAttr83_(obj) == null ) {
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr83_(this), null));
          }
          else if( ! this.jdoGetuserAttr83_(this).equals(this.jdoGetuserAttr83_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr83");
            results.addNestedResults("userAttr83", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr83_(this), this.jdoGetuserAttr83_(obj)));
          }
      }

      if ( this.jdoGetuserAttr84_(this) != null || this.jdoGetuserAttr84_(obj) != null) {
          if( this.jdoGetuserAttr84_(this) == null ) {
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr84_(obj)));
          }
          else if( this.jdoGetuserAttr84_(obj) == null ) {
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr84_(this), null));
          }
          else if( ! this.jdoGetuserAttr84_(this).equals(this.jdoGetuserAttr84_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr84");
            results.addNestedResults("userAttr84", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr84_(this), this.jdoGetuserAttr84_(obj)));
          }
      }

      if ( this.jdoGetuserAttr85_(this) != null || this.jdoGetuserAttr85_(obj) != null) {
          if( this.jdoGetuserAttr85_(this) == null ) {
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr85_(obj)));
          }
          else if( this.jdoGetuserAttr85_(obj) == null ) {
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr85_(this), null));
          }
          else if( ! this.jdoGetuserAttr85_(this).equals(this.jdoGetuserAttr85_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr85");
            results.addNestedResults("userAttr85", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr85_(this), this.jdoGetuserAttr85_(obj)));
          }
      }

      if ( this.jdoGetuserAttr86_(this) != null || this.jdoGetuserAttr86_(obj) != null) {
          if( this.jdoGetuserAttr86_(this) == null ) {
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr86_(obj)));
          }
          else if( this.jdoGetuserAttr86_(obj) == null ) {
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr86_(this), null));
          }
          else if( ! this.jdoGetuserAttr86_(this).equals(this.jdoGetuserAttr86_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr86");
            results.addNestedResults("userAttr86", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr86_(this), this.jdoGetuserAttr86_(obj)));
          }
      }

      if ( this.jdoGetuserAttr87_(this) != null || this.jdoGetuserAttr87_(obj) != null) {
          if( this.jdoGetuserAttr87_(this) == null ) {
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr87_(obj)));
          }
          else if( this.jdoGetuserAttr87_(obj) == null ) {
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr87_(this), null));
          }
          else if( ! this.jdoGetuserAttr87_(this).equals(this.jdoGetuserAttr87_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr87");
            results.addNestedResults("userAttr87", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr87_(this), this.jdoGetuserAttr87_(obj)));
          }
      }

      if ( this.jdoGetuserAttr88_(this) != null || this.jdoGetuserAttr88_(obj) != null) {
          if( this.jdoGetuserAttr88_(this) == null ) {
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr88_(obj)));
          }
          else if( this.jdoGetuserAttr88_(obj) == null ) {
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr88_(this), null));
          }
          else if( ! this.jdoGetuserAttr88_(this).equals(this.jdoGetuserAttr88_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr88");
            results.addNestedResults("userAttr88", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr88_(this), this.jdoGetuserAttr88_(obj)));
          }
      }

      if ( this.jdoGetuserAttr89_(this) != null || this.jdoGetuserAttr89_(obj) != null) {
          if( this.jdoGetuserAttr89_(this) == null ) {
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr89_(obj)));
          }
          else if( this.jdoGetuserAttr89_(obj) == null ) {
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr89_(this), null));
          }
          else if( ! this.jdoGetuserAttr89_(this).equals(this.jdoGetuserAttr89_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr89");
            results.addNestedResults("userAttr89", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr89_(this), this.jdoGetuserAttr89_(obj)));
          }
      }

      if ( this.jdoGetuserAttr90_(this) != null || this.jdoGetuserAttr90_(obj) != null) {
          if( this.jdoGetuserAttr90_(this) == null ) {
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr90_(obj)));
          }
          else if( this.jdoGetuserAttr90_(obj) == null ) {
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr90_(this), null));
          }
          else if( ! this.jdoGetuserAttr90_(this).equals(this.jdoGetuserAttr90_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr90");
            results.addNestedResults("userAttr90", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr90_(this), this.jdoGetuserAttr90_(obj)));
          }
      }

      if ( this.jdoGetuserAttr91_(this) != null || this.jdoGetuserAttr91_(obj) != null) {
          if( this.jdoGetuserAttr91_(this) == null ) {
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr91_(obj)));
          }
          else if( this.jdoGetuserAttr91_(obj) == null ) {
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr91_(this), null));
          }
          else if( ! this.jdoGetuserAttr91_(this).equals(this.jdoGetuserAttr91_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr91");
            results.addNestedResults("userAttr91", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr91_(this), this.jdoGetuserAttr91_(obj)));
          }
      }

      if ( this.jdoGetuserAttr92_(this) != null || this.jdoGetuserAttr92_(obj) != null) {
          if( this.jdoGetuserAttr92_(this) == null ) {
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr92_(obj)));
          }
          else if( this.jdoGetuserAttr92_(obj) == null ) {
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr92_(this), null));
          }
          else if( ! this.jdoGetuserAttr92_(this).equals(this.jdoGetuserAttr92_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr92");
            results.addNestedResults("userAttr92", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr92_(this), this.jdoGetuserAttr92_(obj)));
          }
      }

      if ( this.jdoGetuserAttr93_(this) != null || this.jdoGetuserAttr93_(obj) != null) {
          if( this.jdoGetuserAttr93_(this) == null ) {
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr93_(obj)));
          }
          else if( this.jdoGetuserAttr93_(obj) == null ) {
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr93_(this), null));
          }
          else if( ! this.jdoGetuserAttr93_(this).equals(this.jdoGetuserAttr93_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr93");
            results.addNestedResults("userAttr93", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr93_(this), this.jdoGetuserAttr93_(obj)));
          }
      }

      if ( this.jdoGetuserAttr94_(this) != null || this.jdoGetuserAttr94_(obj) != null) {
          if( this.jdoGetuserAttr94_(this) == null ) {
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr94_(obj)));
          }
          else if( this.jdoGetuserAttr94_(obj) == null ) {
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr94_(this), null));
          }
          else if( ! this.jdoGetuserAttr94_(this).equals(this.jdoGetuserAttr94_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr94");
            results.addNestedResults("userAttr94", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr94_(this), this.jdoGetuserAttr94_(obj)));
          }
      }

      if ( this.jdoGetuserAttr95_(this) != null || this.jdoGetuserAttr95_(obj) != null) {
          if( this.jdoGetuserAttr95_(this) == null ) {
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr95_(obj)));
          }
          else if( this.jdoGetuserAttr95_(obj) == null ) {
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr95_(this), null));
          }
          else if( ! this.jdoGetuserAttr95_(this).equals(this.jdoGetuserAttr95_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr95");
            results.addNestedResults("userAttr95", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr95_(this), this.jdoGetuserAttr95_(obj)));
          }
      }

      if ( this.jdoGetuserAttr96_(this) != null || this.jdoGetuserAttr96_(obj) != null) {
          if( this.jdoGetuserAttr96_(this) == null ) {
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr96_(obj)));
          }
          else if( this.jdoGetuserAttr96_(obj) == null ) {
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr96_(this), null));
          }
          else if( ! this.jdoGetuserAttr96_(this).equals(this.jdoGetuserAttr96_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr96");
            results.addNestedResults("userAttr96", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr96_(this), this.jdoGetuserAttr96_(obj)));
          }
      }

      if ( this.jdoGetuserAttr97_(this) != null || this.jdoGetuserAttr97_(obj) != null) {
          if( this.jdoGetuserAttr97_(this) == null ) {
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr97_(obj)));
          }
          else if( this.jdoGetuserAttr97_(obj) == null ) {
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr97_(this), null));
          }
          else if( ! this.jdoGetuserAttr97_(this).equals(this.jdoGetuserAttr97_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr97");
            results.addNestedResults("userAttr97", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr97_(this), this.jdoGetuserAttr97_(obj)));
          }
      }

      if ( this.jdoGetuserAttr98_(this) != null || this.jdoGetuserAttr98_(obj) != null) {
          if( this.jdoGetuserAttr98_(this) == null ) {
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr98_(obj)));
          }
          else if( this.jdoGetuserAttr98_(obj) == null ) {
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr98_(this), null));
          }
          else if( ! this.jdoGetuserAttr98_(this).equals(this.jdoGetuserAttr98_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr98");
            results.addNestedResults("userAttr98", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr98_(this), this.jdoGetuserAttr98_(obj)));
          }
      }

      if ( this.jdoGetuserAttr99_(this) != null || this.jdoGetuserAttr99_(obj) != null) {
          if( this.jdoGetuserAttr99_(this) == null ) {
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr99_(obj)));
          }
          else if( this.jdoGetuserAttr99_(obj) == null ) {
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr99_(this), null));
          }
          else if( ! this.jdoGetuserAttr99_(this).equals(this.jdoGetuserAttr99_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr99");
            results.addNestedResults("userAttr99", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr99_(this), this.jdoGetuserAttr99_(obj)));
          }
      }

      if ( this.jdoGetuserAttr100_(this) != null || this.jdoGetuserAttr100_(obj) != null) {
          if( this.jdoGetuserAttr100_(this) == null ) {
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetuserAttr100_(obj)));
          }
          else if( this.jdoGetuserAttr100_(obj) == null ) {
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr100_(this), null));
          }
          else if( ! this.jdoGetuserAttr100_(this).equals(this.jdoGetuserAttr100_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = userAttr100");
            results.addNestedResults("userAttr100", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetuserAttr100_(this), this.jdoGetuserAttr100_(obj)));
          }
      }



      if ( this.jdoGetbidiFlag_(this) != null || this.jdoGetbidiFlag_(obj) != null) {
          if( this.jdoGetbidiFlag_(this) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFlag_(obj)));
          }
          else if( this.jdoGetbidiFlag_(obj) == null ) {
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), null));
          }
          else if( ! this.jdoGetbidiFlag_(this).equals(this.jdoGetbidiFlag_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFlag_(this), this.jdoGetbidiFlag_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedBy_(this) != null || this.jdoGetlastModifiedBy_(obj) != null) {
          if( this.jdoGetlastModifiedBy_(this) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedBy_(obj)));
          }
          else if( this.jdoGetlastModifiedBy_(obj) == null ) {
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), null));
          }
          else if( ! this.jdoGetlastModifiedBy_(this).equals(this.jdoGetlastModifiedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = lastModifiedBy");
            results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedBy_(this), this.jdoGetlastModifiedBy_(obj)));
          }
      }


      if ( this.jdoGetdescription_(this) != null || this.jdoGetdescription_(obj) != null) {
          if( this.jdoGetdescription_(this) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdescription_(obj)));
          }
          else if( this.jdoGetdescription_(obj) == null ) {
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), null));
          }
          else if( ! this.jdoGetdescription_(this).equals(this.jdoGetdescription_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = description");
            results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdescription_(this), this.jdoGetdescription_(obj)));
          }
      }


      if ( this.jdoGetcmdbSource_(this) != null || this.jdoGetcmdbSource_(obj) != null) {
          if( this.jdoGetcmdbSource_(this) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcmdbSource_(obj)));
          }
          else if( this.jdoGetcmdbSource_(obj) == null ) {
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), null));
          }
          else if( ! this.jdoGetcmdbSource_(this).equals(this.jdoGetcmdbSource_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = cmdbSource");
            results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcmdbSource_(this), this.jdoGetcmdbSource_(obj)));
          }
      }


      if ( this.jdoGetcreatedBy_(this) != null || this.jdoGetcreatedBy_(obj) != null) {
          if( this.jdoGetcreatedBy_(this) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcreatedBy_(obj)));
          }
          else if( this.jdoGetcreatedBy_(obj) == null ) {
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), null));
          }
          else if( ! this.jdoGetcreatedBy_(this).equals(this.jdoGetcreatedBy_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = createdBy");
            results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcreatedBy_(this), this.jdoGetcreatedBy_(obj)));
          }
      }


      if ( this.jdoGetguid_(this) != null || this.jdoGetguid_(obj) != null) {
          if( this.jdoGetguid_(this) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetguid_(obj)));
          }
          else if( this.jdoGetguid_(obj) == null ) {
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), null));
          }
          else if( ! this.jdoGetguid_(this).equals(this.jdoGetguid_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = guid");
            results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetguid_(this), this.jdoGetguid_(obj)));
          }
      }

 

      if ( this.jdoGetadminState_(this) != null || this.jdoGetadminState_(obj) != null) {
          if( this.jdoGetadminState_(this) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetadminState_(obj)));
          }
          else if( this.jdoGetadminState_(obj) == null ) {
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), null));
          }
          else if( ! this.jdoGetadminState_(this).equals(this.jdoGetadminState_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = adminState");
            results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetadminState_(this), this.jdoGetadminState_(obj)));
          }
      }


      if ( this.jdoGetsourceToken_(this) != null || this.jdoGetsourceToken_(obj) != null) {
          if( this.jdoGetsourceToken_(this) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsourceToken_(obj)));
          }
          else if( this.jdoGetsourceToken_(obj) == null ) {
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), null));
          }
          else if( ! this.jdoGetsourceToken_(this).equals(this.jdoGetsourceToken_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = sourceToken");
            results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsourceToken_(this), this.jdoGetsourceToken_(obj)));
          }
      }


      if ( this.jdoGetlabel_(this) != null || this.jdoGetlabel_(obj) != null) {
          if( this.jdoGetlabel_(this) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlabel_(obj)));
          }
          else if( this.jdoGetlabel_(obj) == null ) {
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), null));
          }
          else if( ! this.jdoGetlabel_(this).equals(this.jdoGetlabel_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = label");
            results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlabel_(this), this.jdoGetlabel_(obj)));
          }
      }


      if ( this.jdoGetbidiFormat_(this) != null || this.jdoGetbidiFormat_(obj) != null) {
          if( this.jdoGetbidiFormat_(this) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetbidiFormat_(obj)));
          }
          else if( this.jdoGetbidiFormat_(obj) == null ) {
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), null));
          }
          else if( ! this.jdoGetbidiFormat_(this).equals(this.jdoGetbidiFormat_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = bidiFormat");
            results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetbidiFormat_(this), this.jdoGetbidiFormat_(obj)));
          }
      }


      if ( this.jdoGetlastModifiedTime_(this) != null || this.jdoGetlastModifiedTime_(obj) != null) {
          if( this.jdoGetlastModifiedTime_(this) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetlastModifiedTime_(obj)));
          }
          else if( this.jdoGetlastModifiedTime_(obj) == null ) {
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), null));
          }
          else if( ! this.jdoGetlastModifiedTime_(this).equals(this.jdoGetlastModifiedTime_(obj))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo - Diff = lastModifiedTime");
            results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetlastModifiedTime_(this), this.jdoGetlastModifiedTime_(obj)));
          }
      }

      return(results);
    }


    /**
     * True when a record with this guid exists under any version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add( this.jdoGetguid_(this) );
        boolean retVal= runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo.class, ctx.getPersistenceManager(), true ) != null;
        return(retVal);
    }


// *** BEGIN JDO ***

    /**
     * Field containing the number of inherited persistence capable fields
     */
    private static int jdoInheritedFieldCount = 0;

    /**
     * The names of the managed fields
     */
    private static String[] jdoFieldNames = {
      "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_", "category_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "metaRef_", "objGuid_", "objRef_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "userAttr100_", "userAttr10_", "userAttr11_", "userAttr12_", "userAttr13_", "userAttr14_", "userAttr15_", "userAttr16_", "userAttr17_", "userAttr18_", "userAttr19_", "userAttr1_", "userAttr20_", "userAttr21_", "userAttr22_", "userAttr23_", "userAttr24_", "userAttr25_", "userAttr26_", "userAttr27_", "userAttr28_", "userAttr29_", "userAttr2_", "userAttr30_", "userAttr31_", "userAttr32_", "userAttr33_", "userAttr34_", "userAttr35_", "userAttr36_", "userAttr37_", "userAttr38_", "userAttr39_", "userAttr3_", "userAttr40_", "userAttr41_", "userAttr42_", "userAttr43_", "userAttr44_", "userAttr45_", "userAttr46_", "userAttr47_", "userAttr48_", "userAttr49_", "userAttr4_", "userAttr50_", "userAttr51_", "userAttr52_", "userAttr53_", "userAttr54_", "userAttr55_", "userAttr56_", "userAttr57_", "userAttr58_", "userAttr59_", "userAttr5_", "userAttr60_", "userAttr61_", "userAttr62_", "userAttr63_", "userAttr64_", "userAttr65_", "userAttr66_", "userAttr67_", "userAttr68_", "userAttr69_", "userAttr6_", "userAttr70_", "userAttr71_", "userAttr72_", "userAttr73_", "userAttr74_", "userAttr75_", "userAttr76_", "userAttr77_", "userAttr78_", "userAttr79_", "userAttr7_", "userAttr80_", "userAttr81_", "userAttr82_", "userAttr83_", "userAttr84_", "userAttr85_", "userAttr86_", "userAttr87_", "userAttr88_", "userAttr89_", "userAttr8_", "userAttr90_", "userAttr91_", "userAttr92_", "userAttr93_", "userAttr94_", "userAttr95_", "userAttr96_", "userAttr97_", "userAttr98_", "userAttr99_", "userAttr9_", "version_"
    };

    /**
     * The classes of the managed fields
     */
    private static Class[] jdoFieldTypes = {
      classForName("java.lang.String"), classForName("java.lang.Integer"), classForName("java.lang.String"), classForName("java.lang.Integer"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), boolean.class, classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.Long"), classForName("com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), int.class, long.class, classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), classForName("java.lang.String"), long.class
    };

    /**
     * The field flags
     */
    private static byte[] jdoFieldFlags = {
      21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 24, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21
    };

    /**
     * The persistence capable superclass
     */
    private static Class jdoPersistenceCapableSuperclass = null;

    /**
     * The associated StateManager instance to which persistence capable instances delegate.
     */
    protected transient StateManager jdoStateManager;

    /**
     * The associated StateManager's field flags
     */
    protected transient byte jdoFlags;

    /**
     * Initialization of jdo persistence capable class
     */
    static {
      JDOImplHelper.registerClass(classForName("com.seldelor.topomgr.jdo.topology.extattrib.UserDataJdo"),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserDataJdo());
    }

    /**
     * Loads a class or interface by name
     */
    private static Class classForName(String className) {
      try {
        return(Class.forName(className));
      } catch (ClassNotFoundException e) {
	       throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    /**
     * Creates a new instance managed by the given StateManager, with key fields from the object id
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      UserDataJdo result = new UserDataJdo();
      result.jdoStateManager = sm;
	    result.jdoFlags = 1; 
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return(result);
    }

    /**
     * Creates a new instance managed by the given StateManager
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      UserDataJdo result = new UserDataJdo();
      result.jdoStateManager = sm;
	  result.jdoFlags = 1;
      return(result);
    }

    /**
     * Returns the number of managed persistence capable fields
     */
    protected static int jdoGetManagedFieldCount() {
      return(125);
    }

    /**
     * Replaces a field value with the one supplied by the associated StateManager.
     */
    public void jdoReplaceField(int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 1 : adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 2 : attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 3 : bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 4 : bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 5 : category_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 6 : cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 7 : contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 8 : createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 9 : deleted_ = jdoStateManager.replacingBooleanField(this, index+jdoInheritedFieldCount);
          break;
        case 10 : description_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 11 : displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 12 : guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 13 : label_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 14 : lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 15 : lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 16 : metaRef_ = (com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo) jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
          break;
        case 17 : objGuid_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 18 : objRef_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 19 : objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 20 : pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 21 : priority_ = jdoStateManager.replacingIntField(this, index+jdoInheritedFieldCount);
          break;
        case 22 : runId_ = jdoStateManager.replacingLongField(this, index+jdoInheritedFieldCount);
          break;
        case 23 : sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 24 : userAttr100_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 25 : userAttr10_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 26 : userAttr11_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 27 : userAttr12_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 28 : userAttr13_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 29 : userAttr14_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 30 : userAttr15_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 31 : userAttr16_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 32 : userAttr17_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 33 : userAttr18_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 34 : userAttr19_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 35 : userAttr1_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 36 : userAttr20_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 37 : userAttr21_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 38 : userAttr22_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 39 : userAttr23_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 40 : userAttr24_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 41 : userAttr25_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 42 : userAttr26_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 43 : userAttr27_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 44 : userAttr28_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 45 : userAttr29_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 46 : userAttr2_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 47 : userAttr30_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 48 : userAttr31_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 49 : userAttr32_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 50 : userAttr33_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 51 : userAttr34_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 52 : userAttr35_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 53 : userAttr36_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 54 : userAttr37_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 55 : userAttr38_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 56 : userAttr39_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 57 : userAttr3_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 58 : userAttr40_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 59 : userAttr41_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 60 : userAttr42_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 61 : userAttr43_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 62 : userAttr44_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 63 : userAttr45_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 64 : userAttr46_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 65 : userAttr47_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 66 : userAttr48_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 67 : userAttr49_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 68 : userAttr4_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 69 : userAttr50_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 70 : userAttr51_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 71 : userAttr52_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 72 : userAttr53_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 73 : userAttr54_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 74 : userAttr55_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 75 : userAttr56_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 76 : userAttr57_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 77 : userAttr58_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 78 : userAttr59_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 79 : userAttr5_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 80 : userAttr60_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 81 : userAttr61_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 82 : userAttr62_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 83 : userAttr63_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 84 : userAttr64_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 85 : userAttr65_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 86 : userAttr66_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 87 : userAttr67_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 88 : userAttr68_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 89 : userAttr69_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 90 : userAttr6_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 91 : userAttr70_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 92 : userAttr71_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 93 : userAttr72_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 94 : userAttr73_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 95 : userAttr74_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 96 : userAttr75_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 97 : userAttr76_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 98 : userAttr77_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 99 : userAttr78_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 100 : userAttr79_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 101 : userAttr7_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 102 : userAttr80_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 103 : userAttr81_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 104 : userAttr82_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 105 : userAttr83_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 106 : userAttr84_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 107 : userAttr85_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 108 : userAttr86_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 109 : userAttr87_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 110 : userAttr88_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 111 : userAttr89_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 112 : userAttr8_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 113 : userAttr90_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 114 : userAttr91_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 115 : userAttr92_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 116 : userAttr93_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 117 : userAttr94_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 118 : userAttr95_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 119 : userAttr96_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 120 : userAttr97_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 121 : userAttr98_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 122 : userAttr99_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 123 : userAttr9_ = (java.lang.String) jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
          break;
        case 124 : version_ = jdoStateManager.replacingLongField(this, index+jdoInheritedFieldCount);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Replaces a set of field values with those supplied by the associated StateManager.
     */
    public void jdoReplaceFields(int fields[]) {
      for (int i=0; i<fields.length; ++i) jdoReplaceField(fields[i]);
    }

    /**
     * Hands a field value to the associated StateManager.
     */
    public void jdoProvideField(int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, CDMSource_);
          break;
        case 1 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, adminState_);
          break;
        case 2 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, attrPrios_);
          break;
        case 3 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, bidiFlag_);
          break;
        case 4 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, bidiFormat_);
          break;
        case 5 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, category_);
          break;
        case 6 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, cmdbSource_);
          break;
        case 7 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, contextIp_);
          break;
        case 8 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, createdBy_);
          break;
        case 9 : jdoStateManager.providedBooleanField(this, index+jdoInheritedFieldCount, deleted_);
          break;
        case 10 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, description_);
          break;
        case 11 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, displayName_);
          break;
        case 12 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, guid_);
          break;
        case 13 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, label_);
          break;
        case 14 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, lastModifiedBy_);
          break;
        case 15 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, lastModifiedTime_);
          break;
        case 16 : jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, metaRef_);
          break;
        case 17 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, objGuid_);
          break;
        case 18 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, objRef_);
          break;
        case 19 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, objectType_);
          break;
        case 20 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, pk_);
          break;
        case 21 : jdoStateManager.providedIntField(this, index+jdoInheritedFieldCount, priority_);
          break;
        case 22 : jdoStateManager.providedLongField(this, index+jdoInheritedFieldCount, runId_);
          break;
        case 23 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, sourceToken_);
          break;
        case 24 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr100_);
          break;
        case 25 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr10_);
          break;
        case 26 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr11_);
          break;
        case 27 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr12_);
          break;
        case 28 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr13_);
          break;
        case 29 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr14_);
          break;
        case 30 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr15_);
          break;
        case 31 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr16_);
          break;
        case 32 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr17_);
          break;
        case 33 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr18_);
          break;
        case 34 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr19_);
          break;
        case 35 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr1_);
          break;
        case 36 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr20_);
          break;
        case 37 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr21_);
          break;
        case 38 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr22_);
          break;
        case 39 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr23_);
          break;
        case 40 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr24_);
          break;
        case 41 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr25_);
          break;
        case 42 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr26_);
          break;
        case 43 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr27_);
          break;
        case 44 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr28_);
          break;
        case 45 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr29_);
          break;
        case 46 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr2_);
          break;
        case 47 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr30_);
          break;
        case 48 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr31_);
          break;
        case 49 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr32_);
          break;
        case 50 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr33_);
          break;
        case 51 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr34_);
          break;
        case 52 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr35_);
          break;
        case 53 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr36_);
          break;
        case 54 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr37_);
          break;
        case 55 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr38_);
          break;
        case 56 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr39_);
          break;
        case 57 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr3_);
          break;
        case 58 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr40_);
          break;
        case 59 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr41_);
          break;
        case 60 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr42_);
          break;
        case 61 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr43_);
          break;
        case 62 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr44_);
          break;
        case 63 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr45_);
          break;
        case 64 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr46_);
          break;
        case 65 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr47_);
          break;
        case 66 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr48_);
          break;
        case 67 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr49_);
          break;
        case 68 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr4_);
          break;
        case 69 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr50_);
          break;
        case 70 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr51_);
          break;
        case 71 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr52_);
          break;
        case 72 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr53_);
          break;
        case 73 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr54_);
          break;
        case 74 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr55_);
          break;
        case 75 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr56_);
          break;
        case 76 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr57_);
          break;
        case 77 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr58_);
          break;
        case 78 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr59_);
          break;
        case 79 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr5_);
          break;
        case 80 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr60_);
          break;
        case 81 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr61_);
          break;
        case 82 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr62_);
          break;
        case 83 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr63_);
          break;
        case 84 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr64_);
          break;
        case 85 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr65_);
          break;
        case 86 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr66_);
          break;
        case 87 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr67_);
          break;
        case 88 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr68_);
          break;
        case 89 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr69_);
          break;
        case 90 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr6_);
          break;
        case 91 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr70_);
          break;
        case 92 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr71_);
          break;
        case 93 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr72_);
          break;
        case 94 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr73_);
          break;
        case 95 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr74_);
          break;
        case 96 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr75_);
          break;
        case 97 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr76_);
          break;
        case 98 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr77_);
          break;
        case 99 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr78_);
          break;
        case 100 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr79_);
          break;
        case 101 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr7_);
          break;
        case 102 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr80_);
          break;
        case 103 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr81_);
          break;
        case 104 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr82_);
          break;
        case 105 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr83_);
          break;
        case 106 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr84_);
          break;
        case 107 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr85_);
          break;
        case 108 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr86_);
          break;
        case 109 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr87_);
          break;
        case 110 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr88_);
          break;
        case 111 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr89_);
          break;
        case 112 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr8_);
          break;
        case 113 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr90_);
          break;
        case 114 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr91_);
          break;
        case 115 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr92_);
          break;
        case 116 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr93_);
          break;
        case 117 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr94_);
          break;
        case 118 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr95_);
          break;
        case 119 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr96_);
          break;
        case 120 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr97_);
          break;
        case 121 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr98_);
          break;
        case 122 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr99_);
          break;
        case 123 : jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, userAttr9_);
          break;
        case 124 : jdoStateManager.providedLongField(this, index+jdoInheritedFieldCount, version_);
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /**
     * Hands a set of field values to the associated StateManager.
     */
    public void jdoProvideFields(int fields[]) {
      for (int i=0; i<fields.length; ++i) jdoProvideField(fields[i]);
    }

    /**
     * Copies a field value in this instance from another instance of the same Class.
     */
    protected void jdoCopyField(UserDataJdo other, int index) {
      index-=jdoInheritedFieldCount;
      if (index<0) throw new IllegalArgumentException();
      switch(index) {
        case 0 : this.CDMSource_ = other.CDMSource_;
          break;
        case 1 : this.adminState_ = other.adminState_;
          break;
        case 2 : this.attrPrios_ = other.attrPrios_;
          break;
        case 3 : this.bidiFlag_ = other.bidiFlag_;
          break;
        case 4 : this.bidiFormat_ = other.bidiFormat_;
          break;
        case 5 : this.category_ = other.category_;
          break;
        case 6 : this.cmdbSource_ = other.cmdbSource_;
          break;
        case 7 : this.contextIp_ = other.contextIp_;
          break;
        case 8 : this.createdBy_ = other.createdBy_;
          break;
        case 9 : this.deleted_ = other.deleted_;
          break;
        case 10 : this.description_ = other.description_;
          break;
        case 11 : this.displayName_ = other.displayName_;
          break;
        case 12 : this.guid_ = other.guid_;
          break;
        case 13 : this.label_ = other.label_;
          break;
        case 14 : this.lastModifiedBy_ = other.lastModifiedBy_;
          break;
        case 15 : this.lastModifiedTime_ = other.lastModifiedTime_;
          break;
        case 16 : this.metaRef_ = other.metaRef_;
          break;
        case 17 : this.objGuid_ = other.objGuid_;
          break;
        case 18 : this.objRef_ = other.objRef_;
          break;
        case 19 : this.objectType_ = other.objectType_;
          break;
        case 20 : this.pk_ = other.pk_;
          break;
        case 21 : this.priority_ = other.priority_;
          break;
        case 22 : this.runId_ = other.runId_;
          break;
        case 23 : this.sourceToken_ = other.sourceToken_;
          break;
        case 24 : this.userAttr100_ = other.userAttr100_;
          break;
        case 25 : this.userAttr10_ = other.userAttr10_;
          break;
        case 26 : this.userAttr11_ = other.userAttr11_;
          break;
        case 27 : this.userAttr12_ = other.userAttr12_;
          break;
        case 28 : this.userAttr13_ = other.userAttr13_;
          break;
        case 29 : this.userAttr14_ = other.userAttr14_;
          break;
        case 30 : this.userAttr15_ = other.userAttr15_;
          break;
        case 31 : this.userAttr16_ = other.userAttr16_;
          break;
        case 32 : this.userAttr17_ = other.userAttr17_;
          break;
        case 33 : this.userAttr18_ = other.userAttr18_;
          break;
        case 34 : this.userAttr19_ = other.userAttr19_;
          break;
        case 35 : this.userAttr1_ = other.userAttr1_;
          break;
        case 36 : this.userAttr20_ = other.userAttr20_;
          break;
        case 37 : this.userAttr21_ = other.userAttr21_;
          break;
        case 38 : this.userAttr22_ = other.userAttr22_;
          break;
        case 39 : this.userAttr23_ = other.userAttr23_;
          break;
        case 40 : this.userAttr24_ = other.userAttr24_;
          break;
        case 41 : this.userAttr25_ = other.userAttr25_;
          break;
        case 42 : this.userAttr26_ = other.userAttr26_;
          break;
        case 43 : this.userAttr27_ = other.userAttr27_;
          break;
        case 44 : this.userAttr28_ = other.userAttr28_;
          break;
        case 45 : this.userAttr29_ = other.userAttr29_;
          break;
        case 46 : this.userAttr2_ = other.userAttr2_;
          break;
        case 47 : this.userAttr30_ = other.userAttr30_;
          break;
        case 48 : this.userAttr31_ = other.userAttr31_;
          break;
        case 49 : this.userAttr32_ = other.userAttr32_;
          break;
        case 50 : this.userAttr33_ = other.userAttr33_;
          break;
        case 51 : this.userAttr34_ = other.userAttr34_;
          break;
        case 52 : this.userAttr35_ = other.userAttr35_;
          break;
        case 53 : this.userAttr36_ = other.userAttr36_;
          break;
        case 54 : this.userAttr37_ = other.userAttr37_;
          break;
        case 55 : this.userAttr38_ = other.userAttr38_;
          break;
        case 56 : this.userAttr39_ = other.userAttr39_;
          break;
        case 57 : this.userAttr3_ = other.userAttr3_;
          break;
        case 58 : this.userAttr40_ = other.userAttr40_;
          break;
        case 59 : this.userAttr41_ = other.userAttr41_;
          break;
        case 60 : this.userAttr42_ = other.userAttr42_;
          break;
        case 61 : this.userAttr43_ = other.userAttr43_;
          break;
        case 62 : this.userAttr44_ = other.userAttr44_;
          break;
        case 63 : this.userAttr45_ = other.userAttr45_;
          break;
        case 64 : this.userAttr46_ = other.userAttr46_;
          break;
        case 65 : this.userAttr47_ = other.userAttr47_;
          break;
        case 66 : this.userAttr48_ = other.userAttr48_;
          break;
        case 67 : this.userAttr49_ = other.userAttr49_;
          break;
        case 68 : this.userAttr4_ = other.userAttr4_;
          break;
        case 69 : this.userAttr50_ = other.userAttr50_;
          break;
        case 70 : this.userAttr51_ = other.userAttr51_;
          break;
        case 71 : this.userAttr52_ = other.userAttr52_;
          break;
        case 72 : this.userAttr53_ = other.userAttr53_;
          break;
        case 73 : this.userAttr54_ = other.userAttr54_;
          break;
        case 74 : this.userAttr55_ = other.userAttr55_;
          break;
        case 75 : this.userAttr56_ = other.userAttr56_;
          break;
        case 76 : this.userAttr57_ = other.userAttr57_;
          break;
        case 77 : this.userAttr58_ = other.userAttr58_;
          break;
        case 78 : this.userAttr59_ = other.userAttr59_;
          break;
        case 79 : this.userAttr5_ = other.userAttr5_;
          break;
        case 80 : this.userAttr60_ = other.userAttr60_;
          break;
        case 81 : this.userAttr61_ = other.userAttr61_;
          break;
        case 82 : this.userAttr62_ = other.userAttr62_;
          break;
        case 83 : this.userAttr63_ = other.userAttr63_;
          break;
        case 84 : this.userAttr64_ = other.userAttr64_;
          break;
        case 85 : this.userAttr65_ = other.userAttr65_;
          break;
        case 86 : this.userAttr66_ = other.userAttr66_;
          break;
        case 87 : this.userAttr67_ = other.userAttr67_;
          break;
        case 88 : this.userAttr68_ = other.userAttr68_;
          break;
        case 89 : this.userAttr69_ = other.userAttr69_;
          break;
        case 90 : this.userAttr6_ = other.userAttr6_;
          break;
        case 91 : this.userAttr70_ = other.userAttr70_;
          break;
        case 92 : this.userAttr71_ = other.userAttr71_;
          break;
        case 93 : this.userAttr72_ = other.userAttr72_;
          break;
        case 94 : this.userAttr73_ = other.userAttr73_;
          break;
        case 95 : this.userAttr74_ = other.userAttr74_;
          break;
        case 96 : this.userAttr75_ = other.userAttr75_;
          break;
        case 97 : this.userAttr76_ = other.userAttr76_;
          break;
        case 98 : this.userAttr77_ = other.userAttr77_;
          break;
        case 99 : this.userAttr78_ = other.userAttr78_;
          break;
        case 100 : this.userAttr79_ = other.userAttr79_;
          break;
        case 101 : this.userAttr7_ = other.userAttr7_;
          break;
        case 102 : this.userAttr80_ = other.userAttr80_;
          break;
        case 103 : this.userAttr81_ = other.userAttr81_;
          break;
        case 104 : this.userAttr82_ = other.userAttr82_;
          break;
        case 105 : this.userAttr83_ = other.userAttr83_;
          break;
        case 106 : this.userAttr84_ = other.userAttr84_;
          break;
        case 107 : this.userAttr85_ = other.userAttr85_;
          break;
        case 108 : this.userAttr86_ = other.userAttr86_;
          break;
        case 109 : this.userAttr87_ = other.userAttr87_;
          break;
        case 110 : this.userAttr88_ = other.userAttr88_;
          break;
        case 111 : this.userAttr89_ = other.userAttr89_;
          break;
        case 112 : this.userAttr8_ = other.userAttr8_;
          break;
        case 113 : this.userAttr90_ = other.userAttr90_;
          break;
        case 114 : this.userAttr91_ = other.userAttr91_;
          break;
        case 115 : this.userAttr92_ = other.userAttr92_;
          break;
        case 116 : this.userAttr93_ = other.userAttr93_;
          break;
        case 117 : this.userAttr94_ = other.userAttr94_;
          break;
        case 118 : this.userAttr95_ = other.userAttr95_;
          break;
        case 119 : this.userAttr96_ = other.userAttr96_;
          break;
        case 120 : this.userAttr97_ = other.userAttr97_;
          break;
        case 121 : this.userAttr98_ = other.userAttr98_;
          break;
        case 122 : this.userAttr99_ = other.userAttr99_;
          break;
        case 123 : this.userAttr9_ = other.userAttr9_;
          break;
        case 124 : this.version_ = other.version_;
          break;
        default : throw new IllegalArgumentException();
      }
    }

    /*
     * Copies a set of field values from another instance of the same Class
     * managed by the same StateManager.
     */
    public void jdoCopyFields(Object other, int fields[]) {
      UserDataJdo o = (UserDataJdo)other;
      if (o.jdoStateManager!=jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager==null) throw new IllegalStateException();
      for (int i=0; i<fields.length; ++i) jdoCopyField(o, fields[i]);
    }
    /**
     * Returns the associated PersistenceManager
     */
    public PersistenceManager jdoGetPersistenceManager() {
      return(jdoStateManager==null ? null : jdoStateManager.getPersistenceManager(this));
    }

    /**
     * Returns the associated object ID
     */
    public Object jdoGetObjectId() {
      return(jdoStateManager==null ? null : jdoStateManager.getObjectId(this));
    }

    /**
     * Returns the associated transactional object ID
     */
    public Object jdoGetTransactionalObjectId() {
      return(jdoStateManager==null ? null : jdoStateManager.getTransactionalObjectId(this));
    }

    /**
     * Reports whether this instance has been deleted in this PersistenceManager
     */
    public boolean jdoIsDeleted() {
      return(jdoStateManager==null? false : jdoStateManager.isDeleted(this));
    }

    /**
     * Reports whether this instance is dirty
     */
    public boolean jdoIsDirty() {
      return(jdoStateManager==null ? false: jdoStateManager.isDirty(this));
    }

    /**
     * Reports whether this instance has been made persistent in this transaction
     */
    public boolean jdoIsNew() {
      return(jdoStateManager==null ? false : jdoStateManager.isNew(this));
    }

    /**
     * Reports whether this instance is persistent.
     */
    public boolean jdoIsPersistent() {
      return(jdoStateManager==null ? false : jdoStateManager.isPersistent(this));
    }

    /**
     * Reports whether this instance is transactional.
     */
    public boolean jdoIsTransactional() {
      return(jdoStateManager==null ? false : jdoStateManager.isTransactional(this));
    }

    /**
     * Preparation of serialization
     */
    public void jdoPreSerialize() {
	    if (jdoStateManager==null) return;
	    jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a specific field dirty
     */
    public void jdoMakeDirty(String field) {
      if (jdoStateManager==null) return;
      jdoStateManager.makeDirty(this, field);
    }

    /**
     * Resets the field flags from the StateManager
     */
    public void jdoReplaceFlags() {
      if (jdoStateManager==null) return;
      jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Changes the StateManager associated with this instance.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
      // An attached StateManager decides on its own replacement. Only the first assignment is
      // checked, and only when a SecurityManager is installed, against
      // JDOPermission.SET_STATE_MANAGER.
      if (this.jdoStateManager != null) {
        this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        return;
      }
      SecurityManager s = System.getSecurityManager();
      if (s != null) s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }

    /**
     * Copy primary key fields to an object id instance
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
      ((UserDataJdoKey)oid).pk_ = (java.lang.String)fm.fetchStringField(20+jdoInheritedFieldCount);
    }

    /**
     * Copy primary key fields to an object id instance
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
      ((UserDataJdoKey)oid).pk_ = pk_;
    }

    /**
     * Provides the primary key fields of the object id to the consumer
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer sm, Object oid) {
      UserDataJdoKey k = (UserDataJdoKey)oid;
      // 20 is the position of pk_ in jdoFieldNames. The object id carries only pk_.
      sm.storeStringField(20+jdoInheritedFieldCount, k.pk_);
    }

    /**
     * Copies the primary key fields from the object id into this instance
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
      UserDataJdoKey k = (UserDataJdoKey)oid;
      this.pk_ = k.pk_;
    }

    /**
     * Returns a new instance of the primary key class
     */
    public java.lang.Object jdoNewObjectIdInstance(java.lang.String oid) {
      return(new UserDataJdoKey(oid));
    }

    /**
     * Returns a new instance of the primary key class
     */
    public java.lang.Object jdoNewObjectIdInstance() {
      return(new UserDataJdoKey());
    }
    /** Reads CDMSource_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetCDMSource_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.CDMSource_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+0)) return(that.CDMSource_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+0, that.CDMSource_));
    }

    /** Writes CDMSource_, going through the StateManager when one is attached. */
    public final static void jdoSetCDMSource_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.CDMSource_ = value; return;}
		  if (that.jdoStateManager==null) {that.CDMSource_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+0, that.CDMSource_, value);
    }

    /** Reads adminState_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetadminState_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.adminState_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+1)) return(that.adminState_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+1, that.adminState_));
    }

    /** Writes adminState_, going through the StateManager when one is attached. */
    public final static void jdoSetadminState_(UserDataJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.adminState_ = value; return;}
		  if (that.jdoStateManager==null) {that.adminState_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+1, that.adminState_, value);
    }

    /** Reads attrPrios_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetattrPrios_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.attrPrios_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+2)) return(that.attrPrios_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+2, that.attrPrios_));
    }

    /** Writes attrPrios_, going through the StateManager when one is attached. */
    public final static void jdoSetattrPrios_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.attrPrios_ = value; return;}
		  if (that.jdoStateManager==null) {that.attrPrios_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+2, that.attrPrios_, value);
    }

    /** Reads bidiFlag_, asking the StateManager when it is not loaded. */
    public final static java.lang.Integer jdoGetbidiFlag_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.bidiFlag_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+3)) return(that.bidiFlag_);
      return((java.lang.Integer) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+3, that.bidiFlag_));
    }

    /** Writes bidiFlag_, going through the StateManager when one is attached. */
    public final static void jdoSetbidiFlag_(UserDataJdo that, java.lang.Integer value) {
		  if (that.jdoFlags==0) {that.bidiFlag_ = value; return;}
		  if (that.jdoStateManager==null) {that.bidiFlag_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+3, that.bidiFlag_, value);
    }

    /** Reads bidiFormat_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetbidiFormat_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.bidiFormat_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+4)) return(that.bidiFormat_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+4, that.bidiFormat_));
    }

    /** Writes bidiFormat_, going through the StateManager when one is attached. */
    public final static void jdoSetbidiFormat_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.bidiFormat_ = value; return;}
		  if (that.jdoStateManager==null) {that.bidiFormat_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+4, that.bidiFormat_, value);
    }

    /** Reads category_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcategory_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.category_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+5)) return(that.category_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+5, that.category_));
    }

    /** Writes category_, going through the StateManager when one is attached. */
    public final static void jdoSetcategory_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.category_ = value; return;}
		  if (that.jdoStateManager==null) {that.category_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+5, that.category_, value);
    }

    /** Reads cmdbSource_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcmdbSource_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.cmdbSource_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+6)) return(that.cmdbSource_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+6, that.cmdbSource_));
    }

    /** Writes cmdbSource_, going through the StateManager when one is attached. */
    public final static void jdoSetcmdbSource_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.cmdbSource_ = value; return;}
		  if (that.jdoStateManager==null) {that.cmdbSource_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+6, that.cmdbSource_, value);
    }

    /** Reads contextIp_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcontextIp_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.contextIp_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+7)) return(that.contextIp_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+7, that.contextIp_));
    }

    /** Writes contextIp_, going through the StateManager when one is attached. */
    public final static void jdoSetcontextIp_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.contextIp_ = value; return;}
		  if (that.jdoStateManager==null) {that.contextIp_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+7, that.contextIp_, value);
    }

    /** Reads createdBy_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetcreatedBy_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.createdBy_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+8)) return(that.createdBy_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+8, that.createdBy_));
    }

    /** Writes createdBy_, going through the StateManager when one is attached. */
    public final static void jdoSetcreatedBy_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.createdBy_ = value; return;}
		  if (that.jdoStateManager==null) {that.createdBy_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+8, that.createdBy_, value);
    }

    /** Reads deleted_, asking the StateManager when it is not loaded. */
    public final static boolean jdoGetdeleted_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.deleted_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+9)) return(that.deleted_);
      return((boolean) that.jdoStateManager.getBooleanField(that, jdoInheritedFieldCount+9, that.deleted_));
    }

    /** Writes deleted_, going through the StateManager when one is attached. */
    public final static void jdoSetdeleted_(UserDataJdo that, boolean value) {
		  if (that.jdoFlags==0) {that.deleted_ = value; return;}
		  if (that.jdoStateManager==null) {that.deleted_ = value; return;}
		  that.jdoStateManager.setBooleanField(that, jdoInheritedFieldCount+9, that.deleted_, value);
    }

    /** Reads description_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetdescription_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.description_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+10)) return(that.description_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+10, that.description_));
    }

    /** Writes description_, going through the StateManager when one is attached. */
    public final static void jdoSetdescription_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.description_ = value; return;}
		  if (that.jdoStateManager==null) {that.description_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+10, that.description_, value);
    }

    /** Reads displayName_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetdisplayName_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.displayName_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+11)) return(that.displayName_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+11, that.displayName_));
    }

    /** Writes displayName_, going through the StateManager when one is attached. */
    public final static void jdoSetdisplayName_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.displayName_ = value; return;}
		  if (that.jdoStateManager==null) {that.displayName_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+11, that.displayName_, value);
    }

    /** Reads guid_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetguid_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.guid_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+12)) return(that.guid_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+12, that.guid_));
    }

    /** Writes guid_, going through the StateManager when one is attached. */
    public final static void jdoSetguid_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.guid_ = value; return;}
		  if (that.jdoStateManager==null) {that.guid_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+12, that.guid_, value);
    }

    /** Reads label_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetlabel_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.label_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+13)) return(that.label_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+13, that.label_));
    }

    /** Writes label_, going through the StateManager when one is attached. */
    public final static void jdoSetlabel_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.label_ = value; return;}
		  if (that.jdoStateManager==null) {that.label_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+13, that.label_, value);
    }

    /** Reads lastModifiedBy_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetlastModifiedBy_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastModifiedBy_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+14)) return(that.lastModifiedBy_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+14, that.lastModifiedBy_));
    }

    /** Writes lastModifiedBy_, going through the StateManager when one is attached. */
    public final static void jdoSetlastModifiedBy_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.lastModifiedBy_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastModifiedBy_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+14, that.lastModifiedBy_, value);
    }

    /** Reads lastModifiedTime_, asking the StateManager when it is not loaded. */
    public final static java.lang.Long jdoGetlastModifiedTime_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.lastModifiedTime_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+15)) return(that.lastModifiedTime_);
      return((java.lang.Long) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+15, that.lastModifiedTime_));
    }

    /** Writes lastModifiedTime_, going through the StateManager when one is attached. */
    public final static void jdoSetlastModifiedTime_(UserDataJdo that, java.lang.Long value) {
		  if (that.jdoFlags==0) {that.lastModifiedTime_ = value; return;}
		  if (that.jdoStateManager==null) {that.lastModifiedTime_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+15, that.lastModifiedTime_, value);
    }

    /** Reads metaRef_, asking the StateManager when it is not loaded. */
    public final static com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo jdoGetmetaRef_(UserDataJdo that) {
      if (that.jdoStateManager==null) return(that.metaRef_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+16)) return(that.metaRef_);
      return((com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo) that.jdoStateManager.getObjectField(that, jdoInheritedFieldCount+16, that.metaRef_));
    }

    /** Writes metaRef_, going through the StateManager when one is attached. */
    public final static void jdoSetmetaRef_(UserDataJdo that, com.seldelor.topomgr.jdo.topology.meta.UserDataMetaJdo value) {
		  if (that.jdoStateManager==null) {that.metaRef_ = value; return;}
		  that.jdoStateManager.setObjectField(that, jdoInheritedFieldCount+16, that.metaRef_, value);
    }

    /** Reads objGuid_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetobjGuid_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.objGuid_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+17)) return(that.objGuid_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+17, that.objGuid_));
    }

    /** Writes objGuid_, going through the StateManager when one is attached. */
    public final static void jdoSetobjGuid_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.objGuid_ = value; return;}
		  if (that.jdoStateManager==null) {that.objGuid_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+17, that.objGuid_, value);
    }

    /** Reads objRef_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetobjRef_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.objRef_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+18)) return(that.objRef_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+18, that.objRef_));
    }

    /** Writes objRef_, going through the StateManager when one is attached. */
    public final static void jdoSetobjRef_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.objRef_ = value; return;}
		  if (that.jdoStateManager==null) {that.objRef_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+18, that.objRef_, value);
    }

    /** Reads objectType_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetobjectType_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.objectType_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+19)) return(that.objectType_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+19, that.objectType_));
    }

    /** Writes objectType_, going through the StateManager when one is attached. */
    public final static void jdoSetobjectType_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.objectType_ = value; return;}
		  if (that.jdoStateManager==null) {that.objectType_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+19, that.objectType_, value);
    }

    /** Reads pk_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetpk_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.pk_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+20)) return(that.pk_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+20, that.pk_));
    }

    /** Writes pk_, going through the StateManager when one is attached. */
    public final static void jdoSetpk_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.pk_ = value; return;}
		  if (that.jdoStateManager==null) {that.pk_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+20, that.pk_, value);
    }

    /** Reads priority_, asking the StateManager when it is not loaded. */
    public final static int jdoGetpriority_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.priority_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+21)) return(that.priority_);
      return((int) that.jdoStateManager.getIntField(that, jdoInheritedFieldCount+21, that.priority_));
    }

    /** Writes priority_, going through the StateManager when one is attached. */
    public final static void jdoSetpriority_(UserDataJdo that, int value) {
		  if (that.jdoFlags==0) {that.priority_ = value; return;}
		  if (that.jdoStateManager==null) {that.priority_ = value; return;}
		  that.jdoStateManager.setIntField(that, jdoInheritedFieldCount+21, that.priority_, value);
    }

    /** Reads runId_, asking the StateManager when it is not loaded. */
    public final static long jdoGetrunId_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.runId_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+22)) return(that.runId_);
      return((long) that.jdoStateManager.getLongField(that, jdoInheritedFieldCount+22, that.runId_));
    }

    /** Writes runId_, going through the StateManager when one is attached. */
    public final static void jdoSetrunId_(UserDataJdo that, long value) {
		  if (that.jdoFlags==0) {that.runId_ = value; return;}
		  if (that.jdoStateManager==null) {that.runId_ = value; return;}
		  that.jdoStateManager.setLongField(that, jdoInheritedFieldCount+22, that.runId_, value);
    }

    /** Reads sourceToken_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetsourceToken_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.sourceToken_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+23)) return(that.sourceToken_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+23, that.sourceToken_));
    }

    /** Writes sourceToken_, going through the StateManager when one is attached. */
    public final static void jdoSetsourceToken_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.sourceToken_ = value; return;}
		  if (that.jdoStateManager==null) {that.sourceToken_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+23, that.sourceToken_, value);
    }

    /** Reads userAttr100_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr100_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr100_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+24)) return(that.userAttr100_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+24, that.userAttr100_));
    }

    /** Writes userAttr100_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr100_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr100_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr100_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+24, that.userAttr100_, value);
    }

    /** Reads userAttr10_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr10_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr10_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+25)) return(that.userAttr10_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+25, that.userAttr10_));
    }

    /** Writes userAttr10_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr10_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr10_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr10_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+25, that.userAttr10_, value);
    }

    /** Reads userAttr11_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr11_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr11_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+26)) return(that.userAttr11_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+26, that.userAttr11_));
    }

    /** Writes userAttr11_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr11_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr11_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr11_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+26, that.userAttr11_, value);
    }

    /** Reads userAttr12_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr12_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr12_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+27)) return(that.userAttr12_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+27, that.userAttr12_));
    }

    /** Writes userAttr12_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr12_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr12_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr12_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+27, that.userAttr12_, value);
    }

    /** Reads userAttr13_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr13_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr13_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+28)) return(that.userAttr13_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+28, that.userAttr13_));
    }

    /** Writes userAttr13_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr13_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr13_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr13_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+28, that.userAttr13_, value);
    }

    /** Reads userAttr14_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr14_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr14_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+29)) return(that.userAttr14_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+29, that.userAttr14_));
    }

    /** Writes userAttr14_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr14_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr14_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr14_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+29, that.userAttr14_, value);
    }

    /** Reads userAttr15_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr15_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr15_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+30)) return(that.userAttr15_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+30, that.userAttr15_));
    }

    /** Writes userAttr15_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr15_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr15_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr15_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+30, that.userAttr15_, value);
    }

    /** Reads userAttr16_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr16_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr16_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+31)) return(that.userAttr16_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+31, that.userAttr16_));
    }

    /** Writes userAttr16_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr16_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr16_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr16_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+31, that.userAttr16_, value);
    }

    /** Reads userAttr17_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr17_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr17_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+32)) return(that.userAttr17_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+32, that.userAttr17_));
    }

    /** Writes userAttr17_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr17_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr17_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr17_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+32, that.userAttr17_, value);
    }

    /** Reads userAttr18_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr18_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr18_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+33)) return(that.userAttr18_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+33, that.userAttr18_));
    }

    /** Writes userAttr18_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr18_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr18_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr18_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+33, that.userAttr18_, value);
    }

    /** Reads userAttr19_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr19_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr19_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+34)) return(that.userAttr19_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+34, that.userAttr19_));
    }

    /** Writes userAttr19_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr19_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr19_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr19_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+34, that.userAttr19_, value);
    }

    /** Reads userAttr1_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr1_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr1_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+35)) return(that.userAttr1_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+35, that.userAttr1_));
    }

    /** Writes userAttr1_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr1_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr1_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr1_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+35, that.userAttr1_, value);
    }

    /** Reads userAttr20_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr20_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr20_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+36)) return(that.userAttr20_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+36, that.userAttr20_));
    }

    /** Writes userAttr20_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr20_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr20_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr20_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+36, that.userAttr20_, value);
    }

    /** Reads userAttr21_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr21_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr21_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+37)) return(that.userAttr21_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+37, that.userAttr21_));
    }

    /** Writes userAttr21_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr21_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr21_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr21_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+37, that.userAttr21_, value);
    }

    /** Reads userAttr22_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr22_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr22_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+38)) return(that.userAttr22_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+38, that.userAttr22_));
    }

    /** Writes userAttr22_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr22_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr22_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr22_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+38, that.userAttr22_, value);
    }

    /** Reads userAttr23_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr23_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr23_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+39)) return(that.userAttr23_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+39, that.userAttr23_));
    }

    /** Writes userAttr23_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr23_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr23_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr23_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+39, that.userAttr23_, value);
    }

    /** Reads userAttr24_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr24_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr24_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+40)) return(that.userAttr24_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+40, that.userAttr24_));
    }

    /** Writes userAttr24_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr24_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr24_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr24_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+40, that.userAttr24_, value);
    }

    /** Reads userAttr25_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr25_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr25_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+41)) return(that.userAttr25_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+41, that.userAttr25_));
    }

    /** Writes userAttr25_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr25_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr25_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr25_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+41, that.userAttr25_, value);
    }

    /** Reads userAttr26_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr26_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr26_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+42)) return(that.userAttr26_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+42, that.userAttr26_));
    }

    /** Writes userAttr26_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr26_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr26_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr26_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+42, that.userAttr26_, value);
    }

    /** Reads userAttr27_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr27_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr27_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+43)) return(that.userAttr27_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+43, that.userAttr27_));
    }

    /** Writes userAttr27_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr27_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr27_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr27_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+43, that.userAttr27_, value);
    }

    /** Reads userAttr28_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr28_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr28_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+44)) return(that.userAttr28_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+44, that.userAttr28_));
    }

    /** Writes userAttr28_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr28_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr28_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr28_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+44, that.userAttr28_, value);
    }

    /** Reads userAttr29_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr29_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr29_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+45)) return(that.userAttr29_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+45, that.userAttr29_));
    }

    /** Writes userAttr29_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr29_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr29_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr29_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+45, that.userAttr29_, value);
    }

    /** Reads userAttr2_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr2_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr2_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+46)) return(that.userAttr2_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+46, that.userAttr2_));
    }

    /** Writes userAttr2_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr2_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr2_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr2_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+46, that.userAttr2_, value);
    }

    /** Reads userAttr30_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr30_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr30_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+47)) return(that.userAttr30_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+47, that.userAttr30_));
    }

    /** Writes userAttr30_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr30_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr30_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr30_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+47, that.userAttr30_, value);
    }

    /** Reads userAttr31_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr31_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr31_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+48)) return(that.userAttr31_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+48, that.userAttr31_));
    }

    /** Writes userAttr31_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr31_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr31_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr31_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+48, that.userAttr31_, value);
    }

    /** Reads userAttr32_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr32_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr32_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+49)) return(that.userAttr32_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+49, that.userAttr32_));
    }

    /** Writes userAttr32_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr32_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr32_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr32_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+49, that.userAttr32_, value);
    }

    /** Reads userAttr33_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr33_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr33_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+50)) return(that.userAttr33_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+50, that.userAttr33_));
    }

    /** Writes userAttr33_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr33_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr33_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr33_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+50, that.userAttr33_, value);
    }

    /** Reads userAttr34_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr34_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr34_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+51)) return(that.userAttr34_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+51, that.userAttr34_));
    }

    /** Writes userAttr34_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr34_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr34_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr34_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+51, that.userAttr34_, value);
    }

    /** Reads userAttr35_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr35_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr35_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+52)) return(that.userAttr35_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+52, that.userAttr35_));
    }

    /** Writes userAttr35_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr35_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr35_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr35_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+52, that.userAttr35_, value);
    }

    /** Reads userAttr36_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr36_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr36_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+53)) return(that.userAttr36_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+53, that.userAttr36_));
    }

    /** Writes userAttr36_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr36_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr36_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr36_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+53, that.userAttr36_, value);
    }

    /** Reads userAttr37_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr37_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr37_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+54)) return(that.userAttr37_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+54, that.userAttr37_));
    }

    /** Writes userAttr37_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr37_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr37_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr37_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+54, that.userAttr37_, value);
    }

    /** Reads userAttr38_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr38_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr38_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+55)) return(that.userAttr38_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+55, that.userAttr38_));
    }

    /** Writes userAttr38_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr38_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr38_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr38_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+55, that.userAttr38_, value);
    }

    /** Reads userAttr39_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr39_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr39_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+56)) return(that.userAttr39_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+56, that.userAttr39_));
    }

    /** Writes userAttr39_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr39_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr39_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr39_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+56, that.userAttr39_, value);
    }

    /** Reads userAttr3_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr3_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr3_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+57)) return(that.userAttr3_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+57, that.userAttr3_));
    }

    /** Writes userAttr3_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr3_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr3_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr3_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+57, that.userAttr3_, value);
    }

    /** Reads userAttr40_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr40_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr40_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+58)) return(that.userAttr40_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+58, that.userAttr40_));
    }

    /** Writes userAttr40_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr40_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr40_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr40_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+58, that.userAttr40_, value);
    }

    /** Reads userAttr41_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr41_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr41_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+59)) return(that.userAttr41_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+59, that.userAttr41_));
    }

    /** Writes userAttr41_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr41_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr41_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr41_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+59, that.userAttr41_, value);
    }

    /** Reads userAttr42_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr42_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr42_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+60)) return(that.userAttr42_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+60, that.userAttr42_));
    }

    /** Writes userAttr42_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr42_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr42_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr42_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+60, that.userAttr42_, value);
    }

    /** Reads userAttr43_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr43_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr43_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+61)) return(that.userAttr43_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+61, that.userAttr43_));
    }

    /** Writes userAttr43_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr43_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr43_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr43_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+61, that.userAttr43_, value);
    }

    /** Reads userAttr44_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr44_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr44_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+62)) return(that.userAttr44_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+62, that.userAttr44_));
    }

    /** Writes userAttr44_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr44_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr44_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr44_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+62, that.userAttr44_, value);
    }

    /** Reads userAttr45_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr45_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr45_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+63)) return(that.userAttr45_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+63, that.userAttr45_));
    }

    /** Writes userAttr45_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr45_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr45_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr45_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+63, that.userAttr45_, value);
    }

    /** Reads userAttr46_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr46_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr46_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+64)) return(that.userAttr46_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+64, that.userAttr46_));
    }

    /** Writes userAttr46_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr46_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr46_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr46_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+64, that.userAttr46_, value);
    }

    /** Reads userAttr47_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr47_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr47_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+65)) return(that.userAttr47_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+65, that.userAttr47_));
    }

    /** Writes userAttr47_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr47_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr47_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr47_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+65, that.userAttr47_, value);
    }

    /** Reads userAttr48_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr48_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr48_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+66)) return(that.userAttr48_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+66, that.userAttr48_));
    }

    /** Writes userAttr48_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr48_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr48_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr48_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+66, that.userAttr48_, value);
    }

    /** Reads userAttr49_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr49_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr49_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+67)) return(that.userAttr49_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+67, that.userAttr49_));
    }

    /** Writes userAttr49_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr49_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr49_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr49_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+67, that.userAttr49_, value);
    }

    /** Reads userAttr4_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr4_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr4_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+68)) return(that.userAttr4_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+68, that.userAttr4_));
    }

    /** Writes userAttr4_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr4_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr4_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr4_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+68, that.userAttr4_, value);
    }

    /** Reads userAttr50_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr50_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr50_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+69)) return(that.userAttr50_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+69, that.userAttr50_));
    }

    /** Writes userAttr50_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr50_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr50_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr50_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+69, that.userAttr50_, value);
    }

    /** Reads userAttr51_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr51_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr51_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+70)) return(that.userAttr51_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+70, that.userAttr51_));
    }

    /** Writes userAttr51_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr51_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr51_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr51_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+70, that.userAttr51_, value);
    }

    /** Reads userAttr52_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr52_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr52_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+71)) return(that.userAttr52_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+71, that.userAttr52_));
    }

    /** Writes userAttr52_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr52_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr52_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr52_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+71, that.userAttr52_, value);
    }

    /** Reads userAttr53_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr53_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr53_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+72)) return(that.userAttr53_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+72, that.userAttr53_));
    }

    /** Writes userAttr53_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr53_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr53_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr53_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+72, that.userAttr53_, value);
    }

    /** Reads userAttr54_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr54_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr54_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+73)) return(that.userAttr54_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+73, that.userAttr54_));
    }

    /** Writes userAttr54_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr54_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr54_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr54_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+73, that.userAttr54_, value);
    }

    /** Reads userAttr55_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr55_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr55_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+74)) return(that.userAttr55_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+74, that.userAttr55_));
    }

    /** Writes userAttr55_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr55_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr55_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr55_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+74, that.userAttr55_, value);
    }

    /** Reads userAttr56_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr56_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr56_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+75)) return(that.userAttr56_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+75, that.userAttr56_));
    }

    /** Writes userAttr56_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr56_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr56_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr56_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+75, that.userAttr56_, value);
    }

    /** Reads userAttr57_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr57_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr57_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+76)) return(that.userAttr57_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+76, that.userAttr57_));
    }

    /** Writes userAttr57_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr57_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr57_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr57_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+76, that.userAttr57_, value);
    }

    /** Reads userAttr58_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr58_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr58_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+77)) return(that.userAttr58_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+77, that.userAttr58_));
    }

    /** Writes userAttr58_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr58_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr58_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr58_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+77, that.userAttr58_, value);
    }

    /** Reads userAttr59_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr59_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr59_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+78)) return(that.userAttr59_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+78, that.userAttr59_));
    }

    /** Writes userAttr59_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr59_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr59_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr59_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+78, that.userAttr59_, value);
    }

    /** Reads userAttr5_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr5_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr5_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+79)) return(that.userAttr5_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+79, that.userAttr5_));
    }

    /** Writes userAttr5_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr5_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr5_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr5_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+79, that.userAttr5_, value);
    }

    /** Reads userAttr60_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr60_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr60_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+80)) return(that.userAttr60_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+80, that.userAttr60_));
    }

    /** Writes userAttr60_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr60_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr60_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr60_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+80, that.userAttr60_, value);
    }

    /** Reads userAttr61_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr61_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr61_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+81)) return(that.userAttr61_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+81, that.userAttr61_));
    }

    /** Writes userAttr61_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr61_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr61_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr61_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+81, that.userAttr61_, value);
    }

    /** Reads userAttr62_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr62_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr62_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+82)) return(that.userAttr62_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+82, that.userAttr62_));
    }

    /** Writes userAttr62_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr62_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr62_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr62_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+82, that.userAttr62_, value);
    }

    /** Reads userAttr63_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr63_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr63_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+83)) return(that.userAttr63_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+83, that.userAttr63_));
    }

    /** Writes userAttr63_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr63_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr63_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr63_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+83, that.userAttr63_, value);
    }

    /** Reads userAttr64_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr64_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr64_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+84)) return(that.userAttr64_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+84, that.userAttr64_));
    }

    /** Writes userAttr64_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr64_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr64_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr64_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+84, that.userAttr64_, value);
    }

    /** Reads userAttr65_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr65_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr65_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+85)) return(that.userAttr65_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+85, that.userAttr65_));
    }

    /** Writes userAttr65_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr65_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr65_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr65_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+85, that.userAttr65_, value);
    }

    /** Reads userAttr66_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr66_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr66_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+86)) return(that.userAttr66_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+86, that.userAttr66_));
    }

    /** Writes userAttr66_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr66_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr66_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr66_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+86, that.userAttr66_, value);
    }

    /** Reads userAttr67_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr67_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr67_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+87)) return(that.userAttr67_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+87, that.userAttr67_));
    }

    /** Writes userAttr67_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr67_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr67_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr67_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+87, that.userAttr67_, value);
    }

    /** Reads userAttr68_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr68_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr68_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+88)) return(that.userAttr68_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+88, that.userAttr68_));
    }

    /** Writes userAttr68_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr68_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr68_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr68_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+88, that.userAttr68_, value);
    }

    /** Reads userAttr69_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr69_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr69_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+89)) return(that.userAttr69_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+89, that.userAttr69_));
    }

    /** Writes userAttr69_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr69_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr69_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr69_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+89, that.userAttr69_, value);
    }

    /** Reads userAttr6_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr6_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr6_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+90)) return(that.userAttr6_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+90, that.userAttr6_));
    }

    /** Writes userAttr6_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr6_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr6_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr6_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+90, that.userAttr6_, value);
    }

    /** Reads userAttr70_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr70_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr70_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+91)) return(that.userAttr70_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+91, that.userAttr70_));
    }

    /** Writes userAttr70_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr70_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr70_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr70_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+91, that.userAttr70_, value);
    }

    /** Reads userAttr71_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr71_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr71_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+92)) return(that.userAttr71_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+92, that.userAttr71_));
    }

    /** Writes userAttr71_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr71_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr71_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr71_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+92, that.userAttr71_, value);
    }

    /** Reads userAttr72_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr72_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr72_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+93)) return(that.userAttr72_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+93, that.userAttr72_));
    }

    /** Writes userAttr72_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr72_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr72_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr72_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+93, that.userAttr72_, value);
    }

    /** Reads userAttr73_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr73_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr73_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+94)) return(that.userAttr73_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+94, that.userAttr73_));
    }

    /** Writes userAttr73_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr73_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr73_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr73_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+94, that.userAttr73_, value);
    }

    /** Reads userAttr74_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr74_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr74_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+95)) return(that.userAttr74_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+95, that.userAttr74_));
    }

    /** Writes userAttr74_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr74_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr74_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr74_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+95, that.userAttr74_, value);
    }

    /** Reads userAttr75_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr75_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr75_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+96)) return(that.userAttr75_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+96, that.userAttr75_));
    }

    /** Writes userAttr75_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr75_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr75_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr75_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+96, that.userAttr75_, value);
    }

    /** Reads userAttr76_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr76_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr76_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+97)) return(that.userAttr76_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+97, that.userAttr76_));
    }

    /** Writes userAttr76_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr76_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr76_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr76_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+97, that.userAttr76_, value);
    }

    /** Reads userAttr77_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr77_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr77_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+98)) return(that.userAttr77_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+98, that.userAttr77_));
    }

    /** Writes userAttr77_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr77_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr77_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr77_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+98, that.userAttr77_, value);
    }

    /** Reads userAttr78_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr78_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr78_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+99)) return(that.userAttr78_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+99, that.userAttr78_));
    }

    /** Writes userAttr78_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr78_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr78_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr78_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+99, that.userAttr78_, value);
    }

    /** Reads userAttr79_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr79_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr79_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+100)) return(that.userAttr79_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+100, that.userAttr79_));
    }

    /** Writes userAttr79_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr79_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr79_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr79_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+100, that.userAttr79_, value);
    }

    /** Reads userAttr7_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr7_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr7_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+101)) return(that.userAttr7_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+101, that.userAttr7_));
    }

    /** Writes userAttr7_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr7_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr7_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr7_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+101, that.userAttr7_, value);
    }

    /** Reads userAttr80_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr80_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr80_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+102)) return(that.userAttr80_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+102, that.userAttr80_));
    }

    /** Writes userAttr80_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr80_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr80_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr80_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+102, that.userAttr80_, value);
    }

    /** Reads userAttr81_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr81_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr81_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+103)) return(that.userAttr81_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+103, that.userAttr81_));
    }

    /** Writes userAttr81_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr81_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr81_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr81_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+103, that.userAttr81_, value);
    }

    /** Reads userAttr82_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr82_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr82_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+104)) return(that.userAttr82_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+104, that.userAttr82_));
    }

    /** Writes userAttr82_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr82_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr82_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr82_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+104, that.userAttr82_, value);
    }

    /** Reads userAttr83_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr83_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr83_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+105)) return(that.userAttr83_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+105, that.userAttr83_));
    }

    /** Writes userAttr83_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr83_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr83_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr83_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+105, that.userAttr83_, value);
    }

    /** Reads userAttr84_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr84_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr84_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+106)) return(that.userAttr84_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+106, that.userAttr84_));
    }

    /** Writes userAttr84_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr84_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr84_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr84_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+106, that.userAttr84_, value);
    }

    /** Reads userAttr85_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr85_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr85_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+107)) return(that.userAttr85_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+107, that.userAttr85_));
    }

    /** Writes userAttr85_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr85_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr85_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr85_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+107, that.userAttr85_, value);
    }

    /** Reads userAttr86_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr86_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr86_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+108)) return(that.userAttr86_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+108, that.userAttr86_));
    }

    /** Writes userAttr86_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr86_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr86_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr86_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+108, that.userAttr86_, value);
    }

    /** Reads userAttr87_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr87_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr87_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+109)) return(that.userAttr87_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+109, that.userAttr87_));
    }

    /** Writes userAttr87_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr87_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr87_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr87_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+109, that.userAttr87_, value);
    }

    /** Reads userAttr88_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr88_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr88_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+110)) return(that.userAttr88_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+110, that.userAttr88_));
    }

    /** Writes userAttr88_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr88_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr88_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr88_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+110, that.userAttr88_, value);
    }

    /** Reads userAttr89_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr89_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr89_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+111)) return(that.userAttr89_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+111, that.userAttr89_));
    }

    /** Writes userAttr89_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr89_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr89_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr89_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+111, that.userAttr89_, value);
    }

    /** Reads userAttr8_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr8_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr8_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+112)) return(that.userAttr8_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+112, that.userAttr8_));
    }

    /** Writes userAttr8_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr8_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr8_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr8_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+112, that.userAttr8_, value);
    }

    /** Reads userAttr90_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr90_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr90_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+113)) return(that.userAttr90_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+113, that.userAttr90_));
    }

    /** Writes userAttr90_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr90_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr90_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr90_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+113, that.userAttr90_, value);
    }

    /** Reads userAttr91_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr91_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr91_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+114)) return(that.userAttr91_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+114, that.userAttr91_));
    }

    /** Writes userAttr91_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr91_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr91_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr91_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+114, that.userAttr91_, value);
    }

    /** Reads userAttr92_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr92_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr92_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+115)) return(that.userAttr92_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+115, that.userAttr92_));
    }

    /** Writes userAttr92_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr92_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr92_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr92_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+115, that.userAttr92_, value);
    }

    /** Reads userAttr93_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr93_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr93_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+116)) return(that.userAttr93_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+116, that.userAttr93_));
    }

    /** Writes userAttr93_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr93_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr93_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr93_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+116, that.userAttr93_, value);
    }

    /** Reads userAttr94_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr94_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr94_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+117)) return(that.userAttr94_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+117, that.userAttr94_));
    }

    /** Writes userAttr94_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr94_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr94_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr94_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+117, that.userAttr94_, value);
    }

    /** Reads userAttr95_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr95_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr95_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+118)) return(that.userAttr95_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+118, that.userAttr95_));
    }

    /** Writes userAttr95_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr95_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr95_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr95_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+118, that.userAttr95_, value);
    }

    /** Reads userAttr96_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr96_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr96_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+119)) return(that.userAttr96_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+119, that.userAttr96_));
    }

    /** Writes userAttr96_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr96_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr96_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr96_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+119, that.userAttr96_, value);
    }

    /** Reads userAttr97_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr97_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr97_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+120)) return(that.userAttr97_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+120, that.userAttr97_));
    }

    /** Writes userAttr97_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr97_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr97_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr97_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+120, that.userAttr97_, value);
    }

    /** Reads userAttr98_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr98_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr98_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+121)) return(that.userAttr98_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+121, that.userAttr98_));
    }

    /** Writes userAttr98_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr98_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr98_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr98_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+121, that.userAttr98_, value);
    }

    /** Reads userAttr99_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr99_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr99_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+122)) return(that.userAttr99_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+122, that.userAttr99_));
    }

    /** Writes userAttr99_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr99_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr99_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr99_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+122, that.userAttr99_, value);
    }

    /** Reads userAttr9_, asking the StateManager when it is not loaded. */
    public final static java.lang.String jdoGetuserAttr9_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.userAttr9_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+123)) return(that.userAttr9_);
      return((java.lang.String) that.jdoStateManager.getStringField(that, jdoInheritedFieldCount+123, that.userAttr9_));
    }

    /** Writes userAttr9_, going through the StateManager when one is attached. */
    public final static void jdoSetuserAttr9_(UserDataJdo that, java.lang.String value) {
		  if (that.jdoFlags==0) {that.userAttr9_ = value; return;}
		  if (that.jdoStateManager==null) {that.userAttr9_ = value; return;}
		  that.jdoStateManager.setStringField(that, jdoInheritedFieldCount+123, that.userAttr9_, value);
    }

    /** Reads version_, asking the StateManager when it is not loaded. */
    public final static long jdoGetversion_(UserDataJdo that) {
      if ((that.jdoFlags<=0) || (that.jdoStateManager==null)) return(that.version_);
      if (that.jdoStateManager.isLoaded(that, jdoInheritedFieldCount+124)) return(that.version_);
      return((long) that.jdoStateManager.getLongField(that, jdoInheritedFieldCount+124, that.version_));
    }

    /** Writes version_, going through the StateManager when one is attached. */
    public final static void jdoSetversion_(UserDataJdo that, long value) {
		  if (that.jdoFlags==0) {that.version_ = value; return;}
		  if (that.jdoStateManager==null) {that.version_ = value; return;}
		  that.jdoStateManager.setLongField(that, jdoInheritedFieldCount+124, that.version_, value);
    }

    /**
     * Serializes the object
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
	  jdoPreSerialize();
	  out.defaultWriteObject();
    }

    /**
     * Deserializes the object
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
	    in.defaultReadObject();
    }

    // *** END JDO ***
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	public boolean jdoIsDetached() { return false; }
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

}
