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
