/*
 * Serves client requests that define, read, update and remove applications, business services,
 * contacts and sites by passing them to the topology manager, BizHelper or the view manager. Most
 * handlers check the Request subtype and then cast it. Every handler takes its session, version
 * and guid from the Request. Read handlers for applications and business services also fetch admin
 * info and translated tree views into a DefinitionStruct for the client screens. Checked failures
 * become localized UserException or AuthException, a missing view manager becomes
 * ViewBuildException, and anything else becomes RemoteException. The update handlers clear the
 * request's isNew flag before calling the matching define handler.
 */
package com.seldelor.proxy.clientproxy.server.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.util.LocaleCoordinator;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.BizHelper;
import com.seldelor.proxy.clientproxy.common.DefinitionStruct;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ApplicationRequest;
import com.seldelor.proxy.clientproxy.common.request.BusinessServiceRequest;
import com.seldelor.proxy.clientproxy.common.request.ContactRequest;
import com.seldelor.proxy.clientproxy.messages.ProxyClientproxyLocalizedMessages;
import com.seldelor.proxy.common.ApplicationComponent;
import com.seldelor.proxy.common.cache.CacheWrapper;
import com.seldelor.proxy.common.exception.AuthException;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.proxy.common.exception.ViewBuildException;
import com.seldelor.proxy.viewmgr.ViewManager;
import com.seldelor.proxy.viewmgr.ViewManagerUtil;
import com.seldelor.proxy.viewmgr.data.TopologyTreeModel;
import com.seldelor.proxy.viewmgr.data.TreeNodeComponent;
import com.seldelor.proxy.viewmgr.data.ViewComponent;
import com.seldelor.proxy.viewmgr.exception.ViewManagerNotInitializedException;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.InvalidComponentException;
import com.seldelor.topomgr.InvalidParameterException;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;
import com.seldelor.topomgr.util.ApplicationIdContext;

import java.rmi.AccessException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;


/**
 * Declares no instance fields of its own, only the static logger, so each handler relies on its
 * Request argument and the inherited helpers for session, version and topology manager.
 */
public class BusinessServiceProxyCommand extends ProxyCommand {

    /**
     * Shared by all instances under the name "BusinessServiceModule"; the define handlers use it
     * for debug tracing of request contents, and most catch blocks log the failure here before
     * rethrowing.
     */
    private static final Logger logger = LogFactory.getLogger("BusinessServiceModule");

    /**
     * Returns whatever the topology manager's defineApplication gives back for the request's
     * application and isNew flag. The walk over groups and members before that call only writes
     * debug log lines and changes nothing.
     */
    public Object defineApplication(Request request) throws RemoteException, UserException {
        // The type check sits outside the try, so its UserException with message E.3 reaches the
        // caller directly instead of being remapped by the catch blocks below.
        if (!(request instanceof ApplicationRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }
        try {
            ApplicationRequest aRequest = (ApplicationRequest) request;
            Application application = aRequest.getApplication();
            // Both hasGroups and a null check guard the array, so an application with no groups
            // skips straight to the define call.
            if(application.hasGroups()){
                FunctionalGroup[] groups = application.getGroups();
                if(groups!=null){
                    logger.debug("no of functional groups is "+groups.length);
                    for (int j = 0; j < groups.length; j++) {
                        FunctionalGroup group = groups[j];
                        // This try is per group: an AttributeNotSetException raised while logging
                        // one group is logged and the loop goes on with the next group, so logging
                        // never blocks the define.
                        try {
                            logger.debug("group name is "+group.getGroupName());
                            if(group.hasMembers()){
                                ModelObject[] ids = group.getMembers();
                                if(ids!=null){
                                    logger.debug("# of ids is "+ids.length);
                                    for (int k = 0; k < ids.length; k++) {
                                        ModelObject id = ids[k];
                                        logger.debug("id is "+id);
                                    }
                                }
                            }
                        } catch (AttributeNotSetException e) {
                            logger.error(e.toString(),e);
                        }
                    }
                }
            }
            logger.debug("version is  "+request.getVersion());
            // The isNew flag goes through unchanged; updateApplication sets it to false before
            // reaching here, and a new definition carries whatever the client set.
            return getTopoManager(request).defineApplication(aRequest.getApplication(), aRequest.isIsNew());
        }
        catch (ObjectExistsException e) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.4", LocaleCoordinator.getCurrentLocale()));
        }
        catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (InvalidComponentException e) {
            logger.error(e.toString(), e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AccessException e) {
            throw new UserException(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Removes the application by the name carried in the request and returns null on success;
     * callers get the outcome only through exceptions.
     */
    public Object removeApplication(Request request) throws RemoteException, UserException {
        if (!(request instanceof ApplicationRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ApplicationRequest aRequest = (ApplicationRequest) request;
            getTopoManager(request).removeApplication(aRequest.getApplicationName());
        }
        catch (ObjectNotExistsException e) {
            // A missing application maps to the shared "not found" message E.14, the same one used
            // for missing business services and contacts.
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        }
        catch (InvalidParameterException e) {
            logger.debug("Caught a invalid parameter exception");
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
        catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }catch(AccessException e){
                throw new UserException(e.getMessage());
        }
        catch (Exception e) {
            // Unlike defineApplication, this catch-all logs only at debug level and without the
            // exception, so such failures leave just this line in an error-level log.
            logger.debug("Caught a different exception");
            throw new RemoteException(e.getMessage());
        }
        return null;

    }

    /**
     * Marks the request as an update, then runs the whole defineApplication path; the flag must be
     * cleared before delegating because defineApplication reads it when it calls the topology
     * manager.
     */
    public Object updateApplication(Request request) throws UserException, RemoteException {
        ((ApplicationRequest) request).setIsNew(false);
        return defineApplication(request);
    }

    /**
     * Same pattern as updateApplication: isNew is cleared first, so defineBusinessService passes
     * false to the topology manager.
     */
    public Object updateBusinessService(Request request) throws UserException, RemoteException {
        ((BusinessServiceRequest) request).setIsNew(false);
        return defineBusinessService(request);
    }

    /**
     * Builds the edit-screen payload for one application looked up by name: the application proxy,
     * its admin info, cached attributes of its components and the left-hand application tree.
     */
    public Object getApplication(Request request) throws UserException, RemoteException {
        Application application = null;
        try {
            application = getTopoManager(request).getApplication(((ApplicationRequest) request).getApplicationName());

            Guid objectId = application.getGuid();
            // Admin info is looked up by the application's guid, while the component query below
            // uses the id returned by getId; the two may differ.
            AdminInfo adminInfo = getAdminInfo(request,objectId);

            Guid id = getId(application);

            DefinitionStruct definitionStruct = new DefinitionStruct();
            application.getAllAttributes();
            FunctionalGroup[] groups = application.getGroups();
            for (int i=0;i< groups.length ;i++ ) {
                FunctionalGroup group = groups[i];
                group.getAllAttributes();

            }

            // Collects the object id of each ApplicationComponent so all components can be fetched
            // from the cache in one call for this version and session.
            List idsList =BizHelper.getApplicationComponents(id,request.getVersion(),getSession(request));
            ArrayList guidList = new ArrayList();
            for(int i=0;i< idsList.size();i++){
                ApplicationComponent ac = (ApplicationComponent)idsList.get(i);
                guidList.add(ac.getObjectId());
            }
            // The cache is only queried when there is at least one component, so for an
            // application with no components the attribute map is never set on the struct.
            if(!idsList.isEmpty()){
                Map modelObjectMap = CacheWrapper.getModelObjectsFromCache(request.getVersion(),getSession(request),guidList,true);
                definitionStruct.setAttributeMap(modelObjectMap);
            }


            TreeNodeComponent referringComponent = new TreeNodeComponent("application");
            referringComponent.setGuid(id);
            ViewManager viewManager = request.getServerMediator().getViewManager();
            // The left tree is built without a referring component, so it is the general
            // application definition tree; it is translated before being stored in the struct.
            TopologyTreeModel leftTree = viewManager.getTreeView(request.getUserState().getSessionContext(), "DefnTreeApplications", request.getVersion(), null);
            ViewManagerUtil.translateTreeView(leftTree);
            definitionStruct.setLeftTree(leftTree);
            // Both the application and its admin info are converted with convertToIdProxy at depth
            // 2 before being put in the struct; setLocalMode is applied afterwards to the
            // unconverted originals.
            definitionStruct.setModelObject((ModelObject) convertToIdProxy(request, application,2));
            definitionStruct.setAdminInfo((AdminInfo) convertToIdProxy(request, adminInfo,2));
            setLocalMode(application);
            setLocalMode(adminInfo);
            return definitionStruct;

        }catch (ViewManagerNotInitializedException e) {
            // Thrown without a message, so the client sees only the exception type when the view
            // manager is not ready.
            throw new ViewBuildException();
        } catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (ObjectNotExistsException e) {
            logger.error(e.toString(),e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch(AccessException e){
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage());

        } catch (Exception e) {
            logger.error(e.toString(),e);
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Copies the request's component guids onto the business service and asks the topology manager
     * to define it together with the request's application id contexts and isNew flag.
     */
    public Object defineBusinessService(Request request) throws RemoteException, UserException {
        if (!(request instanceof BusinessServiceRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        try {

            BusinessServiceRequest businessServiceRequest = (BusinessServiceRequest) request;
            ApplicationIdContext [] contexts = businessServiceRequest.getApplicationIds();
            logger.debug("Going to define business service ");
            // Application contexts, their component ids and the component guids may each be null;
            // null arrays only skip the debug logging, and the contexts are passed to the topology
            // manager as they are.
            if(contexts!=null){

                for(int i=0;i< contexts.length;i++){
                    logger.debug("Application Context Ids got are... ");
                    ApplicationIdContext context = contexts[i];
                    logger.debug("Application id is..." + context.getApplicationId());
                    com.seldelor.platform.model.Guid [] compIds = context.getComponentIds();
                    if(compIds!=null){
                        for(int j=0;j< compIds.length;j++){
                            logger.debug("Comp id is... "+ compIds[j]);
                        }
                    }
                }
            }
            // Fetched here only for logging; the same getter is read again below for the value
            // that is actually stored on the business service.
            ModelObject[] cIds = businessServiceRequest.getComponentGuids();
            if(cIds!=null){
                logger.debug("No of comps " + cIds.length);
                for(int i=0;i<cIds.length;i++){
                    logger.debug("id is "+ cIds[i]);
                }
            }
            

            BusinessSystem businessService = businessServiceRequest.getBusinessService();
            ModelObject[] componentIds = businessServiceRequest.getComponentGuids();
            // The business service sent to the topology manager carries exactly the request's
            // component list; for example, a request with three component guids defines a service
            // with those three components, whatever the service object held before.
            businessService.setComponents(componentIds);
                return getTopoManager(request).defineBusinessService(businessService, businessServiceRequest.getApplicationIds(), businessServiceRequest.isIsNew());
        }
        catch (ObjectExistsException e) {
            // A name clash gets message E.5, which is separate from the E.4 used for applications.
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.5", LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
        catch (InvalidComponentException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
        catch (AccessException e){
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage());
        }
        catch (Exception e) {
            logger.error(e.toString(),e);
            throw new RemoteException(e.getMessage());
        }

    }

    /**
     * Removes the business service by the name in the request and returns null on success.
     */
    public Object removeBusinessService(Request request) throws RemoteException, UserException {
        if (!(request instanceof BusinessServiceRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        try {
            BusinessServiceRequest businessServiceRequest = (BusinessServiceRequest) request;
            getTopoManager(request).removeBusinessService(businessServiceRequest.getBusinessServiceName());
        }
        catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (ObjectNotExistsException e) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        }
        catch (AccessException e){
            throw new UserException(e.getMessage());
        }
        catch (Exception e) {
            // This catch-all does not log, so the only trace of such a failure is the
            // RemoteException message.
            throw new RemoteException(e.getMessage());
        }
        return null;

    }

    /**
     * Builds the edit-screen payload for one business service looked up by name: the service as an
     * id proxy, its admin info and two translated trees.
     */
    public Object getBusinessService(Request request) throws RemoteException, UserException {
        BusinessSystem businessService = null;

        try {
            businessService = getTopoManager(request).
                    getBusinessService(((BusinessServiceRequest) request).getBusinessServiceName());
            AdminInfo adminInfo = getAdminInfo(request,businessService.getGuid());

            // Converted at depth 3; the admin info goes into the struct without conversion, unlike
            // in getApplication.
            BusinessSystem proxy = (BusinessSystem) convertToIdProxy(request, businessService,3);
            Guid id = businessService.getGuid();
            ViewComponent referringComponent = new TreeNodeComponent("Business Service");
            // The service's guid on this component is what getTreeView receives for the right-hand
            // tree; the left tree is requested with null.
            referringComponent.setGuid(id);

            ViewManager viewManager = request.getServerMediator().getViewManager();

            // The right-hand tree is built with the referring component, while the left tree below
            // is the general business-service definition tree; both are translated before use.
            TopologyTreeModel rightTree = viewManager.getTreeView(request.getUserState().getSessionContext(), "EditTreeBusinessServices", request.getVersion(), referringComponent);
            ViewManagerUtil.translateTreeView(rightTree);

            TopologyTreeModel leftTree = viewManager.getTreeView(request.getUserState().getSessionContext(), "DefnTreeBusinessServices", request.getVersion(), null);
            ViewManagerUtil.translateTreeView(leftTree);

            DefinitionStruct definitionStruct = new DefinitionStruct();
            definitionStruct.setLeftTree(leftTree);
            definitionStruct.setRightTree(rightTree);
            definitionStruct.setModelObject(proxy);
            definitionStruct.setAdminInfo(adminInfo);
            return definitionStruct;

        }catch (ViewManagerNotInitializedException e) {
            throw new ViewBuildException();
        } catch (InvalidParameterException e) {
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (ObjectNotExistsException e) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (AccessException e) {
            throw new UserException(e.getMessage());
        } catch(Exception e){
            logger.error(e.toString(),e);
            // Uses e.toString(), so the message carries the exception class name as well as its
            // text, unlike the getMessage used in the catch-alls of the application handlers.
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Persists the ModelObject that ModelFactory builds from the request's contact info and
     * returns null; unlike defineContact it does no duplicate-name check.
     */
    public Object updateContact(Request request) throws RemoteException, UserException {

        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        ContactRequest contactRequest = (ContactRequest) request;
        ContactInfo contactInfo = contactRequest.getContactInfo();
        try {

            // persistObject receives the object built by ModelFactory, not the request's
            // ContactInfo itself.
            getTopoManager(request).persistObject((ModelObject)ModelFactory.newInstance(contactInfo));
        }
        catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch ( ObjectNotExistsException e ){
            logger.error(e.toString(),e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch(Exception e){
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        return null;


    }

    /**
     * Rejects a named contact whose name is already used by another stored contact, then persists
     * it and returns the request's contact info. editContact also comes through here.
     */
    public Object defineContact(Request request) throws UserException, RemoteException {
        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        ContactRequest contactRequest = (ContactRequest) request;
        ContactInfo contactInfo = contactRequest.getContactInfo();

        String name = null;
        Collection allContact;
        boolean alreadyPresent = false;
        // A contact without a name skips the duplicate scan and goes straight to persistence.
        if (contactInfo.hasName()) {
            try {
                name = contactInfo.getName();
                // Loads every stored contact and compares names one by one, stopping at the first
                // match. For example, with stored contacts "Ops" (guid A) and "Dev" (guid B),
                // saving "Ops" with guid A passes, while a new "Ops" without a guid fails with
                // E.18.
                allContact = getTopoManager(request).getAllObjects(ContactInfo.class, false);
                for (Iterator it = allContact.iterator(); it.hasNext();) {
                    ContactInfo info = (ContactInfo) it.next();
                    // Duplicate detection is an exact, case-sensitive name match. Stored contacts
                    // without a name never match, and a contact without a name skips the check
                    // entirely. The edited contact's own stored record (same guid) is no duplicate.
                    if (info.hasName() && info.getName().equals(name)
                            && !(contactInfo.hasGuid() && info.getGuid().equals(contactInfo.getGuid()))) {
                        alreadyPresent = true;
                            break;
                    }
                }
            }

            catch (Exception e) {
                logger.error(e.toString(), e);
            }
            // Thrown outside the try, so the catch-all above cannot swallow this UserException.
            if (alreadyPresent) {
                throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.18", LocaleCoordinator.getCurrentLocale()));
            }
        }

        try {
            getTopoManager(request).persistObject((ModelObject)ModelFactory.newInstance(contactInfo));
        }
        catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch ( ObjectNotExistsException e ){
            logger.error(e.toString(),e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        // Returns the request's contact info rather than the object built by ModelFactory for
        // persistence.
        return contactInfo;
    }

    /**
     * Uses the request's contact info as the lookup key for getObject and returns the stored
     * contact converted at depth 1.
     */
    public Object getContact(Request request) throws RemoteException, UserException {
        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        ContactRequest contactRequest = (ContactRequest) request;
        ContactInfo cInfo = contactRequest.getContactInfo();
        ContactInfo retVal = null;
        try {
            retVal = (ContactInfo) getTopoManager(request).getObject(cInfo);
        }
        catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch ( ObjectNotExistsException e ){
            logger.error(e.toString(),e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        // The conversion sits outside the try, so nothing it throws goes through the mapping
        // above.
        return convertToIdProxy(request, retVal,1);
    }

    /**
     * Same flow as getContact, but the lookup key is the site info carried by the ContactRequest,
     * and the result is cast to SiteInfo.
     */
    public Object getSite(Request request) throws RemoteException, UserException {
        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        ContactRequest contactRequest = (ContactRequest) request;
        SiteInfo cInfo = contactRequest.getSiteInfo();
        SiteInfo retVal = null;
        try {
            retVal = (SiteInfo) getTopoManager(request).getObject(cInfo);
        }
        catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch ( ObjectNotExistsException e ){
            logger.error(e.toString(),e);
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        } catch (Exception e) {
            logger.error(e.toString(),e);
            throw new RemoteException(e.toString());
        }
        return convertToIdProxy(request, retVal,1);

    }


    /**
     * Removes the stored object that has the guid of the request's contact info, then returns the
     * request's contact info converted at depth 1, not a copy read back from storage.
     */
    public Object removeContact(Request request) throws RemoteException, UserException {
        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        if (!(request instanceof ContactRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        ContactRequest contactRequest = (ContactRequest) request;
        ContactInfo contactInfo = contactRequest.getContactInfo();

        try {
            getTopoManager(request).removeObjectByGuid(contactInfo.getGuid());
        }
         catch (ObjectNotExistsException e) {
            // A guid with no stored object gets the shared "not found" message E.14.
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.14", LocaleCoordinator.getCurrentLocale()));
        }
        catch (InvalidParameterException e) {
            logger.error(e.toString(),e);
            throw new UserException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch (AuthorizationException e) {
            logger.error(e.toString(),e);
            throw new AuthException(e.getMessage(LocaleCoordinator.getCurrentLocale()));
        } catch(Exception e){
            // This catch-all does not log before rethrowing.
            throw new RemoteException(e.toString());
        }
        return convertToIdProxy(request, contactInfo,1);
    }

    /**
     * Routes edits through defineContact, so edits get the same duplicate-name check; the guid
     * comparison there is what lets a contact keep its own unchanged name.
     */
    public Object editContact(Request request) throws RemoteException, UserException {
        return defineContact(request);
    }
    /**
     * Returns only the translated business-service definition tree for the request's session and
     * version; nothing else in the request is read after the type check.
     */
    public Object getBusinessServiceSpec(Request request) throws RemoteException, UserException {
        TopologyTreeModel treeModel = null;
        if (!(request instanceof BusinessServiceRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ViewManager viewManager = request.getServerMediator().getViewManager();
            treeModel = viewManager.getTreeView(request.getUserState().getSessionContext(), "DefnTreeBusinessServices", request.getVersion(), null);
            ViewManagerUtil.translateTreeView(treeModel);
        }catch (ViewManagerNotInitializedException e) {
            throw new ViewBuildException();
        }
        catch (Exception e) {
            // Every failure other than a missing view manager becomes a RemoteException built from
            // e.toString(), without logging.
            throw new RemoteException(e.toString());
        }

        return treeModel;
    }

    /**
     * Same as getBusinessServiceSpec but for the application definition tree, and it requires an
     * ApplicationRequest.
     */
    public Object getApplicationSpec(Request request) throws RemoteException, UserException {
        TopologyTreeModel treeModel = null;
        if (!(request instanceof ApplicationRequest)) {
            throw new UserException(ProxyClientproxyLocalizedMessages.getString("Messages.E.3", LocaleCoordinator.getCurrentLocale()));
        }

        try {
            ViewManager viewManager = request.getServerMediator().getViewManager();

            treeModel = viewManager.getTreeView(request.getUserState().getSessionContext(), "DefnTreeApplications", request.getVersion(), null);
            ViewManagerUtil.translateTreeView(treeModel);
        }catch (ViewManagerNotInitializedException e) {
            throw new ViewBuildException();
        }
        catch (Exception e) {
            throw new RemoteException(e.toString());
        }

        return treeModel;
    }


    /**
     * Thin delegate with no try block, so whatever BizHelper throws reaches the caller unchanged.
     * BizHelper takes version, session, guid here, which differs from getApplicationComponents
     * below.
     */
    public Object getBusinessServiceComponents(Request request) throws RemoteException, UserException {
        return BizHelper.getBizServiceComponents(request.getVersion(), getSession(request), request.getGuid());
    }


    public Object getApplicationComponents(Request request) throws RemoteException, UserException {
        try {
            // The model object is fetched and cast to Application first; if that lookup or cast
            // fails, the catch-all turns the failure into a RemoteException and BizHelper is never
            // called.
            Application bs = (Application) getModelObject(request);
            // BizHelper takes guid, version, session here, the same order that getApplication uses
            // for its component list.
            return BizHelper.getApplicationComponents(request.getGuid(), request.getVersion(), getSession(request));
      
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.getMessage());
        }

    }

    /**
     * Passes the request's version, session and guid to BizHelper and returns its list; there is
     * no try block, so exceptions pass through unchanged.
     */
    public Object getBsDependentComponents(Request request) throws RemoteException, UserException {
            long version = request.getVersion();
            SessionContext session = getSession(request);
            com.seldelor.platform.model.Guid guid = request.getGuid();
            ArrayList retVal = BizHelper.getBizServiceDependentComponents(version, session, guid);
            return retVal;
    }


    public Object getAppDependentComponents(Request request) throws RemoteException, UserException {

        // Argument order is version, session, guid, the same as for the business-service dependent
        // components.
        return BizHelper.getAppDependentComponents(request.getVersion(), getSession(request), request.getGuid());
    }

    public Object getBsDependentHosts(Request request) throws RemoteException, UserException {
        // Unlike the other dependent queries, BizHelper takes the guid first here, then version
        // and session.
        return BizHelper.getBizServiceDependentHosts(request.getGuid(), request.getVersion(), getSession(request));

    }

    public Object getAppDependentHosts(Request request) throws RemoteException, UserException {
        // Back to the version, session, guid order; like the other dependent queries it declares
        // only RemoteException and UserException and adds no mapping of its own.
        return BizHelper.getAppDependentHosts(request.getVersion(),getSession(request),request.getGuid());
    }



}
