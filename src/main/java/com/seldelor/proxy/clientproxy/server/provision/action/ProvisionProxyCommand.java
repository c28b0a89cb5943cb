package com.seldelor.proxy.clientproxy.server.provision.action;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.query.InvalidQueryStringException;
import com.seldelor.proxy.clientproxy.common.ProxyCommand;
import com.seldelor.proxy.clientproxy.common.Request;
import com.seldelor.proxy.clientproxy.common.request.ProvisionRequest;
import com.seldelor.proxy.common.exception.UserException;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * Forwards each request to the provisioning server obtained from the request's mediator. Methods
 * that read request fields cast to ProvisionRequest, so any other Request type fails as
 * RemoteException. ObjectExistsException and ObjectNotExistsException become UserException
 * carrying the same message. Other failures are logged and rethrown as RemoteException holding
 * only the original's text, not the exception itself. Methods without a typed catch never throw
 * UserException, even though they declare it. Mutating methods return null.
 */
public class ProvisionProxyCommand extends ProxyCommand {
    private static final Logger logger = LogFactory.getLogger(ProvisionProxyCommand.class);

    /**
     * Adding a definition that already exists surfaces as UserException.
     */
    public Object addApplicationDefinition(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().addApplicationDefinition(pRequest.getDefinition());
        } catch (ObjectExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * The definition is selected by both name and defVersion, so both must be set on the request.
     */
    public Object removeApplicationDefinition(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().
                    removeApplicationDefinition(pRequest.getName(), pRequest.getDefVersion());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * The simulation is chosen by planName, not by name as in executePlan and simulatePlan.
     */
    public Object abortSimulation(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().
                    abortSimulation(pRequest.getPlanName());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    public Object updateApplicationDefinition(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().
                    updateApplicationDefinition(pRequest.getDefinition());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * As with removal, both name and defVersion select the definition. A missing definition
     * becomes UserException.
     */
    public Object getApplicationDefinition(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().
                    getApplicationDefinition(pRequest.getName(), pRequest.getDefVersion());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * ObjectNotExistsException is turned into UserException. Any other failure is logged and
     * rethrown as RemoteException.
     */
    public Object getApplicationDefinitions(Request request) throws UserException, RemoteException {
        try {
            return request.getServerMediator().getProvisioningServer().getApplicationDefinitions();
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Add a new application deployment plan.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object already exists.
     * @throws RemoteException Error.
     */
    public Object addApplicationDeploymentPlan(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().
                    addApplicationDeploymentPlan(pRequest.getDeploymentPlan());
        } catch (ObjectExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Delete an application deployment plan.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object removeApplicationDeploymentPlan(Request request) throws UserException, RemoteException {
        // A deployment plan is identified by name alone, with no version.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().
                    removeApplicationDeploymentPlan(pRequest.getName());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Update an application deployment plan.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object updateApplicationDeploymentPlan(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer()
                    .updateApplicationDeploymentPlan(pRequest.getDeploymentPlan());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Get an application deployment plan.
     *
     * @param request the ProvisionRequest object .
     * @return ApplicationDeploymentPlan result.
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object getApplicationDeploymentPlan(Request request) throws UserException, RemoteException {
        // A missing plan becomes UserException.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().
                    getApplicationDeploymentPlan(pRequest.getName());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Get all application deployment plans.
     *
     * @param request the ProvisionRequest object .
     * @return list of ApplicationDeploymentPlans result.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object getApplicationDeploymentPlans(Request request) throws UserException, RemoteException {
        // There is no not-found mapping here, so every failure, including a missing entry, becomes
        // RemoteException.
        try {
            return request.getServerMediator().getProvisioningServer().getApplicationDeploymentPlans();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Add a new workflow.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object already exists.
     * @throws RemoteException Error.
     */
    public Object addWorkflow(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().addWorkflow(pRequest.getWorkflow());
        } catch (ObjectExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Delete a  workflow.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object removeWorkflow(Request request) throws UserException, RemoteException {
        // Workflows are keyed by defId here and in getWorkflow, not by name.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().removeWorkflow(pRequest.getDefId());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Update a workflow.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object updateWorkflow(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().updateWorkflow(pRequest.getWorkflow());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Get a workflow runtime.
     *
     * @param request the ProvisionRequest object .
     * @return WorkflowRuntime result.
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object getWorkflowRuntime(Request request) throws UserException, RemoteException {
        // The runtime is selected by workflowRuntimeId, which is separate from the workflow's
        // defId.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer()
                    .getWorkflowRuntime(pRequest.getWorkflowRuntimeId());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Get a workflow.
     *
     * @param request the ProvisionRequest object .
     * @return Workflow result.
     * @throws UserException Object does not exist.
     * @throws RemoteException Error.
     */
    public Object getWorkflow(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer()
                    .getWorkflow(pRequest.getDefId());
        } catch (ObjectNotExistsException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Get all workflows.
     *
     * @param request the ProvisionRequest object .
     * @return list of Workflows result.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object getWorkflows(Request request) throws UserException, RemoteException {
        try {
            return request.getServerMediator().getProvisioningServer().getWorkflows();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Execute plan.
     *
     * @param request the ProvisionRequest object .
     * @return plan execution result.
     * @throws UserException
     * @throws RemoteException
     */
    public Object executePlan(Request request) throws UserException, RemoteException {
        // executePlan, simulatePlan and generateWorkflow all take the plan from name. Any failure,
        // including an unknown plan, becomes RemoteException.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().executePlan(pRequest.getName());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Simulate plan.
     *
     * @param request the ProvisionRequest object .
     * @return simulation result.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object simulatePlan(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().simulatePlan(pRequest.getName());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Generate a workflow.
     *
     * @param request the ProvisionRequest object .
     * @return Workflow result.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object generateWorkflow(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().generateWorkflow(pRequest.getName());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Reserve definition ids.
     *
     * @param request the ProvisionRequest object .
     * @return reserved ids.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object reserveDefIds(Request request) throws UserException, RemoteException {
        // numIds is passed through unchecked, so a zero or negative count is left for the server
        // to handle.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().reserveDefIds(pRequest.getNumIds());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Activate a task.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object activateTask(Request request) throws UserException, RemoteException {
        // The debug lines bracket the remote call. If only the first appears in the log,
        // activateTask itself threw.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            logger.debug("Going to call activateTask on provisioning manager");
            request.getServerMediator().getProvisioningServer().activateTask(pRequest.getTask());
            logger.debug("Invoked activateTask on provisioning manager");
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Complete a task.
     *
     * @param request the ProvisionRequest object .
     * @return null
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object completeTask(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            request.getServerMediator().getProvisioningServer().completeTask(pRequest.getTask());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
        return null;
    }

    /**
     * Get a task.
     *
     * @param request the ProvisionRequest object .
     * @return Task result.
     * @throws UserException
     * @throws RemoteException Error.
     */
    public Object getTask(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            // The whole task object from the request is passed, as in activateTask and
            // completeTask, not an id.
            return request.getServerMediator().getProvisioningServer().getTask(pRequest.getTask());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Get deployments
     *
     * @param request the ProvisionRequest object .
     * @return deployments.
     * @throws UserException
     * @throws RemoteException
     */
    public Object getDeployments(Request request) throws UserException, RemoteException {
        // pRequest is unused, but the cast still makes a request that is not a ProvisionRequest
        // fail as RemoteException.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            return request.getServerMediator().getProvisioningServer().getDeployments();
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Get deployment.
     *
     * @param request the ProvisionRequest object .
     * @return Deployment result.
     * @throws UserException
     * @throws RemoteException
     */
    public Object getDeployment(Request request) throws UserException, RemoteException {
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            // The deployment is looked up by planName.
            return request.getServerMediator().getProvisioningServer().getDeployment(pRequest.getPlanName());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }

    /**
     * Search targets for a plan and module name.
     *
     * @param request the ProvisionRequest object .
     * @return array of ModelObject id proxies.
     * @throws UserException Invalid query.
     * @throws RemoteException Error.
     */
    public Object searchTarget(Request request) throws UserException, RemoteException {
        // InvalidQueryStringException from the search becomes UserException. Every other failure
        // becomes RemoteException.
        try {
            ProvisionRequest pRequest = (ProvisionRequest) request;
            ModelObject[] modelObjects = request.getServerMediator().getProvisioningServer()
                    .searchTarget(pRequest.getPlanName(), pRequest.getModName());

            // Each target is converted with convertToIdProxy, using argument 2, and the results
            // are returned as ModelObject[] in search order. An empty result gives an empty array.
            // If a converted value is not a ModelObject, toArray throws ArrayStoreException, which
            // is reported as RemoteException.
            ArrayList values = new ArrayList();
            for (int i = 0; i < modelObjects.length; i++) {
                ModelObject aObject = modelObjects[i];
                Object o = convertToIdProxy(request, aObject,
                        2);
                values.add(o);
            }
            return values.toArray(new ModelObject[0]);
        } catch (InvalidQueryStringException e) {
            throw new UserException(e.getMessage());
        } catch (Exception e) {
            logger.error(e.toString(), e);
            throw new RemoteException(e.toString());
        }
    }
}
