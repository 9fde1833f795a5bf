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

INSERT INTO customization_data_selection (id, type, project) VALUES ('pcds1', 'project', 'child2');
INSERT INTO customization_data_selection (id, type, project) VALUES ('cscds1', 'contentSourceSet', 'top');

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
