/*
 * JUnit tests that call server-side app server template actions and application definition storage
 * through the inherited client proxy, each wrapped in a login/logout pair. Every template action
 * builds a CustomServerRequest named by an action string, sets a template, a template list or a
 * name on it, and passes it with the session context to performAction. The private helpers wrap
 * those calls so the tests can add several templates and list them again. A static counter gives
 * each added template a distinct name for the lifetime of the JVM.
 */
package com.seldelor.gui.test.server.L2;

import com.seldelor.discover.template.AppServerTemplateImpl;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.AppServerTemplate;
import com.seldelor.platform.model.discovery.template.Template;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.clientproxy.common.request.CustomServerRequest;
import com.seldelor.proxy.clientproxy.common.request.GetAllRequest;
import com.seldelor.proxy.clientproxy.common.request.ModelObjectRequest;
import com.seldelor.proxy.common.exception.SystemException;
import com.seldelor.proxy.common.exception.UserException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.Test;
import junit.framework.TestSuite;

public class TestCustomServerTemplates extends MasterTestSuite {
   private static final Logger logger = LogFactory.getSimpleLogger(TestCustomServerTemplates.class.getSimpleName());
   private static final String className_ = TestCustomServerTemplates.class.getSimpleName();
   /**
    * Starts at 100 and is post-incremented by addTemplate, so the first template is named
    * template1100 and the next template1101; being static, it keeps counting across test methods
    * in the same JVM and starts again at 100 on a new run.
    */
   private static int counter = 100;
   
   public TestCustomServerTemplates(String s) {
      super(s);
   }
   
   /**
    * JUnit 3 reflection gathers every public test method of this class into the suite.
    */
   public static Test suite() {
      TestSuite suite = new TestSuite(TestCustomServerTemplates.class);
      return suite;
   }
   
   
   /**
    * The performAction result is cast to Template, so the server must answer getTemplate with a
    * Template or the cast throws ClassCastException.
    */
   private Template getTemplate (String name) throws RemoteException, UserException, SystemException {
      CustomServerRequest customServerRequest = new CustomServerRequest("getTemplate");
      customServerRequest.setTemplateName(name);
      Template template = (Template) clientProxy.performAction(sessionContext, customServerRequest);
      return template;
   }
   
   
   /**
    * Builds an app server template from the counter-based name and the fixed server name
    * "myAppServer", sends it through writeTemplate and returns the generated name so the caller
    * can refer to it later.
    */
   private String addTemplate() throws RemoteException, UserException, SystemException {
      String name = "template1" + counter++;
      logger.debug("Template name is " + name);
      AppServerTemplate appServerTemplate = new AppServerTemplateImpl(name, "myAppServer");
      writeTemplate(appServerTemplate);
      return name;
   }
   
   /**
    * Sends the template under the addTemplate action and, unlike saveTemplate, does not call
    * setCheckConcurrentSupervisors.
    */
   private void writeTemplate(AppServerTemplate appServerTemplate) throws RemoteException, UserException, SystemException {
      CustomServerRequest customServerRequest = new CustomServerRequest("addTemplate");
      customServerRequest.setTemplate(appServerTemplate);
      clientProxy.performAction(sessionContext, customServerRequest);
   }
   
   /**
    * Sends the template under the saveTemplate action with the concurrent-supervisor check turned
    * on, the same flag that testSetTemplates sets for its bulk update.
    */
   private void saveTemplate(AppServerTemplate appServerTemplate) throws RemoteException, UserException, SystemException {
      CustomServerRequest customServerRequest = new CustomServerRequest("saveTemplate");
      customServerRequest.setCheckConcurrentSupervisors(true);
      customServerRequest.setTemplate(appServerTemplate);
      clientProxy.performAction(sessionContext, customServerRequest);
   }
   
   
   /**
    * Identifies the template to remove by name only, through the deleteTemplate action.
    */
   private void deleteTemplate(String name) throws RemoteException, UserException, SystemException {
      CustomServerRequest customServerRequest = new CustomServerRequest("deleteTemplate");
      customServerRequest.setTemplateName(name);
      clientProxy.performAction(sessionContext, customServerRequest);
   }
   
   /**
    * Lists the templates, adds two, then lists them again so the log shows the listing before and
    * after; nTemplates stays 0 when the server returns null.
    */
   public void testGetTemplateNames() throws Exception {
      try {
         login();
         logger.debug("Testing testGetTemplateNames");
         List names = getTemplates();
         int nTemplates = 0;
         if (names != null) {
            nTemplates = names.size();
         }
         printTemplateNames(names);
         
         addTemplate();
         addTemplate();
         
         // A fresh request replaces the first list, so this listing includes the two templates
         // just added.
         names = getTemplates();
         printTemplateNames(names);
         names.size();
      } finally {
         logout();
      }
   }

   public void testSetTemplates() throws Exception {
      try {
         login();
         
         /**
          * Add 3 app server templates so that we can perform a setTemplates test.
          */
         addTemplate();
         addTemplate();
         addTemplate();
                  
         // A null answer leaves oldSize at 0 and is passed to setTemplates as it is.
         ArrayList templates = getTemplates();

         int oldSize = 0;
         if (templates != null) {
            oldSize = templates.size();
            logger.debug("No of templates " + templates.size());
         }
         // The list passed to setTemplates is the unmodified result of getTemplates, including the
         // three templates added above.
         CustomServerRequest customServerRequest = new CustomServerRequest("setTemplates");
         customServerRequest.setCheckConcurrentSupervisors(true);
         customServerRequest.setTemplates(templates);
         clientProxy.performAction(sessionContext, customServerRequest);
         
         templates = getTemplates();
         
         templates.size();
      } finally {
         logout();
      }
   }
   
   /**
    * Creates an ApplicationDef through ModelFactory, sets its name, description and context IP,
    * and stores it with an addObject request marked manual.
    */
   public void testWriteAppDef() throws Exception {
      try {
         login();
         ModelObjectRequest modelObjectRequest = new ModelObjectRequest("addObject");
         ApplicationDef applicationDef = (ApplicationDef) ModelFactory.newInstance(ApplicationDef.class);
         applicationDef.setName("My App Def");
         applicationDef.setDescription("My junk description");
         applicationDef.setContextIp("1.2.3.4");
         
         modelObjectRequest.setModelObject(applicationDef);
         modelObjectRequest.setManual(true);
         clientProxy.performAction(sessionContext, modelObjectRequest);
         
      } finally {
         logout();
      }
   }
   /**
    * Fetches every ApplicationDef through getAllObjects and logs each display name; a null result
    * logs nothing.
    */
   public void testGetAppDef() throws Exception {
      try {
         login();
         GetAllRequest getAllRequest = new GetAllRequest("getAllObjects");
         getAllRequest.setRequestClass(ApplicationDef.class);
         List list = (List)clientProxy.performAction(sessionContext, getAllRequest);
         if (list != null) {
            Iterator it = list.iterator();
            while(it.hasNext()) {
               ModelObject modelObject = (ModelObject)it.next();
               logger.debug("Name of the app def is " + modelObject.getDisplayName());
            }
         }
         
       
      } finally {
         logout();
      }
   }

   /**
    * The answer is cast to the concrete ArrayList type, so any other List implementation fails the
    * cast, while a null answer passes through as null.
    */
   private ArrayList getTemplates() throws RemoteException, UserException, SystemException {
      CustomServerRequest customServerRequest = new CustomServerRequest("getTemplates");
     
      ArrayList names = (ArrayList) clientProxy.performAction(sessionContext, customServerRequest);
      return names;
   }
   
   /**
    * Each element is cast to Template to read getName, which can throw AttributeNotSetException;
    * the catch sits outside the loop, so that exception stops the logging of every remaining
    * template.
    */
   private void printTemplateNames(List names) {
      try {
         if (names != null) {
            logger.debug("# of templates is " + names.size());
            Iterator it = names.iterator();
            while(it.hasNext()) {
               Template name = (Template) it.next();
               logger.debug("Name of the template is " + name.getName());
            }
         }
      } catch (AttributeNotSetException aexp) {
         logger.error("Should never be here", aexp);
      }
      
   }

}
