/*
 * Loads, stores, orders and deletes discovery templates through a TopologyManager, and keeps an
 * in-memory TemplateList of duplicated templates. Every public method calls init first, which
 * lazily creates the list and obtains the storage manager, so no other setup call is needed.
 * Storage lookups build an empty model object through ModelFactory and fill in only its key fields
 * (name, plus type for generic and computer system templates), then ask storage for the matching
 * object. ObjectNotExistsException becomes a TemplateException, and other failures become a
 * RemoteException carrying the original message. getTemplatesByType and getTemplateApplicationMap
 * read only the in-memory list, which generateTemplateList fills from storage.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.TopologyManager;
import com.seldelor.topomgr.TopologyManagerFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Template Engine class. This class can be used to generate templates from the
 * template definitions stored in the database. This is a template loader.
 */

public class TemplateEngine {
    
    /** class to handle matching of templates */
    TemplateList        templateList_ =     null;
    /** Storage */
    TopologyManager     storage_ =          null;
    
    
    /**
     * Shared by all instances for debug timing and error messages.
     */
    private static final Logger LOG = 
            LogFactory.getLogger(TemplateEngine.class);
    
    /**
     * Each field is created only while it is still null, so repeated calls keep the first list and
     * storage manager.
     */
    private void init(){
        
        if( templateList_ == null ){
            templateList_ = new TemplateList();
        }
        
        if( storage_ == null ){
            storage_ = TopologyManagerFactory.getTopologyManager();
        }
    }
    
    /**
     * Get templates from persistent storage.
     *
     */
    public void generateTemplateList()
            throws RemoteException, TemplateException {
        LOG.debug("generateTemplateList");
        long start = System.currentTimeMillis();
        // getAllTemplates calls init, so templateList_ exists by the time it is replaced below
        // even though this method never calls init itself.
        ArrayList templates = getAllTemplates();
        ArrayList dup = new ArrayList();
        Iterator iter = templates.iterator();
        // duplicate the objects as populating templateList_ does no concern
        // if it gets persisted objects or not
        LOG.debug("Num templates:" + templates.size());
        while(iter.hasNext())
        {
            Object nextTemplate = iter.next();
            // Resolves the model interface rather than the runtime class, so the checks below
            // match whatever implementation class storage returns; templates whose interface is
            // neither computer system nor app server are left out of the in-memory list.
            Class ntC = InterfaceIntrospector.getModelObjectInterface(nextTemplate);
            LOG.debug("Class name:" + ntC.getName());
            if(ntC.getName().equals(ComputerSystemTemplate.class.getName()))
            {
                LOG.debug("Duplicate computer system template");
                dup.add(ComputerSystemTemplateImpl.duplicate
                        ((ComputerSystemTemplate)nextTemplate));
            } else
            if(ntC.getName().equals(AppServerTemplate.class.getName()))
            {
                LOG.debug("Duplicate App Server template");
                dup.add(AppServerTemplateImpl.duplicate
                        ((AppServerTemplate)nextTemplate));
            }
        }
        // Replaces the whole ordered list with the copies, keeping the ascending order_ sequence
        // from getAllTemplates.
        templateList_.setOrderedTemplateList(dup);
        LOG.debug("generateTemplateList() - " + 
        	(System.currentTimeMillis() - start) );
    }
    
    /**
     * Add a template.
     *
     */
    public void addTemplate( Template t, Locale locale  )
            throws RemoteException, TemplateException {
        
        init();
        long start = System.currentTimeMillis();
        
        // getObject serves only as an existence probe: finding the template falls through to the
        // duplicate error at the end, and only ObjectNotExistsException leads to persisting.
        try{
            
            // Do not duplicate names.
            storage_.getObject( t );
            
        } catch(ObjectNotExistsException oneex){
            try{
                storage_.persistObject(t);
                LOG.debug("addTemplate() - " + 
    	         (System.currentTimeMillis() - start) );
                return;
            } catch( Exception ex ){
                LOG.error(
                        DiscoverTemplateLocalizedMessages.getString(
                        "TemplateEngine.E.0"), ex);
                // A storage failure while persisting is logged and then reported as a
                // RemoteException with the same message.
                throw new RemoteException(ex.getMessage());
            }
        } catch(RemoteException rex) {
            // RemoteException is rethrown unchanged so it is not rewrapped by the broader catch
            // below.
            throw rex;
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
         
        // Reached only when getObject found an existing template, so adding the same template
        // twice fails here and storage is left untouched.
        throw new TemplateException(
                DiscoverTemplateLocalizedMessages.getString(
                 "TemplateEngine.E.1", locale));
        
    }
 
    /**
     * Delete a template.
     */
    public void deleteTemplate( String name, String type, Locale locale )
        throws RemoteException, TemplateException {
        init();
        
        // construct
        Template t =
            (Template) ModelFactory.newInstance(Template.class);
        // Name and type are the only fields set, so the removal is keyed on that pair.
        t.setName(name);
        t.setType(type);
        
        try{
            
            storage_.removeObject( t );
            return;
            
        } catch(ObjectNotExistsException oneex){
            // Removing a template that is not stored becomes a localized TemplateException rather
            // than a RemoteException.
            throw new
                TemplateException(DiscoverTemplateLocalizedMessages.getString(
                "TemplateEngine.E.2", locale));
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }        
    }
    
    /**
     * Get a template from the template List through template type and
     * name.
     */
    public Template getTemplate( String name, String type )
            throws RemoteException, TemplateException {
        
        init();
        
        // construct
        Template t =
            (Template) ModelFactory.newInstance(Template.class);   
        t.setName(name);
        t.setType(type);
        
        try{
            
            // Returns the stored object that storage finds for the name and type probe, not the
            // probe itself.
            return (Template) storage_.getObject( t );
            
        } catch(ObjectNotExistsException oneex){
            throw new TemplateException(oneex.getMessage());
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }        
    }
    
    
    /**
     * Get all the non-internal templates from storage, in ascending order.
     *
     * @return java.util.ArrayList
     */
    public ArrayList getTemplates() throws RemoteException {
        
        init();
        
        try{
            // The query keeps only templates whose internal_ field is false and sorts on order_
            // ascending; the result is copied into a new ArrayList for the caller.
            return new ArrayList(storage_.find(Template.class,
                    "internal_ == false", null, null, null,
                    "order_ ascending", false));
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
    }
    
    /**
     * Get all the templates from storage, including internal ones, in
     * ascending order.
     *
     * @return java.util.ArrayList
     */
    public ArrayList getAllTemplates() throws RemoteException {
        
        init();
        
        try{
            // Same query as getTemplates but with no filter, so internal templates are included.
            return new ArrayList(storage_.find(Template.class,
                    null, null, null, null,
                    "order_ ascending", false));
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
    }    
    
    /**
     * Modify an existing template.
     */
    public void saveTemplate(
            Template    t        ,
            Locale      locale   )
            throws RemoteException, TemplateException {
        init();
        try{
        	// If template does not exist then throw exception
        	storage_.getObject(t);
        	// An update will be made to th epersistent storage.            
        	storage_.persistObject(t);
        	return;
        } catch(ObjectNotExistsException oneex){
            throw
            new TemplateException(
            DiscoverTemplateLocalizedMessages.getString("TemplateEngine.E.3") );
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
    }
    
    /**
     * Does nothing beyond initialising the engine.
     */
    public void setTemplates( ArrayList templates )
        throws RemoteException, TemplateException {
        // The template list argument is not read.
        init();
    }


    /**
     * Set the ordering of templates given as lists of names and types.
     */
    public void setTemplateOrdering( ArrayList nameOrdering,
                                     ArrayList typeOrdering  )
            throws RemoteException, TemplateException {
        init();

        /**
         * The algo goes as follows :
         * The list of names and the lists of types are taken and given orders
         * according to their positionin the lists.
         */

        int i = 0;
        // Names and types are paired by position, and i is the position in the name list; for
        // example, names [a, b, c] with types [x, y] store a/x with order 0 and b/y with order 1,
        // while c has no type and is skipped.
        Iterator itn = nameOrdering.iterator();
        Iterator itt = typeOrdering.iterator();
        while(itn.hasNext()) {

            String templateName = (String) itn.next();

            if(itt.hasNext()) {
            
                String templateType = (String) itt.next();

                // If template does not exists then an exception is thrown.
                Template t = getTemplate(templateName, templateType);

                // The fetched template is discarded; the object persisted carries only name, type
                // and order.
                t = (Template) ModelFactory.newInstance(Template.class);
                t.setName(templateName);
                t.setType(templateType);
                t.setOrder(i);
            
                // Now the template has to be persisted.
                try {
                    storage_.persistObject(t);
                } catch(Exception ex) {
                    throw new RemoteException(ex.getMessage());
                }
            }

            // Increments the order ordering
            i = i + 1;
        }
    }

    /**
     * For all templates of application type, we will map the template name
     * to the Application Name.
     */
    public HashMap getTemplateApplicationMap() throws RemoteException {
        init();

        // Reads the in-memory list, so it holds nothing new until generateTemplateList has run.
        Iterator it = templateList_.getOrderedTemplateList().iterator();
        HashMap map = new HashMap();
        AppServerTemplate t = null;

	    while( it.hasNext() ){
            try {
                 // Entries that are not AppServerTemplate fail the cast with a RuntimeException
                 // and are silently skipped; app server templates without a name or application
                 // name are logged and skipped.
                 t =  (AppServerTemplate)it.next();
                 // Keyed by template name, so a later template with the same name overwrites the
                 // earlier entry.
                 map.put(t.getName(), t.getApplicationName());
	         } catch(RuntimeException rex) {
	             // ignore the exception
             } catch(AttributeNotSetException ex) {
                 LOG.error(
                         DiscoverTemplateLocalizedMessages.getString(
                         "TemplateEngine.E.4"), ex);
             }
	    }

        return map;
    }
    
    // Get Template List by Type
    ////////////////////////////
    
    public ArrayList getTemplatesByType(String type)
	throws RemoteException {
	    init();

        // Served from the in-memory list built by generateTemplateList, not from storage.
        return templateList_.getTemplateListByType(type);
        
	}
    
    // Application Template Storage Methods
    ///////////////////////////////////////
    
    public ApplicationTemplate getApplicationTemplate(
            String name
            )
            throws RemoteException, TemplateException {
        
        init();
        
        ApplicationTemplate at =
            (ApplicationTemplate) ModelFactory.newInstance(
                    ApplicationTemplate.class);
    
        // Application templates are looked up by name alone, with no type.
        at.setName(name);
        
        try{
            
            return (ApplicationTemplate) storage_.getObject(at);
            
        } catch(ObjectNotExistsException oneex){
            throw new TemplateException(oneex.getMessage());
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }
        
    }
    
    
    /**
     * Returns the Guid that storage assigns when the template is new; an existing one ends with
     * TemplateException E.5.
     */
    public Guid addApplicationTemplate(ApplicationTemplate t , Locale locale)
        throws RemoteException, TemplateException {
        
        init();
            
        try{
            
            // Existence probe, as in addTemplate: only ObjectNotExistsException leads to
            // persisting.
            storage_.getObject(t);
            
        } catch(ObjectNotExistsException oneex){
            try{
                return storage_.persistObject(t);
            } catch( Exception ex ){
                throw new RemoteException(ex.getMessage());
            }
	    } catch(RemoteException rex) {
            throw rex;
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
        throw new TemplateException(
                DiscoverTemplateLocalizedMessages.getString(
                "TemplateEngine.E.5", locale));
        
    }
    
    
    public void saveApplicationTemplate(
                 ApplicationTemplate    t        ,
                 Locale                 locale   )
	throws RemoteException, TemplateException {

	    init();
        
        try{
        	
            // If template does not exist then throw exception
        	storage_.getObject(t);
        	
        	// An update will be made to the peprsistent storage.
        	storage_.persistObject(t);

        	return;

        } catch(ObjectNotExistsException oneex){
            throw
            new TemplateException(
                    DiscoverTemplateLocalizedMessages.getString(
                    "TemplateEngine.E.6", locale) );
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
    }
    
    
    public ArrayList getApplicationTemplates()
            throws RemoteException {

	    init();
        
        try{
            // Fetches every stored application template, passing false to getAllObjects, and
            // copies the result into a new ArrayList.
            return new ArrayList(
                    storage_.getAllObjects(ApplicationTemplate.class, false));
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
    }
    
    
    public void deleteApplicationTemplate( String name, Locale locale )
            throws RemoteException, TemplateException {
        
	    init();        
        
        ApplicationTemplate at =
            (ApplicationTemplate) ModelFactory.newInstance(
                    ApplicationTemplate.class);
    
        at.setName(name);
        
        try{
            
            // The probe carries only the name, so removal is keyed on name.
            storage_.removeObject( at );
            
        } catch(ObjectNotExistsException oneex){
            throw new TemplateException(
                    DiscoverTemplateLocalizedMessages.getString(
                    "TemplateEngine.E.7", locale));
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }        
    }
    
    
    // ComputerSystem Template storage methods
    //////////////////////////////////////////
    
    
    public ComputerSystemTemplate getComputerSystemTemplate( String name )
        throws RemoteException, TemplateException {
        
	    init();
        
        ComputerSystemTemplate cst =
            (ComputerSystemTemplate) ModelFactory.newInstance(
                    ComputerSystemTemplate.class);
        cst.setName(name);
        // The type is fixed to "UnitaryComputerSystem", the same type ComputerSystemSeedConvertor
        // puts on its filter targets, so only the name varies.
        cst.setType("UnitaryComputerSystem");
        
        try{
            
            return (ComputerSystemTemplate) storage_.getObject(cst);
            
        } catch(ObjectNotExistsException oneex){
            throw new TemplateException(oneex.getMessage());
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }        
    }
    
    
    public Guid addComputerSystemTemplate(ComputerSystemTemplate t ,
        Locale locale) throws RemoteException, TemplateException {

	    init();
            
        try{
            
            // An existing template skips to TemplateException E.8; a missing one is persisted and
            // its Guid returned.
            storage_.getObject(t);
            
        } catch(ObjectNotExistsException oneex){
            try{
                return storage_.persistObject(t);
            } catch( Exception ex ){
                throw new RemoteException(ex.getMessage());
            }
	    } catch(RemoteException rex) {
            throw rex;
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
        throw new TemplateException(
                DiscoverTemplateLocalizedMessages.getString(
                "TemplateEngine.E.8", locale));
                
    }
    
    public void saveComputerSystemTemplate( ComputerSystemTemplate t,
                Locale locale)
        throws RemoteException, TemplateException {

	    init();
            
        try{
        	
            // If template does not exist then throw exception
        	storage_.getObject(t);
        	
        	// An update will be made to the peprsistent storage.
        	storage_.persistObject(t);

        	return;

        } catch(ObjectNotExistsException oneex){
            throw
            new TemplateException(
                    DiscoverTemplateLocalizedMessages.getString(
                    "TemplateEngine.E.9", locale) );
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
    }
    
    
    public ArrayList getComputerSystemTemplates()
            throws RemoteException {
        
	    init();
            
        try{
            // Fetches every stored computer system template and copies the result into a new
            // ArrayList.
            return new ArrayList(
                    storage_.getAllObjects(ComputerSystemTemplate.class, false));
        } catch(Exception ex) {
            throw new RemoteException(ex.getMessage());
        }
        
    }
    
    public void deleteComputerSystemTemplate( String name , Locale locale)
        throws RemoteException, TemplateException {
        
	    init();
        
        ComputerSystemTemplate cst =
            (ComputerSystemTemplate) ModelFactory.newInstance(
                    ComputerSystemTemplate.class);
        cst.setName(name);
        // Uses the same fixed type as getComputerSystemTemplate, so a name removes only the
        // computer system template with that name.
        cst.setType("UnitaryComputerSystem");

        try{
            
            storage_.removeObject( cst );
            
        } catch(ObjectNotExistsException oneex){
            throw new TemplateException(
                    DiscoverTemplateLocalizedMessages.getString(
                    "TemplateEngine.E.10", locale));
        } catch( Exception ex ){
            throw new RemoteException(ex.getMessage());
        }        
    }
    
}
