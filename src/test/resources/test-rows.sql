INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('top', 'Top', NULL, 'production', 'i1', 'i1', 'live');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('child2', 'Child', 'top', 'staging', 'i2', 'i3', 'live');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('child1', NULL, 'top', 'staging', 'i2', NULL, 'preview');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('other', 'Child', NULL, 'production', 'i4', 'i4', 'preview');

INSERT INTO sync_task_definition (id, project, environment) VALUES ('std2', 'top', 'live');
INSERT INTO sync_task_definition (id, project, environment) VALUES ('std1', 'top', 'preview');
INSERT INTO sync_task_definition (id, project, environment) VALUES ('std3', 'child2', 'live');

INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('pcds1', 'project', 'child2', NULL, 'csa1', 'ec1');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('pcds2', 'project', 'top', NULL, 'csa2', 'ec1');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('cscds1', 'contentSourceSet', 'top', 'cs1', 'csa1', 'ec2');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('cscds2', 'contentSourceSet', NULL, 'cs4', 'csa1', 'ec1');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('stcds1', 'syncTask', NULL, NULL, 'csa2', 'ec2');

INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('st1', 'top', 'live', 'i1', 'bst1', TIMESTAMP '2024-01-01 10:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('st2', 'top', 'preview', 'i2', 'bst1', TIMESTAMP '2024-03-01 10:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('st3', 'top', 'live', 'i1', NULL, TIMESTAMP '2024-02-01 10:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('st4', 'child2', 'live', 'i3', 'bst2', TIMESTAMP '2024-05-01 10:00:00');

INSERT INTO base_sync_task (id, project, content_source, acquisition_type, deployment_type, index_type,
    indexing_option, partition_reuse_type, pre_index_customization, post_index_customization)
  VALUES ('bst1', 'top', 'cs1', 'o1', 'o2', 'o3', 'o4', 'o5', 'o6', 'o7');
INSERT INTO base_sync_task (id, project, content_source) VALUES ('bst2', 'child2', 'cs2');
INSERT INTO base_sync_task (id, project, content_source) VALUES ('bst3', 'top', 'cs2');

INSERT INTO sync_step_option (id, option_type) VALUES ('o1', 'fullAcquisition');
INSERT INTO sync_step_option (id, option_type) VALUES ('o2', 'copyDeployment');
INSERT INTO sync_step_option (id, option_type) VALUES ('o3', 'fullIndex');
INSERT INTO sync_step_option (id, option_type) VALUES ('o4', 'liveIndexing');
INSERT INTO sync_step_option (id, option_type) VALUES ('o5', 'reusePartitions');
INSERT INTO sync_step_option (id, option_type) VALUES ('o6', 'preCustomization');
INSERT INTO sync_step_option (id, option_type) VALUES ('o7', 'postCustomization');

INSERT INTO sync_step_type (id, enum_value) VALUES ('sst2', 'index');
INSERT INTO sync_step_type (id, enum_value) VALUES ('sst1', 'acquire');
INSERT INTO sync_task_type (id, enum_value) VALUES ('stt2', 'incremental');
INSERT INTO sync_task_type (id, enum_value) VALUES ('stt1', 'full');

INSERT INTO content_source_adapter (id, handling_service) VALUES ('csa1', 'fileService');
INSERT INTO content_source_adapter (id, handling_service) VALUES ('csa2', 'crawlService');

INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('cs1', 'Catalog', NULL, 'csa1', 'lp1');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('cs2', 'Shoes', 'cs1', 'csa1', 'lp2');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('cs3', 'Boots', 'cs2', 'csa2', 'lp2');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('cs4', 'Manuals', NULL, 'csa2', 'lp1');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('cs5', 'Hats', 'cs1', 'csa1', 'lp1');

INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e1', 'csa1', 'nh1', '2');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e2', 'csa1', 'nh2', '2');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e3', 'csa1', 'nh1', '1');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e4', 'csa1', 'nh3', '2');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e5', 'csa1', 'nh4', '1');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('e6', 'csa2', 'nh1', '2');

INSERT INTO extra_config (id) VALUES ('ec2');
INSERT INTO extra_config (id) VALUES ('ec1');

INSERT INTO queued_task (id, job_id, qtime) VALUES ('q1', 'job1', TIMESTAMP '2024-01-01 10:00:02');
INSERT INTO queued_task (id, job_id, qtime) VALUES ('q2', 'job2', TIMESTAMP '2024-01-01 10:00:00');
INSERT INTO queued_task (id, job_id, qtime) VALUES ('q3', 'job1', TIMESTAMP '2024-01-01 10:00:01');

INSERT INTO index_version (id) VALUES ('v2');
INSERT INTO index_version (id) VALUES ('v1');
INSERT INTO registered_implementation (id) VALUES ('impl2');
INSERT INTO registered_implementation (id) VALUES ('impl1');
