SELECT COUNT(*) FROM topology_seq_id;
SELECT COUNT(*) FROM change_seq_id;
SELECT COUNT(*) FROM cmdb_guid_alias;
