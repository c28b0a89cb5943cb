// Plain stand-in for the provisioning server, a server that deploys applications onto other
// machines through workflows and is not rebuilt. It is an activatable service like the others:
// it keeps application definitions (by name and defVersion), deployment plans (by their guid's
// string, the plan id the client proxy passes), workflows (by defId; one without a defId gets the
// next id of the counter that reserveDefIds hands out), parameter values and audit logs in memory,
// and registers the listeners of the clients. It deploys nothing and runs no workflow: plans are
// neither executed, simulated nor turned into workflows, no task, workflow runtime, deployment or
// execution environment exists, queries find nothing and data binding is not evaluated.
package com.seldelor.provision.jini;

import com.seldelor.platform.jini.ActivatableService;
import com.seldelor.platform.model.AttributeNotSetException;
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
import com.seldelor.provision.ProvisionAuditLog;
import com.seldelor.provision.exception.GenerationFailureException;
import com.seldelor.provision.exception.WorkflowNotInProgressException;
import com.seldelor.topomgr.ObjectExistsException;
import com.seldelor.topomgr.ObjectNotExistsException;

import java.io.IOException;
import java.rmi.MarshalledObject;
import java.rmi.RemoteException;
import java.rmi.activation.ActivationID;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

public class ProvisioningManagerService extends ActivatableService implements ProvisioningManagerServiceInterface
{
    /** event id of the listeners' registrations */
    public static final long EVENT_ID = 1L;

    private static final String NOTHING_DEPLOYED = "the provisioning server is a stand-in that deploys nothing: ";

    /** definitions by [name, defVersion] */
    private final Map definitions_ = new LinkedHashMap();
    /** plans by their guid's string */
    private final Map plans_ = new LinkedHashMap();
    /** workflows by id */
    private final Map workflows_ = new LinkedHashMap();
    /** values by [application, module, package, parameter] */
    private final Map params_ = new HashMap();
    /** audit logs (a List) by key */
    private final Map logs_ = new HashMap();
    private final List listeners_ = new ArrayList();
    private long nextId_ = 1;

    public ProvisioningManagerService(ActivationID id, MarshalledObject params)
        throws RemoteException, IOException, ClassNotFoundException
    {
        super(id, params);
    }

    public ProvisioningManagerService() throws RemoteException, ClassNotFoundException, IOException
    {
        super(ProvisioningManagerServiceInterface.class);
    }

    protected String getName()
    {
        return "ProvisioningManager";
    }

    // ------------------------------------------------------------------ definitions

    public synchronized void addApplicationDefinition(ApplicationDefinition applicationDef)
        throws RemoteException, ObjectExistsException
    {
        add(definitions_, definitionKey(applicationDef), applicationDef);
    }

    public synchronized void removeApplicationDefinition(String name, String defVersion)
        throws RemoteException, ObjectNotExistsException
    {
        List key = Arrays.asList(new String[] {name, defVersion});
        find(definitions_, key);
        definitions_.remove(key);
    }

    public synchronized void updateApplicationDefinition(ApplicationDefinition applicationDef)
        throws RemoteException, ObjectNotExistsException
    {
        List key = definitionKey(applicationDef);
        find(definitions_, key);
        definitions_.put(key, applicationDef);
    }

    public synchronized ApplicationDefinition getApplicationDefinition(String name, String defVersion)
        throws RemoteException, ObjectNotExistsException
    {
        return (ApplicationDefinition) find(definitions_, Arrays.asList(new String[] {name, defVersion}));
    }

    public synchronized ApplicationDefinition getApplicationDefinition(Guid appDefId)
        throws RemoteException, ObjectNotExistsException
    {
        for (Iterator it = definitions_.values().iterator(); it.hasNext();) {
            ApplicationDefinition definition = (ApplicationDefinition) it.next();
            if (definition.hasGuid() && guid(definition).equals(appDefId.toString())) {
                return definition;
            }
        }
        throw new ObjectNotExistsException();
    }

    public synchronized Collection getApplicationDefinitions() throws RemoteException
    {
        return new ArrayList(definitions_.values());
    }

    // ------------------------------------------------------------------ deployment plans

    public synchronized void addApplicationDeploymentPlan(ApplicationDeploymentPlan plan)
        throws RemoteException, ObjectExistsException
    {
        add(plans_, guid(plan), plan);
    }

    public synchronized void removeApplicationDeploymentPlan(String planId)
        throws RemoteException, ObjectNotExistsException
    {
        find(plans_, planId);
        plans_.remove(planId);
    }

    public synchronized void updateApplicationDeploymentPlan(ApplicationDeploymentPlan plan)
        throws RemoteException, ObjectNotExistsException
    {
        String planId = guid(plan);
        find(plans_, planId);
        plans_.put(planId, plan);
    }

    public synchronized ApplicationDeploymentPlan getApplicationDeploymentPlan(String planId)
        throws RemoteException, ObjectNotExistsException
    {
        return (ApplicationDeploymentPlan) find(plans_, planId);
    }

    public synchronized Collection getApplicationDeploymentPlans() throws RemoteException
    {
        return new ArrayList(plans_.values());
    }

    // ------------------------------------------------------------------ workflows

    public synchronized long addWorkflow(Workflow workflow) throws RemoteException, ObjectExistsException
    {
        Long id = Long.valueOf(workflow.hasDefId() ? workflowId(workflow) : nextId_++);
        add(workflows_, id, workflow);
        return id.longValue();
    }

    public synchronized void removeWorkflow(long workflowId) throws RemoteException, ObjectNotExistsException
    {
        find(workflows_, Long.valueOf(workflowId));
        workflows_.remove(Long.valueOf(workflowId));
    }

    public synchronized void updateWorkflow(Workflow workflow) throws RemoteException, ObjectNotExistsException
    {
        if (!workflow.hasDefId()) {
            throw new ObjectNotExistsException();
        }
        Long id = Long.valueOf(workflowId(workflow));
        find(workflows_, id);
        workflows_.put(id, workflow);
    }

    public synchronized Workflow getWorkflow(long workflowId) throws RemoteException, ObjectNotExistsException
    {
        return (Workflow) find(workflows_, Long.valueOf(workflowId));
    }

    public synchronized Collection getWorkflows() throws RemoteException
    {
        return new ArrayList(workflows_.values());
    }

    public synchronized long[] reserveDefIds(int numberOfIds) throws RemoteException
    {
        long[] ids = new long[numberOfIds];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = nextId_++;
        }
        return ids;
    }

    // ------------------------------------------------------------------ what would command machines

    public synchronized Workflow generateWorkflow(String deploymentPlanId)
        throws RemoteException, GenerationFailureException, ObjectNotExistsException
    {
        find(plans_, deploymentPlanId);
        throw new GenerationFailureException(NOTHING_DEPLOYED + "no workflow is generated for plan " + deploymentPlanId);
    }

    public synchronized WorkflowRuntime executePlan(String planId) throws RemoteException, ObjectNotExistsException
    {
        find(plans_, planId);
        throw new RemoteException(NOTHING_DEPLOYED + "plan " + planId + " is not executed");
    }

    public synchronized WorkflowRuntime simulatePlan(String planId) throws RemoteException, ObjectNotExistsException
    {
        find(plans_, planId);
        throw new RemoteException(NOTHING_DEPLOYED + "plan " + planId + " is not simulated");
    }

    public synchronized void abortSimulation(String planId)
        throws RemoteException, ObjectNotExistsException, WorkflowNotInProgressException
    {
        find(plans_, planId);
        throw new WorkflowNotInProgressException(NOTHING_DEPLOYED + "no simulation of plan " + planId + " runs");
    }

    public Deployment getDeployment(String deploymentName) throws RemoteException, ObjectNotExistsException
    {
        throw new ObjectNotExistsException();
    }

    public Collection getDeployments() throws RemoteException
    {
        return new ArrayList();
    }

    public void completeTask(long taskId) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "no task " + taskId);
    }

    public void activateTask(long taskId) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "no task " + taskId);
    }

    public TaskRuntime getTask(long taskId) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "no task " + taskId);
    }

    public WorkflowRuntime getWorkflowRuntime(long runtimeId) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "no workflow runtime " + runtimeId);
    }

    public Map getExecutionEnvorinment(String moduleName, String packageName, String appId) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "module " + moduleName + " of " + packageName + " has no execution environment");
    }

    public ModelObject[] executeQuery(String query) throws RemoteException
    {
        return new ModelObject[0];
    }

    public ModelObject[] searchTarget(String targetType, String objectName) throws RemoteException
    {
        return new ModelObject[0];
    }

    public Object extractValueForDataBinding(Guid objID, String dbExpr) throws RemoteException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "data binding " + dbExpr + " is not evaluated");
    }

    public void validateDataBindingQuery(String targetClassName, String query)
        throws RemoteException, InvalidQueryStringException
    {
        throw new RemoteException(NOTHING_DEPLOYED + "data binding query " + query + " is not validated");
    }

    // ------------------------------------------------------------------ parameters, logs, listeners

    /** The contract of getParamValue is the module the value was added for. */
    public synchronized void addParam(ApplicationDefinition application, ModuleDefinition module, PackageDefinition pkg,
        String parameterName, String parameterValue) throws RemoteException
    {
        try {
            params_.put(Arrays.asList(new String[] {application.getName(), module.getName(), pkg.getDisplayName(),
                parameterName}), parameterValue);
        } catch (AttributeNotSetException e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    public synchronized String getParamValue(String applicationName, String packageName, String contractName,
        String paramName) throws RemoteException
    {
        return (String) params_.get(Arrays.asList(new String[] {applicationName, contractName, packageName, paramName}));
    }

    /** Sets the parameter of that package wherever it was added. */
    public synchronized void setParameterValue(String packageDefName, String parameterName, String parameterValue)
        throws RemoteException, ObjectNotExistsException
    {
        boolean found = false;
        for (Iterator it = params_.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((List) entry.getKey()).subList(2, 4).equals(Arrays.asList(new String[] {packageDefName, parameterName}))) {
                entry.setValue(parameterValue);
                found = true;
            }
        }
        if (!found) {
            throw new ObjectNotExistsException();
        }
    }

    public synchronized void writeLog(String key, ProvisionAuditLog log) throws RemoteException
    {
        if (!logs_.containsKey(key)) {
            logs_.put(key, new ArrayList());
        }
        ((List) logs_.get(key)).add(log);
    }

    public synchronized Collection getLogs(String key) throws RemoteException
    {
        return logs_.containsKey(key) ? new ArrayList((List) logs_.get(key)) : new ArrayList();
    }

    /** No event is sent, since no task runs. */
    public synchronized EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException
    {
        if (!listeners_.contains(listener)) {
            listeners_.add(listener);
        }
        return new EventRegistration(EVENT_ID, getStub(), null, 0L);
    }

    public synchronized void removeRemoteListener(RemoteEventListener listener) throws RemoteException
    {
        listeners_.remove(listener);
    }

    // ------------------------------------------------------------------ helpers

    private static void add(Map map, Object key, Object value) throws ObjectExistsException
    {
        if (map.containsKey(key)) {
            throw new ObjectExistsException();
        }
        map.put(key, value);
    }

    private static Object find(Map map, Object key) throws ObjectNotExistsException
    {
        if (!map.containsKey(key)) {
            throw new ObjectNotExistsException();
        }
        return map.get(key);
    }

    private static List definitionKey(ApplicationDefinition definition) throws RemoteException
    {
        try {
            return Arrays.asList(new String[] {definition.getName(), definition.getDefVersion()});
        } catch (AttributeNotSetException e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    private static String guid(ModelObject object) throws RemoteException
    {
        try {
            return object.getGuid().toString();
        } catch (AttributeNotSetException e) {
            throw new RemoteException(e.toString(), e);
        }
    }

    private static int workflowId(Workflow workflow) throws RemoteException
    {
        try {
            return workflow.getDefId();
        } catch (AttributeNotSetException e) {
            throw new RemoteException(e.toString(), e);
        }
    }
}
