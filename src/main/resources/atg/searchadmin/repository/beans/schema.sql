-- The search admin repository: one table per item type.

CREATE TABLE search_project (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  name VARCHAR(254),
  parent_project VARCHAR(40),
  target_type VARCHAR(40),
  index_id VARCHAR(40),
  current_index VARCHAR(40),
  search_environment VARCHAR(40)
);

CREATE TABLE sync_task_definition (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  project VARCHAR(40),
  environment VARCHAR(40)
);

-- customization data selections of all types: project, contentSourceSet, syncTask
CREATE TABLE customization_data_selection (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  type VARCHAR(20) NOT NULL,
  project VARCHAR(40)
);
