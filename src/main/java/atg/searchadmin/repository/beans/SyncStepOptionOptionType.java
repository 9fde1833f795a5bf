package atg.searchadmin.repository.beans;

/**
 * A sync step option as the set methods of a base sync task take it.
 */
public interface SyncStepOptionOptionType {

  String getId();
}
