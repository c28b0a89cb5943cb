package com.seldelor.authorizationmgr.jini;

import com.seldelor.authorizationmgr.auth.HandlerData;
import com.seldelor.authorizationmgr.auth.PolicyContextHandlerImpl;
import com.seldelor.authorizationmgr.auth.UserPrincipal;
import com.seldelor.authorizationmgr.client.AccessDecision;
import com.seldelor.authorizationmgr.client.AuthorizationManagerException;
import com.seldelor.authorizationmgr.client.DataObjectPermission;
import com.seldelor.authorizationmgr.client.Resource;
import com.seldelor.authorizationmgr.client.RuntimeAccessDecision;
import com.seldelor.authorizationmgr.client.RuntimePermission;
import com.seldelor.authorizationmgr.messages.AuthorizationmgrLocalizedMessages;
import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.Props;
import com.ibm.sec.auth.subjectx.SubjectAttributes;
import com.ibm.sec.authz.jaccx.AdministrativePolicyConfiguration;
import com.ibm.sec.authz.jaccx.DefaultEvaluationContext;
import com.ibm.sec.authz.jaccx.EntitlementPolicy;
import com.ibm.sec.authz.jaccx.condition.RequestContext;
import com.ibm.sec.authz.jaccx.condition.RequestContextHandler;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResource;
import com.ibm.sec.authz.jaccx.resource.TreeBasedResourceScope;
import com.ibm.sec.authz.jaccx.role.RoleCondition;
import com.ibm.sec.authz.jaccx.role.RoleMapping;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfiguration;
import com.ibm.sec.authz.jaccx.role.RoleMappingConfigurationFactory;
import com.ibm.sec.authz.jaccx.role.RoleMappingContext;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextException;
import com.ibm.sec.authz.jaccx.role.RoleMappingContextFactory;
import com.ibm.sec.authz.jaccx.role.ScopedRoleAssignmentCondition;
import com.ibm.sec.authz.jaccx.xml.XMLSerializable;
import com.ibm.sec.authz.provider.CommonAuthzPolicy;
import com.ibm.sec.authz.provider.CommonAuthzSystemPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Policy;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;
import javax.security.jacc.PolicyContext;
import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * The AuthorizationManagerService is a service that maintains and enables management for the policy
 * infrastructure.  At its core, it is a thin API wrapper around the set of JACC PolicyConfiguration plugin APIs.
 */
public class AuthorizationManagerService 
	extends ActivatableService
	implements AuthorizationManagerServiceInterface
{
	/**
	 * The DEFAULT_ files hold the seed policy including the test principals and are what reset()
	 * reloads. The DEFAULT_PROD_ files hold the seed without the test principals. Both pairs are
	 * written only by createDefaultPolicyFiles.
	 */
	private static final String DEFAULT_POLICY_FILE = Props.getHome() + "/var/policy/DefaultPolicy.xml";
	private static final String DEFAULT_ROLE_FILE = Props.getHome() + "/var/policy/DefaultRoles.xml";
	/**
	 * saveAuthorizationPolicy renames whichever file it is about to overwrite to this name. One
	 * backup is therefore shared by the live, default and production policy files.
	 */
	private static final String BACKUP_POLICY_FILE = Props.getHome() + "/var/policy/AuthorizationPolicy.backup.xml";
	private static final String BACKUP_ROLE_FILE = Props.getHome() + "/var/policy/AuthorizationRoles.backup.xml";
	private static final String DEFAULT_PROD_POLICY_FILE = Props.getHome() + "/var/policy/DefaultPolicy.production.xml";
	private static final String DEFAULT_PROD_ROLE_FILE = Props.getHome() + "/var/policy/DefaultRoles.production.xml";

	
	/**
	 * The one context id under which every PolicyConfiguration and role mapping context here is
	 * opened. The methods set PolicyContext to it before working with the policy, and reads and
	 * writes must all use the same id to see the same configuration.
	 */
	private static final String AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID =
		"AuthorizationManagerPolicyContextId";
	
	/**
	 * This is the name of the Subject.container key, which can be used to place a
	 * <CODE>Subject</CODE> instance in the <CODE>PolicyContext</CODE>. By setting the
	 * <CODE>Subject</CODE> in the <CODE>PolicyContext</CODE> the caller can prescribe the
	 * <CODE>Subject</CODE> to be applied to <CODE>Policy.implies</CODE> checks.
	 */
	private static final String SUBJECT_KEY = "javax.security.auth.Subject.container";
	
	/**
	 * This is the name of the resource type used internally by this service.
	 */
	private static final String RESOURCE_TYPE = "ConfigurationItems";

	/**
	 * A file that contains the serialized policy data needed by the Authorization
	 * Manager.
	 */
	private static final String POLICY_FILE = Props.getHome() + "/var/policy/AuthorizationPolicy.xml";

	
	/**
	 * A file that contains the serialized role mapping data needed by the Authorization
	 * Manager.
	 */
	private static final String ROLE_FILE = Props.getHome() + "/var/policy/AuthorizationRoles.xml";

	/** Non-JACC Data object permission types. */
	private static final int DATA_PERMISSION_TYPE = 0;
	
	/** Non-JACC Runtime permission types. */
	private static final int RUNTIME_PERMISSION_TYPE = 1;
	
	/** Disable this service from evaluating the policy. */
	private static final boolean disableDataAccessChecking = false;
	
	/** A blank request context. Included to satisfy JACC policy configuration requirements. */
	private static final RequestContext requestContext = new RequestContext();
		
	/** A default evaluation context. Used to evaluate all method permissions. */
	private static final DefaultEvaluationContext evaluationContext =
		new DefaultEvaluationContext();
	
	private static final Logger log_ =
		LogFactory.getLogger(AuthorizationManagerService.class);

	/** User audit log location */
	private static String auditLogLocation_ = Props.getUserAuditLogLocation();

	/** User audit log file name */
	private static String auditLogFileName_ = Props.getUserAuditLogFileName();

	/** The full file path for the user audit log */
	private static String auditLogFile_ = null;

	/** True if authentication is enabled, otherwise false. */
	private static boolean authEnabled = true;
	
	/** used to create a default policy file */
	private static boolean CREATE_POLICY = false;

	/**
	 * Builds auditLogFile_ once, at class load. An absolute location (starting with "/") is used
	 * as is; a relative or missing one is placed under Props.getHome(). Example: home /opt/app
	 * with location "audit" and no file name gives /opt/app/audit/login.log; with no location it
	 * gives /opt/app/log/login.log.
	 */
	static
	{
		StringBuffer log = new StringBuffer();
		// Only a leading slash counts as absolute, so any other path is treated as relative and
		// prefixed with the home directory.
		if (auditLogLocation_ != null && auditLogLocation_.startsWith("/")) {
			log.append(auditLogLocation_);
		}
		else {
			String dist = Props.getHome();
			log.append(dist);
			if (auditLogLocation_ != null) {
				log.append("/" + auditLogLocation_);
			}
			else {
				log.append("/log");
			}
		}
		if (auditLogFileName_ != null) {
			log.append("/" + auditLogFileName_);
		}
		else {
			log.append("/login.log");
		}
		auditLogFile_ = log.toString();
	}
		
	/**
	 * The constructor called by the Java Activation System.  It is used when
	 * reestablishing state.
	 * 
	 * @param id The unique ActivationID that can be used to contact back to the activation system.
	 * @param params The marshalled object that contains any configuration options needed for operationalizing the service.
	 * 
	 * @throws RemoteException If the caller encounters a problem communicating across the network.
	 * @throws IOException If the caller encounters an unexpected IO problem.
	 * @throws ClassNotFoundException If the caller encounters a problem associated with instanciating a class mentioned in the code.
	 * @throws InstantiationException If the caller encounters a problem associated with instanciating the service itself.
	 */
	public AuthorizationManagerService(ActivationID id, MarshalledObject params) 
		throws RemoteException, IOException, ClassNotFoundException, InstantiationException
	{
		// The activation path takes no authEnabled argument. The static value already in force
		// applies: true unless another constructor in this JVM changed it.
		super(id, params);
		String method = "AuthorizationManagerService(ActivationID, MarshalledObject)";
		log_.info(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.I.0",
				new Object[] { method }));
		init();
		log_.info(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.I.1",
				new Object[] { method }));
	}

	/**
	 * The constructor called by the Main manager.  It is used when the
	 * system is coming up for the first time.
	 * 
	 * @throws RemoteException If the caller encounters a problem communicating across the network.
	 * @throws IOException If the caller encounters an unexpected IO problem.
	 * @throws ClassNotFoundException If the caller encounters a problem associated with instanciating a class mentioned in the code.
	 * @throws InstantiationException If the caller encounters a problem associated with instanciating the service itself.
	 */
	public  AuthorizationManagerService() 
		throws RemoteException, IOException, ClassNotFoundException, InstantiationException {
		
		super(AuthorizationManagerServiceInterface.class);
		log_.debug("Authorization Manager Service Constructor called with no args");
	
		init();
	}
	
	/**
	 * This constructor allows the caller to set the value of authEnabled.
	 * This variable must be set to true for data-level security to be enabled.
	 * 
	 * @param authEnabled True to enable authentication on entitlements and data permission functions.
	 * 
	 * @throws RemoteException If the caller encounters a problem communicating across the network.
	 * @throws IOException If the caller encounters an unexpected IO problem.
	 * @throws ClassNotFoundException If the caller encounters a problem associated with instanciating a class mentioned in the code.
	 * @throws InstantiationException If the caller encounters a problem associated with instanciating the service itself.
	 */
	public AuthorizationManagerService(boolean authEnabled) throws RemoteException,
			IOException, ClassNotFoundException, InstantiationException
	{
		super(AuthorizationManagerServiceInterface.class);
		// authEnabled is static, so setting it here changes the behaviour of every instance in
		// this JVM. It is set before init runs.
		AuthorizationManagerService.authEnabled = authEnabled;
		log_.debug("Authorization Manager Service Constructor called with data-level security enabled: " + authEnabled);

		init();
	}

	/**
	 * This sets the name of the service for the descriptor.
	 */
	protected String getName()
	{
		return "AuthorizationManager";
	}
	
	/**
	 * This returns the description of the service for the descriptor.
	 */
	protected String getDescription()
	{
		return "Authorization Manager";
	}
	
	/**
	 * This is a helper function that is used by all of the variants on the
	 * constructor.  It registers the JACC handlers, installs the policy and
	 * either creates the default policy files or loads the existing ones.
	 * 
	 * If there is an exception, report an instantiation exception back to the
	 * caller.
	 */
	protected synchronized void init() throws InstantiationException 
    {

		String method = "init()";
		log_.debug(method + " called.");
		// Order matters. The context handlers and the system policy must be in place before the
		// files are loaded, because loading commits the configuration and refreshes
		// CommonAuthzSystemPolicy.getPolicy(), which jaccPolicyConfigurationSetup installs.
		try {
			
			// register the JACC policy context handler for back end policy stuff.
			registerPolicyContextHandler();

			// associate our instance of the CommonAuthzPolicy class with the CommonAuthzSystemPolicy.
			jaccPolicyConfigurationSetup();
			
			// register request context handlers
			registerRequestContextHandlers();

			// setup an admin evaluation context.
			registerEvaluationContextHandlers();
			
			// create a default policy file
			if (CREATE_POLICY) {
				// CREATE_POLICY is false, so a normal start only loads the existing files. When it
				// is true the default files are rebuilt instead, and the live policy files are not
				// loaded.
				createDefaultPolicyFiles();
			}
			else {
				loadPolicyFiles();
			}

		} catch(Exception e) {		
			// Every failure, including a missing policy file, surfaces as InstantiationException
			// carrying only the message text of the cause.
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.2", new Object[] { method, e.getMessage() }));
			throw new InstantiationException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.3", new Object[] { e.getMessage() }));
		}
		log_.debug(method + " exited.");
	}

	/**
	 * Seeds the policy through the public addAccess and addRuntimeAccess calls. Each of those also
	 * saves POLICY_FILE and ROLE_FILE, so those files must already exist for their backup renames
	 * to succeed. The production files are written before the test principals are added, so only
	 * DefaultPolicy.xml and DefaultRoles.xml contain them.
	 */
	private void createDefaultPolicyFiles() throws InstantiationException {
		/**
		 * Create default policy file
		 */

		try {
			// All seeded data access goes to one collection whose name and guid are equal, giving
			// the key "DefaultAccessCollection::DefaultAccessCollection".
			addAccess(new UserPrincipal("_discmgr"),
					new Resource("DefaultAccessCollection",	"DefaultAccessCollection"), "administrator",
					new String[]{"Read", "Update"});
			addRuntimeAccess(new UserPrincipal("_discmgr"), "administrator",
					new String[]{"Admin", "Discover"});
			addAccess(new UserPrincipal("_pfm"),
	                    new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
	                    "administrator",
	                    new String[]{"Read", "Update"});
			addRuntimeAccess(new UserPrincipal("_pfm"), "administrator",
					new String[]{"Admin", "Discover"});
			addAccess(new UserPrincipal("_topomgr"),
					new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
					"administrator",
					new String[]{"Read", "Update"});
			addRuntimeAccess(new UserPrincipal("_topomgr"), "administrator",
					new String[]{"Admin", "Discover"});
			addAccess(new UserPrincipal("administrator"),
					new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
	                "administrator",
	                new String[]{"Read", "Update"});
	        addRuntimeAccess(new UserPrincipal("administrator"), "administrator",
	        		new String[]{"Admin", "Discover"});
	        // operator gets Read only and no runtime actions.
	        addAccess(new UserPrincipal("operator"),
	        		new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
	        		"operator",
	    	        new String[]{"Read"});
			// This is the snapshot point for the production defaults; anything added below appears
			// only in the non-production default files.
			saveAuthorizationPolicy(DEFAULT_PROD_POLICY_FILE);
			saveRoleMapping(DEFAULT_PROD_ROLE_FILE);
			
	        // Test user
	        addAccess(new UserPrincipal("smartoperator"),
	        		new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
	                "administrator",
	                new String[]{"Read", "Update"});
	        addRuntimeAccess(new UserPrincipal("smartoperator"), "administrator",
	        		new String[]{"Admin", "Discover"});
	        addAccess(new UserPrincipal("testoperator"),
	        		new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
	        		"operator",
	    	        new String[]{"Read"});
	        addAccess(new UserPrincipal("testA"),
                    new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
                    "operator",
                    new String[]{"Read"});
	        addAccess(new UserPrincipal("testB"),
                    new Resource("DefaultAccessCollection", "DefaultAccessCollection"),
                    "administrator",
                    new String[]{"Read", "Update"});
	        addRuntimeAccess(new UserPrincipal("testB"), "administrator",
	        		new String[]{"Discover", "Admin"});
			saveAuthorizationPolicy(DEFAULT_POLICY_FILE);
			saveRoleMapping(DEFAULT_ROLE_FILE);
		} catch (Exception e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.4", new Object[] { e.getMessage() }));
			throw new InstantiationException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.5", new Object[] { e.getMessage() }));
		}
	}
	
	/**
	 * The policy is loaded first, then the role mappings. If the policy load fails, the role file
	 * is not read and init fails.
	 */
	private void loadPolicyFiles() throws InstantiationException {
		/**
		 * Load the policy files
		 */
		try {
			// Load the authorization policies.
			loadAuthorizationPolicy(POLICY_FILE);
			
			// Load the principal-role mappings.
			loadRoleMapping(ROLE_FILE);

		} catch(Exception e) {		
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.6", new Object[] { e.getMessage() }));
			throw new InstantiationException(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.7", new Object[] { e.getMessage() }));
		}
	}

	/**
	 * This is a helper function that registers the policy context handler that
	 * is used by the administration service to glue the policy module to the
	 * configuration.
	 */
	private static void registerPolicyContextHandler() throws PolicyContextException 
	{
		String method = "registerPolicyContextHandler()";
		log_.debug(method + " called.");
		// install context handlers within the PolicyContextManager
	    // from this point on, anyone can access the context
	    PolicyContextHandler handler = (PolicyContextHandler) new PolicyContextHandlerImpl();
	    
	    // replace=true lets init run again in the same JVM, through another constructor or an
	    // activation, without registerHandler rejecting an already registered key. One handler
	    // instance serves all four keys.
	    PolicyContext.registerHandler(SUBJECT_KEY, handler, true);
	    PolicyContext.registerHandler(RequestContext.JACC_REQUEST_CONTEXT_KEY, handler, true);
	    PolicyContext.registerHandler(com.ibm.sec.authz.jaccx.resource.Resource.JACC_RESOURCE_KEY, handler, true);
	    PolicyContext.registerHandler(SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY, handler, true);
	    
	    log_.debug(method + " exited.");
	}

	/**
	 * This function installs a CommonAuthzPolicy as the system policy used by
	 * the JACC policy handling.
	 * 
	 * @throws ClassNotFoundException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	private void jaccPolicyConfigurationSetup() 
		throws ClassNotFoundException, IllegalAccessException, InstantiationException 
	{
		// Hands a new CommonAuthzPolicy to CommonAuthzSystemPolicy on every init. All later
		// evaluations in this class go through CommonAuthzSystemPolicy.getPolicy().
		log_.debug("jaccPolicyConfigurationSetup() called.");

	    /**
	     * Register policy context with our policy implementation.
		 */
    	Policy policy = new CommonAuthzPolicy();
	    
		// force the system policy object into the JVM.
		CommonAuthzSystemPolicy.setPolicy(policy);
		log_.debug("jaccPolicyConfigurationSetup() exited.");
	}
	
	/**
	 * This is a helper function that sets up the JACC policy context handlers
	 * for requests made to the Authorization Manager.  It is not currently used,
	 * but would be useful for more advanced scenarios.
	 */
	private static void registerRequestContextHandlers()
	{
		log_.debug("registerRequestContextHandlers() called.");
		// install context handlers for your type within the handler
	    // from this point on, any policy module acting on the same request can apply the context
		RequestContextHandler handler = new RequestContextHandlerImpl();
		
		log_.debug("registerRequestContextHandlers() exited.");
	}
	
	/**
	 * This is a helper function that sets the JACC policy context handler data
	 * for a check of the given user against the given resource.  More info on
	 * the API calls is at http://java.sun.com/j2ee/javadoc/
	 */
	private void configurePolicyContext(String resource, Principal user)
	{
		// can give context as an arbitrary object.
		// this context can contain multiple pieces of information:
		//      - an authenticated subject,
		//      - resource
		//      - context information like request information, authorization data, etc.
		Subject subject = new Subject();
		// The Subject carries only this one principal, so the evaluation sees no other principals
		// or credentials.
		subject.getPrincipals().add(user);
		HandlerData policyContextHandlerData =
			new HandlerData(subject, new TreeBasedResource(RESOURCE_TYPE, resource), null, requestContext); 
		
		// JACC handler data is bound to the current thread. This must run on the same thread as,
		// and just before, each Policy.implies call. The evaluation loops call it per permission
		// because the collection changes each time.
		PolicyContext.setHandlerData(policyContextHandlerData);
	}

	/**
	 * This is a helper function that sets up all of the required handlers for
	 * the evaluation context.
	 * 
	 * @throws PolicyContextException
	 */
	private static void registerEvaluationContextHandlers() throws PolicyContextException 
	{
		log_.debug("registerEvaluationContextHandlers() called.");
		PolicyContextHandler handler = (PolicyContextHandler) new PolicyContextHandlerImpl();

		// Uses the same four keys as registerPolicyContextHandler, but registers them on the
		// shared static evaluationContext. replace=true is needed for the same re-init reason.
		evaluationContext.registerHandler(SUBJECT_KEY, handler, true);
		evaluationContext.registerHandler(RequestContext.JACC_REQUEST_CONTEXT_KEY, handler, true);
		evaluationContext.registerHandler(com.ibm.sec.authz.jaccx.resource.Resource.JACC_RESOURCE_KEY, handler, true);
		evaluationContext.registerHandler(SubjectAttributes.JACC_SUBJECT_ATTRIBUTES_KEY, handler, true);
		log_.debug("registerEvaluationContextHandlers() exited.");
	}
	
	/**
	 * This is a helper function that configures an entitlement policy's default
	 * evaluation context with a given resource and subject.
	 * 
	 * @param evaluationContext The DefaultEvaluationContext to be configured.
	 * @param resource The data object resource.
	 * @param subject The subject whose data object permission set is being evaluated.
	 */
	private static void configureEvaluationContext(DefaultEvaluationContext evaluationContext, String resource, Subject subject) {
		// subject must be non-null, because it is logged before use.
		log_.debug("configureEvaluationContext() called with resource (" + resource + ") and Subject (" + subject.toString() + ").");
		// initialize the context's data so that it doesn't accumulate over time
		HashMap requestContextHandlerData = new HashMap();
		
		// requestContext is one static instance, so this reset clears its data for everything that
		// shares it, not just this evaluation.
		requestContext.setHandlerData(requestContextHandlerData);
		
		HandlerData policyContextHandlerData =
			new HandlerData(
				subject,
				new TreeBasedResource(RESOURCE_TYPE, resource),
				null,
				requestContext);
		
		evaluationContext.setHandlerData(policyContextHandlerData);
		log_.debug("configureEvaluationContext() exited.");
	}

	/**
	 * This is a helper class that is included to provide some null context
	 * information.
	 */
	private static class RequestContextHandlerImpl
	implements RequestContextHandler
	{

		/**
		 * This a blank attributes list, which could be used to hang context information off of.
		 */
		private final static String [] keysArray = {};

		/**
		 * This function looks up a context attribute in the given Map.
		 */
		public Object getAttribute(Object data, String key) 
		{
			// The handler data must be a Map; anything else fails the cast.
			Map map = (Map) data;
			return map.get(key);
		}

		/**
		 * This functions returns the empty array that contains the list of attributes
		 * that are supported.
		 */
		public String[] getAttributeNames() 
		{
			return keysArray;
		}

		/**
		 * This function helps the caller determine whether an attibute is in the
		 * blank attributes list.
		 */
		public boolean supports(String key) 
		{
			// keysArray is empty, so this always returns false and no attribute is reported as
			// supported.
			for (int i = 0; i < keysArray.length; i++) {
				if (key.equals(keysArray[i])) {
					return true;
				}
			}

			return false;
		}
	}

	/*
	 * AuthorizationManagerServiceInterface methods
	 */
	
	/**
	 * This function removes all policies and access definitions from the service and reloads
	 * the originals from DefaultPolicy.xml and DefaultRoles.xml. 
	 *
	 * @throws FileNotFoundException 
	 * @throws IOException 
	 * @throws AuthorizationManagerException 
	 */
	public void reset() throws FileNotFoundException, IOException, AuthorizationManagerException
	{
		// reset() clears in 2 parts:
		// (1) clearAuthorizationPolicies() (2) clearPrincipalRoleMappings()
		log_.debug("reset() called.");
		// Both stores are cleared before either is reloaded. The defaults come from
		// DefaultPolicy.xml and DefaultRoles.xml, which include the test principals, not from the
		// production files. Neither POLICY_FILE nor ROLE_FILE is rewritten here, so the reset
		// state reaches disk only with the next call that saves.
		clearAuthorizationPolicies();
		clearPrincipalRoleMappings();
		// If this load fails, the role mappings stay cleared and the policy stays empty.
		loadAuthorizationPolicy(DEFAULT_POLICY_FILE);
		loadRoleMapping(DEFAULT_ROLE_FILE);
		log_.debug("reset() exited.");
	}

	/**
	 * Save the current set of data object permissions for all roles to the file specified.
	 * 
	 * @param fileName Name of the file to save the authorization policy in.
	 * @throws AuthorizationManagerException If the policy cannot be saved to the file specified.
	 */
	private synchronized void saveAuthorizationPolicy(String fileName) throws AuthorizationManagerException
	{
    	log_.debug("saveAuthorizationPolicy() called with fileName (" + fileName + ").");

    	try {
    		File pol = new File(fileName);
    		// The current file is moved to BACKUP_POLICY_FILE before writing. If the rename fails,
    		// for example because fileName does not exist yet, nothing is written and E.86 is
    		// thrown, so the target file must already exist. One backup name is shared by every
    		// policy file this method writes.
    		if(!pol.renameTo(new File(BACKUP_POLICY_FILE))){  
    			throw new AuthorizationManagerException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.86"));
    		}
	        PolicyConfigurationFactory pcf =
	            PolicyConfigurationFactory.getPolicyConfigurationFactory();
	        // remove=false keeps the existing statements, so what gets written is the current
	        // policy. The configuration is returned in the open state.
	        PolicyConfiguration pc = 
	            pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
	        FileOutputStream out = new FileOutputStream(fileName);
	        try {
	        	((XMLSerializable)pc).writeXML(out);
	        } finally {
	        	out.close();
	        }
    	} catch (Exception e) {
			// Every failure, including the failed rename, is rethrown with only e.toString(). The
			// E.86 text therefore arrives wrapped inside that string.
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.8", new Object[] { e.getMessage() }));	    		
			throw new AuthorizationManagerException(e.toString());	    		
    	}
		log_.debug("saveAuthorizationPolicy() exited.");
	}
	
	/**
	 * Load the authorization policy from the given file.
	 * 
	 * @param fileName The name of the file to read from.
	 * 
	 * @throws AuthorizationManagerException
	 */
	private void loadAuthorizationPolicy(String fileName) throws AuthorizationManagerException
	{
		log_.debug("loadAuthorizationPolicy() called with fileName (" + fileName + ").");
		try{
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			// remove=true discards all statements in the context first, so the file replaces the
			// policy rather than merging into it.
			PolicyConfiguration pc = 
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, true);
			FileInputStream in = new FileInputStream(fileName);
			try {
				((XMLSerializable)pc).readXML(in);
			} finally {
				in.close();
			}
			// commit puts the read statements into effect, and refresh makes the installed system
			// policy pick them up. Evaluations rely on both steps.
			pc.commit();
	        CommonAuthzSystemPolicy.getPolicy().refresh();			
		} catch (Exception e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.9", new Object[] { e.getMessage() }));	    		
			throw new AuthorizationManagerException(e.toString());	    		
		}
		log_.debug("loadAuthorizationPolicy() exited.");
	}

	/**
	 * Clear all policies (i.e., all data object permissions for all roles) from the JACC policy store.
	 * This effectively defunctionalizes the service.
	 * 
	 * @throws AuthorizationManagerException If the policy cannot be cleared.
	 */
	private void clearAuthorizationPolicies() throws AuthorizationManagerException
	{
		log_.debug("clearAuthorizationPolicies() called.");
		try {
	        PolicyConfigurationFactory pcf =
	            PolicyConfigurationFactory.getPolicyConfigurationFactory();
	        PolicyConfiguration pc = 
	            pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, true);
	        // delete() removes every statement and puts the context in the deleted state. After
	        // the refresh nothing is granted. A later getPolicyConfiguration on the same id opens
	        // it again, which reset relies on.
	        pc.delete();
	        CommonAuthzSystemPolicy.getPolicy().refresh();
	    } catch(ClassNotFoundException e) {
	    	log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.10", new Object[] { e.getMessage()}));
	    		throw new AuthorizationManagerException(e.toString());
	    } catch(PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.11", new Object[] { e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
	    }
		log_.debug("clearAuthorizationPolicies() exited.");		
	}

	/**
	 * Save the current set of role mapping for all principals to the file specified.
	 * 
	 * @param fileName Name of the file to save the role mapping in.
	 * @throws AuthorizationManagerException If the role mapping cannot be saved to the file specified.
	 */
	private synchronized void saveRoleMapping(String fileName) throws AuthorizationManagerException
	{
    	log_.debug("saveRoleMapping() called with fileName (" + fileName + ").");
    	try {
    		File role = new File(fileName);
    		// Same rule as the policy save: the existing role file must be renamable to
    		// BACKUP_ROLE_FILE, or E.87 is thrown and nothing is written.
    		if(!role.renameTo(new File(BACKUP_ROLE_FILE))){  
    			throw new AuthorizationManagerException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.87"));
    		}
	        RoleMappingContext rmContext = ((RoleMappingContextFactory)
	                PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	                    getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);

	        // The role mapping configuration is found through the role mapping context bound to
	        // the policy context id, not opened with that id directly.
	        String roleMappingContextID = rmContext.getContextID();
	        RoleMappingConfigurationFactory rmcf =
	            RoleMappingConfigurationFactory.
	            getRoleMappingConfigurationFactory();
	        RoleMappingConfiguration rmc = rmcf.
	            getRoleMappingConfiguration(roleMappingContextID, false);
	        FileOutputStream out = new FileOutputStream(fileName);
	        try {
	        	((XMLSerializable)rmc).writeXML(out);
	        } finally {
	        	out.close();
	        }
    	} catch (Exception e) {
    		log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.12", new Object[] { e.getMessage() }));	    		
    		throw new AuthorizationManagerException(e.toString());	    		
    	}
		log_.debug("saveRoleMapping() exited.");
	}
	
	/**
	 * Load the role mapping from the given file.
	 * 
	 * @param fileName The name of the file to read from.
	 * 
	 * @throws AuthorizationManagerException
	 */
	private void loadRoleMapping(String fileName) throws AuthorizationManagerException
	{
		log_.debug("loadRoleMapping() called with fileName (" + fileName + ").");
		try{
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
	                PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	                    getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);

	        String roleMappingContextID = rmContext.getContextID();
	        RoleMappingConfigurationFactory rmcf =
	            RoleMappingConfigurationFactory.
	            getRoleMappingConfigurationFactory();
	        // remove=true here too, so the file replaces all role mappings instead of adding to
	        // them.
	        RoleMappingConfiguration rmc = rmcf.
	            getRoleMappingConfiguration(roleMappingContextID, true);

			FileInputStream in = new FileInputStream(fileName);
			try {
				((XMLSerializable)rmc).readXML(in);
			} finally {
				in.close();
			}
			rmc.commit();
	        // The role mapping refresh plays the same part as the policy refresh in
	        // loadAuthorizationPolicy.
	        RoleMapping.getRoleMapping().refresh();			
		} catch (Exception e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.13", new Object[] { e.getMessage() }));	    		
			throw new AuthorizationManagerException(e.toString());	    		
		}
		log_.debug("loadRoleMapping() exited.");
	}
	
	/**
	 * Clear all role mappings for all principal from the JACC policy store.
	 * This effectively associates every user of this service with the "no role" role.
	 * 
	 * @throws AuthorizationManagerException
	 */
	private void clearPrincipalRoleMappings() throws AuthorizationManagerException
	{
		log_.debug("clearPrincipalRoleMappings() called.");
		try {
            RoleMappingContext rmContext = ((RoleMappingContextFactory)
                    PolicyConfigurationFactory.getPolicyConfigurationFactory()).
                        getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
            String roleMappingContextID = rmContext.getContextID();
	        RoleMappingConfigurationFactory rmcf =
	            RoleMappingConfigurationFactory.
	            getRoleMappingConfigurationFactory();
	        RoleMappingConfiguration rmc =
	            rmcf.getRoleMappingConfiguration(roleMappingContextID, true);
	        // After this no principal holds any role, so every role-based check fails until
	        // mappings are loaded or added again.
	        rmc.delete();
	        RoleMapping.getRoleMapping().refresh();
        } catch (PolicyContextException e) {
        	log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.14", new Object[] { e.getMessage() }));
            throw new AuthorizationManagerException(e.toString());
        } catch (ClassNotFoundException e) {
        	log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.15", new Object[] { e.getMessage() }));
            throw new AuthorizationManagerException(e.toString());
        } catch (RoleMappingContextException e) {
        	log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.16", new Object[] { e.getMessage() }));
            throw new AuthorizationManagerException(e.toString());
        }
		log_.debug("clearPrincipalRoleMappings() exited.");
	}
		
	/**
	 * This function allows a caller to insert a resource inside of a user's
	 * list of accessible actions. This implies updating the JACC policy store by
	 * adding data object permissions for this resource to the given role, and
	 * mapping the user to the role over the resource.
	 * 
	 * @param user The principal that is associated with this access/entitlement.
	 * @param resource The data object the user is allowed to interact with.
	 * @param role The role associated with this access/entitlement.
	 * @param actions The actions the user is allowed to do against the resource.
	 * 
	 * @throws IllegalArgumentException if any parameter is invalid
	 * @throws AuthorizationManagerException
	 */
	public void addAccess(Principal user, Resource resource, String role, String[] actions)
		throws AuthorizationManagerException {
		
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.17",
					new Object[] { user }));
		}
		log_.debug("addAccess() called for user (" + user.getName() + ") " + " role: " + role
				+ " actions:" + java.util.Arrays.deepToString(actions));
		if (resource == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.18",
					new Object[] { resource }));
		}
		log_.debug("for resource: " + resource);
		// Name and guid are joined into the collection key, so each is rejected when null, empty,
		// or the literal "null", which is what a null reads as after concatenation.
		if (resource.getName() == null || resource.getName().equals("") || resource.getName().equals("null")) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.93",
					new Object[] { resource.getName() }));
		}
		log_.debug("for resource name: " + resource.getName());
		if (resource.getGuid() == null || resource.getGuid().equals("") || resource.getGuid().equals("null")) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.94",
					new Object[] { resource.getGuid() }));
		}
		log_.debug("for resource guid: " + resource.getGuid());
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.95",
					new Object[] { role }));
		}
		// An empty actions array passes. No permission is added, but the user is still mapped to
		// the role over the collection.
		if (actions == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.96",
					new Object[] { actions }));
		}
		// Null elements are rejected before anything is changed, so a bad array never leaves a
		// partial update.
		for (int i = 0; i < actions.length; i++) {
			if (actions[i] == null) {
			    throw new IllegalArgumentException(
						"Invalid permission array: null permission found.");
			}
		}
		PolicyConfiguration pc = null;
		// This is set for the calling thread before any policy work; the evaluation methods set it
		// the same way.
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			// This key is shared by permissions and role-mapping scopes. Example: name "CollA",
			// guid "1234" gives "CollA::1234". Readers split it at the last "::", so a name may
			// contain "::" but a guid may not.
			String ciCollection = resource.getName() + "::" + resource.getGuid();
			PolicyConfigurationFactory pcf = PolicyConfigurationFactory
					.getPolicyConfigurationFactory();
			pc = pcf.getPolicyConfiguration(
					AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			for (int i = 0; i < actions.length; i++) {
				if (actions[i] != null) {
					log_.debug("addAccess: Calling addToRole() for "
							+ user.getName() + "," + role + "," + actions[i]);
					// Permissions are granted to the role, not to the user. Every principal mapped
					// to this role over this collection gains these actions, and removing them
					// later affects all of those principals.
					pc.addToRole(
						role,
						new DataObjectPermission(ciCollection, actions[i]));
				}
			}	
			// The policy is committed and saved before the role mapping is touched. If the mapping
			// step fails, the permissions stay granted and saved without the user mapping.
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			
			// addAccess saves the policy & role mapping file
			saveAuthorizationPolicy(POLICY_FILE);
			
			/** now configure principal-role mapping in policy -> common to addRuntimeAccess too. */
			RoleMappingContext rmContext = (
				(RoleMappingContextFactory)PolicyConfigurationFactory
					.getPolicyConfigurationFactory())
					.getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc =
				rmcf.getRoleMappingConfiguration(roleMappingContextID, false);
			// This is set on every call, so the role mapping carries this combining algorithm once
			// any access has been added.
			rmc.setCombiningAlgorithm("most-specific-block-overrides");				
			// The mapping is scoped to the collection key at depth 0. Runtime mappings for a role
			// use the root id "" instead, and the delete methods tell the two kinds apart by that
			// id.
			rmc.addToPrincipal(
				user,
				new ScopedRoleAssignmentCondition(
					role,
					new TreeBasedResourceScope(
						new TreeBasedResource(RESOURCE_TYPE, ciCollection),
						0)));
			rmc.commit();

			RoleMapping.getRoleMapping().refresh();
			// addAccess saves the policy & role mapping file
			saveRoleMapping(ROLE_FILE);
		} catch (ClassNotFoundException e) {
			// Only the three checked library exceptions are caught here. An
			// AuthorizationManagerException from a save propagates unchanged, and an
			// IllegalArgumentException is not wrapped.
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.23",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.23",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.23",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}
		log_.debug("addAccess: access added");
	}

	/**
	 * This function removes a resource from a user's access by modifying
	 * the role mapping and the role's permissions.
	 * 
	 * @param user The principal that is associated with this access.
	 * @param resource The data object to remove.
	 * @param role The role to remove the data object from.
	 * @param actions The actions associated with the resource.  If the actions are null, it means
	 * to remove all actions from the resource.  If the resource is specified to be null, then
	 * it implies that all resources should be removed, and in this case the actions must be null.
	 * 
	 * @throws IllegalArgumentException if any property is detected to be invalid
	 * @throws AuthorizationManagerException
	 */
	public void deleteAccess(Principal user, Resource resource, String role, String[] actions)
		throws AuthorizationManagerException {
		
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.26",
					new Object[] { user }));
		}
		log_.debug("deleteAccess() called for user (" + user.getName() + ").");
		if (resource != null) {
			log_.debug("for resource: "+resource.toString());
			log_.debug("        name:  "+resource.getName());
			log_.debug("        guid:  "+resource.getGuid());
		} else {
			log_.debug("          resource (null),");
		}
		// Actions only make sense for a named resource. Non-null actions with a null resource are
		// rejected, and null elements are rejected before anything is changed.
		if (actions != null) {
			if (resource == null) {
				throw new IllegalArgumentException(
						AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.27",
						new Object[] { resource }));
			} else {
				for (int i = 0; i < actions.length; i++) {
					if (actions[i] == null) {
						throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.28"));
					}
					log_.debug("        actions["+i+"] = ("+actions[i]+"),");
				}
			}
		} else {
			log_.debug("        actions (null),");
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.29",
							new Object[] { role }));
		}
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		
		// With no resource the key is empty. It is only read in the branch where a resource is
		// given.
		String ciCollection = resource!=null ? resource.getName() + "::" + resource.getGuid() : "";
		
		try {
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
					PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	            		getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);

			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc =
				rmcf.getRoleMappingConfiguration(roleMappingContextID, false);

			ScopedRoleAssignmentCondition rc;
			String rcRole;

			// If no resource is specified, then remove all access for the specified role to all accessible resources.
			// Only data role conditions (non-empty resource id) are removed.
			Vector result = new Vector();
			// Removes all data access for the role. Conditions whose root id is "" are the runtime
			// mappings made by addRuntimeAccess; they are kept, so runtime access survives this
			// call.
			if (resource == null) {						
				List actionsOfRole = getActions(user, role);
				Iterator it2 = rmc.getRoleConditions(user);
				while (it2.hasNext()) {						
					rc = (ScopedRoleAssignmentCondition)it2.next();
					rcRole = rc.getRole();
					if (role.equals(rcRole)) {
						String id =
							(String)((TreeBasedResourceScope)rc.getResourceScope())
								.getRootResource()
								.getID();
						if (!id.equals("")) {
							log_.debug("removing role condition (" + rc + ") with id (" + id
									+ ") found for role: " + role);
							rmc.removeFromPrincipal(user, rc);
							result.add(rc);
						}
					}
				}
				// The user's conditions are committed away before canDeletePolicy runs. Its scan
				// over all principals (user == null) can then only find other principals that
				// still hold the same role over the same collection.
				rmc.commit();
				RoleMapping.getRoleMapping().refresh();
				//Remove data object permissions
				if (!result.isEmpty()) {
					Iterator it = result.iterator();
					while (it.hasNext()) {																								
						rc = (ScopedRoleAssignmentCondition)it.next();
						String idPol = (String)((TreeBasedResourceScope)rc.getResourceScope())
							.getRootResource()
							.getID();
						if(canDeletePolicy(rc, null)) {
							// idPol has the form "name::guid". For "CollA::1234", lastIndexOf(":")
							// is 6, so the name is substring(0, 5) = "CollA" and the guid is
							// substring(7) = "1234". The -1 steps back over the first colon of the
							// "::" pair, which only works because the separator is exactly two
							// colons.
							log_.debug("deleting policy for resource with name = (" + idPol.substring(0, idPol.lastIndexOf(":") - 1) 
													+ ") guid = " + idPol.substring(idPol.lastIndexOf(":") + 1) + ")");
							// Only the actions the user held on this collection through the role,
							// read before the mappings went, are removed.
							Vector idActions = new Vector();
							for (Iterator a = actionsOfRole.iterator(); a.hasNext(); ) {
								ResourceAction ra = (ResourceAction)a.next();
								if (ra.getResource().equals(idPol)) {
									idActions.add(ra.getAction());
								}
							}
							deletePolicy(user, new Resource(idPol.substring(0, idPol.lastIndexOf(":") - 1), idPol.substring(idPol.lastIndexOf(":") + 1)), role, (String[])idActions.toArray(new String[0]));
						}
					}
				}
			} else {
				ScopedRoleAssignmentCondition rcToDelete = new ScopedRoleAssignmentCondition(
						role,
						new TreeBasedResourceScope(
							new TreeBasedResource(RESOURCE_TYPE, ciCollection),
							0));						
				// If all actions for the specified resource should be removed irrespective of the role mapping to principal/role, then..
				if(actions == null) {										
					List actionsOnResource = getActions(user, role, resource);
					// Remove the role mapping to principal/role for the specified ciCollection
					log_.debug("Removing role (" + role + ") from user (" + user + ") "+
							"to ciCollection (" + ciCollection + ").");
					rmc.removeFromPrincipal(user, rcToDelete);
					rmc.commit();
					RoleMapping.getRoleMapping().refresh();
					// Defend against removing all actions of a resource simply because the actions are used by 
					// multiple resources e.g. "Read" permission is used by ciCollections CollA & CollB and both are also 
					// being mapped to the same role 'operator'.
					if(canDeletePolicy(rcToDelete, null)) {
						String[] resourceActions = new String[actionsOnResource.size()];
						for (int i = 0; i < resourceActions.length; i++) {
							resourceActions[i] = ((ResourceAction)actionsOnResource.get(i)).getAction();
						}
						deletePolicy(user, resource, role, resourceActions);
					}
				} else {
					// Remove only the actions as they are not used by any other resource
					List actionsOnResource = getActions(user, role, resource);
					boolean actionsEqual = true;
					// only remove the role mapping here if the input actions are exactly the actions on the resource
					if(actionsOnResource.size() == actions.length) {
						log_.debug("Actions on resource length = input actions length");
						for (int i=0; i<actions.length && actionsEqual; i++) {
							log_.debug("Checking that actions on resource = input actions");
							if(!actionsOnResource.contains(new ResourceAction(resource.getName() + "::" + resource.getGuid(), actions[i]))) {
								log_.debug("Actions on resource (" + resource.getName() + "::" + resource.getGuid() +
										") does not contain action " + actions[i]);								
								actionsEqual = false;
							}
						}
						if(actionsEqual) {
							log_.debug("Removing role (" + role + ") from user (" + user + ") " +
								"for ciCollection (" + ciCollection + ").");
							rmc.removeFromPrincipal(user, rcToDelete);
						}
					}
					//Defend against removing principal role mapping.
					if(canDeletePolicy(rcToDelete, user)) {					
						deletePolicy(user, resource, role, actions);
						
						// check if actions still exist on that resource
						actionsOnResource = getActions(user, role, resource);

						// This is recomputed after the permissions are removed. An empty list
						// means the role no longer grants anything on this collection, so the
						// user's mapping to it goes too.
						if(actionsOnResource.isEmpty())	{
						// if not, remove the role for that resource
							log_.debug("Removing role (" + role + ") from user (" + user + ") " +
								"to ciCollection (" + ciCollection + ").");
							rmc.removeFromPrincipal(user, rcToDelete);
						}
					}
					// One commit covers both possible removals above, and the refresh follows it
					// so evaluations see the change.
					rmc.commit();
					RoleMapping.getRoleMapping().refresh();
				}
			}
			
			// deleteAccess saves the policy & role mapping file
			saveAuthorizationPolicy(POLICY_FILE);
			// Both files are rewritten on every path, even when nothing was removed. The policy
			// file is written first, then the role file.
			saveRoleMapping(ROLE_FILE);					
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}
		log_.debug("deleteAccess: access deleted");
	}

	// Deletes the policy.
	private void deletePolicy(Principal user, Resource resource, String role, String[] actions)
		throws AuthorizationManagerException {
	
		// Removes permissions from the role itself, so every principal mapped to the role loses
		// them; callers check canDeletePolicy first. This method commits and refreshes but does
		// not save, so callers must save afterwards. resource must be non-null even when actions
		// is null, because the collection key is built from it first.
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);			
			//Remove the permission from role
			String ciCollection = resource.getName() + "::" + resource.getGuid();
			// With actions given, only those actions on this one collection are removed from the
			// role.
			if(actions != null) {
				// Remove only the given actions on the resource
				for (int i=0; i<actions.length; i++) {			
					log_.debug("Calling removeFromRole for role=" + role + " " +
							"resource=" + ciCollection +" action=" + actions[i]);
					((AdministrativePolicyConfiguration)pc).removeFromRole(role, new DataObjectPermission(ciCollection, actions[i]));
				}
			} else {
				// remove all actions for all the resources.
				List list = getActions(user, role);
				// With actions null, the pairs come from getActions(user, role). That list covers
				// every collection the user holds through the role, not only the one named by
				// resource.
				Iterator it = list.iterator();
				while(it.hasNext()) {
					ResourceAction ra = (ResourceAction)it.next();
					log_.debug("Calling removeFromRole for role=" + role + " " +
							"resource=" + ra.getResource() +" action=" + ra.getAction());
					((AdministrativePolicyConfiguration)pc).removeFromRole(role, new DataObjectPermission(ra.getResource(), ra.getAction()));
				}
			}
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
	    } catch(ClassNotFoundException e) {
	    	log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] { e.getMessage()}));
	    		throw new AuthorizationManagerException(e.toString());
	    } catch(PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.30", new Object[] { e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
	    }
 	}
		
	/**
	 * Decides whether a role's permissions may be removed. It returns false as soon as any
	 * principal other than user (every principal when user is null) holds a condition equal to rc.
	 * Principals are compared by name, not by Principal equality.
	 */
	private boolean canDeletePolicy(ScopedRoleAssignmentCondition rc, Principal user)
		throws AuthorizationManagerException {
		
		// Check if this mapping belongs to another principal. 
		try {
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
					PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	            		getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);

			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc =
				rmcf.getRoleMappingConfiguration(roleMappingContextID, false);
			Iterator it1 = rmc.getPrincipals();
			while (it1.hasNext()) {
				Principal principal = (Principal)it1.next();													
				//If a specific user is passed, skip the mappings of that principal. 
				if(user == null || !principal.getName().equals(user.getName())) {
					Iterator it2 = rmc.getRoleConditions(principal);							
					while (it2.hasNext()) {							
						ScopedRoleAssignmentCondition rc2 = (ScopedRoleAssignmentCondition)it2.next();			
						if(rc2.equals(rc)) {
							log_.debug("Found RoleCondition for user: " + principal.getName() + ". Can't delete the policy.");
							return false;													
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.30",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}		
		return true;
	}
	
	/**
	 * This function retrieves a list of resources that a given user can touch
	 * with the actions specified.  If the actions are null it returns all the entitlements the
	 * user has.
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param actions The actions upon which to filter the result set.  No filtering takes place if this is null.
	 * 
	 * @return An array of unique resources
	 * 
	 * @throws AuthorizationManagerException
	 */
	public Resource[] getEntitlements(Principal user, String[] actions)
		throws AuthorizationManagerException {
		
		log_.debug("getEntitlements() called for user (" + user.getName() + ") " +
			"permissions: " + java.util.Arrays.deepToString(actions));
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31",
				new Object[] { user }));
		}
		Vector result = new Vector();
		// With authEnabled false the default collection is always included. The policy is still
		// evaluated and may add more collections.
		if(!authEnabled) {
			result.add(new Resource(
					"DefaultAccessCollection",
					"DefaultAccessCollection"));
		}
		Principal[] principals = new Principal[1];
		principals[0] = user;			
		// No code source, permissions or class loader are given, so the decision rests only on the
		// principal.
		ProtectionDomain domain = new ProtectionDomain(null, null, null, principals);

		// Get roles for the user
		String[] roles = getRoles(user);

		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		Policy policy = CommonAuthzSystemPolicy.getPolicy();		
		
		// A system policy that is not an EntitlementPolicy yields no collections, apart from the
		// default one when authEnabled is false.
		if (policy instanceof EntitlementPolicy) {
			for(int i=0; i<roles.length; i++) {
				PermissionCollection permissions =
					((EntitlementPolicy)policy).getPermissions(roles[i]);
				if (permissions == null) {
					continue;
				} 
				Enumeration e = permissions.elements();
				while(e.hasMoreElements()) {					
					Permission p = (Permission)e.nextElement();
					// Just require the evaluation of data object permissions.
					if(p instanceof DataObjectPermission) {	
						DataObjectPermission permission =
							(DataObjectPermission)p;
				
						if (permission != null) 
						{		
							/**
							 * bind the policy context to the permission's resource
							 * and the user before evaluating the permission.
							 */
							configurePolicyContext(permission.getResourceType(), user);
						
							// Holding the role is not enough on its own: implies is asked with the
							// context bound to this permission's collection and this user just
							// above.
							if (policy.implies(domain, permission)) {
								if(actions != null) {							
									for(int j=0; j<actions.length; j++) {
										// Each DataObjectPermission carries one action, so the
										// filter is exact string equality against each requested
										// action. Null entries are skipped.
										if(actions[j] != null && permission.getActions().equals(actions[j])) {
											String rid = permission.getResourceType();
											// Example: "CollA::1234" gives name "CollA" and guid
											// "1234". Splitting at the last "::" keeps a name that
											// contains "::" intact.
											String name = rid.substring(0, rid.lastIndexOf("::"));
											String guid = rid.substring(rid.lastIndexOf("::") + "::".length());
											Resource resource = new Resource(name, guid);
											// The same collection can be granted through several
											// roles or actions. Duplicates are dropped as far as
											// Resource equality matches them.
											if (!result.contains(resource)) {
												result.add(resource);
											}													
										} 
									}
								} else {									
									String rid = permission.getResourceType();
									String name = rid.substring(0, rid.lastIndexOf("::"));
									String guid = rid.substring(rid.lastIndexOf("::") + "::".length());
									Resource resource = new Resource(name, guid);
									if (!result.contains(resource)) {
										log_.debug("added resource:"+permission.getResourceType());
										result.add(resource);
									}		
								}
							}
						}
					}					
				}	
			}	
		}
		// Returns an empty array, never null, when nothing matches.
		Resource[] res = new Resource[result.size()];
		if (result.size() > 0) {
			int i = 0;
	        for(Iterator it = result.iterator(); it.hasNext(); ) {
				res[i++] = (Resource)it.next();
				log_.debug("getEntitlements() result for user " + user.getName() + ": " + res[i-1].getName() + " " + res[i-1].getGuid());				
	   		}
		} else {
			log_.debug("getEntitlements() result for user " + user.getName() + ": No resources found");	
		}
		return res;
	}	

	/**
	 * This function retrieves a list of resources for a special role that a given user can touch.
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param role The role to evaluate.
	 * 
	 * @return An array of unique resources
	 * 
	 * @throws AuthorizationManagerException
	 */
	public Resource[] getEntitlementsForRole(Principal user, String role)
		throws AuthorizationManagerException {
		
		log_.debug("getEntitlementsForRole(Principal user, String role) called for user (" + user.getName() + ") " +
			"in role (" + role + ").");
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31",
				new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.31",
				new Object[] { role }));
		}
		
		Principal[] principals = new Principal[1];
		principals[0] = user;			
		ProtectionDomain domain = new ProtectionDomain(null, null, null, principals);
		
		Vector result = new Vector();
		if(!authEnabled) {
			result.add(new Resource(
					"DefaultAccessCollection",
					"DefaultAccessCollection"));
		}
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		Policy policy = CommonAuthzSystemPolicy.getPolicy();		
		
		// The role need not be one the user holds. A collection is returned only if implies also
		// grants the permission to this user.
		if (policy instanceof EntitlementPolicy) {
			PermissionCollection permissions =
				((EntitlementPolicy)policy).getPermissions(role);
			if (permissions != null) {
				Enumeration e = permissions.elements();
				while(e.hasMoreElements()) {					
					Permission p = (Permission)e.nextElement();
					
					// Just require the evaluation of data object permissions.
					if(p instanceof DataObjectPermission) {	
						DataObjectPermission permission =
							(DataObjectPermission)p;
				
						if (permission != null) 
						{		
							/**
							 * bind the policy context to the permission's resource
							 * and the user before evaluating the permission.
							 */
							configurePolicyContext(permission.getResourceType(), user);
						
							if (policy.implies(domain, permission)) {
								//unique set of resources are pulled out
								{
		    						String rid = permission.getResourceType();
		    						String name = rid.substring(0, rid.lastIndexOf("::"));
		    						String guid = rid.substring(rid.lastIndexOf("::") + "::".length());
		    						Resource resource = new Resource(name, guid);
		    						if (!result.contains(resource)) {
		    							log_.debug("added resource:"+permission.getResourceType());
		    							result.add(resource);
									}		
								}
							}
						}
					}
				}
			}
		}
		Resource[] res = new Resource[result.size()];
		if (result.size() > 0) {
			int i = 0;
	        for(Iterator it = result.iterator(); it.hasNext(); ) {
				res[i++] = (Resource)it.next();
				log_.debug("getEntitlementsForRole() result for user " + user.getName() + ": " + res[i-1].getName() + " " + res[i-1].getGuid());				
	   		}
		} else {
			log_.debug("getEntitlementsForRole() result for user " + user.getName() + ": No resources found");	
		}
		return res;
	}	

	/**
	 * This function returns access decisions for the given resources and actions.
	 * It uses the EntitlementPolicy object for evaluation. This algorithm will
	 * return true if any one of the actions requested is allowed on the evaluated
	 * resource.
	 * 
	 * @param user The user whose access decisions are being evaluated.
	 * @param resources A List of resources whose access decisions are being requested.
	 * @param actions An array of actions to request access against  for every resource.
	 * 
	 * @return  An array of resources and their respective access decision (true or false) for the
	 * action array specified.
	 * 
	 * @throws AuthorizationManagerException
	 */ 
	public AccessDecision[] getAccessDecisions(Principal user, List resources, String[] actions)
		throws AuthorizationManagerException {
		
		log_.debug("getAccessDecisions() called for user (" + user.getName() + ") " +
				" permissions:" + java.util.Arrays.deepToString(actions));		
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.34",
				new Object[] { user }));
		}
		if (resources == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.35",
						new Object[] { resources }));
		}		
		if (actions == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.36",
						new Object[] { actions }));
		}
		
		Vector result = new Vector();
		// authEnabled false: every resource is allowed without consulting the policy.
		if(!authEnabled) {
			for(Iterator it = resources.iterator(); it.hasNext(); ) {
				Resource resource = (Resource)it.next();			
				result.add(new AccessDecision(resource, true));
			}
		} else  {
			Principal[] principals = new Principal[1];
			principals[0] = user;			
			ProtectionDomain domain = new ProtectionDomain(null, null, null, principals);
			
			PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
	
			/**
			 * set the policy context for resource and subject
			 * and evaluate if the policy implies a given data object permission.  The caller
			 * is required to have supplied a set of permission strings that can get mapped
			 * to actions available in the policy module (e.g., Read/Update/Create).
			 */
			String[] roles = getRoles(user);
			
			// If the system policy is not an EntitlementPolicy, the result is empty rather than a
			// list of denials.
			if (policy instanceof EntitlementPolicy) {
				for(Iterator it = resources.iterator(); it.hasNext(); ) {
					Resource resource = (Resource) it.next();
					String ciCollection =  resource.getName() + "::" + resource.getGuid();							
					
					boolean decision = false;
					DataObjectPermission dop;
					// This is an OR over the actions: one allowed action makes the resource
					// allowed. Null actions are skipped, so an empty array, or one holding only
					// nulls, yields false.
					for (int j=0; j<actions.length; j++) {
						if(actions[j] != null) {
							dop = new DataObjectPermission(ciCollection, actions[j]);
							configurePolicyContext(dop.getResourceType(), user);							
							decision |= policy.implies(domain, dop);
						}
					}
					// One decision per resource, in the order of the list.
					result.add(new AccessDecision(resource, decision));
				}
			}
		}
		AccessDecision[] ad = new AccessDecision[result.size()];
		if (result.size() > 0) {
			int i = 0;
	        for(Iterator it = result.iterator(); it.hasNext(); ) {
				ad[i++] = (AccessDecision)it.next();
				log_.debug("getAccessDecisions() result for user " + user.getName() + ": " +
					ad[i-1].getResource().getName() + " " + ad[i-1].getAccessDecision());				
	   		}
		}
		return ad;
	}
	
	/**
	 * This function retrieves a list of actions that a given user can perform
	 * on the resources specified.
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param resources The list of entities to filter the actions returned.
	 * 
	 * @return An array of unique actions
	 * 
	 * @throws AuthorizationManagerException
	 */
	public String[] getActions(Principal user, List resources)
			throws AuthorizationManagerException {
		String method = "getActions(Principal, List)";
		log_.debug("getActions() called for user (" + user.getName() + ") ");
		if (user == null) {
			throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages
					.getFormattedString(
							"AuthorizationManagerService.E.37",
							new Object[] { user }));
		}
		if (resources == null) {
			throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages
					.getFormattedString(
							"AuthorizationManagerService.E.38",
							new Object[] { resources }));
		}
		Principal[] principals = new Principal[1];
		principals[0] = user;
		ProtectionDomain domain =
			new ProtectionDomain(null, null, null, principals);

		Vector result = new Vector();
		if (!authEnabled) {
			// authEnabled false returns the single marker "AllPermissions" instead of real action
			// names.
			result.add("AllPermissions");
		} else {
			PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
			try {
				String[] roles = getRoles(user);
				PolicyConfigurationFactory pcf =
					PolicyConfigurationFactory.getPolicyConfigurationFactory();
				pcf.getPolicyConfiguration(
					AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID,
					false);
				Policy policy = CommonAuthzSystemPolicy.getPolicy();
				if (policy instanceof EntitlementPolicy) {
					for (int i = 0; i < roles.length; i++) {
						PermissionCollection permissions =
							((EntitlementPolicy) policy).getPermissions(roles[i]);
						if (permissions != null) {
							Enumeration e = permissions.elements();
							while (e.hasMoreElements()) {
								Permission p = (Permission) e.nextElement();
								// Just require the evaluation of data object permissions.
								if (p instanceof DataObjectPermission) {
									DataObjectPermission permission =
										(DataObjectPermission) p;

									if (permission != null) {
										configurePolicyContext(
											permission.getResourceType(),
											user);

										if (policy.implies(domain, permission)) {
											for (Iterator it =
												resources.iterator();
												it.hasNext();
												) {
												Resource resource =
													(Resource) it.next();
												String ciCollection =
													resource.getName()
														+ "::"
														+ resource.getGuid();

												// Resources match only by the exact collection key,
												// so they must carry the same name and guid used
												// when access was granted.
												if (permission
													.getResourceType()
													.equals(ciCollection)) {
													// Returns distinct action names across all matching
													// resources. Which resource an action came from is
													// not kept.
													if (!result
														.contains(permission.getActions())) {
														result.add(
															permission.getActions());
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			} catch (ClassNotFoundException e) {
				log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.39",
						new Object[] { method, e.getMessage()}));
				throw new AuthorizationManagerException(e.toString());
			} catch (PolicyContextException e) {
				log_.error(AuthorizationmgrLocalizedMessages
						.getFormattedString(
							"AuthorizationManagerService.E.39",
							new Object[] { method, e.getMessage()}));
				throw new AuthorizationManagerException(e.toString());
			}
		}
		String[] res = new String[result.size()];
		if (result.size() > 0) {
			int i = 0;
			for (Iterator it = result.iterator(); it.hasNext();) {
				res[i++] = it.next().toString();
				log_.debug("getActions() result for user "+ user.getName() + ": "+res[i-1]);
			}
		}
		return res;
	}
		
	/**
	 * This function inserts an adminstrative runtime action into a user's list
	 * of roles.  The implication is that this method will add run time access via
	 * role mapping in JACC and by adding the permissions to the role.
	 * 
	 * @param user user to add an action to
	 * @param role The name of the role to apply the permission and principal to.
	 * @param permissions The actions to add to the user.
	 * 
	 *  @throws IllegalArgumentException
	 */
	public void addRuntimeAccess(Principal user, String role, String[] permissions) throws AuthorizationManagerException 
	{
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.40",
				new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.41",
						new Object[] { role }));
		}			
		if (permissions == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.42",
						new Object[] { permissions }));
		}	
		for (int i=0; i<permissions.length; i++) {
			if (permissions[i] == null) {
				throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.43"));
			}
		}
		
		log_.debug("addRuntimeAccess called with user ("+user.getName()+", role("+role);

		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);

			
			// Add every permission to the role.
			for (int i = 0; i < permissions.length; i++) {
				log_.debug("addRuntimeAccess: adding permission="+permissions[i]);
				// A runtime permission has an empty resource part. It is granted to the role, so
				// every principal holding the role in any scope gains the action.
				pc.addToRole(
					role,
					new RuntimePermission("", permissions[i]));
			}
			// As in addAccess, the policy is committed and saved before the role mapping is
			// changed.
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			// addRuntimeAccess saves the policy & role mapping file
			saveAuthorizationPolicy(POLICY_FILE);				

			// The policy is saved first, then the role mappings.
			
			// now configure principal-role mapping	-> refer addAccess() above for comments		
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
						PolicyConfigurationFactory.getPolicyConfigurationFactory()).
			            		getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
	
			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc =
				rmcf.getRoleMappingConfiguration(roleMappingContextID, false);
						
			rmc.setCombiningAlgorithm("most-specific-block-overrides");
				
			// Scoped to the root resource "" at depth 0. deleteAccess skips conditions with this
			// empty id, and deleteRuntimeAccess removes only those.
			rmc.addToPrincipal(
				user,
				new ScopedRoleAssignmentCondition(
					role,
					new TreeBasedResourceScope(
						new TreeBasedResource(RESOURCE_TYPE, ""),
						0)));
			rmc.commit();

			RoleMapping.getRoleMapping().refresh();
			// addRuntimeAccess saves the policy & role mapping file
			saveRoleMapping(ROLE_FILE);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.44",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.44",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.44",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}
		log_.debug("addRuntimeAccess exited.");
	}

	/**
	 * This function deletes an adminstrative runtime action from the user's list
	 * of roles.  If the permissions are null, all the actions for the role are deleted.
	 * 
	 * @param user user to delete an action from
	 * @param role The name of the role to remove the permissions and principal from.
	 * @param permissions The actions to delete from the user.
	 * 
	 *  @throws IllegalArgumentException
	 */
	public void deleteRuntimeAccess(Principal user, String role, String[] permissions) 
		throws AuthorizationManagerException {
		
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.47",
				new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.48",
						new Object[] { role }));
		}
		
		// Null permissions means remove all runtime access for the role. Otherwise null elements
		// are rejected before any change.
		if (permissions != null) {
			for (int i=0; i<permissions.length; i++) {
				if (permissions[i] == null) {
					throw new IllegalArgumentException(AuthorizationmgrLocalizedMessages.getString("AuthorizationManagerService.E.49"));
				}
			}
		}		

		log_.debug("deleteRuntimeAccess called with user ="+user.getName()+
							" role="+role+
							" permissions="+java.util.Arrays.deepToString(permissions));
			
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
						PolicyConfigurationFactory.getPolicyConfigurationFactory()).
			            		getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
	
			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc =
				rmcf.getRoleMappingConfiguration(roleMappingContextID, false);
			
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);

			// This is the same condition addRuntimeAccess creates. It is used both to look for
			// other principals and to remove the user's runtime mapping.
			ScopedRoleAssignmentCondition rcRuntime = new ScopedRoleAssignmentCondition(
					role,
					new TreeBasedResourceScope(
							new TreeBasedResource(RESOURCE_TYPE, ""),
							0));			
			
			// If all runtime permissions should be removed from the role, then do the following 
			if(permissions == null) {
				// Remove the runtime permissions for the role from the role-principal mapping
				Iterator it2 = rmc.getRoleConditions(user);
				while (it2.hasNext()) {						
					ScopedRoleAssignmentCondition rc = (ScopedRoleAssignmentCondition)it2.next();
					String rcRole = rc.getRole();
					if (role.equals(rcRole)) {
						String id =(String)((TreeBasedResourceScope)rc.getResourceScope()).getRootResource().getID();
						// Only runtime conditions (root id "") are removed; data mappings for the
						// same role stay.
						if (id.equals("")) {
							log_.debug("removing role condition (" + rc + ") with id (" + id
									+ ") found for role: " + role);
							rmc.removeFromPrincipal(user, rc);
						}
					}
				}
				// The user's runtime conditions are committed away first, so canDeletePolicy with
				// a null user finds only other principals.
				rmc.commit();
				RoleMapping.getRoleMapping().refresh();
				// Don't remove policies from the role if a set of principals have been mapped to the role
				if(canDeletePolicy(rcRuntime, null)) {
					// Retrieve all the existing runtime actions for the role
					String[] existingPerms = (String[])getRuntimeActions(user, role).toArray(new String[0]);
					// existingPerms holds the runtime actions granted by this role itself, so it
					// does not depend on the user's remaining mappings. Each of those actions is
					// then removed from this role.
					log_.debug("existing runtime permissions for user ("+user+"):  " + java.util.Arrays.deepToString(existingPerms));
					
					// Delete the runtime permissions for the role from the role-permission mapping 
					for (int i=0; i< existingPerms.length; i++) {
						log_.debug("removing retrieved runtime permission ("+ existingPerms[i] + ") from role " + role);
						((AdministrativePolicyConfiguration)pc).removeFromRole(
							role,
							new RuntimePermission("", existingPerms[i]));
					}						
					pc.commit();
					CommonAuthzSystemPolicy.getPolicy().refresh();
				} 
				
			} else {	
				// The user's own condition is skipped because on this path it has not been removed
				// yet.
				if(canDeletePolicy(rcRuntime, user)) {
					// Else delete only the specific permissions that were passed
					for (int i=0; i< permissions.length; i++) {
						log_.debug("removing runtime permission ("+ permissions[i] + ") from role " + role);
						((AdministrativePolicyConfiguration)pc).removeFromRole(
							role,
							new RuntimePermission("", permissions[i]));
					}		
					pc.commit();
					CommonAuthzSystemPolicy.getPolicy().refresh();
					// getRuntimeActions looks only at the role; user is used only for logging. The
					// mapping is dropped once the role grants no runtime action at all.
					List runtimeActions = getRuntimeActions(user, role);

					// now remove the runtime mapping if the role doesn't have any runtime actions left
					if(runtimeActions.isEmpty()) {
						log_.debug("removing role ("+role+") from user ("+user+") over runtime scope");
						rmc.removeFromPrincipal(user, rcRuntime);
						rmc.commit();
						RoleMapping.getRoleMapping().refresh();
					}
				}
			}	
			// deleteRuntimeAccess saves the policy & role mapping file
			saveAuthorizationPolicy(POLICY_FILE);							
			// Both files are rewritten on every path, the policy file first.
			saveRoleMapping(ROLE_FILE);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.50",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.50",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
					.getFormattedString(
						"AuthorizationManagerService.E.50",
						new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}
		log_.debug("deleteRuntimeAccess exited.");
	}
	
	/**
	 * This function returns a list of all of the runtime actions that are defined for the user.
	 * The runtime permission is distinct from the data object permission in that it only has
	 * an action component, and that action should map to a unique operation in the runtime
	 * (e.g., Stop, Start, Restart, etc.).
	 * 
	 * @param user The user for which to return the run time actions for.
	 * 
	 * @return An array of strings that specify the actions defined for the user.
	 */
	public String[] getRuntimeAccess(Principal user) throws AuthorizationManagerException 
	{
		String method = "getRuntimeAccess(Principal)";
		log_.debug(method + " called with user (" + user.getName() + ").");
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.53",
				new Object[] { user }));
		}
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);	
		try {
			String[] roles = getRoles(user);
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);

			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			Vector result = new Vector();
			if (policy instanceof EntitlementPolicy) {
				for(int i=0; i<roles.length; i++) {
					PermissionCollection permissions =
						((EntitlementPolicy)policy).getPermissions(roles[i]);
					if (permissions != null) {
						Enumeration e = permissions.elements();
						while(e.hasMoreElements()) {
							Permission p = (Permission)e.nextElement();						
							// Membership alone counts. Runtime actions of every role the user
							// holds, through any scope, are returned without a policy.implies
							// check.
							if (p instanceof RuntimePermission) {
								RuntimePermission permission =
									(RuntimePermission)p;							
								if (permission != null) {							
									if(!result.contains(permission.getActions())) {
										result.add(permission.getActions());
									}
								}
							}
						}
					}
				}
			}
			// Each action appears once, in first-seen order.
			String[] res = new String[result.size()];
			if (result.size() > 0) {
				int i = 0;
		        for(Iterator it = result.iterator(); it.hasNext(); ) {
					res[i++] = it.next().toString();
					log_.debug("getRuntimeAccess() result for user " + user.getName() + ": " + res[i-1]);
		   		}
			}
			return res;
		} catch(ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.54",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		} catch(PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.54",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());			
		}
	}
	
	/**
	 * This function returns an access decision for each of the given permissions.
	 * This does a union on the permissions of all the roles that the user belong to.
	 * 
	 * @param user The user whose access decisions are being evaluated.
	 * @param permissions An array of runtime actions to request access against.
	 * 
	 * @return An array of permissions and their respective access decision (true or false).
	 * 
	 * @throws AuthorizationManagerException
	 */ 
	public RuntimeAccessDecision[] getRuntimeAccessDecisions(Principal user, String[] permissions)
		throws AuthorizationManagerException {
		
		String method = "getRuntimeAccessDecisions(Principal, String[])";
		log_.debug(method + " called with user (" + user.getName() + ") and permissions (" + permissions.toString() + ").");
		if (user == null) {
			throw new IllegalArgumentException(
				AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.56",
					new Object[] { user }));
		}
		if (permissions == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.57",
						new Object[] { permissions }));
		}		
		
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
			
		Policy policy = CommonAuthzSystemPolicy.getPolicy();
		String[] roles = getRoles(user);	
		Vector result = new Vector();
		// a permission is granted if any of the user's roles implies it
		if (policy instanceof EntitlementPolicy) {
			for(int i=0; i<permissions.length; i++) {			
				// Null entries produce no decision, so the result can be shorter than the input
				// and is not index-aligned with it.
				if(permissions[i] != null) {					
					boolean decision = false;
					//iterate over all the roles and get permission collection
					for(int j=0; j<roles.length; j++) {
						PermissionCollection pc =
							((EntitlementPolicy)policy).getPermissions(roles[j]);
						//Check runtime permission in the permission collection.
						if(pc != null) {
							// Evaluated directly on each role's permission collection, with no
							// ProtectionDomain or policy context. The action is allowed if any
							// role's collection implies it.
							decision |= pc.implies(new RuntimePermission("", permissions[i]));
						}
					}
					result.add(new RuntimeAccessDecision(permissions[i], decision));
				}
			}
		}
		RuntimeAccessDecision[] rad = new RuntimeAccessDecision[result.size()];
		if (result.size() > 0) {
			int i = 0;
	        for(Iterator it = result.iterator(); it.hasNext(); ) {
				rad[i++] = (RuntimeAccessDecision)it.next();
				log_.debug("getRuntimeAccessDecisions() result for user " + user.getName() + ": " +
					rad[i-1].getPermission() + " " + rad[i-1].getRuntimeAccessDecision());				
	   		}
		}
		return rad;
	}

	/**
	 * This returns all the roles that are assigned to a given user.
	 * 
	 * @param user The user whose roles are being sought.
	 * 
	 * @return An array of strings that represent all of the roles the user is a member of.
	 * 
	 * @throws AuthorizationManagerException
	 */
	public String[] getRoles(Principal user) throws AuthorizationManagerException
	{
		log_.debug("getRoles() called with user (" + user.getName() + ").");
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.58",
					new Object[] { user }));
		}
		Vector list = new Vector();
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
	        RoleMappingContext rmContext = ((RoleMappingContextFactory)
	                PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	                    getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
	        String roleMappingContextID = rmContext.getContextID();
	        RoleMappingConfigurationFactory rmcf =
	            RoleMappingConfigurationFactory.
	            getRoleMappingConfigurationFactory();
	        RoleMappingConfiguration rmc = rmcf.
	            getRoleMappingConfiguration(roleMappingContextID, false);
	        
	        // Every condition counts, data or runtime, so a role mapped over several collections
	        // appears once.
	        for(Iterator it = rmc.getRoleConditions(user); it.hasNext();) {
	        	RoleCondition rc = (RoleCondition) it.next();
	        	String role = rc.getRole();
	        	if (!list.contains(role)) {
	        		list.add(rc.getRole());
	        	}
	        }
	    } catch(ClassNotFoundException e) {
	    	log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.59",
					new Object[] { e.getMessage() }));
	    	e.printStackTrace();
	    	throw new AuthorizationManagerException(e.toString());
	    } catch (PolicyContextException e) {
	    	log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.60",
					new Object[] { e.getMessage() }));
	    	e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
	    } catch (RoleMappingContextException e) {
	    	log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.61",
					new Object[] { e.getMessage() }));
		    e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
	    }

		String[] result = new String[list.size()];
		if (list.size() > 0) {
			int i = 0;
			for(Iterator it = list.iterator(); it.hasNext(); ) {
				result[i++] = it.next().toString();
				log_.debug("getRoles() result for user " + user.getName() + ": " + result[i-1]);
			}
		}		
		
		return result;
	}

	/**
	 * This method deletes the specified role from the policy. It also deletes the mappings 
	 * of users to this role.
	 * 
	 * @param role A role name that is to be deleted.
	 * 
	 * @throws IllegalArgumentException if any argument is invalid
	 * @throws AuthorizationManagerException if an internal error has occurred.
	 */
	public void deleteRole(String role) throws AuthorizationManagerException
	{
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.62",
						new Object[] { role }));
		}
		log_.debug("deleteRole called with role = " + role);
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			// Delete the role from policy			
			pc.removeRole(role);
			// The role's permissions are removed and saved before the mappings are touched. If the
			// mapping step fails, principals stay mapped to a role that grants nothing.
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			saveAuthorizationPolicy(POLICY_FILE);

			// Delete the role from role-principal mapping file
			RoleMappingContext rmContext = ((RoleMappingContextFactory)
					PolicyConfigurationFactory.getPolicyConfigurationFactory()).
	        			getRoleMappingContext(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);

			String roleMappingContextID = rmContext.getContextID();
			RoleMappingConfigurationFactory rmcf =
				RoleMappingConfigurationFactory.getRoleMappingConfigurationFactory();
			RoleMappingConfiguration rmc = rmcf.getRoleMappingConfiguration(
					roleMappingContextID, false);
			// Get all principals in this role-principal mapping file
			Iterator it = rmc.getPrincipals();
			while(it.hasNext()) {
				Principal user = (Principal)it.next();
				// Get all roles associated with the principal
				Iterator it2 = rmc.getRoleConditions(user);
				while(it2.hasNext()) {
					RoleCondition rc = (RoleCondition)it2.next();
					String rcRole = rc.getRole();
					// Removes both data and runtime conditions for the role, from every principal.
					if (role.equals(rcRole)) {
						rmc.removeFromPrincipal(user, rc);
					}
				}
			}
			rmc.commit();
			RoleMapping.getRoleMapping().refresh();
			saveRoleMapping(ROLE_FILE);
			log_.debug("deleted role = " + role);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.63",
					new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.64",
					new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		} catch (RoleMappingContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.65",
					new Object[] { e.getMessage() }));
			throw new AuthorizationManagerException(e.toString());
		}
	}

	/**
	 * This method deletes the specified permission from the policy. It does not delete the roles
	 * associated with the permission or the people associated with the roles. 
	 * 
	 * @param permission A data permission or runtime action that is to be deleted.
	 * 
	 * @throws IllegalArgumentException if any argument is invalid
	 * @throws AuthorizationManagerException if an internal error has occurred.
	 */
	public void deletePermission(String permission) throws AuthorizationManagerException 
	{
		if (permission == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.66",
						new Object[] { permission }));
		}
		log_.debug("deletePermission called with permission = " + permission);
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			log_.debug("deletePermission(): Checking for instance of entitlement policy");
			if (policy instanceof EntitlementPolicy) {
				log_.debug("deletePermission(): calling pc.getRoles()");
				// Roles are listed from the policy configuration, but each role's permissions are
				// read from the system policy as of its last refresh.
				Iterator it = ((AdministrativePolicyConfiguration)pc).getRoles();
				while(it.hasNext()) {
					String role = (String)it.next();

                	log_.debug("deletePermission(): Calling getPermissions for role=" + role);
					PermissionCollection permissions =
						((EntitlementPolicy)policy).getPermissions(role);
					if (permissions != null) {
                    	log_.debug("deletePermission(): Got permissions for role=" + role);
						Enumeration e = permissions.elements();
						while(e.hasMoreElements()) {
                        	log_.debug("deletePermission(): Checking for instances of data & runtime permissions");
							Permission p = (Permission)e.nextElement();
							if (p instanceof DataObjectPermission) {
								DataObjectPermission dop = (DataObjectPermission) p;
                                log_.debug("deletePermission: Finding permissions=" + permission +
                                             " This permission=" + dop.getActions());
								// Matches by action name only, so the action is removed from every
								// collection of every role. Role mappings are untouched, and only
								// the policy file is saved.
								if(permission.equals(dop.getActions())) {
                                    log_.debug("deletePermission: Calling removeFromRole with role "+
                                                 role + " and data permission = " + permission);
									((AdministrativePolicyConfiguration)pc).removeFromRole(role, p); 
								}
							} else if (p instanceof RuntimePermission) {
								RuntimePermission rp = (RuntimePermission) p;
                                log_.debug("deletePermission: Finding permissions=" + permission +
                                             " This permission=" + rp.getActions());
								if(permission.equals(rp.getActions())) {
                                    log_.debug("deletePermission: Calling removeFromRole with role "+
                                                 role + " and runtime permission = " + permission);
									((AdministrativePolicyConfiguration)pc).removeFromRole(role, p);
								}
							}
						}							
					}
				}
			}
			// Commit, refresh and save run even when nothing matched.
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			saveAuthorizationPolicy(POLICY_FILE);
			log_.debug("deleted permission = " + permission);			
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.67",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.68",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		}
	}


	/**
	 * This method deletes the specified permission (data object permission or runtime action) from the 
	 * specified role. 
	 * 
	 * @param role The name of the role the permission should be deleted from.
	 * @param permission A data permission or runtime action that is to be deleted.
	 * 
	 * @throws IllegalArgumentException if any argument is invalid
	 * @throws AuthorizationManagerException if an internal error has occurred.
	 */
	public void deletePermissionFromRole(String role, String permission)
	throws AuthorizationManagerException {
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.69",
						new Object[] { role }));
		}
		if (permission == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.70",
						new Object[] { permission }));
		}
		log_.debug("deletePermissionFromRole called with role = " + role + " " +
				"permission = " + permission);
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy)policy).getPermissions(role);
				if (permissions != null) {
					Enumeration e = permissions.elements();
					while(e.hasMoreElements()) {
						Permission p = (Permission)e.nextElement();
						if (p instanceof DataObjectPermission) {
							DataObjectPermission dop = (DataObjectPermission) p;										
							// Matches by action name across every collection of this one role. A
							// data and a runtime permission with the same name are both removed.
							if(permission.equals(dop.getActions())) {
								log_.debug("deletePermissionFromRole: calling removeFromRole with role "+
										role + " and data permission = " + permission);	
								((AdministrativePolicyConfiguration)pc).removeFromRole(role, p); 
							}
						} else if (p instanceof RuntimePermission) {
							RuntimePermission rp = (RuntimePermission) p;										
							if(permission.equals(rp.getActions())) {
								log_.debug("deletePermissionFromRole: calling removeFromRole with role "+
										role + " and runtime permission = " + permission);	
								((AdministrativePolicyConfiguration)pc).removeFromRole(role, p);
							}
						}
					}							
				}
			}
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			saveAuthorizationPolicy(POLICY_FILE);
			log_.debug("deleted permission = " + permission + " from role = " + role);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.71",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.72",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		}
	}

	/**
	 * This method adds the specified data object permission to the specified role,
	 * for every resource the role already holds a data object permission on.
	 * 
	 * @param role The name of the role the permission should be added to.
	 * @param permission A data permission that is to be added.
	 * 
	 * @throws IllegalArgumentException if any argument is invalid
	 * @throws AuthorizationManagerException if an internal error has occurred.
	 */
	public void addDataPermissionToRole(String role, String permission)
	throws AuthorizationManagerException {
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.73",
						new Object[] { role }));
		}
		if (permission == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.74",
						new Object[] { permission }));
		}
		log_.debug("addDataPermissionToRole called with role = " + role + " " +
				"permission = " + permission);
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy)policy).getPermissions(role);
				// A role with no permission collection is left unchanged, yet the commit and save
				// below still run. A role with only runtime permissions also gets nothing added.
				if (permissions != null) {
					//Create a vector to hold permissions
					Vector newPermissions = new Vector();
					Enumeration e = permissions.elements();
					while(e.hasMoreElements()) {
						Permission p = (Permission)e.nextElement();
						if (p instanceof DataObjectPermission) {
							DataObjectPermission dop = (DataObjectPermission) p;
							
							// For each data permission with a different action, the same
							// collection gets the new action. Example: the role holds
							// CollA::1/Read and CollB::2/Read; adding "Update" adds
							// CollA::1/Update and CollB::2/Update.
							if(!permission.equals(dop.getActions())) {
								// Build the new permission for the same resource
								DataObjectPermission newDop = new DataObjectPermission(dop.getResourceType(), permission);
								// Keeps one candidate per collection as far as
								// DataObjectPermission equality matches them.
								if(!newPermissions.contains(newDop)) {
									newPermissions.add(newDop);
								}
							}
						}						
					}	
					// Add the new permissions to the role
					for (Iterator it = newPermissions.iterator(); it.hasNext(); )	   		
					{
						log_.debug("addDataPermissionToRole: calling addToRole with role "+
								role + " and permission = " + permission);	
						pc.addToRole(role, (DataObjectPermission)it.next());
					}
				}
			}
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			saveAuthorizationPolicy(POLICY_FILE);
			log_.debug("added data permission = " + permission + " to role = " + role);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.75",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.76",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		}
	}

	/**
	 * This method adds the specified runtime action to the specified role. 
	 * 
	 * @param role The name of the role the permission should be added to.
	 * @param permission A runtime permission that is to be added.
	 * 
	 * @throws IllegalArgumentException if any argument is invalid
	 * @throws AuthorizationManagerException if an internal error has occurred.
	 */
	public void addRuntimePermissionToRole(String role, String permission)
	throws AuthorizationManagerException {
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.77",
						new Object[] { role }));
		}
		if (permission == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.78",
						new Object[] { role }));
		}
		log_.debug("addRuntimePermissionToRole called with role = " + role + " " +
				"permission = " + permission);
		PolicyContext.setContextID(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID);
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			PolicyConfiguration pc =
				pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy)policy).getPermissions(role);
				if (permissions != null) {
					//Create a vector to hold permissions
					Vector newPermissions = new Vector();
					RuntimePermission newRp = null;
					Enumeration e = permissions.elements();
					while(e.hasMoreElements()) {
						Permission p = (Permission)e.nextElement();	
						newRp = null;
						if (p instanceof RuntimePermission) {
							RuntimePermission rp = (RuntimePermission) p;
							// Every candidate is the same RuntimePermission("", permission), so at
							// most one distinct permission is added.
							if(!permission.equals(rp.getActions())) {
								newRp = new RuntimePermission("", permission);	
							}
						} else if (p instanceof DataObjectPermission) {
							DataObjectPermission dop = (DataObjectPermission) p;								
								newRp = new RuntimePermission("", permission);
						}
						// Something is added when the role holds any data permission, or any
						// runtime permission with another action. A role with no permissions, or
						// whose only permission is this action, gains nothing.
						if(newRp != null) {
							if(!newPermissions.contains(newRp)) {
								newPermissions.add(newRp);
							}
						}										
					}	
					// Add the new permissions to the role
					for (Iterator it = newPermissions.iterator(); it.hasNext(); )	   		
					{
						log_.debug("addRuntimePermissionToRole: calling addToRole with role "+
								role + " and permission = " + permission);	
						pc.addToRole(role, (RuntimePermission)it.next());
					}
				}
			}
			pc.commit();
			CommonAuthzSystemPolicy.getPolicy().refresh();
			saveAuthorizationPolicy(POLICY_FILE);
			log_.debug("added runtime permission = " + permission + " to role = " + role);
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.79",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.80",
					new Object[] { e.getMessage() }));
			e.printStackTrace();
			throw new AuthorizationManagerException(e.toString());
		}
	}	
	
	/*
	 * private functions
	 */

	/**
	 * This function retrieves the resource/action pairs that a given user holds
	 * through the given role.
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param role The role to filter the actions returned.
	 * 
	 * @return A list of ResourceAction
	 * 
	 * @throws AuthorizationManagerException
	 */
	private List getActions(Principal user, String role) 
		throws AuthorizationManagerException {
		
		String method = "getActions(Principal, String)";
		log_.debug(method + " called with user (" + user.getName() + ") and role (" + role + ").");
		
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81",
						new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81",
						new Object[] { user }));
		}
		// Returns each resource/action pair the role holds and implies grants to this user.
		// deletePolicy uses this with null actions to strip everything the user holds through the
		// role.
		Principal[] principals = new Principal[1];
		principals[0] = user;
		ProtectionDomain domain =
			new ProtectionDomain(null, null, null, principals);

		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			Vector result = new Vector();

			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy) policy).getPermissions(role);
				if (permissions != null) {
					Enumeration e = permissions.elements();
					while (e.hasMoreElements()) {
						Permission p = (Permission) e.nextElement();
						// Just require the evaluation of data object permissions.
						if (p instanceof DataObjectPermission) {
							DataObjectPermission permission =
								(DataObjectPermission) p;
							if (permission != null) {
								configurePolicyContext(
									permission.getResourceType(),
									user);
								if (policy.implies(domain, permission)) {
									ResourceAction ra = new ResourceAction(permission.getResourceType(), permission.getActions());
									// Pairs are de-duplicated through ResourceAction.equals.
									if (!result.contains(ra)) {
										result.add(ra);
									}
								}
							}
						}
					}
				}
			}
			for (Iterator it = result.iterator(); it.hasNext(); ) {
				log_.debug("Internal getActions() result for user " + user.getName() + ": " + it.next().toString());
			}
			return result;			
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString(
				"AuthorizationManagerService.E.83",
				new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages.getFormattedString(
				"AuthorizationManagerService.E.83",
				new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		}
	}	
	
	/**
	 * A pair of collection key ("name::guid") and one action. Two pairs are equal when both
	 * strings match; here they are only compared through List.contains.
	 */
	private static class ResourceAction {
		private String resource;
		private String action;
		
		public ResourceAction(String resource, String action) {
			this.resource = resource;
			this.action = action;
		}
		
		public String getResource() {
			return resource;
		}
		
		public String getAction() {
			return action;
		}

		public boolean equals(Object o) {
			// The argument must be a ResourceAction; anything else fails the cast.
			ResourceAction ra = (ResourceAction)o;
			if( (resource.compareTo(ra.getResource()) == 0) && (action.compareTo(ra.getAction()) == 0) ) {
				log_.debug("ResourceAction resource (" + this.resource + ") equals input resource (" + ra.getResource() + ")");
				log_.debug("ResourceAction action (" + this.action + ") equals input action (" + ra.getAction() + ")");
				return true;
			}
			log_.debug("ResourceAction resource (" + this.resource + ") not equal to input resource (" + ra.getResource() + ")");
			log_.debug("ResourceAction action (" + this.action + ") not equal to input action (" + ra.getAction() + ")");
			return false;
		}
		
	}
	
	/**
	 * This function retrieves a list of actions that a given user can touch
	 * with the resource specified.  The role provides the mapping between the user
	 * and the perms, and the resource is specified in order to filter the actions
	 * returned. 
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param role The role to filter the actions returned.
	 * @param resource The resource to filter the actions returned.
	 * 
	 * @return A list of ResourceAction
	 * 
	 * @throws AuthorizationManagerException
	 */
	private List getActions(Principal user, String role, Resource resource) 
		throws AuthorizationManagerException {
		
		String method = "getActions(Principal, String, Resource)";
		// resource must be non-null, because the key is built before the argument checks run.
		String ciCollection = resource.getName() + "::" + resource.getGuid();
		log_.debug(method + " called with user (" + user.getName() + ") and role (" + role + ").");
		
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.85",
						new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.85",
						new Object[] { user }));
		}
		Principal[] principals = new Principal[1];
		principals[0] = user;
		ProtectionDomain domain =
			new ProtectionDomain(null, null, null, principals);

		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			Vector result = new Vector();

			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy) policy).getPermissions(role);
				if (permissions != null) {
					Enumeration e = permissions.elements();
					while (e.hasMoreElements()) {
						Permission p = (Permission) e.nextElement();
						// Just require the evaluation of data object permissions.
						if (p instanceof DataObjectPermission) {
							DataObjectPermission permission =
								(DataObjectPermission) p;
							if (permission != null) {
								configurePolicyContext(
									permission.getResourceType(),
									user);
								// Restricted to the exact collection key of resource, so actions
								// granted on other collections through the same role are left out.
								if (policy.implies(domain, permission) && permission.getResourceType().equals(ciCollection)) {
									ResourceAction ra = new ResourceAction(permission.getResourceType(), permission.getActions());
									if (!result.contains(ra)) {
										log_.debug("getActions: Adding action " + permission.getActions() + " for resource " + permission.getResourceType());
										result.add(ra);
									}
								}
							}
						}
					}
				}
			}
			for (Iterator it = result.iterator(); it.hasNext(); ) {
				log_.debug("Internal " + method + " result for user " + user.getName() + ": " + it.next().toString());
			}
			return result;			
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.39",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.39",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		}
	}	

	/**
	 * This function retrieves a list of runtime actions that the given role
	 * grants.
	 * 
	 * @param user The user whose entitlements are being sought.
	 * @param role The role to filter the actions returned.
	 * 
	 * @return A list of runtime action strings
	 * 
	 * @throws AuthorizationManagerException
	 */
	private List getRuntimeActions(Principal user, String role) 
		throws AuthorizationManagerException {
		
		String method = "getRuntimeActions(Principal, String)";
		log_.debug(method + " called with user (" + user.getName() + ") and role (" + role + ").");
		
		if (user == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81",
						new Object[] { user }));
		}
		if (role == null) {
			throw new IllegalArgumentException(
					AuthorizationmgrLocalizedMessages.getFormattedString("AuthorizationManagerService.E.81",
						new Object[] { user }));
		}
		try {
			PolicyConfigurationFactory pcf =
				PolicyConfigurationFactory.getPolicyConfigurationFactory();
			pcf.getPolicyConfiguration(AUTHORIZATION_MANAGER_POLICY_CONTEXT_ID, false);
			Policy policy = CommonAuthzSystemPolicy.getPolicy();
			Vector result = new Vector();

			if (policy instanceof EntitlementPolicy) {
				PermissionCollection permissions =
					((EntitlementPolicy) policy).getPermissions(role);
				if (permissions != null) {
					Enumeration e = permissions.elements();
					while (e.hasMoreElements()) {
						Permission p = (Permission) e.nextElement();
						// Just require the runtime permissions.
						if (p instanceof RuntimePermission) {
							RuntimePermission permission =
								(RuntimePermission) p;
							if (permission != null) {
								String runtimeAction = permission.getActions();
								if (!result.contains(runtimeAction)) {
									result.add(runtimeAction);
								}
							}
						}
					}
				}
			}
			for (Iterator it = result.iterator(); it.hasNext(); ) {
				log_.debug("Internal getRuntimeActions() result for user " + user.getName() + ": " + it.next().toString());
			}
			return result;			
		} catch (ClassNotFoundException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.39",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		} catch (PolicyContextException e) {
			log_.error(AuthorizationmgrLocalizedMessages
				.getFormattedString(
					"AuthorizationManagerService.E.39",
					new Object[] { method, e.getMessage()}));
			throw new AuthorizationManagerException(e.toString());
		}
	}	
}
