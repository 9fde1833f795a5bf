/*
 * Holds one sync task's chosen sync step option for each of seven synchronization steps, keeping
 * only the option ids read from its row. The constructor copies each column in OPTION_COLUMNS into
 * mOptions. A getter looks the option bean up from the cached id on every call. A setter first
 * writes the new id to the row through the base sync task home and then replaces the cached id, so
 * the row and the bean agree after each set.
 */
package atg.searchadmin.repository.beans;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a project's synchronization: for each step, the sync step option
 * chosen. A set method writes the option into the repository at once.
 */
public class BaseSyncTask extends RepositoryItem {

  /**
   * Each getter and setter names one of these columns. A column missing here would have no cached
   * id until it is first set, because mOptions.get would return null for it.
   */
  private static final String[] OPTION_COLUMNS = {
    "acquisition_type", "deployment_type", "index_type", "indexing_option",
    "partition_reuse_type", "pre_index_customization", "post_index_customization"
  };

  /** option column -> sync step option id */
  private final Map mOptions = new HashMap();

  /**
   * The row must have the id column and every column in OPTION_COLUMNS, or getString throws
   * SQLException.
   */
  BaseSyncTask(SearchAdminRepositoryHomes pHomes, ResultSet pRow) throws SQLException {
    super(pHomes, pRow);
    for (String column : OPTION_COLUMNS)
      mOptions.put(column, pRow.getString(column));
  }

  /**
   * No option bean is cached, so each call queries the option home again with the stored id.
   */
  private SyncStepOption getOption(String pColumn) {
    return (SyncStepOption) mHomes.getSyncStepOptionHome().selectById((String) mOptions.get(pColumn));
  }

  /**
   * A null option clears the step: the column is set to null and the cache holds null.
   */
  private void setOption(String pColumn, SyncStepOptionOptionType pOption) {
    String id = (pOption == null) ? null : pOption.getId();
    // The row is updated before the cache, so if update throws IllegalStateException the cached id
    // keeps its old value.
    mHomes.getBaseSyncTaskHome().update(getId(), pColumn, id);
    mOptions.put(pColumn, id);
  }

  public SyncStepOption getAcquisitionType() {
    return getOption("acquisition_type");
  }

  public void setAcquisitionType(SyncStepOptionOptionType pOption) {
    setOption("acquisition_type", pOption);
  }

  public SyncStepOption getDeploymentType() {
    return getOption("deployment_type");
  }

  public void setDeploymentType(SyncStepOptionOptionType pOption) {
    setOption("deployment_type", pOption);
  }

  public SyncStepOption getIndexType() {
    return getOption("index_type");
  }

  public void setIndexType(SyncStepOptionOptionType pOption) {
    setOption("index_type", pOption);
  }

  public SyncStepOption getIndexingOption() {
    return getOption("indexing_option");
  }

  public void setIndexingOption(SyncStepOptionOptionType pOption) {
    setOption("indexing_option", pOption);
  }

  public SyncStepOption getPartitionReuseType() {
    return getOption("partition_reuse_type");
  }

  public void setPartitionReuseType(SyncStepOptionOptionType pOption) {
    setOption("partition_reuse_type", pOption);
  }

  public SyncStepOption getPreIndexCustomization() {
    return getOption("pre_index_customization");
  }

  public void setPreIndexCustomization(SyncStepOptionOptionType pOption) {
    setOption("pre_index_customization", pOption);
  }

  public SyncStepOption getPostIndexCustomization() {
    return getOption("post_index_customization");
  }

  public void setPostIndexCustomization(SyncStepOptionOptionType pOption) {
    setOption("post_index_customization", pOption);
  }
}
