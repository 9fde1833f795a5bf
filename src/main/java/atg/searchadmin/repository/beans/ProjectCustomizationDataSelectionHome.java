/*
 * Narrows the customization data selection finders to type project. Because the pattern has no
 * wildcards, only selections of that exact type match, and findByProject filters them by the
 * project column.
 */
package atg.searchadmin.repository.beans;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds the customization data selections of projects.
 */
public class ProjectCustomizationDataSelectionHome extends BaseCustomizationDataSelectionHome {

  ProjectCustomizationDataSelectionHome(SearchAdminRepositoryHomes pHomes) {
    super(pHomes, "project");
  }

  public Collection findByProject(String pProject) throws FinderException {
    return findByColumn("project", pProject);
  }
}
