DELETE FROM aclfunctionjdo_acls_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM acljdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM acljdo_rules_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM activedirectoryjdo_namingcontexts_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM activityjdo_prerequisites_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM aixjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM apacheproxyserverjdo_allowconnectports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM applicationjdo_appdescriptors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM applicationjdo_groups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverclusterjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_appdescriptors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_containers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_modules_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_processpools_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_resources_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM appserverjdo_zreportfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM bindaddressjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM boardjdo_cpu_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM boardjdo_diskdrives_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM boardjdo_memory_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM bridgejdo_interfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM businessprocessjdo_activities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM capabilitygroupjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixaccountauthorityjdo_group_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixaccountauthorityjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixaccountauthorityjdo_user_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixappfolderjdo_applications_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixapplicationjdo_citrixgroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixapplicationjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixapplicationjdo_users_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixfarmjdo_appfolders_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixfarmjdo_citrixapplications_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixfarmjdo_serverfolders_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixfarmjdo_zones_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixfolderjdo_folders_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixgroupjdo_citrixapplications_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixlicensejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixlicensepooljdo_licenses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixlicensepooljdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixserverfolderjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixserverjdo_applications_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixserverjdo_processes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixuserjdo_applications_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM citrixzonejdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM collectionjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemclusterjdo_computersystems_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemclusterjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_childsystem_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_controllers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_devices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_fcports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_filesystems_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_functions_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_ipinterfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_l2interfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_osinstalled_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_protocolcontrollers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM computersystemjdo_zreportfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM cpujdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM customerjdo_accounts_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2containerjdo_devices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2containerjdo_filesystems_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2containerjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2databasejdo_bufferpools_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2databasejdo_configvalues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2databasejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2databasejdo_schemas_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2databasejdo_tablespaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2datasharinggroupjdo_db2bufferpool_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2datasharinggroupjdo_db2database_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2datasharinggroupjdo_zreportfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2instancejdo_aliases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2instancejdo_databases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2instancejdo_dbmconfigvalues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2instancejdo_profileregistry_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2instancejdo_serverprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2subsystemjdo_addressspace_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2subsystemjdo_addressspaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2subsystemjdo_db2database_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2systemjdo_instances_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2systemjdo_licenseinfo_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2systemjdo_profileregistry_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2systemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM db2tablespacejdo_containers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM definitivesoftwarelibraryjdo_images_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM definitivesoftwarelibraryjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM directoryassistancejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM directorycatalogerjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dnslookupjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM documentjdo_imports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM domaincatalogjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominodomainjdo_dominoconnections_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominodomainjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominodomainjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominoserverjdo_databases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominoserverjdo_directoryassistancedirectories_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominoserverjdo_httpfilters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dominoserverjdo_specialityservers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM dynamicsystemdomainjdo_board_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM embeddedtomcatwebcontainerjdo_httpconnector_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeadministrativegroupjdo_foldertrees_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeadministrativegroupjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeadministrativegroupjdo_routinggroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeadministrativegroupjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeprotocolvirtualserverjdo_links_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangepublicfolderjdo_children_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangepublicfolderjdo_replicalist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangepublicfolderjdo_replicationschedules_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangepublicfolderjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangescheduleintervaljdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeserverjdo_dsaccessdcs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeserverjdo_protocolvirtualservers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM exchangeserverjdo_storagegroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fabricjdo_fcswitch_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fabricjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fabricjdo_zones_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fabricjdo_zonesets_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fanjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fanjdo_sensors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM fcswitchjdo_fcport_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM filesystemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM filesystemservicejdo_exports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM hmcjdo_systemp_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM hostbusadaptorjdo_scsiprotocolcontrollers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM hpuxjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM httpconnectorjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM i5groupprofilejdo_i5users_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM i5operatingsystemjdo_i5components_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM i5operatingsystemjdo_profiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM i5profilejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM i5userprofilejdo_i5groups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iiswebserverjdo_iisparameters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iiswebserverjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iiswebserverjdo_webvirtualdirs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iiswebservicejdo_iisparameters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iiswebservicejdo_webservers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM imssubsystemjdo_addressspace_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM imssubsystemjdo_addressspaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM imssubsystemjdo_imsdatabase_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM imssubsystemjdo_imsprogram_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM imssubsystemjdo_imstransactions_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM incidentrecordproxyjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM interfacejdo_definingdocs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM interfacejdo_operations_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM ipaddressjdo_fqdns_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM ipaddressjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM ipinterfacejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM iproutejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM itsystemjdo_components_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM itsystemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eeapplicationjdo_components_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eedomainjdo_deployedobjects_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eedomainjdo_resources_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eedomainjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eemodulejdo_components_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM j2eeserverjdo_deployedobjectsraw_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbossclusterjdo_farmmemberservice_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbossconnectormodulejdo_jbossresourceadaptors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbossejbmodulejdo_jbossejb_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbossjmsserverjdo_jbossinvocationlayer_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbossmessagecachejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbosspersistencemanagerjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jbosswebmodulejdo_jbossservlets_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jettywebcontainerjdo_listener_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM jettywebcontainerjdo_webmodule_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM l2interfacejdo_interfacestacklowerlayer_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM l2interfacejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM linuxjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM logicalconnectionjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM logicalcontentjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM macosjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM managementsoftwaresystemjdo_agents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM managementsoftwaresystemjdo_agentsinuse_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM managementsoftwaresystemjdo_capabilities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM managementsoftwaresystemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM managementsoftwaresystemjdo_subsystems_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mediaaccessdevicejdo_controllers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mediaaccessdevicejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mediaaccessdevicejdo_storageextents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqauthinfojdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqbufferpooljdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqclusterjdo_queuemanagers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqclusterjdo_receiverchannels_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqclusterjdo_senderchannels_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqclusterreceiverchanneljdo_clusters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqclustersenderchanneljdo_clusters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqinstallableservicejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqinstallableservicejdo_servicecomponents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqinstallationjdo_exit_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqinstallationjdo_queuemanagers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqnamelistjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqprocessjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_authinfo_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_bufferpool_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_channels_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_clusters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_exitlocal_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_listeners_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_mqinstallableservice_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_mqreceiverchannel_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_mqsenderchannel_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_namelist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_pageset_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_process_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_queues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_service_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuemanagerjdo_storageclass_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuesharinggroupjdo_queuemanagers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqqueuesharinggroupjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqstorageclassjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqsubsystemjdo_addressspace_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mqsubsystemjdo_addressspaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM mysapj2eeengineinstancejdo_clusternodes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM namingcontextjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM objectivegroupjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_dnsresolveentries_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_installedsoftware_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_softwarecomponents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operatingsystemjdo_zreportfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operationjdo_definingdocs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM operationjdo_saps_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappclusterjdo_domains_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappj2eeapplicationjdo_connectormodules_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappj2eeapplicationjdo_jdbcconnectionpools_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappj2eeapplicationjdo_jdbcdrivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappjdbcconnectionpooljdo_jdbcdatasources_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappjmsserverjdo_destinations_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleappprocessmanagerjdo_domains_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_controlfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_datafiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_dblinks_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_initvalues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_redologfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_schemas_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracledatabasejdo_tablespaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleinstancejdo_backgroundprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleinstancejdo_serverprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleinstancejdo_sgavalues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oraclelistenerjdo_bindaddresses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oraclelistenerjdo_instances_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oraclelistenerjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleserverjdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleserverjdo_instances_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleserverjdo_listeners_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM oracleserverjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM organizationjdo_collection_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM organizationjdo_itsystem_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM organizationjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM otherphysicalpackagejdo_sensors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM personjdo_account_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM personjdo_organization_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM personjdo_role_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicallinkjdo_connectedtophysicalcomponent_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicallinkjdo_connectedtophysicalpackage_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_fans_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_otherphysicalpackages_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_physicalcomponents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_physicalconnectors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_physicalframes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_physicallinks_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_powersupplys_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM physicalpackagejdo_sensors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM powersupplyjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM powersupplyjdo_sensors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM printerjdo_printerqueues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM processfilesystemmappingjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM processpooljdo_runtimeprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM protocolcontrollerjdo_accessedunits_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM protocolcontrollerjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM realservergroupjdo_realservers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM repositoryjdo_documents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM repositoryjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rolejdo_entities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rolejdo_permissions_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rolejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM routerjdo_interfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM routerjdo_routingtable_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rulejdo_dstaddresslist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rulejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rulejdo_servicelist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM rulejdo_srcaddresslist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_connections_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_filesystemmappings_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_listenports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_ports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_tcpports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM runtimeprocessjdo_windowsservices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sapsystemjdo_deployedcomponents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM scsiprotocolcontrollerjdo_fcports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM segmentjdo_l2interfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM segmentjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sensorjdo_sensors_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM servicegroupjdo_childgroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM servicegroupjdo_parentgroup_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM servicejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM servicejdo_serviceaccesspoints_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM slajdo_businessservice_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM smscollectionclientsjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarecomponentjdo_activities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarecomponentjdo_advertisedinterfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarecomponentjdo_saps_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarecontainerjdo_bindaddresses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwaremodulejdo_activities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwaremodulejdo_advertisedinterfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwaremodulejdo_saps_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarepatchjdo_incompatibles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarepatchjdo_obsoletes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarepatchjdo_requires_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarepatchjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM softwarepatchjdo_softwarecomponents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM solarisjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM solarisjdo_packagesinstalled_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverconfigjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverdatabasejdo_tables_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverjdo_configs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverjdo_databases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverjdo_processes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserverprocessjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sqlserveruserjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storagecollectionjdo_capabilities_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storageextentjdo_basedon_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storageextentjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storagepooljdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storagepooljdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storagesubsystemjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM storagesubsystemjdo_storagepools_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybasedatabasejdo_segments_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybasesegmentjdo_devices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_bindaddresses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_configvalues_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_databases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_devices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_engineprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sybaseserverjdo_serverprocesses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM sysplexjdo_groups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM tapelibraryjdo_tapemediachangers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM tcpconnectionjdo_endpoints_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM tcpconnectionjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM transportendpointjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM unixjdo_patchesinstalled_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vcsclusterjdo_servicegroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vcsclusterjdo_systems_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vcshadserverjdo_configfiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vcslocalservicegroupjdo_resourcesconfiguration_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vcsservicegroupjdo_localgroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasdiskgroupjdo_disks_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasplexjdo_subdisks_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasstorageservicejdo_diskgroups_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasstorageservicejdo_excludeddevices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasstorageservicejdo_filesystem_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasstorageservicejdo_plexes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasstorageservicejdo_volumes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasvmdiskjdo_subdisks_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM veritasvolumejdo_plexes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vipfunctionjdo_vips_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vipjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vipjdo_virtualservices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vlaninterfacejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vlanjdo_trunkinterfaces_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM vmwareesxjdo_drivers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webconnectionjdo_targets_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webcontainerjdo_directives_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webcontainerjdo_virtualhosts_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicdomainjdo_clusters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicdomainjdo_machines_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicejbmodulejdo_ejbcontainers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjdbcmultipooljdo_poollist_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjmsserverjdo_connectionfactories_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjmsserverjdo_destinations_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjmsserverjdo_sessionpools_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjmsserverjdo_stores_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicjtajdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicserverjdo_validprotocols_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicsslsettingsjdo_acceptcacertificatefiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicsslsettingsjdo_revokecacertificatefiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicsslsettingsjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM weblogicwebmodulejdo_webcontainers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webmodulejdo_connections_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webservicejdo_definingdocs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webservicejdo_ports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_clusters_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_libraries_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_nodes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_variables_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherecelljdo_virtualhosts_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereconfiguredconnectionjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereejbmodulejdo_ejbcontainers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereglobalsecuritysettingsjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereglobalsecuritysettingsjdo_sslsettings_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereglobalsecuritysettingsjdo_userregistries_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherej2eeapplicationjdo_libraryrefs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherej2eeapplicationjdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherejdbcproviderjdo_datasources_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherejmsserverjdo_destinations_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_configcontents_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_libraries_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_resources_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_servers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherenodejdo_variables_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereprocessdefinitionjdo_jvmsettings_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereserverjdo_customproperties_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereserverjdo_efixes_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereserverjdo_libraries_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereserverjdo_namedendpoints_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereserverjdo_variables_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspheresslsettingsjdo_acceptcacertificatefiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspheresslsettingsjdo_revokecacertificatefiles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM websphereuserregistryjdo_roles_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherevirtualhostjdo_bindaddresses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherevirtualhostjdo_configuredconnections_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherevirtualhostjdo_httptransports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherewebcontainerjdo_httptransports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webspherewebmodulejdo_webcontainers_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webvirtualhostjdo_bindaddresses_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webvirtualhostjdo_directives_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM webvirtualhostjdo_serveraliases_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM windowsoperatingsystemjdo_installedservices_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM wsportjdo_definingdocs_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM zonealiasjdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM zonejdo_containingsiteforzone_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM zonejdo_fiberchannelports_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM zonejdo_members_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM zonesetjdo_zones_x WHERE pk__jdoidx LIKE '%-' || ?
DELETE FROM account WHERE pk_x LIKE '%-' || ?
DELETE FROM addrspc WHERE pk_x LIKE '%-' || ?
DELETE FROM aixkdrvr WHERE pk_x LIKE '%-' || ?
DELETE FROM appscics WHERE pk_x LIKE '%-' || ?
DELETE FROM appsdb2 WHERE pk_x LIKE '%-' || ?
DELETE FROM appsims WHERE pk_x LIKE '%-' || ?
DELETE FROM appssms WHERE pk_x LIKE '%-' || ?
DELETE FROM customer WHERE pk_x LIKE '%-' || ?
DELETE FROM dbtdbcfg WHERE pk_x LIKE '%-' || ?
DELETE FROM dbticfg WHERE pk_x LIKE '%-' || ?
DELETE FROM dbtscfg WHERE pk_x LIKE '%-' || ?
DELETE FROM exchsrvr WHERE pk_x LIKE '%-' || ?
DELETE FROM hpuxkdrvr WHERE pk_x LIKE '%-' || ?
DELETE FROM phyfrm WHERE pk_x LIKE '%-' || ?
DELETE FROM servicegrp WHERE pk_x LIKE '%-' || ?
DELETE FROM site WHERE pk_x LIKE '%-' || ?
DELETE FROM solkdrvr WHERE pk_x LIKE '%-' || ?
DELETE FROM subsysmq WHERE pk_x LIKE '%-' || ?
DELETE FROM acl WHERE version_x = ?
DELETE FROM aclrule WHERE version_x = ?
DELETE FROM activity WHERE version_x = ?
DELETE FROM adminproc WHERE version_x = ?
DELETE FROM admninfo WHERE version_x = ?
DELETE FROM agent WHERE version_x = ?
DELETE FROM agentmgr WHERE version_x = ?
DELETE FROM apchcnpt WHERE version_x = ?
DELETE FROM apchgssl WHERE version_x = ?
DELETE FROM apchssl WHERE version_x = ?
DELETE FROM appcluster WHERE version_x = ?
DELETE FROM appconfig WHERE version_x = ?
DELETE FROM appdef WHERE version_x = ?
DELETE FROM appdescr WHERE version_x = ?
DELETE FROM appproto WHERE version_x = ?
DELETE FROM appsrvr WHERE version_x = ?
DELETE FROM bindaddr WHERE version_x = ?
DELETE FROM capabilityjdo WHERE version_x = ?
DELETE FROM cntlsoftware WHERE version_x = ?
DELETE FROM collection WHERE version_x = ?
DELETE FROM commsvr WHERE version_x = ?
DELETE FROM composite WHERE version_x = ?
DELETE FROM compsys WHERE version_x = ?
DELETE FROM computersystemclusterjdo WHERE version_x = ?
DELETE FROM contact WHERE version_x = ?
DELETE FROM content WHERE version_x = ?
DELETE FROM contrdev WHERE version_x = ?
DELETE FROM cpu WHERE version_x = ?
DELETE FROM ctrbydev WHERE version_x = ?
DELETE FROM ctxaccauth WHERE version_x = ?
DELETE FROM ctxlic WHERE version_x = ?
DELETE FROM ctxlicpool WHERE version_x = ?
DELETE FROM db2alias WHERE version_x = ?
DELETE FROM db2configvaluejdo WHERE version_x = ?
DELETE FROM dbtbpool WHERE version_x = ?
DELETE FROM dbtcont WHERE version_x = ?
DELETE FROM dbtdbase WHERE version_x = ?
DELETE FROM dbtschema WHERE version_x = ?
DELETE FROM dbtsys WHERE version_x = ?
DELETE FROM dbttspac WHERE version_x = ?
DELETE FROM dirassi WHERE version_x = ?
DELETE FROM dircata WHERE version_x = ?
DELETE FROM dnslookup WHERE version_x = ?
DELETE FROM dnsreslv WHERE version_x = ?
DELETE FROM domcata WHERE version_x = ?
DELETE FROM domdomn WHERE version_x = ?
DELETE FROM dominocon WHERE version_x = ?
DELETE FROM dominodb WHERE version_x = ?
DELETE FROM domnamct WHERE version_x = ?
DELETE FROM domrepl WHERE version_x = ?
DELETE FROM domsecu WHERE version_x = ?
DELETE FROM domtranslog WHERE version_x = ?
DELETE FROM dsl WHERE version_x = ?
DELETE FROM exchangeadministrativegroupjdo WHERE version_x = ?
DELETE FROM exchangedsaccessdomaincontrollerjdo WHERE version_x = ?
DELETE FROM exchangelinkjdo WHERE version_x = ?
DELETE FROM exchangeroutinggroupjdo WHERE version_x = ?
DELETE FROM exchangescheduleintervaljdo WHERE version_x = ?
DELETE FROM exchfoltree WHERE version_x = ?
DELETE FROM exchpubfol WHERE version_x = ?
DELETE FROM exchpubfolst WHERE version_x = ?
DELETE FROM exchstggrp WHERE version_x = ?
DELETE FROM fabric WHERE version_x = ?
DELETE FROM fcprtdev WHERE version_x = ?
DELETE FROM fczmembr WHERE version_x = ?
DELETE FROM fczone WHERE version_x = ?
DELETE FROM filesys WHERE version_x = ?
DELETE FROM fqdn WHERE version_x = ?
DELETE FROM fsexport WHERE version_x = ?
DELETE FROM function WHERE version_x = ?
DELETE FROM geographyjdo WHERE version_x = ?
DELETE FROM httpfilterspecialtyserverjdo WHERE version_x = ?
DELETE FROM i5profile WHERE version_x = ?
DELETE FROM iisparameter WHERE version_x = ?
DELETE FROM iiswebserver WHERE version_x = ?
DELETE FROM iiswebvirtualdir WHERE version_x = ?
DELETE FROM imsdatabasejdo WHERE version_x = ?
DELETE FROM imsprogramjdo WHERE version_x = ?
DELETE FROM imstrans WHERE version_x = ?
DELETE FROM incidrecproxy WHERE version_x = ?
DELETE FROM interface WHERE version_x = ?
DELETE FROM ipaddr WHERE version_x = ?
DELETE FROM ipintrfc WHERE version_x = ?
DELETE FROM ipltjvm WHERE version_x = ?
DELETE FROM ipltssl WHERE version_x = ?
DELETE FROM ipnetwork WHERE version_x = ?
DELETE FROM iproute WHERE version_x = ?
DELETE FROM itsystem WHERE version_x = ?
DELETE FROM j2eecomp WHERE version_x = ?
DELETE FROM j2eedomn WHERE version_x = ?
DELETE FROM jbdm WHERE version_x = ?
DELETE FROM jbfarm WHERE version_x = ?
DELETE FROM jbhailsc WHERE version_x = ?
DELETE FROM jbhajndi WHERE version_x = ?
DELETE FROM jbhass WHERE version_x = ?
DELETE FROM jbhcn WHERE version_x = ?
DELETE FROM jbhttpil WHERE version_x = ?
DELETE FROM jbjms WHERE version_x = ?
DELETE FROM jbmc WHERE version_x = ?
DELETE FROM jbpm WHERE version_x = ?
DELETE FROM krnkdrvr WHERE version_x = ?
DELETE FROM l2intrfc WHERE version_x = ?
DELETE FROM logcconn WHERE version_x = ?
DELETE FROM lotuscfg WHERE version_x = ?
DELETE FROM lotusicm WHERE version_x = ?
DELETE FROM medacdev WHERE version_x = ?
DELETE FROM memory WHERE version_x = ?
DELETE FROM mqapiexit WHERE version_x = ?
DELETE FROM mqauthinfojdo WHERE version_x = ?
DELETE FROM mqbufpool WHERE version_x = ?
DELETE FROM mqchannel WHERE version_x = ?
DELETE FROM mqinstser WHERE version_x = ?
DELETE FROM mqlclexit WHERE version_x = ?
DELETE FROM mqlistener WHERE version_x = ?
DELETE FROM mqnamelist WHERE version_x = ?
DELETE FROM mqpagesetjdo WHERE version_x = ?
DELETE FROM mqprocessjdo WHERE version_x = ?
DELETE FROM mqqsharinggrp WHERE version_x = ?
DELETE FROM mqqueue WHERE version_x = ?
DELETE FROM mqservice WHERE version_x = ?
DELETE FROM mqstorclass WHERE version_x = ?
DELETE FROM mss WHERE version_x = ?
DELETE FROM mssobjlink WHERE version_x = ?
DELETE FROM mtgsvr WHERE version_x = ?
DELETE FROM namingcontext WHERE version_x = ?
DELETE FROM netservice WHERE version_x = ?
DELETE FROM objectid WHERE version_x = ?
DELETE FROM objective WHERE version_x = ?
DELETE FROM opsys WHERE version_x = ?
DELETE FROM oraclecontrolfilejdo WHERE version_x = ?
DELETE FROM oraclelistenerjdo WHERE version_x = ?
DELETE FROM oracleschemajdo WHERE version_x = ?
DELETE FROM orclbproc WHERE version_x = ?
DELETE FROM orcldbase WHERE version_x = ?
DELETE FROM orcldblnk WHERE version_x = ?
DELETE FROM orcldfile WHERE version_x = ?
DELETE FROM orclinitv WHERE version_x = ?
DELETE FROM orclrfile WHERE version_x = ?
DELETE FROM orclsgav WHERE version_x = ?
DELETE FROM orclsrvr WHERE version_x = ?
DELETE FROM orcltblsp WHERE version_x = ?
DELETE FROM orgentity WHERE version_x = ?
DELETE FROM othpkg WHERE version_x = ?
DELETE FROM partner WHERE version_x = ?
DELETE FROM pendnbios WHERE version_x = ?
DELETE FROM pendsna WHERE version_x = ?
DELETE FROM pendspx WHERE version_x = ?
DELETE FROM permission WHERE version_x = ?
DELETE FROM perrole WHERE version_x = ?
DELETE FROM phycomp WHERE version_x = ?
DELETE FROM phyfan WHERE version_x = ?
DELETE FROM phypkg WHERE version_x = ?
DELETE FROM phyps WHERE version_x = ?
DELETE FROM physcon WHERE version_x = ?
DELETE FROM physicallocationjdo WHERE version_x = ?
DELETE FROM physlnk WHERE version_x = ?
DELETE FROM physns WHERE version_x = ?
DELETE FROM prctrdev WHERE version_x = ?
DELETE FROM printq WHERE version_x = ?
DELETE FROM procfsmap WHERE version_x = ?
DELETE FROM procpool WHERE version_x = ?
DELETE FROM prxysrvr WHERE version_x = ?
DELETE FROM realsrvr WHERE version_x = ?
DELETE FROM relationshipjdo WHERE version_x = ?
DELETE FROM remotedebugmanagerjdo WHERE version_x = ?
DELETE FROM repository WHERE version_x = ?
DELETE FROM role WHERE version_x = ?
DELETE FROM rsrvrgrp WHERE version_x = ?
DELETE FROM rtproc WHERE version_x = ?
DELETE FROM sametime WHERE version_x = ?
DELETE FROM sap WHERE version_x = ?
DELETE FROM sapcomp WHERE version_x = ?
DELETE FROM sapnode WHERE version_x = ?
DELETE FROM segment WHERE version_x = ?
DELETE FROM service WHERE version_x = ?
DELETE FROM sftcmp WHERE version_x = ?
DELETE FROM sftpatch WHERE version_x = ?
DELETE FROM smscollclients WHERE version_x = ?
DELETE FROM smscollections WHERE version_x = ?
DELETE FROM smspackages WHERE version_x = ?
DELETE FROM smsresources WHERE version_x = ?
DELETE FROM snmpsys WHERE version_x = ?
DELETE FROM softcntr WHERE version_x = ?
DELETE FROM softimage WHERE version_x = ?
DELETE FROM softinstall WHERE version_x = ?
DELETE FROM softmodf WHERE version_x = ?
DELETE FROM softmodl WHERE version_x = ?
DELETE FROM softprod WHERE version_x = ?
DELETE FROM softres WHERE version_x = ?
DELETE FROM specsvr WHERE version_x = ?
DELETE FROM sqlconfig WHERE version_x = ?
DELETE FROM sqldatabase WHERE version_x = ?
DELETE FROM sqlprocess WHERE version_x = ?
DELETE FROM sqltable WHERE version_x = ?
DELETE FROM sqluser WHERE version_x = ?
DELETE FROM sslstng WHERE version_x = ?
DELETE FROM storpool WHERE version_x = ?
DELETE FROM strgvolm WHERE version_x = ?
DELETE FROM svralias WHERE version_x = ?
DELETE FROM sybscfgv WHERE version_x = ?
DELETE FROM sybsdbase WHERE version_x = ?
DELETE FROM sybssgmt WHERE version_x = ?
DELETE FROM sysplex WHERE version_x = ?
DELETE FROM tcpconn WHERE version_x = ?
DELETE FROM transportep WHERE version_x = ?
DELETE FROM userdata WHERE version_x = ?
DELETE FROM vcsresourceconf WHERE version_x = ?
DELETE FROM vcssystem WHERE version_x = ?
DELETE FROM vip WHERE version_x = ?
DELETE FROM virtsrvc WHERE version_x = ?
DELETE FROM vlanintrfc WHERE version_x = ?
DELETE FROM wasauthmap WHERE version_x = ?
DELETE FROM wasconfconn WHERE version_x = ?
DELETE FROM wasefix WHERE version_x = ?
DELETE FROM wasgsec WHERE version_x = ?
DELETE FROM wasjta WHERE version_x = ?
DELETE FROM wasjvm WHERE version_x = ?
DELETE FROM waslibref WHERE version_x = ?
DELETE FROM wasne WHERE version_x = ?
DELETE FROM wasnode WHERE version_x = ?
DELETE FROM waspmon WHERE version_x = ?
DELETE FROM wasprop WHERE version_x = ?
DELETE FROM wasshlib WHERE version_x = ?
DELETE FROM wasssl WHERE version_x = ?
DELETE FROM wastnprm WHERE version_x = ?
DELETE FROM wasuserreg WHERE version_x = ?
DELETE FROM wasvar WHERE version_x = ?
DELETE FROM wasvhost WHERE version_x = ?
DELETE FROM webconn WHERE version_x = ?
DELETE FROM weblogicjmsconnectionfactoryjdo WHERE version_x = ?
DELETE FROM webret WHERE version_x = ?
DELETE FROM websphereprocessdefinitionjdo WHERE version_x = ?
DELETE FROM webvhost WHERE version_x = ?
DELETE FROM winsvc WHERE version_x = ?
DELETE FROM wlsjmsdt WHERE version_x = ?
DELETE FROM wlsjmssp WHERE version_x = ?
DELETE FROM wlsjmsst WHERE version_x = ?
DELETE FROM wlsjta WHERE version_x = ?
DELETE FROM wlsmachn WHERE version_x = ?
DELETE FROM wlsndmgr WHERE version_x = ?
DELETE FROM wlsssl WHERE version_x = ?
DELETE FROM wscfgdir WHERE version_x = ?
DELETE FROM wvhcfgdir WHERE version_x = ?
