/*
 * Holds a fixed, process-wide list of fully qualified class names, filled once by the static
 * initializer when the class is first initialized and handed out by getClasses. The entries are
 * plain strings: nothing here loads or checks the named classes, so a misspelt or moved name is
 * kept as written and fails only where a caller turns it into a class. The list mixes topology,
 * provisioning, workflow, discovery, standardization and domain packages in no sorted or grouped
 * order.
 */
package com.seldelor.topomgr.meta;

import java.util.ArrayList;

/*
 * TopLevelClasses is a list of the fully qualified names of the top level model classes.
 */
public class TopLevelClasses {
    /**
     * This raw-typed list is shared by every caller and holds Strings only. Its initial capacity
     * of 40 is below the 111 names the static block adds, so the backing array grows several times
     * while that block runs, which happens only once per class initialization.
     */
    static private ArrayList classes = new ArrayList(40);

    static {
        // Static initializers run in textual order, so the field initializer above has already
        // created the list before this first add. Moving the block above the field declaration
        // would leave classes null here. Insertion order is the order getClasses returns.
        classes.add("com.seldelor.platform.model.topology.process.Document");
        classes.add("com.seldelor.platform.model.topology.app.AppDescriptor");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember");
        classes.add("com.seldelor.platform.model.provision.runtime.Deployment");
        classes.add("com.seldelor.platform.model.topology.app.ApplicationDef");
        classes.add("com.seldelor.platform.model.provision.definition.Action");
        classes.add("com.seldelor.platform.model.topology.app.db.db2.Db2System");
        classes.add("com.seldelor.platform.model.topology.storage.StoragePool");
        classes.add("com.seldelor.platform.model.topology.app.db.oracle.OracleServer");
        classes.add("com.seldelor.platform.model.workflow.Workflow");
        classes.add("com.seldelor.platform.model.topology.app.lotus.DominoDomain");
        classes.add("com.seldelor.platform.model.topology.admin.SiteInfo");
        classes.add("com.seldelor.platform.model.topology.admin.AdminInfo");
        classes.add("com.seldelor.platform.model.topology.meta.ObjectClass");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain");
        classes.add("com.seldelor.platform.model.topology.sys.ComputerSystem");
        classes.add("com.seldelor.platform.model.domain.CMDBDomain");
        // The simple name Collection also exists as java.util.Collection, but only the full dotted
        // string is stored. Any code that turns it into a Class must use exactly this qualified
        // name.
        classes.add("com.seldelor.platform.model.topology.core.Collection");
        classes.add("com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
        classes.add("com.seldelor.platform.model.discovery.scope.Scope");
        classes.add("com.seldelor.platform.model.topology.sys.ITSystem");
        classes.add("com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
        classes.add("com.seldelor.platform.model.provision.definition.ApplicationDefinition");
        classes.add("com.seldelor.platform.model.topology.net.NetworkService");
        classes.add("com.seldelor.platform.model.topology.process.ServiceProvider");
        classes.add("com.seldelor.platform.model.workflow.Task");
        classes.add("com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
        classes.add("com.seldelor.platform.model.topology.process.BusinessSchedule");
        classes.add("com.seldelor.platform.model.provision.definition.ModuleMapping");
        classes.add("com.seldelor.platform.model.topology.app.SoftwareProduct");
        classes.add("com.seldelor.platform.model.topology.net.TcpConnection");
        classes.add("com.seldelor.platform.model.topology.process.Permission");
        classes.add("com.seldelor.platform.model.topology.app.SoftwareImage");
        classes.add("com.seldelor.platform.model.topology.sys.FileSystemContent");
        classes.add("com.seldelor.platform.model.topology.process.Customer");
        classes.add("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
        classes.add("com.seldelor.platform.model.topology.net.Segment");
        classes.add("com.seldelor.platform.model.topology.app.Probe");
        classes.add("com.seldelor.platform.model.topology.process.Account");
        classes.add("com.seldelor.platform.model.discovery.template.ApplicationTemplate");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager");
        classes.add("com.seldelor.platform.model.topology.process.Supplier");
        classes.add("com.seldelor.platform.model.topology.app.AppServer");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
        classes.add("com.seldelor.platform.model.topology.process.Partner");
        classes.add("com.seldelor.platform.model.provision.definition.Constraint");
        classes.add("com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
        classes.add("com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");
        classes.add("com.seldelor.platform.model.topology.sys.DNSLookup");
        classes.add("com.seldelor.platform.model.provision.definition.ContainerInstance");
        classes.add("com.seldelor.platform.model.topology.sys.Service");
        classes.add("com.seldelor.platform.model.topology.app.AppServerCluster");
        classes.add("com.seldelor.platform.model.standardization.StandardizationRuleSet");
        classes.add("com.seldelor.platform.model.provision.definition.ModuleDefinition");
        classes.add("com.seldelor.platform.model.topology.process.Role");
        classes.add("com.seldelor.platform.model.topology.net.Fqdn");
        classes.add("com.seldelor.platform.model.standardization.StandardizationRule");
        classes.add("com.seldelor.platform.model.topology.app.AppProtocol");
        classes.add("com.seldelor.platform.model.provision.definition.PackageDefinition");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
        classes.add("com.seldelor.platform.model.topology.process.PersonRole");
        classes.add("com.seldelor.platform.model.workflow.WorkflowRuntime");
        classes.add("com.seldelor.platform.model.topology.net.BindAddress");
        classes.add("com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
        classes.add("com.seldelor.platform.model.provision.runtime.ParamMap");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
        classes.add("com.seldelor.platform.model.topology.meta.UserDataMeta");
        classes.add("com.seldelor.platform.model.standardization.StandardizationRuleSetMap");
        classes.add("com.seldelor.platform.model.provision.definition.FileLocation");
        classes.add("com.seldelor.platform.model.topology.process.igs.ProbeScript");
        // This is the one entry that sits directly in the model package rather than in one of its
        // subpackages.
        classes.add("com.seldelor.platform.model.Configuration");
        classes.add("com.seldelor.platform.model.topology.process.Objective");
        classes.add("com.seldelor.platform.model.provision.definition.HostInstance");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
        classes.add("com.seldelor.platform.model.topology.process.Repository");
        classes.add("com.seldelor.platform.model.topology.storage.ZoneMember");
        // Template, TemplateGroup and ApplicationTemplate are separate strings with no link
        // between them. A plain name list carries no subtype relation, so each class meant to
        // count as top level needs its own entry.
        classes.add("com.seldelor.platform.model.discovery.template.Template");
        classes.add("com.seldelor.platform.model.topology.app.SoftwareModification");
        classes.add("com.seldelor.platform.model.provision.definition.Parameter");
        // The package segment zOS is mixed case. Java class names are case-sensitive, so this
        // string names the class only with that exact casing, and the same holds for the Sysplex
        // entry below.
        classes.add("com.seldelor.platform.model.topology.sys.zOS.Subsystem");
        classes.add("com.seldelor.platform.model.topology.net.IpAddress");
        classes.add("com.seldelor.platform.model.discovery.scope.ScopeElement");
        classes.add("com.seldelor.platform.model.topology.sys.zOS.Sysplex");
        classes.add("com.seldelor.platform.model.topology.process.OrganizationalEntity");
        classes.add("com.seldelor.platform.model.topology.process.CompositeDef");
        classes.add("com.seldelor.platform.model.workflow.TaskRuntime");
        classes.add("com.seldelor.platform.model.topology.process.Interface");
        classes.add("com.seldelor.platform.model.topology.net.TransportEndpoint");
        classes.add("com.seldelor.platform.model.topology.process.igs.Monitor");
        classes.add("com.seldelor.platform.model.topology.process.Capability");
        classes.add("com.seldelor.platform.model.topology.meta.EnumerationType");
        classes.add("com.seldelor.platform.model.topology.dev.ControlledBy");
        classes.add("com.seldelor.platform.model.workflow.Transition");
        classes.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
        classes.add("com.seldelor.platform.model.topology.process.UserDefinedValue");
        classes.add("com.seldelor.platform.model.topology.admin.ContactInfo");
        classes.add("com.seldelor.platform.model.topology.net.VlanInterface");
        classes.add("com.seldelor.platform.model.topology.sys.SoftwarePatch");
        classes.add("com.seldelor.platform.model.topology.process.Activity");
        classes.add("com.seldelor.platform.model.topology.net.LogicalConnection");
        classes.add("com.seldelor.platform.model.topology.process.AbstractResource");
        classes.add("com.seldelor.platform.model.topology.process.MSSObjectLink");
        classes.add("com.seldelor.platform.model.discovery.template.TemplateGroup");
        classes.add("com.seldelor.platform.model.topology.sys.KernelDriver");
        classes.add("com.seldelor.platform.model.topology.extattrib.UserData");
        classes.add("com.seldelor.platform.model.topology.storage.Fabric");
        classes.add("com.seldelor.platform.model.topology.core.Relationship");
        classes.add("com.seldelor.platform.model.topology.net.IpNetwork");
        classes.add("com.seldelor.platform.model.topology.sys.RuntimeProcess");
        // This is the last entry. ArrayList.add makes no duplicate check, so adding a name that is
        // already present would make it appear twice in what getClasses returns.
        classes.add("com.seldelor.platform.model.topology.app.SoftwareModule");
    }

    /**
     * getClasses returns a list of top level class name strings
     */
    public static ArrayList getClasses() {
        // Returns the static list itself, not a copy, so an add, remove or sort by any caller
        // changes what every later caller sees. The return type is the raw ArrayList, so callers
        // must cast each element to String.
        return classes;
    }
}
