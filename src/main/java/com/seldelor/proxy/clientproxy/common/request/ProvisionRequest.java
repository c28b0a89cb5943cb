/*
 * Bundles what a provisioning operation may need: a deployment plan, an application definition, a
 * workflow, and several names and numeric ids. Every instance sends one fixed provisioning command
 * class name to Request; unlike the other requests in this package, that name sits under a
 * provision action package. The object fields start null, while the primitive ones start at 0 and
 * cannot stay unset, so 0 cannot be told apart from never having been set. No setter checks its
 * input or ties one field to another.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.provision.definition.ApplicationDefinition;
import com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan;
import com.seldelor.platform.model.workflow.Workflow;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * ProvisionRequest extends Request.
 */
public class ProvisionRequest extends Request 
{
    private ApplicationDeploymentPlan deploymentPlan = null;
    private ApplicationDefinition definition = null;
    private Workflow workflow = null;
    /**
     * A primitive long, so it reads 0 until setTask is called.
     */
    private long task;
    private String name;
    private String defVersion;
    private long defId;
    /**
     * Starts at 0; setWorkflowRuntimeId stores any long, including negatives.
     */
    private long workflowRuntimeId;
    private String planName;
    private String modName;
    /**
     * An int, so counts above Integer.MAX_VALUE cannot be held, and it defaults to 0.
     */
    private int numIds;
    public long getWorkflowRuntimeId() {
		return workflowRuntimeId;
	}
	public void setWorkflowRuntimeId(long workflowRuntimeId) {
		this.workflowRuntimeId = workflowRuntimeId;
	}
	public String getModName() {
		return modName;
	}
	public void setModName(String modName) {
		this.modName = modName;
	}
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDefVersion() {
		return defVersion;
	}
	/**
	 * The parameter is called version, but it fills defVersion, which getDefVersion returns.
	 */
	public void setDefVersion(String version) {
		this.defVersion = version;
	}
	public long getDefId() {
		return defId;
	}
	public void setDefId(long defId) {
		this.defId = defId;
	}
	public int getNumIds() {
		return numIds;
	}
	public void setNumIds(int numIds) {
		this.numIds = numIds;
	}
	public ApplicationDeploymentPlan getDeploymentPlan() {
        return deploymentPlan;
    }
	public void setDeploymentPlan(ApplicationDeploymentPlan deploymentPlan) {
        this.deploymentPlan = deploymentPlan;
    }
	public ApplicationDefinition getDefinition() {
        return definition;
    }
	public void setDefinition(ApplicationDefinition definition) {
        this.definition = definition;
    }
	public Workflow getWorkflow() {
        return workflow;
    }
	public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }
	public ProvisionRequest(String operation) 
	{
		// This command name differs in package from the others, so a maintainer moving
		// provisioning classes must update this literal separately.
		super("com.seldelor.proxy.clientproxy.server.provision.action.ProvisionProxyCommand",operation);
	}
	public long getTask() {
        return this.task;
    }
	public void setTask(long task) {
        this.task = task;
    }
	
}
