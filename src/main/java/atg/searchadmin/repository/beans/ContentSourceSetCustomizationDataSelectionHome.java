/*
 * Narrows the customization data selection finders to selections of type contentSourceSet, adding
 * a lookup by content source set.
 */
package atg.searchadmin.repository.beans;

import java.util.Collection;

import javax.ejb.FinderException;

/**
 * Finds the customization data selections of content source sets.
 */
public class ContentSourceSetCustomizationDataSelectionHome extends BaseCustomizationDataSelectionHome {

  ContentSourceSetCustomizationDataSelectionHome(SearchAdminRepositoryHomes pHomes) {
    // Without wildcards, the LIKE pattern matches only selections whose type is contentSourceSet.
    super(pHomes, "contentSourceSet");
  }

  public Collection findByContentSourceSet(String pContentSourceSet) throws FinderException {
    return findByColumn("content_source_set", pContentSourceSet);
  }
}
