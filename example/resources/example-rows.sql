-- Example rows of the search admin repository.

INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('products', 'Products', NULL, 'production', 'index1', 'index1', 'live');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('manuals', 'Manuals', 'products', 'production', 'index2', 'index3', 'live');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('drafts', NULL, 'products', 'staging', 'index4', NULL, 'preview');
INSERT INTO search_project (id, name, parent_project, target_type, index_id, current_index, search_environment)
  VALUES ('support', 'Support', NULL, 'staging', 'index5', 'index5', 'preview');

INSERT INTO sync_task_definition (id, project, environment) VALUES ('nightly', 'products', 'live');
INSERT INTO sync_task_definition (id, project, environment) VALUES ('hourly', 'products', 'preview');
INSERT INTO sync_task_definition (id, project, environment) VALUES ('weekly', 'manuals', 'live');

INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('manualsData', 'project', 'manuals', NULL, 'fileAdapter', 'synonyms');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('productsData', 'project', 'products', NULL, 'crawlAdapter', 'synonyms');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('catalogData', 'contentSourceSet', NULL, 'catalog', 'crawlAdapter', 'stopWords');
INSERT INTO customization_data_selection (id, type, project, content_source_set, content_source_adapter, extra_config)
  VALUES ('nightlyData', 'syncTask', NULL, NULL, 'crawlAdapter', 'stopWords');

INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('run1', 'products', 'live', 'index1', 'productsSync', TIMESTAMP '2026-12-01 02:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('run2', 'products', 'live', 'index1', 'productsSync', TIMESTAMP '2026-12-03 02:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('run3', 'products', 'preview', 'index1', 'productsQuick', TIMESTAMP '2026-12-02 02:00:00');
INSERT INTO sync_task (id, project, environment, index_id, base_sync_task, start_time)
  VALUES ('run4', 'manuals', 'live', 'index2', 'manualsSync', TIMESTAMP '2026-12-04 02:00:00');

INSERT INTO base_sync_task (id, project, content_source, acquisition_type, deployment_type, index_type,
    indexing_option, partition_reuse_type, pre_index_customization, post_index_customization)
  VALUES ('productsSync', 'products', 'catalog', 'fullAcquisition', 'copyDeployment', 'fullIndex',
    'liveIndexing', 'reusePartitions', 'spelling', 'ranking');
INSERT INTO base_sync_task (id, project, content_source, acquisition_type, deployment_type, index_type)
  VALUES ('productsQuick', 'products', 'catalog', 'incrementalAcquisition', 'copyDeployment', 'partialIndex');
INSERT INTO base_sync_task (id, project, content_source, acquisition_type)
  VALUES ('manualsSync', 'manuals', 'manualFiles', 'fullAcquisition');

INSERT INTO sync_step_option (id, option_type) VALUES ('fullAcquisition', 'full');
INSERT INTO sync_step_option (id, option_type) VALUES ('incrementalAcquisition', 'incremental');
INSERT INTO sync_step_option (id, option_type) VALUES ('copyDeployment', 'copy');
INSERT INTO sync_step_option (id, option_type) VALUES ('fullIndex', 'fullIndex');
INSERT INTO sync_step_option (id, option_type) VALUES ('partialIndex', 'partialIndex');
INSERT INTO sync_step_option (id, option_type) VALUES ('liveIndexing', 'live');
INSERT INTO sync_step_option (id, option_type) VALUES ('reusePartitions', 'reuse');
INSERT INTO sync_step_option (id, option_type) VALUES ('spelling', 'spellingCustomization');
INSERT INTO sync_step_option (id, option_type) VALUES ('ranking', 'rankingCustomization');

INSERT INTO sync_step_type (id, enum_value) VALUES ('acquire', '0');
INSERT INTO sync_step_type (id, enum_value) VALUES ('index', '1');
INSERT INTO sync_step_type (id, enum_value) VALUES ('deploy', '2');
INSERT INTO sync_task_type (id, enum_value) VALUES ('fullSync', '0');
INSERT INTO sync_task_type (id, enum_value) VALUES ('incrementalSync', '1');

INSERT INTO content_source_adapter (id, handling_service) VALUES ('crawlAdapter', 'webCrawler');
INSERT INTO content_source_adapter (id, handling_service) VALUES ('fileAdapter', 'fileSystem');

INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('catalog', 'Catalog', NULL, 'crawlAdapter', 'shop');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('shoes', 'Shoes', 'catalog', 'crawlAdapter', 'shop');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('boots', 'Boots', 'shoes', 'crawlAdapter', 'shop');
INSERT INTO content_source (id, name, parent, content_source_adapter, logical_partition)
  VALUES ('manualFiles', 'Manuals', NULL, 'fileAdapter', 'docs');

INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page01', 'crawlAdapter', 'a1f3', '7');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page02', 'crawlAdapter', 'b2e4', '7');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page03', 'crawlAdapter', 'c3d5', '6');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page04', 'crawlAdapter', 'd4c6', '7');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page05', 'crawlAdapter', 'e5b7', '7');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('page06', 'crawlAdapter', 'f6a8', '7');
INSERT INTO external_content_item (id, content_source_adapter, namehash, generation_number) VALUES ('file01', 'fileAdapter', 'a1f3', '3');

INSERT INTO extra_config (id) VALUES ('synonyms');
INSERT INTO extra_config (id) VALUES ('stopWords');

INSERT INTO queued_task (id, job_id, qtime) VALUES ('deployManuals', 'deploy', TIMESTAMP '2026-12-10 08:05:00');
INSERT INTO queued_task (id, job_id, qtime) VALUES ('indexProducts', 'index', TIMESTAMP '2026-12-10 08:00:00');
INSERT INTO queued_task (id, job_id, qtime) VALUES ('indexManuals', 'index', TIMESTAMP '2026-12-10 08:02:00');

INSERT INTO index_version (id) VALUES ('2026.1');
INSERT INTO index_version (id) VALUES ('2026.2');
INSERT INTO registered_implementation (id) VALUES ('fileSystemCrawler');
INSERT INTO registered_implementation (id) VALUES ('webCrawler');
