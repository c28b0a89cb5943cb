/*
 * Exposes template storage as an activatable remote service by forwarding each template operation
 * to one TemplateEngine. Either constructor starts a background thread that creates the engine. If
 * the engine holds no templates, that thread seeds it with the supported templates, marked
 * internal, and then the custom templates, marked non-internal. ping reports whether that startup
 * has finished, and callers should wait for it to return true, because the template methods use
 * engine_ as that thread sets it.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.custom.CustomTemplates;
import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.discover.template.supported.SupportedTemplates;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.jini.TimeoutFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.Template;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
*
* Implementation of the TemplateServiceInterface.
* This object is ActivatableService.
*
 */
public class TemplateService extends ActivatableService implements TemplateServiceInterface
{
	/**
	 * Set by the startup thread in initBackground and null until then; the delegating methods
	 * below all forward to it.
	 */
	TemplateEngine engine_;
	
	private static final Logger LOG = LogFactory.getLogger(TemplateService.class);

	/**
	 * Set to true by the startup thread once initBackground returns, and read by ping on
	 * remote-call threads; volatile makes that write visible across threads. It stays false if
	 * creating the engine throws.
	 */
	private volatile boolean init_=false;
	
	/**
	 * Constructor used by the activation system with its id and parameters; unlike the no-argument
	 * constructor, it also calls TimeoutFactory.enable with 120000 before startup begins.
	 */
	public TemplateService(ActivationID id, MarshalledObject params) throws RemoteException, IOException, ClassNotFoundException
	{
		super(id, params);
		TimeoutFactory.enable(120000);
    	init();
	}

	/**
	 * Constructor that registers against TemplateServiceInterface without activation data; startup
	 * then runs the same way.
	 */
	public TemplateService() throws RemoteException, IOException, ClassNotFoundException
	{
		super(TemplateServiceInterface.class);
        init();
}
	
	/**
	 * Runs startup on its own thread so the constructor returns without waiting for engine
	 * creation or seeding. A RuntimeException from initBackground is logged as fatal and leaves
	 * init_ false.
	 */
	private void init() {
        Thread t = new Thread(new Runnable() {
        	public void run() {
	 			try { 
	 	        	initBackground();
	 	        	init_=true;
        		} catch (RuntimeException e) {
        			LOG.fatal(DiscoverTemplateLocalizedMessages.getString("TemplateService.E.0"), e);
        		}
        	}
        }, "TopologyManagerServiceInitThread");
        // A non-daemon thread keeps the JVM running until startup finishes, even when no other
        // non-daemon thread remains.
        t.setDaemon(false);
		t.start();

	}
	
	/**
	 * Creates the engine, then seeds it only when it reports no templates (null or empty), so an
	 * engine that already has templates is left unchanged. Any exception during seeding is logged
	 * as an error and swallowed, so init_ is still set to true afterwards.
	 */
	private void initBackground() {

		// This sits outside the try below, so a failure here reaches init, which logs it as fatal
		// and leaves init_ false.
		engine_ = new TemplateEngine();
		try {
			ArrayList templates = getTemplates();
			if ((templates == null) ||(templates.size() == 0)) {
				ArrayList templates2 = SupportedTemplates.getTemplates();
				Iterator iter = templates2.iterator();
				// Supported templates get negative orders that end at -1, so each one's order is
				// below every custom template's order. For example, three supported templates get
				// -3, -2 and -1.
				int i=0 - templates2.size();
				while (iter.hasNext()) {
					Template t = (Template)iter.next();
					t.setOrder(i);
					t.setInternal(true);
					// Goes through the public addTemplate, so each seeded template reaches the
					// engine with English as its locale.
					addTemplate(t, Locale.ENGLISH);
					i++;
				}
				
				templates2 = CustomTemplates.getTemplates();
				iter = templates2.iterator();
				// Custom templates are numbered from 0 upward, after all the supported ones.
				i=0;
				while (iter.hasNext()) {
					Template t = (Template)iter.next();
					t.setOrder(i);
					t.setInternal(false);
					addTemplate(t, Locale.ENGLISH);
					i++;
				}
				
			}
		} 	catch (Exception ex) {
			LOG.error(DiscoverTemplateLocalizedMessages.getString("TemplateService.E.1"), ex);
		}
	}
	
	/**
	 * @see com.seldelor.discover.template.TemplateServiceInterface#ping()
	 */
	public boolean ping() throws RemoteException
	{
		LOG.debug("ping()");
		
		// True only after the startup thread has finished initBackground. Seeding errors do not
		// keep it false, because initBackground catches them.
		return init_;
	}

	/**
	 * Forwards to the engine. Like the other template operations below, it adds no checks or state
	 * of its own and passes the engine's TemplateException through.
	 */
	public void addTemplate(Template t, Locale locale) 
		throws RemoteException, TemplateException
	{
		engine_.addTemplate(t,locale);
	}
	
	public void deleteTemplate(String name, String type, Locale locale) 
		throws RemoteException, TemplateException 
	{
		engine_.deleteTemplate(name,type,locale);
	}
	
	public com.seldelor.platform.model.discovery.template.Template getTemplate(String name, String type) 
		throws java.rmi.RemoteException, TemplateException
	{
		return engine_.getTemplate(name,type);
	}
	
	public java.util.ArrayList getTemplates() 
		throws RemoteException
	{
		return engine_.getTemplates();
	}
	
	public void saveTemplate(Template t, Locale l) 
		throws RemoteException, TemplateException
	{
		engine_.saveTemplate(t,l);
	}

	/** 
	 * @see com.seldelor.platform.jini.ActivatableService#getDescription()
	 */
	protected String getDescription()
	{
		return "Collation Template Service";
	}

	/**
	 * @see com.seldelor.platform.jini.ActivatableService#getName()
	 */
	protected String getName()
	{
		// Short service name handed to the ActivatableService base class, alongside the
		// description above.
		return "Template";
	}

	public void setTemplates(ArrayList templates) 
		throws RemoteException, TemplateException
	{
		engine_.setTemplates(templates);
	}
	
	public void setTemplateOrdering(ArrayList namesOrdering, ArrayList typesOrdering) 
		throws RemoteException,TemplateException
	{
		engine_.setTemplateOrdering(namesOrdering,typesOrdering);
	}
	
	public java.util.HashMap getTemplateApplicationMap() 
		throws RemoteException
	{
		return engine_.getTemplateApplicationMap();
	}
	
	public java.util.ArrayList getTemplatesByType(String type) 
		throws RemoteException
	{
		return engine_.getTemplatesByType(type);
	}
	
	public void generateTemplateList() 
		throws RemoteException, TemplateException
	{
		engine_.generateTemplateList();
	}
	
	public ApplicationTemplate getApplicationTemplate(String name) 
		throws RemoteException, TemplateException
	{
		return engine_.getApplicationTemplate(name);
	}
	
	public Guid addApplicationTemplate(ApplicationTemplate t, Locale locale) 
		throws RemoteException, TemplateException
	{
		return engine_.addApplicationTemplate(t,locale);
	}
	
	public void saveApplicationTemplate(ApplicationTemplate t, Locale locale) 
		throws RemoteException, TemplateException
	{
		engine_.saveApplicationTemplate(t,locale);
	}
	
	public ArrayList getApplicationTemplates() 
		throws RemoteException
	{
		return engine_.getApplicationTemplates();
	}
	public void deleteApplicationTemplate(String name, Locale locale) 
		throws RemoteException, TemplateException
	{
		engine_.deleteApplicationTemplate(name,locale);
	}
	
	public ComputerSystemTemplate getComputerSystemTemplate(String name) 
		throws RemoteException, TemplateException
	{
		return engine_.getComputerSystemTemplate(name);
	}
	
	/**
	 * Returns whatever Guid the engine produces for the newly added computer-system template.
	 */
	public Guid addComputerSystemTemplate(ComputerSystemTemplate t, Locale locale) 
		throws RemoteException, TemplateException {
		return engine_.addComputerSystemTemplate(t,locale);
	}
	
	public void saveComputerSystemTemplate(ComputerSystemTemplate t, Locale locale) 
		throws RemoteException, TemplateException {
		engine_.saveComputerSystemTemplate(t,locale);
	}
		
	public ArrayList getComputerSystemTemplates() 
		throws RemoteException {
		return engine_.getComputerSystemTemplates();
	}
	
	public void deleteComputerSystemTemplate(String name, Locale locale) 
		throws RemoteException, TemplateException {
		engine_.deleteComputerSystemTemplate(name,locale);
	}
	
}
