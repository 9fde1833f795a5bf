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
  content_source_adapter VARCHAR(40),
  extra_config VARCHAR(40),
  project VARCHAR(40),
  content_source_set VARCHAR(40)
);

CREATE TABLE sync_task (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  project VARCHAR(40),
  environment VARCHAR(40),
  index_id VARCHAR(40),
  base_sync_task VARCHAR(40),
  start_time TIMESTAMP
);

-- each *_type, *_option and *_customization column names a sync step option
CREATE TABLE base_sync_task (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  project VARCHAR(40),
  content_source VARCHAR(40),
  acquisition_type VARCHAR(40),
  deployment_type VARCHAR(40),
  index_type VARCHAR(40),
  indexing_option VARCHAR(40),
  partition_reuse_type VARCHAR(40),
  pre_index_customization VARCHAR(40),
  post_index_customization VARCHAR(40)
);

CREATE TABLE sync_step_option (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  option_type VARCHAR(40)
);

CREATE TABLE sync_step_type (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  enum_value VARCHAR(40)
);

CREATE TABLE sync_task_type (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  enum_value VARCHAR(40)
);

CREATE TABLE content_source (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  name VARCHAR(254),
  parent VARCHAR(40),
  content_source_adapter VARCHAR(40),
  logical_partition VARCHAR(40)
);

CREATE TABLE content_source_adapter (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  handling_service VARCHAR(254)
);

CREATE TABLE external_content_item (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  content_source_adapter VARCHAR(40),
  namehash VARCHAR(40),
  generation_number VARCHAR(40)
);

CREATE TABLE extra_config (
  id VARCHAR(40) NOT NULL PRIMARY KEY
);

CREATE TABLE queued_task (
  id VARCHAR(40) NOT NULL PRIMARY KEY,
  job_id VARCHAR(40),
  qtime TIMESTAMP
);

CREATE TABLE index_version (
  id VARCHAR(40) NOT NULL PRIMARY KEY
);

CREATE TABLE registered_implementation (
  id VARCHAR(40) NOT NULL PRIMARY KEY
);
