/*
 * Declares the remote contract of a provisioning service. It covers storing and fetching
 * application definitions, deployment plans and workflows, and turning a plan into a workflow that
 * is executed or simulated. It also covers reading deployments, tasks and workflow runtimes,
 * parameters and data-binding queries, Jini event listeners, and a keyed audit log. As a
 * java.rmi.Remote interface, every method declares RemoteException, and callers reach an
 * implementation through an RMI stub. Failures specific to a call are declared as checked
 * exceptions, chiefly ObjectExistsException on add and ObjectNotExistsException when a name or id
 * is unknown.
 */
package com.seldelor.provision;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.provision.definition.ApplicationDefinition;
import com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan;
import com.seldelor.platform.model.provision.definition.ModuleDefinition;
import com.seldelor.platform.model.provision.definition.PackageDefinition;
import com.seldelor.platform.model.provision.runtime.Deployment;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.Workflow;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.seldelor.platform.util.query.InvalidQueryStringException;
import com.seldelor.platform.workflow.IncompleteDefinitionException;
import com.seldelor.provision.exception.GenerationFailureException;
import com.seldelor.provision.exception.PlanInactiveException;
import com.seldelor.provision.exception.WorkflowInProgressException;
import com.seldelor.provision.exception.WorkflowNotInProgressException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public interface ProvisioningManager extends java.rmi.Remote
{
  public void addApplicationDefinition(ApplicationDefinition applicationDef) 
     throws RemoteException, com.seldelor.topomgr.ObjectExistsException;
  
  /**
   * Here definitions are addressed by application name together with package name; the second
   * getApplicationDefinition takes a Guid instead.
   */
  public void removeApplicationDefinition(String applicationDefName, String packageDefName) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;

   public void updateApplicationDefinition(ApplicationDefinition applicationDef) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public ApplicationDefinition getApplicationDefinition(String applicationDefName, String packageDefName) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public ApplicationDefinition getApplicationDefinition(Guid appDefId) throws RemoteException, 
     com.seldelor.topomgr.ObjectNotExistsException;
  
  /**
   * Returns a raw Collection, so the signature does not fix the element type and callers must
   * cast.
   */
  public Collection getApplicationDefinitions() throws RemoteException;
 
  
  public void addApplicationDeploymentPlan(ApplicationDeploymentPlan applicationDeploymentPlan) 
     throws RemoteException, com.seldelor.topomgr.ObjectExistsException;
  
  public void removeApplicationDeploymentPlan(String applicationDeploymentPlanId) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public void updateApplicationDeploymentPlan(ApplicationDeploymentPlan applicationDeploymentPlan) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public ApplicationDeploymentPlan getApplicationDeploymentPlan(String applicationDeploymentPlanId) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public Collection getApplicationDeploymentPlans() throws RemoteException;
  
  /**
   * Unlike the other add methods, this returns a long, the same type that the other workflow
   * methods take as workflowId.
   */
  public long addWorkflow(Workflow workflow) 
     throws RemoteException, com.seldelor.topomgr.ObjectExistsException;
  
  public void removeWorkflow(long workflowId) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public void updateWorkflow(Workflow workflow) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public Workflow getWorkflow(long workflowId) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public Collection getWorkflows() throws RemoteException;
  
  /**
   * Builds a workflow from a deployment plan id. Beyond the lookup failure, it declares
   * GenerationFailureException and IncompleteDefinitionException.
   */
  public Workflow generateWorkflow(String deploymentPlanId) throws RemoteException, GenerationFailureException, IncompleteDefinitionException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public com.seldelor.platform.model.workflow.WorkflowRuntime executePlan(String applicationDeploymentPlanId) 
     throws RemoteException, IncompleteDefinitionException, com.seldelor.topomgr.ObjectNotExistsException;
  
  /**
   * Declares two failures that executePlan does not: WorkflowInProgressException and
   * PlanInactiveException.
   */
  public com.seldelor.platform.model.workflow.WorkflowRuntime simulatePlan(String applicationDeploymentPlanId) 
     throws RemoteException, IncompleteDefinitionException, com.seldelor.topomgr.ObjectNotExistsException, WorkflowInProgressException, PlanInactiveException;
  
  /**
   * Takes the same plan id as simulatePlan and declares WorkflowNotInProgressException, the
   * counterpart of the in-progress failure declared by simulatePlan.
   */
  public void abortSimulation(String applicationDeploymentPlanId) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException, WorkflowNotInProgressException, PlanInactiveException;
  
  public Deployment getDeployment(String deploymentName)
    throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public Collection getDeployments()
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
  
  public void setParameterValue(String PackageDefName, String parameterName, String parameterValue) 
     throws RemoteException, com.seldelor.topomgr.ObjectNotExistsException;
     
  /**
   * Returns a long[] for a requested count of ids.
   */
  public long[] reserveDefIds(int numberOfIds) throws RemoteException;
      
  /**
   * Registers a Jini RemoteEventListener; the returned EventRegistration carries that
   * registration's event id and lease, as Jini defines.
   */
  public EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException;
  
  public void removeRemoteListener(RemoteEventListener listener) throws RemoteException;
  
  /**
   * Takes an object Guid and a binding expression and returns an untyped Object, so callers must
   * check its type.
   */
  public Object extractValueForDataBinding(Guid objID, String dbExpr) throws RemoteException;
  
  /**
   * Declares InvalidQueryStringException, the query package's checked exception, for a query
   * rejected against targetClassName.
   */
  public void validateDataBindingQuery(String targetClassName, String query) throws 
     RemoteException, InvalidQueryStringException;
  
  public void completeTask(long taskId) throws RemoteException;
  
  public void activateTask(long taskId) throws RemoteException;

  /**
   * Task and workflow runtimes are both fetched by a long parameter named depId.
   */
  public TaskRuntime getTask(long depId) throws RemoteException;
  
  public WorkflowRuntime getWorkflowRuntime(long depId) throws RemoteException;
  
  public ModelObject[] executeQuery(String query)  throws RemoteException;
  
  public ModelObject[] searchTarget(String targetType, String objectName) throws RemoteException;
 
  /**
   * Takes the definition objects themselves, whereas setParameterValue and getParamValue take
   * names.
   */
  public void addParam(ApplicationDefinition application, ModuleDefinition module, PackageDefinition pkg, String parameterName, String parameterValue)  throws RemoteException;
  
  public String getParamValue(String applicationName, String packageName, String contractName, String paramName) throws RemoteException;
  
  /**
   * Returns a raw Map whose key and value types are not stated.
   */
  public Map getExecutionEnvorinment(String moduleName, String packageName, String appId) throws RemoteException;
  
  /**
   * writeLog and getLogs both take a String key, and getLogs returns a raw Collection.
   */
  public void writeLog(String key, ProvisionAuditLog log) throws RemoteException;
  
  public Collection getLogs(String key) throws RemoteException;
}
