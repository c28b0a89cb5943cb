/*
 * Serves client requests for discovery templates and application templates, handing each one to
 * the template service obtained from the request's server mediator. Every public method first
 * requires a CustomServerRequest. All methods except the two list readers also require
 * "discoveryConfig" modify permission through the inherited checkPermission. Readers return
 * ArrayLists built by the inherited convertToIdProxy, and writers return null or nothing. Failures
 * are mapped to client exceptions: TemplateException becomes UserException, session timeout
 * becomes NotLoggedInException, authorization failure becomes AuthException, and anything else
 * becomes RemoteException. The two private getAllAtt overloads walk a template tree, reading
 * attributes and calling setLocalMode on each node; the only state kept is the static logger.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.discover.template.TemplateException;
import com.seldelor.discover.template.TemplateServiceInterface;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.discovery.template.ApplicationTemplate;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Filter;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.discovery.template.TemplateGroup;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.NotLoggedInException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.securitymgr.client.AccessPermission;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.securitymgr.client.SessionTimeoutException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A ProxyCommand that executes server actions involving the model of Custom Server type.
 */
public class CustomServerProxyCommand extends ProxyCommand {

	// Logger for this module
	private static final Logger logger = LogFactory.getLogger("CustomServerModule");

    /**
	 * Get all templates in list..
	 * 
     * @param request The <code>Request</code> object.
	 */
	public Object getTemplates(Request request) throws UserException, RemoteException {

		// Any other Request subtype is rejected with the localized "Messages.E.3" UserException
		// before any service call. This read path makes no permission check, unlike the modifying
		// methods below.
		if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
		
		ArrayList mAL= new ArrayList();

	    try {
	       	// The service is looked up through the mediator on every call, so nothing is cached
	       	// between requests. A null list from the service produces an empty ArrayList rather
	       	// than null.
	       	List tList = request.getServerMediator().getTemplateService().getTemplates();
	       	if (tList != null) {
	       		for (Iterator it = tList.iterator(); it.hasNext(); ) {
	       			Template t = (Template)it.next();
	       			// Each Template is converted with the extra argument 3, while
	       			// getApplicationTemplates passes 2 for application templates. A
	       			// ClassCastException from an element that is not a Template falls into the
	       			// catch below.
	       			mAL.add(convertToIdProxy(request, t, 3));
	       		}
	       	}
			return mAL;

	    } catch (Exception e) {
			// Every failure, including a conversion failure, is logged with its stack trace and
			// then rethrown as a RemoteException that carries only the text of the original
			// exception, not the exception itself.
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
	    }
	}
	
	/**
	 * The values returned by getAllAttributes go into dummyList and are never read. setLocalMode
	 * runs on each filter before its filter set, and on the file captures before the template
	 * itself, so the template is handled last.
	 */
	private void getAllAtt(Template t) throws AttributeNotSetException {
		@SuppressWarnings("unused")
		Map dummyList = t.getAllAttributes();
		
		FilterSet fset = null;
		if (t.hasFilterSet()) {
			fset = t.getFilterSet();
			if (fset != null) {
				dummyList = fset.getAllAttributes();
				
				Filter f[] = null;
				// setLocalMode(fset) sits inside this branch, so it runs only when the filter set
				// reports a filter list, even if that list turns out to be null.
				if (fset.hasFilterList()) {
					f = fset.getFilterList();
					if (f != null) {
						for(int i=0;i<f.length;i++){
							dummyList = f[i].getAllAttributes();
							setLocalMode(f[i]);
						}
					}
					setLocalMode(fset);
				}
			}
		}
		
		// File captures are handled independently of the filter set, so a template with no filter
		// set still has its captures processed.
		FileCapture fca[] = null;
		if (t.hasFileCaptureList()) {
			fca = t.getFileCaptureList();
			if (fca != null) {
				for(int i=0;i<fca.length;i++){
					dummyList = fca[i].getAllAttributes();
					setLocalMode(fca[i]);
				}
			}
		}
		setLocalMode(t);
	}

    /**
     * Set templates in list..
     * @param request The <code>Request</code> object.
	 */
	public Object setTemplates(Request request) throws UserException, RemoteException {

		// Unlike the other modifying methods, this one checks permission before checking the
		// request type. A caller who lacks permission and sends the wrong request type therefore
		// gets AuthException, not UserException.
		SessionContext sc = request.getUserState().getSessionContext();
		try {
			// Any exception other than the two specific ones is reduced to a RemoteException
			// holding only getMessage(), which may be null.
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

		CustomServerRequest r = (CustomServerRequest)request;
	    try {
	       	// The whole collection from the request is passed to the service in a single call, and
	       	// there is no null check on it here.
	       	request.getServerMediator().getTemplateService().setTemplates(r.getTemplates());
			return null;
		} catch (TemplateException e) {
			// Template service errors reach the client as UserException, which keeps the service's
			// message text.
			throw new UserException(e.getMessage());
			
		} catch (Exception e) {
	       	throw new RemoteException(e.toString());
	    }
	}
	
    /**
     * Save the template.
     * @param request The <code>Request</code> object.
     */
    public Object saveTemplate(Request request) throws UserException, RemoteException {
        
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
	
		SessionContext sc = request.getUserState().getSessionContext();
		try {
			// The permission check follows the same exception mapping as setTemplates, but it runs
			// only after the type check has passed.
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		// This cast cannot fail, because the instanceof check at the top of the method has already
		// returned or thrown for any other type.
		CustomServerRequest r = (CustomServerRequest)request;
		try {
		   	// The template sent to saveTemplate is the result of ModelFactory.newInstance applied
		   	// to the request's template, not the request object's template itself, and it is saved
		   	// under the current locale.
		   	request.getServerMediator().getTemplateService().saveTemplate((Template)ModelFactory.newInstance(r.getTemplate()), LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	throw new RemoteException(e.toString());
	    }
    }
    
    /**
     * Add the template.
     * @param request The <code>Request</code> object.
     */
    public Object addTemplate(Request request) throws UserException, RemoteException {
        
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		CustomServerRequest r = (CustomServerRequest)request;
		try {
			Template t = r.getTemplate();
		   	// Unlike saveTemplate and addApplicationTemplate, this passes the request's Template
		   	// straight to the service without going through ModelFactory.
		   	request.getServerMediator().getTemplateService().addTemplate(t, LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	throw new RemoteException(e.toString());
	    }
    }
    
    /**
     * Delete a template.
     * @param request The <code>Request</code> object.
	 * @return Object - null
     */
    public Object deleteTemplate(Request request) throws UserException, RemoteException {
        
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		CustomServerRequest r = (CustomServerRequest)request;
	    try {
	       	TemplateServiceInterface s = request.getServerMediator().getTemplateService();
	       	String n = r.getTemplateName();
	       	// A null name is logged and rejected with "Messages.E.13". That UserException is
	       	// thrown inside the try, so it relies on the rethrow in the generic catch to reach the
	       	// caller unwrapped.
	       	if (n == null) {
	       		logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.1"));
	       		throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.13", LocaleCoordinator.getCurrentLocale()));
	       	}
	       	// Deletion needs both the name and the type taken from the request's template. A
	       	// request that has a name but no template fails here and ends up as a RemoteException.
	       	s.deleteTemplate(n, r.getTemplate().getType(),  LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			// Only deleteTemplate logs a TemplateException before converting it. The other methods
			// convert it without logging.
			logger.error(e.toString(), e);
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	// A UserException raised inside the try, such as the missing-name error, is rethrown
	       	// as is. Without this line it would be wrapped as a RemoteException and lose its
	       	// localized meaning for the client.
	       	if (e instanceof UserException) { throw (UserException)e; }
	       	if (e == null) { logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.2")); }
	       	logger.error(e.toString(), e);
	       	throw new RemoteException(e.toString());
	    }
    }
    
    /**
     * Sets the template ordering.
     * @param request The <code>Request</code> object.
     */
    public void setTemplateOrdering(Request request) throws UserException, RemoteException {
        
		// Unlike the other modifying methods, this one returns void. Callers get no null result,
		// only success or an exception.
		if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
		
    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}
		
		CustomServerRequest r = (CustomServerRequest)request;
	    try {
	       	TemplateServiceInterface s = request.getServerMediator().getTemplateService();
			
	       	// The names and the int types are read as two separate lists and forwarded together.
	       	// Only names is null-checked, so typesInt32 reaches the service as it is, even when
	       	// null.
	       	ArrayList names      = r.getTemplateNamesOrdering();
	       	ArrayList typesInt32 = r.getTemplateTypesOrdering();
	       	
	       	if (names == null) {
	       		logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.3"));
	       		// A missing names list is reported with the same "Messages.E.13" UserException
	       		// used for a missing template name.
	       		throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.13", LocaleCoordinator.getCurrentLocale()));
	       	}
	       	
			s.setTemplateOrdering(names, typesInt32); 
	       	
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
			
		} catch (Exception e) {
	       	// This rethrow keeps the missing-names UserException from being wrapped by the
	       	// RemoteException conversion below.
	       	if (e instanceof UserException) { throw (UserException)e; }
	       	if (e == null) { logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.2")); }
	       	logger.error(e.toString(), e);
	       	throw new RemoteException(e.toString());
	    }
	}
	
	/**
	 * This overload handles the application template itself before its members, while the Template
	 * overload handles its own node last. For each member group, the contained template is
	 * processed completely before setLocalMode is called on the group.
	 */
	private void getAllAtt(ApplicationTemplate at) throws AttributeNotSetException {
		
		@SuppressWarnings("unused")
		Map dummyList = at.getAllAttributes();
		
		String name = at.getName();
		
		setLocalMode(at);
		
		// An application template without a member set gets only its own setLocalMode call. A
		// member set that exists but is null is skipped in the same way.
		if (at.hasMemberSet()) {
			TemplateGroup mSet[] = at.getMemberSet();
			if (mSet != null) {
				for(int i=0;i<mSet.length;i++) {
					TemplateGroup tg = mSet[i];
					dummyList = tg.getAllAttributes();
					if (tg.hasTemplate()) {
						// This recursion goes into the Template overload, which then walks that
						// template's filter set, filters and file captures.
						getAllAtt(tg.getTemplate());
					}
					setLocalMode(mSet[i]);
				}

			}
		}
	}
	
    /**
     * Add Application Template
     * @param request The <code>Request</code> object.
     */
    public Object addApplicationTemplate(Request request) throws UserException, RemoteException {
        
    	// Application templates use the same CustomServerRequest type check and "discoveryConfig"
    	// modify permission as ordinary templates.
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		CustomServerRequest r = (CustomServerRequest)request;
		try {
			// The request's application template is read first, then passed through
			// ModelFactory.newInstance before the service adds it under the current locale.
			ApplicationTemplate t = r.getApplicationTemplate();
		   	request.getServerMediator().getTemplateService().addApplicationTemplate((ApplicationTemplate)ModelFactory.newInstance(t), LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	throw new RemoteException(e.toString());
	    }
    }
	
    /**
     * Save the Application template.
     * @param request The <code>Request</code> object.
     */
    public Object saveApplicationTemplate(Request request) throws UserException, RemoteException {
        
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		CustomServerRequest r = (CustomServerRequest)request;
		try {
		   	// saveApplicationTemplate mirrors saveTemplate. It passes a ModelFactory.newInstance
		   	// result, and service errors become UserException.
		   	request.getServerMediator().getTemplateService().saveApplicationTemplate((ApplicationTemplate)ModelFactory.newInstance(r.getApplicationTemplate()), LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	throw new RemoteException(e.toString());
	    }
    }
    
	/**
	 * Get all application templates in list..
	 * 
     * @param request The <code>Request</code> object.
	 */
	public Object getApplicationTemplates(Request request) throws UserException, RemoteException {

		// Like getTemplates, this read path checks only the request type and makes no permission
		// check.
		if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}
		
	    try {
	       	// Here the result list is created inside the try, but the outcome matches
	       	// getTemplates: a null service list yields an empty ArrayList.
	       	List tList = request.getServerMediator().getTemplateService().getApplicationTemplates();
	       	ArrayList mAL= new ArrayList();
	       	if (tList != null) {
	       		for (Iterator it = tList.iterator(); it.hasNext(); ) {
	       			ApplicationTemplate t = (ApplicationTemplate)it.next();
	       			// The conversion argument here is 2, unlike the 3 used for plain templates. A
	       			// non-ApplicationTemplate element causes a ClassCastException, which is then
	       			// reported as a RemoteException.
	       			mAL.add(convertToIdProxy(request, t, 2));
	       		}
	       	}
			return mAL;

	    } catch (Exception e) {
			logger.error(e.toString(), e);
			throw new RemoteException(e.toString());
	    }
	}

	/**
     * Delete an application template.
     * @param request The <code>Request</code> object.
	 * @return Object - null
     */
    public Object deleteApplicationTemplate(Request request) throws UserException, RemoteException {
        
    	if (!(request instanceof CustomServerRequest)) {
			throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
		}

    	SessionContext sc = request.getUserState().getSessionContext();
		try {
			checkPermission(sc, "discoveryConfig", AccessPermission.modifyPermission_, request.getServerMediator());
		} catch (SessionTimeoutException se) {
			throw new NotLoggedInException();
		} catch (AuthorizationException ae) {
			throw new AuthException(ae.getMessage(LocaleCoordinator.getCurrentLocale()));
		} catch (Exception ex) {
			throw new RemoteException(ex.getMessage());
		}

		CustomServerRequest r = (CustomServerRequest)request;
	    try {
	       	TemplateServiceInterface s = request.getServerMediator().getTemplateService();
	       	String n = r.getTemplateName();
	       	// The missing-name handling is the same as in deleteTemplate.
	       	if (n == null) {
	       		logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.1"));
	       		throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.13", LocaleCoordinator.getCurrentLocale()));
	       	}
	       	// Application templates are deleted by name and locale only, with no type. Unlike
	       	// deleteTemplate, the request therefore does not need to carry a template object.
	       	s.deleteApplicationTemplate(n, LocaleCoordinator.getCurrentLocale());
			return null;
		} catch (TemplateException e) {
			throw new UserException(e.getMessage());
		} catch (Exception e) {
	       	// The UserException raised for a missing name passes through unchanged. Any other
	       	// failure is logged and sent on as a RemoteException.
	       	if (e instanceof UserException) { throw (UserException)e; }
	       	if (e == null) { logger.error(ProxyClientproxyLocalizedMessages.getString("CustomServerProxyCommand.E.2")); }
	       	logger.error(e.toString(), e);
	       	throw new RemoteException(e.toString());
	    }
    }
}
