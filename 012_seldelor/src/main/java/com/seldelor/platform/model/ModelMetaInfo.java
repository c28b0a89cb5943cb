/*
 * Builds three public static HashMap tables the first time ModelMetaInfo is initialized, and does
 * all of its work in that single pass. MetaInfo and TableInfo are created empty by their field
 * initializers. The static block then calls registerBatch1(), and only after that call returns
 * does it create BlobInfo and fill it. Each BlobInfo entry is a string made of a fully qualified
 * class name, a dot and an attribute name, stored as both key and value, so the map only answers
 * whether a given string is present. The sequence works because Java runs initializers and
 * statements in textual order, so moving declarations or statements changes what each step sees.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * ModelMetaInfo has no instance fields or methods, so an instance holds no state and all use goes
 * through the static fields. A HashMap field is not a compile-time constant, so reading any of
 * them triggers class initialization. That first read runs the field initializers and the whole
 * static block once per class loader before the value is returned.
 */
public class ModelMetaInfo {

    /**
     * Field initializers run in textual order before the static block, so MetaInfo is already a
     * non-null map when registerBatch1() is called at the start of that block. Moving this declaration below
     * the static block would leave it null during registerBatch1().
     */
    public final static HashMap MetaInfo = new HashMap();
    /**
     * Like MetaInfo, this is created before the static block runs, so registerBatch1() sees a non-null map
     * here. final only fixes the reference. The contents can still be changed by any code that can
     * reach this public field.
     */
    public final static HashMap TableInfo = new HashMap();


















    //Blobs
    public final static HashMap BlobInfo;

    static {
        // This call runs before BlobInfo is assigned. If registerBatch1() read BlobInfo it would see null,
        // so BlobInfo may only be used after the assignment below. registerBatch1() cannot assign BlobInfo
        // either, because Java allows a static final field to be assigned only in an initializer
        // or a static block. If registerBatch1() throws, initialization of this class fails with
        // ExceptionInInitializerError. BlobInfo is then never set, and later uses of the class
        // fail with NoClassDefFoundError.
        registerBatch1();
        // BlobInfo is a blank final, so this must be its one and only assignment, and it must be
        // reached on every path through the block. The compiler rejects any statement above this
        // line that names BlobInfo by its simple name; only a qualified ModelMetaInfo.BlobInfo
        // read could see null there. The map starts with the default capacity of 16 buckets and a
        // load factor of 0.75, so it resizes several times while the puts below run.
        BlobInfo = new HashMap();

        // Every entry maps a key to an identical string, so get(key) returns the key itself when
        // present and null otherwise. No value is ever null, so containsKey(k) and get(k) != null
        // give the same answer. Keys are built as class name + "." + attribute. For example,
        // "com.seldelor.platform.model.topology.app.lotus.DominoLibrary" + "." + "description"
        // gives the key on this line. Matching is exact and case-sensitive.
        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoLibrary.description", "com.seldelor.platform.model.topology.app.lotus.DominoLibrary.description");


        // Each put adds one exact string, and nothing is derived from package names. This JBoss
        // entry marks only JBossMailService.description and no other class in the jboss package.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService.description");


        // Matching is character for character, internal capitals included. A lookup of
        // OracleAppJ2eeWebSite.description under the same package is a different string and
        // returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite.description");


        // Splitting this key at its last dot gives the class
        // com.seldelor.platform.model.topology.phys.physcomp.Chip and the attribute description.
        // Splitting at the first dot would give only com, so code that takes a key apart into
        // class and attribute has to split at the last dot.
        BlobInfo.put("com.seldelor.platform.model.topology.phys.physcomp.Chip.description", "com.seldelor.platform.model.topology.phys.physcomp.Chip.description");


        // IsActuallyCausedBy sits beside the similarly named IsCausedBy, IsProbablyCausedBy and
        // IsReportedToBeCausedBy relation keys. HashMap.get does no prefix or suffix matching, so
        // each needs its own entry, and a lookup for one never hits another.
        BlobInfo.put("com.seldelor.platform.model.topology.relation.IsActuallyCausedBy.description", "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy.description");


        // DataFile gets two entries: this one and the content entry that follows. Each attribute
        // of a class is marked separately, so the presence of description says nothing about
        // content or any other DataFile attribute.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.DataFile.description", "com.seldelor.platform.model.topology.sys.DataFile.description");


        // The second DataFile key is the same class name plus .content. get returns this same
        // string, so a non-null result is the only signal a caller receives; the value carries
        // nothing the key did not already spell out.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.DataFile.content", "com.seldelor.platform.model.topology.sys.DataFile.content");


        // Longer names that extend this one, such as IpNetworkViewConstruct or
        // SpecificIpViewConstruct in the same package, are separate strings with separate entries.
        // A lookup never falls back from a longer class name to a shorter one, so every class that
        // should be present must be listed under its own name.
        BlobInfo.put("com.seldelor.platform.model.gui.customviews.ViewConstruct.description", "com.seldelor.platform.model.gui.customviews.ViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Rejects.description", "com.seldelor.platform.model.topology.relation.Rejects.description");


        // The digit in L2Interface is an ordinary character of the key. It takes part in equals()
        // and hashCode() like any letter, so L2interface or L-2Interface would not match.
        BlobInfo.put("com.seldelor.platform.model.topology.net.L2Interface.description", "com.seldelor.platform.model.topology.net.L2Interface.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.GivesDetails.description", "com.seldelor.platform.model.topology.relation.GivesDetails.description");


        // Every key in this block begins with the prefix com.seldelor.platform.model, followed
        // here by topology.process.itil. The full prefix is part of the key, so a lookup that uses
        // only the simple name ReleaseRecordProxy.description returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.ReleaseRecordProxy.description", "com.seldelor.platform.model.topology.process.itil.ReleaseRecordProxy.description");


        // This is the 13th put in the block. If every earlier key was new, the size passes the
        // initial threshold of 12 (16 buckets times 0.75) here. HashMap then doubles its table to
        // 32 buckets with a new threshold of 24 and rehashes every entry already stored.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.Database.description", "com.seldelor.platform.model.topology.app.db.Database.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Document.description", "com.seldelor.platform.model.topology.process.Document.description");


        // Document has both a description and a content entry, like DataFile above. Two classes
        // can share attribute names without clashing, because the class name before the last dot
        // keeps their keys apart.
        BlobInfo.put("com.seldelor.platform.model.topology.process.Document.content", "com.seldelor.platform.model.topology.process.Document.content");


        // The path packagedapp.mysap.db sits three segments below topology.app. Every segment must
        // be spelled exactly, including the all-lowercase mysap, for a lookup to match.
        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer.description");


        // ConnectedTo is separate from the later Connects relation. The two keys share the start
        // Connect and then differ, so each is found only by its own full spelling.
        BlobInfo.put("com.seldelor.platform.model.topology.relation.ConnectedTo.description", "com.seldelor.platform.model.topology.relation.ConnectedTo.description");


        // HashMap.put replaces the value when the key is already present and returns the old
        // value. Here the return value is ignored, so a key repeated anywhere in this block would
        // still leave a single entry holding the same string.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.darwin.DarwinUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter.description");


        // HashMap gives no iteration order, so the sequence of these puts says nothing about the
        // order in which keySet() or entrySet() later yields them. Code that needs a stable order
        // has to sort the keys itself.
        BlobInfo.put("com.seldelor.platform.model.topology.app.AppDescriptor.description", "com.seldelor.platform.model.topology.app.AppDescriptor.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.Directory.description", "com.seldelor.platform.model.topology.sys.Directory.description");


        // Directory, like DataFile and Document, has a content entry besides description. An
        // attribute stored this way is found only under its full key, here the class name followed
        // by .content.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.Directory.content", "com.seldelor.platform.model.topology.sys.Directory.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer.description");


        // This key places WebLogicPlugin under the app.web.iplanet package. Only the key text
        // counts: a class with the same simple name in any other package produces a different key
        // and misses this entry.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin.description", "com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin.description");


        // This is the 25th put. If every earlier key was distinct, the size passes the threshold
        // of 24 here, and the table grows from 32 to 64 buckets with a threshold of 48.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Controls.description", "com.seldelor.platform.model.topology.relation.Controls.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Supports.description", "com.seldelor.platform.model.topology.relation.Supports.description");


        // CDMAttribute lives under model.discovery.cdm, not model.topology. BlobInfo is one flat
        // map that mixes keys from topology, discovery, workflow, provision, gui, casm and other
        // packages, and nothing in it groups them by package.
        BlobInfo.put("com.seldelor.platform.model.discovery.cdm.CDMAttribute.description", "com.seldelor.platform.model.discovery.cdm.CDMAttribute.description");


        // The package segment acl is lowercase and the class segment Rule is capitalized.
        // String.equals is case-sensitive, so a lookup built with ACL or rule instead returns
        // null.
        BlobInfo.put("com.seldelor.platform.model.topology.net.acl.Rule.description", "com.seldelor.platform.model.topology.net.acl.Rule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.DatabaseServer.description", "com.seldelor.platform.model.topology.app.db.DatabaseServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume.description", "com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume.description");


        // OccursBefore is marked only by its description attribute. A lookup for any other
        // OccursBefore attribute, such as content, finds no entry, because no such key is put in
        // this block.
        BlobInfo.put("com.seldelor.platform.model.topology.relation.OccursBefore.description", "com.seldelor.platform.model.topology.relation.OccursBefore.description");


        // model.workflow.ParamTask and its relatives ParamTaskRuntime, ParamTaskData,
        // ParamTaskRuntimeData and ParamTaskDataInstance are all separate keys. Some live in
        // model.workflow and others in model.provision.workflow, so the package part decides which
        // entry a lookup reaches.
        BlobInfo.put("com.seldelor.platform.model.workflow.ParamTask.description", "com.seldelor.platform.model.workflow.ParamTask.description");


        // Deployment sits under provision.runtime, which shares the provision prefix with
        // provision.definition and provision.workflow. Only the full dotted path counts as the
        // key, so provision.definition.Deployment.description would not match this entry.
        BlobInfo.put("com.seldelor.platform.model.provision.runtime.Deployment.description", "com.seldelor.platform.model.provision.runtime.Deployment.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.BusinessService.description", "com.seldelor.platform.model.topology.process.BusinessService.description");


        // ApplicationDef and the later Application key differ only by the Def suffix. Since the
        // map holds exact strings, neither covers the other, and each class has to appear under
        // its own name.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ApplicationDef.description", "com.seldelor.platform.model.topology.app.ApplicationDef.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory.description", "com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory.description");


        // JavaProcessPool has four entries: description, cmdLine, env and windowsServiceList, the
        // same four as ProcessPool further down. A lookup for any one of them must hit its own
        // key; a miss on one returns null even when its siblings are present.
        BlobInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool.description", "com.seldelor.platform.model.topology.app.JavaProcessPool.description");


        // The attribute segment cmdLine has a lowercase c and a capital L, so a lookup spelled
        // cmdline or CmdLine returns null. The same attribute name recurs for several process
        // classes further down, each under its own class name.
        BlobInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool.cmdLine", "com.seldelor.platform.model.topology.app.JavaProcessPool.cmdLine");


        // The key is the class name followed by the four characters .env, with nothing after them.
        // A longer attribute name that starts with env would be a separate key and would need its
        // own entry.
        BlobInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool.env", "com.seldelor.platform.model.topology.app.JavaProcessPool.env");


        // Within this block, windowsServiceList is put only for JavaProcessPool and ProcessPool.
        // The other process classes that have cmdLine and env entries have no windowsServiceList
        // key, and a lookup for one returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool.windowsServiceList", "com.seldelor.platform.model.topology.app.JavaProcessPool.windowsServiceList");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AppliesTo.description", "com.seldelor.platform.model.topology.relation.AppliesTo.description");


        // ServiceDependency shares the app.dependencies package with IpDependency,
        // SystemDependency and TransactionalDependency. Each one is marked separately, and only
        // for its description attribute.
        BlobInfo.put("com.seldelor.platform.model.topology.app.dependencies.ServiceDependency.description", "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase.description");


        // JavaRuntimeProcess gets three entries, description, cmdLine and env, as its own keys.
        // They are separate from the cmdLine and env keys of RuntimeProcess further down, even
        // though the attribute names are the same.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.description", "com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.description");


        // This is the 49th put. If every earlier key was new, the size passes the threshold of 48
        // here, and the table doubles from 64 to 128 buckets with a threshold of 96.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.cmdLine", "com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.cmdLine");


        // This completes the JavaRuntimeProcess trio. The three keys share everything up to the
        // last dot, and their string hash codes still differ because hashCode covers every
        // character, so they need not land in neighbouring buckets.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.env", "com.seldelor.platform.model.topology.sys.JavaRuntimeProcess.env");


        // Db2SystemConfigValue is one of four DB2 config keys, along with Db2ConfigValue,
        // Db2InstanceConfigValue and Db2DatabaseConfigValue. The class segment here spells Db2
        // with a lowercase b, while the zOS DB2Subsystem key uses capitals, and both spellings
        // must be matched exactly.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue.description", "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue.description");


        // SystemTaskData and the later SystemTaskDataInstance and SystemTaskRuntimeData are three
        // separate keys in provision.workflow. The workflow package also has its own SystemTask
        // and SystemTaskRuntime keys, which are not related to these through the map in any way.
        BlobInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskData.description", "com.seldelor.platform.model.provision.workflow.SystemTaskData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.HostedDependency.description", "com.seldelor.platform.model.topology.relation.HostedDependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.RealServerGroup.description", "com.seldelor.platform.model.topology.net.vip.RealServerGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SoftwareService.description", "com.seldelor.platform.model.topology.sys.SoftwareService.description");


        // The package segment zOS mixes cases, so the path must be copied exactly as sys.zOS. A
        // lookup using sys.zos or sys.ZOS for this ZSeriesComputerSystem key returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem.description", "com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Composite.description", "com.seldelor.platform.model.topology.process.Composite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.Action.description", "com.seldelor.platform.model.provision.definition.Action.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer.description");


        // CICSRegion is in all capitals up to Region. Any caller that normalizes class names, for
        // example to title case, will not match this entry.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSRegion.description", "com.seldelor.platform.model.topology.sys.zOS.CICSRegion.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.JVMContainer.description", "com.seldelor.platform.model.topology.app.JVMContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.CPU.description", "com.seldelor.platform.model.topology.sys.CPU.description");


        // Keys under discovery.template, such as ComputerSystemTemplate, Template, TemplateGroup,
        // ApplicationTemplate and AppServerTemplate, share a package but have no parent/child
        // relation in the map. Each is looked up on its own.
        BlobInfo.put("com.seldelor.platform.model.discovery.template.ComputerSystemTemplate.description", "com.seldelor.platform.model.discovery.template.ComputerSystemTemplate.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PowerSupply.description", "com.seldelor.platform.model.topology.phys.physpkg.PowerSupply.description");


        // This entry is under casm.monitor.agent, not discovery.agent. Both packages exist among
        // these keys, so the same simple class name under each would need two separate puts.
        BlobInfo.put("com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration.description", "com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.SMTPConfig.description", "com.seldelor.platform.model.topology.app.lotus.SMTPConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSSession.description", "com.seldelor.platform.model.topology.app.j2ee.JMSSession.description");


        // CIMSystem and the later CIMOM key both start with CIM but are unrelated strings in the
        // map. A prefix search is not something HashMap supports, so neither is found through the
        // other.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.CIMSystem.description", "com.seldelor.platform.model.topology.sys.CIMSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ResidesOn.description", "com.seldelor.platform.model.topology.relation.ResidesOn.description");


        // JMS is a very short class segment. The longer JMSSession, JMSConnection and JMSEndpoint
        // keys in the same package are separate, and j2ee.JMS.description matches only this exact
        // text.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMS.description", "com.seldelor.platform.model.topology.app.j2ee.JMS.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Affects.description", "com.seldelor.platform.model.topology.relation.Affects.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsModule.description", "com.seldelor.platform.model.topology.app.web.iis.IIsModule.description");


        // AixUnitaryComputerSystem and the later Aix and AixKernelDriver keys share the sys.aix
        // package. Each has its own description entry, with no inheritance between them through
        // the map.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector.description");


        // Filter and the later FilterSet in discovery.template are two distinct keys.
        // Filter.description is not a prefix match for FilterSet.description, because the
        // characters after Filter differ.
        BlobInfo.put("com.seldelor.platform.model.discovery.template.Filter.description", "com.seldelor.platform.model.discovery.template.Filter.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Federates.description", "com.seldelor.platform.model.topology.relation.Federates.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.ConfigFile.description", "com.seldelor.platform.model.topology.app.ConfigFile.description");


        // ConfigFile has a content entry, like the other file-like classes here. Marking content
        // means building the key as class name plus .content, exactly as done on this line.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ConfigFile.content", "com.seldelor.platform.model.topology.app.ConfigFile.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2System.description", "com.seldelor.platform.model.topology.app.db.db2.Db2System.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Chassis.description", "com.seldelor.platform.model.topology.phys.physpkg.Chassis.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.FileSystemService.description", "com.seldelor.platform.model.topology.sys.FileSystemService.description");


        // Lotus Domino classes sit under app.lotus with plain class names such as AdminProcess. A
        // lookup must include the lotus package; AdminProcess.description on its own finds
        // nothing.
        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.AdminProcess.description", "com.seldelor.platform.model.topology.app.lotus.AdminProcess.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue.description", "com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.FunctionalGroup.description", "com.seldelor.platform.model.topology.app.FunctionalGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.BusinessProcess.description", "com.seldelor.platform.model.topology.process.BusinessProcess.description");


        // This is the 97th put. If every earlier key was distinct, the size passes the threshold
        // of 96 here, and the table grows from 128 to 256 buckets with a threshold of 192.
        BlobInfo.put("com.seldelor.platform.model.topology.process.CapabilityGroup.description", "com.seldelor.platform.model.topology.process.CapabilityGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoConnection.description", "com.seldelor.platform.model.topology.app.lotus.DominoConnection.description");


        // DominoConnection has a content entry besides description. It is the only Lotus class in
        // this block marked for content, so other Lotus classes return null for that attribute.
        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoConnection.content", "com.seldelor.platform.model.topology.app.lotus.DominoConnection.content");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.DesktopComposite.description", "com.seldelor.platform.model.topology.process.composite.DesktopComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.InternetClusterManager.description", "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.StoragePool.description", "com.seldelor.platform.model.topology.storage.StoragePool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebContainer.description", "com.seldelor.platform.model.topology.app.web.WebContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.TcpPort.description", "com.seldelor.platform.model.topology.net.TcpPort.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.SameAs.description", "com.seldelor.platform.model.topology.relation.SameAs.description");


        // This is one of the longest keys in the block, yet length plays no part in lookups beyond
        // hashing every character. A long key costs a little more time in hashCode and equals than
        // a short one, and nothing else.
        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JSP.description", "com.seldelor.platform.model.topology.app.j2ee.JSP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServer.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleServer.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.Workflow.description", "com.seldelor.platform.model.workflow.Workflow.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchema.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts.description");


        // The class segment ZOS is all capitals, while the package segment just before it is zOS.
        // The two differ only in case, and each must be copied exactly as written.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZOS.description", "com.seldelor.platform.model.topology.sys.zOS.ZOS.description");


        // UniversalDataAgentConfiguration gets three entries: description, parserParameters and
        // XSL. Each is a separate key under the same class name.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.description");


        // parserParameters follows the same camel case as most attribute names here, with a
        // capital P on the second word. A lookup spelled parserparameters returns null.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.parserParameters", "com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.parserParameters");


        // XSL is written in capitals, unlike the camel-case attribute names elsewhere. A lookup
        // using xsl or Xsl returns null.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.XSL", "com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration.XSL");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.WSEndpoint.description", "com.seldelor.platform.model.topology.soa.WSEndpoint.description");


        // UnixProcess gets description, cmdLine and env entries, the same three attributes as
        // JavaRuntimeProcess, RuntimeProcess and the other process classes. Each class repeats
        // them under its own name.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixProcess.description", "com.seldelor.platform.model.topology.sys.unix.UnixProcess.description");


        // This key is the UnixProcess class name followed by .cmdLine. A lookup built from the
        // same class and attribute strings joined by a single dot reproduces it exactly.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixProcess.cmdLine", "com.seldelor.platform.model.topology.sys.unix.UnixProcess.cmdLine");


        // This is the last of the three UnixProcess keys. Removing any one of them affects lookups
        // for that attribute only; the other two stay present.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixProcess.env", "com.seldelor.platform.model.topology.sys.unix.UnixProcess.env");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDomain.description", "com.seldelor.platform.model.topology.app.lotus.DominoDomain.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.cdm.CDMQuery.description", "com.seldelor.platform.model.discovery.cdm.CDMQuery.description");


        // LPAR is an all-capital class name in the mixed-case zOS package. Both segments must
        // match exactly for a lookup to succeed.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.LPAR.description", "com.seldelor.platform.model.topology.sys.zOS.LPAR.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.SCAComponent.description", "com.seldelor.platform.model.topology.soa.SCAComponent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.SSLSettings.description", "com.seldelor.platform.model.topology.app.lotus.SSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMTPService.description", "com.seldelor.platform.model.topology.sys.SMTPService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Authorizes.description", "com.seldelor.platform.model.topology.relation.Authorizes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource.description");


        // FCVolume and the later FCPort share the dev package and the FC start but are unrelated
        // keys in the map. The same holds for FCSwitch, which is in storage rather than dev.
        BlobInfo.put("com.seldelor.platform.model.topology.dev.FCVolume.description", "com.seldelor.platform.model.topology.dev.FCVolume.description");


        // model.domain is a short package path directly below the model prefix. SyncSchedule and
        // the later SyncQuery and CMDBDomain are the keys put under it.
        BlobInfo.put("com.seldelor.platform.model.domain.SyncSchedule.description", "com.seldelor.platform.model.domain.SyncSchedule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.AppClientModule.description", "com.seldelor.platform.model.topology.app.j2ee.AppClientModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember.description", "com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember.description");


        // SiteInfo, AdminInfo and ContactInfo are the keys under topology.admin. Each marks only
        // description.
        BlobInfo.put("com.seldelor.platform.model.topology.admin.SiteInfo.description", "com.seldelor.platform.model.topology.admin.SiteInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.admin.AdminInfo.description", "com.seldelor.platform.model.topology.admin.AdminInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.DNSService.description", "com.seldelor.platform.model.topology.sys.DNSService.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct.description", "com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoSecurity.description", "com.seldelor.platform.model.topology.app.lotus.DominoSecurity.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.IIOPConfig.description", "com.seldelor.platform.model.topology.app.lotus.IIOPConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.DNSResolveEntry.description", "com.seldelor.platform.model.topology.sys.DNSResolveEntry.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.RoutesVia.description", "com.seldelor.platform.model.topology.relation.RoutesVia.description");


        // topology.meta holds keys such as Enumeration, EnumerationValue and EnumerationType.
        // Despite the shared start, each is matched only by its full text.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.Enumeration.description", "com.seldelor.platform.model.topology.meta.Enumeration.description");


        // ObjectClass and the later ObjectAttribute under topology.meta share the Object start.
        // They are independent entries.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.ObjectClass.description", "com.seldelor.platform.model.topology.meta.ObjectClass.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJBContainer.description", "com.seldelor.platform.model.topology.app.j2ee.EJBContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DeployedUsing.description", "com.seldelor.platform.model.topology.relation.DeployedUsing.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase.description");


        // schemasRawData is put only for SybaseDatabase. Other database classes such as
        // OracleDatabase or SqlServerDatabase have only a description key here, so their
        // schemasRawData lookups return null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase.schemasRawData", "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase.schemasRawData");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigFile.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigFile.description");


        // SybaseConfigFile.content mirrors the ConfigFile.content key above, under the db.sybase
        // package. Both need their own entries, because the map does not know that one name
        // extends the other.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigFile.content", "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigFile.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEDomain.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.AppServerFunctionalGroup.description", "com.seldelor.platform.model.topology.app.AppServerFunctionalGroup.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData.description", "com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData.description");


        // This key uses ipso in lowercase for the package and IPSO in capitals for the class
        // prefix. A later key uses sys.ipso.ipso, with a lowercase class segment, and all of these
        // forms must be kept exactly as written.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Router.description", "com.seldelor.platform.model.topology.net.Router.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ComputerSystem.description", "com.seldelor.platform.model.topology.sys.ComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsService.description", "com.seldelor.platform.model.topology.sys.windows.WindowsService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard.description", "com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.FCSwitch.description", "com.seldelor.platform.model.topology.storage.FCSwitch.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.HomogeneousCollection.description", "com.seldelor.platform.model.topology.process.HomogeneousCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Container.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Container.description");


        // UnitaryComputerSystem is the plain sys-level key. The many platform-specific names
        // ending in UnitaryComputerSystem, such as Linux, Aix or HpUx, each have their own entry,
        // and none is found through this one.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem.description", "com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer.description", "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessFrom.description", "com.seldelor.platform.model.topology.relation.ControlsAccessFrom.description");


        // RelationshipType under topology.meta is unrelated to the core.Relationship key near the
        // end. The packages differ, and so does the class name.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.RelationshipType.description", "com.seldelor.platform.model.topology.meta.RelationshipType.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEComponent.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEComponent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.TMSAgent.description", "com.seldelor.platform.model.topology.app.TMSAgent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericFirewall.description", "com.seldelor.platform.model.topology.sys.GenericFirewall.description");


        // CMDBDomain is in all capitals up to Domain. A lookup using CmdbDomain misses it; note
        // that a separate meta.CmdbMeta key uses the mixed-case form.
        BlobInfo.put("com.seldelor.platform.model.domain.CMDBDomain.description", "com.seldelor.platform.model.domain.CMDBDomain.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.Printer.description", "com.seldelor.platform.model.topology.sys.Printer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.ServerComposite.description", "com.seldelor.platform.model.topology.process.composite.ServerComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary.description", "com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData.description", "com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct.description", "com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping.description", "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping.description");


        // sys.aix.Aix repeats the package name in the class segment with only a capital A. That
        // difference in case is enough to make it a distinct segment.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.aix.Aix.description", "com.seldelor.platform.model.topology.sys.aix.Aix.description");


        // This is the 193rd put. If every earlier key was distinct, the size passes the threshold
        // of 192 here, and the table doubles from 256 to 512 buckets with a threshold of 384.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration.description", "com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Rack.description", "com.seldelor.platform.model.topology.phys.physpkg.Rack.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource.description", "com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource.description");


        // CiscoWorksAgentConfiguration is one of several AgentConfiguration keys under
        // discovery.agent. Each agent type is marked separately, and the shared suffix has no
        // effect on lookups.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.ParamTaskRuntime.description", "com.seldelor.platform.model.workflow.ParamTaskRuntime.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.InvokedThrough.description", "com.seldelor.platform.model.topology.relation.InvokedThrough.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AllocatedTo.description", "com.seldelor.platform.model.topology.relation.AllocatedTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.DataStoreResourcePool.description", "com.seldelor.platform.model.topology.process.DataStoreResourcePool.description");


        // ManagedSystemElement and the later ManagedElement key in topology.core differ by the
        // word System. A lookup for one never returns the other.
        BlobInfo.put("com.seldelor.platform.model.topology.core.ManagedSystemElement.description", "com.seldelor.platform.model.topology.core.ManagedSystemElement.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleModule.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Accepts.description", "com.seldelor.platform.model.topology.relation.Accepts.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer.description");


        // LogicalElement has only a description entry, while LogicalContent in the same core
        // package also has content. Attributes are marked class by class, never by package.
        BlobInfo.put("com.seldelor.platform.model.topology.core.LogicalElement.description", "com.seldelor.platform.model.topology.core.LogicalElement.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Routes.description", "com.seldelor.platform.model.topology.relation.Routes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings.description");


        // EntityBean sits directly under app.j2ee. The vendor-specific WebLogicEntityEJB is in
        // app.j2ee.weblogic and is its own key.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.EntityBean.description", "com.seldelor.platform.model.topology.app.j2ee.EntityBean.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean.description", "com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ForwardsVia.description", "com.seldelor.platform.model.topology.relation.ForwardsVia.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.MemberOf.description", "com.seldelor.platform.model.topology.relation.MemberOf.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.WebConfig.description", "com.seldelor.platform.model.topology.app.lotus.WebConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem.description", "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem.description");


        // SimilarRule, DisplayNameRule and NamingRule all sit in topology.meta. Each marks only
        // description, and the shared Rule suffix has no effect on lookups.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.SimilarRule.description", "com.seldelor.platform.model.topology.meta.SimilarRule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem.description");


        // FilterPreference gets a description and a value entry. Its sibling Preference, in the
        // same gui.preferences package, also has both.
        BlobInfo.put("com.seldelor.platform.model.gui.preferences.FilterPreference.description", "com.seldelor.platform.model.gui.preferences.FilterPreference.description");


        // value is a lowercase attribute name that exists here only for the two preference
        // classes. A lookup of UserPreference.value finds nothing, because only its description is
        // put.
        BlobInfo.put("com.seldelor.platform.model.gui.preferences.FilterPreference.value", "com.seldelor.platform.model.gui.preferences.FilterPreference.value");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Requires.description", "com.seldelor.platform.model.topology.relation.Requires.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.ServerProcess.description", "com.seldelor.platform.model.topology.app.ServerProcess.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver.description", "com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector.description");


        // topology.core.Collection is an exact key. Classes whose names end in Collection, such as
        // HomogeneousCollection or ImplicitCollection, are found only under their own full names.
        BlobInfo.put("com.seldelor.platform.model.topology.core.Collection.description", "com.seldelor.platform.model.topology.core.Collection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.NamingContext.description", "com.seldelor.platform.model.topology.sys.NamingContext.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ComputerSystemCluster.description", "com.seldelor.platform.model.topology.sys.ComputerSystemCluster.description");


        // PhysicalComponent is in phys.physcomp, while PhysicalPackage and PhysicalFrame are in
        // phys.physpkg. The package segment must match the one written here.
        BlobInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent.description", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.ConfigCapture.description", "com.seldelor.platform.model.discovery.template.ConfigCapture.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.scope.Scope.description", "com.seldelor.platform.model.discovery.scope.Scope.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskData.description", "com.seldelor.platform.model.provision.workflow.UserTaskData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.SpecialityServer.description", "com.seldelor.platform.model.topology.app.lotus.SpecialityServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JTA.description", "com.seldelor.platform.model.topology.app.j2ee.JTA.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ITSystem.description", "com.seldelor.platform.model.topology.sys.ITSystem.description");


        // ArtsAgentConfiguration sits in discovery.arts.agent, one level deeper than the other
        // discovery agent keys. The extra arts segment is part of the key.
        BlobInfo.put("com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration.description", "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem.description", "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherConfig.description", "com.seldelor.platform.model.topology.app.lotus.OtherConfig.description");


        // OracleSchemaDetail has three entries: description, content and metaData. That is more
        // than most Oracle classes in this block, which have description only.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.description");


        // content for OracleSchemaDetail is its own key. It does not share storage with any other
        // class's content key, despite the identical attribute name.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.content", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.content");


        // metaData has a capital D, so a lookup using metadata returns null. This attribute name
        // appears only for OracleSchemaDetail in this block.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.metaData", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail.metaData");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.RemoteFileSystem.description", "com.seldelor.platform.model.topology.sys.RemoteFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase.description");


        // ZVM is an all-capital class in sys.zOS, next to the lowercase-led ZLinux and the
        // all-capital ZOS. Each must be copied exactly.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZVM.description", "com.seldelor.platform.model.topology.sys.zOS.ZVM.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer.description", "com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer.description");


        // Preference is the base name in gui.preferences. FilterPreference and UserPreference are
        // separate keys, and none is reached from this one.
        BlobInfo.put("com.seldelor.platform.model.gui.preferences.Preference.description", "com.seldelor.platform.model.gui.preferences.Preference.description");


        // Preference.value completes the pair with Preference.description. Both are needed for
        // both attributes to be found.
        BlobInfo.put("com.seldelor.platform.model.gui.preferences.Preference.value", "com.seldelor.platform.model.gui.preferences.Preference.value");


        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.CMRProxy.description", "com.seldelor.platform.model.topology.process.itil.CMRProxy.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.UserTask.description", "com.seldelor.platform.model.workflow.UserTask.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.BusinessSystem.description", "com.seldelor.platform.model.topology.sys.BusinessSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.POPConfig.description", "com.seldelor.platform.model.topology.app.lotus.POPConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.ManagementSoftwareSystem.description", "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDefinition.description", "com.seldelor.platform.model.provision.definition.ApplicationDefinition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareContainer.description", "com.seldelor.platform.model.topology.app.SoftwareContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.ProtocolController.description", "com.seldelor.platform.model.topology.dev.ProtocolController.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.SametimeServer.description", "com.seldelor.platform.model.topology.app.lotus.SametimeServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebVirtualHost.description", "com.seldelor.platform.model.topology.app.web.WebVirtualHost.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.StorageSubSystem.description", "com.seldelor.platform.model.topology.storage.StorageSubSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.PluggedInto.description", "com.seldelor.platform.model.topology.relation.PluggedInto.description");


        // IIsWebVirtualDir starts with IIs: capital I, capital I, lowercase s. Writing IIS or Iis
        // gives a different key that returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir.description", "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir.description");


        // IIsParametersRaw begins with a capital letter, unlike most attribute names here. It is
        // put for IIsWebVirtualDir, IIsWebService and IIsWebServer only, and must be matched
        // exactly, including the leading IIs.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir.IIsParametersRaw", "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir.IIsParametersRaw");


        BlobInfo.put("com.seldelor.platform.model.topology.net.NetworkService.description", "com.seldelor.platform.model.topology.net.NetworkService.description");


        // This is discovery.agent.AgentConfiguration. A casm.monitor.agent.AgentConfiguration key
        // appears later, and the two are separate entries that share only their simple class name.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.AgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.AgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.ServiceProvider.description", "com.seldelor.platform.model.topology.process.ServiceProvider.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.AccessCollection.description", "com.seldelor.platform.model.topology.process.AccessCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem.description", "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheServer.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem.description", "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem.description");


        // UserDataAttributeMeta and the later UserDataMeta sit in topology.meta. They are distinct
        // from the extattrib.UserData key, whose many numbered attributes appear further down.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.UserDataAttributeMeta.description", "com.seldelor.platform.model.topology.meta.UserDataAttributeMeta.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisPackage.description", "com.seldelor.platform.model.topology.sys.sun.SolarisPackage.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.Zone.description", "com.seldelor.platform.model.topology.storage.Zone.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ContainerConstraint.description", "com.seldelor.platform.model.provision.definition.ContainerConstraint.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.description", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.RealServer.description", "com.seldelor.platform.model.topology.net.vip.RealServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite.description", "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite.description");


        // workflow.Task is the base of several names in the same package: TaskData, TaskRuntime,
        // TaskRuntimeData and others. Each has its own key, and none is found through this one.
        BlobInfo.put("com.seldelor.platform.model.workflow.Task.description", "com.seldelor.platform.model.workflow.Task.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver.description", "com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct.description", "com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJBModule.description", "com.seldelor.platform.model.topology.app.j2ee.EJBModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Vlan.description", "com.seldelor.platform.model.topology.net.Vlan.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsParameter.description", "com.seldelor.platform.model.topology.app.web.iis.IIsParameter.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem.description");


        // meta.Association is a single description key. The many relation classes under
        // topology.relation are listed one by one and are not reached through it.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.Association.description", "com.seldelor.platform.model.topology.meta.Association.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.RouterComposite.description", "com.seldelor.platform.model.topology.process.composite.RouterComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareUpdate.description", "com.seldelor.platform.model.topology.app.SoftwareUpdate.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.SCAModule.description", "com.seldelor.platform.model.topology.soa.SCAModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.cdm.CDMInfo.description", "com.seldelor.platform.model.discovery.cdm.CDMInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherDatabase.description", "com.seldelor.platform.model.topology.app.lotus.OtherDatabase.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.BusinessSchedule.description", "com.seldelor.platform.model.topology.process.BusinessSchedule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ManagedVia.description", "com.seldelor.platform.model.topology.relation.ManagedVia.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebServer.description", "com.seldelor.platform.model.topology.app.web.WebServer.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ModuleMapping.description", "com.seldelor.platform.model.provision.definition.ModuleMapping.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule.description");


        // FreeBSDUnitaryComputerSystem keeps FreeBSD in its mixed case inside the class segment.
        // The package segment freebsd is all lowercase, and both must match.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Locates.description", "com.seldelor.platform.model.topology.relation.Locates.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia.description", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.DataServiceCapabilities.description", "com.seldelor.platform.model.topology.storage.DataServiceCapabilities.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareProduct.description", "com.seldelor.platform.model.topology.app.SoftwareProduct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.BootsFrom.description", "com.seldelor.platform.model.topology.relation.BootsFrom.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.JVM.description", "com.seldelor.platform.model.topology.app.JVM.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.PropagatorConfiguration.description");


        // CertificateFile is one of the file classes with a content entry. The next put adds it.
        BlobInfo.put("com.seldelor.platform.model.topology.app.CertificateFile.description", "com.seldelor.platform.model.topology.app.CertificateFile.description");


        // CertificateFile.content follows the pattern of ConfigFile, PrivateKeyFile and
        // ExecutableFile: description first, then content, each as its own key.
        BlobInfo.put("com.seldelor.platform.model.topology.app.CertificateFile.content", "com.seldelor.platform.model.topology.app.CertificateFile.content");


        // TcpConnection is distinct from TcpPort and from the generic LogicalConnection key. Each
        // is matched only by its exact full name.
        BlobInfo.put("com.seldelor.platform.model.topology.net.TcpConnection.description", "com.seldelor.platform.model.topology.net.TcpConnection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoCluster.description", "com.seldelor.platform.model.topology.app.lotus.DominoCluster.description");


        // LDAPSAP is all capitals; SMTPSAP, SMBSAP, NFSSAP and DNSSAP follow the same form. Each
        // is a separate key in sys.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.LDAPSAP.description", "com.seldelor.platform.model.topology.sys.LDAPSAP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Permission.description", "com.seldelor.platform.model.topology.process.Permission.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem.description", "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSConnection.description", "com.seldelor.platform.model.topology.app.j2ee.JMSConnection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareImage.description", "com.seldelor.platform.model.topology.app.SoftwareImage.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.StaticContentModule.description", "com.seldelor.platform.model.topology.app.StaticContentModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint.description", "com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoServer.description", "com.seldelor.platform.model.topology.app.lotus.DominoServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Virtualizes.description", "com.seldelor.platform.model.topology.relation.Virtualizes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic.description");


        // FileSystemContent has both description and content. The next line adds the content key.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.FileSystemContent.description", "com.seldelor.platform.model.topology.sys.FileSystemContent.description");


        // The class name here already ends in Content, and the attribute is content as well. The
        // key still splits at the last dot into FileSystemContent and content.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.FileSystemContent.content", "com.seldelor.platform.model.topology.sys.FileSystemContent.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryInfo.description", "com.seldelor.platform.model.topology.app.lotus.DirectoryInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup.description", "com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.ViewDefinition.description", "com.seldelor.platform.model.gui.customviews.ViewDefinition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Obsoletes.description", "com.seldelor.platform.model.topology.relation.Obsoletes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericSwitch.description", "com.seldelor.platform.model.topology.sys.GenericSwitch.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Customer.description", "com.seldelor.platform.model.topology.process.Customer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem.description", "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance.description", "com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DeployedOn.description", "com.seldelor.platform.model.topology.relation.DeployedOn.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DefinedUsing.description", "com.seldelor.platform.model.topology.relation.DefinedUsing.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.DiskPartition.description", "com.seldelor.platform.model.topology.dev.DiskPartition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.DiskDrive.description", "com.seldelor.platform.model.topology.dev.DiskDrive.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup.description", "com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Manages.description", "com.seldelor.platform.model.topology.relation.Manages.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.LotusConfig.description", "com.seldelor.platform.model.topology.app.lotus.LotusConfig.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration.description");


        // LogicalContent under topology.core also gets a content entry. It shows that classes in
        // the core package are marked the same way as leaf classes.
        BlobInfo.put("com.seldelor.platform.model.topology.core.LogicalContent.description", "com.seldelor.platform.model.topology.core.LogicalContent.description");


        // LogicalContent.content is separate from FileSystemContent.content. Only the class
        // segment differs, which is enough for separate entries.
        BlobInfo.put("com.seldelor.platform.model.topology.core.LogicalContent.content", "com.seldelor.platform.model.topology.core.LogicalContent.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary.description", "com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.SessionBean.description", "com.seldelor.platform.model.topology.app.j2ee.SessionBean.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.GenericWebServer.description", "com.seldelor.platform.model.topology.app.web.GenericWebServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.RoutesTo.description", "com.seldelor.platform.model.topology.relation.RoutesTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Segment.description", "com.seldelor.platform.model.topology.net.Segment.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.FileCapture.description", "com.seldelor.platform.model.discovery.template.FileCapture.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericService.description", "com.seldelor.platform.model.topology.sys.GenericService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.TapeMediaChanger.description", "com.seldelor.platform.model.topology.storage.TapeMediaChanger.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Server.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Server.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.Probe.description", "com.seldelor.platform.model.topology.app.Probe.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.CmdbMeta.description", "com.seldelor.platform.model.topology.meta.CmdbMeta.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.HostedCollection.description", "com.seldelor.platform.model.topology.relation.HostedCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Account.description", "com.seldelor.platform.model.topology.process.Account.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.Controller.description", "com.seldelor.platform.model.topology.dev.Controller.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBC.description", "com.seldelor.platform.model.topology.app.j2ee.JDBC.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule.description");


        // PrivateKeyFile has description and content entries like the other file classes. The key
        // holds only the class and attribute names.
        BlobInfo.put("com.seldelor.platform.model.topology.app.PrivateKeyFile.description", "com.seldelor.platform.model.topology.app.PrivateKeyFile.description");


        // PrivateKeyFile.content is matched exactly. A lookup using Privatekeyfile or
        // privateKeyFile returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.PrivateKeyFile.content", "com.seldelor.platform.model.topology.app.PrivateKeyFile.content");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebServerConfigDirective.description", "com.seldelor.platform.model.topology.app.web.WebServerConfigDirective.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool.description", "com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool.description");


        // This is the 385th put. If every earlier key was distinct, the size passes the threshold
        // of 384 here, and the table grows from 512 to 1024 buckets with a threshold of 768.
        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.LDAPConfig.description", "com.seldelor.platform.model.topology.app.lotus.LDAPConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean.description", "com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver.description", "com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.ApplicationTemplate.description", "com.seldelor.platform.model.discovery.template.ApplicationTemplate.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.DominoIIOPServer.description", "com.seldelor.platform.model.discovery.agent.DominoIIOPServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager.description", "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.aix.AixKernelDriver.description", "com.seldelor.platform.model.topology.sys.aix.AixKernelDriver.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.VipFunction.description", "com.seldelor.platform.model.topology.net.vip.VipFunction.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Supplier.description", "com.seldelor.platform.model.topology.process.Supplier.description");


        // ProcessPool is the shorter sibling of JavaProcessPool. Its four keys repeat the same
        // attributes under a different class name.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ProcessPool.description", "com.seldelor.platform.model.topology.app.ProcessPool.description");


        // ProcessPool.cmdLine is not a suffix match for JavaProcessPool.cmdLine. Both strings end
        // the same way, but HashMap compares whole keys.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ProcessPool.cmdLine", "com.seldelor.platform.model.topology.app.ProcessPool.cmdLine");


        // ProcessPool.env, like every env key here, is the class name plus .env. Building it with
        // a different separator, such as a slash, would miss it.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ProcessPool.env", "com.seldelor.platform.model.topology.app.ProcessPool.env");


        // This is the second and last windowsServiceList key in the block, after
        // JavaProcessPool's. The attribute keeps its camel case.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ProcessPool.windowsServiceList", "com.seldelor.platform.model.topology.app.ProcessPool.windowsServiceList");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.NFSService.description", "com.seldelor.platform.model.topology.sys.NFSService.description");


        // RMI_IIOP contains an underscore. It is an ordinary character in the key and must be
        // present for a lookup to match.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP.description", "com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physlink.PhysicalLink.description", "com.seldelor.platform.model.topology.phys.physlink.PhysicalLink.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.OracleMetadata.description", "com.seldelor.platform.model.discovery.agent.OracleMetadata.description");


        // This is relation.ControlledBy. A dev.ControlledBy key appears later, and the two differ
        // only in their package segment.
        BlobInfo.put("com.seldelor.platform.model.topology.relation.ControlledBy.description", "com.seldelor.platform.model.topology.relation.ControlledBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.AppServer.description", "com.seldelor.platform.model.topology.app.AppServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver.description", "com.seldelor.platform.model.topology.app.j2ee.JDBCDriver.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Schema.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Schema.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.GenericDatabaseServer.description", "com.seldelor.platform.model.topology.app.db.GenericDatabaseServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.FileSystemExport.description", "com.seldelor.platform.model.topology.sys.FileSystemExport.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging.description", "com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.MonitorConfiguration.description", "com.seldelor.platform.model.casm.monitor.MonitorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.IpInterface.description", "com.seldelor.platform.model.topology.net.IpInterface.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.SLA.description", "com.seldelor.platform.model.topology.process.itil.SLA.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer.description", "com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Partner.description", "com.seldelor.platform.model.topology.process.Partner.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver.description");


        BlobInfo.put("com.seldelor.platform.model.topology.core.ImplicitCollection.description", "com.seldelor.platform.model.topology.core.ImplicitCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Fan.description", "com.seldelor.platform.model.topology.phys.physpkg.Fan.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.HostBusAdaptor.description", "com.seldelor.platform.model.topology.storage.HostBusAdaptor.description");


        // core.Dependency is distinct from the app.dependencies keys and from the
        // relation.HostedDependency key. Each has its own full path.
        BlobInfo.put("com.seldelor.platform.model.topology.core.Dependency.description", "com.seldelor.platform.model.topology.core.Dependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.MQSubsystem.description", "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy.description", "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.MemoryResourcePool.description", "com.seldelor.platform.model.topology.process.MemoryResourcePool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem.description");


        // IIsWebService is one of the three IIs classes that also have an IIsParametersRaw entry.
        // The next line adds it.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebService.description", "com.seldelor.platform.model.topology.app.web.iis.IIsWebService.description");


        // IIsWebService.IIsParametersRaw has the same attribute name as the IIsWebVirtualDir and
        // IIsWebServer entries. Only the class segment keeps these three keys apart.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebService.IIsParametersRaw", "com.seldelor.platform.model.topology.app.web.iis.IIsWebService.IIsParametersRaw");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Fulfills.description", "com.seldelor.platform.model.topology.relation.Fulfills.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.JavaServerProcess.description", "com.seldelor.platform.model.topology.app.JavaServerProcess.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.Constraint.description", "com.seldelor.platform.model.provision.definition.Constraint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Networks.description", "com.seldelor.platform.model.topology.relation.Networks.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AccessedVia.description", "com.seldelor.platform.model.topology.relation.AccessedVia.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JNDI.description", "com.seldelor.platform.model.topology.app.j2ee.JNDI.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.scope.IpRangeScope.description", "com.seldelor.platform.model.discovery.scope.IpRangeScope.description");


        // CiscoPixComputerSystem sits in sys.cisco. The class segment's casing, Cisco and then
        // Pix, must be matched exactly.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem.description", "com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ServiceAccessPoint.description", "com.seldelor.platform.model.topology.sys.ServiceAccessPoint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Implements.description", "com.seldelor.platform.model.topology.relation.Implements.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger.description", "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData.description", "com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.TapeDrive.description", "com.seldelor.platform.model.topology.dev.TapeDrive.description");


        // UserPreference has only a description entry. Unlike Preference and FilterPreference, it
        // has no value key here.
        BlobInfo.put("com.seldelor.platform.model.gui.preferences.UserPreference.description", "com.seldelor.platform.model.gui.preferences.UserPreference.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericLoadBalancer.description", "com.seldelor.platform.model.topology.sys.GenericLoadBalancer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.LoadBalances.description", "com.seldelor.platform.model.topology.relation.LoadBalances.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.schedule.SchedulePolicy.description", "com.seldelor.platform.model.discovery.schedule.SchedulePolicy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.TaskData.description", "com.seldelor.platform.model.workflow.TaskData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.ProcessContainer.description", "com.seldelor.platform.model.topology.app.ProcessContainer.description");


        // IpV6Address and the later IpV4Address and IpAddress are three separate keys. The V and
        // the digit are part of the class segment.
        BlobInfo.put("com.seldelor.platform.model.topology.net.IpV6Address.description", "com.seldelor.platform.model.topology.net.IpV6Address.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue.description", "com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.scope.IpAddressScope.description", "com.seldelor.platform.model.discovery.scope.IpAddressScope.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.linux.Linux.description", "com.seldelor.platform.model.topology.sys.linux.Linux.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance.description", "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.BindsAsPrimary.description", "com.seldelor.platform.model.topology.relation.BindsAsPrimary.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DomainCatalog.description", "com.seldelor.platform.model.topology.app.lotus.DomainCatalog.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.Memory.description", "com.seldelor.platform.model.topology.sys.Memory.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan.description", "com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.DNSLookup.description", "com.seldelor.platform.model.topology.sys.DNSLookup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.OperatingSystem.description", "com.seldelor.platform.model.topology.sys.OperatingSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.ConfigDirective.description", "com.seldelor.platform.model.topology.app.web.ConfigDirective.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Uses.description", "com.seldelor.platform.model.topology.relation.Uses.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ContainerInstance.description", "com.seldelor.platform.model.provision.definition.ContainerInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ConfiguredUsing.description", "com.seldelor.platform.model.topology.relation.ConfiguredUsing.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.Service.description", "com.seldelor.platform.model.topology.sys.Service.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.AddressSpace.description", "com.seldelor.platform.model.topology.sys.zOS.AddressSpace.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster.description");


        // IIsWebServer is the third IIs class with an IIsParametersRaw entry. The next put adds
        // it.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer.description", "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer.description");


        // IIsWebServer.IIsParametersRaw keeps the same capitalized attribute name. Its lookup
        // succeeds only with the exact IIs prefix on both the class and the attribute.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer.IIsParametersRaw", "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer.IIsParametersRaw");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.domain.SyncQuery.description", "com.seldelor.platform.model.domain.SyncQuery.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.AppConfig.description", "com.seldelor.platform.model.topology.app.AppConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServer.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer.description");


        // Db2ServerProcess gets description, cmdLine and env entries, like other server process
        // classes. Each is added by its own put.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.description", "com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.description");


        // Db2ServerProcess.cmdLine is separate from the OracleServerProcess and
        // SybaseServerProcess cmdLine keys further down. The class segment decides which entry is
        // hit.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.cmdLine", "com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.cmdLine");


        // This completes the Db2ServerProcess trio. Removing one of these lines would make only
        // that attribute's lookup return null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.env", "com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess.env");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer.description", "com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Database.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Database.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Monitors.description", "com.seldelor.platform.model.topology.relation.Monitors.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Organization.description", "com.seldelor.platform.model.topology.process.Organization.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy.description", "com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.dependencies.IpDependency.description", "com.seldelor.platform.model.topology.app.dependencies.IpDependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.AppServerCluster.description", "com.seldelor.platform.model.topology.app.AppServerCluster.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration.description");


        // model.standardization holds StandardizationRuleSet, StandardizationRule and
        // StandardizationRuleSetMap. They share a long prefix but are distinct keys.
        BlobInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSet.description", "com.seldelor.platform.model.standardization.StandardizationRuleSet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.darwin.Darwin.description", "com.seldelor.platform.model.topology.sys.darwin.Darwin.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.AdditionalFields.description", "com.seldelor.platform.model.discovery.agent.AdditionalFields.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMTPSAP.description", "com.seldelor.platform.model.topology.sys.SMTPSAP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZLinux.description", "com.seldelor.platform.model.topology.sys.zOS.ZLinux.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.NFSExport.description", "com.seldelor.platform.model.topology.sys.NFSExport.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ModuleDefinition.description", "com.seldelor.platform.model.provision.definition.ModuleDefinition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.DisplayNameRule.description", "com.seldelor.platform.model.topology.meta.DisplayNameRule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Role.description", "com.seldelor.platform.model.topology.process.Role.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings.description");


        // gui.ProductModelObject sits directly in gui, not in gui.customviews or gui.preferences.
        // The package path in the key reflects that.
        BlobInfo.put("com.seldelor.platform.model.gui.ProductModelObject.description", "com.seldelor.platform.model.gui.ProductModelObject.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.WSPort.description", "com.seldelor.platform.model.topology.soa.WSPort.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.WSPortType.description", "com.seldelor.platform.model.topology.soa.WSPortType.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.BidiProfile.description", "com.seldelor.platform.model.discovery.agent.BidiProfile.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.SysplexGroup.description", "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup.description");


        // Fqdn is written with only its first letter capitalized. A lookup using FQDN returns
        // null.
        BlobInfo.put("com.seldelor.platform.model.topology.net.Fqdn.description", "com.seldelor.platform.model.topology.net.Fqdn.description");


        BlobInfo.put("com.seldelor.platform.model.standardization.StandardizationRule.description", "com.seldelor.platform.model.standardization.StandardizationRule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.CGIScript.description", "com.seldelor.platform.model.topology.app.web.CGIScript.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Realizes.description", "com.seldelor.platform.model.topology.relation.Realizes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.RealizesExtent.description", "com.seldelor.platform.model.topology.dev.RealizesExtent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.netware.Netware.description", "com.seldelor.platform.model.topology.sys.netware.Netware.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem.description", "com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser.description");


        // EnumerationValue and EnumerationType are separate from meta.Enumeration. A lookup for
        // the shorter name never matches the longer ones.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.EnumerationValue.description", "com.seldelor.platform.model.topology.meta.EnumerationValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEServer.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Imports.description", "com.seldelor.platform.model.topology.relation.Imports.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.AppProtocol.description", "com.seldelor.platform.model.topology.app.AppProtocol.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.WSOperation.description", "com.seldelor.platform.model.topology.soa.WSOperation.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool.description", "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.PackageDefinition.description", "com.seldelor.platform.model.provision.definition.PackageDefinition.description");


        // ExecutableFile gets description and content entries. The next line adds content.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ExecutableFile.description", "com.seldelor.platform.model.topology.app.ExecutableFile.description");


        // ExecutableFile.content is the last of the file-class content keys put before the
        // UserData run. It follows the same class-name-plus-.content form.
        BlobInfo.put("com.seldelor.platform.model.topology.app.ExecutableFile.content", "com.seldelor.platform.model.topology.app.ExecutableFile.content");


        BlobInfo.put("com.seldelor.platform.model.topology.core.SystemSpecificCollection.description", "com.seldelor.platform.model.topology.core.SystemSpecificCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DerivedFrom.description", "com.seldelor.platform.model.topology.relation.DerivedFrom.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.NotesMail.description", "com.seldelor.platform.model.topology.app.lotus.NotesMail.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.SCSIProtocolController.description", "com.seldelor.platform.model.topology.dev.SCSIProtocolController.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.LogicalFile.description", "com.seldelor.platform.model.topology.sys.LogicalFile.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.HardwareComposite.description", "com.seldelor.platform.model.topology.process.composite.HardwareComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue.description", "com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration.description", "com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.dependencies.SystemDependency.description", "com.seldelor.platform.model.topology.app.dependencies.SystemDependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccess.description", "com.seldelor.platform.model.topology.relation.ControlsAccess.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.MSSAccessInfo.description", "com.seldelor.platform.model.topology.process.MSSAccessInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.PersonRole.description", "com.seldelor.platform.model.topology.process.PersonRole.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember.description", "com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnection.description", "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection.description");


        // CIMOM is all capitals, in app, not sys. It and CIMSystem share a start but are unrelated
        // keys.
        BlobInfo.put("com.seldelor.platform.model.topology.app.CIMOM.description", "com.seldelor.platform.model.topology.app.CIMOM.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.ZoneSet.description", "com.seldelor.platform.model.topology.storage.ZoneSet.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.FilterSet.description", "com.seldelor.platform.model.discovery.template.FilterSet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMBService.description", "com.seldelor.platform.model.topology.sys.SMBService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.LoadBalancer.description", "com.seldelor.platform.model.topology.net.vip.LoadBalancer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.Function.description", "com.seldelor.platform.model.topology.sys.Function.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.WorkflowRuntime.description", "com.seldelor.platform.model.workflow.WorkflowRuntime.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMBFileSystem.description", "com.seldelor.platform.model.topology.sys.SMBFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.BindAddress.description", "com.seldelor.platform.model.topology.net.BindAddress.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.NamingRule.description", "com.seldelor.platform.model.topology.meta.NamingRule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite.description", "com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleListener.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleListener.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.Servlet.description", "com.seldelor.platform.model.topology.app.j2ee.Servlet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage.description", "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.BasedOnExtent.description", "com.seldelor.platform.model.topology.dev.BasedOnExtent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.URL.description", "com.seldelor.platform.model.topology.app.j2ee.URL.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite.description", "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.CustomBindAddress.description", "com.seldelor.platform.model.topology.net.CustomBindAddress.description");


        BlobInfo.put("com.seldelor.platform.model.provision.runtime.ParamMap.description", "com.seldelor.platform.model.provision.runtime.ParamMap.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams.description");


        // core.ObjectID ends in a capital D. A lookup spelled ObjectId returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.core.ObjectID.description", "com.seldelor.platform.model.topology.core.ObjectID.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.UserDataMeta.description", "com.seldelor.platform.model.topology.meta.UserDataMeta.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEModule.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEModule.description");


        BlobInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSetMap.description", "com.seldelor.platform.model.standardization.StandardizationRuleSetMap.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Person.description", "com.seldelor.platform.model.topology.process.Person.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AssignsTo.description", "com.seldelor.platform.model.topology.relation.AssignsTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMBSAP.description", "com.seldelor.platform.model.topology.sys.SMBSAP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.IncompatibleWith.description", "com.seldelor.platform.model.topology.relation.IncompatibleWith.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Performs.description", "com.seldelor.platform.model.topology.relation.Performs.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.FileLocation.description", "com.seldelor.platform.model.provision.definition.FileLocation.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareESX.description", "com.seldelor.platform.model.topology.sys.vmware.VmwareESX.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.NFSFileSystem.description", "com.seldelor.platform.model.topology.sys.NFSFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.HostConstraint.description", "com.seldelor.platform.model.provision.definition.HostConstraint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebProxyServer.description", "com.seldelor.platform.model.topology.app.web.WebProxyServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer.description", "com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.ConnectorModule.description", "com.seldelor.platform.model.topology.app.j2ee.ConnectorModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeScript.description", "com.seldelor.platform.model.topology.process.igs.ProbeScript.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.DatabaseModule.description", "com.seldelor.platform.model.topology.app.db.DatabaseModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoReplicas.description", "com.seldelor.platform.model.topology.app.lotus.DominoReplicas.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.TapeLibrary.description", "com.seldelor.platform.model.topology.storage.TapeLibrary.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SoftwareComponent.description", "com.seldelor.platform.model.topology.sys.SoftwareComponent.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.ModuleCapture.description", "com.seldelor.platform.model.discovery.template.ModuleCapture.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.AgentManager.description", "com.seldelor.platform.model.topology.app.lotus.AgentManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.acl.AclFunction.description", "com.seldelor.platform.model.topology.net.acl.AclFunction.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.Vip.description", "com.seldelor.platform.model.topology.net.vip.Vip.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.ActiveDirectory.description", "com.seldelor.platform.model.topology.sys.ActiveDirectory.description");


        // Configuration sits directly in com.seldelor.platform.model, the same package as
        // ModelMetaInfo. The key has no topology or other subpackage segment.
        BlobInfo.put("com.seldelor.platform.model.Configuration.description", "com.seldelor.platform.model.Configuration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Sensor.description", "com.seldelor.platform.model.topology.phys.physpkg.Sensor.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.IpV4Address.description", "com.seldelor.platform.model.topology.net.IpV4Address.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.LegacySystem.description", "com.seldelor.platform.model.topology.app.LegacySystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector.description", "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean.description", "com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Objective.description", "com.seldelor.platform.model.topology.process.Objective.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.HostInstance.description", "com.seldelor.platform.model.provision.definition.HostInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.LogicalDevice.description", "com.seldelor.platform.model.topology.dev.LogicalDevice.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective.description", "com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Transport.description", "com.seldelor.platform.model.topology.net.Transport.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.WebService.description", "com.seldelor.platform.model.topology.soa.WebService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Evaluates.description", "com.seldelor.platform.model.topology.relation.Evaluates.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Connects.description", "com.seldelor.platform.model.topology.relation.Connects.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.FCPort.description", "com.seldelor.platform.model.topology.dev.FCPort.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Bridge.description", "com.seldelor.platform.model.topology.net.Bridge.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Repository.description", "com.seldelor.platform.model.topology.process.Repository.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.ZoneMember.description", "com.seldelor.platform.model.topology.storage.ZoneMember.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSDestination.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseModule.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseModule.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.Template.description", "com.seldelor.platform.model.discovery.template.Template.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareModification.description", "com.seldelor.platform.model.topology.app.SoftwareModification.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.StorageExtent.description", "com.seldelor.platform.model.topology.dev.StorageExtent.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.SwitchComposite.description", "com.seldelor.platform.model.topology.process.composite.SwitchComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.RFCProxy.description", "com.seldelor.platform.model.topology.process.itil.RFCProxy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Module.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Module.description");


        // ModelObject is also in the root model package. Like Configuration, its key has only the
        // model prefix before the class name.
        BlobInfo.put("com.seldelor.platform.model.ModelObject.description", "com.seldelor.platform.model.ModelObject.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Instance.description", "com.seldelor.platform.model.topology.app.db.db2.Db2Instance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile.description");


        BlobInfo.put("com.seldelor.platform.model.topology.core.ManagedElement.description", "com.seldelor.platform.model.topology.core.ManagedElement.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.Parameter.description", "com.seldelor.platform.model.provision.definition.Parameter.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.StorageVolume.description", "com.seldelor.platform.model.topology.dev.StorageVolume.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer.description");


        // This is app.web.WebModule. A separate app.j2ee.WebModule key follows later; the two
        // share a simple name but differ in package.
        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebModule.description", "com.seldelor.platform.model.topology.app.web.WebModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.UsedBy.description", "com.seldelor.platform.model.topology.relation.UsedBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration.description");


        // sys.dos.Dos repeats the package name with a capital D. The later
        // DosUnitaryComputerSystem key is a separate entry in the same package.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.dos.Dos.description", "com.seldelor.platform.model.topology.sys.dos.Dos.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.Subsystem.description", "com.seldelor.platform.model.topology.sys.zOS.Subsystem.description");


        // This is app.SSLSettings. An app.lotus.SSLSettings key appears earlier, and
        // vendor-specific keys such as ApacheSSLSettings and WebLogicSSLSettings are separate
        // again.
        BlobInfo.put("com.seldelor.platform.model.topology.app.SSLSettings.description", "com.seldelor.platform.model.topology.app.SSLSettings.description");


        // IpAddress under net is distinct from IpV4Address and IpV6Address. Each must be looked up
        // by its own full class name.
        BlobInfo.put("com.seldelor.platform.model.topology.net.IpAddress.description", "com.seldelor.platform.model.topology.net.IpAddress.description");


        // This is casm.monitor.agent.AgentConfiguration. It matches only lookups with that exact
        // package; discovery.agent.AgentConfiguration is another entry.
        BlobInfo.put("com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration.description", "com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisPatch.description", "com.seldelor.platform.model.topology.sys.sun.SolarisPatch.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoNamingContext.description", "com.seldelor.platform.model.topology.app.lotus.DominoNamingContext.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.NFSSAP.description", "com.seldelor.platform.model.topology.sys.NFSSAP.description");


        // model.plugin holds PluginOsMapping, PluginDefinition and PluginConfiguration. The Os in
        // this class segment is in mixed case.
        BlobInfo.put("com.seldelor.platform.model.plugin.PluginOsMapping.description", "com.seldelor.platform.model.plugin.PluginOsMapping.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.scope.ScopeElement.description", "com.seldelor.platform.model.discovery.scope.ScopeElement.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AssignedTo.description", "com.seldelor.platform.model.topology.relation.AssignedTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Operation.description", "com.seldelor.platform.model.topology.process.Operation.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.zOS.Sysplex.description", "com.seldelor.platform.model.topology.sys.zOS.Sysplex.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation.description", "com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation.description");


        // ClassPathEntry keeps Path capitalized inside the class segment. A lookup using
        // ClasspathEntry returns null.
        BlobInfo.put("com.seldelor.platform.model.discovery.agent.ClassPathEntry.description", "com.seldelor.platform.model.discovery.agent.ClassPathEntry.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SMBExport.description", "com.seldelor.platform.model.topology.sys.SMBExport.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Assigns.description", "com.seldelor.platform.model.topology.relation.Assigns.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Exports.description", "com.seldelor.platform.model.topology.relation.Exports.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer.description");


        // SybaseDevice has description and content entries. It joins the other classes that mark
        // content separately.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice.description");


        // SybaseDevice.content is matched only by this exact text. The map has no notion of which
        // content keys belong together.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice.content", "com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice.content");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Owns.description", "com.seldelor.platform.model.topology.relation.Owns.description");


        BlobInfo.put("com.seldelor.platform.model.provision.definition.ConstraintFilter.description", "com.seldelor.platform.model.provision.definition.ConstraintFilter.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJB.description", "com.seldelor.platform.model.topology.app.j2ee.EJB.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.WebRetriever.description", "com.seldelor.platform.model.topology.app.lotus.WebRetriever.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.FileSystem.description", "com.seldelor.platform.model.topology.sys.FileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.TaskRuntimeData.description", "com.seldelor.platform.model.workflow.TaskRuntimeData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.SCSIVolume.description", "com.seldelor.platform.model.topology.dev.SCSIVolume.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEResource.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEResource.description");


        BlobInfo.put("com.seldelor.platform.model.plugin.PluginDefinition.description", "com.seldelor.platform.model.plugin.PluginDefinition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JavaMail.description", "com.seldelor.platform.model.topology.app.j2ee.JavaMail.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.scope.IpNetworkScope.description", "com.seldelor.platform.model.discovery.scope.IpNetworkScope.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration.description");


        // UdpPort and the earlier TcpPort are separate net keys. Each protocol's class is marked
        // on its own.
        BlobInfo.put("com.seldelor.platform.model.topology.net.UdpPort.description", "com.seldelor.platform.model.topology.net.UdpPort.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUx.description", "com.seldelor.platform.model.topology.sys.hpux.HpUx.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration.description", "com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.OrganizationalEntity.description", "com.seldelor.platform.model.topology.process.OrganizationalEntity.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskData.description", "com.seldelor.platform.model.provision.workflow.ParamTaskData.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.GenericAppServer.description", "com.seldelor.platform.model.topology.app.GenericAppServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.LocalFileSystem.description", "com.seldelor.platform.model.topology.sys.LocalFileSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.Application.description", "com.seldelor.platform.model.topology.app.Application.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.DNSSAP.description", "com.seldelor.platform.model.topology.sys.DNSSAP.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.ServerAlias.description", "com.seldelor.platform.model.topology.app.web.ServerAlias.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.NamingRuleAttribute.description", "com.seldelor.platform.model.topology.meta.NamingRuleAttribute.description");


        // CompositeDef has description and template entries. The next line adds template.
        BlobInfo.put("com.seldelor.platform.model.topology.process.CompositeDef.description", "com.seldelor.platform.model.topology.process.CompositeDef.description");


        // template is an attribute name that appears only for CompositeDef in this block. A lookup
        // of template for any other class returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.process.CompositeDef.template", "com.seldelor.platform.model.topology.process.CompositeDef.template");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.unix.Unix.description", "com.seldelor.platform.model.topology.sys.unix.Unix.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.TaskRuntime.description", "com.seldelor.platform.model.workflow.TaskRuntime.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.RunsOn.description", "com.seldelor.platform.model.topology.relation.RunsOn.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoApplication.description", "com.seldelor.platform.model.topology.app.lotus.DominoApplication.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVms.description", "com.seldelor.platform.model.topology.sys.openvms.OpenVms.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication.description");


        // JBossJDBC2PM contains a digit inside the class segment. It gets description and
        // sqlProperties entries.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM.description");


        // sqlProperties starts with a lowercase sql. It is put only for JBossJDBC2PM, so a lookup
        // of this attribute for other classes misses.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM.sqlProperties", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM.sqlProperties");


        BlobInfo.put("com.seldelor.platform.model.discovery.agent.OracleSchemaProps.description", "com.seldelor.platform.model.discovery.agent.OracleSchemaProps.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.ResourcePool.description", "com.seldelor.platform.model.topology.process.ResourcePool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.IpRoute.description", "com.seldelor.platform.model.topology.net.IpRoute.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.PrinterQueue.description", "com.seldelor.platform.model.topology.sys.PrinterQueue.description");


        // RuntimeProcess is the base sys process key. It has its own description, cmdLine and env
        // entries, separate from UnixProcess and JavaRuntimeProcess.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.RuntimeProcess.description", "com.seldelor.platform.model.topology.sys.RuntimeProcess.description");


        // RuntimeProcess.cmdLine is the key whose class segment is exactly RuntimeProcess. A
        // lookup for JavaRuntimeProcess.cmdLine is a longer string and hits a different entry.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.RuntimeProcess.cmdLine", "com.seldelor.platform.model.topology.sys.RuntimeProcess.cmdLine");


        // This completes the RuntimeProcess trio, in the same description, cmdLine, env order used
        // for the other process classes.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.RuntimeProcess.env", "com.seldelor.platform.model.topology.sys.RuntimeProcess.env");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration.description", "com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB.description");


        // AppProcess under app has description, cmdLine and env entries. It is not the same as
        // sys.RuntimeProcess, even though the attributes match.
        BlobInfo.put("com.seldelor.platform.model.topology.app.AppProcess.description", "com.seldelor.platform.model.topology.app.AppProcess.description");


        // AppProcess.cmdLine keeps the same casing as every other cmdLine key. That consistency is
        // needed, because a single typo makes the entry unreachable.
        BlobInfo.put("com.seldelor.platform.model.topology.app.AppProcess.cmdLine", "com.seldelor.platform.model.topology.app.AppProcess.cmdLine");


        // This is the last AppProcess key. All three were added here; they are not derived from
        // the other process classes.
        BlobInfo.put("com.seldelor.platform.model.topology.app.AppProcess.env", "com.seldelor.platform.model.topology.app.AppProcess.env");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Interface.description", "com.seldelor.platform.model.topology.process.Interface.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareResource.description", "com.seldelor.platform.model.topology.app.SoftwareResource.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.acl.Acl.description", "com.seldelor.platform.model.topology.net.acl.Acl.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.RuntimePermission.description", "com.seldelor.platform.model.topology.process.RuntimePermission.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.itil.SLO.description", "com.seldelor.platform.model.topology.process.itil.SLO.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSegment.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleSegment.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.IsProbablyCausedBy.description", "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.TransportEndpoint.description", "com.seldelor.platform.model.topology.net.TransportEndpoint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.InstalledOn.description", "com.seldelor.platform.model.topology.relation.InstalledOn.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.ApplicationComposite.description", "com.seldelor.platform.model.topology.process.composite.ApplicationComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.BasedOn.description", "com.seldelor.platform.model.topology.relation.BasedOn.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Relates.description", "com.seldelor.platform.model.topology.relation.Relates.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServer.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Contains.description", "com.seldelor.platform.model.topology.relation.Contains.description");


        // HAIL is an all-capital class segment. HAILSingletonController is another key that starts
        // with it, and the two do not match each other.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.igs.Monitor.description", "com.seldelor.platform.model.topology.process.igs.Monitor.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DonatedTo.description", "com.seldelor.platform.model.topology.relation.DonatedTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.VirtualComputerSystem.description", "com.seldelor.platform.model.topology.sys.VirtualComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.description", "com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup.description");


        // This is the 769th put. If every earlier key was distinct, the size passes the threshold
        // of 768 here, and the table doubles from 1024 to 2048 buckets with a threshold of 1536.
        // No further resize occurs before the block ends.
        BlobInfo.put("com.seldelor.platform.model.topology.dev.SCSIInterface.description", "com.seldelor.platform.model.topology.dev.SCSIInterface.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration.description", "com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.StoredOn.description", "com.seldelor.platform.model.topology.relation.StoredOn.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Capability.description", "com.seldelor.platform.model.topology.process.Capability.description");


        // SybaseServerProcess has description, cmdLine and env entries. SybaseEngineProcess,
        // further down, repeats the same three under its own name.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.description");


        // SybaseServerProcess.cmdLine and SybaseEngineProcess.cmdLine differ only in Server versus
        // Engine. Each is its own key.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.cmdLine", "com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.cmdLine");


        // This completes the SybaseServerProcess trio. Lookups for other attributes of this class
        // return null.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.env", "com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess.env");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig.description", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.GenericServerProcess.description", "com.seldelor.platform.model.topology.app.GenericServerProcess.description");


        // ObjectAttribute is distinct from NamingRuleAttribute and UserDataAttributeMeta, although
        // all three contain Attribute. The map matches only whole strings.
        BlobInfo.put("com.seldelor.platform.model.topology.meta.ObjectAttribute.description", "com.seldelor.platform.model.topology.meta.ObjectAttribute.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDatabase.description", "com.seldelor.platform.model.topology.app.lotus.DominoDatabase.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareFix.description", "com.seldelor.platform.model.topology.app.SoftwareFix.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.UserTaskRuntime.description", "com.seldelor.platform.model.workflow.UserTaskRuntime.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.DiscoveryRun.description", "com.seldelor.platform.model.discovery.DiscoveryRun.description");


        BlobInfo.put("com.seldelor.platform.model.topology.meta.EnumerationType.description", "com.seldelor.platform.model.topology.meta.EnumerationType.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.ZoneAlias.description", "com.seldelor.platform.model.topology.storage.ZoneAlias.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.AppDescriptorCapture.description", "com.seldelor.platform.model.discovery.template.AppDescriptorCapture.description");


        BlobInfo.put("com.seldelor.platform.model.provision.runtime.AuditEntry.description", "com.seldelor.platform.model.provision.runtime.AuditEntry.description");


        // This is dev.ControlledBy. The earlier relation.ControlledBy is another entry, and only
        // the package segment tells them apart.
        BlobInfo.put("com.seldelor.platform.model.topology.dev.ControlledBy.description", "com.seldelor.platform.model.topology.dev.ControlledBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.Transition.description", "com.seldelor.platform.model.workflow.Transition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace.description", "com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace.description");


        BlobInfo.put("com.seldelor.platform.model.workflow.SystemTask.description", "com.seldelor.platform.model.workflow.SystemTask.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.ObjectiveGroup.description", "com.seldelor.platform.model.topology.process.ObjectiveGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.UserDefinedValue.description", "com.seldelor.platform.model.topology.process.UserDefinedValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.admin.ContactInfo.description", "com.seldelor.platform.model.topology.admin.ContactInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AppliesFrom.description", "com.seldelor.platform.model.topology.relation.AppliesFrom.description");


        // OracleServerProcess has description, cmdLine and env entries. These are the only Oracle
        // keys here that mark cmdLine and env.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.description");


        // OracleServerProcess.cmdLine is separate from the Db2 and Sybase server process keys. The
        // class segment keeps them apart.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.cmdLine", "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.cmdLine");


        // This completes the OracleServerProcess trio. Each of the three puts is needed for its
        // attribute to be found.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.env", "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess.env");


        BlobInfo.put("com.seldelor.platform.model.workflow.SystemTaskRuntime.description", "com.seldelor.platform.model.workflow.SystemTaskRuntime.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue.description");


        // This is app.j2ee.WebModule. The earlier app.web.WebModule key has the same simple name
        // but a different package, so the two are separate entries.
        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.WebModule.description", "com.seldelor.platform.model.topology.app.j2ee.WebModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.VlanInterface.description", "com.seldelor.platform.model.topology.net.VlanInterface.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebConnection.description", "com.seldelor.platform.model.topology.app.web.WebConnection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.VPN.description", "com.seldelor.platform.model.topology.net.VPN.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ResolvesFrom.description", "com.seldelor.platform.model.topology.relation.ResolvesFrom.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.StorageCollection.description", "com.seldelor.platform.model.topology.storage.StorageCollection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessTo.description", "com.seldelor.platform.model.topology.relation.ControlsAccessTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.sun.Solaris.description", "com.seldelor.platform.model.topology.sys.sun.Solaris.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.IMAPConfig.description", "com.seldelor.platform.model.topology.app.lotus.IMAPConfig.description");


        BlobInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance.description", "com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.CommunityServer.description", "com.seldelor.platform.model.topology.app.lotus.CommunityServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SoftwarePatch.description", "com.seldelor.platform.model.topology.sys.SoftwarePatch.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.InstanceViewConstruct.description", "com.seldelor.platform.model.gui.customviews.InstanceViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.AuthorizedBy.description", "com.seldelor.platform.model.topology.relation.AuthorizedBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Provides.description", "com.seldelor.platform.model.topology.relation.Provides.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet.description", "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.Activity.description", "com.seldelor.platform.model.topology.process.Activity.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage.description", "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.composite.MainframeComposite.description", "com.seldelor.platform.model.topology.process.composite.MainframeComposite.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.DataPermission.description", "com.seldelor.platform.model.topology.process.DataPermission.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.IsCausedBy.description", "com.seldelor.platform.model.topology.relation.IsCausedBy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnection.description", "com.seldelor.platform.model.topology.app.j2ee.JCAConnection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Advertises.description", "com.seldelor.platform.model.topology.relation.Advertises.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericRouter.description", "com.seldelor.platform.model.topology.sys.GenericRouter.description");


        BlobInfo.put("com.seldelor.platform.model.gui.customviews.TypeViewConstruct.description", "com.seldelor.platform.model.gui.customviews.TypeViewConstruct.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.description", "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.SnmpSystemGroup.description", "com.seldelor.platform.model.topology.sys.SnmpSystemGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSD.description", "com.seldelor.platform.model.topology.sys.freebsd.FreeBSD.description");


        // SybaseEngineProcess has description, cmdLine and env entries. It mirrors
        // SybaseServerProcess.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.description");


        // SybaseEngineProcess.cmdLine is matched exactly. Server and Engine in the class segment
        // decide which entry a lookup hits.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.cmdLine", "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.cmdLine");


        // This completes the SybaseEngineProcess trio and is the last cmdLine/env group put in the
        // block.
        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.env", "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.env");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame.description", "com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment.description", "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.LogicalConnection.description", "com.seldelor.platform.model.topology.net.LogicalConnection.description");


        BlobInfo.put("com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration.description", "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeTransaction.description", "com.seldelor.platform.model.topology.process.igs.ProbeTransaction.description");


        // AbstractResource has description and attributeXMLSet entries. The next line adds the
        // second one.
        BlobInfo.put("com.seldelor.platform.model.topology.process.AbstractResource.description", "com.seldelor.platform.model.topology.process.AbstractResource.description");


        // attributeXMLSet has XML in capitals inside a camel-case name. A lookup spelled
        // attributeXmlSet returns null, and only AbstractResource has this attribute here.
        BlobInfo.put("com.seldelor.platform.model.topology.process.AbstractResource.attributeXMLSet", "com.seldelor.platform.model.topology.process.AbstractResource.attributeXMLSet");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.LDAPService.description", "com.seldelor.platform.model.topology.sys.LDAPService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection.description", "com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.VirtualService.description", "com.seldelor.platform.model.topology.net.vip.VirtualService.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxRPM.description", "com.seldelor.platform.model.topology.sys.linux.LinuxRPM.description");


        BlobInfo.put("com.seldelor.platform.model.provision.runtime.ParamValue.description", "com.seldelor.platform.model.provision.runtime.ParamValue.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem.description", "com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Accesses.description", "com.seldelor.platform.model.topology.relation.Accesses.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem.description", "com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.Exposes.description", "com.seldelor.platform.model.topology.relation.Exposes.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physconn.Slot.description", "com.seldelor.platform.model.topology.phys.physconn.Slot.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.DeployedTo.description", "com.seldelor.platform.model.topology.relation.DeployedTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.MSSObjectLink.description", "com.seldelor.platform.model.topology.process.MSSObjectLink.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheModule.description", "com.seldelor.platform.model.topology.app.web.apache.ApacheModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.GenericComputerSystem.description", "com.seldelor.platform.model.topology.sys.GenericComputerSystem.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.TemplateGroup.description", "com.seldelor.platform.model.discovery.template.TemplateGroup.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEApplication.description", "com.seldelor.platform.model.topology.app.j2ee.J2EEApplication.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.CPUResourcePool.description", "com.seldelor.platform.model.topology.process.CPUResourcePool.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.lotus.MeetingServer.description", "com.seldelor.platform.model.topology.app.lotus.MeetingServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.GenericAppServerCluster.description", "com.seldelor.platform.model.topology.app.GenericAppServerCluster.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance.description", "com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.Firewall.description", "com.seldelor.platform.model.topology.net.Firewall.description");


        // The class segment here is ipso in lowercase, the same text as its package. The key is
        // written as sys.ipso.ipso, and a lookup using Ipso for the class returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.sys.ipso.ipso.description", "com.seldelor.platform.model.topology.sys.ipso.ipso.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet.description");


        BlobInfo.put("com.seldelor.platform.model.discovery.template.AppServerTemplate.description", "com.seldelor.platform.model.discovery.template.AppServerTemplate.description");


        BlobInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Card.description", "com.seldelor.platform.model.topology.phys.physpkg.Card.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.process.CompositeAttributeDef.description", "com.seldelor.platform.model.topology.process.CompositeAttributeDef.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.sys.KernelDriver.description", "com.seldelor.platform.model.topology.sys.KernelDriver.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.description", "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination.description", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination.description");


        BlobInfo.put("com.seldelor.platform.model.plugin.PluginConfiguration.description", "com.seldelor.platform.model.plugin.PluginConfiguration.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin.description", "com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory.description", "com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareInstallation.description", "com.seldelor.platform.model.topology.app.SoftwareInstallation.description");


        // extattrib.UserData gets a description entry followed by numbered userAttr entries. Its
        // package extattrib appears nowhere else in this block.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.description", "com.seldelor.platform.model.topology.extattrib.UserData.description");


        // This starts the run userAttr1 through userAttr100, each put separately with no gaps in
        // the numbering. The numbers are plain decimal text without zero padding, so userAttr1 is
        // nine characters and userAttr10 is ten.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr1", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr1");


        // No loop builds these keys; each is a literal, so changing the range means editing
        // individual lines. A lookup for a number outside the range, such as userAttr0 or
        // userAttr101, finds no entry and returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr2", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr2");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr3", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr3");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr4", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr4");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr5", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr5");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr6", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr6");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr7", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr7");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr8", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr8");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr9", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr9");


        // This is the first two-digit key. Keys are matched whole, so the presence of userAttr1
        // does not make userAttr10 present, and a caller that pads the number, as in userAttr010,
        // would miss this entry.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr10", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr10");


        // A plain string sort of these keys puts userAttr1, userAttr10, userAttr100, userAttr11 in
        // that order, because characters are compared before length. Code that lists them
        // numerically has to parse the trailing digits.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr11", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr11");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr12", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr12");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr13", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr13");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr14", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr14");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr15", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr15");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr16", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr16");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr17", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr17");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr18", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr18");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr19", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr19");


        // Joining the UserData class name, ".userAttr" and Integer.toString(20) produces exactly
        // this key. The same construction works for every number from 1 to 100.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr20", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr20");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr21", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr21");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr22", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr22");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr23", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr23");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr24", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr24");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr25", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr25");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr26", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr26");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr27", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr27");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr28", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr28");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr29", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr29");


        // The map only marks presence, and nothing in it records how many userAttr keys exist. A
        // caller can learn the range only by probing each number or by iterating the whole map.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr30", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr30");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr31", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr31");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr32", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr32");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr33", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr33");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr34", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr34");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr35", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr35");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr36", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr36");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr37", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr37");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr38", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr38");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr39", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr39");


        // Adjacent numbers give different hash codes and may fall into unrelated buckets. Their
        // positions in an iteration over the map need not follow the numbering.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr40", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr40");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr41", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr41");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr42", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr42");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr43", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr43");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr44", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr44");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr45", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr45");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr46", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr46");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr47", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr47");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr48", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr48");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr49", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr49");


        // This is the halfway point of the run. The full UserData class path is repeated in every
        // literal, so changing that path means changing each of these lines.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr50", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr50");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr51", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr51");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr52", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr52");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr53", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr53");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr54", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr54");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr55", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr55");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr56", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr56");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr57", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr57");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr58", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr58");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr59", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr59");


        // String.hashCode depends on every character and on their order. userAttr60 and a key with
        // the digits swapped would hash differently even though they use the same digits.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr60", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr60");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr61", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr61");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr62", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr62");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr63", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr63");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr64", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr64");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr65", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr65");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr66", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr66");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr67", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr67");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr68", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr68");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr69", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr69");


        // Key and value are the same literal text. Equal string literals are interned, so the
        // value that get returns for this key is the very object used as the key, and even an ==
        // comparison against the literal holds.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr70", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr70");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr71", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr71");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr72", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr72");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr73", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr73");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr74", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr74");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr75", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr75");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr76", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr76");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr77", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr77");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr78", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr78");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr79", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr79");


        // The digits in the attribute part are characters, not numbers. The map has no notion that
        // 80 lies between 79 and 81, so a range query has to be built by generating each key.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr80", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr80");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr81", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr81");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr82", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr82");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr83", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr83");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr84", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr84");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr85", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr85");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr86", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr86");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr87", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr87");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr88", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr88");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr89", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr89");


        // As with the other numbered keys, only this exact text matches. A trimmed or uppercased
        // variant such as USERATTR90 returns null.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr90", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr90");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr91", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr91");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr92", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr92");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr93", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr93");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr94", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr94");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr95", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr95");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr96", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr96");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr97", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr97");


        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr98", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr98");


        // This is the last two-digit key. The run ends with the single three-digit key userAttr100
        // and then returns to ordinary description entries.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr99", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr99");


        // This is the top of the range and the only three-digit number. Its first nine characters
        // equal userAttr1 and its first ten equal userAttr10, yet all three are separate entries
        // because HashMap matches whole keys.
        BlobInfo.put("com.seldelor.platform.model.topology.extattrib.UserData.userAttr100", "com.seldelor.platform.model.topology.extattrib.UserData.userAttr100");


        // Ordinary description keys resume here. core.PhysicalElement is separate from
        // core.LogicalElement and from the phys subpackage keys.
        BlobInfo.put("com.seldelor.platform.model.topology.core.PhysicalElement.description", "com.seldelor.platform.model.topology.core.PhysicalElement.description");


        BlobInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer.description", "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer.description");


        BlobInfo.put("com.seldelor.platform.model.topology.soa.SCAEntryPoint.description", "com.seldelor.platform.model.topology.soa.SCAEntryPoint.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory.description", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.SoftwareModule.description", "com.seldelor.platform.model.topology.app.SoftwareModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet.description", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet.description");


        BlobInfo.put("com.seldelor.platform.model.topology.storage.Fabric.description", "com.seldelor.platform.model.topology.storage.Fabric.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule.description");


        // core.Relationship is a single description key. It is unrelated to meta.RelationshipType
        // and to the individual classes under topology.relation.
        BlobInfo.put("com.seldelor.platform.model.topology.core.Relationship.description", "com.seldelor.platform.model.topology.core.Relationship.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.web.WebStaticContentModule.description", "com.seldelor.platform.model.topology.app.web.WebStaticContentModule.description");


        BlobInfo.put("com.seldelor.platform.model.topology.relation.BindsTo.description", "com.seldelor.platform.model.topology.relation.BindsTo.description");


        BlobInfo.put("com.seldelor.platform.model.topology.dev.MediaAccessDevice.description", "com.seldelor.platform.model.topology.dev.MediaAccessDevice.description");


        BlobInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule.description", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule.description");


        // This is the last put. When it returns, the static block ends and class initialization
        // completes. Only then can other threads use the class, and they see every entry put
        // above.
        BlobInfo.put("com.seldelor.platform.model.topology.net.IpNetwork.description", "com.seldelor.platform.model.topology.net.IpNetwork.description");


    }
}
