package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.AppDescriptorCapture;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.ModuleCapture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represent an application server/query and file capture data.
 *
 *
 */
public class AppServerTemplateImpl
    extends AbstractTemplateImpl implements AppServerTemplate {
    
    private static final Logger LOG = LogFactory.getLogger(AppServerTemplateImpl.class);
    
    private static final long serialVersionUID = 1L;
    /**
     * Every entry here must also be a display-name key added to displayNameTypeMap_ and a value in
     * resultTypeMap_ below, or lookups by type, class or result will miss it.
     */
    protected static ArrayList supportedBaseType_ = new ArrayList();
    protected static Map resultTypeMap_ = new HashMap(13);

    static{
        // Runs once when this class loads. It also adds to the parent's shared
        // displayNameTypeMap_, so getTypeFromDisplay resolves these names only after this class
        // has been loaded.
        supportedBaseType_.add("ApacheServer");
        supportedBaseType_.add("IPlanetServer");
        supportedBaseType_.add("IISServer");
        supportedBaseType_.add("WebLogicServer");
        supportedBaseType_.add("WebSphereServer");
        supportedBaseType_.add("JBossServer");
        supportedBaseType_.add("OracleAppJ2EEServer");
        supportedBaseType_.add("OracleInstance");
        supportedBaseType_.add("SybaseServer");
        supportedBaseType_.add("Db2Server");
        supportedBaseType_.add("SqlServer");
        supportedBaseType_.add("DominoServer");
        displayNameTypeMap_.put("ApacheServer", "com.seldelor.platform.model.topology.app.web.apache.ApacheServer");
        displayNameTypeMap_.put("IPlanetServer", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer");
        displayNameTypeMap_.put("IISServer", "com.seldelor.platform.model.topology.app.web.iis.IIsWebService");
        displayNameTypeMap_.put("WebLogicServer", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer");
        displayNameTypeMap_.put("WebSphereServer", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer");
        displayNameTypeMap_.put("JBossServer", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer");
        displayNameTypeMap_.put("OracleAppJ2EEServer", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer");
        displayNameTypeMap_.put("OracleInstance", "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
        displayNameTypeMap_.put("SybaseServer", "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer");
        displayNameTypeMap_.put("Db2Server", "com.seldelor.platform.model.topology.app.db.db2.Db2Server");
        displayNameTypeMap_.put("SqlServer", "com.seldelor.platform.model.topology.app.db.mssql.SqlServer");
        displayNameTypeMap_.put("DominoServer", "com.seldelor.platform.model.topology.app.lotus.DominoServer");
	
        // Maps a discovery result class name to the display name used as the template type.
        resultTypeMap_.put("com.seldelor.discover.result.app.web.ApacheServerResult", "ApacheServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.web.IPlanetServerResult", "IPlanetServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.web.IIsWebServiceResult","IISServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.WeblogicServerResult","WebLogicServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.WebSphereResult","WebSphereServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.JBossServerResult","JBossServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.j2ee.OracleAppResult","OracleAppJ2EEServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.db.oracle.OracleResult","OracleInstance");
        resultTypeMap_.put("com.seldelor.discover.result.app.db.sybase.SybaseResult","SybaseServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.db.db2.Db2Result","Db2Server");
        resultTypeMap_.put("com.seldelor.discover.result.app.db.mssql.SqlServerResult","SqlServer");
        resultTypeMap_.put("com.seldelor.discover.result.app.lotus.DominoServerResult","DominoServer");
    }
    
	    /**
	     * Return a list of known types for software based discovery.
	     * @return a list of known types for software based discovery.
	     */
    public static String[] getSoftwareTypeList(){
        // The result lists the parent's TYPE_LIST_SOFTWARE first, then the supported base types,
        // in a new array on each call.
        ArrayList l = new ArrayList(Arrays.asList(TYPE_LIST_SOFTWARE));
        l.addAll(supportedBaseType_);
        return (String[]) l.toArray(new String[0]);
    }

    /**
     * Tells whether the given type is one of the supported base software types.
     */
    public static boolean extendSupportedType(String type){
        // Matches the exact, case-sensitive display name, for example "ApacheServer".
        return supportedBaseType_.contains(type);
    }
    
    /**
     * Returns the display name of the first map entry whose class is cls or a supertype of cls,
     * and null if none matches. The map holds general and specific types, so when several entries
     * match, HashMap iteration order decides which one is returned.
     */
    public static String getTypeByClass(Class cls){
        Iterator  iter = displayNameTypeMap_.keySet().iterator();
        while(iter.hasNext()){
            String type = (String) iter.next();
            String clsName = (String) displayNameTypeMap_.get(type);
            
            try{
                Class c = Class.forName(clsName);
                // isAssignableFrom is true when c equals cls or is one of its superclasses or
                // interfaces.
                if(!c.isAssignableFrom(cls)) continue;
                return type;
            }catch(Exception ex){
                // A class that cannot be loaded is logged and skipped, and the search goes on with
                // the remaining entries.
                LOG.error(DiscoverTemplateLocalizedMessages.getString("AppServerTemplateImpl.E.0"), ex); 
            }
        }
        return null;
    }

    /**
     * Needs the exact result class name; unknown names give null.
     */
    public static String getTypeByResult(String result){
        return (String) resultTypeMap_.get(result);
    }
    
    /**
     * Default seed class for new templates. A duplicate gets the source template's value instead.
     */
    String seedClass = "com.seldelor.discover.seed.app.CustomAppServerSeed";
    String application;


    /**
     * Each attribute is copied in its own try, so an unset attribute on o leaves this class's
     * default on the copy without stopping the rest.
     */
    public static AppServerTemplateImpl duplicate(AppServerTemplate o){
        AppServerTemplateImpl d = new AppServerTemplateImpl();
        try { d.setName(o.getName()); } catch(AttributeNotSetException ex){} 
        try { d.setType(o.getType()); } catch(AttributeNotSetException ex){} 
        try { d.setEnabled(o.getEnabled());	 } catch(AttributeNotSetException ex){} 
        try { d.setSource(o.getSource());	 } catch(AttributeNotSetException ex){} 
        try { d.setIndex(o.getIndex());	 } catch(AttributeNotSetException ex){} 
        try { d.setOrder(o.getOrder());	 } catch(AttributeNotSetException ex){} 
        try { d.setAction(o.getAction());	 } catch(AttributeNotSetException ex){} 
        try { d.setIconName(o.getIconName());	 } catch(AttributeNotSetException ex){} 
        // The filter set is duplicated, not shared, so edits to the copy do not affect o.
        try {   FilterSet fs = FilterSetImpl.duplicate(o.getFilterSet());
                fs.setParent(d);
                d.setFilterSet(fs);
        }catch(AttributeNotSetException ex){}
        try {   ArrayList l = new ArrayList();
                FileCapture[] fileCaptures = o.getFileCaptureList();

                for ( int i=0; i< fileCaptures.length; i++){
                    FileCapture fc = fileCaptures[i]; FileCapture fcd;
                    // Checked in this order, so a capture implementing more than one of these
                    // interfaces is copied as the first match.
                    if(fc instanceof ConfigCapture)
                        fcd = ConfigCaptureImpl.duplicate((ConfigCapture) fc);
                    else if(fc instanceof ModuleCapture)
                        fcd = ModuleCaptureImpl.duplicate((ModuleCapture) fc);
                    else if(fc instanceof AppDescriptorCapture)
                        fcd = AppDescriptorCaptureImpl.duplicate((AppDescriptorCapture) fc);
                    else{
                      // A capture of any other type is logged and left out, so the copy can hold
                      // fewer captures than o.
                      LOG.error(DiscoverTemplateLocalizedMessages.getFormattedString("AppServerTemplateImpl.E.1", new Object[] {fc.getClass()}));
                        continue;
                    }
                    fcd.setParent(d);
                    l.add(fcd); 			
                }
                // setFileCaptureList re-parents each element to d again, which matches the parent
                // already set above.
                d.setFileCaptureList((FileCapture[]) l.toArray(new FileCapture[0]));
        }catch(AttributeNotSetException ex){}

        try { d.setSeedClass(o.getSeedClass() );	 } catch(AttributeNotSetException ex){} 
        try { d.setApplicationName(o.getApplicationName() );	 } catch(AttributeNotSetException ex){} 

        return d;
    }

    public AppServerTemplateImpl() {
    }

    public AppServerTemplateImpl(String name, String type) {
        setName(name);
        setType(type);
    }
    
  /**
   * {@inheritDoc}
   */
  @Override
  public  Map getAllAttributes(){
     // Extends the parent's map with the two attributes this class adds.
     Map m = super.getAllAttributes();
    if(hasSeedClass()) m.put("seedClass", getSeedClass());
    if(hasApplicationName()) m.put("applicationName", getApplicationName());
    return m;
  }


    public String getSeedClass() {
        return seedClass;
    }

    public boolean hasSeedClass() {
	    return true;
	}
    
    /**
     * Set seed class of this template. 
     * @param s seed class to be set. 
     */
    public void setSeedClass(String s){
        seedClass = s;
    }    

    /** 
     * Returns the application server instance 
     * associated with this application/query string. 
     */
    public String getApplicationName() {
        return application;
}
    
	    /** 
	     * Test for existence of applicationName attribute for this model object.
	     * @return Boolean indicating availability of information for applicationName attribute.
	     */
    	public boolean hasApplicationName(){
		
	    return true;
	}
        
    /**
     * Set application server instance.
     * @param application application server instance to be set.
     */
    public void setApplicationName(String application) {
        this.application = application;
    }
    
    @Override
    public String toString(){
        // Unset fields appear as "null" in the text.
        return "[ Name : " + getName()+
                                ",Type : " + getType() +
                                ", Application" + getApplicationName()+
                                ", FilterSet : " + getFilterSet()+
                                ", FileCapture : " + Arrays.toString(getFileCaptureList()) + "]";
    }
    
   /**
    * No guid, source token or audit data is stored for this template: getters return null or 0,
    * setters discard their argument and the has* tests are false.
    */
   @Override
   public  Guid getGuid() throws AttributeNotSetException {
       return null;
   }

   @Override
   public  void setGuid(Guid guid){
   }

   /**
    * Test for existence of guid for this model object.
    * @return A boolean indicating availability of information for guid attribute.
    */
   @Override
   public  boolean hasGuid(){
       return false;
   }

   /***
    * Return the token identifying the source of this object.
    * @return as String
    * @throws AttributeNotSetException if attribute is not set.
    */
   @Override
   public String getSourceToken() throws AttributeNotSetException {
       return null;
   }
   
   /***
    * Set the token identifying the source of this object.
    * @param sourceToken for this object as String.
    */
   @Override
   public void setSourceToken(String sourceToken){
   }
   
   /** 
    * Test for existence of source token attribute for this model object.
    * @return Boolean indicating availability of information for sourceToken attribute.
    */
   @Override
   public boolean hasSourceToken(){
       return false;
   }

   /**
    * Return the name of user who created this object
    * @return as String
    * @throws AttributeNotSetException if attribute is not set.
    */
   @Override
   public String getCreatedBy() throws AttributeNotSetException  {
       return null;
   }

   /**
    * Return last modified timestamp for this object.
    * @return as long value of timestamp
    * @throws AttributeNotSetException if attribute is not set.
    */
   @Override
   public long getLastModifiedTime() throws AttributeNotSetException  {
       return 0;
   }

   /**
    * Return the name of user who last modified this object
    * @return as String
    * @throws AttributeNotSetException if attribute is not set.
    */
   @Override
   public String getLastModifiedBy() throws AttributeNotSetException  {
       return null;
   }

}
