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

INSERT INTO customization_data_selection (id, type, project) VALUES ('manualsData', 'project', 'manuals');
