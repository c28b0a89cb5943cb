package com.seldelor.discover.template;

import com.seldelor.platform.jini.ActivatableServiceInterface;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.Template;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Remote contract of the template service. Every method may throw RemoteException, and lookups and
 * changes may also throw TemplateException.
 */
public interface TemplateServiceInterface extends ActivatableServiceInterface {

/**
 *	Retrieve a specified template
 */
	Template getTemplate(String name, String type) throws RemoteException, TemplateException; 

/**
 *	Add a specified template
 */
	void addTemplate(Template t, Locale locale) throws RemoteException, TemplateException;
/**
 *	Save a specified template
 */
	void saveTemplate(Template t, Locale l) throws RemoteException, TemplateException;
	
/**
 *	Retrieve a list of all the templates, including the internal templates.
 */
	ArrayList getTemplates() throws RemoteException;
/**
 *	Retrieve a list of all the templates of a certain type.
 */
	ArrayList getTemplatesByType(String type) throws RemoteException;
/**
 *	Update an ArrayList of templates
 */
	void setTemplates(ArrayList templates) throws RemoteException, TemplateException;
/**
 *	Delete a template from the list
 */
	void deleteTemplate(String name, String type, Locale locale) throws RemoteException, TemplateException;
/**
 *	Update the ordering of the templates based on a list of names and types
 */
	void setTemplateOrdering(ArrayList namesOrdering, ArrayList typesOrdering) throws RemoteException, TemplateException; 

	
	/**
	 * Returns the map that generateTemplateList builds the template list from.
	 */
	HashMap getTemplateApplicationMap() throws RemoteException;
/**
 * 	Generate the list of templates from the template application map
 */
	void generateTemplateList() throws RemoteException, TemplateException;
	
	/**
	 * Application templates are looked up and deleted by name alone, with no type. Adding one
	 * returns a Guid.
	 */
	ApplicationTemplate getApplicationTemplate(String name) throws RemoteException, TemplateException; 
	Guid addApplicationTemplate(ApplicationTemplate t, Locale l) throws RemoteException, TemplateException;
	void saveApplicationTemplate(ApplicationTemplate t, Locale l) throws RemoteException, TemplateException; 
	ArrayList getApplicationTemplates() throws RemoteException; 
	void deleteApplicationTemplate(String name, Locale l) throws RemoteException, TemplateException; 
	
}
